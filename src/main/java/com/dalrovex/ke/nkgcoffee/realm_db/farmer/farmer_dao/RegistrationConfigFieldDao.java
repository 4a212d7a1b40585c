/*
 * Queries the fields of a registration config from a Realm passed in by the caller. Fields belong
 * to a config through registration_config_tsync_id and carry group and order values.
 * findDistinctRegistrationField lists the groups, and findRegistrationField loads one group's
 * fields in order. containByTSyncId and findByType narrow a result set the caller has already
 * loaded instead of querying the whole table.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.RegistrationConfigFieldRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

//"""The RegistrationConfigField class and its backend methods"""
public class RegistrationConfigFieldDao {

    private Realm realm;

    public RegistrationConfigFieldDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<RegistrationConfigFieldRealm> where() {
        return realm.where(RegistrationConfigFieldRealm.class);
    }

    /**
     * Because contains matches a substring, the first field whose tsync_id includes the given text
     * is returned, even when it is not an exact match.
     */
    public RegistrationConfigFieldRealm containByTSyncId(RealmResults<RegistrationConfigFieldRealm> fields, String tSync_id) {
        return fields.where().contains("tsync_id", tSync_id).findFirst();
    }

    public RealmResults<RegistrationConfigFieldRealm> findAllRegistrationField(String registrationConfigTSyncId) {
        return where().equalTo("registration_config_tsync_id", registrationConfigTSyncId)
                .sort("group", Sort.ASCENDING).findAll();
    }

    /**
     * The id alone is not treated as unique; the config tsync id must match as well.
     */
    public RegistrationConfigFieldRealm findById(Long id, String registrationConfigTSyncId) {
        return where().equalTo("id", id)
                .equalTo("registration_config_tsync_id", registrationConfigTSyncId).findFirst();
    }

    public RegistrationConfigFieldRealm findByTSyncId(String tSyncId) {
        return where().equalTo("tsync_id", tSyncId).findFirst();
    }

    public RegistrationConfigFieldRealm findByType(RealmResults<RegistrationConfigFieldRealm> registrationResults,
                                                   String type) {
        // Searches only within the given results, returning the first field of that question_type
        // or null.
        return registrationResults.where().equalTo("question_type", type).findFirst();
    }

    public RealmResults<RegistrationConfigFieldRealm> findDistinctRegistrationField(String registrationConfigTSyncId) {
        // distinct on group keeps one field per group value, which gives the list of groups in
        // ascending order. Each group value can then be passed to findRegistrationField.
        return where().equalTo("registration_config_tsync_id", registrationConfigTSyncId)
                .distinct("group").sort("group", Sort.ASCENDING).findAll();
    }

    /**
     * Returns the fields of a single group, ordered by their order value. For example, group 2
     * returns only that group's fields, ascending by order.
     */
    public RealmResults<RegistrationConfigFieldRealm> findRegistrationField(String registrationConfigTSyncId, long group) {
        return where().equalTo("registration_config_tsync_id", registrationConfigTSyncId)
                .equalTo("group", group).sort("order", Sort.ASCENDING).findAll();
    }

}
