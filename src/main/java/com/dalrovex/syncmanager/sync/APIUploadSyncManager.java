/*
 * Uploads locally stored Realm records to a server one request at a time, walking the list of
 * upload queries in order. callAPI claims a class-wide busy flag, opens a Realm and starts at
 * query zero. nextSyncCall reports progress and sends each query either down the location-chunk
 * path or down the generic per-object path. Each request goes to the subclass through
 * onNextSyncCall, and its callback re-enters the same upload method, so a query's objects are sent
 * one after another, last result first. When a query runs out of objects, successOnApiCall moves
 * to the next query; an exception clears the flag and reports failure.
 */
package com.dalrovex.syncmanager.sync;

import android.util.Log;

import com.dalrovex.base.model.realm.BaseImageRealm;
import com.dalrovex.base.model.realm.BaseLocation;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.syncmanager.api.UIUpdateCallback;
import com.dalrovex.syncmanager.api.model.ActionType;
import com.dalrovex.syncmanager.api.model.PutMultipartFile;
import com.dalrovex.syncmanager.api.model.RequestParams;
import com.dalrovex.syncmanager.api.model.RequestType;
import com.dalrovex.syncmanager.api.model.SyncParams;
import com.dalrovex.syncmanager.api.model.UploadQueries;
import com.dalrovex.syncmanager.model.LocationChunk;
import com.dalrovex.syncmanager.model.PutImage;
import com.dalrovex.syncmanager.sync.listener.OnNextSyncCallListener;
import com.dalrovex.syncmanager.utility.SyncUtility;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.utilities.hardware_utility.DeviceUtility;
import com.dalrovex.utilities.validator_utility.Validator;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public abstract class APIUploadSyncManager implements UIUpdateCallback, OnNextSyncCallListener {

    /**
     * Static, so one running upload sync blocks every instance and subclass; set in callAPI,
     * cleared on completion or failure, and checked by successOnApiCall before it advances.
     */
    protected static volatile boolean _isSyncing = false;

    /**
     * Obtained lazily in callAPI; nextSyncCall reads it when a sync ends, so callAPI must run
     * before any other step.
     */
    PreferenceDB preferenceDB;

    /**
     * Replaced by each accepted callAPI and read by every later step, including the request
     * callbacks.
     */
    private SyncParams params;
    /**
     * Opened for each accepted sync from the params' configuration, after closing a still-open
     * instance from an earlier sync; used to make detached copies of objects.
     */
    protected Realm realm;
    /**
     * Counts down: nextSyncCall sets it to the size of a query's results, and each upload call
     * decrements it before reading data.get(index).
     */
    protected int index = 0;// counter for iterating objects.

    /**
     * Counts down in the same way over the chunk list built for one location object.
     */
    protected int chunkIndex = 0;// counter for iterating chunks.

    protected volatile
    String apiTitle;

    protected volatile
    int totalApiCalls = 0;


    /**
     * Position of the query now being uploaded in the upload query list; only successOnApiCall
     * increments it.
     */
    protected volatile
    int currentApiCallNumber = 0;

    /**
     * Number of objects in the current query, set from its results size.
     */
    protected volatile
    int moduleTotalApiCalls = 0;

    /**
     * Objects of the current query not yet sent, taken before each decrement: with 3 objects it
     * reads 3, 2, 1 as requests start and 0 once the query is finished.
     */
    protected volatile
    int moduleCurrentApiCallNumber = 0;

    protected APIUploadSyncManager() {
    }


    /**
     * Only the first concurrent caller proceeds; a later caller gets
     * API_UPLOAD_SYNC_ALREADY_RUNNING through its own callback. totalApiCalls keeps its earlier
     * value when the params carry no upload queries.
     */
    public void callAPI(SyncParams params) {
        if (preferenceDB == null) {
            preferenceDB = PreferenceDB.getInstance(params.getContext());
        }

        // The check and the set happen under one class-wide lock, as the flag is static, so no two
        // calls can both start a sync.
        synchronized (APIUploadSyncManager.class) {
            if (_isSyncing) {
                if (params.getCallback() != null) {
                    params.getCallback().successOnApiCall(
                            "APISyncManager.API_UPLOAD_SYNC_ALREADY_RUNNING",
                            this);
                    return;
                }
                return;
            }
            _isSyncing = true;
        }
        // Stored only after the flag is claimed, so a rejected call never replaces the params of
        // the sync in progress.
        this.params = params;
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = Realm.getInstance(params.getRealmConfiguration());
        if (params.getUploadQueries() != null)
            totalApiCalls = params.getUploadQueries().size();

        currentApiCallNumber = 0;
        nextSyncCall(currentApiCallNumber);
    }


    /*	Next Sync call checks if we have any more Objects waiting for sync.
     * 	If yet to complete it will post next object.
     * 	If all the objects are posted, This method exits the sync by informing the callback.
     */
    private void nextSyncCall(int inx) {
        // The completion key stays API_UPLOAD_SYNC_COMPLETED_AND_PASS_RESET only when that
        // preference is true; otherwise API_UPLOAD_SYNC_COMPLETED is reported.
        String key = "APISyncManager.API_UPLOAD_SYNC_COMPLETED_AND_PASS_RESET";
        // Past the last query, or with no queries at all, the sync ends. The flag is cleared
        // before the callback hears the completion key, so the callback can start a new sync.
        if (params.getUploadQueries() == null || params.getUploadQueries().size()<=inx) {
            _isSyncing = false;
            if (!preferenceDB.getBoolean(key)) {
                key = "APISyncManager.API_UPLOAD_SYNC_COMPLETED";
            }
        } else {
            UploadQueries querie = params.getUploadQueries().get(inx);
            if (querie != null) {
                // For example, a query with 4 results starts with index 4, and its first request
                // sends result 3.
                index = querie.getRealmResults().size();
                setModuleTotalApiCalls(index);
                setApiTitle(querie.getApiTitle());
            }

            // NOTCOMPLETED is reported just before this query's first request is started.
            key = "APISyncManager.API_UPLOAD_SYNC_NOTCOMPLETED";
            if (params.getCallback() != null)
                params.getCallback().successOnApiCall(key, this);
            if (querie != null) {
                // Queries whose identifier equals "chunklocations" in any letter case take the
                // chunk path, which ignores the action type; all others use the generic upload
                // with it.
                if (querie.getIdentifier() != null && querie.getIdentifier().equalsIgnoreCase("chunklocations")) {
                    upload(querie.getRealmResults(), querie.getClassRef(), querie.getUrl(), querie.getRequestType());
                } else {
                    upload(querie.getRealmResults(), querie.getClassRef(), querie.getUrl(), querie.getRequestType(), querie.getActionType());
                }
            }
            return;
        }

        /*	Update the callback with completion upstream connections */
        if (params.getCallback() != null)
            params.getCallback().successOnApiCall(key, this);
    }

    /**
     * Sends the next location object of the current query. The results must hold BaseLocation
     * objects, since each one is cast; a failed cast lands in the catch and fails the whole sync.
     */
    private <T extends RealmModel> void upload(final RealmResults<T> data, final Class clazz, final String url,  final RequestType requestType) {
        Log.e("sync", index + "");// for debug purpose
        setModuleCurrentApiCallNumber(index);
        // Decrementing before the bounds check makes the last result go first and makes -1 the end
        // marker.
        index--;
        try {
            // Moving on to the next query goes through this manager's successOnApiCall.
            if (data == null || data.size() == 0 || index < 0) {
                successOnApiCall("APISyncManager.API_UPLOAD_SYNC_NOTCOMPLETED",this);
            } else {
                RealmModel realmObject = data.get(index);
                // A detached copy, so its location list can be read and sliced outside live Realm
                // objects.
                BaseLocation baseLocation = realm.copyFromRealm((BaseLocation) realmObject);
                // TEMP_ID is static on SyncUtility. It is overwritten with this object's unique id
                // when Validator.blankCheck accepts it; otherwise it keeps the value from an
                // earlier object.
                if (Validator.blankCheck(baseLocation.getUnique_Tsync_id())) {
                    SyncUtility.TEMP_ID = baseLocation.getUnique_Tsync_id();
                }

                // split the locations into chunks of 50 and upload them one by one
                int totalSize = baseLocation.getLocations().size();
                int chunkSize = 50;
                List<LocationChunk> chunkList = new ArrayList<>();
                int j;
                // Each chunk covers i up to min(i + 50, total): 120 locations give chunks 0–50,
                // 50–100 and 100–120, and zero locations give an empty list.
                for (int i = 0; i < totalSize; i = i + chunkSize) {
                    LocationChunk geoLocationChunk = new LocationChunk();
                    geoLocationChunk.setMapping_tsync_id(baseLocation.getUnique_Tsync_id());
                    j = i + chunkSize;
                    if (j > totalSize)
                        j = totalSize;
                    geoLocationChunk.setList(baseLocation.getLocations().subList(i, j));
                    chunkList.add(geoLocationChunk);
                }

                // With an empty list chunkIndex is 0, so uploadLocationInChunk moves straight on
                // to the next location object.
                chunkIndex = chunkList.size();
                uploadLocationInChunk(chunkList, clazz, url, requestType);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception clears the busy flag and reports API_UPLOAD_SYNC_FAILED to the caller
            // through failureOnApiCall.
            failureOnApiCall("APISyncManager.API_UPLOAD_SYNC_FAILED", this);
        }
    }

    /**
     * Sends one chunk per call and recurses from the request callback. Once every chunk is sent,
     * the next location object of the current upload query is uploaded.
     */
    private <T extends RealmModel> void uploadLocationInChunk(final List<LocationChunk> objectList, final Class clazz, final String url, final RequestType requestType) {
        Log.e("sync", chunkIndex + "");
        // Chunks go from last to first: 3 chunks are sent as indices 2, 1, 0, and -1 ends the
        // object.
        chunkIndex--;
        try {
            if (objectList == null || objectList.size() == 0 || chunkIndex < 0) {
                // Reads the current query's results from params by currentApiCallNumber, so that
                // number must not change while chunks are in flight.
                upload(params.getUploadQueries().get(currentApiCallNumber).getRealmResults(), clazz, url, requestType);
            } else {
                LocationChunk localRealmObj = null;
                RequestParams requestParams = null;
                localRealmObj = objectList.get(chunkIndex);

                // Each chunk carries its parent location's mapping id, set in upload, together
                // with its slice of locations.
                String json = SyncUtility.getJsonFromPOJO(localRealmObj);
                RequestBody body = SyncUtility.getRequestBody(json);

                // The token is read again from the login_token preference for every request, along
                // with the device id and apk version.
                requestParams = RequestParams.builder()
                        .withContext(params.getContext())
                        .withUrl(url)
                        .withToken(PreferenceDB.getInstance(params.getContext()).getToken("login_token"))
                        .withImeiNo(DeviceUtility.getDeviceId(params.getContext()))
                        .withApkVersion(SyncUtility.getCurrentApk(params.getContext()))
                        .withUploadQueries(params.getUploadQueries())
                        .withBody(body)
                        .withType(requestType)
                        .withCallback(new UIUpdateCallback() {

                            @Override
                            public void onProgressUpdateCall(int total,int current) {

                            }

                            // Success and failure both continue with the next chunk, so a failed
                            // chunk is not retried and does not stop the sync.
                            @Override
                            public void successOnApiCall(String status, Object context) {
                                uploadLocationInChunk(objectList, clazz, url, requestType);
                            }

                            @Override
                            public void failureOnApiCall(String status, Object context) {
                                uploadLocationInChunk(objectList, clazz, url, requestType);
                            }
                        })
                        .withRealmClassRef(clazz)
                        .withRealmConfig(params.getRealmConfiguration())
                        .build();

                // onNextSyncCall is left to the subclass, which performs the request. It must
                // later invoke the callback above, or the chain stops here with the flag still
                // set.
                onNextSyncCall(requestParams);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            failureOnApiCall("APISyncManager.API_UPLOAD_SYNC_FAILED", this);
        }

    }

    /**
     * Sends one object of the current query per call and re-enters itself from the request
     * callback, so a query runs as a chain of requests, last result first.
     */
    private <T extends RealmModel> void upload(final RealmResults<T> data, final Class clazz, final String url, final RequestType requestType, final ActionType actionType) {
        Log.e("sync", index + "");// for debug purpose
        setModuleCurrentApiCallNumber(index);
        index--;
        try {
            if (data == null || data.size() == 0 || index < 0) {
                successOnApiCall("APISyncManager.API_UPLOAD_SYNC_NOTCOMPLETED",this);
            } else {
                RequestParams requestParams = null;
                final RealmModel object = (RealmModel) data.get(index);

                /*	Make a copy of realm object into heap! */
                RealmModel copiedObject = realm.copyFromRealm(object);
                BaseRealm baseRealmObject = (BaseRealm) data.get(index);
                if (Validator.blankCheck(baseRealmObject.getUnique_Tsync_id())) {
                    SyncUtility.TEMP_ID = baseRealmObject.getUnique_Tsync_id();
                }
                RequestBody body = null;
                PutMultipartFile postMultipartFile = null;

                // Images sent with a multipart PUT carry the JSON plus the file at the local path,
                // and body stays null; every other case sends a JSON body only.
                if (copiedObject instanceof BaseImageRealm && requestType == RequestType.PUT_MULTIPART) {
                    String json = SyncUtility.getJsonFromPOJO(copiedObject);
                    postMultipartFile = PutMultipartFile.builder()
                            .withJsonString(json)
                            .withFilePath(((BaseImageRealm) copiedObject).getLocalFilePath())
                            .builder();
                } else {
                    String json = "";
                    // Images sent without multipart become a PutImage, whose data getImage reads
                    // from the local file as base64.
                    if (copiedObject instanceof BaseImageRealm) {
                        PutImage putImage = getImage((BaseImageRealm) copiedObject);
                        json = SyncUtility.getJsonFromPOJO(putImage);
                    } else {
                        json = SyncUtility.getJsonFromPOJO(copiedObject);
                    }
                    body = SyncUtility.getRequestBody(json);
                }


                /* Objects that already have a server id are sent to the id-specific URL,
                 * as an update unless the request is a multipart PUT or a DELETE.
                 * */

                String apiUrl = url;
                RequestType reqType = requestType;
                // A positive server id is appended as a path segment, followed by the action when
                // one is given: a url ending in "/" with id 42 and action A becomes url + "42/A/".
                // Any type other than PUT, PUT_MULTIPART or DELETE is then sent as PUT. Ids of 0
                // or less keep the given url and type.
                if (baseRealmObject.getServer_id() > 0) {

                    if (actionType != null) {
                        apiUrl = url + baseRealmObject.getServer_id() + "/" + actionType.getActionType() + "/";
                    } else {
                        apiUrl = url + baseRealmObject.getServer_id() + "/";
                    }

                    if (requestType != RequestType.PUT && requestType != RequestType.PUT_MULTIPART) {
                        if (requestType != RequestType.DELETE) {
                            reqType = RequestType.PUT;
                        }
                    }
                }

                requestParams = RequestParams.builder()
                        .withContext(params.getContext())
                        .withUrl(apiUrl)
                        .withToken(PreferenceDB.getInstance(params.getContext()).getToken("login_token"))
                        .withImeiNo(DeviceUtility.getDeviceId(params.getContext()))
                        .withApkVersion(SyncUtility.getCurrentApk(params.getContext()))
                        .withUploadQueries(params.getUploadQueries())
                        .withBody(body)
                        .withMultipartFile(postMultipartFile)
                        .withType(reqType)
                        .withCallback(new UIUpdateCallback() {

                            @Override
                            public void onProgressUpdateCall(int total,int current) {

                            }

                            // Success and failure both move to the next object. The original url
                            // and type are passed on, not apiUrl and reqType, so each object works
                            // out its own URL.
                            @Override
                            public void successOnApiCall(String status, Object context) {
                                upload(data, clazz, url, requestType, actionType);
                            }

                            @Override
                            public void failureOnApiCall(String status, Object context) {
                                upload(data, clazz, url, requestType, actionType);
                            }
                        })
                        .withRealmClassRef(clazz)
                        .withRealmConfig(params.getRealmConfiguration())
                        .build();

                onNextSyncCall(requestParams);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            failureOnApiCall("APISyncManager.API_UPLOAD_SYNC_FAILED", this);
        }
    }

    /**
     * A null image gives an empty PutImage; description and base64 data are set only when
     * Validator.blankCheck accepts them, and order is copied for any non-null image.
     */
    private PutImage getImage(BaseImageRealm baseImageRealm) {
        PutImage putImage = new PutImage();
        if (baseImageRealm != null) {
            if (Validator.blankCheck(baseImageRealm.getComment())) {
                putImage.setDescription(baseImageRealm.getComment());
            }
            if (Validator.blankCheck(baseImageRealm.getLocalFilePath())) {
                String base64Data = SyncUtility.getBase64Image(baseImageRealm.getLocalFilePath());
                if (Validator.blankCheck(base64Data))
                    putImage.setBase64Data(base64Data);
            }

            putImage.setOrder(baseImageRealm.getOrder());
        }
        return putImage;
    }

    /**
     * Reached when a query has no objects left. It advances only while the flag is set, so once
     * failureOnApiCall has cleared it, a late call does nothing.
     */
    @Override
    public void successOnApiCall(String status, Object context) {
        if (_isSyncing) {
            currentApiCallNumber++;
            nextSyncCall(currentApiCallNumber);
        }
    }

    @Override
    public void onProgressUpdateCall(int total,int current) {
    }

    /**
     * Clears the static flag and reports API_UPLOAD_SYNC_FAILED, whatever status was passed in.
     */
    @Override
    public void failureOnApiCall(String status, Object context) {
        _isSyncing = false;
        if (params.getCallback() != null) {
            params.getCallback().failureOnApiCall(
                    "APISyncManager.API_UPLOAD_SYNC_FAILED",
                    this);
        }
    }

    @Override
    protected Object clone() {
        return new CloneNotSupportedException();
    }

    private void setApiTitle(String apiTitle) {
        this.apiTitle = apiTitle;
    }

    public String getApiTitle() {
        return apiTitle;
    }

    /**
     * Index of the query in progress, which equals the number of queries already finished; after
     * the last query it equals totalApiCalls.
     */
    public int getCompletedAPICalls() {
        return currentApiCallNumber;
    }

    public int getTotalAPICalls() {
        return totalApiCalls;
    }

    public int getModuleTotalApiCalls() {
        return moduleTotalApiCalls;
    }

    public void setModuleTotalApiCalls(int moduleTotalApiCalls) {
        this.moduleTotalApiCalls = moduleTotalApiCalls;
    }

    public int getModuleCurrentApiCallNumber() {
        return moduleCurrentApiCallNumber;
    }

    public void setModuleCurrentApiCallNumber(int moduleCurrentApiCallNumber) {
        this.moduleCurrentApiCallNumber = moduleCurrentApiCallNumber;
    }
}
