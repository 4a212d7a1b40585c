/*
 * Singleton handler for a status response that keeps local Realm data in line with the server.
 * onSuccessResponse passes the JSON to statusAPISuccess, which reads the "data" object. For each
 * configured UpdateApis entry whose key is present, it deletes the listed ids from that entry's
 * table and records the server's last-updated time in an APIStatusRealm row per API. It then
 * parses user info, help desk contacts, submodule assignments and completed survey counts, and
 * rewrites them in the default Realm for the user who logged in most recently. After that,
 * successCallBack continues pagination or reports completion. Error responses go to
 * failureCallBack.
 */
package com.dalrovex.syncmanager.api.handler;

import android.content.Context;
import android.util.Log;

import com.dalrovex.base.model.realm.HelpDeskRealm;
import com.dalrovex.base.model.realm.UserRealm;
import com.dalrovex.syncmanager.api.model.DbType;
import com.dalrovex.syncmanager.api.model.UpdateApis;
import com.dalrovex.syncmanager.model.AppSubModuleAssignment;
import com.dalrovex.syncmanager.model.CompletedDynamicSurvey;
import com.dalrovex.syncmanager.model.HelpInfo;
import com.dalrovex.syncmanager.model.Helpdesk;
import com.dalrovex.syncmanager.model.LoggedInInformation;
import com.dalrovex.syncmanager.model.Project;
import com.dalrovex.syncmanager.realm.APIStatusRealm;
import com.dalrovex.syncmanager.realm.AssignmentRealm;
import com.dalrovex.syncmanager.utility.SyncUtility;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Arrays;
import java.util.List;

public class GenericUpdateStatusApiHandler extends GenericDownloadApiHandler {
    private static final String TAG = "GenericUpdateStatusApiHandler";
    /**
     * Volatile, so a thread that reads a non-null reference in the unlocked check sees a fully
     * constructed instance.
     */
    private static volatile GenericUpdateStatusApiHandler instance;

    private GenericUpdateStatusApiHandler() {
    }

    /**
     * Double-checked locking. The outer check avoids taking the lock once the instance exists. The
     * inner check stops two threads that both saw null from each building an instance.
     */
    public static GenericUpdateStatusApiHandler getInstance() {
        if (instance == null) {
            synchronized (GenericUpdateStatusApiHandler.class) {
                if (instance == null) {
                    instance = new GenericUpdateStatusApiHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Deletes rows by id through a DynamicRealm, so the table can be named by a string at runtime.
     * DEFAULT_DB uses the default configuration; any other type uses realmConfig from the current
     * params. An empty id list returns without opening a Realm. Each id is looked up with
     * findFirst on columnName, so duplicate rows sharing an id lose only the first match. Each
     * deletion runs in its own transaction.
     */
    private void deleteFromDB(String tableName, List<Long> deletedInfoIDs, DbType dbType, String columnName) {
        if (deletedInfoIDs.size() > 0) {
            DynamicRealm tempRealm = null;
            RealmObject tempDynamicRealmObject;
            try {
                if (DbType.DEFAULT_DB == dbType) {

                    tempRealm = DynamicRealm.getInstance(Realm.getDefaultConfiguration());

                } else {
                    tempRealm = DynamicRealm.getInstance(realmConfig);
                }


                if (tempRealm != null) {
                    for (int i = 0; i < deletedInfoIDs.size(); i++) {
                        tempDynamicRealmObject = tempRealm.where(tableName).equalTo(columnName, deletedInfoIDs.get(i)).findFirst();
                        if (tempDynamicRealmObject != null) {
                            try {
                                tempRealm.beginTransaction();
                                tempDynamicRealmObject.deleteFromRealm();
                                tempRealm.commitTransaction();
                            } catch (Exception e) {
                                e.printStackTrace();
                                tempRealm.cancelTransaction();
                            }

                            // This log line runs for every matched row, even when its deletion
                            // just failed.
                            Log.e(TAG, "Item Delete " + tableName + " id " + deletedInfoIDs.get(i));
                        }
                    }
                }

            } catch (Exception exp) {
                exp.printStackTrace();
            } finally {
                // Closing in finally releases the Realm instance even when the lookup or the open
                // itself throws.
                if (tempRealm != null) tempRealm.close();
            }
        }
    }

    /**
     * Every configured UpdateApis entry whose jsonKey appears in data is parsed as a Project,
     * which supplies the deleted ids and the server's lastUpdated value. Entries whose key is
     * absent are left untouched.
     */
    private void generateUpdateApiList(JsonObject jsonObject) {
        for (UpdateApis update : updateApisList.values()) {
            if (jsonObject.has(update.getJsonKey())) {
                JsonObject object = jsonObject.getAsJsonObject(update.getJsonKey());
                Log.i(TAG, "" + (object != null ? object.toString() : "null"));
                Project project = (Project) SyncUtility.getPOJOFromJson(object, Project.class);
                if (project != null) {
                    Log.i(TAG, "" + project.getLastUpdated());
                    // The table name is the entity class's simple name, and ids are matched on the
                    // "id" column. Deleting first means the maximum computed in
                    // updateUpdateStatusEntry counts only the rows that remain.
                    deleteFromDB(update.getClassRef().getSimpleName(), project.getDeleted(), update.getDbType(), "id");
                    updateUpdateStatusEntry(context, update.getClassRef(), update.getColumnLastUpdate(), update.getApiName(), update.getRealmQuery(), project.getLastUpdated());


                }
            }
        }
    }

    private void statusAPISuccess(JsonObject jsonObject) {
        Log.i(TAG, "statusAPISuccess called");
        try {
            // A response without "data" skips all processing but still reaches successCallBack.
            if (jsonObject != null && jsonObject.has("data")) {
                JsonObject object = jsonObject.getAsJsonObject("data");
                Log.i(TAG, "" + (object == null));
                if (object == null) {
                    // This early return exits before successCallBack, so neither pagination nor
                    // completion is reported on this path.
                    return;
                }
                generateUpdateApiList(object);

                // Each section is optional. A missing key yields null, which flows on to the
                // checks below.
                JsonObject loggedInInformationObj = object.has("logged_in_information") ? object.getAsJsonObject("logged_in_information") : null;
                JsonObject helpInfoObj = object.has("help_info") ? object.getAsJsonObject("help_info") : null;
                JsonArray appSubModuleAssignmentArray = object.has("app_module_assignment") ? object.getAsJsonArray("app_module_assignment") : null;
                JsonArray completedDynamicSurveyArray = object.has("completed_dynamic_survey") ? object.getAsJsonArray("completed_dynamic_survey") : null;

                LoggedInInformation loggedInInformation = (LoggedInInformation) SyncUtility.getPOJOFromJson(loggedInInformationObj, LoggedInInformation.class);
                HelpInfo helpInfo = (HelpInfo) SyncUtility.getPOJOFromJson(helpInfoObj, HelpInfo.class);

                // This Gson fills only fields annotated with @Expose on the array element classes.
                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

                // Arrays.asList wraps the parsed array as a fixed-size list. A missing array
                // leaves null, which updateUserInfo treats like an empty one.
                List<AppSubModuleAssignment> subModuleAssignments = appSubModuleAssignmentArray != null ? Arrays.asList(gson.fromJson(appSubModuleAssignmentArray, AppSubModuleAssignment[].class)) : null;
                List<CompletedDynamicSurvey> completedDynamicSurveys = completedDynamicSurveyArray != null ? Arrays.asList(gson.fromJson(completedDynamicSurveyArray, CompletedDynamicSurvey[].class)) : null;
                // Help desk, submodule and survey data are written only inside updateUserInfo, so
                // they are dropped whenever logged_in_information is missing.
                if (loggedInInformation != null) {
                    updateUserInfo(loggedInInformation, helpInfo, subModuleAssignments, completedDynamicSurveys);
                }
            }
        } catch (Exception exp) {
            // A parse or database error is only logged, and the flow falls through to
            // successCallBack, so the sync continues as if this page succeeded.
            exp.printStackTrace();
        }
        successCallBack();
    }

    // Flag is set when the local data is already at least as new as the server's last update
    private void updateUpdateStatusEntry(Context context, Class refTable, String columnName, String title, RealmQuery query, long timeStamp) {
        Realm instance = null;
        try {
            // The status table lives in realmConfig, not the default Realm. The newest local value
            // of columnName comes from the supplied query when one is given, and otherwise from
            // the whole refTable.
            instance = Realm.getInstance(realmConfig);
            try {
                // The total row count is read before any insert; the new row's id is derived from
                // it.
                RealmResults<APIStatusRealm> realmResults = instance.where(APIStatusRealm.class).findAll();
                APIStatusRealm realmObject = instance.where(APIStatusRealm.class).equalTo("apiTitle", title).findFirst();
                Number number;
                if (query != null) {
                    number = query.max(columnName);

                } else {
                    number = instance.where(refTable).max(columnName);

                }
                // A null max leaves 0, so any positive server timestamp counts as newer.
                long timeStampUpdate = 0;
                if (number != null)
                    timeStampUpdate = number.longValue();
                if (realmObject == null) {

                    APIStatusRealm apiRealm = new APIStatusRealm();
                    // Example: with 3 status rows, the new row gets id 4, timestamp 0,
                    // timestampUpdate set to the server time and flag false.
                    apiRealm.setId(1 + realmResults.size());
                    apiRealm.setApiTitle(title);
                    apiRealm.setTimestamp(0);
                    apiRealm.setTimestampUpdate(timeStamp);
                    apiRealm.setFlag(false);
                    try {
                        instance.beginTransaction();
                        instance.copyToRealm(apiRealm);
                        instance.commitTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                        instance.cancelTransaction();
                    }
                } else if (timeStampUpdate < timeStamp) {
                    try {
                        instance.beginTransaction();
                        realmObject.setTimestamp(timeStampUpdate);
                        realmObject.setTimestampUpdate(timeStamp);
                        realmObject.setFlag(false);
                        instance.commitTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                        instance.cancelTransaction();
                    }
                } else {
                    try {
                        instance.beginTransaction();
                        realmObject.setFlag(true);
                        instance.commitTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                        instance.cancelTransaction();
                    }
                }
            } finally {
                if (instance != null)
                    instance.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes into the default Realm for the UserRealm with the latest last_login. With no users,
     * nothing is written. All changes share one transaction, so any exception inside cancels the
     * whole batch, including the assignments and help desk changes.
     */
    private void updateUserInfo(LoggedInInformation loggedInInformation, HelpInfo helpInfo, List<AppSubModuleAssignment> subModuleAssignments, List<CompletedDynamicSurvey> completedDynamicSurveys) {
        Realm realm = null;
        try {
            realm = Realm.getInstance(Realm.getDefaultConfiguration());
            RealmResults<UserRealm> results = realm.where(UserRealm.class).sort("last_login", Sort.DESCENDING).findAll();
            UserRealm userRealm = null;
            if (results.size() > 0) {
                userRealm = results.first();
            }
            if (userRealm != null) {
                try {
                    realm.beginTransaction();

                    if (loggedInInformation != null) {
                        // This user's assignments are replaced wholesale. The old rows are
                        // deleted, then one row is created per entry in assigned_list. A null list
                        // throws inside the transaction, which is then cancelled.
                        RealmResults<AssignmentRealm> assignmentRealms1 = realm.where(AssignmentRealm.class).equalTo("user_id", loggedInInformation.getId()).findAll();
                        if (assignmentRealms1.size() > 0) {
                            assignmentRealms1.deleteAllFromRealm();
                        }
                        List<AssignmentRealm> assignmentRealmList = loggedInInformation.getAssigned_list();
                        for (AssignmentRealm assignmentRealm : assignmentRealmList) {
                            AssignmentRealm assignmentRealm1 = realm.createObject(AssignmentRealm.class);
                            assignmentRealm1.setUser_id(loggedInInformation.getId());
                            assignmentRealm1.setAssigned_id(assignmentRealm.getAssigned_id());
                            assignmentRealm1.setLevel_id(assignmentRealm.getLevel_id());
                            assignmentRealm1.setLevel_name(assignmentRealm.getLevel_name());
                        }
                        userRealm.setName(loggedInInformation.getName());
                        userRealm.setUser_photo(loggedInInformation.getImage_url());
                    }

                    // The help desk list is replaced only when the server sends at least one
                    // contact. An empty list keeps the stored contacts.
                    if (helpInfo != null && helpInfo.getHelpdesk().size() != 0 && helpInfo.getHelpdesk().size() > 0) {
                        if (userRealm.getHelpDeskRealms().size() > 0) {
                            // Calling deleteAllFromRealm on the relation list deletes the
                            // HelpDeskRealm objects themselves, not just the links to them.
                            userRealm.getHelpDeskRealms().deleteAllFromRealm();
                        }
                        for (Helpdesk helpdesk : helpInfo.getHelpdesk()) {
                            HelpDeskRealm helpDeskRealm = realm.createObject(HelpDeskRealm.class);
                            helpDeskRealm.setName(helpdesk.getName());
                            helpDeskRealm.setPhone(helpdesk.getNumber());
                            userRealm.getHelpDeskRealms().add(helpDeskRealm);
                        }
                    }
                    if (subModuleAssignments != null && subModuleAssignments.size() > 0) {
                        // The whole AppSubModuleAssignment table is cleared, not only this user's
                        // rows. A missing or empty array keeps the old rows.
                        RealmResults<AppSubModuleAssignment> subModuleAssignmentRealmList = realm.where(AppSubModuleAssignment.class).findAll();
                        if (subModuleAssignmentRealmList.size() > 0) {
                            subModuleAssignmentRealmList.deleteAllFromRealm();
                        }
                        for (AppSubModuleAssignment appSubModuleAssignment : subModuleAssignments) {
                            AppSubModuleAssignment appSubModuleAssignment1 = realm.createObject(AppSubModuleAssignment.class);
                            appSubModuleAssignment1.setId(appSubModuleAssignment.getId());
                            appSubModuleAssignment1.setLabel(appSubModuleAssignment.getLabel());
                            appSubModuleAssignment1.setLabel_translated(appSubModuleAssignment.getLabel_translated());
                            appSubModuleAssignment1.setModule(appSubModuleAssignment.getModule());
                            appSubModuleAssignment1.setModule_category(appSubModuleAssignment.getModule_category());
                            appSubModuleAssignment1.setAccess(appSubModuleAssignment.getAccess());
                            appSubModuleAssignment1.setAccess_key(appSubModuleAssignment.getAccess_key());
                            appSubModuleAssignment1.setWeight(appSubModuleAssignment.getWeight());
                        }
                    }

                    // Completed survey counts follow the same replace-all rule as the submodule
                    // assignments above.
                    if (completedDynamicSurveys != null && completedDynamicSurveys.size() > 0) {
                        RealmResults<CompletedDynamicSurvey> dynamicSurveyRealmResults = realm.where(CompletedDynamicSurvey.class).findAll();
                        if (dynamicSurveyRealmResults.size() > 0) {
                            dynamicSurveyRealmResults.deleteAllFromRealm();
                        }
                        for (CompletedDynamicSurvey completedDynamicSurvey : completedDynamicSurveys) {


                            CompletedDynamicSurvey realmObject = realm.createObject(CompletedDynamicSurvey.class);
                            realmObject.setCount(completedDynamicSurvey.getCount());
                            realmObject.setSurvey_name(completedDynamicSurvey.getSurvey_name());
                            realmObject.setTsync_id(completedDynamicSurvey.getTsync_id());


                        }
                    }
                    realm.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Cancelling discards every change made in this transaction, including the
                    // deletions that ran before the failure.
                    realm.cancelTransaction();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public void onErrorResponse(String error) {
        failureCallBack(error);

    }

    /**
     * The cast runs before statusAPISuccess is entered, so a response that is not a JsonObject
     * throws ClassCastException here. That happens outside statusAPISuccess's try, and
     * successCallBack is skipped.
     */
    @Override
    public <T> void onSuccessResponse(T response) {

        statusAPISuccess((JsonObject) response);

    }
}
