/*
 * Looks up ProductRealm rows in the given Realm, either by a name fragment or by product id.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.ProductRealm;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class ProductDao {
    private Realm realm;

    public ProductDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<ProductRealm> where() {
        return realm.where(ProductRealm.class);
    }

    public RealmResults<ProductRealm> findAllProductAccordingToSearchedName(String productName) {
        // Matches the fragment anywhere in the name, ignoring case, so "cof" finds "Coffee".
        return where().contains("name", productName, Case.INSENSITIVE).findAll();
    }

    public ProductRealm findProductRealmUsingProductId(long ProductId) {
        // Returns null when no product has this id.
        return where().equalTo("id", ProductId).findFirst();
    }

}
