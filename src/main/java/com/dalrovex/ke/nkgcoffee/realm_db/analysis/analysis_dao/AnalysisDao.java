package com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.enums.Provider;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * The Analysis dao is used to perform database operations on {@link AnalysisRealm} objects.
 */
public class AnalysisDao {

    /**
     * All queries and writes go through this one Realm, so the DAO can only be used on the thread
     * that opened it.
     */
    private Realm realm;

    public AnalysisDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<AnalysisRealm> where() {
        return realm.where(AnalysisRealm.class);
    }

    /**
     * This saves an {@link AnalysisRealm} object into the database.
     *
     * @param context used to obtain the unique id generator
     * @return AnalysisRealm object.
     */
    public AnalysisRealm createAnalysis(Context context) {
        // This must run inside a write transaction. Realm throws if the generated id already
        // exists as a primary key.
        AnalysisRealm analysisRealm = realm
                .createObject(AnalysisRealm.class, UniqueIDGenerator
                        .getInstance(context).getUniqueId());
        analysisRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return analysisRealm;
    }

    /**
     * This method deletes an {@link AnalysisRealm}
     *
     * @param analysisRealm The {@link AnalysisRealm} to be deleted from the database.
     */
    public void deleteFromAnalysis(AnalysisRealm analysisRealm) {
        // This needs an open write transaction and an object that is managed and still valid.
        RealmObject.deleteFromRealm(analysisRealm);
    }

    /**
     * This method returns all {@link AnalysisRealm} objects in the database.
     *
     * @return all AnalysisRealm objects from the database.
     */
    public RealmResults<AnalysisRealm> findAllAnalysis() {
        return where().findAll();
    }

    public RealmResults<AnalysisRealm> findAllCompleteAnalysis(String farmerTsyncId) {
        // These strings are the Java field names of AnalysisRealm, so renaming a field breaks the
        // queries at runtime.
        return where()
                .equalTo("farmer_tsync_id", farmerTsyncId)
                .equalTo("complete", true)
                .findAll();
    }

    public RealmResults<AnalysisRealm> findAllPreSavedAnalysis(String farmerTsyncId) {
        return where()
                .equalTo("farmer_tsync_id", farmerTsyncId)
                .equalTo("preSave", true)
                .sort("analyses_time", Sort.DESCENDING)
                .findAll();
    }


    public AnalysisRealm findAnalysisByTSyncId(String tsyncId) {
        return where()
                .equalTo("tsync_id", tsyncId)
                .findFirst();
    }

    /**
     * This method searches for an {@link AnalysisRealm} with a particular {@link FarmerRealm}
     * tsync id and {@link AnalysisRealm} tsync id from the realm database.
     *
     * @param farmerTsyncId The {@link FarmerRealm} Tsync_id that holds list of AnalysisRealm.
     * @param tsyncId       The Analysis Tsync id we are most interested in.
     * @return AnalysisRealm of interest from the list of Analysis objects owned by the Farmer
     * Tsync_id.
     */
    public AnalysisRealm findFarmerAnalysisByTSyncId(String farmerTsyncId, String tsyncId) {
        return where()
                .equalTo("farmer_tsync_id", farmerTsyncId)
                .equalTo("tsync_id", tsyncId)
                .findFirst();
    }

    /**
     * This searches the AnalysisRealm database table for an Analysis of the farmer that is
     * neither complete nor pre-saved.
     *
     * @param farmerTsyncId the tsync id of the farmer
     * @param tsyncId       the tsync id of the analysis
     * @return an Analysis if found.
     */
    public AnalysisRealm findIncompleteFarmerAnalysisByTSyncId(String farmerTsyncId, String tsyncId) {
        // A null flag matches neither true nor false here, even though isComplete and isPreSave
        // read null as false.
        return where()
                .equalTo("farmer_tsync_id", farmerTsyncId)
                .equalTo("tsync_id", tsyncId)
                .equalTo("complete", false)
                .equalTo("preSave", false)
                .findFirst();
    }

    /**
     * No sort is applied, so the match returned follows Realm's stored order. Returns null when
     * nothing matches.
     */
    public AnalysisRealm findLastIncompleteAnalysis(String farmerTsyncId) {
        // The provider id is wrapped as a Long to match the Long provider field.
        return where()
                .equalTo("farmer_tsync_id", farmerTsyncId)
                .equalTo("complete", false)
                .equalTo("sync", false)
                .equalTo("provider", Long.valueOf(Provider.BloomKenya.getProvider()))
                .findFirst();
    }

    /**
     * Only analyses that are complete, pre-saved and not yet synced are returned. Complete
     * analyses that were never pre-saved are left out.
     */
    public RealmResults<AnalysisRealm> findUnsyncedAnalysis() {
        return where()
                .equalTo("complete",true)
                .equalTo("sync",false)
                .equalTo("preSave",true)
                .findAll();
    }

}
