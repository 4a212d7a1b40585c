/*
 * Stores one answer to a sustainability question as a Realm object that Gson can also map to and
 * from JSON through the serialized names on its fields. An answer links to the
 * QuestionsConfigRealm it answers and to a parent QuestionsConfigRealm, holds one ComplianceRealm,
 * a comment and a photo, and is keyed in Realm by its tsync_id string. The BaseRealm methods at
 * the end report the numeric server id and that tsync key, so code written against BaseRealm
 * handles answers and question configs alike. Two further string fields carry no Gson annotations
 * and hold tsync ids of other records.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class QuestionsAnswerRealm extends RealmObject implements BaseRealm {

    @SerializedName("question")
    @Expose
    private QuestionsConfigRealm question;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("photo")
    @Expose
    private PhotoRealm photo;
    @SerializedName("version")
    @Expose
    private Long version;
    @SerializedName("compliances")
    @Expose
    private ComplianceRealm compliances;
    @SerializedName("order")
    @Expose
    private Long order;
    @SerializedName("is_section")
    @Expose
    private Boolean is_section;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
    /**
     * The parent is a full QuestionsConfigRealm object here, whereas QuestionsConfigRealm stores
     * its own parent only as a Long id.
     */
    @SerializedName("parent")
    @Expose
    private QuestionsConfigRealm parent;
    /**
     * Realm's primary key, so its value must be unique among stored answers; getUnique_Tsync_id
     * reports this string, not the numeric id.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    private String releted_question_tsync_id;

    private String sustainability_tsync_id;

    public QuestionsConfigRealm getQuestion() {
        return question;
    }

    public void setQuestion(QuestionsConfigRealm question) {
        this.question = question;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public PhotoRealm getPhoto() {
        return photo;
    }

    public void setPhoto(PhotoRealm photo) {
        this.photo = photo;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public ComplianceRealm getCompliances() {
        return compliances;
    }

    public void setCompliances(ComplianceRealm compliances) {
        this.compliances = compliances;
    }

    public Long getOrder() {
        return order;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public Boolean getIs_section() {
        return is_section;
    }

    public void setIs_section(Boolean is_section) {
        this.is_section = is_section;
    }

    /**
     * A null id comes back as 0L, and getServer_id relies on this to unbox into a long without a
     * NullPointerException.
     */
    public Long getId() {
        return id==null?0:id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public QuestionsConfigRealm getParent() {
        return parent;
    }

    public void setParent(QuestionsConfigRealm parent) {
        this.parent = parent;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public String getReleted_question_tsync_id() {
        return releted_question_tsync_id;
    }

    public void setReleted_question_tsync_id(String releted_question_tsync_id) {
        this.releted_question_tsync_id = releted_question_tsync_id;
    }

    /**
     * BaseRealm's numeric identity; because getId maps null to 0, callers cannot tell an unset id
     * from a stored id of 0.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    public String getSustainability_tsync_id() {
        return sustainability_tsync_id;
    }

    public void setSustainability_tsync_id(String sustainability_tsync_id) {
        this.sustainability_tsync_id = sustainability_tsync_id;
    }

}
