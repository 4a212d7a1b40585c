/*
 * Declares a realmGet$/realmSet$ pair for each ProjectConfig field (id, tsync_id,
 * farmer_activation_coops, no_of_image_for_visit, date_created, last_updated), using the same
 * signatures that the proxy class defines.
 */
package io.realm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public RealmList<Long> realmGet$farmer_activation_coops();
    public void realmSet$farmer_activation_coops(RealmList<Long> value);
    public Long realmGet$no_of_image_for_visit();
    public void realmSet$no_of_image_for_visit(Long value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
}
