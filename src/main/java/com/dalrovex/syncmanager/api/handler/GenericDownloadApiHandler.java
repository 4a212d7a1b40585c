/*
 * Base class for paged GET download handlers. callAPI copies the request settings from
 * RequestParams into fields, then issues a GET through the ApiManager singleton and passes itself
 * as the IResponseCallback. Subclasses parse the response, set next and the page counters, and
 * then call successCallBack or failureCallBack. While next is non-null, successCallBack reports
 * progress, points params at the next URL and calls callAPI again. Once next is null it reports
 * success and progress to the UIUpdateCallback. Each callAPI overwrites the shared fields, so they
 * always describe the latest request.
 */
package com.dalrovex.syncmanager.api.handler;

import android.content.Context;
import android.util.Log;

import com.dalrovex.syncmanager.api.UIUpdateCallback;
import com.dalrovex.syncmanager.api.model.RequestParams;
import com.dalrovex.syncmanager.api.model.UpdateApis;
import com.dalrovex.syncmanager.api.retrofit.ApiManager;
import com.dalrovex.syncmanager.api.retrofit.IResponseCallback;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.RealmConfiguration;

import java.util.Map;

public abstract class GenericDownloadApiHandler implements IResponseCallback {
    protected static final String TAG = "GenericDownloadApiHandler";
    protected UIUpdateCallback callback;
    protected Class classRef;
    protected Context context;
    protected String next = null;
    protected RequestParams params;
    protected RealmConfiguration realmConfig;
    protected boolean successFlag;
    protected String url = null;
    protected Map<String, UpdateApis> updateApisList;
    protected int moduleTotalPages;
    protected int moduleCurrentPage;

    protected GenericDownloadApiHandler() {
    }


    public void callAPI(RequestParams params) {

        Log.i(TAG, "callAPI called");
        this.params = params;
        context = params.getContext();

        callback = params.getCallback();
        url = params.getUrl();
        classRef = params.getRealmClassRef();
        updateApisList = params.getDownloadQueries();

        realmConfig = params.getRealmConfiguration();

        successFlag = false;

        // The timestamp decides which GET overload runs. A valid timestamp also sends device time,
        // true time and time zone. Otherwise only the token, IMEI and APK version go with the URL.
        if (Validator.isStringValid(params.getTimestamp())) {
            ApiManager.getInstance().invokeGET(url, params.getToken(), params.getImeiNo(), params.getApkVersion(),
                    params.getTimestamp(), params.getDeviceTime(), params.getTrueTime(), params.getTimeZone(), this);

        } else {
            ApiManager.getInstance().invokeGET(url, params.getToken(), params.getImeiNo(), params.getApkVersion(), this);

        }

    }

    @Override
    protected Object clone() {
        return new CloneNotSupportedException();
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
     * Both arguments are ignored. The callback receives the fields moduleCurrentPage and
     * moduleTotalPages, which are int fields and stay 0 unless a subclass assigns them.
     */
    protected void onProgressUpdateCall(int pageCount, int pages) {
        if(callback != null){
            callback.onProgressUpdateCall(moduleCurrentPage, moduleTotalPages);

        }
    }

    /**
     * No-op hook that subclasses may override; the same applies to setSyncStatusSuccess.
     */
    protected void setSyncStatusFailed(Class classRef, final Context activityRef) {
    }

    protected void setSyncStatusSuccess(Class classRef, final Context activityRef) {
    }

    protected void successCallBack() {
        if (next != null) {
            // More pages remain: continue with the next page URL
            onProgressUpdateCall(moduleCurrentPage,moduleTotalPages);
            params.setUrl(next);
            // The follow-up request uses the stored params, so the timestamp is cleared here.
            // callAPI then picks its overload by checking this value with Validator.isStringValid.
            params.setTimestamp("");
            callAPI(params);

        } else {
            if (callback != null) {
                try {
                    // url is cleared before success is reported, so the callback sees this handler
                    // with a null url. If the callback throws, the progress update after it is
                    // skipped and only a log entry remains.
                    url = null;
                    callback.successOnApiCall("Success " + TAG, this);
                    onProgressUpdateCall(moduleCurrentPage,moduleTotalPages);

                } catch (Exception e) {
                    Log.e(TAG, "success or progress callback threw", e);
                }
            }
        }
    }
}
