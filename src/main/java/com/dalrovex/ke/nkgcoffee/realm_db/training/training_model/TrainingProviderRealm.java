/*
 * Stores a training provider in Realm with a server id, a display name and timestamps, filled by
 * Gson from JSON through its @Expose and @SerializedName fields. tsync_id is the primary key.
 * TrainingProviderDao sorts these records by the name field.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.training.training_model;

import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TrainingProviderRealm extends RealmObject implements BaseRealm{

    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    private String tsync_id;

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("date_created")
    private Long date_created;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    /**
     * @return The tsyncId
     */
    public String getTsync_id() {
        return tsync_id;
    }

    /**
     * @param tsync_id The tsync_id
     */
    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }
    /**
     * Returns the primary key unchanged.
     */
    public String getUnique_Tsync_id(){
        return getTsync_id();
    }

    /**
     * @return The id
     */
    public Long getId() {
        // A null id reads as 0, so getServer_id, which overrides the BaseRealm method, can unbox
        // it without a null check.
        return id == null? 0L:id;
    }

    @Override
    public long getServer_id() {
        return getId();
    }

    /**
     * @param id The id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName( String name) {
        this.name = name;
    }

    /**
     * @return The lastUpdated
     */
    public Long getLast_updated() {
        return last_updated;
    }

    /**
     * @param last_updated The last_updated
     */
    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

}
