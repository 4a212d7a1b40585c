/*
 * Sends a login request and passes its outcome to a callback supplied by the caller. callApi
 * builds a JSON body from the login id and password and posts it through ApiManager with the
 * device id and the current app build. It registers this object for the reply, which
 * onSuccessResponse or onErrorResponse forwards tagged with the UserRealm class name.
 */
package com.dalrovex.auth.data.network_handler;

import android.content.Context;

import com.dalrovex.base.model.realm.UserRealm;
import com.dalrovex.syncmanager.api.UIUpdateCallback;
import com.dalrovex.syncmanager.api.retrofit.ApiManager;
import com.dalrovex.syncmanager.api.retrofit.IResponseCallback;
import com.dalrovex.syncmanager.utility.SyncUtility;
import com.dalrovex.utilities.hardware_utility.DeviceUtility;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginNetworkHandler implements IResponseCallback {
    private static volatile LoginNetworkHandler instance;
    /**
     * Holds only the latest caller's callback, so a second callApi made before the first reply
     * arrives routes both replies to the newer callback.
     */
    private UIUpdateCallback callback;

    /**
     * Double-checked locking on the volatile field creates at most one instance, even when several
     * threads call this at once.
     */
    public static LoginNetworkHandler getInstance() {
        if (instance == null) {
            synchronized (LoginNetworkHandler.class) {
                if (instance == null) {
                    instance = new LoginNetworkHandler();
                }
            }
        }
        return instance;
    }

    public void callApi(Context context, String loginId, String password, UIUpdateCallback callback) {
        this.callback = callback;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", loginId);
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiManager.getInstance().invokePOST("/api/login/", "", DeviceUtility.getDeviceId(context), SyncUtility.getCurrentApk(context), SyncUtility.getRequestBody(jsonObject.toString()), this);
    }
    
    @Override
    public <T> void onSuccessResponse(T body) {
        callback.successOnApiCall(UserRealm.class.getSimpleName(), body);
    }

    @Override
    public void onErrorResponse(String error) {
        callback.failureOnApiCall(UserRealm.class.getSimpleName(), error);
    }
}
