/*
 * Holds one harvest method as a Realm object, keyed by tsync_id, whose exposed fields Gson fills
 * from the JSON keys named in each @SerializedName. The BaseRealm methods route getServer_id to
 * getId and getUnique_Tsync_id to getTsync_id, so they report the same values as the plain
 * getters.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model;

import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HarvestMethodRealm extends RealmObject implements BaseRealm {
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    @Expose
    @SerializedName("date_created")
    private Long date_created;
    /**
     * Primary key, so Realm identifies stored harvest methods by tsync_id, not by the numeric id.
     */
    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    private String tsync_id;


    public Long getDate_created() {
        return date_created;
    }

    public Long getId() {
        // A missing id reads as 0 rather than null, which also lets getServer_id unbox it without
        // failing.
        return id == null ? 0 : id;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public String getName() {
        return name;
    }

    @Override
    public long getServer_id() {
        return getId();
    }

    public String getTsync_id() {
        return tsync_id;
    }
    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }
}
