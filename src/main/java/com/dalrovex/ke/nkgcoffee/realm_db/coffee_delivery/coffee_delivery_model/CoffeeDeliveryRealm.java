/*
 * Holds one coffee delivery as a Realm object that Gson also maps to and from JSON by the
 * @SerializedName keys. Most getters turn a null boxed field into a default (0, -1, "" or "N/A"),
 * so callers rarely see null, but several (location, last_updated, to_infrastructure_unit,
 * transaction_time, breakdown) return the raw value. The weight, discount, gross and bag totals
 * are all worked out from the breakdown rows, not from the stored total field. Through BaseRealm,
 * tsync_id serves as the unique sync key and id as the server id.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CoffeeDeliveryRealm extends RealmObject implements BaseRealm {
    private String farmer_detail;

    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Realm primary key, so two deliveries saved with the same tsync_id map to one row;
     * getUnique_Tsync_id hands this value to BaseRealm callers.
     */
    @SerializedName("tsync_id")
    @Expose
    @PrimaryKey
    private String tsync_id;
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * Boxed so a server id missing from the JSON stays null instead of becoming 0 at parse time;
     * getId does that mapping later.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("from_client_tsync_id")
    @Expose
    private String from_client_tsync_id;
    @SerializedName("location")
    @Expose
    private LocationRealm location;

    @SerializedName("is_required_approval")
    @Expose
    private Boolean is_required_approval;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("coffee_type")
    @Expose
    private Long coffee_type;
    @SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;
    @SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;
    @SerializedName("processing_infrastructure_unit")
    @Expose
    private Long processing_infrastructure_unit;
    @SerializedName("to_infrastructure_unit")
    @Expose
    private Long to_infrastructure_unit;
    @SerializedName("proxy_transaction_time")
    @Expose
    private Long proxy_transaction_time;
    @SerializedName("reason_for_approval")
    @Expose
    private String reason_for_approval;
    @SerializedName("transaction_time")
    @Expose
    private Long transaction_time;
    @SerializedName("transaction_identification")
    @Expose
    private String transaction_identification;
    /**
     * listType names the element class of this list for AutoMigration; each entry is one breakdown
     * row that the total methods below sum over.
     */
    @SerializedName("breakdown")
    @Expose
    @AutoMigration.MigratedList(listType = DeliveryBreakdownRealm.class)
    private RealmList<DeliveryBreakdownRealm> breakdown;
    private boolean complete;

    private String coffee_type_name;
    private boolean sync;

    public CoffeeDeliveryRealm() {
    }

    public String getFarmerDetail() {
        return farmer_detail;
    }

    public void setFarmerDetail(String farmer_detail) {
        this.farmer_detail = farmer_detail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public Long getId() {
        // A delivery not yet given a server id (null) reads as 0L, so getServer_id can unbox it
        // without a NullPointerException.
        return id == null ? 0L : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFrom_client_tsync_id() {
        return from_client_tsync_id;
    }

    public void setFrom_client_tsync_id(String from_client_tsync_id) {
        this.from_client_tsync_id = from_client_tsync_id;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public Long getCoffee_type() {
        return coffee_type == null ? 0L : coffee_type;
    }

    public void setCoffee_type(Long coffee_type) {
        this.coffee_type = coffee_type;
    }

    public Long getOn_spot_creation_time() {
        return on_spot_creation_time == null ? 0L : on_spot_creation_time;
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        this.on_spot_creation_time = on_spot_creation_time;
    }

    public Long getOn_spot_update_time() {
        return on_spot_update_time == null ? 0L : on_spot_update_time;
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        this.on_spot_update_time = on_spot_update_time;
    }

    public RealmList<DeliveryBreakdownRealm> getBreakdown() {
        return breakdown;
    }

    public void setBreakdown(RealmList<DeliveryBreakdownRealm> breakdown) {
        this.breakdown = breakdown;
    }

    public Long getProcessing_infrastructure_unit() {
        // Unlike the other id getters, null maps to -1 here, so a caller testing for "not set"
        // must compare against -1, not 0.
        return processing_infrastructure_unit == null ? -1 : processing_infrastructure_unit;
    }

    public void setProcessing_infrastructure_unit(Long processing_infrastructure_unit) {
        this.processing_infrastructure_unit = processing_infrastructure_unit;
    }

    public Long getProxy_transaction_time() {
        return proxy_transaction_time == null ? 0L : proxy_transaction_time;
    }

    public void setProxy_transaction_time(Long proxy_transaction_time) {
        this.proxy_transaction_time = proxy_transaction_time;
    }

    public Long getTo_infrastructure_unit() {
        // Returned as stored, so this may be null; unboxing it straight to long would throw.
        return to_infrastructure_unit;
    }

    public void setTo_infrastructure_unit(Long to_infrastructure_unit) {
        this.to_infrastructure_unit = to_infrastructure_unit;
    }

    public Long getTransaction_time() {
        // No null default here, unlike proxy_transaction_time, so callers must handle null.
        return transaction_time;
    }

    public void setTransaction_time(Long transaction_time) {
        this.transaction_time = transaction_time;
    }

    public String getReason_for_approval() {
        // Null reads as "", so callers can call string methods on the result without a null check.
        return reason_for_approval != null ? reason_for_approval : "";
    }

    public void setReason_for_approval(String reason_for_approval) {
        this.reason_for_approval = reason_for_approval;
    }

    public String getTransaction_identification() {
        return transaction_identification != null ? transaction_identification : "";
    }

    public void setTransaction_identification(String transaction_identification) {
        this.transaction_identification = transaction_identification;
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    @Override
    public long getServer_id() {
        return getId();
    }


    public String getCoffee_type_name() {
        // Shown as "N/A" while no name has been set locally.
        return coffee_type_name == null ? "N/A" : coffee_type_name;
    }

    public void setCoffee_type_name(String coffee_type_name) {
        this.coffee_type_name = coffee_type_name;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    /**
     * Adds up each breakdown row's discount string as a double; a row whose discount is null or
     * not numeric throws inside the try and is left out. Example: discounts "5", "abc", "2.5" give
     * 7.5. The sum is not rounded, unlike getWeightTotal.
     */
    public double getDiscountTotal() {
        double total = 0;
        // A null or empty breakdown list gives 0 without entering the loop.
        if (getBreakdown() != null && getBreakdown().size() > 0) {
            for (DeliveryBreakdownRealm breakdown : getBreakdown()) {
                try {
                    total += Double.parseDouble(breakdown.getDiscount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return total;
    }

    /**
     * Sums each row's own total string with the same skip-on-bad-row rule as getDiscountTotal; the
     * delivery's total field plays no part.
     */
    public double getGrossTotal() {
        double total = 0;
        if (getBreakdown() != null && getBreakdown().size() > 0) {
            for (DeliveryBreakdownRealm breakdown : getBreakdown()) {
                try {
                    total += Double.parseDouble(breakdown.getTotal());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return total;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean is_required_approval() {
        // A null flag, such as when the JSON lacks the key, counts as false.
        return is_required_approval != null && is_required_approval;
    }

    public void set_required_approval(boolean is_required_approval) {
        this.is_required_approval = is_required_approval;
    }

    /**
     * Sums the row weights, so for weights "10.5" and "4.25" the sum before formatting is 14.75.
     */
    public double getWeightTotal() {
        double total = 0;
        if (getBreakdown() != null && getBreakdown().size() > 0) {
            for (DeliveryBreakdownRealm breakdown : getBreakdown()) {
                // Per-row try: a row whose weight does not parse is skipped and the sum goes on.
                try {
                    total += Double.parseDouble(breakdown.getWeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only a non-empty list passes through formatTwoDecimalPoint; the empty-list path
            // returns a plain 0.
            return DataFormatter.formatTwoDecimalPoint(total);

        }
        return total;

    }

    /**
     * Adds each row's quantity as a whole count; any exception from a row's quantity is printed
     * and that row is skipped, and a null or empty list gives 0.
     */
    public long getTotalNumberOfBags() {
        long total = 0;
        if (getBreakdown() != null && getBreakdown().size() > 0) {
            for (DeliveryBreakdownRealm breakdown : getBreakdown()) {
                try {
                    total += breakdown.getQuantity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return total;

    }
}
