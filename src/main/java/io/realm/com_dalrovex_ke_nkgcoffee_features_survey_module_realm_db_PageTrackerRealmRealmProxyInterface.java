/*
 * Declares PageTrackerRealm's accessors for Realm's proxy to implement.
 */
package io.realm;

/**
 * The accessors of PageTrackerRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_PageTrackerRealmRealmProxyInterface {
    public String realmGet$parentTsyncId();
    /**
     * previousPage is a primitive int that reads 0 until set, while the two question fields are
     * boxed Long and may be null.
     */
    public int realmGet$previousPage();
    public Long realmGet$previousQuestion();
    public Long realmGet$question();
    public void realmSet$parentTsyncId(String value);
    public void realmSet$previousPage(int value);
    public void realmSet$previousQuestion(Long value);
    public void realmSet$question(Long value);
}
