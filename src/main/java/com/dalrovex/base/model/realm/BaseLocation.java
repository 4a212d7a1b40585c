package com.dalrovex.base.model.realm;

import java.util.List;

import io.realm.RealmModel;

/**
 * A model whose upload carries a list of location points, sent in chunks.
 */
public interface BaseLocation extends BaseRealm {

    <T extends RealmModel> List<T> getLocations();
}
