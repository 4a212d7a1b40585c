/*
 * Holds one lab measure as a Realm object with a title, a time, a location and a direct reference
 * to a MonitoringRealm, mapped to JSON by Gson under the @SerializedName keys. The measure points
 * to its monitoring entry by object, while MonitoringRealm points back only by the string
 * measure_tsync_id, so the two directions are kept separately. The measure also names its analysis
 * by the string analysis_tsync_id. Accessors route through realmGet$/realmSet$ so a managed proxy
 * can read the database.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model;

import com.dalrovex.base.model.LocationRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MeasureRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxyInterface {
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("lab_measures_time")
    public Long lab_measures_time;
    @Expose
    @SerializedName("location")
    public LocationRealm location;
    /**
     * This holds a MonitoringRealm object rather than its key, so Gson nests that whole object
     * under "lab_monitoring". Setting it here does not update the monitoring entry's
     * measure_tsync_id.
     */
    @Expose
    @SerializedName("lab_monitoring")
    public MonitoringRealm lab_monitoring;
    /**
     * This is the primary key: one stored MeasureRealm per tsync_id, and a duplicate insert fails
     * unless done as an update.
     */
    @PrimaryKey
    @Expose
    @SerializedName("tsync_id")
    public String tsync_id;
    @Expose
    @SerializedName("id")
    public Long id;
    @Expose
    @SerializedName("date_created")
    private Long date_created;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    private String analysis_tsync_id;

    /**
     * Only a Realm proxy passes the instanceof test and takes up its object context; a measure
     * built with new keeps its values in these fields.
     */
    public MeasureRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAnalysis_tsync_id() {
        return realmGet$analysis_tsync_id();
    }

    public void setAnalysis_tsync_id(String analysis_tsync_id) {
        realmSet$analysis_tsync_id(analysis_tsync_id);
    }

    public String getTsync_id() {
        return realmGet$tsync_id();
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    /**
     * This never returns null: a null title gives "" and "pH" gives "pH". It reads the title
     * twice, and on a managed object each read goes to the database.
     */
    public String getTitle() {
        return realmGet$title() != null ? realmGet$title() : "";
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public Long getLab_measures_time() {
        return realmGet$lab_measures_time();
    }

    public void setLab_measures_time(Long lab_measures_time) {
        realmSet$lab_measures_time(lab_measures_time);
    }

    public LocationRealm getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationRealm location) {
        realmSet$location(location);
    }

    /**
     * This returns null when no monitoring entry has been attached, unlike getTitle, which
     * substitutes a default.
     */
    public MonitoringRealm getLab_monitoring() {
        return realmGet$lab_monitoring();
    }

    public void setLab_monitoring(MonitoringRealm lab_monitoring) {
        realmSet$lab_monitoring(lab_monitoring);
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
     * The raw accessor still returns null for a missing title; only getTitle maps it to "".
     */
    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public Long realmGet$lab_measures_time() {
        return lab_measures_time;
    }

    @Override
    public void realmSet$lab_measures_time(Long lab_measures_time) {
        this.lab_measures_time = lab_measures_time;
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
    public MonitoringRealm realmGet$lab_monitoring() {
        return lab_monitoring;
    }

    /**
     * On an unmanaged measure this keeps the reference to the same MonitoringRealm instance passed
     * in.
     */
    @Override
    public void realmSet$lab_monitoring(MonitoringRealm lab_monitoring) {
        this.lab_monitoring = lab_monitoring;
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
    public String realmGet$analysis_tsync_id() {
        return analysis_tsync_id;
    }

    @Override
    public void realmSet$analysis_tsync_id(String analysis_tsync_id) {
        this.analysis_tsync_id = analysis_tsync_id;
    }
}
