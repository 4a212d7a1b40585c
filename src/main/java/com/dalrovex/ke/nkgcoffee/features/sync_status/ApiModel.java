/*
 * Pairs each synced Realm model class with a constant name, in two independent enums:
 * DownloadModel for downloaded models and UploadModel for uploaded ones. Each constant stores its
 * class's simple name, taken from getSimpleName when the enum is initialised. Each enum has a
 * static lookup that turns a simple name back into the constant's name by scanning values() in
 * declaration order. A class may appear in one enum, in both, or under a different constant name
 * in each, so callers must use the enum that matches the sync direction.
 */
package com.dalrovex.ke.nkgcoffee.features.sync_status;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.SpecialExecutionCommandRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleAnswerRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleQuestionRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleSectionRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.SurveyDraftRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.SurveyGroupRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleSurveyResponseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.AppUpdateReleaseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopConfigurablesRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordInputTypeRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DateBasedDeliveryCacheRealm;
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
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.SeasonRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.AdvanceLoanCategoriesRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.FarmerCreditLimitsRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.AccountRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.CoopInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.ProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.HarvestMethodRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.PlantedVarietyRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingProviderRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;

/**
 * Names of the models that the sync status screen and the sync handlers list: DownloadModel for
 * the models the app downloads, UploadModel for those it sends.
 */
public final class ApiModel {

    /**
     * The key for each constant is only the class's simple name, without its package, so renaming
     * a listed Realm class changes the string the lookup expects.
     */
    public enum DownloadModel {

        /**
         * Every constant follows this pattern: the constant name is what lookups return, and the
         * argument is the simple name they match against. For example,
         * "SpecialExecutionCommandRealm" gives "Assignment_Change".
         */
        Assignment_Change(SpecialExecutionCommandRealm.class.getSimpleName()),
        Farm_Registration_Config(FarmRegistrationConfigRealm.class.getSimpleName()),
        Farm_Plot(FarmPlotRealm.class.getSimpleName()),
        Farmer_Registration(FarmerRegistrationRealm.class.getSimpleName()),
        Coop(CoopRealm.class.getSimpleName()),
        Factory(FactoryRealm.class.getSimpleName()),
        Farm_Registration(FarmRegistrationRealm.class.getSimpleName()),
        /**
         * Written with its full package because this file does not import it; only its simple
         * name, "Descriptor", is stored and matched.
         */
        Descriptor(com.dalrovex.base.model.descriptor.Descriptor.class.getSimpleName()),
        Advanced_Loan_Categories(AdvanceLoanCategoriesRealm.class.getSimpleName()),
        Farmer_Credit_Limits(FarmerCreditLimitsRealm.class.getSimpleName()),
        Project_Config(ProjectConfig.class.getSimpleName()),
        Agro_Product(AgroProductRealm.class.getSimpleName()),
        Coop_Configurables(CoopConfigurablesRealm.class.getSimpleName()),
        Season(SeasonRealm.class.getSimpleName()),
        App_Update_Release(AppUpdateReleaseRealm.class.getSimpleName()),
        Product(ProductRealm.class.getSimpleName()),
        Coop_Inventory(CoopInventoryRealm.class.getSimpleName()),
        Factory_Inventory(FactoryInventoryRealm.class.getSimpleName()),
        Factory_Config(FactoryConfigRealm.class.getSimpleName()),
        Inventory_Transaction(InventoryTransactionRealm.class.getSimpleName()),
        Input_Request(InputRequestRealm.class.getSimpleName()),
        Account(AccountRealm.class.getSimpleName()),
        Coffee_Delivery(CoffeeDeliveryRealm.class.getSimpleName()),
        Coffee_Process(CoffeeProcessRealm.class.getSimpleName()),
        Hopper_Processing(HopperProcessingRealm.class.getSimpleName()),
        Pulping_Processing(PulpingProcessingRealm.class.getSimpleName()),
        Washing_Processing(WashingProcessingRealm.class.getSimpleName()),
        Parchment_Processing(ParchmentProcessingRealm.class.getSimpleName()),
        Soaking_Processing(SoakingProcessingRealm.class.getSimpleName()),
        Skin_Drying_Processing(SkinDryingProcessingRealm.class.getSimpleName()),
        Drying_Processing(DryingProcessingRealm.class.getSimpleName()),
        Conditioning_Bin_Processing(ConditioningBinProcessingRealm.class.getSimpleName()),
        Storage_Processing(StorageProcessingRealm.class.getSimpleName()),
        Expense(ExpenseRealm.class.getSimpleName()),
        /**
         * The constant name and the class name differ here, so a lookup of
         * "DateBasedDeliveryCacheRealm" returns "Data_Based_Delivery_Cache".
         */
        Data_Based_Delivery_Cache(DateBasedDeliveryCacheRealm.class.getSimpleName()),
        Farm_Visit(FarmVisitRealm.class.getSimpleName()),
        Harvest_Method(HarvestMethodRealm.class.getSimpleName()),
        Training_Config(TrainingConfigRealm.class.getSimpleName()),
        Training_Provider(TrainingProviderRealm.class.getSimpleName()),
        Training(TrainingRealm.class.getSimpleName()),
        Analysis(AnalysisRealm.class.getSimpleName()),
        Record_Input_Type(RecordInputTypeRealm.class.getSimpleName()),
        Questions_Config(QuestionsConfigRealm.class.getSimpleName()),
        Audit(AuditRealm.class.getSimpleName()),
        Planted_Variety(PlantedVarietyRealm.class.getSimpleName()),
        Farm_Mapping(FarmMappingRealm.class.getSimpleName()),
        Record_Delivery(RecordDeliveryRealm.class.getSimpleName()),
        Survey_Draft(SurveyDraftRealm.class.getSimpleName()),
        Survey_Group(SurveyGroupRealm.class.getSimpleName()),
        Module_Section(ModuleSectionRealm.class.getSimpleName()),
        Module_Question(ModuleQuestionRealm.class.getSimpleName()),
        Module_Answer(ModuleAnswerRealm.class.getSimpleName()),
        /**
         * ModuleSurveyResponseRealm comes from the upload package, yet it is listed only in this
         * enum. UploadModel.getSimplifiedModelName("ModuleSurveyResponseRealm") therefore returns
         * null.
         */
        Module_Survey_Response(ModuleSurveyResponseRealm.class.getSimpleName());

        /**
         * Set once by the constructor and never changed in the code shown. It is package-private,
         * so the lookup reads it directly without a getter.
         */
        String simplifiedModelName;

        DownloadModel(String simplifiedModelName) {
            this.simplifiedModelName = simplifiedModelName;
        }

        /**
         * Works in the opposite direction to the field: it takes a class's simple name and returns
         * the matching constant's name() string, not a simple name. For example, "CoopRealm"
         * returns "Coop". The parameter must not be null, because equals is called on it and a
         * null would throw NullPointerException.
         */
        public static String getSimplifiedModelName(String simplifiedName) {
            // values() returns a fresh array in declaration order on each call, so a lookup costs
            // one linear pass over the constants listed above. The first constant whose stored
            // name matches wins.
            for (DownloadModel value : DownloadModel.values()) {
                if (simplifiedName.equals(value.simplifiedModelName)) {
                    return value.name();
                }
            }
            // Reached for any simple name that no constant lists, such as "PhotoRealm", which only
            // UploadModel has. Callers must handle this null result.
            return null;
        }
    }

    /**
     * Holds only the models the app sends, which is a different and shorter set than
     * DownloadModel. Configuration models such as Coop or Season appear only in the download enum.
     */
    public enum UploadModel {
        Assignment_Change(SpecialExecutionCommandRealm.class.getSimpleName()),
        Farmer_Registration(FarmerRegistrationRealm.class.getSimpleName()),
        Farm_Registration(FarmRegistrationRealm.class.getSimpleName()),
        Farm_Plot(FarmPlotRealm.class.getSimpleName()),
        Farm_Mapping(FarmMappingRealm.class.getSimpleName()),
        Farm_Visit(FarmVisitRealm.class.getSimpleName()),
        Analysis(AnalysisRealm.class.getSimpleName()),
        /**
         * The same AuditRealm class is "Audit" in DownloadModel but "Sustainability_Audit" here.
         * So "AuditRealm" gives a different name depending on which enum's lookup is called.
         */
        Sustainability_Audit(AuditRealm.class.getSimpleName()),
        Training(TrainingRealm.class.getSimpleName()),
        Record_Delivery(RecordDeliveryRealm.class.getSimpleName()),
        Coffee_Delivery(CoffeeDeliveryRealm.class.getSimpleName()),
        Coffee_Process(CoffeeProcessRealm.class.getSimpleName()),
        Hopper_Processing(HopperProcessingRealm.class.getSimpleName()),
        Pulping_Processing(PulpingProcessingRealm.class.getSimpleName()),
        Washing_Processing(WashingProcessingRealm.class.getSimpleName()),
        Parchment_Processing(ParchmentProcessingRealm.class.getSimpleName()),
        Soaking_Processing(SoakingProcessingRealm.class.getSimpleName()),
        Skin_Drying_Processing(SkinDryingProcessingRealm.class.getSimpleName()),
        Conditioning_Bin_Processing(ConditioningBinProcessingRealm.class.getSimpleName()),
        Drying_Processing(DryingProcessingRealm.class.getSimpleName()),
        Inventory_Transaction(InventoryTransactionRealm.class.getSimpleName()),
        Input_Request(InputRequestRealm.class.getSimpleName()),
        Expense(ExpenseRealm.class.getSimpleName()),
        /**
         * Photos are listed only for upload. DownloadModel's lookup returns null for "PhotoRealm".
         */
        Photo(PhotoRealm.class.getSimpleName());

        /**
         * Holds the same kind of value as DownloadModel's field: the simple class name fixed when
         * the constant is created.
         */
        String simplifiedModelName;

        UploadModel(String simplifiedModelName) {
            this.simplifiedModelName = simplifiedModelName;
        }

        /**
         * Uses the same scan as DownloadModel's lookup but over this enum's constants only. For
         * example, "PhotoRealm" returns "Photo" and "AuditRealm" returns "Sustainability_Audit". A
         * null argument throws NullPointerException.
         */
        public static String getSimplifiedModelName(String simplifiedName) {
            for (UploadModel uploadModel : UploadModel.values()) {
                if (simplifiedName.equals(uploadModel.simplifiedModelName)) {
                    return uploadModel.name();
                }
            }
            // Returned for download-only models such as "CoopRealm", and for any unknown name.
            return null;
        }
    }
}
