/*
 * Holds a registration configuration as a Realm object that Gson can also fill from JSON, keyed
 * locally by tsync_id and carrying an ordered list of RegistrationConfigFieldRealm entries. The
 * BaseRealm overrides report tsync_id as the unique key and id as the server id, with a missing id
 * reported as 0.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model;

import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FarmRegistrationConfigRealm extends RealmObject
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
     * getId maps a null id to 0, so unboxing to long cannot throw here; a record with no server id
     * yet reports 0.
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

    @SerializedName("registration_fields")
    @Expose
    private RealmList<RegistrationConfigFieldRealm> registration_fields;

    /**
     * Realm needs a public no-argument constructor. The field list starts as null rather than
     * empty, so callers must check getRegistration_fields for null before iterating.
     */
    public FarmRegistrationConfigRealm() {

        registration_fields=null;
    }
}
