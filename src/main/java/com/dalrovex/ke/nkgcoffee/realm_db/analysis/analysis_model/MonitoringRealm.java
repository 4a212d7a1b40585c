/*
 * Holds one lab monitoring entry as a Realm object with an improvement note, a comment, a time and
 * a location, keyed by tsync_id and mapped to JSON by Gson through @SerializedName. It refers back
 * to its measure only by the string measure_tsync_id, while MeasureRealm holds the monitoring
 * entry as an object, so code linking the two must set both sides. Public accessors go through
 * realmGet$/realmSet$ so a managed proxy can serve values from the database.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model;

import com.dalrovex.base.model.LocationRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MonitoringRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxyInterface {
    @Expose
    @SerializedName("improvement")
    public String improvement;
    @Expose
    @SerializedName("comment")
    public String comment;
    /**
     * This is a boxed Long that is null when absent, so unbox it only after a null check.
     */
    @Expose
    @SerializedName("lab_monitoring_time")
    public Long lab_monitoring_time;
    @Expose
    @SerializedName("location")
    public LocationRealm location;
    /**
     * This is the primary key, so Realm stores at most one MonitoringRealm per tsync_id. Re-saving
     * an entry with the same key needs an update-style copy.
     */
    @PrimaryKey
    @Expose
    @SerializedName("tsync_id")
    public String tsync_id;
    /**
     * The numeric id sits beside tsync_id, and nothing here requires it or keeps the two
     * consistent.
     */
    @Expose
    @SerializedName("id")
    public Long id;
    @Expose
    @SerializedName("date_created")
    private Long date_created;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    private String measure_tsync_id;

    /**
     * A Realm proxy instance takes up its object context here before any accessor runs, while a
     * plain new MonitoringRealm() skips the call.
     */
    public MonitoringRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This returns null until set; even a MeasureRealm that already references this entry does not
     * fill it.
     */
    public String getMeasure_tsync_id() {
        return realmGet$measure_tsync_id();
    }

    public void setMeasure_tsync_id(String measure_tsync_id) {
        realmSet$measure_tsync_id(measure_tsync_id);
    }

    public String getTsync_id() {
        return realmGet$tsync_id();
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    public String getImprovement() {
        return realmGet$improvement();
    }

    public void setImprovement(String improvement) {
        realmSet$improvement(improvement);
    }

    public String getComment() {
        return realmGet$comment();
    }

    public void setComment(String comment) {
        realmSet$comment(comment);
    }

    public Long getLab_monitoring_time() {
        return realmGet$lab_monitoring_time();
    }

    public void setLab_monitoring_time(Long lab_monitoring_time) {
        realmSet$lab_monitoring_time(lab_monitoring_time);
    }

    public LocationRealm getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationRealm location) {
        realmSet$location(location);
    }

    public Long getDate_created() {
        return realmGet$date_created();
    }

    public void setDate_created(Long date_created) {
        realmSet$date_created(date_created);
    }

    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    /**
     * These overrides read and assign the fields directly on an unmanaged entry; a managed proxy
     * replaces them with database access.
     */
    @Override
    public String realmGet$improvement() {
        return improvement;
    }

    @Override
    public void realmSet$improvement(String improvement) {
        this.improvement = improvement;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public Long realmGet$lab_monitoring_time() {
        return lab_monitoring_time;
    }

    @Override
    public void realmSet$lab_monitoring_time(Long lab_monitoring_time) {
        this.lab_monitoring_time = lab_monitoring_time;
    }

    @Override
    public LocationRealm realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(LocationRealm location) {
        this.location = location;
    }

    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public Long realmGet$date_created() {
        return date_created;
    }

    @Override
    public void realmSet$date_created(Long date_created) {
        this.date_created = date_created;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    @Override
    public String realmGet$measure_tsync_id() {
        return measure_tsync_id;
    }

    /**
     * This assigns any value, including null or a key no measure has, with no lookup.
     */
    @Override
    public void realmSet$measure_tsync_id(String measure_tsync_id) {
        this.measure_tsync_id = measure_tsync_id;
    }
}
