/*
 * Sets up process-wide state for the app. A static initializer runs when the class loads and
 * registers the login content authority and the list of Realm model classes. onCreate then stores
 * the instance, prepares the storage folder, initializes Realm with the default configuration and
 * turns on Crashlytics collection. It also hands the application context and base URL to the
 * shared utilities. Because the static block runs at class load, the model list and authority are
 * in place before onCreate builds the Realm configuration.
 */
package com.dalrovex.ke.nkgcoffee.application;

import android.app.Application;
import android.content.Context;

import com.dalrovex.auth.utility.LoginProviderUtil;
import com.dalrovex.base.model.descriptor.Descriptor;
import com.dalrovex.base.model.realm.migration.TransformableRealmUtil;
import com.dalrovex.buzzdroid.storage.fileio.FileIO;
import com.dalrovex.ke.nkgcoffee.features.sync_status.SyncStatusRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.AdvanceLoanCategoriesRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.FarmerCreditLimitsRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.AccountRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.CoopInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.StockInInvoice;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.RecommendationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.RegistrationConfigFieldRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingParticipantRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;
import com.dalrovex.syncmanager.utility.AppContextUtil;
import com.dalrovex.utilities.network_utility.BaseUrlUtility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

public class NkgApplication extends Application {
    /**
     * Assigned only in onCreate and null until then, so getAppContext must not be called before
     * the Application has been created.
     */
    private static NkgApplication instance;

    static {
        // Runs once when the class is loaded, ahead of onCreate, so the authority and the model
        // classes passed to TransformableRealmUtil are registered before any Realm configuration
        // is built.
        LoginProviderUtil.setContentAuthority("com.dalrovex.ke.nkgcoffee.LoginProvider");
        TransformableRealmUtil.setRealmModels(new Class[]{ProjectConfig.class, FarmerRegistrationRealm.class,
                CoffeeDeliveryRealm.class, ParchmentProcessingRealm.class, Descriptor.class, ExpenseRealm.class,
                AccountRealm.class, FarmPlotRealm.class, FarmMappingRealm.class, InventoryTransactionRealm.class,
                FactoryInventoryRealm.class, InputRequestRealm.class, CoopInventoryRealm.class,
                AdvanceLoanCategoriesRealm.class, FarmerCreditLimitsRealm.class, StockInInvoice.class,
                SyncStatusRealm.class,FarmRegistrationConfigRealm.class,FarmRegistrationRealm.class,
                TrainingRealm.class, AgroProductRealm.class, BreakdownRealm.class, FieldListRealm.class,
                RegistrationConfigFieldRealm.class, TrainingParticipantRealm.class, AnalysisRealm.class,
                RecommendationRealm.class, TrainingConfigRealm.class});
    }

    /**
     * Gives code without its own Context access to the application context of the stored instance;
     * if onCreate has not run yet, instance is null and this throws NullPointerException.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup calls so that anything reached from them can already use
        // getAppContext.
        instance = this;
        FileIO.createDirFolder(getApplicationContext());
        // Realm.init has to run before setDefaultConfiguration and before any Realm instance is
        // opened.
        Realm.init(this);
        Realm.setDefaultConfiguration(RealmUtility.getDefaultConfig());

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // Both utilities receive the same application context, which the rest of the app reaches
        // through them rather than through this class.
        AppContextUtil.setContext(getApplicationContext());
        LoginProviderUtil.setApplicationContext(getApplicationContext());
        BaseUrlUtility.setBaseUrl("https://api.backend.example");
    }
}
