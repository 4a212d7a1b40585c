package com.dalrovex.syncmanager.api.retrofit;

/**
 * Result of one call made through ApiManager: the parsed body on success, else the error text.
 */
public interface IResponseCallback {
    <T> void onSuccessResponse(T response);

    void onErrorResponse(String error);
}
