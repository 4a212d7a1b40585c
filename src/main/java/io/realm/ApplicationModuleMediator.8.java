/*
 * Maps a requested Realm model class to a newly built proxy object that is bound to a given realm,
 * table row and column info. newInstance first stores those binding values in the object context
 * from BaseRealm. It then walks a chain of exact class comparisons over 88 model classes and
 * builds the matching generated proxy with a no-argument constructor. Those constructors take
 * nothing, so the context is the only path by which the realm and row reach the new object. It
 * must therefore be set before construction, and a finally block clears it on every exit, whether
 * a proxy is returned or an exception escapes.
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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

// Creates the proxy instance for a given model class, by checking the
// requested class against each known model and returning a matching proxy
// cast to the requested type.
@RealmModule
class ApplicationModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the base mediator's factory hook: the caller passes the target class plus the
     * realm, row and column info to bind, and gets back an instance typed as E. baseRealm arrives
     * as Object and is cast to BaseRealm inside the try. Passing any other kind of object
     * therefore fails with a ClassCastException before any proxy is built, and the context is
     * still cleared afterwards.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try, so if this lookup failed there would be nothing to undo, because
        // nothing has been set yet. Keeping the reference lets the finally clear exactly the
        // holder that set filled, instead of looking it up a second time.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything from set onward is guarded, so no return or throw path leaves this call's
        // realm, row and column info in the context, where a later construction could pick them
        // up.
        try {
            // Stores all five binding values in one call. The proxy constructors below take no
            // arguments, so this is how the realm, row, column info, default-value flag and
            // excluded field names reach the new object. The call must come before the chain; a
            // proxy built earlier would not see this call's values.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass is the base mediator's check on the requested class. It runs after the
            // context is set, so if it throws, control still reaches the finally and the context
            // is cleared. A null clazz would fail at the first equals call below at the latest,
            // and that call is also inside the try.
            checkClass(clazz);

            // Matching uses exact Class equality, not assignability. A subclass of a model, or a
            // proxy class itself, therefore matches no branch and ends at the missing-proxy
            // exception. The branches test distinct classes, so their order changes only how many
            // comparisons run, never which proxy is chosen.
            if (clazz.equals(ModuleAnswerRealm.class)) {
                // Each proxy class name is the model's package with dots turned into underscores,
                // then the model's simple name, then RealmProxy. ModuleAnswerRealm in the download
                // package thus becomes the download_ModuleAnswerRealmRealmProxy name seen here,
                // reached after a single comparison. clazz.cast returns the object as E after a
                // runtime check and would throw ClassCastException if the proxy were not an
                // instance of clazz.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxy());
            } else if (clazz.equals(ModuleQuestionRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleQuestionRealmRealmProxy());
            } else if (clazz.equals(ModuleSectionRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleSectionRealmRealmProxy());
            } else if (clazz.equals(SurveyDraftRealm.class)) {
                // Like every branch, this one returns from inside the try. The proxy is therefore
                // fully constructed while the context still holds this call's values, and the
                // finally clears the context only after the return value has been computed.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyDraftRealmRealmProxy());
            } else if (clazz.equals(SurveyGroupRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyGroupRealmRealmProxy());
            } else if (clazz.equals(InfraUnitRealm.class)) {
                // InfraUnitRealm sits directly under survey_module.realm_db rather than in its
                // download subpackage, so the download segment is absent from its proxy name. The
                // naming rule takes the real package of each model, not the grouping in this
                // chain.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_InfraUnitRealmRealmProxy());
            } else if (clazz.equals(PageTrackerRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_PageTrackerRealmRealmProxy());
            } else if (clazz.equals(ModuleImageResponseRealm.class)) {
                // The three upload-package models start here. Because equality is exact, each of
                // them must have its own branch to be constructible through this method; an upload
                // model without a branch would fall through to the exception.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy());
            } else if (clazz.equals(ModuleIndividualResponseRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy());
            } else if (clazz.equals(ModuleSurveyResponseRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy());
            } else if (clazz.equals(DependencyModel.class)) {
                // DependencyModel has no Realm suffix, so its proxy name is just the simple name
                // plus RealmProxy, with no doubled Realm. The same holds for RelationModel,
                // StockInInvoice, FarmLocation, FarmerActivation and ProjectConfig further down.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_DependencyModelRealmProxy());
            } else if (clazz.equals(RelationModel.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_features_survey_module_utiles_models_RelationModelRealmProxy());
            } else if (clazz.equals(SyncStatusRealm.class)) {
                // SyncStatusRealm is the thirteenth comparison. Any class placed later in the
                // chain costs one failed equals call for each earlier branch before its own proxy
                // is built.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_features_sync_status_SyncStatusRealmRealmProxy());
            } else if (clazz.equals(AgroProductRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_AgroProductRealmRealmProxy());
            } else if (clazz.equals(AnalysisRealm.class)) {
                // The six analysis-model classes sit together between AgroProductRealm and
                // AppUpdateReleaseRealm. Each is compared against the full Class object, so a
                // model with the same simple name in another package would still need a separate
                // branch.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy());
            } else if (clazz.equals(LabDeliveryRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabDeliveryRealmRealmProxy());
            } else if (clazz.equals(LabReportRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabReportRealmRealmProxy());
            } else if (clazz.equals(LabResultRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy());
            } else if (clazz.equals(MeasureRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxy());
            } else if (clazz.equals(MonitoringRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy());
            } else if (clazz.equals(AppUpdateReleaseRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_AppUpdateReleaseRealmRealmProxy());
            } else if (clazz.equals(CoffeeDeliveryCacheRealm.class)) {
                // The two cache models, the delivery model and the breakdown model each map to
                // their own proxy. If a branch ever paired a model with another model's proxy, the
                // mismatch would surface at clazz.cast as a ClassCastException, not as a wrongly
                // typed object.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy());
            } else if (clazz.equals(CoffeeDeliveryRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy());
            } else if (clazz.equals(DateBasedDeliveryCacheRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy());
            } else if (clazz.equals(DeliveryBreakdownRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxy());
            } else if (clazz.equals(CoffeeProcessRealm.class)) {
                // The ten current processing models come next. They are independent of the older
                // processing models further down, even where simple names look alike, as with
                // HopperProcessingRealm here and HopperProcessRealm later, because the match is on
                // the Class object and not on the name.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy());
            } else if (clazz.equals(ConditioningBinProcessingRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ConditioningBinProcessingRealmRealmProxy());
            } else if (clazz.equals(DryingProcessingRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy());
            } else if (clazz.equals(HopperProcessingRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_HopperProcessingRealmRealmProxy());
            } else if (clazz.equals(ParchmentProcessingRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ParchmentProcessingRealmRealmProxy());
            } else if (clazz.equals(PulpingProcessingRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_PulpingProcessingRealmRealmProxy());
            } else if (clazz.equals(SkinDryingProcessingRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SkinDryingProcessingRealmRealmProxy());
            } else if (clazz.equals(SoakingProcessingRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SoakingProcessingRealmRealmProxy());
            } else if (clazz.equals(StorageProcessingRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy());
            } else if (clazz.equals(WashingProcessingRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_WashingProcessingRealmRealmProxy());
            } else if (clazz.equals(ConditioningStorageRealm.class)) {
                // Models from the older processing package still have branches, so each of them
                // still yields a proxy. Dropping one of these branches would send requests for
                // that class to the missing-proxy exception.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ConditioningStorageRealmRealmProxy());
            } else if (clazz.equals(HopperProcessRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxy());
            } else if (clazz.equals(ProcessingRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy());
            } else if (clazz.equals(PulpingProcessRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxy());
            } else if (clazz.equals(SeasonRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SeasonRealmRealmProxy());
            } else if (clazz.equals(SoakingSkinningDryingRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy());
            } else if (clazz.equals(WashingProcessRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingProcessRealmRealmProxy());
            } else if (clazz.equals(WashingReportRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingReportRealmRealmProxy());
            } else if (clazz.equals(CoopConfigurablesRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_CoopConfigurablesRealmRealmProxy());
            } else if (clazz.equals(CoopRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_CoopRealmRealmProxy());
            } else if (clazz.equals(AdvanceLoanCategoriesRealm.class)) {
                // The two credit-limit models. As in every branch, the proxy is created with new
                // on each call, so two requests for the same row return two distinct objects.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_AdvanceLoanCategoriesRealmRealmProxy());
            } else if (clazz.equals(FarmerCreditLimitsRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_credit_limit_FarmerCreditLimitsRealmRealmProxy());
            } else if (clazz.equals(AccountRealm.class)) {
                // The three expense models. Only the class token decides the branch; this method
                // never inspects the row or column info it was given, so they must already belong
                // to the matching model's table.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_AccountRealmRealmProxy());
            } else if (clazz.equals(ExpenseBreakdownRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseBreakdownRealmRealmProxy());
            } else if (clazz.equals(ExpenseRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseRealmRealmProxy());
            } else if (clazz.equals(FactoryConfigRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_FactoryConfigRealmRealmProxy());
            } else if (clazz.equals(FactoryRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_FactoryRealmRealmProxy());
            } else if (clazz.equals(BreakdownRealm.class)) {
                // The seven factory-inventory models follow, occupying comparisons 53 to 59.
                // StockInInvoice is the last of them, at comparison 59.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxy());
            } else if (clazz.equals(CoopInventoryRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_CoopInventoryRealmRealmProxy());
            } else if (clazz.equals(FactoryInventoryRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_FactoryInventoryRealmRealmProxy());
            } else if (clazz.equals(InputRequestRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy());
            } else if (clazz.equals(InventoryTransactionRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InventoryTransactionRealmRealmProxy());
            } else if (clazz.equals(ProductRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_ProductRealmRealmProxy());
            } else if (clazz.equals(StockInInvoice.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy());
            } else if (clazz.equals(FarmerRegistrationConfigRealm.class)) {
                // Farmer registration and farm registration are separate classes with separate
                // proxies. FarmerRegistrationConfigRealm and FarmRegistrationConfigRealm differ by
                // one word, so anyone editing these four branches must pair each class with its
                // own proxy name.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationConfigRealmRealmProxy());
            } else if (clazz.equals(FarmerRegistrationRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationRealmRealmProxy());
            } else if (clazz.equals(FarmRegistrationConfigRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationConfigRealmRealmProxy());
            } else if (clazz.equals(FarmRegistrationRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationRealmRealmProxy());
            } else if (clazz.equals(FieldGroupRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldGroupRealmRealmProxy());
            } else if (clazz.equals(FieldListRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldListRealmRealmProxy());
            } else if (clazz.equals(HarvestMethodRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_HarvestMethodRealmRealmProxy());
            } else if (clazz.equals(PlantedVarietyRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_PlantedVarietyRealmRealmProxy());
            } else if (clazz.equals(RegistrationConfigFieldRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_RegistrationConfigFieldRealmRealmProxy());
            } else if (clazz.equals(FarmPlotRealm.class)) {
                // FarmPlotRealm sits directly in farm_mapping, while the next three models are in
                // its farm_mapping_model subpackage. The proxy names reflect this per the
                // package-to-underscore rule.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_FarmPlotRealmRealmProxy());
            } else if (clazz.equals(FarmLocation.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmLocationRealmProxy());
            } else if (clazz.equals(FarmMappingLocationRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingLocationRealmRealmProxy());
            } else if (clazz.equals(FarmMappingRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingRealmRealmProxy());
            } else if (clazz.equals(FarmerActivation.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_FarmerActivationRealmProxy());
            } else if (clazz.equals(FarmVisitRealm.class)) {
                // Worked trace: a request for FarmVisitRealm.class fails the 73 equals calls
                // above, matches at the 74th comparison, builds this proxy and returns it cast to
                // FarmVisitRealm. The finally then clears the context.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_FarmVisitRealmRealmProxy());
            } else if (clazz.equals(RecommendationRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_RecommendationRealmRealmProxy());
            } else if (clazz.equals(NkgConfigurableRealm.class)) {
                // This group returns to the top-level realm_db package, so these proxy names share
                // the realm_db prefix with AgroProductRealm and the coop and factory models
                // earlier in the chain.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_NkgConfigurableRealmRealmProxy());
            } else if (clazz.equals(ProductMetaRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy());
            } else if (clazz.equals(ProjectConfig.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy());
            } else if (clazz.equals(RecordDeliveryRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_RecordDeliveryRealmRealmProxy());
            } else if (clazz.equals(RecordInputTypeRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy());
            } else if (clazz.equals(AuditRealm.class)) {
                // The four sustainability models. As elsewhere, each proxy is cast back to the
                // exact class requested, so the caller receives, for example, an AuditRealm-typed
                // object bound to the given row.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_AuditRealmRealmProxy());
            } else if (clazz.equals(ComplianceRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_ComplianceRealmRealmProxy());
            } else if (clazz.equals(QuestionsAnswerRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy());
            } else if (clazz.equals(QuestionsConfigRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy());
            } else if (clazz.equals(TrainingConfigRealm.class)) {
                // The four training models close the chain; nothing after them is compared.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingConfigRealmRealmProxy());
            } else if (clazz.equals(TrainingParticipantRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingParticipantRealmRealmProxy());
            } else if (clazz.equals(TrainingProviderRealm.class)) {
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingProviderRealmRealmProxy());
            } else if (clazz.equals(TrainingRealm.class)) {
                // TrainingRealm is the 88th and last branch, so requesting it runs all 88 equals
                // calls before its proxy is built. Any class still unmatched at this point goes to
                // the else below.
                return clazz.cast(new com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy());
            } else {
                // The base mediator's helper builds the exception from clazz, and it is thrown
                // here, inside the try. No proxy has been constructed on this path, and the
                // finally still clears the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: after a successful return value is computed, or after an
            // exception from the BaseRealm cast, checkClass, a proxy constructor, clazz.cast or
            // the missing-proxy branch. Clearing here keeps this call's realm and row from
            // lingering in the context for the next construction.
            objectContext.clear();
        }
    }

}
