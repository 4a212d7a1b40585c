/*
 * Describes one report within a washing process: its parchment type, washing stage and washing
 * text, plus optional links to a ConditioningStorageRealm and a SoakingSkinningDryingRealm. Fields
 * marked with @Expose and @SerializedName map to JSON keys through Gson. The last three fields
 * carry neither annotation, so they are stored in Realm but skipped by a Gson instance set to
 * require @Expose. Getters for id, type, parchment type, action time, tsync_id, washing and stage
 * replace null with 0 or "". The date, link and unannotated-field getters return values unchanged.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WashingReportRealm extends RealmObject {
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * The parchment type is held as a number; parchment_name below is stored separately, and
     * nothing in this class keeps the two in step.
     */
    @Expose
    @SerializedName("parchment_type")
    private Long parchment_type;
    @Expose
    @SerializedName("action_time")
    private Long action_time;
    /**
     * tsync_id is this report's primary key, so it must be unique among stored reports.
     */
    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    private String tsync_id;
    @Expose
    @SerializedName("date_created")
    private Long date_created;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    @Expose
    @SerializedName("washing")
    private String washing;
    /**
     * An unset stage reads as 0, the same as a stored stage 0.
     */
    @Expose
    @SerializedName("washing_stage")
    private Long washing_stage;
    /**
     * Both nested records are single links with no default; their getters return null when absent,
     * so check before reading nested fields.
     */
    @Expose
    @SerializedName("conditioning_storage")
    private ConditioningStorageRealm conditioning_storage;
    @Expose
    @SerializedName("soaking_skinning_drying")
    private SoakingSkinningDryingRealm soaking_skinning_drying;
    /**
     * Held as a plain String rather than a Realm link, and returned unchanged, null included.
     */
    private String processing_tsync_id;
    /**
     * A primitive long, so it defaults to 0 and can never be null, unlike the boxed date fields.
     */
    private long coffee_delivery_date;
    private String parchment_name;

    /**
     * Public no-argument constructor required by Realm.
     */
    public WashingReportRealm() {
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

    public Long getParchment_type() {
        return parchment_type==null?0:parchment_type;
    }

    public void setParchment_type(Long parchment_type) {
        this.parchment_type = parchment_type;
    }

    public Long getAction_time() {
        return action_time==null?0:action_time;
    }

    public void setAction_time(Long action_time) {
        this.action_time = action_time;
    }

    public String getTsync_id() {
        return tsync_id==null?"":tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    /**
     * Returns the raw boxed value, which may be null.
     */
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

    public String getWashing() {
        // A null washing text comes back as "", so blank and missing text look the same.
        return washing==null?"":washing;
    }

    public void setWashing(String washing) {
        this.washing = washing;
    }

    public Long getWashing_stage() {
        return washing_stage==null?0:washing_stage;
    }

    public void setWashing_stage(Long washing_stage) {
        this.washing_stage = washing_stage;
    }

    public ConditioningStorageRealm getConditioning_storage() {
        return conditioning_storage;
    }

    public void setConditioning_storage(ConditioningStorageRealm conditioning_storage) {
        this.conditioning_storage = conditioning_storage;
    }

    public SoakingSkinningDryingRealm getSoaking_skinning_drying() {
        return soaking_skinning_drying;
    }

    public void setSoaking_skinning_drying(SoakingSkinningDryingRealm soaking_skinning_drying) {
        this.soaking_skinning_drying = soaking_skinning_drying;
    }

    public String getProcessing_tsync_id() {
        // Unlike tsync_id, a missing value here is returned as null, not "".
        return processing_tsync_id;
    }

    public void setProcessing_tsync_id(String processing_tsync_id) {
        this.processing_tsync_id = processing_tsync_id;
    }

    public long getCoffee_delivery_date() {
        return coffee_delivery_date;
    }

    public void setCoffee_delivery_date(long coffee_delivery_date) {
        this.coffee_delivery_date = coffee_delivery_date;
    }

    public String getParchment_name() {
        return parchment_name;
    }

    public void setParchment_name(String parchment_name) {
        this.parchment_name = parchment_name;
    }
}
