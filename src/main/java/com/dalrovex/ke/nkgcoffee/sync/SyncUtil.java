/*
 * Builds the sync plans for data exchange with the server: download maps of UpdateApis entries and
 * an upload list of UploadQueries. A download entry pairs a JSON key with a Realm model class, an
 * API name, an endpoint URL and, for farmers, a local Realm query, and map iteration follows the
 * order of the put calls. getDownloadApiList picks entries by user role through four switches run
 * one after another, and the smaller download methods return one-entry subsets of that plan.
 * getUploadApiList opens a Realm instance, runs one query or DAO lookup per entry, and tags each
 * result set with the request type, title, URL and optional action type it is sent with;
 * getRequestInputQuery supplies the eight input-request entries.
 */
package com.dalrovex.ke.nkgcoffee.sync;

import android.content.Context;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.descriptor.Descriptor;
import com.dalrovex.ke.nkgcoffee.application.NkgApplication;
import com.dalrovex.ke.nkgcoffee.enums.ActivationStatus;
import com.dalrovex.ke.nkgcoffee.enums.BookingInputRequestStatus;
import com.dalrovex.ke.nkgcoffee.enums.UserRole;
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
import com.dalrovex.ke.nkgcoffee.realm_db.NkgConfigurableRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.ProductMetaRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordInputTypeRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.AnalysisDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.CoffeeDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DateBasedDeliveryCacheRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.CoffeeProcessDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ConditioningBinProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.DryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.HopperProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.PulpingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.SkinDryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.SoakingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.StorageProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.WashingProcessingDao;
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
import com.dalrovex.ke.nkgcoffee.realm_db.dao.RecordDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_dao.ExpenseDao;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.AccountRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.CoopInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmLocationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmMappingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmLocation;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_plot_dao.FarmPlotDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_dao.FarmVisitDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.HarvestMethodRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.PlantedVarietyRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.AuditDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingProviderRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.api.model.ActionType;
import com.dalrovex.syncmanager.api.model.DbType;
import com.dalrovex.syncmanager.api.model.RequestType;
import com.dalrovex.syncmanager.api.model.UpdateApis;
import com.dalrovex.syncmanager.api.model.UploadQueries;
import com.dalrovex.syncmanager.utility.AppContextUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds only static methods and no fields, so calls share no state in this class;
 * getDownloadApiList and getUploadApiList each open their own Realm instance from RealmUtility's
 * configuration, while downloadFarmers and downloadDormantFarmers use the Realm their caller
 * passes in.
 */
public class SyncUtil {

    /**
     * Returns a one-entry map for active farmers, built the same way as the farmer entry that
     * getDownloadApiList adds for roles outside the Technician and agronomist cases. The passed
     * realm is used only to build the local query, so that query stays bound to the caller's
     * instance and thread under Realm's threading rules.
     */
    public static LinkedHashMap<String, UpdateApis> downloadFarmers(Realm realm) {
        LinkedHashMap<String, UpdateApis> linkedHashMap = new LinkedHashMap<>();
        // Map key, JSON key and API name are all "kenyafarmer"; the local query keeps rows whose
        // activation_status equals ActivationStatus.Active's status code, while the URL carries
        // its own __search_status value.
        linkedHashMap.put("kenyafarmer", new UpdateApis.Builder()
                .withJsonKey("kenyafarmer")
                .withClassRef(FarmerRegistrationRealm.class)
                .withApiName("kenyafarmer")
                .withUrl("/api/v101/farmers/?__search_status=0&search=1&sort=last_updated&offset=0&limit=150")
                .withRealmQuery(realm.where(FarmerRegistrationRealm.class).equalTo("activation_status", ActivationStatus.Active.getStatusCode()))
                .build());
        return linkedHashMap;
    }

    /**
     * Builds the same "kenyafarmer" entry as downloadFarmers, changing only the __search_status
     * value in the URL and filtering the local query on ActivationStatus.InActive instead of
     * Active. Both maps use the same key, so if a caller merges the two maps, the entry put last
     * replaces the other.
     */
    public static LinkedHashMap<String, UpdateApis> downloadDormantFarmers(Realm realm) {
        LinkedHashMap<String, UpdateApis> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("kenyafarmer", new UpdateApis.Builder()
                .withJsonKey("kenyafarmer")
                .withClassRef(FarmerRegistrationRealm.class)
                .withApiName("kenyafarmer")
                .withUrl("/api/v101/farmers/?__search_status=1&search=1&sort=last_updated&offset=0&limit=150")
                .withRealmQuery(realm.where(FarmerRegistrationRealm.class).equalTo("activation_status", ActivationStatus.InActive.getStatusCode()))
                .build());

        return linkedHashMap;

    }

    /**
     * Assembles the full download plan for the role that Utilities.getUserRole returns. The role
     * must not be null, because a switch on a null enum throws NullPointerException. Technician
     * hits the empty case in all four switches and gets an empty map. Counting the puts below,
     * Agronomist or CoopAgronomist gets 9 + 1 + 9 + 18 = 37 entries and FactoryManager or
     * CherryClerk gets 9 + 1 + 9 + 21 = 40. Any other role also gets 37 and differs from the
     * agronomists only in its farmer entry.
     */
    public static LinkedHashMap<String, UpdateApis> getDownloadApiList(Context context) {
        LinkedHashMap<String, UpdateApis> linkedHashMap = new LinkedHashMap<>();
        // Holds the farmer builder so each branch of the second switch can set its own URL and, in
        // one branch, a local query before the single build call.
        UpdateApis.IBuild downloadApi;

        UserRole userRole = Utilities.getUserRole(context);
        // The Realm opened here is used only by the local farmer query in the second switch's
        // default branch; that query is tied to this instance and to the calling thread.
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(NkgApplication.getAppContext()));

        // First switch: registration and reference data for every role except Technician, namely
        // farm and farmer registration config, plots, coops, factories, farms, descriptors,
        // advance loan categories and farmer credit limits, nine entries in all.
        switch (userRole) {

            // Each of the four switches has a Technician case that only breaks, so giving
            // technicians any download means adding puts in each of those cases.
            case Technician:
                break;
            default:
                // In every entry of this method the map key, JSON key and API name are the same
                // string, so renaming one means changing all three. Every URL here asks for
                // search=1, sort=last_updated, offset=0 and limit=150, except the pending order
                // request entry in the fourth switch, which has no query string.
                linkedHashMap.put("farmregistrationconfig", new UpdateApis.Builder().withJsonKey("farmregistrationconfig")
                        .withClassRef(FarmRegistrationConfigRealm.class)
                        .withApiName("farmregistrationconfig")
                        .withUrl("/api/v2/farm-registration-config/?search=1&sort=last_updated&offset=0&limit=150").build());
                // Farm plots download from /api/v1/farm-plots/, the same path the upload list uses
                // for both its DELETE entry and its POST entry for plots.
                linkedHashMap.put("farmplots", new UpdateApis.Builder().withJsonKey("farmplots")
                        .withClassRef(FarmPlotRealm.class)
                        .withApiName("farmplots")
                        .withUrl("/api/v1/farm-plots/?search=1&sort=last_updated&offset=0&limit=150").build());
                // Farmer registration config uses the v2 path like the farm registration config
                // above, but with its own model class and path.
                linkedHashMap.put("registrationconfig", new UpdateApis.Builder().withJsonKey("registrationconfig")
                        .withClassRef(FarmerRegistrationConfigRealm.class)
                        .withApiName("registrationconfig")
                        .withUrl("/api/v2/registration-config/?search=1&sort=last_updated&offset=0&limit=150").build());
                // Coops and factories are put before the farm, descriptor and credit-limit
                // entries, and a LinkedHashMap iterates in that same order.
                linkedHashMap.put("coop", new UpdateApis.Builder().withJsonKey("coop")
                        .withClassRef(CoopRealm.class)
                        .withApiName("coop")
                        .withUrl("/api/v1/coops/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("factory", new UpdateApis.Builder().withJsonKey("factory")
                        .withClassRef(FactoryRealm.class)
                        .withApiName("factory")
                        .withUrl("/api/v1/factories/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                // Farms come from the v3 path, the same path segment the upload list posts farms
                // to.
                linkedHashMap.put("farm", new UpdateApis.Builder().withJsonKey("farm")
                        .withClassRef(FarmRegistrationRealm.class)
                        .withApiName("farm")
                        .withUrl("/api/v3/farms/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());
                linkedHashMap.put("descriptor", new UpdateApis.Builder().withJsonKey("descriptor")
                        .withClassRef(Descriptor.class)
                        .withApiName("descriptor")
                        .withUrl("/api/v1/descriptors/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                // Advance loan categories come first, then farmer credit limits; the credit-limit
                // entry matches the one downloadCreditLimit returns on its own.
                linkedHashMap.put("advancecreditlimit", new UpdateApis.Builder().withJsonKey("advancecreditlimit")
                        .withClassRef(AdvanceLoanCategoriesRealm.class)
                        .withApiName("advancecreditlimit")
                        .withUrl("/api/v1/advance-loan-categories/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());
                linkedHashMap.put("farmercreditlimit", new UpdateApis.Builder().withJsonKey("farmercreditlimit")
                        .withClassRef(FarmerCreditLimitsRealm.class)
                        .withApiName("farmercreditlimit")
                        .withUrl("/api/v3/farmer-credit-limits/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());
                break;
        }


        // Second switch chooses the farmer download. Agronomist and CoopAgronomist share one case
        // by fall-through and get the v3 farmer URL with no local query; every other role except
        // Technician gets the v101 URL together with a query on active farmers. For example, a
        // CoopAgronomist lands on its label, falls through to the Agronomist code and builds the
        // v3 entry.
        switch (userRole) {

            case Technician:
                break;
            case Agronomist:
            case CoopAgronomist:
                downloadApi = new UpdateApis.Builder().withJsonKey("kenyafarmer")
                        .withClassRef(FarmerRegistrationRealm.class)
                        .withApiName("kenyafarmer")
                        .withUrl("/api/v3/farmers/?__search_status=0&search=1&sort=last_updated&offset=0&limit=150");
                // build runs only after the branch has set every option on downloadApi; both
                // branches put under "kenyafarmer", so the map holds one farmer key whichever
                // branch runs.
                linkedHashMap.put("kenyafarmer", downloadApi
                        .build());
                // Without this break, agronomists would fall through into the default case and
                // their v3 entry would be replaced under the same key by the v101 one.
                break;
            default:
                // Same URL and local query as downloadFarmers, here built on the Realm opened at
                // the top of this method.
                downloadApi = new UpdateApis.Builder().withJsonKey("kenyafarmer")
                        .withClassRef(FarmerRegistrationRealm.class)
                        .withApiName("kenyafarmer")
                        .withUrl("/api/v101/farmers/?__search_status=0&search=1&sort=last_updated&offset=0&limit=150")
                        .withRealmQuery(realm.where(FarmerRegistrationRealm.class).equalTo("activation_status", ActivationStatus.Active.getStatusCode()));
                linkedHashMap.put("kenyafarmer", downloadApi
                        .build());
                break;

        }


        // Third switch: project config, agro products, product meta, two configurable tables,
        // seasons, the app release log and coop and factory inventory, nine entries for every role
        // except Technician, the same roles the first switch covers.
        switch (userRole) {

            case Technician:
                break;
            default:
                linkedHashMap.put("projectconfig", new UpdateApis.Builder().withJsonKey("projectconfig")
                        .withClassRef(ProjectConfig.class)
                        .withApiName("projectconfig")
                        .withUrl("/api/v1/project-config/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("agroproduct", new UpdateApis.Builder().withJsonKey("agroproduct")
                        .withClassRef(AgroProductRealm.class)
                        .withApiName("agroproduct")
                        .withUrl("/api/v2/agro-products/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                // Product meta and the two configurable tables below each have their own model
                // class and v1 path.
                linkedHashMap.put("productmeta", new UpdateApis.Builder().withJsonKey("productmeta")
                        .withClassRef(ProductMetaRealm.class)
                        .withApiName("productmeta")
                        .withUrl("/api/v1/product-meta/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("nkgconfigurable", new UpdateApis.Builder().withJsonKey("nkgconfigurable")
                        .withClassRef(NkgConfigurableRealm.class)
                        .withApiName("nkgconfigurable")
                        .withUrl("/api/v1/nkg-configurable/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("coopconfigurable", new UpdateApis.Builder().withJsonKey("coopconfigurable")
                        .withClassRef(CoopConfigurablesRealm.class)
                        .withApiName("coopconfigurable")
                        .withUrl("/api/v1/coop-configurables/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());
                linkedHashMap.put("season", new UpdateApis.Builder().withJsonKey("season")
                        .withClassRef(SeasonRealm.class)
                        .withApiName("season")
                        .withUrl("/api/v1/seasons/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                // The release log is the only download entry that calls withDbType, choosing
                // DbType.DEFAULT_DB; the others leave the builder's own default. Its URL also has
                // no /api/vN/ segment.
                linkedHashMap.put("appreleaselog", new UpdateApis.Builder().withJsonKey("appreleaselog")
                        .withClassRef(AppUpdateReleaseRealm.class)
                        .withApiName("appreleaselog")
                        .withUrl("/api/app-release-log/?search=1&sort=last_updated&offset=0&limit=150").withDbType(DbType.DEFAULT_DB)
                        .build());

                // Coop inventory downloads from a v1 path and factory inventory from a v2 path,
                // each into its own model class.
                linkedHashMap.put("coopinventory", new UpdateApis.Builder().withJsonKey("coopinventory")
                        .withClassRef(CoopInventoryRealm.class)
                        .withApiName("coopinventory")
                        .withUrl("/api/v1/coop-inventory/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());
                linkedHashMap.put("factoryinventory", new UpdateApis.Builder().withJsonKey("factoryinventory")
                        .withClassRef(FactoryInventoryRealm.class)
                        .withApiName("factoryinventory")
                        .withUrl("/api/v2/factory-inventory/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());
                break;
        }

        // Fourth switch splits factory work from field work. FactoryManager and CherryClerk share
        // one case by fall-through and get inventory, booking, delivery, processing and expense
        // data; any other role except Technician, agronomists included, takes the default case and
        // gets visits, training, analysis, sustainability, mapping and survey data. No role gets
        // both groups.
        switch (userRole) {
            case Technician:
                break;
            case FactoryManager:
            case CherryClerk:
                linkedHashMap.put("factoryconfigurable", new UpdateApis.Builder().withJsonKey("factoryconfigurable")
                        .withClassRef(FactoryConfigRealm.class)
                        .withApiName("factoryconfigurable")
                        .withUrl("/api/v1/factory-configurables/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                // Factory-coop bookings are stored as InventoryTransactionRealm. This entry and
                // the four after it share that one model class and differ only in key and URL.
                linkedHashMap.put("factorybookingtransaction", new UpdateApis.Builder().withJsonKey("factorybookingtransaction")
                        .withClassRef(InventoryTransactionRealm.class)
                        .withApiName("factorybookingtransaction")
                        .withUrl("/api/v2/factory-coop-bookings/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());
                // The three stock-in keys, factoryproductstockin, pendingfactorystockintransaction
                // and acceptedfactoryproductstockin, use the same URL and model class; only their
                // key, JSON key and API name tell them apart.
                linkedHashMap.put("factoryproductstockin", new UpdateApis.Builder().withJsonKey("factoryproductstockin")
                        .withClassRef(InventoryTransactionRealm.class)
                        .withApiName("factoryproductstockin")
                        .withUrl("/api/v1/factory-product-stock-in/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("pendingfactorystockintransaction", new UpdateApis.Builder().withJsonKey("pendingfactorystockintransaction")
                        .withClassRef(InventoryTransactionRealm.class)
                        .withApiName("pendingfactorystockintransaction")
                        .withUrl("/api/v1/factory-product-stock-in/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("acceptedfactoryproductstockin", new UpdateApis.Builder().withJsonKey("acceptedfactoryproductstockin")
                        .withClassRef(InventoryTransactionRealm.class)
                        .withApiName("acceptedfactoryproductstockin")
                        .withUrl("/api/v1/factory-product-stock-in/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                // This URL has no search, sort or paging parameters, unlike every other URL this
                // method builds.
                linkedHashMap.put("pendingnkgorderrequest", new UpdateApis.Builder().withJsonKey("pendingnkgorderrequest")
                        .withClassRef(InventoryTransactionRealm.class)
                        .withApiName("pendingnkgorderrequest")
                        .withUrl("/api/v2/pending-order-requests/")
                        .build());
                // Input requests download under "farmerbookingtransaction", the same API title
                // that every input-request upload entry from getRequestInputQuery carries.
                linkedHashMap.put("farmerbookingtransaction", new UpdateApis.Builder().withJsonKey("farmerbookingtransaction")
                        .withClassRef(InputRequestRealm.class)
                        .withApiName("farmerbookingtransaction")
                        .withUrl("/api/v2/input-requests/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                // Cost accounts use AccountRealm from the expense package; factory expenses follow
                // later in this same case.
                linkedHashMap.put("costaccount", new UpdateApis.Builder().withJsonKey("costaccount")
                        .withClassRef(AccountRealm.class)
                        .withApiName("costaccount")
                        .withUrl("/api/v1/cost-accounts/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());
                // Deliveries download from the v1 all-coffee-delivery path, while the upload list
                // posts new deliveries to /api/v2/coffee-delivery/, so the two directions use
                // different paths.
                linkedHashMap.put("basecoffeedelivery", new UpdateApis.Builder().withJsonKey("basecoffeedelivery")
                        .withClassRef(CoffeeDeliveryRealm.class)
                        .withApiName("basecoffeedelivery")
                        .withUrl("/api/v1/all-coffee-delivery/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());


                // Ten processing entries follow: cherry processing, hopper, pulping, washing,
                // parchment report, soaking, skin drying, drying, conditioning bin and storage.
                // For each model class the upload list reuses this key as its API title and this
                // path as its URL, for both the POST entry and the PUT delete entry.
                linkedHashMap.put("cherryprocessing", new UpdateApis.Builder().withJsonKey("cherryprocessing")
                        .withClassRef(CoffeeProcessRealm.class)
                        .withApiName("cherryprocessing")
                        .withUrl("/api/v1/coffee-processing-reports/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("cherryhopper", new UpdateApis.Builder().withJsonKey("cherryhopper")
                        .withClassRef(HopperProcessingRealm.class)
                        .withApiName("cherryhopper")
                        .withUrl("/api/v1/cherry-hoppers/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("cherrypulping", new UpdateApis.Builder().withJsonKey("cherrypulping")
                        .withClassRef(PulpingProcessingRealm.class)
                        .withApiName("cherrypulping")
                        .withUrl("/api/v1/cherry-pulping/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("cherrywashing", new UpdateApis.Builder().withJsonKey("cherrywashing")
                        .withClassRef(WashingProcessingRealm.class)
                        .withApiName("cherrywashing")
                        .withUrl("/api/v1/cherry-washings/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("parchmentreport", new UpdateApis.Builder().withJsonKey("parchmentreport")
                        .withClassRef(ParchmentProcessingRealm.class)
                        .withApiName("parchmentreport")
                        .withUrl("/api/v1/parchment-reports/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("parchmentsoaking", new UpdateApis.Builder().withJsonKey("parchmentsoaking")
                        .withClassRef(SoakingProcessingRealm.class)
                        .withApiName("parchmentsoaking")
                        .withUrl("/api/v1/parchment-soakings/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("parchmentskindrying", new UpdateApis.Builder().withJsonKey("parchmentskindrying")
                        .withClassRef(SkinDryingProcessingRealm.class)
                        .withApiName("parchmentskindrying")
                        .withUrl("/api/v1/parchment-skin-drying/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("parchmentdrying", new UpdateApis.Builder().withJsonKey("parchmentdrying")
                        .withClassRef(DryingProcessingRealm.class)
                        .withApiName("parchmentdrying")
                        .withUrl("/api/v1/parchment-drying/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("conditioningbin", new UpdateApis.Builder().withJsonKey("conditioningbin")
                        .withClassRef(ConditioningBinProcessingRealm.class)
                        .withApiName("conditioningbin")
                        .withUrl("/api/v1/parchment-conditioning/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());


                linkedHashMap.put("parchmentstorage", new UpdateApis.Builder().withJsonKey("parchmentstorage")
                        .withClassRef(StorageProcessingRealm.class)
                        .withApiName("parchmentstorage")
                        .withUrl("/api/v1/parchment-storage/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());


                // Factory expenses use the v3 path the factory expense upload posts to; agronomist
                // expenses are uploaded but no method in this class downloads them.
                linkedHashMap.put("factoryexpense", new UpdateApis.Builder().withJsonKey("factoryexpense")
                        .withClassRef(ExpenseRealm.class)
                        .withApiName("factoryexpense")
                        .withUrl("/api/v3/factory-expenses/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                // Same entry that downloadDateBasedCoffeeDelivery returns on its own.
                linkedHashMap.put("datebasedcoffeedeliverycache", new UpdateApis.Builder().withJsonKey("datebasedcoffeedeliverycache")
                        .withClassRef(DateBasedDeliveryCacheRealm.class)
                        .withApiName("datebasedcoffeedeliverycache")
                        .withUrl("/api/v1/date-based-coffee-delivery-cache/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());


                // This break matters: the default case comes next, so without it factory roles
                // would fall through and also get every field entry below.
                break;

            default:
                // Visits download from the agronomist-visits path, which is also where the upload
                // list posts visits under the same "farmvisit" title.
                linkedHashMap.put("farmvisit", new UpdateApis.Builder().withJsonKey("farmvisit")
                        .withClassRef(FarmVisitRealm.class)
                        .withApiName("farmvisit")
                        .withUrl("/api/v1/agronomist-visits/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("harvestmethod", new UpdateApis.Builder().withJsonKey("harvestmethod")
                        .withClassRef(HarvestMethodRealm.class)
                        .withApiName("harvestmethod")
                        .withUrl("/api/v1/harvest-methods/?search=1&sort=last_updated&offset=0&limit=150").build());

                // Training config, providers and delivered records are three separate tables; of
                // the three, only delivered records are also uploaded.
                linkedHashMap.put("agrotrainingconfig", new UpdateApis.Builder().withJsonKey("agrotrainingconfig")
                        .withClassRef(TrainingConfigRealm.class)
                        .withApiName("agrotrainingconfig")
                        .withUrl("/api/v1/training-config/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("trainingprovider", new UpdateApis.Builder().withJsonKey("trainingprovider")
                        .withClassRef(TrainingProviderRealm.class)
                        .withApiName("trainingprovider")
                        .withUrl("/api/v1/training-provider/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("trainingdelivered", new UpdateApis.Builder().withJsonKey("trainingdelivered")
                        .withClassRef(TrainingRealm.class)
                        .withApiName("trainingdelivered")
                        .withUrl("/api/v1/training-delivered/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                // Analyses use the v2 agro-analysis path in both directions, under the title
                // "analyses".
                linkedHashMap.put("analyses", new UpdateApis.Builder().withJsonKey("analyses")
                        .withClassRef(AnalysisRealm.class)
                        .withApiName("analyses")
                        .withUrl("/api/v2/agro-analysis/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());


                linkedHashMap.put("recordtype", new UpdateApis.Builder().withJsonKey("recordtype")
                        .withClassRef(RecordInputTypeRealm.class)
                        .withApiName("recordtype")
                        .withUrl("/api/v1/record-input-type/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                // Sustainability questions and responses are separate tables; responses are stored
                // as AuditRealm and are the only one of the two that the upload list sends.
                linkedHashMap.put("sustainabilityquestion", new UpdateApis.Builder().withJsonKey("sustainabilityquestion")
                        .withClassRef(QuestionsConfigRealm.class)
                        .withApiName("sustainabilityquestion")
                        .withUrl("/api/v1/sustainability-question/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());


                linkedHashMap.put("sustainabilityresponse", new UpdateApis.Builder().withJsonKey("sustainabilityresponse")
                        .withClassRef(AuditRealm.class)
                        .withApiName("sustainabilityresponse")
                        .withUrl("/api/v1/sustainability-response/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("plantedvariety", new UpdateApis.Builder().withJsonKey("plantedvariety")
                        .withClassRef(PlantedVarietyRealm.class)
                        .withApiName("plantedvariety")
                        .withUrl("/api/v1/planted-variety/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());
                // Farm mappings download under the key "farmmapping", while their upload entry
                // uses the title "farm-mappings"; both use /api/v1/farm-mappings/.
                linkedHashMap.put("farmmapping", new UpdateApis.Builder().withJsonKey("farmmapping")
                        .withClassRef(FarmMappingRealm.class)
                        .withApiName("farmmapping")
                        .withUrl("/api/v1/farm-mappings/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());
                // Record deliveries are downloaded here and uploaded under the same
                // "recorddelivered" title; record types above are only downloaded.
                linkedHashMap.put("recorddelivered", new UpdateApis.Builder().withJsonKey("recorddelivered")
                        .withClassRef(RecordDeliveryRealm.class)
                        .withApiName("recorddelivered")
                        .withUrl("/api/v1/record-delivered/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());


                // Six dynamic survey tables follow: drafts, groups, sections, questions, answers
                // and responses. Only the response table uses a v5 path, which matches the path
                // its upload entry posts to.
                linkedHashMap.put("dynamicsurvey", new UpdateApis.Builder().withJsonKey("dynamicsurvey")
                        .withClassRef(SurveyDraftRealm.class)
                        .withApiName("dynamicsurvey")
                        .withUrl("/api/v1/dynamic-survey/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("dynamicsurveygroup", new UpdateApis.Builder().withJsonKey("dynamicsurveygroup")
                        .withClassRef(SurveyGroupRealm.class)
                        .withApiName("dynamicsurveygroup")
                        .withUrl("/api/v1/dynamic-survey-group/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());


                linkedHashMap.put("dynamicsection", new UpdateApis.Builder().withJsonKey("dynamicsection")
                        .withClassRef(ModuleSectionRealm.class)
                        .withApiName("dynamicsection")
                        .withUrl("/api/v1/dynamic-section/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("dynamicquestion", new UpdateApis.Builder().withJsonKey("dynamicquestion")
                        .withClassRef(ModuleQuestionRealm.class)
                        .withApiName("dynamicquestion")
                        .withUrl("/api/v1/dynamic-question/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("dynamicanswer", new UpdateApis.Builder().withJsonKey("dynamicanswer")
                        .withClassRef(ModuleAnswerRealm.class)
                        .withApiName("dynamicanswer")
                        .withUrl("/api/v1/dynamic-answer/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());

                linkedHashMap.put("dynamicsurveyresponse", new UpdateApis.Builder().withJsonKey("dynamicsurveyresponse")
                        .withClassRef(ModuleSurveyResponseRealm.class)
                        .withApiName("dynamicsurveyresponse")
                        .withUrl("/api/v5/dynamic-survey-response/?search=1&sort=last_updated&offset=0&limit=150")
                        .build());


                break;
        }
        // The map is returned in put order; for a Technician it is empty, as traced above.
        return linkedHashMap;

    }

    /**
     * Returns only the farmer credit limit entry, built the same way as the one the first switch
     * of getDownloadApiList adds, so that table can be requested alone. It reads no role and opens
     * no Realm.
     */
    public static LinkedHashMap<String, UpdateApis> downloadCreditLimit() {
        LinkedHashMap<String, UpdateApis> linkedHashMap = new LinkedHashMap<>();

        linkedHashMap.put("farmercreditlimit", new UpdateApis.Builder().withJsonKey("farmercreditlimit")
                .withClassRef(FarmerCreditLimitsRealm.class)
                .withApiName("farmercreditlimit")
                .withUrl("/api/v3/farmer-credit-limits/?search=1&sort=last_updated&offset=0&limit=150")
                .build());

        return linkedHashMap;
    }

    /**
     * Returns only the date-based delivery cache entry, built the same way as the one
     * getDownloadApiList adds for FactoryManager and CherryClerk; unlike there, no role is checked
     * here.
     */
    public static LinkedHashMap<String, UpdateApis> downloadDateBasedCoffeeDelivery() {
        LinkedHashMap<String, UpdateApis> linkedHashMap = new LinkedHashMap<>();

        linkedHashMap.put("datebasedcoffeedeliverycache", new UpdateApis.Builder().withJsonKey("datebasedcoffeedeliverycache")
                .withClassRef(DateBasedDeliveryCacheRealm.class)
                .withApiName("datebasedcoffeedeliverycache")
                .withUrl("/api/v1/date-based-coffee-delivery-cache/?search=1&sort=last_updated&offset=0&limit=150")
                .build());

        return linkedHashMap;
    }

    /**
     * Builds the coffee delivery cache entry, which no other method in this class builds; it uses
     * CoffeeDeliveryCacheRealm, a different model from the date-based cache above.
     */
    public static LinkedHashMap<String, UpdateApis> getCoffeeDeliveryCacheTableList() {
        LinkedHashMap<String, UpdateApis> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("coffeedeliverycache", new UpdateApis.Builder().withJsonKey("coffeedeliverycache")
                .withClassRef(CoffeeDeliveryCacheRealm.class)
                .withApiName("coffeedeliverycache")
                .withUrl("/api/v1/coffee-delivery-cache/?search=1&sort=last_updated&offset=0&limit=150")
                .build());

        return linkedHashMap;

    }


    /**
     * Builds the upload entry for input requests of one booking status. The entry always posts
     * with the API title "farmerbookingtransaction". The URL varies by branch together with the
     * results and actionType. sold_farmer_bookings is read only for
     * statuses other than Pending and PrePending, and taken_request only for Pending. Every branch
     * needs complete true and sync false. type is compared with status.name(), so stored type
     * values must equal the BookingInputRequestStatus constant names, and renaming a constant
     * changes which rows match.
     */
    private static UploadQueries getRequestInputQuery(Realm realm, boolean sold_farmer_bookings, boolean taken_request, BookingInputRequestStatus status) {
        // Both locals start null and the URL starts at the pending-input-requests path. Branches
        // that do not overwrite them pass those values on, so several cases reach the builder with
        // a null actionType: plain pending, sold with the flag, the agronomist fallback and a null
        // status.
        RealmResults<InputRequestRealm> inputRequestRealms = null;
        ActionType actionType = null;
        String url = "/api/v2/pending-input-requests/";
        if (status != null) {
            // The nested ifs here have no braces: the first else pairs with the taken_request
            // check and the second else pairs with this status check. Adding a statement between
            // them without braces would change which if each else belongs to.
            if (status == BookingInputRequestStatus.PendingFarmerBookingTransaction)
                if (!taken_request)
                    inputRequestRealms = realm.where(InputRequestRealm.class)
                            .isNull("id")
                            .equalTo("isPrePending", false)
                            .equalTo("type", status.name())
                            .equalTo("complete", true)
                            .equalTo("sync", false)
                            .findAll();
                else {
                    // Taken pending requests are rows with a non-null id and isPrePending still
                    // true, sent as approvals to /api/v2/input-requests/. getUploadApiList reaches
                    // this branch with the call (realm, false, true, Pending).
                    actionType = ActionType.APPROVE;
                    url = "/api/v2/input-requests/";
                    inputRequestRealms = realm.where(InputRequestRealm.class)
                            .isNotNull("id")
                            .equalTo("isPrePending", true)
                            .equalTo("type", status.name())
                            .equalTo("complete", true)
                            .equalTo("sync", false)
                            .findAll();

                }
            else {
                // The PrePending branch may run two queries. If any complete, unsynced PrePending
                // row has isPrePending true, the entry becomes APPROVE to /api/v2/input-requests/
                // with those rows. If none do, agronomists query again on type alone and keep the
                // pending path with no action. Other roles keep the empty first result, and the
                // URL switches to input-requests with no action.
                if (status == BookingInputRequestStatus.PrePendingFarmerBookingTransaction) {
                    // The role comes from AppContextUtil's context rather than a parameter, so the
                    // result depends on the signed-in role at call time. A null role fails both
                    // equals checks below without throwing, because they call equals on the
                    // constants.
                    UserRole userRole = Utilities.getUserRole(AppContextUtil.getContext());
                    //primary presence of request
                    inputRequestRealms = realm.where(InputRequestRealm.class)
                            .equalTo("isPrePending", true)
                            .equalTo("type", status.name())
                            .equalTo("complete", true)
                            .equalTo("sync", false)
                            .findAll();
                    // size() counts the rows the query matched, so an empty result sends control
                    // on to the role check.
                    if (inputRequestRealms != null && inputRequestRealms.size() > 0) {
                        actionType = ActionType.APPROVE;
                        url = "/api/v2/input-requests/";
                    }
                    //approved input will be absent at primary and we will start hunting for approved supervisor orders
                    else if (UserRole.Agronomist.equals(userRole) || UserRole.CoopAgronomist.equals(userRole)) {
                        // This query does not filter on isPrePending. Since the first query found
                        // no rows where it is true, the rows returned here are the complete,
                        // unsynced PrePending rows where it is not true.
                        inputRequestRealms = realm.where(InputRequestRealm.class)
                                .equalTo("type", status.name())
                                .equalTo("complete", true)
                                .equalTo("sync", false)
                                .findAll();
                    } else
                        url = "/api/v2/input-requests/";
                } else {
                    // Sold with the flag set: only rows without an id are selected, and they go to
                    // /api/v2/sold-input-requests/ with no action type.
                    if (sold_farmer_bookings) {
                        inputRequestRealms = realm.where(InputRequestRealm.class)
                                .isNull("id")
                                .equalTo("complete", true)
                                .equalTo("sync", false)
                                .equalTo("type", status.name())
                                .findAll();
                        url = "/api/v2/sold-input-requests/";
                    } else {
                        // Without the flag the query ignores id, so it selects every complete,
                        // unsynced row of the given type. getUploadApiList reaches this branch for
                        // Sold, Approved and Rejected.
                        inputRequestRealms = realm.where(InputRequestRealm.class)
                                .equalTo("complete", true)
                                .equalTo("sync", false)
                                .equalTo("type", status.name())
                                .findAll();
                        // For example, Rejected gives ActionType.REJECT, while Approved or Sold
                        // gives ActionType.APPROVE.
                        actionType = BookingInputRequestStatus.RejectedFarmerBookingTransaction == status ? ActionType.REJECT : ActionType.APPROVE;
                        url = "/api/v2/input-requests/";
                    }
                }
            }
        } else {
            // A null status selects complete, unsynced rows that have neither an id nor a type,
            // and keeps the pending path with no action type. getUploadApiList makes this call
            // last of the eight.
            inputRequestRealms = realm.where(InputRequestRealm.class)
                    .isNull("id")
                    .isNull("type")
                    .equalTo("complete", true)
                    .equalTo("sync", false)
                    .findAll();
        }

        // Across the eight calls from getUploadApiList, the entries share model class, POST and
        // title, and differ only in URL, action type and rows; actionType is passed as is, null
        // included.
        return UploadQueries.builder()
                .withRealmClassReference(InputRequestRealm.class)
                .withRealmResults(inputRequestRealms)
                .withRequestType(RequestType.POST)
                .withApiTitle("farmerbookingtransaction")
                .withUrl(url)
                .withActionType(actionType)
                .build();
    }

    /**
     * Builds the upload plan, 46 entries in add order: farmers, farms, plot deletions, plot posts,
     * mappings, locations, visits, analyses, audits, training, record deliveries, coffee
     * deliveries, ten processing POSTs, ten processing PUT deletions, two inventory-transaction
     * entries, eight input-request entries, survey responses, two expense entries and photos.
     * Every query runs while its entry is built.
     */
    public static List<UploadQueries> getUploadApiList() {
        List<UploadQueries> uploadQueries = new ArrayList<>();

        // Every result set in the returned list comes from this instance; Realm results stay live
        // and are confined to the thread that opened it, so the list must be consumed on that
        // thread while the instance is open.
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(NkgApplication.getAppContext()));

        // Farmers are uploaded whatever their activation status, as long as they are complete and
        // unsynced, whereas the download entries filter on status. Uploads post to the v3 farmer
        // path.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(FarmerRegistrationRealm.class)
                .withRealmResults(realm.where(FarmerRegistrationRealm.class)
                        .equalTo("complete", true)
                        .equalTo("sync", false)
                        .findAll())
                .withRequestType(RequestType.POST)
                .withApiTitle("kenyafarmer")
                .withUrl("/api/v3/farmers/")
                .build());

        // Farm rows come from FarmRegistrationDao, which defines their filter; they post to
        // /api/v3/farms/, the same path segment as the farm download.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(FarmRegistrationRealm.class)
                .withRealmResults(new FarmRegistrationDao(realm).findUnsyncedFarmRegistration())
                .withRequestType(RequestType.POST)
                .withApiTitle("farm")
                .withUrl("/api/v3/farms/")
                .build());

        //deleted plots
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(FarmPlotRealm.class)
                .withRealmResults(new FarmPlotDao(realm).findAllDeletedFarmPlotByTsyncId())
                .withRequestType(RequestType.DELETE)
                .withApiTitle("farmplots")
                .withUrl("/api/v1/farm-plots/")
                .build());

        // This POST entry for plots is added after the DELETE entry above, so in list order plot
        // deletions come before new or changed plots.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(FarmPlotRealm.class)
                .withRealmResults(new FarmPlotDao(realm).findUnsyncedFarmPlot())
                .withRequestType(RequestType.POST)
                .withApiTitle("farmplots")
                .withUrl("/api/v1/farm-plots/")
                .build());

        // The title is "farm-mappings", hyphenated, unlike the "farmmapping" key the download maps
        // use for the same class and path.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(FarmMappingRealm.class)
                .withRealmResults(new FarmMappingDao(realm).findUnsyncedFarmMapping())
                .withRequestType(RequestType.POST)
                .withApiTitle("farm-mappings")
                .withUrl("/api/v1/farm-mappings/")
                .build());

        // FarmLocation is the only upload entry that sets an identifier, "chunklocations"; farm
        // locations also have no download entry in this class.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(FarmLocation.class)
                .withRealmResults(new FarmLocationDao(realm).findUnsyncedFarmLocation())
                .withRequestType(RequestType.POST)
                .withApiTitle("farm-locations")
                .withUrl("/api/v1/farm-locations/")
                .withIdentifier("chunklocations")
                .build());
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(FarmVisitRealm.class)
                .withRealmResults(new FarmVisitDao(realm).findUnsyncedFarmVisit())
                .withRequestType(RequestType.POST)
                .withApiTitle("farmvisit")
                .withUrl("/api/v1/agronomist-visits/")
                .build());

        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(AnalysisRealm.class)
                .withRealmResults(new AnalysisDao(realm).findUnsyncedAnalysis())
                .withRequestType(RequestType.POST)
                .withApiTitle("analyses")
                .withUrl("/api/v2/agro-analysis/")
                .build());
        // Audits upload as AuditRealm under "sustainabilityresponse", the same class and title
        // used by the download entry for that key.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(AuditRealm.class)
                .withRealmResults(new AuditDao(realm).findUnsyncedAudit())
                .withRequestType(RequestType.POST)
                .withApiTitle("sustainabilityresponse")
                .withUrl("/api/v1/sustainability-response/")
                .build());

        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(TrainingRealm.class)
                .withRealmResults(new TrainingDao(realm).findUnsyncedTraining())
                .withRequestType(RequestType.POST)
                .withApiTitle("trainingdelivered")
                .withUrl("/api/v1/training-delivered/")
                .build());
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(RecordDeliveryRealm.class)
                .withRealmResults(new RecordDeliveryDao(realm).findUnsyncedRecordDelivery())
                .withRequestType(RequestType.POST)
                .withApiTitle("recorddelivered")
                .withUrl("/api/v1/record-delivered/")
                .build());

        // Deliveries post to /api/v2/coffee-delivery/, while downloads come from the v1
        // all-coffee-delivery path.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(CoffeeDeliveryRealm.class)
                .withRealmResults(new CoffeeDeliveryDao(realm).findUnsyncedCoffeeDelivery())
                .withRequestType(RequestType.POST)
                .withApiTitle("basecoffeedelivery")
                .withUrl("/api/v2/coffee-delivery/")
                .build());

        // Cherry processing is the only processing stage queried inline rather than through a DAO.
        // It requires complete true, delete false and sync false, so rows with delete set are left
        // out of this POST entry.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(CoffeeProcessRealm.class)
                .withRealmResults(realm.where(CoffeeProcessRealm.class)
                        .equalTo("complete", true)
                        .equalTo("delete", false)
                        .equalTo("sync", false)
                        .findAll())
                .withRequestType(RequestType.POST)
                .withApiTitle("cherryprocessing")
                .withUrl("/api/v1/coffee-processing-reports/")
                .build());


        // The nine processing stages that follow each get their rows from their DAO's find method,
        // with the same title and URL as the download entry for that class.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(HopperProcessingRealm.class)
                .withRealmResults(new HopperProcessingDao(realm).findUnsyncedHopperProcess())
                .withRequestType(RequestType.POST)
                .withApiTitle("cherryhopper")
                .withUrl("/api/v1/cherry-hoppers/")
                .build());

        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(PulpingProcessingRealm.class)
                .withRealmResults(new PulpingProcessingDao(realm).findUnsyncedPulpingProcess())
                .withRequestType(RequestType.POST)
                .withApiTitle("cherrypulping")
                .withUrl("/api/v1/cherry-pulping/")
                .build());
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(WashingProcessingRealm.class)
                .withRealmResults(new WashingProcessingDao(realm).findUnsyncedWashingProcess())
                .withRequestType(RequestType.POST)
                .withApiTitle("cherrywashing")
                .withUrl("/api/v1/cherry-washings/")
                .build());
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(ParchmentProcessingRealm.class)
                .withRealmResults(new ParchmentProcessingDao(realm).findUnsyncedParchmentProcess())
                .withRequestType(RequestType.POST)
                .withApiTitle("parchmentreport")
                .withUrl("/api/v1/parchment-reports/")
                .build());
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(SoakingProcessingRealm.class)
                .withRealmResults(new SoakingProcessingDao(realm).findUnsyncedSoakingProcess())
                .withRequestType(RequestType.POST)
                .withApiTitle("parchmentsoaking")
                .withUrl("/api/v1/parchment-soakings/")
                .build());
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(SkinDryingProcessingRealm.class)
                .withRealmResults(new SkinDryingProcessingDao(realm).findUnsyncedSkinDryingProcess())
                .withRequestType(RequestType.POST)
                .withApiTitle("parchmentskindrying")
                .withUrl("/api/v1/parchment-skin-drying/")
                .build());
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(StorageProcessingRealm.class)
                .withRealmResults(new StorageProcessingDao(realm).findUnsyncedStorage())
                .withRequestType(RequestType.POST)
                .withApiTitle("parchmentstorage")
                .withUrl("/api/v1/parchment-storage/")
                .build());
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(ConditioningBinProcessingRealm.class)
                .withRealmResults(new ConditioningBinProcessingDao(realm).findUnsyncedConditioningBinProcess())
                .withRequestType(RequestType.POST)
                .withApiTitle("conditioningbin")
                .withUrl("/api/v1/parchment-conditioning/")
                .build());
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(DryingProcessingRealm.class)
                .withRealmResults(new DryingProcessingDao(realm).findUnsyncedDryingProcess())
                .withRequestType(RequestType.POST)
                .withApiTitle("parchmentdrying")
                .withUrl("/api/v1/parchment-drying/")
                .build());
        //deletions, sent as PUT
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(CoffeeProcessRealm.class)
                .withRealmResults(new CoffeeProcessDao(realm).findUnsyncedCoffeeProcess())
                .withRequestType(RequestType.PUT)
                .withApiTitle("cherryprocessing")
                .withUrl("/api/v1/coffee-processing-reports/")
                .withActionType(ActionType.DELETE)
                .build());


        // Each delete entry takes its rows from the stage DAO's delete method and sends a PUT to
        // the same URL as that stage's POST entry. There URL and title are the same, so only the
        // request type and ActionType.DELETE tell the two entries apart.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(HopperProcessingRealm.class)
                .withRealmResults(new HopperProcessingDao(realm).deleteUnsyncedHopperProcess())
                .withRequestType(RequestType.PUT)
                .withApiTitle("cherryhopper")
                .withUrl("/api/v1/cherry-hoppers/")
                .withActionType(ActionType.DELETE).build());

        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(PulpingProcessingRealm.class)
                .withRealmResults(new PulpingProcessingDao(realm).deleteUnsyncedPulpingProcess())
                .withRequestType(RequestType.PUT)
                .withApiTitle("cherrypulping")
                .withUrl("/api/v1/cherry-pulping/")
                .withActionType(ActionType.DELETE).build());

        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(WashingProcessingRealm.class)
                .withRealmResults(new WashingProcessingDao(realm).deleteUnsyncedWashingProcess())
                .withRequestType(RequestType.PUT)
                .withApiTitle("cherrywashing")
                .withUrl("/api/v1/cherry-washings/")
                .withActionType(ActionType.DELETE).build());

        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(ParchmentProcessingRealm.class)
                .withRealmResults(new ParchmentProcessingDao(realm).deleteUnsyncedParchmentProcess())
                .withRequestType(RequestType.PUT)
                .withApiTitle("parchmentreport")
                .withUrl("/api/v1/parchment-reports/")
                .withActionType(ActionType.DELETE).build());

        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(SoakingProcessingRealm.class)
                .withRealmResults(new SoakingProcessingDao(realm).deleteUnsyncedSoakingProcess())
                .withRequestType(RequestType.PUT)
                .withApiTitle("parchmentsoaking")
                .withUrl("/api/v1/parchment-soakings/")
                .withActionType(ActionType.DELETE).build());
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(SkinDryingProcessingRealm.class)
                .withRealmResults(new SkinDryingProcessingDao(realm).deleteUnsyncedSkinDryingProcess())
                .withRequestType(RequestType.PUT)
                .withApiTitle("parchmentskindrying")
                .withUrl("/api/v1/parchment-skin-drying/")
                .withActionType(ActionType.DELETE).build());
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(StorageProcessingRealm.class)
                .withRealmResults(new StorageProcessingDao(realm).deleteUnsyncedStorage())
                .withRequestType(RequestType.PUT)
                .withApiTitle("parchmentstorage")
                .withUrl("/api/v1/parchment-storage/")
                .withActionType(ActionType.DELETE).build());
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(ConditioningBinProcessingRealm.class)
                .withRealmResults(new ConditioningBinProcessingDao(realm).deleteUnsyncedConditioningBinProcess())
                .withRequestType(RequestType.PUT)
                .withApiTitle("conditioningbin")
                .withUrl("/api/v1/parchment-conditioning/")
                .withActionType(ActionType.DELETE).build());

        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(DryingProcessingRealm.class)
                .withRealmResults(new DryingProcessingDao(realm).deleteUnsyncedDryingProcess())
                .withRequestType(RequestType.PUT)
                .withApiTitle("parchmentdrying")
                .withUrl("/api/v1/parchment-drying/")
                .withActionType(ActionType.DELETE).build());

        // Inventory transactions are split on is_request_to_coop. False rows are sent to the
        // stock-in path with APPROVE under "pendingfactorystockintransaction". For example, a
        // complete, unsynced transaction with is_request_to_coop true skips this entry and lands
        // only in the next one.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(InventoryTransactionRealm.class)
                .withRealmResults(realm.where(InventoryTransactionRealm.class)
                        .equalTo("complete", true)
                        .equalTo("sync", false)
                        .equalTo("is_request_to_coop", false)
                        .findAll())
                .withRequestType(RequestType.POST)
                .withApiTitle("pendingfactorystockintransaction")
                .withUrl("/api/v1/factory-product-stock-in/")
                .withActionType(ActionType.APPROVE)
                .build());

        // Requests to the coop post to the pending order request path with no action type, under
        // the title "pending-order-request", which is spelled differently from the download key
        // for that path.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(InventoryTransactionRealm.class)
                .withRealmResults(realm.where(InventoryTransactionRealm.class)
                        .equalTo("complete", true)
                        .equalTo("sync", false)
                        .equalTo("is_request_to_coop", true)
                        .findAll())
                .withRequestType(RequestType.POST)
                .withApiTitle("pending-order-request")
                .withUrl("/api/v2/pending-order-requests/")
                .build());

        // First input-request entry: PrePending rows, sent as APPROVE to /api/v2/input-requests/
        // when any have isPrePending true; otherwise the role-dependent fallback traced in
        // getRequestInputQuery applies.
        uploadQueries.add(getRequestInputQuery(realm, false, false, BookingInputRequestStatus.PrePendingFarmerBookingTransaction));
        // Plain pending rows with no id and isPrePending false go to the pending-input-requests
        // path with no action type.
        uploadQueries.add(getRequestInputQuery(realm, false, false, BookingInputRequestStatus.PendingFarmerBookingTransaction));
        // Taken pending rows, with an id and isPrePending true, are sent as APPROVE to
        // /api/v2/input-requests/.
        uploadQueries.add(getRequestInputQuery(realm, false, true, BookingInputRequestStatus.PendingFarmerBookingTransaction));
        // Sold rows without an id go to the sold-input-requests path with no action type.
        uploadQueries.add(getRequestInputQuery(realm, true, false, BookingInputRequestStatus.SoldFarmerBookingTransaction));
        // Sold rows are selected again without the flag, this time whatever their id, and sent as
        // APPROVE to /api/v2/input-requests/.
        uploadQueries.add(getRequestInputQuery(realm, false, false, BookingInputRequestStatus.SoldFarmerBookingTransaction));
        // Approved rows are sent as APPROVE to /api/v2/input-requests/.
        uploadQueries.add(getRequestInputQuery(realm, false, false, BookingInputRequestStatus.ApprovedFarmerBookingTransaction));
        // Rejected rows are sent as REJECT to /api/v2/input-requests/, the only entry here whose
        // action type is REJECT.
        uploadQueries.add(getRequestInputQuery(realm, false, false, BookingInputRequestStatus.RejectedFarmerBookingTransaction));
        // Rows with neither id nor type go to the pending-input-requests path with no action type.
        uploadQueries.add(getRequestInputQuery(realm, false, false, null));

        // Survey responses are queried inline for complete, unsynced rows and posted to the v5
        // path, the same one their download entry uses.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(ModuleSurveyResponseRealm.class)
                .withRealmResults(realm.where(ModuleSurveyResponseRealm.class)
                        .equalTo("complete", true)
                        .equalTo("sync", false)
                        .findAll())
                .withRequestType(RequestType.POST)
                .withApiTitle("dynamicsurveyresponse")
                .withUrl("/api/v5/dynamic-survey-response/")
                .build());

        // Expenses share ExpenseRealm but are split by two ExpenseDao methods into agronomist and
        // factory entries, each with its own title and v3 path; which rows each method returns is
        // decided in the DAO.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(ExpenseRealm.class)
                .withRealmResults(new ExpenseDao(realm).findUnsyncedExpensesAgronomist())
                .withRequestType(RequestType.POST)
                .withApiTitle("agronomistexpense")
                .withUrl("/api/v3/agronomist-expenses/")
                .build());

        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(ExpenseRealm.class)
                .withRealmResults(new ExpenseDao(realm).findUnsyncedExpensesFactory())
                .withRequestType(RequestType.POST)
                .withApiTitle("factoryexpense")
                .withUrl("/api/v3/factory-expenses/")
                .build());


        // Photos need complete true, sync false and an id greater than 0, so a photo whose id is 0
        // or below is left out. They post to /api/image-file/ under "image", a path with no
        // /api/vN/ segment.
        uploadQueries.add(UploadQueries.builder()
                .withRealmClassReference(PhotoRealm.class)
                .withRealmResults(realm.where(PhotoRealm.class).equalTo("complete", true)
                        .greaterThan("id", 0)
                        .equalTo("sync", false)
                        .findAll())
                .withRequestType(RequestType.POST)
                .withApiTitle("image")
                .withUrl("/api/image-file/")
                .build());


        // The list keeps the add order traced above, and its results stay tied to the Realm opened
        // at the start of this method.
        return uploadQueries;
    }


}
