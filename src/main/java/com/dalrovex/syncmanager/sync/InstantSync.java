/*
 * Starts an on-demand sync through a listener and tracks whether one is running, acting itself as
 * the callback that receives the outcome. startSync claims a per-instance busy flag and asks the
 * listener to run the sync, but only when a network connection and a listener are both present.
 * The callbacks clear the flag again. A completed-with-password-reset status also fires the logout
 * handler.
 */
package com.dalrovex.syncmanager.sync;

import android.content.Context;
import android.util.Log;

import com.dalrovex.syncmanager.api.LogoutHandler;
import com.dalrovex.syncmanager.api.UIUpdateCallback;
import com.dalrovex.syncmanager.sync.listener.OnInstantSyncListener;
import com.dalrovex.syncmanager.utility.ConnectionDetector;
import com.dalrovex.utilities.data_utility.PreferenceDB;

import io.realm.Realm;

public class InstantSync implements UIUpdateCallback {

    private static final String TAG = "InstantSync";
    PreferenceDB preferenceDB;

    private Context context = null;
    private Realm realm = null;
    protected OnInstantSyncListener listener;
    /**
     * Belongs to this instance alone, apart from the static flag in APIUploadSyncManager.
     */
    private volatile
    boolean _isSyncing = false;

    public InstantSync(Context context, OnInstantSyncListener listener) {
        if (preferenceDB == null) {
            preferenceDB = PreferenceDB.getInstance(context);
        }

        this.context = context;
        this.listener = listener;
    }

    public void startSync() {
        // Checked once without the lock as a fast path and again under it, so two threads cannot
        // both start.
        if (_isSyncing) {
            // The ALREADY_RUNNING status passes through successOnApiCall, which leaves the flag
            // set.
            successOnApiCall("APISyncManager.API_SYNC_ALREADY_RUNNING", this);
            return;
        }

        synchronized (this) {
            if (_isSyncing) {
                successOnApiCall("APISyncManager.API_SYNC_ALREADY_RUNNING",
                        this);
                return;
            }
            _isSyncing = true;
        }

        // Without a network connection or a listener, no sync starts and the flag is cleared.
        if (ConnectionDetector.isNetworkPresent(context) && listener != null) {
            callSyncMethod();
        } else {
            _isSyncing = false;
        }
    }

    private void callSyncMethod() {
        listener.onInstanceSyncCall(this);
    }

    @Override
    public void onProgressUpdateCall(int total, int current) {

    }

    @Override
    public void successOnApiCall(String status, Object context) {
        // Any other status, whatever it reports, clears the flag.
        if (!"APISyncManager.API_SYNC_ALREADY_RUNNING".equals(status)) {
            _isSyncing = false;
        }
        // The preference is reset and the token invalidated only when a logout listener is
        // registered; without one, the preference stays true.
        if (status
                .equals("APISyncManager.API_UPLOAD_SYNC_COMPLETED_AND_PASS_RESET") && LogoutHandler.getListener() != null) {
            preferenceDB.putBoolean("APISyncManager.API_UPLOAD_SYNC_COMPLETED_AND_PASS_RESET", false);
            LogoutHandler.getListener().onTokenInvalidate();
        }
    }

    @Override
    public void failureOnApiCall(String status, Object context) {
        _isSyncing = false;
        Log.i(TAG, "Instant Sync Fail" + ": " + status);
    }

}
