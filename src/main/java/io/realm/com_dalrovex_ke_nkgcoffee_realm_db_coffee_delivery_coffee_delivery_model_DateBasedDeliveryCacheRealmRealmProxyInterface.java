/*
 * Declares the realmGet$/realmSet$ pair for each persisted field of a cache entry holding factory,
 * coffee type, one delivery_date and a cumulated weight. There are no object links, only Long and
 * String fields.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxyInterface {
    public String realmGet$tsync_id();
    public Long realmGet$id();
    public Long realmGet$factory();
    public String realmGet$factory_name();
    public Long realmGet$coffee_type();
    public String realmGet$coffee_type_name();
    public Long realmGet$delivery_date();
    /**
     * Stored as a String, so it must be parsed before any arithmetic.
     */
    public String realmGet$cumulated_weight();
    public Long realmGet$last_updated();
    public void realmSet$tsync_id(String value);
    public void realmSet$id(Long value);
    public void realmSet$factory(Long value);
    public void realmSet$factory_name(String value);
    public void realmSet$coffee_type(Long value);
    public void realmSet$coffee_type_name(String value);
    public void realmSet$delivery_date(Long value);
    public void realmSet$cumulated_weight(String value);
    public void realmSet$last_updated(Long value);
}
