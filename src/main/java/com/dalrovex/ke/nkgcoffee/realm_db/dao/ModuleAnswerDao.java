/*
 * Looks up survey answer rows in the Realm given to the constructor. It can return every row or
 * only those linked to one question, each as live and possibly empty results.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleAnswerRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class ModuleAnswerDao {

    private Realm realm;
    public ModuleAnswerDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<ModuleAnswerRealm> where() {
        return realm.where(ModuleAnswerRealm.class);
    }

    /**
     * The id is matched against the answer's "question" field, so this returns the answers of one
     * question.
     */
    public RealmResults<ModuleAnswerRealm> findAllAnswerById(long id) {
        return where().equalTo("question", id).findAll();
    }

    public RealmResults<ModuleAnswerRealm> findAllQuestion() {
        return where().findAll();
    }

}
