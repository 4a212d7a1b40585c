/*
 * Holds one storage-processing record as a Realm object that Gson also maps to and from JSON under
 * the snake_case keys given in @SerializedName. Each public getter reads through its realmGet$
 * accessor and swaps a null for a default: 0 for Long fields and an empty string for text.
 * getLocation is the only getter that can return null. Setters write through the matching
 * realmSet$ method. The realmGet$/realmSet$ pairs implement the proxy interface, so on a managed
 * RealmObjectProxy the same calls reach the stored row. The tsync_id primary key doubles as the
 * BaseRealm unique id, and id as the server id.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class StorageProcessingRealm extends RealmObject implements BaseRealm,
        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxyInterface {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("action_time")
    private Long action_time;

    /**
     * As the primary key, tsync_id identifies the row. getTsync_id maps null to an empty string,
     * so getUnique_Tsync_id never returns null.
     */
    @Expose
    @PrimaryKey
    @SerializedName("tsync_id")
    private String tsync_id;

    /**
     * The bag count is kept as text, and getBagQuantityValue turns it into a whole number.
     */
    @Expose
    @SerializedName("bag_quantity")
    private String bag_quantity;

    @Expose
    @SerializedName("storage_location")
    private Long storage_location;

    @Expose
    @SerializedName("start_date")
    private Long start_date;

    @Expose
    @SerializedName("end_date")
    private Long end_date;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    @Expose
    @SerializedName("location")
    private LocationRealm location;

    @Expose
    @SerializedName("report")
    private String report;

    @Expose
    @SerializedName("on_spot_creation_time")
    private Long on_spot_creation_time;

    @Expose
    @SerializedName("on_spot_update_time")
    private Long on_spot_update_time;

    private boolean delete;

    private boolean complete;

    private boolean sync;

    public StorageProcessingRealm() {
        // The proxy context is injected before the setters below run. On a proxy those setters go
        // through its overridden realmSet$ methods rather than these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new instance starts with delete, complete and sync set to false.
        this.setDelete(false);
        this.setComplete(false);
        this.setSync(false);
    }

    public Long getId() {
        // The accessor is read twice. The int 0 is widened to long and boxed, so a missing id
        // comes back as 0L rather than null, and getServer_id can unbox it without a
        // NullPointerException.
        return (realmGet$id() != null) ? realmGet$id() : 0;
    }

    public void setId(Long id) {
        realmSet$id(id);
    }


    public Long getAction_time() {
        return (realmGet$action_time() != null) ? realmGet$action_time() : 0;
    }

    public void setAction_time(Long action_time) {
        realmSet$action_time(action_time);
    }


    public String getTsync_id() {
        return (realmGet$tsync_id() != null) ? realmGet$tsync_id() : "";
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }


    public String getBag_quantity() {
        return (realmGet$bag_quantity() != null) ? realmGet$bag_quantity() : "";
    }

    /**
     * Parses the text as a double and truncates toward zero, e.g. "12.9" gives 12 and "-3.7" gives
     * -3. When Utilities.isStringValid rejects the value the result is 0. If the check passes but
     * the text is not a number, Double.parseDouble throws NumberFormatException.
     */
    public long getBagQuantityValue() {
        return Utilities.isStringValid(realmGet$bag_quantity()) ? (long) Double.parseDouble(realmGet$bag_quantity()) : 0;
    }

    public void setBag_quantity(String bag_quantity) {
        realmSet$bag_quantity(bag_quantity);
    }


    public Long getStorage_location() {
        return (realmGet$storage_location() != null) ? realmGet$storage_location() : 0;
    }

    public void setStorage_location(Long storage_location) {
        realmSet$storage_location(storage_location);
    }


    public Long getStart_date() {
        return (realmGet$start_date() != null) ? realmGet$start_date() : 0;
    }

    public void setStart_date(Long start_date) {
        realmSet$start_date(start_date);
    }


    public Long getEnd_date() {
        return (realmGet$end_date() != null) ? realmGet$end_date() : 0;
    }

    public void setEnd_date(Long end_date) {
        realmSet$end_date(end_date);
    }


    public Long getLast_updated() {
        return (realmGet$last_updated() != null) ? realmGet$last_updated() : 0;
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }


    /**
     * Unlike the other getters, no default is substituted here, so an unset location returns null.
     */
    public LocationRealm getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationRealm location) {
        realmSet$location(location);
    }


    public String getReport() {
        return (realmGet$report() != null) ? realmGet$report() : "";
    }

    public void setReport(String report) {
        realmSet$report(report);
    }


    public Long getOn_spot_creation_time() {
        return (realmGet$on_spot_creation_time() == null) ? 0 : realmGet$on_spot_creation_time();
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        realmSet$on_spot_creation_time(on_spot_creation_time);
    }


    public Long getOn_spot_update_time() {
        return (realmGet$on_spot_update_time() == null) ? 0 : realmGet$on_spot_update_time();
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        realmSet$on_spot_update_time(on_spot_update_time);
    }


    /**
     * The flag getters need no null check because the flags are primitives.
     */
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
     * Satisfies BaseRealm with the primary key, with null coming back as an empty string via
     * getTsync_id.
     */
    @Override
    public String getUnique_Tsync_id() {
        return this.getTsync_id();
    }

    @Override
    public long getServer_id() {
        // Unboxes getId, which has already replaced a null id with 0.
        return this.getId();
    }


    /**
     * From here down, each realmGet$/realmSet$ pair reads or writes its field directly and passes
     * null through unchanged. The public getters above add the defaults.
     */
    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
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
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }


    @Override
    public String realmGet$bag_quantity() {
        return bag_quantity;
    }

    @Override
    public void realmSet$bag_quantity(String bag_quantity) {
        this.bag_quantity = bag_quantity;
    }


    @Override
    public Long realmGet$storage_location() {
        return storage_location;
    }

    @Override
    public void realmSet$storage_location(Long storage_location) {
        this.storage_location = storage_location;
    }


    @Override
    public Long realmGet$start_date() {
        return start_date;
    }

    @Override
    public void realmSet$start_date(Long start_date) {
        this.start_date = start_date;
    }


    @Override
    public Long realmGet$end_date() {
        return end_date;
    }

    @Override
    public void realmSet$end_date(Long end_date) {
        this.end_date = end_date;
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
    public LocationRealm realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(LocationRealm location) {
        this.location = location;
    }


    @Override
    public String realmGet$report() {
        return report;
    }

    @Override
    public void realmSet$report(String report) {
        this.report = report;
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
    public boolean realmGet$delete() {
        return delete;
    }

    @Override
    public void realmSet$delete(boolean delete) {
        this.delete = delete;
    }


    @Override
    public boolean realmGet$complete() {
        return complete;
    }

    @Override
    public void realmSet$complete(boolean complete) {
        this.complete = complete;
    }


    @Override
    public boolean realmGet$sync() {
        return sync;
    }

    /**
     * Called by setSync and by the constructor, which sets false on every new instance.
     */
    @Override
    public void realmSet$sync(boolean sync) {
        this.sync = sync;
    }
}
