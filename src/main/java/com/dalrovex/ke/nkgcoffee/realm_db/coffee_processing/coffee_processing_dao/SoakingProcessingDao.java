/*
 * Creates and looks up soaking records in a Realm passed in by the caller, grouped by the id held
 * in their report field. Report lookups can include or exclude deleted records, and can be
 * unsorted or sorted by action_time descending. Flag queries pick out complete, unsynced records.
 * New records must be created inside the caller's write transaction.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SoakingProcessingRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class SoakingProcessingDao {
    private Realm realm;

    public SoakingProcessingDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<SoakingProcessingRealm> where()
    {
        return realm.where(SoakingProcessingRealm.class);
    }
    public SoakingProcessingRealm createSoakingProcess(Context context)
    {
        // The generated unique id is the primary key value; the next line stamps the managed
        // object's creation time.
        SoakingProcessingRealm soakingProcessingRealm = realm.createObject(SoakingProcessingRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        soakingProcessingRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return  soakingProcessingRealm;
    }

    public SoakingProcessingRealm findSoakingProcessById(String tsync_id)
    {
        // Returns null rather than throwing when the id is absent.
        return where().equalTo("tsync_id",tsync_id).findFirst();
    }


    public RealmResults<SoakingProcessingRealm> findAllSoakingByParchment(String tsyncId)
    {
        return  where().equalTo("report",tsyncId).findAll();
    }
    public RealmResults<SoakingProcessingRealm> findAvailableSoakingByParchment(String tsyncId)
    {
        return  where().equalTo("report",tsyncId).equalTo("delete",false).findAll();
    }

    public RealmResults<SoakingProcessingRealm> findAllSoakingByParchmentSorted(String tsyncId)
    {
        // Largest action_time first, with records flagged deleted still included.
        return  where().equalTo("report",tsyncId).sort("action_time",Sort.DESCENDING).findAll();
    }

    public RealmResults<SoakingProcessingRealm> findAvailableSoakingByParchmentSorted(String tsynId)
    {
        return  where().equalTo("report",tsynId)
                       .equalTo("delete",false)
                       .sort("action_time",Sort.DESCENDING)
                       .findAll();
    }

    public RealmResults<SoakingProcessingRealm> findUnsyncedSoakingProcess()
    {
        // Matches only records with all three flags set exactly as given; any other combination is
        // excluded.
        return  where().equalTo("complete",true)
                       .equalTo("delete",false)
                       .equalTo("sync",false)
                       .findAll();
    }


    public RealmResults<SoakingProcessingRealm> deleteUnsyncedSoakingProcess()
    {
        // A selection only: these are the completed, unsynced records marked deleted, left for the
        // caller to handle.
        return  where().equalTo("complete",true)
                       .equalTo("delete",true)
                       .equalTo("sync",false)
                       .findAll();
    }
}
