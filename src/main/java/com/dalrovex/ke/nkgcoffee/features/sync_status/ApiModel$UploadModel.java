package com.dalrovex.ke.nkgcoffee.features.sync_status;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.SpecialExecutionCommandRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.HopperProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.PulpingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SkinDryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SoakingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.WashingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;

/**
 * Upload counterpart of the download enum, covering only models the app sends. Photo appears only
 * here, and the configuration-only download models are absent.
 */
public enum ApiModel$UploadModel {
    Assignment_Change(SpecialExecutionCommandRealm.class.getSimpleName()),
    Farmer_Registration(FarmerRegistrationRealm.class.getSimpleName()),
    Farm_Registration(FarmRegistrationRealm.class.getSimpleName()),
    Farm_Plot(FarmPlotRealm.class.getSimpleName()),
    Farm_Mapping(FarmMappingRealm.class.getSimpleName()),
    Farm_Visit(FarmVisitRealm.class.getSimpleName()),
    Analysis(AnalysisRealm.class.getSimpleName()),
    /**
     * Same AuditRealm as the download enum's Audit, but lookups here return
     * "Sustainability_Audit".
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
    Photo(PhotoRealm.class.getSimpleName());

    String simplifiedModelName;

    ApiModel$UploadModel(String simplifiedModelName) {
        this.simplifiedModelName = simplifiedModelName;
    }

    /**
     * Same contract as the download lookup: exact, case-sensitive match on the Realm simple class
     * name, e.g. "PhotoRealm" gives "Photo". A null argument throws NullPointerException, and no
     * match returns null.
     */
    public static String getSimplifiedModelName(String simplifiedName) {
        for (ApiModel$UploadModel uploadModel : ApiModel$UploadModel.values()) {
            if (simplifiedName.equals(uploadModel.simplifiedModelName)) {
                return uploadModel.name();
            }
        }
        return null;
    }
}
