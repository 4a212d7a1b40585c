/*
 * Content provider that runs the login flow and exposes the stored user table through LoginDao. A
 * query on the network-call URI carries a username and password: when online it starts one login
 * request through LoginNetworkHandler, and when offline it checks the stored credentials instead.
 * The request answers through the UIUpdateCallback methods, which save the user and report the
 * result as a broadcast whose action is the content authority, limited to this app's package. The
 * user_info_network_called flag and the finally_* fields hold the in-flight request's state
 * between query and those callbacks. Insert and delete pass straight to LoginDao; update and
 * getType always throw.
 */
package com.dalrovex.auth.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.dalrovex.auth.R;
import com.dalrovex.auth.data.network_handler.LoginNetworkHandler;
import com.dalrovex.auth.utility.LoginEnum;
import com.dalrovex.auth.utility.LoginProviderUtil;
import com.dalrovex.base.model.realm.UserRealm;
import com.dalrovex.syncmanager.api.UIUpdateCallback;
import com.dalrovex.syncmanager.utility.ConnectionDetector;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.google.gson.JsonObject;

import java.util.List;

public class LoginProvider extends ContentProvider implements UIUpdateCallback {


    /**
     * Declared before the static block, and static initialisers run in text order, so the matcher
     * below registers a set authority.
     */
    public static String CONTENT_AUTHORITY = LoginProviderUtil.getContentAuthority();

    // UriMatcher
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /* User Content URI */
    private static final int USER = 1004;
    private static final int USER_WITH_ID = 1005;
    private static final int USER_INFO_NETWORK_CALL_PASSWORD = 10001;
    private static final int LAST_LOGIN_USER = 10002;
    private static final String TAG = LoginProvider.class.getSimpleName();


    /**
     * Per-provider lock that serialises handling of network-call queries.
     */
    private final Object USER_INFO_LOCK = new Object();
    // For restricting multiple network hit for same api endpoint
    private volatile boolean user_info_network_called = false;

    // Dao object for database operation
    private LoginDao mLoginDao;

    /**
     * Static block for assigning different URI with UriMatcher object
     */
    static {

        // Add the content uri for user table
        sUriMatcher.addURI(CONTENT_AUTHORITY, LoginDao.PATH_USER, USER);
        // "#" matches a numeric segment, so UserRealm/42 maps to USER_WITH_ID, while the literal
        // last_logger does not.
        sUriMatcher.addURI(CONTENT_AUTHORITY, LoginDao.PATH_USER + "/#", USER_WITH_ID);
        sUriMatcher.addURI(CONTENT_AUTHORITY, LoginDao.PATH_USER + "/last_logger", LAST_LOGIN_USER);
        // Shape UserRealm/<username>/network_call/password/<password>; for
        // UserRealm/u1/network_call/password/p1, path segment 1 is "u1" and the last segment is
        // "p1".
        sUriMatcher.addURI(CONTENT_AUTHORITY, LoginDao.PATH_USER + "/*/network_call/password/*", USER_INFO_NETWORK_CALL_PASSWORD);
    }

    /**
     * Credentials of the request in flight, read by the callbacks to save or delete the matching
     * user.
     */
    private String finally_password;
    private String finally_user_name;

    /**
     * Handle demand to create a new {@link LoginProvider}.
     *
     * @return true if the provider was successfully loaded, false otherwise
     */
    @Override
    public boolean onCreate() {
        // Only fetches the DAO singleton; no database work happens at creation.
        mLoginDao = LoginDao.getInstance();
        return true;
    }

    /**
     * Handle network failure towards requested url
     *
     * @param tableName name of the table the call was made for
     * @param error error message
     */
    private void onFailedNetwork(String tableName, Object error) {
        // Calls for any other table name are ignored; clearing the flag lets the next query start
        // a new request.
        if (tableName.equals(UserRealm.class.getSimpleName())) {
            user_info_network_called = false;
            Intent intent = new Intent(LoginProviderUtil.getContentAuthority());
            Bundle extras = new Bundle();
            extras.putBoolean(LoginEnum.LOGIN_CHECKER_FIELD_BUZZ_LOGIN_SUCCESSFUL.toString(), false);
            // The error text is taken from error.toString(), so the error must be non-null.
            extras.putString(LoginEnum.LOGIN_CHECKER_FIELD_BUZZ_LOGIN_ERROR_MSG.toString(), error.toString());
            intent.putExtras(extras);
            if(getContext() != null){
                intent.setPackage(getContext().getPackageName());
                getContext().sendBroadcast(intent);
            }
            // When the server reports the user missing or deleted, the local copy under the
            // requested username is removed, and a second broadcast follows only if a row was
            // actually deleted.
            if (error.toString().equals(getContext().getString(R.string.user_not_exist)) || error.toString().equals(getContext().getString(R.string.user_deleted))) {
                int result = mLoginDao.deleteUserByUserName(finally_user_name);
                if (result > 0) {
                    Intent intent_delete = new Intent(LoginProviderUtil.getContentAuthority());
                    Bundle extras_delete = new Bundle();
                    extras_delete.putBoolean(LoginEnum.LOGIN_CHECKER_FIELD_BUZZ_LOGIN_SUCCESSFUL.toString(), false);
                    extras_delete.putString(LoginEnum.LOGIN_CHECKER_FIELD_BUZZ_LOGIN_ERROR_MSG.toString(), LoginEnum.USER_INFO_HAS_BEEN_DELETED.toString());
                    intent_delete.putExtras(extras_delete);
                    if(getContext() != null){
                        intent_delete.setPackage(getContext().getPackageName());
                        getContext().sendBroadcast(intent_delete);
                    }

                }
            }
        }
    }




    @Override
    public Cursor query(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder
    ) {

        Cursor retCursor;
        switch (sUriMatcher.match(uri)) {
            case LAST_LOGIN_USER: {
                retCursor = mLoginDao.getLastLoginUserCursor();
                break;
            }
            case USER_INFO_NETWORK_CALL_PASSWORD: {

                // Holding the lock makes checking and setting the flag, and writing the credential
                // fields, one step among concurrent queries.
                synchronized (USER_INFO_LOCK) {
                    List<String> segmentList = uri.getPathSegments();
                    String username = segmentList.get(1);
                    String password = uri.getLastPathSegment();
                    if (getContext() != null && ConnectionDetector.isNetworkPresent(getContext())) {
                        // Only the first query while a request is outstanding starts a call; later
                        // ones wait for a callback to clear the flag.
                        if (!user_info_network_called) {
                            user_info_network_called = true;
                            finally_user_name = username;
                            finally_password = password;
                            if(LoginProviderUtil.getApplicationContext() != null)
                                UserTrueTime.init(LoginProviderUtil.getApplicationContext());
                            // Call the common login api endpoint
                            LoginNetworkHandler.getInstance().callApi(getContext(),username, password, this);
                        }
                    }
                    // The online path always returns null, because the outcome arrives later by
                    // broadcast; only the offline path checks the stored credentials.
                    if(getContext() != null && !ConnectionDetector.isNetworkPresent(getContext())){
                        retCursor = mLoginDao.getSingleUser(username, password,getContext());
                    }else {
                        retCursor = null;
                    }

                    // If requested cursor is null or empty and there is no network for requested operation
                    if (getContext() != null && (retCursor == null || retCursor.getCount() < 1) && !ConnectionDetector.isNetworkPresent(getContext())) {
                            onFailedNetwork(UserRealm.class.getSimpleName(), getContext().getString(R.string.enable_network));
                    }

                }
                break;
            }
            // Both user URIs fall through to default and throw, so only last_logger and the
            // network-call URI can be queried.
            case USER_WITH_ID:
            case USER:


            default:
                throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }
        return retCursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final Uri returnUri;
        switch (sUriMatcher.match(uri)) {
            case USER: {
                // Insert is allowed only on the collection URI; the DAO returns
                // <base>/UserRealm/<id> or throws UnsupportedOperationException.
                returnUri = mLoginDao.insertSingleUserByUserValues(values);
                break;
            }
            default:
                throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }
        return returnUri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        switch (sUriMatcher.match(uri)) {
            case USER_WITH_ID: {
                // parseId reads the trailing numeric segment; a deleted row gives 1 and a missing
                // one 0.
                long user_id = ContentUris.parseId(uri);
                long delete_return = mLoginDao.deleteUserByID(user_id);
                return (delete_return > 0) ? 1 : 0;
            }
            default:
                throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }
    }

    @Override
    public int update(
            Uri uri,
            ContentValues values,
            String selection,
            String[] selectionArgs
    ) {
        sUriMatcher.match(uri);
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public String getType(Uri uri) {

        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void successOnApiCall(String tableName, Object response) {
        // Cleared before anything else, so a new login query can start even if saving fails below.
        user_info_network_called = false;
        if(getContext() != null){
            JsonObject jsonObject = (JsonObject) response;
            // A response without auth_info or token goes down the failure path, which broadcasts
            // the missing-field message.
            if (!jsonObject.has("auth_info") || !jsonObject.has("token")) {
                onFailedNetwork(tableName, getContext().getString(R.string.json_field_massing));
                return;
            }

        }
        String errorString = null;
        // Only the user table is saved; for any other table name errorString stays null and the
        // success broadcast is sent.
        if (tableName.equals(UserRealm.class.getSimpleName())) {
            JsonObject jsonObject = (JsonObject) response;
            // auth_info is passed as JSON text for Realm to parse, and the token as a plain
            // string.
            errorString = mLoginDao.saveUserInfo(
                    String.valueOf(jsonObject.getAsJsonObject("auth_info")),
                    finally_user_name, finally_password,
                    String.valueOf(jsonObject.get("token").getAsString()),
                    getContext(), jsonObject
            );
        }
        // The success broadcast carries only the flag; the failure one adds a generic database
        // message plus the raw Realm error under LOGIN_DATABASE_ERROR.
        if (errorString == null && getContext() != null) {
            Intent intent = new Intent(LoginProviderUtil.getContentAuthority());
            Bundle extras = new Bundle();
            extras.putBoolean(LoginEnum.LOGIN_CHECKER_FIELD_BUZZ_LOGIN_SUCCESSFUL.toString(), true);
            intent.putExtras(extras);
            intent.setPackage(getContext().getPackageName());
            getContext().sendBroadcast(intent);
        } else if(getContext() != null){
            Intent intent = new Intent(LoginProviderUtil.getContentAuthority());
            Bundle extras = new Bundle();
            extras.putBoolean(LoginEnum.LOGIN_CHECKER_FIELD_BUZZ_LOGIN_SUCCESSFUL.toString(), false);
            extras.putString(LoginEnum.LOGIN_CHECKER_FIELD_BUZZ_LOGIN_ERROR_MSG.toString(),getContext().getString(R.string.database_error) );
            extras.putString(LoginEnum.LOGIN_DATABASE_ERROR.toString(), errorString);
            intent.putExtras(extras);
            intent.setPackage(getContext().getPackageName());
            getContext().sendBroadcast(intent);
        }


    }

    @Override
    public void failureOnApiCall(String tableName, Object error) {
        // API failures follow the same path as local failures.
        onFailedNetwork(tableName, error);
    }

    @Override
    public void onProgressUpdateCall(int code, int count) {

    }
}
