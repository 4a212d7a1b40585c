/*
 * Holds one planted variety as a Realm object, with Gson filling each field from the JSON key in
 * its @SerializedName and Realm keying records by tsync_id; accessors pass values through
 * unchanged except getId.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PlantedVarietyRealm extends RealmObject {

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Primary key: Realm identifies stored varieties by tsync_id rather than by id.
     */
    @Expose
    @PrimaryKey
    @SerializedName("tsync_id")
    public String tsync_id;

    /**
     * Being public, this field can be read directly, and a direct read still sees null where getId
     * would give 0.
     */
    @Expose
    @SerializedName("id")
    public Long id;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    @Expose
    @SerializedName("date_created")
    private Long date_created;

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public Long getId() {
        // Substitutes 0 for a null id, for example a variety whose JSON had no "id" key.
        return id != null ? id : 0;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }
}
