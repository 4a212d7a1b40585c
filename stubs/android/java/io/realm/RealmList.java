/*
 * Stand-in for Realm's RealmList (README "stubs/"): a list field of a model. Held by a managed
 * object it belongs to that object's store: changes need a write transaction, an unmanaged model
 * added to it is copied into the store, and where() queries its elements.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final List<E> items = new ArrayList<>();
    /** The store of the object holding this list (null while unmanaged) and the field's element class. */
    transient RealmStore store;
    transient Class<?> type;

    public RealmList() {
    }

    List<E> backing() {
        return items;
    }

    void clearQuietly() {
        items.clear();
    }

    @SuppressWarnings("unchecked")
    void addQuietly(Object object) {
        items.add((E) object);
    }

    private E managed(E object) {
        if (store == null) {
            return object;
        }
        store.checkInTransaction();
        store.version++;
        if (object instanceof RealmObject && !store.owns(object)) {
            object = store.copyIn(object, RealmStore.primaryKey(object.getClass()) != null, new IdentityHashMap<>());
        }
        return object;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, managed(object));
    }

    @Override
    public void add(int location, E object) {
        items.add(location, managed(object));
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.checkInTransaction();
            store.version++;
        }
        return items.remove(location);
    }

    /** Walks a copy, so a loop may delete or change what it visits. */
    @Override
    public Iterator<E> iterator() {
        List<E> snapshot = new ArrayList<>(items);
        return new Iterator<E>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < snapshot.size();
            }

            @Override
            public E next() {
                if (!hasNext()) throw new NoSuchElementException();
                return snapshot.get(next++);
            }

            @Override
            public void remove() {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) == snapshot.get(next - 1)) {
                        RealmList.this.remove(i);
                        return;
                    }
                }
            }
        };
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, elementClass(), this, false);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        if (items.isEmpty()) {
            return false;
        }
        store.delete(new ArrayList<>(items));
        items.clear();
        return true;
    }

    private Class<?> elementClass() {
        return type != null ? type : items.isEmpty() ? null : items.get(0).getClass();
    }
}
