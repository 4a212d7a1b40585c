/*
 * Creates and looks up skin drying records in a caller-supplied Realm, grouped by the id held in
 * their report field. Lookups by report come in four forms, crossing all records versus
 * not-deleted ones with unsorted versus action_time descending, plus a single findFirst form. Two
 * flag queries split complete, unsynced records by their delete flag.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SkinDryingProcessingRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class SkinDryingProcessingDao {

    /**
     * Supplied by the caller and never closed here; the RealmResults returned are live and tied to
     * this instance.
     */
    private Realm realm;

    public SkinDryingProcessingDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<SkinDryingProcessingRealm> where()
    {
        return realm.where(SkinDryingProcessingRealm.class);
    }

    public SkinDryingProcessingRealm createSkinDryingProcess(Context context)
    {
        // Realm rejects this outside a write transaction; the unique id becomes the primary key
        // value.
        SkinDryingProcessingRealm skinDryingProcessingRealm = realm.createObject(SkinDryingProcessingRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        skinDryingProcessingRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return  skinDryingProcessingRealm;
    }

    public SkinDryingProcessingRealm findSkinDryingProcessById(String tsync_id)
    {
        return where().equalTo("tsync_id",tsync_id).findFirst();
    }

    public SkinDryingProcessingRealm findSkinDryingByParchment(String parchmentTsyncId)
    {
        // Null when nothing matches; with no sort, if several records share this report id only
        // one is returned.
        return where().equalTo("report",parchmentTsyncId).findFirst();
    }

    public RealmResults<SkinDryingProcessingRealm> findAllSkinDryingByParchment(String tsyncId)
    {
        return  where().equalTo("report",tsyncId).findAll();
    }

    public RealmResults<SkinDryingProcessingRealm> findAvailableSkinDryingByParchment(String tsyncId)
    {
        // Same as findAllSkinDryingByParchment, but drops records whose delete flag is true.
        return  where().equalTo("report",tsyncId).equalTo("delete",false).findAll();
    }

    public RealmResults<SkinDryingProcessingRealm> findAllSkinDryingByParchmentSorted(String tsyncId)
    {
        return  where().equalTo("report",tsyncId).sort("action_time",Sort.DESCENDING).findAll();
    }

    public RealmResults<SkinDryingProcessingRealm> findAvailableSkinDryingByParchmentSorted(String tsynId)
    {
        return  where().equalTo("report",tsynId)
                       .equalTo("delete",false)
                       .sort("action_time",Sort.DESCENDING)
                       .findAll();
    }

    public RealmResults<SkinDryingProcessingRealm> findUnsyncedSkinDryingProcess()
    {
        return  where().equalTo("complete",true)
                       .equalTo("delete",false)
                       .equalTo("sync",false)
                       .findAll();
    }


    public RealmResults<SkinDryingProcessingRealm> deleteUnsyncedSkinDryingProcess()
    {
        // Only selects records: one with complete true, delete true and sync false lands here and
        // not in findUnsyncedSkinDryingProcess.
        return  where().equalTo("complete",true)
                       .equalTo("delete",true)
                       .equalTo("sync",false)
                       .findAll();
    }
}
