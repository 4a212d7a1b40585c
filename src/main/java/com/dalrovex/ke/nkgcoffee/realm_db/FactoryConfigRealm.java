/*
 * Stores one factory configuration entry that links a coop id and a factory id with a name and a
 * type. It is read from server JSON through Gson and saved in Realm with tsync_id as the primary
 * key. Several getters replace null with 0 or an empty string, but getFactory and the two
 * timestamp getters pass null through unchanged.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FactoryConfigRealm extends RealmObject  {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("date_created")
    @Expose
    private Long date_created;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    @SerializedName("coop")
    @Expose
    private Long coop;

    @SerializedName("factory")
    @Expose
    private Long factory;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("type")
    @Expose
    private String type;

    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    public FactoryConfigRealm() {
    }


    public Long getId() {
        return (id != null) ? id : 0;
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

    public Long getCoop() {
        return coop != null ? coop : 0;
    }

    public void setCoop(Long coop) {
        this.coop = coop;
    }

    /**
     * No default is applied here, so a missing factory id returns null. Unboxing that result to
     * long would throw NullPointerException.
     */
    public Long getFactory() {
        return factory;
    }

    public void setFactory(Long factory) {
        this.factory = factory;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type != null ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns an empty string instead of null, so this getter cannot tell an unset key from an
     * empty one.
     */
    public String getTsync_id() {
        return tsync_id != null ? tsync_id : "";
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

}
