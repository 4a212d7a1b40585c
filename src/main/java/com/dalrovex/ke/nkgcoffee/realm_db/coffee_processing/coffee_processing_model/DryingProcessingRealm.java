/*
 * Holds one drying-stage record as a Realm row keyed by tsync_id, with Gson names matching the
 * JSON keys. Server-supplied fields are nullable wrappers, and most getters turn null into 0, ""
 * or "0" so callers can read them without checks. Location, the conditioning and storage fields
 * and end_date are returned exactly as stored. Four unannotated booleans hold local state for
 * selection, completion, sync and deletion. The BaseRealm methods give shared code the tsync_id
 * and the server id through the same defaulting getters.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DryingProcessingRealm extends RealmObject implements BaseRealm {

    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * As the Realm primary key, tsync_id must be unique within this table, and it is the value
     * getUnique_Tsync_id hands out. The numeric id is separate: it is what getServer_id returns,
     * and it reads as 0 when absent.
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
    @SerializedName("table_no")
    @Expose
    private Long table_no;
    @SerializedName("from_conditioning")
    @Expose
    private String from_conditioning;
    @SerializedName("to_conditioning")
    @Expose
    private String to_conditioning;
    @SerializedName("to_storage")
    @Expose
    private String to_storage;
    /**
     * Bag counts are kept as the text received, and the matching ...Value methods turn them into
     * numbers.
     */
    @SerializedName("bag_quantity")
    @Expose
    private String bag_quantity;
    @SerializedName("moved_bag_quantity")
    @Expose
    private String moved_bag_quantity;
    @SerializedName("start_date")
    @Expose
    private Long start_date;
    @SerializedName("end_date")
    @Expose
    private Long end_date;
    @SerializedName("report")
    @Expose
    private String report;
    @SerializedName("is_live")
    @Expose
    private Boolean is_live;
    @SerializedName("is_returned")
    @Expose
    private Boolean is_returned;

    private boolean isSelected;

    private boolean complete;

    private boolean sync;

    private boolean delete;

    /**
     * A new record starts unselected, incomplete, unsynced and not marked for deletion.
     */
    public DryingProcessingRealm() {
        this.isSelected = false;
        this.delete = false;
        this.complete = false;
        this.sync = false;
    }

    /**
     * The JSON may omit id, so null becomes 0 here, and the unboxing in getServer_id never meets
     * null.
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

    public Long getTable_no() {
        return table_no == null ? 0 : table_no;
    }

    public void setTable_no(Long table_no) {
        this.table_no = table_no;
    }

    public String getFrom_conditioning() {
        return from_conditioning;
    }

    public void setFrom_conditioning(String from_conditioning) {
        this.from_conditioning = from_conditioning;
    }

    public String getTo_conditioning() {
        return to_conditioning;
    }

    public void setTo_conditioning(String to_conditioning) {
        this.to_conditioning = to_conditioning;
    }

    public String getTo_storage() {
        return to_storage;
    }

    public void setTo_storage(String to_storage) {
        this.to_storage = to_storage;
    }

    /**
     * Returns "0" for null, but getBagQuantityValue reads the raw field, not this getter.
     */
    public String getBag_quantity() {
        return bag_quantity == null ? "0" : bag_quantity;
    }

    public void setBag_quantity(String bag_quantity) {
        this.bag_quantity = bag_quantity;
    }

    /**
     * Parses the text as a double and truncates toward zero, so "12.9" gives 12 and "-1.5" gives
     * -1. Text that Utilities.isStringValid rejects gives 0. Text it accepts that is not a number
     * makes Double.parseDouble throw NumberFormatException.
     */
    public long getBagQuantityValue() {
        return Utilities.isStringValid(bag_quantity) ? (long) Double.parseDouble(bag_quantity) : 0;
    }

    public String getMoved_bag_quantity() {
        return moved_bag_quantity == null ? "0" : moved_bag_quantity;
    }

    public void setMoved_bag_quantity(String moved_bag_quantity) {
        this.moved_bag_quantity = moved_bag_quantity;
    }

    /**
     * Same conversion as getBagQuantityValue, so "3.99" gives 3.
     */
    public long getMovedBagQuantityValue() {
        return Utilities.isStringValid(moved_bag_quantity) ?
                (long) Double.parseDouble(moved_bag_quantity) : 0;
    }

    public Long getStart_date() {
        return start_date == null ? 0 : start_date;
    }

    public void setStart_date(Long start_date) {
        this.start_date = start_date;
    }

    /**
     * Unlike start_date there is no default, so callers get null when no end date was set.
     */
    public Long getEnd_date() {
        return end_date;
    }

    public void setEnd_date(Long end_date) {
        this.end_date = end_date;
    }

    public String getReport() {
        return report == null ? "" : report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public void setIs_live(Boolean is_live) {
        this.is_live = is_live;
    }

    public void setIs_returned(Boolean is_returned) {
        this.is_returned = is_returned;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    /**
     * A missing is_live reads as false, and no getter returns the raw null.
     */
    public Boolean isLive() {
        return is_live == null ? false : is_live;
    }

    /**
     * A missing is_returned reads as false.
     */
    public Boolean isReturned() {
        return is_returned == null ? false : is_returned;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSync() {
        return sync;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isDelete() {
        return delete;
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
