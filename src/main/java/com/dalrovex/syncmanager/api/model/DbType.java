package com.dalrovex.syncmanager.api.model;

/**
 * Which Realm a download is written to: the default one or the configuration the sync was given.
 */
public enum DbType {
    DEFAULT_DB, CUSTOM_DB
}
