/*
 * Declares the realmGet$/realmSet$ accessor pair through which Realm reads and writes each
 * persisted field of a drying processing record, and getter and setter types match for every
 * field. Beyond the fields shared with the conditioning bin record, it adds table_no and two
 * String fields, to_conditioning and from_conditioning, in place of bin_no.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxyInterface {
    public LocationRealm realmGet$location();
    public String realmGet$tsync_id();
    public Long realmGet$id();
    /**
     * A boxed Long, so it can hold null as well as a number.
     */
    public Long realmGet$table_no();
    public String realmGet$bag_quantity();
    public String realmGet$to_storage();
    public Boolean realmGet$is_returned();
    /**
     * Quantities are Strings, so moving bags between bag_quantity and moved_bag_quantity requires
     * parsing both.
     */
    public String realmGet$moved_bag_quantity();
    public Boolean realmGet$is_live();
    public boolean realmGet$isSelected();
    public String realmGet$report();
    public Long realmGet$start_date();
    public Long realmGet$end_date();
    public Long realmGet$action_time();
    public Long realmGet$last_updated();
    public boolean realmGet$sync();
    public boolean realmGet$delete();
    public boolean realmGet$complete();
    public Long realmGet$on_spot_creation_time();
    public Long realmGet$on_spot_update_time();
    /**
     * Plain Strings, not object links, so Realm keeps no relationship to any conditioning record
     * for them.
     */
    public String realmGet$to_conditioning();
    public String realmGet$from_conditioning();
    public void realmSet$location(LocationRealm value);
    public void realmSet$tsync_id(String value);
    public void realmSet$id(Long value);
    public void realmSet$table_no(Long value);
    public void realmSet$bag_quantity(String value);
    public void realmSet$to_storage(String value);
    public void realmSet$is_returned(Boolean value);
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
    public void realmSet$to_conditioning(String value);
    public void realmSet$from_conditioning(String value);
}
