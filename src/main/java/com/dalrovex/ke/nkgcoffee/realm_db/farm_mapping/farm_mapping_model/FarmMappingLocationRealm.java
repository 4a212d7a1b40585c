/*
 * Realm model for one GPS point of a farm mapping, keyed by tsync_id and tied to its mapping
 * through mapping_tsync_id. FarmMappingLocationDao filters on that link together with the complete
 * and sync flags. Coordinates are kept as strings alongside accuracy, battery status and record
 * time. Exposed fields carry their JSON names through @SerializedName. The complete and sync flags
 * have no @Expose, so they stay local under a Gson that serializes only exposed fields.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model;

import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FarmMappingLocationRealm extends RealmObject implements BaseRealm {
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("accuracy")
    private int accuracy;
    /**
     * Latitude and longitude are stored as text, so any numeric use must parse them first and cope
     * with null.
     */
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("battery_status")
    private int battery_status;
    @Expose
    @SerializedName("record_time")
    private long record_time;
    /**
     * last_updated and date_created are boxed, and their getters pass null through, unlike the
     * on-spot times below.
     */
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    @Expose
    @SerializedName("date_created")
    private Long date_created;
    /**
     * Links the point to its parent mapping. FarmMappingLocationDao queries this field by name.
     */
    @Expose
    @SerializedName("mapping_tsync_id")
    private String mapping_tsync_id;
    @Expose
    @SerializedName("on_spot_update_time")
    private Long on_spot_update_time;
    @Expose
    @SerializedName("on_spot_creation_time")
    private Long on_spot_creation_time;
    /**
     * The DAO queries use the field names sync and complete as strings, while the accessors are
     * named isSynced and isCompleted. Renaming a field without updating those queries makes them
     * fail.
     */
    private boolean sync;
    private boolean complete;
    /**
     * This is the primary key, so a second createObject with the same id throws.
     */
    @PrimaryKey
    @Expose
    @SerializedName("tsync_id")
    private String tsync_id;

    public FarmMappingLocationRealm() {
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public int getBattery_status() {
        return battery_status;
    }

    public void setBattery_status(int battery_status) {
        this.battery_status = battery_status;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMapping_tsync_id() {
        return mapping_tsync_id;
    }

    public void setMapping_tsync_id(String mapping_tsync_id) {
        this.mapping_tsync_id = mapping_tsync_id;
    }

    /**
     * Returns 0 when the time was never set.
     */
    public Long getOn_spot_creation_time() {
        return on_spot_creation_time == null ? 0 : on_spot_creation_time;
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        this.on_spot_creation_time = on_spot_creation_time;
    }

    public Long getOn_spot_update_time() {
        return on_spot_update_time == null ? 0 : on_spot_update_time;
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        this.on_spot_update_time = on_spot_update_time;
    }

    public long getRecord_time() {
        return record_time;
    }

    public void setRecord_time(long record_time) {
        this.record_time = record_time;
    }

    /**
     * Always returns 0, because this model stores no server id.
     */
    @Override
    public long getServer_id() {
        return 0;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public String getUnique_Tsync_id() {
        return this.tsync_id;
    }

    public boolean isCompleted() {
        return complete;
    }

    public void setCompleted(boolean complete) {
        this.complete = complete;
    }

    public boolean isSynced() {
        return sync;
    }

    public void setSynced(boolean synced) {
        this.sync = synced;
    }
}
