/*
 * Reads coop configurable records from the supplied Realm, either by id or as an open query
 * filtered by type.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.realm_db.CoopConfigurablesRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

public class CoopConfigurablesDao {
    private Realm realm;

    public CoopConfigurablesDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<CoopConfigurablesRealm> where() {
        return realm.where(CoopConfigurablesRealm.class);
    }

    public CoopConfigurablesRealm findCoopConfigurablesById(Long id) {
        return where().equalTo("id", id).findFirst();
    }

    /**
     * Returns the query without running it, so the caller can add conditions or a sort before
     * findAll or findFirst.
     */
    public RealmQuery<CoopConfigurablesRealm> weightRealmQuery(String type) {
        return where().equalTo("type", type);
    }

}
