/*
 * Declares the realmGet$/realmSet$ accessor pair for each persisted field of a hopper processing
 * record, the interface through which Realm reads and writes it. location is its only object link.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_HopperProcessingRealmRealmProxyInterface {
    public LocationRealm realmGet$location();
    public String realmGet$tsync_id();
    public Long realmGet$id();
    /**
     * quantity and hopper_no are both Strings, so callers must parse a hopper number or quantity
     * before using it as a number.
     */
    public String realmGet$quantity();
    public String realmGet$hopper_no();
    public Long realmGet$hopper_date();
    public String realmGet$processing();
    public Long realmGet$action_time();
    public Long realmGet$last_updated();
    /**
     * sync, delete and complete are primitive booleans, so they never hold null, unlike the boxed
     * Long time fields.
     */
    public boolean realmGet$sync();
    public boolean realmGet$delete();
    public boolean realmGet$complete();
    public Long realmGet$on_spot_creation_time();
    public Long realmGet$on_spot_update_time();
    public void realmSet$location(LocationRealm value);
    public void realmSet$tsync_id(String value);
    public void realmSet$id(Long value);
    public void realmSet$quantity(String value);
    public void realmSet$hopper_no(String value);
    public void realmSet$hopper_date(Long value);
    public void realmSet$processing(String value);
    public void realmSet$action_time(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$sync(boolean value);
    public void realmSet$delete(boolean value);
    public void realmSet$complete(boolean value);
    public void realmSet$on_spot_creation_time(Long value);
    public void realmSet$on_spot_update_time(Long value);
}
