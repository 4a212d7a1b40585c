package com.dalrovex.syncmanager.api.retrofit;

import com.dalrovex.syncmanager.utility.AppContextUtil;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one call in the background and hands its outcome to the callback on the main thread: the
 * body of a 2xx reply, else the message that ApiErrorHandler makes of the reply or the failure.
 */
public class ResponseParser implements RetrofitErrorResponse {

    private final IResponseCallback callback;

    public ResponseParser(IResponseCallback callback) {
        this.callback = callback;
    }

    public void getResponse(Call<JsonObject> call) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    callback.onSuccessResponse(response.body());
                } else {
                    ApiErrorHandler.handleError(AppContextUtil.getContext(), response, ResponseParser.this);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ApiErrorHandler.handleError(AppContextUtil.getContext(), t, ResponseParser.this);
            }
        });
    }

    @Override
    public void errorMessage(String message) {
        callback.onErrorResponse(message);
    }

    @Override
    public void invalidTokenError() {
    }

    @Override
    public void tSyncError() {
    }
}
