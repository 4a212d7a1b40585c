/*
 * Reads per-question survey responses from the given Realm. Rows are grouped under a parent
 * response through parent_tsync_id, and a lookup can be narrowed further to one question.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class ModuleIndividulaResponseDao {

    private Realm realm;

    public ModuleIndividulaResponseDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<ModuleIndividualResponseRealm> where() {
        return realm.where(ModuleIndividualResponseRealm.class);
    }

    public RealmResults<ModuleIndividualResponseRealm> findAllIndividualResponse() {
        return where().findAll();
    }

    public RealmResults<ModuleIndividualResponseRealm> findAllIndividualResponseByTsyncId(String id) {
        return where().equalTo("parent_tsync_id", id).findAll();
    }

    /**
     * findFirst returns null when nothing matches. When the parent has several responses, only one
     * of them comes back, so use findAllIndividualResponseByTsyncId when all of them are needed.
     */
    public ModuleIndividualResponseRealm findIndividualResponseByTsyncId(String id) {
        return where().equalTo("parent_tsync_id", id).findFirst();
    }
    /**
     * Both conditions must match; returns null when that parent has no response for questionId.
     */
    public ModuleIndividualResponseRealm findIndividualResponseByTsyncIdAndQuestionId(String id,long questionId) {
        return where().equalTo("parent_tsync_id", id).equalTo("question",questionId).findFirst();
    }
}
