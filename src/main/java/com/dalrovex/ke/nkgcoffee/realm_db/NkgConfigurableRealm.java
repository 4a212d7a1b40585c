/*
 * Models a named configurable entry with a short name, short code, key and context, assigned to a
 * numeric owner id. It is populated from server JSON by Gson and stored in Realm, keyed by
 * tsync_id. Its numeric getters turn null into 0, while its string getters return null as stored.
 * The BaseRealm overrides expose getId and getTsync_id to generic code.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NkgConfigurableRealm extends RealmObject implements BaseRealm {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("short_name")
    @Expose
    private String short_name;

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("assigned_to")
    @Expose
    private Long assigned_to;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    @SerializedName("short_code")
    @Expose
    private String short_code;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("context")
    @Expose
    private String context;

    /**
     * This is the Realm primary key. Inserting a second object with the same tsync_id either
     * replaces the first or fails, depending on which Realm insert call is used.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    public NkgConfigurableRealm() {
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

    public Long getId() {
        return (id == null) ? 0 : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAssigned_to() {
        return (assigned_to == null) ? 0 : assigned_to;
    }

    public void setAssigned_to(Long assigned_to) {
        this.assigned_to = assigned_to;
    }

    /**
     * A missing timestamp reads as 0L, which compares below any positive stored value.
     */
    public Long getLast_updated() {
        return (last_updated == null) ? 0 : last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public String getShort_code() {
        return short_code;
    }

    public void setShort_code(String short_code) {
        this.short_code = short_code;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    /**
     * Unboxes the result of getId. Since getId maps null to 0, an unset id yields 0 here rather
     * than an exception.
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
