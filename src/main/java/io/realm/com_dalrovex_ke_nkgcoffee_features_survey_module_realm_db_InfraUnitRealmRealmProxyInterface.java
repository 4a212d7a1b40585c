/*
 * Declares InfraUnitRealm's accessors, all getters first and then the setters in the same order,
 * for Realm's proxy to implement.
 */
package io.realm;

/**
 * The accessors of InfraUnitRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_InfraUnitRealmRealmProxyInterface {
    /**
     * active is the only primitive here. Every other field is a boxed type or a list and may be
     * null.
     */
    public boolean realmGet$active();
    /**
     * A RealmList of Integer holds plain values stored in the object, not links to other Realm
     * objects.
     */
    public RealmList<Integer> realmGet$activeDays();
    public String realmGet$address();
    public Long realmGet$assigned_level();
    public Long realmGet$date_created();
    public Long realmGet$id();
    public Long realmGet$last_updated();
    public String realmGet$name();
    public Long realmGet$parent();
    public String realmGet$short_name();
    public String realmGet$tsync_id();
    public void realmSet$active(boolean value);
    public void realmSet$activeDays(RealmList<Integer> value);
    public void realmSet$address(String value);
    public void realmSet$assigned_level(Long value);
    public void realmSet$date_created(Long value);
    public void realmSet$id(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$name(String value);
    public void realmSet$parent(Long value);
    public void realmSet$short_name(String value);
    public void realmSet$tsync_id(String value);
}
