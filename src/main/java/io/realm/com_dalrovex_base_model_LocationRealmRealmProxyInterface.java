/*
 * Declares realmGet$ and realmSet$ accessor pairs for nine location fields. Coordinates and
 * altitude are strings, accuracy and battery status are Integers, the two times are Longs, and
 * tsync_id is a string.
 */
package io.realm;

public interface com_dalrovex_base_model_LocationRealmRealmProxyInterface {
    public void realmSet$latitude(String value);
    public String realmGet$latitude();
    public void realmSet$longitude(String value);
    public String realmGet$longitude();
    public void realmSet$altitude(String value);
    public String realmGet$altitude();
    public void realmSet$accuracy(Integer value);
    public Integer realmGet$accuracy();
    public void realmSet$record_time(Long value);
    public Long realmGet$record_time();
    /**
     * isTracker is the only primitive here, so unlike the other eight fields it cannot be null.
     */
    public void realmSet$isTracker(boolean value);
    public boolean realmGet$isTracker();
    public void realmSet$query_time(Long value);
    public Long realmGet$query_time();
    public void realmSet$battery_status(Integer value);
    public Integer realmGet$battery_status();
    public void realmSet$tsync_id(String value);
    public String realmGet$tsync_id();
}
