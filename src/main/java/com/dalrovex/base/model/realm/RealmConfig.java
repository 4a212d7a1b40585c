package com.dalrovex.base.model.realm;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The configuration a data class opens when it was handed no open Realm.
 */
public class RealmConfig {

    public static RealmConfiguration getConfiguration() {
        return Realm.getDefaultConfiguration();
    }
}
