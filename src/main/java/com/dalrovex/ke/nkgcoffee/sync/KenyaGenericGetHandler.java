/*
 * Takes paged JSON download responses, checks the response's success flag and writes its "results"
 * array into a Realm database inside one write transaction. The inherited classRef decides the
 * path: a chain of branches compares it to model classes, and each branch filters, enriches or
 * post-processes the records for its model, with a plain write as the fallback. Many branches skip
 * a server record when a local copy exists whose sync flag is false, so local edits not yet sent
 * are not overwritten. The result is reported through the inherited success or failure callbacks
 * and recorded in a SyncStatusRealm row by updateApiSyncStatus, which runs from the overridden
 * sync-status hooks and from the error paths. Callers share one instance from getInstance, so
 * errorKey, errorValue and the inherited handler state carry over from one response to the next.
 */
package com.dalrovex.ke.nkgcoffee.sync;

import android.content.Context;
import android.util.Log;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.utility.HandleException;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.AgroProductTypes;
import com.dalrovex.ke.nkgcoffee.enums.DeliveryType;
import com.dalrovex.ke.nkgcoffee.enums.RequestToCoopStatus;
import com.dalrovex.ke.nkgcoffee.enums.StaticAttributes;
import com.dalrovex.ke.nkgcoffee.enums.StockInTransactionStatus;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.ProcessingUtil;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleAnswerRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleQuestionRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.SurveyDraftRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.SurveyGroupRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleImageResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleSurveyResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyUtilities;
import com.dalrovex.ke.nkgcoffee.features.sync_status.ApiModel;
import com.dalrovex.ke.nkgcoffee.features.sync_status.SyncStatusRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.AppUpdateReleaseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopConfigurablesRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.AnalysisDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabResultRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MeasureRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MonitoringRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.CoffeeDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DeliveryBreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.CoffeeProcessDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ConditioningBinProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.DryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.HopperProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.PulpingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.SkinDryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.SoakingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.StorageProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.WashingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.HopperProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.PulpingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SkinDryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SoakingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.WashingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.AdvanceLoanCategoriesDao;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.AdvanceLoanCategoriesRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.FarmerCreditLimitDao;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.FarmerCreditLimitsRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.CoopConfigurablesDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.CoopDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.ModuleAnswerDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.ModuleQuestionDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.ModuleSelectionDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.ModuleSurveyResponseDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.ProjectConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.RecordDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.SurveyDraftDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.SurveyGroupDao;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_dao.ExpenseDao;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseBreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.InputRequestDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.InventoryTransactionDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmMappingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_plot_dao.FarmPlotDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_dao.FarmVisitDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.RegistrationConfigFieldRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.AuditDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsAnswerRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingParticipantRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;
import com.dalrovex.ke.nkgcoffee.utility.AppConstant;
import com.dalrovex.syncmanager.api.handler.GenericDownloadApiHandler;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Download handler that turns each response page into Realm writes for the model held in the
 * inherited classRef. It relies on the inherited context, classRef, successFlag, next and page
 * fields, so those must be set before a response arrives.
 */
public class KenyaGenericGetHandler extends GenericDownloadApiHandler {


    /**
     * Single shared handler. It stays null until the first getInstance call and is never replaced
     * after that.
     */
    private static KenyaGenericGetHandler instance = null;

    /**
     * Written only by databaseFailure. errorKey is a fixed tag and errorValue is the base class
     * name, the localized database error text and the exception message. The two are joined into
     * the exception that is reported.
     */
    private String errorValue, errorKey;

    /**
     * Private, so every instance comes from getInstance.
     */
    private KenyaGenericGetHandler() {
        super();
    }

    /**
     * Common error path for failed writes and unparsable responses. It clears successFlag, reports
     * a wrapped exception through HandleException.fullReport, then passes the failureCallBack a
     * message without the newline. Callers write their own sync-status row afterwards; this method
     * does not. JSONException from parsing also comes here, so a malformed response is reported
     * under the ERROR_DATABASE_SAVE key.
     */
    private void databaseFailure(Exception e) {
        successFlag = false;
        errorValue = GenericDownloadApiHandler.class.getSimpleName()+context.getResources().getString(R.string.database_error) + "\n" + e.getLocalizedMessage();
        errorKey = "API_ERROR:ERROR_DATABASE_SAVE";
        HandleException.fullReport(new Exception(errorKey+" "+errorValue));
        failureCallBack(GenericDownloadApiHandler.class.getSimpleName() + context.getResources().getString(R.string.database_error) + e.getLocalizedMessage());
    }

    /**
     * Creates the handler lazily on the first call and returns that same object on every later
     * call.
     */
    public static KenyaGenericGetHandler getInstance() {
        if (null == instance) {
            instance = new KenyaGenericGetHandler();
        }
        return instance;
    }

    /**
     * Prunes stored survey drafts for each group. For each distinct draft it gets the latest
     * survey time of its group, then deletes the drafts that findAllSurveyDraftByGroupAndTime
     * returns for that group and time, together with their questions, answers and selections. It
     * deletes through deleteAllFromRealm, so the caller must already hold an open write
     * transaction; success calls it right after beginTransaction.
     */
    private void removeOlderSurveys(Realm realm) {
        RealmResults<SurveyDraftRealm> distinctSurveyDraftResults = new SurveyDraftDao(realm).findAllDistinctSurveyDraft();
        // Copies the distinct drafts into a plain list with a size fixed up front. The outer loop
        // then walks a set chosen before any deletes, while the inner loops remove drafts.
        ArrayList<SurveyDraftRealm> distinctSurveyDrafts = new ArrayList<>(distinctSurveyDraftResults.size());
        distinctSurveyDrafts.addAll(distinctSurveyDraftResults);

        for (SurveyDraftRealm groupDraft : distinctSurveyDrafts) {
            // Works out the time once per distinct group entry. That time is the cut-off passed to
            // the query on the next line for the same group.
            long surveyDraftRealmTime = new SurveyDraftDao(realm).findLatestSurveyTime(groupDraft.getSurvey_group());
            RealmResults<SurveyDraftRealm> surveryForOldTimeStamps = new SurveyDraftDao(realm).findAllSurveyDraftByGroupAndTime(groupDraft.getSurvey_group(), surveyDraftRealmTime);
            for (SurveyDraftRealm surveyDraftRealm : surveryForOldTimeStamps) {
                // Questions are looked up by the draft's id while the draft still exists. Reading
                // surveyDraftRealm.getId() after the draft was deleted would no longer be
                // possible, so the children must go first.
                RealmResults<ModuleQuestionRealm> moduleQuestionRealms = new ModuleQuestionDao(realm).findAllQuestionById(surveyDraftRealm.getId());
                for (ModuleQuestionRealm moduleQuestionRealm : moduleQuestionRealms) {
                    // Answers hang off each question's id, so they are deleted before the
                    // questions that own them. The null and size checks just skip questions that
                    // have no answers.
                    RealmResults<ModuleAnswerRealm> moduleAnswerRealms = new ModuleAnswerDao(realm).findAllAnswerById(moduleQuestionRealm.getId());
                    if (moduleAnswerRealms != null && moduleAnswerRealms.size() > 0) {
                        moduleAnswerRealms.deleteAllFromRealm();
                    }
                }
                if (moduleQuestionRealms.size() > 0) {
                    moduleQuestionRealms.deleteAllFromRealm();
                }
                // Selections tied to the draft id are cleared with no size check. An empty result
                // makes deleteAllFromRealm do nothing.
                new ModuleSelectionDao(realm).findAllSelectionById(surveyDraftRealm.getId()).deleteAllFromRealm();
            }

            // The drafts go last, after every child row that was found through their ids has been
            // removed.
            if (surveryForOldTimeStamps.size() > 0) {
                surveryForOldTimeStamps.deleteAllFromRealm();
            }
        }
    }

    /**
     * Handles one response page. It reads the paging fields, stops with a failure report when
     * "success" is false, stores "next", and writes "results" for the current classRef in a single
     * transaction. Per-record errors inside a branch are reported and skipped, but an exception
     * outside those per-record blocks rolls the page into the WRITE_FAILED path.
     */
    private void success(JsonObject successApiResponse) {
        FarmerRegistrationConfigDao configDao;
        FarmVisitDao farmVisitDao;
        FarmerRegistrationConfigDao registrationConfigDao;
        FarmerRegistrationDao farmerRegistrationDao;
        FarmRegistrationDao farmRegistrationDao;
        TrainingDao trainingDao;
        AnalysisDao analysisDao;
        RecordDeliveryDao recordDeliveryDao;
        CoffeeDeliveryDao coffeeDeliveryDao;
        AgroProductDao agroProductDao;
        ExpenseDao expenseDao;
        AuditDao auditDao;
        ProjectConfigDao projectConfigDao;
        CoffeeProcessDao coffeeProcessDao;
        HopperProcessingDao hopperProcessingDao;
        PulpingProcessingDao pulpingProcessingDao;
        WashingProcessingDao washingProcessingDao;
        CoopConfigurablesDao coopConfigurablesDao;
        ParchmentProcessingDao parchmentProcessingDao;
        DryingProcessingDao dryingProcessingDao;
        SkinDryingProcessingDao skinDryingProcessingDao;
        ConditioningBinProcessingDao conditioningBinProcessingDao;
        StorageProcessingDao storageProcessingDao;

        try {
            new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

            Log.i(TAG, "success called" );
            // The Gson JsonObject is turned into an org.json JSONObject because Realm's
            // createOrUpdateAllFromJson takes an org.json JSONArray. getBoolean and getInt throw
            // JSONException when a key is missing or has the wrong type, and that exception is
            // handled at the end of the method.
            JSONObject successApi = new JSONObject(successApiResponse.toString());
            Boolean successCheck = successApi.getBoolean("success");
            // The page counters are stored before the success flag is checked, so even a response
            // that reports failure updates the inherited page state.
            moduleTotalPages = successApi.getInt("total_page");
            moduleCurrentPage = successApi.getInt("current_page");

            // A response with success false writes nothing. updateApiSyncStatus runs here with
            // FAILED, then setSyncStatusFailed (overridden below) calls super and writes FAILED to
            // the same row again.
            if (!successCheck) {
                failureCallBack(context.getString(R.string.error_exception) + "\t" + GenericDownloadApiHandler.class.getSimpleName());
                updateApiSyncStatus(context, classRef, AppConstant.SyncStatusType.FAILED);
                setSyncStatusFailed(classRef, context);
                return;
            }
            // next gets the server's "next" value only when JsonUtility.checkIfNull returns false
            // for that key; otherwise it is set to null.
            next = !JsonUtility.checkIfNull("next", successApi) ? successApi.getString("next") : null;
            // Set to true before any write. databaseFailure is the only code here that clears it
            // again.
            successFlag = true;
            JSONArray resultsArray = successApi.getJSONArray("results");

            // An empty results array skips every write and still ends on the success path below,
            // which records SYNCED.
            if (resultsArray.length() > 0) {
                // Release records are written to the default Realm, not to the configuration from
                // RealmUtility used for every other model. A failure here records FAILED through
                // setSyncStatusFailed instead of WRITE_FAILED.
                if (classRef.equals(AppUpdateReleaseRealm.class))
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.beginTransaction();
                        realm.createOrUpdateAllFromJson(AppUpdateReleaseRealm.class, resultsArray);
                        realm.commitTransaction();
                    } catch (Exception e) {
                        databaseFailure(e);
                        setSyncStatusFailed(classRef, context);
                        return;
                    }
                else
                    try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(context))) {
                        realm.beginTransaction();
                        // Farm registration configs are written unfiltered, then each saved config
                        // is read back by tsync_id. Each registration field gets its field group's
                        // tsync_id copied into groupTsyncId. A field whose group is null throws,
                        // and the catch skips the rest of that config's fields.
                        if (classRef.equals(FarmRegistrationConfigRealm.class)) {
                            realm.createOrUpdateAllFromJson(FarmRegistrationConfigRealm.class, resultsArray);
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    // The lookup happens after createOrUpdateAllFromJson, so it
                                    // returns the managed object just written, and the setter
                                    // below changes the stored row.
                                    FarmRegistrationConfigRealm farmRegistrationConfigRealm = new FarmRegistrationConfigDao(realm).findByTsyncId(jsonObject.getString("tsync_id"));
                                    if (farmRegistrationConfigRealm != null) {
                                        for (RegistrationConfigFieldRealm registrationConfigFieldRealm : farmRegistrationConfigRealm.getRegistration_fields()) {
                                            registrationConfigFieldRealm.setGroupTsyncId(registrationConfigFieldRealm.getField_group().getTsync_id());
                                        }
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                        } else if (classRef.equals(FarmPlotRealm.class)) {

                            // Only plots with no local copy, or whose local copy is already
                            // synced, are kept, and each is marked sync and complete first. For
                            // example, in a page of three plots where one exists locally with sync
                            // false, only two are written and the local plot keeps its values.
                            JSONArray farmPlotResultMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject farmPlotJson = resultsArray.getJSONObject(i);
                                    FarmPlotRealm farmPlotRealm = new FarmPlotDao(realm).findFarmPlotByTsyncId(farmPlotJson.getString("tsync_id"));
                                    // A null local plot means the server record is new. A synced
                                    // local plot can be replaced by the server copy.
                                    if (farmPlotRealm == null || farmPlotRealm.isSync()) {
                                        farmPlotJson.put("sync", true);
                                        farmPlotJson.put("complete", true);
                                        farmPlotResultMApping.put(farmPlotJson);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                            // Writes the filtered array. If every plot was skipped, the array is
                            // empty and nothing is written.
                            realm.createOrUpdateAllFromJson(this.classRef, farmPlotResultMApping);
                        } else if (classRef.equals(FarmerRegistrationConfigRealm.class)) {
                            // Same post-processing as the farm config branch. Here the config is
                            // found through findById, passing the record's tsync_id.
                            configDao = new FarmerRegistrationConfigDao(realm);
                            realm.createOrUpdateAllFromJson(FarmerRegistrationConfigRealm.class, resultsArray);
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    FarmerRegistrationConfigRealm farmerRegistrationConfigRealm = configDao.findById(jsonObject.getString("tsync_id"));
                                    if (farmerRegistrationConfigRealm != null) {
                                        for (RegistrationConfigFieldRealm registrationConfigFieldRealm : farmerRegistrationConfigRealm.getRegistration_fields()) {
                                            registrationConfigFieldRealm.setGroupTsyncId(registrationConfigFieldRealm.getField_group().getTsync_id());
                                        }
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                        } else if (classRef.equals(FarmerRegistrationRealm.class)) {
                            // Farmer registrations are all written without the local sync check
                            // used by the farm branches, then each saved farmer is read back to
                            // link photos, fields, farms and config data.
                            registrationConfigDao = new FarmerRegistrationConfigDao(realm);
                            farmerRegistrationDao = new FarmerRegistrationDao(realm);
                            farmRegistrationDao = new FarmRegistrationDao(realm);
                            realm.createOrUpdateAllFromJson(FarmerRegistrationRealm.class, resultsArray);
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(jsonObject.getString("tsync_id"));
                                    if (farmerRegistrationRealm != null) {
                                        // Farms are looked up by the farmer's numeric id. Further
                                        // down they are given the farmer's tsync_id.
                                        RealmResults<FarmRegistrationRealm> farmRegistrationRealms = farmRegistrationDao.findRegistrationById(farmerRegistrationRealm.getId());
                                        if (farmerRegistrationRealm.getPhoto() != null)
                                            farmerRegistrationRealm.getPhoto().setRelated_tsync_id(farmerRegistrationRealm.getTsync_id());
                                        // Each downloaded photo gets empty local file and
                                        // thumbnail paths and is tied to the farmer through
                                        // related_tsync_id.
                                        if (farmerRegistrationRealm.getPhoto_field_list() != null) {
                                            for (PhotoRealm photoRealm : farmerRegistrationRealm.getPhoto_field_list()) {
                                                photoRealm.setLocalFilePath("");
                                                photoRealm.setThumbnailLocalPath("");
                                                photoRealm.setRelated_tsync_id(farmerRegistrationRealm.getTsync_id());
                                            }
                                        }
                                        // Each custom field answer records the owning
                                        // registration's tsync_id.
                                        if (farmerRegistrationRealm.getField_list() != null) {
                                            for (FieldListRealm fieldListRealm : farmerRegistrationRealm.getField_list()) {
                                                fieldListRealm.setRegistrationTsyncId(farmerRegistrationRealm.getTsync_id());
                                            }
                                        }
                                        // For every field of the farmer registration config, a
                                        // field whose question attribute equals "photo" (ignoring
                                        // case) becomes the main photo's registration_field. Any
                                        // photo stored for this farmer under that field id takes
                                        // the attribute as its image type. A null attribute
                                        // throws, which skips this farmer's remaining steps,
                                        // including the sync flags.
                                        FarmerRegistrationConfigRealm farmerRegistrationConfigRealm = registrationConfigDao.getConfig();
                                        if (farmerRegistrationConfigRealm != null) {
                                            for (RegistrationConfigFieldRealm registrationConfigFieldRealm : farmerRegistrationConfigRealm.getRegistration_fields()) {
                                                if (farmerRegistrationRealm.getPhoto() != null && registrationConfigFieldRealm.getQuestion_attribute().equalsIgnoreCase(StaticAttributes.photo.name()))
                                                    farmerRegistrationRealm.getPhoto().setRegistration_field(registrationConfigFieldRealm.getId());
                                                PhotoRealm photoRealm = new PhotoDao(realm).findPhotoByRelatedTsyncIdAndId(farmerRegistrationRealm.getTsync_id(), registrationConfigFieldRealm.getId());
                                                if (photoRealm != null)
                                                    photoRealm.setImage_type(registrationConfigFieldRealm.getQuestion_attribute());
                                            }
                                        }
                                        // Farm records found by the farmer's numeric id receive
                                        // the farmer's tsync_id. The farm mapping branch later
                                        // reads this value back.
                                        for (FarmRegistrationRealm farmRegistrationRealm : farmRegistrationRealms) {
                                            farmRegistrationRealm.setFarmerTSyncId(farmerRegistrationRealm.getTsync_id());
                                        }
                                        // The flags are set only after all linking succeeds. A
                                        // record that threw earlier keeps whatever flag values the
                                        // JSON write gave it.
                                        farmerRegistrationRealm.setSync(true);
                                        farmerRegistrationRealm.setComplete(true);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                        } else if (classRef.equals(FarmRegistrationRealm.class)) {
                            // Farm registrations are filtered on the local sync flag like plots.
                            // Kept records are enriched in their JSON before a single write, and
                            // the farm name is copied onto existing mappings and visits along the
                            // way.
                            farmVisitDao = new FarmVisitDao(realm);
                            farmerRegistrationDao = new FarmerRegistrationDao(realm);
                            farmRegistrationDao = new FarmRegistrationDao(realm);
                            JSONArray farmRegistrationResultMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    FarmRegistrationRealm farmRegistrationRealm = farmRegistrationDao.findByTSyncId(jsonObject.getString("tsync_id"));
                                    if (farmRegistrationRealm == null || farmRegistrationRealm.isSync()) {
                                        // Each nested field_list entry carries its parent's
                                        // tsync_id, so the child rows created by the write already
                                        // point to their farm.
                                        if (jsonObject.has("field_list")) {
                                            JSONArray fieldListJsonArray = jsonObject.getJSONArray("field_list");
                                            for (int m = 0; m < fieldListJsonArray.length(); m++) {
                                                JSONObject object = fieldListJsonArray.getJSONObject(m);
                                                object.put("registrationTsyncId", jsonObject.getString("tsync_id"));
                                            }
                                        }
                                        // The numeric "farmer" id is resolved to the farmer's
                                        // tsync_id. When no farmer with that id is stored yet, the
                                        // key is left out of the JSON.
                                        if (jsonObject.has("farmer")) {
                                            FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findById(jsonObject.getLong("farmer"));
                                            if (farmerRegistrationRealm != null)
                                                jsonObject.put("farmerTSyncId", farmerRegistrationRealm.getTsync_id());
                                        }

                                        // complete is added for a new farm, or for an existing
                                        // farm that is not a draft. For an existing draft the key
                                        // stays absent, so the update does not change its stored
                                        // complete value.
                                        jsonObject.put("sync", true);
                                        jsonObject.put("save", true);
                                        if (farmRegistrationRealm == null) jsonObject.put("complete", true);
                                        else if (!farmRegistrationRealm.getIs_draft())
                                            jsonObject.put("complete", true);

                                        // Mappings found by the farm's numeric id and visits found
                                        // by its tsync_id take the server's farm name. A record
                                        // without "id" or "name" throws, which skips the record
                                        // and leaves it out of the write.
                                        for (FarmMappingRealm farmMappingRealm : new FarmMappingDao(realm).findAllMappingByFarmId(jsonObject.getLong("id"))) {
                                            farmMappingRealm.setFarmName(jsonObject.getString("name"));
                                        }
                                        for (FarmVisitRealm farmVisitRealm : farmVisitDao.findAllFarmVisits(jsonObject.getString("tsync_id"))) {
                                            farmVisitRealm.setFarmName(jsonObject.getString("name"));
                                        }
                                        farmRegistrationResultMApping.put(jsonObject);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }

                            // Only records that passed the sync check and reached the put call
                            // above are written.
                            realm.createOrUpdateAllFromJson(FarmRegistrationRealm.class, farmRegistrationResultMApping);
                        } else if (classRef.equals(AdvanceLoanCategoriesRealm.class)) {

                            // Loan categories are written as received, then each saved row is read
                            // back by tsync_id and marked sync and complete.
                            realm.createOrUpdateAllFromJson(this.classRef, resultsArray);
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    AdvanceLoanCategoriesRealm advanceLoanCategories = new AdvanceLoanCategoriesDao(realm).findAdvanceLoanCategoriesRealm(jsonObject.getString("tsync_id"));
                                    if (advanceLoanCategories != null) {
                                        advanceLoanCategories.setSync(true);
                                        advanceLoanCategories.setComplete(true);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }

                        } else if (classRef.equals(FarmerCreditLimitsRealm.class)) {
                            // Credit limits follow the same write-then-flag pattern as loan
                            // categories.
                            realm.createOrUpdateAllFromJson(FarmerCreditLimitsRealm.class, resultsArray);
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    FarmerCreditLimitsRealm creditLimitsRealm = new FarmerCreditLimitDao(realm).findFarmerCreditLimitsRealm(jsonObject.getString("tsync_id"));
                                    if (creditLimitsRealm != null) {
                                        creditLimitsRealm.setSync(true);
                                        creditLimitsRealm.setComplete(true);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                        } else if (classRef.equals(FarmVisitRealm.class)) {
                            // Farm visits are filtered on the local sync flag. Kept visits are
                            // marked complete and sync, named after their farm and given photo
                            // flags, then written in one batch.
                            farmVisitDao = new FarmVisitDao(realm);
                            farmRegistrationDao = new FarmRegistrationDao(realm);
                            JSONArray farmVisitResultMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    FarmVisitRealm farmVisitRealm = farmVisitDao.findFarmVisit(jsonObject.getString("tsync_id"));
                                    if (farmVisitRealm == null || farmVisitRealm.isSync()) {
                                        jsonObject.put("complete", true);
                                        jsonObject.put("sync", true);
                                        // The farm name is looked up by farm_tsync_id. It is
                                        // filled only when that farm is already stored locally.
                                        if (jsonObject.has("farm_tsync_id")) {
                                            FarmRegistrationRealm farmRegistrationRealm = farmRegistrationDao.findByTSyncId(jsonObject.getString("farm_tsync_id"));
                                            if (farmRegistrationRealm != null)
                                                jsonObject.put("farmName", farmRegistrationRealm.getName());
                                        }
                                        // Each nested photo gets the flags and the visit's
                                        // tsync_id before the write, so the photo rows are created
                                        // already linked and marked synced.
                                        if (jsonObject.has("photos")) {
                                            JSONArray jsonPhotos = jsonObject.getJSONArray("photos");
                                            for (int j = 0; j < jsonPhotos.length(); j++) {
                                                JSONObject jsonPhoto = jsonPhotos.getJSONObject(j);
                                                jsonPhoto.put("complete", true);
                                                jsonPhoto.put("sync", true);
                                                jsonPhoto.put("related_tsync_id", jsonObject.getString("tsync_id"));
                                            }
                                        }
                                        farmVisitResultMApping.put(jsonObject);
                                    }


                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }

                            realm.createOrUpdateAllFromJson(FarmVisitRealm.class, farmVisitResultMApping);
                        } else if (classRef.equals(FarmMappingRealm.class)) {

                            // Farm mappings are filtered the same way as visits. The numeric
                            // "farm" id is used to copy the farm's name and its stored
                            // farmerTSyncId into the mapping JSON.
                            JSONArray farmMappingResultMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    FarmMappingRealm farmMappingRealm = new FarmMappingDao(realm).findFarmMapping(jsonObject.getString("tsync_id"));
                                    if (farmMappingRealm == null || farmMappingRealm.isSync()) {
                                        jsonObject.put("complete", true);
                                        jsonObject.put("sync", true);
                                        if (jsonObject.has("farm")) {
                                            FarmRegistrationRealm farmRegistrationRealm = new FarmRegistrationDao(realm).findById(jsonObject.getLong("farm"));
                                            if (farmRegistrationRealm != null) {
                                                jsonObject.put("farmName", farmRegistrationRealm.getName());
                                                // farmerTSyncId comes from the farm row, which the
                                                // farmer registration branch fills in. If farmers
                                                // have not been downloaded yet, the value taken here
                                                // may be empty.
                                                jsonObject.put("farmerTSyncId", farmRegistrationRealm.getFarmerTSyncId());
                                            }
                                        }
                                        farmMappingResultMApping.put(jsonObject);
                                    }

                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }

                            realm.createOrUpdateAllFromJson(FarmMappingRealm.class, farmMappingResultMApping);
                        } else if (classRef.equals(RecordDeliveryRealm.class)) {
                            // Delivery records are written as received. Each one and every photo
                            // it owns are then marked synced and complete, and the photos point
                            // back to the delivery's tsync_id.
                            recordDeliveryDao = new RecordDeliveryDao(realm);
                            realm.createOrUpdateAllFromJson(RecordDeliveryRealm.class, resultsArray);
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    RecordDeliveryRealm recordDeliveryRealm = recordDeliveryDao.findById(jsonObject.getString("tsync_id"));
                                    if (recordDeliveryRealm != null) {
                                        recordDeliveryRealm.setSync(true);
                                        recordDeliveryRealm.setComplete(true);
                                        for (PhotoRealm photoRealm : recordDeliveryRealm.getPhotos()) {
                                            photoRealm.setSync(true);
                                            photoRealm.setComplete(true);
                                            photoRealm.setRelated_tsync_id(recordDeliveryRealm.getTsync_id());
                                        }
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                        } else if (classRef.equals(TrainingRealm.class)) {
                            // Trainings are written one at a time, and only when there is no local
                            // copy or the local copy is synced. Each saved training is then read
                            // back to copy its module name and link its photos and participants.
                            trainingDao = new TrainingDao(realm);
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    TrainingRealm trainingRealm = trainingDao.findTrainingById(jsonObject.getString("tsync_id"));
                                    if (trainingRealm == null || trainingRealm.isSync()) {
                                        realm.createOrUpdateObjectFromJson(TrainingRealm.class, jsonObject);
                                        // The second lookup returns the managed object created or
                                        // updated by the line above. A null here leaves the record
                                        // written but without any of the post-processing.
                                        TrainingRealm updatedTrainingRealm = trainingDao.findTrainingById(jsonObject.getString("tsync_id"));
                                        if (updatedTrainingRealm != null) {
                                            updatedTrainingRealm.setTraining_module_name(updatedTrainingRealm.getModuleName());
                                            // For each photo in the list, a photo with the same
                                            // tsync_id is looked up. Only when one is found is its
                                            // id set to the listed photo's id and the listed photo
                                            // linked to the training.
                                            for (PhotoRealm photo : updatedTrainingRealm.getPhoto_field_list()) {
                                                PhotoRealm photoRealm = realm.where(PhotoRealm.class).equalTo("tsync_id", photo.getTsync_id()).findFirst();
                                                if (photoRealm != null) {
                                                    photoRealm.setId(photo.getId());
                                                    photo.setRelated_tsync_id(updatedTrainingRealm.getTsync_id());
                                                }
                                            }
                                            for (TrainingParticipantRealm participantRealm : updatedTrainingRealm.getParticipants()) {
                                                participantRealm.setTraining_realm_tsync_id(updatedTrainingRealm.getTsync_id());
                                            }
                                            // sync is always set. complete is set only for
                                            // trainings whose is_draft is false, so a downloaded
                                            // draft keeps its stored complete value.
                                            updatedTrainingRealm.setSync(true);
                                            if (!(updatedTrainingRealm.is_draft()))
                                                updatedTrainingRealm.setComplete(true);
                                        }
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                        } else if (classRef.equals(AnalysisRealm.class)) {
                            // Analyses are filtered and written one at a time. Each saved analysis
                            // is then linked to its lab delivery, lab result, measures and each
                            // measure's monitoring row, and marked sync, complete and preSave.
                            analysisDao = new AnalysisDao(realm);
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    AnalysisRealm analysisRealm = analysisDao.findAnalysisByTSyncId(jsonObject.getString("tsync_id"));
                                    if (analysisRealm == null || analysisRealm.isSync()) {
                                        realm.createOrUpdateObjectFromJson(AnalysisRealm.class, jsonObject);
                                        AnalysisRealm updatedAnalysisRealm = analysisDao.findAnalysisByTSyncId(jsonObject.getString("tsync_id"));
                                        if (updatedAnalysisRealm != null) {
                                            // All the child linking sits inside this check, so an
                                            // analysis whose measures list is null gets no
                                            // tsync_id on its lab delivery or lab result either.
                                            if (updatedAnalysisRealm.getMeasures() != null) {
                                                LabDeliveryRealm labDeliveryRealm = updatedAnalysisRealm.getLab_delivery();
                                                if (labDeliveryRealm != null)
                                                    labDeliveryRealm.setAnalysis_tsync_id(updatedAnalysisRealm.getTsync_id());
                                                LabResultRealm labResultRealm = updatedAnalysisRealm.getLab_result();
                                                if (labResultRealm != null)
                                                    labResultRealm.setAnalysis_tsync_id(updatedAnalysisRealm.getTsync_id());

                                                for (MeasureRealm measureRealm : updatedAnalysisRealm.getMeasures()) {
                                                    measureRealm.setAnalysis_tsync_id(updatedAnalysisRealm.getTsync_id());
                                                    MonitoringRealm monitoringRealm = measureRealm.getLab_monitoring();
                                                    if (monitoringRealm != null)
                                                        monitoringRealm.setMeasure_tsync_id(measureRealm.getTsync_id());
                                                }
                                            }
                                            updatedAnalysisRealm.setSync(true);
                                            updatedAnalysisRealm.setComplete(true);
                                            updatedAnalysisRealm.setPreSave(true);
                                        }
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }

                            }
                        } else if (classRef.equals(CoffeeDeliveryRealm.class)) {
                            // Coffee deliveries are written as received. Each saved delivery then
                            // gets a farmer label, the coffee type name and a tsync_id link on its
                            // breakdown rows, and is marked synced.
                            coffeeDeliveryDao = new CoffeeDeliveryDao(realm);
                            agroProductDao = new AgroProductDao(realm);
                            FarmerRegistrationDao farmerRegistrationDao1 = new FarmerRegistrationDao(realm);
                            realm.createOrUpdateAllFromJson(CoffeeDeliveryRealm.class, resultsArray);
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    CoffeeDeliveryRealm coffeeDeliveryRealm = coffeeDeliveryDao.findCoffeeDeliveryByTsyncId(jsonObject.getString("tsync_id"));
                                    if (coffeeDeliveryRealm != null) {
                                        // The farmer is found through the delivery's
                                        // from_client_tsync_id. getFarmerNameWithMembershipNo
                                        // supplies the display text stored on the delivery.
                                        FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao1.findByTsyncId(coffeeDeliveryRealm.getFrom_client_tsync_id());
                                        if (farmerRegistrationRealm != null)
                                            coffeeDeliveryRealm.setFarmerDetail(farmerRegistrationRealm.getFarmerNameWithMembershipNo());
                                        AgroProductRealm agroProductRealm = agroProductDao.findById(coffeeDeliveryRealm.getCoffee_type());
                                        if (agroProductRealm != null)
                                            coffeeDeliveryRealm.setCoffee_type_name(agroProductRealm.getName());
                                        for (DeliveryBreakdownRealm breakdownRealm : coffeeDeliveryRealm.getBreakdown()) {
                                            breakdownRealm.setDelivery_tsync_id(coffeeDeliveryRealm.getTsync_id());
                                        }
                                        coffeeDeliveryRealm.setSync(true);
                                        coffeeDeliveryRealm.setComplete(true);
                                    }
                                    // Runs for every record in the page, including those whose
                                    // lookup above returned null. Each delivery returned by
                                    // findCoffeeDeliveryofNoType is typed
                                    // PreApprovedCoffeeDelivery when is_required_approval is true,
                                    // and CoffeeDelivery otherwise.
                                    for (CoffeeDeliveryRealm coffeeDeliveryRealm1 : coffeeDeliveryDao.findCoffeeDeliveryofNoType()) {
                                        coffeeDeliveryRealm1.setType(coffeeDeliveryRealm1.is_required_approval() ? DeliveryType.PreApprovedCoffeeDelivery.name() : DeliveryType.CoffeeDelivery.name());
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                        } else if (classRef.equals(ExpenseRealm.class)) {
                            // Expenses are written as received. Each saved expense and its
                            // breakdown rows are then marked synced and complete, and the
                            // breakdown rows point back to the expense's tsync_id.
                            expenseDao = new ExpenseDao(realm);
                            realm.createOrUpdateAllFromJson(ExpenseRealm.class, resultsArray);
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    ExpenseRealm expenseRealm = expenseDao.findExpenseByTSyncID(jsonObject.getString("tsync_id"));
                                    if (expenseRealm != null) {
                                        for (ExpenseBreakdownRealm expenseBreakdownRealm : expenseRealm.getBreakdown()) {
                                            expenseBreakdownRealm.setRelated_tsync_id(expenseRealm.getTsync_id());
                                            expenseBreakdownRealm.setComplete(true);
                                            expenseBreakdownRealm.setSync(true);
                                        }
                                        expenseRealm.setSync(true);
                                        expenseRealm.setComplete(true);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                        } else if (classRef.equals(AuditRealm.class)) {
                            // Audits are written as received. Each saved audit then gets its
                            // farmer's name, the sync flags, and links on every response to the
                            // audit and to the question's tsync_id.
                            FarmerRegistrationDao farmerRegistrationDao1 = new FarmerRegistrationDao(realm);
                            auditDao = new AuditDao(realm);
                            realm.createOrUpdateAllFromJson(AuditRealm.class, resultsArray);
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    AuditRealm auditRealm = auditDao.findAudit(jsonObject.getString("tsync_id"));
                                    if (auditRealm != null) {
                                        FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao1.findByTsyncId(auditRealm.getFarmer_tsync_id());
                                        if (farmerRegistrationRealm != null)
                                            auditRealm.setFarmer_name(farmerRegistrationRealm.getName());
                                        auditRealm.setSync(true);
                                        auditRealm.setComplete(true);
                                        if (auditRealm.getResponses().size() > 0)
                                            for (QuestionsAnswerRealm questionsAnswerRealm : auditRealm.getResponses()) {
                                                questionsAnswerRealm.setSustainability_tsync_id(auditRealm.getTsync_id());
                                                // A response with no linked question keeps its
                                                // stored question tsync_id, and the null check
                                                // avoids a NullPointerException.
                                                if (questionsAnswerRealm.getQuestion() != null)
                                                    questionsAnswerRealm.setReleted_question_tsync_id(questionsAnswerRealm.getQuestion().getTsync_id());
                                            }
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                        } else if (classRef.equals(ProjectConfig.class)) {
                            // Project configs are written, then every stored config with a
                            // tsync_id other than the downloaded one is deleted. With a single
                            // downloaded record, that record is the only ProjectConfig left.
                            projectConfigDao = new ProjectConfigDao(realm);
                            realm.createOrUpdateAllFromJson(ProjectConfig.class, resultsArray);
                            // Only JSONException is caught here. Any other exception in this loop
                            // reaches the outer catch and aborts the whole page as WRITE_FAILED.
                            try {
                                for (int i = 0; i < resultsArray.length(); i++) {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    RealmResults<ProjectConfig> realmResult = projectConfigDao.findAllExcept(jsonObject.getString("tsync_id"));
                                    if (realmResult.size() > 0) {
                                        realmResult.deleteAllFromRealm();
                                    }
                                    ProjectConfig projectConfig = projectConfigDao.findById(jsonObject.getString("tsync_id"));
                                    if (projectConfig != null && projectConfig.getFarmer_activation_coops() != null) {
                                        // Every stored coop is switched on for activation when the
                                        // config's farmer_activation_coops contains the coop's id,
                                        // and switched off otherwise.
                                        for (CoopRealm coopRealm : new CoopDao(realm).getAllCoop()) {
                                            coopRealm.setActivationEnabled(projectConfig.getFarmer_activation_coops().contains(coopRealm.getId()));
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                HandleException.fullReport(e);
                            }
                        } else if (classRef.equals(CoffeeProcessRealm.class)) {
                            // Processing headers are filtered on the local sync flag. Kept records
                            // get a cherry type name and a joined factory name string, then
                            // everything is written together.
                            coffeeProcessDao = new CoffeeProcessDao(realm);
                            agroProductDao = new AgroProductDao(realm);
                            JSONArray processMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    CoffeeProcessRealm coffeeProcessRealm = coffeeProcessDao.findCoffeeProcessById(jsonObject.getString("tsync_id"));
                                    if (coffeeProcessRealm == null || coffeeProcessRealm.getSync()) {
                                        if (jsonObject.has("cherry_type")) {
                                            // The cherry type is resolved among agro products of
                                            // type CherryType. No name is added when nothing
                                            // matches.
                                            AgroProductRealm agroProductRealm = agroProductDao.findByType(AgroProductTypes.CherryType.name(), jsonObject.getLong("cherry_type"));
                                            if (agroProductRealm != null)
                                                jsonObject.put("cherry_type_name", agroProductRealm.getName());
                                        }
                                        // The "factories" id array is turned into a list and
                                        // resolved through ProcessingUtil.getFactoryNames, and the
                                        // names are joined with a comma and a space. For example,
                                        // ids 3 and 7 that resolve to names P and Q give "P, Q".
                                        if (jsonObject.has("factories")) {
                                            JSONArray factories = jsonObject.getJSONArray("factories");
                                            List<Long> factoryIds = new ArrayList<>();
                                            for (int f = 0; f < factories.length(); f++) {
                                                factoryIds.add(factories.getLong(f));
                                            }
                                            String factoryNames = String.join(", ", ProcessingUtil.getFactoryNames(realm, factoryIds));
                                            jsonObject.put("factory_names", factoryNames);
                                        }
                                        jsonObject.put("sync", true);
                                        jsonObject.put("complete", true);
                                        processMApping.put(jsonObject);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                            realm.createOrUpdateAllFromJson(CoffeeProcessRealm.class, processMApping);
                        } else if (classRef.equals(HopperProcessingRealm.class)) {
                            // Hopper records are only filtered and flagged, with no enrichment.
                            hopperProcessingDao = new HopperProcessingDao(realm);
                            JSONArray processMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    HopperProcessingRealm hopperProcessingRealm = hopperProcessingDao.findHopperProcessById(jsonObject.getString("tsync_id"));
                                    if (hopperProcessingRealm == null || hopperProcessingRealm.getSync()) {
                                        jsonObject.put("complete", true);
                                        jsonObject.put("sync", true);
                                        processMApping.put(jsonObject);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                            realm.createOrUpdateAllFromJson(HopperProcessingRealm.class, processMApping);
                        } else if (classRef.equals(PulpingProcessingRealm.class)) {
                            // Pulping records use the same filter-and-flag pattern as hopper
                            // records.
                            pulpingProcessingDao = new PulpingProcessingDao(realm);
                            JSONArray processMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    PulpingProcessingRealm pulpingProcessingRealm = pulpingProcessingDao.findPulpingProcessById(jsonObject.getString("tsync_id"));
                                    if (pulpingProcessingRealm == null || pulpingProcessingRealm.isSync()) {
                                        jsonObject.put("complete", true);
                                        jsonObject.put("sync", true);
                                        processMApping.put(jsonObject);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                            realm.createOrUpdateAllFromJson(PulpingProcessingRealm.class, processMApping);
                        } else if (classRef.equals(WashingProcessingRealm.class)) {
                            // Washing records are filtered. When the weight category and cherry
                            // type are both present and both are found locally, cherry_type_name
                            // becomes the product name, a space, then the configurable's name; for
                            // example, "X" and "Y" give "X Y".
                            washingProcessingDao = new WashingProcessingDao(realm);
                            coopConfigurablesDao = new CoopConfigurablesDao(realm);
                            agroProductDao = new AgroProductDao(realm);
                            JSONArray processMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    WashingProcessingRealm washingProcessingRealm = washingProcessingDao.findWashingProcessById(jsonObject.getString("tsync_id"));

                                    if (washingProcessingRealm == null || washingProcessingRealm.getSync()) {
                                        jsonObject.put("complete", true);
                                        jsonObject.put("sync", true);
                                        if (jsonObject.has("weight_category") && jsonObject.has("cherry_type")) {
                                            CoopConfigurablesRealm coopConfigurablesRealm = coopConfigurablesDao.findCoopConfigurablesById(jsonObject.getLong("weight_category"));
                                            AgroProductRealm agroProductRealm = agroProductDao.findById(jsonObject.getLong("cherry_type"));
                                            if (coopConfigurablesRealm != null && agroProductRealm != null)
                                                jsonObject.put("cherry_type_name", agroProductRealm.getName() + " " + coopConfigurablesRealm.getName());
                                        }
                                        processMApping.put(jsonObject);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                            realm.createOrUpdateAllFromJson(WashingProcessingRealm.class, processMApping);
                        } else if (classRef.equals(ParchmentProcessingRealm.class)) {
                            // Parchment records are filtered. They get the parchment product's
                            // name and, through the linked washing record, a cherry type name and
                            // the processing header's delivery date.
                            coffeeProcessDao = new CoffeeProcessDao(realm);
                            washingProcessingDao = new WashingProcessingDao(realm);
                            parchmentProcessingDao = new ParchmentProcessingDao(realm);
                            agroProductDao = new AgroProductDao(realm);
                            JSONArray processMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    ParchmentProcessingRealm parchmentProcessingRealm = parchmentProcessingDao.findParchmentProcessById(jsonObject.getString("tsync_id"));

                                    if (parchmentProcessingRealm == null || parchmentProcessingRealm.getSync()) {
                                        jsonObject.put("complete", true);
                                        jsonObject.put("sync", true);
                                        if (jsonObject.has("parchment_type")) {
                                            AgroProductRealm agroProductRealm = agroProductDao.findById(jsonObject.getLong("parchment_type"));
                                            if (agroProductRealm != null)
                                                jsonObject.put("parchment_name", agroProductRealm.getName());
                                        }
                                        // "washing" holds the washing record's tsync_id. Through
                                        // that record, getCherry_type gives the product lookup and
                                        // getProcessing gives the processing header lookup.
                                        if (jsonObject.has("washing")) {
                                            WashingProcessingRealm washingProcessingRealm = washingProcessingDao.findWashingProcessById(jsonObject.getString("washing"));
                                            if (washingProcessingRealm != null) {
                                                AgroProductRealm agroProductRealm = agroProductDao.findById(washingProcessingRealm.getCherry_type());
                                                if (agroProductRealm != null)
                                                    jsonObject.put("cherry_type_name", agroProductRealm.getName());
                                                CoffeeProcessRealm coffeeProcessRealm = coffeeProcessDao.findCoffeeProcessById(washingProcessingRealm.getProcessing());
                                                if (coffeeProcessRealm != null)
                                                    jsonObject.put("delivery_date", coffeeProcessRealm.getDeliveryDate());
                                            }
                                        }

                                        processMApping.put(jsonObject);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                            realm.createOrUpdateAllFromJson(ParchmentProcessingRealm.class, processMApping);
                        } else if (classRef.equals(SoakingProcessingRealm.class)) {
                            // Soaking records are only filtered and flagged.
                            JSONArray processMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    SoakingProcessingRealm soakingProcessingRealm = new SoakingProcessingDao(realm).findSoakingProcessById(jsonObject.getString("tsync_id"));
                                    if (soakingProcessingRealm == null || soakingProcessingRealm.isSync()) {
                                        jsonObject.put("sync", true);
                                        jsonObject.put("complete", true);
                                        processMApping.put(jsonObject);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }

                            realm.createOrUpdateAllFromJson(SoakingProcessingRealm.class, processMApping);
                        } else if (classRef.equals(SkinDryingProcessingRealm.class)) {
                            // Skin drying records are only filtered and flagged.
                            skinDryingProcessingDao = new SkinDryingProcessingDao(realm);
                            JSONArray processMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    SkinDryingProcessingRealm skinDryingProcessingRealm = skinDryingProcessingDao.findSkinDryingProcessById(jsonObject.getString("tsync_id"));
                                    if (skinDryingProcessingRealm == null || skinDryingProcessingRealm.isSync()) {
                                        jsonObject.put("sync", true);
                                        jsonObject.put("complete", true);
                                        processMApping.put(jsonObject);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }

                            realm.createOrUpdateAllFromJson(SkinDryingProcessingRealm.class, processMApping);
                        } else if (classRef.equals(DryingProcessingRealm.class)) {
                            // Drying records are only filtered and flagged.
                            dryingProcessingDao = new DryingProcessingDao(realm);
                            JSONArray processMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    DryingProcessingRealm dryingProcessingRealm = dryingProcessingDao.findDryingProcessById(jsonObject.getString("tsync_id"));
                                    if (dryingProcessingRealm == null || dryingProcessingRealm.isSync()) {
                                        jsonObject.put("sync", true);
                                        jsonObject.put("complete", true);
                                        processMApping.put(jsonObject);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }

                            realm.createOrUpdateAllFromJson(DryingProcessingRealm.class, processMApping);
                        } else if (classRef.equals(ConditioningBinProcessingRealm.class)) {
                            // Conditioning bin records are only filtered and flagged.
                            conditioningBinProcessingDao = new ConditioningBinProcessingDao(realm);
                            JSONArray processMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    ConditioningBinProcessingRealm conditioningBinProcessingRealm = conditioningBinProcessingDao.findConditioningBinById(jsonObject.getString("tsync_id"));
                                    if (conditioningBinProcessingRealm == null || conditioningBinProcessingRealm.isSync()) {
                                        jsonObject.put("sync", true);
                                        jsonObject.put("complete", true);
                                        processMApping.put(jsonObject);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }

                            realm.createOrUpdateAllFromJson(ConditioningBinProcessingRealm.class, processMApping);
                        } else if (classRef.equals(StorageProcessingRealm.class)) {
                            // Storage records are only filtered and flagged.
                            storageProcessingDao = new StorageProcessingDao(realm);
                            JSONArray processMApping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    StorageProcessingRealm storageProcessingRealm = storageProcessingDao.findStorageById(jsonObject.getString("tsync_id"));
                                    if (storageProcessingRealm == null || storageProcessingRealm.isSync()) {
                                        jsonObject.put("sync", true);
                                        jsonObject.put("complete", true);
                                        processMApping.put(jsonObject);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }

                            realm.createOrUpdateAllFromJson(StorageProcessingRealm.class, processMApping);
                        } else if (classRef.equals(InventoryTransactionRealm.class)) {

                            // Every inventory transaction is written, with none skipped. Each JSON
                            // object is changed in place; the changes reach the write because the
                            // same resultsArray is passed to it below.
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    jsonObject.put("complete", true);
                                    jsonObject.put("sync", true);
                                    // getString throws when "type" is missing. The catch then
                                    // stops that record's enrichment, but the record is still
                                    // written below with complete and sync already set.
                                    String transactionState = jsonObject.getString("type");

                                    // Only the two type values named here mark a transaction as a
                                    // coop request. Any other type leaves is_request_to_coop out
                                    // of the JSON.
                                    if (RequestToCoopStatus.PendingFactoryBookingTransaction.name().equals(transactionState)||
                                            StockInTransactionStatus.AcceptedFactoryProductStockIn.name().equals(transactionState))
                                        jsonObject.put("is_request_to_coop", true);
                                    // Each breakdown entry is tied to its transaction's tsync_id
                                    // and flagged, so the child rows are created already linked.
                                    if (jsonObject.has("breakdown")) {
                                        JSONArray breakDowns = jsonObject.getJSONArray("breakdown");
                                        if (breakDowns.length()>0)
                                            for (int j = 0; j < breakDowns.length(); j++) {
                                                JSONObject breakDown = breakDowns.getJSONObject(j);
                                                if (breakDown != null) {
                                                    breakDown.put("related_tsync_id",jsonObject.getString("tsync_id"));
                                                    breakDown.put("complete", true);
                                                    breakDown.put("sync", true);
                                                }
                                            }
                                    }

                                    InventoryTransactionRealm inventoryTransactionRealm = new InventoryTransactionDao(realm).findInventoryTransactionUsingTsyncId(jsonObject.getString("tsync_id"));
                                    // a local record with unsynced changes keeps these values
                                    if (inventoryTransactionRealm != null && !inventoryTransactionRealm.isSync()) {
                                        // Removing these keys leaves the matching stored fields of
                                        // a local unsynced transaction as they are when the update
                                        // runs. Its other fields still take the server values.
                                        jsonObject.remove("type");
                                        jsonObject.remove("complete");
                                        jsonObject.remove("sync");
                                        jsonObject.remove("is_request_to_coop");
                                        jsonObject.remove("breakdown");
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                            // Writes the full, in-place-edited array, including records whose
                            // enrichment stopped on an exception.
                            realm.createOrUpdateAllFromJson(classRef,resultsArray);
                        } else if (classRef.equals(InputRequestRealm.class)) {
                            // Input requests are filtered on the local sync flag. Kept records get
                            // the farmer's name, and their invoices and breakdown rows are linked
                            // before one batch write.
                            FarmerRegistrationDao farmerRegistrationDao1 = new FarmerRegistrationDao(realm);
                            JSONArray inputRequestMapping = new JSONArray();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    InputRequestRealm inputRequestRealm = new InputRequestDao(realm).findInputRequest(jsonObject.getString("tsync_id"));
                                    if (inputRequestRealm == null || inputRequestRealm.isSync()) {
                                        // from_client is a numeric farmer id. The farmer's name is
                                        // copied only when that farmer is stored.
                                        if (jsonObject.has("from_client")) {
                                            FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao1.findById(jsonObject.getLong("from_client"));
                                            if (farmerRegistrationRealm != null)
                                                jsonObject.put("farmerName", farmerRegistrationRealm.getName());
                                        }
                                        if (jsonObject.has("invoices")) {
                                            JSONArray invoices = jsonObject.getJSONArray("invoices");
                                            for (int j = 0; j < invoices.length(); j++) {
                                                JSONObject invoice = invoices.getJSONObject(j);
                                                invoice.put("transaction_tsync_id", jsonObject.getString("tsync_id"));
                                            }
                                        }
                                        // Every breakdown entry takes the parent's payment_method
                                        // and tsync_id. A parent without payment_method throws
                                        // here, so that record never reaches the put call below
                                        // and is not written.
                                        if (jsonObject.has("breakdown")) {
                                            JSONArray breakDowns = jsonObject.getJSONArray("breakdown");
                                            for (int k = 0; k < breakDowns.length(); k++) {
                                                JSONObject breakDown = breakDowns.getJSONObject(k);
                                                breakDown.put("payment_method", jsonObject.getString("payment_method"));
                                                breakDown.put("related_tsync_id", jsonObject.getString("tsync_id"));
                                            }
                                        }
                                        jsonObject.put("sync", true);
                                        jsonObject.put("complete", true);
                                        inputRequestMapping.put(jsonObject);
                                    }
                                } catch (Exception e) {
                                    HandleException.fullReport(e);
                                }
                            }
                            realm.createOrUpdateAllFromJson(InputRequestRealm.class, inputRequestMapping);
                        } else if (classRef.equals(ModuleQuestionRealm.class)) {
                            // Questions are written as received. Then every stored question, not
                            // only those in this page, passes its dependency string and constraint
                            // to SurveyUtilities.storeDependency when Validator.blankCheck accepts
                            // them.
                            realm.createOrUpdateAllFromJson(this.classRef, resultsArray);
                            RealmResults<ModuleQuestionRealm> questionRealms = new ModuleQuestionDao(realm).findAllQuestion();
                            for (ModuleQuestionRealm questionRealm : questionRealms) {
                                if (Validator.blankCheck(questionRealm.getDependency_string())) {
                                    /*identifing the question dependson for the question displayed*/
                                    SurveyUtilities.storeDependency(this.context, questionRealm.getDependency_string(), questionRealm.getId(), true);
                                }

                                if (Validator.blankCheck(questionRealm.getConstraint())) {
                                    // The final argument tells the two calls apart: true for the
                                    // dependency string, false for the constraint.
                                    SurveyUtilities.storeDependency(this.context, questionRealm.getConstraint(), questionRealm.getId(), false);
                                }
                            }
                        } else if (classRef.equals(SurveyDraftRealm.class)) {
                            // Old drafts are pruned before the new page is written, so only drafts
                            // stored before this response are checked. The drafts written next are
                            // not touched in this call.
                            removeOlderSurveys(realm);
                            realm.createOrUpdateAllFromJson(this.classRef, resultsArray);
                        } else if (classRef.equals(SurveyGroupRealm.class)) {
                            // Groups are written, then for every stored group all of its drafts
                            // are deleted along with their questions, answers and selections.
                            // Drafts must therefore be downloaded after groups, or a later group
                            // download removes them.
                            realm.createOrUpdateAllFromJson(this.classRef, resultsArray);
                            RealmResults<SurveyGroupRealm> surveyGroupRealms = new SurveyGroupDao(realm).findAllSurveyGroup();
                            for (SurveyGroupRealm surveyGroupRealm : surveyGroupRealms) {

                                // Uses the same child-first delete order as removeOlderSurveys, so
                                // ids are read from each draft before it is removed.
                                RealmResults<SurveyDraftRealm> surveyDraftRealms = new SurveyDraftDao(realm).findAllSurveyDraft(surveyGroupRealm.getId());
                                for (SurveyDraftRealm surveyDraftRealm : surveyDraftRealms) {
                                    RealmResults<ModuleQuestionRealm> moduleQuestionRealms = new ModuleQuestionDao(realm).findAllQuestionById(surveyDraftRealm.getId());
                                    for (ModuleQuestionRealm moduleQuestionRealm : moduleQuestionRealms) {
                                        RealmResults<ModuleAnswerRealm> moduleAnswerRealms = new ModuleAnswerDao(realm).findAllAnswerById(moduleQuestionRealm.getId());
                                        if (moduleAnswerRealms != null && moduleAnswerRealms.size() > 0) {
                                            moduleAnswerRealms.deleteAllFromRealm();
                                        }
                                    }
                                    if (moduleQuestionRealms.size() > 0) {
                                        moduleQuestionRealms.deleteAllFromRealm();
                                    }
                                    new ModuleSelectionDao(realm).findAllSelectionById(surveyDraftRealm.getId()).deleteAllFromRealm();
                                }
                                if (surveyDraftRealms.size() > 0) {
                                    surveyDraftRealms.deleteAllFromRealm();
                                }
                            }

                        } else if (classRef.equals(ModuleSurveyResponseRealm.class)) {
                            // Survey responses are written as received. Each saved response, its
                            // image responses and their photos are then marked synced and
                            // complete.
                            realm.createOrUpdateAllFromJson(this.classRef, resultsArray);

                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = resultsArray.getJSONObject(i);
                                    ModuleSurveyResponseRealm responseRealm = new ModuleSurveyResponseDao(realm).findSurveyResponse(jsonObject.getString("tsync_id"));
                                    if (responseRealm != null) {
                                        responseRealm.setSync(true);
                                        responseRealm.setComplete(true);
                                        for (ModuleImageResponseRealm objectImageResponse : responseRealm.getPhotos()) {
                                            if (objectImageResponse != null) {
                                                // Each image response points back to the survey
                                                // response. Its photo also records the question id,
                                                // so a photo can be matched to the question that
                                                // produced it.
                                                objectImageResponse.setParent_tsync_id(responseRealm.getTsync_id());
                                                objectImageResponse.setComplete(true);
                                                objectImageResponse.setSync(true);
                                                PhotoRealm photoRealm = objectImageResponse.getPhoto();
                                                if (photoRealm != null) {
                                                    photoRealm.setRelated_tsync_id(responseRealm.getTsync_id());
                                                    photoRealm.setQuestionId(objectImageResponse.getQuestion());
                                                    photoRealm.setSync(true);
                                                    photoRealm.setComplete(true);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    HandleException.fullReport(ex);
                                }
                            }
                        } else
                            realm.createOrUpdateAllFromJson(this.classRef, resultsArray);
                        // A single commit saves the whole page with all post-processing. If an
                        // exception happens before this line, none of the page is committed.
                        realm.commitTransaction();
                    } catch (Exception e) {
                        // Write failures go through databaseFailure, then the row is marked
                        // WRITE_FAILED. The method returns without calling setSyncStatusFailed, so
                        // the inherited failure hook is not run on this path.
                        databaseFailure(e);
                        updateApiSyncStatus(context, classRef, AppConstant.SyncStatusType.WRITE_FAILED);
                        return;
                    }
            }

            // On success, setSyncStatusSuccess (overridden below) records SYNCED before the
            // success callback runs.
            if (successFlag) {
                setSyncStatusSuccess(classRef, context);
                successCallBack();
            } else {
                failureCallBack(context.getString(R.string.error_exception) + "\t" + GenericDownloadApiHandler.class.getSimpleName());
                setSyncStatusFailed(classRef, context);
            }
        } catch (JSONException e) {
            // Reached when the envelope or a result array cannot be read, such as a missing
            // "success", "total_page", "current_page" or "results" key. The page is reported as a
            // database failure and marked WRITE_FAILED.
            databaseFailure(e);
            updateApiSyncStatus(context, classRef, AppConstant.SyncStatusType.WRITE_FAILED);
        }

    }

    /**
     * Creates or updates the download status row for classRef. It does this only when
     * ApiModel.DownloadModel.getSimplifiedModelName returns a value that Validator.isValid
     * accepts; otherwise nothing is recorded. It opens its own Realm and transaction, so it can
     * run after success's Realm has been closed.
     */
    private void updateApiSyncStatus(Context context, Class classRef, AppConstant.SyncStatusType status) {
        String modelName = ApiModel.DownloadModel.getSimplifiedModelName(classRef.getSimpleName());
        if (com.dalrovex.utilities.validator_utility.Validator.isValid(modelName)) {
            Realm realm1 = Realm.getInstance(RealmUtility.getRealmConfig(context));
            // The row id is the class's simple name followed by "_DOWNLOAD". For example,
            // FarmVisitRealm uses "FarmVisitRealm_DOWNLOAD", and the query also requires type
            // DOWNLOAD.
            SyncStatusRealm syncStatusRealm = realm1.where(SyncStatusRealm.class).equalTo("id", classRef.getSimpleName() + "_" + AppConstant.SyncStatusType.DOWNLOAD.name()).equalTo("type", AppConstant.SyncStatusType.DOWNLOAD.name()).findFirst();
            realm1.beginTransaction();
            // An existing row only gets its status and its last sync time from UserTrueTime. Its
            // name and type stay as they are.
            if (syncStatusRealm != null) {
                syncStatusRealm.setStatus(status.name());
                syncStatusRealm.setLastSyncTime(UserTrueTime.getCurrentTrueTime());
            } else {
                // A new row is created with the composed id as primary key. Its name is the
                // simplified model name with underscores turned into spaces, so a name such as
                // "Farm_Visit" is stored as "Farm Visit".
                SyncStatusRealm newSyncStatusRealm = realm1.createObject(SyncStatusRealm.class, classRef.getSimpleName() + "_" + AppConstant.SyncStatusType.DOWNLOAD.name());
                newSyncStatusRealm.setName(ApiModel.DownloadModel.getSimplifiedModelName(classRef.getSimpleName()).replace("_", " "));
                newSyncStatusRealm.setStatus(status.name());
                newSyncStatusRealm.setType(AppConstant.SyncStatusType.DOWNLOAD.name());
                newSyncStatusRealm.setLastSyncTime(UserTrueTime.getCurrentTrueTime());
            }
            realm1.commitTransaction();
            realm1.close();
        }
    }

    /**
     * Network errors are passed straight to the failure callback. No sync-status row is written on
     * this path.
     */
    @Override
    public void onErrorResponse(String error) {
        failureCallBack(error);
    }

    /**
     * The response is cast to a Gson JsonObject. Any other type throws ClassCastException before
     * success runs.
     */
    @Override
    public <T> void onSuccessResponse(T response) {
        success((JsonObject) response);
    }

    /**
     * Runs the inherited failure handling first, then records FAILED in this handler's status row.
     */
    @Override
    protected void setSyncStatusFailed(Class classRef, Context context) {
        super.setSyncStatusFailed(classRef, context);
        updateApiSyncStatus(context, classRef, AppConstant.SyncStatusType.FAILED);
    }

    /**
     * Runs the inherited success handling first, then records SYNCED in this handler's status row.
     */
    @Override
    protected void setSyncStatusSuccess(Class classRef, Context context) {
        super.setSyncStatusSuccess(classRef, context);
        updateApiSyncStatus(context, classRef, AppConstant.SyncStatusType.SYNCED);
    }
}
