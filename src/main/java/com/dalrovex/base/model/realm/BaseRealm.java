package com.dalrovex.base.model.realm;

import io.realm.RealmModel;

/**
 * A model the upload sync sends: its id on the server and the tsync id it is known by here.
 */
public interface BaseRealm extends RealmModel {

    long getServer_id();

    String getUnique_Tsync_id();
}
