/*
 * Holds one line of a factory inventory transaction as a Realm object that Gson can also read from
 * and write to JSON. The public getters and setters never touch the fields directly. They go
 * through the realmGet$/realmSet$ accessors, which read and write the fields on a plain instance
 * and which Realm's generated proxy overrides on a managed one. Several getters turn a stored null
 * into 0, 0.0 or an empty string, so callers see defaults while the raw accessors still return
 * null. Equality and hashing use only id and tsync_id.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class BreakdownRealm extends RealmObject implements Serializable,
        com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxyInterface
{

    /**
     * Realm primary key, so tsync_id must be unique among stored breakdowns, and Realm refuses to
     * change it once the object is managed. It is also one of the two values that equals and
     * hashCode compare.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    @SerializedName("transaction")
    @Expose
    private Long transaction;

    @SerializedName("quantity")
    @Expose
    private Long quantity;

    @SerializedName("rejected_quantity")
    @Expose
    private Long rejected_quantity;

    @SerializedName("requested_quantity")
    @Expose
    private Long requested_quantity;

    @SerializedName("product")
    @Expose
    private Long product;

    @SerializedName("cash_price")
    @Expose
    private String cash_price;

    @SerializedName("credit_price")
    @Expose
    private String credit_price;

    @SerializedName("total")
    @Expose
    private Double total;

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    private boolean accepted;

    private boolean sync;

    private boolean complete;

    //not posted
    private String related_tsync_id;
    private String payment_method;

    public BreakdownRealm()
    {
        // Realm-generated proxies pass this check and need their object context injected. The
        // injection has to come first because the next line already writes through an accessor.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // New instances start with accepted true instead of the boolean default false, including
        // ones Gson builds through this no-arg constructor.
        setAccepted(true);
    }

    //Getters
    public String getTsync_id() {
        return realmGet$tsync_id();
    }

    public Long getTransaction() {
        return realmGet$transaction();
    }

    public Long getQuantity() {
        // Unlike getTransaction, getRejected_quantity, getId and getLast_updated, which can return
        // null, this getter turns a missing quantity into 0.
        if (realmGet$quantity()==null)
            return (long)0;
        return realmGet$quantity();
    }

    public Long getRejected_quantity() {
        return realmGet$rejected_quantity();
    }

    public Long getRequested_quantity() {
        return (realmGet$requested_quantity()!=null)?realmGet$requested_quantity():0;
    }

    public Long getProduct() {
        return (realmGet$product()!=null)?realmGet$product():0;
    }

    /**
     * A null price reads as 0. For example, a breakdown with only credit_price set reports 0.0
     * from getCash_price.
     */
    public double getCash_price() {
        return realmGet$cash_price()!=null?DataFormatter.toDouble(realmGet$cash_price()):0;
    }

    public double getCredit_price() {
        return realmGet$credit_price()!=null?DataFormatter.toDouble(realmGet$credit_price()):0;
    }

    /**
     * A null total reads as 0.0, so summing totals over breakdowns never meets a null.
     */
    public Double getTotal() {
        return (realmGet$total()!=null)?realmGet$total():0.0;
    }

    public Long getId() {
        return realmGet$id();
    }

    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public boolean isAccepted() {
        return realmGet$accepted();
    }

    public boolean isSync() {
        return realmGet$sync();
    }

    public boolean isComplete() {
        return realmGet$complete();
    }

    public String getRelated_tsync_id() {
        // A missing related tsync_id comes back as an empty string, so callers can compare or
        // display it without a null check.
        return realmGet$related_tsync_id()!=null?realmGet$related_tsync_id():"";
    }

    public String getPayment_method() {
        return realmGet$payment_method();
    }

    //Setters
    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    public void setTransaction(Long transaction) {
        realmSet$transaction(transaction);
    }

    public void setQuantity(Long quantity) {
        realmSet$quantity(quantity);
    }

    public void setRejected_quantity(Long rejected_quantity) {
        realmSet$rejected_quantity(rejected_quantity);
    }

    public void setRequested_quantity(Long requested_quantity) {
        realmSet$requested_quantity(requested_quantity);
    }

    public void setProduct(Long product) {
        realmSet$product(product);
    }

    public void setCash_price(String cash_price) {
        realmSet$cash_price(cash_price);
    }

    public void setCredit_price(String credit_price) {
        realmSet$credit_price(credit_price);
    }

    public void setTotal(Double total) {
        realmSet$total(total);
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    public void setAccepted(boolean accepted) {
        realmSet$accepted(accepted);
    }

    public void setSync(boolean sync) {
        realmSet$sync(sync);
    }

    public void setComplete(boolean complete) {
        realmSet$complete(complete);
    }

    public void setRelated_tsync_id(String related_tsync_id) {
        realmSet$related_tsync_id(related_tsync_id);
    }

    public void setPayment_method(String payment_method) {
        realmSet$payment_method(payment_method);
    }

    @Override
    public int hashCode() {
        // The result combines id and tsync_id, with 0 standing in for either when null. For
        // example, id 5 with a null tsync_id gives 31 * 5 + 0 = 155. It stays consistent with
        // equals, which compares the same two values.
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getTsync_id() != null ? getTsync_id().hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // The classes must match exactly, so an instance of a subclass never equals a plain
        // BreakdownRealm, even when both keys agree.
        if (o == null || getClass() != o.getClass()) return false;

        BreakdownRealm that = (BreakdownRealm) o;

        // Two null ids count as equal here, so two breakdowns without a server id are told apart
        // by tsync_id alone.
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
        return getTsync_id() != null ? getTsync_id().equals(that.getTsync_id()) : that.getTsync_id() == null;
    }

    /**
     * The realmGet$/realmSet$ pairs from here on are the raw accessors the proxy interface
     * requires. They apply no defaults, so realmGet$quantity returns null where getQuantity
     * returns 0.
     */
    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    @Override
    public Long realmGet$transaction() {
        return transaction;
    }

    @Override
    public Long realmGet$quantity() {
        return quantity;
    }

    @Override
    public Long realmGet$rejected_quantity() {
        return rejected_quantity;
    }

    @Override
    public Long realmGet$requested_quantity() {
        return requested_quantity;
    }

    @Override
    public Long realmGet$product() {
        return product;
    }

    @Override
    public String realmGet$cash_price() {
        return cash_price;
    }

    @Override
    public String realmGet$credit_price() {
        return credit_price;
    }

    @Override
    public Double realmGet$total() {
        return total;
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
    public boolean realmGet$accepted() {
        return accepted;
    }

    @Override
    public boolean realmGet$sync() {
        return sync;
    }

    @Override
    public boolean realmGet$complete() {
        return complete;
    }

    @Override
    public String realmGet$related_tsync_id() {
        return related_tsync_id;
    }

    @Override
    public String realmGet$payment_method() {
        return payment_method;
    }

    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public void realmSet$transaction(Long transaction) {
        this.transaction = transaction;
    }

    @Override
    public void realmSet$quantity(Long quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$rejected_quantity(Long rejected_quantity) {
        this.rejected_quantity = rejected_quantity;
    }

    @Override
    public void realmSet$requested_quantity(Long requested_quantity) {
        this.requested_quantity = requested_quantity;
    }

    @Override
    public void realmSet$product(Long product) {
        this.product = product;
    }

    @Override
    public void realmSet$cash_price(String cash_price) {
        this.cash_price = cash_price;
    }

    @Override
    public void realmSet$credit_price(String credit_price) {
        this.credit_price = credit_price;
    }

    @Override
    public void realmSet$total(Double total) {
        this.total = total;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    @Override
    public void realmSet$accepted(boolean accepted) {
        this.accepted = accepted;
    }

    @Override
    public void realmSet$sync(boolean sync) {
        this.sync = sync;
    }

    @Override
    public void realmSet$complete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public void realmSet$related_tsync_id(String related_tsync_id) {
        this.related_tsync_id = related_tsync_id;
    }

    @Override
    public void realmSet$payment_method(String payment_method) {
        this.payment_method = payment_method;
    }

}
