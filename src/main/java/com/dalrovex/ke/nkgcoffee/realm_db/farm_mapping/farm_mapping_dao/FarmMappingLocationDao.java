/*
 * Creates FarmMappingLocationRealm rows with generated primary keys in the Realm passed to the
 * constructor. It also fetches the finished, not yet synced points of one mapping.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingLocationRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class FarmMappingLocationDao {
    private Realm realm;

    public FarmMappingLocationDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FarmMappingLocationRealm> where() {
        return realm.where(FarmMappingLocationRealm.class);
    }


    /**
     * Must run inside a write transaction. The id comes from UniqueIDGenerator and the on-spot
     * creation time from UserTrueTime.
     */
    public FarmMappingLocationRealm createFarmMappingLocation(Context context) {
        FarmMappingLocationRealm realmObject = realm.createObject(FarmMappingLocationRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        realmObject.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return realmObject;
    }

    /**
     * The argument is compared with each point's mapping_tsync_id. Only finished points of that
     * mapping whose sync flag is still false are returned.
     */
    public RealmResults<FarmMappingLocationRealm> findCompletedMappingLocationByLocationId(String mapping_tsync_id) {
        return where().equalTo("sync", false)
                .equalTo("complete",true)
                .equalTo("mapping_tsync_id", mapping_tsync_id).findAll();
    }
}
