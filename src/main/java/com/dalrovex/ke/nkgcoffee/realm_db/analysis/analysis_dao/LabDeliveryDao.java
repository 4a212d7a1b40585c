package com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabDeliveryRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Dao object used to perform Database CRUD on the Lab Delivery table.
 */
public class LabDeliveryDao {

    /**
     * This Realm is confined to the thread that opened it, and every call here must come from that
     * thread.
     */
    private Realm realm;

    public LabDeliveryDao(Realm realm) {
        this.realm = realm;

    }

    private RealmQuery<LabDeliveryRealm> where() {
        return realm.where(LabDeliveryRealm.class);
    }

    /**
     * Creates a new Lab Delivery object in the database with a unique id as primary key.
     */
    public LabDeliveryRealm createNewLabDelivery(Context context){
        // This needs an open write transaction. The generated id becomes the primary key, and a
        // repeated id makes Realm throw.
        return realm.createObject(LabDeliveryRealm.class,
                UniqueIDGenerator.getInstance(context).getUniqueId());
    }

    /**
     * This method searches for the {@link LabDeliveryRealm} objects of an analysis.
     *
     * @param analysisTsyncId This is the analysisTsyncId for linking the {@link LabDeliveryRealm} to its corresponding
     *       {@link AnalysisRealm}.
     *
     * @return the {@link LabDeliveryRealm} objects belonging to the analysis.
     */
    public RealmResults<LabDeliveryRealm> findLabDeliveryForAnalysis(String analysisTsyncId) {
        // The results are live and auto-updating. They are empty, never null, when no delivery has
        // this analysis id.
        return where()
                .equalTo("analysis_tsync_id", analysisTsyncId)
                .findAll();
    }
}
