package com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao;

import io.realm.Realm;

/**
 * Dao object for lab reports.
 */
public class LabReportDao {

    /**
     * This is the Realm instance the DAO works on, confined to its opening thread.
     */
    private Realm realm;

    public LabReportDao(Realm realm) {
        this.realm = realm;

    }

}
