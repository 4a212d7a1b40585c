/*
 * Reads survey DependencyModel records from the supplied Realm: either all of them, or one picked
 * by question id and role.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.models.DependencyModel;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class DependencyModelDao {
    private Realm realm;

    public DependencyModelDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<DependencyModel> where() {
        return realm.where(DependencyModel.class);
    }

    public RealmResults<DependencyModel> findAllDependencyModel() {
        return where().findAll();
    }

    /**
     * Both fields must match, so the same questionId can yield different records for isDependency
     * true and false. Returns null when there is no such pair.
     */
    public DependencyModel findDependencyModelByQuestionId(long questionId,boolean isDependency) {
        return where().equalTo("questionId",questionId).equalTo("isDependency",isDependency).findFirst();
    }

}
