/*
 * Holds one hopper record as a Realm row keyed by tsync_id, with Gson names matching the JSON
 * keys. Server fields are nullable wrappers whose getters fall back to 0, "" or "0", while
 * location is returned as stored. Three unannotated booleans track local completion, sync and
 * deletion state. The BaseRealm methods pass the tsync_id and the server id to shared code through
 * the same defaulting getters.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HopperProcessingRealm extends RealmObject implements BaseRealm {

    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * As the Realm primary key, tsync_id must be unique among hopper rows, and it is what
     * getUnique_Tsync_id returns.
     */
    @SerializedName("tsync_id")
    @Expose
    @PrimaryKey
    private String tsync_id;
    @SerializedName("location")
    @Expose
    private LocationRealm location;
    @SerializedName("action_time")
    @Expose
    private Long action_time;
    @SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;
    @SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("hopper_no")
    @Expose
    private String hopper_no;
    @SerializedName("processing")
    @Expose
    private String processing;
    /**
     * Quantity stays as the text received, and getQuantityValue converts it.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("hopper_date")
    @Expose
    private Long hopper_date;

    private boolean complete;
    private boolean sync;
    private boolean delete;

    public HopperProcessingRealm() {
        this.complete = false;
        this.delete = false;
        this.sync = false;
    }

    /**
     * Null becomes 0, so getServer_id can unbox the result without a null check.
     */
    public Long getId() {
        return id == null ? 0 : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTsync_id() {
        return tsync_id == null ? "" : tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    public Long getAction_time() {
        return action_time == null ? 0 : action_time;
    }

    public void setAction_time(Long action_time) {
        this.action_time = action_time;
    }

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

    public Long getLast_updated() {
        return last_updated == null ? 0 : last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public String getHopper_no() {
        return hopper_no == null ? "" : hopper_no;
    }

    public void setHopper_no(String hopper_no) {
        this.hopper_no = hopper_no;
    }

    public String getProcessing() {
        return processing == null ? "" : processing;
    }

    public void setProcessing(String processing) {
        this.processing = processing;
    }

    /**
     * Returns "0" for null, but getQuantityValue checks the raw field instead of this getter.
     */
    public String getQuantity() {
        return quantity == null ? "0" : quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Null gives 0 without calling the formatter. Any other text, including an empty string, goes
     * to DataFormatter.formatTwoDecimalPointDouble, and its double is returned.
     */
    public double getQuantityValue() {
        return quantity != null ? DataFormatter.formatTwoDecimalPointDouble(quantity) : 0;
    }

    public Long getHopper_date() {
        return hopper_date == null ? 0 : hopper_date;
    }

    public void setHopper_date(Long hopper_date) {
        this.hopper_date = hopper_date;
    }

    /**
     * Takes a boxed Boolean but stores a primitive, so passing null unboxes it and throws
     * NullPointerException.
     */
    public void setComplete(Boolean complete) {
        this.complete = complete;
    }

    public boolean getComplete() {
        return complete;
    }

    public boolean getSync() {
        return sync;
    }

    /**
     * Same unboxing as setComplete: a null argument throws NullPointerException.
     */
    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * Both BaseRealm methods go through the defaulting getters, so they return "" and 0 rather
     * than null.
     */
    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    @Override
    public long getServer_id() {
        return getId();
    }
}
