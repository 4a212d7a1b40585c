/*
 * Declares ModuleImageResponseRealm's accessors, including a single link to a PhotoRealm, for
 * Realm's proxy to implement.
 */
package io.realm;

import com.dalrovex.base.model.PhotoRealm;

/**
 * The accessors of ModuleImageResponseRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxyInterface {
    /**
     * complete and sync are primitive booleans and read false until set.
     */
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public String realmGet$parent_tsync_id();
    public void realmSet$parent_tsync_id(String value);
    /**
     * This is a single link, and the getter returns null when no PhotoRealm is attached.
     */
    public PhotoRealm realmGet$photo();
    public void realmSet$photo(PhotoRealm value);
    public Long realmGet$question();
    public void realmSet$question(Long value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
}
