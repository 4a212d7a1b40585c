/*
 * Declares AppUpdateReleaseRealm's accessors, one getter and setter pair per field, for Realm's
 * proxy to implement.
 */
package io.realm;

/**
 * The accessors of AppUpdateReleaseRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_realm_db_AppUpdateReleaseRealmRealmProxyInterface {
    public String realmGet$app_download_url();
    public void realmSet$app_download_url(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public Long realmGet$publish_date();
    public void realmSet$publish_date(Long value);
    public String realmGet$translated_message();
    public void realmSet$translated_message(String value);
    /**
     * update_type is stored as a boxed Long, not as an enum.
     */
    public Long realmGet$update_type();
    public void realmSet$update_type(Long value);
    /**
     * version_code is a boxed Long and may be null, so compare it with a number only after a null
     * check. version_name is a separate String.
     */
    public Long realmGet$version_code();
    public void realmSet$version_code(Long value);
    public String realmGet$version_name();
    public void realmSet$version_name(String value);
}
