/*
 * Declares the getter and setter pairs for a farm plot's stored fields, which Realm uses to read
 * and write them. The fields are text, nullable Long timestamps, and three primitive boolean
 * flags: complete, sync and delete.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_FarmPlotRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    /**
     * farm is a String here, while the farm mapping record stores farm as a Long, so the two
     * cannot be compared directly without converting one of them.
     */
    public String realmGet$farm();
    public void realmSet$farm(String value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_creation_time(Long value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$on_spot_update_time(Long value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    /**
     * delete is a stored primitive flag, so setting it only changes the value and does not remove
     * the object from Realm.
     */
    public boolean realmGet$delete();
    public void realmSet$delete(boolean value);
}
