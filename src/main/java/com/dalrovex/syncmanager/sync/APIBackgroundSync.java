/*
 * Runs one background sync as a fixed sequence of steps: upload, then a status update, then
 * download. It keeps one shared instance and hands each step to the listener, passing itself as
 * the callback. Results come back through successOnApiCall and failureOnApiCall, which advance
 * currentApiCallNumber or end the run. The volatile _isSyncing flag blocks a second run while one
 * is active. Every run's final outcome is reported to the callback in the SyncParams given to
 * callAPI.
 */
package com.dalrovex.syncmanager.sync;

import android.util.Log;

import com.dalrovex.syncmanager.api.UIUpdateCallback;
import com.dalrovex.syncmanager.api.handler.GenericUpdateStatusApiHandler;
import com.dalrovex.syncmanager.api.model.SyncParams;
import com.dalrovex.syncmanager.sync.listener.OnBackgroundSyncListener;

public class APIBackgroundSync implements UIUpdateCallback {

    private static final String TAG = APIBackgroundSync.class.getSimpleName();

    /**
     * Step names used only in log messages, indexed by currentApiCallNumber: 0 is the upload and 1
     * is the download.
     */
    private final String[] APICALLS = { "APIUploadSyncManager", "APIDownloadSyncManager" };

    /**
     * Index of the current step. 0 means upload, 1 means status update followed by download, and
     * any higher value falls through to completion in nextSyncCall.
     */
    private volatile int                     currentApiCallNumber = 0;
    /**
     * Set under the lock in callAPI and cleared on failure or completion; while it is true, new
     * calls are rejected.
     */
    private volatile boolean                 _isSyncing         = false;
    private                  SyncParams      params;
    private OnBackgroundSyncListener listener;
    private static           APIBackgroundSync singleton;

    private APIBackgroundSync(OnBackgroundSyncListener listener) {
        this.listener = listener;
    }

    /**
     * The instance is created lazily without locking, and later calls return the existing instance
     * while ignoring their listener argument.
     */
    public static APIBackgroundSync getInstance(OnBackgroundSyncListener listener) {
        if (singleton == null) {
            singleton = new APIBackgroundSync(listener);

        }
        return singleton;
    }


    /**
     * Starts the given step; a step whose listener is null does nothing, so that run never
     * finishes.
     */
    private void nextSyncCall(int apiCallNumber) {
        switch (apiCallNumber) {
            case 0:
                Log.e(TAG,"Background Uploading.... ");
                if (listener!=null)
                listener.onUploadCall(this);

                break;

            case 1:
                Log.e(TAG,"Background Downloading.... ");
                if (listener!=null)
                listener.onUpdateStatusCall(this);

                break;

            // Any step number past 1 ends the run and reports API_SYNC_COMPLETED.
            default:
                _isSyncing = false;
                if (params.getCallback() != null)
                    params.getCallback().successOnApiCall("APISyncManager.API_SYNC_COMPLETED", this);
                break;

        }
    }

    public void callAPI(SyncParams params) {
        // This unlocked check rejects most overlapping calls cheaply; the check is repeated under
        // the lock so that only one of two racing callers sets the flag. A rejected call is
        // reported through successOnApiCall, not failureOnApiCall.
        if (_isSyncing) {
            Log.e(TAG, "APISyncManager Already Running");
            if (params.getCallback() != null)
                params.getCallback().successOnApiCall("APISyncManager.API_SYNC_ALREADY_RUNNING", this);
            return;
        }
        synchronized (this) {
            if (_isSyncing) {
                Log.e(TAG, "APISyncManager Already Running");
                if (params.getCallback() != null)
                    params.getCallback().successOnApiCall("APISyncManager.API_SYNC_ALREADY_RUNNING", this);
                return;
            }
            _isSyncing = true;
        }
        this.params = params;

        // Each run restarts at step 0, the upload.
        currentApiCallNumber = 0;
        nextSyncCall(currentApiCallNumber);

    }

    @Override
    protected Object clone() {
        return new CloneNotSupportedException();
    }

    @Override
    public void failureOnApiCall(String syncStatus, Object source) {

        // The current step name only labels the log line; the failure is passed on with this
        // object as its source.
        Log.e(TAG, "FAILED TO SYNC : " + APICALLS[currentApiCallNumber]);
        _isSyncing = false;

        if (params.getCallback() != null) {

            params.getCallback().failureOnApiCall(syncStatus, this);
        }
    }

    @Override
    public void onProgressUpdateCall(int currentAPICallNumber, int totalAPICalls) {

    }

    /**
     * Results from the status-update handler start the download step. Results from any other
     * source are routed by status string. The per-API API_DOWNLOAD_SYNC_NOTCOMPLETED status
     * matches no branch, so the run stays active until a final status arrives.
     */
    @Override
    public void successOnApiCall(String syncStatus, Object source) {
        // Status update finished; the listener continues with the download step
        if (source instanceof GenericUpdateStatusApiHandler){
            Log.e(TAG,"UpdateStatus downloaded ........");
            if (listener!=null)
            listener.onDownloadCall(this);
        }
        else {
            Log.e(TAG,"APIDownloadSyncManager ........");

            // A finished upload moves the run to step 1, which asks the listener for the status
            // update.
            if (syncStatus.equals("APISyncManager.API_UPLOAD_SYNC_COMPLETED")) {
                Log.e(TAG, "SUCCEEDED TO SYNC : " + APICALLS[currentApiCallNumber]);
                currentApiCallNumber++;

                nextSyncCall(currentApiCallNumber);
            } else if (syncStatus.equals("APISyncManager.API_UPLOAD_SYNC_FAILED") || syncStatus.equals("APISyncManager.API_UPLOAD_SYNC_ALREADY_RUNNING") || syncStatus
                    .equals("APISyncManager.API_DOWNLOAD_SYNC_FAILED") || syncStatus.equals("APISyncManager.API_DOWNLOAD_SYNC_ALREADY_RUNNING")) {
                // Failed or already-running reports from the upload or the download arrive here as
                // successes and end the run as API_SYNC_FAILED.
                _isSyncing = false;

                if (params.getCallback() != null)
                    params.getCallback().failureOnApiCall("APISyncManager.API_SYNC_FAILED", this);
            } else if (syncStatus.equals("APISyncManager.API_DOWNLOAD_SYNC_COMPLETED")) {

                // A finished download ends the run. The flag is cleared before the callback, so
                // the callback can start a new run.
                _isSyncing = false;
                if (params.getCallback() != null)
                    params.getCallback().successOnApiCall("APISyncManager.API_SYNC_COMPLETED", this);

            }

        }

    }
}
