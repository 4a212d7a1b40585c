/*
 * Declares ModuleQuestionRealm's accessors, eighteen getters followed by their eighteen setters in
 * the same order, for Realm's proxy to implement.
 */
package io.realm;

/**
 * The accessors of ModuleQuestionRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleQuestionRealmRealmProxyInterface {
    /**
     * A field can't be named default, which is a Java keyword, so this name carries a leading
     * underscore and its accessors follow it.
     */
    public String realmGet$_default();
    public String realmGet$constraint();
    public String realmGet$constraint_message();
    public String realmGet$dependency_string();
    public String realmGet$hint();
    public Long realmGet$id();
    /**
     * is_required is a boxed Boolean and may be null, so testing it directly in an if statement
     * throws NullPointerException when it is unset.
     */
    public Boolean realmGet$is_required();
    public Long realmGet$last_updated();
    /**
     * minimum_image_number and repeat_time are boxed Long counts that may be null, so check each
     * one before doing arithmetic with it.
     */
    public Long realmGet$minimum_image_number();
    public Long realmGet$order();
    public Long realmGet$parent();
    public String realmGet$question_code();
    public String realmGet$question_type();
    public Long realmGet$repeat_time();
    public Long realmGet$section();
    public Long realmGet$survey();
    public String realmGet$text();
    public String realmGet$text_bn();
    public void realmSet$_default(String value);
    public void realmSet$constraint(String value);
    public void realmSet$constraint_message(String value);
    public void realmSet$dependency_string(String value);
    public void realmSet$hint(String value);
    public void realmSet$id(Long value);
    public void realmSet$is_required(Boolean value);
    public void realmSet$last_updated(Long value);
    public void realmSet$minimum_image_number(Long value);
    public void realmSet$order(Long value);
    public void realmSet$parent(Long value);
    public void realmSet$question_code(String value);
    public void realmSet$question_type(String value);
    public void realmSet$repeat_time(Long value);
    public void realmSet$section(Long value);
    public void realmSet$survey(Long value);
    public void realmSet$text(String value);
    public void realmSet$text_bn(String value);
}
