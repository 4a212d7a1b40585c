/*
 * Declares the getter and setter pairs for UserRealm's stored fields, including two list links and
 * one single link to other Realm models, for Realm's proxy to implement.
 */
package io.realm;

import com.dalrovex.base.model.realm.AppModuleAssignment;
import com.dalrovex.base.model.realm.HelpDeskRealm;
import com.dalrovex.base.model.realm.LocationTrackInfoRealm;

/**
 * The accessors of UserRealm that a generated proxy would override.
 */
public interface com_dalrovex_base_model_realm_UserRealmRealmProxyInterface {
    /**
     * user_id is a primitive long, so it can't be null and reads as 0 when never set. role_id
     * further down is a boxed Long and may be null.
     */
    public long realmGet$user_id();
    public void realmSet$user_id(long value);
    public String realmGet$user_photo();
    public void realmSet$user_photo(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public Long realmGet$last_login();
    public void realmSet$last_login(Long value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    /**
     * These are lists of linked AppModuleAssignment and HelpDeskRealm objects, and each setter
     * replaces the whole list rather than adding to it.
     */
    public RealmList<AppModuleAssignment> realmGet$appModuleAssignments();
    public void realmSet$appModuleAssignments(RealmList<AppModuleAssignment> value);
    public RealmList<HelpDeskRealm> realmGet$helpDeskRealms();
    public void realmSet$helpDeskRealms(RealmList<HelpDeskRealm> value);
    public LocationTrackInfoRealm realmGet$locationTrackInfoRealm();
    public void realmSet$locationTrackInfoRealm(LocationTrackInfoRealm value);
    public String realmGet$user_type();
    public void realmSet$user_type(String value);
    public String realmGet$role_name();
    public void realmSet$role_name(String value);
    public Long realmGet$role_id();
    public void realmSet$role_id(Long value);
}
