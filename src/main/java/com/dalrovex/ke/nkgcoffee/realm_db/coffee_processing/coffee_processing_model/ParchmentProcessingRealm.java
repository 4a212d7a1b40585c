/*
 * Holds one parchment processing record as a Realm-stored object that Gson can also map to and
 * from JSON through its field annotations. Each getter turns a null field into a fixed default: 0
 * for numbers, an empty string for text, "0" for washing and a ParchmentStage code for status.
 * Setters store whatever they receive, null included, so only reads through getters are null-free.
 * The tsync_id field is the Realm primary key and, together with id, backs the two BaseRealm
 * identity methods.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.ke.nkgcoffee.enums.ParchmentStage;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ParchmentProcessingRealm extends RealmObject implements BaseRealm {

    @SerializedName("action_time")
    @Expose
    private Long action_time;
    private String cherry_type_name;
    private boolean complete;
    private boolean delete;
    private long delivery_date;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;
    @SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;
    private String parchment_name;
    @SerializedName("parchment_type")
    @Expose
    private Long parchment_type;
    @SerializedName("status")
    @Expose
    private Long status;
    private boolean sync;
    /**
     * Realm primary key, so stored records must each carry a distinct value here; getTsync_id
     * reports a null value as an empty string.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;
    @SerializedName("washing")
    @Expose
    private String washing;
    @SerializedName("location")
    @Expose
    private LocationRealm location;

    /**
     * Realm needs a public no-argument constructor; all three flags start false, so a new record
     * counts as not deleted, not complete and not synced.
     */
    public ParchmentProcessingRealm() {
        this.delete = false;
        this.complete = false;
        this.sync = false;
    }

    /**
     * BaseRealm's local identity is the primary key, read through the getter, so an unset key
     * comes back as an empty string.
     */
    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    /**
     * Unboxes getId, which never yields null, so a record with no server id yet reports 0.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    public Long getAction_time() {
        return action_time != null ? action_time : 0L;
    }

    public String getCherry_type_name() {
        return cherry_type_name != null ? cherry_type_name : "";
    }

    public boolean getComplete() {
        return complete;
    }

    public long getDelivery_date() {
        return delivery_date;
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

    /**
     * Joins the parchment name and cherry type name, each only when Utilities.isStringValid
     * accepts it: "P1" and "Ripe" give "P1 - Ripe", only "P1" gives "P1", and only "Ripe" gives "
     * - Ripe" with the separator first.
     */
    public String getParchmentCherryName() {
        StringBuilder stringBuilder = new StringBuilder();
        if (Utilities.isStringValid(parchment_name)) {
            stringBuilder.append(parchment_name);
        }
        if (Utilities.isStringValid(cherry_type_name)) {
            stringBuilder.append(" - ");
            stringBuilder.append(cherry_type_name);
        }
        return stringBuilder.toString();
    }

    public String getParchment_name() {
        return parchment_name != null ? parchment_name : "";
    }

    public Long getParchment_type() {
        return parchment_type != null ? parchment_type : 0L;
    }

    /**
     * A missing status is read as the stage code of ParchmentStage.PROCESSING rather than 0, so
     * unset records look like they are in processing.
     */
    public Long getStatus() {
        return status != null ? status : ParchmentStage.PROCESSING.getStageCode();
    }

    public boolean getSync() {
        return sync;
    }

    public String getTsync_id() {
        return tsync_id != null ? tsync_id : "";
    }

    /**
     * Washing is stored as text and defaults to the string "0", not an empty string.
     */
    public String getWashing() {
        return washing != null ? washing : "0";
    }

    public boolean isDelete() {
        return delete;
    }

    public void setAction_time(Long action_time) {
        this.action_time = action_time;
    }

    public void setCherry_type_name(String cherry_type_name) {
        this.cherry_type_name = cherry_type_name;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive flag.
     */
    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public void setDelivery_date(long delivery_date) {
        this.delivery_date = delivery_date;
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

    public void setParchment_name(String parchment_name) {
        this.parchment_name = parchment_name;
    }

    public void setParchment_type(Long parchment_type) {
        this.parchment_type = parchment_type;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public void setWashing(String washing) {
        this.washing = washing;
    }
}
