/*
 * Realm-stored record of where a survey stood before moving to a question: the parent tsync id,
 * the current question, and the previous page and question. The public getter and setters call the
 * realmGet$ and realmSet$ accessors rather than touching the fields. On a managed proxy instance
 * they therefore reach the database row, because the proxy overrides those accessors.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db;

import io.realm.RealmObject;
import io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_PageTrackerRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PageTrackerRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_PageTrackerRealmRealmProxyInterface {

    /**
     * There is no primary key, so several trackers can hold the same parent and question values.
     */
    private String parentTsyncId;
    private Long question;
    /**
     * The primitive int means a tracker never given a previous page reads back 0.
     */
    private int previousPage;
    private Long previousQuestion;

    public PageTrackerRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Only previousPage has a public getter; the other values are read through the realmGet$
     * accessors.
     */
    public int getPreviousPage() {
        return realmGet$previousPage();
    }

    @Override
    public String realmGet$parentTsyncId() {
        return parentTsyncId;
    }

    @Override
    public int realmGet$previousPage() {
        return previousPage;
    }

    @Override
    public Long realmGet$previousQuestion() {
        return previousQuestion;
    }

    @Override
    public Long realmGet$question() {
        return question;
    }

    @Override
    public void realmSet$parentTsyncId(String parentTsyncId) {
        this.parentTsyncId = parentTsyncId;
    }

    @Override
    public void realmSet$previousPage(int previousPage) {
        this.previousPage = previousPage;
    }

    @Override
    public void realmSet$previousQuestion(Long previousQuestion) {
        this.previousQuestion = previousQuestion;
    }

    @Override
    public void realmSet$question(Long question) {
        this.question = question;
    }

    public void setParentTsyncId(String parentTsyncId) {
        realmSet$parentTsyncId(parentTsyncId);
    }

    public void setPreviousPage(int previousPage) {
        realmSet$previousPage(previousPage);
    }

    public void setPreviousQuestion(Long previousQuestion) {
        realmSet$previousQuestion(previousQuestion);
    }

    public void setQuestion(Long question) {
        realmSet$question(question);
    }
}
