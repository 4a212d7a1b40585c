/*
 * Holds one hopper-process record as a Realm object that Gson maps to and from JSON by the keys in
 * each @SerializedName, with tsync_id as the Realm primary key. The public getters read through
 * realmGet$ and the setters write through realmSet$, so a managed proxy subclass can serve the
 * values from the database. Except for date_created, last_updated and location, which return
 * whatever is stored, each getter turns a null into 0L or an empty string. Unlike the conditioning
 * record, no string such as "0" is blanked here, so a quantity of "0" comes back as "0".
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old;

import com.dalrovex.base.model.LocationRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HopperProcessRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxyInterface {
    @SerializedName("action_time")
    @Expose
    private Long action_time;
    @SerializedName("coffee_process")
    @Expose
    private String coffee_process;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
    @SerializedName("hopper_date")
    @Expose
    private Long hopper_date;
    @SerializedName("hopper_no")
    @Expose
    private String hopper_no;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("location")
    @Expose
    private LocationRealm location;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * Realm primary key, so each stored hopper record needs its own distinct tsync_id.
     */
    @SerializedName("tsync_id")
    @Expose
    @PrimaryKey
    private String tsync_id;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * The stored value is read twice, once for the null test and once to return it; a null action
     * time yields 0L.
     */
    public Long getAction_time() {

        return realmGet$action_time()!=null ? realmGet$action_time() : 0L;
    }

    public void setAction_time(Long action_time) {
        realmSet$action_time(action_time);
    }

    public String getCoffee_process() {
        return realmGet$coffee_process()!=null ? realmGet$coffee_process() : "";
    }

    public void setCoffee_process(String coffee_process) {
        realmSet$coffee_process(coffee_process);
    }

    /**
     * No default here, so this can return null and should not be unboxed into a long without a
     * check.
     */
    public Long getDate_created() {
        return realmGet$date_created();
    }

    public void setDate_created(Long date_created) {
        realmSet$date_created(date_created);
    }

    /**
     * A null hopper date reads as 0L, the same value an explicit zero would give.
     */
    public Long getHopper_date() {
        return realmGet$hopper_date()!=null ? realmGet$hopper_date() : 0L;
    }

    public void setHopper_date(Long hopper_date) {
        realmSet$hopper_date(hopper_date);
    }

    public String getHopper_no() {
        return realmGet$hopper_no()!=null ? realmGet$hopper_no() : "";
    }

    public void setHopper_no(String hopper_no) {
        realmSet$hopper_no(hopper_no);
    }

    public Long getId() {
        return realmGet$id()!=null ? realmGet$id() : 0L;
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
     * Returns the linked location as stored, possibly null.
     */
    public LocationRealm getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationRealm location) {
        realmSet$location(location);
    }

    /**
     * The quantity is text: "12.5" or "0" come back verbatim and only null becomes "", so callers
     * parsing it as a number must handle the empty string.
     */
    public String getQuantity() {
        return realmGet$quantity()!=null ? realmGet$quantity() : "";
    }

    public void setQuantity(String quantity) {
        realmSet$quantity(quantity);
    }

    public String getTsync_id() {
        return realmGet$tsync_id()!=null ? realmGet$tsync_id() : "";
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    public String getType() {
        return realmGet$type()!=null ? realmGet$type() : "";
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Only a proxy instance gets realm$injectObjectContext; a plain new HopperProcessRealm() skips
     * the branch and stays unmanaged.
     */
    public HopperProcessRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These realmGet$ methods return the raw fields, nulls included, without the defaults the
     * public getters add.
     */
    @Override
    public Long realmGet$action_time() {
        return action_time;
    }

    @Override
    public String realmGet$coffee_process() {
        return coffee_process;
    }

    @Override
    public Long realmGet$date_created() {
        return date_created;
    }

    @Override
    public Long realmGet$hopper_date() {
        return hopper_date;
    }

    @Override
    public String realmGet$hopper_no() {
        return hopper_no;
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
    public String realmGet$quantity() {
        return quantity;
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
     * Setters store the given value unchanged, null included; defaults are applied only when the
     * public getters read it back.
     */
    @Override
    public void realmSet$action_time(Long value) {
        this.action_time = value;
    }

    @Override
    public void realmSet$coffee_process(String value) {
        this.coffee_process = value;
    }

    @Override
    public void realmSet$date_created(Long value) {
        this.date_created = value;
    }

    @Override
    public void realmSet$hopper_date(Long value) {
        this.hopper_date = value;
    }

    @Override
    public void realmSet$hopper_no(String value) {
        this.hopper_no = value;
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
    public void realmSet$quantity(String value) {
        this.quantity = value;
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
