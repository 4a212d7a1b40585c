/*
 * Looks up farmer registration configuration records in a Realm passed in by the caller. Each
 * lookup builds a fresh query over FarmerRegistrationConfigRealm through where().
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationConfigRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

//"""The FarmerRegistrationConfig class and its backend methods"""
public class FarmerRegistrationConfigDao {

    private Realm realm;

    public FarmerRegistrationConfigDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FarmerRegistrationConfigRealm> where() {
        return realm.where(FarmerRegistrationConfigRealm.class);
    }

    public FarmerRegistrationConfigRealm findById(String tSync_id) {
        return where().equalTo("tsync_id", tSync_id).findFirst();
    }

    /**
     * Returns the first stored config with no filter or sort, or null when none is stored.
     */
    public FarmerRegistrationConfigRealm getConfig() {
        return where().findFirst();
    }

}
