/*
 * Declares the getter and setter pairs for a product's stored fields, which Realm uses for its
 * values. The fields are the name, the unit, several Double prices, a VAT percentage and the
 * unit_per_pack count.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_ProductRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    /**
     * All price and VAT fields are boxed Doubles, so each may be null, and any code that reads
     * them has to handle that case.
     */
    public Double realmGet$price_with_vat();
    public void realmSet$price_with_vat(Double value);
    public Double realmGet$price_without_vat();
    public void realmSet$price_without_vat(Double value);
    public Double realmGet$vat_percentage();
    public void realmSet$vat_percentage(Double value);
    public Double realmGet$cash_price();
    public void realmSet$cash_price(Double value);
    public Double realmGet$credit_price();
    public void realmSet$credit_price(Double value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    /**
     * unit_per_pack is a boxed Long and may be null, so it cannot be used as a divisor or
     * multiplier without a check.
     */
    public Long realmGet$unit_per_pack();
    public void realmSet$unit_per_pack(Long value);
}
