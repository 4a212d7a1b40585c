/*
 * Declares SurveyGroupRealm's accessors for Realm's proxy to implement.
 */
package io.realm;

/**
 * The accessors of SurveyGroupRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyGroupRealmRealmProxyInterface {
    public String realmGet$group_name();
    public Long realmGet$id();
    public Long realmGet$last_updated();
    /**
     * publish_flag is a boxed Boolean, so it can be null as well as true or false, and unboxing a
     * null throws.
     */
    public Boolean realmGet$publish_flag();
    public Long realmGet$total_versions();
    public void realmSet$group_name(String value);
    public void realmSet$id(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$publish_flag(Boolean value);
    public void realmSet$total_versions(Long value);
}
