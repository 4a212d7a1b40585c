/*
 * Realm-stored, Gson-mapped record of one farm visit, keyed by tsync_id. It links a farm and a
 * farmer by their tsync ids and holds time stamps, location, photos, recommendations and an
 * optional FarmerActivation. It also keeps the local complete and sync flags that FarmVisitDao
 * filters on. Several getters turn a null number into 0, and the BaseRealm methods expose the
 * tsync id and the server id.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FarmVisitRealm extends RealmObject implements BaseRealm {
    /**
     * Primary key; FarmVisitDao sets it from a generated unique id at creation and looks visits up
     * by it.
     */
    @PrimaryKey
    @Expose
    @SerializedName("tsync_id")
    private String tsync_id;

    /**
     * May be null; FarmVisitDao sorts its farmer and unsynced lookups on it, newest first.
     */
    @Expose
    @SerializedName("visit_time")
    private Long visit_time;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("purpose")
    private String purpose;
    /**
     * Matched by FarmVisitDao.findAllFarmVisits to list every visit of one farm.
     */
    @Expose
    @SerializedName("farm_tsync_id")
    private String farm_tsync_id;
    /**
     * Matched by the FarmVisitDao farmer lookups, together with the complete flag.
     */
    @Expose
    @SerializedName("farmer_tsync_id")
    private String farmer_tsync_id;
    /**
     * Null means no activation is attached; see isFarmerActive.
     */
    @Expose
    @SerializedName("farmer_activation")
    private FarmerActivation farmer_activation;
    /**
     * Set by FarmVisitDao.createFarmVisit to the current true time.
     */
    @Expose
    @SerializedName("on_spot_creation_time")
    private Long on_spot_creation_time;
    @Expose
    @SerializedName("on_spot_update_time")
    private Long on_spot_update_time;
    @Expose
    @SerializedName("date_created")
    private Long date_created;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("location")
    private LocationRealm location;

    @Expose
    @SerializedName("photos")
    private RealmList<PhotoRealm> photos;
    @Expose
    @SerializedName("recommendations")
    private RealmList<RecommendationRealm> recommendations;
    @Expose
    @SerializedName("created_by_name")
    private String created_by_name;

    private String farmName;

    /**
     * Boxed so it can be null; getId and getServer_id report null as 0.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    private boolean sync;
    private boolean complete;


    public FarmVisitRealm() {
    }

    public Long getId() {
        // Example: a visit with no id returns 0 rather than null. The int 0 and the Long are
        // promoted to long, so the result is boxed again as a Long.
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

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public Long getOn_spot_creation_time() {
        // Returns 0 when the time was never set, so callers may unbox without a null check.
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

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getFarm_tsync_id() {
        return farm_tsync_id;
    }

    public void setFarm_tsync_id(String farm_tsync_id) {
        this.farm_tsync_id = farm_tsync_id;
    }

    public String getFarmer_tsync_id() {
        return farmer_tsync_id;
    }

    public void setFarmer_tsync_id(String farmer_tsync_id) {
        this.farmer_tsync_id = farmer_tsync_id;
    }

    public FarmerActivation getFarmer_activation() {
        return farmer_activation;
    }

    public void setFarmer_activation(FarmerActivation farmer_activation) {
        this.farmer_activation = farmer_activation;
    }

    /**
     * True only when an activation is attached and its status is exactly 0; any other status, or
     * no activation, gives false.
     */
    public boolean isFarmerActive() {
        return farmer_activation != null && farmer_activation.getStatus() == 0;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getVisit_time() {
        return visit_time;
    }

    public void setVisit_time(Long visit_time) {
        this.visit_time = visit_time;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public RealmList<PhotoRealm> getPhotos() {
        return photos;
    }

    public void setPhotos(RealmList<PhotoRealm> photos) {
        this.photos = photos;
    }

    public String getCreated_by_name() {
        return created_by_name;
    }

    public void setCreated_by_name(String created_by_name) {
        this.created_by_name = created_by_name;
    }

    public boolean isSync() {
        return sync;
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

    public RealmList<RecommendationRealm> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(RealmList<RecommendationRealm> recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    @Override
    public long getServer_id() {
        // Unboxes getId, which never returns null, so a missing id gives 0.
        return getId();
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }
}
