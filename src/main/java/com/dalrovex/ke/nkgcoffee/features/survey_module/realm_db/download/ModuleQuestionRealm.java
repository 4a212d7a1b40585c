/*
 * Holds one survey question downloaded as JSON and kept in Realm, keyed by a primary-key id. It
 * stores the question text in two languages, hint, type, dependency and constraint strings, order,
 * section, parent, repeat count, required flag and image minimum. Gson maps JSON keys to fields
 * through @SerializedName, and getters go through the realmGet$ accessors so a Realm proxy can
 * serve stored values. Null numbers and flags come back as defaults, but in two styles: some
 * getters persist the default through realmSet$, while others only return it.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleQuestionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModuleQuestionRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleQuestionRealmRealmProxyInterface {
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("text_bn")
    @Expose
    private String text_bn;
    @SerializedName("hint")
    @Expose
    private String hint;
    @SerializedName("question_type")
    @Expose
    private String question_type;
    @SerializedName("dependency_string")
    @Expose
    private String dependency_string;
    @SerializedName("order")
    @Expose
    private Long order;
    @SerializedName("repeat_time")
    @Expose
    private Long repeat_time;
    @SerializedName("survey")
    @Expose
    private Long survey;
    @SerializedName("is_required")
    @Expose
    private Boolean is_required;
    @SerializedName("section")
    @Expose
    private Long section;
    @SerializedName("default")
    @Expose
    private String _default;
    @SerializedName("constraint")
    @Expose
    private String constraint;
    @SerializedName("constraint_message")
    @Expose
    private String constraint_message;
    @SerializedName("parent")
    @Expose
    private Long parent;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("minimum_image_number")
    @Expose
    private Long minimum_image_number;

    @SerializedName("question_code")
    @Expose
    private String question_code;

    /**
     * Only a proxy subclass created by Realm runs the context injection; an instance made with new
     * stays unmanaged until it is copied into a Realm.
     */
    public ModuleQuestionRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null id is replaced by 0L and stored via realmSet$; on a managed object that write needs
     * an open write transaction.
     */
    public Long getId() {
        if(realmGet$id()==null){
            realmSet$id(0L);
        }
        return realmGet$id();
    }
    public String getText() {
        return realmGet$text();
    }
    public String getText_bn() {
        return realmGet$text_bn();
    }
    public String getHint() {
        return realmGet$hint();
    }
    public String getQuestion_type() {
        return realmGet$question_type();
    }
    public String getDependency_string() {
        return realmGet$dependency_string();
    }
    /**
     * Same write-back as getId: a null order becomes 0L and is stored.
     */
    public Long getOrder() {
        if(realmGet$order()==null){
            realmSet$order(0L);
        }
        return realmGet$order();
    }
    /**
     * A missing is_required is treated as not required, and false is written back so later reads
     * see a non-null value.
     */
    public Boolean getIs_required() {
        if(realmGet$is_required()==null){
            realmSet$is_required(false);
        }
        return realmGet$is_required();
    }
    /**
     * A null section becomes 0L and is stored, as in getId.
     */
    public Long getSection() {
        if(realmGet$section()==null){
            realmSet$section(0L);
        }
        return realmGet$section();
    }
    public String getConstraint() {
        return realmGet$constraint();
    }
    public String getConstraint_message() {
        return realmGet$constraint_message();
    }
    public String getQuestion_code() {
        return realmGet$question_code();
    }
    /**
     * Unlike getId, the 0L default for a missing parent is only returned, not written back, so
     * this can be called outside a write transaction and the stored value stays null.
     */
    public Long getParent() {
        if(realmGet$parent()==null){
            return 0L;
        }

        return realmGet$parent();
    }

    /**
     * Also read-only: a missing minimum_image_number reads as 0L without touching the stored
     * field.
     */
    public Long getMinimum_image_number() {
        if(realmGet$minimum_image_number()==null){
            return 0L;
        }

        return realmGet$minimum_image_number();
    }

    /**
     * A missing repeat_time reads as -1L rather than 0L, which keeps it apart from a stored 0;
     * nothing is written back.
     */
    public Long getRepeat_time() {
        if(realmGet$repeat_time()==null){
            return -1L;
        }

        return realmGet$repeat_time();
    }




    /**
     * These raw proxy-interface accessors return the plain fields, nulls included, and a Realm
     * proxy overrides them to read and write the database.
     */
    @Override
    public String realmGet$_default() {
        return _default;
    }

    @Override
    public String realmGet$constraint() {
        return constraint;
    }

    @Override
    public String realmGet$constraint_message() {
        return constraint_message;
    }

    @Override
    public String realmGet$dependency_string() {
        return dependency_string;
    }

    @Override
    public String realmGet$hint() {
        return hint;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public Boolean realmGet$is_required() {
        return is_required;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public Long realmGet$minimum_image_number() {
        return minimum_image_number;
    }

    @Override
    public Long realmGet$order() {
        return order;
    }

    @Override
    public Long realmGet$parent() {
        return parent;
    }

    @Override
    public String realmGet$question_code() {
        return question_code;
    }

    @Override
    public String realmGet$question_type() {
        return question_type;
    }

    @Override
    public Long realmGet$repeat_time() {
        return repeat_time;
    }

    @Override
    public Long realmGet$section() {
        return section;
    }

    @Override
    public Long realmGet$survey() {
        return survey;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$text_bn() {
        return text_bn;
    }

    /**
     * Setters store the value as given, with no null or range check; on a managed proxy they must
     * run inside a write transaction.
     */
    @Override
    public void realmSet$_default(String _default) {
        this._default = _default;
    }

    @Override
    public void realmSet$constraint(String constraint) {
        this.constraint = constraint;
    }

    @Override
    public void realmSet$constraint_message(String constraint_message) {
        this.constraint_message = constraint_message;
    }

    @Override
    public void realmSet$dependency_string(String dependency_string) {
        this.dependency_string = dependency_string;
    }

    @Override
    public void realmSet$hint(String hint) {
        this.hint = hint;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_required(Boolean is_required) {
        this.is_required = is_required;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    @Override
    public void realmSet$minimum_image_number(Long minimum_image_number) {
        this.minimum_image_number = minimum_image_number;
    }

    @Override
    public void realmSet$order(Long order) {
        this.order = order;
    }

    @Override
    public void realmSet$parent(Long parent) {
        this.parent = parent;
    }

    @Override
    public void realmSet$question_code(String question_code) {
        this.question_code = question_code;
    }

    @Override
    public void realmSet$question_type(String question_type) {
        this.question_type = question_type;
    }

    @Override
    public void realmSet$repeat_time(Long repeat_time) {
        this.repeat_time = repeat_time;
    }

    @Override
    public void realmSet$section(Long section) {
        this.section = section;
    }

    @Override
    public void realmSet$survey(Long survey) {
        this.survey = survey;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$text_bn(String text_bn) {
        this.text_bn = text_bn;
    }
}
