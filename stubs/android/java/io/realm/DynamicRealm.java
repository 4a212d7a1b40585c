/*
 * Stand-in for Realm's DynamicRealm (README "stubs/"): the store of a configuration, with the
 * model classes named by their simple names and objects seen as DynamicRealmObject.
 */
package io.realm;

import java.io.Closeable;

public class DynamicRealm implements Closeable {

    private final Realm realm;

    private DynamicRealm(RealmConfiguration configuration) {
        realm = new Realm(configuration);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(configuration);
    }

    /** A class the schema does not hold gives no objects. */
    public RealmQuery<DynamicRealmObject> where(String className) {
        realm.checkIfValid();
        return new RealmQuery<>(realm.store, RealmStore.classNamed(className), null, true);
    }

    public RealmSchema getSchema() {
        return realm.getSchema();
    }

    public void beginTransaction() {
        realm.beginTransaction();
    }

    public void commitTransaction() {
        realm.commitTransaction();
    }

    public void cancelTransaction() {
        realm.cancelTransaction();
    }

    public boolean isClosed() {
        return realm.isClosed();
    }

    @Override
    public void close() {
        realm.close();
    }
}
