/*
 * Base class for upload handlers. callApi stores the request's context, callback, Realm class and
 * URL and fetches the PreferenceDB singleton once. It then dispatches on params.getType() to the
 * matching ApiManager call (POST, PUT, multipart PUT or DELETE), passing itself as the response
 * callback. Subclasses handle the response and finish through successCallBack or failureCallBack.
 * These report to the UIUpdateCallback and log, rather than propagate, any exception it throws.
 */
package com.dalrovex.syncmanager.api.handler;

import android.content.Context;
import android.util.Log;

import com.dalrovex.base.model.profile.PasswordResetRealm;
import com.dalrovex.syncmanager.api.UIUpdateCallback;
import com.dalrovex.syncmanager.api.model.RequestParams;
import com.dalrovex.syncmanager.api.retrofit.ApiManager;
import com.dalrovex.syncmanager.api.retrofit.IResponseCallback;
import com.dalrovex.utilities.data_utility.PreferenceDB;

public abstract class GenericUploadApiHandler implements IResponseCallback {
    protected static final String TAG = "GenericUploadApiHandler";
    protected UIUpdateCallback callback;
    protected Context context;
    protected String next = null;
    protected String url;
    protected RequestParams params;
    protected boolean successFlag;
    protected Class realmClassRef;
    PreferenceDB preferenceDB;

    protected GenericUploadApiHandler() {
    }

    public void callApi(RequestParams params) {

        context = params.getContext();
        // The PreferenceDB is fetched only on the first call, with that call's context, and is
        // reused by later calls.
        if (preferenceDB == null) {
            preferenceDB = PreferenceDB.getInstance(context);
        }
        this.params = params;
        callback = params.getCallback();
        realmClassRef = params.getRealmClassRef();
        url = params.getUrl();
        successFlag = false;
        // There is no default branch, so a type outside these four cases sends no request and no
        // callback ever fires.
        switch (this.params.getType()) {
            case POST:
                ApiManager.getInstance().invokePOST(params.getUrl(), params.getToken(), params.getImeiNo(), params.getApkVersion(), this.params.getBody(), this);
                break;
            case PUT:
                ApiManager.getInstance().invokePUT(params.getUrl(), params.getToken(), params.getImeiNo(), params.getApkVersion(), this.params.getBody(), this);
                break;
            case PUT_MULTIPART: {
                // The multipart PUT takes both its body and its file from
                // params.getMultipartFile() instead of params.getBody().
                ApiManager.getInstance().invokePUTFile(params.getUrl(), params.getToken(), params.getImeiNo(), params.getApkVersion(),
                        this.params.getMultipartFile().getBody(), this.params.getMultipartFile().getFile(), this);
                break;
            }
            case DELETE: {
                ApiManager.getInstance().invokeDELETE(params.getUrl(), params.getToken(), params.getImeiNo(), params.getApkVersion(), this);
                break;
            }
        }


    }

    /**
     * An exception thrown by the callback is logged and swallowed, so it never reaches the network
     * callback that invoked this method.
     */
    protected void failureCallBack(String message) {

        if (callback != null) {
            try {
                callback.failureOnApiCall(message, this);
            } catch (Exception e) {
                Log.e(TAG, "failureOnApiCall threw", e);
            }
        }

    }

    /**
     * No-op hooks that subclasses may override.
     */
    protected void setSyncStatusFailed(Class classRef, final Context activityRef) {
    }

    protected void setSyncStatusSuccess(Class classRef, final Context context) {
    }

    protected void successCallBack() {

        if (callback != null) {
            try {

                final String status = "Success";
                // Uploads for PasswordResetRealm report a distinct message string, so the callback
                // can tell a password reset apart from other uploads. A null realmClassRef throws
                // here; the exception is caught and logged, and no success is reported.
                if (realmClassRef.equals(PasswordResetRealm.class)) {
                    callback.successOnApiCall("APISyncManager.API_UPLOAD_SYNC_COMPLETED_AND_PASS_RESET", this);
                } else {
                    callback.successOnApiCall(status + " " + TAG, this);
                }

            } catch (Exception e) {
                Log.e(TAG, "successOnApiCall threw", e);
            }
        }
    }
}
