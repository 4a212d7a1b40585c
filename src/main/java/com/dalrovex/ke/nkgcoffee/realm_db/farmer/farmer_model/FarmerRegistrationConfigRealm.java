/*
 * Holds a farmer registration configuration as a Realm object that Gson can fill from JSON: a list
 * of RegistrationConfigFieldRealm entries plus a client_level value. tsync_id is the local primary
 * key and id the server id, which BaseRealm callers read through getUnique_Tsync_id and
 * getServer_id.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model;

import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FarmerRegistrationConfigRealm extends RealmObject
        implements BaseRealm {

    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("date_created")
    @Expose
    private Long date_created;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    public RealmList<RegistrationConfigFieldRealm> getRegistration_fields() {
        return registration_fields;
    }

    public void setRegistration_fields(RealmList<RegistrationConfigFieldRealm> registration_fields) {
        this.registration_fields = registration_fields;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    /**
     * getId maps a null id to 0, so this unboxing never throws and an unsynced record reports 0.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    public Long getId() {
        return id == null ? 0L : id;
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

    /**
     * Unlike getId, this returns the stored value unchanged, so a configuration without
     * client_level yields null and unboxing it would throw.
     */
    public Long getClient_level() {
        return client_level;
    }

    public void setClient_level(Long client_level) {
        this.client_level = client_level;
    }

    @SerializedName("client_level")
    @Expose
    private Long client_level;

    @SerializedName("registration_fields")
    @Expose
    private RealmList<RegistrationConfigFieldRealm> registration_fields;

    /**
     * Realm requires this no-argument constructor; the field list stays null until
     * setRegistration_fields is called or deserialization supplies it.
     */
    public FarmerRegistrationConfigRealm() {

        registration_fields = null;
    }
}
