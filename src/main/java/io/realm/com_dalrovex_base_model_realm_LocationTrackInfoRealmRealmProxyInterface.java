package io.realm;

/**
 * The accessors of LocationTrackInfoRealm that a generated proxy would override.
 */
public interface com_dalrovex_base_model_realm_LocationTrackInfoRealmRealmProxyInterface {
    public int realmGet$start();
    public void realmSet$start(int value);
    public int realmGet$end();
    public void realmSet$end(int value);
}
