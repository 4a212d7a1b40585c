/*
 * Holds a password change request, made up of the new and old password, the user id, a location
 * and a tsync_id. Gson maps it to and from JSON, and Realm stores it keyed by tsync_id. Its
 * structure matches ConsoleUsersRealm's: the public getters read through the realmGet$ accessors,
 * so a managed proxy answers from storage. BaseRealm's getServer_id and getUnique_Tsync_id resolve
 * to getId and getTsync_id.
 */
package com.dalrovex.base.model.profile;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_base_model_profile_PasswordResetRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PasswordResetRealm extends RealmObject implements BaseRealm,
        com_dalrovex_base_model_profile_PasswordResetRealmRealmProxyInterface {
    /**
     * Fields here are package-private rather than private, except softDeleted; the Gson and Realm
     * annotations are the same in both cases.
     */
    @Expose
    @SerializedName("id")
    Long id;
    @Expose
    @SerializedName("new_password")
    String new_password;
    @Expose
    @SerializedName("location")
    LocationRealm location;
    @Expose
    @SerializedName("old_password")
    String old_password;
    @Expose
    @SerializedName("user")
    Long user;
    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    String tsync_id;
    /**
     * The three flags have no Gson annotations and start as false on a new Java object.
     */
    boolean sync;
    boolean complete;
    private boolean softDeleted;

    public PasswordResetRealm() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Substitutes 0L for a null id, so a request not yet given a server id reads as 0.
     */
    public Long getId() {
        return realmGet$id() == null ? 0L : realmGet$id();
    }

    /**
     * Safe to unbox because getId never yields null.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    public String getTsync_id() { return realmGet$tsync_id(); }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public String realmGet$new_password() {
        return new_password;
    }

    @Override
    public void realmSet$new_password(String new_password) {
        this.new_password = new_password;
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
    public String realmGet$old_password() {
        return old_password;
    }

    @Override
    public void realmSet$old_password(String old_password) {
        this.old_password = old_password;
    }

    @Override
    public Long realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$user(Long user) {
        this.user = user;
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
}
