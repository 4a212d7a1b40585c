/*
 * Maps one breakdown line of a delivery between JSON, through the Gson annotations, and a Realm
 * table. The public getters and setters never touch fields directly: they go through the
 * realmGet$/realmSet$ pairs, which read plain fields on an unmanaged instance and which Realm's
 * proxy subclass overrides for a managed one. Several getters substitute defaults for null so
 * callers get usable values: "0.0" for discount and total, 0 for quantity and 1 for
 * weight_input_type. Money values are kept as strings and only parsed in getTotalAfterDiscount.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the Realm proxy interface fixes the accessor names below, and Realm's proxy
 * overrides those exact methods.
 */
public class DeliveryBreakdownRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxyInterface {

    /**
     * As the primary key, tsync_id must be distinct for every breakdown stored in the Realm.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;
    private String delivery_tsync_id;
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("product")
    @Expose
    private Long product;
    @SerializedName("quantity")
    @Expose
    private Long quantity;
    @SerializedName("unit_price")
    @Expose
    private String unit_price;
    @SerializedName("sub_total")
    @Expose
    private String sub_total;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Boxed so it can be null; getWeight_input_type reports null as 1.
     */
    @SerializedName("weight_input_type")
    @Expose
    private Integer weight_input_type;

    /**
     * A managed proxy instance needs its object context injected before its accessors can reach
     * stored data; a plain instance created with new is not a proxy and skips this.
     */
    public DeliveryBreakdownRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDelivery_tsync_id() {
        return realmGet$delivery_tsync_id();
    }

    public String getDiscount() {
        // Only null is replaced by "0.0"; an empty or non-numeric string is returned as stored and
        // makes getTotalAfterDiscount fall back to 0.
        return realmGet$discount() == null ? "0.0" : realmGet$discount();
    }

    public Long getId() {
        return realmGet$id();
    }

    public Long getProduct() {
        return realmGet$product();
    }

    public Long getQuantity() {
        // The Long and int branches promote to long and box back to Long, so a null quantity comes
        // out as 0L.
        return realmGet$quantity() != null ? realmGet$quantity() : 0;
    }

    public String getSub_total() {
        return realmGet$sub_total();
    }

    public String getTotal() {
        return realmGet$total() == null ? "0.0" : realmGet$total();
    }

    /**
     * Parses both strings and subtracts the discount from the total. For example, total "120.5"
     * and discount "20" give 100.5, returned as "100.5". If either value is not numeric, the
     * exception is caught, the subtraction is skipped and "0.0" is returned.
     */
    public String getTotalAfterDiscount() {
        double totalAFD = 0;
        try {
            totalAFD = Double.parseDouble(getTotal()) - Double.parseDouble(getDiscount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // The parse failure is recorded as a non-fatal Crashlytics report rather than thrown,
            // so callers always get a string.
            FirebaseCrashlytics.getInstance().recordException(e);

        }
        // "%s" on a double gives Double.toString output, so 100 becomes "100.0" and values of 10^7
        // or more use exponent form such as "1.0E7".
        return String.format("%s", totalAFD);
    }

    public String getTsync_id() {
        return realmGet$tsync_id();
    }

    public String getUnit_price() {
        return realmGet$unit_price();
    }

    public String getWeight() {
        return realmGet$weight();
    }

    public int getWeight_input_type() {
        // The int return type unboxes the stored Integer, so null must be mapped to 1 first.
        return realmGet$weight_input_type() != null ? realmGet$weight_input_type() : 1;
    }

    public void setDelivery_tsync_id(String delivery_tsync_id) {
        realmSet$delivery_tsync_id(delivery_tsync_id);
    }

    public void setDiscount(String discount) {
        realmSet$discount(discount);
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public void setProduct(Long product) {
        realmSet$product(product);
    }

    public void setQuantity(Long quantity) {
        realmSet$quantity(quantity);
    }

    public void setSub_total(String sub_total) {
        realmSet$sub_total(sub_total);
    }

    public void setTotal(String total) {
        realmSet$total(total);
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    public void setUnit_price(String unit_price) {
        realmSet$unit_price(unit_price);
    }

    public void setWeight(String weight) {
        realmSet$weight(weight);
    }

    /**
     * Takes an int, so null can never be stored through this setter, only through
     * realmSet$weight_input_type.
     */
    public void setWeight_input_type(int weight_input_type) {
        realmSet$weight_input_type(weight_input_type);
    }

    /**
     * These getters only serve unmanaged instances; for a managed object the proxy's overrides
     * read from the database instead.
     */
    @Override
    public String realmGet$delivery_tsync_id() {
        return this.delivery_tsync_id;
    }

    @Override
    public String realmGet$discount() {
        return this.discount;
    }

    @Override
    public Long realmGet$id() {
        return this.id;
    }

    @Override
    public Long realmGet$product() {
        return this.product;
    }

    @Override
    public Long realmGet$quantity() {
        return this.quantity;
    }

    @Override
    public String realmGet$sub_total() {
        return this.sub_total;
    }

    @Override
    public String realmGet$total() {
        return this.total;
    }

    @Override
    public String realmGet$tsync_id() {
        return this.tsync_id;
    }

    @Override
    public String realmGet$unit_price() {
        return this.unit_price;
    }

    @Override
    public String realmGet$weight() {
        return this.weight;
    }

    @Override
    public Integer realmGet$weight_input_type() {
        return this.weight_input_type;
    }

    /**
     * These setters only change plain fields on unmanaged instances; on a managed object the
     * proxy's overrides write to the database, which needs an open write transaction.
     */
    @Override
    public void realmSet$delivery_tsync_id(String delivery_tsync_id) {
        this.delivery_tsync_id = delivery_tsync_id;
    }

    @Override
    public void realmSet$discount(String discount) {
        this.discount = discount;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$product(Long product) {
        this.product = product;
    }

    @Override
    public void realmSet$quantity(Long quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$sub_total(String sub_total) {
        this.sub_total = sub_total;
    }

    @Override
    public void realmSet$total(String total) {
        this.total = total;
    }

    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public void realmSet$unit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    @Override
    public void realmSet$weight(String weight) {
        this.weight = weight;
    }

    @Override
    public void realmSet$weight_input_type(Integer weight_input_type) {
        this.weight_input_type = weight_input_type;
    }
}
