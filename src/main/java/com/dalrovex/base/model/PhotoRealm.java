/*
 * Holds one photo record as a Realm object that Gson can map to and from JSON through the
 * snake_case keys on its exposed fields. Each public getter and setter reaches its field through
 * the matching realmGet$/realmSet$ pair, either directly or through another getter. A Realm proxy
 * subclass that overrides those pairs therefore sees every read and write, while in this class the
 * pairs just read or assign the field. Two getters replace nulls: the relative URL becomes an
 * empty string and the id becomes 0. The BaseImageRealm methods map onto tsync_id, description and
 * id.
 */
package com.dalrovex.base.model;

import com.dalrovex.base.model.realm.BaseImageRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_base_model_PhotoRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PhotoRealm extends RealmObject implements BaseImageRealm,
        com_dalrovex_base_model_PhotoRealmRealmProxyInterface {
    /**
     * tsync_id is the Realm primary key, so at most one stored PhotoRealm can hold a given value;
     * getUnique_Tsync_id reports this same value.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;
    /**
     * The numeric fields are boxed Long, so a JSON key that is absent leaves them null rather than
     * 0; among these, only id gets a default in its getter.
     */
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("location")
    @Expose
    private LocationRealm location;
    @SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;
    @SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;
    @SerializedName("generation_time")
    @Expose
    private Long generation_time;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("registration_field")
    @Expose
    private Long registration_field;
    @SerializedName("relative_url")
    @Expose
    private String relative_url;

    /**
     * getOrder returns this value without a null check, so a photo whose JSON had no order key
     * gives null to callers.
     */
    @SerializedName("order")
    @Expose
    private Long order;



    private String related_tsync_id;
    private boolean sync;
    private boolean complete;
    private long questionId;
    private String localFilePath;
    private String thumbnailLocalPath;
    private String image_type;
    /**
     * isUpdated has no public getter or setter in this class; it is read and written only through
     * realmGet$isUpdated and realmSet$isUpdated.
     */
    private boolean isUpdated;

    /**
     * The proxy check passes only for a subclass instance that Realm creates, which then gets its
     * object context injected. For a plain new PhotoRealm() the check fails, and the object stays
     * unmanaged with every field at its Java default.
     */
    public PhotoRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Long getOrder() {
        return realmGet$order();
    }

    public void setOrder(Long order) {
        realmSet$order(order);
    }

    public String getTsync_id() {
        return realmGet$tsync_id();
    }

    @Override
    public String getLocalFilePath() {
        return realmGet$localFilePath();
    }

    public void setLocalFilePath(String localFilePath) {
        realmSet$localFilePath(localFilePath);
    }

    public String getThumbnailLocalPath() {
        return realmGet$thumbnailLocalPath();
    }

    public void setThumbnailLocalPath(String thumbnailLocalPath) {
        realmSet$thumbnailLocalPath(thumbnailLocalPath);
    }

    /**
     * Never returns null: a null relative_url becomes "", so "img/a.jpg" comes back unchanged and
     * null comes back as "". The accessor is called twice, so both calls must see the same value
     * for the check to match what is returned.
     */
    public String getRelative_url() {
        return realmGet$relative_url()!=null?realmGet$relative_url():"";
    }

    public void setRelative_url(String relative_url) {
        realmSet$relative_url(relative_url);
    }

    public void setQuestionId(long questionId) {
        realmSet$questionId(questionId);
    }

    public void setComplete(boolean complete) {
        realmSet$complete(complete);
    }

    public void setSync(boolean sync) {
        realmSet$sync(sync);
    }


    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * A null id becomes 0. The int 0 and the unboxed Long meet as long in the conditional, and the
     * result is boxed again for the return, so getId never returns null. For example, a photo
     * parsed from JSON without an id key yields 0.
     */
    public Long getId() {
        return realmGet$id()==null?0:realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    public LocationRealm getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationRealm location) {
        realmSet$location(location);
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        realmSet$on_spot_creation_time(on_spot_creation_time);
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        realmSet$on_spot_update_time(on_spot_update_time);
    }

    public void setGeneration_time(Long generation_time) {
        realmSet$generation_time(generation_time);
    }

    public void setRelated_tsync_id(String related_tsync_id) {
        realmSet$related_tsync_id(related_tsync_id);
    }

    /**
     * The interface's unique id is the primary key tsync_id, which can be null on an unmanaged
     * instance that was never assigned one.
     */
    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    public void setRegistration_field(Long registration_field) {
        realmSet$registration_field(registration_field);
    }

    /**
     * The interface's comment is the description field, returned as is, so it may be null.
     */
    @Override
    public String getComment() {
        return getDescription();
    }

    public void setImage_type(String image_type) {
        realmSet$image_type(image_type);
    }

    /**
     * getId never returns null, so unboxing it here cannot throw; a missing id reports as server
     * id 0.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    /**
     * The realmGet$ and realmSet$ methods from here to the end implement the generated proxy
     * interface. In this class each one reads or assigns its backing field with no checks, and a
     * Realm proxy subclass can override them to work on stored data.
     */
    @Override
    public boolean realmGet$complete() {
        return complete;
    }

    @Override
    public Long realmGet$date_created() {
        return date_created;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public Long realmGet$generation_time() {
        return generation_time;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image_type() {
        return image_type;
    }

    @Override
    public boolean realmGet$isUpdated() {
        return isUpdated;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public String realmGet$localFilePath() {
        return localFilePath;
    }

    @Override
    public LocationRealm realmGet$location() {
        return location;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Long realmGet$on_spot_creation_time() {
        return on_spot_creation_time;
    }

    @Override
    public Long realmGet$on_spot_update_time() {
        return on_spot_update_time;
    }

    @Override
    public Long realmGet$order() {
        return order;
    }

    @Override
    public long realmGet$questionId() {
        return questionId;
    }

    @Override
    public Long realmGet$registration_field() {
        return registration_field;
    }

    @Override
    public String realmGet$related_tsync_id() {
        return related_tsync_id;
    }

    @Override
    public String realmGet$relative_url() {
        return relative_url;
    }

    @Override
    public boolean realmGet$sync() {
        return sync;
    }

    @Override
    public String realmGet$thumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    /**
     * The setters store exactly what they are given, including null for boxed and reference
     * fields; no range or format check happens here.
     */
    @Override
    public void realmSet$complete(boolean value) {
        complete = value;
    }

    @Override
    public void realmSet$date_created(Long value) {
        date_created = value;
    }

    @Override
    public void realmSet$description(String value) {
        description = value;
    }

    @Override
    public void realmSet$generation_time(Long value) {
        generation_time = value;
    }

    @Override
    public void realmSet$id(Long value) {
        id = value;
    }

    @Override
    public void realmSet$image_type(String value) {
        image_type = value;
    }

    @Override
    public void realmSet$isUpdated(boolean value) {
        isUpdated = value;
    }

    @Override
    public void realmSet$last_updated(Long value) {
        last_updated = value;
    }

    @Override
    public void realmSet$localFilePath(String value) {
        localFilePath = value;
    }

    @Override
    public void realmSet$location(LocationRealm value) {
        location = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$on_spot_creation_time(Long value) {
        on_spot_creation_time = value;
    }

    @Override
    public void realmSet$on_spot_update_time(Long value) {
        on_spot_update_time = value;
    }

    @Override
    public void realmSet$order(Long value) {
        order = value;
    }

    @Override
    public void realmSet$questionId(long value) {
        questionId = value;
    }

    @Override
    public void realmSet$registration_field(Long value) {
        registration_field = value;
    }

    @Override
    public void realmSet$related_tsync_id(String value) {
        related_tsync_id = value;
    }

    @Override
    public void realmSet$relative_url(String value) {
        relative_url = value;
    }

    @Override
    public void realmSet$sync(boolean value) {
        sync = value;
    }

    @Override
    public void realmSet$thumbnailLocalPath(String value) {
        thumbnailLocalPath = value;
    }

    @Override
    public void realmSet$tsync_id(String value) {
        tsync_id = value;
    }
}
