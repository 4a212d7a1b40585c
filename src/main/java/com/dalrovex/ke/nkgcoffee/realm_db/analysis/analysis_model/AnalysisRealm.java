/*
 * Stores one analysis record as a Realm object, and Gson maps its annotated fields to JSON keys.
 * The three status flags have no annotations, so they stay local. Most getters turn a null field
 * into 0 or an empty string, so callers can compare or show values without null checks. The
 * comment, date_created, last_updated and the linked objects come back as stored and may be null.
 * AnalysisDao queries by field-name strings such as "farmer_tsync_id" and "preSave", so renaming a
 * field breaks those queries.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * This holds the attributes of an analysis for use in the application database engine.
 */
public class AnalysisRealm extends RealmObject implements BaseRealm {

    /**
     * Primary key. AnalysisDao.createAnalysis sets it once through createObject with a generated
     * unique id, and the find methods match on "tsync_id".
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;
    @SerializedName("analyses_stage")
    @Expose
    private Long analyses_stage;
    /**
     * findAllPreSavedAnalysis sorts on this field in descending order, so a larger time puts a
     * pre-saved analysis first.
     */
    @SerializedName("analyses_time")
    @Expose
    private Long analyses_time;
    @SerializedName("analyses_type")
    @Expose
    private Long analyses_type;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
    @SerializedName("farm_plot")
    @Expose
    private String farm_plot;
    @SerializedName("farm_tsync_id")
    @Expose
    private String farm_tsync_id;
    @SerializedName("farmer_tsync_id")
    @Expose
    private String farmer_tsync_id;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("plot")
    @Expose
    private Long plot;
    @SerializedName("plot_tsync_id")
    @Expose
    private String plot_tsync_id;
    @SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;
    /**
     * AnalysisDao.createAnalysis fills this from the current true time right after it creates the
     * object.
     */
    @SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;
    @SerializedName("location")
    @Expose
    private LocationRealm location;
    /**
     * The getter hands back this list without a default, unlike the scalar getters, so callers
     * must handle a missing list themselves.
     */
    @SerializedName("lab_measures")
    @Expose
    private RealmList<MeasureRealm> lab_measures;
    @SerializedName("lab_result")
    @Expose
    private LabResultRealm lab_result;
    @SerializedName("lab_delivery")
    @Expose
    private LabDeliveryRealm lab_delivery;
    @SerializedName("sample_date")
    @Expose
    private Long sample_date;
    /**
     * findLastIncompleteAnalysis matches this against Provider.BloomKenya's value converted to
     * Long. An analysis from any other provider is never returned as the last incomplete one.
     */
    @SerializedName("provider")
    @Expose
    private Long provider;

    /**
     * DAO queries combine these flags. For example, findUnsyncedAnalysis needs complete true, sync
     * false and preSave true, while findIncompleteFarmerAnalysisByTSyncId needs both complete and
     * preSave false.
     */
    private Boolean complete;
    private Boolean sync;
    private Boolean preSave;

    /**
     * Starting every flag at false makes a new analysis count as incomplete, unsynced and not
     * pre-saved until a setter changes it.
     */
    public AnalysisRealm() {
        complete = false;
        sync = false;
        preSave = false;
    }

    public Long getAnalyses_stage() {
        // The Long field and the int literal promote to long, so an unset stage comes back as 0L
        // rather than null. The same pattern covers the other numeric getters.
        return analyses_stage != null ? analyses_stage : 0;
    }

    public void setAnalyses_stage(Long analyses_stage) {
        this.analyses_stage = analyses_stage;
    }

    public Long getAnalyses_time() {
        return analyses_time != null ? analyses_time : 0;
    }

    public void setAnalyses_time(Long analyses_time) {
        this.analyses_time = analyses_time;
    }

    public Long getAnalyses_type() {
        return analyses_type != null ? analyses_type : 0;
    }

    public void setAnalyses_type(Long analyses_type) {
        this.analyses_type = analyses_type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Boolean isComplete() {
        return complete != null ? complete : false;
    }

    public void setComplete(Boolean complete) {
        this.complete = complete;
    }

    /**
     * This getter has no null default, so a record with no creation date returns null, and
     * unboxing that into a primitive long would throw.
     */
    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public String getFarm_plot() {
        return farm_plot != null ? farm_plot : "";
    }

    public void setFarm_plot(String farm_plot) {
        this.farm_plot = farm_plot;
    }

    public String getFarm_tsync_id() {
        return farm_tsync_id != null ? farm_tsync_id : "";
    }

    public void setFarm_tsync_id(String farm_tsync_id) {
        this.farm_tsync_id = farm_tsync_id;
    }

    public String getFarmer_tsync_id() {
        return farmer_tsync_id != null ? farmer_tsync_id : "";
    }

    public void setFarmer_tsync_id(String farmer_tsync_id) {
        this.farmer_tsync_id = farmer_tsync_id;
    }

    public Long getId() {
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

    public Long getPlot() {
        return plot != null ? plot : 0;
    }

    public void setPlot(Long plot) {
        this.plot = plot;
    }

    public String getPlot_tsync_id() {
        return plot_tsync_id != null ? plot_tsync_id : "";
    }

    public void setPlot_tsync_id(String plot_tsync_id) {
        this.plot_tsync_id = plot_tsync_id;
    }

    public String getTsync_id() {
        return tsync_id != null ? tsync_id : "";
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

    public RealmList<MeasureRealm> getMeasures() {
        return lab_measures;
    }

    public void setMeasures(RealmList<MeasureRealm> measures) {
        this.lab_measures = measures;
    }

    public LabResultRealm getLab_result() {
        return lab_result;
    }

    public void setLab_result(LabResultRealm labResult) {
        this.lab_result = labResult;
    }

    public LabDeliveryRealm getLab_delivery() {
        return lab_delivery;
    }

    public void setLab_delivery(LabDeliveryRealm lab_delivery) {
        this.lab_delivery = lab_delivery;
    }

    public Long getSample_date() {
        return sample_date != null ? sample_date : 0;
    }

    public void setSample_date(Long sample_date) {
        this.sample_date = sample_date;
    }

    public Long getProvider() {
        return provider != null ? provider : 0;
    }

    public void setProvider(Long provider) {
        this.provider = provider;
    }

    public Long getOn_spot_update_time() {
        return on_spot_update_time == null ? 0 : on_spot_update_time;
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        this.on_spot_update_time = on_spot_update_time;
    }

    public Long getOn_spot_creation_time() {
        return on_spot_creation_time == null ? 0 : on_spot_creation_time;
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        this.on_spot_creation_time = on_spot_creation_time;
    }

    public Boolean isSync() {
        return sync != null ? sync : false;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public Boolean isPreSave() {
        return preSave != null ? preSave : false;
    }

    public void setPreSave(Boolean preSave) {
        this.preSave = preSave;
    }

    /**
     * Gives BaseRealm the primary key as the unique id, and an empty string when the key is unset.
     */
    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id() != null ? getTsync_id() : "";
    }

    /**
     * Gives BaseRealm the id field unboxed to a primitive long, which is 0 when the id is unset.
     */
    @Override
    public long getServer_id() {
        return getId() != null ? getId() : 0;
    }
}
