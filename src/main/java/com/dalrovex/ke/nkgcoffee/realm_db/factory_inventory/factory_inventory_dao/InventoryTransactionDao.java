/*
 * Creates InventoryTransactionRealm records for requests sent from the user's factory to the
 * user's coop and looks them up by type, by the is_request_to_coop flag, by tsync_id or
 * related_tsync_id and by unsynced, incomplete state. The listing methods sort newest first by
 * transaction_time; the single lookups return the first match or null.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.enums.RequestToCoopStatus;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class InventoryTransactionDao {

    private Realm realm;

    public InventoryTransactionDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<InventoryTransactionRealm> where() {
        return realm.where(InventoryTransactionRealm.class);
    }

    /**
     * Opens and commits its own write transaction, so it must not be called while one is already
     * open on this Realm, since Realm transactions do not nest. The returned object is managed and
     * already stored with its creation time and both units set.
     */
    public InventoryTransactionRealm createInventoryTransaction(Context context) {
        realm.beginTransaction();
        InventoryTransactionRealm realmInventoryTransaction = realm.createObject(InventoryTransactionRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        realmInventoryTransaction.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        realmInventoryTransaction.setIs_request_to_coop(true);
        // The target unit is the user's coop and the source is the factory the user is assigned
        // to.
        realmInventoryTransaction.setTo_infrastructure_unit(Utilities.getUserCoop(context));
        realmInventoryTransaction.setFrom_infrastructure_unit(Utilities.getUserAssignedLevelId(context, "Factory"));
        realm.commitTransaction();
        return realmInventoryTransaction;

    }

    /**
     * Matches either the accepted or the rejected type, then sorts newest first.
     */
    public RealmResults<InventoryTransactionRealm> findAllApprovedRejectedInventoryTransaction() {
        return where().equalTo("type", RequestToCoopStatus.AcceptedFactoryBookingTransaction.name())
                .or().equalTo("type", RequestToCoopStatus.RejectedFactoryBookingTransaction.name())
                .sort("transaction_time", Sort.DESCENDING).findAll();
    }

    /**
     * Despite returning a single record, this gives only the first match for the flag.
     */
    public InventoryTransactionRealm findAllInventoryTransaction(boolean isRequestToCoop) {
        return where().equalTo("is_request_to_coop", isRequestToCoop).findFirst();
    }

    public InventoryTransactionRealm findAllInventoryTransaction(boolean isRequestToCoop, String RelatedTsyncId) {
        return where().equalTo("is_request_to_coop", isRequestToCoop).equalTo("related_tsync_id", RelatedTsyncId).findFirst();
    }

    public RealmResults<InventoryTransactionRealm> findAllPendingInventoryTransaction() {
        return where().equalTo("type", RequestToCoopStatus.PendingFactoryBookingTransaction.name())
                .sort("transaction_time", Sort.DESCENDING).findAll();
    }

    /**
     * Picks the first record for the flag that is neither synced nor complete.
     */
    public InventoryTransactionRealm findAllUnsyncedInventoryTransaction(boolean isRequestToCoop) {
        return where().equalTo("is_request_to_coop", isRequestToCoop).equalTo("sync", Boolean.FALSE).equalTo("complete", Boolean.FALSE).findFirst();
    }

    public InventoryTransactionRealm findInventoryTransactionUsingTsyncId(String tSyncId) {
        return where().equalTo("tsync_id", tSyncId).findFirst();
    }

    /**
     * Adds the related_tsync_id match to the unsynced, incomplete filter above.
     */
    public InventoryTransactionRealm findUnsyncedInventoryTransactionByRelatedTSyncId(boolean isRequestToCoop, String RelatedTsyncId) {
        return where().equalTo("is_request_to_coop", isRequestToCoop).equalTo("related_tsync_id", RelatedTsyncId).equalTo("sync", Boolean.FALSE).equalTo("complete", Boolean.FALSE).findFirst();
    }
}
