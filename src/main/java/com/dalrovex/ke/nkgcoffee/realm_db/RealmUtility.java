/*
 * Builds the Realm configurations for the app database and deletes a stage-dependent set of
 * records linked to an analysis tsync_id. Both configuration builders share the schema version,
 * AppAutoMigration and the same three modules, and differ only in the file name. The deletion
 * method combines DAO lookups with direct queries and cascades from measures to their monitoring
 * rows. It catches every exception, printing it and sending it to Crashlytics.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import android.content.Context;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.utility.BaseModule;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisStage;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.LabDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.LabResultDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.MonitoringDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabResultRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MeasureRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MonitoringRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.utility.AppAutoMigration;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.realm.SyncModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

public class RealmUtility {

    public static final String SP_KEY_DB = "postfix";
    public static final String REALM_EXTENSION = ".realm";
    public static final String REALM_DB = "nkg-kenya";
    private static final int SCHEMA_V_PREV = 129;
    /**
     * This version is handed to each configuration built here. Raising it makes Realm run
     * AppAutoMigration when it opens a file stored with a lower version.
     */
    private static final int SCHEMA_V_NOW = 135;

    public static int getSchemaVNow() {
        return SCHEMA_V_NOW;
    }

    /**
     * No name is set, so Realm opens its default file name; otherwise this matches getRealmConfig.
     */
    public static RealmConfiguration getDefaultConfig() {
        return new RealmConfiguration.Builder()
                .schemaVersion(getSchemaVNow())
                .migration(new AppAutoMigration())
                .modules(new ApplicationModule(), new SyncModule(),new BaseModule())
                .build();
    }

    /**
     * The file name comes from Utilities.getDBName(context), so the configuration opens whichever
     * database file that method names.
     */
    public static RealmConfiguration getRealmConfig(Context context) {
        return new RealmConfiguration.Builder()
                .name(Utilities.getDBName(context))
                .schemaVersion(getSchemaVNow())
                .migration(new AppAutoMigration())
                .modules(new ApplicationModule(), new SyncModule(),new BaseModule())
                .build();

    }

    /**
     * Precondition: deleteAllFromRealm needs an open write transaction on this realm in the
     * calling thread. Without one it throws, the catch block reports it, and the remaining steps
     * are skipped. The caller commits or cancels the transaction, so deletions made before a
     * failure stay pending until then.
     */
    public static void removeAnalysisDataFromRealm(Realm realm, AnalysisStage analysisStage, String analysisTsyncId) {
        try {

            LabDeliveryDao labDeliveryDao = new LabDeliveryDao(realm);
            LabResultDao labResultDao = new LabResultDao(realm);
            MonitoringDao monitoringDao = new MonitoringDao(realm);

            RealmResults<LabDeliveryRealm> labDeliveryRealms;
            RealmResults<LabResultRealm> labResultRealms;
            RealmResults<PhotoRealm> photoRealms;
            RealmResults<MeasureRealm> measureRealms;
            RealmResults<MonitoringRealm> monitoringRealms;
            // A null analysisStage makes the switch throw NullPointerException into the catch
            // block, and stages with no case delete nothing. Each case removes a subset of the
            // case above it. SampleTaking removes lab deliveries, photos, lab results, measures
            // and their monitoring rows. Delivery drops the lab deliveries from that list,
            // ResultSubmission keeps only the measures and their monitoring, and Measurement
            // removes monitoring alone.
            switch (analysisStage) {
                case SampleTaking:
                    labDeliveryRealms = labDeliveryDao.findLabDeliveryForAnalysis(analysisTsyncId);
                    // The null and size checks skip the delete when nothing matched.
                    if (labDeliveryRealms != null && labDeliveryRealms.size() > 0) {
                        labDeliveryRealms.deleteAllFromRealm();
                    }

                    // Photos are matched directly on related_tsync_id equal to the analysis
                    // tsync_id rather than through a DAO.
                    photoRealms = realm.where(PhotoRealm.class).equalTo("related_tsync_id", analysisTsyncId).findAll();
                    if (photoRealms != null && photoRealms.size() > 0) {
                        photoRealms.deleteAllFromRealm();
                    }

                    labResultRealms = labResultDao.findLabResultForAnalysis(analysisTsyncId);
                    if (labResultRealms != null && labResultRealms.size() > 0) {
                        labResultRealms.deleteAllFromRealm();
                    }

                    measureRealms = realm.where(MeasureRealm.class).equalTo("analysis_tsync_id", analysisTsyncId).findAll();
                    if (measureRealms != null && measureRealms.size() > 0) {
                        // Monitoring rows are found through each measure's tsync_id, so they are
                        // removed while the measures still exist. Deleting the measures first
                        // would invalidate them before getTsync_id could be read. Example: two
                        // measures with three monitoring rows each give six monitoring deletions,
                        // then two measure deletions.
                        for (MeasureRealm measureRealm : measureRealms) {
                            monitoringRealms = monitoringDao.findAllMonitoringForMeasure(measureRealm.getTsync_id());
                            if (monitoringRealms != null && monitoringRealms.size() > 0) {
                                monitoringRealms.deleteAllFromRealm();
                            }
                        }
                        measureRealms.deleteAllFromRealm();
                    }
                    break;
                case Delivery:
                    photoRealms = realm.where(PhotoRealm.class).equalTo("related_tsync_id", analysisTsyncId).findAll();
                    if (photoRealms != null && photoRealms.size() > 0) {
                        photoRealms.deleteAllFromRealm();
                    }

                    labResultRealms = labResultDao.findLabResultForAnalysis(analysisTsyncId);
                    if (labResultRealms != null && labResultRealms.size() > 0) {
                        labResultRealms.deleteAllFromRealm();
                    }

                    measureRealms = realm.where(MeasureRealm.class).equalTo("analysis_tsync_id", analysisTsyncId).findAll();
                    if (measureRealms != null && measureRealms.size() > 0) {
                        for (MeasureRealm measureRealm : measureRealms) {
                            monitoringRealms = monitoringDao.findAllMonitoringForMeasure(measureRealm.getTsync_id());
                            if (monitoringRealms != null && monitoringRealms.size() > 0) {
                                monitoringRealms.deleteAllFromRealm();
                            }
                        }
                        measureRealms.deleteAllFromRealm();
                    }

                    break;
                case ResultSubmission:
                    measureRealms = realm.where(MeasureRealm.class).equalTo("analysis_tsync_id", analysisTsyncId).findAll();
                    if (measureRealms != null && measureRealms.size() > 0) {
                        for (MeasureRealm measureRealm : measureRealms) {
                            monitoringRealms = monitoringDao.findAllMonitoringForMeasure(measureRealm.getTsync_id());
                            if (monitoringRealms != null && monitoringRealms.size() > 0) {
                                monitoringRealms.deleteAllFromRealm();
                            }
                        }
                        measureRealms.deleteAllFromRealm();
                    }
                    break;
                case Measurement:
                    // measures themselves are kept, only their monitoring entries are removed
                    measureRealms = realm.where(MeasureRealm.class).equalTo("analysis_tsync_id", analysisTsyncId).findAll();
                    if (measureRealms != null && measureRealms.size() > 0) {
                        for (MeasureRealm measureRealm : measureRealms) {
                            monitoringRealms = monitoringDao.findAllMonitoringForMeasure(measureRealm.getTsync_id());
                            if (monitoringRealms != null && monitoringRealms.size() > 0) {
                                monitoringRealms.deleteAllFromRealm();
                            }
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // The method returns normally after a failure, so a caller sees no difference between
            // a completed and an interrupted cleanup.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
