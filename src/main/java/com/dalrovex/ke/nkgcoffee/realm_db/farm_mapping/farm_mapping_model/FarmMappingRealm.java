/*
 * Realm-persisted record of one farm mapping: it links a farm and a plot by numeric ids and tsync
 * ids, and holds timing, point-count, status and comment data. Gson reads the JSON names from the
 * @SerializedName fields marked @Expose, while the unannotated flags and names stay local. Several
 * getters turn null into 0 or an empty string, so callers see defaults where others see null. The
 * BaseRealm overrides expose the numeric id as a primitive server id and tsync_id as the unique
 * key.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model;

import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FarmMappingRealm extends RealmObject implements BaseRealm {

	private boolean delete;
	@Expose
	@SerializedName("id")
	private Long id;

	@Expose
    @SerializedName("last_updated")
    private Long last_updated;

    @Expose
    @SerializedName("farm")
    private Long farm;

    @Expose
    @SerializedName("farm_tsync_id")
	private String farm_tsync_id;

	/**
	 * Primary key of the Realm table, so two records cannot share a tsync_id; getUnique_Tsync_id
	 * returns this same value.
	 */
	@Expose
	@SerializedName("tsync_id")
	@PrimaryKey
	private String tsync_id;

    @Expose
    @SerializedName("plot_id")
    private Long plot_id;

    @Expose
    @SerializedName("plot_tsync_id")
    private String plot_tsync_id;

    @Expose
    @SerializedName("start_time")
    private Long start_time;

    @Expose
    @SerializedName("stop_time")
    private Long stop_time;

    @Expose
    @SerializedName("date_created")
    private Long date_created;

    @Expose
    @SerializedName("num_of_points")
    private Long num_of_points;

    @Expose
    @SerializedName("on_spot_creation_time")
    private Long on_spot_creation_time;

    @Expose
    @SerializedName("on_spot_update_time")
    private Long on_spot_update_time;

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("map_status")
    private Integer map_status;

    private boolean complete;
    private String farmerTSyncId;
    private String farmName;
    private boolean sync;

    public FarmMappingRealm() {
    }

    public String getComment() {
        // A null comment reads as "", so callers can use string methods on the result without a
        // null check.
        return comment == null ? "" : comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public Long getFarm() {
        return farm;
    }

    public void setFarm(Long farm) {
        this.farm = farm;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getFarmerTSyncId() {
        return farmerTSyncId;
    }

    public void setFarmerTSyncId(String farmerTSyncId) {
        this.farmerTSyncId = farmerTSyncId;
    }

    public String getFarm_tsync_id() {
        return farm_tsync_id;
    }

    public void setFarm_tsync_id(String farm_tsync_id) {
        this.farm_tsync_id = farm_tsync_id;
    }

    public Long getId() {
        // A null id reads as 0, e.g. a record whose id was never set gives getId() == 0 and
        // getServer_id() == 0.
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

    public Integer getMap_status() {
        // A null status reads as 0.
        return map_status != null ? map_status : 0;
    }

    public void setMap_status(Integer map_status) {
        this.map_status = map_status;
    }

    public Long getNum_of_points() {
        return num_of_points;
    }

    public void setNum_of_points(Long num_of_points) {
        this.num_of_points = num_of_points;
    }

    public Long getOn_spot_creation_time() {
        // A null creation time reads as 0.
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

    public Long getPlot_id() {
        // A null plot id reads as 0, which matches the 0 that FarmPlotDao-style lookups use in
        // place of a null id.
        return plot_id != null ? plot_id : 0;
    }

    public void setPlot_id(Long plot_id) {
        this.plot_id = plot_id;
    }

    public String getPlot_tsync_id() {
        return plot_tsync_id;
    }

    public void setPlot_tsync_id(String plot_tsync_id) {
        this.plot_tsync_id = plot_tsync_id;
    }

    @Override
    public long getServer_id() {
        // Unboxing cannot hit null here because getId already turns a null id into 0.
        return getId();
    }

    public Long getStart_time() {
        // Unlike stop_time, start_time is returned unchanged and may be null, so unboxing it in a
        // caller can throw.
        return start_time;
    }

    public void setStart_time(Long start_time) {
        this.start_time = start_time;
    }

    public Long getStop_time() {
        // A null stop time reads as 0.
        return stop_time == null ? 0 : stop_time;
    }

    public void setStop_time(Long stop_time) {
        this.stop_time = stop_time;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public String getUnique_Tsync_id() {
        return tsync_id;
    }

    public boolean isCompleted() {
        return complete;
    }

    public void setCompleted(boolean completed) {
        this.complete = completed;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
