package com.dalrovex.syncmanager.api.retrofit;

/**
 * What ApiErrorHandler reports about a failed call; errorMessage always comes last.
 */
public interface RetrofitErrorResponse {
    void errorMessage(String message);

    void invalidTokenError();

    void tSyncError();
}
