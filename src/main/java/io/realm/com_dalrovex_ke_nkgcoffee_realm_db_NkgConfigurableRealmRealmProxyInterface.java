/*
 * Declares paired get and set accessors for nine fields. assigned_to, id and last_updated are
 * Long, and context, key, name, short_code, short_name and tsync_id are String. Every getter has a
 * setter of the same type.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_NkgConfigurableRealmRealmProxyInterface {
    public Long realmGet$assigned_to();
    public String realmGet$context();
    public Long realmGet$id();
    public String realmGet$key();
    public Long realmGet$last_updated();
    public String realmGet$name();
    public String realmGet$short_code();
    public String realmGet$short_name();
    public String realmGet$tsync_id();
    public void realmSet$assigned_to(Long value);
    public void realmSet$context(String value);
    public void realmSet$id(Long value);
    public void realmSet$key(String value);
    public void realmSet$last_updated(Long value);
    public void realmSet$name(String value);
    public void realmSet$short_code(String value);
    public void realmSet$short_name(String value);
    public void realmSet$tsync_id(String value);
}
