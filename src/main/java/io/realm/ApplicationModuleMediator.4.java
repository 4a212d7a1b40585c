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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes each model class in this module to the static helpers of its own proxy class. Every model
 * type needs its own branch here. A type without one is never copied; it ends at
 * getMissingProxyClassException. Adding, renaming or moving a model class means adding or editing
 * its branch to match.
 */
@RealmModule
class ApplicationModuleMediator extends RealmProxyMediator {

    /**
     * Returns an unmanaged copy of a managed object, following links at most maxDepth levels down.
     * The same cacheData map is passed to every proxy call, so one copy operation shares one
     * cache. realmObject must not be null, because getClass() on null throws NullPointerException
     * before any branch is tried.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cacheData) {
        // The model's superclass is the user-defined model class behind the generated proxy
        Class clazz = realmObject.getClass().getSuperclass();

        // Each test uses equals on the exact class, not instanceof. A subclass of a listed model
        // will not match its parent's branch. Since every class appears in only one test, the
        // order of the branches does not change the result.
        if (clazz.equals(ModuleAnswerRealm.class)) {
            // The 0 is the starting depth: the object passed in is the top of the graph, and
            // maxDepth limits how far below it links are followed. A proxy name is the model's
            // package and class name joined with underscores, plus "RealmProxy". For example,
            // ModuleAnswerRealm in survey_module.realm_db.download becomes
            // com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxy.
            // "Realm" appears twice because the class name already ends in it.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxy.createDetachedCopy((ModuleAnswerRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ModuleQuestionRealm.class)) {
            // The argument cast to the model type cannot fail in its branch, because the object's
            // superclass was just shown to equal that type. clazz.cast then checks the returned
            // copy at run time. The outer (E) cast is unchecked, which is what the
            // SuppressWarnings on the method covers.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleQuestionRealmRealmProxy.createDetachedCopy((ModuleQuestionRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ModuleSectionRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleSectionRealmRealmProxy.createDetachedCopy((ModuleSectionRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(SurveyDraftRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyDraftRealmRealmProxy.createDetachedCopy((SurveyDraftRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(SurveyGroupRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyGroupRealmRealmProxy.createDetachedCopy((SurveyGroupRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(InfraUnitRealm.class)) {
            // InfraUnitRealm and PageTrackerRealm sit directly in survey_module.realm_db. Their
            // proxy names therefore have no download or upload segment, unlike the neighbouring
            // survey classes.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_InfraUnitRealmRealmProxy.createDetachedCopy((InfraUnitRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(PageTrackerRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_PageTrackerRealmRealmProxy.createDetachedCopy((PageTrackerRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ModuleImageResponseRealm.class)) {
            // The three upload classes share their package segment with the download classes
            // except for the "upload" part. Moving a class between the two packages changes its
            // proxy name, so the branch has to change too.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy.createDetachedCopy((ModuleImageResponseRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ModuleIndividualResponseRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy.createDetachedCopy((ModuleIndividualResponseRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ModuleSurveyResponseRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy.createDetachedCopy((ModuleSurveyResponseRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(DependencyModel.class)) {
            // DependencyModel does not end in "Realm", so "RealmProxy" is added only once:
            // ..._utiles_models_DependencyModelRealmProxy. The package segment is spelled "utiles"
            // as in the import; the proxy name must use the same spelling to resolve.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_DependencyModelRealmProxy.createDetachedCopy((DependencyModel) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(RelationModel.class)) {
            // RelationModel follows the same naming as DependencyModel, in the same utiles.models
            // package.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_RelationModelRealmProxy.createDetachedCopy((RelationModel) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(SyncStatusRealm.class)) {
            // SyncStatusRealm lives under features.sync_status, outside the survey module. Its
            // proxy name carries that path rather than survey_module.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_sync_status_SyncStatusRealmRealmProxy.createDetachedCopy((SyncStatusRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(AgroProductRealm.class)) {
            // AgroProductRealm is directly in realm_db. Its proxy has no sub-package segment
            // between realm_db and the class name.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_AgroProductRealmRealmProxy.createDetachedCopy((AgroProductRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(AnalysisRealm.class)) {
            // The six analysis classes all come from realm_db.analysis.analysis_model. Because the
            // package name is repeated in the path, "analysis" appears twice in each proxy name.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy.createDetachedCopy((AnalysisRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(LabDeliveryRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabDeliveryRealmRealmProxy.createDetachedCopy((LabDeliveryRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(LabReportRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabReportRealmRealmProxy.createDetachedCopy((LabReportRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(LabResultRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy.createDetachedCopy((LabResultRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(MeasureRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxy.createDetachedCopy((MeasureRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(MonitoringRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy.createDetachedCopy((MonitoringRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(AppUpdateReleaseRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_AppUpdateReleaseRealmRealmProxy.createDetachedCopy((AppUpdateReleaseRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(CoffeeDeliveryCacheRealm.class)) {
            // CoffeeDeliveryCacheRealm and DateBasedDeliveryCacheRealm are separate model types
            // with separate proxies. A copy of one is never produced through the other's branch.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy.createDetachedCopy((CoffeeDeliveryCacheRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(CoffeeDeliveryRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy.createDetachedCopy((CoffeeDeliveryRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(DateBasedDeliveryCacheRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy.createDetachedCopy((DateBasedDeliveryCacheRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(DeliveryBreakdownRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxy.createDetachedCopy((DeliveryBreakdownRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(CoffeeProcessRealm.class)) {
            // These branches cover the coffee_processing_model package. Similar names in
            // coffee_processing_old, such as HopperProcessingRealm here and HopperProcessRealm
            // there, are distinct classes with distinct proxies. Keep the package segment and the
            // exact class name together when editing either group.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy.createDetachedCopy((CoffeeProcessRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ConditioningBinProcessingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ConditioningBinProcessingRealmRealmProxy.createDetachedCopy((ConditioningBinProcessingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(DryingProcessingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy.createDetachedCopy((DryingProcessingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(HopperProcessingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_HopperProcessingRealmRealmProxy.createDetachedCopy((HopperProcessingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ParchmentProcessingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ParchmentProcessingRealmRealmProxy.createDetachedCopy((ParchmentProcessingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(PulpingProcessingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_PulpingProcessingRealmRealmProxy.createDetachedCopy((PulpingProcessingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(SkinDryingProcessingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SkinDryingProcessingRealmRealmProxy.createDetachedCopy((SkinDryingProcessingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(SoakingProcessingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SoakingProcessingRealmRealmProxy.createDetachedCopy((SoakingProcessingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(StorageProcessingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy.createDetachedCopy((StorageProcessingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(WashingProcessingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_WashingProcessingRealmRealmProxy.createDetachedCopy((WashingProcessingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ConditioningStorageRealm.class)) {
            // From here to WashingReportRealm, the classes come from
            // realm_db.coffee_processing_old. Their proxy names carry "coffee_processing_old" and
            // no model sub-package.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ConditioningStorageRealmRealmProxy.createDetachedCopy((ConditioningStorageRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(HopperProcessRealm.class)) {
            // HopperProcessRealm differs from HopperProcessingRealm only by "Process" against
            // "Processing". A wrong proxy chosen here would be copied from the wrong table, so the
            // two names must not be swapped.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxy.createDetachedCopy((HopperProcessRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ProcessingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy.createDetachedCopy((ProcessingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(PulpingProcessRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxy.createDetachedCopy((PulpingProcessRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(SeasonRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SeasonRealmRealmProxy.createDetachedCopy((SeasonRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(SoakingSkinningDryingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy.createDetachedCopy((SoakingSkinningDryingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(WashingProcessRealm.class)) {
            // WashingProcessRealm and WashingProcessingRealm have the same kind of near-identical
            // pair as the hopper classes. Each keeps its own package in the proxy name.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingProcessRealmRealmProxy.createDetachedCopy((WashingProcessRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(WashingReportRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingReportRealmRealmProxy.createDetachedCopy((WashingReportRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(CoopConfigurablesRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_CoopConfigurablesRealmRealmProxy.createDetachedCopy((CoopConfigurablesRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(CoopRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_CoopRealmRealmProxy.createDetachedCopy((CoopRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(AdvanceLoanCategoriesRealm.class)) {
            // The credit_limit classes sit one level under realm_db, with no extra model
            // sub-package in their proxy names.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_AdvanceLoanCategoriesRealmRealmProxy.createDetachedCopy((AdvanceLoanCategoriesRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmerCreditLimitsRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_FarmerCreditLimitsRealmRealmProxy.createDetachedCopy((FarmerCreditLimitsRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(AccountRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_AccountRealmRealmProxy.createDetachedCopy((AccountRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ExpenseBreakdownRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseBreakdownRealmRealmProxy.createDetachedCopy((ExpenseBreakdownRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ExpenseRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseRealmRealmProxy.createDetachedCopy((ExpenseRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FactoryConfigRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_FactoryConfigRealmRealmProxy.createDetachedCopy((FactoryConfigRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FactoryRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_FactoryRealmRealmProxy.createDetachedCopy((FactoryRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(BreakdownRealm.class)) {
            // The factory_inventory classes all share
            // realm_db.factory_inventory.factory_inventory_model. In this group only
            // StockInInvoice lacks the "Realm" suffix.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxy.createDetachedCopy((BreakdownRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(CoopInventoryRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_CoopInventoryRealmRealmProxy.createDetachedCopy((CoopInventoryRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FactoryInventoryRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_FactoryInventoryRealmRealmProxy.createDetachedCopy((FactoryInventoryRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(InputRequestRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy.createDetachedCopy((InputRequestRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(InventoryTransactionRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InventoryTransactionRealmRealmProxy.createDetachedCopy((InventoryTransactionRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ProductRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_ProductRealmRealmProxy.createDetachedCopy((ProductRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(StockInInvoice.class)) {
            // StockInInvoice has no "Realm" suffix, so its proxy is ..._StockInInvoiceRealmProxy
            // rather than ending in RealmRealmProxy.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy.createDetachedCopy((StockInInvoice) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmerRegistrationConfigRealm.class)) {
            // FarmerRegistrationConfigRealm and FarmRegistrationConfigRealm differ only by
            // "Farmer" against "Farm". The same holds for the two registration classes that
            // follow. Each pair maps to different proxies.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationConfigRealmRealmProxy.createDetachedCopy((FarmerRegistrationConfigRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmerRegistrationRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationRealmRealmProxy.createDetachedCopy((FarmerRegistrationRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmRegistrationConfigRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationConfigRealmRealmProxy.createDetachedCopy((FarmRegistrationConfigRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmRegistrationRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationRealmRealmProxy.createDetachedCopy((FarmRegistrationRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FieldGroupRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldGroupRealmRealmProxy.createDetachedCopy((FieldGroupRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FieldListRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldListRealmRealmProxy.createDetachedCopy((FieldListRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(HarvestMethodRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_HarvestMethodRealmRealmProxy.createDetachedCopy((HarvestMethodRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(PlantedVarietyRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_PlantedVarietyRealmRealmProxy.createDetachedCopy((PlantedVarietyRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(RegistrationConfigFieldRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_RegistrationConfigFieldRealmRealmProxy.createDetachedCopy((RegistrationConfigFieldRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmPlotRealm.class)) {
            // FarmPlotRealm is directly under farm_mapping. The other farm mapping classes are one
            // level deeper in farm_mapping_model, so their proxy names have the extra segment.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_FarmPlotRealmRealmProxy.createDetachedCopy((FarmPlotRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmLocation.class)) {
            // FarmLocation has no "Realm" suffix, so its proxy name ends in
            // FarmLocationRealmProxy.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmLocationRealmProxy.createDetachedCopy((FarmLocation) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmMappingLocationRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingLocationRealmRealmProxy.createDetachedCopy((FarmMappingLocationRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmMappingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingRealmRealmProxy.createDetachedCopy((FarmMappingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmerActivation.class)) {
            // FarmerActivation also lacks the "Realm" suffix. Its proxy is
            // ..._farm_visit_model_FarmerActivationRealmProxy.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_FarmerActivationRealmProxy.createDetachedCopy((FarmerActivation) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmVisitRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_FarmVisitRealmRealmProxy.createDetachedCopy((FarmVisitRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(RecommendationRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_RecommendationRealmRealmProxy.createDetachedCopy((RecommendationRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(NkgConfigurableRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_NkgConfigurableRealmRealmProxy.createDetachedCopy((NkgConfigurableRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ProductMetaRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy.createDetachedCopy((ProductMetaRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ProjectConfig.class)) {
            // ProjectConfig is directly in realm_db and has no "Realm" suffix, giving
            // ..._realm_db_ProjectConfigRealmProxy.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy.createDetachedCopy((ProjectConfig) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(RecordDeliveryRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_RecordDeliveryRealmRealmProxy.createDetachedCopy((RecordDeliveryRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(RecordInputTypeRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy.createDetachedCopy((RecordInputTypeRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(AuditRealm.class)) {
            // The sustainability classes share realm_db.sustainability.sustainability_model.
            // QuestionsAnswerRealm and QuestionsConfigRealm are separate types despite the shared
            // prefix.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_AuditRealmRealmProxy.createDetachedCopy((AuditRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ComplianceRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_ComplianceRealmRealmProxy.createDetachedCopy((ComplianceRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(QuestionsAnswerRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy.createDetachedCopy((QuestionsAnswerRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(QuestionsConfigRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.createDetachedCopy((QuestionsConfigRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(TrainingConfigRealm.class)) {
            // The four training classes share realm_db.training.training_model. Each needs its own
            // branch, even though their names differ only after "Training".
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingConfigRealmRealmProxy.createDetachedCopy((TrainingConfigRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(TrainingParticipantRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingParticipantRealmRealmProxy.createDetachedCopy((TrainingParticipantRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(TrainingProviderRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingProviderRealmRealmProxy.createDetachedCopy((TrainingProviderRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(TrainingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy.createDetachedCopy((TrainingRealm) realmObject, 0, maxDepth, cacheData));
        } else {
            // Reached for any class with no branch above. This includes an object whose direct
            // superclass is not a listed model, such as a plain model instance rather than a
            // proxy. An unmatched type always ends in this exception and never yields a null
            // return.
            throw getMissingProxyClassException(clazz);
        }
    }

}
