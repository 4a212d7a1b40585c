/*
 * Stand-in for Realm (io.realm), which cannot run on this host (README "stubs/"): one instance of
 * the in-memory database of a configuration. Instances of the same file share one store; each
 * instance has its own closed state. A write transaction belongs to the thread that began it (see
 * RealmStore). The asynchronous transactions run at once on the calling thread, then their callback.
 */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private boolean closed;

    Realm(RealmConfiguration configuration) {
        store = RealmStore.get(configuration);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        // Each call builds a new instance with its own closed flag over the shared store. Realm
        // instead hands out one reference-counted instance per thread and configuration, and
        // closes it only when every getInstance call has been matched by a close.
        return new Realm(configuration);
    }

    /**
     * Only the closed flag is checked here. Realm also throws IllegalStateException when an
     * instance is used from a thread other than the one that opened it.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (!closed && store.writer == this && store.isInTransaction()) {
            store.cancel();
        }
        closed = true;
    }

    public boolean isInTransaction() {
        return !closed && store.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin(this);
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            if (e instanceof Error) throw (Error) e;
            throw new RealmException("Error during transaction.", e);
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /** Runs at once on this thread (inside the open transaction, if one is open), then the callback. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        // Returns no task and needs no Looper. Realm instead runs the transaction on a background
        // thread, returns a RealmAsyncTask and delivers the callbacks on the calling Looper
        // thread.
        checkIfValid();
        try {
            if (store.isInTransaction()) {
                transaction.execute(this);
            } else {
                executeTransaction(transaction);
            }
        } catch (Throwable e) {
            if (onError == null) {
                throw new RealmException("Async transaction failed", e);
            }
            onError.onError(e);
            return;
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        RealmStore.register(clazz);
        return new RealmQuery<>(store, clazz, null, false);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return store.createObject(clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return store.createObject(clazz, primaryKeyValue);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        checkNotNull(object);
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkNotNull(object);
            copies.add(store.copyIn(object, false, done));
        }
        return copies;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        checkNotNull(object);
        if (RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    /** A copy held by no Realm, with copies of everything it links to. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        return RealmStore.copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add(RealmStore.copyOut(object, done));
        }
        return copies;
    }

    private void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmStore.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        checkIfValid();
        if (clazz == null || json == null) {
            return;
        }
        checkHasPrimaryKey(clazz);
        for (int i = 0; i < json.length(); i++) {
            try {
                store.importJson(clazz, json.getJSONObject(i));
            } catch (JSONException e) {
                throw new RealmException("Could not map JSON", e);
            }
        }
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        checkIfValid();
        if (clazz == null || json == null) {
            return null;
        }
        checkHasPrimaryKey(clazz);
        return store.importJson(clazz, json);
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        checkIfValid();
        if (clazz == null || json == null || json.length() == 0) {
            return null;
        }
        try {
            return createOrUpdateObjectFromJson(clazz, new JSONObject(json));
        } catch (JSONException e) {
            throw new RealmException("Could not create Json object from string", e);
        }
    }

    public RealmSchema getSchema() {
        checkIfValid();
        return new RealmSchema(store);
    }
}
