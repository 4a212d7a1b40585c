/*
 * Holds one answered form field as a Realm record, filled from JSON by Gson under each field's
 * snake_case name. Answers can be a single text and object id or lists of them. The two list
 * fields carry MigratedList marks giving their element types for AutoMigration. tsync_id is the
 * primary key, so no two stored records share it.
 */
package com.dalrovex.base.model;

import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FieldList extends RealmObject {
    @SerializedName("answer_id")
    @Expose
    public Long answer_id;
    @SerializedName("object_id")
    @Expose
    public Long object_id;
    @SerializedName("answer_text")
    @Expose
    public String answer_text;
    @AutoMigration.MigratedList(listType = String.class)
    @SerializedName("answer_text_list")
    @Expose
    public RealmList<String> answer_text_list;
    @AutoMigration.MigratedList(listType = Long.class)
    @SerializedName("object_id_list")
    @Expose
    public RealmList<Long> object_id_list;
    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("question_type")
    @Expose
    public String question_type;
    @SerializedName("question_text")
    @Expose
    public String question_text;
    @SerializedName("photo")
    @Expose
    private PhotoRealm photo;
    @SerializedName("question_id")
    @Expose
    public Long question_id;
    /**
     * Primary key; it is a String, while answer_id, object_id and question_id are plain Long
     * values.
     */
    @SerializedName("tsync_id")
    @Expose
    @PrimaryKey
    public String tsync_id;

}
