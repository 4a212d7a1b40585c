/*
 * Provides one shared entry point for the sync HTTP calls. A lazily created singleton holds an
 * ApiService proxy built through APIHandler. Each invoke method builds the matching Retrofit Call
 * and hands it to a new ResponseParser bound to the caller's callback. Arguments pass through
 * unchanged to ApiService, which maps them to the URL, headers and body.
 */
package com.dalrovex.syncmanager.api.retrofit;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiManager {

    /**
     * Being volatile, together with the second null check under the lock in getInstance, makes
     * other threads see a fully built instance; only callers arriving before creation take the
     * lock.
     */
    private static volatile ApiManager mInstance;
    private ApiService apiService;

    private ApiManager() {
        // The proxy is built once per singleton; if building it throws, APIHandler returns null
        // and that null is what gets stored.
        this.apiService = new APIHandler<ApiService>().getApiInterface(ApiService.class);
    }

    public static ApiManager getInstance() {
        if (mInstance == null) {
            synchronized (ApiManager.class) {
                if (mInstance == null) {
                    mInstance = new ApiManager();
                }
            }
        }
        return mInstance;
    }

    public void invokeDELETE(String aUrl, String aToken, String aIMEI, String aApkVersion, IResponseCallback callback) {
        // Each request gets its own ResponseParser, so parser state is not shared between
        // requests; the Call is handed over unexecuted.
        new ResponseParser(callback).getResponse(apiService.invokeDELETE(aUrl, aToken, aIMEI, aApkVersion));
    }

    public void invokeGET(String aUrl, String aToken, String aIMEI, String aApkVersion, IResponseCallback callback) {
        new ResponseParser(callback).getResponse(apiService.invokeGET(aUrl, aToken, aIMEI, aApkVersion));
    }

    /**
     * Unlike the shorter overload, this one also sends last_updated as a query parameter and three
     * time headers.
     */
    public void invokeGET(String url, String token, String imei, String apkVersion, String lastUpdated, String deviceCurrentTimestamp, String trueTimestamp, String timeZone, IResponseCallback callback) {
        new ResponseParser(callback).getResponse(apiService.invokeGET(url, token, imei, apkVersion, lastUpdated, deviceCurrentTimestamp, trueTimestamp, timeZone));
    }

    public void invokePOST(String aUrl, String aToken, String aIMEI, String aApkVersion, RequestBody requestBody, IResponseCallback aCallback) {
        new ResponseParser(aCallback).getResponse(apiService.invokePOST(aUrl, aToken, aIMEI, aApkVersion, requestBody));
    }

    public void invokePUT(String aUrl, String aToken, String aIMEI, String aApkVersion, RequestBody requestBody, IResponseCallback callback) {
        new ResponseParser(callback).getResponse(apiService.invokePUT(aUrl, aToken, aIMEI, aApkVersion, requestBody));
    }

    public void invokePUTFile(String aUrl, String aToken, String aIMEI, String aApkVersion, RequestBody requestBody, MultipartBody.Part partBody, IResponseCallback callback) {
        new ResponseParser(callback).getResponse(apiService.invokePUTFile(aUrl, aToken, aIMEI, aApkVersion, requestBody, partBody));
    }


}
