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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Maps each model class in this schema to its proxy class, with one branch per model. A model with
 * no branch here is outside the schema this mediator serves, and any request about it ends in the
 * exception thrown at the end of the chain.
 */
@RealmModule
class ApplicationModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column layout for one model class, built by that class's proxy from the supplied
     * schema info. The schema info is passed through unchanged, and this method adds no columns of
     * its own. Only the exact classes listed below are accepted.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the first clazz.equals call. If it came later, a null class would
        // fail with a NullPointerException from that call instead of from the base class's check,
        // so keep it first when adding branches.
        checkClass(clazz);

        // Matching uses Class.equals, so it is exact. A subclass of a model, including a proxy
        // subclass, does not match its parent's branch and falls through to the exception. Pass
        // the model class itself, not the runtime class of an object that may be a proxy instance.
        // Each listed class matches exactly one branch, so the order of branches changes only how
        // many comparisons run, not the result. With 88 branches, TrainingRealm is found on the
        // 88th comparison.
        if (clazz.equals(ModuleAnswerRealm.class)) {
            // Each proxy name is the model's full package and class name, with dots turned into
            // underscores and "RealmProxy" appended. A model whose name already ends in Realm gets
            // that word twice, as in ModuleAnswerRealmRealmProxy here. A branch that pairs a model
            // with another model's proxy would return that other class's column info with no error
            // at this point.
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModuleQuestionRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleQuestionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModuleSectionRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleSectionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SurveyDraftRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyDraftRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SurveyGroupRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyGroupRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InfraUnitRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_InfraUnitRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PageTrackerRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_PageTrackerRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModuleImageResponseRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModuleIndividualResponseRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModuleSurveyResponseRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DependencyModel.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_DependencyModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RelationModel.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_RelationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncStatusRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_sync_status_SyncStatusRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AgroProductRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_AgroProductRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AnalysisRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LabDeliveryRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabDeliveryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LabReportRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabReportRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LabResultRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MeasureRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MonitoringRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppUpdateReleaseRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_AppUpdateReleaseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoffeeDeliveryCacheRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoffeeDeliveryRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DateBasedDeliveryCacheRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeliveryBreakdownRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoffeeProcessRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConditioningBinProcessingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ConditioningBinProcessingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DryingProcessingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HopperProcessingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_HopperProcessingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ParchmentProcessingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ParchmentProcessingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PulpingProcessingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_PulpingProcessingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SkinDryingProcessingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SkinDryingProcessingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoakingProcessingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SoakingProcessingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StorageProcessingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WashingProcessingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_WashingProcessingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConditioningStorageRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ConditioningStorageRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HopperProcessRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProcessingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PulpingProcessRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SeasonRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SeasonRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoakingSkinningDryingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WashingProcessRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingProcessRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WashingReportRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingReportRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoopConfigurablesRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_CoopConfigurablesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoopRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_CoopRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdvanceLoanCategoriesRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_AdvanceLoanCategoriesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmerCreditLimitsRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_FarmerCreditLimitsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_AccountRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExpenseBreakdownRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseBreakdownRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExpenseRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FactoryConfigRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_FactoryConfigRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FactoryRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_FactoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BreakdownRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoopInventoryRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_CoopInventoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FactoryInventoryRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_FactoryInventoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InputRequestRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InventoryTransactionRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InventoryTransactionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_ProductRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StockInInvoice.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmerRegistrationConfigRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationConfigRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmerRegistrationRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmRegistrationConfigRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationConfigRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmRegistrationRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FieldGroupRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldGroupRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FieldListRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldListRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HarvestMethodRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_HarvestMethodRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PlantedVarietyRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_PlantedVarietyRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RegistrationConfigFieldRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_RegistrationConfigFieldRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmPlotRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_FarmPlotRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmLocation.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmMappingLocationRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingLocationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmMappingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmerActivation.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_FarmerActivationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmVisitRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_FarmVisitRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecommendationRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_RecommendationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NkgConfigurableRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_NkgConfigurableRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductMetaRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProjectConfig.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecordDeliveryRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_RecordDeliveryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecordInputTypeRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AuditRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_AuditRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ComplianceRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_ComplianceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuestionsAnswerRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuestionsConfigRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrainingConfigRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingConfigRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrainingParticipantRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingParticipantRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrainingProviderRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingProviderRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrainingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
