/*
 * Declares the getter and setter pair for each stored field of a factory inventory record, so
 * Realm can read and write a stored object's values through these methods.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_FactoryInventoryRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public Long realmGet$product();
    public void realmSet$product(Long value);
    /**
     * shouldOrderToCoop and isAccepted are primitive booleans, so unlike the Long fields they can
     * never hold null.
     */
    public boolean realmGet$shouldOrderToCoop();
    public void realmSet$shouldOrderToCoop(boolean value);
    public Long realmGet$quantity();
    public void realmSet$quantity(Long value);
    public Long realmGet$orderedQuantity();
    public void realmSet$orderedQuantity(Long value);
    public boolean realmGet$isAccepted();
    public void realmSet$isAccepted(boolean value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
}
