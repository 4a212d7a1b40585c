/*
 * Declares the realmGet$/realmSet$ accessor pair through which Realm reads and writes each
 * persisted field of a parchment processing record. location is the only object link, and getter
 * and setter types match throughout.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_ParchmentProcessingRealmRealmProxyInterface {
    public LocationRealm realmGet$location();
    public String realmGet$tsync_id();
    public Long realmGet$id();
    public String realmGet$parchment_name();
    public String realmGet$cherry_type_name();
    /**
     * Primitive long, unlike every other time field here, so delivery_date can never be null.
     * Passing a null Long to the setter throws a NullPointerException on unboxing.
     */
    public long realmGet$delivery_date();
    public Long realmGet$parchment_type();
    /**
     * status and parchment_type are nullable Long values with no link to another object.
     */
    public Long realmGet$status();
    public Long realmGet$action_time();
    public String realmGet$washing();
    public Long realmGet$last_updated();
    public boolean realmGet$sync();
    public boolean realmGet$delete();
    public boolean realmGet$complete();
    public Long realmGet$on_spot_creation_time();
    public Long realmGet$on_spot_update_time();
    public void realmSet$location(LocationRealm value);
    public void realmSet$tsync_id(String value);
    public void realmSet$id(Long value);
    public void realmSet$parchment_name(String value);
    public void realmSet$cherry_type_name(String value);
    public void realmSet$delivery_date(long value);
    public void realmSet$parchment_type(Long value);
    public void realmSet$status(Long value);
    public void realmSet$action_time(Long value);
    public void realmSet$washing(String value);
    public void realmSet$last_updated(Long value);
    public void realmSet$sync(boolean value);
    public void realmSet$delete(boolean value);
    public void realmSet$complete(boolean value);
    public void realmSet$on_spot_creation_time(Long value);
    public void realmSet$on_spot_update_time(Long value);
}
