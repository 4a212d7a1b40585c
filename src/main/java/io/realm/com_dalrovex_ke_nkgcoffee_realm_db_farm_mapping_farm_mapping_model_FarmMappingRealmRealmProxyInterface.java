/*
 * Declares the getter and setter pairs that Realm uses for a farm mapping record's stored fields.
 * The fields include farm and plot references, held both as Long ids and as tsync_id strings, plus
 * status, timing and point-count values.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_farm_mapping_farm_mapping_model_FarmMappingRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    /**
     * farm and plot_id are stored as Long ids next to the farm_tsync_id and plot_tsync_id strings,
     * and Realm does not keep each pair in step, so code that changes one should update the other.
     */
    public Long realmGet$farm();
    public void realmSet$farm(Long value);
    public String realmGet$farm_tsync_id();
    public void realmSet$farm_tsync_id(String value);
    public String realmGet$farmerTSyncId();
    public void realmSet$farmerTSyncId(String value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_creation_time(Long value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$on_spot_update_time(Long value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public Long realmGet$plot_id();
    public void realmSet$plot_id(Long value);
    public String realmGet$plot_tsync_id();
    public void realmSet$plot_tsync_id(String value);
    /**
     * map_status is a boxed Integer and can be null, so unboxing it into an int without a check
     * would throw a NullPointerException.
     */
    public Integer realmGet$map_status();
    public void realmSet$map_status(Integer value);
    public Long realmGet$start_time();
    public void realmSet$start_time(Long value);
    /**
     * start_time and stop_time are nullable Longs, so a duration such as stop 1500 minus start
     * 1000 giving 500 can only be computed when both are set.
     */
    public Long realmGet$stop_time();
    public void realmSet$stop_time(Long value);
    /**
     * num_of_points is a stored Long that Realm does not tie to any list of points, so its value
     * matches the recorded points only if the writing code keeps it updated.
     */
    public Long realmGet$num_of_points();
    public void realmSet$num_of_points(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public boolean realmGet$delete();
    public void realmSet$delete(boolean value);
    public String realmGet$farmName();
    public void realmSet$farmName(String value);
}
