/*
 * Declares the Realm accessor pairs for a single hopper entry: hopper number, hopper date,
 * process, type and quantity. It also carries the shared id, timestamps, tsync_id and location
 * link. ProcessingRealm holds a list of these entries.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public Long realmGet$action_time();
    public void realmSet$action_time(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public String realmGet$hopper_no();
    public void realmSet$hopper_no(String value);
    public Long realmGet$hopper_date();
    public void realmSet$hopper_date(Long value);
    public String realmGet$coffee_process();
    public void realmSet$coffee_process(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * quantity is text, so totals across hoppers require parsing each value.
     */
    public String realmGet$quantity();
    public void realmSet$quantity(String value);
}
