/*
 * Declares ModuleSurveyResponseRealm's accessors, including two list fields and a single
 * LocationRealm link, for Realm's proxy to implement. Getters and setters sit in pairs, except
 * that the respondent_client pair is split around the respondent_client_tsync_id accessors.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

/**
 * The accessors of ModuleSurveyResponseRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxyInterface {
    public Long realmGet$created_by();
    public void realmSet$created_by(Long value);
    public String realmGet$creator_name();
    public void realmSet$creator_name(String value);
    /**
     * photos and questions use a raw RealmList, so the element type isn't checked here and callers
     * must cast each element they read.
     */
    public RealmList realmGet$photos();
    public void realmSet$photos(RealmList value);
    public RealmList realmGet$questions();
    public void realmSet$questions(RealmList value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$on_spot_update_time(Long value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_creation_time(Long value);
    /**
     * This is a single link to a LocationRealm, and it is null when none is set.
     */
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public Long realmGet$survey();
    public void realmSet$survey(Long value);
    public Long realmGet$survey_time();
    public void realmSet$survey_time(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * respondent_client is a boxed Long and respondent_client_tsync_id is a separate String. Both
     * may be null.
     */
    public Long realmGet$respondent_client();
    public String realmGet$respondent_client_tsync_id();
    public void realmSet$respondent_client_tsync_id(String value);
    public void realmSet$respondent_client(Long value);
    public Long realmGet$respondent_unit();
    public void realmSet$respondent_unit(Long value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
}
