/*
 * Declares the realmGet$/realmSet$ accessor pair through which Realm reads and writes each
 * persisted field of a skin drying processing record. location is its only link, and unlike the
 * drying record it has no to_storage, is_returned or is_live fields.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SkinDryingProcessingRealmRealmProxyInterface {
    public LocationRealm realmGet$location();
    public String realmGet$tsync_id();
    public Long realmGet$id();
    public Long realmGet$table_no();
    public String realmGet$bag_quantity();
    public String realmGet$report();
    public Long realmGet$start_date();
    public Long realmGet$end_date();
    public Long realmGet$action_time();
    /**
     * duration is a String stored alongside the Long start_date and end_date, so nothing here ties
     * it to their difference.
     */
    public String realmGet$duration();
    public Long realmGet$last_updated();
    /**
     * Primitive booleans, so sync, delete and complete are always true or false and never null.
     */
    public boolean realmGet$sync();
    public boolean realmGet$delete();
    public boolean realmGet$complete();
    public Long realmGet$on_spot_creation_time();
    public Long realmGet$on_spot_update_time();
    public void realmSet$location(LocationRealm value);
    public void realmSet$tsync_id(String value);
    public void realmSet$id(Long value);
    public void realmSet$table_no(Long value);
    public void realmSet$bag_quantity(String value);
    public void realmSet$report(String value);
    public void realmSet$start_date(Long value);
    public void realmSet$end_date(Long value);
    public void realmSet$action_time(Long value);
    public void realmSet$duration(String value);
    public void realmSet$last_updated(Long value);
    public void realmSet$sync(boolean value);
    public void realmSet$delete(boolean value);
    public void realmSet$complete(boolean value);
    public void realmSet$on_spot_creation_time(Long value);
    public void realmSet$on_spot_update_time(Long value);
}
