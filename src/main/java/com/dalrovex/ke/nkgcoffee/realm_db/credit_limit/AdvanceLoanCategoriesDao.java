/*
 * Looks up advance loan category records in the Realm passed to the constructor. Each finder
 * starts a fresh query from where(), then either returns the first match (null when nothing
 * matches) or returns live RealmResults.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.credit_limit;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class AdvanceLoanCategoriesDao {
    private Realm realm;

    public AdvanceLoanCategoriesDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<AdvanceLoanCategoriesRealm> where() {
        return realm.where(AdvanceLoanCategoriesRealm.class);
    }

    /**
     * tsync_id is the primary key of AdvanceLoanCategoriesRealm, so this finds at most one record.
     */
    public AdvanceLoanCategoriesRealm findAdvanceLoanCategoriesRealm(String tSync_id) {
        return where().equalTo("tsync_id",tSync_id).findFirst();
    }

    public AdvanceLoanCategoriesRealm findByIdAndShortCode(long id, String factory_included) {
        return where().equalTo("id",id).equalTo("short_code",factory_included).findFirst();
    }

    public AdvanceLoanCategoriesRealm findByShortCode(String shortCode) {
        return where().equalTo("short_code",shortCode).findFirst();
    }

    /**
     * Needs both flags: a record counts only once it is marked complete and is still not marked as
     * synced.
     */
    public RealmResults<AdvanceLoanCategoriesRealm> findUnsyncedAdvanceLoanCategory() {
        return where().equalTo("complete",true).equalTo("sync",false).findAll();
    }
}
