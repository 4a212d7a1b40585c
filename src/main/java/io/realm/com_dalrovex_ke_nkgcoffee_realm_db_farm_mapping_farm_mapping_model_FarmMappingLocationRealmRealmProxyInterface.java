/*
 * Declares the getter and setter pairs for one recorded mapping point, which Realm uses to read
 * and write it. The fields are the coordinates, accuracy and battery values, timestamps and flags,
 * and the mapping_tsync_id text reference.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingLocationRealmRealmProxyInterface {
    /**
     * Longitude and latitude are stored as Strings, so numeric or geometric use needs parsing, and
     * a malformed value is only caught when it is parsed.
     */
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    /**
     * accuracy and battery_status are primitive ints, so they cannot be null and hold 0 when never
     * set.
     */
    public int realmGet$accuracy();
    public void realmSet$accuracy(int value);
    public int realmGet$battery_status();
    public void realmSet$battery_status(int value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_creation_time(Long value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$on_spot_update_time(Long value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public String realmGet$mapping_tsync_id();
    public void realmSet$mapping_tsync_id(String value);
    /**
     * record_time is a primitive long, unlike the boxed Long timestamps above, so it can never be
     * null and reads 0 when it was never set.
     */
    public long realmGet$record_time();
    public void realmSet$record_time(long value);
}
