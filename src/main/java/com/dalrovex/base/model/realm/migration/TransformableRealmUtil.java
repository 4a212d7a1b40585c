package com.dalrovex.base.model.realm.migration;

import io.realm.RealmModel;

/**
 * Holds the model classes whose stored data a migration transforms.
 */
public class TransformableRealmUtil {

    private static Class<? extends RealmModel>[] realmModels;

    public static void setRealmModels(Class<? extends RealmModel>[] models) {
        realmModels = models;
    }
}
