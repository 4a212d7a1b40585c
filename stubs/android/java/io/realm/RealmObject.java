/*
 * Stand-in for Realm's RealmObject (README "stubs/"): the base of every model. A managed object
 * knows the store that holds it.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object; null while unmanaged or once deleted. */
    transient RealmStore realm$store;

    protected RealmObject() {
        RealmStore.register(getClass());
    }

    /** The model object this stands for (a DynamicRealmObject stands for another). */
    Object realmTarget() {
        return this;
    }

    private static RealmStore storeOf(Object object) {
        return object instanceof RealmObject ? ((RealmObject) object).realm$store : null;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Object target = object instanceof RealmObject ? ((RealmObject) object).realmTarget() : object;
        RealmStore store = storeOf(target);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(java.util.Collections.singletonList(target));
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        RealmStore store = storeOf(realmTarget());
        if (store == null) {
            throw new IllegalArgumentException("Only RealmObjects managed by Realm can be observed.");
        }
        store.addObjectListener(realmTarget(), listener);
    }

    public final void removeAllChangeListeners() {
        RealmStore store = storeOf(realmTarget());
        if (store != null) {
            store.removeObjectListeners(realmTarget());
        }
    }
}
