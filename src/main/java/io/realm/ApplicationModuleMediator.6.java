/*
 * Builds the table of expected database schemas for the 88 model classes listed here, keyed by
 * each model's class. The single method creates a fresh HashMap, calls the static
 * getExpectedObjectSchemaInfo of each model's proxy class, and stores the result under the
 * matching class literal. No state is kept between calls: every call rebuilds all 88 entries, so
 * each caller gets its own map. A model class missing from the put list gets no entry here, so a
 * new model class needs its own put line pairing the class with its own proxy.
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * The class has no access modifier, so only code in the io.realm package can name it. The proxy
 * classes it calls are used without imports, which under Java's rules means they are in io.realm
 * too. Keeping this class in io.realm is what lets it reach them without qualification.
 */
@RealmModule
class ApplicationModuleMediator extends RealmProxyMediator {

    /**
     * The declared map type limits keys to subtypes of RealmModel, so each class literal used as a
     * key must implement RealmModel or the put call would not compile. The values are only as
     * correct as the pairing of key and proxy on each line, and nothing here checks that pairing.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 88 matches the number of put calls below. With HashMap's default
        // load factor of 0.75, a requested capacity of 88 is rounded up to a table of 128 slots,
        // which holds 96 entries before resizing. So all 88 entries fit without a resize. Adding 9
        // more models would make 97 entries, and the table would then double to 256. The capacity
        // is only a sizing hint, so a wrong count costs a resize, not correctness.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(88);
        // Each line gets the value from the proxy class whose name is the model's package path
        // with dots turned into underscores, followed by the class name and "RealmProxy". For
        // ModuleAnswerRealm in the survey download package, that gives the proxy named on this
        // line. Putting a value from another model's proxy under this key would register the wrong
        // schema for ModuleAnswerRealm.
        map.put(ModuleAnswerRealm.class, com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ModuleQuestionRealm.class, com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleQuestionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ModuleSectionRealm.class, com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleSectionRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The survey draft and survey group models sit in the same download package as the answer,
        // question and section models. Each has a different class name and so its own key, so none
        // of these five puts overwrites another.
        map.put(SurveyDraftRealm.class, com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyDraftRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SurveyGroupRealm.class, com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyGroupRealmRealmProxy.getExpectedObjectSchemaInfo());
        // InfraUnitRealm and PageTrackerRealm sit one package above download. Their proxy names
        // are therefore shorter and lack the "download_" segment. The naming rule from the first
        // entry still fixes which proxy goes with which class.
        map.put(InfraUnitRealm.class, com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_InfraUnitRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PageTrackerRealm.class, com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_PageTrackerRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The upload package holds the image, individual and survey response models. They are
        // separate classes from the download models above, so their keys cannot collide with those
        // entries.
        map.put(ModuleImageResponseRealm.class, com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ModuleIndividualResponseRealm.class, com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ModuleSurveyResponseRealm.class, com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        // DependencyModel and RelationModel lack the "Realm" suffix in their class names. Because
        // the proxy name appends "RealmProxy" directly to the class name, their proxies end in
        // "ModelRealmProxy" rather than "RealmRealmProxy".
        map.put(DependencyModel.class, com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_DependencyModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RelationModel.class, com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_RelationModelRealmProxy.getExpectedObjectSchemaInfo());
        // SyncStatusRealm comes from a features package other than the survey module. It is still
        // keyed the same way as every other entry.
        map.put(SyncStatusRealm.class, com_dalrovex_ke_nkgcoffee_features_sync_status_SyncStatusRealmRealmProxy.getExpectedObjectSchemaInfo());
        // AgroProductRealm sits directly in the realm_db package, so its proxy name has no
        // subpackage segment between "realm_db_" and the class name.
        map.put(AgroProductRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_AgroProductRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The six analysis models share one package and are keyed by class. Their relative order
        // in this list has no effect, because HashMap does not keep insertion order when iterated.
        map.put(AnalysisRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LabDeliveryRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabDeliveryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LabReportRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabReportRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LabResultRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MeasureRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MonitoringRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy.getExpectedObjectSchemaInfo());
        // AppUpdateReleaseRealm is another model directly in realm_db, placed between package
        // groups. Like every other line, only its key and value matter, not where it appears in
        // the sequence.
        map.put(AppUpdateReleaseRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_AppUpdateReleaseRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The four coffee delivery models, including the two cache models, each get their own
        // schema entry. Each key is a distinct class, so the delivery cache and the date-based
        // delivery cache stay separate entries.
        map.put(CoffeeDeliveryCacheRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CoffeeDeliveryRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DateBasedDeliveryCacheRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryBreakdownRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The ten models from the coffee_processing package start here. Several of them have names
        // close to models in the coffee_processing_old package below, for example
        // PulpingProcessingRealm here and PulpingProcessRealm there. They are different classes,
        // so both sets of entries coexist in the map.
        map.put(CoffeeProcessRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConditioningBinProcessingRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ConditioningBinProcessingRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DryingProcessingRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HopperProcessingRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_HopperProcessingRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ParchmentProcessingRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ParchmentProcessingRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PulpingProcessingRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_PulpingProcessingRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SkinDryingProcessingRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SkinDryingProcessingRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SoakingProcessingRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SoakingProcessingRealmRealmProxy.getExpectedObjectSchemaInfo());
        // StorageProcessingRealm and WashingProcessingRealm complete the coffee_processing group.
        // Their counterparts in the other package are ConditioningStorageRealm and
        // WashingProcessRealm, which are different keys.
        map.put(StorageProcessingRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WashingProcessingRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_WashingProcessingRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The eight coffee_processing_old models start here. Their class literals come from a
        // different package than the similar-sounding processing models above. A HashMap put with
        // an existing key would silently replace the earlier value, but no key in this list
        // repeats.
        map.put(ConditioningStorageRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ConditioningStorageRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HopperProcessRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProcessingRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PulpingProcessRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxy.getExpectedObjectSchemaInfo());
        // SeasonRealm is grouped with the old processing models only by package. Its entry is
        // handled exactly like every other one.
        map.put(SeasonRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SeasonRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SoakingSkinningDryingRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WashingProcessRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingProcessRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WashingReportRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingReportRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The coop configurables and coop models sit directly in realm_db. Their proxy names
        // follow the short form, without a subpackage segment.
        map.put(CoopConfigurablesRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_CoopConfigurablesRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CoopRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_CoopRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The two credit limit models come from the credit_limit package. Their proxy names
        // therefore contain "credit_limit_" between "realm_db_" and the class name.
        map.put(AdvanceLoanCategoriesRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_AdvanceLoanCategoriesRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FarmerCreditLimitsRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_FarmerCreditLimitsRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The three expense models share the expense_model subpackage, which appears twice in the
        // proxy name as "expense_expense_model". Packages nested this way lengthen the proxy name
        // but do not change the rule.
        map.put(AccountRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_AccountRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ExpenseBreakdownRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseBreakdownRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ExpenseRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The factory config and factory models sit directly in realm_db. They are distinct from
        // the factory inventory models that follow, which live in a nested package.
        map.put(FactoryConfigRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_FactoryConfigRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FactoryRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_FactoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The seven factory inventory models start here. BreakdownRealm in this package and
        // DeliveryBreakdownRealm above are different classes with different keys.
        map.put(BreakdownRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CoopInventoryRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_CoopInventoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FactoryInventoryRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_FactoryInventoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(InputRequestRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(InventoryTransactionRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InventoryTransactionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_ProductRealmRealmProxy.getExpectedObjectSchemaInfo());
        // StockInInvoice has no "Realm" suffix, so its proxy name ends "StockInInvoiceRealmProxy",
        // following the same rule as DependencyModel above.
        map.put(StockInInvoice.class, com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy.getExpectedObjectSchemaInfo());
        // The nine farmer registration and field models start here. The farmer and farm
        // registration models, and their config models, are four separate classes, so they give
        // four separate entries.
        map.put(FarmerRegistrationConfigRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationConfigRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FarmerRegistrationRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FarmRegistrationConfigRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationConfigRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FarmRegistrationRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FieldGroupRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldGroupRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FieldListRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldListRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The harvest method, planted variety and registration config field models finish the
        // farmer package group.
        map.put(HarvestMethodRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_HarvestMethodRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PlantedVarietyRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_PlantedVarietyRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RegistrationConfigFieldRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_RegistrationConfigFieldRealmRealmProxy.getExpectedObjectSchemaInfo());
        // FarmPlotRealm sits in farm_mapping itself, not in its farm_mapping_model subpackage.
        // That is why its proxy name has no "farm_mapping_model_" segment, unlike the next three
        // entries.
        map.put(FarmPlotRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_FarmPlotRealmRealmProxy.getExpectedObjectSchemaInfo());
        // FarmLocation has no "Realm" suffix, so its proxy ends "FarmLocationRealmProxy".
        // FarmMappingLocationRealm on the next line is a different class with a separate entry.
        map.put(FarmLocation.class, com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FarmMappingLocationRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingLocationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FarmMappingRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingRealmRealmProxy.getExpectedObjectSchemaInfo());
        // FarmerActivation also lacks the suffix. It shares the farm_visit_model package with the
        // farm visit and recommendation models.
        map.put(FarmerActivation.class, com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_FarmerActivationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FarmVisitRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_FarmVisitRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecommendationRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_RecommendationRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The configurable, product meta, project config, record delivery and record input type
        // models all sit directly in realm_db. ProjectConfig has no "Realm" suffix, so its proxy
        // name ends "ProjectConfigRealmProxy".
        map.put(NkgConfigurableRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_NkgConfigurableRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductMetaRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProjectConfig.class, com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecordDeliveryRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_RecordDeliveryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecordInputTypeRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The four sustainability models start here. The questions answer and questions config
        // models are separate classes, so each gets its own schema entry.
        map.put(AuditRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_AuditRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ComplianceRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_ComplianceRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionsAnswerRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionsConfigRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The four training models complete the list. This brings the total to 88 put calls, equal
        // to the capacity given when the map was created.
        map.put(TrainingConfigRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingConfigRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TrainingParticipantRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingParticipantRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TrainingProviderRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingProviderRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TrainingRealm.class, com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The map returned is the writable HashMap itself, not a read-only view. Each call builds
        // a new one, so a caller that changes its copy does not affect what later calls return.
        return map;
    }
}
