/*
 * Builds or updates a stored object of a requested model class from a JSON object by handing the
 * work to that class's proxy. createOrUpdateUsingJsonObject compares the class argument with each
 * model class in turn using equals. On a match it passes realm, json and update unchanged to that
 * proxy's static method of the same name. The result is cast back to the caller's type, and a
 * class that matches no model ends in the exception from getMissingProxyClassException. The method
 * reads no fields, so each call depends only on its arguments and on the proxy it picks.
 */
package io.realm;

import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.InfraUnitRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.PageTrackerRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleAnswerRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleQuestionRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleSectionRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.SurveyDraftRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.SurveyGroupRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleImageResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleSurveyResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.models.DependencyModel;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.models.RelationModel;
import com.dalrovex.ke.nkgcoffee.features.sync_status.SyncStatusRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.AppUpdateReleaseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopConfigurablesRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.NkgConfigurableRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.ProductMetaRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordInputTypeRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabReportRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabResultRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MeasureRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MonitoringRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DateBasedDeliveryCacheRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DeliveryBreakdownRealm;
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
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.ConditioningStorageRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.HopperProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.ProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.PulpingProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.SeasonRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.SoakingSkinningDryingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.WashingProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.WashingReportRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.AdvanceLoanCategoriesRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.FarmerCreditLimitsRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.AccountRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseBreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.CoopInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.ProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.StockInInvoice;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmLocation;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingLocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmerActivation;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.RecommendationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldGroupRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.HarvestMethodRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.PlantedVarietyRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.RegistrationConfigFieldRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.ComplianceRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsAnswerRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingParticipantRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingProviderRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class ApplicationModuleMediator extends RealmProxyMediator {

    /**
     * The chosen proxy receives realm and json untouched, along with update, so whether an
     * existing object is updated or a new one is made is the proxy's rule, not this method's. A
     * JSONException raised while the proxy reads json is not caught here and reaches the caller.
     * The closing clazz.cast returns its argument when it is null or an instance of clazz and
     * throws ClassCastException otherwise. For example, clazz = CoopRealm.class reaches the
     * CoopRealm branch, and the result comes back typed as CoopRealm.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // checkClass, inherited from RealmProxyMediator, runs before any comparison. A null clazz
        // still cannot pass the chain unnoticed, because clazz.equals on null throws
        // NullPointerException at the first test.
        checkClass(clazz);

        // Dispatch to the generated proxy of the requested model class.
        RealmObject realmObject;
        // Each test uses equals, so only the exact model class matches. A subclass of
        // ModuleAnswerRealm, or any class not listed, fails every test and ends in the else block
        // at the bottom. The model classes are distinct, so at most one test can succeed, and the
        // order of the branches changes only how many comparisons a call makes, not which proxy
        // runs.
        if (clazz.equals(ModuleAnswerRealm.class)) {
            // Each proxy name is the model's fully qualified name with dots turned into
            // underscores, followed by "RealmProxy". For example,
            // com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleAnswerRealm
            // becomes
            // com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxy.
            // A branch whose proxy name does not follow from its class this way is wired to the
            // wrong model.
            realmObject = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ModuleQuestionRealm.class)) {
            // ModuleQuestionRealm is in the same download package as ModuleAnswerRealm, so its
            // proxy name differs only in the final part, ModuleQuestionRealmRealmProxy.
            realmObject = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleQuestionRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ModuleSectionRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleSectionRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(SurveyDraftRealm.class)) {
            // SurveyDraftRealm and SurveyGroupRealm also sit in the download package, so their
            // proxy names share the prefix ending in realm_db_download_.
            realmObject = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyDraftRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(SurveyGroupRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyGroupRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(InfraUnitRealm.class)) {
            // InfraUnitRealm sits directly in survey_module.realm_db, with no download or upload
            // level, so its proxy prefix ends in realm_db_ followed straight by the class name.
            realmObject = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_InfraUnitRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(PageTrackerRealm.class)) {
            // PageTrackerRealm shares that package and takes the same shorter prefix as
            // InfraUnitRealm.
            realmObject = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_PageTrackerRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ModuleImageResponseRealm.class)) {
            // The three response models live in survey_module.realm_db.upload, so upload replaces
            // download in their proxy prefix. Pointing one of them at a download proxy would build
            // the JSON as a different model.
            realmObject = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ModuleIndividualResponseRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ModuleSurveyResponseRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(DependencyModel.class)) {
            // DependencyModel has no Realm suffix, so Realm appears only once in its proxy name:
            // utiles.models becomes utiles_models and the class adds RealmProxy, giving
            // utiles_models_DependencyModelRealmProxy.
            realmObject = com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_DependencyModelRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(RelationModel.class)) {
            // RelationModel follows the same pattern and ends in RelationModelRealmProxy, with a
            // single Realm.
            realmObject = com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_RelationModelRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(SyncStatusRealm.class)) {
            // SyncStatusRealm lives under features.sync_status, not survey_module, so its proxy
            // prefix stops at com_dalrovex_ke_nkgcoffee_features_sync_status.
            realmObject = com_dalrovex_ke_nkgcoffee_features_sync_status_SyncStatusRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(AgroProductRealm.class)) {
            // AgroProductRealm is in the top-level realm_db package, outside features, so its
            // prefix is com_dalrovex_ke_nkgcoffee_realm_db_ with no feature segment.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_AgroProductRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(AnalysisRealm.class)) {
            // Package names that already contain underscores, such as analysis_model, keep them,
            // so analysis.analysis_model becomes analysis_analysis_model. The proxy name alone
            // therefore does not show where one package level ends and the next begins; the import
            // above is the reference.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(LabDeliveryRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabDeliveryRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(LabReportRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabReportRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(LabResultRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(MeasureRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(MonitoringRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(AppUpdateReleaseRealm.class)) {
            // AppUpdateReleaseRealm returns to the top-level realm_db prefix between the analysis
            // and delivery models. That placement has no effect on the result, because each test
            // matches only its own class.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_AppUpdateReleaseRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(CoffeeDeliveryCacheRealm.class)) {
            // The four delivery models come from coffee_delivery.coffee_delivery_model, giving the
            // prefix realm_db_coffee_delivery_coffee_delivery_model_.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(CoffeeDeliveryRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(DateBasedDeliveryCacheRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(DeliveryBreakdownRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(CoffeeProcessRealm.class)) {
            // From here through WashingProcessingRealm, every class comes from
            // coffee_processing.coffee_processing_model. Each proxy name must keep that model
            // level, unlike the coffee_processing_old branches further down.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ConditioningBinProcessingRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ConditioningBinProcessingRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(DryingProcessingRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(HopperProcessingRealm.class)) {
            // HopperProcessingRealm here and HopperProcessRealm further down are separate classes
            // in separate packages with separate proxies. The names differ only by ing, so the
            // class test and the proxy name must agree letter for letter.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_HopperProcessingRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ParchmentProcessingRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ParchmentProcessingRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(PulpingProcessingRealm.class)) {
            // PulpingProcessingRealm also has a near-namesake, PulpingProcessRealm, in
            // coffee_processing_old, handled by a different proxy below.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_PulpingProcessingRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(SkinDryingProcessingRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SkinDryingProcessingRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(SoakingProcessingRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SoakingProcessingRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(StorageProcessingRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(WashingProcessingRealm.class)) {
            // WashingProcessingRealm is the last branch with the
            // coffee_processing_coffee_processing_model prefix. WashingProcessRealm and
            // WashingReportRealm below belong to coffee_processing_old.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_WashingProcessingRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ConditioningStorageRealm.class)) {
            // The coffee_processing_old package has no model sub-package, so these proxies share
            // the shorter prefix realm_db_coffee_processing_old_.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ConditioningStorageRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(HopperProcessRealm.class)) {
            // HopperProcessRealm maps to coffee_processing_old_HopperProcessRealmRealmProxy, not
            // to the HopperProcessingRealm proxy used earlier.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ProcessingRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(PulpingProcessRealm.class)) {
            // PulpingProcessRealm likewise keeps its own old-package proxy, separate from the
            // PulpingProcessingRealm branch above.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(SeasonRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SeasonRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(SoakingSkinningDryingRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(WashingProcessRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingProcessRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(WashingReportRealm.class)) {
            // WashingReportRealm and WashingProcessRealm share the old-package prefix and differ
            // only in the class part of the proxy name.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingReportRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(CoopConfigurablesRealm.class)) {
            // CoopConfigurablesRealm and CoopRealm are top-level realm_db models, so their prefix
            // stops at realm_db_.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_CoopConfigurablesRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(CoopRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_CoopRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(AdvanceLoanCategoriesRealm.class)) {
            // The credit_limit package has no model sub-package, so these two proxies begin with
            // realm_db_credit_limit_.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_AdvanceLoanCategoriesRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FarmerCreditLimitsRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_FarmerCreditLimitsRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(AccountRealm.class)) {
            // The expense models repeat the package name in their sub-package, so each proxy name
            // contains expense_expense_model.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_AccountRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ExpenseBreakdownRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseBreakdownRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ExpenseRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FactoryConfigRealm.class)) {
            // FactoryConfigRealm and FactoryRealm return to the top-level realm_db prefix.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_FactoryConfigRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FactoryRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_FactoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(BreakdownRealm.class)) {
            // The factory_inventory.factory_inventory_model package yields the long prefix
            // realm_db_factory_inventory_factory_inventory_model_ for the inventory branches
            // through StockInInvoice. BreakdownRealm here is separate from DeliveryBreakdownRealm
            // and ExpenseBreakdownRealm, which have their own branches.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(CoopInventoryRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_CoopInventoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FactoryInventoryRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_FactoryInventoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(InputRequestRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(InventoryTransactionRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InventoryTransactionRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ProductRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_ProductRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(StockInInvoice.class)) {
            // StockInInvoice has no Realm suffix, so its proxy ends in StockInInvoiceRealmProxy
            // with a single Realm.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FarmerRegistrationConfigRealm.class)) {
            // FarmerRegistrationConfigRealm and FarmRegistrationConfigRealm differ only by er, as
            // do FarmerRegistrationRealm and FarmRegistrationRealm. Each of the four needs its own
            // branch and proxy under farmer_farmer_model.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationConfigRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FarmerRegistrationRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FarmRegistrationConfigRealm.class)) {
            // FarmRegistrationConfigRealm, without er, maps to
            // farmer_farmer_model_FarmRegistrationConfigRealmRealmProxy.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationConfigRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FarmRegistrationRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FieldGroupRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldGroupRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FieldListRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldListRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(HarvestMethodRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_HarvestMethodRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(PlantedVarietyRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_PlantedVarietyRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(RegistrationConfigFieldRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_RegistrationConfigFieldRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FarmPlotRealm.class)) {
            // FarmPlotRealm sits directly in farm_mapping, so its prefix lacks the
            // farm_mapping_model level that the next three branches carry.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_FarmPlotRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FarmLocation.class)) {
            // FarmLocation has no Realm suffix, so its proxy name is
            // farm_mapping_farm_mapping_model_FarmLocationRealmProxy.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmLocationRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FarmMappingLocationRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingLocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FarmMappingRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FarmerActivation.class)) {
            // FarmerActivation also lacks the Realm suffix. With the farm_visit.farm_visit_model
            // package, its proxy becomes farm_visit_farm_visit_model_FarmerActivationRealmProxy.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_FarmerActivationRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(FarmVisitRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_FarmVisitRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(RecommendationRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_RecommendationRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(NkgConfigurableRealm.class)) {
            // NkgConfigurableRealm, ProductMetaRealm, ProjectConfig and the two record models are
            // top-level realm_db classes, so they use the prefix that ends at realm_db_.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_NkgConfigurableRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ProductMetaRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ProjectConfig.class)) {
            // ProjectConfig has no Realm suffix, so its proxy is
            // com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(RecordDeliveryRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_RecordDeliveryRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(RecordInputTypeRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(AuditRealm.class)) {
            // The sustainability models carry sustainability_sustainability_model in their proxy
            // names.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_AuditRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(ComplianceRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_ComplianceRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(QuestionsAnswerRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(QuestionsConfigRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(TrainingConfigRealm.class)) {
            // The training models use training_training_model. TrainingRealm, the fourth of them,
            // is handled inside the final else block rather than by its own else-if.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingConfigRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(TrainingParticipantRealm.class)) {
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingParticipantRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else if (clazz.equals(TrainingProviderRealm.class)) {
            // TrainingProviderRealm is the last class matched by an else-if; any class still
            // unmatched falls into the else block.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingProviderRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        } else {
            // Testing TrainingRealm inside else, with a throw for every other class, means
            // realmObject is assigned on every path that reaches the return, as Java's
            // definite-assignment rule requires. For example, a class outside all these packages
            // fails every equals, fails this test too, and the call throws.
            if (!clazz.equals(TrainingRealm.class)) {
                // The thrown value is whatever getMissingProxyClassException returns for the
                // unmatched class. On this path no proxy method has run.
                throw getMissingProxyClassException(clazz);
            }
            // TrainingRealm's proxy follows the same naming: the training.training_model package
            // plus TrainingRealmRealmProxy.
            realmObject = com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json, update);
        }
        //noinspection unchecked
        return (E) clazz.cast(realmObject);
    }

}
