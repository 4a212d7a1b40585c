/*
 * Creates and looks up audit records through the Realm passed to the constructor, which every
 * method reads and writes through. A new audit gets a generated primary key and a creation time.
 * The queries then filter on the farmer tsync id and on the complete, sync and is_draft flags to
 * pick finished, draft or not yet sent audits.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class AuditDao {

    private Realm realm;
    /**
     * Starts a fresh query on the audit table for each call, so conditions from one method never
     * carry into another.
     */
    private RealmQuery<AuditRealm> where() {
        return realm.where(AuditRealm.class);
    }

    public AuditDao(Realm realm) {
        this.realm = realm;
    }

    public AuditRealm createAudit(Context context) {
        // Must run inside a write transaction on this Realm, and Realm throws if the generated key
        // already exists.
        AuditRealm audit = realm.createObject(AuditRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        audit.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return audit;
    }

    public RealmResults<AuditRealm> findAllAuditData (String farmerTsyncId) {
        // Returns the finished audits and drafts for one farmer, newest action time first; the
        // group keeps the farmer condition applied to both branches.
        return where().equalTo("farmer_tsync_id", farmerTsyncId)
                .beginGroup().equalTo("complete", true).or()
                .equalTo("is_draft", true).endGroup()
                .sort("action_time", Sort.DESCENDING).findAll();
    }

    public AuditRealm findAudit (String tsyncId) {
        return where().equalTo("tsync_id", tsyncId).findFirst();
    }

    public AuditRealm findDraftAuditFarmer (String farmerTsyncId) {
        return where().beginGroup().equalTo("complete", false)
                .equalTo("sync", false).or()
                .equalTo("is_draft", true).endGroup()
                .equalTo("farmer_tsync_id", farmerTsyncId).findFirst();
    }

    public RealmResults<AuditRealm> findFarmerAudit(String farmerTsyncId) {
        return where().equalTo("farmer_tsync_id", farmerTsyncId)
                .equalTo("complete", true).findAll();
    }

    public RealmResults<AuditRealm> findFarmerAuditSorted(String farmerTsyncId) {
        return where().equalTo("farmer_tsync_id", farmerTsyncId)
                .equalTo("complete", true).sort("action_time", Sort.DESCENDING).findAll();
    }

    public RealmResults<AuditRealm> findSurveyAudits(String farmerTsyncId) {
        return where().equalTo("farmer_tsync_id", farmerTsyncId).sort("last_updated", Sort.DESCENDING)
                .findAll();
    }

    public RealmResults<AuditRealm> findUnsyncedAudit() {
        return where().equalTo("complete", true)
                .equalTo("sync", false).findAll();
    }
}
