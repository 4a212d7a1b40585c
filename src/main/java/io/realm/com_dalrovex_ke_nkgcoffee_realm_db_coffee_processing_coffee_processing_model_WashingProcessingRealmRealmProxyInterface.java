/*
 * Declares the Realm accessor pairs for a washing-processing record, one realmGet$/realmSet$ pair
 * per persisted field. When the object is managed, Realm's proxy routes these calls to the stored
 * row. It shares its bookkeeping fields with the storage record: id, the on-spot times, tsync_id,
 * action_time, the sync, complete and delete flags, and the location link.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_WashingProcessingRealmRealmProxyInterface {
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
     * The three flags here are primitive and cannot be null, unlike the boxed Long timestamps
     * around them.
     */
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public boolean realmGet$delete();
    public void realmSet$delete(boolean value);
    /**
     * cherry_type and cherry_type_name are two independent columns, so code that sets one has to
     * set the other itself if the two must match.
     */
    public Long realmGet$cherry_type();
    public void realmSet$cherry_type(Long value);
    public String realmGet$cherry_type_name();
    public void realmSet$cherry_type_name(String value);
    public String realmGet$processing();
    public void realmSet$processing(String value);
    public Long realmGet$washing_date();
    public void realmSet$washing_date(Long value);
    /**
     * quantity is stored as a String, not a number, and needs parsing before it is used in
     * calculations.
     */
    public String realmGet$quantity();
    public void realmSet$quantity(String value);
    public Long realmGet$weight_category();
    public void realmSet$weight_category(Long value);
}
