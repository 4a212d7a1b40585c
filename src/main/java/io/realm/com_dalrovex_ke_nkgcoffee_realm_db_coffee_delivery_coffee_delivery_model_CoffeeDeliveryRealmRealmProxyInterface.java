/*
 * Declares the realmGet$/realmSet$ accessor pairs through which Realm reads and writes each
 * persisted field of a coffee delivery, including a single LocationRealm link and a to-many list
 * of DeliveryBreakdownRealm lines. Getter and setter types match for every field. Boxed fields
 * such as Long and Boolean can hold null, while the primitive complete and sync flags always hold
 * true or false.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DeliveryBreakdownRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxyInterface {
    public LocationRealm realmGet$location();
    public String realmGet$tsync_id();
    public Long realmGet$id();
    public String realmGet$transaction_identification();
    public String realmGet$type();
    public Long realmGet$transaction_time();
    public Long realmGet$to_infrastructure_unit();
    public Long realmGet$processing_infrastructure_unit();
    /**
     * Primitive boolean, so unlike is_required_approval it cannot be null.
     */
    public boolean realmGet$complete();
    /**
     * total is a String rather than a number, so callers must parse it before doing arithmetic.
     */
    public String realmGet$total();
    /**
     * To-many link, and each DeliveryBreakdownRealm in it also carries its own String
     * delivery_tsync_id.
     */
    public RealmList<DeliveryBreakdownRealm> realmGet$breakdown();
    public Long realmGet$proxy_transaction_time();
    public String realmGet$farmer_detail();
    public String realmGet$from_client_tsync_id();
    public Long realmGet$coffee_type();
    public String realmGet$coffee_type_name();
    public Long realmGet$last_updated();
    /**
     * Boxed Boolean with three states, true, false or null, so callers that unbox it must check
     * for null first.
     */
    public Boolean realmGet$is_required_approval();
    public String realmGet$reason_for_approval();
    public boolean realmGet$sync();
    public Long realmGet$on_spot_creation_time();
    public Long realmGet$on_spot_update_time();
    public void realmSet$location(LocationRealm value);
    public void realmSet$tsync_id(String value);
    public void realmSet$id(Long value);
    public void realmSet$transaction_identification(String value);
    public void realmSet$type(String value);
    public void realmSet$transaction_time(Long value);
    public void realmSet$to_infrastructure_unit(Long value);
    public void realmSet$processing_infrastructure_unit(Long value);
    public void realmSet$complete(boolean value);
    public void realmSet$total(String value);
    public void realmSet$breakdown(RealmList<DeliveryBreakdownRealm> value);
    public void realmSet$proxy_transaction_time(Long value);
    public void realmSet$farmer_detail(String value);
    public void realmSet$from_client_tsync_id(String value);
    public void realmSet$coffee_type(Long value);
    public void realmSet$coffee_type_name(String value);
    public void realmSet$last_updated(Long value);
    public void realmSet$is_required_approval(Boolean value);
    public void realmSet$reason_for_approval(String value);
    public void realmSet$sync(boolean value);
    public void realmSet$on_spot_creation_time(Long value);
    public void realmSet$on_spot_update_time(Long value);
}
