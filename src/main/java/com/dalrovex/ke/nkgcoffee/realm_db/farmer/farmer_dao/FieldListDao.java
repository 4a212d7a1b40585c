/*
 * Creates field list records and finds them by registration tsync id, either alone or together
 * with a registration field id. createFieldList uses Realm's createObject, so it must run inside a
 * write transaction. Its primary key comes from UniqueIDGenerator.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

//"""The FieldList class and its backend methods"""
public class FieldListDao {

    private Realm realm;

    public FieldListDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FieldListRealm> where() {
        return realm.where(FieldListRealm.class);
    }

    public FieldListRealm createFieldList(Context context) {
        return realm.createObject(FieldListRealm.class,
                UniqueIDGenerator.getInstance(context).getUniqueId());
    }

    public RealmResults<FieldListRealm> findAllByTSyncId(String registrationTSyncId) {
        // Returns every field list record belonging to one registration.
        return where().equalTo("registrationTsyncId", registrationTSyncId).findAll();
    }

    /**
     * Both the field id and the registration tsync id must match. The same field id under two
     * registrations therefore gives two separate records.
     */
    public FieldListRealm findById(long regField, String registrationTSyncId) {
        return where().equalTo("registration_field", regField)
                .equalTo("registrationTsyncId", registrationTSyncId).findFirst();
    }

}
