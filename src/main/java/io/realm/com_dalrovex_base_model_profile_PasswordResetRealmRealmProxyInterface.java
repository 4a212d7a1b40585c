/*
 * Declares a getter and setter for each stored field of PasswordResetRealm. Realm's proxy for that
 * model implements them, so reads and writes reach the managed object rather than plain Java
 * fields.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

/**
 * The accessors of PasswordResetRealm that a generated proxy would override.
 */
public interface com_dalrovex_base_model_profile_PasswordResetRealmRealmProxyInterface {
    /**
     * id and user are boxed Long and may be null. sync, complete and softDeleted are primitive
     * boolean and always hold a value.
     */
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$new_password();
    public void realmSet$new_password(String value);
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public String realmGet$old_password();
    public void realmSet$old_password(String value);
    public Long realmGet$user();
    public void realmSet$user(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public boolean realmGet$softDeleted();
    public void realmSet$softDeleted(boolean value);
}
