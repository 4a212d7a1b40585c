/*
 * Stores one answered registration field as a Realm object keyed by tsync_id, with a key and value
 * pair, the numeric registration field it answers, its question type and an optional related model
 * name and key. FarmerRegistrationRealm holds these rows in its field_list. The
 * registrationTsyncId field has no Expose, so it is filled in through its setter rather than from
 * JSON read by a Gson that requires Expose.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FieldListRealm extends RealmObject {

    /**
     * Attributes
     */
    @ PrimaryKey
    @ SerializedName("tsync_id")
    @ Expose
    private String tsync_id;

    /**
     * Key and value are both kept as strings, whatever the question type is.
     */
    @ SerializedName("key")
    @ Expose
    private String key;

    /**
     * A boxed Long, so it can be null when the JSON omits it.
     */
    @ SerializedName("registration_field")
    @ Expose
    private Long registration_field;

    @ SerializedName("value")
    @ Expose
    private String value;

    @ SerializedName("question_type")
    @ Expose
    private String question_type;

    /**
     * Together with related_model_pk, names a related record by model name and numeric key; both
     * may be null.
     */
    @ SerializedName("related_model")
    @ Expose
    private String related_model;

    @ SerializedName("related_model_pk")
    @ Expose
    private Long related_model_pk;

    /**
     * Not mapped from JSON; callers set it through setRegistrationTsyncId.
     */
    private String registrationTsyncId;

    /**
     * Realm needs a public no-argument constructor for its model classes.
     */
    public FieldListRealm() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getRegistrationTsyncId() {
        return registrationTsyncId;
    }

    public void setRegistrationTsyncId(String registrationTsyncId) {
        this.registrationTsyncId = registrationTsyncId;
    }

    public Long getRegistration_field() {
        return registration_field;
    }

    public void setRegistration_field(Long registration_field) {
        this.registration_field = registration_field;
    }

    public String getRelated_model() {
        return related_model;
    }

    public void setRelated_model(String related_model) {
        this.related_model = related_model;
    }

    public Long getRelated_model_pk() {
        return related_model_pk;
    }

    public void setRelated_model_pk(Long related_model_pk) {
        this.related_model_pk = related_model_pk;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
