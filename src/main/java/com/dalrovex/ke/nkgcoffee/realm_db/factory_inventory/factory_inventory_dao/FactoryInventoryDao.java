/*
 * Reads FactoryInventoryRealm rows from the given Realm: all rows, rows with quantity above zero
 * (as results or as an open query) or the first row for a product id.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class FactoryInventoryDao {
    private Realm realm;

    public FactoryInventoryDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FactoryInventoryRealm> where() {
        return realm.where(FactoryInventoryRealm.class);
    }

    public RealmResults<FactoryInventoryRealm> findAllFactoryInventories() {
        return where().findAll();
    }

    /**
     * greaterThan is strict, so rows with a quantity of exactly 0 are left out.
     */
    public RealmResults<FactoryInventoryRealm> findAllFactoryInventoriesGreaterThanZero() {
        return where().greaterThan("quantity", 0).findAll();
    }

    /**
     * Same filter as the method above, but returned unexecuted so the caller can chain further
     * conditions before running it.
     */
    public RealmQuery<FactoryInventoryRealm> findAllFactoryInventoriesGreaterThanZeroQuery() {
        return where().greaterThan("quantity", 0);
    }

    /**
     * Returns the first row whose product field equals the given id, or null when there is none.
     */
    public FactoryInventoryRealm findFactoryInventoryUsingProductId(long ProductId) {
        return where().equalTo("product", ProductId).findFirst();
    }

}
