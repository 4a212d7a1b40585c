/*
 * Holds one washing event as a Realm object, serialised by Gson under the keys in @SerializedName.
 * It owns a list of WashingReportRealm entries, each of which can link on to a
 * soaking-skinning-drying record and a conditioning-storage record. The getters for id, type,
 * action time, washing date and tsync_id replace null with 0 or an empty string. The list, the
 * location, the creation and update dates and coffee_process are returned as stored and can be
 * null.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The primary key below has the same insert-or-update role as in the other record types.
 */
public class WashingProcessRealm extends RealmObject {
    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    private String tsync_id;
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
    @Expose
    @SerializedName("date_created")
    private Long date_created;
    /**
     * washing_date reads as 0 when unset.
     */
    @Expose
    @SerializedName("washing_date")
    private Long washing_date;
    /**
     * On an object not yet saved, this list stays null until it is set; the
     * AutoMigration.MigratedList annotation repeats the element type, WashingReportRealm.
     */
    @Expose
    @SerializedName("washing_reports")
    @AutoMigration.MigratedList(listType = WashingReportRealm.class)
    private RealmList<WashingReportRealm> washing_reports;
    @Expose
    @SerializedName("location")
    private LocationRealm location;
    /**
     * coffee_process has no default, so its getter can return null, unlike type.
     */
    @Expose
    @SerializedName("coffee_process")
    private String coffee_process;

    /**
     * Public no-argument constructor required by Realm.
     */
    public WashingProcessRealm() {
    }

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    public String getTsync_id() {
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

    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public Long getWashing_date() {
        return washing_date==null?0:washing_date;
    }

    public void setWashing_date(Long washing_date) {
        this.washing_date = washing_date;
    }

    public RealmList<WashingReportRealm> getWashing_reports() {
        // Callers must check for null here before they iterate.
        return washing_reports;
    }

    /**
     * Replaces the whole list; on an object already managed by Realm, this and every other setter
     * must run inside a write transaction.
     */
    public void setWashing_reports(RealmList<WashingReportRealm> washing_reports) {
        this.washing_reports = washing_reports;
    }

    public String getCoffee_process() {
        return coffee_process;
    }

    public void setCoffee_process(String coffee_process) {
        this.coffee_process = coffee_process;
    }
}
