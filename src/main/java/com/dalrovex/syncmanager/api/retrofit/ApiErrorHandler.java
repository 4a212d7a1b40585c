/*
 * Turns failed Retrofit calls into callback events. A failure without a response yields only a
 * message. For an HTTP error response, the JSON body's "success" and "message" are read into a
 * RestError. Depending on the status code and the message text, the code may clear login_token and
 * RunSyncing in PreferenceDB, notify the LogoutHandler listener, or report a token or tsync error.
 * Whenever a callback is given, errorMessage is the last call it receives.
 */
package com.dalrovex.syncmanager.api.retrofit;

import android.content.Context;
import android.util.Log;

import com.dalrovex.syncmanager.api.LogoutHandler;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ApiErrorHandler {
    private static final String TAG = "ApiErrorHandler";

    /**
     * Handles a call that failed without an HTTP response. The message gets a leading space, so
     * "timeout" reaches the callback as " timeout". If the throwable or its message is null, the
     * callback still runs, with an empty string.
     */
    public static void handleError(Context aContext, Throwable error, RetrofitErrorResponse aCallback) {
        Log.i(TAG, "handleError");
        String errorMessage = "";
        try {
            if (error != null) {
                errorMessage = " " + error.getLocalizedMessage().trim();
            }
        } catch (Exception aE) {
            aE.printStackTrace();
        }
        if (aCallback != null) {
            aCallback.errorMessage(errorMessage);
        }
    }

    /**
     * The body must be JSON with a boolean "success" and a string "message". If either is missing
     * or the body is not JSON, the exception is caught and the callback gets an empty message.
     * Calling errorBody().string() consumes the body, so it is read only once here.
     */
    public static void handleError(Context aContext, Response<?> aResponse, RetrofitErrorResponse aCallback) {
        Log.i(TAG, "handleError");
        PreferenceDB preferenceDB = new PreferenceDB(aContext);
        String message = "";
        if (aResponse.errorBody() != null) {
            RestError restError = null;
            try {
                JSONObject aJsonError = new JSONObject(aResponse.errorBody().string());
                restError = new RestError(aJsonError.getBoolean("success"), aJsonError.getString("message"));
                message = restError.message;
                // Each branch first checks the status code and then looks for text in the server
                // message, so a change in the server's wording skips the handling below.
                switch (aResponse.code()) {

                    // Status 500 with "Invalid token" is the only branch that both clears the
                    // stored state and calls invalidTokenError.
                    case HttpURLConnection.HTTP_INTERNAL_ERROR:
                        //Failure due to invalid token. Clear running task and token.
                        if (restError.message.contains("Invalid token")) {
                            //Task is finished. Update Preference
                            preferenceDB.putBoolean("RunSyncing", false);
                            //Clear token.
                            preferenceDB.putString("login_token", "");
                            //Notify listener
                            if (LogoutHandler.getListener() != null) {
                                LogoutHandler.getListener().onTokenInvalidate();
                            }
                            if (aCallback != null) {
                                aCallback.invalidTokenError();
                            }
                        }
                        break;

                    case HttpURLConnection.HTTP_BAD_REQUEST:

                        if (restError.message.contains("tsync_id")) {
                            if (aCallback != null) {
                                aCallback.tSyncError();
                            }

                        } else if (restError.message.contains("Cannot login with provided credentials.")) {
                            // Clears the same two preferences as the 500 branch but does not call
                            // invalidTokenError, so the caller only sees errorMessage.
                            preferenceDB.putBoolean("RunSyncing", false);
                            //Clear token.
                            preferenceDB.putString("login_token", "");
                            //Notify listener
                            if (LogoutHandler.getListener() != null) {
                                LogoutHandler.getListener().onTokenInvalidate();
                            }
                        }
                        break;
                    // The 401 and 473 branches only notify the logout listener and leave
                    // login_token and RunSyncing unchanged. Status 401 compares the whole message
                    // ignoring case, while the other branches use contains.
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        if (restError.message.equalsIgnoreCase("Authentication credentials were not provided")) {
                            if (LogoutHandler.getListener() != null) {
                                LogoutHandler.getListener().onTokenInvalidate();
                            }
                        }
                        break;
                    case 473:
                        if (restError.message.contains("Invalid token")) {
                            if (LogoutHandler.getListener() != null) {
                                LogoutHandler.getListener().onTokenInvalidate();
                            }
                        }
                        break;

                }
            } catch (JsonSyntaxException | JsonIOException | IOException | JSONException aE) {
                aE.printStackTrace();
            }
        }
        // Runs after any specific callback, so a caller may get invalidTokenError or tSyncError
        // followed by errorMessage. When errorBody is null the message is empty.
        if (aCallback != null) {
            aCallback.errorMessage(message);
        }
    }

}
