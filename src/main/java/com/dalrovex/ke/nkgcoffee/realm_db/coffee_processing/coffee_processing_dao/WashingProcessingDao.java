/*
 * Creates and looks up washing records in a caller-supplied Realm, grouped by the id held in their
 * processing field. Lookups by processing id return the first match, all matches sorted or
 * unsorted, or only those not flagged deleted. Two flag queries split completed, unsynced records
 * by their delete flag.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.WashingProcessingRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class WashingProcessingDao {
    private Realm realm;

    public WashingProcessingDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<WashingProcessingRealm> where()
    {
        return realm.where(WashingProcessingRealm.class);
    }

    public WashingProcessingRealm createWashingProcess(Context context)
    {
        // Must run inside a write transaction; the unique id is the primary key, and the creation
        // time is set right after.
        WashingProcessingRealm washingProcessingRealm = realm.createObject(WashingProcessingRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        washingProcessingRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return  washingProcessingRealm;
    }

    public WashingProcessingRealm findWashingProcessById(String tsync_id)
    {
        return where().equalTo("tsync_id",tsync_id).findFirst();
    }

    public WashingProcessingRealm findWashingForCoffee(String tsyncId)
    {
        // Null when no washing record holds this processing id; with several matches and no sort,
        // just one is returned.
        return  where().equalTo("processing",tsyncId).findFirst();
    }
    public RealmResults<WashingProcessingRealm> findAllWashingForProcessSorted(String tsyncId)
    {
        return  where().equalTo("processing",tsyncId).sort("action_time",Sort.DESCENDING).findAll();
    }
    public RealmResults<WashingProcessingRealm> findAllWashingProcess(String tsyncId)
    {
        return  where().equalTo("processing",tsyncId).findAll();
    }

    public RealmResults<WashingProcessingRealm> findAllWashingForProcess(String tsyncId)
    {
        // Unlike findAllWashingProcess just above, this drops records whose delete flag is true.
        return  where().equalTo("processing",tsyncId).equalTo("delete",false).findAll();
    }

    public RealmResults<WashingProcessingRealm> findUnsyncedWashingProcess()
    {
        return  where().equalTo("complete",true)
                       .equalTo("delete",false)
                       .equalTo("sync",false)
                       .findAll();
    }

    public RealmResults<WashingProcessingRealm> deleteUnsyncedWashingProcess()
    {
        // Only selects the completed, unsynced records flagged deleted; nothing is removed here.
        return  where().equalTo("complete",true)
                       .equalTo("delete",true)
                       .equalTo("sync",false)
                       .findAll();
    }
}
