/*
 * Creates answer records and finds the answer that one audit holds for one question, matched on
 * both the audit and question tsync ids.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsAnswerRealm;

import io.realm.Realm;
import io.realm.RealmList;

public class QuestionsAnswerDao {

    private Realm realm;

    public QuestionsAnswerDao(Realm realm) {
        this.realm = realm;
    }

    public QuestionsAnswerRealm createAnswer(Context context) {
        // Needs an open write transaction, and the new answer is not added to any audit's
        // responses here.
        return realm.createObject(QuestionsAnswerRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
    }

    public QuestionsAnswerRealm findAnswer (RealmList<QuestionsAnswerRealm> responses,String audit_tsync_id, String question_tsync_id) {
        // Searches only the given list, so answers outside that audit's responses are never
        // returned; the result is null if none match.
        return responses.where()
                .equalTo("sustainability_tsync_id", audit_tsync_id)
                .equalTo("releted_question_tsync_id", question_tsync_id)
                .findFirst();
    }

    public QuestionsAnswerRealm findAnswer (String audit_tsync_id, String question_tsync_id) {
        // Searches the whole answer table instead of one list.
        return realm.where(QuestionsAnswerRealm.class)
                .equalTo("sustainability_tsync_id", audit_tsync_id)
                .equalTo("releted_question_tsync_id", question_tsync_id)
                .findFirst();
    }
}
