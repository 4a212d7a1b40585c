/*
 * Declares the realmGet$/realmSet$ pair for each persisted field of a delivery cache entry. It has
 * no object links, so every field is a plain value: Long values and Strings for names and the
 * weight.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxyInterface {
    public String realmGet$tsync_id();
    public Long realmGet$id();
    public Long realmGet$coffee_type();
    public String realmGet$coffee_type_name();
    public Long realmGet$delivery_season();
    public Long realmGet$farmer();
    public String realmGet$farmer_name();
    public String realmGet$factory_name();
    public String realmGet$farmer_public_code();
    public Long realmGet$factory();
    /**
     * Both season bounds are boxed Long values and can hold null.
     */
    public Long realmGet$season_start_date();
    public Long realmGet$season_end_date();
    public Long realmGet$last_updated();
    /**
     * The weight is typed as a String, not a number, so summing or comparing it needs parsing by
     * the caller.
     */
    public String realmGet$cumulated_weight();
    public void realmSet$tsync_id(String value);
    public void realmSet$id(Long value);
    public void realmSet$coffee_type(Long value);
    public void realmSet$coffee_type_name(String value);
    public void realmSet$delivery_season(Long value);
    public void realmSet$farmer(Long value);
    public void realmSet$farmer_name(String value);
    public void realmSet$factory_name(String value);
    public void realmSet$farmer_public_code(String value);
    public void realmSet$factory(Long value);
    public void realmSet$season_start_date(Long value);
    public void realmSet$season_end_date(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$cumulated_weight(String value);
}
