/*
 * Realm-stored product record, also mapped to JSON through Gson and keyed by its tsync id. Public
 * getters and setters go through the realmGet$/realmSet$ accessors, which a Realm proxy overrides
 * to reach the stored row; on an unmanaged instance they read and write the plain fields. Most
 * getters swap null for a default ("", 0L, 0.0 or "0") so callers can display values directly.
 * date_created, is_default and last_updated come back unchanged and may be null.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_AgroProductRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AgroProductRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_AgroProductRealmRealmProxyInterface {

    @SerializedName("assigned_code")
    @Expose
    private String assigned_code;
    @SerializedName("assigned_to")
    @Expose
    private Long assigned_to;
    /**
     * Prices may be null in storage; their getters report null as 0.0.
     */
    @SerializedName("cash_price")
    @Expose
    private Double cash_price;
    @SerializedName("credit_price")
    @Expose
    private Double credit_price;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Discount is kept as text, and its getter defaults to "0" rather than "", so a missing
     * discount reads as zero.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * This numeric id is separate from the primary key; getId reports null as 0L.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("is_default")
    @Expose
    private Boolean is_default;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("related_unit")
    @Expose
    private Long related_unit;
    @SerializedName("short_description")
    @Expose
    private String short_description;
    @SerializedName("sku")
    @Expose
    private String sku;
    /**
     * tsync_id is the Realm primary key, so each value identifies at most one stored product.
     */
    @SerializedName("tsync_id")
    @PrimaryKey
    @Expose
    private String tsync_id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Pack size, read as a number by getUnit_per_pack or as text by getSizeWithUnit.
     */
    @SerializedName("unit_per_pack")
    @Expose
    private Long unit_per_pack;

    /**
     * When Realm creates a managed proxy, this hands it its object context. A plain new instance
     * skips the call and stays unmanaged.
     */
    public AgroProductRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAssigned_code() {
        return realmGet$assigned_code() != null ? realmGet$assigned_code() : "";
    }

    public Long getAssigned_to() {
        return realmGet$assigned_to() != null ? realmGet$assigned_to() : 0L;
    }

    /**
     * Example: a product synced without cash_price reports 0.0 here, which looks the same as a
     * real zero price.
     */
    public Double getCash_price() {
        return realmGet$cash_price() == null ? 0.0 : realmGet$cash_price();
    }

    public Double getCredit_price() {
        return realmGet$credit_price() == null ? 0.0 : realmGet$credit_price();
    }

    /**
     * Unlike most getters, this returns the stored value as is, so it may be null, and unboxing
     * that null into a long would throw.
     */
    public Long getDate_created() {
        return realmGet$date_created();
    }

    public String getDescription() {
        return realmGet$description() != null ? realmGet$description() : "";
    }

    public String getDiscount() {
        return realmGet$discount() != null ? realmGet$discount() : "0";
    }

    public String getIcon() {
        return realmGet$icon() != null ? realmGet$icon() : "";
    }

    public Long getId() {
        return realmGet$id() != null ? realmGet$id() : 0L;
    }

    /**
     * May return null, so using it directly as a boolean condition throws when the value is unset.
     */
    public Boolean getIs_default() {
        return realmGet$is_default();
    }

    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public String getName() {
        return realmGet$name() != null ? realmGet$name() : "";
    }

    public Long getRelated_unit() {
        return realmGet$related_unit() != null ? realmGet$related_unit() : 0L;
    }

    public String getShort_description() {
        return realmGet$short_description() != null ? realmGet$short_description() : "";
    }

    /**
     * Returns only the number, with no unit text: unit_per_pack 500 gives "500", and null gives
     * "".
     */
    public String getSizeWithUnit() {
        return realmGet$unit_per_pack() != null ? realmGet$unit_per_pack() + "" : "";
    }

    public String getSku() {
        return realmGet$sku() != null ? realmGet$sku() : "";
    }

    public String getTsync_id() {
        return realmGet$tsync_id() != null ? realmGet$tsync_id() : "";
    }

    public String getType() {
        return realmGet$type() != null ? realmGet$type() : "";
    }

    /**
     * Null reads as 0L here, while getSizeWithUnit reads the same null as "", so the two getters
     * differ for an unset pack size.
     */
    public Long getUnit_per_pack() {
        return realmGet$unit_per_pack() != null ? realmGet$unit_per_pack() : 0L;
    }

    /**
     * Setters store exactly what they are given, null included; defaults apply only when reading.
     */
    public void setAssigned_code(String assigned_code) {
        realmSet$assigned_code(assigned_code);
    }

    public void setAssigned_to(Long assigned_to) {
        realmSet$assigned_to(assigned_to);
    }

    public void setCash_price(Double cash_price) {
        realmSet$cash_price(cash_price);
    }

    public void setCredit_price(Double credit_price) {
        realmSet$credit_price(credit_price);
    }

    public void setDate_created(Long date_created) {
        realmSet$date_created(date_created);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setDiscount(String discount) {
        realmSet$discount(discount);
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public void setIs_default(Boolean is_default) {
        realmSet$is_default(is_default);
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setRelated_unit(Long related_unit) {
        realmSet$related_unit(related_unit);
    }

    public void setShort_description(String short_description) {
        realmSet$short_description(short_description);
    }

    public void setSku(String sku) {
        realmSet$sku(sku);
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUnit_per_pack(Long unit_per_pack) {
        realmSet$unit_per_pack(unit_per_pack);
    }

    /**
     * Direct field accessors. On a managed object the Realm proxy overrides these, so a managed
     * instance's data lives in the stored row rather than in these fields.
     */
    public String realmGet$assigned_code() {
        return this.assigned_code;
    }

    public void realmSet$assigned_code(String str) {
        this.assigned_code = str;
    }

    public Long realmGet$assigned_to() {
        return this.assigned_to;
    }

    public void realmSet$assigned_to(Long l) {
        this.assigned_to = l;
    }

    public Double realmGet$cash_price() {
        return this.cash_price;
    }

    public void realmSet$cash_price(Double d) {
        this.cash_price = d;
    }

    public Double realmGet$credit_price() {
        return this.credit_price;
    }

    public void realmSet$credit_price(Double d) {
        this.credit_price = d;
    }

    public Long realmGet$date_created() {
        return this.date_created;
    }

    public void realmSet$date_created(Long l) {
        this.date_created = l;
    }

    public String realmGet$description() {
        return this.description;
    }

    public void realmSet$description(String str) {
        this.description = str;
    }

    public String realmGet$discount() {
        return this.discount;
    }

    public void realmSet$discount(String str) {
        this.discount = str;
    }

    public String realmGet$icon() {
        return this.icon;
    }

    public void realmSet$icon(String str) {
        this.icon = str;
    }

    public Long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(Long l) {
        this.id = l;
    }

    public Boolean realmGet$is_default() {
        return this.is_default;
    }

    public void realmSet$is_default(Boolean bool) {
        this.is_default = bool;
    }

    public Long realmGet$last_updated() {
        return this.last_updated;
    }

    public void realmSet$last_updated(Long l) {
        this.last_updated = l;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String str) {
        this.name = str;
    }

    public Long realmGet$related_unit() {
        return this.related_unit;
    }

    public void realmSet$related_unit(Long l) {
        this.related_unit = l;
    }

    public String realmGet$short_description() {
        return this.short_description;
    }

    public void realmSet$short_description(String str) {
        this.short_description = str;
    }

    public String realmGet$sku() {
        return this.sku;
    }

    public void realmSet$sku(String str) {
        this.sku = str;
    }

    public String realmGet$tsync_id() {
        return this.tsync_id;
    }

    public void realmSet$tsync_id(String str) {
        this.tsync_id = str;
    }

    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$type(String str) {
        this.type = str;
    }

    /**
     * Backs both getUnit_per_pack and getSizeWithUnit.
     */
    public Long realmGet$unit_per_pack() {
        return this.unit_per_pack;
    }

    public void realmSet$unit_per_pack(Long l) {
        this.unit_per_pack = l;
    }
}
