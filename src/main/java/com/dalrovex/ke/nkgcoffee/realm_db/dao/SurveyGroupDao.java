/*
 * Reads survey groups from the given Realm.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.SurveyGroupRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class SurveyGroupDao {
    private Realm realm;

    public SurveyGroupDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<SurveyGroupRealm> where() {
        return realm.where(SurveyGroupRealm.class);
    }

    public RealmResults<SurveyGroupRealm> findAllSurveyGroup() {
        // Only groups whose publish_flag is false are returned; groups with the flag set to true
        // are left out.
        return where().equalTo("publish_flag", false).findAll();
    }
}
