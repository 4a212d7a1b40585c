/*
 * Stores a start and an end int for Realm. UserRealm holds one of these. Both values default to
 * -1.
 */
package com.dalrovex.base.model.realm;

import io.realm.RealmObject;
import io.realm.com_dalrovex_base_model_realm_LocationTrackInfoRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LocationTrackInfoRealm extends RealmObject
        implements com_dalrovex_base_model_realm_LocationTrackInfoRealmRealmProxyInterface {

    private int start;

    private int end;

    public LocationTrackInfoRealm(){
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets start and end to -1 instead of Java's default 0, after context injection so that a
        // proxy has its context when the setters write.
        realmSet$start(-1);
        realmSet$end(-1);
    }

    @Override
    public int realmGet$start() {
        return start;
    }

    @Override
    public void realmSet$start(int start) {
        this.start = start;
    }

    @Override
    public int realmGet$end() {
        return end;
    }

    @Override
    public void realmSet$end(int end) {
        this.end = end;
    }
}
