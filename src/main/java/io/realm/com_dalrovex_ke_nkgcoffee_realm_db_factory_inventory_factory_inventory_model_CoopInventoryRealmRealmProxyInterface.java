/*
 * Declares CoopInventoryRealm's accessors, getters then setters, for Realm's proxy to implement.
 */
package io.realm;

/**
 * The accessors of CoopInventoryRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_CoopInventoryRealmRealmProxyInterface {
    /**
     * coop and product are bare Long numbers, not links to Realm objects. Every field here is
     * boxed, so any of them may be null.
     */
    public Long realmGet$coop();
    public Long realmGet$id();
    public String realmGet$tsync_id();
    public Long realmGet$product();
    public Long realmGet$quantity();
    public Long realmGet$last_updated();
    public void realmSet$coop(Long value);
    public void realmSet$id(Long value);
    public void realmSet$tsync_id(String value);
    public void realmSet$product(Long value);
    public void realmSet$quantity(Long value);
    public void realmSet$last_updated(Long value);
}
