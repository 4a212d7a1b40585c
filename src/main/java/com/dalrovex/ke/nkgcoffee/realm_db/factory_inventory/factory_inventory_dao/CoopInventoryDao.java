/*
 * Reads CoopInventoryRealm rows from the given Realm, either all of them, those for one coop id,
 * or a query for id 0 that the caller finishes.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.CoopInventoryRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class CoopInventoryDao {
    private Realm realm;

    public CoopInventoryDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<CoopInventoryRealm> where() {
        return realm.where(CoopInventoryRealm.class);
    }

    public RealmResults<CoopInventoryRealm> findAllCoopInventories() {
        return where().findAll();
    }

    public RealmResults<CoopInventoryRealm> findAllCoopInventoriesUsingCoopId(long Id) {
        return where().equalTo("coop", Id).findAll();
    }

    /**
     * Returns the unexecuted query, so the caller can add more conditions or choose how to run it.
     */
    public RealmQuery<CoopInventoryRealm> findCoopInventoriesForIdZero() {
        return where().equalTo("id", 0);
    }


}
