/*
 * Creates and looks up pulping processing records in a caller-supplied Realm, grouped by the id
 * held in their processing field. Finders return either all matches or only those whose delete
 * flag is false, sorted or not. Two flag queries split completed, unsynced records by their delete
 * flag.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.PulpingProcessingRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class PulpingProcessingDao {
    private Realm realm;

    public PulpingProcessingDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<PulpingProcessingRealm> where()
    {
        return realm.where(PulpingProcessingRealm.class);
    }

    public PulpingProcessingRealm createPulpingProcess(Context context)
    {
        // Needs an open write transaction; the new object is keyed by the generated unique id and
        // then stamped with the current true time.
        PulpingProcessingRealm pulpingProcessingRealm = realm.createObject(PulpingProcessingRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        pulpingProcessingRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return  pulpingProcessingRealm;
    }
    public PulpingProcessingRealm findPulpingProcessById(String tsync_id)
    {
        // findFirst gives null when no record has this tsync_id.
        return where().equalTo("tsync_id",tsync_id).findFirst();
    }

    public RealmResults<PulpingProcessingRealm> findAllPulpingByProcessingSorted(String tsyncId)
    {
        return  where().equalTo("processing",tsyncId).sort("action_time",Sort.DESCENDING).findAll();
    }

    public RealmResults<PulpingProcessingRealm> findAvailablePulpingByProcessSorted(String tsyncId)
    {
        // Records flagged deleted stay in the database with delete set to true; this query drops
        // them, while findAllPulpingProcess keeps them.
        return  where().equalTo("processing",tsyncId)
                        .equalTo("delete",false)
                        .sort("action_time",Sort.DESCENDING)
                        .findAll();
    }

    public RealmResults<PulpingProcessingRealm> findAllPulpingProcess(String tsyncId)
    {
        return  where().equalTo("processing",tsyncId).findAll();
    }

    public RealmResults<PulpingProcessingRealm> findUnsyncedPulpingProcess()
    {
        return  where().equalTo("complete",true)
                       .equalTo("delete",false)
                       .equalTo("sync",false)
                       .findAll();
    }

    /**
     * Returns, without removing anything, the completed unsynced records whose delete flag is
     * true.
     */
    public RealmResults<PulpingProcessingRealm> deleteUnsyncedPulpingProcess()
    {
        return  where().equalTo("complete",true)
                .equalTo("delete",true)
                .equalTo("sync",false)
                .findAll();
    }

}
