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
 * Dispatch point for the model classes imported above. Every class that must be copyable through
 * this mediator needs an import and exactly one branch in copyOrUpdate. A second branch for the
 * same class would never be reached, because the first equal match returns.
 */
@RealmModule
class ApplicationModuleMediator extends RealmProxyMediator {

    /**
     * Copies obj into realm through the proxy class for its exact model type and returns the
     * result as the caller's type E. update and cache are handed on unchanged to that proxy's
     * copyOrUpdate; this method neither reads nor changes them. A null obj throws
     * NullPointerException when its class is read, before any branch runs.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each branch compares the resolved class with equals, so it matches one model class
        // exactly and never a subclass of it. A subclass of a listed model falls through to the
        // exception at the end of the chain. Because the tests exclude each other, the order of
        // the branches never changes which proxy is chosen. It only changes how many comparisons
        // run before a match near the end.
        if (clazz.equals(ModuleAnswerRealm.class)) {
            // Each proxy class name is the model's package with dots turned into underscores,
            // followed by the simple class name and then RealmProxy. For example,
            // download.ModuleAnswerRealm pairs with
            // com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxy.
            // The cast of obj cannot fail here: clazz equal to ModuleAnswerRealm means obj is
            // either that class or a proxy whose superclass it is. clazz.cast on the returned
            // object checks it against the same type before it reaches the caller.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxy.copyOrUpdate(realm, (ModuleAnswerRealm) obj, update, cache));
        } else if (clazz.equals(ModuleQuestionRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleQuestionRealmRealmProxy.copyOrUpdate(realm, (ModuleQuestionRealm) obj, update, cache));
        } else if (clazz.equals(ModuleSectionRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleSectionRealmRealmProxy.copyOrUpdate(realm, (ModuleSectionRealm) obj, update, cache));
        } else if (clazz.equals(SurveyDraftRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyDraftRealmRealmProxy.copyOrUpdate(realm, (SurveyDraftRealm) obj, update, cache));
        } else if (clazz.equals(SurveyGroupRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyGroupRealmRealmProxy.copyOrUpdate(realm, (SurveyGroupRealm) obj, update, cache));
        } else if (clazz.equals(InfraUnitRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_InfraUnitRealmRealmProxy.copyOrUpdate(realm, (InfraUnitRealm) obj, update, cache));
        } else if (clazz.equals(PageTrackerRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_PageTrackerRealmRealmProxy.copyOrUpdate(realm, (PageTrackerRealm) obj, update, cache));
        } else if (clazz.equals(ModuleImageResponseRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy.copyOrUpdate(realm, (ModuleImageResponseRealm) obj, update, cache));
        } else if (clazz.equals(ModuleIndividualResponseRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy.copyOrUpdate(realm, (ModuleIndividualResponseRealm) obj, update, cache));
        } else if (clazz.equals(ModuleSurveyResponseRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy.copyOrUpdate(realm, (ModuleSurveyResponseRealm) obj, update, cache));
        } else if (clazz.equals(DependencyModel.class)) {
            // DependencyModel and RelationModel live in a models package rather than a realm_db
            // package, but they are dispatched exactly like the other model classes. Moving either
            // to another package changes the proxy class name its branch must call.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_DependencyModelRealmProxy.copyOrUpdate(realm, (DependencyModel) obj, update, cache));
        } else if (clazz.equals(RelationModel.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_RelationModelRealmProxy.copyOrUpdate(realm, (RelationModel) obj, update, cache));
        } else if (clazz.equals(SyncStatusRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_sync_status_SyncStatusRealmRealmProxy.copyOrUpdate(realm, (SyncStatusRealm) obj, update, cache));
        } else if (clazz.equals(AgroProductRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_AgroProductRealmRealmProxy.copyOrUpdate(realm, (AgroProductRealm) obj, update, cache));
        } else if (clazz.equals(AnalysisRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy.copyOrUpdate(realm, (AnalysisRealm) obj, update, cache));
        } else if (clazz.equals(LabDeliveryRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabDeliveryRealmRealmProxy.copyOrUpdate(realm, (LabDeliveryRealm) obj, update, cache));
        } else if (clazz.equals(LabReportRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabReportRealmRealmProxy.copyOrUpdate(realm, (LabReportRealm) obj, update, cache));
        } else if (clazz.equals(LabResultRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy.copyOrUpdate(realm, (LabResultRealm) obj, update, cache));
        } else if (clazz.equals(MeasureRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxy.copyOrUpdate(realm, (MeasureRealm) obj, update, cache));
        } else if (clazz.equals(MonitoringRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy.copyOrUpdate(realm, (MonitoringRealm) obj, update, cache));
        } else if (clazz.equals(AppUpdateReleaseRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_AppUpdateReleaseRealmRealmProxy.copyOrUpdate(realm, (AppUpdateReleaseRealm) obj, update, cache));
        } else if (clazz.equals(CoffeeDeliveryCacheRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy.copyOrUpdate(realm, (CoffeeDeliveryCacheRealm) obj, update, cache));
        } else if (clazz.equals(CoffeeDeliveryRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy.copyOrUpdate(realm, (CoffeeDeliveryRealm) obj, update, cache));
        } else if (clazz.equals(DateBasedDeliveryCacheRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy.copyOrUpdate(realm, (DateBasedDeliveryCacheRealm) obj, update, cache));
        } else if (clazz.equals(DeliveryBreakdownRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxy.copyOrUpdate(realm, (DeliveryBreakdownRealm) obj, update, cache));
        } else if (clazz.equals(CoffeeProcessRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy.copyOrUpdate(realm, (CoffeeProcessRealm) obj, update, cache));
        } else if (clazz.equals(ConditioningBinProcessingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ConditioningBinProcessingRealmRealmProxy.copyOrUpdate(realm, (ConditioningBinProcessingRealm) obj, update, cache));
        } else if (clazz.equals(DryingProcessingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy.copyOrUpdate(realm, (DryingProcessingRealm) obj, update, cache));
        } else if (clazz.equals(HopperProcessingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_HopperProcessingRealmRealmProxy.copyOrUpdate(realm, (HopperProcessingRealm) obj, update, cache));
        } else if (clazz.equals(ParchmentProcessingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ParchmentProcessingRealmRealmProxy.copyOrUpdate(realm, (ParchmentProcessingRealm) obj, update, cache));
        } else if (clazz.equals(PulpingProcessingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_PulpingProcessingRealmRealmProxy.copyOrUpdate(realm, (PulpingProcessingRealm) obj, update, cache));
        } else if (clazz.equals(SkinDryingProcessingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SkinDryingProcessingRealmRealmProxy.copyOrUpdate(realm, (SkinDryingProcessingRealm) obj, update, cache));
        } else if (clazz.equals(SoakingProcessingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SoakingProcessingRealmRealmProxy.copyOrUpdate(realm, (SoakingProcessingRealm) obj, update, cache));
        } else if (clazz.equals(StorageProcessingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy.copyOrUpdate(realm, (StorageProcessingRealm) obj, update, cache));
        } else if (clazz.equals(WashingProcessingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_WashingProcessingRealmRealmProxy.copyOrUpdate(realm, (WashingProcessingRealm) obj, update, cache));
        } else if (clazz.equals(ConditioningStorageRealm.class)) {
            // The classes from the coffee_processing_old package keep their own branches alongside
            // the coffee_processing_model ones. Removing one of these branches means any later
            // copy of that type ends in the exception at the bottom of the chain instead of being
            // stored.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ConditioningStorageRealmRealmProxy.copyOrUpdate(realm, (ConditioningStorageRealm) obj, update, cache));
        } else if (clazz.equals(HopperProcessRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxy.copyOrUpdate(realm, (HopperProcessRealm) obj, update, cache));
        } else if (clazz.equals(ProcessingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy.copyOrUpdate(realm, (ProcessingRealm) obj, update, cache));
        } else if (clazz.equals(PulpingProcessRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxy.copyOrUpdate(realm, (PulpingProcessRealm) obj, update, cache));
        } else if (clazz.equals(SeasonRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SeasonRealmRealmProxy.copyOrUpdate(realm, (SeasonRealm) obj, update, cache));
        } else if (clazz.equals(SoakingSkinningDryingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy.copyOrUpdate(realm, (SoakingSkinningDryingRealm) obj, update, cache));
        } else if (clazz.equals(WashingProcessRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingProcessRealmRealmProxy.copyOrUpdate(realm, (WashingProcessRealm) obj, update, cache));
        } else if (clazz.equals(WashingReportRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingReportRealmRealmProxy.copyOrUpdate(realm, (WashingReportRealm) obj, update, cache));
        } else if (clazz.equals(CoopConfigurablesRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_CoopConfigurablesRealmRealmProxy.copyOrUpdate(realm, (CoopConfigurablesRealm) obj, update, cache));
        } else if (clazz.equals(CoopRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_CoopRealmRealmProxy.copyOrUpdate(realm, (CoopRealm) obj, update, cache));
        } else if (clazz.equals(AdvanceLoanCategoriesRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_AdvanceLoanCategoriesRealmRealmProxy.copyOrUpdate(realm, (AdvanceLoanCategoriesRealm) obj, update, cache));
        } else if (clazz.equals(FarmerCreditLimitsRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_FarmerCreditLimitsRealmRealmProxy.copyOrUpdate(realm, (FarmerCreditLimitsRealm) obj, update, cache));
        } else if (clazz.equals(AccountRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_AccountRealmRealmProxy.copyOrUpdate(realm, (AccountRealm) obj, update, cache));
        } else if (clazz.equals(ExpenseBreakdownRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseBreakdownRealmRealmProxy.copyOrUpdate(realm, (ExpenseBreakdownRealm) obj, update, cache));
        } else if (clazz.equals(ExpenseRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseRealmRealmProxy.copyOrUpdate(realm, (ExpenseRealm) obj, update, cache));
        } else if (clazz.equals(FactoryConfigRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_FactoryConfigRealmRealmProxy.copyOrUpdate(realm, (FactoryConfigRealm) obj, update, cache));
        } else if (clazz.equals(FactoryRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_FactoryRealmRealmProxy.copyOrUpdate(realm, (FactoryRealm) obj, update, cache));
        } else if (clazz.equals(BreakdownRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxy.copyOrUpdate(realm, (BreakdownRealm) obj, update, cache));
        } else if (clazz.equals(CoopInventoryRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_CoopInventoryRealmRealmProxy.copyOrUpdate(realm, (CoopInventoryRealm) obj, update, cache));
        } else if (clazz.equals(FactoryInventoryRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_FactoryInventoryRealmRealmProxy.copyOrUpdate(realm, (FactoryInventoryRealm) obj, update, cache));
        } else if (clazz.equals(InputRequestRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy.copyOrUpdate(realm, (InputRequestRealm) obj, update, cache));
        } else if (clazz.equals(InventoryTransactionRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InventoryTransactionRealmRealmProxy.copyOrUpdate(realm, (InventoryTransactionRealm) obj, update, cache));
        } else if (clazz.equals(ProductRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_ProductRealmRealmProxy.copyOrUpdate(realm, (ProductRealm) obj, update, cache));
        } else if (clazz.equals(StockInInvoice.class)) {
            // Model names without a Realm suffix keep the same pattern. StockInInvoice pairs with
            // a proxy ending in StockInInvoiceRealmProxy, with a single Realm in it, unlike the
            // ProductRealmRealmProxy branch just above.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy.copyOrUpdate(realm, (StockInInvoice) obj, update, cache));
        } else if (clazz.equals(FarmerRegistrationConfigRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationConfigRealmRealmProxy.copyOrUpdate(realm, (FarmerRegistrationConfigRealm) obj, update, cache));
        } else if (clazz.equals(FarmerRegistrationRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationRealmRealmProxy.copyOrUpdate(realm, (FarmerRegistrationRealm) obj, update, cache));
        } else if (clazz.equals(FarmRegistrationConfigRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationConfigRealmRealmProxy.copyOrUpdate(realm, (FarmRegistrationConfigRealm) obj, update, cache));
        } else if (clazz.equals(FarmRegistrationRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationRealmRealmProxy.copyOrUpdate(realm, (FarmRegistrationRealm) obj, update, cache));
        } else if (clazz.equals(FieldGroupRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldGroupRealmRealmProxy.copyOrUpdate(realm, (FieldGroupRealm) obj, update, cache));
        } else if (clazz.equals(FieldListRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldListRealmRealmProxy.copyOrUpdate(realm, (FieldListRealm) obj, update, cache));
        } else if (clazz.equals(HarvestMethodRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_HarvestMethodRealmRealmProxy.copyOrUpdate(realm, (HarvestMethodRealm) obj, update, cache));
        } else if (clazz.equals(PlantedVarietyRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_PlantedVarietyRealmRealmProxy.copyOrUpdate(realm, (PlantedVarietyRealm) obj, update, cache));
        } else if (clazz.equals(RegistrationConfigFieldRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_RegistrationConfigFieldRealmRealmProxy.copyOrUpdate(realm, (RegistrationConfigFieldRealm) obj, update, cache));
        } else if (clazz.equals(FarmPlotRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_FarmPlotRealmRealmProxy.copyOrUpdate(realm, (FarmPlotRealm) obj, update, cache));
        } else if (clazz.equals(FarmLocation.class)) {
            // FarmLocation follows the same single-Realm naming as StockInInvoice, so its proxy
            // ends in FarmLocationRealmProxy.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmLocationRealmProxy.copyOrUpdate(realm, (FarmLocation) obj, update, cache));
        } else if (clazz.equals(FarmMappingLocationRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingLocationRealmRealmProxy.copyOrUpdate(realm, (FarmMappingLocationRealm) obj, update, cache));
        } else if (clazz.equals(FarmMappingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingRealmRealmProxy.copyOrUpdate(realm, (FarmMappingRealm) obj, update, cache));
        } else if (clazz.equals(FarmerActivation.class)) {
            // FarmerActivation has no Realm suffix either; its proxy name ends in
            // FarmerActivationRealmProxy.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_FarmerActivationRealmProxy.copyOrUpdate(realm, (FarmerActivation) obj, update, cache));
        } else if (clazz.equals(FarmVisitRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_FarmVisitRealmRealmProxy.copyOrUpdate(realm, (FarmVisitRealm) obj, update, cache));
        } else if (clazz.equals(RecommendationRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_RecommendationRealmRealmProxy.copyOrUpdate(realm, (RecommendationRealm) obj, update, cache));
        } else if (clazz.equals(NkgConfigurableRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_NkgConfigurableRealmRealmProxy.copyOrUpdate(realm, (NkgConfigurableRealm) obj, update, cache));
        } else if (clazz.equals(ProductMetaRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy.copyOrUpdate(realm, (ProductMetaRealm) obj, update, cache));
        } else if (clazz.equals(ProjectConfig.class)) {
            // ProjectConfig sits in realm_db next to the suffixed classes, but its proxy ends in
            // ProjectConfigRealmProxy with one Realm.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy.copyOrUpdate(realm, (ProjectConfig) obj, update, cache));
        } else if (clazz.equals(RecordDeliveryRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_RecordDeliveryRealmRealmProxy.copyOrUpdate(realm, (RecordDeliveryRealm) obj, update, cache));
        } else if (clazz.equals(RecordInputTypeRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy.copyOrUpdate(realm, (RecordInputTypeRealm) obj, update, cache));
        } else if (clazz.equals(AuditRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_AuditRealmRealmProxy.copyOrUpdate(realm, (AuditRealm) obj, update, cache));
        } else if (clazz.equals(ComplianceRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_ComplianceRealmRealmProxy.copyOrUpdate(realm, (ComplianceRealm) obj, update, cache));
        } else if (clazz.equals(QuestionsAnswerRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy.copyOrUpdate(realm, (QuestionsAnswerRealm) obj, update, cache));
        } else if (clazz.equals(QuestionsConfigRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.copyOrUpdate(realm, (QuestionsConfigRealm) obj, update, cache));
        } else if (clazz.equals(TrainingConfigRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingConfigRealmRealmProxy.copyOrUpdate(realm, (TrainingConfigRealm) obj, update, cache));
        } else if (clazz.equals(TrainingParticipantRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingParticipantRealmRealmProxy.copyOrUpdate(realm, (TrainingParticipantRealm) obj, update, cache));
        } else if (clazz.equals(TrainingProviderRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingProviderRealmRealmProxy.copyOrUpdate(realm, (TrainingProviderRealm) obj, update, cache));
        } else if (clazz.equals(TrainingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy.copyOrUpdate(realm, (TrainingRealm) obj, update, cache));
        } else {
            // Reached for any class with no branch above, including a model class whose branch has
            // not been added here. No proxy call has been made before this throw, so this call has
            // copied nothing into the Realm.
            throw getMissingProxyClassException(clazz);
        }
    }

}
