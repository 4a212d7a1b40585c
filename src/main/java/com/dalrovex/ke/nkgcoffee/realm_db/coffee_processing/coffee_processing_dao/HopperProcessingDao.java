/*
 * Creates and queries HopperProcessingRealm records in the caller's Realm, grouped by their
 * "processing" id instead of a report. Lookups differ in whether deleted records are kept and
 * whether results are sorted newest action_time first. The two unsynced queries split completed,
 * unsynced records by their delete flag. createHopperProcess needs an open write transaction.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.HopperProcessingRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class HopperProcessingDao {

    private Realm realm;

    public HopperProcessingDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<HopperProcessingRealm> where() {
        return realm.where(HopperProcessingRealm.class);
    }

    /**
     * Sets a generated primary key and the UserTrueTime creation time; it must be called inside a
     * write transaction.
     */
    public HopperProcessingRealm createHopperProcess(Context context) {
        HopperProcessingRealm hopperProcess = realm.createObject(HopperProcessingRealm.class,
                UniqueIDGenerator.getInstance(context).getUniqueId());
        hopperProcess.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return hopperProcess;
    }

    /**
     * Completed, deleted and unsynced records only; this is a query and removes nothing.
     */
    public RealmResults<HopperProcessingRealm> deleteUnsyncedHopperProcess() {
        return where().equalTo("complete", true)
                .equalTo("delete", true)
                .equalTo("sync", false)
                .findAll();
    }

    /**
     * Keeps deleted records, unlike findAvailableHopperForProcessSorted.
     */
    public RealmResults<HopperProcessingRealm> findAllHopperByProcessingSorted(String tsyncId) {
        return where().equalTo("processing", tsyncId)
                .sort("action_time", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Excludes deleted records, unsorted.
     */
    public RealmResults<HopperProcessingRealm> findAllHopperForProcess(String tsyncId) {
        return where().equalTo("processing", tsyncId)
                .equalTo("delete", false)
                .findAll();
    }

    public RealmResults<HopperProcessingRealm> findAvailableHopperForProcessSorted(String tsyncId) {
        return where().equalTo("processing", tsyncId)
                .equalTo("delete", false)
                .sort("action_time", Sort.DESCENDING)
                .findAll();
    }

    public HopperProcessingRealm findHopperProcessById(String tsyncId) {
        return where().equalTo("tsync_id", tsyncId)
                .findFirst();
    }

    /**
     * Requires delete false, the complement of deleteUnsyncedHopperProcess among completed,
     * unsynced records.
     */
    public RealmResults<HopperProcessingRealm> findUnsyncedHopperProcess() {
        return where().equalTo("complete", true)
                .equalTo("delete", false)
                .equalTo("sync", false)
                .findAll();
    }
}
