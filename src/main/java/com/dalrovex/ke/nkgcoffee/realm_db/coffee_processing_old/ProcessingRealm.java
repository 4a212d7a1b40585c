/*
 * Stores one coffee processing record as a Realm object that Gson can also read from or write to
 * JSON. Hopper and pulping steps are held in lists of HopperProcessRealm and PulpingProcessRealm,
 * and the washing step is one WashingProcessRealm. Besides the fields mapped to JSON, the record
 * keeps local-only flags (complete, sync, preSave) and temp_ values for hopper and pulping input.
 * Most getters swap a null for 0, "" or false, so callers seldom see null. The two BaseRealm
 * methods at the end expose the sync key and server id through those same null-safe getters.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Implements BaseRealm only through getUnique_Tsync_id and getServer_id at the bottom of the
 * class, which delegate to the null-safe getters.
 */
public class ProcessingRealm extends RealmObject implements BaseRealm {

    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Primary key of the Realm table, so two records with the same tsync_id cannot coexist: Realm
     * either rejects or overwrites the second, depending on the insert call used.
     */
    @SerializedName("tsync_id")
    @Expose
    @PrimaryKey
    private String tsync_id;
    @SerializedName("action_time")
    @Expose
    private Long action_time;
    @SerializedName("delivery_time")
    @Expose
    private Long delivery_time;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
    @SerializedName("coffee_type")
    @Expose
    private Long coffee_type;
    private String coffee_type_name;
    @SerializedName("factory")
    @Expose
    private Long factory;
    /**
     * Kept alongside the single factory field and mapped separately; the MigratedList annotation
     * names Long as the element type of this list.
     */
    @SerializedName("factories")
    @Expose
    @AutoMigration.MigratedList(listType = Long.class)
    private RealmList<Long> factories;

    @SerializedName("location")
    @Expose
    private LocationRealm location;
    @SerializedName("draft_stage")
    @Expose
    private Long draft_stage;
    /**
     * The hopper and pulping lists are stored as Realm relations to their own tables, and each
     * list's element class is named in its MigratedList annotation.
     */
    @SerializedName("hoppers")
    @Expose
    @AutoMigration.MigratedList(listType = HopperProcessRealm.class)
    private RealmList<HopperProcessRealm> hoppers;
    @SerializedName("pulpings")
    @Expose
    @AutoMigration.MigratedList(listType = PulpingProcessRealm.class)
    private RealmList<PulpingProcessRealm> pulpings;
    @SerializedName("washing")
    @Expose
    private WashingProcessRealm washing;
    /**
     * Weights are held as text, so getKgs and getCumulated_kgs return "" rather than a number when
     * unset, and any arithmetic must parse them first.
     */
    @SerializedName("kgs")
    @Expose
    private String kgs;
    @SerializedName("cumulated_kgs")
    @Expose
    private String cumulated_kgs;
    /**
     * These flags carry no JSON mapping and are set only from local code, starting at false
     * through the constructor.
     */
    private Boolean complete;

    private Boolean sync;
    private Boolean preSave;

    /**
     * Unmapped working values for hopper and pulping input; temp_pulping_tank is a primitive long
     * and so can never be null.
     */
    private String temp_hopper_no;
    private String temp_hopper_quantity;
    private String temp_pulping_quantity;
    private String temp_pulping_duration;
    private long temp_pulping_tank;

    /**
     * Sets local-only fields to non-null defaults. Gson uses this no-argument constructor when one
     * exists, so a record parsed from JSON also starts with these values, since those fields have
     * no JSON key to overwrite them.
     */
    public ProcessingRealm() {
        this.complete = false;
        this.sync = false;
        this.preSave = false;
        this.coffee_type_name = "";
        this.temp_hopper_no = "";
        this.temp_hopper_quantity = "";
        this.temp_pulping_quantity = "";
        this.temp_pulping_duration = "";
        this.temp_pulping_tank = 0;
    }

    /**
     * The conditional unboxes a non-null id or widens the int 0 to long, so a record never synced
     * returns 0L and not null.
     */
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

    public Long getDelivery_time() {
        return delivery_time != null ? delivery_time : 0;
    }

    public void setDelivery_time(Long delivery_time) {
        this.delivery_time = delivery_time;
    }

    /**
     * Unlike most getters here, last_updated and date_created are returned as stored and may be
     * null.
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

    public Long getCoffee_type() {
        return coffee_type != null ? coffee_type : 0;
    }

    public void setCoffee_type(Long coffee_type) {
        this.coffee_type = coffee_type;
    }

    public Long getFactory() {
        return factory != null ? factory : 0;
    }

    public void setFactory(Long factory) {
        this.factory = factory;
    }

    public RealmList<Long> getFactories() {
        return factories;
    }

    public void setFactories(RealmList<Long> factories) {
        this.factories = factories;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    public Long getDraft_stage() {
        return draft_stage != null ? draft_stage : 0;
    }

    public void setDraft_stage(Long draft_stage) {
        this.draft_stage = draft_stage;
    }

    public RealmList<HopperProcessRealm> getHoppers() {
        return hoppers;
    }

    public void setHoppers(RealmList<HopperProcessRealm> hoppers) {
        this.hoppers = hoppers;
    }

    public RealmList<PulpingProcessRealm> getPulpings() {
        return pulpings;
    }

    public void setPulpings(RealmList<PulpingProcessRealm> pulpings) {
        this.pulpings = pulpings;
    }

    public WashingProcessRealm getWashing() {
        return washing;
    }

    public void setWashing(WashingProcessRealm washing) {
        this.washing = washing;
    }

    public String getKgs() {
        return kgs != null ? kgs : "";
    }

    public void setKgs(String kgs) {
        this.kgs = kgs;
    }

    public String getCumulated_kgs() {
        return cumulated_kgs != null ? cumulated_kgs : "";
    }

    public void setCumulated_kgs(String cumulated_kgs) {
        this.cumulated_kgs = cumulated_kgs;
    }

    /**
     * A null flag reads as false, so a record whose flag was explicitly set to null behaves like a
     * fresh one.
     */
    public Boolean getComplete() {
        return complete != null ? complete : false;
    }

    public void setComplete(Boolean complete) {
        this.complete = complete;
    }

    public Boolean getSync() {
        return sync != null ? sync : false;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public Boolean getPreSave() {
        return preSave != null ? preSave : false;
    }

    public void setPreSave(Boolean preSave) {
        this.preSave = preSave;
    }

    public String getCoffee_type_name() {
        return coffee_type_name != null ? coffee_type_name : "";
    }

    public void setCoffee_type_name(String coffee_type_name) {
        this.coffee_type_name = coffee_type_name;
    }

    /**
     * The temp_ string getters do no null check; they return "" only because the constructor set
     * that, and will return null after a setter call with null.
     */
    public String getTemp_hopper_no() {
        return temp_hopper_no;
    }

    public void setTemp_hopper_no(String temp_hopper_no) {
        this.temp_hopper_no = temp_hopper_no;
    }

    public String getTemp_hopper_quantity() {
        return temp_hopper_quantity;
    }

    public void setTemp_hopper_quantity(String temp_hopper_quantity) {
        this.temp_hopper_quantity = temp_hopper_quantity;
    }

    public String getTemp_pulping_quantity() {
        return temp_pulping_quantity;
    }

    public void setTemp_pulping_quantity(String temp_pulping_quantity) {
        this.temp_pulping_quantity = temp_pulping_quantity;
    }

    public String getTemp_pulping_duration() {
        return temp_pulping_duration;
    }

    public void setTemp_pulping_duration(String temp_pulping_duration) {
        this.temp_pulping_duration = temp_pulping_duration;
    }

    public long getTemp_pulping_tank() {
        return temp_pulping_tank;
    }

    public void setTemp_pulping_tank(long temp_pulping_tank) {
        this.temp_pulping_tank = temp_pulping_tank;
    }

    /**
     * Yields "" for a record whose tsync_id was never set.
     */
    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    /**
     * Cannot throw on unboxing, because getId already turned a null id into 0.
     */
    @Override
    public long getServer_id() {
        return getId();
    }
}
