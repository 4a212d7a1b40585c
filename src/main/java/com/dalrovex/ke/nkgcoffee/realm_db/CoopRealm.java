/*
 * Holds one cooperative record as a Realm-persisted object, with its annotated fields filled from
 * server JSON through Gson and tsync_id as the local key. Two boolean flags at the end of the
 * field list carry no JSON mapping. The BaseRealm overrides route the generic server-id and
 * sync-key accessors to getId and getTsync_id.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CoopRealm extends RealmObject  implements BaseRealm {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("date_created")
    @Expose
    private Long date_created;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    @SerializedName("parent")
    @Expose
    private Long parent;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("short_name")
    @Expose
    private String short_name;

    @SerializedName("assigned_level")
    @Expose
    private Long assigned_level;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * tsync_id is the Realm primary key, so each stored coop needs a distinct value. The numeric
     * server id is not the key and may be null.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    private boolean hasUnactivatedFarmer;
    private boolean isActivationEnabled;

    public CoopRealm() {

    }


    /**
     * A null id comes back as 0L. The ternary unboxes id to long and the result is boxed again, so
     * callers get 0 rather than null.
     */
    public Long getId() {
        return (id == null) ? 0 : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public Object getParent() {
        return parent;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public Long getAssigned_level() {
        return assigned_level;
    }

    public void setAssigned_level(Long assigned_level) {
        this.assigned_level = assigned_level;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }


    public boolean hasUnactivatedFarmer() {
        return hasUnactivatedFarmer;
    }

    public void setHasUnactivatedFarmer(boolean hasUnactivatedFarmer) {
        this.hasUnactivatedFarmer = hasUnactivatedFarmer;
    }

    public boolean isActivationEnabled() {
        return isActivationEnabled;
    }

    public void setActivationEnabled(boolean activationEnabled) {
        isActivationEnabled = activationEnabled;
    }

    /**
     * Unboxes the Long from getId. Because getId maps null to 0, a coop with no id reports server
     * id 0 instead of throwing.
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
