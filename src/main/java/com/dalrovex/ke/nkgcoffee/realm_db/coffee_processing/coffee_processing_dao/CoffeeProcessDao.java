/*
 * Creates and queries CoffeeProcessRealm records through the Realm handed to the constructor.
 * Every query filters on the record's complete, sync and delete flags in different combinations,
 * so each method returns a different slice of a process's lifecycle. createCoffeeProcess calls
 * realm.createObject, so it must run inside a write transaction on that Realm.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.enums.ProcessingStage;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class CoffeeProcessDao {

    /**
     * Belongs to the caller, who opens and closes it; returned objects and results stay valid only
     * while it is open.
     */
    private Realm realm;

    public CoffeeProcessDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<CoffeeProcessRealm> where() {
        return realm.where(CoffeeProcessRealm.class);
    }

    /**
     * The primary key comes from UniqueIDGenerator and the creation time from UserTrueTime, both
     * set before the object is returned to the caller.
     */
    public CoffeeProcessRealm createCoffeeProcess(Context context) {
        CoffeeProcessRealm coffeeProcess = realm.createObject(CoffeeProcessRealm.class,
                UniqueIDGenerator.getInstance(context).getUniqueId());
        coffeeProcess.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return coffeeProcess;
    }

    /**
     * Finds a process for the factory that is neither complete nor synced. There is no sort, so if
     * several match, Realm's storage order decides which one is returned; null means none matched.
     */
    public CoffeeProcessRealm findCoffeeProcessByFactory(long factoryId) {
        return where().equalTo("factory", factoryId)
                .equalTo("complete", false)
                .equalTo("sync", false)
                .findFirst();
    }

    public CoffeeProcessRealm findCoffeeProcessById(String tsync_id) {
        return where().equalTo("tsync_id", tsync_id)
                .findFirst();
    }

    /**
     * Leaves out the selected record itself. getStartOfDay and getEndOfDay widen deliveryDate to
     * its whole day, so a time at 14:30 matches every completed, not-deleted process of the same
     * cherry type delivered that day.
     */
    public RealmResults<CoffeeProcessRealm> findCoffeeProcessDelivery(String selectedDeliveryId, long cherryType, long deliveryDate) {
        return where().notEqualTo("tsync_id", selectedDeliveryId)
                .equalTo("delete", false)
                .equalTo("cherry_type", cherryType)
                .equalTo("complete", true)
                .between("delivery_date", DateTimeUtility.getStartOfDay(deliveryDate), DateTimeUtility.getEndOfDay(deliveryDate))
                .findAll();
    }

    public RealmResults<CoffeeProcessRealm> findCoffeeProcessSorted() {
        // The stage code is boxed to Long to match the stored field's type; records at the
        // COMPLETE stage are left out, and the newest action_time comes first.
        return where().notEqualTo("draft_stage", Long.valueOf(ProcessingStage.COMPLETE.getStageCode()))
                .sort("action_time", Sort.DESCENDING)
                .findAll();
    }

    public CoffeeProcessRealm findIncompleteCoffeeProcess() {
        // Ignores factory and sync state and returns any incomplete process, or null if there is
        // none.
        return where().equalTo("complete", false)
                .findFirst();
    }

    public RealmResults<CoffeeProcessRealm> findUnsyncedCoffeeProcess() {
        // Only records that are complete, flagged deleted and not synced match; a completed record
        // with delete false is not returned here.
        return where().equalTo("complete", true)
                .equalTo("delete", true)
                .equalTo("sync", false)
                .findAll();
    }
}
