/*
 * Declares CoopConfigurablesRealm's accessors, one getter and setter pair per field, for Realm's
 * proxy to implement.
 */
package io.realm;

/**
 * The accessors of CoopConfigurablesRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_realm_db_CoopConfigurablesRealmRealmProxyInterface {
    /**
     * coop is a bare Long number rather than a link to another Realm object, and like every field
     * here it may be null.
     */
    public Long realmGet$coop();
    public void realmSet$coop(Long value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
