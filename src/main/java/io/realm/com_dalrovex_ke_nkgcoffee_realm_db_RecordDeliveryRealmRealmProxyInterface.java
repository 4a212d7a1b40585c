/*
 * Declares a realmGet$/realmSet$ pair for each field of a delivery record, in the same form as the
 * ProjectConfig accessors. Numeric ids and times are Long, text is String and flags are Boolean,
 * so each getter may return null. The record also has one LocationRealm link and a RealmList of
 * PhotoRealm objects.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_RecordDeliveryRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    /**
     * The farmer appears twice as plain values, a Long and a tsync_id string, rather than as an
     * object link.
     */
    public Long realmGet$farmer();
    public void realmSet$farmer(Long value);
    public String realmGet$farmer_tsync_id();
    public void realmSet$farmer_tsync_id(String value);
    public Long realmGet$type_of_input();
    public void realmSet$type_of_input(Long value);
    public String realmGet$input_type_title();
    public void realmSet$input_type_title(String value);
    public String realmGet$brand();
    public void realmSet$brand(String value);
    public Long realmGet$input_quantity_unit();
    public void realmSet$input_quantity_unit(Long value);
    public Long realmGet$quantity();
    public void realmSet$quantity(Long value);
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public Boolean realmGet$complete();
    public void realmSet$complete(Boolean value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    /**
     * A single link to a LocationRealm object, unlike the scalar fields above.
     */
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    /**
     * A list of PhotoRealm objects, in contrast to the ProjectConfig list of Long values.
     */
    public RealmList<PhotoRealm> realmGet$photos();
    public void realmSet$photos(RealmList<PhotoRealm> value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public String realmGet$reference_code();
    public void realmSet$reference_code(String value);
    public Boolean realmGet$sync();
    public void realmSet$sync(Boolean value);
    public String realmGet$created_by_name();
    public void realmSet$created_by_name(String value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_creation_time(Long value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$on_spot_update_time(Long value);
}
