/*
 * Stores, reads and deletes login users in the default Realm database on behalf of LoginProvider,
 * with one shared instance created lazily by getInstance. Each public method opens its own Realm
 * in try-with-resources, runs a query or a write transaction, and turns the outcome into a
 * provider-style result: an id, a 0/1 count, a Uri, a Cursor or an error string. Writes that
 * record a login (saveUserInfo, updateUserLastLogin) also copy the user's name, token and id into
 * PreferenceDB through updatePreference. A RealmException is caught and printed in every method,
 * so callers see 0, null or a message instead; insertSingleUserByUserValues instead throws
 * UnsupportedOperationException whenever nothing was written.
 */
package com.dalrovex.auth.data;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.dalrovex.base.model.realm.AppModuleAssignment;
import com.dalrovex.base.model.realm.UserRealm;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmException;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class LoginDao {

    public final static Uri BASE_CONTENT_URI = Uri.parse("content://" + LoginProvider.CONTENT_AUTHORITY);

    // Paths for different tables
    public final static String PATH_USER = UserRealm.class.getSimpleName();

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed instance, not a half-published one.
     */
    public static volatile LoginDao loginDaoInstance;
    private static final String TAG = LoginDao.class.getSimpleName();
    /**
     * Guards only the first creation of the singleton.
     */
    private static final Object LOCK = new Object();

    /**
     * Private constructor to restrict instance creation
     */
    private LoginDao() {

    }

    /**
     * Get Instance of LoginDao class
     * @return loginDaoInstance
     */
    public static LoginDao getInstance() {
        // Double-checked locking: the outer check skips locking once the instance exists, and the
        // inner check stops two threads that both saw null from each creating an instance.
        if (loginDaoInstance == null) {
            synchronized (LOCK) {
                if (loginDaoInstance == null) {
                    loginDaoInstance = new LoginDao();
                }
            }
        }
        return loginDaoInstance;
    }
    /**
     * Helper function to update user
     *
     * @param user {@link UserRealm} User object with value
     * @param context Application Context
     */
    private void updatePreference(UserRealm user, Context context) {
        PreferenceDB preferenceDB = PreferenceDB.getInstance(context);
        // A null user leaves the stored preferences unchanged.
        if (user != null) {
            preferenceDB.putUserName("postfix", user.getUsername());
            // The token is stored exactly as held on the user, which saveUserInfo sets with the
            // "Token " prefix.
            preferenceDB.putString("login_token", user.getToken());
            preferenceDB.putLong("last_login_user_id", user.getUser_id());
        }
    }



    /**
     * Delete the user by user_id
     *
     * @param user_id Long unique long value of user
     * @return deleted user_id or 0
     */
    public long deleteUserByID(final long user_id) {
        long returnVal = 0L;
        // One-element array because the anonymous Transaction can only capture effectively final
        // locals; the transaction sets it to report whether a row was removed.
        final boolean[] state = {false};

        // Realm is closed by try-with-resources; executeTransaction commits on normal return and
        // cancels the write if the body throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Only the first user with this id is removed; if none exists the flag stays
                    // false and the method returns 0.
                    UserRealm userObject = realm.where(UserRealm.class).
                            equalTo("user_id", user_id).findFirst();
                    if (userObject != null) {
                        userObject.deleteFromRealm();
                        state[0] = true;
                    }

                }
            });


        } catch (RealmException e) {
            e.printStackTrace();
        }
        // Returns the id itself on success, so callers test for a value above 0;
        // LoginProvider.delete maps that to a count of 1.
        if (state[0])
            returnVal = user_id;
        return returnVal;
    }

    /**
     * Delete user by username
     *
     * @param user_name String unique username
     * @return 0 or 1
     */
    public int deleteUserByUserName(final String user_name) {
        int returnVal = 0;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Becomes 1 only when a user with the given username was found and removed.
            final int[] state = {0};

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserRealm userObject = realm.where(UserRealm.class).
                            equalTo("username", user_name).findFirst();
                    if (userObject != null) {
                        userObject.deleteFromRealm();
                        state[0] = 1;
                    }

                }
            });
            returnVal = state[0];

        } catch (RealmException e) {
            e.printStackTrace();
        }
        return returnVal;
    }



    /**
     * Return username and password of the last logged in {@link UserRealm}
     *
     * @return {@link MatrixCursor} object, or null if there is no user
     */
    public Cursor getLastLoginUserCursor() {
        Cursor cursor = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            MatrixCursor matrixCursor = new MatrixCursor(new String[]{"username", "password"});
            // Sorting by last_login descending puts the most recent login first; the loop takes
            // that one row and breaks, so an empty table leaves cursor null.
            RealmResults<UserRealm> results = realm.where(UserRealm.class).sort("last_login", Sort.DESCENDING).findAll();
            for (UserRealm userRealm : results) {
                String username = userRealm.getUsername();
                String password = userRealm.getPassword();
                Object[] recordObject = {username, password};
                matrixCursor.addRow(recordObject);
                cursor = matrixCursor;
                break;
            }

        } catch (RealmException e) {
            e.printStackTrace();
            cursor = null;
        }
        return cursor;
    }

    /**
     * Returns single user cursor
     * @param username String unique username
     * @param password  String password
     * @param context Context of Application
     * @return {@link Cursor} object
     */
    public Cursor getSingleUser(String username, String password, Context context){
        Cursor cursor = null;
        try(Realm realm = Realm.getDefaultInstance()){
            // The cursor is built before the lookup, so wrong credentials yield an empty cursor
            // with count 0 rather than null; null comes back only after a RealmException.
            cursor = new MatrixCursor(new String[]{UserRealm.class.getSimpleName()});
            UserRealm userRealm = realm.where(UserRealm.class).equalTo("username", username)
                    .equalTo("password", password)
                    .findFirst();
            if (userRealm != null) {
                ((MatrixCursor) cursor).newRow().add(UserRealm.class.getSimpleName(), realm.copyFromRealm(userRealm));
                // A successful offline match also stamps the login time and refreshes preferences,
                // using a separate Realm and transaction.
                updateUserLastLogin(userRealm.getUser_id(), context);
            }
        } catch (RealmException e) {
            e.printStackTrace();
            cursor = null;
        }
        return cursor;
    }


    /**
     * Insert single user {@link UserRealm} into database
     *
     * @param userObjectContentValue {@link ContentValues} with value
     * @return {@link Uri} containing single user values
     */
    public Uri insertSingleUserByUserValues(final ContentValues userObjectContentValue) {
        Uri returnUri = null;
        // Preconditions: the values must be non-empty, contain "user_id" and that id must be
        // non-zero; otherwise returnUri stays null and the method throws below.
        Set<String> userValuesKey = userObjectContentValue.keySet();
        try (Realm realm = Realm.getDefaultInstance()) {
            if (userValuesKey.size() > 0) {
                if (userValuesKey.contains("user_id")) {
                    final long user_id = userObjectContentValue.getAsLong("user_id");
                    if (user_id != 0) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Upsert by id: an existing user is updated in place, otherwise a
                                // new object is created with user_id as its primary key.
                                UserRealm userRealm = realm.where(UserRealm.class)
                                        .equalTo("user_id", user_id)
                                        .findFirst();
                                if (userRealm == null) {
                                    userRealm = realm.createObject(UserRealm.class, user_id);
                                }
                                // Only the six known keys are copied; other keys are ignored, and
                                // keys holding null are skipped, so they never clear a stored
                                // field.
                                for (String keyField : userValuesKey) {
                                    if ((userObjectContentValue.get(keyField)) != null) {
                                        switch (keyField) {
                                            case "username":
                                                String username = userObjectContentValue.getAsString(keyField);
                                                if (username != null) userRealm.setUsername(username);
                                                break;
                                            case "user_type":
                                                String user_type = userObjectContentValue.getAsString(keyField);
                                                if (user_type != null) userRealm.setUser_type(user_type);
                                                break;
                                            case "role_name":
                                                String role_name = userObjectContentValue.getAsString(keyField);
                                                if (role_name != null) userRealm.setRole_name(role_name);
                                                break;
                                            case "password":
                                                String password = userObjectContentValue.getAsString(keyField);
                                                if (password != null) userRealm.setPassword(password);

                                                break;
                                            case "role_id":
                                                Long role_id = userObjectContentValue.getAsLong(keyField);
                                                if (role_id != null) userRealm.setRole_id(role_id);
                                                break;
                                            case "last_login":
                                                Long last_login = userObjectContentValue.getAsLong(keyField);
                                                if (last_login != null) userRealm.setLast_login(last_login);
                                                break;

                                        }
                                    }
                                }


                            }
                        });
                        // For user_id 42 this gives <base>/UserRealm/42, which LoginProvider
                        // matches as USER_WITH_ID.
                        returnUri = ContentUris.withAppendedId(UserEntry.CONTENT_URI_USER, user_id);

                    }
                }
            }
        } catch (RealmException e) {
            e.printStackTrace();
        }
        // Also reached when a RealmException was caught, because returnUri is assigned only after
        // the transaction returns.
        if (returnUri == null)
            throw new UnsupportedOperationException("Cannot insert new user");
        return returnUri;
    }

    /**
     * Create or update the {@link com.dalrovex.base.model.realm.UserRealm} entry
     * together with its app module assignments
     *
     * @param jsonObject  JsonObject value
     * @param username    User Input username
     * @param password    User Input password
     * @param token       Auth token
     * @param context     Context of Application
     * @param topLayerObj {@link JsonObject}
     * @return Error String or null
     */
    protected String saveUserInfo(String jsonObject, String username, String password, String token, Context context, JsonObject topLayerObj) {
        // Stays null on success; otherwise holds the message of the RealmException that ended the
        // transaction.
        String state = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Merges the auth_info JSON into the user with the same primary key, then
                    // overwrites the credentials with what was entered and stamps the login time;
                    // a token "abc" is stored as "Token abc".
                    UserRealm userRealm = realm.createOrUpdateObjectFromJson(UserRealm.class, jsonObject);
                    userRealm.setUsername(username);
                    userRealm.setPassword(password);
                    userRealm.setToken("Token " + token);
                    userRealm.setLast_login(UserTrueTime.getCurrentTrueTime());

                    // Old assignments are deleted first, so the list mirrors the latest response
                    // instead of piling up duplicates on each login.
                    if (userRealm.getAppModuleAssignments() != null) {
                        userRealm.getAppModuleAssignments().deleteAllFromRealm();
                    }
                    if (topLayerObj.has("app_top_module_assignment")) {
                        try {
                            JsonArray jsonArray = topLayerObj.getAsJsonArray("app_top_module_assignment");
                            // Only fields marked with Gson's @Expose annotation are read from the
                            // JSON.
                            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                            AppModuleAssignment[] appModuleAssignmentArray = gson.fromJson(jsonArray, AppModuleAssignment[].class);

                            List<AppModuleAssignment> appModuleAssignmentList = Arrays.asList(appModuleAssignmentArray);
                            if (appModuleAssignmentList != null) {
                                for (AppModuleAssignment assignment : appModuleAssignmentList) {
                                    // Each parsed entry is copied field by field into a new
                                    // managed object that carries this user's id and is appended
                                    // to the user's list.
                                    AppModuleAssignment appModule = realm.createObject(AppModuleAssignment.class);
                                    appModule.setId(assignment.getId());
                                    appModule.setUser_id(userRealm.getUser_id());
                                    appModule.setLabel(assignment.getLabel());
                                    appModule.setLabel_translated(assignment.getLabel_translated());
                                    appModule.setModule(assignment.getModule());
                                    appModule.setModule_category(assignment.getModule_category());
                                    appModule.setAccess(assignment.getAccess());
                                    appModule.setAccess_key(assignment.getAccess_key());
                                    appModule.setWeight(assignment.getWeight());
                                    userRealm.getAppModuleAssignments().add(appModule);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Rethrowing as RealmException cancels the whole transaction, user
                            // changes included, and the outer catch returns the message to the
                            // caller.
                            throw new RealmException("Cannot save module assignments", e);
                        }

                    }
                    // Preferences are refreshed from the saved user inside the transaction body,
                    // after all fields are set.
                    updatePreference(userRealm, context);
                }
            });


        } catch (RealmException e) {
            e.printStackTrace();
            state = e.getMessage();
        }
        return state;
    }




    /**
     * Update user's last login time
     *
     * @param user_id {@link Long} unique user_id
     * @param context Context of Application
     * @return {@link Integer}
     */
    public int updateUserLastLogin(final Long user_id, final Context context) {

        // Returns 1 when a user with this id exists, and 0 when none exists or a RealmException
        // was caught.
        final int[] state = {0};

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserRealm existingUser = realm.where(UserRealm.class).equalTo("user_id", user_id).findFirst();
                    if (existingUser != null) {
                        // This is the field getLastLoginUserCursor sorts on.
                        existingUser.setLast_login(UserTrueTime.getCurrentTrueTime());
                        updatePreference(existingUser, context);
                        state[0] = 1;
                    }

                }
            });

        } catch (RealmException e) {
            e.printStackTrace();
        }
        return state[0];
    }

    /**
     * Helper class for user table having table name
     * and content URI
     */
    public final static class UserEntry {
        public final static String TABLE_NAME = UserRealm.class.getSimpleName();
        /**
         * TABLE_NAME equals PATH_USER, so this URI matches the provider's USER pattern.
         */
        public final static Uri CONTENT_URI_USER = Uri.withAppendedPath(BASE_CONTENT_URI, TABLE_NAME);
    }
}
