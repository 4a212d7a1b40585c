package com.dalrovex.base.model.realm.migration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashMap;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * The migration of a Realm file to the current schema: the app's hooks run before and after it.
 * The annotations tell it what a field holds where the declared type does not say.
 */
public abstract class AutoMigration implements RealmMigration {

    /** The element class of a RealmList field. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface MigratedList {
        Class<?> listType();
    }

    /** The class a field holds since its stored type changed. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ChangedFieldType {
        Class<?> fieldType();
    }

    public abstract void preMigration(DynamicRealm realm, RealmSchema schema, long oldVersion, long newVersion);

    public abstract void postMigration(DynamicRealm realm, RealmSchema schema, long oldVersion, long newVersion);

    /** Class name to {old field name: new field name}. */
    public abstract HashMap<String, HashMap<String, String>> modelMigrationConfig(long oldVersion, long newVersion);

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        preMigration(realm, schema, oldVersion, newVersion);
        postMigration(realm, schema, oldVersion, newVersion);
    }
}
