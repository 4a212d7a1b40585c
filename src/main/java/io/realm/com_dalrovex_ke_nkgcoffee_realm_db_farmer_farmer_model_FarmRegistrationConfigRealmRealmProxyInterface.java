/*
 * Declares paired realmGet$ and realmSet$ accessors, one pair per persisted field of the farm
 * registration config model: an id, a list of linked RegistrationConfigFieldRealm objects, two
 * Long timestamps and a tsync_id string.
 */
package io.realm;

import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.RegistrationConfigFieldRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationConfigRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * registration_fields is a list of linked objects rather than plain values.
     */
    public RealmList<RegistrationConfigFieldRealm> realmGet$registration_fields();
    public void realmSet$registration_fields(RealmList<RegistrationConfigFieldRealm> value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
}
