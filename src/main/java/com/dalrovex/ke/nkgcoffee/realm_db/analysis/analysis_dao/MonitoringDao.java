package com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MonitoringRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Dao object used to perform Database CRUD on the Monitoring table.
 */
public class MonitoringDao {

    /**
     * This Realm is thread-confined, so every call must come from the thread that opened it.
     */
    private Realm realm;

    public MonitoringDao(Realm realm) {
        this.realm = realm;

    }

    private RealmQuery<MonitoringRealm> where() {
        return realm.where(MonitoringRealm.class);
    }

    /**
     * Creates a new Monitoring object in the database with a unique id as primary key.
     */
    public MonitoringRealm createNewMonitoring(Context context){
        // This needs an open write transaction. The generated id is the primary key, so a
        // duplicate makes Realm throw.
        return realm.
                createObject(MonitoringRealm.class,
                        UniqueIDGenerator.getInstance(context).getUniqueId());
    }

    /**
     * This method searches for all {@link MonitoringRealm} objects of a measure.
     *
     * @param measureTsyncId This is the measure_tsync_id for linking the {@link MonitoringRealm} to its corresponding
     *         {@link MeasureRealm}.
     *
     * @return the {@link MonitoringRealm} objects belonging to the measure.
     */
    public RealmResults<MonitoringRealm> findAllMonitoringForMeasure(String measureTsyncId) {
        // The string names the Java field of MonitoringRealm, so renaming that field breaks this
        // query at runtime.
        return where()
                .equalTo("measure_tsync_id" ,measureTsyncId)
                .findAll();
    }

    /**
     * This method searches for the first {@link MonitoringRealm} of a measure.
     *
     * @param measureTsyncId This is the measure_tsync_id for linking the {@link MonitoringRealm} to its corresponding
     *                       {@link MeasureRealm}.
     *
     * @return the first {@link MonitoringRealm} of the measure, or null if there is none.
     */
    public MonitoringRealm findFirstMonitoringForMeasure(String measureTsyncId) {
        // No sort is applied, so with several monitorings for one measure, the one returned
        // follows Realm's stored order.
        return where()
                .equalTo("measure_tsync_id" ,measureTsyncId)
                .findFirst();
    }
}
