/*
 * Adds app-specific steps to a Realm schema migration driven by the AutoMigration base class. For
 * upgrades from a version below 129, preMigration registers FarmerCreditLimitsRealm with
 * TransformableRealmUtil. For the same upgrades, postMigration deletes qualifying pending factory
 * stock-in transactions together with their breakdowns, then resets last_updated on every
 * credit-limit row. Both hooks test the same oldVersion bound, so an upgrade from 128 runs both
 * blocks and one from 129 runs neither. modelMigrationConfig declares no field renames.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.utility;

import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.dalrovex.base.model.realm.migration.TransformableRealmUtil;
import com.dalrovex.buzzdroid.utility.Print;
import com.dalrovex.ke.nkgcoffee.enums.StockInTransactionStatus;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.FarmerCreditLimitsRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AppAutoMigration extends AutoMigration {


    @Override
    public void postMigration(DynamicRealm realm, RealmSchema schema, long oldVersion, long newVersion) {
        // Logs under the AutoMigration class name rather than this subclass, showing the old and
        // new versions.
        Print.i(AutoMigration.class.getSimpleName(), "Post Migrating to: " + oldVersion + " -> " + newVersion);

        if (oldVersion < 129) {
            // drop synced pending factory stock-in transactions not requested to coop, along with their breakdowns
            RealmResults<DynamicRealmObject> transactions = realm.where(InventoryTransactionRealm.class.getSimpleName())
                    .equalTo("type", StockInTransactionStatus.PendingFactoryProductStockIn.name())
                    .equalTo("is_request_to_coop", false)
                    .equalTo("sync", true)
                    .findAll();
            if (transactions.size() > 0) {
                // Ids are gathered before anything is deleted, because breakdowns are matched by
                // transaction id and the transaction objects become unusable once removed.
                List<Long> transactionIds = new ArrayList<>();
                for (DynamicRealmObject realmObject : transactions) {
                    Long id = realmObject.getLong("id");
                    // Only non-null ids go into the filter handed to in().
                    if (id != null) {
                        transactionIds.add(id);
                    }
                }
                if (transactionIds.size() > 0) {
                    // Breakdowns go first. Their transaction field is matched against the gathered
                    // ids, so ids [5, 9] remove every breakdown whose transaction is 5 or 9.
                    realm.where(BreakdownRealm.class.getSimpleName())
                            .in("transaction", transactionIds.toArray(new Long[0]))
                            .findAll().deleteAllFromRealm();
                }
            }
            // This runs even when the query matched nothing, in which case it deletes no rows.
            transactions.deleteAllFromRealm();

            final RealmObjectSchema farmerCreditLimitsRealmSchema = schema.get(FarmerCreditLimitsRealm.class.getSimpleName());
            try {
                // Sets last_updated to 0 on every FarmerCreditLimitsRealm row that has the
                // column. A failure is logged and reported rather than rethrown, so the migration
                // still finishes with the old values kept.
                farmerCreditLimitsRealmSchema.transform(dynamicRealmObject -> {
                    if (dynamicRealmObject.hasField("last_updated")) {
                        dynamicRealmObject.setLong("last_updated", 0);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    }

    @Override
    public void preMigration(DynamicRealm realm, RealmSchema schema, long oldVersion,
                             long newVersion) {

        Print.i(AutoMigration.class.getSimpleName(), "Pre Migrating to: " + oldVersion + " -> " + newVersion);
        // Collects the model classes whose rows this version step will transform in postMigration.
        ArrayList<Class<? extends RealmModel>> listOfModels = new ArrayList<>();
        if (oldVersion < 129) {
            listOfModels.add(FarmerCreditLimitsRealm.class);
        }

        // The LinkedHashSet drops duplicate classes and keeps their insertion order. When
        // oldVersion is 129 or more the list is empty, so an empty array is passed on.
        Set<Class<? extends RealmModel>> uniqueModelSet = new LinkedHashSet<>(listOfModels);
        TransformableRealmUtil.setRealmModels(uniqueModelSet.toArray(new Class[0]));
    }


    @Override
    public HashMap<String, HashMap<String, String>> modelMigrationConfig(long oldVersion, long newVersion) {

        //Key is EntityClassName, and its value HashMap has old and new field name in key value form respectively
        // The map is empty, so no field renames apply at this version.
        return new HashMap<>();
    }
}
