/*
 * Creates and queries DryingProcessingRealm records in the caller's Realm, usually by the "report"
 * id, and also by to_conditioning or to_storage. The lookups split a report's records by the
 * is_live and is_returned flags (live, moved, returned, returned-live), always leaving out deleted
 * ones, with sorted variants putting the newest action_time first. createDryingProcess needs an
 * open write transaction.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class DryingProcessingDao {

    private Realm realm;

    public DryingProcessingDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<DryingProcessingRealm> where() {
        return realm.where(DryingProcessingRealm.class);
    }

    /**
     * Assigns a generated primary key and the UserTrueTime creation time; it must run inside a
     * write transaction.
     */
    public DryingProcessingRealm createDryingProcess(Context context) {
        DryingProcessingRealm dryingProcess = realm.createObject(DryingProcessingRealm.class,
                UniqueIDGenerator.getInstance(context).getUniqueId());
        dryingProcess.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return dryingProcess;
    }

    /**
     * Only queries completed, deleted, unsynced records; it deletes nothing.
     */
    public RealmResults<DryingProcessingRealm> deleteUnsyncedDryingProcess() {
        return where().equalTo("complete", true)
                .equalTo("delete", true)
                .equalTo("sync", false)
                .findAll();
    }

    /**
     * Matches by to_conditioning with no flag filters, so deleted records are included.
     */
    public RealmResults<DryingProcessingRealm> findAllDryingProcessForConditioning(String tsyncId) {
        return where().equalTo("to_conditioning", tsyncId)
                .findAll();
    }

    /**
     * Every record of the report, including deleted and returned ones.
     */
    public RealmResults<DryingProcessingRealm> findAllDryingProcessForParchement(String tsyncId) {
        return where().equalTo("report", tsyncId)
                .findAll();
    }

    public RealmResults<DryingProcessingRealm> findAllDryingProcessForStorage(String tsyncId) {
        return where().equalTo("to_storage", tsyncId)
                .findAll();
    }

    public DryingProcessingRealm findDryingProcessById(String tsyncId) {
        return where().equalTo("tsync_id", tsyncId)
                .findFirst();
    }

    /**
     * Not deleted and not returned, live or not, newest action_time first.
     */
    public RealmResults<DryingProcessingRealm> findDryingProcessForParchmentSorted(String tsyncId) {
        return where().equalTo("report", tsyncId)
                .equalTo("delete", false)
                .equalTo("is_returned", false)
                .sort("action_time", Sort.DESCENDING)
                .findAll();
    }

    /**
     * is_live true and is_returned false.
     */
    public RealmResults<DryingProcessingRealm> findLiveDryingProcess(String tsyncId) {
        return where().equalTo("report", tsyncId)
                .equalTo("is_live", true)
                .equalTo("delete", false)
                .equalTo("is_returned", false)
                .findAll();
    }

    /**
     * is_live false and is_returned false, the one combination not covered by the returned
     * queries.
     */
    public RealmResults<DryingProcessingRealm> findMovedDryingProcess(String tsyncId) {
        return where().equalTo("report", tsyncId)
                .equalTo("is_live", false)
                .equalTo("delete", false)
                .equalTo("is_returned", false)
                .findAll();
    }

    /**
     * is_live false and is_returned true.
     */
    public RealmResults<DryingProcessingRealm> findReturnedDryingProcess(String tsyncId) {
        return where().equalTo("report", tsyncId)
                .equalTo("is_live", false)
                .equalTo("delete", false)
                .equalTo("is_returned", true)
                .findAll();
    }

    public RealmResults<DryingProcessingRealm> findReturnedLiveDryingProcess(String tsyncId) {
        return where().equalTo("report", tsyncId)
                .equalTo("is_live", true)
                .equalTo("delete", false)
                .equalTo("is_returned", true)
                .findAll();
    }

    /**
     * Same filter as findReturnedLiveDryingProcess, ordered newest action_time first.
     */
    public RealmResults<DryingProcessingRealm> findReturnedLiveDryingProcessSorted(String tsyncId) {
        return where().equalTo("report", tsyncId)
                .equalTo("is_live", true)
                .equalTo("delete", false)
                .equalTo("is_returned", true)
                .sort("action_time", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Requires delete false, so these never overlap deleteUnsyncedDryingProcess.
     */
    public RealmResults<DryingProcessingRealm> findUnsyncedDryingProcess() {
        return where().equalTo("complete", true)
                .equalTo("delete", false)
                .equalTo("sync", false)
                .findAll();
    }
}
