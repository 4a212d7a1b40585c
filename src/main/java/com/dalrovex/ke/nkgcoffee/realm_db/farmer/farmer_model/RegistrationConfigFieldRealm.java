/*
 * Describes one question in a registration form as a Realm object filled by Gson: its code, text,
 * type, hint, prefix and suffix, validation and calculation formulas, the attributes it depends on
 * or filters by, its order and its group. Almost every accessor passes its field straight through.
 * getId and getCalculation_formula replace null with 0 and an empty string. editable_status is a
 * small bit field that isEditable and isVisible each decode through bitsAsChar on every call, so
 * the two checks can read different bits of one int.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RegistrationConfigFieldRealm extends RealmObject {

    /**
     * The numeric id is the primary key here, unlike the tsync_id-keyed models, so tsync_id
     * further down is a plain field that Realm does not keep unique.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    private Long id;

    @Expose
    @SerializedName("question_code")
    private String question_code;

    @Expose
    @SerializedName("question_text")
    private String question_text;

    @Expose
    @SerializedName("question_type")
    private String question_type;

    @Expose
    @SerializedName("related_model")
    private String related_model;

    @Expose
    @SerializedName("hint")
    private String hint;

    /**
     * Read as bits rather than a flag. isEditable tests the 8s bit and isVisible the 2s bit, and
     * only values 0 to 15 can make either of them true.
     */
    @Expose
    @SerializedName("editable_status")
    private int editable_status;

    /**
     * Boxed, so an absent "is_required" stays null and any caller that unboxes getIs_required must
     * allow for that.
     */
    @Expose
    @SerializedName("is_required")
    private Boolean is_required;

    @Expose
    @SerializedName("question_attribute")
    private String question_attribute;

    @Expose
    @SerializedName("related_attribute")
    private String related_attribute;

    @Expose
    @SerializedName("calculation_formula")
    private String calculation_formula;

    @Expose
    @SerializedName("filter_attribute")
    private String filter_attribute;

    @Expose
    @SerializedName("options")
    private String options;

    @Expose
    @SerializedName("depending_attribute")
    private String depending_attribute;

    @Expose
    @SerializedName("order")

    private Long order;

    @Expose
    @SerializedName("filter_value")
    private Long filter_value;

    @Expose
    @SerializedName("depending_property")
    private String depending_property;

    @Expose
    @SerializedName("validation_error_message")
    private String validation_error_message;

    @Expose
    @SerializedName("depending_on")
    private String depending_on;

    @Expose
    @SerializedName("registration_config")
    private Long registration_config;

    @Expose
    @SerializedName("validation_formula")
    private String validation_formula;

    @Expose
    @SerializedName("group")
    private Long group;

    /**
     * Nested object read from "field_group", which Realm stores as a link to a FieldGroupRealm
     * record.
     */
    @Expose
    @SerializedName("field_group")
    private FieldGroupRealm field_group;

    @Expose
    @SerializedName("question_prefix")
    private String question_prefix;

    @Expose
    @SerializedName("question_suffix")
    private String question_suffix;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    @Expose
    @SerializedName("date_created")
    private Long date_created;

    @Expose
    @SerializedName("registration_config_tsync_id")
    private String registration_config_tsync_id;

    @Expose
    @SerializedName("tsync_id")
    private String tsync_id;
    private String groupTsyncId;

    public String getCalculation_formula() {
        // Returns "" instead of null, so callers can use the formula string without a null check;
        // the other String getters may return null.
        return (calculation_formula != null ? calculation_formula : "");
    }

    public Long getDate_created() {
        return date_created;
    }

    public String getDepending_attribute() {
        return depending_attribute;
    }

    public String getDepending_on() {
        return depending_on;
    }

    public String getDepending_property() {
        return depending_property;
    }

    public int getEditable_status() {
        return editable_status;
    }

    public FieldGroupRealm getField_group() {
        return field_group;
    }

    public String getFilter_attribute() {
        return filter_attribute;
    }

    public Long getFilter_value() {
        return filter_value;
    }

    public Long getGroup() {
        return group;
    }

    public String getGroupTsyncId() {
        return groupTsyncId;
    }

    public String getHint() {
        return hint;
    }

    public Long getId() {
        // Gives 0 for an unset primary key, for example a record built locally before setId is
        // called.
        return (id != null ? id : 0);
    }

    public Boolean getIs_required() {
        return is_required;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public String getOptions() {
        return options;
    }

    public Long getOrder() {
        return order;
    }

    public String getQuestion_attribute() {
        return question_attribute;
    }

    public String getQuestion_code() {
        return question_code;
    }

    public String getQuestion_prefix() {
        return question_prefix;
    }

    public String getQuestion_suffix() {
        return question_suffix;
    }

    public String getQuestion_text() {
        return question_text;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public Long getRegistration_config() {
        return registration_config;
    }

    public String getRegistration_config_tsync_id() {
        return registration_config_tsync_id;
    }

    public String getRelated_attribute() {
        return related_attribute;
    }

    public String getRelated_model() {
        return related_model;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public String getValidation_error_message() {
        return validation_error_message;
    }

    public String getValidation_formula() {
        return validation_formula;
    }

    public void setCalculation_formula(String calculation_formula) {
        this.calculation_formula = calculation_formula;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public void setDepending_attribute(String depending_attribute) {
        this.depending_attribute = depending_attribute;
    }

    public void setDepending_on(String depending_on) {
        this.depending_on = depending_on;
    }

    public void setDepending_property(String depending_property) {
        this.depending_property = depending_property;
    }

    /**
     * Unlike the other setters this one returns the object, so calls can be chained.
     */
    public RegistrationConfigFieldRealm setEditable_status(int editable_status) {
        this.editable_status = editable_status;
        return this;
    }

    public void setField_group(FieldGroupRealm field_group) {
        this.field_group = field_group;
    }

    public void setFilter_attribute(String filter_attribute) {
        this.filter_attribute = filter_attribute;
    }

    public void setFilter_value(Long filter_value) {
        this.filter_value = filter_value;
    }

    public void setGroup(Long group) {
        this.group = group;
    }

    public void setGroupTsyncId(String groupTsyncId) {
        this.groupTsyncId = groupTsyncId;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_required(Boolean is_required) {
        this.is_required = is_required;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public void setQuestion_attribute(String question_attribute) {
        this.question_attribute = question_attribute;
    }

    public void setQuestion_code(String question_code) {
        this.question_code = question_code;
    }

    public void setQuestion_prefix(String question_prefix) {
        this.question_prefix = question_prefix;
    }

    public void setQuestion_suffix(String question_suffix) {
        this.question_suffix = question_suffix;
    }

    public void setQuestion_text(String question_text) {
        this.question_text = question_text;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setRegistration_config(Long registration_config) {
        this.registration_config = registration_config;
    }

    public void setRegistration_config_tsync_id(String registration_config_tsync_id) {
        this.registration_config_tsync_id = registration_config_tsync_id;
    }

    public void setRelated_attribute(String related_attribute) {
        this.related_attribute = related_attribute;
    }

    public void setRelated_model(String related_model) {
        this.related_model = related_model;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public void setValidation_error_message(String validation_error_message) {
        this.validation_error_message = validation_error_message;
    }

    public void setValidation_formula(String validation_formula) {
        this.validation_formula = validation_formula;
    }

    // Editable status as a 4-character binary string, left-padded with zeros
    private char[] bitsAsChar() {
        // Turns the int into its binary digits, most significant first. For example, 10 gives
        // "1010" and 3 gives "11".
        try {
            int status = getEditable_status();
            String s = Integer.toBinaryString(status);
            // Pads short results to four digits so each bit has a fixed index: 2 becomes "10" and
            // then "0010". Longer results are not trimmed, so 16 stays "10000" and a negative
            // value gives 32 digits.
            while (s.length() < 4) {
                s = "0" + s;
            }
            return s.toCharArray();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public boolean isEditable() {
        char[] chars = bitsAsChar();
        // chars[0] is the 8s bit. So 8 ("1000") and 12 ("1100") are editable, while 16 ("10000")
        // fails the length check and is not.
        return chars != null && chars.length == 4 && chars[0] == '1';
    }

    public boolean isVisible() {
        char[] chars = bitsAsChar();
        // chars[2] is the 2s bit. So 2 ("0010") is visible but not editable, and 10 ("1010") is
        // both visible and editable.
        return chars != null && chars.length == 4 && chars[2] == '1';
    }
}
