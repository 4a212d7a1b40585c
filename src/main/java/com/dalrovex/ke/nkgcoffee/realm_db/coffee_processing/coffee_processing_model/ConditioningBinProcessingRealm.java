/*
 * Holds one conditioning bin record as a Realm object whose @Expose fields Gson maps to JSON keys
 * such as bin_no, bag_quantity and to_storage. Getters replace null with 0, "0", "" or false,
 * except getIs_live and getLocation, which pass null through. Bag counts are stored as text and
 * read either as that text or, through getBagQuantityValue and getMovedBagQuantityValue, as whole
 * numbers parsed from it. The delete, complete, sync and isSelected fields have no @Expose, and
 * getServer_id and getUnique_Tsync_id satisfy BaseRealm.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ConditioningBinProcessingRealm extends RealmObject implements BaseRealm {
    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * Primary key, so Realm keeps at most one stored record per tsync_id; getTsync_id returns ""
     * when it is null.
     */
    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    private String tsync_id;

    @Expose
    @SerializedName("bin_no")
    private Long bin_no;

    @Expose
    @SerializedName("start_date")
    private Long start_date;

    @Expose
    @SerializedName("end_date")
    private Long end_date;

    @Expose
    @SerializedName("on_spot_creation_time")
    private Long on_spot_creation_time;

    @Expose
    @SerializedName("on_spot_update_time")
    private Long on_spot_update_time;

    /**
     * Bag counts are stored as strings; each has a raw getter that returns "0" on null and a
     * numeric getter that parses the text.
     */
    @Expose
    @SerializedName("bag_quantity")
    private String bag_quantity;

    /**
     * is_returned reads as false when null, whereas is_live is returned as stored and can be null.
     */
    @Expose
    @SerializedName("is_returned")
    private Boolean is_returned;

    @Expose
    @SerializedName("is_live")
    private Boolean is_live;

    @Expose
    @SerializedName("action_time")
    private Long action_time;

    @Expose
    @SerializedName("moved_bag_quantity")
    private String moved_bag_quantity;

    @Expose
    @SerializedName("report")
    private String report;

    @Expose
    @SerializedName("to_storage")
    private String to_storage;

    @Expose
    @SerializedName("location")
    private LocationRealm location;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    private boolean delete;
    private boolean complete;
    private boolean sync;
    private boolean isSelected;

    public ConditioningBinProcessingRealm() {
        setDelete(false);
        setComplete(false);
        setSync(false);
    }

    public Long getAction_time() {
        return action_time != null ? action_time : 0;
    }

    /**
     * Parses the text as a double and casts it to long, dropping any fraction: "12.7" gives 12 and
     * "-3.9" gives -3. Text that fails Utilities.isStringValid gives 0L. Text that passes that
     * check but is not a number makes Double.parseDouble throw NumberFormatException.
     */
    public long getBagQuantityValue() {
        return Utilities.isStringValid(bag_quantity) ? (long) Double.parseDouble(bag_quantity) : 0L;
    }

    /**
     * Returns the stored text unchanged, so it may hold a fraction that getBagQuantityValue would
     * drop.
     */
    public String getBag_quantity() {
        return bag_quantity != null ? bag_quantity : "0";
    }

    public Long getBin_no() {
        return bin_no != null ? bin_no : 0;
    }

    public Long getEnd_date() {
        return end_date != null ? end_date : 0;
    }

    public Long getId() {
        return id != null ? id : 0;
    }

    /**
     * Returns the stored Boolean with no default, so unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean getIs_live() {
        return is_live;
    }

    public Boolean getIs_returned() {
        return is_returned != null ? is_returned : false;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public Long getLast_updated() {
        return last_updated != null ? last_updated : 0;
    }

    public LocationRealm getLocation() {
        return location;
    }

    /**
     * Applies the same parse and truncation as getBagQuantityValue to moved_bag_quantity, so "5.0"
     * gives 5.
     */
    public long getMovedBagQuantityValue() {
        return Utilities.isStringValid(moved_bag_quantity) ? (long) Double.parseDouble(moved_bag_quantity) : 0L;
    }

    public String getMoved_bag_quantity() {
        return moved_bag_quantity != null ? moved_bag_quantity : "0";
    }

    public Long getStart_date() {
        return start_date != null ? start_date : 0;
    }

    public String getReport() {
        return report != null ? report : "";
    }

    public String getTo_storage() {
        return to_storage != null ? to_storage : "";
    }

    public Long getOn_spot_creation_time() {
        return on_spot_creation_time == null ? 0 : on_spot_creation_time;
    }

    public Long getOn_spot_update_time() {
        return on_spot_update_time == null ? 0 : on_spot_update_time;
    }

    public void setAction_time(Long action_time) {
        this.action_time = action_time;
    }

    public void setBag_quantity(String bag_quantity) {
        this.bag_quantity = bag_quantity;
    }

    public void setBin_no(Long bin_no) {
        this.bin_no = bin_no;
    }

    public void setEnd_date(Long end_date) {
        this.end_date = end_date;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_live(Boolean is_live) {
        this.is_live = is_live;
    }

    public void setIs_returned(Boolean is_returned) {
        this.is_returned = is_returned;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    public void setMoved_bag_quantity(String moved_bag_quantity) {
        this.moved_bag_quantity = moved_bag_quantity;
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        this.on_spot_creation_time = on_spot_creation_time;
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        this.on_spot_update_time = on_spot_update_time;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public void setStart_date(Long start_date) {
        this.start_date = start_date;
    }

    public String getTsync_id() {
        return tsync_id != null ? tsync_id : "";
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public void setTo_storage(String to_storage) {
        this.to_storage = to_storage;
    }

    /**
     * Reads the selection flag; within this class, only setSelected changes it.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    /**
     * Unboxes getId, so a record with a null id reports 0.
     */
    @Override
    public long getServer_id() {
        return getId();
    }
}
