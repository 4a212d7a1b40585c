/*
 * Routes Realm's per-model operations to the proxy class that belongs to each persisted model
 * type, for a fixed set of 88 model classes spread over the survey, sync, analysis, delivery,
 * processing, inventory, farmer, farm, sustainability and training packages. A static block fills
 * one immutable class set once, at class initialization, and that set is the only state; the three
 * overridden methods keep no fields and read none. copyOrUpdate, createColumnInfo and
 * createDetachedCopy each work from a model class, walk an if-else chain of exact equals tests in
 * the same order as the set is filled, and hand the call to the matching proxy's static method of
 * the same name. A class that no test matches falls through to the exception from
 * getMissingProxyClassException. Registering a model takes one set entry plus one branch in each
 * of the three chains.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Registry of the model classes that the mediator knows about, built once in a static block.
@RealmModule
class ApplicationModuleMediator extends RealmProxyMediator {

    /**
     * Holds the class set built below. It is assigned once, inside the static block, and wrapped
     * by Collections.unmodifiableSet, so add or remove through this reference throws
     * UnsupportedOperationException. Because it is static final and set during class
     * initialization, every instance and thread sees the same filled set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 88 equals the number of add calls that follow. HashSet rounds it
        // up to a table of 128 buckets with a resize threshold of 128 × 0.75 = 96, so all 88
        // classes fit without a rehash; more than eight further entries would trigger one.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(88);
        // Entries 1 to 5 are the survey module's download models. A HashSet keeps no order, so
        // this sequence matters only as the pattern the three dispatch chains follow. A class
        // added twice is stored once, because add on an element already present returns false and
        // changes nothing.
        modelClasses.add(ModuleAnswerRealm.class);
        modelClasses.add(ModuleQuestionRealm.class);
        modelClasses.add(ModuleSectionRealm.class);
        modelClasses.add(SurveyDraftRealm.class);
        modelClasses.add(SurveyGroupRealm.class);
        // InfraUnitRealm and PageTrackerRealm sit directly in the survey module's realm_db package
        // rather than in download or upload, which is why their proxy names in the chains below
        // carry neither segment.
        modelClasses.add(InfraUnitRealm.class);
        modelClasses.add(PageTrackerRealm.class);
        // The three upload response models follow. Each still needs its own branch in all three
        // chains: a class present in this set but absent from a chain still reaches that chain's
        // final else and its exception.
        modelClasses.add(ModuleImageResponseRealm.class);
        modelClasses.add(ModuleIndividualResponseRealm.class);
        modelClasses.add(ModuleSurveyResponseRealm.class);
        // DependencyModel and RelationModel are the only two survey module entries whose simple
        // names do not end in Realm, so their proxy names contain Realm once instead of twice.
        modelClasses.add(DependencyModel.class);
        modelClasses.add(RelationModel.class);
        // SyncStatusRealm, entry 13, comes from the sync_status feature and is the last entry
        // outside the shared realm_db package tree; every later entry is under
        // com.dalrovex.ke.nkgcoffee.realm_db.
        modelClasses.add(SyncStatusRealm.class);
        modelClasses.add(AgroProductRealm.class);
        // Entries 15 to 20 form the analysis group from analysis.analysis_model. Both package
        // levels appear in each of their proxy names, so moving one of these classes to another
        // package means renaming its proxy reference in all three chains.
        modelClasses.add(AnalysisRealm.class);
        modelClasses.add(LabDeliveryRealm.class);
        modelClasses.add(LabReportRealm.class);
        modelClasses.add(LabResultRealm.class);
        modelClasses.add(MeasureRealm.class);
        modelClasses.add(MonitoringRealm.class);
        modelClasses.add(AppUpdateReleaseRealm.class);
        // Entries 22 to 25 are the coffee delivery models. CoffeeDeliveryCacheRealm and
        // CoffeeDeliveryRealm are distinct classes even though one name contains the other;
        // matching is by class identity, not by name.
        modelClasses.add(CoffeeDeliveryCacheRealm.class);
        modelClasses.add(CoffeeDeliveryRealm.class);
        modelClasses.add(DateBasedDeliveryCacheRealm.class);
        modelClasses.add(DeliveryBreakdownRealm.class);
        // Entries 26 to 35 are the coffee_processing_model classes, and entries 36 to 43 below
        // come from coffee_processing_old. Several names pair up across the two groups, such as
        // HopperProcessingRealm here and HopperProcessRealm there, and each pair needs two
        // separate entries and branches.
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
        // Start of the coffee_processing_old group, entries 36 to 43.
        modelClasses.add(ConditioningStorageRealm.class);
        // HopperProcessRealm is a different class from HopperProcessingRealm added above; both
        // must stay in the set, and dropping either would leave its objects with a branch but no
        // registration entry.
        modelClasses.add(HopperProcessRealm.class);
        modelClasses.add(ProcessingRealm.class);
        modelClasses.add(PulpingProcessRealm.class);
        modelClasses.add(SeasonRealm.class);
        modelClasses.add(SoakingSkinningDryingRealm.class);
        modelClasses.add(WashingProcessRealm.class);
        modelClasses.add(WashingReportRealm.class);
        // CoopConfigurablesRealm and CoopRealm live at the realm_db root, unlike
        // CoopInventoryRealm, which is added later from factory_inventory.factory_inventory_model.
        modelClasses.add(CoopConfigurablesRealm.class);
        modelClasses.add(CoopRealm.class);
        // Entries 46 and 47 come from the credit_limit package, which adds a single level to their
        // proxy names.
        modelClasses.add(AdvanceLoanCategoriesRealm.class);
        modelClasses.add(FarmerCreditLimitsRealm.class);
        // Entries 48 to 50 are the expense models from expense.expense_model.
        modelClasses.add(AccountRealm.class);
        modelClasses.add(ExpenseBreakdownRealm.class);
        modelClasses.add(ExpenseRealm.class);
        modelClasses.add(FactoryConfigRealm.class);
        modelClasses.add(FactoryRealm.class);
        // BreakdownRealm is separate from DeliveryBreakdownRealm (entry 25) and
        // ExpenseBreakdownRealm (entry 49); the shared word in the names plays no part in lookup
        // or dispatch.
        modelClasses.add(BreakdownRealm.class);
        modelClasses.add(CoopInventoryRealm.class);
        modelClasses.add(FactoryInventoryRealm.class);
        modelClasses.add(InputRequestRealm.class);
        modelClasses.add(InventoryTransactionRealm.class);
        modelClasses.add(ProductRealm.class);
        // StockInInvoice, entry 59, is one of the entries whose simple name does not end in Realm,
        // so its proxy is StockInInvoiceRealmProxy.
        modelClasses.add(StockInInvoice.class);
        // Entries 60 to 68 are the farmer model package. FarmerRegistration* and FarmRegistration*
        // differ by two letters yet are four distinct classes, each with its own entry and
        // branches.
        modelClasses.add(FarmerRegistrationConfigRealm.class);
        modelClasses.add(FarmerRegistrationRealm.class);
        modelClasses.add(FarmRegistrationConfigRealm.class);
        modelClasses.add(FarmRegistrationRealm.class);
        modelClasses.add(FieldGroupRealm.class);
        modelClasses.add(FieldListRealm.class);
        modelClasses.add(HarvestMethodRealm.class);
        modelClasses.add(PlantedVarietyRealm.class);
        modelClasses.add(RegistrationConfigFieldRealm.class);
        // FarmPlotRealm sits in farm_mapping itself, while the next three entries sit one level
        // deeper in farm_mapping.farm_mapping_model.
        modelClasses.add(FarmPlotRealm.class);
        modelClasses.add(FarmLocation.class);
        modelClasses.add(FarmMappingLocationRealm.class);
        modelClasses.add(FarmMappingRealm.class);
        // Entries 73 to 75 come from farm_visit.farm_visit_model; FarmerActivation has no Realm
        // suffix.
        modelClasses.add(FarmerActivation.class);
        modelClasses.add(FarmVisitRealm.class);
        modelClasses.add(RecommendationRealm.class);
        // Entries 76 to 80 return to the realm_db root; ProjectConfig among them has no Realm
        // suffix.
        modelClasses.add(NkgConfigurableRealm.class);
        modelClasses.add(ProductMetaRealm.class);
        modelClasses.add(ProjectConfig.class);
        modelClasses.add(RecordDeliveryRealm.class);
        modelClasses.add(RecordInputTypeRealm.class);
        // Entries 81 to 84 are the sustainability models from sustainability.sustainability_model.
        modelClasses.add(AuditRealm.class);
        modelClasses.add(ComplianceRealm.class);
        modelClasses.add(QuestionsAnswerRealm.class);
        modelClasses.add(QuestionsConfigRealm.class);
        // Entries 85 to 88 are the training models. TrainingRealm, added last, is also the last
        // test in every dispatch chain.
        modelClasses.add(TrainingConfigRealm.class);
        modelClasses.add(TrainingParticipantRealm.class);
        modelClasses.add(TrainingProviderRealm.class);
        modelClasses.add(TrainingRealm.class);
        // Only the wrapped view is stored, so once the block ends the modifiable HashSet is
        // reachable from nowhere else and the set's contents cannot change after initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Dispatch point for the model classes imported above. Every class that must be copyable through
     * this mediator needs an import and exactly one branch in copyOrUpdate. A second branch for the
     * same class would never be reached, because the first equal match returns.
     *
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

        // Tests run top to bottom and stop at the first equal class, so a ModuleAnswerRealm,
        // passed plain or as its proxy, matches on this first test. A subclass of a listed model
        // that is not itself a proxy keeps its own class in clazz and matches no test at all.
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
            // Second test: a ModuleQuestionRealm costs one failed comparison before it lands here.
            // Each branch must name the same class in its equals test, its cast and its proxy; if
            // the test named one class and the cast another, the code would still compile but
            // throw ClassCastException for real input.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleQuestionRealmRealmProxy.copyOrUpdate(realm, (ModuleQuestionRealm) obj, update, cache));
        } else if (clazz.equals(ModuleSectionRealm.class)) {
            // ModuleSectionRealm is position 3; because every test is exact equality, reordering
            // branches changes only how many comparisons a class costs, never which branch it
            // reaches.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleSectionRealmRealmProxy.copyOrUpdate(realm, (ModuleSectionRealm) obj, update, cache));
        } else if (clazz.equals(SurveyDraftRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyDraftRealmRealmProxy.copyOrUpdate(realm, (SurveyDraftRealm) obj, update, cache));
        } else if (clazz.equals(SurveyGroupRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyGroupRealmRealmProxy.copyOrUpdate(realm, (SurveyGroupRealm) obj, update, cache));
        } else if (clazz.equals(InfraUnitRealm.class)) {
            // InfraUnitRealm's package has no download or upload level, so its proxy name goes
            // straight from realm_db to the class name:
            // com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_InfraUnitRealmRealmProxy.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_InfraUnitRealmRealmProxy.copyOrUpdate(realm, (InfraUnitRealm) obj, update, cache));
        } else if (clazz.equals(PageTrackerRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_PageTrackerRealmRealmProxy.copyOrUpdate(realm, (PageTrackerRealm) obj, update, cache));
        } else if (clazz.equals(ModuleImageResponseRealm.class)) {
            // For the upload models the package segment is upload, giving
            // com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy
            // for ModuleImageResponseRealm.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy.copyOrUpdate(realm, (ModuleImageResponseRealm) obj, update, cache));
        } else if (clazz.equals(ModuleIndividualResponseRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy.copyOrUpdate(realm, (ModuleIndividualResponseRealm) obj, update, cache));
        } else if (clazz.equals(ModuleSurveyResponseRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy.copyOrUpdate(realm, (ModuleSurveyResponseRealm) obj, update, cache));
        } else if (clazz.equals(DependencyModel.class)) {
            // DependencyModel does not end in Realm, so its proxy carries Realm only once, as
            // DependencyModelRealmProxy. The package segment utiles is used exactly as the import
            // spells it.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_DependencyModelRealmProxy.copyOrUpdate(realm, (DependencyModel) obj, update, cache));
        } else if (clazz.equals(RelationModel.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_RelationModelRealmProxy.copyOrUpdate(realm, (RelationModel) obj, update, cache));
        } else if (clazz.equals(SyncStatusRealm.class)) {
            // Position 13: a SyncStatusRealm passes twelve failed equals tests before this branch
            // copies it.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_features_sync_status_SyncStatusRealmRealmProxy.copyOrUpdate(realm, (SyncStatusRealm) obj, update, cache));
        } else if (clazz.equals(AgroProductRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_AgroProductRealmRealmProxy.copyOrUpdate(realm, (AgroProductRealm) obj, update, cache));
        } else if (clazz.equals(AnalysisRealm.class)) {
            // Nested packages keep every level, repeated words included: analysis.analysis_model
            // yields analysis_analysis_model in the proxy name, and dropping a level would
            // reference a class name that does not exist, which fails to compile.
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
            // AppUpdateReleaseRealm is at the realm_db root, so its proxy name has no subpackage
            // segment between realm_db and the class name.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_AppUpdateReleaseRealmRealmProxy.copyOrUpdate(realm, (AppUpdateReleaseRealm) obj, update, cache));
        } else if (clazz.equals(CoffeeDeliveryCacheRealm.class)) {
            // CoffeeDeliveryCacheRealm and CoffeeDeliveryRealm, at positions 22 and 23, are told
            // apart by class identity, so neither can reach the other's proxy whatever order their
            // branches are in.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy.copyOrUpdate(realm, (CoffeeDeliveryCacheRealm) obj, update, cache));
        } else if (clazz.equals(CoffeeDeliveryRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy.copyOrUpdate(realm, (CoffeeDeliveryRealm) obj, update, cache));
        } else if (clazz.equals(DateBasedDeliveryCacheRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy.copyOrUpdate(realm, (DateBasedDeliveryCacheRealm) obj, update, cache));
        } else if (clazz.equals(DeliveryBreakdownRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxy.copyOrUpdate(realm, (DeliveryBreakdownRealm) obj, update, cache));
        } else if (clazz.equals(CoffeeProcessRealm.class)) {
            // coffee_processing.coffee_processing_model becomes
            // coffee_processing_coffee_processing_model; underscores already in a package name
            // stay as they are, so the proxy name alone does not show where one package level ends
            // and the next begins.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy.copyOrUpdate(realm, (CoffeeProcessRealm) obj, update, cache));
        } else if (clazz.equals(ConditioningBinProcessingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ConditioningBinProcessingRealmRealmProxy.copyOrUpdate(realm, (ConditioningBinProcessingRealm) obj, update, cache));
        } else if (clazz.equals(DryingProcessingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy.copyOrUpdate(realm, (DryingProcessingRealm) obj, update, cache));
        } else if (clazz.equals(HopperProcessingRealm.class)) {
            // A HopperProcessRealm object fails this test, even though the names are close, and
            // goes on to its own branch in the older processing group at position 37.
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
            // Start of the coffee_processing_old branches, positions 36 to 43. They dispatch the
            // same way as the newer group; the package segment coffee_processing_old in each proxy
            // name is what keeps the paired classes apart.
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
            // WashingReportRealm closes the older group at position 43. WashingProcessRealm at 42
            // and WashingProcessingRealm at 35 are likewise separate classes with separate
            // proxies.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingReportRealmRealmProxy.copyOrUpdate(realm, (WashingReportRealm) obj, update, cache));
        } else if (clazz.equals(CoopConfigurablesRealm.class)) {
            // CoopConfigurablesRealm and CoopRealm live directly in realm_db, so their proxy names
            // run from realm_db straight to the class name, unlike CoopInventoryRealm, whose proxy
            // carries the factory_inventory path.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_CoopConfigurablesRealmRealmProxy.copyOrUpdate(realm, (CoopConfigurablesRealm) obj, update, cache));
        } else if (clazz.equals(CoopRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_CoopRealmRealmProxy.copyOrUpdate(realm, (CoopRealm) obj, update, cache));
        } else if (clazz.equals(AdvanceLoanCategoriesRealm.class)) {
            // credit_limit adds a single package level, giving
            // com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_AdvanceLoanCategoriesRealmRealmProxy.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_AdvanceLoanCategoriesRealmRealmProxy.copyOrUpdate(realm, (AdvanceLoanCategoriesRealm) obj, update, cache));
        } else if (clazz.equals(FarmerCreditLimitsRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_FarmerCreditLimitsRealmRealmProxy.copyOrUpdate(realm, (FarmerCreditLimitsRealm) obj, update, cache));
        } else if (clazz.equals(AccountRealm.class)) {
            // The expense models sit two levels down, in expense.expense_model, and both levels
            // appear in each of their proxy names.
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
            // BreakdownRealm is a different class from DeliveryBreakdownRealm at position 25 and
            // ExpenseBreakdownRealm at position 49; each is tested by exact class, so the shared
            // word in the names plays no part in matching.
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
            // ProductRealm, AgroProductRealm at position 14 and ProductMetaRealm at position 77
            // are three distinct classes; an AgroProductRealm never reaches this branch because
            // its own test has already returned.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_ProductRealmRealmProxy.copyOrUpdate(realm, (ProductRealm) obj, update, cache));
        } else if (clazz.equals(StockInInvoice.class)) {
            // StockInInvoice has no Realm suffix, so its proxy name ends in
            // StockInInvoiceRealmProxy rather than in a doubled Realm.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy.copyOrUpdate(realm, (StockInInvoice) obj, update, cache));
        } else if (clazz.equals(FarmerRegistrationConfigRealm.class)) {
            // The farmer registration classes and the farm registration classes differ by two
            // letters. Keeping test, cast and proxy aligned is what sends a FarmRegistrationRealm
            // to its own proxy instead of to FarmerRegistrationRealm's.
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
            // FarmPlotRealm sits in farm_mapping itself while the next three are in
            // farm_mapping.farm_mapping_model, so its proxy name lacks the farm_mapping_model
            // segment.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_FarmPlotRealmRealmProxy.copyOrUpdate(realm, (FarmPlotRealm) obj, update, cache));
        } else if (clazz.equals(FarmLocation.class)) {
            // FarmLocation has no Realm suffix: its proxy is
            // com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmLocationRealmProxy.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmLocationRealmProxy.copyOrUpdate(realm, (FarmLocation) obj, update, cache));
        } else if (clazz.equals(FarmMappingLocationRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingLocationRealmRealmProxy.copyOrUpdate(realm, (FarmMappingLocationRealm) obj, update, cache));
        } else if (clazz.equals(FarmMappingRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingRealmRealmProxy.copyOrUpdate(realm, (FarmMappingRealm) obj, update, cache));
        } else if (clazz.equals(FarmerActivation.class)) {
            // FarmerActivation, position 73, likewise lacks the Realm suffix, giving
            // FarmerActivationRealmProxy at the end of its proxy name.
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
            // ProjectConfig is the third realm_db root class without a Realm suffix, so its proxy
            // is com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy.copyOrUpdate(realm, (ProjectConfig) obj, update, cache));
        } else if (clazz.equals(RecordDeliveryRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_RecordDeliveryRealmRealmProxy.copyOrUpdate(realm, (RecordDeliveryRealm) obj, update, cache));
        } else if (clazz.equals(RecordInputTypeRealm.class)) {
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy.copyOrUpdate(realm, (RecordInputTypeRealm) obj, update, cache));
        } else if (clazz.equals(AuditRealm.class)) {
            // sustainability.sustainability_model repeats the package word, and the proxy name
            // repeats it too.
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
            // TrainingRealm is the 88th and last test, reached only after 87 failed equals calls;
            // a branch appended after it would cost one comparison more for its own class and
            // nothing for the others.
            return clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy.copyOrUpdate(realm, (TrainingRealm) obj, update, cache));
        } else {
            // Reached when clazz equals none of the 88 listed classes. No proxy has been called on
            // this path, so this method leaves obj untouched and writes nothing to realm before
            // the exception propagates.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class in this schema to its proxy class, with one branch per model. A model with
     * no branch here is outside the schema this mediator serves, and any request about it ends in the
     * exception thrown at the end of the chain.
     *
     * Returns the column layout for one model class, built by that class's proxy from the supplied
     * schema info. The schema info is passed through unchanged, and this method adds no columns of
     * its own. Only the exact classes listed below are accepted.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass receives clazz before any comparison, so a class it rejects is stopped here
        // and never reaches the chain or the exception at its end.
        checkClass(clazz);

        // Unlike copyOrUpdate, clazz is compared exactly as given, with no step from proxy class
        // to superclass, so callers must pass the model class itself; a proxy class object would
        // match no test and fall to the final exception.
        if (clazz.equals(ModuleAnswerRealm.class)) {
            // The proxy's ColumnInfo is returned as it comes back; this method keeps no copy, so a
            // second call for the same class reaches the proxy again.
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModuleQuestionRealm.class)) {
            // The same schemaInfo object is handed to whichever single proxy is chosen; no other
            // proxy sees it during this call.
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleQuestionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModuleSectionRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleSectionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SurveyDraftRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyDraftRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SurveyGroupRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyGroupRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InfraUnitRealm.class)) {
            // For clazz = InfraUnitRealm.class, five tests fail and the sixth selects this branch.
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_InfraUnitRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PageTrackerRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_PageTrackerRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModuleImageResponseRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModuleIndividualResponseRealm.class)) {
            // ModuleIndividualResponseRealm is position 9, between the image and survey response
            // models of the upload package.
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModuleSurveyResponseRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DependencyModel.class)) {
            // DependencyModel at position 11 maps to DependencyModelRealmProxy, with Realm
            // appearing once because the class name has no Realm suffix.
            return com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_DependencyModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RelationModel.class)) {
            return com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_RelationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncStatusRealm.class)) {
            // The features segment appears here because SyncStatusRealm's package is under
            // features, unlike every class from position 14 onward.
            return com_dalrovex_ke_nkgcoffee_features_sync_status_SyncStatusRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AgroProductRealm.class)) {
            // AgroProductRealm, position 14, is the first class from the shared realm_db tree; its
            // proxy name is com_dalrovex_ke_nkgcoffee_realm_db_AgroProductRealmRealmProxy.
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
            // MeasureRealm, position 19, uses the same analysis_analysis_model segment as the
            // other analysis classes.
            return com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MonitoringRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppUpdateReleaseRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_AppUpdateReleaseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoffeeDeliveryCacheRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoffeeDeliveryRealm.class)) {
            // CoffeeDeliveryRealm at position 23 is reached after the cache class at 22 fails its
            // test, since the two classes are not equal.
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
            // ParchmentProcessingRealm is position 30, the fifth class of the
            // coffee_processing_model group.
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
            // ConditioningStorageRealm, from the older package, is a separate class from
            // ConditioningBinProcessingRealm at position 27, and each asks its own proxy for its
            // columns.
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ConditioningStorageRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HopperProcessRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProcessingRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PulpingProcessRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SeasonRealm.class)) {
            // SeasonRealm is position 40 and lives in coffee_processing_old, so its proxy name
            // contains coffee_processing_old_SeasonRealmRealmProxy.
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
            // CoopRealm at position 45 follows CoopConfigurablesRealm; both are realm_db root
            // classes.
            return com_dalrovex_ke_nkgcoffee_realm_db_CoopRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdvanceLoanCategoriesRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_AdvanceLoanCategoriesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmerCreditLimitsRealm.class)) {
            // FarmerCreditLimitsRealm, position 47, is the second of the two credit_limit classes.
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
            // FactoryRealm is position 52, directly after FactoryConfigRealm; the
            // factory_inventory classes that follow are in a deeper package despite the shared
            // word.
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
            // ProductRealm is position 58, after 57 failed tests, and uses the
            // factory_inventory_factory_inventory_model segment.
            return com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_ProductRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StockInInvoice.class)) {
            // StockInInvoice at position 59 has a single Realm in its proxy name because its class
            // name lacks the suffix.
            return com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmerRegistrationConfigRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationConfigRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmerRegistrationRealm.class)) {
            // FarmerRegistrationRealm is position 61; FarmRegistrationRealm at 63 is a different
            // class with a different proxy.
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
            // FarmPlotRealm's proxy name stops at farm_mapping because the class is not in
            // farm_mapping_model.
            return com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_FarmPlotRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FarmLocation.class)) {
            // FarmLocation is position 70; its proxy is FarmLocationRealmProxy with one Realm.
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
            // ProjectConfig, position 78, maps to ProjectConfigRealmProxy at the realm_db root.
            return com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecordDeliveryRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_RecordDeliveryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecordInputTypeRealm.class)) {
            return com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AuditRealm.class)) {
            // AuditRealm opens the four sustainability classes, positions 81 to 84.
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
            // TrainingRealm is the 88th test; a lookup for it compares against all 87 earlier
            // classes first.
            return com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached when clazz passed checkClass but equals none of the 88 listed classes, for
            // example a proxy class object or a subclass of a listed model.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Routes each model class in this module to the static helpers of its own proxy class. Every model
     * type needs its own branch here. A type without one is never copied; it ends at
     * getMissingProxyClassException. Adding, renaming or moving a model class means adding or editing
     * its branch to match.
     *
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

        // clazz is a raw Class, and the step to the superclass runs unconditionally, unlike
        // copyOrUpdate. An object that is not a proxy therefore yields its own parent class, which
        // matches a branch only if that parent is itself one of the listed models; otherwise the
        // call ends at the final exception.
        if (clazz.equals(ModuleAnswerRealm.class)) {
            // The 0 is the starting depth: the object passed in is the top of the graph, and
            // maxDepth limits how far below it links are followed. A proxy name is the model's
            // package and class name joined with underscores, plus "RealmProxy". For example,
            // ModuleAnswerRealm in survey_module.realm_db.download becomes
            // com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxy.
            // "Realm" appears twice because the class name already ends in it.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxy.createDetachedCopy((ModuleAnswerRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ModuleQuestionRealm.class)) {
            // Because clazz is raw, clazz.cast returns Object and the (E) cast is unchecked; the
            // only runtime check is clazz.cast against the model class, not against E. The
            // method's SuppressWarnings annotation covers this for every branch.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleQuestionRealmRealmProxy.createDetachedCopy((ModuleQuestionRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ModuleSectionRealm.class)) {
            // A managed ModuleSectionRealm reports its proxy class; getSuperclass turns that into
            // ModuleSectionRealm, which the third test matches.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleSectionRealmRealmProxy.createDetachedCopy((ModuleSectionRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(SurveyDraftRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyDraftRealmRealmProxy.createDetachedCopy((SurveyDraftRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(SurveyGroupRealm.class)) {
            // The downcast of realmObject to SurveyGroupRealm succeeds because realmObject's class
            // is a proxy whose parent is SurveyGroupRealm.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyGroupRealmRealmProxy.createDetachedCopy((SurveyGroupRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(InfraUnitRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_InfraUnitRealmRealmProxy.createDetachedCopy((InfraUnitRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(PageTrackerRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_PageTrackerRealmRealmProxy.createDetachedCopy((PageTrackerRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ModuleImageResponseRealm.class)) {
            // maxDepth goes through unchanged and only the starting depth is fixed at 0, so a
            // caller wanting a deeper or shallower copy changes maxDepth, not the literal in these
            // calls.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy.createDetachedCopy((ModuleImageResponseRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ModuleIndividualResponseRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy.createDetachedCopy((ModuleIndividualResponseRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ModuleSurveyResponseRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy.createDetachedCopy((ModuleSurveyResponseRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(DependencyModel.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_DependencyModelRealmProxy.createDetachedCopy((DependencyModel) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(RelationModel.class)) {
            // RelationModel's proxy is RelationModelRealmProxy, with Realm once, since the class
            // name has no Realm suffix.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_RelationModelRealmProxy.createDetachedCopy((RelationModel) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(SyncStatusRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_features_sync_status_SyncStatusRealmRealmProxy.createDetachedCopy((SyncStatusRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(AgroProductRealm.class)) {
            // AgroProductRealm at position 14 is reached after thirteen failed comparisons.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_AgroProductRealmRealmProxy.createDetachedCopy((AgroProductRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(AnalysisRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy.createDetachedCopy((AnalysisRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(LabDeliveryRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabDeliveryRealmRealmProxy.createDetachedCopy((LabDeliveryRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(LabReportRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabReportRealmRealmProxy.createDetachedCopy((LabReportRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(LabResultRealm.class)) {
            // LabResultRealm is position 18; every analysis branch hands the same cacheData map to
            // its proxy, so one detach call uses one map throughout.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy.createDetachedCopy((LabResultRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(MeasureRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxy.createDetachedCopy((MeasureRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(MonitoringRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy.createDetachedCopy((MonitoringRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(AppUpdateReleaseRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_AppUpdateReleaseRealmRealmProxy.createDetachedCopy((AppUpdateReleaseRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(CoffeeDeliveryCacheRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy.createDetachedCopy((CoffeeDeliveryCacheRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(CoffeeDeliveryRealm.class)) {
            // CoffeeDeliveryRealm and CoffeeDeliveryCacheRealm each detach through their own
            // proxy; exact equality keeps the cache class out of this branch.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy.createDetachedCopy((CoffeeDeliveryRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(DateBasedDeliveryCacheRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy.createDetachedCopy((DateBasedDeliveryCacheRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(DeliveryBreakdownRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxy.createDetachedCopy((DeliveryBreakdownRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(CoffeeProcessRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy.createDetachedCopy((CoffeeProcessRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ConditioningBinProcessingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ConditioningBinProcessingRealmRealmProxy.createDetachedCopy((ConditioningBinProcessingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(DryingProcessingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy.createDetachedCopy((DryingProcessingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(HopperProcessingRealm.class)) {
            // HopperProcessingRealm here and HopperProcessRealm at position 37 detach through
            // different proxies; the parent class returned by getSuperclass decides which.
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
            // ConditioningStorageRealm opens the coffee_processing_old branches at position 36;
            // its proxy name includes coffee_processing_old.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ConditioningStorageRealmRealmProxy.createDetachedCopy((ConditioningStorageRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(HopperProcessRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxy.createDetachedCopy((HopperProcessRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ProcessingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy.createDetachedCopy((ProcessingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(PulpingProcessRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxy.createDetachedCopy((PulpingProcessRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(SeasonRealm.class)) {
            // SeasonRealm at position 40 detaches through
            // com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SeasonRealmRealmProxy.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SeasonRealmRealmProxy.createDetachedCopy((SeasonRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(SoakingSkinningDryingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy.createDetachedCopy((SoakingSkinningDryingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(WashingProcessRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingProcessRealmRealmProxy.createDetachedCopy((WashingProcessRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(WashingReportRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingReportRealmRealmProxy.createDetachedCopy((WashingReportRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(CoopConfigurablesRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_CoopConfigurablesRealmRealmProxy.createDetachedCopy((CoopConfigurablesRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(CoopRealm.class)) {
            // A managed CoopRealm resolves through getSuperclass to CoopRealm and is matched here
            // at position 45.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_CoopRealmRealmProxy.createDetachedCopy((CoopRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(AdvanceLoanCategoriesRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_AdvanceLoanCategoriesRealmRealmProxy.createDetachedCopy((AdvanceLoanCategoriesRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmerCreditLimitsRealm.class)) {
            // FarmerCreditLimitsRealm, position 47, takes the credit_limit proxy path.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_FarmerCreditLimitsRealmRealmProxy.createDetachedCopy((FarmerCreditLimitsRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(AccountRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_AccountRealmRealmProxy.createDetachedCopy((AccountRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ExpenseBreakdownRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseBreakdownRealmRealmProxy.createDetachedCopy((ExpenseBreakdownRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ExpenseRealm.class)) {
            // ExpenseRealm at position 50 is the third expense class; ExpenseBreakdownRealm at 49
            // is tested just before it.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseRealmRealmProxy.createDetachedCopy((ExpenseRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FactoryConfigRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_FactoryConfigRealmRealmProxy.createDetachedCopy((FactoryConfigRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FactoryRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_FactoryRealmRealmProxy.createDetachedCopy((FactoryRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(BreakdownRealm.class)) {
            // BreakdownRealm at position 53 is matched only for its own class, never for
            // DeliveryBreakdownRealm or ExpenseBreakdownRealm objects.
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
            // StockInInvoice's proxy name ends in StockInInvoiceRealmProxy because the class name
            // lacks the Realm suffix.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy.createDetachedCopy((StockInInvoice) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmerRegistrationConfigRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationConfigRealmRealmProxy.createDetachedCopy((FarmerRegistrationConfigRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmerRegistrationRealm.class)) {
            // FarmerRegistrationRealm and FarmRegistrationRealm at positions 61 and 63 must each
            // keep their own class in test, cast and proxy for a detached copy to have the right
            // type.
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
            // FarmPlotRealm is one package level higher than the farm_mapping_model classes that
            // follow, so its proxy name is shorter.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_FarmPlotRealmRealmProxy.createDetachedCopy((FarmPlotRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmLocation.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmLocationRealmProxy.createDetachedCopy((FarmLocation) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmMappingLocationRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingLocationRealmRealmProxy.createDetachedCopy((FarmMappingLocationRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmMappingRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingRealmRealmProxy.createDetachedCopy((FarmMappingRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(FarmerActivation.class)) {
            // FarmerActivation, position 73, detaches through FarmerActivationRealmProxy.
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
            // ProjectConfig at position 78 maps to
            // com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy.createDetachedCopy((ProjectConfig) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(RecordDeliveryRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_RecordDeliveryRealmRealmProxy.createDetachedCopy((RecordDeliveryRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(RecordInputTypeRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy.createDetachedCopy((RecordInputTypeRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(AuditRealm.class)) {
            // AuditRealm starts the sustainability branches, positions 81 to 84, whose proxy names
            // repeat the sustainability word.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_AuditRealmRealmProxy.createDetachedCopy((AuditRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(ComplianceRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_ComplianceRealmRealmProxy.createDetachedCopy((ComplianceRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(QuestionsAnswerRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy.createDetachedCopy((QuestionsAnswerRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(QuestionsConfigRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.createDetachedCopy((QuestionsConfigRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(TrainingConfigRealm.class)) {
            // TrainingConfigRealm at position 85 starts the four training branches.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingConfigRealmRealmProxy.createDetachedCopy((TrainingConfigRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(TrainingParticipantRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingParticipantRealmRealmProxy.createDetachedCopy((TrainingParticipantRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(TrainingProviderRealm.class)) {
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingProviderRealmRealmProxy.createDetachedCopy((TrainingProviderRealm) realmObject, 0, maxDepth, cacheData));
        } else if (clazz.equals(TrainingRealm.class)) {
            // TrainingRealm is the last test, reached after 87 failed comparisons.
            return (E) clazz.cast(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy.createDetachedCopy((TrainingRealm) realmObject, 0, maxDepth, cacheData));
        } else {
            // Reached when the parent class of realmObject equals none of the 88 listed classes.
            // No proxy has run, so no detached copy is made and cacheData is left as it was passed
            // in.
            throw getMissingProxyClassException(clazz);
        }
    }

}
