/*
 * Stores one batch's soaking, skinning and drying record as a Realm object, which Gson also reads
 * from and writes to JSON under the snake_case keys given in @SerializedName. Every field is
 * boxed, so a missing JSON key or an unset column stays null. Most getters turn that null into 0
 * or an empty string, so callers can show or compare values without null checks. The quantity,
 * duration and table-number getters also blank out the exact strings "0" and "0.00".
 * WashingReportRealm links to records of this type.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old;

import com.dalrovex.base.model.LocationRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SoakingSkinningDryingRealm extends RealmObject {
    /**
     * tsync_id is the Realm primary key, so saving a second object with the same tsync_id through
     * Realm's copyToRealmOrUpdate replaces the stored row instead of adding one.
     */
    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    private String tsync_id;
    /**
     * The numeric id is kept apart from tsync_id; its getter returns 0 while it is null.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("action_time")
    private Long action_time;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    /**
     * Start dates are plain Long values whose getters return 0 for null, so an unset date and a
     * stored 0 look the same to callers.
     */
    @Expose
    @SerializedName("soaking_start_date")
    private Long soaking_start_date;
    /**
     * Durations, quantities and table numbers are stored as text, so their getters filter zero
     * values by string comparison, not by number.
     */
    @Expose
    @SerializedName("soaking_duration")
    private String soaking_duration;
    @Expose
    @SerializedName("soaking_tank")
    private Long soaking_tank;
    @Expose
    @SerializedName("soaking_bag_quantity")
    private String soaking_bag_quantity;
    @Expose
    @SerializedName("skinning_start_date")
    private Long skinning_start_date;
    @Expose
    @SerializedName("skinning_table_no")
    private String skinning_table_no;
    @Expose
    @SerializedName("skinning_bag_quantity")
    private String skinning_bag_quantity;
    @Expose
    @SerializedName("skinning_duration")
    private String skinning_duration;
    @Expose
    @SerializedName("drying_start_date")
    private Long drying_start_date;
    @Expose
    @SerializedName("drying_table_no")
    private String drying_table_no;
    @Expose
    @SerializedName("drying_bag_quantity")
    private String drying_bag_quantity;
    @Expose
    @SerializedName("date_created")
    private Long date_created;
    /**
     * The location link has no default; its getter can return null.
     */
    @Expose
    @SerializedName("location")
    private LocationRealm location;

    /**
     * Realm needs a public no-argument constructor to build instances of this class.
     */
    public SoakingSkinningDryingRealm() {
    }

    public LocationRealm getLocation() {
        return location;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    /**
     * Unlike most getters here, this returns the raw value, so it may be null.
     */
    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public String getTsync_id() {
        // A null key comes back as "", so an object with no tsync_id yet reports an empty string
        // rather than null.
        return tsync_id==null?"":tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public Long getId() {
        return id==null?0:id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getAction_time() {
        return action_time==null?0:action_time;
    }

    public void setAction_time(Long action_time) {
        this.action_time = action_time;
    }

    /**
     * last_updated also has no null default and is returned as stored.
     */
    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public Long getSoaking_start_date() {
        return soaking_start_date==null?0:soaking_start_date;
    }

    public void setSoaking_start_date(Long soaking_start_date) {
        this.soaking_start_date = soaking_start_date;
    }

    public String getSoaking_duration() {
        // Matching is exact text: null, "0" and "0.00" all give "", "12" gives "12", and "0.0" or
        // " 0" pass through unchanged because neither equals a filtered string.
        return (soaking_duration==null || soaking_duration.equals("0") || soaking_duration.equals("0.00"))?"":soaking_duration;
    }

    public void setSoaking_duration(String soaking_duration) {
        this.soaking_duration = soaking_duration;
    }

    public Long getSoaking_tank() {
        // The tank is a number, so an unset tank reads as 0 rather than as a blank string.
        return soaking_tank==null?0:soaking_tank;
    }

    public void setSoaking_tank(Long soaking_tank) {
        this.soaking_tank = soaking_tank;
    }

    public String getSoaking_bag_quantity() {
        return (soaking_bag_quantity==null || soaking_bag_quantity.equals("0") || soaking_bag_quantity.equals("0.00"))?"":soaking_bag_quantity;
    }

    public void setSoaking_bag_quantity(String soaking_bag_quantity) {
        this.soaking_bag_quantity = soaking_bag_quantity;
    }

    public Long getSkinning_start_date() {
        return skinning_start_date==null?0:skinning_start_date;
    }

    public void setSkinning_start_date(Long skinning_start_date) {
        this.skinning_start_date = skinning_start_date;
    }

    public String getSkinning_table_no() {
        // The same zero filter applies to table numbers, so a table stored as "0" shows as blank
        // and can't be told apart from no table.
        return (skinning_table_no==null || skinning_table_no.equals("0")||skinning_table_no.equals("0.00"))?"":skinning_table_no;
    }

    public void setSkinning_table_no(String skinning_table_no) {
        this.skinning_table_no = skinning_table_no;
    }

    public String getSkinning_bag_quantity() {
        return (skinning_bag_quantity==null || skinning_bag_quantity.equals("0")||skinning_bag_quantity.equals("0.00"))?"":skinning_bag_quantity;
    }

    public void setSkinning_bag_quantity(String skinning_bag_quantity) {
        this.skinning_bag_quantity = skinning_bag_quantity;
    }

    public String getSkinning_duration() {
        return (skinning_duration==null || skinning_duration.equals("0")||skinning_duration.equals("0.00"))?"":skinning_duration;
    }

    public void setSkinning_duration(String skinning_duration) {
        this.skinning_duration = skinning_duration;
    }

    public Long getDrying_start_date() {
        return drying_start_date==null?0:drying_start_date;
    }

    public void setDrying_start_date(Long drying_start_date) {
        this.drying_start_date = drying_start_date;
    }

    public String getDrying_table_no() {
        return (drying_table_no==null || drying_table_no.equals("0")||drying_table_no.equals("0.00"))?"":drying_table_no;
    }

    public void setDrying_table_no(String drying_table_no) {
        this.drying_table_no = drying_table_no;
    }

    public String getDrying_bag_quantity() {
        return (drying_bag_quantity==null || drying_bag_quantity.equals("0")||drying_bag_quantity.equals("0.00"))?"":drying_bag_quantity;
    }

    public void setDrying_bag_quantity(String drying_bag_quantity) {
        this.drying_bag_quantity = drying_bag_quantity;
    }


}
