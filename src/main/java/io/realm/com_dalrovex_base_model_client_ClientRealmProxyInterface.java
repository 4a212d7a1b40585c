/*
 * Declares a realmGet$ and realmSet$ accessor for each field of the client model, named by prefix
 * plus field name, for a Realm proxy to implement. Every getter has a matching setter. Nullable
 * numbers use boxed Long, while flags and pendingMemberTime are primitives that cannot be null.
 * location and photo link to other Realm objects, and the two field lists are RealmList
 * collections.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;

/**
 * The accessors of Client that a generated proxy would override.
 */
public interface com_dalrovex_base_model_client_ClientRealmProxyInterface {
    public String realmGet$created_by_name();
    public Long realmGet$last_updated();
    public Long realmGet$date_created();
    public Long realmGet$survey_response();
    public Long realmGet$assigned_to();
    public Long realmGet$approved_level();
    public Long realmGet$rejected_level();
    public Long realmGet$client_level();
    public String realmGet$name();
    public String realmGet$phone();
    /**
     * A link to a separate LocationRealm object, not an embedded value.
     */
    public LocationRealm realmGet$location();
    public String realmGet$public_code();
    /**
     * Raw RealmList type, so this interface does not fix the element type; the same holds for
     * field_list.
     */
    public RealmList realmGet$photo_field_list();
    public Long realmGet$id();
    /**
     * Credit limit and amount are held as text, so any numeric handling happens outside these
     * accessors.
     */
    public String realmGet$credit_limit();
    public String realmGet$credit_amount();
    public RealmList realmGet$field_list();
    public boolean realmGet$is_approved();
    public boolean realmGet$is_rejected();
    /**
     * A primitive long, so unlike the Long fields it always has a value, 0 when never set.
     */
    public long realmGet$pendingMemberTime();
    public boolean realmGet$isGivenFees();
    public boolean realmGet$sync();
    public boolean realmGet$complete();
    public String realmGet$tsync_id();
    public PhotoRealm realmGet$photo();
    public String realmGet$remark();
    public String realmGet$qr_code();
    public String realmGet$survey_response_tsync_id();
    public boolean realmGet$is_update();
    /**
     * The setters cover the same fields as the getters above; only field_list and photo_field_list
     * swap order.
     */
    public void realmSet$created_by_name(String value);
    public void realmSet$last_updated(Long value);
    public void realmSet$date_created(Long value);
    public void realmSet$survey_response(Long value);
    public void realmSet$assigned_to(Long value);
    public void realmSet$approved_level(Long value);
    public void realmSet$rejected_level(Long value);
    public void realmSet$client_level(Long value);
    public void realmSet$name(String value);
    public void realmSet$phone(String value);
    public void realmSet$location(LocationRealm value);
    public void realmSet$public_code(String value);
    public void realmSet$field_list(RealmList value);
    public void realmSet$photo_field_list(RealmList value);
    public void realmSet$id(Long value);
    public void realmSet$credit_limit(String value);
    public void realmSet$credit_amount(String value);
    public void realmSet$is_approved(boolean value);
    public void realmSet$is_rejected(boolean value);
    public void realmSet$pendingMemberTime(long value);
    public void realmSet$isGivenFees(boolean value);
    public void realmSet$sync(boolean value);
    public void realmSet$complete(boolean value);
    public void realmSet$tsync_id(String value);
    public void realmSet$photo(PhotoRealm value);
    public void realmSet$remark(String value);
    public void realmSet$qr_code(String value);
    public void realmSet$survey_response_tsync_id(String value);
    public void realmSet$is_update(boolean value);
}
