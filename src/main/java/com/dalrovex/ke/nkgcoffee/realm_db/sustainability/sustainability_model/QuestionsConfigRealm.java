/*
 * Describes one node of a sustainability questionnaire as a Realm object that Gson maps to and
 * from JSON through the serialized names on its fields. Nodes form a tree: each holds its child
 * nodes in the questions list and names its parent only by numeric id, with an is_section flag
 * kept alongside. A node carries its prompt texts, whether a comment or photo must be given, the
 * compliances that apply, and is keyed in Realm by its tsync_id string. QuestionsAnswerRealm links
 * to these nodes for both the question answered and its parent, and both classes implement
 * BaseRealm the same way.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class QuestionsConfigRealm extends RealmObject implements BaseRealm{


    @SerializedName("question_text")
    @Expose
    private String question_text;
    @SerializedName("order")
    @Expose
    private Long order;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("photo_description")
    @Expose
    private String photo_description;
    @SerializedName("comment_required")
    @Expose
    private Boolean comment_required;
    /**
     * Child nodes of this same class, so nesting can go to any depth; the getter returns the list
     * itself, null if never set, and on a managed object Realm allows changing it only inside a
     * write transaction.
     */
    @SerializedName("questions")
    @Expose
    private RealmList<QuestionsConfigRealm> questions;
    @SerializedName("photo_required")
    @Expose
    private Boolean photo_required;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("alert_text")
    @Expose
    private String alert_text;
    @SerializedName("date_created")
    @Expose
    private Long date_created;
    @SerializedName("dartboard_text")
    @Expose
    private String dartboard_text;
    /**
     * Only the parent's numeric id is kept, so the parent node has to be looked up by id;
     * QuestionsAnswerRealm instead links its parent object directly.
     */
    @SerializedName("parent")
    @Expose
    private Long parent;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("photo")
    @Expose
    private PhotoRealm photo;
    @SerializedName("version")
    @Expose
    private Long version;
    /**
     * All compliances attached to this node, while an answer holds a single ComplianceRealm
     * instead of a list.
     */
    @SerializedName("compliances")
    @Expose
    private RealmList<ComplianceRealm> compliances;
    @SerializedName("is_section")
    @Expose
    private Boolean is_section;

    /**
     * Uses the same JSON name, comment, that QuestionsAnswerRealm uses for the answer's comment.
     */
    @SerializedName("comment")
    @Expose
    private String comment;


    /**
     * Realm's primary key, so its value must be unique among stored nodes; getUnique_Tsync_id
     * returns it.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    public String getQuestion_text() {
        return question_text;
    }

    public void setQuestion_text(String question_text) {
        this.question_text = question_text;
    }

    public Long getOrder() {
        return order;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    /**
     * A null id comes back as 0L, which lets getServer_id unbox it into a long without throwing.
     */
    public Long getId() {
        return id==null?0:id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhoto_description() {
        return photo_description;
    }

    public void setPhoto_description(String photo_description) {
        this.photo_description = photo_description;
    }

    /**
     * A missing comment_required counts as false, so a node whose JSON omitted the flag does not
     * demand a comment; Gson and Realm both work on the field, so the getter's different name does
     * not affect mapping.
     */
    public Boolean isCommentRequired() {
        return comment_required==null?false:comment_required;
    }

    public void setComment_required(Boolean comment_required) {
        this.comment_required = comment_required;
    }

    public RealmList<QuestionsConfigRealm> getQuestions() {
        return questions;
    }

    public void setQuestions(RealmList<QuestionsConfigRealm> questions) {
        this.questions = questions;
    }

    /**
     * A missing photo_required counts as false in the same way, so a null flag never makes a photo
     * mandatory.
     */
    public Boolean isPhotoRequired() {
        return photo_required==null?false:photo_required;
    }

    public void setPhoto_required(Boolean photo_required) {
        this.photo_required = photo_required;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public String getAlert_text() {
        return alert_text;
    }

    public void setAlert_text(String alert_text) {
        this.alert_text = alert_text;
    }

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public String getDartboard_text() {
        return dartboard_text;
    }

    public void setDartboard_text(String dartboard_text) {
        this.dartboard_text = dartboard_text;
    }

    public Long getParent() {
        return parent;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public RealmList<ComplianceRealm> getCompliances() {
        return compliances;
    }

    public void setCompliances(RealmList<ComplianceRealm> compliances) {
        this.compliances = compliances;
    }

    /**
     * Returns the raw Boolean, which may be null, unlike isCommentRequired and isPhotoRequired;
     * unboxing it directly can throw a NullPointerException.
     */
    public Boolean getIs_section() {
        return is_section;
    }

    public void setIs_section(Boolean is_section) {
        this.is_section = is_section;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * BaseRealm's numeric identity; an unset id shows as 0 through getId, the same rule
     * QuestionsAnswerRealm follows.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }
}
