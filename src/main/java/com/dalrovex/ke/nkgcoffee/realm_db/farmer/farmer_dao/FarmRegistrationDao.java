/*
 * Creates and queries farm registration records in a Realm passed in by the caller. The finders
 * combine the farmer's tsync id with the complete, is_draft, save and sync flags, and these flags
 * together mark a record's stage: unsaved, saved but incomplete, draft, complete, and not yet
 * synced. createFarmRegistration calls Realm's createObject, so it must run inside a write
 * transaction.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

//""" The FarmRegistration class and backend methods """
public class FarmRegistrationDao {

    private Realm realm;

    public FarmRegistrationDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FarmRegistrationRealm> where() {
        return realm.where(FarmRegistrationRealm.class);
    }

    public FarmRegistrationRealm createFarmRegistration(Context context) {
        // The primary key comes from UniqueIDGenerator. The creation and update times are read in
        // two separate calls, so they can differ slightly.
        FarmRegistrationRealm farmRegistrationRealm = realm.createObject(FarmRegistrationRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        farmRegistrationRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        farmRegistrationRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
        // New records start as non-drafts, so findForFarmer and findIncompleteRegistration can
        // match them as long as complete stays false.
        farmRegistrationRealm.setIs_draft(false);
        return farmRegistrationRealm;
    }

    public RealmResults<FarmRegistrationRealm> findAllCompletedForFarmer(String farmerTSyncId) {
        return where().equalTo("farmerTSyncId", farmerTSyncId)
                .equalTo("complete", true).findAll();
    }

    public RealmResults<FarmRegistrationRealm> findAllForFarm(String farmerTSyncId) {
        // The group keeps the OR inside the farmer filter. The result is this farmer's records
        // that are either complete or drafts, sorted by name.
        return where().equalTo("farmerTSyncId", farmerTSyncId).beginGroup()
                .equalTo("complete", true).or().equalTo("is_draft", true).endGroup()
                .sort("name", Sort.ASCENDING).findAll();
    }

    public RealmResults<FarmRegistrationRealm> findAllForFarmer(String farmerTSyncId) {
        return where().equalTo("farmerTSyncId", farmerTSyncId).findAll();
    }

    public RealmResults<FarmRegistrationRealm> findAllForFarmerSorted(String farmerTSyncId) {
        return where().equalTo("farmerTSyncId", farmerTSyncId).equalTo("complete", true)
                .sort("name", Sort.ASCENDING).findAll();
    }

    public RealmResults<FarmRegistrationRealm> findAllIncompleteRegistration(String farmerTSyncId) {
        // A record is listed here only once it has been saved and is still not complete.
        return where().equalTo("farmerTSyncId", farmerTSyncId).equalTo("save", true)
                .equalTo("complete", false).findAll();
    }

    public FarmRegistrationRealm findById(Long id) {
        return where().equalTo("id", id).findFirst();
    }

    public FarmRegistrationRealm findByTSyncId(String tSync_id) {
        return where().equalTo("tsync_id", tSync_id).findFirst();
    }

    /**
     * Looks for a saved record under a different tsync id that already carries this QR code. A
     * null result means no other saved farm uses the code.
     */
    public FarmRegistrationRealm findExistingFarm(String tSyncId, String qrCode) {
        return where().equalTo("qr_code", qrCode).notEqualTo("tsync_id", tSyncId)
                .equalTo("save", true).findFirst();
    }

    public FarmRegistrationRealm findForFarmer(String farmerTSyncId) {
        return where().equalTo("farmerTSyncId", farmerTSyncId)
                .equalTo("complete", false).equalTo("is_draft", false).findFirst();
    }

    public FarmRegistrationRealm findIncompleteRegistration(String tSync_id) {
        return where().equalTo("tsync_id", tSync_id).equalTo("complete", false)
                .equalTo("is_draft", false).findFirst();
    }

    public RealmResults<FarmRegistrationRealm> findRegistrationById(Long id) {
        // Matches the farmer field against a numeric id and returns every match rather than a
        // single record.
        return where().equalTo("farmer", id).findAll();
    }

    public FarmRegistrationRealm findUnsavedRegistrationForFarmer(String farmerTSyncId) {
        return where().equalTo("farmerTSyncId", farmerTSyncId)
                .equalTo("save", false).findFirst();
    }

    public RealmResults<FarmRegistrationRealm> findUnsyncedFarmRegistration() {
        // Returns complete or draft records whose sync flag is still false, across all farmers.
        return where().beginGroup().equalTo("complete", true).or()
                .equalTo("is_draft", true).endGroup()
                .equalTo("sync", false).findAll();
    }
}
