/*
 * Stores one season as a Realm object with Gson mappings for each field, keyed by tsync_id. Every
 * getter returns the stored value as is, so any field, numbers included, can come back null.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SeasonRealm extends RealmObject {

    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Primary key of the season table, so each season row needs its own tsync_id.
     */
    @SerializedName("tsync_id")
    @Expose
    @PrimaryKey
    private String tsync_id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("start_time")
    @Expose
    private Long start_time;
    @SerializedName("end_time")
    @Expose
    private Long end_time;
    @SerializedName("status")
    @Expose
    private Long status;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    public SeasonRealm() {
    }

    /**
     * Unlike ProcessingRealm.getId this does not substitute 0, so unboxing the result into a long
     * throws when no id is set.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getStart_time() {
        return start_time;
    }

    public void setStart_time(Long start_time) {
        this.start_time = start_time;
    }

    public Long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(Long end_time) {
        this.end_time = end_time;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }
}
