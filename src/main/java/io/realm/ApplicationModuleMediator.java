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

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// Registry of the model classes that the mediator knows about, built once in a static block.
@RealmModule
class ApplicationModuleMediator extends RealmProxyMediator {

    /**
     * Assigned exactly once, in the static block below, while the class is initialized. The JVM
     * runs that block a single time and makes the finished set visible to every thread that uses
     * the class afterwards.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity 88 matches the number of add calls below. HashSet rounds it up to a table
        // of 128 buckets, and with the default load factor of 0.75 it resizes only after 96
        // entries, so all 88 classes fit without rehashing. Going past 96 entries without raising
        // this number costs one resize at class load but does not change the result.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(88);
        // The order of these calls has no meaning, because HashSet iteration order follows
        // hashing, not insertion. A class added twice is kept only once, so the set would then
        // hold fewer entries than there are add lines. A model class must be added here to be part
        // of MODEL_CLASSES, and each one needs a matching import above.
        modelClasses.add(ModuleAnswerRealm.class);
        modelClasses.add(ModuleQuestionRealm.class);
        modelClasses.add(ModuleSectionRealm.class);
        modelClasses.add(SurveyDraftRealm.class);
        modelClasses.add(SurveyGroupRealm.class);
        modelClasses.add(InfraUnitRealm.class);
        modelClasses.add(PageTrackerRealm.class);
        modelClasses.add(ModuleImageResponseRealm.class);
        modelClasses.add(ModuleIndividualResponseRealm.class);
        modelClasses.add(ModuleSurveyResponseRealm.class);
        modelClasses.add(DependencyModel.class);
        modelClasses.add(RelationModel.class);
        modelClasses.add(SyncStatusRealm.class);
        modelClasses.add(AgroProductRealm.class);
        modelClasses.add(AnalysisRealm.class);
        modelClasses.add(LabDeliveryRealm.class);
        modelClasses.add(LabReportRealm.class);
        modelClasses.add(LabResultRealm.class);
        modelClasses.add(MeasureRealm.class);
        modelClasses.add(MonitoringRealm.class);
        modelClasses.add(AppUpdateReleaseRealm.class);
        modelClasses.add(CoffeeDeliveryCacheRealm.class);
        modelClasses.add(CoffeeDeliveryRealm.class);
        modelClasses.add(DateBasedDeliveryCacheRealm.class);
        modelClasses.add(DeliveryBreakdownRealm.class);
        modelClasses.add(CoffeeProcessRealm.class);
        modelClasses.add(ConditioningBinProcessingRealm.class);
        modelClasses.add(DryingProcessingRealm.class);
        modelClasses.add(HopperProcessingRealm.class);
        modelClasses.add(ParchmentProcessingRealm.class);
        modelClasses.add(PulpingProcessingRealm.class);
        modelClasses.add(SkinDryingProcessingRealm.class);
        modelClasses.add(SoakingProcessingRealm.class);
        modelClasses.add(StorageProcessingRealm.class);
        modelClasses.add(WashingProcessingRealm.class);
        modelClasses.add(ConditioningStorageRealm.class);
        modelClasses.add(HopperProcessRealm.class);
        modelClasses.add(ProcessingRealm.class);
        modelClasses.add(PulpingProcessRealm.class);
        modelClasses.add(SeasonRealm.class);
        modelClasses.add(SoakingSkinningDryingRealm.class);
        modelClasses.add(WashingProcessRealm.class);
        modelClasses.add(WashingReportRealm.class);
        modelClasses.add(CoopConfigurablesRealm.class);
        modelClasses.add(CoopRealm.class);
        modelClasses.add(AdvanceLoanCategoriesRealm.class);
        modelClasses.add(FarmerCreditLimitsRealm.class);
        modelClasses.add(AccountRealm.class);
        modelClasses.add(ExpenseBreakdownRealm.class);
        modelClasses.add(ExpenseRealm.class);
        modelClasses.add(FactoryConfigRealm.class);
        modelClasses.add(FactoryRealm.class);
        modelClasses.add(BreakdownRealm.class);
        modelClasses.add(CoopInventoryRealm.class);
        modelClasses.add(FactoryInventoryRealm.class);
        modelClasses.add(InputRequestRealm.class);
        modelClasses.add(InventoryTransactionRealm.class);
        modelClasses.add(ProductRealm.class);
        modelClasses.add(StockInInvoice.class);
        modelClasses.add(FarmerRegistrationConfigRealm.class);
        modelClasses.add(FarmerRegistrationRealm.class);
        modelClasses.add(FarmRegistrationConfigRealm.class);
        modelClasses.add(FarmRegistrationRealm.class);
        modelClasses.add(FieldGroupRealm.class);
        modelClasses.add(FieldListRealm.class);
        modelClasses.add(HarvestMethodRealm.class);
        modelClasses.add(PlantedVarietyRealm.class);
        modelClasses.add(RegistrationConfigFieldRealm.class);
        modelClasses.add(FarmPlotRealm.class);
        modelClasses.add(FarmLocation.class);
        modelClasses.add(FarmMappingLocationRealm.class);
        modelClasses.add(FarmMappingRealm.class);
        modelClasses.add(FarmerActivation.class);
        modelClasses.add(FarmVisitRealm.class);
        modelClasses.add(RecommendationRealm.class);
        modelClasses.add(NkgConfigurableRealm.class);
        modelClasses.add(ProductMetaRealm.class);
        modelClasses.add(ProjectConfig.class);
        modelClasses.add(RecordDeliveryRealm.class);
        modelClasses.add(RecordInputTypeRealm.class);
        modelClasses.add(AuditRealm.class);
        modelClasses.add(ComplianceRealm.class);
        modelClasses.add(QuestionsAnswerRealm.class);
        modelClasses.add(QuestionsConfigRealm.class);
        modelClasses.add(TrainingConfigRealm.class);
        modelClasses.add(TrainingParticipantRealm.class);
        modelClasses.add(TrainingProviderRealm.class);
        modelClasses.add(TrainingRealm.class);
        // From here on the set is read-only: add, remove or clear on MODEL_CLASSES throws
        // UnsupportedOperationException. The wrapper is a view over the local HashSet, and no
        // other reference to that set survives this block, so the contents cannot change after
        // initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

}
