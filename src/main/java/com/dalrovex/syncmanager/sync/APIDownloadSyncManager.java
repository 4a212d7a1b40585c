/*
 * Downloads data for each API entry stored in Realm whose flag is false and which has a download
 * query in the SyncParams, one request at a time. callAPI takes a snapshot of those entries and
 * sends the first request through nextAPICall. The abstract onNextApiCall receives each built
 * request with this object as its callback. Each success sets the flag on the current entry and
 * sends the next request. When none are left, every pending timestamp is committed and the run
 * ends. A failure reverts the pending timestamps of entries still unflagged. The static _isSyncing
 * flag allows only one download run at a time across all instances.
 */
package com.dalrovex.syncmanager.sync;

import android.util.Log;

import com.dalrovex.syncmanager.api.UIUpdateCallback;
import com.dalrovex.syncmanager.api.model.RequestParams;
import com.dalrovex.syncmanager.api.model.SyncParams;
import com.dalrovex.syncmanager.api.model.UpdateApis;
import com.dalrovex.syncmanager.realm.APIStatusRealm;
import com.dalrovex.syncmanager.sync.listener.OnNextApiCallListener;
import com.dalrovex.syncmanager.utility.SyncUtility;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.utilities.hardware_utility.DeviceUtility;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class APIDownloadSyncManager
        implements UIUpdateCallback, OnNextApiCallListener {

    protected final static     String TAG          = APIDownloadSyncManager.class.getSimpleName();
    /**
     * Static, so it is shared by every instance and subclass. It is tested and set under the class
     * lock in callAPI.
     */
    protected static volatile boolean _isSyncing = false;
    private                    SyncParams            params;
    protected                  Realm                 realm                    = null;
    /**
     * A snapshot of the entries for this run, in request order. The entry at index
     * _completedAPICalls is the one whose request is in flight.
     */
    protected volatile         List<APIStatusRealm>  apisToCall;
    protected volatile         Iterator<APIStatusRealm>      apisToCallIterator;
    protected volatile         int                            _totalAPICalls         = 0;
    protected volatile         int                            _completedAPICalls     = 0;
    protected volatile         int                            moduleTotalApiCalls         = 0;
    protected volatile         int                            moduleCurrentApiCallNumber     = 0;

    protected APIDownloadSyncManager() {
    }

    /**
     * For every entry whose flag is still false, copies timestamp into timestampUpdate, discarding
     * the value a failed run staged there. Entries flagged by this run fall outside the query and
     * are not touched. Each entry gets its own transaction. The method returns false when there
     * are no such entries or when a transaction fails, which stops the loop at that entry.
     */
    private boolean resetApiStatus(Object source, boolean deleteApiStatus) {

        RealmResults<APIStatusRealm> results = realm.where(APIStatusRealm.class)
                .equalTo("flag", false)
                .findAll();

        if (results.size() > 0) {
            for (int i = 0; i < results.size(); i++) {
                APIStatusRealm APIStatus = results.get(i);
                if (APIStatus == null) continue;

                try {
                    realm.beginTransaction();
                    APIStatus.setTimestampUpdate(APIStatus.getTimestamp());
                    realm.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                    realm.cancelTransaction();
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Finds the first entry whose apiTitle matches getApiTitle(), so it must run before
     * _completedAPICalls is incremented. No entry means no change.
     */
    private void updateFlagInAPIStatusRealm() {


        APIStatusRealm apiRealm = realm.where(APIStatusRealm.class).equalTo("apiTitle", getApiTitle()).findFirst();

        if (apiRealm == null) return;

        try {
            realm.beginTransaction();
            apiRealm.setFlag(true);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
    }
    /**
     * Rejected calls get API_DOWNLOAD_SYNC_ALREADY_RUNNING through successOnApiCall, which
     * APIBackgroundSync treats as a failed run.
     */
    public void callAPI(SyncParams params) {
        synchronized (APIDownloadSyncManager.class) {
            if (_isSyncing) {
                if (params.getCallback() != null)
                    params.getCallback().successOnApiCall("APISyncManager.API_DOWNLOAD_SYNC_ALREADY_RUNNING", this);
                return;
            }
            _isSyncing = true;
        }
        this.params = params;
        // A fresh Realm is opened from this run's configuration. The previous one is closed first,
        // and apisToCall is rebuilt below from the new instance.
        if (realm != null && !realm.isClosed())
            realm.close();
        realm = Realm.getInstance(params.getRealmConfiguration());
        RealmResults<APIStatusRealm> results = realm.where(APIStatusRealm.class)
                .equalTo("flag", false)
                .findAll();

        // Copied into a list because the RealmResults is live and would shrink as flags are set to
        // true, shifting the indexes getApiTitle relies on. An entry this sync has no download
        // query for stays pending for the sync that has one.
        apisToCall = new ArrayList<>(results.size());
        for (APIStatusRealm apiStatus : results)
            if (params.getDownloadQueries().containsKey(apiStatus.getApiTitle()))
                apisToCall.add(apiStatus);
        apisToCallIterator = apisToCall.iterator();
        // The counters drive getApiTitle and the progress getters. With 3 entries, total is 3 and
        // completed starts at 0.
        _totalAPICalls = apisToCall.size();
        _completedAPICalls = 0;

        // False only when nothing is pending; a request that could not be built has already been
        // reported as failed.
        if (!nextAPICall()){
            if (params.getCallback() != null)
                params.getCallback().successOnApiCall("APISyncManager.API_DOWNLOAD_SYNC_COMPLETED", this);
            _isSyncing = false;
        }

    }


    @Override
    protected Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * Logs the failure, reverts staged timestamps, and ends the run without sending further
     * requests.
     */
    @Override
    public void failureOnApiCall(String syncStatus, Object source) {

        Log.e(TAG, "FAILED TO DOWNLOAD SYNC : " + syncStatus);

        resetApiStatus(source,false);

        // The failure is reported through successOnApiCall with a failed status; APIBackgroundSync
        // checks that string to end the whole sync.
        if (params.getCallback() != null)
            params.getCallback().successOnApiCall("APISyncManager.API_DOWNLOAD_SYNC_FAILED", this);
        _isSyncing = false;

    }


    /**
     * Gives the title of the request in flight. With 3 entries and 1 success, _completedAPICalls
     * is 1, so apisToCall.get(1) is used. The method returns null once all entries have completed.
     */
    public String getApiTitle() {
        if (_completedAPICalls < _totalAPICalls) {
            return apisToCall.get(_completedAPICalls).getApiTitle();
        }
        return null;
    }

    public int getCompletedAPICalls() {
        return _completedAPICalls;
    }

    public int getModuleCurrentApiCallNumber() {
        return moduleCurrentApiCallNumber;
    }

    public int getModuleTotalApiCalls() {
        return moduleTotalApiCalls;
    }

    public int getTotalAPICalls() {
        return _totalAPICalls;
    }

    /**
     * Returns true when a request was handed on or its failure was reported, and false only when
     * the iterator is exhausted. Callers use false to mean "all done".
     */
    protected boolean nextAPICall() {
        try {
            if (apisToCallIterator.hasNext()) {
                APIStatusRealm apiStatus = apisToCallIterator.next();
                Log.i("nextAPICall",""+apiStatus.getApiTitle());
                // Only titles with a download query are listed (see callAPI); an exception while
                // building the request is reported through failureOnApiCall.
                UpdateApis updateApis = params.getDownloadQueries().get(apiStatus.getApiTitle());
                // The request carries the entry's URL and Realm class from its UpdateApis, the
                // stored "login_token", the device ID, the APK version, and a value derived from
                // the entry's stored timestamp.
                onNextApiCall(RequestParams.builder().withContext(params.getContext())
                        .withUrl(updateApis.getUrl())
                        .withToken(PreferenceDB.getInstance(params.getContext()).getToken("login_token"))
                        .withImeiNo(DeviceUtility.getDeviceId(params.getContext()))
                        .withApkVersion(SyncUtility.getCurrentApk(params.getContext()))
                        .withTimestamp(SyncUtility.getTimeDiff(apiStatus.getTimestamp()))
                        .withDownloadQueries(params.getDownloadQueries())
                        .withCallback(this)
                        .withRealmClassRef(updateApis.getClassRef())
                        .withRealmConfig(params.getRealmConfiguration())
                        .build());

                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reported as a failed download, so no caller takes this for the end of the list.
            failureOnApiCall(String.valueOf(e), this);
            return true;
        }
    }

    @Override
    public void onProgressUpdateCall(int moduleCurrentApiCallNumber, int moduleTotalApiCalls) {
        if (params.getCallback() != null){
        setModuleCurrentApiCallNumber(moduleCurrentApiCallNumber);
        setModuleTotalApiCalls(moduleTotalApiCalls);
        params.getCallback().onProgressUpdateCall(moduleCurrentApiCallNumber, moduleTotalApiCalls);
        }
    }


    public void setModuleCurrentApiCallNumber(int moduleCurrentApiCallNumber) {
        this.moduleCurrentApiCallNumber = moduleCurrentApiCallNumber;
    }

    public void setModuleTotalApiCalls(int moduleTotalApiCalls) {
        this.moduleTotalApiCalls = moduleTotalApiCalls;
    }

    @Override
    public void successOnApiCall(String syncStatus, Object source) {


        // The flag is set while _completedAPICalls still points at the entry that just finished;
        // only then is the counter advanced to the next entry.
        updateFlagInAPIStatusRealm();
        _completedAPICalls++;
        if (!nextAPICall()) {
            syncStatus = "APISyncManager.API_DOWNLOAD_SYNC_COMPLETED";
            // All APIs done: commit the pending timestamps and mark every entry as synced
            for (int i = 0; i < apisToCall.size(); i++) {
                // Each entry is committed in its own transaction. A failing entry is logged and
                // cancelled, and the remaining entries are still processed.
                try {
                    realm.beginTransaction();
                    apisToCall.get(i)
                            .setTimestamp(apisToCall.get(i)
                                    .getTimestampUpdate());
                    apisToCall.get(i)
                            .setFlag(true);
                    realm.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                    realm.cancelTransaction();
                }
            }
            // The flag is cleared before the callback, so the callback can start a new run.
            _isSyncing = false;
        } else {
            // The next request has already been sent, or its failure reported. The incoming status
            // is ignored and replaced.
            syncStatus = "APISyncManager.API_DOWNLOAD_SYNC_NOTCOMPLETED";
        }

        if (params.getCallback() != null)
            params.getCallback().successOnApiCall(syncStatus, this);
    }

}
