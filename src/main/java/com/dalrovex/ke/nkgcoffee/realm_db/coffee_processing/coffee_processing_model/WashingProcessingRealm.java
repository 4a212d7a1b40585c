/*
 * Holds one washing-processing record as a Realm object that Gson maps to and from JSON under the
 * @SerializedName keys, with tsync_id as the primary key. Public getters read through the
 * realmGet$ accessors and replace null with 0 for Long fields and with "" or "0" for text. Setters
 * write through realmSet$. getLocation and getCherry_type_name return the stored value as it is,
 * null included. The realmGet$/realmSet$ pairs implement the proxy interface, so on a managed
 * RealmObjectProxy the same calls reach the stored row. BaseRealm is met by returning tsync_id as
 * the unique id and id as the server id.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_WashingProcessingRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WashingProcessingRealm extends RealmObject implements BaseRealm,
        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_WashingProcessingRealmRealmProxyInterface {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("action_time")
    private Long action_time;

    @Expose
    @PrimaryKey
    @SerializedName("tsync_id")
    private String tsync_id;

    /**
     * Quantity is held as text, and getQuantity returns "0" for a null value rather than an empty
     * string.
     */
    @Expose
    @SerializedName("quantity")
    private String quantity;

    /**
     * Like the other Long fields, cherry_type reads back as 0 when it is null.
     */
    @Expose
    @SerializedName("cherry_type")
    private Long cherry_type;

    private String cherry_type_name;

    @Expose
    @SerializedName("washing_date")
    private Long washing_date;

    @Expose
    @SerializedName("weight_category")
    private Long weight_category;

    @Expose
    @SerializedName("processing")
    private String processing;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    @Expose
    @SerializedName("location")
    private LocationRealm location;

    @Expose
    @SerializedName("on_spot_creation_time")
    private Long on_spot_creation_time;

    @Expose
    @SerializedName("on_spot_update_time")
    private Long on_spot_update_time;

    private boolean delete;

    private boolean complete;

    private boolean sync;

    public WashingProcessingRealm() {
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
        // comes back as 0L rather than null, and getServer_id can unbox it safely.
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


    /**
     * Unlike the other text getters, the default here is "0", so the value stays numeric text even
     * when unset.
     */
    public String getQuantity() {
        return (realmGet$quantity() != null) ? realmGet$quantity() : "0";
    }

    public void setQuantity(String quantity) {
        realmSet$quantity(quantity);
    }


    public Long getCherry_type() {
        return (realmGet$cherry_type() != null) ? realmGet$cherry_type() : 0;
    }

    public void setCherry_type(Long cherry_type) {
        realmSet$cherry_type(cherry_type);
    }

    public String getCherry_type_name() {
        // No default is applied here, so an unset name returns null.
        return realmGet$cherry_type_name();
    }

    public void setCherry_type_name(String cherry_type_name) {
        realmSet$cherry_type_name(cherry_type_name);
    }


    public Long getWashing_date() {
        return (realmGet$washing_date() != null) ? realmGet$washing_date() : 0;
    }

    public void setWashing_date(Long washing_date) {
        realmSet$washing_date(washing_date);
    }


    public Long getWeight_category() {
        return (realmGet$weight_category() != null) ? realmGet$weight_category() : 0;
    }

    public void setWeight_category(Long weight_category) {
        realmSet$weight_category(weight_category);
    }


    public String getProcessing() {
        return (realmGet$processing() != null) ? realmGet$processing() : "";
    }

    public void setProcessing(String process) {
        realmSet$processing(process);
    }


    public Long getLast_updated() {
        return (realmGet$last_updated() != null) ? realmGet$last_updated() : 0;
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }


    /**
     * No default is applied here, so an unset location returns null.
     */
    public LocationRealm getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationRealm location) {
        realmSet$location(location);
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


    public boolean isDelete() {
        return realmGet$delete();
    }

    public void setDelete(boolean delete) {
        realmSet$delete(delete);
    }


    /**
     * The flags are primitives, so getComplete and getSync need no null check.
     */
    public boolean getComplete() {
        return realmGet$complete();
    }

    public void setComplete(boolean complete) {
        realmSet$complete(complete);
    }


    public boolean getSync() {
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
    public String realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(String quantity) {
        this.quantity = quantity;
    }


    @Override
    public Long realmGet$cherry_type() {
        return cherry_type;
    }

    @Override
    public void realmSet$cherry_type(Long cherry_type) {
        this.cherry_type = cherry_type;
    }

    /**
     * These are the plain accessors for the unexposed name field, used by its public getter and
     * setter.
     */
    @Override
    public String realmGet$cherry_type_name() {
        return cherry_type_name;
    }

    @Override
    public void realmSet$cherry_type_name(String cherry_type_name) {
        this.cherry_type_name = cherry_type_name;
    }


    @Override
    public Long realmGet$washing_date() {
        return washing_date;
    }

    @Override
    public void realmSet$washing_date(Long washing_date) {
        this.washing_date = washing_date;
    }


    @Override
    public Long realmGet$weight_category() {
        return weight_category;
    }

    @Override
    public void realmSet$weight_category(Long weight_category) {
        this.weight_category = weight_category;
    }


    @Override
    public String realmGet$processing() {
        return processing;
    }

    @Override
    public void realmSet$processing(String processing) {
        this.processing = processing;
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
