/*
 * Declares the Realm accessor pairs for a record that combines a conditioning stage and a storage
 * stage. It holds start and end times for each stage, a bin number and a bag count, plus the
 * shared id, tsync_id, timestamps and location link. A managed object reads and writes these
 * fields through Realm's proxy.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ConditioningStorageRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * Each stage has its own start and end pair, and all four are boxed Long values that can be
     * null.
     */
    public Long realmGet$conditioning_start_date();
    public void realmSet$conditioning_start_date(Long value);
    public Long realmGet$conditioning_end_date();
    public void realmSet$conditioning_end_date(Long value);
    public Long realmGet$storage_start_date();
    public void realmSet$storage_start_date(Long value);
    public Long realmGet$storage_end_date();
    public void realmSet$storage_end_date(Long value);
    /**
     * The bin number and bag count are both Strings, so a bag count has to be parsed before it can
     * be summed.
     */
    public String realmGet$conditioning_bin_no();
    public void realmSet$conditioning_bin_no(String value);
    public String realmGet$conditioning_no_of_bags();
    public void realmSet$conditioning_no_of_bags(String value);
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public Long realmGet$action_time();
    public void realmSet$action_time(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
