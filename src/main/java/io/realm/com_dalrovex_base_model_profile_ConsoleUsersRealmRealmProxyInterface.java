/*
 * Declares realmGet$ and realmSet$ accessor pairs for the console user model, each getter directly
 * followed by its setter, for a Realm proxy to implement. Id, role and both timestamps are
 * nullable Long values, and image and location link to other Realm objects. Three primitive
 * booleans hold the sync, complete and soft-delete flags.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;

/**
 * The accessors of ConsoleUsersRealm that a generated proxy would override.
 */
public interface com_dalrovex_base_model_profile_ConsoleUsersRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public Long realmGet$role();
    public void realmSet$role(Long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$phone_number();
    public void realmSet$phone_number(String value);
    public String realmGet$male_or_female();
    public void realmSet$male_or_female(String value);
    /**
     * A link to a separate PhotoRealm object; the image is not stored inline.
     */
    public PhotoRealm realmGet$image();
    public void realmSet$image(PhotoRealm value);
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    /**
     * A primitive boolean, so it reads false when never set, which means a record is not deleted
     * by default.
     */
    public boolean realmGet$softDeleted();
    public void realmSet$softDeleted(boolean value);
    public String realmGet$qr_code_value();
    public void realmSet$qr_code_value(String value);
}
