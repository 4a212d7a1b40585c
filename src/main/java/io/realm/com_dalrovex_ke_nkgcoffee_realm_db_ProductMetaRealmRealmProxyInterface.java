package io.realm;

/**
 * Accessor contract for product metadata. The copy, update and JSON import paths cast objects to
 * this type to read and write fields.
 */
public interface com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface {
    public Long realmGet$brand();
    public Long realmGet$category();
    public Long realmGet$coop();
    public Long realmGet$id();
    public Long realmGet$last_updated();
    public Long realmGet$product();
    public String realmGet$tsync_id();
    public void realmSet$brand(Long value);
    public void realmSet$category(Long value);
    public void realmSet$coop(Long value);
    public void realmSet$id(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$product(Long value);
    public void realmSet$tsync_id(String value);
}
