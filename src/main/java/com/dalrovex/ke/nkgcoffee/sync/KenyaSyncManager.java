/*
 * Three SyncManager hooks, each building its parameters from the application context at call time.
 * The upload step reuses the instant-sync singleton. The status step calls the generic status
 * handler on the status URL. The download step passes the download queries to the download
 * manager's singleton.
 */
package com.dalrovex.ke.nkgcoffee.sync;

import android.content.Context;

import com.dalrovex.ke.nkgcoffee.application.NkgApplication;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.syncmanager.api.UIUpdateCallback;
import com.dalrovex.syncmanager.api.handler.GenericUpdateStatusApiHandler;
import com.dalrovex.syncmanager.api.model.RequestParams;
import com.dalrovex.syncmanager.api.model.SyncParams;
import com.dalrovex.syncmanager.sync.SyncManager;
import com.dalrovex.syncmanager.utility.SyncUtility;
import com.dalrovex.utilities.data_utility.PreferenceDB;

/**
 * The periodic sync job (job 2 of JobSchedulerBuilder): the upload, status and download steps of
 * APIBackgroundSync for the app's models. The steps use the application context, as SyncUtil does,
 * so they also serve a full sync started from the screen.
 */
public class KenyaSyncManager extends SyncManager {

    @Override
    public void onUploadCall(UIUpdateCallback callback) {
        // Going through KenyaInstantSync means a periodic upload and an instant one send the same
        // queries; this getInstance call also resets that singleton's stored context to the
        // application context.
        KenyaInstantSync.getInstance(NkgApplication.getAppContext()).onInstanceSyncCall(callback);
    }

    @Override
    public void onUpdateStatusCall(UIUpdateCallback callback) {
        Context context = NkgApplication.getAppContext();
        // The login token comes from stored preferences, and the device id and APK version from
        // SyncUtility. The timestamp is fixed at "0", no Realm class is given, and the download
        // list is passed along as well.
        GenericUpdateStatusApiHandler.getInstance().callAPI(RequestParams.builder()
                .withContext(context)
                .withUrl("/api/status/")
                .withToken(PreferenceDB.getInstance(context).getToken("login_token"))
                .withImeiNo(SyncUtility.getDeviceId(context))
                .withApkVersion(SyncUtility.getCurrentApk(context))
                .withTimestamp("0")
                .withDownloadQueries(SyncUtil.getDownloadApiList(context))
                .withCallback(callback)
                .withRealmClassRef(null)
                .withRealmConfig(RealmUtility.getRealmConfig(context))
                .build());
    }

    @Override
    public void onDownloadCall(UIUpdateCallback callback) {
        Context context = NkgApplication.getAppContext();
        // Uses the same context, Realm config and download list as the status step, but sends them
        // through the download manager.
        KenyaAPIDownloadSyncManager.getInstance().callAPI(SyncParams.builder()
                .withContext(context)
                .withRealmConfig(RealmUtility.getRealmConfig(context))
                .withDownloadQueries(SyncUtil.getDownloadApiList(context))
                .withCallback(callback)
                .build());
    }
}
