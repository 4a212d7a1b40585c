/*
 * Declares paired realmGet$ and realmSet$ accessors for the persisted fields of the farmer
 * registration config model. These are an id, a client_level, a list of linked
 * RegistrationConfigFieldRealm objects, timestamps and a tsync_id.
 */
package io.realm;

import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.RegistrationConfigFieldRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationConfigRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * client_level is a boxed Long and may be null.
     */
    public Long realmGet$client_level();
    public void realmSet$client_level(Long value);
    public RealmList<RegistrationConfigFieldRealm> realmGet$registration_fields();
    public void realmSet$registration_fields(RealmList<RegistrationConfigFieldRealm> value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
}
