/*
 * Queries survey questions in the given Realm: every question, or only those whose survey field
 * equals an id, either unsorted or sorted by order.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleQuestionRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class ModuleQuestionDao {

    private Realm realm;
    public ModuleQuestionDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<ModuleQuestionRealm> where() {
        return realm.where(ModuleQuestionRealm.class);
    }

    public RealmResults<ModuleQuestionRealm> findAllQuestion() {
        return where().findAll();
    }

    /**
     * id is a survey id matched against the "survey" field, and the results are unsorted.
     */
    public RealmResults<ModuleQuestionRealm> findAllQuestionById(long id) {
        return where().equalTo("survey", id).findAll();
    }

    /**
     * Sorts the fetched results by "order", smallest first; questions with order 3, 1, 2 come back
     * as 1, 2, 3.
     */
    public RealmResults<ModuleQuestionRealm> findAllQuestionByIdAscendingOrder(long id) {
        return where().equalTo("survey", id).findAll().sort("order", Sort.ASCENDING);
    }
}
