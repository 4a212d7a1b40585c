/*
 * Holds one client level definition as a Realm object. Each field is exposed to Gson under its
 * snake_case key, and tsync_id is the primary key. The class has no public getters or setters, so
 * all access goes through the realmGet$/realmSet$ pairs, which read or assign the field directly.
 * The constructor only injects the proxy context, so a new unmanaged instance starts with every
 * field null.
 */
package com.dalrovex.base.model.client;

import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_base_model_client_ClientLevelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ClientLevel extends RealmObject implements com_dalrovex_base_model_client_ClientLevelRealmProxyInterface {

    @SerializedName("access_key")
    @Expose
    private String access_key;
    /**
     * A list of Long values, with MigratedList recording Long as the element type for the
     * project's AutoMigration; it stays null until assigned or parsed.
     */
    @SerializedName("approval_roles")
    @Expose
    @AutoMigration.MigratedList(listType = Long.class)
    private RealmList<Long> approval_roles;
    @SerializedName("approved_level")
    @Expose
    private Long approved_level;
    @SerializedName("assigned_to")
    @Expose
    private Long assigned_to;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
    /**
     * has_approval is a boxed Boolean with three states: true, false, or null when the JSON key is
     * absent. Unboxing it in a plain if would throw on null.
     */
    @SerializedName("has_approval")
    @Expose
    private Boolean has_approval;
    /**
     * Like the other Long fields here, id has no null default, unlike the getId methods of
     * PhotoRealm and Client, so callers receive null when the key was missing.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("parent")
    @Expose
    private Long parent;
    @SerializedName("rejected_level")
    @Expose
    private Long rejected_level;
    @SerializedName("survey")
    @Expose
    private Long survey;
    @SerializedName("suspended_level")
    @Expose
    private Long suspended_level;
    /**
     * Realm primary key: at most one stored ClientLevel holds a given tsync_id.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;
    @SerializedName("weight")
    @Expose
    private Long weight;

    /**
     * Injects the object context only when Realm creates this as a proxy subclass; otherwise
     * nothing runs, and every field stays null.
     */
    public ClientLevel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$access_key() {
        return access_key;
    }

    /**
     * Returns the raw RealmList type, so callers must cast the elements to Long and handle null.
     */
    @Override
    public RealmList realmGet$approval_roles() {
        return approval_roles;
    }

    @Override
    public Long realmGet$approved_level() {
        return approved_level;
    }

    @Override
    public Long realmGet$assigned_to() {
        return assigned_to;
    }

    @Override
    public Long realmGet$date_created() {
        return date_created;
    }

    @Override
    public Boolean realmGet$has_approval() {
        return has_approval;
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
    public Long realmGet$rejected_level() {
        return rejected_level;
    }

    @Override
    public Long realmGet$survey() {
        return survey;
    }

    @Override
    public Long realmGet$suspended_level() {
        return suspended_level;
    }

    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    @Override
    public Long realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$access_key(String value) {
        access_key = value;
    }

    /**
     * Accepts any RealmList or null, with no element type check, because of the raw parameter
     * type.
     */
    @Override
    public void realmSet$approval_roles(RealmList value) {
        approval_roles = value;
    }

    @Override
    public void realmSet$approved_level(Long value) {
        approved_level = value;
    }

    @Override
    public void realmSet$assigned_to(Long value) {
        assigned_to = value;
    }

    @Override
    public void realmSet$date_created(Long value) {
        date_created = value;
    }

    /**
     * Stores null as given, which restores the third, unknown state of has_approval.
     */
    @Override
    public void realmSet$has_approval(Boolean value) {
        has_approval = value;
    }

    @Override
    public void realmSet$id(Long value) {
        id = value;
    }

    @Override
    public void realmSet$last_updated(Long value) {
        last_updated = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$parent(Long value) {
        parent = value;
    }

    @Override
    public void realmSet$rejected_level(Long value) {
        rejected_level = value;
    }

    @Override
    public void realmSet$survey(Long value) {
        survey = value;
    }

    @Override
    public void realmSet$suspended_level(Long value) {
        suspended_level = value;
    }

    @Override
    public void realmSet$tsync_id(String value) {
        tsync_id = value;
    }

    @Override
    public void realmSet$weight(Long value) {
        weight = value;
    }
}
