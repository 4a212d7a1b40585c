/*
 * Declares ModuleAnswerRealm's accessors, getters then setters, for Realm's proxy to implement.
 */
package io.realm;

/**
 * The accessors of ModuleAnswerRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxyInterface {
    public String realmGet$answer_type();
    public Long realmGet$id();
    public Long realmGet$last_updated();
    public Long realmGet$order();
    public String realmGet$text();
    /**
     * text_bn is a separate nullable String beside text, and order is a boxed Long that may also
     * be null.
     */
    public String realmGet$text_bn();
    public Long realmGet$question();
    public void realmSet$answer_type(String value);
    public void realmSet$id(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$order(Long value);
    public void realmSet$text(String value);
    public void realmSet$text_bn(String value);
    public void realmSet$question(Long value);
}
