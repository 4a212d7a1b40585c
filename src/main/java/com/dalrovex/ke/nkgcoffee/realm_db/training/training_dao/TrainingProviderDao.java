/*
 * Lists training providers from a Realm passed in by the caller, sorted by name in ascending
 * order. The live result is empty rather than null when no provider is stored.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingProviderRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class TrainingProviderDao {

    private Realm realm;

    public TrainingProviderDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<TrainingProviderRealm> where() {
        return realm.where(TrainingProviderRealm.class);
    }

    public RealmResults<TrainingProviderRealm> findAllProvider() {
        return this.where().sort("name", Sort.ASCENDING).findAll();
    }
}
