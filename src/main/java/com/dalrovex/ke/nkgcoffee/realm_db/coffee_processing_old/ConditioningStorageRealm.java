/*
 * Holds one conditioning-and-storage record as a Realm-persisted object that Gson can also map to
 * and from JSON under the snake_case keys given in each @SerializedName. Every public getter reads
 * its value through the matching realmGet$ method and every setter writes through realmSet$, so
 * when Realm hands out a managed proxy subclass those calls reach the database instead of the
 * plain fields. Most getters turn a stored null into 0L or an empty string, and the bin number and
 * bag count also blank out the texts "0" and "0.00". date_created, last_updated and location are
 * returned exactly as stored, null included.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old;

import com.dalrovex.base.model.LocationRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ConditioningStorageRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the proxy interface gives each field a realmGet$/realmSet$ pair that the public
 * accessors route through, so adding a field means adding the field, its pair and its public
 * getter and setter together.
 */
public class ConditioningStorageRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ConditioningStorageRealmRealmProxyInterface {
    @SerializedName("action_time")
    @Expose
    private Long action_time;
    @SerializedName("conditioning_bin_no")
    @Expose
    private String conditioning_bin_no;
    @SerializedName("conditioning_end_date")
    @Expose
    private Long conditioning_end_date;
    /**
     * The bag count is kept as text rather than a number, and its getter treats "0" and "0.00" the
     * same as an unset value.
     */
    @SerializedName("conditioning_no_of_bags")
    @Expose
    private String conditioning_no_of_bags;
    @SerializedName("conditioning_start_date")
    @Expose
    private Long conditioning_start_date;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("location")
    @Expose
    private LocationRealm location;
    @SerializedName("storage_end_date")
    @Expose
    private Long storage_end_date;
    @SerializedName("storage_start_date")
    @Expose
    private Long storage_start_date;
    /**
     * Realm primary key, so each stored object of this class needs its own distinct tsync_id.
     */
    @SerializedName("tsync_id")
    @Expose
    @PrimaryKey
    private String tsync_id;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * A null action time reads as 0L, so callers cannot tell an unset time from a stored zero.
     */
    public Long getAction_time() {
        if (realmGet$action_time() != null) {
            return realmGet$action_time();
        } else {
            return 0L;
        }
    }

    public void setAction_time(Long action_time) {
        realmSet$action_time(action_time);
    }

    public String getConditioning_bin_no() {
        // Only the exact strings "0" and "0.00" are blanked besides null: a stored "0" or null
        // gives "", "0.00" gives "", while "0.0" or "00" pass through unchanged, as does "B7".
        if (realmGet$conditioning_bin_no() != null && !realmGet$conditioning_bin_no().equals("0") && !realmGet$conditioning_bin_no().equals("0.00")) {
            return realmGet$conditioning_bin_no();
        } else {
            return "";
        }
    }

    public void setConditioning_bin_no(String conditioning_bin_no) {
        realmSet$conditioning_bin_no(conditioning_bin_no);
    }

    public Long getConditioning_end_date() {
        if (realmGet$conditioning_end_date() != null) {
            return realmGet$conditioning_end_date();
        } else {
            return 0L;
        }

    }

    public void setConditioning_end_date(Long conditioning_end_date) {
        realmSet$conditioning_end_date(conditioning_end_date);
    }

    /**
     * Same rule as the bin number: null, "0" and "0.00" all read as "", and any other text, for
     * example "40", is returned as stored.
     */
    public String getConditioning_no_of_bags() {
        if (realmGet$conditioning_no_of_bags() != null && !realmGet$conditioning_no_of_bags().equals("0") && !realmGet$conditioning_no_of_bags().equals("0.00")) {
            return realmGet$conditioning_no_of_bags();
        } else {
            return "";
        }
    }

    public void setConditioning_no_of_bags(String conditioning_no_of_bags) {
        realmSet$conditioning_no_of_bags(conditioning_no_of_bags);
    }

    public Long getConditioning_start_date() {
        if (realmGet$conditioning_start_date() != null) {
            return realmGet$conditioning_start_date();
        } else {
            return 0L;
        }

    }

    public void setConditioning_start_date(Long conditioning_start_date) {
        realmSet$conditioning_start_date(conditioning_start_date);
    }

    /**
     * No default here, so this can return null, and assigning the result to a primitive long then
     * throws a NullPointerException.
     */
    public Long getDate_created() {
        return realmGet$date_created();
    }

    public void setDate_created(Long date_created) {
        realmSet$date_created(date_created);
    }

    public Long getId() {
        if (realmGet$id() != null) {
            return realmGet$id();
        } else {
            return 0L;
        }

    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    /**
     * Like date_created, this may return null rather than 0L.
     */
    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    /**
     * Returns the linked location as stored, possibly null, so callers must check before
     * dereferencing it.
     */
    public LocationRealm getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationRealm location) {
        realmSet$location(location);
    }

    public Long getStorage_end_date() {
        if (realmGet$storage_end_date() != null) {
            return realmGet$storage_end_date();
        } else {
            return 0L;
        }

    }

    public void setStorage_end_date(Long storage_end_date) {
        realmSet$storage_end_date(storage_end_date);
    }

    public Long getStorage_start_date() {
        if (realmGet$storage_start_date() != null) {
            return realmGet$storage_start_date();
        } else {
            return 0L;
        }

    }

    public void setStorage_start_date(Long storage_start_date) {
        realmSet$storage_start_date(storage_start_date);
    }

    /**
     * A missing primary key reads as "", which keeps string comparisons on the result from failing
     * on null.
     */
    public String getTsync_id() {
        if (realmGet$tsync_id() != null) {
            return realmGet$tsync_id();
        } else {
            return "";
        }

    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    public String getType() {
        if (realmGet$type() != null) {
            return realmGet$type();
        } else {
            return "";
        }

    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * A plain new ConditioningStorageRealm() is not a RealmObjectProxy and stays unmanaged; only
     * for a proxy instance does realm$injectObjectContext attach the object to its Realm context.
     */
    public ConditioningStorageRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These realmGet$ methods return the raw fields, nulls and "0" strings included, without the
     * defaults applied by the public getters.
     */
    @Override
    public Long realmGet$action_time() {
        return action_time;
    }

    @Override
    public String realmGet$conditioning_bin_no() {
        return conditioning_bin_no;
    }

    @Override
    public Long realmGet$conditioning_end_date() {
        return conditioning_end_date;
    }

    @Override
    public String realmGet$conditioning_no_of_bags() {
        return conditioning_no_of_bags;
    }

    @Override
    public Long realmGet$conditioning_start_date() {
        return conditioning_start_date;
    }

    @Override
    public Long realmGet$date_created() {
        return date_created;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public LocationRealm realmGet$location() {
        return location;
    }

    @Override
    public Long realmGet$storage_end_date() {
        return storage_end_date;
    }

    @Override
    public Long realmGet$storage_start_date() {
        return storage_start_date;
    }

    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * Setters store exactly what they are given, null and "0" included; any defaulting happens
     * only when the public getters read the value back.
     */
    @Override
    public void realmSet$action_time(Long value) {
        this.action_time = value;
    }

    @Override
    public void realmSet$conditioning_bin_no(String value) {
        this.conditioning_bin_no = value;
    }

    @Override
    public void realmSet$conditioning_end_date(Long value) {
        this.conditioning_end_date = value;
    }

    @Override
    public void realmSet$conditioning_no_of_bags(String value) {
        this.conditioning_no_of_bags = value;
    }

    @Override
    public void realmSet$conditioning_start_date(Long value) {
        this.conditioning_start_date = value;
    }

    @Override
    public void realmSet$date_created(Long value) {
        this.date_created = value;
    }

    @Override
    public void realmSet$id(Long value) {
        this.id = value;
    }

    @Override
    public void realmSet$last_updated(Long value) {
        this.last_updated = value;
    }

    @Override
    public void realmSet$location(LocationRealm value) {
        this.location = value;
    }

    @Override
    public void realmSet$storage_end_date(Long value) {
        this.storage_end_date = value;
    }

    @Override
    public void realmSet$storage_start_date(Long value) {
        this.storage_start_date = value;
    }

    @Override
    public void realmSet$tsync_id(String value) {
        this.tsync_id = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}
