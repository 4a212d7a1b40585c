/*
 * Reads survey responses from the given Realm. Completed ones (complete true) are listed newest
 * first, while an incomplete one is fetched with findFirst. The highest weight among a parent's
 * responses can also be computed.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleSurveyResponseRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class ModuleSurveyResponseDao {

    private Realm realm;

    public ModuleSurveyResponseDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<ModuleSurveyResponseRealm> where() {
        return realm.where(ModuleSurveyResponseRealm.class);
    }

    /**
     * Only this respondent's completed responses to this survey are returned, ordered by
     * survey_time with the newest first.
     */
    public RealmResults<ModuleSurveyResponseRealm> findAllSurveyResponse(String farmerId, long surveyId) {
        return where().equalTo("respondent_client_tsync_id", farmerId)
                .equalTo("survey", surveyId)
                .equalTo("complete", true).sort("survey_time", Sort.DESCENDING).findAll();
    }

    public ModuleSurveyResponseRealm findInCompleteSurveyResponseById(long id) {
        return where().equalTo("survey", id).equalTo("complete", false).findFirst();
    }

    /**
     * Realm's max yields null when no row has this parent, and the cast result is then unboxed to
     * long. Call this only once at least one response with that parent exists; the cast also
     * assumes the maximum comes back as a Long.
     */
    public long findMaxWeightOfSurveyResponseByParent(String parentId) {
        return (Long) where().equalTo("parent_tsync_id", parentId).max("weight");
    }

    public ModuleSurveyResponseRealm findSurveyResponse(String tsyncId) {
        return where().equalTo("tsync_id", tsyncId).findFirst();
    }

    /**
     * The respondent's incomplete response to this survey, if any.
     */
    public ModuleSurveyResponseRealm findSurveyResponseByClientAndSurveyId(String clientTsyncId, long surveyId) {
        return where().equalTo("respondent_client_tsync_id", clientTsyncId).equalTo("survey", surveyId).equalTo("complete", false).findFirst();
    }
}
