/*
 * Declares the accessor pairs Realm uses for a storage-processing record. Each realmGet$/realmSet$
 * pair stands for one persisted field. Realm's proxy subclass overrides these pairs so they read
 * or write the managed object's row, while an unmanaged object keeps the values in plain Java
 * fields. The location field is a link to a separate LocationRealm object rather than a copied
 * value.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_creation_time(Long value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$on_spot_update_time(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public Long realmGet$action_time();
    public void realmSet$action_time(Long value);
    /**
     * sync, complete and delete are primitive booleans, so these columns can never hold null,
     * while every Long and String field here may return null.
     */
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public Long realmGet$start_date();
    public void realmSet$start_date(Long value);
    public Long realmGet$end_date();
    public void realmSet$end_date(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public boolean realmGet$delete();
    public void realmSet$delete(boolean value);
    public String realmGet$report();
    public void realmSet$report(String value);
    public Long realmGet$storage_location();
    public void realmSet$storage_location(Long value);
    /**
     * bag_quantity is held as text, so any arithmetic on it must parse it first and cope with
     * empty or non-numeric values.
     */
    public String realmGet$bag_quantity();
    public void realmSet$bag_quantity(String value);
}
