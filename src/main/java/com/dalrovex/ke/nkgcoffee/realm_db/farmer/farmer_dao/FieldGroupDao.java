/*
 * Lists the sub groups under a parent field group from a Realm passed in by the caller. It keeps
 * one record per name.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldGroupRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

//"""The FieldGroup class for sub group selection"""
public class FieldGroupDao {

    private Realm realm;

    public FieldGroupDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FieldGroupRealm> where() {
        return realm.where(FieldGroupRealm.class);
    }

    public RealmResults<FieldGroupRealm> findSubGroups(String parentTSyncId) {
        // distinct on name collapses repeated names. For example, two children both named "Soil"
        // yield a single entry.
        return where().equalTo("parent_tsync_id", parentTSyncId).distinct("name").findAll();
    }
}
