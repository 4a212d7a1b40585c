/*
 * Returns every stored input type row from the given Realm as live results, empty when none exist.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.realm_db.RecordInputTypeRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RecordInputTypeDao {
    private Realm realm;

    public RecordInputTypeDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<RecordInputTypeRealm> where() {
        return realm.where(RecordInputTypeRealm.class);
    }

    public RealmResults<RecordInputTypeRealm> findAll() {
        return where().findAll();
    }

}
