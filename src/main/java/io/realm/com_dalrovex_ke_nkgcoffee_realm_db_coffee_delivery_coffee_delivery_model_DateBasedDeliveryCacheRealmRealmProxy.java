/*
 * Backs a DateBasedDeliveryCacheRealm with one row of a Realm table, so each realmGet$/realmSet$
 * accessor reads or writes a column of that row instead of a Java field. A proxy is built with no
 * arguments. It takes its Realm, row, column indices and default-value policy from the shared
 * object context in realm$injectObjectContext, so callers set that context before construction and
 * clear it afterwards. Static helpers describe the nine-column schema and resolve column indices.
 * They also fill rows from JSON or from another instance, keyed on the string primary key
 * tsync_id, and copy rows out to unmanaged objects. Equality and hashing use the Realm path, table
 * name and row index, never field values.
 */
package io.realm;

import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DateBasedDeliveryCacheRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy extends DateBasedDeliveryCacheRealm
    implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by every instance. getExpectedObjectSchemaInfo
     * hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices used by every accessor. They are set from the object context in
     * realm$injectObjectContext and are null before that.
     */
    private DateBasedDeliveryCacheRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row and the construction flag. The constructor calls
     * setConstructionFinished on it, so it must already be set by realm$injectObjectContext before
     * the constructor body runs, or that call throws a NullPointerException.
     */
    private ProxyState<DateBasedDeliveryCacheRealm> proxyState;

    com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An early return keeps a second call from rebinding the proxy to whatever row the context
        // holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled by objectContext.set beforehand, as
        // createOrUpdateUsingJsonObject and copyOrUpdate do. Otherwise the row, Realm and column
        // info read here are not the ones the caller meant.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DateBasedDeliveryCacheRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DateBasedDeliveryCacheRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // A false flag makes the setters ignore writes made while the object is under
        // construction. This keeps model defaults from overwriting an existing row that is being
        // rebound.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // Fails before touching the row if the Realm can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        // A primitive long cannot carry null, so the null state is checked first and returned as a
        // Java null.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Has two modes. While under construction, it writes only if default values are accepted,
     * through the table with the trailing true flag that marks the write as a default. After
     * construction, it writes to the row directly after a validity check. A null value clears the
     * column in both modes.
     */
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves the column as the row already holds it. For example, a row
            // rebound by copyOrUpdate keeps its stored id rather than the model's initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.idIndex);
        } else {
            row.setLong(columnInfo.idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    /**
     * tsync_id is the primary key, fixed when the row is created by createObjectInternal. Any
     * write after construction fails, which is why copy and update never call this setter on a
     * managed object.
     */
    public void realmSet$tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a closed or invalid Realm is reported before the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Long realmGet$factory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.factoryIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.factoryIndex);
    }

    /**
     * Uses the same two-mode write as realmSet$id, on the factory column.
     */
    public void realmSet$factory(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.factoryIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.factoryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.factoryIndex);
        } else {
            row.setLong(columnInfo.factoryIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$factory_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.factory_nameIndex);
    }

    /**
     * Uses the two-mode write, with setString for non-null values. After construction it goes
     * straight to the row without a local variable.
     */
    public void realmSet$factory_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.factory_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.factory_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.factory_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.factory_nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$coffee_type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.coffee_typeIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.coffee_typeIndex);
    }

    /**
     * Uses the same two-mode integer write, on the coffee_type column.
     */
    public void realmSet$coffee_type(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coffee_typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.coffee_typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.coffee_typeIndex);
        } else {
            row.setLong(columnInfo.coffee_typeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$coffee_type_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coffee_type_nameIndex);
    }

    /**
     * Uses the two-mode string write, on the coffee_type_name column.
     */
    public void realmSet$coffee_type_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coffee_type_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.coffee_type_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coffee_type_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.coffee_type_nameIndex, value);
        }
    }

    /**
     * The weight is stored as a string column, not a number. Callers get text back and must parse
     * it themselves; the column does no numeric validation.
     */
    @SuppressWarnings("cast")
    public String realmGet$cumulated_weight() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cumulated_weightIndex);
    }

    /**
     * Uses the two-mode string write. Any text, including non-numeric text, is stored as given.
     */
    public void realmSet$cumulated_weight(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cumulated_weightIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cumulated_weightIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cumulated_weightIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cumulated_weightIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$delivery_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.delivery_dateIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.delivery_dateIndex);
    }

    /**
     * Uses the same two-mode integer write, on the delivery_date column.
     */
    public void realmSet$delivery_date(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.delivery_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.delivery_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.delivery_dateIndex);
        } else {
            row.setLong(columnInfo.delivery_dateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$last_updated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
    }

    /**
     * Uses the same two-mode integer write, on the last_updated column.
     */
    public void realmSet$last_updated(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_updatedIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.last_updatedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.last_updatedIndex);
        } else {
            row.setLong(columnInfo.last_updatedIndex, value);
        }
    }

    /**
     * Declares the class name with nine persisted and zero computed properties. The nine
     * addPersistedProperty calls must match that count. The flags after the type are primary key,
     * indexed and required. Only tsync_id is primary key and indexed, and every column, tsync_id
     * included, is nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DateBasedDeliveryCacheRealm", 9, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("factory", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("factory_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("coffee_type", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("coffee_type_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cumulated_weight", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("delivery_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema by building a new
     * DateBasedDeliveryCacheRealmColumnInfo.
     */
    public static DateBasedDeliveryCacheRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DateBasedDeliveryCacheRealmColumnInfo(schemaInfo);
    }

    /**
     * With update true, it first looks for an existing row by tsync_id and binds a proxy to it.
     * Otherwise it creates a row with that key. Then it copies only the keys present in the JSON:
     * an absent key leaves the column unchanged, and an explicit JSON null writes null. For
     * example, {"tsync_id":"a","factory":null} on an existing row "a" clears factory and keeps
     * every other column.
     */
    public static DateBasedDeliveryCacheRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DateBasedDeliveryCacheRealm.class);
            DateBasedDeliveryCacheRealmColumnInfo columnInfo = (DateBasedDeliveryCacheRealmColumnInfo) realm.getSchema().getColumnInfo(DateBasedDeliveryCacheRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is also true for an absent key, so a missing tsync_id searches
            // for the row whose key is null.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused here so the model's initial field values cannot
                    // overwrite the stored columns of the row being rebound.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DateBasedDeliveryCacheRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has is checked, not isNull, so an explicit "tsync_id": null is accepted and creates
            // a row with a null key. Only an absent key is rejected.
            if (!json.has("tsync_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
            // true accepts default values, so columns that the JSON does not mention take the
            // model's initial values.
            obj = json.isNull("tsync_id") ? (com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy) realm.createObjectInternal(DateBasedDeliveryCacheRealm.class, null, true, excludeFields) : (com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy) realm.createObjectInternal(DateBasedDeliveryCacheRealm.class, json.getString("tsync_id"), true, excludeFields);
        }

        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a number. In that
                // case the row created above stays in place with the fields set so far.
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("factory")) {
            if (json.isNull("factory")) {
                obj.realmSet$factory(null);
            } else {
                obj.realmSet$factory((long) json.getLong("factory"));
            }
        }
        if (json.has("factory_name")) {
            if (json.isNull("factory_name")) {
                obj.realmSet$factory_name(null);
            } else {
                obj.realmSet$factory_name((String) json.getString("factory_name"));
            }
        }
        if (json.has("coffee_type")) {
            if (json.isNull("coffee_type")) {
                obj.realmSet$coffee_type(null);
            } else {
                obj.realmSet$coffee_type((long) json.getLong("coffee_type"));
            }
        }
        if (json.has("coffee_type_name")) {
            if (json.isNull("coffee_type_name")) {
                obj.realmSet$coffee_type_name(null);
            } else {
                obj.realmSet$coffee_type_name((String) json.getString("coffee_type_name"));
            }
        }
        if (json.has("cumulated_weight")) {
            if (json.isNull("cumulated_weight")) {
                obj.realmSet$cumulated_weight(null);
            } else {
                obj.realmSet$cumulated_weight((String) json.getString("cumulated_weight"));
            }
        }
        if (json.has("delivery_date")) {
            if (json.isNull("delivery_date")) {
                obj.realmSet$delivery_date(null);
            } else {
                obj.realmSet$delivery_date((long) json.getLong("delivery_date"));
            }
        }
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                obj.realmSet$last_updated(null);
            } else {
                obj.realmSet$last_updated((long) json.getLong("last_updated"));
            }
        }
        return obj;
    }

    /**
     * Returns an object already managed by this same Realm file unchanged. It rejects objects from
     * a Realm on another thread. Otherwise it copies the source into this Realm, or overwrites the
     * row with the same tsync_id when update is true and such a row exists. The cache maps each
     * source object to its managed proxy, so repeated sources resolve to one row.
     */
    public static DateBasedDeliveryCacheRealm copyOrUpdate(Realm realm, DateBasedDeliveryCacheRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Rows belonging to another thread's Realm instance are refused here before any
                // data is read from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this Realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DateBasedDeliveryCacheRealm) cachedRealmObject;
        }
        com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(DateBasedDeliveryCacheRealm.class);
            DateBasedDeliveryCacheRealmColumnInfo columnInfo = (DateBasedDeliveryCacheRealmColumnInfo) realm.getSchema().getColumnInfo(DateBasedDeliveryCacheRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            String value = object.realmGet$tsync_id();
            long rowIndex = Table.NO_MATCH;
            // A null source key is matched against a row whose key column is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Default values are again refused so the constructor cannot overwrite the
                    // found row before update copies the source fields into it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DateBasedDeliveryCacheRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy();
                    // Cached before the fields are copied, so a later lookup of the same source
                    // returns this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no row for this key, the call falls back to copy, which inserts a new row.
                update = false;
            }
        }

        return (update) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Inserts a new row keyed by the source's tsync_id and copies the eight other fields into it.
     * The key is passed to createObjectInternal because realmSet$tsync_id on a managed object
     * throws. The cache entry is registered before the field copy.
     */
    public static DateBasedDeliveryCacheRealm copy(Realm realm, DateBasedDeliveryCacheRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DateBasedDeliveryCacheRealm) cachedRealmObject;
        }

        // rejecting default values.
        DateBasedDeliveryCacheRealm realmObject = realm.createObjectInternal(DateBasedDeliveryCacheRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$factory(newObject.realmGet$factory());
        realmObject.realmSet$factory_name(newObject.realmGet$factory_name());
        realmObject.realmSet$coffee_type(newObject.realmGet$coffee_type());
        realmObject.realmSet$coffee_type_name(newObject.realmGet$coffee_type_name());
        realmObject.realmSet$cumulated_weight(newObject.realmGet$cumulated_weight());
        realmObject.realmSet$delivery_date(newObject.realmGet$delivery_date());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        return realmObject;
    }

    /**
     * Builds an unmanaged copy holding all nine fields, tsync_id included. It returns null for a
     * null input or when currentDepth exceeds maxDepth. The cache records the shallowest depth at
     * which each object was copied.
     */
    public static DateBasedDeliveryCacheRealm createDetachedCopy(DateBasedDeliveryCacheRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DateBasedDeliveryCacheRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DateBasedDeliveryCacheRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DateBasedDeliveryCacheRealm)cachedObject.object;
            }
            unmanagedObject = (DateBasedDeliveryCacheRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
        unmanagedObject.realmSet$factory(realmObject.realmGet$factory());
        unmanagedObject.realmSet$factory_name(realmObject.realmGet$factory_name());
        unmanagedObject.realmSet$coffee_type(realmObject.realmGet$coffee_type());
        unmanagedObject.realmSet$coffee_type_name(realmObject.realmGet$coffee_type_name());
        unmanagedObject.realmSet$cumulated_weight(realmObject.realmGet$cumulated_weight());
        unmanagedObject.realmSet$delivery_date(realmObject.realmGet$delivery_date());
        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());
        return unmanagedObject;
    }

    /**
     * Overwrites all eight non-key columns of the bound row with the source's values, nulls
     * included. The primary key is left as found. Unlike createOrUpdateUsingJsonObject, every
     * field is written, not only the present ones.
     */
    static DateBasedDeliveryCacheRealm update(Realm realm, DateBasedDeliveryCacheRealm realmObject, DateBasedDeliveryCacheRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$factory(newObject.realmGet$factory());
        realmObject.realmSet$factory_name(newObject.realmGet$factory_name());
        realmObject.realmSet$coffee_type(newObject.realmGet$coffee_type());
        realmObject.realmSet$coffee_type_name(newObject.realmGet$coffee_type_name());
        realmObject.realmSet$cumulated_weight(newObject.realmGet$cumulated_weight());
        realmObject.realmSet$delivery_date(newObject.realmGet$delivery_date());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object cannot be read, so a fixed text is returned instead of
        // calling the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as DateBasedDeliveryCacheRealm = proxy[{id:5},{tsync_id:a},...]. Each
        // getter runs twice per field, once for the null test and once to append.
        StringBuilder stringBuilder = new StringBuilder("DateBasedDeliveryCacheRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factory:");
        stringBuilder.append(realmGet$factory() != null ? realmGet$factory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factory_name:");
        stringBuilder.append(realmGet$factory_name() != null ? realmGet$factory_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coffee_type:");
        stringBuilder.append(realmGet$coffee_type() != null ? realmGet$coffee_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coffee_type_name:");
        stringBuilder.append(realmGet$coffee_type_name() != null ? realmGet$coffee_type_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cumulated_weight:");
        stringBuilder.append(realmGet$cumulated_weight() != null ? realmGet$cumulated_weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delivery_date:");
        stringBuilder.append(realmGet$delivery_date() != null ? realmGet$delivery_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_updated:");
        stringBuilder.append(realmGet$last_updated() != null ? realmGet$last_updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies share a hash. The row
     * index is folded by XOR of its high and low 32 bits. For example, row 5 contributes 5. Field
     * values do not affect the result.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy aDateBasedDeliveryCacheRealm = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DateBasedDeliveryCacheRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDateBasedDeliveryCacheRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDateBasedDeliveryCacheRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aDateBasedDeliveryCacheRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Maps each field to its column index in the live schema. The indices are looked up by name,
     * so the accessors do not depend on column order in the file.
     */
    static final class DateBasedDeliveryCacheRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long tsync_idIndex;
        long factoryIndex;
        long factory_nameIndex;
        long coffee_typeIndex;
        long coffee_type_nameIndex;
        long cumulated_weightIndex;
        long delivery_dateIndex;
        long last_updatedIndex;

        DateBasedDeliveryCacheRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 9 matches the nine addColumnDetails calls below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DateBasedDeliveryCacheRealm");
            // Registers the Java field name and the stored column name, which are identical for
            // every field here, and returns the column's index.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.factoryIndex = addColumnDetails("factory", "factory", objectSchemaInfo);
            this.factory_nameIndex = addColumnDetails("factory_name", "factory_name", objectSchemaInfo);
            this.coffee_typeIndex = addColumnDetails("coffee_type", "coffee_type", objectSchemaInfo);
            this.coffee_type_nameIndex = addColumnDetails("coffee_type_name", "coffee_type_name", objectSchemaInfo);
            this.cumulated_weightIndex = addColumnDetails("cumulated_weight", "cumulated_weight", objectSchemaInfo);
            this.delivery_dateIndex = addColumnDetails("delivery_date", "delivery_date", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final DateBasedDeliveryCacheRealmColumnInfo src1 = (DateBasedDeliveryCacheRealmColumnInfo) src;
            final DateBasedDeliveryCacheRealmColumnInfo dst1 = (DateBasedDeliveryCacheRealmColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.tsync_idIndex = src1.tsync_idIndex;
            dst1.factoryIndex = src1.factoryIndex;
            dst1.factory_nameIndex = src1.factory_nameIndex;
            dst1.coffee_typeIndex = src1.coffee_typeIndex;
            dst1.coffee_type_nameIndex = src1.coffee_type_nameIndex;
            dst1.cumulated_weightIndex = src1.cumulated_weightIndex;
            dst1.delivery_dateIndex = src1.delivery_dateIndex;
            dst1.last_updatedIndex = src1.last_updatedIndex;
        }
    }
}
