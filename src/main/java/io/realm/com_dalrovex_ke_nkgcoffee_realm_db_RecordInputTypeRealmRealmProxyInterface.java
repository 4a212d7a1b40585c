/*
 * Declares the getter and setter pair for each field of RecordInputTypeRealm; the proxy's copy,
 * update and JSON paths call the setters through casts to this type.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
}
