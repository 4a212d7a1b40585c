/*
 * Backs a Realm-managed ModuleIndividualResponseRealm with a database row, so that every
 * realmGet$/realmSet$ accessor reads or writes one column of that row. Each accessor finds its
 * column through the indices held in ModuleIndividualResponseRealmColumnInfo. A proxy becomes
 * usable only after realm$injectObjectContext copies the realm, row, column info and default-value
 * flag out of BaseRealm.objectContext. For that reason the static helpers here set that context,
 * construct the proxy, and clear the context in a finally block. The static methods build the
 * expected schema, create or update rows from JSON keyed on the tsync_id primary key, copy or
 * merge unmanaged objects into a Realm, and produce detached copies. Equality and hashing use the
 * realm path, table name and row index, never the field values.
 */
package io.realm;

import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;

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

/**
 * Overrides the model's accessors so that reads and writes go to the stored row; apart from
 * columnInfo and proxyState it holds no field values of its own.
 */
public class com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy extends ModuleIndividualResponseRealm
    implements RealmObjectProxy {

    /**
     * Maps each of the nine persisted properties to its column index in the open Realm's table.
     * The indices are looked up by property name, so they follow the column order the file
     * actually has.
     */
    static final class ModuleIndividualResponseRealmColumnInfo extends ColumnInfo {
        long parent_tsync_idIndex;
        long tsync_idIndex;
        long questionIndex;
        long answerIndex;
        long indexIndex;
        long answer_textIndex;
        long question_textIndex;
        long completeIndex;
        long syncIndex;

        ModuleIndividualResponseRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 9 matches the nine addColumnDetails calls below and the nine properties
            // declared in createExpectedObjectSchemaInfo. Adding a field means changing all three
            // places, plus copy.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModuleIndividualResponseRealm");
            this.parent_tsync_idIndex = addColumnDetails("parent_tsync_id", "parent_tsync_id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.questionIndex = addColumnDetails("question", "question", objectSchemaInfo);
            this.answerIndex = addColumnDetails("answer", "answer", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.answer_textIndex = addColumnDetails("answer_text", "answer_text", objectSchemaInfo);
            this.question_textIndex = addColumnDetails("question_text", "question_text", objectSchemaInfo);
            this.completeIndex = addColumnDetails("complete", "complete", objectSchemaInfo);
            this.syncIndex = addColumnDetails("sync", "sync", objectSchemaInfo);
        }

        /**
         * Copies every index field from another instance of this same type; the casts throw
         * ClassCastException if a different ColumnInfo subclass is passed. A new index field must
         * be added here too, or a refreshed column info would keep a stale index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModuleIndividualResponseRealmColumnInfo src = (ModuleIndividualResponseRealmColumnInfo) rawSrc;
            final ModuleIndividualResponseRealmColumnInfo dst = (ModuleIndividualResponseRealmColumnInfo) rawDst;
            dst.parent_tsync_idIndex = src.parent_tsync_idIndex;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.questionIndex = src.questionIndex;
            dst.answerIndex = src.answerIndex;
            dst.indexIndex = src.indexIndex;
            dst.answer_textIndex = src.answer_textIndex;
            dst.question_textIndex = src.question_textIndex;
            dst.completeIndex = src.completeIndex;
            dst.syncIndex = src.syncIndex;
        }
    }

    /**
     * Column indices for this proxy's table. Only realm$injectObjectContext sets this field, and
     * every accessor reads it.
     */
    private ModuleIndividualResponseRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor, equals and hashCode dereference it.
     */
    private ProxyState<ModuleIndividualResponseRealm> proxyState;

    /**
     * This body calls setConstructionFinished on proxyState, so proxyState must already be
     * non-null when it runs; the static helpers here fill BaseRealm.objectContext right before
     * calling this constructor. After this call, setters stop taking their under-construction
     * branch and write straight to the row.
     */
    com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent, so a second call cannot move the proxy onto
        // a different row or realm.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info, default-value flag and excluded fields that the
        // creating code placed in the object context just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ModuleIndividualResponseRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ModuleIndividualResponseRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$parent_tsync_id() {
        // Every getter validates the Realm before touching the row. A null string column comes
        // back as null without further checks.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parent_tsync_idIndex);
    }

    @Override
    public void realmSet$parent_tsync_id(String value) {
        // Writes made during construction come from the model superclass's constructor, which Java
        // runs before this class's constructor body calls setConstructionFinished. Such writes are
        // dropped unless the creator asked for default values; if it did, they go through the
        // table rather than the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true argument flags the write as a default value rather than an
                // ordinary user write.
                row.getTable().setNull(columnInfo.parent_tsync_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.parent_tsync_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Once construction has finished, the Realm is validated and the value goes straight into
        // the row; a null value clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parent_tsync_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parent_tsync_idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    @Override
    public void realmSet$tsync_id(String value) {
        // Writes during construction are silently dropped. Later writes always fail, but the
        // validity check runs first, so a closed Realm reports that error instead of this
        // RealmException.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    @Override
    public Long realmGet$question() {
        proxyState.getRealm$realm().checkIfValid();
        // question is a nullable INTEGER column, so the isNull check is needed: getLong alone
        // cannot express a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.questionIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.questionIndex);
    }

    @Override
    public void realmSet$question(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionIndex, row.getIndex(), true);
            } else {
                // The boxed Long is unboxed here only after the branch above has taken every null
                // value.
                row.getTable().setLong(columnInfo.questionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.questionIndex, value);
        }
    }

    @Override
    public Long realmGet$answer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.answerIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.answerIndex);
    }

    @Override
    public void realmSet$answer(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.answerIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.answerIndex, value);
        }
    }

    @Override
    public Integer realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.indexIndex)) {
            return null;
        }
        // The column holds a 64-bit integer that is narrowed to int here, so a stored value
        // outside the int range wraps. For example, 4294967301 (2^32 + 5) reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexIndex, row.getIndex(), true);
            } else {
                // The Integer widens to long for the INTEGER column; the JSON import path supplies
                // this value through getInt.
                row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$answer_text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answer_textIndex);
    }

    @Override
    public void realmSet$answer_text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answer_textIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.answer_textIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answer_textIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.answer_textIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$question_text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.question_textIndex);
    }

    @Override
    public void realmSet$question_text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.question_textIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.question_textIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.question_textIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.question_textIndex, value);
        }
    }

    @Override
    public boolean realmGet$complete() {
        proxyState.getRealm$realm().checkIfValid();
        // complete is a required column, so the getter has no null check and returns the primitive
        // boolean directly.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.completeIndex);
    }

    @Override
    public void realmSet$complete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Unlike the nullable setters there is no null branch, because a primitive boolean
            // always carries a value to write.
            row.getTable().setBoolean(columnInfo.completeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.completeIndex, value);
    }

    @Override
    public boolean realmGet$sync() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.syncIndex);
    }

    @Override
    public void realmSet$sync(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.syncIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.syncIndex, value);
    }

    /**
     * Returns the one shared schema description that is built when the class is initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ModuleIndividualResponseRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModuleIndividualResponseRealmColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder arguments are the class name, 9 persisted properties and 0 computed ones.
        // Each addPersistedProperty call then takes the name, the type, and the primary-key,
        // indexed and required flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModuleIndividualResponseRealm", 9, 0);
        builder.addPersistedProperty("parent_tsync_id", RealmFieldType.STRING, false, false, false);
        // tsync_id is the primary key and is indexed but not required, so one row may use null as
        // its key. The findFirstNull lookups in the update paths rely on this.
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("question", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("answer", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("answer_text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("question_text", RealmFieldType.STRING, false, false, false);
        // complete and sync are the only required properties. This matches their primitive boolean
        // accessors and the way createOrUpdateUsingJsonObject rejects null for them.
        builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("sync", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * When update is true, looks up an existing row by the JSON tsync_id and reuses it; otherwise,
     * or if no row matches, creates a new row with that key. Each key present in the JSON then
     * overwrites its column. Keys absent from the JSON leave the column untouched, or at its
     * default on a new row.
     */
    @SuppressWarnings("cast")
    public static ModuleIndividualResponseRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ModuleIndividualResponseRealm.class);
            ModuleIndividualResponseRealmColumnInfo columnInfo = (ModuleIndividualResponseRealmColumnInfo) realm.getSchema().getColumnInfo(ModuleIndividualResponseRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. So an update without tsync_id
            // searches for the row whose key is null, and if none exists the creation branch below
            // throws because has() is false.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument makes construction-time default writes be ignored, so the
                    // existing row's values survive. The context is cleared in finally so that
                    // later proxies are not bound to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ModuleIndividualResponseRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("tsync_id")) {
                if (json.isNull("tsync_id")) {
                    // The true argument asks for the model's construction-time default values to
                    // be written to the new row.
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy) realm.createObjectInternal(ModuleIndividualResponseRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy) realm.createObjectInternal(ModuleIndividualResponseRealm.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                // A key is mandatory when creating a row. An update that found no match also ends
                // here if the JSON lacks tsync_id.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }
        if (json.has("parent_tsync_id")) {
            if (json.isNull("parent_tsync_id")) {
                obj.realmSet$parent_tsync_id(null);
            } else {
                obj.realmSet$parent_tsync_id((String) json.getString("parent_tsync_id"));
            }
        }
        if (json.has("question")) {
            if (json.isNull("question")) {
                obj.realmSet$question(null);
            } else {
                // getLong throws JSONException if the value cannot be read as a number.
                obj.realmSet$question((long) json.getLong("question"));
            }
        }
        if (json.has("answer")) {
            if (json.isNull("answer")) {
                obj.realmSet$answer(null);
            } else {
                obj.realmSet$answer((long) json.getLong("answer"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                obj.realmSet$index(null);
            } else {
                // index is read with getInt, so a JSON number beyond the int range is narrowed
                // before it reaches the INTEGER column.
                obj.realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("answer_text")) {
            if (json.isNull("answer_text")) {
                obj.realmSet$answer_text(null);
            } else {
                obj.realmSet$answer_text((String) json.getString("answer_text"));
            }
        }
        if (json.has("question_text")) {
            if (json.isNull("question_text")) {
                obj.realmSet$question_text(null);
            } else {
                obj.realmSet$question_text((String) json.getString("question_text"));
            }
        }
        if (json.has("complete")) {
            if (json.isNull("complete")) {
                // Required columns reject an explicit JSON null, while an absent key is simply
                // skipped.
                throw new IllegalArgumentException("Trying to set non-nullable field 'complete' to null.");
            } else {
                obj.realmSet$complete((boolean) json.getBoolean("complete"));
            }
        }
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sync' to null.");
            } else {
                obj.realmSet$sync((boolean) json.getBoolean("sync"));
            }
        }
        return obj;
    }

    /**
     * Returns the object itself if it is already managed by a Realm at the same path, and rejects
     * managed objects from another thread. Otherwise it checks the cache of objects already copied
     * in this operation. When update is true, an existing row with the same tsync_id is then
     * overwritten through update(); in every other case copy() inserts a new row.
     */
    public static ModuleIndividualResponseRealm copyOrUpdate(Realm realm, ModuleIndividualResponseRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one copy operation,
        // so an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModuleIndividualResponseRealm) cachedRealmObject;
        }

        ModuleIndividualResponseRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ModuleIndividualResponseRealm.class);
            ModuleIndividualResponseRealmColumnInfo columnInfo = (ModuleIndividualResponseRealmColumnInfo) realm.getSchema().getColumnInfo(ModuleIndividualResponseRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            String value = object.realmGet$tsync_id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // As in the JSON path, defaults are refused so the found row keeps its values
                    // until update() overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ModuleIndividualResponseRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the method falls back to inserting a fresh row through
                // copy().
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with the source's tsync_id and then copies the other eight fields. The new
     * proxy goes into the cache before the fields are copied, so repeated references within the
     * same operation resolve to it.
     */
    public static ModuleIndividualResponseRealm copy(Realm realm, ModuleIndividualResponseRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModuleIndividualResponseRealm) cachedRealmObject;
        }

        // Default values are not applied; every field is copied from the source below.
        ModuleIndividualResponseRealm realmObject = realm.createObjectInternal(ModuleIndividualResponseRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ModuleIndividualResponseRealm realmObjectSource = newObject;
        ModuleIndividualResponseRealm realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$parent_tsync_id(realmObjectSource.realmGet$parent_tsync_id());
        realmObjectCopy.realmSet$question(realmObjectSource.realmGet$question());
        realmObjectCopy.realmSet$answer(realmObjectSource.realmGet$answer());
        realmObjectCopy.realmSet$index(realmObjectSource.realmGet$index());
        realmObjectCopy.realmSet$answer_text(realmObjectSource.realmGet$answer_text());
        realmObjectCopy.realmSet$question_text(realmObjectSource.realmGet$question_text());
        realmObjectCopy.realmSet$complete(realmObjectSource.realmGet$complete());
        realmObjectCopy.realmSet$sync(realmObjectSource.realmGet$sync());
        return realmObject;
    }

    /**
     * Builds a plain, unmanaged ModuleIndividualResponseRealm that holds the current column
     * values. The depth and cache arguments bound how far the copy goes and let shared objects be
     * copied once.
     */
    public static ModuleIndividualResponseRealm createDetachedCopy(ModuleIndividualResponseRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth 0 is the top-level object, so with maxDepth 0 a call at depth 1 returns null. A
        // null input also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModuleIndividualResponseRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModuleIndividualResponseRealm();
            // The copy is registered before its fields are filled, so deeper lookups of the same
            // source find it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModuleIndividualResponseRealm)cachedObject.object;
            }
            unmanagedObject = (ModuleIndividualResponseRealm)cachedObject.object;
            // Example: an object cached at minDepth 3 and reached again at depth 1 is refilled,
            // and minDepth becomes 1. Reached later at depth 2, it is returned as it is.
            cachedObject.minDepth = currentDepth;
        }
        ModuleIndividualResponseRealm unmanagedCopy = unmanagedObject;
        ModuleIndividualResponseRealm realmSource = realmObject;
        unmanagedCopy.realmSet$parent_tsync_id(realmSource.realmGet$parent_tsync_id());
        // Unlike copy and update, the detached copy also receives tsync_id, because nothing else
        // supplies the key to an unmanaged object.
        unmanagedCopy.realmSet$tsync_id(realmSource.realmGet$tsync_id());
        unmanagedCopy.realmSet$question(realmSource.realmGet$question());
        unmanagedCopy.realmSet$answer(realmSource.realmGet$answer());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$answer_text(realmSource.realmGet$answer_text());
        unmanagedCopy.realmSet$question_text(realmSource.realmGet$question_text());
        unmanagedCopy.realmSet$complete(realmSource.realmGet$complete());
        unmanagedCopy.realmSet$sync(realmSource.realmGet$sync());

        return unmanagedObject;
    }

    /**
     * Overwrites every field except tsync_id on the managed target with the source's values. The
     * key is left alone because the row was found by that key, and the key's setter throws after
     * construction.
     */
    static ModuleIndividualResponseRealm update(Realm realm, ModuleIndividualResponseRealm realmObject, ModuleIndividualResponseRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ModuleIndividualResponseRealm realmObjectTarget = realmObject;
        ModuleIndividualResponseRealm realmObjectSource = newObject;
        realmObjectTarget.realmSet$parent_tsync_id(realmObjectSource.realmGet$parent_tsync_id());
        realmObjectTarget.realmSet$question(realmObjectSource.realmGet$question());
        realmObjectTarget.realmSet$answer(realmObjectSource.realmGet$answer());
        realmObjectTarget.realmSet$index(realmObjectSource.realmGet$index());
        realmObjectTarget.realmSet$answer_text(realmObjectSource.realmGet$answer_text());
        realmObjectTarget.realmSet$question_text(realmObjectSource.realmGet$question_text());
        realmObjectTarget.realmSet$complete(realmObjectSource.realmGet$complete());
        realmObjectTarget.realmSet$sync(realmObjectSource.realmGet$sync());
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm yields this fixed text instead of an exception from
        // the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ModuleIndividualResponseRealm =
        // proxy[{parent_tsync_id:null},{tsync_id:a1},{question:7},{answer:null},{index:2},{answer_text:null},{question_text:null},{complete:true},{sync:false}].
        StringBuilder stringBuilder = new StringBuilder("ModuleIndividualResponseRealm = proxy[");
        stringBuilder.append("{").append("parent_tsync_id").append(":")
                .append(realmGet$parent_tsync_id() != null ? realmGet$parent_tsync_id() : "null")
                .append("}").append(",");
        stringBuilder.append("{").append("tsync_id").append(":")
                .append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null")
                .append("}").append(",");
        stringBuilder.append("{").append("question").append(":")
                .append(realmGet$question() != null ? realmGet$question() : "null")
                .append("}").append(",");
        stringBuilder.append("{").append("answer").append(":")
                .append(realmGet$answer() != null ? realmGet$answer() : "null")
                .append("}").append(",");
        stringBuilder.append("{").append("index").append(":")
                .append(realmGet$index() != null ? realmGet$index() : "null")
                .append("}").append(",");
        stringBuilder.append("{").append("answer_text").append(":")
                .append(realmGet$answer_text() != null ? realmGet$answer_text() : "null")
                .append("}").append(",");
        stringBuilder.append("{").append("question_text").append(":")
                .append(realmGet$question_text() != null ? realmGet$question_text() : "null")
                .append("}").append(",");
        stringBuilder.append("{").append("complete").append(":")
                .append(realmGet$complete())
                .append("}").append(",");
        stringBuilder.append("{").append("sync").append(":")
                .append(realmGet$sync())
                .append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so two proxies for one row hash alike
        // whatever their field values. The row index is folded to an int as in Long.hashCode; for
        // example, index 5 contributes 5.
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
        // Because getClass is compared, an unmanaged ModuleIndividualResponseRealm never equals a
        // proxy, even when every field value matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy aModuleIndividualResponseRealm = (com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aModuleIndividualResponseRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // These variables hold table names, not realm names; this step compares the tables of the
        // two rows.
        String realmName = proxyState.getRow$realm().getTable().getName();
        String otherRealmName = aModuleIndividualResponseRealm.proxyState.getRow$realm().getTable().getName();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        // The row indices must match exactly. The same realm path, table and index mean the same
        // stored row.
        if (proxyState.getRow$realm().getIndex() != aModuleIndividualResponseRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
