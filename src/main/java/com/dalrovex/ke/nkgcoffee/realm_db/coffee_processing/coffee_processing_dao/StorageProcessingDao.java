/*
 * Creates and looks up storage records in a caller-supplied Realm, grouped by the id held in their
 * report field. Report lookups return all records or only those not flagged deleted, and the
 * not-deleted form also comes in action_time descending order. Two flag queries split completed,
 * unsynced records by their delete flag.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class StorageProcessingDao {
    private Realm realm;

    public StorageProcessingDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<StorageProcessingRealm> where()
    {
        return realm.where(StorageProcessingRealm.class);
    }

    public StorageProcessingRealm createStorage(Context context)
    {
        // Throws unless a write transaction is open on the Realm; the generated unique id is the
        // primary key.
        StorageProcessingRealm storageProcessingRealm =  realm.createObject(StorageProcessingRealm.class,UniqueIDGenerator.getInstance(context).getUniqueId());
        storageProcessingRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return storageProcessingRealm;
    }

    public StorageProcessingRealm findStorageById(String tsync_id)
    {
        // Null when no record carries this tsync_id.
        return  where().equalTo("tsync_id",tsync_id).findFirst();
    }

    public RealmResults<StorageProcessingRealm> findAllStorageForParchment(String tsyncId)
    {
        return  where().equalTo("report",tsyncId).findAll();
    }
    public RealmResults<StorageProcessingRealm> findAvailableStorageForParchment(String tsyncId)
    {
        // Unsorted; use the sorted variant below when order matters.
        return  where().equalTo("report",tsyncId).equalTo("delete",false).findAll();
    }

    public RealmResults<StorageProcessingRealm> findAvailableStorageForParchmentSorted(String tsynId)
    {
        return  where().equalTo("report",tsynId)
                       .equalTo("delete",false)
                       .sort("action_time",Sort.DESCENDING)
                       .findAll();
    }

    public RealmResults<StorageProcessingRealm> findUnsyncedStorage()
    {
        // An empty RealmResults, not null, is returned when nothing matches.
        return  where().equalTo("complete",true)
                       .equalTo("delete",false)
                       .equalTo("sync",false)
                       .findAll();
    }

    public RealmResults<StorageProcessingRealm> deleteUnsyncedStorage()
    {
        // Returns, without removing anything, the completed unsynced records whose delete flag is
        // true.
        return  where().equalTo("complete",true)
                       .equalTo("delete",true)
                       .equalTo("sync",false)
                       .findAll();
    }
}
