/*
 * Declares a matching get and set accessor, prefixed realmGet$ and realmSet$, for each of eight
 * record fields: five of type Long and three of type String.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_FactoryConfigRealmRealmProxyInterface {
    public Long realmGet$coop();
    public Long realmGet$date_created();
    public Long realmGet$factory();
    public Long realmGet$id();
    public Long realmGet$last_updated();
    public String realmGet$name();
    public String realmGet$tsync_id();
    public String realmGet$type();
    /**
     * Each setter takes the same type its getter returns; because the Long parameters are boxed,
     * the types allow null.
     */
    public void realmSet$coop(Long value);
    public void realmSet$date_created(Long value);
    public void realmSet$factory(Long value);
    public void realmSet$id(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$name(String value);
    public void realmSet$tsync_id(String value);
    public void realmSet$type(String value);
}
