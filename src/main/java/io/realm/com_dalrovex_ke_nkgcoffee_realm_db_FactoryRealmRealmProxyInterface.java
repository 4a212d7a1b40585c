/*
 * Declares paired get and set accessors for eight fields: category, id, last_updated and parent as
 * Long, name and tsync_id as String, and farmers and related_factories as RealmList<Long>.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_FactoryRealmRealmProxyInterface {
    public Long realmGet$category();
    /**
     * These lists hold plain Long values, not linked objects.
     */
    public RealmList<Long> realmGet$farmers();
    public Long realmGet$id();
    public Long realmGet$last_updated();
    public String realmGet$name();
    public Long realmGet$parent();
    public RealmList<Long> realmGet$related_factories();
    public String realmGet$tsync_id();
    public void realmSet$category(Long value);
    public void realmSet$farmers(RealmList<Long> value);
    public void realmSet$id(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$name(String value);
    public void realmSet$parent(Long value);
    public void realmSet$related_factories(RealmList<Long> value);
    public void realmSet$tsync_id(String value);
}
