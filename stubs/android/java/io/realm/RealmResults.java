/*
 * Stand-in for Realm's RealmResults (README "stubs/"): the live result of a query. It reads the
 * store again after every change of it; iterating walks a copy, so a loop may delete or change
 * the objects it visits.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmStore store;
    private final Class<?> clazz;
    private final Supplier<List<Object>> query;
    private final boolean dynamic;
    private List<Object> rows;
    private int version;

    RealmResults(RealmStore store, Class<?> clazz, Supplier<List<Object>> query, boolean dynamic) {
        this.store = store;
        this.clazz = clazz;
        this.query = query;
        this.dynamic = dynamic;
    }

    RealmStore store() {
        return store;
    }

    @SuppressWarnings("unchecked")
    private List<E> rows() {
        // Rows are read again on the first access after any change to the store, including a
        // commit on another thread, unlike Realm, where a thread's results take in another
        // thread's commit only when its Realm refreshes.
        if (rows == null || store == null || version != store.version) {
            rows = query.get();
            version = store == null ? 0 : store.version;
        }
        return (List<E>) rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public E first() {
        if (rows().isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, this, dynamic);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    public boolean deleteAllFromRealm() {
        List<Object> objects = new ArrayList<>();
        for (Object row : rows()) {
            objects.add(row instanceof DynamicRealmObject ? ((DynamicRealmObject) row).realmTarget() : row);
        }
        if (store == null || objects.isEmpty()) {
            return false;
        }
        store.delete(objects);
        return true;
    }

    /** Long for integer fields, Double otherwise; null when no object has a value. */
    public Number max(String fieldName) {
        return extreme(fieldName, 1);
    }

    public Number min(String fieldName) {
        return extreme(fieldName, -1);
    }

    private Number extreme(String fieldName, int sign) {
        if (clazz != null) RealmStore.field(clazz, fieldName);
        Object best = null;
        for (Object row : rows()) {
            Object object = row instanceof DynamicRealmObject ? ((DynamicRealmObject) row).realmTarget() : row;
            Object value = RealmQuery.value(object, fieldName);
            if (value != null && (best == null || RealmQuery.compare(value, best) * sign > 0)) {
                best = value;
            }
        }
        if (best == null) return null;
        return RealmQuery.isIntegral(best) ? (Number) ((Number) best).longValue() : (Number) ((Number) best).doubleValue();
    }
}
