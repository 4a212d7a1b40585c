/*
 * Only keeps the Realm handed in at construction; it offers no queries or writes.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_dao;

import io.realm.Realm;

public class FarmerActivationDao {

    private Realm realm;

    public FarmerActivationDao(Realm realm) {
        this.realm = realm;
    }
}
