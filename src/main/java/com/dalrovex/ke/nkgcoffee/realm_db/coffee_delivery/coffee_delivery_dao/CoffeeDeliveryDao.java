/*
 * Creates and queries coffee delivery records in one Realm supplied by the caller. Each finder
 * starts from where() and returns live results or a single first match. It narrows by delivery
 * type, the farmer's from_client_tsync_id, the complete flag, or a proxy_transaction_time window.
 * The window is built from the device clock with DateTimeUtility's start and end of day. New
 * deliveries get a primary key from UniqueIDGenerator and a creation time from UserTrueTime. The
 * Realm is shared with callers, so results and created objects are usable only on that Realm's
 * thread and while it stays open.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.enums.DeliveryType;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class CoffeeDeliveryDao {

    private Realm realm;

    public CoffeeDeliveryDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<CoffeeDeliveryRealm> where() {
        return realm.where(CoffeeDeliveryRealm.class);
    }

    /**
     * Must run inside a write transaction on the held Realm, as createObject requires. Only the
     * primary key and on_spot_creation_time are set here; the caller fills in the rest.
     */
    public CoffeeDeliveryRealm createCoffeeDelivery(Context context) {
        CoffeeDeliveryRealm coffeeDeliveryRealm = realm.createObject(CoffeeDeliveryRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        coffeeDeliveryRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return coffeeDeliveryRealm;
    }

    public RealmResults<CoffeeDeliveryRealm> findAllCoffeeDeliveriesByFarmerTsyncId(String clientTSyncId){
        RealmQuery<CoffeeDeliveryRealm> query = where();

        // The group keeps the OR confined to the two delivery types, so the farmer and complete
        // conditions apply to both. Rows with any other type or a null type are excluded.
        return query.beginGroup()
                .equalTo("type", DeliveryType.CoffeeDelivery.name())
                .or()
                .equalTo("type", DeliveryType.PreApprovedCoffeeDelivery.name())
                .endGroup()
                .equalTo("from_client_tsync_id", clientTSyncId)
                .equalTo("complete", true)
                .sort("transaction_time", Sort.DESCENDING)
                .findAll();
    }

    public RealmResults<CoffeeDeliveryRealm> findAllCoffeeDeliveriesForSevenDays(){
        RealmQuery<CoffeeDeliveryRealm> query = where();

        long now = System.currentTimeMillis();
        // The window runs from the start of the day that substractDay yields for six days back to
        // the end of today. between includes both ends.
        long weekBefore = DataFormatter.substractDay(now, 6);

        return query.beginGroup()
                .equalTo("type", DeliveryType.CoffeeDelivery.name())
                .or()
                .equalTo("type", DeliveryType.PreApprovedCoffeeDelivery.name())
                .endGroup()
                .between("proxy_transaction_time", DateTimeUtility.getStartOfDay(weekBefore) , DateTimeUtility.getEndOfDay(now))
                .sort("transaction_time", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Applies the same filters and order as findAllCoffeeDeliveriesByFarmerTsyncId.
     */
    public RealmResults<CoffeeDeliveryRealm> findCoffeeDeliveryByFarmer(String clientTSyncId){
        RealmQuery<CoffeeDeliveryRealm> query = where();

        return query.beginGroup()
                .equalTo("type", DeliveryType.CoffeeDelivery.name())
                .or()
                .equalTo("type", DeliveryType.PreApprovedCoffeeDelivery.name())
                .endGroup()
                .equalTo("from_client_tsync_id", clientTSyncId)
                .equalTo("complete", true)
                .sort("transaction_time", Sort.DESCENDING)
                .findAll();
    }

    public CoffeeDeliveryRealm findCoffeeDeliveryByTsyncId(String coffeeDeliveryTsyncId) {
        RealmQuery<CoffeeDeliveryRealm> query = where();
        // findFirst returns null when no row has this tsync_id.
        return query.equalTo("tsync_id", coffeeDeliveryTsyncId).findFirst();
    }

    public RealmResults<CoffeeDeliveryRealm> findCoffeeDeliveryofNoType() {
        RealmQuery<CoffeeDeliveryRealm> query = where();
        // Finds rows saved without a type, which every type-filtered finder here leaves out.
        return query.isNull("type").findAll();
    }

    public RealmResults<CoffeeDeliveryRealm> findCompleteCoffeeDeliveryByFarmer(String clientTSyncId) {
        RealmQuery<CoffeeDeliveryRealm> query = where();
        return query.equalTo("from_client_tsync_id", clientTSyncId).equalTo("complete", true).findAll();
    }

    public RealmResults<CoffeeDeliveryRealm> findDeliveryByCoffeeId(String clientTSyncId, long coffeeId){
        RealmQuery<CoffeeDeliveryRealm> query = where();

        // The start and end of the current day bound the window. A delivery recorded yesterday for
        // the same farmer and coffee_type is therefore not returned.
        long currentTime = System.currentTimeMillis();

        return query.equalTo("coffee_type", coffeeId).equalTo("from_client_tsync_id", clientTSyncId)
                .equalTo("complete", true)
                .between("proxy_transaction_time", DateTimeUtility.getStartOfDay(currentTime) , DateTimeUtility.getEndOfDay(currentTime))
                .findAll();
    }

    public CoffeeDeliveryRealm findIncompleteCoffeeDeliveryByFarmer(String clientTSyncId) {
        RealmQuery<CoffeeDeliveryRealm> query = where();
        // No sort is applied, so when one farmer has several incomplete rows, which one is
        // returned is not defined here. Returns null when there is none.
        return query.equalTo("from_client_tsync_id", clientTSyncId).equalTo("complete", false).findFirst();
    }

    public RealmResults<CoffeeDeliveryRealm> findNumberOfCoffeeDeliveriesForToday(){
        RealmQuery<CoffeeDeliveryRealm> query = where();

        long currentTime = System.currentTimeMillis();

        // Counting is left to the caller, for example via size() on the returned results.
        return query.beginGroup()
                .equalTo("type", DeliveryType.CoffeeDelivery.name())
                .or()
                .equalTo("type", DeliveryType.PreApprovedCoffeeDelivery.name())
                .endGroup()
                .between("proxy_transaction_time", DateTimeUtility.getStartOfDay(currentTime) , DateTimeUtility.getEndOfDay(currentTime))
                .findAll();
    }

    public RealmResults<CoffeeDeliveryRealm> findUnsyncedCoffeeDelivery(){
        RealmQuery<CoffeeDeliveryRealm> query = where();

        // Selects complete rows that still have no id and whose sync flag is false.
        return query.isNull("id").equalTo("complete", true)
                .equalTo("sync", false)
                .findAll();
    }

    public RealmResults<CoffeeDeliveryRealm> initCoffeeDeliveryList(){
        RealmQuery<CoffeeDeliveryRealm> query = where();

        long now = System.currentTimeMillis();
        // This steps back seven days, where findAllCoffeeDeliveriesForSevenDays steps back six, so
        // this window starts one day earlier.
        long weekBefore = DataFormatter.substractDay(now, 7);

        return query.beginGroup()
                .equalTo("type", DeliveryType.CoffeeDelivery.name())
                .or()
                .equalTo("type", DeliveryType.PreApprovedCoffeeDelivery.name())
                .endGroup()
                .between("proxy_transaction_time", DateTimeUtility.getStartOfDay(weekBefore) , DateTimeUtility.getEndOfDay(now))
                .sort("transaction_time", Sort.DESCENDING)
                .findAll();
    }

    public RealmResults<CoffeeDeliveryRealm> initCoffeeDeliveryListByFactory(long coffeeType, Context context){
        RealmQuery<CoffeeDeliveryRealm> query = where();

        long now = System.currentTimeMillis();

        // Filters to today, one coffee_type, and a to_infrastructure_unit equal to the id
        // Utilities.getUserAssignedLevelId returns for "Factory". The context is needed only for
        // that lookup.
        return query.equalTo("coffee_type", coffeeType)
                .equalTo("to_infrastructure_unit", Utilities.getUserAssignedLevelId(context, "Factory"))
                .beginGroup()
                .equalTo("type", DeliveryType.CoffeeDelivery.name())
                .or()
                .equalTo("type", DeliveryType.PreApprovedCoffeeDelivery.name())
                .endGroup()
                .between("proxy_transaction_time", DateTimeUtility.getStartOfDay(now) , DateTimeUtility.getEndOfDay(now))
                .findAll();
    }

}
