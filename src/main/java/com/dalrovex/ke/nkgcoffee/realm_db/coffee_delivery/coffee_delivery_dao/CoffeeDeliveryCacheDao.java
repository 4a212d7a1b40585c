/*
 * Reads cached delivery summary rows from the Realm it is given. Both finders build on the private
 * where() query and return live results. They order rows by farmer_name ascending and, within one
 * farmer, by last_updated newest first.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class CoffeeDeliveryCacheDao {

    private Realm realm;

    public CoffeeDeliveryCacheDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<CoffeeDeliveryCacheRealm> where() {
        return realm.where(CoffeeDeliveryCacheRealm.class);
    }

    public RealmResults<CoffeeDeliveryCacheRealm> findAllCoffeeDeliveryCache(){
        RealmQuery<CoffeeDeliveryCacheRealm> query = where();

        // Example: two rows for the same farmer with last_updated 200 and 100 come out 200 first.
        return query.sort("farmer_name", Sort.ASCENDING, "last_updated", Sort.DESCENDING).findAll();
    }

    public RealmResults<CoffeeDeliveryCacheRealm> findCoffeeDeliveryCachebyFarmer(long farmer){
        RealmQuery<CoffeeDeliveryCacheRealm> query = where();

        return query.equalTo("farmer", farmer).sort("farmer_name", Sort.ASCENDING, "last_updated", Sort.DESCENDING).findAll();
    }
}
