/*
 * Declares the getter and setter pairs for SpecialExecutionCommandRealm's stored fields, which
 * Realm's proxy implements to route access to the managed object.
 */
package io.realm;

/**
 * The accessors of SpecialExecutionCommandRealm that a generated proxy would override.
 */
public interface com_dalrovex_base_model_realm_SpecialExecutionCommandRealmRealmProxyInterface {
    /**
     * All five time fields are boxed Long, so each may be null when unset, and code that unboxes
     * one into a long must check first.
     */
    public Long realmGet$action_time();
    public void realmSet$action_time(Long value);
    public Long realmGet$execution_validity_end_time();
    public void realmSet$execution_validity_end_time(Long value);
    public Long realmGet$execution_validity_begin_time();
    public void realmSet$execution_validity_begin_time(Long value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$imei_number();
    public void realmSet$imei_number(String value);
    public String realmGet$command_body();
    public void realmSet$command_body(String value);
    public Long realmGet$user();
    public void realmSet$user(Long value);
    public Long realmGet$execution_status();
    public void realmSet$execution_status(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    /**
     * sync and complete are boxed Boolean here, unlike the primitive flags in the other models.
     * They can be null, and unboxing a null one throws NullPointerException.
     */
    public Boolean realmGet$sync();
    public void realmSet$sync(Boolean value);
    public Boolean realmGet$complete();
    public void realmSet$complete(Boolean value);
}
