/*
 * Holds one lab report as a Realm object whose fields Gson also maps to JSON through the
 * @SerializedName keys. It carries the same contact, reference, date, comment and location fields
 * as a delivery, but it has no numeric id, no lab time and no string key naming an analysis.
 * Nothing in this class links a report to another record. The public accessors delegate to
 * realmGet$/realmSet$ so that a managed proxy can redirect them to the database.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model;

import com.dalrovex.base.model.LocationRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabReportRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Every persisted field is paired with a realmGet$/realmSet$ override below, and the public
 * getters and setters call only that pair.
 */
public class LabReportRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabReportRealmRealmProxyInterface {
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
     * A boxed Long that stays null when absent from JSON; callers unboxing it must check for null
     * first.
     */
    @Expose
    @SerializedName("delivery_date")
    public Long delivery_date;
    @Expose
    @SerializedName("comment")
    public String comment;
    @Expose
    @SerializedName("location")
    public LocationRealm location;
    /**
     * This is the primary key, so each tsync_id identifies at most one stored LabReportRealm.
     * Writing a report whose key already exists needs an update-style copy, or Realm rejects it as
     * a duplicate.
     */
    @PrimaryKey
    @Expose
    @SerializedName("tsync_id")
    public String tsync_id;
    /**
     * These two fields are private but exposed, so Gson still maps date_created and last_updated
     * reflectively while other code must use the accessors.
     */
    @Expose
    @SerializedName("date_created")
    private Long date_created;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    /**
     * The instanceof test is true only for a Realm-managed proxy, which then takes up its object
     * context; objects built with new stay plain and keep their values in these fields.
     */
    public LabReportRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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

    /**
     * This passes through null unchanged; no default date is supplied.
     */
    public Long getDelivery_date() {
        return realmGet$delivery_date();
    }

    public void setDelivery_date(Long delivery_date) {
        realmSet$delivery_date(delivery_date);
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

    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    /**
     * On an unmanaged report these overrides read and assign the fields directly, and a managed
     * proxy overrides them again to go to the database.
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
     * Once the report is stored, Realm refuses a new primary key through the proxy; before
     * storing, any value, including null, is simply assigned.
     */
    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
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
}
