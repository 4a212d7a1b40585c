/*
 * Creates and queries delivery records in the given Realm, keyed by tsync_id and filtered by
 * farmer and by the complete and sync flags. A record counts as unsynced only when complete is
 * true and sync is false, so incomplete records never appear in that list.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class RecordDeliveryDao {

    private Realm realm;

    public RecordDeliveryDao(Realm realm) {
        this.realm = realm;
    }

    /**
     * createObject must run inside an open write transaction on this Realm. The primary key comes
     * from UniqueIDGenerator, and Realm throws if that key is already in use. The creation time is
     * stamped immediately; all other fields keep their defaults.
     */
    public RecordDeliveryRealm createRecordDelivery(Context context) {
        RecordDeliveryRealm recordDeliveryRealm = realm.createObject(RecordDeliveryRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        recordDeliveryRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return recordDeliveryRealm;

    }

    public RecordDeliveryRealm findById(String tsyncId) {
        return where().equalTo("tsync_id", tsyncId).findFirst();

    }

    /**
     * Uses the same filter as findCompletedDeliveryForFarmer, but without sorting.
     */
    public RealmResults<RecordDeliveryRealm> findCompletedDelivery(String farmerID) {
        return where().equalTo("farmer_tsync_id", farmerID).equalTo("complete", true).findAll();

    }
    public RealmResults<RecordDeliveryRealm> findCompletedDeliveryForFarmer(String farmerID) {
        return where().equalTo("farmer_tsync_id", farmerID).equalTo("complete", true).sort("date", Sort.DESCENDING).findAll();

    }

    /**
     * Of a farmer's incomplete deliveries, this picks the one with the earliest date, or returns
     * null when there is none.
     */
    public RecordDeliveryRealm findForFarmer(String farmerId) {
        return where().equalTo("farmer_tsync_id", farmerId).equalTo("complete", false).sort("date", Sort.ASCENDING).findFirst();

    }

    public RecordDeliveryRealm findIncompleteDeliveryById(String tsyncId) {
        return where().equalTo("tsync_id", tsyncId).equalTo("complete", false).findFirst();
    }

    public RealmResults<RecordDeliveryRealm> findIncompleteDeliveryForFarmer(String farmerID) {
        return where().equalTo("farmer_tsync_id", farmerID).equalTo("complete", false).findAll();
    }

    public RealmResults<RecordDeliveryRealm> findUnsyncedRecordDelivery() {
        return where().equalTo("complete", true).equalTo("sync", false).findAll();

    }

    /**
     * Public, unlike where() in the other DAOs, so callers can add their own conditions to a
     * delivery query.
     */
    public RealmQuery<RecordDeliveryRealm> where() {
        return realm.where(RecordDeliveryRealm.class);
    }
}
