package io.realm;

import com.dalrovex.base.model.LocationRealm;

/**
 * Declares realmGet$ and realmSet$ accessor pairs, each pair sharing one type, for the twenty-one
 * fields of a photo record. Eight of the nine numeric fields, including the id and every
 * timestamp, are boxed Long and so can be null.
 */
public interface com_dalrovex_base_model_PhotoRealmRealmProxyInterface {
    public void realmSet$id(Long value);
    public Long realmGet$id();
    public void realmSet$generation_time(Long value);
    public Long realmGet$generation_time();
    public void realmSet$image_type(String value);
    public String realmGet$image_type();
    public void realmSet$order(Long value);
    public Long realmGet$order();
    public void realmSet$description(String value);
    public String realmGet$description();
    public void realmSet$on_spot_creation_time(Long value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_update_time(Long value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$date_created(Long value);
    public Long realmGet$date_created();
    public void realmSet$last_updated(Long value);
    public Long realmGet$last_updated();
    /**
     * sync, isUpdated and complete are primitive booleans, and questionId is a primitive long, so
     * none of these four can hold null.
     */
    public void realmSet$sync(boolean value);
    public boolean realmGet$sync();
    public void realmSet$registration_field(Long value);
    public Long realmGet$registration_field();
    public void realmSet$isUpdated(boolean value);
    public boolean realmGet$isUpdated();
    public void realmSet$related_tsync_id(String value);
    public String realmGet$related_tsync_id();
    public void realmSet$thumbnailLocalPath(String value);
    public String realmGet$thumbnailLocalPath();
    public void realmSet$localFilePath(String value);
    public String realmGet$localFilePath();
    public void realmSet$tsync_id(String value);
    public String realmGet$tsync_id();
    public void realmSet$name(String value);
    public String realmGet$name();
    public void realmSet$relative_url(String value);
    public String realmGet$relative_url();
    public void realmSet$complete(boolean value);
    public boolean realmGet$complete();
    /**
     * questionId is the one numeric field declared with primitive long rather than Long.
     */
    public void realmSet$questionId(long value);
    public long realmGet$questionId();
    /**
     * location holds a link to another model object, a LocationRealm, rather than a plain value,
     * and is set and read as that whole object.
     */
    public void realmSet$location(LocationRealm value);
    public LocationRealm realmGet$location();
}
