/*
 * Records the stock of one product at the factory as a Realm object, keyed by product so that each
 * product has at most one row. Gson maps the five annotated fields to JSON. orderedQuantity,
 * isAccepted and shouldOrderToCoop have no @Expose, so a Gson that requires it leaves them out.
 * The public methods go through the realmGet$/realmSet$ accessors, and getQuantity and
 * getOrderedQuantity turn null into 0.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_FactoryInventoryRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class FactoryInventoryRealm extends RealmObject implements Serializable,
        com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_FactoryInventoryRealmRealmProxyInterface {

    /**
     * The primary key is product rather than id. An insert-or-update of a second object for the
     * same product therefore replaces the stored row instead of adding another.
     */
    @PrimaryKey
    @SerializedName("product")
    @Expose
    private Long product;

    @SerializedName("quantity")
    @Expose
    private Long quantity;

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    /**
     * orderedQuantity has no JSON mapping. It stays null until set, and getOrderedQuantity reports
     * that as 0.
     */
    private Long orderedQuantity;

    //Extra Unposted
    private boolean isAccepted;
    private boolean shouldOrderToCoop;

    //Regular Constructor
    public FactoryInventoryRealm() {
        // Realm-generated proxies need their object context injected on construction. A plain
        // instance skips the cast.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //Getters
    public Long getProduct() {
        return realmGet$product();
    }

    public Long getQuantity() {
        return realmGet$quantity()!=null?realmGet$quantity():0;
    }

    public Long getId() {
        return realmGet$id();
    }

    public String getTsync_id() {
        return realmGet$tsync_id();
    }

    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public Long getOrderedQuantity() {
        return realmGet$orderedQuantity()!=null?realmGet$orderedQuantity():0;
    }

    public boolean isAccepted() {
        return realmGet$isAccepted();
    }

    //Setters
    public void setProduct(Long product) {
        realmSet$product(product);
    }

    public void setQuantity(Long quantity) {
        realmSet$quantity(quantity);
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    /**
     * The setter name drops the field's is prefix, so setAccepted(true) ends up in isAccepted
     * through realmSet$isAccepted.
     */
    public void setAccepted(boolean accepted) {
        realmSet$isAccepted(accepted);
    }

    public void setOrderedQuantity(Long orderedQuantity) {
        realmSet$orderedQuantity(orderedQuantity);
    }

    /**
     * Read through a method named like the field instead of a get or is getter. It is false on a
     * new instance until setShouldOrderToCoop is called.
     */
    public boolean shouldOrderToCoop() {
        return realmGet$shouldOrderToCoop();
    }

    public void setShouldOrderToCoop(boolean shouldOrderToCoop) {
        realmSet$shouldOrderToCoop(shouldOrderToCoop);
    }

    //Realm Getters
    @Override
    public Long realmGet$product() {
        return product;
    }

    @Override
    public Long realmGet$quantity() {
        // Returns null for an unset quantity, unlike getQuantity, which returns 0.
        return quantity;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public Long realmGet$orderedQuantity() {
        // Raw value with no default, so a null here becomes 0 only when read through
        // getOrderedQuantity.
        return orderedQuantity;
    }

    @Override
    public boolean realmGet$isAccepted() {
        return isAccepted;
    }

    @Override
    public boolean realmGet$shouldOrderToCoop() {
        return shouldOrderToCoop;
    }


    //Realm Setters
    @Override
    public void realmSet$product(Long product) {
        this.product = product;
    }

    @Override
    public void realmSet$quantity(Long quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    @Override
    public void realmSet$orderedQuantity(Long orderedQuantity) {
        this.orderedQuantity = orderedQuantity;
    }

    @Override
    public void realmSet$isAccepted(boolean isAccepted) {
        this.isAccepted = isAccepted;
    }

    @Override
    public void realmSet$shouldOrderToCoop(boolean shouldOrderToCoop) {
        this.shouldOrderToCoop = shouldOrderToCoop;
    }
}
