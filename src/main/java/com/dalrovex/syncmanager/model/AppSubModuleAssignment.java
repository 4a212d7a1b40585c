/*
 * Holds one record read from JSON by Gson, matching each field to the key named in its
 * @SerializedName, and stored by Realm because the class extends RealmObject. Each field has a
 * plain getter and setter, and nothing is checked or derived along the way.
 */
package com.dalrovex.syncmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class AppSubModuleAssignment extends RealmObject {

    /**
     * These are boxed Long fields rather than long, so a key missing from the JSON leaves access,
     * id or weight as null instead of 0, and callers must handle null.
     */
    @SerializedName("access")
    @Expose
    public Long access;
    @SerializedName("access_key")
    @Expose
    public String access_key;
    /**
     * The id field has no Realm primary-key annotation, so Realm does not reject two stored rows
     * with the same id.
     */
    @SerializedName("id")
    @Expose
    public Long id;
    @SerializedName("label")
    @Expose
    public String label;
    @SerializedName("label_translated")
    @Expose
    public String label_translated;
    @SerializedName("module")
    @Expose
    public String module;
    @SerializedName("module_category")
    @Expose
    public String module_category;
    @SerializedName("weight")
    @Expose
    public Long weight;

    public Long getAccess() {
        return access;
    }

    public void setAccess(Long access) {
        this.access = access;
    }

    public String getAccess_key() {
        return access_key;
    }

    public void setAccess_key(String access_key) {
        this.access_key = access_key;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel_translated() {
        return label_translated;
    }

    public void setLabel_translated(String label_translated) {
        this.label_translated = label_translated;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getModule_category() {
        return module_category;
    }

    public void setModule_category(String module_category) {
        this.module_category = module_category;
    }

    public Long getWeight() {
        return weight;
    }

    public void setWeight(Long weight) {
        this.weight = weight;
    }
}
