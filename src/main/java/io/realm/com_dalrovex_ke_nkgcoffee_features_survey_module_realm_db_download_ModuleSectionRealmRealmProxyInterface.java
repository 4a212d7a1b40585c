/*
 * Declares ModuleSectionRealm's accessors, getters then setters, for Realm's proxy to implement.
 */
package io.realm;

/**
 * The accessors of ModuleSectionRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleSectionRealmRealmProxyInterface {
    /**
     * Every field here is a boxed type, so each getter may return null. name and name_bn are
     * separate Strings.
     */
    public String realmGet$code();
    public Long realmGet$id();
    public Long realmGet$last_updated();
    public String realmGet$name();
    public String realmGet$name_bn();
    public Long realmGet$order();
    public Long realmGet$survey();
    public void realmSet$code(String value);
    public void realmSet$id(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$name(String value);
    public void realmSet$name_bn(String value);
    public void realmSet$order(Long value);
    public void realmSet$survey(Long value);
}
