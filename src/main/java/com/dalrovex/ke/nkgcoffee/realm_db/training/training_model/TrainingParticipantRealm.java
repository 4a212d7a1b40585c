/*
 * Stores a training participant in Realm: a name, a description, a signature photo and the
 * object_id it refers to, plus local state. complete, sync and training_realm_tsync_id carry no
 * @Expose, so a Gson instance that requires @Expose leaves them out of JSON.
 * training_realm_tsync_id holds the owning training's tsync_id, which TrainingParticipantDao
 * queries on. tsync_id is the primary key.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.training.training_model;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TrainingParticipantRealm extends RealmObject implements BaseRealm {

    @Expose
    @SerializedName("tsync_id")
    @PrimaryKey
    private String tsync_id;

    /**
     * Not exposed to JSON; false until set, like any new boolean field.
     */
    private boolean complete;

    /**
     * Holds the owning training's tsync_id as plain text, so Realm does not clear or remove this
     * value if that training is deleted.
     */
    private String training_realm_tsync_id;

    private boolean sync;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    @Expose
    @SerializedName("date_created")
    private Long date_created;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("signature")
    private PhotoRealm signature;

    /**
     * findParticipantForFarm matches on this field, together with the training id.
     */
    @Expose
    @SerializedName("object_id")
    private Long object_id;


    public TrainingParticipantRealm() {
    }

    /**
     * @return The date_created
     */

    public Long getDate_created() {
        return date_created;
    }

    /**
     * @param date_created The date_created
     */

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    /**
     * @return The description
     */

    public String getDescription() {
        return description;
    }

    /**
     * @param description The description
     */

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The lastUpdated
     */

    public Long getLast_updated() {
        return last_updated;
    }

    /**
     * @param last_updated The last_updated
     */

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    /**
     * @return The name
     */

    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The objectId
     */

    public Long getObject_id() {
        // A null object_id reads as 0, so getServer_id can unbox it without a null check; an unset
        // value and 0 look the same here.
        return object_id != null ? object_id : 0L;
    }

    public long getServer_id() {
        return getObject_id();
    }

    /**
     * @param object_id The object_id
     */

    public void setObject_id(Long object_id) {
        this.object_id = object_id;
    }

    /**
     * @return The signature
     */

    public PhotoRealm getSignature() {
        return signature;
    }

    /**
     * @param signature The signature
     */

    public void setSignature(PhotoRealm signature) {
        this.signature = signature;
    }

    /**
     * @return The tsyncId
     */

    public String getTsync_id() {
        return tsync_id;
    }

    /**
     * @param tsync_id The tsync_id
     */

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    public String getTraining_realm_tsync_id() {
        return training_realm_tsync_id;
    }

    public void setTraining_realm_tsync_id(String training_realm_tsync_id) {
        this.training_realm_tsync_id = training_realm_tsync_id;
    }


    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isSync() {
        return sync;
    }

    /**
     * On a managed object this must be called inside a write transaction.
     */
    public void setSync(boolean sync) {
        this.sync = sync;
    }

}
