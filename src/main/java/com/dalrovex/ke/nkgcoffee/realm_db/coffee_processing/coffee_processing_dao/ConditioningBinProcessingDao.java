/*
 * Creates and queries ConditioningBinProcessingRealm records in the caller's Realm, mostly grouped
 * by the "report" id they belong to. Each lookup is a different mix of the is_live, is_returned,
 * delete, complete and sync flags, which splits a report's bins into live, returned and
 * returned-live groups. createConditioningBinProcess needs an open write transaction on the same
 * Realm.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class ConditioningBinProcessingDao {

    private Realm realm;

    public ConditioningBinProcessingDao(Realm realm) {
        this.realm = realm;
    }

    /**
     * Sets a generated primary key and the UserTrueTime creation time; it must be called inside a
     * write transaction.
     */
    public ConditioningBinProcessingRealm createConditioningBinProcess(Context context) {
        ConditioningBinProcessingRealm conditioningBinProcess = realm.createObject(ConditioningBinProcessingRealm.class,
                UniqueIDGenerator.getInstance(context).getUniqueId());
        conditioningBinProcess.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return conditioningBinProcess;
    }

    /**
     * Only runs a query for completed, deleted and unsynced bins; it removes nothing itself.
     */
    public RealmResults<ConditioningBinProcessingRealm> deleteUnsyncedConditioningBinProcess() {
        return where().equalTo("complete", true)
                .equalTo("delete", true)
                .equalTo("sync", false)
                .findAll();
    }

    /**
     * Includes deleted and returned bins, unlike findConditioningBinForParchment.
     */
    public RealmResults<ConditioningBinProcessingRealm> findAllConditioningBinForParchment(String tsyncId) {
        return where().equalTo("report", tsyncId)
                .findAll();
    }

    /**
     * Matches by to_storage rather than report, with no flag filters.
     */
    public RealmResults<ConditioningBinProcessingRealm> findAllConditioningBinForStorage(String tsyncId) {
        return where().equalTo("to_storage", tsyncId)
                .findAll();
    }

    public ConditioningBinProcessingRealm findConditioningBinById(String tsyncId) {
        return where().equalTo("tsync_id", tsyncId)
                .findFirst();
    }

    /**
     * Not deleted and not returned, whether or not the bin is live.
     */
    public RealmResults<ConditioningBinProcessingRealm> findConditioningBinForParchment(String tsyncId) {
        return where().equalTo("report", tsyncId)
                .equalTo("delete", false)
                .equalTo("is_returned", false)
                .findAll();
    }

    /**
     * Live bins not yet returned; findReturnedConditioningBin and findReturnedLiveConditioningBin
     * cover the returned cases.
     */
    public RealmResults<ConditioningBinProcessingRealm> findLiveConditioningBin(String tsyncId) {
        return where().equalTo("report", tsyncId)
                .equalTo("is_live", true)
                .equalTo("delete", false)
                .equalTo("is_returned", false)
                .findAll();
    }

    /**
     * Returned bins that are not live.
     */
    public RealmResults<ConditioningBinProcessingRealm> findReturnedConditioningBin(String tsyncId) {
        return where().equalTo("report", tsyncId)
                .equalTo("is_live", false)
                .equalTo("delete", false)
                .equalTo("is_returned", true)
                .findAll();
    }

    /**
     * Returned bins that are still live.
     */
    public RealmResults<ConditioningBinProcessingRealm> findReturnedLiveConditioningBin(String tsyncId) {
        return where().equalTo("report", tsyncId)
                .equalTo("is_live", true)
                .equalTo("delete", false)
                .equalTo("is_returned", true).findAll();
    }

    /**
     * Unlike deleteUnsyncedConditioningBinProcess, this requires delete false, so the two result
     * sets never overlap.
     */
    public RealmResults<ConditioningBinProcessingRealm> findUnsyncedConditioningBinProcess() {
        return where().equalTo("complete", true)
                .equalTo("delete", false)
                .equalTo("sync", false)
                .findAll();
    }

    // "back_to_cb" lists the returned bins, any other type the bins not yet returned
    public RealmResults<ConditioningBinProcessingRealm> getBinList(String type, String report, String tsyncId) {

        // Both branches skip the record with tsyncId and keep only live, not-deleted bins of the
        // report, newest first. The type test ignores case, so "BACK_TO_CB" also picks the
        // returned branch, and a null type takes the other one.
        return "back_to_cb".equalsIgnoreCase(type) ? where().equalTo("report", report)
                .notEqualTo("tsync_id", tsyncId)
                .equalTo("delete", false)
                .equalTo("is_live", true)
                .equalTo("is_returned", true)
                .sort("action_time", Sort.DESCENDING).findAll() :
                where().equalTo("report", report)
                        .notEqualTo("tsync_id", tsyncId)
                        .equalTo("delete", false)
                        .equalTo("is_live", true)
                        .equalTo("is_returned", false)
                        .sort("action_time", Sort.DESCENDING).findAll();


    }

    /**
     * Same two branches as getBinList, but no record is excluded.
     */
    public RealmResults<ConditioningBinProcessingRealm> getConBinList(String type, String report) {

        return "back_to_cb".equalsIgnoreCase(type) ? where().equalTo("report", report)
                .equalTo("delete", false)
                .equalTo("is_live", true)
                .equalTo("is_returned", true)
                .sort("action_time", Sort.DESCENDING).findAll() :
                where().equalTo("report", report)
                        .equalTo("delete", false)
                        .equalTo("is_live", true)
                        .equalTo("is_returned", false)
                        .sort("action_time", Sort.DESCENDING)
                        .findAll();

    }

    /**
     * Builds a new query on each call, so filters from one method never carry into another.
     */
    private RealmQuery<ConditioningBinProcessingRealm> where() {
        return realm.where(ConditioningBinProcessingRealm.class);
    }
}
