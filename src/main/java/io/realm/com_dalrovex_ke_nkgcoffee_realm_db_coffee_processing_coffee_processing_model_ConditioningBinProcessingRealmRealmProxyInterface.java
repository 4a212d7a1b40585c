/*
 * Declares the realmGet$/realmSet$ accessor pair through which Realm reads and writes each
 * persisted field of a conditioning bin processing record. Its one object link is location. Types
 * match between each getter and setter.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ConditioningBinProcessingRealmRealmProxyInterface {
    public LocationRealm realmGet$location();
    public String realmGet$tsync_id();
    public Long realmGet$id();
    /**
     * bag_quantity and moved_bag_quantity are Strings, so any comparison between them needs
     * parsing first.
     */
    public String realmGet$bag_quantity();
    public String realmGet$to_storage();
    /**
     * is_returned and is_live are boxed Boolean and can be null, while isSelected, sync, delete
     * and complete are primitive and always true or false.
     */
    public Boolean realmGet$is_returned();
    public Long realmGet$bin_no();
    public String realmGet$moved_bag_quantity();
    public Boolean realmGet$is_live();
    public boolean realmGet$isSelected();
    public String realmGet$report();
    /**
     * start_date and end_date are nullable Long values, and nothing here enforces that the end
     * follows the start.
     */
    public Long realmGet$start_date();
    public Long realmGet$end_date();
    public Long realmGet$action_time();
    public Long realmGet$last_updated();
    public boolean realmGet$sync();
    public boolean realmGet$delete();
    public boolean realmGet$complete();
    public Long realmGet$on_spot_creation_time();
    public Long realmGet$on_spot_update_time();
    public void realmSet$location(LocationRealm value);
    public void realmSet$tsync_id(String value);
    public void realmSet$id(Long value);
    public void realmSet$bag_quantity(String value);
    public void realmSet$to_storage(String value);
    public void realmSet$is_returned(Boolean value);
    public void realmSet$bin_no(Long value);
    public void realmSet$moved_bag_quantity(String value);
    public void realmSet$is_live(Boolean value);
    public void realmSet$isSelected(boolean value);
    public void realmSet$report(String value);
    public void realmSet$start_date(Long value);
    public void realmSet$end_date(Long value);
    public void realmSet$action_time(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$sync(boolean value);
    public void realmSet$delete(boolean value);
    public void realmSet$complete(boolean value);
    public void realmSet$on_spot_creation_time(Long value);
    public void realmSet$on_spot_update_time(Long value);
}
