/*
 * Looks up, through the Realm given to the constructor, the compliance option marked as checked
 * for a question identified by its numeric id; findFirst yields null when none is checked.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.ComplianceRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

public class ComplianceDao {

    private Realm realm;
    private RealmQuery<ComplianceRealm> where() {
        return realm.where(ComplianceRealm.class);
    }

    public ComplianceDao(Realm realm) {
        this.realm = realm;
    }

    public ComplianceRealm findCheckedCompliance(long questionId) {
        return where().equalTo("question", questionId).equalTo("check", true).findFirst();
    }

}
