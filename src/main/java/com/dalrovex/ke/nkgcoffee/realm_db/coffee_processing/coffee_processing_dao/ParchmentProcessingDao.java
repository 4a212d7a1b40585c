/*
 * Creates and looks up parchment processing records in a Realm that the caller supplies. Every
 * query starts from the private where() builder. Queries filter on status, the washing id, or the
 * complete, delete and sync flags, and some sort by action_time descending. Creation must run
 * inside a write transaction the caller has opened on that Realm.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class ParchmentProcessingDao {
    /**
     * Held here but never opened or closed here; use it only on the thread that owns it.
     */
    private Realm realm;

    public ParchmentProcessingDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<ParchmentProcessingRealm> where()
    {
        return realm.where(ParchmentProcessingRealm.class);
    }

    public ParchmentProcessingRealm createParchmentProcess(Context context)
    {
        // Realm throws if this runs outside a write transaction; the generated unique id becomes
        // the primary key value.
        ParchmentProcessingRealm parchmentProcessingRealm = realm.createObject(ParchmentProcessingRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        parchmentProcessingRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return  parchmentProcessingRealm;
    }

    public RealmResults<ParchmentProcessingRealm> findFilteredParchmentList( long i)
    {
        // Descending order puts the largest action_time first: values 100, 300, 200 come back as
        // 300, 200, 100.
        return where().equalTo("status",i).sort("action_time", Sort.DESCENDING).findAll();
    }
    public RealmResults<ParchmentProcessingRealm> findParchmentList()
    {
        return where().sort("action_time", Sort.DESCENDING).findAll();
    }
    public ParchmentProcessingRealm findParchmentProcessById(String tsync_id)
    {
        return where().equalTo("tsync_id",tsync_id).findFirst();
    }

    public ParchmentProcessingRealm findParchmentProcessForWashing(String tsync_id)
    {
        // Returns null when no record has this washing id; with no sort applied, only one of
        // several matches comes back.
        return where().equalTo("washing",tsync_id).findFirst();
    }

    public RealmResults<ParchmentProcessingRealm> findAllParchmentForWashingSorted(String tsyncId)
    {
        return  where().equalTo("washing",tsyncId).sort("action_time",Sort.DESCENDING).findAll();
    }

    public RealmResults<ParchmentProcessingRealm> findAvailableParchmentForWashing(String tsyncId)
    {
        return  where().equalTo("washing",tsyncId)
                       .equalTo("delete",false)
                       .sort("action_time",Sort.DESCENDING)
                       .findAll();
    }

    public RealmResults<ParchmentProcessingRealm> findAllParchmentForWashing(String tsyncId)
    {
        return  where().equalTo("washing",tsyncId).findAll();
    }

    public RealmResults<ParchmentProcessingRealm> findUnsyncedParchmentProcess()
    {
        // A record must be complete, not flagged deleted and not synced. A record with delete true
        // is left out here and picked up by the method below.
        return  where().equalTo("complete",true)
                .equalTo("delete",false)
                .equalTo("sync",false)
                .findAll();
    }


    public RealmResults<ParchmentProcessingRealm> deleteUnsyncedParchmentProcess()
    {
        // Only queries: records flagged deleted but still unsynced are returned, and nothing is
        // removed from the database here.
        return  where().equalTo("complete",true)
                .equalTo("delete",true)
                .equalTo("sync",false)
                .findAll();
    }
}
