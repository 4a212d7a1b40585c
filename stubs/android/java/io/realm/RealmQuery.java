/*
 * Stand-in for Realm's RealmQuery (README "stubs/"): conditions on field values, read by
 * reflection, over a model's table or over the elements of one collection. Numbers compare by
 * value whatever their width; filters run first, then sort and distinct in the order called.
 */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<?> clazz;
    /** null: the whole table of clazz. */
    private final Iterable<?> source;
    private final boolean dynamic;
    /** Open groups; each is a list of OR-ed lists of AND-ed conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<Object>>> orderings = new ArrayList<>();

    RealmQuery(RealmStore store, Class<?> clazz, Iterable<?> source, boolean dynamic) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        this.dynamic = dynamic;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<Object> matchesGroup(List<List<Predicate<Object>>> group) {
        List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        for (List<Predicate<Object>> and : group) {
            alternatives.add(new ArrayList<>(and));
        }
        return object -> {
            for (List<Predicate<Object>> and : alternatives) {
                if (and.stream().allMatch(p -> p.test(object))) return true;
            }
            return false;
        };
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> valueTest) {
        if (clazz != null) {
            RealmStore.field(clazz, fieldName);
        }
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(object -> valueTest.test(value(object, fieldName)));
        return this;
    }

    /**
     * A dotted path through a link is not followed in this stub: it is looked up as one field name
     * of the class and fails, unlike Realm, which follows links named in a field path.
     */
    static Object value(Object object, String fieldName) {
        return RealmStore.read(object, RealmStore.field(object.getClass(), fieldName));
    }

    /** Nulls first; numbers by value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    static boolean isIntegral(Object number) {
        return number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return Objects.equals(a, b);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, v -> casing == Case.INSENSITIVE && v instanceof String && value != null
                ? ((String) v).equalsIgnoreCase(value) : Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(fieldName, (Object[]) values);
    }

    private RealmQuery<E> in(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(fieldName, v -> {
            for (Object value : values) {
                if (same(v, value)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v instanceof String && value != null && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT)) : ((String) v).contains(value)));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup().");
        }
        Predicate<Object> group = matchesGroup(groups.pop());
        List<List<Predicate<Object>>> outer = groups.peek();
        outer.get(outer.size() - 1).add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> distinct(String fieldName) {
        if (clazz != null) RealmStore.field(clazz, fieldName);
        orderings.add(rows -> {
            Set<Object> seen = new HashSet<>();
            List<Object> kept = new ArrayList<>();
            for (Object row : rows) {
                Object v = value(row, fieldName);
                if (seen.add(v instanceof Number && isIntegral(v) ? ((Number) v).longValue() : v)) kept.add(row);
            }
            return kept;
        });
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        if (clazz != null) RealmStore.field(clazz, fieldName);
        Comparator<Object> order = (a, b) -> compare(value(a, fieldName), value(b, fieldName));
        Comparator<Object> sorted = sortOrder == Sort.DESCENDING ? order.reversed() : order;
        orderings.add(rows -> {
            List<Object> list = new ArrayList<>(rows);
            list.sort(sorted);
            return list;
        });
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        // sorting by the second field first keeps its order among equal values of the first
        return sort(fieldName2, sortOrder2).sort(fieldName1, sortOrder1);
    }

    /** The matching objects as they are now: the query is fixed here, the store is read on each call. */
    java.util.function.Supplier<List<Object>> evaluator() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing an endGroup().");
        }
        Predicate<Object> filter = matchesGroup(groups.peek());
        List<UnaryOperator<List<Object>>> steps = new ArrayList<>(orderings);
        return () -> {
            List<Object> rows = new ArrayList<>();
            // With no store, the elements of the source are filtered directly. A query on an
            // unmanaged list therefore works in this stub, unlike Realm, whose RealmList.where()
            // throws for an unmanaged list.
            Iterable<?> from = store != null ? store.committed(clazz, source) : source != null ? source : Collections.emptyList();
            for (Object row : from) {
                Object object = row instanceof DynamicRealmObject ? ((DynamicRealmObject) row).realmTarget() : row;
                if (object != null && filter.test(object)) rows.add(object);
            }
            for (UnaryOperator<List<Object>> step : steps) {
                rows = step.apply(rows);
            }
            if (dynamic) {
                rows.replaceAll(DynamicRealmObject::new);
            }
            return rows;
        };
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, clazz, evaluator(), dynamic);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    public Number max(String fieldName) {
        return findAll().max(fieldName);
    }

    public Number min(String fieldName) {
        return findAll().min(fieldName);
    }
}
