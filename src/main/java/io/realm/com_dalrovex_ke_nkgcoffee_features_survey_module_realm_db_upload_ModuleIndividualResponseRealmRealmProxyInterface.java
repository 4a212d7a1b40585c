/*
 * Declares ModuleIndividualResponseRealm's accessors for Realm's proxy to implement.
 */
package io.realm;

/**
 * The accessors of ModuleIndividualResponseRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxyInterface {
    public Long realmGet$answer();
    public void realmSet$answer(Long value);
    public String realmGet$answer_text();
    public void realmSet$answer_text(String value);
    /**
     * complete and sync are primitive, so they can never be null.
     */
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    /**
     * index is the only Integer among these fields and is boxed, so it may be null, and unboxing
     * it into an int without a check throws NullPointerException.
     */
    public Integer realmGet$index();
    public void realmSet$index(Integer value);
    public String realmGet$parent_tsync_id();
    public void realmSet$parent_tsync_id(String value);
    public Long realmGet$question();
    public void realmSet$question(Long value);
    public String realmGet$question_text();
    public void realmSet$question_text(String value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
}
