/*
 * Realm model for a recorded farm boundary: an ordered list of FarmMappingLocationRealm points
 * under a tsync_id primary key. Its complete and sync flags are what FarmLocationDao uses to pick
 * the rows waiting to be uploaded. It gives BaseLocation callers the point list through
 * getLocations and reports a fixed server id of 0.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model;

import com.dalrovex.base.model.realm.BaseLocation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class FarmLocation extends RealmObject implements BaseLocation {
    @Expose
    @SerializedName("on_spot_update_time")
    private Long on_spot_update_time;
    @Expose
    @SerializedName("on_spot_creation_time")
    private Long on_spot_creation_time;
    private boolean complete;
    @Expose
    @SerializedName("locations")
    private RealmList<FarmMappingLocationRealm> list;
    private boolean sync;
    @PrimaryKey
    private String tsync_id;

    public FarmLocation() {
    }

    public RealmList<FarmMappingLocationRealm> getList() {
        return list;
    }

    public void setList(RealmList<FarmMappingLocationRealm> list) {
        this.list = list;
    }

    /**
     * The cast is unchecked and the caller chooses T. Any type other than FarmMappingLocationRealm
     * fails with ClassCastException when an element is read.
     */
    @Override
    public <T extends RealmModel> List<T> getLocations() {
        return (List<T>) getList();
    }

    /**
     * A creation time that was never set reads as 0 rather than null.
     */
    public Long getOn_spot_creation_time() {
        return on_spot_creation_time == null ? 0 : on_spot_creation_time;
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        this.on_spot_creation_time = on_spot_creation_time;
    }

    public Long getOn_spot_update_time() {
        return on_spot_update_time == null ? 0 : on_spot_update_time;
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        this.on_spot_update_time = on_spot_update_time;
    }

    @Override
    public long getServer_id() {
        return 0;
    }

    /**
     * Counts the points and treats an unset list as 0.
     */
    public long getTotalNumberOfPoints() {
        return this.list == null ? 0 : list.size();
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public String getUnique_Tsync_id() {
        return this.tsync_id;
    }

    public boolean isCompleted() {
        return complete;
    }

    public void setCompleted(boolean complete) {
        this.complete = complete;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
