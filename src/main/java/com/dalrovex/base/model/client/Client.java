/*
 * Holds one client record as a Realm object that Gson maps to and from JSON. Besides scalar
 * fields, it holds a location, a single photo, and two lists whose element types the AutoMigration
 * annotations also record. The constructor injects the proxy context first, then clears both lists
 * and marks the record complete and synced. The public surface is only the BaseRealm identity:
 * tsync_id and an id whose null becomes 0. Every other field is reached through the
 * realmGet$/realmSet$ pairs, which in this class read or assign the field directly.
 */
package com.dalrovex.base.model.client;

import com.dalrovex.base.model.FieldList;
import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_base_model_client_ClientRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Client extends RealmObject implements BaseRealm, com_dalrovex_base_model_client_ClientRealmProxyInterface {

    /**
     * Realm primary key: at most one stored Client can hold a given tsync_id, and
     * getUnique_Tsync_id returns it.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;
    @SerializedName("created_by_name")
    @Expose
    private String created_by_name;
    /**
     * These Long fields are boxed, so each stays null when its JSON key is missing; none of them
     * gets a default anywhere in this class.
     */
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
    @SerializedName("survey_response")
    @Expose
    private Long survey_response;
    @SerializedName("assigned_to")
    @Expose
    private Long assigned_to;
    @SerializedName("approved_level")
    @Expose
    private Long approved_level;
    @SerializedName("rejected_level")
    @Expose
    private Long rejected_level;
    @SerializedName("client_level")
    @Expose
    private Long client_level;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("location")
    @Expose
    private LocationRealm location;
    @SerializedName("public_code")
    @Expose
    private String public_code;
    /**
     * MigratedList names FieldList as the element type for the project's AutoMigration. The
     * constructor sets this list to null, so a new Client has no field list until one is assigned
     * or parsed.
     */
    @SerializedName("field_list")
    @Expose
    @AutoMigration.MigratedList(listType = FieldList.class)
    private RealmList<FieldList> field_list;

    /**
     * Same pattern for photos: PhotoRealm is recorded as the element type, and the constructor
     * leaves the list null.
     */
    @AutoMigration.MigratedList(listType = PhotoRealm.class)
    @SerializedName("photo_field_list")
    @Expose
    private RealmList<PhotoRealm> photo_field_list;

    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * The credit values are kept as String, not numbers, so any arithmetic on them has to parse
     * first and deal with null or text that does not parse.
     */
    @SerializedName("credit_limit")
    @Expose
    private String credit_limit;

    @SerializedName("credit_amount")
    @Expose
    private String credit_amount;
    @SerializedName("remark")
    @Expose
    private String remark;

    @SerializedName("qr_code")
    @Expose
    private String qr_code;

    /**
     * A single photo reference kept apart from photo_field_list; it is null unless set or present
     * in the JSON.
     */
    @SerializedName("photo")
    @Expose
    private PhotoRealm photo;

    /**
     * These three fields have no Gson annotations, and the constructor does not set them, so a new
     * Client starts not approved, not rejected, with pendingMemberTime 0.
     */
    private boolean is_approved;
    private boolean is_rejected;
    private long pendingMemberTime;
    /**
     * Unlike the flags around it, survey_response_tsync_id is exposed, so Gson reads and writes it
     * under its JSON key.
     */
    @SerializedName("survey_response_tsync_id")
    @Expose
    private String survey_response_tsync_id;

    /**
     * sync and complete are not exposed to Gson, yet the constructor sets both to true, so a
     * client built with new starts out marked synced and complete.
     */
    private boolean sync;
    private boolean complete;

    /**
     * is_update and isGivenFees are unannotated and left at false by the constructor.
     */
    private boolean is_update;

    private boolean isGivenFees;

    /**
     * The context injection runs before the setters below, so a proxy instance has its context
     * before any field write. After construction, field_list and photo_field_list are null,
     * complete and sync are true, and the remaining booleans are false.
     */
    public Client() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$field_list(null);
        realmSet$photo_field_list(null);
        realmSet$complete(true);
        realmSet$sync(true);
    }

    public String getTsync_id() {
        return realmGet$tsync_id();
    }

    /**
     * A null id becomes 0 through the long conditional and is boxed back, so this never returns
     * null; a client parsed without an id reports 0.
     */
    public Long getId() {
        return realmGet$id()==null?0:realmGet$id();
    }

    /**
     * Unboxing getId here cannot throw, because getId has already replaced null with 0.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    /**
     * The BaseRealm unique id is the primary key tsync_id.
     */
    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    @Override
    public String realmGet$created_by_name() {
        return created_by_name;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public Long realmGet$date_created() {
        return date_created;
    }

    @Override
    public Long realmGet$survey_response() {
        return survey_response;
    }

    @Override
    public Long realmGet$assigned_to() {
        return assigned_to;
    }

    @Override
    public Long realmGet$approved_level() {
        return approved_level;
    }

    @Override
    public Long realmGet$rejected_level() {
        return rejected_level;
    }

    @Override
    public Long realmGet$client_level() {
        return client_level;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public LocationRealm realmGet$location() {
        return location;
    }

    @Override
    public String realmGet$public_code() {
        return public_code;
    }

    /**
     * Returns the raw RealmList type, so callers must cast the elements to PhotoRealm; the result
     * is null for a new Client until a list is set.
     */
    @Override
    public RealmList realmGet$photo_field_list() {
        return photo_field_list;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$credit_limit() {
        return credit_limit;
    }

    @Override
    public String realmGet$credit_amount() {
        return credit_amount;
    }

    /**
     * Raw type here too, with FieldList elements and null by default after construction.
     */
    @Override
    public RealmList realmGet$field_list() {
        return field_list;
    }

    @Override
    public boolean realmGet$is_approved() {
        return is_approved;
    }

    @Override
    public boolean realmGet$is_rejected() {
        return is_rejected;
    }

    @Override
    public long realmGet$pendingMemberTime() {
        return pendingMemberTime;
    }

    @Override
    public boolean realmGet$isGivenFees() {
        return isGivenFees;
    }

    @Override
    public boolean realmGet$sync() {
        return sync;
    }

    @Override
    public boolean realmGet$complete() {
        return complete;
    }

    @Override
    public String realmGet$tsync_id() {
        return tsync_id;
    }

    @Override
    public PhotoRealm realmGet$photo() {
        return photo;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public String realmGet$qr_code() {
        return qr_code;
    }

    @Override
    public String realmGet$survey_response_tsync_id() {
        return survey_response_tsync_id;
    }

    @Override
    public boolean realmGet$is_update() {
        return is_update;
    }

    @Override
    public void realmSet$created_by_name(String value) {
        created_by_name = value;
    }

    @Override
    public void realmSet$last_updated(Long value) {
        last_updated = value;
    }

    @Override
    public void realmSet$date_created(Long value) {
        date_created = value;
    }

    @Override
    public void realmSet$survey_response(Long value) {
        survey_response = value;
    }

    @Override
    public void realmSet$assigned_to(Long value) {
        assigned_to = value;
    }

    @Override
    public void realmSet$approved_level(Long value) {
        approved_level = value;
    }

    @Override
    public void realmSet$rejected_level(Long value) {
        rejected_level = value;
    }

    @Override
    public void realmSet$client_level(Long value) {
        client_level = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$phone(String value) {
        phone = value;
    }

    @Override
    public void realmSet$location(LocationRealm value) {
        location = value;
    }

    @Override
    public void realmSet$public_code(String value) {
        public_code = value;
    }

    /**
     * The raw parameter type means any RealmList, or null, is accepted with no element type check;
     * the constructor uses the null case.
     */
    @Override
    public void realmSet$field_list(RealmList value) {
        field_list = value;
    }

    @Override
    public void realmSet$photo_field_list(RealmList value) {
        photo_field_list = value;
    }

    @Override
    public void realmSet$id(Long value) {
        id = value;
    }

    @Override
    public void realmSet$credit_limit(String value) {
        credit_limit = value;
    }

    @Override
    public void realmSet$credit_amount(String value) {
        credit_amount = value;
    }

    @Override
    public void realmSet$is_approved(boolean value) {
        is_approved = value;
    }

    @Override
    public void realmSet$is_rejected(boolean value) {
        is_rejected = value;
    }

    @Override
    public void realmSet$pendingMemberTime(long value) {
        pendingMemberTime = value;
    }

    @Override
    public void realmSet$isGivenFees(boolean value) {
        isGivenFees = value;
    }

    @Override
    public void realmSet$sync(boolean value) {
        sync = value;
    }

    @Override
    public void realmSet$complete(boolean value) {
        complete = value;
    }

    @Override
    public void realmSet$tsync_id(String value) {
        tsync_id = value;
    }

    @Override
    public void realmSet$photo(PhotoRealm value) {
        photo = value;
    }

    @Override
    public void realmSet$remark(String value) {
        remark = value;
    }

    @Override
    public void realmSet$qr_code(String value) {
        qr_code = value;
    }

    @Override
    public void realmSet$survey_response_tsync_id(String value) {
        survey_response_tsync_id = value;
    }

    @Override
    public void realmSet$is_update(boolean value) {
        is_update = value;
    }
}
