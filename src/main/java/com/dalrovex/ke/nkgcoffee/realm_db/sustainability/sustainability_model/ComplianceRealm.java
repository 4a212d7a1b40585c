/*
 * Stores one answer option for a question as a Realm object keyed by tsync id, with the numeric
 * question id it belongs to, a weight, a color and an order. It also holds a local check flag that
 * Gson does not map. AuditRealm averages these weights and picks a color by them, and
 * ComplianceDao finds the checked option for a question.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model;

import com.dalrovex.base.model.realm.BaseRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ComplianceRealm extends RealmObject implements BaseRealm {

    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    @SerializedName("id")
    @Expose
    private Long id;

    /**
     * Numeric question id, matched by ComplianceDao.findCheckedCompliance.
     */
    @SerializedName("question")
    @Expose
    private Long question;

    @SerializedName("question_title")
    @Expose
    private String question_title;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * May be null; AuditRealm then counts it as 0 in the average and skips it when matching a
     * color.
     */
    @SerializedName("weight")
    @Expose
    private Long weight; 

    @SerializedName("order")
    @Expose
    private Long order;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("date_created")
    @Expose
    private Long date_created;

    @SerializedName("version")
    @Expose
    private Long version;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    /**
     * Has no Gson annotations, so it is set locally; ComplianceDao looks up the option of a
     * question with this set to true.
     */
    private boolean check;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public Long getId() {
        // Unlike AuditRealm.getId, returns null when no id is set.
        return id;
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

    public Long getOrder() {
        return order;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public Long getQuestion() {
        return question;
    }

    public void setQuestion(Long question) {
        this.question = question;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Long getWeight() {
        return weight;
    }

    public void setWeight(Long weight) {
        this.weight = weight;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    @Override
    public long getServer_id() {
        // Always 0, whatever id holds; getId is not consulted.
        return 0;
    }
}
