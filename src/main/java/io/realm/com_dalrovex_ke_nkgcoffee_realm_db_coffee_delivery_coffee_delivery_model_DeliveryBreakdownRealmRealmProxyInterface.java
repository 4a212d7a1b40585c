/*
 * Declares the realmGet$/realmSet$ pair for each persisted field of one delivery breakdown line,
 * the element type of CoffeeDeliveryRealm's breakdown list. There are no object links.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxyInterface {
    public String realmGet$tsync_id();
    public Long realmGet$id();
    public String realmGet$delivery_tsync_id();
    public Long realmGet$product();
    /**
     * Money and weight amounts here are Strings while quantity is a Long, so callers parse them
     * before arithmetic.
     */
    public String realmGet$weight();
    public String realmGet$sub_total();
    public String realmGet$total();
    public Long realmGet$quantity();
    public String realmGet$unit_price();
    public String realmGet$discount();
    /**
     * Integer rather than int, so it can be null.
     */
    public Integer realmGet$weight_input_type();
    public void realmSet$tsync_id(String value);
    public void realmSet$id(Long value);
    public void realmSet$delivery_tsync_id(String value);
    public void realmSet$product(Long value);
    public void realmSet$weight(String value);
    public void realmSet$sub_total(String value);
    public void realmSet$total(String value);
    public void realmSet$quantity(Long value);
    public void realmSet$unit_price(String value);
    public void realmSet$discount(String value);
    public void realmSet$weight_input_type(Integer value);
}
