/*
 * Applies the server's replies to record uploads to the local Realm database and records the
 * outcome of each upload. A single shared handler, extending GenericUploadApiHandler, takes each
 * reply through onSuccessResponse or onErrorResponse. On success it parses the JSON, checks its
 * "success" flag, and in one Realm transaction writes the returned object and marks the matching
 * local record as synced, using a branch chosen by the inherited realmClassRef. It then reports
 * back through the inherited callbacks and stores SYNCED, FAILED or WRITE_FAILED in a
 * SyncStatusRealm row for that class. The inherited context, realmClassRef, callback and
 * successFlag must describe the upload in progress when a reply arrives, because every path reads
 * them.
 */
package com.dalrovex.ke.nkgcoffee.sync;

import android.content.Context;
import android.util.Log;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.utility.HandleException;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleSurveyResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.sync_status.ApiModel;
import com.dalrovex.ke.nkgcoffee.features.sync_status.SyncStatusRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.AnalysisDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.CoffeeDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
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
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.FarmerCreditLimitsRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.ModuleSurveyResponseDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.RecordDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_dao.ExpenseDao;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.InputRequestDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmLocationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmLocation;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingLocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_plot_dao.FarmPlotDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_dao.FarmVisitDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.AuditDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsAnswerRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingParticipantDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingParticipantRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;
import com.dalrovex.ke.nkgcoffee.utility.AppConstant;
import com.dalrovex.syncmanager.api.handler.GenericDownloadApiHandler;
import com.dalrovex.syncmanager.api.handler.GenericUploadApiHandler;
import com.dalrovex.syncmanager.api.model.RequestParams;
import com.dalrovex.syncmanager.utility.AppContextUtil;
import com.dalrovex.syncmanager.utility.SyncUtility;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Only one instance exists per process, so the per-upload state it inherits is shared by every
 * caller of getInstance.
 */
public class KenyaUploadApiHandler extends GenericUploadApiHandler{
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static KenyaUploadApiHandler instance;
    /**
     * Private so that code outside the class can only get the shared instance through getInstance.
     */
    private KenyaUploadApiHandler() {
    }
    public static KenyaUploadApiHandler getInstance() {
        // The null check creates the instance on the first call only, and every later call returns
        // that same object.
        if (instance == null)
            instance = new KenyaUploadApiHandler();
        return instance;
    }
   /**
    * Creates or updates the UPLOAD row for realmClassRef in SyncStatusRealm. Classes that get no
    * valid simplified name from ApiModel.UploadModel get no row at all. The row id is the simple
    * class name plus "_UPLOAD", so FarmVisitRealm gives "FarmVisitRealm_UPLOAD".
    */
   private void updateApiSyncStatus(Context context, Class<?> realmClassRef, AppConstant.SyncStatusType syncStatusType){
       if (com.dalrovex.utilities.validator_utility.Validator.isValid(ApiModel.UploadModel.getSimplifiedModelName(realmClassRef.getSimpleName()))){
           // Opens its own Realm from RealmUtility's config and closes it before returning, so it
           // works even after the caller's Realm has been closed or its transaction cancelled.
           Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(context));
           // The id is built the same way as the primary key passed to createObject below, so
           // repeated calls for one class update a single row instead of adding new ones.
           SyncStatusRealm syncStatusRealm = realm.where(SyncStatusRealm.class)
                   .equalTo("id", realmClassRef.getSimpleName() + "_" + AppConstant.SyncStatusType.UPLOAD.name())
                   .equalTo("type", AppConstant.SyncStatusType.UPLOAD.name())
                   .findFirst();

           // Both branches change managed objects, so the transaction has to be open before either
           // one runs.
           realm.beginTransaction();
           // An existing row keeps its name and type, and only its status and time are refreshed.
           if (syncStatusRealm != null) {
               syncStatusRealm.setStatus(syncStatusType.name());
               syncStatusRealm.setLastSyncTime(UserTrueTime.getCurrentTrueTime());
           } else {
               // The id is given as the primary key value, and the findFirst check above decides
               // that no matching UPLOAD row is there yet.
               SyncStatusRealm syncStatus = realm.createObject(SyncStatusRealm.class,
                       realmClassRef.getSimpleName() + "_" + AppConstant.SyncStatusType.UPLOAD.name());
               // The same lookup already passed the validity check above, so a usable name is
               // expected here.
               String description = ApiModel.UploadModel.getSimplifiedModelName(realmClassRef.getSimpleName());
               // Underscores become spaces for the stored name, so a simplified name such as
               // "Farm_Visit" is saved as "Farm Visit".
               syncStatus.setName(description.replace("_"," "));
               syncStatus.setStatus(syncStatusType.name());
               syncStatus.setType(AppConstant.SyncStatusType.UPLOAD.name());
               // The time comes from UserTrueTime and not the device clock, the same source the
               // update branch uses.
               syncStatus.setLastSyncTime(UserTrueTime.getCurrentTrueTime());
           }
           // The commit comes before close because closing a Realm while a transaction is still
           // open fails.
           realm.commitTransaction();
           realm.close();
       }
   }
    @Override
    public void onErrorResponse(String error) {
        // The error text goes to the inherited failure path unchanged, and this class writes no
        // sync status row for it.
        failureCallBack(error);
    }

    @Override
    public <T> void onSuccessResponse(T resource) {
        // The resource must be a Gson JsonObject, because any other type throws ClassCastException
        // here before success is reached.
        JsonObject jsonObject = (JsonObject) resource;
        success(jsonObject);
    }

    @Override
    protected void setSyncStatusFailed(Class clsRef, Context context) {
        // The base class updates its own status first, and then the app-level SyncStatusRealm row
        // is set to FAILED.
        super.setSyncStatusFailed(clsRef, context);
        updateApiSyncStatus(context, clsRef, AppConstant.SyncStatusType.FAILED);

    }

    @Override
    protected void setSyncStatusSuccess(Class clsRef, Context context) {
        // The base class runs first, and then this handler's SyncStatusRealm row for the class is
        // set to SYNCED with the current time.
        super.setSyncStatusSuccess(clsRef, context);
        updateApiSyncStatus(context, clsRef, AppConstant.SyncStatusType.SYNCED);
    }

    /**
     * Public entry point that turns a parsed reply into a local write and a reported result. The
     * four outcomes are: the reply is successful and the write works (SYNCED, then
     * successCallBack); the write throws (WRITE_FAILED, then failureCallBack); the reply's
     * "success" is false (WRITE_FAILED, plus the callback if one is set); or the JSON cannot be
     * read (FAILED, then failureCallBack).
     */
    public void success(JsonObject data){
        try {
            // The Gson tree is parsed again into an org.json object because Realm's
            // createOrUpdateObjectFromJson takes a JSONObject. A missing or non-boolean "success"
            // key throws JSONException. The outer catch reports it, calls failureCallBack and
            // marks the sync status failed.
            JSONObject jsonMainObject = new JSONObject(data.toString());
            // getBoolean also accepts the strings "true" and "false", so a reply like
            // {"success":"true"} is treated the same as a boolean true.
            boolean success = jsonMainObject.getBoolean("success");
            if (success) {
                // The flag is set before the write starts, the catch below resets it, and it is
                // read again after the Realm is closed to choose which callback runs.
                successFlag = true;
                // This Realm is used only for the write transaction and is always closed in the
                // finally block below.
                Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(context));
                try {
                    // The local copy is effectively final, so the lambda can capture it. The DAOs
                    // given finalRealm therefore read and write the same Realm that
                    // executeTransaction runs on.
                    Realm finalRealm = realm;
                    // executeTransaction commits when the lambda returns normally, and cancels all
                    // of its changes and rethrows when the lambda throws, which sends control to
                    // the catch below. If realmClassRef matches no branch, nothing is written, but
                    // successFlag stays true and the upload is reported as SYNCED.
                    realm.executeTransaction(realm1 -> {
                        if (realmClassRef.equals(FarmMappingRealm.class)) {
                            Log.i(TAG,"FarmMappingRealm");
                            // createOrUpdateObjectFromJson inserts the object or overwrites it by
                            // its primary key, and takes the field values from the reply.
                            realm1.createOrUpdateObjectFromJson(FarmMappingRealm.class, jsonMainObject);
                            // Most branches follow the same steps: write the reply, find the
                            // record whose tsync_id is SyncUtility.TEMP_ID, then set last_updated
                            // to 0 and sync to true. When no such record is found, nothing more
                            // changes and the upload still counts as a success.
                            FarmMappingRealm farmMappingRealm = realm1.where(FarmMappingRealm.class)
                                    .equalTo("tsync_id", SyncUtility.TEMP_ID).findFirst();
                            if (farmMappingRealm != null) {
                                farmMappingRealm.setLast_updated(0L);
                                farmMappingRealm.setSync(true);
                            }
                        } else if (realmClassRef.equals(FarmLocation.class)) {
                            Log.i(TAG,"FarmLocation");
                            // Nothing from this reply is written as an object. Only the
                            // "saved_items" array of tsync_id values is read, and without that key
                            // no local row changes.
                            if (jsonMainObject.has("saved_items")){
                                try {
                                    JSONArray dataArray = jsonMainObject.getJSONArray("saved_items");
                                    // Each listed id is handled on its own, so for example
                                    // ["a","b"] marks up to two FarmMappingLocationRealm rows as
                                    // synced, and ids with no match are skipped.
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        // toString gives the text of a JSON string element, and
                                        // the decimal form of a number element.
                                        String tsync_id = dataArray.get(i).toString();
                                        FarmMappingLocationRealm farmMappingLocationRealm = realm1.where(FarmMappingLocationRealm.class).equalTo("tsync_id", tsync_id).findFirst();
                                        if (farmMappingLocationRealm != null) {
                                            farmMappingLocationRealm.setLast_updated(0L);
                                            farmMappingLocationRealm.setSynced(true);
                                        }
                                        // The FarmLocation lookup sits inside the loop, so it runs
                                        // once per saved item, and an empty "saved_items" array
                                        // leaves the FarmLocation untouched.
                                        FarmLocationDao farmLocationDao = new FarmLocationDao(realm1);
                                        FarmLocation farmLocation = farmLocationDao.findFarmLocation(SyncUtility.TEMP_ID);
                                        if (farmLocation != null) {
                                            farmLocation.setSync(true);
                                        }
                                    }
                                } catch (JSONException e) {
                                    // The error is reported and swallowed, so rows marked before
                                    // it stay in the transaction and the upload is still counted
                                    // as a success.
                                    HandleException.fullReport(e);
                                }
                            }
                        } else if (realmClassRef.equals(FarmRegistrationRealm.class)) {
                            Log.i(TAG,"FarmRegistrationRealm");
                            // The server's copy is written before the lookup, so the record found
                            // afterwards holds the values returned by the server.
                            realm1.createOrUpdateObjectFromJson(FarmRegistrationRealm.class, jsonMainObject);

                            FarmRegistrationDao farmRegistrationDao = new FarmRegistrationDao(realm1);
                            FarmRegistrationRealm farmRegistrationRealm = farmRegistrationDao.findByTSyncId(SyncUtility.TEMP_ID);
                            if (farmRegistrationRealm != null) {
                                // Each photo in the registration's list gives its id to the
                                // PhotoRealm that has the same tsync_id. This branch is the only
                                // one that also marks those photos complete.
                                for (PhotoRealm photoRealm :farmRegistrationRealm.getPhoto_field_list())
                                {
                                    PhotoDao photoDao=new PhotoDao(finalRealm);
                                    // A photo with no stored PhotoRealm for its tsync_id is
                                    // skipped, with no error.
                                    PhotoRealm photoRealm1=photoDao.findPhotoRealmByTsyncId(photoRealm.getTsync_id());
                                    if(photoRealm1!=null)
                                    {
                                        photoRealm1.setId(photoRealm.getId());
                                        photoRealm1.setComplete(true);
                                    }
                                }
                                // Setting last_updated to 0 and sync to true marks the record as
                                // uploaded, in the same way as the other branches.
                                farmRegistrationRealm.setLast_updated(0L);
                                farmRegistrationRealm.setSync(true);
                            }
                        } else if (realmClassRef.equals(FarmPlotRealm.class)) {
                                // Same write-then-mark steps as the other record types, but this
                                // branch writes no log line.
                                realm1.createOrUpdateObjectFromJson(FarmPlotRealm.class, jsonMainObject);
                                FarmPlotDao farmPlotDao = new FarmPlotDao(finalRealm);
                                FarmPlotRealm farmPlotRealm = farmPlotDao.findFarmPlotByTsyncId(SyncUtility.TEMP_ID);
                                if (farmPlotRealm != null) {
                                    farmPlotRealm.setLast_updated(0L);
                                    farmPlotRealm.setSync(true);
                                }
                        } else if (realmClassRef.equals(FarmerRegistrationRealm.class)) {
                            Log.i(TAG,"FarmerRegistrationRealm");
                            // The farmer record is written first, so the ids read from it below
                            // are the ones that stand after the server reply is applied.
                            realm1.createOrUpdateObjectFromJson(FarmerRegistrationRealm.class, jsonMainObject);

                            FarmerRegistrationDao farmerRegistrationDao = new FarmerRegistrationDao(realm1);
                            FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(SyncUtility.TEMP_ID);
                            if (farmerRegistrationRealm != null) {
                                // Photo ids are copied as in the farm branch, but these photos are
                                // not marked complete.
                                for (PhotoRealm photoRealm : farmerRegistrationRealm.getPhoto_field_list())
                                {
                                    PhotoDao photoDao=new PhotoDao(finalRealm);
                                    PhotoRealm photoRealm1=photoDao.findPhotoRealmByTsyncId(photoRealm.getTsync_id());
                                    if(photoRealm1!=null)
                                    {
                                        photoRealm1.setId(photoRealm.getId());
                                    }
                                }
                                FarmRegistrationDao farmRegistrationDao = new FarmRegistrationDao(finalRealm);
                                // Farms are linked to the farmer through the farmer's tsync_id, so
                                // this finds every farm saved for the farmer, even one that has
                                // not been uploaded yet.
                                List<FarmRegistrationRealm> farmRegistrationList = farmRegistrationDao.findAllForFarmer(farmerRegistrationRealm.getTsync_id());
                                for (FarmRegistrationRealm farmRegistrationRealm : farmRegistrationList) {
                                    // Each farm takes the farmer's id, so if the farmer's id is 42
                                    // and two farms are linked, both farms store 42 as their
                                    // farmer. An empty list changes nothing.
                                    farmRegistrationRealm.setFarmer(farmerRegistrationRealm.getId());
                                }

                                // The farmer is marked synced only after its photos and farms have
                                // been updated, and all of this happens inside the same
                                // transaction.
                                farmerRegistrationRealm.setLast_updated(0L);
                                farmerRegistrationRealm.setSync(true);
                            }
                        } else if (realmClassRef.equals(FarmVisitRealm.class)) {
                            Log.i(TAG,"FarmVisitRealm");
                            // Visit photos come from getPhotos rather than a photo field list, but
                            // their ids are copied the same way, without marking them complete.
                            realm1.createOrUpdateObjectFromJson(FarmVisitRealm.class, jsonMainObject);

                            FarmVisitDao farmVisitDao = new FarmVisitDao(realm1);
                            FarmVisitRealm farmVisitRealm = farmVisitDao.findFarmVisit(SyncUtility.TEMP_ID);
                            if (farmVisitRealm != null) {
                                for (PhotoRealm photoRealm: farmVisitRealm.getPhotos())
                                {
                                    PhotoDao photoDao=new PhotoDao(finalRealm);
                                    PhotoRealm photoRealm1=photoDao.findPhotoRealmByTsyncId(photoRealm.getTsync_id());
                                    if(photoRealm1!=null)
                                    {
                                        photoRealm1.setId(photoRealm.getId());
                                    }
                                }
                                farmVisitRealm.setLast_updated(0L);
                                farmVisitRealm.setSync(true);
                            }
                        }else if (realmClassRef.equals(TrainingRealm.class)) {
                            Log.i(TAG,"TrainingRealm");
                            // A training upload also updates its photos and its participants
                            // before the training itself is marked synced.
                            realm1.createOrUpdateObjectFromJson(TrainingRealm.class, jsonMainObject);

                            TrainingDao trainingDao = new TrainingDao(realm1);
                            TrainingRealm trainingRealm = trainingDao.findTrainingById(SyncUtility.TEMP_ID);

                            if (trainingRealm != null) {
                                for (PhotoRealm photoRealm : trainingRealm.getPhoto_field_list())
                                {
                                    // Here the photo is found by querying PhotoRealm directly on
                                    // tsync_id, rather than through PhotoDao.
                                    PhotoRealm photoRealm1 = realm1.where(PhotoRealm.class).equalTo("tsync_id", photoRealm.getTsync_id()).findFirst();
                                    if(photoRealm1!=null) {
                                        photoRealm1.setId(photoRealm.getId());
                                        // related_tsync_id is set on the list entry, not on the
                                        // looked-up photo, and only when a matching PhotoRealm
                                        // exists.
                                        photoRealm.setRelated_tsync_id(trainingRealm.getTsync_id());
                                    }
                                }

                                TrainingParticipantDao trainingParticipantDao = new TrainingParticipantDao(realm1);
                                for(TrainingParticipantRealm trainingParticipantRealm: trainingRealm.getParticipants()) {
                                    // A participant is marked synced only when the DAO finds a
                                    // participant with its tsync_id, and participants with no
                                    // match keep their current flag.
                                    TrainingParticipantRealm trainingParticipantRealm1 = trainingParticipantDao.findParticipantById(trainingParticipantRealm.getTsync_id());
                                    if (trainingParticipantRealm1 != null) {
                                        trainingParticipantRealm.setSync(true);
                                    }
                                }

                                // The training is marked last, after its photos and participants
                                // have been handled.
                                trainingRealm.setLast_updated(0L);
                                trainingRealm.setSync(true);
                            }
                        }else if (realmClassRef.equals(PhotoRealm.class)) {
                            Log.i(TAG,"PhotoRealm");
                            // A standalone photo upload writes the reply and marks the TEMP_ID
                            // photo synced. Its id is not copied onto other records.
                            realm1.createOrUpdateObjectFromJson(PhotoRealm.class, jsonMainObject);
                            PhotoDao photoDao1= new PhotoDao(finalRealm);
                            PhotoRealm photoRealm1=photoDao1.findPhotoRealmByTsyncId(SyncUtility.TEMP_ID);
                            if(photoRealm1!=null)
                            {
                                photoRealm1.setLast_updated(0L);
                                photoRealm1.setSync(true);
                            }
                        }else if (realmClassRef.equals(AnalysisRealm.class)) {
                            // The DAO is created before the write, but its lookup below runs after
                            // it, so it sees the row the server returned.
                            AnalysisDao analysisDao= new AnalysisDao(finalRealm);
                            realm1.createOrUpdateObjectFromJson(AnalysisRealm.class, jsonMainObject);
                            AnalysisRealm analysisRealm=analysisDao.findAnalysisByTSyncId(SyncUtility.TEMP_ID);
                            if(analysisRealm!=null){
                                analysisRealm.setLast_updated(0L);
                                analysisRealm.setSync(true);
                            }
                        }
                        else if (realmClassRef.equals(AuditRealm.class)) {
                            // An audit upload also updates its answers and their photos, and the
                            // audit is marked complete as well as synced.
                            realm1.createOrUpdateObjectFromJson(AuditRealm.class, jsonMainObject);
                            AuditDao auditDao1 = new AuditDao(realm1);
                            AuditRealm auditRealm = auditDao1.findAudit(SyncUtility.TEMP_ID);
                            if(auditRealm!=null){
                                // Each answer is given the audit's tsync_id, so the link back to
                                // the audit can be made by tsync_id and not only through the list.
                                List<QuestionsAnswerRealm> questionAnswerRealmList = auditRealm.getResponses();
                                for(QuestionsAnswerRealm questionsAnswerRealm : questionAnswerRealmList){
                                    questionsAnswerRealm.setSustainability_tsync_id(auditRealm.getTsync_id());
                                    // An answer with no question keeps its current
                                    // related-question tsync_id.
                                    if(questionsAnswerRealm.getQuestion() != null) {
                                        questionsAnswerRealm.setReleted_question_tsync_id(questionsAnswerRealm.getQuestion().getTsync_id());
                                    }
                                    // A photo's id is copied only when the answer has a photo and
                                    // its tsync_id passes Validator.blankCheck, and only onto a
                                    // PhotoRealm that already exists with that tsync_id.
                                    if (questionsAnswerRealm.getPhoto() != null && Validator.blankCheck(questionsAnswerRealm.getPhoto().getTsync_id())){
                                        PhotoRealm photoRealm = realm1.where(PhotoRealm.class)
                                                .equalTo("tsync_id",questionsAnswerRealm.getPhoto().getTsync_id())
                                                .findFirst();
                                        if (photoRealm != null) {
                                            photoRealm.setId(questionsAnswerRealm.getPhoto().getId());
                                        }
                                    }
                                }
                                // complete is set as well as sync, which the other record types do
                                // not do.
                                auditRealm.setLast_updated(0L);
                                auditRealm.setComplete(true);
                                auditRealm.setSync(true);
                            }
                        }
                        else if (realmClassRef.equals(RecordDeliveryRealm.class)) {
                            // Delivery records follow the plain write-then-mark steps and have no
                            // child records to update.
                            realm1.createOrUpdateObjectFromJson(RecordDeliveryRealm.class, jsonMainObject);
                            RecordDeliveryDao recordDeliveryDao= new RecordDeliveryDao(finalRealm);
                            RecordDeliveryRealm recordDeliveryRealm=recordDeliveryDao.findById(SyncUtility.TEMP_ID);

                            if(recordDeliveryRealm!=null){

                                recordDeliveryRealm.setLast_updated(0L);
                                recordDeliveryRealm.setSync(true);
                            }
                        }
                        else if (realmClassRef.equals(CoffeeDeliveryRealm.class)) {
                            // Coffee deliveries follow the same plain steps, looked up through
                            // CoffeeDeliveryDao.
                            realm1.createOrUpdateObjectFromJson(CoffeeDeliveryRealm.class, jsonMainObject);
                            CoffeeDeliveryDao coffeeDeliveryDao= new CoffeeDeliveryDao(finalRealm);
                            CoffeeDeliveryRealm coffeeDeliveryRealm=coffeeDeliveryDao.findCoffeeDeliveryByTsyncId(SyncUtility.TEMP_ID);

                            if(coffeeDeliveryRealm!=null){

                                coffeeDeliveryRealm.setLast_updated(0L);
                                coffeeDeliveryRealm.setSync(true);
                            }
                        }
                        else if (realmClassRef.equals(InventoryTransactionRealm.class)) {
                            // Inventory transactions are marked in the JSON before it is written,
                            // so no TEMP_ID lookup is needed afterwards.
                            try {
                                // The reply's own "complete", "sync" and "last_updated" values are
                                // replaced, so the stored object is always saved as complete,
                                // synced and with last_updated 0.
                                jsonMainObject.put("complete", true);
                                jsonMainObject.put("sync", true);

                                jsonMainObject.put("last_updated", 0L);

                                // Each "breakdown" entry is given complete and sync, but not
                                // last_updated. A reply without "breakdown" skips this step.
                                if (jsonMainObject.has("breakdown")) {
                                    JSONArray jsonArray = jsonMainObject.getJSONArray("breakdown");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        object.put("complete", true);
                                        object.put("sync", true);
                                    }
                                }
                            } catch (JSONException e) {
                                // The error is only recorded with Crashlytics, and the write below
                                // still runs with whatever flags were set before it.
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            // The write comes after the flags are set, so the stored object and
                            // its breakdown already carry them.
                            realm1.createOrUpdateObjectFromJson(InventoryTransactionRealm.class, jsonMainObject);
                        }
                        else if (realmClassRef.equals(CoffeeProcessRealm.class)) {
                            realm1.createOrUpdateObjectFromJson(CoffeeProcessRealm.class, jsonMainObject);
                            CoffeeProcessDao coffeeProcessDao= new CoffeeProcessDao(finalRealm);
                            // Marked through setLastUpdated, which is the name this model uses in
                            // place of setLast_updated.
                            CoffeeProcessRealm coffeeProcessRealm=coffeeProcessDao.findCoffeeProcessById(SyncUtility.TEMP_ID);
                            if(coffeeProcessRealm!=null)
                            {
                                coffeeProcessRealm.setLastUpdated(0L);
                                coffeeProcessRealm.setSync(true);
                            }
                        }

                        // Processing records flagged as deleted are removed locally once uploaded
                        else if (realmClassRef.equals(HopperProcessingRealm.class)){
                            // This is the first of eight processing-stage branches (hopper,
                            // pulping, washing, parchment, soaking, skin drying, drying,
                            // conditioning bin, storage) that share this shape, each with its own
                            // DAO lookup method.
                            realm1.createOrUpdateObjectFromJson(HopperProcessingRealm.class, jsonMainObject);
                            HopperProcessingDao hopperProcessingDao = new HopperProcessingDao(finalRealm);
                            HopperProcessingRealm hopperProcessingRealm = hopperProcessingDao.findHopperProcessById(SyncUtility.TEMP_ID);
                            if (hopperProcessingRealm !=null){
                                // isDelete is read after the write, so it reflects the record as
                                // it stands once the server's copy has been applied.
                                if (!hopperProcessingRealm.isDelete()){
                                    hopperProcessingRealm.setLast_updated(0L);
                                    hopperProcessingRealm.setSync(true);
                                }else {
                                    // After deleteFromRealm the object is no longer valid, so
                                    // nothing may read it again inside this branch.
                                    hopperProcessingRealm.deleteFromRealm();
                                }
                            }
                        }
                        else if (realmClassRef.equals(PulpingProcessingRealm.class)){
                            realm1.createOrUpdateObjectFromJson(PulpingProcessingRealm.class, jsonMainObject);
                            PulpingProcessingDao pulpingProcessingDao = new PulpingProcessingDao(finalRealm);
                            PulpingProcessingRealm pulpingProcessingRealm = pulpingProcessingDao.findPulpingProcessById(SyncUtility.TEMP_ID);
                            if (pulpingProcessingRealm !=null){
                                // The pulping stage uses the same keep-or-delete rule as the
                                // hopper branch.
                                if (!pulpingProcessingRealm.isDelete()) {
                                    pulpingProcessingRealm.setLast_updated(0L);
                                    pulpingProcessingRealm.setSync(true);
                                }
                                else
                                    pulpingProcessingRealm.deleteFromRealm();
                            }
                        }
                        else if (realmClassRef.equals(WashingProcessingRealm.class)){
                            realm1.createOrUpdateObjectFromJson(WashingProcessingRealm.class, jsonMainObject);
                            WashingProcessingDao washingProcessingDao = new WashingProcessingDao(finalRealm);
                            WashingProcessingRealm washingProcessingRealm = washingProcessingDao.findWashingProcessById(SyncUtility.TEMP_ID);
                            if (washingProcessingRealm !=null){
                                // The washing stage uses the same keep-or-delete rule.
                                if (!washingProcessingRealm.isDelete()) {
                                    washingProcessingRealm.setLast_updated(0L);
                                    washingProcessingRealm.setSync(true);
                                }else
                                    washingProcessingRealm.deleteFromRealm();
                            }
                        }
                        else if (realmClassRef.equals(ParchmentProcessingRealm.class)){
                            realm1.createOrUpdateObjectFromJson(ParchmentProcessingRealm.class, jsonMainObject);
                            ParchmentProcessingDao parchmentProcessingDao= new ParchmentProcessingDao(finalRealm);
                            ParchmentProcessingRealm parchmentProcessingRealm = parchmentProcessingDao.findParchmentProcessById(SyncUtility.TEMP_ID);
                            if (parchmentProcessingRealm != null){
                                // The parchment stage uses the same keep-or-delete rule.
                                if (!parchmentProcessingRealm.isDelete()) {
                                    parchmentProcessingRealm.setLast_updated(0L);
                                    parchmentProcessingRealm.setSync(true);
                                }
                                else {
                                    parchmentProcessingRealm.deleteFromRealm();
                                }
                            }
                        }
                        else if (realmClassRef.equals(SoakingProcessingRealm.class)){
                            realm1.createOrUpdateObjectFromJson(SoakingProcessingRealm.class, jsonMainObject);
                            SoakingProcessingDao soakingProcessingDao = new SoakingProcessingDao(finalRealm);
                            SoakingProcessingRealm soakingProcessingRealm = soakingProcessingDao.findSoakingProcessById(SyncUtility.TEMP_ID);
                            if (soakingProcessingRealm !=null){
                                // The soaking stage uses the same keep-or-delete rule.
                                if (!soakingProcessingRealm.isDelete()) {
                                    soakingProcessingRealm.setLast_updated(0L);
                                    soakingProcessingRealm.setSync(true);
                                }else {
                                    soakingProcessingRealm.deleteFromRealm();
                                }
                            }
                        }
                        else if (realmClassRef.equals(SkinDryingProcessingRealm.class)){
                            realm1.createOrUpdateObjectFromJson(SkinDryingProcessingRealm.class, jsonMainObject);
                            SkinDryingProcessingDao skinDryingProcessingDao = new SkinDryingProcessingDao(finalRealm);
                            SkinDryingProcessingRealm skinDryingProcessingRealm = skinDryingProcessingDao.findSkinDryingProcessById(SyncUtility.TEMP_ID);
                            if (skinDryingProcessingRealm !=null){
                                // The skin drying stage uses the same keep-or-delete rule.
                                if (!skinDryingProcessingRealm.isDelete()){
                                    skinDryingProcessingRealm.setLast_updated(0L);
                                    skinDryingProcessingRealm.setSync(true);
                                }
                                else {
                                    skinDryingProcessingRealm.deleteFromRealm();
                                }
                            }
                        }
                        else if (realmClassRef.equals(DryingProcessingRealm.class)){
                            realm1.createOrUpdateObjectFromJson(DryingProcessingRealm.class, jsonMainObject);
                            DryingProcessingDao dryingProcessingDao = new DryingProcessingDao(finalRealm);
                            DryingProcessingRealm dryingProcessingRealm = dryingProcessingDao.findDryingProcessById(SyncUtility.TEMP_ID);
                            if (dryingProcessingRealm !=null){
                                // The drying stage uses the same keep-or-delete rule.
                                if (!dryingProcessingRealm.isDelete()){
                                    dryingProcessingRealm.setLast_updated(0L);
                                    dryingProcessingRealm.setSync(true);
                                }else {
                                    dryingProcessingRealm.deleteFromRealm();
                                }
                            }
                        }
                        else if (realmClassRef.equals(ConditioningBinProcessingRealm.class)){
                            realm1.createOrUpdateObjectFromJson(ConditioningBinProcessingRealm.class, jsonMainObject);
                            ConditioningBinProcessingDao conditioningBinProcessingDao = new ConditioningBinProcessingDao(finalRealm);
                            ConditioningBinProcessingRealm conditioningBinProcessingRealm = conditioningBinProcessingDao.findConditioningBinById(SyncUtility.TEMP_ID);
                            if (conditioningBinProcessingRealm !=null){
                                // The conditioning bin stage uses the same keep-or-delete rule,
                                // looked up with findConditioningBinById.
                                if (!conditioningBinProcessingRealm.isDelete()){
                                    conditioningBinProcessingRealm.setLast_updated(0L);
                                    conditioningBinProcessingRealm.setSync(true);
                                }else {
                                    conditioningBinProcessingRealm.deleteFromRealm();
                                }
                            }
                        }
                        else if (realmClassRef.equals(StorageProcessingRealm.class)){
                            realm1.createOrUpdateObjectFromJson(StorageProcessingRealm.class, jsonMainObject);
                            StorageProcessingDao storageProcessingDao = new StorageProcessingDao(finalRealm);
                            StorageProcessingRealm storageProcessingRealm = storageProcessingDao.findStorageById(SyncUtility.TEMP_ID);
                            if (storageProcessingRealm !=null){
                                // The storage stage uses the same keep-or-delete rule, looked up
                                // with findStorageById.
                                if (!storageProcessingRealm.isDelete()){
                                    storageProcessingRealm.setLast_updated(0L);
                                    storageProcessingRealm.setSync(true);
                                }else {
                                    storageProcessingRealm.deleteFromRealm();
                                }
                            }
                        }
                        else if (realmClassRef.equals(InputRequestRealm.class))
                        {
                            InputRequestDao inputRequestDao = new InputRequestDao(finalRealm);
                            realm1.createOrUpdateObjectFromJson(InputRequestRealm.class, jsonMainObject);
                            InputRequestRealm inputRequestRealm = inputRequestDao.findInputRequest(SyncUtility.TEMP_ID);
                            // The follow-up request below is started only when the TEMP_ID input
                            // request was found, and it starts while this write transaction is
                            // still open.
                            if (inputRequestRealm != null) {
                                inputRequestRealm.setLast_updated(0L);
                                inputRequestRealm.setSync(true);
                                // Refresh farmer credit limits after an input request is uploaded
                                String url= "/api/v3/farmer-credit-limits/?search=1&sort=last_updated&offset=0&limit=150";
                                // It is built from AppContextUtil's context rather than this
                                // handler's context, uses the stored "login_token", timestamp "0"
                                // and no callback, and stores its results as
                                // FarmerCreditLimitsRealm.
                                KenyaGenericGetHandler.getInstance().callAPI(RequestParams.builder().withContext(AppContextUtil.getContext())
                                        .withUrl(url)
                                        .withToken(PreferenceDB.getInstance(AppContextUtil.getContext()).getToken("login_token"))
                                        .withImeiNo(SyncUtility.getDeviceId(AppContextUtil.getContext()))
                                        .withApkVersion(SyncUtility.getCurrentApk(AppContextUtil.getContext()))
                                        .withTimestamp("0")
                                        .withDownloadQueries(SyncUtil.downloadCreditLimit())
                                        .withCallback(null)
                                        .withRealmClassRef(FarmerCreditLimitsRealm.class)
                                        .withRealmConfig(RealmUtility.getRealmConfig(AppContextUtil.getContext()))
                                        .build());
                            }
                        }

                        else if (realmClassRef.equals(ExpenseRealm.class))
                        {
                            ExpenseDao expenseDao=new ExpenseDao(finalRealm);
                            // The DAO was created before the write, but its lookup runs after it,
                            // as in the analysis branch.
                            realm1.createOrUpdateObjectFromJson(ExpenseRealm.class, jsonMainObject);

                            ExpenseRealm expenseRealm = expenseDao.findExpenseByTSyncID(SyncUtility.TEMP_ID);
                            if(expenseRealm != null){
                                expenseRealm.setLast_updated(0L);
                                expenseRealm.setSync(true);
                            }
                        }
                        else if (realmClassRef.equals(ModuleSurveyResponseRealm.class)) {
                            // Survey responses follow the plain write-then-mark steps, looked up
                            // through ModuleSurveyResponseDao.
                            realm1.createOrUpdateObjectFromJson(ModuleSurveyResponseRealm.class, jsonMainObject);
                            ModuleSurveyResponseDao moduleSurveyResponseDao= new ModuleSurveyResponseDao(finalRealm);
                            ModuleSurveyResponseRealm moduleSurveyResponseRealm =moduleSurveyResponseDao.findSurveyResponse(SyncUtility.TEMP_ID);

                            if(moduleSurveyResponseRealm!=null){

                                moduleSurveyResponseRealm.setLast_updated(0L);
                                moduleSurveyResponseRealm.setSync(true);
                            }
                        }
                    });
                }
                catch (Exception e){
                    // Any exception from the transaction comes here, including Realm write errors
                    // and JSONException from createOrUpdateObjectFromJson. By this point the whole
                    // transaction has already been cancelled.
                    successFlag = false;
                    HandleException.fullReport(e);
                    // WRITE_FAILED is written through updateApiSyncStatus's own Realm, because the
                    // transaction here has been cancelled.
                    updateApiSyncStatus(context, realmClassRef, AppConstant.SyncStatusType.WRITE_FAILED);
                } finally {
                    // Closes the Realm on every path, so it is released before any callback runs
                    // below.
                    realm.close();
                }
                if(successFlag){
                    // Sets both the base class status and the SYNCED row before the success
                    // callback is told.
                    setSyncStatusSuccess(realmClassRef, context);
                    // Runs only after the Realm is closed and the status is stored, so the
                    // callback sees the final state.
                    successCallBack();
                }
                else {
                    // The catch above has already recorded WRITE_FAILED, which stays.
                    failureCallBack(context.getString(R.string.realm_write_failed_toast_message) + "\t" + GenericDownloadApiHandler.class.getSimpleName());
                }
            } else {
                // The server answered with "success" false. The message goes only to a callback
                // that is set, and failureCallBack is not called on this path.
                if(callback!=null){
                    callback.failureOnApiCall(context.getString(R.string.realm_write_failed_toast_message) + "\t" + TAG, KenyaUploadApiHandler.instance);
                }
                // This status is written whether or not a callback exists.
                updateApiSyncStatus(context, realmClassRef, AppConstant.SyncStatusType.WRITE_FAILED);
            }
        } catch (JSONException e) {
            // Reached when the reply cannot be read as JSON, or when its "success" key is missing
            // or not a boolean.
            HandleException.fullReport(e);
            // The failure message reuses the write-failed text, followed by a tab and this
            // handler's TAG.
            failureCallBack(context.getString(R.string.realm_write_failed_toast_message) + "\t" + TAG);
            // Unlike the write-error path, this sets FAILED through setSyncStatusFailed, which
            // also updates the base class status.
            setSyncStatusFailed(realmClassRef, context);
        }
    }
}
