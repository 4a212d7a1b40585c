/*
 * Holds one farmer registration as a Realm-stored object whose exposed fields map one-to-one to
 * JSON keys through Gson's SerializedName annotations. Records are keyed by tsync_id, which also
 * serves as the BaseRealm unique id, while the numeric id is reported as the server id. Field
 * answers, photos and a location hang off the record as Realm links and lists. Four fields without
 * Expose hold local data, and the activation checks combine the stored status code with the parent
 * activation flag.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.dalrovex.ke.nkgcoffee.enums.ActivationStatus;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FarmerRegistrationRealm extends RealmObject implements BaseRealm {

    /**
     * Attributes
     */
    @ SerializedName("id")
    @Expose
    private Long id;

    @ SerializedName("name")
    @Expose
    private String name;

    @ SerializedName("phone")
    @Expose
    private String phone;

    /**
     * Realm primary key, so no two stored registrations share a tsync_id; getUnique_Tsync_id
     * returns this value for BaseRealm.
     */
    @ PrimaryKey
    @ SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    @ SerializedName("registration_time")
    @Expose
    private Long registration_time;

    @ SerializedName("remark")
    @Expose
    private String remark;

    @ SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;

    @ SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;

    /**
     * A plain int, so a registration whose JSON lacks this key keeps 0; isFarmerActive compares it
     * with the Active status code.
     */
    @ SerializedName("activation_status")
    @Expose
    private int activation_status;

    @ SerializedName("public_code")
    @Expose
    private String public_code;

    @ SerializedName("client_level")
    @Expose
    private Long client_level;

    /**
     * May be null here, but getAssigned_to reports 0 when it is unset.
     */
    @ SerializedName("assigned_to")
    @Expose
    private Long assigned_to;

    /**
     * Marked for AutoMigration as a list of Long values; the constructor leaves it null.
     */
    @ AutoMigration.MigratedList(listType = Long.class)
    @ SerializedName("assigned_to_factories")
    @Expose
    private RealmList<Long> assigned_to_factories;

    /**
     * Holds the answers as FieldListRealm rows; it stays null until a list is set, so callers must
     * check for null before iterating.
     */
    @ SerializedName("field_list")
    @Expose
    private RealmList<FieldListRealm> field_list;

    @ SerializedName("date_created")
    @Expose
    private Long date_created;

    @ SerializedName("last_updated")
    @Expose
    private Long last_updated;

    @ SerializedName("qr_code")
    @Expose
    private String qr_code;

    /**
     * Stored as a nullable Double; getSales_credit_limit reports 0.0 when it is unset.
     */
    @ SerializedName("sales_credit_limit")
    @Expose
    private Double sales_credit_limit;

    @ SerializedName("photo")
    @Expose
    private PhotoRealm photo;

    @ SerializedName("photo_field_list")
    @Expose
    private RealmList<PhotoRealm> photo_field_list;

    @ SerializedName("location")
    @Expose
    private LocationRealm location;


    /**
     * This field and the next three carry no Expose, so a Gson built to require Expose neither
     * reads nor writes them.
     */
    private boolean complete;

    private boolean sync;

    /**
     * Set only through setParentActivationEnabled and read by isActivationNeeded.
     */
    private boolean isParentActivationEnabled;

    private String membershipNo;

    /**
     * Sets the three list fields to null explicitly, so a new registration has no field, photo or
     * factory lists until callers supply them.
     */
    public FarmerRegistrationRealm() {
        setField_list(null);
        setPhoto_field_list(null);
        setAssigned_to_factories(null);
    }

    public int getActivation_status() {
        return activation_status;
    }

    public void setActivation_status(int activation_status) {
        this.activation_status = activation_status;
    }

    public Long getAssigned_to() {
        // The int 0 and the Long are promoted to long, so an unset value comes back boxed as 0 and
        // never as null.
        return assigned_to == null ? 0 : assigned_to;
    }

    public void setAssigned_to(Long assigned_to) {
        this.assigned_to = assigned_to;
    }

    public RealmList<Long>  getAssigned_to_factories() {
        return assigned_to_factories;
    }

    public void setAssigned_to_factories(RealmList<Long>  assigned_to_factories) {
        this.assigned_to_factories = assigned_to_factories;
    }

    public Long getClient_level() {
        return client_level;
    }

    public void setClient_level(Long client_level) {
        this.client_level = client_level;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public RealmList<FieldListRealm> getField_list() {
        return field_list;
    }

    public void setField_list(RealmList<FieldListRealm> field_list) {
        this.field_list = field_list;
    }

    /**
     * Joins the public code, not membershipNo, with the name; public code "P100" and name "Farm A"
     * give "P100 : Farm A", and an unset part prints as "null".
     */
    public String getFarmerNameWithMembershipNo(){
        return getPublic_code() + " : " + getName();
    }

    public Long getId() {
        // Reports 0 for a record with no id, which getServer_id relies on.
        return id == null ? 0 : id;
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

    public LocationRealm getLocation() {
        return location;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    public String getMembershipNo() {
        return membershipNo;
    }

    public void setMembershipNo(String membershipNo) {
        this.membershipNo = membershipNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getOn_spot_creation_time() {
        // Unset creation time reads as 0 rather than null.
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public PhotoRealm getPhoto() {
        return photo;
    }

    public void setPhoto(PhotoRealm photo) {
        this.photo = photo;
    }

    public RealmList<PhotoRealm> getPhoto_field_list() {
        return photo_field_list;
    }

    public void setPhoto_field_list(RealmList<PhotoRealm> photo_field_list) {
        this.photo_field_list = photo_field_list;
    }

    public String getPublic_code() {
        return public_code;
    }

    public void setPublic_code(String public_code) {
        this.public_code = public_code;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public Long getRegistration_time() {
        return registration_time;
    }

    public void setRegistration_time(Long registration_time) {
        this.registration_time = registration_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Double getSales_credit_limit() {
        // The 0 is promoted to double, so an unset limit reads as 0.0.
        return sales_credit_limit == null ? 0 : sales_credit_limit;
    }

    public void setSales_credit_limit(Double sales_credit_limit) {
        this.sales_credit_limit = sales_credit_limit;
    }

    @Override
    public long getServer_id() {
        // Unboxing is safe from nulls here because getId falls back to 0.
        return getId();
    }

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

    public boolean isFarmerActive() {
        // True only when the stored code equals the Active status code.
        return getActivation_status() == ActivationStatus.Active.getStatusCode();
    }

    public boolean isParentActivationEnabled() {
        return isParentActivationEnabled;
    }

    public void setParentActivationEnabled(boolean parentActivationEnabled) {
        isParentActivationEnabled = parentActivationEnabled;
    }

    public boolean isActivationNeeded(){
        // True only when parent activation is enabled and the farmer is not active; with the flag
        // set and a status of 0 that differs from the Active code, it returns true.
        return isParentActivationEnabled() && !isFarmerActive();
    }

}
