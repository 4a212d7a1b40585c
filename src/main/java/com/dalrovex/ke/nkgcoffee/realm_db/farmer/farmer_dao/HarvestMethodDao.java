/*
 * Lists harvest methods from a Realm passed in by the caller, ordered alphabetically by name
 * through a fresh query from where().
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.HarvestMethodRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

//"""The HarvestMethod class and its backend methods"""
public class HarvestMethodDao {

    private Realm realm;

    public HarvestMethodDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<HarvestMethodRealm> where() {
        return realm.where(HarvestMethodRealm.class);
    }

    /**
     * Returns every harvest method, sorted by name ascending. An empty table gives an empty
     * result, not null.
     */
    public RealmResults<HarvestMethodRealm> findAll() {
        return where().sort("name", Sort.ASCENDING).findAll();
    }

}
