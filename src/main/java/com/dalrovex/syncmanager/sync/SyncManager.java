/*
 * Background job entry point that makes one sync attempt per job start. onStartJob calls callSync
 * directly, on the thread the system uses for onStartJob, then reports the job finished with a
 * reschedule request. callSync runs the background upload only when the RUN_SYNCING preference is
 * true; otherwise it sets that preference, so a later run goes ahead. The outcome is only logged.
 */
package com.dalrovex.syncmanager.sync;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.dalrovex.syncmanager.api.UIUpdateCallback;
import com.dalrovex.syncmanager.api.model.SyncParams;
import com.dalrovex.syncmanager.network.ConnectionStateMonitor;
import com.dalrovex.syncmanager.sync.listener.OnBackgroundSyncListener;
import com.dalrovex.syncmanager.utility.SyncUtility;
import com.dalrovex.utilities.data_utility.PreferenceDB;

public abstract class SyncManager extends JobService implements UIUpdateCallback, OnBackgroundSyncListener,ConnectionStateMonitor.NetworkChangeListener {

    private final static String TAG = SyncManager.class.getSimpleName();

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.i(TAG, "onStartJob: called");
        startBackgroundSync(params);
        // false tells the system that no work continues; jobFinished has already been called in
        // the finally block.
        return false;
    }

    private void startBackgroundSync(JobParameters params){
        try {
            callSync();
        } catch (Exception ex) {
            ex.printStackTrace();
        }finally {
            // Runs whether callSync returns or throws, and asks the system to reschedule the job
            // every time.
            jobFinished(params,true);
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.i(TAG, "onStopJob: called");
        // true asks the system to reschedule the job when it is stopped.
        return true;
    }

    protected void callSync() {
        Log.e(TAG, "callSync");
        // The params carry only the context and this service as callback.
        if (PreferenceDB.getInstance(this).getBoolean(SyncUtility.RUN_SYNCING)) {
                APIBackgroundSync.getInstance(this).callAPI(
                        SyncParams.builder()
                                .withContext(this)
                                .withCallback(this)
                                .build());

        } else {
            PreferenceDB.getInstance(this).putBoolean(
                    SyncUtility.RUN_SYNCING, true);
        }
    }

    @Override
    public void onProgressUpdateCall(int total, int current) {

    }

    @Override
    public void successOnApiCall(String status,Object context) {
        Log.i(TAG, "Background Sync Succeeded" + ": " + status);
    }

    @Override
    public void failureOnApiCall(String status,Object context) {
        Log.e(TAG, "Background Sync Failed" + ": " + status);
    }

}
