/*
 * Declares the realmGet$/realmSet$ accessor pair for each persisted field of a coffee process
 * record. Realm reads and writes the fields through these methods, and getter and setter types
 * match field by field. The record links to one LocationRealm and holds a list of Long values for
 * factories alongside a single factory_names String.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxyInterface {
    public LocationRealm realmGet$location();
    public String realmGet$tsync_id();
    public Long realmGet$id();
    /**
     * A RealmList of Long values, not of objects, so its elements are plain numbers with no link
     * to any other record.
     */
    public RealmList<Long> realmGet$factories();
    public Long realmGet$cherry_type();
    public Long realmGet$action_time();
    public String realmGet$cumulated_kgs();
    public String realmGet$kgs();
    public String realmGet$factory_names();
    public String realmGet$cherry_type_name();
    public Long realmGet$delivery_date();
    public Long realmGet$last_updated();
    public boolean realmGet$complete();
    public boolean realmGet$sync();
    /**
     * sync, delete and complete are primitive booleans and cannot be null, unlike the Long
     * draft_stage.
     */
    public boolean realmGet$delete();
    public Long realmGet$on_spot_creation_time();
    public Long realmGet$on_spot_update_time();
    public Long realmGet$draft_stage();
    public void realmSet$location(LocationRealm value);
    public void realmSet$tsync_id(String value);
    public void realmSet$id(Long value);
    public void realmSet$factories(RealmList<Long> value);
    public void realmSet$cherry_type(Long value);
    public void realmSet$action_time(Long value);
    public void realmSet$cumulated_kgs(String value);
    public void realmSet$kgs(String value);
    public void realmSet$factory_names(String value);
    public void realmSet$cherry_type_name(String value);
    public void realmSet$delivery_date(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$complete(boolean value);
    public void realmSet$sync(boolean value);
    public void realmSet$delete(boolean value);
    public void realmSet$on_spot_creation_time(Long value);
    public void realmSet$on_spot_update_time(Long value);
    public void realmSet$draft_stage(Long value);
}
