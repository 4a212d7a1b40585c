/*
 * Represents a factory record from server JSON, stored in Realm with tsync_id as the primary key
 * and exposed to generic code through BaseRealm. Besides its scalar fields it keeps two lists of
 * Long ids, related factories and farmers, each annotated for AutoMigration with Integer as the
 * list type. Only getName and getCategory substitute defaults. getId returns null as stored, so
 * getServer_id checks it first.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FactoryRealm extends RealmObject implements BaseRealm  {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Holds ids of other factories, not embedded FactoryRealm objects, so reaching those factories
     * needs a separate lookup by id.
     */
    @AutoMigration.MigratedList(listType = Integer.class)
    @SerializedName("related_factories")
    @Expose
    private RealmList<Long> related_factories;

    @SerializedName("parent")
    @Expose
    private Long parent;

    @SerializedName("category")
    @Expose
    private Long category;

    @AutoMigration.MigratedList(listType = Integer.class)
    @SerializedName("farmers")
    @Expose
    private RealmList<Long> farmers;

    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    public FactoryRealm() {
    }

    /**
     * Unlike CoopRealm.getId, this returns null when id is unset, which is why getServer_id checks
     * it before unboxing.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public String getName() {
        return name!= null ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<Long> getRelated_factories() {
        return related_factories;
    }

    public void setRelated_factories(RealmList<Long> related_factories) {
        this.related_factories = related_factories;
    }

    public Long getParent() {
        return parent;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    public Long getCategory() {
        return category != null ? category : 0;
    }

    public void setCategory(Long category) {
        this.category = category;
    }

    /**
     * Returns the stored list as it is. On an object not yet managed by Realm, the list stays null
     * until setFarmers is called.
     */
    public RealmList<Long> getFarmers() {
        return farmers;
    }

    public void setFarmers(RealmList<Long> farmers) {
        this.farmers = farmers;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }


    /**
     * getId() is unboxed to long here. A null id reads as 0.
     */
    @Override
    public long getServer_id() {
        return getId() != null ? getId() : 0;
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }
}
