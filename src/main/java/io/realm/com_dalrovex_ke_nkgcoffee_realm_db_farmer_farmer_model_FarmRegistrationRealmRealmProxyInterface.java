/*
 * Declares paired realmGet$ and realmSet$ accessors for each persisted field of the farm
 * registration model. The getter and setter in each pair share one field name and type. Links to
 * other objects are a LocationRealm, a list of FieldListRealm and a list of PhotoRealm. The other
 * fields are ids, flags, timestamps and strings.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmRegistrationRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * field_list and photo_field_list hold lists of linked objects, while location holds a single
     * linked object.
     */
    public RealmList<FieldListRealm> realmGet$field_list();
    public void realmSet$field_list(RealmList<FieldListRealm> value);
    public RealmList<PhotoRealm> realmGet$photo_field_list();
    public void realmSet$photo_field_list(RealmList<PhotoRealm> value);
    /**
     * is_draft is a boxed Boolean, so it can be null. The save, sync and complete flags below are
     * primitives and can only be true or false.
     */
    public Boolean realmGet$is_draft();
    public void realmSet$is_draft(Boolean value);
    public String realmGet$farmerTSyncId();
    public void realmSet$farmerTSyncId(String value);
    public boolean realmGet$save();
    public void realmSet$save(boolean value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public Long realmGet$farmer();
    public void realmSet$farmer(Long value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_creation_time(Long value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$on_spot_update_time(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public String realmGet$qr_code();
    public void realmSet$qr_code(String value);
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * productive_area is stored as a String, not a number, so any numeric parsing is left to
     * callers.
     */
    public String realmGet$productive_area();
    public void realmSet$productive_area(String value);
}
