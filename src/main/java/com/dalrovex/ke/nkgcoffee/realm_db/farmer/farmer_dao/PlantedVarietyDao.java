/*
 * Reads planted varieties from a Realm passed in by the caller. It can list them all ordered by id
 * or fetch a single one by id.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.PlantedVarietyRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

//"""The PlantedVariety class and its backend methods"""
public class PlantedVarietyDao {

    private Realm realm;

    public PlantedVarietyDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<PlantedVarietyRealm> where() {
        return realm.where(PlantedVarietyRealm.class);
    }

    public RealmResults<PlantedVarietyRealm> findAll() {
        // sort("id") with no direction uses Realm's default ascending order.
        return where().sort("id").findAll();
    }

    /**
     * Returns null when no variety has this id.
     */
    public PlantedVarietyRealm findById(Long id) {
        return where().equalTo("id", id).findFirst();
    }

}
