/*
 * Declares AgroProductRealm's accessors, one getter and setter pair per field, for Realm's proxy
 * to implement.
 */
package io.realm;

/**
 * The accessors of AgroProductRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_realm_db_AgroProductRealmRealmProxyInterface {
    public String realmGet$assigned_code();
    public void realmSet$assigned_code(String value);
    public Long realmGet$assigned_to();
    public void realmSet$assigned_to(Long value);
    /**
     * cash_price and credit_price are boxed Double here, while BreakdownRealm holds its cash_price
     * and credit_price as String. Moving a price between the two needs a parse or a format step.
     */
    public Double realmGet$cash_price();
    public void realmSet$cash_price(Double value);
    public Double realmGet$credit_price();
    public void realmSet$credit_price(Double value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * discount is a String rather than a number, so any arithmetic with it needs parsing first.
     */
    public String realmGet$discount();
    public void realmSet$discount(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * is_default is a boxed Boolean and may be null, and unboxing a null throws
     * NullPointerException.
     */
    public Boolean realmGet$is_default();
    public void realmSet$is_default(Boolean value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Long realmGet$related_unit();
    public void realmSet$related_unit(Long value);
    public String realmGet$short_description();
    public void realmSet$short_description(String value);
    public String realmGet$sku();
    public void realmSet$sku(String value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Long realmGet$unit_per_pack();
    public void realmSet$unit_per_pack(Long value);
}
