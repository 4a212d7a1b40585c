/*
 * Reads coop records from the supplied Realm. It offers name search, lookup by id, and listing in
 * stored or alphabetical order. The list methods return live results; the single-record methods
 * return null when nothing matches.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class CoopDao {
    private Realm realm;

    public CoopDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<CoopRealm> where() {
        return realm.where(CoopRealm.class);
    }

    /**
     * Keeps coops whose name contains s, ignoring case, sorted A to Z. For example, "kan" matches
     * a coop named "Kangema".
     */
    public RealmResults<CoopRealm> filter(String s) {
        return where().contains("name", s, Case.INSENSITIVE).sort("name", Sort.ASCENDING).findAll();
    }

    public CoopRealm findCoopById(Long id) {
        return where().equalTo("id", id).findFirst();
    }

    public RealmResults<CoopRealm> getAllCoop() {
        return where().findAll();
    }

    public RealmResults<CoopRealm> getAllCoopSorted() {
        return where().sort("name", Sort.ASCENDING).findAll();
    }

    /**
     * Takes the first coop in stored order, with no filter. Returns null when the table is empty.
     */
    public CoopRealm getCoop() {
        return where().findFirst();
    }

}
