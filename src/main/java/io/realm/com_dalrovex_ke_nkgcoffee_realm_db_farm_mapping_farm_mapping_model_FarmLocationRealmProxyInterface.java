/*
 * Declares the getter and setter pairs that Realm uses for a farm location's stored fields. These
 * are a list of FarmMappingLocationRealm points, two timestamps, two flags and a tsync_id.
 */
package io.realm;

import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingLocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmLocationRealmProxyInterface {
    /**
     * The list holds linked FarmMappingLocationRealm objects, and the setter replaces the whole
     * list at once.
     */
    public RealmList<FarmMappingLocationRealm> realmGet$list();
    public void realmSet$list(RealmList<FarmMappingLocationRealm> value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_creation_time(Long value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$on_spot_update_time(Long value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
}
