/*
 * Maps one coop configuration record, keyed by tsync_id, between Gson JSON and a Realm object.
 * Each public getter or setter goes through its field's realmGet$/realmSet$ pair. On a plain
 * instance that pair reads and writes the Java field, while a Realm proxy subclass overrides it to
 * reach stored data. Getters turn null into 0 or "", except getDate_created and getLast_updated,
 * which can return null.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_CoopConfigurablesRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CoopConfigurablesRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_realm_db_CoopConfigurablesRealmRealmProxyInterface {

    @SerializedName("coop")
    @Expose
    private Long coop;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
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
     * This field is the Realm primary key, so no two stored objects of this class can share a
     * tsync_id.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * A Realm proxy subclass also runs this constructor and gets its Realm context injected here.
     * A directly constructed instance skips the call and stays unmanaged.
     */
    public CoopConfigurablesRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null coop yields the int 0. Numeric promotion in the ternary makes the result long, so
     * callers get Long 0L, never null.
     */
    public Long getCoop() {
        return realmGet$coop() != null ? realmGet$coop() : 0;
    }

    /**
     * Unlike getCoop and getId, this getter has no default and can return null, so unboxing the
     * result needs a null check first.
     */
    public Long getDate_created() {
        return realmGet$date_created();
    }

    public Long getId() {
        return realmGet$id() != null ? realmGet$id() : 0;
    }

    public Long getLast_updated() {
        return realmGet$last_updated();
    }

    public String getName() {
        return realmGet$name() != null ? realmGet$name() : "";
    }

    public String getTsync_id() {
        return realmGet$tsync_id() != null ? realmGet$tsync_id() : "";
    }

    public String getType() {
        return realmGet$type() != null ? realmGet$type() : "";
    }

    public void setCoop(Long coop) {
        realmSet$coop(coop);
    }

    public void setDate_created(Long date_created) {
        realmSet$date_created(date_created);
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setTsync_id(String tsync_id) {
        realmSet$tsync_id(tsync_id);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    @Override
    public Long realmGet$coop() {
        return coop;
    }

    @Override
    public void realmSet$coop(Long coop) {
        this.coop = coop;
    }

    @Override
    public Long realmGet$date_created() {
        return date_created;
    }

    @Override
    public void realmSet$date_created(Long date_created) {
        this.date_created = date_created;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
