/*
 * Finds farmer credit limit records in the supplied Realm. Each single-record finder sorts by
 * last_updated descending before findFirst, so when several rows match, the most recently updated
 * one is returned, or null if none match.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.credit_limit;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class FarmerCreditLimitDao {
    private Realm realm;

    public FarmerCreditLimitDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FarmerCreditLimitsRealm> where() {
        return realm.where(FarmerCreditLimitsRealm.class);
    }

    /**
     * farmer holds the farmer's tsync id string. For example, with two matching limits whose
     * last_updated values are 100 and 200, the one at 200 is returned.
     */
    public FarmerCreditLimitsRealm findByFarmerTSyncId(String tSyncId) {
        return where().equalTo("farmer",tSyncId).sort("last_updated", Sort.DESCENDING).findFirst();
    }


    /**
     * Narrows the farmer match to a single category string, and still picks the newest row.
     */
    public FarmerCreditLimitsRealm findByFarmerTSyncIdAndAdvanceCategory(String tSyncId,String advanceCategory) {
        return where().equalTo("farmer",tSyncId).equalTo("category",advanceCategory).sort("last_updated", Sort.DESCENDING).findFirst();
    }

    public FarmerCreditLimitsRealm findByFarmerTSyncIdAndAdvanceCategory(String tSyncId,String advanceCategory,Long factoryId) {
        return where().equalTo("farmer",tSyncId).equalTo("category",advanceCategory).equalTo("factory",factoryId).sort("last_updated", Sort.DESCENDING).findFirst();
    }

    public FarmerCreditLimitsRealm findFarmerCreditLimitsRealm(String tSync_id) {
        return where().equalTo("tsync_id",tSync_id).sort("last_updated", Sort.DESCENDING).findFirst();
    }

    /**
     * Returns the complete, not-yet-synced rows newest first, as a live result that is empty when
     * none match.
     */
    public RealmResults<FarmerCreditLimitsRealm> findUnsyncedFarmerCreditLimit() {
        return where().equalTo("complete",true).equalTo("sync",false).sort("last_updated", Sort.DESCENDING).findAll();
    }

}
