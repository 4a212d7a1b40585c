/*
 * Declares the Realm accessor pairs for a single pulping entry: fermentation tank, duration,
 * process, type and quantity. It also carries the shared id, timestamps, tsync_id and location
 * link. ProcessingRealm keeps a list of these entries.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxyInterface {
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
    /**
     * fermentation_tank is a nullable Long, while duration and quantity are Strings that need
     * parsing before any numeric use.
     */
    public Long realmGet$fermentation_tank();
    public void realmSet$fermentation_tank(Long value);
    public String realmGet$duration();
    public void realmSet$duration(String value);
    public String realmGet$coffee_process();
    public void realmSet$coffee_process(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$quantity();
    public void realmSet$quantity(String value);
}
