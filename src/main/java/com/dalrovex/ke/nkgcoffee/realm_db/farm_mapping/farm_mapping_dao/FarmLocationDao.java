/*
 * Reads and creates FarmLocation rows in the Realm passed to the constructor. Each query starts
 * from where() and matches the model fields tsync_id, complete and sync by their string names, so
 * renaming those fields breaks these queries. Creating a row needs an open write transaction on
 * that Realm.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmLocation;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class FarmLocationDao {
    private Realm realm;

    public FarmLocationDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FarmLocation> where() {
        return realm.where(FarmLocation.class);
    }

    /**
     * The mapping's id becomes this location's own primary key, so a second call with the same id
     * throws instead of adding a duplicate. The creation time comes from UserTrueTime.
     */
    public FarmLocation createFarmLocationByMappingId(String mapping_tsync_id) {
        FarmLocation realmObject = realm.createObject(FarmLocation.class, mapping_tsync_id);
        realmObject.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return realmObject;
    }


    public FarmLocation findCompletedLocationByMappingId(String mapping_tsync_id) {
        return where().equalTo("tsync_id", mapping_tsync_id)
                .equalTo("complete", true).findFirst();
    }

    public FarmLocation findFarmLocation(String tsync_id) {
        return where().equalTo("tsync_id", tsync_id).findFirst();
    }

    public FarmLocation findLocationByMappingId(String tsync_id) {
        return where().equalTo("tsync_id", tsync_id).findFirst();
    }

    /**
     * Returns live, possibly empty results of every finished location whose sync flag is still
     * false.
     */
    public RealmResults<FarmLocation> findUnsyncedFarmLocation() {
        return where().equalTo("complete", true).equalTo("sync", false).findAll();
    }
}
