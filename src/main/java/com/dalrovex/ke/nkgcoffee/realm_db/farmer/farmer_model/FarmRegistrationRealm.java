/*
 * Stores one farm registration as a Realm object that Gson also maps to and from JSON, linking the
 * farm to its farmer both by server id (farmer) and by the local farmerTSyncId. Form answers live
 * in field_list and photos in photo_field_list, beside name, location, productive area, QR code,
 * draft flag and on-spot timestamps. Several getters turn null into 0, false or an empty string,
 * while date_created and last_updated can still return null.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FarmRegistrationRealm extends RealmObject implements
        BaseRealm {


    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("date_created")
    @Expose
    private Long date_created;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;


    /**
     * The MigratedList annotation records FieldListRealm as this list's element class for
     * AutoMigration; photo_field_list below does the same with PhotoRealm.
     */
    @SerializedName("field_list")
    @Expose
    @AutoMigration.MigratedList(listType = FieldListRealm.class)
    private RealmList<FieldListRealm> field_list;

    @SerializedName("photo_field_list")
    @Expose
    @AutoMigration.MigratedList(listType = PhotoRealm.class)
    private RealmList<PhotoRealm> photo_field_list;



    @SerializedName("productive_area")
    @Expose
    private String productive_area;

    @SerializedName("farmer")
    @Expose
    private Long farmer;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("location")
    @Expose
    private LocationRealm location;

    @SerializedName("is_draft")
    @Expose
    private Boolean is_draft;

    @SerializedName("qr_code")
    @Expose
    private String qr_code;

    private boolean sync;
    private boolean save;
    private boolean complete;
    private String farmerTSyncId;

    @SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;

    @SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;


    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    /**
     * getId never returns null, so unboxing to long cannot throw; a record not yet given a server
     * id reports 0.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    public Long getId() {
        return id == null ? 0L : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public RealmList<FieldListRealm> getField_list() {
        return field_list;
    }

    public void setField_list(RealmList<FieldListRealm> field_list) {
        this.field_list = field_list;
    }

    /**
     * A null farmer id reads as 0, matching getId, so 0 means no server-side farmer id is stored.
     */
    public Long getFarmer() {
        return farmer == null ? 0L : farmer;
    }
    public String getFarmerTSyncId() {
        return farmerTSyncId;
    }

    public void setFarmerTSyncId(String farmerTSyncId) {
        this.farmerTSyncId = farmerTSyncId;
    }

    public void setFarmer(Long farmer) {
        this.farmer = farmer;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    /**
     * A null is_draft reads as false, so a record received without the flag counts as not a draft.
     */
    public Boolean getIs_draft() {
        return is_draft == null ? false : is_draft;
    }

    public void setIs_draft(Boolean is_draft) {
        this.is_draft = is_draft;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    /**
     * Reads the field named save; note the getter and setter names differ (isSaved and setSave).
     */
    public boolean isSaved() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setProductive_area(String productive_area) {
        this.productive_area = productive_area;
    }

    public String getProductive_area() {
        return productive_area==null?"":productive_area;
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        this.on_spot_update_time = on_spot_update_time;
    }

    /**
     * The int 0 and the Long promote to long, so a null time comes back boxed as 0L;
     * getOn_spot_creation_time works the same way.
     */
    public Long getOn_spot_update_time() {
        return on_spot_update_time==null?0:on_spot_update_time;
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        this.on_spot_creation_time = on_spot_creation_time;
    }

    public Long getOn_spot_creation_time() {
        return on_spot_creation_time==null?0:on_spot_creation_time;
    }

    public RealmList<PhotoRealm> getPhoto_field_list() {
        return photo_field_list;
    }

    public void setPhoto_field_list(RealmList<PhotoRealm> photo_field_list) {
        this.photo_field_list = photo_field_list;
    }

    /**
     * Both lists start null rather than empty, so getField_list and getPhoto_field_list can return
     * null until a list is set.
     */
    public FarmRegistrationRealm() {
        field_list = null;
        photo_field_list =null;
    }
}
