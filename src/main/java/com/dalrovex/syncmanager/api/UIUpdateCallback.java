package com.dalrovex.syncmanager.api;

/**
 * Progress and result of an API call or a sync run; status names the call, source is the
 * reporting object or the response.
 */
public interface UIUpdateCallback {
    void onProgressUpdateCall(int current, int total);

    void successOnApiCall(String status, Object source);

    void failureOnApiCall(String status, Object source);
}
