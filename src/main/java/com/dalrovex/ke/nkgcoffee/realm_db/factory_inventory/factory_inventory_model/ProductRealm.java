/*
 * Realm-stored product record that Gson can also read from or write to JSON under the same
 * snake_case keys, with tsync_id as its Realm key. Plain getters and setters move each field. The
 * cash and credit price getters give 0.0 when the value is unset, and getProductDetails joins
 * name, pack size and unit into one label.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProductRealm extends RealmObject {

    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * Primary key: Realm holds only one stored object per tsync_id, so inserting a second object
     * with the same value fails unless it goes through an update-or-insert call. The numeric id is
     * not a key here.
     */
    @Expose
    @PrimaryKey
    @SerializedName("tsync_id")
    private String tsync_id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("unit")
    private String unit;

    @Expose
    @SerializedName("unit_per_pack")
    private Long unit_per_pack;

    @Expose
    @SerializedName("price_without_vat")
    private Double price_without_vat;

    @Expose
    @SerializedName("price_with_vat")
    private Double price_with_vat;

    @Expose
    @SerializedName("vat_percentage")
    private Double vat_percentage;

    @Expose
    @SerializedName("cash_price")
    private Double cash_price;

    @Expose
    @SerializedName("credit_price")
    private Double credit_price;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    public Long getId() {
        return id;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public Long getUnit_per_pack() {
        return unit_per_pack;
    }

    public Double getPrice_without_vat() {
        return price_without_vat;
    }

    public Double getPrice_with_vat() {
        return price_with_vat;
    }

    public Double getVat_percentage() {
        return vat_percentage;
    }

    /**
     * A missing cash price reads as 0.0 rather than null, so callers can do arithmetic on it
     * directly. The VAT price getters above give no such default and can return null.
     */
    public Double getCash_price() {
        return cash_price == null ? 0.0 : cash_price;
    }

    public Double getCredit_price() {
        return credit_price == null ? 0.0 : credit_price;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnit_per_pack(Long unit_per_pack) {
        this.unit_per_pack = unit_per_pack;
    }

    public void setPrice_without_vat(Double price_without_vat) {
        this.price_without_vat = price_without_vat;
    }

    public void setPrice_with_vat(Double price_with_vat) {
        this.price_with_vat = price_with_vat;
    }

    public void setVat_percentage(Double vat_percentage) {
        this.vat_percentage = vat_percentage;
    }

    public void setCash_price(Double cash_price) {
        this.cash_price = cash_price;
    }

    public void setCredit_price(Double credit_price) {
        this.credit_price = credit_price;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    /**
     * There is no space between the count and the unit, so name "Beans", unit_per_pack 60 and unit
     * "kg" give "Beans x 60kg". A null field shows up as the text "null" through string
     * concatenation.
     */
    public String getProductDetails() {
        return name + " x " + unit_per_pack + unit;
    }

}
