/*
 * Holds one pulping processing record as a Realm-stored object that Gson maps to and from JSON.
 * Every data field carries @Expose and @SerializedName, while the complete, delete and sync flags
 * have no Gson annotations. Getters turn null into defaults: 0 for numbers, an empty string for
 * processing and tsync_id, and "0" for duration and quantity. getQuantityValue converts the
 * quantity text into a double. The tsync_id field is the Realm primary key and, with id, backs the
 * BaseRealm identity methods.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PulpingProcessingRealm extends RealmObject implements BaseRealm {

    @Expose
    @SerializedName("action_time")
    private Long action_time;
    private boolean complete;
    private boolean delete;
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("fermentation_tank")
    private Long fermentation_tank;
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    @Expose
    @SerializedName("on_spot_creation_time")
    private Long on_spot_creation_time;
    @Expose
    @SerializedName("on_spot_update_time")
    private Long on_spot_update_time;
    @Expose
    @SerializedName("processing")
    private String processing;
    @Expose
    @SerializedName("quantity")
    private String quantity;
    private boolean sync;
    /**
     * Realm primary key, so stored records must each hold a distinct value; getTsync_id reports a
     * null value as an empty string.
     */
    @PrimaryKey
    @Expose
    @SerializedName("tsync_id")
    private String tsync_id;
    @Expose
    @SerializedName("location")
    private LocationRealm location;

    /**
     * Realm needs a public no-argument constructor; the flags start false, so a new record is
     * neither deleted, complete nor synced.
     */
    public PulpingProcessingRealm() {
        this.delete = false;
        this.complete = false;
        this.sync = false;
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    /**
     * Unboxes getId, which never yields null, so a record without a server id reports 0.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    public Long getAction_time() {
        return action_time != null ? action_time : 0L;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isDelete() {
        return delete;
    }

    /**
     * Duration is kept as text and reads as "0" when unset.
     */
    public String getDuration() {
        return duration != null ? duration : "0";
    }

    public Long getFermentation_tank() {
        return fermentation_tank != null ? fermentation_tank : 0L;
    }

    public Long getId() {
        return id != null ? id : 0L;
    }

    public Long getLast_updated() {
        return last_updated != null ? last_updated : 0L;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public Long getOn_spot_creation_time() {
        return on_spot_creation_time == null ? 0L : on_spot_creation_time;
    }

    public Long getOn_spot_update_time() {
        return on_spot_update_time == null ? 0L : on_spot_update_time;
    }

    public String getProcessing() {
        return processing != null ? processing : "";
    }

    public String getQuantity() {
        return quantity != null ? quantity : "0";
    }

    /**
     * Converts the quantity text through DataFormatter; a null quantity short-circuits to 0.0
     * without calling it, matching getQuantity's "0" default.
     */
    public double getQuantityValue() {
        return quantity != null ? DataFormatter.formatTwoDecimalPointDouble(quantity) : 0.0d;
    }

    public String getTsync_id() {
        return tsync_id != null ? tsync_id : "";
    }

    public boolean isSync() {
        return sync;
    }

    /**
     * Two setSync overloads exist: a primitive argument such as setSync(true) resolves to the
     * boolean version below, while a Boolean object resolves here and is unboxed.
     */
    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public void setAction_time(Long action_time) {
        this.action_time = action_time;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFermentation_tank(Long fermentation_tank) {
        this.fermentation_tank = fermentation_tank;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        this.on_spot_creation_time = on_spot_creation_time;
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        this.on_spot_update_time = on_spot_update_time;
    }

    public void setProcessing(String processing) {
        this.processing = processing;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * Sets the primary key; Realm keeps this value unique among stored records.
     */
    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }
}
