/*
 * Declares BreakdownRealm's accessors, sixteen getters then sixteen setters in matching order, for
 * Realm's proxy to implement.
 */
package io.realm;

/**
 * The accessors of BreakdownRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxyInterface {
    public String realmGet$tsync_id();
    public Long realmGet$transaction();
    /**
     * quantity, rejected_quantity and requested_quantity are three separate boxed Long fields, and
     * each may be null.
     */
    public Long realmGet$quantity();
    public Long realmGet$rejected_quantity();
    public Long realmGet$requested_quantity();
    public Long realmGet$product();
    /**
     * cash_price and credit_price are Strings while total is a boxed Double. Computing a total
     * from the prices needs parsing, and a null or non-numeric price must be handled.
     */
    public String realmGet$cash_price();
    public String realmGet$credit_price();
    public Double realmGet$total();
    public Long realmGet$id();
    public Long realmGet$last_updated();
    /**
     * accepted, sync and complete are the only primitive fields, and they read false until set.
     */
    public boolean realmGet$accepted();
    public boolean realmGet$sync();
    public boolean realmGet$complete();
    public String realmGet$related_tsync_id();
    public String realmGet$payment_method();
    public void realmSet$tsync_id(String value);
    public void realmSet$transaction(Long value);
    public void realmSet$quantity(Long value);
    public void realmSet$rejected_quantity(Long value);
    public void realmSet$requested_quantity(Long value);
    public void realmSet$product(Long value);
    public void realmSet$cash_price(String value);
    public void realmSet$credit_price(String value);
    public void realmSet$total(Double value);
    public void realmSet$id(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$accepted(boolean value);
    public void realmSet$sync(boolean value);
    public void realmSet$complete(boolean value);
    public void realmSet$related_tsync_id(String value);
    public void realmSet$payment_method(String value);
}
