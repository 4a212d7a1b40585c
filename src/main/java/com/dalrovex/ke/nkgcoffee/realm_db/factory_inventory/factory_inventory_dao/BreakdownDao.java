/*
 * Creates and looks up BreakdownRealm rows in the Realm handed to the constructor, matching on
 * related_tsync_id, transaction or tsync_id. The findAll methods return Realm result sets and the
 * single lookups return the first match, or null when nothing matches.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.utilities.validator_utility.Validator;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class BreakdownDao {
    private Realm realm;

    public BreakdownDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<BreakdownRealm> where() {
        return realm.where(BreakdownRealm.class);
    }

    /**
     * Uses realm.createObject directly, so the caller must already have a write transaction open;
     * the primary key comes from UniqueIDGenerator.
     */
    public BreakdownRealm createBreakDown(Context context) {
        return realm.createObject(BreakdownRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
    }

    public RealmResults<BreakdownRealm> findAllBreakdownUsingRelatedTsyncId(String RelatedTsyncId) {
        return where().equalTo("related_tsync_id", RelatedTsyncId).findAll();
    }

    /**
     * Narrows the related-id lookup to rows where both complete and sync are false.
     */
    public RealmResults<BreakdownRealm> findAllUnsyncedBreakdownUsingRelatedTsyncId(String RelatedTsyncId) {
        return where().equalTo("related_tsync_id", RelatedTsyncId).equalTo("complete", Boolean.FALSE).equalTo("sync", Boolean.FALSE).findAll();
    }

    public BreakdownRealm findBreakdownUsingRelatedTsyncId(String RelatedTsyncId) {
        return where().equalTo("related_tsync_id", RelatedTsyncId).findFirst();
    }

    /**
     * Compares the transaction field against a long id and returns the first matching row only.
     */
    public BreakdownRealm findBreakdownUsingTransactionId(long InventoryTransactionId) {
        return where().equalTo("transaction", InventoryTransactionId).findFirst();
    }

    public BreakdownRealm findBreakdownUsingTsyncId(String tSyncID) {
        // Returns null without querying when Validator.isValid rejects the id.
        if (!Validator.isValid(tSyncID)) return null;
        return where().equalTo("tsync_id", tSyncID).findFirst();
    }
}
