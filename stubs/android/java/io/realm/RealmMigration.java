/*
 * Stand-in for Realm's RealmMigration (README "stubs/"). The in-memory stores are made new, in
 * the current schema, so nothing calls migrate here.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
