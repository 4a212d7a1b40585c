/*
 * Reads page tracker rows from the given Realm: all of them, or the one for a parent tsync id and
 * a question.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.PageTrackerRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class PageTrackerDao {

    private Realm realm;
    public PageTrackerDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<PageTrackerRealm> where() {
        return realm.where(PageTrackerRealm.class);
    }

    public RealmResults<PageTrackerRealm> findAllPageTrackerRealm() {
        return where().findAll();
    }

    /**
     * This entity's parent key is the camelCase field "parentTsyncId", unlike the snake_case names
     * used in the other DAOs. Returns null when no row matches.
     */
    public PageTrackerRealm findPageTrackerRealmTsyncIdAndQuestionId(String tsyncId, long questionId) {
        return where().equalTo("parentTsyncId", tsyncId).equalTo("question", questionId).findFirst();
    }

}
