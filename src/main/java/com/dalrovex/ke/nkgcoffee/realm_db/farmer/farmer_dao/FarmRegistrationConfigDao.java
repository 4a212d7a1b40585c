/*
 * Looks up farm registration configuration records in a Realm passed in by the caller. Each lookup
 * builds a fresh query over FarmRegistrationConfigRealm through where().
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationConfigRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

//"""The FarmRegistrationConfig class and its backend methods"""
public class FarmRegistrationConfigDao {

    private Realm realm;

    public FarmRegistrationConfigDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FarmRegistrationConfigRealm> where() {
        return realm.where(FarmRegistrationConfigRealm.class);
    }

    public FarmRegistrationConfigRealm findByTsyncId(String tSync_id) {
        return where().equalTo("tsync_id", tSync_id).findFirst();
    }

    /**
     * Returns the first stored config with no filter, or null when none exists. No sort is
     * applied, so if several configs are stored, which one comes back is not fixed.
     */
    public FarmRegistrationConfigRealm findConfig() {
        return where().findFirst();
    }

}
