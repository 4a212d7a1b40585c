/*
 * Queries and creates FarmMappingRealm rows in the Realm passed to the constructor. Mappings are
 * found by numeric farm id, farm tsync id, farmer tsync id or plot id, and most lookups leave out
 * rows whose delete flag is set. The findFirst lookups return null when nothing matches, while the
 * findAll lookups return live, possibly empty results. Creating a row needs an open write
 * transaction.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class FarmMappingDao {
    private Realm realm;

    public FarmMappingDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FarmMappingRealm> where() {
        return realm.where(FarmMappingRealm.class);
    }

    /**
     * The primary key comes from UniqueIDGenerator for the given context, so callers never supply
     * one. The on-spot creation time is set at once.
     */
    public FarmMappingRealm createFarmMapping(Context context) {
        FarmMappingRealm realmObject = realm.createObject(FarmMappingRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        realmObject.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return realmObject;
    }

    public RealmResults<FarmMappingRealm> findAllMappingByFarmId(long farmId) {
        return where().equalTo("farm", farmId)
                .findAll();
    }

    /**
     * Matches rows whose numeric farm is above zero and equal to farm, or whose farm_tsync_id is
     * non-null and equal to farmTsyncId. It then drops deleted rows and sorts newest first. For
     * example, farm 0 with farmTsyncId "A" can match only through the tsync id, because the first
     * group needs farm to be above zero.
     */
    public RealmResults<FarmMappingRealm> findAllMappingsByFarm(Long farm, String farmTsyncId) {
        return where()
                .beginGroup()
                .beginGroup()
                .greaterThan("farm", 0L)
                .equalTo("farm", farm)
                .endGroup()
                .or()
                .beginGroup()
                .isNotNull("farm_tsync_id")
                .equalTo("farm_tsync_id", farmTsyncId)
                .endGroup()
                .endGroup()
                .equalTo("delete", false)
                .sort("date_created", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Unlike findMappingByFarmId, this ignores the delete flag and requires complete to be true.
     */
    public FarmMappingRealm findCompletedMappingByRunningFarmId(long farmId) {
        return where().equalTo("farm", farmId)
                .equalTo("complete", true).findFirst();
    }

    public FarmMappingRealm findFarmMapping(String tsync_id) {
        return where().equalTo("tsync_id", tsync_id).findFirst();
    }

    /**
     * Uses the same filter as findAllMappingsByFarm. Taking findFirst after the descending sort
     * gives the most recently created match, or null when there is none.
     */
    public FarmMappingRealm findMappingByFarm(Long farm, String farmTsyncId) {
        return where()
                .beginGroup()
                .beginGroup()
                .greaterThan("farm", 0L)
                .equalTo("farm", farm)
                .endGroup()
                .or()
                .beginGroup()
                .isNotNull("farm_tsync_id")
                .equalTo("farm_tsync_id", farmTsyncId)
                .endGroup()
                .endGroup()
                .equalTo("delete", false)
                .sort("date_created", Sort.DESCENDING)
                .findFirst();
    }

    public FarmMappingRealm findMappingByFarmId(long farmId) {
        return where().equalTo("farm", farmId).equalTo("delete", false).findFirst();
    }

    public RealmResults<FarmMappingRealm> findMappingByFarmerTSyncId(String farmerTSyncId) {
        return where()
                .equalTo("farmerTSyncId", farmerTSyncId)
                .equalTo("complete", true)
                .equalTo("delete", false)
                .sort("date_created", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Differs from findMappingByFarmerTSyncId only in that it keeps rows marked deleted.
     */
    public RealmResults<FarmMappingRealm> findMappingByFarmerTSyncIdSorted(String farmerTSyncId) {
        return where()
                .equalTo("farmerTSyncId",farmerTSyncId)
                .equalTo("complete",true)
                .sort("date_created", Sort.DESCENDING)
                .findAll();
    }

    public FarmMappingRealm findMappingByPlotId(long plot_id) {
        return where().equalTo("plot_id", plot_id).equalTo("delete", false).findFirst();
    }

    public RealmResults<FarmMappingRealm> findUnsyncedFarmMapping() {
        return where().equalTo("complete", true).equalTo("sync", false).findAll();
    }
}
