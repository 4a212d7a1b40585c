/*
 * Maps a console user record between JSON and Realm storage: Gson fills the
 * @Expose/@SerializedName fields from their snake_case keys, and Realm persists them with tsync_id
 * as the key. The public getters read through the realmGet$ accessors rather than the fields. On a
 * managed Realm proxy those accessors are overridden to read the stored row, so going through them
 * keeps results correct for both detached and stored objects. BaseRealm callers reach the record
 * through getServer_id and getUnique_Tsync_id, which reduce to getId and getTsync_id.
 */
package com.dalrovex.base.model.profile;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_base_model_profile_ConsoleUsersRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implements the Realm proxy interface so every persisted field has a realmGet$/realmSet$ pair
 * that Realm's proxy subclass can override.
 */
public class ConsoleUsersRealm extends RealmObject implements BaseRealm,
        com_dalrovex_base_model_profile_ConsoleUsersRealmRealmProxyInterface {
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("role")
    private Long role;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phone_number")
    private String phone_number;
    @Expose
    @SerializedName("male_or_female")
    private String male_or_female;
    @Expose
    @SerializedName("image")
    private PhotoRealm image;
    @Expose
    @SerializedName("location")
    private LocationRealm location;
    @Expose
    @SerializedName("date_created")
    private Long date_created;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    private String tsync_id;
    @Expose
    @SerializedName("qr_code_value")
    private String qr_code_value;
    /**
     * sync, complete and softDeleted carry no Gson annotations, unlike the fields above; they are
     * local flags that start as false on a new Java object.
     */
    private boolean sync;
    private boolean complete;
    private boolean softDeleted;

    /**
     * On a proxy instance the object context is injected before anything else runs; a plain
     * unmanaged instance skips this and its accessors simply use the fields.
     */
    public ConsoleUsersRealm() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null id is reported as 0L, so a record whose JSON had no "id" reads as id 0 instead of
     * null; for example, with id unset, getId() returns 0.
     */
    public Long getId() {
        return realmGet$id() == null ? 0L : realmGet$id();
    }

    /**
     * getId never returns null, so the unboxing to long is always defined; an id of null surfaces
     * here as 0.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    /**
     * Reads through the accessor, not the field, so a managed proxy returns the stored tsync_id.
     */
    public String getTsync_id() { return realmGet$tsync_id(); }

    /**
     * Each realmGet$/realmSet$ pair below only reads or writes its own field; this holds for
     * unmanaged objects, while a managed proxy replaces these bodies with storage access.
     */
    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public Long realmGet$role() {
        return role;
    }

    @Override
    public void realmSet$role(Long role) {
        this.role = role;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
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
    public String realmGet$phone_number() {
        return phone_number;
    }

    @Override
    public void realmSet$phone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    @Override
    public String realmGet$male_or_female() {
        return male_or_female;
    }

    @Override
    public void realmSet$male_or_female(String male_or_female) {
        this.male_or_female = male_or_female;
    }

    @Override
    public PhotoRealm realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(PhotoRealm image) {
        this.image = image;
    }

    @Override
    public LocationRealm realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(LocationRealm location) {
        this.location = location;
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
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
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
    public boolean realmGet$sync() {return sync; }

    @Override
    public void realmSet$sync(boolean sync) {this.sync = sync; }

    @Override
    public boolean realmGet$complete() {
        return complete;
    }

    @Override
    public void realmSet$complete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public boolean realmGet$softDeleted() {
        return softDeleted;
    }

    @Override
    public void realmSet$softDeleted(boolean softDeleted) {
        this.softDeleted = softDeleted;
    }

    @Override
    public String realmGet$qr_code_value() {
        return qr_code_value;
    }

    @Override
    public void realmSet$qr_code_value(String qr_code_value) {
        this.qr_code_value = qr_code_value;
    }
}
