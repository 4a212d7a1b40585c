/*
 * Reads survey drafts from the given Realm: all of them, one row per survey_group, or those of one
 * group. It can also find the latest date_published within a group.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.SurveyDraftRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class SurveyDraftDao {

    private Realm realm;

    public SurveyDraftDao(Realm realm) {
        this.realm = realm;

    }

    private RealmQuery<SurveyDraftRealm> where() {
        return realm.where(SurveyDraftRealm.class);
    }

    public RealmResults<SurveyDraftRealm> findAllDistinctSurveyDraft() {
        return where().distinct("survey_group").sort("last_updated", Sort.DESCENDING).findAll();
    }

    public RealmResults<SurveyDraftRealm> findAllSurveyDraft() {
        return where().findAll();
    }

    public RealmResults<SurveyDraftRealm> findAllSurveyDraft(long id) {
        return where().equalTo("survey_group", id).findAll();
    }

    /**
     * lessThan is strict: with time taken from findLatestSurveyTime, the drafts published at that
     * latest time are excluded and only older ones remain.
     */
    public RealmResults<SurveyDraftRealm> findAllSurveyDraftByGroupAndTime(long id, long time) {
        return where().equalTo("survey_group", id).lessThan("date_published", time).findAll();
    }

    /**
     * Realm's max yields null for a group with no drafts, and the result is unboxed to long, so
     * the group must have at least one draft.
     */
    public long findLatestSurveyTime(long id) {
        return (Long) where().equalTo("survey_group", id).max("date_published");
    }
}
