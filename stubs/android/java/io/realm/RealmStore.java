/*
 * Stand-in for Realm (io.realm), which cannot run on this host (README "stubs/"): the in-memory
 * database behind one configuration file. Every Realm/DynamicRealm instance of that file shares it.
 * Objects are the model instances themselves; fields are read and written by reflection. As in
 * Realm, one thread at a time writes: beginTransaction waits while another thread's transaction is
 * open, and only the thread that began it may change the store or end it; a query on another thread
 * waits for it too, so it reads committed rows (a wait of more than WRITE_WAIT_SECONDS for a
 * transaction that is never ended throws, where Realm would wait on). Listeners are told of a commit
 * on the thread that added them.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** Model classes by simple name: what the schema holds (every class of the app's modules). */
    private static final Map<String, Class<?>> CLASSES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field> PRIMARY_KEYS = new ConcurrentHashMap<>();
    private static final Field NO_KEY;
    private static final int WRITE_WAIT_SECONDS = 10;

    static {
        try {
            NO_KEY = RealmStore.class.getDeclaredField("NO_KEY");
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, Object>> keys = new HashMap<>();
    /** Tables as they were when the running transaction first changed them (for cancel). */
    private final Map<Class<?>, List<Object>> undo = new HashMap<>();
    private final List<Object[]> objectListeners = new CopyOnWriteArrayList<>();
    private final List<WeakReference<RealmRecyclerViewAdapter<?, ?>>> adapters = new CopyOnWriteArrayList<>();
    /** The file's write lock: held by the writing thread from begin to commit or cancel. */
    private final ReentrantLock writeLock = new ReentrantLock();
    /** The instance and the thread that began the open transaction. */
    volatile Object writer;
    private volatile Thread writerThread;
    /** Raised on every change of the store, so live results know when to look again. */
    volatile int version;

    static synchronized RealmStore get(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore();
            STORES.put(configuration.getPath(), store);
        }
        return store;
    }

    // ---- schema -------------------------------------------------------------------------------

    static void register(Class<?> clazz) {
        if (clazz != null && RealmObject.class.isAssignableFrom(clazz) && clazz != DynamicRealmObject.class) {
            CLASSES.putIfAbsent(clazz.getSimpleName(), clazz);
        }
    }

    static Class<?> classNamed(String name) {
        return CLASSES.get(name);
    }

    /** The persisted fields of a model: all instance fields below RealmObject. */
    static Map<String, Field> fields(Class<?> clazz) {
        Map<String, Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new LinkedHashMap<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Only static, transient and synthetic fields are left out. A field marked
                    // @Ignore is still stored in this stub, unlike Realm, which keeps it out of
                    // the schema.
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.putIfAbsent(field.getName(), field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        Field field = fields(clazz).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        return field;
    }

    static Field primaryKey(Class<?> clazz) {
        Field key = PRIMARY_KEYS.get(clazz);
        if (key == null) {
            key = NO_KEY;
            for (Field field : fields(clazz).values()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = field;
                }
            }
            PRIMARY_KEYS.put(clazz, key);
        }
        return key == NO_KEY ? null : key;
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage(), e);
        }
    }

    static void write(Object object, Field field, Object value) {
        try {
            field.set(object, convert(value, field.getType()));
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage(), e);
        }
    }

    /** Numbers are stored in the width of the field, as Realm does. */
    static Object convert(Object value, Class<?> type) {
        if (value == null) {
            if (type.isPrimitive()) {
                throw new IllegalArgumentException("Trying to set non-nullable field to null.");
            }
            return null;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Long.class || type == long.class) return number.longValue();
            if (type == Integer.class || type == int.class) return number.intValue();
            if (type == Double.class || type == double.class) return number.doubleValue();
            if (type == Float.class || type == float.class) return number.floatValue();
            if (type == Short.class || type == short.class) return number.shortValue();
            if (type == Byte.class || type == byte.class) return number.byteValue();
        }
        return value;
    }

    static Class<?> elementType(Field listField) {
        return (Class<?>) ((ParameterizedType) listField.getGenericType()).getActualTypeArguments()[0];
    }

    static boolean isModel(Class<?> type) {
        return RealmObject.class.isAssignableFrom(type);
    }

    /** Primary-key values of different widths find the same object. */
    private static Object keyOf(Object value) {
        return value instanceof Number && !(value instanceof Double || value instanceof Float) ? ((Number) value).longValue() : value;
    }

    // ---- transactions ---------------------------------------------------------------------------

    /** Whether this thread's transaction is open. */
    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /** Waits until no other thread writes. */
    void begin(Object instance) {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        lock();
        writer = instance;
        writerThread = Thread.currentThread();
    }

    /** Waits for another thread's open write transaction (the writing thread holds the lock already). */
    private void lock() {
        try {
            if (!writeLock.tryLock(WRITE_WAIT_SECONDS, TimeUnit.SECONDS)) {
                throw new IllegalStateException("The write transaction that " + writerThread + " began has not ended in " + WRITE_WAIT_SECONDS + " s.");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RealmException("Interrupted while waiting for another thread's write transaction.", e);
        }
    }

    /** A copy of what a query reads (the source, else the table), taken while no other thread writes. */
    List<Object> committed(Class<?> clazz, Iterable<?> source) {
        lock();
        try {
            List<Object> rows = new ArrayList<>();
            for (Object row : source != null ? source : clazz == null ? Collections.emptyList() : table(clazz)) {
                rows.add(row);
            }
            return rows;
        } finally {
            writeLock.unlock();
        }
    }

    private void end() {
        writer = null;
        writerThread = null;
        writeLock.unlock();
    }

    void commit() {
        checkInTransaction();
        adoptLinked();
        undo.clear();
        version++;
        end();
        notifyListeners();
    }

    /**
     * A managed object's setter stores what it is given: an object held by no store that a managed
     * object now links to or lists is copied in (updating the stored one with its primary key), as
     * Realm's setters do, and the link points at the stored object.
     */
    @SuppressWarnings("unchecked")
    private void adoptLinked() {
        // The copying happens only at commit in this stub. Until then the field still holds the
        // unmanaged object, unlike Realm, whose setter copies at once so the next read gives the
        // managed copy.
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            for (Field field : fields(clazz).values()) {
                boolean isList = field.getType() == RealmList.class;
                if (!isList && !isModel(field.getType())) continue;
                for (Object row : new ArrayList<>(table(clazz))) {
                    if (isList) {
                        RealmList<Object> list = (RealmList<Object>) read(row, field);
                        if (list == null || list.store != this) {
                            // the object gets a list of its own; the one it was given stays unmanaged
                            RealmList<Object> own = new RealmList<>();
                            if (list != null) own.backing().addAll(list.backing());
                            write(row, field, own);
                            list = list(row, field);
                        }
                        for (ListIterator<Object> it = list.backing().listIterator(); it.hasNext(); ) {
                            Object element = it.next();
                            if (isUnmanaged(element)) it.set(copyIn(element, primaryKey(element.getClass()) != null, done));
                        }
                    } else {
                        Object value = read(row, field);
                        if (isUnmanaged(value)) write(row, field, copyIn(value, primaryKey(value.getClass()) != null, done));
                    }
                }
            }
        }
    }

    private static boolean isUnmanaged(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store == null;
    }

    void cancel() {
        checkInTransaction();
        // Only which objects each table holds is restored. Field values set during the transaction
        // stay as they are in this stub, unlike Realm, which discards every change made since
        // begin.
        for (Map.Entry<Class<?>, List<Object>> entry : undo.entrySet()) {
            List<Object> rows = table(entry.getKey());
            Map<Object, Object> byKey = keys.get(entry.getKey());
            for (Object row : rows) {
                ((RealmObject) row).realm$store = null;
            }
            rows.clear();
            byKey.clear();
            Field key = primaryKey(entry.getKey());
            for (Object row : entry.getValue()) {
                ((RealmObject) row).realm$store = this;
                rows.add(row);
                if (key != null) byKey.put(keyOf(read(row, key)), row);
            }
        }
        undo.clear();
        version++;
        end();
    }

    /**
     * Only operations of this store call this. A model's own setter writes its field directly, so
     * changing a managed object outside a transaction goes unchecked here, unlike Realm, which
     * throws an IllegalStateException.
     */
    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- tables ---------------------------------------------------------------------------------

    List<Object> table(Class<?> clazz) {
        List<Object> rows = tables.get(clazz);
        if (rows == null) {
            register(clazz);
            rows = new ArrayList<>();
            tables.put(clazz, rows);
            keys.put(clazz, new HashMap<>());
        }
        return rows;
    }

    private void changing(Class<?> clazz) {
        checkInTransaction();
        if (!undo.containsKey(clazz)) {
            undo.put(clazz, new ArrayList<>(table(clazz)));
        }
        version++;
    }

    Object findByKey(Class<?> clazz, Object key) {
        table(clazz);
        return keys.get(clazz).get(keyOf(key));
    }

    private void add(Object object, Object key) {
        Class<?> clazz = object.getClass();
        changing(clazz);
        table(clazz).add(object);
        if (primaryKey(clazz) != null) {
            keys.get(clazz).put(keyOf(key), object);
        }
        ((RealmObject) object).realm$store = this;
        for (Field field : fields(clazz).values()) {
            if (field.getType() == RealmList.class) list(object, field);
        }
    }

    /** A managed object never holds a null list. */
    @SuppressWarnings("unchecked")
    RealmList<Object> list(Object object, Field field) {
        RealmList<Object> list = (RealmList<Object>) read(object, field);
        if (list == null) {
            list = new RealmList<>();
            write(object, field, list);
        }
        list.store = this;
        list.type = elementType(field);
        return list;
    }

    boolean owns(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store == this;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an object of " + clazz.getSimpleName(), e);
        }
    }

    <E> E createObject(Class<E> clazz) {
        if (primaryKey(clazz) != null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        checkInTransaction();
        E object = newInstance(clazz);
        add(object, null);
        return object;
    }

    <E> E createObject(Class<E> clazz, Object primaryKeyValue) {
        Field key = primaryKey(clazz);
        if (key == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' does not have a primary key defined.");
        }
        checkInTransaction();
        if (findByKey(clazz, primaryKeyValue) != null) {
            throw new RealmException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        E object = newInstance(clazz);
        write(object, key, primaryKeyValue);
        add(object, primaryKeyValue);
        return object;
    }

    /** copyToRealm (update false) and copyToRealmOrUpdate (update true), with what the object links to. */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E source, boolean update, Map<Object, Object> done) {
        if (source == null || owns(source)) {
            return source;
        }
        Object copied = done.get(source);
        if (copied != null) {
            return (E) copied;
        }
        checkInTransaction();
        Class<E> clazz = (Class<E>) source.getClass();
        Field key = primaryKey(clazz);
        Object keyValue = key == null ? null : read(source, key);
        E target = key == null ? null : (E) findByKey(clazz, keyValue);
        if (target != null && !update) {
            throw new RealmException("Primary key value already exists: " + keyValue + " .");
        }
        if (target == null) {
            target = newInstance(clazz);
            if (key != null) write(target, key, keyValue);
            add(target, keyValue);
        }
        done.put(source, target);
        for (Field field : fields(clazz).values()) {
            if (field == key) continue;
            Object value = read(source, field);
            if (field.getType() == RealmList.class) {
                List<Object> values = value == null ? Collections.emptyList() : new ArrayList<>((List<?>) value);
                RealmList<Object> list = list(target, field);
                list.clearQuietly();
                for (Object element : values) {
                    list.addQuietly(element instanceof RealmObject ? copyIn(element, update || primaryKey(element.getClass()) != null, done) : element);
                }
            } else if (value instanceof RealmObject) {
                write(target, field, copyIn(value, update || primaryKey(value.getClass()) != null, done));
            } else {
                write(target, field, value);
            }
        }
        return target;
    }

    /** copyFromRealm: a copy of the object and all it links to, held by no store. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E source, Map<Object, Object> done) {
        if (!(source instanceof RealmObject)) {
            return source;
        }
        Object copied = done.get(source);
        if (copied != null) {
            return (E) copied;
        }
        E copy = (E) newInstance(source.getClass());
        done.put(source, copy);
        for (Field field : fields(source.getClass()).values()) {
            Object value = read(source, field);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(copyOut(element, done));
                }
                value = list;
            } else {
                value = copyOut(value, done);
            }
            write(copy, field, value);
        }
        return copy;
    }

    // ---- JSON import (keys are the field names) ------------------------------------------------

    @SuppressWarnings("unchecked")
    <E> E importJson(Class<E> clazz, JSONObject json) {
        checkInTransaction();
        Field key = primaryKey(clazz);
        E object;
        try {
            if (key == null) {
                object = newInstance(clazz);
                add(object, null);
            } else {
                if (!json.has(key.getName())) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field '" + key.getName() + "'.");
                }
                Object keyValue = json.isNull(key.getName()) ? null : jsonValue(json, key.getName(), key.getType());
                object = (E) findByKey(clazz, keyValue);
                if (object == null) {
                    object = newInstance(clazz);
                    write(object, key, keyValue);
                    add(object, keyValue);
                }
            }
            for (Field field : fields(clazz).values()) {
                String name = field.getName();
                if (field == key || !json.has(name)) continue;
                if (field.getType() == RealmList.class) {
                    RealmList<Object> list = list(object, field);
                    list.clearQuietly();
                    JSONArray array = json.optJSONArray(name);
                    Class<?> elementType = elementType(field);
                    for (int i = 0; array != null && i < array.length(); i++) {
                        list.addQuietly(isModel(elementType) ? importJson(elementType, array.getJSONObject(i))
                                : array.isNull(i) ? null : convert(arrayValue(array, i, elementType), elementType));
                    }
                } else if (json.isNull(name)) {
                    write(object, field, null);
                } else if (isModel(field.getType())) {
                    write(object, field, importJson(field.getType(), json.getJSONObject(name)));
                } else {
                    write(object, field, jsonValue(json, name, field.getType()));
                }
            }
        } catch (JSONException e) {
            throw new RealmException("Could not map JSON", e);
        }
        return object;
    }

    private static Object jsonValue(JSONObject json, String name, Class<?> type) throws JSONException {
        if (type == String.class) return json.getString(name);
        if (type == Long.class || type == long.class) return json.getLong(name);
        if (type == Integer.class || type == int.class) return json.getInt(name);
        if (type == Double.class || type == double.class || type == Float.class || type == float.class) return json.getDouble(name);
        if (type == Boolean.class || type == boolean.class) return json.getBoolean(name);
        return json.get(name);
    }

    private static Object arrayValue(JSONArray array, int i, Class<?> type) throws JSONException {
        if (type == String.class) return array.getString(i);
        if (type == Long.class) return array.getLong(i);
        if (type == Integer.class) return array.getInt(i);
        if (type == Double.class || type == Float.class) return array.getDouble(i);
        if (type == Boolean.class) return array.getBoolean(i);
        return array.get(i);
    }

    // ---- delete ---------------------------------------------------------------------------------

    /** Deletes the objects and takes them out of every RealmList and link of this store. */
    void delete(Collection<?> objects) {
        checkInTransaction();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) {
            if (!owns(object)) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            gone.add(object);
        }
        if (gone.isEmpty()) return;
        // A deleted object keeps its field values and can still be read in this stub, unlike
        // Realm, where a deleted object is invalid and reading its fields throws.
        for (Object object : gone) {
            changing(object.getClass());
            table(object.getClass()).remove(object);
            Field key = primaryKey(object.getClass());
            if (key != null) keys.get(object.getClass()).remove(keyOf(read(object, key)));
            ((RealmObject) object).realm$store = null;
        }
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            for (Field field : fields(table.getKey()).values()) {
                boolean list = field.getType() == RealmList.class && isModel(elementType(field));
                if (!list && !isModel(field.getType())) continue;
                for (Object row : table.getValue()) {
                    Object value = read(row, field);
                    if (list && value != null) {
                        for (Iterator<?> it = ((RealmList<?>) value).backing().iterator(); it.hasNext(); ) {
                            if (gone.contains(it.next())) it.remove();
                        }
                    } else if (value != null && gone.contains(value)) {
                        write(row, field, null);
                    }
                }
            }
        }
    }

    // ---- listeners ------------------------------------------------------------------------------

    void addObjectListener(Object object, RealmChangeListener<?> listener) {
        Looper looper = Looper.myLooper();
        // On a thread without a looper the listener is kept with no handler and later runs on
        // whichever thread commits, unlike Realm, which refuses to add a listener on such a
        // thread.
        objectListeners.add(new Object[]{object, listener, snapshot(object), looper == null ? null : new Handler(looper)});
    }

    void removeObjectListeners(Object object) {
        objectListeners.removeIf(entry -> entry[0] == object);
    }

    void addAdapter(RealmRecyclerViewAdapter<?, ?> adapter) {
        adapters.add(new WeakReference<>(adapter));
    }

    private static List<Object> snapshot(Object object) {
        List<Object> values = new ArrayList<>();
        values.add(((RealmObject) object).realm$store);
        for (Field field : fields(object.getClass()).values()) {
            Object value = read(object, field);
            values.add(value instanceof RealmList ? new ArrayList<>((RealmList<?>) value) : value);
        }
        return values;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notifyListeners() {
        for (Object[] entry : objectListeners) {
            onThreadOf((Handler) entry[3], () -> {
                List<Object> now = snapshot(entry[0]);
                if (!Objects.equals(now, entry[2]) && objectListeners.contains(entry)) {
                    entry[2] = now;
                    ((RealmChangeListener) entry[1]).onChange(entry[0]);
                }
            });
        }
        adapters.removeIf(ref -> ref.get() == null);
        for (WeakReference<RealmRecyclerViewAdapter<?, ?>> ref : adapters) {
            RealmRecyclerViewAdapter<?, ?> adapter = ref.get();
            if (adapter != null) adapter.onStoreChanged(this);
        }
    }

    /** Runs now on the thread of the handler (null: a thread without a looper), else posts to it. */
    static void onThreadOf(Handler handler, Runnable runnable) {
        if (handler != null && handler.getLooper() != Looper.myLooper()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
