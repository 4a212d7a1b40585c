/*
 * Holds one inventory transaction as a Realm object keyed by tsync_id and mapped to JSON keys
 * through Gson annotations. It carries source and destination infrastructure units, a breakdown
 * list, invoices, and a related_tsync_id that refers to another record. The getters return 0 for a
 * null id or on-spot time and an empty string for a null related_tsync_id. The transaction time,
 * last update, type and unit ids come back exactly as stored, so they may be null. The complete,
 * sync and is_request_to_coop flags have no JSON key.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class InventoryTransactionRealm extends RealmObject implements BaseRealm {


    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Realm primary key, so each stored transaction has a distinct tsync_id; getUnique_Tsync_id
     * returns it to BaseRealm.
     */
    @SerializedName("tsync_id")
    @PrimaryKey
    @Expose
    private String tsync_id;

    /**
     * A null value is read back as an empty string by getRelated_tsync_id.
     */
    @SerializedName("related_tsync_id")
    @Expose
    private String related_tsync_id;


    /**
     * Declared public, unlike the other fields, so it can be read or written directly as well as
     * through getLocation and setLocation.
     */
    @SerializedName("location")
    @Expose
    public LocationRealm location;

    @SerializedName("transaction_time")
    @Expose
    private Long transaction_time;

    @SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;

    @SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("from_infrastructure_unit")
    @Expose
    private Long from_infrastructure_unit;

    @SerializedName("to_infrastructure_unit")
    @Expose
    private Long to_infrastructure_unit;

    /**
     * The MigratedList annotations give AutoMigration the element class of each list.
     */
    @SerializedName("breakdown")
    @Expose
    @AutoMigration.MigratedList(listType = BreakdownRealm.class)
    private RealmList<BreakdownRealm> breakdown;

    @SerializedName("invoices")
    @Expose
    @AutoMigration.MigratedList(listType = StockInInvoice.class)
    private RealmList<StockInInvoice> invoices;

    /**
     * These three flags carry no Gson annotations, so they have no JSON key.
     */
    private boolean complete;

    private boolean sync;

    private boolean is_request_to_coop;

    /**
     * Starts with both lists null and is_request_to_coop false, so callers must check the lists
     * for null before iterating them.
     */
    public InventoryTransactionRealm() {
        super();
        setBreakdown(null);
        setInvoices(null);
        setIs_request_to_coop(false);
    }

    public String getRelated_tsync_id() {
        // Turns a missing link into an empty string, so comparisons on the result never meet null.
        return related_tsync_id != null ? related_tsync_id : "";
    }

    public void setRelated_tsync_id(String related_tsync_id) {
        this.related_tsync_id = related_tsync_id;
    }

    public RealmList<BreakdownRealm> getBreakdown() {
        return breakdown;
    }

    public void setBreakdown(RealmList<BreakdownRealm> breakdown) {
        this.breakdown = breakdown;
    }

    public Long getFrom_infrastructure_unit() {
        return from_infrastructure_unit;
    }

    public void setFrom_infrastructure_unit(Long from_infrastructure_unit) {
        this.from_infrastructure_unit = from_infrastructure_unit;
    }

    public Long getId() {
        // A null server id reads as 0, which keeps the unboxing in getServer_id from failing.
        return id == null ? 0 : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public RealmList<StockInInvoice> getInvoices() {
        return invoices;
    }

    public void setInvoices(RealmList<StockInInvoice> invoices) {
        this.invoices = invoices;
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

    public Long getOn_spot_creation_time() {
        // Both on-spot times read as 0 when unset.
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
    @Override
    public long getServer_id() {
        return getId();
    }
    public Long getTo_infrastructure_unit() {
        return to_infrastructure_unit;
    }

    public void setTo_infrastructure_unit(Long to_infrastructure_unit) {
        this.to_infrastructure_unit = to_infrastructure_unit;
    }

    /**
     * Returned without a default, so a caller that unboxes a null value into long gets a
     * NullPointerException.
     */
    public Long getTransaction_time() {
        return transaction_time;
    }

    public void setTransaction_time(Long transaction_time) {
        this.transaction_time = transaction_time;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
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

    /**
     * Reports the flag the constructor clears, so it reads false until setIs_request_to_coop sets
     * it.
     */
    public boolean isIs_request_to_coop() {
        return is_request_to_coop;
    }

    public void setIs_request_to_coop(boolean is_request_to_coop) {
        this.is_request_to_coop = is_request_to_coop;
    }
}
