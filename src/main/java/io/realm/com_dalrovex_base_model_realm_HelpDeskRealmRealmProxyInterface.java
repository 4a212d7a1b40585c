package io.realm;

/**
 * The accessors of HelpDeskRealm that a generated proxy would override.
 */
public interface com_dalrovex_base_model_realm_HelpDeskRealmRealmProxyInterface {
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
