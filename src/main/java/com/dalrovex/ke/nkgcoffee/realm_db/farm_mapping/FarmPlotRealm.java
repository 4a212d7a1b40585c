/*
 * Realm record for a plot belonging to a farm, stored with tsync_id as primary key and exchanged
 * with JSON by Gson under the serialized names. The getters for id and the two on-spot times turn
 * null into 0, while last_updated and date_created pass null through unchanged. The BaseRealm
 * overrides at the end report the server id and tsync_id through those getters. Three local
 * boolean flags mark deletion, sync and completion.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping;

import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FarmPlotRealm extends RealmObject implements BaseRealm {

    @SerializedName("id")
    @Expose
    private Long id;
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;
    @SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
    private boolean delete;
    private boolean sync;
    private boolean complete;


    public Long getId() {
        // The int literal 0 makes the conditional numeric, so id is unboxed only after the null
        // check passes. When id is unset, the result is boxed back into a Long of 0.
        return (id != null) ? id : 0;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public String getName() {
        return name;
    }

    public String getFarm() {
        return farm;
    }

    public String getComments() {
        return comments;
    }

    public Long getOn_spot_creation_time() {
        // Uses the same null-to-0 rule as getId, here and in the update-time getter below.
        return on_spot_creation_time == null ? 0 : on_spot_creation_time;
    }

    public Long getOn_spot_update_time() {
        return on_spot_update_time == null ? 0 : on_spot_update_time;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public Long getDate_created() {
        return date_created;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean isSync() {
        return sync;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        this.on_spot_creation_time = on_spot_creation_time;
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        this.on_spot_update_time = on_spot_update_time;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public long getServer_id() {
        // Unboxes getId(), which never returns null, so a plot without an id returns 0 rather than
        // throwing.
        return getId();
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

}
