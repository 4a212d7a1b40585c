/*
 * Query helper over FarmPlotRealm rows in the Realm instance it is given. Each public method
 * starts from where(), adds equality filters and sometimes a sort, and returns live results or the
 * first match, which is null when nothing matches. The "farm" field is always compared as a
 * string, so numeric farm ids are converted before querying.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_plot_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class FarmPlotDao {

    /**
     * Supplied by the caller; this class neither opens nor closes it, so its queries are only
     * usable while that Realm is open and on its thread.
     */
    private Realm realm;

    public FarmPlotDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FarmPlotRealm> where() {
        return realm.where(FarmPlotRealm.class);
    }

    public RealmResults<FarmPlotRealm> findAllCompletedPlot(String farm_id) {
        return where().equalTo("farm", farm_id)
                .equalTo("complete", true)
                .sort("name", Sort.ASCENDING).findAll();
    }

    public RealmResults<FarmPlotRealm> findAllDeletedFarmPlotByTsyncId() {
        return where().equalTo("delete", true).findAll();
    }

    public RealmResults<FarmPlotRealm> findAllFarmPlotByTsyncId(String farm_tsync_id) {
        return where().equalTo("farm", farm_tsync_id)
                .equalTo("delete", false)
                .findAll();
    }

    /**
     * Despite the name, this returns only the first undeleted plot of the farm, with no sort, so
     * which one comes back is not fixed by the query.
     */
    public FarmPlotRealm findAllPlotByTsyncId(String farm_tsync_id) {
        return where().equalTo("farm", farm_tsync_id)
                .equalTo("delete", false)
                .findFirst();
    }

    public RealmResults<FarmPlotRealm> findAllPltByFarmId(long farm_id) {
        // The numeric id is turned into text because "farm" is matched as a string, e.g. 42 is
        // matched as "42"; deleted plots are included.
        return where().equalTo("farm", String.valueOf(farm_id))
                .findAll();
    }

    public FarmPlotRealm findFarmPlotByTsyncId(String tsync_id) {
        return where().equalTo("tsync_id", tsync_id).findFirst();
    }

    public FarmPlotRealm findPlotByFarmTsyncId(String farm_tsync_id) {
        // First try: newest undeleted plot whose date_created is above 0.
        FarmPlotRealm farmPlotRealm = where().equalTo("farm", farm_tsync_id)
                .equalTo("delete", false).greaterThan("date_created", 0L).sort("date_created", Sort.DESCENDING).findFirst();

        if (farmPlotRealm == null) {
            // Fallback when no plot has a positive date_created (for example all are 0); it still
            // takes the newest undeleted plot, or null if none exists.
            farmPlotRealm = where().equalTo("farm", farm_tsync_id)
                    .equalTo("delete", false)
                    .sort("date_created", Sort.DESCENDING)
                    .findFirst();
        }
        return farmPlotRealm;
    }

    public FarmPlotRealm findPlotByPlotId(long plot_id) {
        return where().equalTo("id", plot_id)
                .findFirst();
    }

    public FarmPlotRealm findPlotByPlotIdOrTSyncID(Long plot_id, String plot_tysnc_id) {
        // A null id becomes 0 and a null tsync id becomes "" so equalTo always gets a value; the
        // group matches a row that has either one.
        return where().beginGroup().equalTo("id", plot_id != null ? plot_id : 0)
                .or().equalTo("tsync_id", plot_tysnc_id == null ? "" : plot_tysnc_id)
                .endGroup().findFirst();
    }

    public RealmResults<FarmPlotRealm> findUnsyncedFarmPlot() {
        // Plots marked complete but not yet synced.
        return where().equalTo("complete", true)
                .equalTo("sync", false).findAll();
    }
}
