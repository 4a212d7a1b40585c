/*
 * Holds one lab delivery record that Realm can store and Gson can map to and from JSON under the
 * snake_case keys in @SerializedName. Each public getter and setter goes through a
 * realmGet$/realmSet$ pair rather than touching the field. For an object Realm manages, a proxy
 * subclass overrides that pair to read and write the database, while an unmanaged instance just
 * uses the plain fields. Records are keyed by tsync_id, and analysis_tsync_id ties a delivery to
 * an analysis only through a string key.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model;

import com.dalrovex.base.model.LocationRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabDeliveryRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * When a field is added, give it its own realmGet$/realmSet$ pair and route any public accessor
 * through that pair, since only the pair is replaced for managed objects.
 */
public class LabDeliveryRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabDeliveryRealmRealmProxyInterface {
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("phone_number")
    public String phone_number;
    @Expose
    @SerializedName("reference_no")
    public String reference_no;
    /**
     * This is a boxed Long, so a key missing from the JSON or an unset column stays null, and
     * unboxing it into a long throws NullPointerException.
     */
    @Expose
    @SerializedName("delivery_date")
    public Long delivery_date;
    @Expose
    @SerializedName("lab_delivery_time")
    public Long lab_delivery_time;
    @Expose
    @SerializedName("comment")
    public String comment;
    @Expose
    @SerializedName("location")
    public LocationRealm location;
    /**
     * This is the Realm primary key, so at most one LabDeliveryRealm per tsync_id value can be
     * stored. Inserting a second object with an existing key fails unless an update-style copy
     * such as copyToRealmOrUpdate is used, which overwrites the stored object.
     */
    @PrimaryKey
    @Expose
    @SerializedName("tsync_id")
    public String tsync_id;
    @Expose
    @SerializedName("id")
    public Long id;
    @Expose
    @SerializedName("date_created")
    private Long date_created;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    private String analysis_tsync_id;

    public LabDeliveryRealm() {
        // For a managed object Realm supplies a proxy subclass, and this call lets the proxy take
        // up the object context Realm prepared before any accessor runs. A plain new
        // LabDeliveryRealm() is not a proxy and skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAnalysis_tsync_id() {
        return realmGet$analysis_tsync_id();
    }

    public void setAnalysis_tsync_id(String analysis_tsync_id) {
        realmSet$analysis_tsync_id(analysis_tsync_id);
    }

    public String getTsync_id() {
        return realmGet$tsync_id();
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPhone_number() {
        return realmGet$phone_number();
    }

    public void setPhone_number(String phone_number) {
        realmSet$phone_number(phone_number);
    }

    public String getReference_no() {
        return realmGet$reference_no();
    }

    public void setReference_no(String reference_no) {
        realmSet$reference_no(reference_no);
    }

    public Long getDelivery_date() {
        return realmGet$delivery_date();
    }

    public void setDelivery_date(Long delivery_date) {
        realmSet$delivery_date(delivery_date);
    }

    public Long getLab_delivery_time() {
        return realmGet$lab_delivery_time();
    }

    public void setLab_delivery_time(Long lab_delivery_time) {
        realmSet$lab_delivery_time(lab_delivery_time);
    }

    public String getComment() {
        return realmGet$comment();
    }

    public void setComment(String comment) {
        realmSet$comment(comment);
    }

    public LocationRealm getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationRealm location) {
        realmSet$location(location);
    }

    public Long getDate_created() {
        return realmGet$date_created();
    }

    public void setDate_created(Long date_created) {
        realmSet$date_created(date_created);
    }

    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    /**
     * From here down, only these pairs touch the fields, and on an unmanaged instance they just
     * read and assign. A managed proxy overrides them, so calling them is what keeps the public
     * accessors correct in both cases.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$phone_number() {
        return phone_number;
    }

    @Override
    public void realmSet$phone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    @Override
    public String realmGet$reference_no() {
        return reference_no;
    }

    @Override
    public void realmSet$reference_no(String reference_no) {
        this.reference_no = reference_no;
    }

    @Override
    public Long realmGet$delivery_date() {
        return delivery_date;
    }

    @Override
    public void realmSet$delivery_date(Long delivery_date) {
        this.delivery_date = delivery_date;
    }

    @Override
    public Long realmGet$lab_delivery_time() {
        return lab_delivery_time;
    }

    @Override
    public void realmSet$lab_delivery_time(Long lab_delivery_time) {
        this.lab_delivery_time = lab_delivery_time;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public LocationRealm realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(LocationRealm location) {
        this.location = location;
    }

    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    /**
     * Through a managed proxy, Realm refuses to change the primary key of an object already
     * stored; on an unmanaged instance this is a plain assignment.
     */
    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public Long realmGet$date_created() {
        return date_created;
    }

    @Override
    public void realmSet$date_created(Long date_created) {
        this.date_created = date_created;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    @Override
    public String realmGet$analysis_tsync_id() {
        return analysis_tsync_id;
    }

    @Override
    public void realmSet$analysis_tsync_id(String analysis_tsync_id) {
        this.analysis_tsync_id = analysis_tsync_id;
    }
}
