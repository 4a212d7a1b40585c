/*
 * Holds one coffee processing record as a Realm object whose @Expose fields Gson maps to and from
 * JSON under the keys given by @SerializedName. Nullable boxed fields sit behind getters that
 * return 0, "0" or "" in place of null. getServer_id and getUnique_Tsync_id expose id and tsync_id
 * through BaseRealm. The delete, complete and sync flags and the two display names carry no
 * @Expose, so a Gson instance that honours @Expose leaves them out of JSON.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CoffeeProcessRealm extends RealmObject implements BaseRealm {
    @Expose
    @SerializedName("delivery_date")
    private Long delivery_date;

    /**
     * Primary key, so Realm keeps at most one stored record per tsync_id; getTsyncId turns a null
     * value into an empty string.
     */
    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    private String tsync_id;

    @Expose
    @SerializedName("draft_stage")
    private Long draft_stage;

    /**
     * Weights are kept as text; getKgs and getCumulatedKgs return "0" when the field is null, and
     * nothing in this class parses them.
     */
    @Expose
    @SerializedName("cumulated_kgs")
    private String cumulated_kgs;

    @Expose
    @SerializedName("action_time")
    private Long action_time;

    @Expose
    @SerializedName("kgs")
    private String kgs;

    /**
     * Holds factory ids as a list of Long; the constructor starts it at null, so getFactories can
     * return null until setFactories supplies a list.
     */
    @AutoMigration.MigratedList(listType = Long.class)
    @Expose
    @SerializedName("factories")
    private RealmList<Long> factories;

    @Expose
    @SerializedName("cherry_type")
    private Long cherry_type;

    @Expose
    @SerializedName("location")
    private LocationRealm location;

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

    private boolean delete;

    private boolean complete;

    private boolean sync;

    /**
     * Display names kept beside the numeric factories and cherry_type values; nothing here derives
     * them from those ids, so they change only through their setters.
     */
    private String factory_names;

    private String cherry_type_name;

    /**
     * Resets factories to null and the three flags to false; primitive booleans already default to
     * false, so these calls only make the starting state explicit.
     */
    public CoffeeProcessRealm() {
        setFactories(null);
        setDelete(false);
        setComplete(false);
        setSync(false);
    }

    /**
     * Falls back to 0 when the field is null and boxes the result, so a null action_time and a
     * stored 0 read the same; the other Long getters here follow this pattern.
     */
    public Long getActionTime() {
        return action_time != null ? action_time : 0;
    }

    public Long getCherryType() {
        return cherry_type != null ? cherry_type : 0;
    }

    public String getCherry_type_name() {
        return cherry_type_name;
    }

    /**
     * Boxes the primitive flag, so the result is never null; getSync works the same way.
     */
    public Boolean getComplete() {
        return complete;
    }

    public String getCumulatedKgs() {
        return cumulated_kgs != null ? cumulated_kgs : "0";
    }

    public Long getDeliveryDate() {
        return delivery_date != null ? delivery_date : 0;
    }

    public Long getDraftStage() {
        return draft_stage != null ? draft_stage : 0;
    }

    public RealmList<Long> getFactories() {
        return factories;
    }

    public String getFactory_names() {
        return factory_names;
    }

    public Long getId() {
        return id != null ? id : 0;
    }

    public String getKgs() {
        return kgs != null ? kgs : "0";
    }

    public Long getLastUpdated() {
        return last_updated != null ? last_updated : 0;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public Long getOn_spot_creation_time() {
        return on_spot_creation_time == null ? 0 : on_spot_creation_time;
    }

    public Long getOn_spot_update_time() {
        return on_spot_update_time == null ? 0 : on_spot_update_time;
    }

    /**
     * Unboxes getId, which gives 0 when id is null, so a record with no id reports 0.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    public Boolean getSync() {
        return sync;
    }

    public String getTsyncId() {
        return tsync_id != null ? tsync_id : "";
    }

    @Override
    public String getUnique_Tsync_id() {
        // Delegates to getTsyncId, returning "" rather than null when tsync_id is unset.
        return getTsyncId();
    }

    public boolean isDelete() {
        return delete;
    }

    public void setActionTime(Long action_time) {
        this.action_time = action_time;
    }

    public void setCherryType(Long cherry_type) {
        this.cherry_type = cherry_type;
    }

    public void setCherry_type_name(String cherry_type_name) {
        this.cherry_type_name = cherry_type_name;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setCumulatedKgs(String cumulated_kgs) {
        this.cumulated_kgs = cumulated_kgs;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setDeliveryDate(Long delivery_date) {
        this.delivery_date = delivery_date;
    }

    public void setDraftStage(Long draft_stage) {
        this.draft_stage = draft_stage;
    }

    public void setFactories(RealmList<Long> factories) {
        this.factories = factories;
    }

    public void setFactory_names(String factory_names) {
        this.factory_names = factory_names;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKgs(String kgs) {
        this.kgs = kgs;
    }

    public void setLastUpdated(Long last_updated) {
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

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setTsyncId(String tsync_id) {
        this.tsync_id = tsync_id;
    }
}
