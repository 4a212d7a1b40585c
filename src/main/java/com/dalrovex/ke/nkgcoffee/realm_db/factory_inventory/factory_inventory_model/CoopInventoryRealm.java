/*
 * Stores how much of one product a cooperative holds, as a Realm object keyed by id and mapped to
 * JSON by Gson. All six fields carry @Expose, so each one is read from and written to JSON. The
 * public getters and setters go through the realmGet$/realmSet$ accessors, not the fields. getId
 * and getQuantity replace a stored null with 0.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_CoopInventoryRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class CoopInventoryRealm extends RealmObject implements Serializable,
        com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_CoopInventoryRealmRealmProxyInterface
{

    /**
     * id is the Realm primary key. Because getId reports a null id as 0, a caller reading through
     * it cannot tell a missing id from an id of 0.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    @SerializedName("coop")
    @Expose
    private Long coop;

    @SerializedName("product")
    @Expose
    private Long product;

    @SerializedName("quantity")
    @Expose
    private Long quantity;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;


    /**
     * A Realm-generated proxy needs its object context injected when it is constructed. A plain
     * instance skips the cast.
     */
    public CoopInventoryRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Long getCoop()
    {
        return realmGet$coop();
    }

    public void setCoop(Long coop)
    {
        realmSet$coop(coop);
    }

    public Long getId()
    {
        return (realmGet$id()!=null)?realmGet$id():0;
    }

    public void setId(Long id)
    {
        realmSet$id(id);
    }

    public String getTsync_id()
    {
        return realmGet$tsync_id();
    }

    public void setTsync_id(String tsync_id)
    {
        realmSet$tsync_id(tsync_id);
    }

    public Long getProduct()
    {
        return realmGet$product();
    }

    public void setProduct(Long product)
    {
        realmSet$product(product);
    }

    /**
     * A null quantity reads as 0 here, while getCoop and getProduct pass null straight through.
     */
    public Long getQuantity()
    {
        return realmGet$quantity()!=null?realmGet$quantity():0;
    }

    public void setQuantity(Long quantity)
    {
        realmSet$quantity(quantity);
    }

    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    /**
     * The raw accessors below read and write the fields without defaults. For example, realmGet$id
     * returns null where getId returns 0.
     */
    @Override
    public Long realmGet$coop() {
        return coop;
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
    public Long realmGet$product() {
        return product;
    }

    @Override
    public Long realmGet$quantity() {
        return quantity;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public void realmSet$coop(Long coop) {
        this.coop = coop;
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
    public void realmSet$product(Long product) {
        this.product = product;
    }

    @Override
    public void realmSet$quantity(Long quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
    }
}
