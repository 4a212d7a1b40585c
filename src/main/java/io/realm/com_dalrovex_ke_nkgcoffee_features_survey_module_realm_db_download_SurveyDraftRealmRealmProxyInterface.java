/*
 * Declares SurveyDraftRealm's accessors, ten getters then ten setters in matching order, for
 * Realm's proxy to implement.
 */
package io.realm;

/**
 * The accessors of SurveyDraftRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyDraftRealmRealmProxyInterface {
    /**
     * Every field except name is a boxed Long that may be null. client_level,
     * infrastructure_unit_level, product, status, survey_group and version are stored as bare
     * numbers, not as links to Realm objects.
     */
    public Long realmGet$client_level();
    public Long realmGet$date_published();
    public Long realmGet$id();
    public Long realmGet$infrastructure_unit_level();
    public Long realmGet$last_updated();
    public String realmGet$name();
    public Long realmGet$product();
    public Long realmGet$status();
    public Long realmGet$survey_group();
    public Long realmGet$version();
    public void realmSet$client_level(Long value);
    public void realmSet$date_published(Long value);
    public void realmSet$id(Long value);
    public void realmSet$infrastructure_unit_level(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$name(String value);
    public void realmSet$product(Long value);
    public void realmSet$status(Long value);
    public void realmSet$survey_group(Long value);
    public void realmSet$version(Long value);
}
