/*
 * Reads factory configuration records from the supplied Realm by type, by id, or by both. The
 * single-record lookups return null when nothing matches.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class FactoryConfigDao {
    private Realm realm;

    public FactoryConfigDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FactoryConfigRealm> where() {
        return realm.where(FactoryConfigRealm.class);
    }

    public RealmResults<FactoryConfigRealm> findAllByType(String type) {
        return where().equalTo("type", type).findAll();
    }

    public FactoryConfigRealm findById(Long id){
        return where().equalTo("id", id).findFirst();
    }

    /**
     * Needs both type and id to match, so an id that exists only under another type gives null.
     */
    public FactoryConfigRealm findTank(String type, Long id) {
        return where().equalTo("type", type).equalTo("id", id).findFirst();
    }

}
