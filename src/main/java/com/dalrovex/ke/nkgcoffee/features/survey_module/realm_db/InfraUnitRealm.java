/*
 * Realm-stored infrastructure unit that Gson can also fill from JSON, keyed by tsync_id. Gson
 * reads and writes the annotated fields by their snake_case keys. Realm's generated proxy subclass
 * overrides the realmGet$ and realmSet$ accessors, so a managed instance reads and writes its
 * database row instead of these fields. An unmanaged instance, such as one fresh from Gson, keeps
 * its values in the fields until it is copied into a Realm.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db;

import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_InfraUnitRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class InfraUnitRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_InfraUnitRealmRealmProxyInterface {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("assigned_level")
    @Expose
    private Long assigned_level;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("parent")
    private Long parent;
    @Expose
    @SerializedName("short_name")
    private String short_name;
    /**
     * As primary key, tsync_id must be unique within the table. Realm rejects a second object with
     * the same key on a plain insert, while update-style copies overwrite the existing one.
     */
    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    private String tsync_id;
    /**
     * The primitive boolean defaults to false, unlike the boxed Long fields above, which stay null
     * when absent from JSON.
     */
    private boolean active;
    @AutoMigration.MigratedList(listType = Integer.class)
    private RealmList<Integer> activeDays;

    /**
     * When Realm builds a proxy subclass instance, this injects its object context so the proxy
     * can bind to its row; plain instances skip the step.
     */
    public InfraUnitRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public RealmList<Integer> realmGet$activeDays() {
        return activeDays;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public Long realmGet$assigned_level() {
        return assigned_level;
    }

    @Override
    public Long realmGet$date_created() {
        return date_created;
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public Long realmGet$parent() {
        return parent;
    }

    @Override
    public String realmGet$short_name() {
        return short_name;
    }

    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public void realmSet$activeDays(RealmList<Integer> activeDays) {
        this.activeDays = activeDays;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$assigned_level(Long assigned_level) {
        this.assigned_level = assigned_level;
    }

    @Override
    public void realmSet$date_created(Long date_created) {
        this.date_created = date_created;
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
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parent(Long parent) {
        this.parent = parent;
    }

    @Override
    public void realmSet$short_name(String short_name) {
        this.short_name = short_name;
    }

    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }
}
