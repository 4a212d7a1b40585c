package com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabResultRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Dao object used to perform Database CRUD on the Lab Result table.
 */
public class LabResultDao {

    private Realm realm;

    public LabResultDao(Realm realm) {
        this.realm = realm;

    }

    private RealmQuery<LabResultRealm> where() {
        return realm.where(LabResultRealm.class);
    }

    /**
     * Creates a new Lab Result object in the database with a unique id as primary key.
     */
    public LabResultRealm createNewLabResult(Context context) {
        // This must run inside a write transaction. A repeated generated id violates the primary
        // key and Realm throws.
        return realm.
                createObject(LabResultRealm.class
                        , UniqueIDGenerator.getInstance(context).getUniqueId());
    }

    /**
     * This method searches for the {@link LabResultRealm} objects of an analysis.
     *
     * @param analysisTsyncId This is the analysisTsyncId for linking the {@link LabResultRealm} to its corresponding
     *                        {@link AnalysisRealm}.
     * @return the {@link LabResultRealm} objects belonging to the analysis.
     */
    public RealmResults<LabResultRealm> findLabResultForAnalysis(String analysisTsyncId) {
        // The results update as lab results change. An unknown analysis id yields an empty list,
        // not null.
        return where()
                .equalTo("analysis_tsync_id", analysisTsyncId)
                .findAll();
    }
}
