/*
 * Stand-in for Realm's RealmSchema (README "stubs/"): the model classes of a store, by simple name.
 */
package io.realm;

public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public boolean contains(String className) {
        return RealmStore.classNamed(className) != null;
    }

    public RealmObjectSchema get(String className) {
        Class<?> clazz = RealmStore.classNamed(className);
        return clazz == null ? null : new RealmObjectSchema(store, clazz);
    }
}
