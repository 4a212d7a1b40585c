/*
 * Stores one pulping step as a Realm object that Gson can map to and from JSON. ProcessingRealm
 * holds these steps in its pulpings list, and each step keeps its own location and sync key. Most
 * getters turn a null into 0 or "", while the two timestamp getters pass null through.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old;

import com.dalrovex.base.model.LocationRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PulpingProcessRealm extends RealmObject {

    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Primary key of this Realm table, so each pulping step needs a distinct tsync_id of its own,
     * separate from the one on the parent record.
     */
    @SerializedName("tsync_id")
    @Expose
    @PrimaryKey
    private String tsync_id;
    @SerializedName("action_time")
    @Expose
    private Long action_time;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
    /**
     * Held as a string, while ProcessingRealm keys its own records by the String tsync_id; it is
     * mapped from the JSON key coffee_process.
     */
    @SerializedName("coffee_process")
    @Expose
    private String coffee_process;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Quantity and duration are text, and an unset value reads as "", so callers parsing them as
     * numbers must handle the empty case.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * A missing tank id reads as 0 through getFermentation_tank.
     */
    @SerializedName("fermentation_tank")
    @Expose
    private Long fermentation_tank;
    @SerializedName("location")
    @Expose
    private LocationRealm location;

    /**
     * Sets no defaults, so every field stays null until it is set or filled from JSON.
     */
    public PulpingProcessRealm() {
    }

    public Long getId() {
        return id != null ? id : 0;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTsync_id() {
        return tsync_id != null ? tsync_id : "";
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public Long getAction_time() {
        return action_time != null ? action_time : 0;
    }

    public void setAction_time(Long action_time) {
        this.action_time = action_time;
    }

    /**
     * Returns the stored value, which may be null, unlike the id and action_time getters.
     */
    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public String getCoffee_process() {
        return coffee_process != null ? coffee_process : "";
    }

    public void setCoffee_process(String coffee_process) {
        this.coffee_process = coffee_process;
    }

    public String getType() {
        return type != null ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuantity() {
        return quantity != null ? quantity : "";
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDuration() {
        return duration != null ? duration : "";
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Long getFermentation_tank() {
        return fermentation_tank != null ? fermentation_tank : 0;
    }

    public void setFermentation_tank(Long fermentation_tank) {
        this.fermentation_tank = fermentation_tank;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }
}
