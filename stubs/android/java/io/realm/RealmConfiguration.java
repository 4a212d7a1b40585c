/*
 * Stand-in for Realm's RealmConfiguration (README "stubs/"): names the database file. Two
 * configurations of the same file (directory from Realm.init + name) open the same store.
 */
package io.realm;

import io.realm.annotations.RealmModule;

import java.io.File;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String path;

    private RealmConfiguration(Builder builder) {
        this.path = new File(builder.directory, builder.name).getPath();
    }

    String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmConfiguration && ((RealmConfiguration) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    public static class Builder {
        private final File directory;
        private String name = DEFAULT_REALM_NAME;

        public Builder() {
            if (Realm.filesDir == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.filesDir;
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            // The version is checked but not kept in this stub, unlike Realm, whose configuration
            // stores it.
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            // The migration is not kept either, unlike Realm, which stores it to run when the
            // schema version rises.
            return this;
        }

        /** The classes a module lists belong to the schema. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            register(baseModule);
            for (Object module : additionalModules) {
                register(module);
            }
            return this;
        }

        private static void register(Object module) {
            RealmModule annotation = module == null ? null : module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            for (Class<?> clazz : annotation.classes()) {
                RealmStore.register(clazz);
            }
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
