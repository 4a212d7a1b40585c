/*
 * Declares paired realmGet$ and realmSet$ accessors for every persisted field of the farmer
 * registration model. The getter and setter in each pair share one field name and type. Linked
 * objects are a single PhotoRealm and LocationRealm, plus lists of PhotoRealm and FieldListRealm.
 * Other fields are contact and code strings, Long ids and timestamps, status flags, a credit limit
 * and a remark.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FarmerRegistrationRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public PhotoRealm realmGet$photo();
    public void realmSet$photo(PhotoRealm value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$membershipNo();
    public void realmSet$membershipNo(String value);
    /**
     * assigned_to_factories is a list of plain Long values, not linked objects. assigned_to holds
     * just one Long.
     */
    public RealmList<Long> realmGet$assigned_to_factories();
    public void realmSet$assigned_to_factories(RealmList<Long> value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public Long realmGet$registration_time();
    public void realmSet$registration_time(Long value);
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public Long realmGet$assigned_to();
    public void realmSet$assigned_to(Long value);
    public String realmGet$public_code();
    public void realmSet$public_code(String value);
    public String realmGet$qr_code();
    public void realmSet$qr_code(String value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public Long realmGet$client_level();
    public void realmSet$client_level(Long value);
    /**
     * activation_status is a primitive int, so unlike the boxed Long fields it cannot hold null.
     */
    public int realmGet$activation_status();
    public void realmSet$activation_status(int value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public RealmList<PhotoRealm> realmGet$photo_field_list();
    public void realmSet$photo_field_list(RealmList<PhotoRealm> value);
    public RealmList<FieldListRealm> realmGet$field_list();
    public void realmSet$field_list(RealmList<FieldListRealm> value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_creation_time(Long value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$on_spot_update_time(Long value);
    /**
     * sales_credit_limit is a boxed Double that may be null, so callers should check it before
     * unboxing.
     */
    public Double realmGet$sales_credit_limit();
    public void realmSet$sales_credit_limit(Double value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    /**
     * The accessor suffix must match the model field name exactly, including camel case here and
     * in membershipNo, while most other fields use snake case.
     */
    public boolean realmGet$isParentActivationEnabled();
    public void realmSet$isParentActivationEnabled(boolean value);
}
