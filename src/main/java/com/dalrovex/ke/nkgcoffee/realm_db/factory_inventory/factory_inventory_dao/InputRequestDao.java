/*
 * Finds InputRequestRealm records of type SoldFarmerBookingTransaction inside time windows, newest
 * first, either for one farmer or for all active farmers of the user's coop. Each public window
 * method reads the current time from UserTrueTime, turns it into a start-of-day and end-of-day
 * pair and hands those to one of two private query builders. The coop variant first loads the
 * active farmers through FarmerRegistrationDao and collects their ids. Other lookups find a
 * request by tsync_id or the first incomplete, unsynced request for a client.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.enums.ActivationStatus;
import com.dalrovex.ke.nkgcoffee.enums.BookingInputRequestStatus;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class InputRequestDao {

    private Realm realm;

    public InputRequestDao(Realm realm) {
        this.realm = realm;
    }

    /**
     * Builds the coop-wide sold query without running it; the callers run it with findAll.
     */
    private RealmQuery<InputRequestRealm> findSoldByActiveFarmersBetweenTimes(Context context, long startTime, long endTime) {

        // The coop comes from the level the current user is assigned to, so results depend on the
        // signed-in user.
        Long coopId = Utilities.getUserAssignedLevelId(context, "Coop");

        RealmResults<FarmerRegistrationRealm> farmers = new FarmerRegistrationDao(realm)
                .filterByCoop(coopId, ActivationStatus.Active.getStatusCode(), context);

        List<Long> clientIds = new ArrayList<>();

        for (FarmerRegistrationRealm f : farmers) {
            clientIds.add(f.getId());
        }
        // Keeps both in() lists non-empty; with this entry, only records whose from_client or
        // to_client is 0 can match when the coop has no active farmers.
        if (clientIds.isEmpty()) {
            clientIds.add(0L);
        }
        // Reads as type matches AND (from_client in ids OR to_client in ids) AND transaction_time
        // between the bounds, inclusive at both ends, sorted newest first; the begin and end group
        // keep the OR from swallowing the other conditions.
        return where()
                .equalTo("type", BookingInputRequestStatus.SoldFarmerBookingTransaction.name())
                .beginGroup().in("from_client", clientIds.toArray(new Long[0])).or()
                .in("to_client", clientIds.toArray(new Long[0]))
                .endGroup()
                .between("transaction_time", startTime, endTime)
                .sort("transaction_time", Sort.DESCENDING);
    }


    /**
     * Same shape as the coop query, with the farmer matched as either the receiving or the sending
     * client.
     */
    private RealmQuery<InputRequestRealm> findSoldByFarmerIdBetweenTimes(long farmerId, long startTime, long endTime) {
        return where()
                .equalTo("type", BookingInputRequestStatus.SoldFarmerBookingTransaction.name()).beginGroup()
                .equalTo("to_client", farmerId).or()
                .equalTo("from_client", farmerId).endGroup()
                .between("transaction_time", startTime, endTime)
                .sort("transaction_time", Sort.DESCENDING);
    }

    private RealmQuery<InputRequestRealm> where() {
        return realm.where(InputRequestRealm.class);
    }

    /**
     * Requires complete and sync both false and matches only on from_client; returns null when
     * nothing matches.
     */
    public InputRequestRealm findInCompleteUnsyncedInputRequestByClientId(long inputRequestRelatedClientId) {
        return where().equalTo("from_client", inputRequestRelatedClientId).equalTo("complete", Boolean.FALSE).equalTo("sync", Boolean.FALSE).findFirst();

    }

    public InputRequestRealm findInputRequest(String inputRequestTsyncId) {
        return where().equalTo("tsync_id", inputRequestTsyncId).findFirst();
    }

    public RealmResults<InputRequestRealm> findSoldByActiveFarmersLastMonth(Context context) {
        long currentTime = UserTrueTime.getCurrentTrueTime();
        // Lower bound is the start of the day 29 days before now, upper bound the end of today, so
        // the window covers 30 calendar days counting today if substractDay steps back whole days.
        return findSoldByActiveFarmersBetweenTimes(context, DateTimeUtility.getStartOfDay(DataFormatter.substractDay(currentTime, 29)),
                DateTimeUtility.getEndOfDay(currentTime)).findAll();
    }

    public RealmResults<InputRequestRealm> findSoldByActiveFarmersLastWeek(Context context) {
        long currentTime = UserTrueTime.getCurrentTrueTime();
        // Lower bound is 6 days back, so the window covers 7 calendar days including today.
        return findSoldByActiveFarmersBetweenTimes(context, DateTimeUtility.getStartOfDay(DataFormatter.substractDay(currentTime, 6)),
                DateTimeUtility.getEndOfDay(currentTime)).findAll();
    }

    public RealmResults<InputRequestRealm> findSoldByActiveFarmersToday(Context context) {
        long currentTime = UserTrueTime.getCurrentTrueTime();
        // Both bounds come from the same instant, giving midnight to end of day of the current
        // day.
        return findSoldByActiveFarmersBetweenTimes(context, DateTimeUtility.getStartOfDay(currentTime),
                DateTimeUtility.getEndOfDay(currentTime)).findAll();
    }

    public RealmResults<InputRequestRealm> findSoldByFarmerIdLastMonth(long farmerId) {
        long currentTime = UserTrueTime.getCurrentTrueTime();
        // Same 30-day window as the coop variant, filtered to one farmer.
        return findSoldByFarmerIdBetweenTimes(farmerId, DateTimeUtility.getStartOfDay(DataFormatter.substractDay(currentTime, 29)), DateTimeUtility.getEndOfDay(currentTime)).findAll();
    }

    public RealmResults<InputRequestRealm> findSoldByFarmerIdLastWeek(long farmerId) {
        long currentTime = UserTrueTime.getCurrentTrueTime();
        // Same 7-day window, filtered to one farmer.
        return findSoldByFarmerIdBetweenTimes(farmerId, DateTimeUtility.getStartOfDay(DataFormatter.substractDay(currentTime, 6)), DateTimeUtility.getEndOfDay(currentTime)).findAll();
    }

    public RealmResults<InputRequestRealm> findSoldByFarmerIdToday(long farmerId) {
        long currentTime = UserTrueTime.getCurrentTrueTime();
        return findSoldByFarmerIdBetweenTimes(farmerId, DateTimeUtility.getStartOfDay(currentTime), DateTimeUtility.getEndOfDay(currentTime)).findAll();
    }

}
