/*
 * Holds one soaking record as a Realm-persisted object, which Gson maps to and from JSON through
 * the snake_case keys given in each @SerializedName. Public getters and setters route every read
 * and write through the realmGet$/realmSet$ methods of the generated proxy interface, so the same
 * calls work on unmanaged objects and on managed proxy subclasses. Most getters hide null by
 * returning 0, "0" or "", and the BaseRealm identity methods are built on those defaulted getters.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SoakingProcessingRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SoakingProcessingRealm extends RealmObject implements BaseRealm,
        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_SoakingProcessingRealmRealmProxyInterface {


    /**
     * Realm primary key, unique per stored record; a null value reads back as "" through
     * getTsync_id.
     */
    @SerializedName("tsync_id")
    @Expose
    @PrimaryKey
    private String tsync_id;
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Tank number; getSoaking_tank reports null as 0, so an unset tank and tank 0 look the same to
     * callers.
     */
    @SerializedName("soaking_tank")
    @Expose
    private Long soaking_tank;
    /**
     * Stored as text, with getBagQuantityValue producing the numeric form.
     */
    @SerializedName("bag_quantity")
    @Expose
    private String bag_quantity;
    @SerializedName("start_date")
    @Expose
    private Long start_date;
    /**
     * Has no defaulting getter, so getEnd_date can return null.
     */
    @SerializedName("end_date")
    @Expose
    private Long end_date;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("action_time")
    @Expose
    private Long action_time;
    /**
     * Linked Realm object, passed through getLocation unchanged and possibly null.
     */
    @SerializedName("location")
    @Expose
    private LocationRealm location;
    @SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;
    @SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    /**
     * getReport turns a null report into an empty string.
     */
    @SerializedName("report")
    @Expose
    private String report;
    private boolean complete;
    private boolean delete;
    private boolean sync;


    /**
     * Truncates the parsed double to a long: "5" gives 5 and "7.99" gives 7. A string that
     * Utilities.isStringValid rejects gives 0, while a non-numeric string that passes that check
     * makes Double.parseDouble throw NumberFormatException.
     */
    public long getBagQuantityValue() {
        return Utilities.isStringValid(realmGet$bag_quantity()) ? (long) Double.parseDouble(realmGet$bag_quantity()) : 0;
    }

    /**
     * The context is injected only when this instance is a RealmObjectProxy, and it is done before
     * the flag setters so those calls, which a proxy can override, run with the context set.
     */
    public SoakingProcessingRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$delete(false);
        realmSet$complete(false);
        realmSet$sync(false);

    }

    /**
     * Never returns null, which getUnique_Tsync_id passes on to BaseRealm callers.
     */
    public String getTsync_id() {
        return realmGet$tsync_id()  != null ? realmGet$tsync_id() : "";
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    /**
     * Returns 0L for a null id, so getServer_id can unbox the result without a
     * NullPointerException.
     */
    public Long getId() {
        return realmGet$id() != null ? realmGet$id() : 0;
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public Long getSoaking_tank() {
        return realmGet$soaking_tank() != null ? realmGet$soaking_tank() : 0;
    }

    public void setSoaking_tank(Long soaking_tank) {
        realmSet$soaking_tank(soaking_tank);
    }

    /**
     * Null reads as "0" here, while getBagQuantityValue works on the raw value and gets its 0 from
     * the validity check.
     */
    public String getBag_quantity() {
        return realmGet$bag_quantity() != null ? realmGet$bag_quantity() : "0";
    }

    public void setBag_quantity(String bag_quantity) {
        realmSet$bag_quantity(bag_quantity);
    }

    public Long getStart_date() {
        return realmGet$start_date() != null ? realmGet$start_date() : 0;
    }

    public void setStart_date(Long start) {
        realmSet$start_date(start);
    }

    public Long getEnd_date() {
        return realmGet$end_date();
    }

    public void setEnd_date(Long end) {
        realmSet$end_date(end);
    }

    /**
     * Text column that defaults to "0"; this class never computes it from the start and end dates.
     */
    public String getDuration() {
        return realmGet$duration() != null ? realmGet$duration() : "0";
    }

    public void setDuration(String duration) {
        realmSet$duration(duration);
    }

    public Long getAction_time() {
        return realmGet$action_time() != null ? realmGet$action_time() : 0;
    }

    public void setAction_time(Long action_time) {
        realmSet$action_time(action_time);
    }

    public LocationRealm getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationRealm location) {
        realmSet$location(location);
    }

    /**
     * Null timestamps here and in getOn_spot_update_time are reported as 0.
     */
    public Long getOn_spot_creation_time() {
        return realmGet$on_spot_creation_time() == null ? 0 : realmGet$on_spot_creation_time();
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        realmSet$on_spot_creation_time(on_spot_creation_time);
    }

    public Long getOn_spot_update_time() {
        return realmGet$on_spot_update_time() == null ? 0 : realmGet$on_spot_update_time();
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        realmSet$on_spot_update_time(on_spot_update_time);
    }

    /**
     * Returns 0 rather than null when the record has no last_updated value.
     */
    public Long getLast_updated() {
        return realmGet$last_updated() != null ? realmGet$last_updated() : 0;
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    public String getReport() {
        return realmGet$report() != null ? realmGet$report() : "";
    }

    public void setReport(String report) {
        realmSet$report(report);
    }

    public boolean isDelete() {
        return realmGet$delete();
    }

    public void setDelete(boolean delete) {
        realmSet$delete(delete);
    }

    public boolean isComplete() {
        return realmGet$complete();
    }

    public void setComplete(boolean complete) {
        realmSet$complete(complete);
    }

    public boolean isSync() {
        return realmGet$sync();
    }

    public void setSync(boolean sync) {
        realmSet$sync(sync);
    }

    /**
     * Server identity for BaseRealm is the JSON id, so a record without one reports 0.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    /**
     * These realmGet$/realmSet$ bodies act on the plain fields for unmanaged objects, and a proxy
     * subclass can override them, which is why no public accessor above touches a field directly.
     */
    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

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
    public Long realmGet$soaking_tank() {
        return soaking_tank;
    }

    @Override
    public void realmSet$soaking_tank(Long soaking_tank) {
        this.soaking_tank = soaking_tank;
    }

    @Override
    public String realmGet$bag_quantity() {
        return bag_quantity;
    }

    @Override
    public void realmSet$bag_quantity(String bag_quantity) {
        this.bag_quantity = bag_quantity;
    }

    public Long realmGet$start_date() {
        return start_date;
    }

    public void realmSet$start_date(Long start) {
        this.start_date = start;
    }

    @Override
    public Long realmGet$end_date() {
        return end_date;
    }

    @Override
    public void realmSet$end_date(Long end) {
        this.end_date = end;
    }

    @Override
    public String realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(String duration) {
        this.duration = duration;
    }

    @Override
    public Long realmGet$action_time() {
        return action_time;
    }

    @Override
    public void realmSet$action_time(Long action_time) {
        this.action_time = action_time;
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
    public Long realmGet$on_spot_creation_time() {
        return on_spot_creation_time;
    }

    @Override
    public void realmSet$on_spot_creation_time(Long on_spot_creation_time) {
        this.on_spot_creation_time = on_spot_creation_time;
    }

    @Override
    public Long realmGet$on_spot_update_time() {
        return on_spot_update_time;
    }

    @Override
    public void realmSet$on_spot_update_time(Long on_spot_update_time) {
        this.on_spot_update_time = on_spot_update_time;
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
    public String realmGet$report() {
        return report;
    }

    @Override
    public void realmSet$report(String report) {
        this.report = report;
    }

    /**
     * The complete, delete and sync accessors use primitives, so there is no null state for them
     * to default.
     */
    @Override
    public boolean realmGet$complete() {
        return complete;
    }

    @Override
    public void realmSet$complete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public boolean realmGet$delete() {
        return delete;
    }

    @Override
    public void realmSet$delete(boolean delete) {
        this.delete = delete;
    }

    @Override
    public boolean realmGet$sync() {
        return sync;
    }

    @Override
    public void realmSet$sync(boolean sync) {
        this.sync = sync;
    }
}
