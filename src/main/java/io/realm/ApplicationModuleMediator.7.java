/*
 * Maps persisted model classes to the plain string names used for them, as a mediator that Realm
 * works through via the RealmProxyMediator methods it overrides. getModelClasses hands out the set
 * held in the static MODEL_CLASSES field. getSimpleClassNameImpl turns one class into its name by
 * walking an if-else chain of exact Class.equals tests. Each recognised class yields a literal
 * identical to its simple class name, and anything that matches no branch ends in the exception
 * built by getMissingProxyClassException. The set and the chain are kept side by side, so a class
 * added to one needs a matching entry in the other for name lookups to succeed.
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
import java.util.Set;

/**
 * The RealmModule annotation marks this class as a Realm module. The class has no access modifier,
 * so only code in the io.realm package can name it directly; callers elsewhere reach it through
 * the RealmProxyMediator type it extends.
 */
@RealmModule
class ApplicationModuleMediator extends RealmProxyMediator {

    /**
     * Class-wide set of model types. Being static and final, one reference serves every instance
     * and cannot be reassigned once the class is initialised, which lets getModelClasses hand it
     * out without building anything per call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the field's reference itself rather than a new set per call, so every caller
        // sees the same object that this mediator holds.
        return MODEL_CLASSES;
    }

    /**
     * Resolves a model class to its name in linear order. Each branch compares clazz with one
     * class literal and returns on the first match, so the cost grows with how far down the chain
     * a class sits. No class literal appears twice, so the order of branches never changes the
     * answer, only the number of comparisons made before it.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The inherited check runs before any comparison, so an argument it rejects never reaches
        // the chain. If a null clazz got past it, the first clazz.equals call below would throw
        // NullPointerException anyway.
        checkClass(clazz);

        // Equality here is exact Class identity, not assignability. A subclass of
        // ModuleAnswerRealm matches neither this branch nor any other and falls through to the
        // exception at the end. For example, ModuleAnswerRealm.class stops at this first test and
        // returns "ModuleAnswerRealm".
        if (clazz.equals(ModuleAnswerRealm.class)) {
            return "ModuleAnswerRealm";
        } else if (clazz.equals(ModuleQuestionRealm.class)) {
            return "ModuleQuestionRealm";
        } else if (clazz.equals(ModuleSectionRealm.class)) {
            return "ModuleSectionRealm";
        } else if (clazz.equals(SurveyDraftRealm.class)) {
            return "SurveyDraftRealm";
        } else if (clazz.equals(SurveyGroupRealm.class)) {
            return "SurveyGroupRealm";
        } else if (clazz.equals(InfraUnitRealm.class)) {
            return "InfraUnitRealm";
        } else if (clazz.equals(PageTrackerRealm.class)) {
            return "PageTrackerRealm";
        } else if (clazz.equals(ModuleImageResponseRealm.class)) {
            return "ModuleImageResponseRealm";
        } else if (clazz.equals(ModuleIndividualResponseRealm.class)) {
            return "ModuleIndividualResponseRealm";
        } else if (clazz.equals(ModuleSurveyResponseRealm.class)) {
            return "ModuleSurveyResponseRealm";
        } else if (clazz.equals(DependencyModel.class)) {
            return "DependencyModel";
        } else if (clazz.equals(RelationModel.class)) {
            return "RelationModel";
        } else if (clazz.equals(SyncStatusRealm.class)) {
            return "SyncStatusRealm";
        } else if (clazz.equals(AgroProductRealm.class)) {
            return "AgroProductRealm";
        } else if (clazz.equals(AnalysisRealm.class)) {
            return "AnalysisRealm";
        } else if (clazz.equals(LabDeliveryRealm.class)) {
            return "LabDeliveryRealm";
        } else if (clazz.equals(LabReportRealm.class)) {
            return "LabReportRealm";
        } else if (clazz.equals(LabResultRealm.class)) {
            return "LabResultRealm";
        } else if (clazz.equals(MeasureRealm.class)) {
            return "MeasureRealm";
        } else if (clazz.equals(MonitoringRealm.class)) {
            return "MonitoringRealm";
        } else if (clazz.equals(AppUpdateReleaseRealm.class)) {
            return "AppUpdateReleaseRealm";
        } else if (clazz.equals(CoffeeDeliveryCacheRealm.class)) {
            return "CoffeeDeliveryCacheRealm";
        } else if (clazz.equals(CoffeeDeliveryRealm.class)) {
            return "CoffeeDeliveryRealm";
        } else if (clazz.equals(DateBasedDeliveryCacheRealm.class)) {
            return "DateBasedDeliveryCacheRealm";
        } else if (clazz.equals(DeliveryBreakdownRealm.class)) {
            return "DeliveryBreakdownRealm";
        } else if (clazz.equals(CoffeeProcessRealm.class)) {
            return "CoffeeProcessRealm";
        } else if (clazz.equals(ConditioningBinProcessingRealm.class)) {
            return "ConditioningBinProcessingRealm";
        } else if (clazz.equals(DryingProcessingRealm.class)) {
            return "DryingProcessingRealm";
        } else if (clazz.equals(HopperProcessingRealm.class)) {
            return "HopperProcessingRealm";
        } else if (clazz.equals(ParchmentProcessingRealm.class)) {
            return "ParchmentProcessingRealm";
        } else if (clazz.equals(PulpingProcessingRealm.class)) {
            return "PulpingProcessingRealm";
        } else if (clazz.equals(SkinDryingProcessingRealm.class)) {
            return "SkinDryingProcessingRealm";
        } else if (clazz.equals(SoakingProcessingRealm.class)) {
            return "SoakingProcessingRealm";
        } else if (clazz.equals(StorageProcessingRealm.class)) {
            return "StorageProcessingRealm";
        } else if (clazz.equals(WashingProcessingRealm.class)) {
            return "WashingProcessingRealm";
        } else if (clazz.equals(ConditioningStorageRealm.class)) {
            return "ConditioningStorageRealm";
        } else if (clazz.equals(HopperProcessRealm.class)) {
            return "HopperProcessRealm";
        } else if (clazz.equals(ProcessingRealm.class)) {
            return "ProcessingRealm";
        } else if (clazz.equals(PulpingProcessRealm.class)) {
            return "PulpingProcessRealm";
        } else if (clazz.equals(SeasonRealm.class)) {
            return "SeasonRealm";
        } else if (clazz.equals(SoakingSkinningDryingRealm.class)) {
            return "SoakingSkinningDryingRealm";
        } else if (clazz.equals(WashingProcessRealm.class)) {
            return "WashingProcessRealm";
        } else if (clazz.equals(WashingReportRealm.class)) {
            return "WashingReportRealm";
        } else if (clazz.equals(CoopConfigurablesRealm.class)) {
            return "CoopConfigurablesRealm";
        } else if (clazz.equals(CoopRealm.class)) {
            return "CoopRealm";
        } else if (clazz.equals(AdvanceLoanCategoriesRealm.class)) {
            return "AdvanceLoanCategoriesRealm";
        } else if (clazz.equals(FarmerCreditLimitsRealm.class)) {
            return "FarmerCreditLimitsRealm";
        } else if (clazz.equals(AccountRealm.class)) {
            return "AccountRealm";
        } else if (clazz.equals(ExpenseBreakdownRealm.class)) {
            return "ExpenseBreakdownRealm";
        } else if (clazz.equals(ExpenseRealm.class)) {
            return "ExpenseRealm";
        } else if (clazz.equals(FactoryConfigRealm.class)) {
            return "FactoryConfigRealm";
        } else if (clazz.equals(FactoryRealm.class)) {
            return "FactoryRealm";
        } else if (clazz.equals(BreakdownRealm.class)) {
            return "BreakdownRealm";
        } else if (clazz.equals(CoopInventoryRealm.class)) {
            return "CoopInventoryRealm";
        } else if (clazz.equals(FactoryInventoryRealm.class)) {
            return "FactoryInventoryRealm";
        } else if (clazz.equals(InputRequestRealm.class)) {
            return "InputRequestRealm";
        } else if (clazz.equals(InventoryTransactionRealm.class)) {
            return "InventoryTransactionRealm";
        } else if (clazz.equals(ProductRealm.class)) {
            return "ProductRealm";
        } else if (clazz.equals(StockInInvoice.class)) {
            return "StockInInvoice";
        } else if (clazz.equals(FarmerRegistrationConfigRealm.class)) {
            return "FarmerRegistrationConfigRealm";
        } else if (clazz.equals(FarmerRegistrationRealm.class)) {
            return "FarmerRegistrationRealm";
        } else if (clazz.equals(FarmRegistrationConfigRealm.class)) {
            return "FarmRegistrationConfigRealm";
        } else if (clazz.equals(FarmRegistrationRealm.class)) {
            return "FarmRegistrationRealm";
        } else if (clazz.equals(FieldGroupRealm.class)) {
            return "FieldGroupRealm";
        } else if (clazz.equals(FieldListRealm.class)) {
            return "FieldListRealm";
        } else if (clazz.equals(HarvestMethodRealm.class)) {
            return "HarvestMethodRealm";
        } else if (clazz.equals(PlantedVarietyRealm.class)) {
            return "PlantedVarietyRealm";
        } else if (clazz.equals(RegistrationConfigFieldRealm.class)) {
            return "RegistrationConfigFieldRealm";
        } else if (clazz.equals(FarmPlotRealm.class)) {
            return "FarmPlotRealm";
        } else if (clazz.equals(FarmLocation.class)) {
            return "FarmLocation";
        } else if (clazz.equals(FarmMappingLocationRealm.class)) {
            return "FarmMappingLocationRealm";
        } else if (clazz.equals(FarmMappingRealm.class)) {
            return "FarmMappingRealm";
        } else if (clazz.equals(FarmerActivation.class)) {
            return "FarmerActivation";
        } else if (clazz.equals(FarmVisitRealm.class)) {
            return "FarmVisitRealm";
        } else if (clazz.equals(RecommendationRealm.class)) {
            return "RecommendationRealm";
        } else if (clazz.equals(NkgConfigurableRealm.class)) {
            return "NkgConfigurableRealm";
        } else if (clazz.equals(ProductMetaRealm.class)) {
            return "ProductMetaRealm";
        } else if (clazz.equals(ProjectConfig.class)) {
            return "ProjectConfig";
        } else if (clazz.equals(RecordDeliveryRealm.class)) {
            return "RecordDeliveryRealm";
        } else if (clazz.equals(RecordInputTypeRealm.class)) {
            return "RecordInputTypeRealm";
        } else if (clazz.equals(AuditRealm.class)) {
            return "AuditRealm";
        } else if (clazz.equals(ComplianceRealm.class)) {
            return "ComplianceRealm";
        } else if (clazz.equals(QuestionsAnswerRealm.class)) {
            return "QuestionsAnswerRealm";
        } else if (clazz.equals(QuestionsConfigRealm.class)) {
            return "QuestionsConfigRealm";
        } else if (clazz.equals(TrainingConfigRealm.class)) {
            return "TrainingConfigRealm";
        } else if (clazz.equals(TrainingParticipantRealm.class)) {
            return "TrainingParticipantRealm";
        } else if (clazz.equals(TrainingProviderRealm.class)) {
            return "TrainingProviderRealm";
        } else if (clazz.equals(TrainingRealm.class)) {
            return "TrainingRealm";
        } else {
            // Reached only when clazz equals none of the listed classes, including any class
            // present in MODEL_CLASSES that has no branch here. The helper builds the exception
            // and this method throws it, so an unmatched class never gets a fallback name.
            throw getMissingProxyClassException(clazz);
        }
    }

}
