/*
 * Creates, deletes and queries FarmVisitRealm records in the Realm given to the constructor. New
 * visits get a generated unique id as primary key and the current true time as their on-spot
 * creation time. Lookups filter by farmer, farm or visit id and by the complete and sync flags.
 * Realm requires the create and delete calls to run inside a write transaction.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class FarmVisitDao {

    private Realm realm;

    public FarmVisitDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FarmVisitRealm> where() {
        return realm.where(FarmVisitRealm.class);
    }

    public FarmVisitRealm createFarmVisit(Context mContext) {
        // The generated id becomes the primary key, so a repeated id makes Realm reject the
        // create.
        FarmVisitRealm farmVisitRealm = realm.createObject(FarmVisitRealm.class, UniqueIDGenerator.getInstance(mContext).getUniqueId());
        farmVisitRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return farmVisitRealm;
    }

    public void deleteFromFarmVisit(FarmVisitRealm farm) {
        farm.deleteFromRealm();
    }

    public RealmResults<FarmVisitRealm> findAllFarmVisit() {
        return where().findAll();
    }

    public RealmResults<FarmVisitRealm> findAllFarmVisit(String farmer_tsync_id) {
        // Only completed visits of the farmer are returned, newest visit_time first.
        return where().equalTo("farmer_tsync_id", farmer_tsync_id)
                .equalTo("complete", true)
                .sort("visit_time", Sort.DESCENDING)
                .findAll();
    }

    public RealmResults<FarmVisitRealm> findAllFarmVisits(String farm_tsync_id) {
        return where().equalTo("farm_tsync_id", farm_tsync_id).findAll();
    }

    public FarmVisitRealm findFarmVisit(String farm_visit_id) {
        return where().equalTo("tsync_id", farm_visit_id).findFirst();
    }

    public FarmVisitRealm findFarmerVisit(String farmer_id) {
        // Returns the farmer's first incomplete visit, or null. The query has no sort, so when
        // several drafts exist, which one is returned is not fixed here.
        return where().equalTo("farmer_tsync_id", farmer_id)
                .equalTo("complete", false)
                .findFirst();
    }

    public FarmVisitRealm findIncompleteFarmVisit(String farm_visit_id) {
        return where().equalTo("tsync_id", farm_visit_id).equalTo("complete", false).findFirst();
    }

    public FarmVisitRealm findUnsyncedCompleteFarmVisit(String farm_visit_id) {
        return where().equalTo("tsync_id", farm_visit_id)
                .equalTo("complete", true)
                .equalTo("sync", false)
                .sort("visit_time", Sort.DESCENDING)
                .findFirst();

    }

    public RealmResults<FarmVisitRealm> findUnsyncedFarmVisit() {
        // Returns completed visits whose sync flag is still false, unsorted.
        return where().equalTo("complete", true)
                .equalTo("sync", false)
                .findAll();

    }
}
