/*
 * Persists one training session as a Realm object keyed by tsync_id, and maps it to and from JSON
 * through the Gson @Expose and @SerializedName names. Most optional Long and String getters turn
 * null into 0 or an empty string. date_created, last_updated, training_time, training_module_name
 * and the list and object links come back as stored and may be null. getModuleName derives a
 * module name by scanning the attached field_list instead of reading the training_module_name
 * column. The two BaseRealm overrides hand out id as the server id and tsync_id as the unique sync
 * key.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.training.training_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.descriptor.Descriptor;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.dalrovex.ke.nkgcoffee.enums.StaticAttributes;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TrainingRealm extends RealmObject implements BaseRealm {

    @Expose
    @SerializedName("date_created")
    private Long date_created;
    @Expose
    @SerializedName("description")
    private String description;
    private Long draft_time;
    @Expose
    @SerializedName("field_list")
    private RealmList<FieldListRealm> field_list;
    @AutoMigration.ChangedFieldType(fieldType = Descriptor.class)
    private Descriptor module;
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("is_draft")
    private boolean is_draft;
    @Expose
    @SerializedName("last_updated")
    private Long last_updated;
    @Expose
    @SerializedName("location")
    private LocationRealm location;
    @Expose
    @SerializedName("on_spot_creation_time")
    private Long on_spot_creation_time;
    @Expose
    @SerializedName("on_spot_update_time")
    private Long on_spot_update_time;
    @Expose
    @SerializedName("participants")
    private RealmList<TrainingParticipantRealm> participants;
    @Expose
    @SerializedName("photo_field_list")
    private RealmList<PhotoRealm> photo_field_list;
    private TrainingProviderRealm provider;
    private boolean complete;
    private boolean sync;
    @Expose
    @SerializedName("to_infrastructure_unit")
    private Long to_infrastructure_unit;
    private String training_module_name;
    @Expose
    @SerializedName("name")
    private String training_name;
    @Expose
    @SerializedName("training_time")
    private Long training_time;
    /**
     * tsync_id is the Realm primary key, so each stored training must have a distinct value; it is
     * also what getUnique_Tsync_id returns.
     */
    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    private String tsync_id;

    /**
     * Realm needs a public no-argument constructor to create managed and unmanaged instances of
     * this class.
     */
    public TrainingRealm() {
    }

    /**
     * Returned as stored, so this can be null, unlike the getters below that default to 0;
     * unboxing it directly would throw a NullPointerException.
     */
    public Long getDate_created() {
        return date_created;
    }

    /**
     * A null description comes back as "", so text callers need no null check.
     */
    public String getDescription() {
        return description != null ? description : "";
    }

    /**
     * For a null draft_time the Long and the int 0 are both promoted to long and the result is
     * reboxed, so this never returns null.
     */
    public Long getDraft_time() {
        return draft_time != null ? draft_time : 0;
    }

    public RealmList<FieldListRealm> getField_list() {
        return field_list;
    }

    /**
     * Same null-to-0 rule as getDraft_time, so a training with no id reports 0.
     */
    public Long getId() {
        return id == null ? 0 : id;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public Descriptor getModule() {
        return module;
    }

    /**
     * Unboxes getId(), which already maps a null id to 0, so this cannot throw on a missing id.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    /**
     * Walks field_list in order and returns the value of the first entry whose key equals the
     * training_module constant's name, ignoring case. For example, keys ["farm",
     * "Training_Module"] return the second entry's value. A null or empty list, or no matching
     * key, gives "".
     */
    public String getModuleName() {
        if (getField_list() != null && getField_list().size() > 0) {
            for (FieldListRealm fieldListRealm : getField_list()) {
                if (fieldListRealm.getKey().equalsIgnoreCase(StaticAttributes.training_module.name())) {
                    return fieldListRealm.getValue();
                }

            }
        }
        return "";
    }

    public Long getOn_spot_creation_time() {
        return on_spot_creation_time == null ? 0 : on_spot_creation_time;
    }

    public Long getOn_spot_update_time() {
        return on_spot_update_time == null ? 0 : on_spot_update_time;
    }

    public RealmList<TrainingParticipantRealm> getParticipants() {
        return participants;
    }

    public RealmList<PhotoRealm> getPhoto_field_list() {
        return photo_field_list;
    }

    public TrainingProviderRealm getProvider() {
        return provider;
    }

    public Long getTo_infrastructure_unit() {
        return to_infrastructure_unit != null ? to_infrastructure_unit : 0;
    }

    /**
     * A separate stored column that getModuleName neither reads nor fills, and it may be null.
     */
    public String getTraining_module_name() {
        return training_module_name;
    }

    public String getTraining_name() {
        return training_name != null ? training_name : "";
    }

    public Long getTraining_time() {
        return training_time;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    /**
     * is_draft is the JSON-exposed draft flag, while complete and sync are local-only flags with
     * plain accessors.
     */
    public boolean is_draft() {
        return is_draft;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isSync() {
        return sync;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDraft_time(Long draft_time) {
        this.draft_time = draft_time;
    }

    public void setField_list(RealmList<FieldListRealm> field_list) {
        this.field_list = field_list;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_draft(boolean is_draft) {
        this.is_draft = is_draft;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    public void setModule(Descriptor module) {
        this.module = module;
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        this.on_spot_creation_time = on_spot_creation_time;
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        this.on_spot_update_time = on_spot_update_time;
    }

    public void setParticipants(RealmList<TrainingParticipantRealm> participants) {
        this.participants = participants;
    }

    public void setPhoto_field_list(RealmList<PhotoRealm> photo_field_list) {
        this.photo_field_list = photo_field_list;
    }

    public void setProvider(TrainingProviderRealm provider) {
        this.provider = provider;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setTo_infrastructure_unit(Long to_infrastructure_unit) {
        this.to_infrastructure_unit = to_infrastructure_unit;
    }

    public void setTraining_module_name(String training_module_name) {
        this.training_module_name = training_module_name;
    }

    public void setTraining_name(String training_name) {
        this.training_name = training_name;
    }

    public void setTraining_time(Long training_time) {
        this.training_time = training_time;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    /**
     * Returns the primary key as-is, so it is null on an object whose tsync_id was never set.
     */
    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }
}
