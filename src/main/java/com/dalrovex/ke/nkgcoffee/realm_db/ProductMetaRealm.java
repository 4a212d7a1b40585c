/*
 * Holds product metadata that ties a product id to category, brand and coop ids. It is mapped from
 * server JSON with Gson and stored in Realm under tsync_id. Every numeric getter returns 0 in
 * place of null, while getTsync_id, the primary key, is returned as stored. The BaseRealm
 * overrides forward to getId and getTsync_id.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProductMetaRealm extends RealmObject  implements BaseRealm{

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    @SerializedName("product")
    @Expose
    private Long product;

    @SerializedName("category")
    @Expose
    private Long category;

    @SerializedName("brand")
    @Expose
    private Long brand;

    @SerializedName("coop")
    @Expose
    private Long coop;

    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    public ProductMetaRealm() {
    }


    public Long getId() {
        return (id == null) ? 0 : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLast_updated() {
        return (last_updated == null) ? 0 : last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    /**
     * The related records are referenced only by numeric id, and 0 marks an unset link. A stored 0
     * and a missing value read the same through these getters.
     */
    public Long getProduct() {
        return (product == null) ? 0 : product;
    }

    public void setProduct(Long product) {
        this.product = product;
    }

    public Long getCategory() {
        return (category == null) ? 0 : category;
    }

    public void setCategory(Long category) {
        this.category = category;
    }

    public Long getBrand() {
        return (brand == null) ? 0 : brand;
    }

    public void setBrand(Long brand) {
        this.brand = brand;
    }

    public Long getCoop() {
        return (coop == null) ? 0 : coop;
    }

    public void setCoop(Long coop) {
        this.coop = coop;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }


    /**
     * Cannot throw on a null id, because getId substitutes 0 before unboxing.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }
}
