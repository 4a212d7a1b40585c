/*
 * Binds the ClientLevel model to one row of a Realm table: each realmGet$/realmSet$ pair reads or
 * writes one column of the row held in proxyState, using column indexes resolved once into
 * ClientLevelColumnInfo. A proxy is usable only after realm$injectObjectContext has copied the
 * realm, row, column info, default-value flag and excluded fields from a per-call object context;
 * the constructor then ends the construction phase. The static methods bring data into the realm
 * from a JSONObject or from another ClientLevel, choosing by the tsync_id primary key between
 * updating a matching row and creating a new one. createDetachedCopy copies values out into a
 * plain object, and equals and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import com.dalrovex.base.model.client.ClientLevel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dalrovex_base_model_client_ClientLevelRealmProxy extends ClientLevel
        implements RealmObjectProxy {

    /**
     * Holds the column index of each of the 15 persisted properties, resolved by name against the
     * ClientLevel object schema so accessors can address columns without name lookups; copy lets
     * an existing instance be refreshed in place from another one.
     */
    static final class ClientLevelColumnInfo extends ColumnInfo {
        long idIndex;
        long tsync_idIndex;
        long nameIndex;
        long assigned_toIndex;
        long weightIndex;
        long parentIndex;
        long date_createdIndex;
        long last_updatedIndex;
        long has_approvalIndex;
        long approved_levelIndex;
        long rejected_levelIndex;
        long suspended_levelIndex;
        long surveyIndex;
        long access_keyIndex;
        long approval_rolesIndex;

        ClientLevelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 15 matches the number of addColumnDetails calls below and the
            // property count in createExpectedObjectSchemaInfo, so adding a property means
            // changing all three places.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientLevel");
            // Each call maps a Java field name to a schema column name, identical here, and
            // returns the index the accessors pass to the row.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            // tsync_idIndex is the primary key column that copyOrUpdate and
            // createOrUpdateUsingJsonObject search to find an existing row.
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.assigned_toIndex = addColumnDetails("assigned_to", "assigned_to", objectSchemaInfo);
            this.weightIndex = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.parentIndex = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.date_createdIndex = addColumnDetails("date_created", "date_created", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.has_approvalIndex = addColumnDetails("has_approval", "has_approval", objectSchemaInfo);
            this.approved_levelIndex = addColumnDetails("approved_level", "approved_level", objectSchemaInfo);
            this.rejected_levelIndex = addColumnDetails("rejected_level", "rejected_level", objectSchemaInfo);
            this.suspended_levelIndex = addColumnDetails("suspended_level", "suspended_level", objectSchemaInfo);
            this.surveyIndex = addColumnDetails("survey", "survey", objectSchemaInfo);
            this.access_keyIndex = addColumnDetails("access_key", "access_key", objectSchemaInfo);
            // approval_roles resolves to a list column, which the accessors read through
            // getValueList rather than the scalar getters.
            this.approval_rolesIndex = addColumnDetails("approval_roles", "approval_roles", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class without a check; every index is copied, so the
            // destination ends up addressing the same columns as the source.
            ClientLevelColumnInfo src = (ClientLevelColumnInfo) rawSrc;
            ClientLevelColumnInfo dst = (ClientLevelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.nameIndex = src.nameIndex;
            dst.assigned_toIndex = src.assigned_toIndex;
            dst.weightIndex = src.weightIndex;
            dst.parentIndex = src.parentIndex;
            dst.date_createdIndex = src.date_createdIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
            dst.has_approvalIndex = src.has_approvalIndex;
            dst.approved_levelIndex = src.approved_levelIndex;
            dst.rejected_levelIndex = src.rejected_levelIndex;
            dst.suspended_levelIndex = src.suspended_levelIndex;
            dst.surveyIndex = src.surveyIndex;
            dst.access_keyIndex = src.access_keyIndex;
            dst.approval_rolesIndex = src.approval_rolesIndex;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 15 persisted properties and 0 computed ones. The three flags after the type are primary
        // key, indexed and required: only tsync_id is primary key and indexed, and no property is
        // required, so every column, the key included, may hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ClientLevel", 15, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("assigned_to", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("weight", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("parent", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("date_created", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("has_approval", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("approved_level", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("rejected_level", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("suspended_level", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("survey", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("access_key", RealmFieldType.STRING, false, false, false);
        // A list of 64-bit integers stored in its own list column rather than as a link to another
        // table; the false flag leaves its elements nullable.
        builder.addPersistedValueListProperty("approval_roles", RealmFieldType.INTEGER_LIST, false);
        return builder.build();
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them, so that call must come before any use of the proxy.
     */
    private ClientLevelColumnInfo columnInfo;
    private ProxyState<ClientLevel> proxyState;
    /**
     * Created lazily by realmGet$approval_roles and reused afterwards, so all callers share one
     * RealmList over the row's list.
     */
    private RealmList<Long> approval_rolesRealmList;

    /**
     * proxyState has no field initializer, so a value stored while the superclass constructor runs
     * is kept; this body requires it to be set already and then ends the phase in which setters
     * follow the default-value rules.
     */
    com_dalrovex_base_model_client_ClientLevelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first, so the object stays bound to its original
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Everything is read from the object context that callers such as
        // createOrUpdateUsingJsonObject and copyOrUpdate fill just before constructing a proxy and
        // clear right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClientLevelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ClientLevel>(this);
        proxyState.setRealm$realm(context.getRealm());
        // The row fixes which table row every accessor reads and writes for the lifetime of this
        // proxy.
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields matter only while isUnderConstruction is
        // true; afterwards the setters ignore them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // The realm check comes first so no read reaches the row through an unusable realm; isNull
        // is tested because getLong returns a primitive long that cannot express a missing value.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        // The primitive long is boxed into the Long the model type expects.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Long value) {
        // During construction a write goes straight to the table and is dropped entirely when the
        // context did not accept default values; copy creates rows that way, so values assigned
        // while the object is being built are not written and copy then sets each field itself.
        if (proxyState.isUnderConstruction()) {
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
        // After construction the write goes through the Row and first checks the realm like the
        // getter; a null value clears the column, which every column here allows.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    /**
     * tsync_id is the primary key and is passed to createObjectInternal when the row is created,
     * so assignments during construction are silently ignored and any later assignment throws.
     */
    @Override
    public void realmSet$tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The realm check runs before the throw, so on an unusable realm its error is reported
        // instead of the primary key message.
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same construction rules as realmSet$id, with string writes; null is stored as a column
        // null, not as an empty string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$assigned_to() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.assigned_toIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.assigned_toIndex);
    }

    @Override
    public void realmSet$assigned_to(Long value) {
        // As for id, a null during construction still writes a column null when default values are
        // accepted, rather than being skipped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assigned_toIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.assigned_toIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assigned_toIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.assigned_toIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.weightIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.weightIndex);
    }

    @Override
    public void realmSet$weight(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.weightIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.weightIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$parent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parentIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.parentIndex);
    }

    @Override
    public void realmSet$parent(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.parentIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.parentIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$date_created() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.date_createdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.date_createdIndex);
    }

    @Override
    public void realmSet$date_created(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.date_createdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.date_createdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.date_createdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.date_createdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_updated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
    }

    @Override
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
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_updatedIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.last_updatedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$has_approval() {
        proxyState.getRealm$realm().checkIfValid();
        // Three outcomes: null when the column is null, otherwise the stored true or false.
        if (proxyState.getRow$realm().isNull(columnInfo.has_approvalIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.has_approvalIndex);
    }

    @Override
    public void realmSet$has_approval(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.has_approvalIndex, row.getIndex(), true);
            } else {
                // The Boolean is unboxed here; null never reaches this call because the branch
                // above handles it.
                row.getTable().setBoolean(columnInfo.has_approvalIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.has_approvalIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.has_approvalIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$approved_level() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.approved_levelIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.approved_levelIndex);
    }

    @Override
    public void realmSet$approved_level(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.approved_levelIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.approved_levelIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.approved_levelIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.approved_levelIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$rejected_level() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rejected_levelIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.rejected_levelIndex);
    }

    @Override
    public void realmSet$rejected_level(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rejected_levelIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.rejected_levelIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rejected_levelIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.rejected_levelIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$suspended_level() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.suspended_levelIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.suspended_levelIndex);
    }

    @Override
    public void realmSet$suspended_level(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.suspended_levelIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.suspended_levelIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.suspended_levelIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.suspended_levelIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$survey() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.surveyIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.surveyIndex);
    }

    @Override
    public void realmSet$survey(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.surveyIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.surveyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.surveyIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.surveyIndex, value);
        }
    }

    /**
     * access_key has no isNull test of its own; the string read from the row is returned as it is.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$access_key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.access_keyIndex);
    }

    @Override
    public void realmSet$access_key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.access_keyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.access_keyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.access_keyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.access_keyIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Long> realmGet$approval_roles() {
        // The realm check runs on every call, including when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // The first call wraps the row's list in a RealmList and caches it; later calls return the
        // same instance, so changes through any returned list go directly to the row.
        if (approval_rolesRealmList != null) {
            return approval_rolesRealmList;
        } else {
            // INTEGER_LIST is requested to match the column type declared in the schema.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.approval_rolesIndex, RealmFieldType.INTEGER_LIST);
            approval_rolesRealmList = new RealmList<Long>((java.lang.Long.class), osList, proxyState.getRealm$realm());
            return approval_rolesRealmList;
        }
    }

    @Override
    public void realmSet$approval_roles(RealmList<Long> value) {
        // During construction the list is written only when default values are accepted and
        // approval_roles is not excluded; createOrUpdateUsingJsonObject excludes it when the JSON
        // carries that key and fills it from the JSON at its end.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("approval_roles")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.approval_rolesIndex, RealmFieldType.INTEGER_LIST);
                // Existing elements are removed first, so the call replaces the list rather than
                // appending to it; a null value therefore leaves an empty list, not a null one.
                osList.removeAll();
                if (value == null) {
                    return;
                }
                for (Object item : value) {
                    // Null elements are kept as nulls, matching the nullable element type in the
                    // schema; for example [3, null, 7] is stored as three entries.
                    if (item == null) {
                        osList.addNull();
                    } else {
                        osList.addLong(((Long) item).longValue());
                    }
                }

            }
        } else {
            // Outside construction the same clear-then-fill replacement runs with no default-value
            // or exclusion checks.
            proxyState.getRealm$realm().checkIfValid();
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.approval_rolesIndex, RealmFieldType.INTEGER_LIST);
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Object item : value) {
                if (item == null) {
                    osList.addNull();
                } else {
                    osList.addLong(((Long) item).longValue());
                }
            }
        }
    }

    /**
     * The returned indexes are resolved against the given schema and only address columns in
     * tables of that schema.
     */
    public static ClientLevelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientLevelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ClientLevel filled from json. With update true and a row whose tsync_id
     * matches, that row is reused; otherwise a new row is created. Only keys present in json are
     * written: an absent key leaves the column as it was on a reused row, while a JSON null clears
     * it.
     */
    public static ClientLevel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // approval_roles is excluded from construction-time writes when the JSON supplies it,
        // because the list is filled from json at the end and an earlier default would only be
        // replaced.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("approval_roles")) {
            excludeFields.add("approval_roles");
        }
        com_dalrovex_base_model_client_ClientLevelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ClientLevel.class);
            ClientLevelColumnInfo columnInfo = (ClientLevelColumnInfo) realm.getSchema().getColumnInfo(ClientLevel.class);
            // Only the tsync_id column is searched; other fields such as id play no part in
            // finding an existing row.
            long pkColumnIndex = columnInfo.tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is missing, so a json without tsync_id is looked up
            // as a null key and may match a row whose key is null.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the constructor so realm$injectObjectContext
                // binds the new proxy to the found row; acceptDefaultValue false keeps
                // construction-time assignments off the stored values, and finally clears the
                // context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ClientLevel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrovex_base_model_client_ClientLevelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached only when no row was reused, so with update true and a null-key row present,
            // a json lacking tsync_id does not get this exception.
            if (!json.has("tsync_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
            // The row is created with its primary key at once and acceptDefaultValue true, so
            // construction-time assignments are written except for excluded fields.
            obj = json.isNull("tsync_id") ? (com_dalrovex_base_model_client_ClientLevelRealmProxy) realm.createObjectInternal(ClientLevel.class, null, true, excludeFields) : (com_dalrovex_base_model_client_ClientLevelRealmProxy) realm.createObjectInternal(ClientLevel.class, json.getString("tsync_id"), true, excludeFields);
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getLong throws JSONException when the value can't be read as a number; fields
                // handled before that point have already been written.
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("assigned_to")) {
            if (json.isNull("assigned_to")) {
                obj.realmSet$assigned_to(null);
            } else {
                obj.realmSet$assigned_to((long) json.getLong("assigned_to"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                obj.realmSet$weight(null);
            } else {
                obj.realmSet$weight((long) json.getLong("weight"));
            }
        }
        if (json.has("parent")) {
            if (json.isNull("parent")) {
                obj.realmSet$parent(null);
            } else {
                obj.realmSet$parent((long) json.getLong("parent"));
            }
        }
        if (json.has("date_created")) {
            if (json.isNull("date_created")) {
                obj.realmSet$date_created(null);
            } else {
                obj.realmSet$date_created((long) json.getLong("date_created"));
            }
        }
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                obj.realmSet$last_updated(null);
            } else {
                obj.realmSet$last_updated((long) json.getLong("last_updated"));
            }
        }
        if (json.has("has_approval")) {
            if (json.isNull("has_approval")) {
                obj.realmSet$has_approval(null);
            } else {
                // has_approval is read with getBoolean, which throws JSONException for a value it
                // can't read as a boolean.
                obj.realmSet$has_approval((boolean) json.getBoolean("has_approval"));
            }
        }
        if (json.has("approved_level")) {
            if (json.isNull("approved_level")) {
                obj.realmSet$approved_level(null);
            } else {
                obj.realmSet$approved_level((long) json.getLong("approved_level"));
            }
        }
        if (json.has("rejected_level")) {
            if (json.isNull("rejected_level")) {
                obj.realmSet$rejected_level(null);
            } else {
                obj.realmSet$rejected_level((long) json.getLong("rejected_level"));
            }
        }
        if (json.has("suspended_level")) {
            if (json.isNull("suspended_level")) {
                obj.realmSet$suspended_level(null);
            } else {
                obj.realmSet$suspended_level((long) json.getLong("suspended_level"));
            }
        }
        if (json.has("survey")) {
            if (json.isNull("survey")) {
                obj.realmSet$survey(null);
            } else {
                obj.realmSet$survey((long) json.getLong("survey"));
            }
        }
        if (json.has("access_key")) {
            if (json.isNull("access_key")) {
                obj.realmSet$access_key(null);
            } else {
                obj.realmSet$access_key((String) json.getString("access_key"));
            }
        }
        // Runs on every call whether or not json has the key; realmGet$approval_roles creates the
        // cached list first if needed.
        ProxyUtils.setRealmListWithJsonObject(obj.realmGet$approval_roles(), json, "approval_roles");
        return obj;
    }

    /**
     * Returns the managed ClientLevel for object in realm. cache maps source objects to their
     * managed counterparts so an object met twice in one operation is handled once.
     */
    public static ClientLevel copyOrUpdate(Realm realm, ClientLevel object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Thread identity is checked before the path, so an object from the same file is
                // still rejected when its realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Comparing file paths means an object from a different realm file on the same
                // thread falls through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Looked up only after the thread and path checks, so an object already managed by this
        // realm never touches the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClientLevel) cachedRealmObject;
        }
        com_dalrovex_base_model_client_ClientLevelRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, the tsync_id key picks the row to overwrite; when none matches,
        // canUpdate turns false and the object is copied into a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(ClientLevel.class);
            ClientLevelColumnInfo columnInfo = (ClientLevelColumnInfo) realm.getSchema().getColumnInfo(ClientLevel.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$tsync_id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ClientLevel.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalrovex_base_model_client_ClientLevelRealmProxy();
                    // Cached before update runs, so the mapping exists for any later lookup in the
                    // same operation.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Both branches receive the same cache, and copy also receives the original update flag.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's tsync_id and copies every other field through the
     * setters; acceptDefaultValue false on creation keeps construction-time assignments out of the
     * row.
     */
    public static ClientLevel copy(Realm realm, ClientLevel newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClientLevel) cachedRealmObject;
        }

        ClientLevel realmObject = realm.createObjectInternal(ClientLevel.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        // Registered before the field copies, so another lookup of newObject during this operation
        // finds the new row rather than creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$assigned_to(newObject.realmGet$assigned_to());
        realmObject.realmSet$weight(newObject.realmGet$weight());
        realmObject.realmSet$parent(newObject.realmGet$parent());
        realmObject.realmSet$date_created(newObject.realmGet$date_created());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$has_approval(newObject.realmGet$has_approval());
        realmObject.realmSet$approved_level(newObject.realmGet$approved_level());
        realmObject.realmSet$rejected_level(newObject.realmGet$rejected_level());
        realmObject.realmSet$suspended_level(newObject.realmGet$suspended_level());
        realmObject.realmSet$survey(newObject.realmGet$survey());
        realmObject.realmSet$access_key(newObject.realmGet$access_key());
        // The list setter clears the new row's list and adds the source elements, so the managed
        // list ends up with the same elements in the same order.
        realmObject.realmSet$approval_roles(newObject.realmGet$approval_roles());
        return realmObject;
    }

    /**
     * Produces an unmanaged ClientLevel holding the current values of realmObject. cache records
     * each copy with the smallest depth at which it was filled: a hit at the same or a greater
     * depth returns the earlier copy, while a hit at a smaller depth refills it and lowers
     * minDepth. For example, a copy made at depth 2 and met again at depth 1 is refilled and
     * stored with minDepth 1.
     */
    public static ClientLevel createDetachedCopy(ClientLevel realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth past maxDepth yields null; ClientLevel has no links to other
        // objects, so the depth limit only affects this top-level call.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClientLevel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClientLevel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ClientLevel) cachedObject.object;
            }
            unmanagedObject = (ClientLevel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // The primary key can be assigned because the target's runtime type is plain ClientLevel,
        // so the throwing realmSet$tsync_id of this class is not the one called.
        unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$assigned_to(realmObject.realmGet$assigned_to());
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());
        unmanagedObject.realmSet$parent(realmObject.realmGet$parent());
        unmanagedObject.realmSet$date_created(realmObject.realmGet$date_created());
        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());
        unmanagedObject.realmSet$has_approval(realmObject.realmGet$has_approval());
        unmanagedObject.realmSet$approved_level(realmObject.realmGet$approved_level());
        unmanagedObject.realmSet$rejected_level(realmObject.realmGet$rejected_level());
        unmanagedObject.realmSet$suspended_level(realmObject.realmGet$suspended_level());
        unmanagedObject.realmSet$survey(realmObject.realmGet$survey());
        unmanagedObject.realmSet$access_key(realmObject.realmGet$access_key());

        // Deep copy of approval_roles
        unmanagedObject.realmSet$approval_roles(new RealmList<Long>());
        // A fresh unmanaged RealmList receives the element values, so the detached list holds its
        // own elements and is not affected by later changes to the row's list.
        unmanagedObject.realmGet$approval_roles().addAll(realmObject.realmGet$approval_roles());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject from newObject except tsync_id, which
     * already matches because copyOrUpdate found the row by it. cache is not read here, and null
     * values in newObject clear the matching columns.
     */
    static ClientLevel update(Realm realm, ClientLevel realmObject, ClientLevel newObject,
            Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$assigned_to(newObject.realmGet$assigned_to());
        realmObject.realmSet$weight(newObject.realmGet$weight());
        realmObject.realmSet$parent(newObject.realmGet$parent());
        realmObject.realmSet$date_created(newObject.realmGet$date_created());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$has_approval(newObject.realmGet$has_approval());
        realmObject.realmSet$approved_level(newObject.realmGet$approved_level());
        realmObject.realmSet$rejected_level(newObject.realmGet$rejected_level());
        realmObject.realmSet$suspended_level(newObject.realmGet$suspended_level());
        realmObject.realmSet$survey(newObject.realmGet$survey());
        realmObject.realmSet$access_key(newObject.realmGet$access_key());
        realmObject.realmSet$approval_roles(newObject.realmGet$approval_roles());
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid reports false, the fixed text is returned so none of the
        // getters below run.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like ClientLevel =
        // proxy[{id:5},{tsync_id:null},...,{approval_roles:RealmList<Long>[2]}]; each non-null
        // getter is called twice, once for the test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("ClientLevel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assigned_to:");
        stringBuilder.append(realmGet$assigned_to() != null ? realmGet$assigned_to() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent:");
        stringBuilder.append(realmGet$parent() != null ? realmGet$parent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date_created:");
        stringBuilder.append(realmGet$date_created() != null ? realmGet$date_created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_updated:");
        stringBuilder.append(realmGet$last_updated() != null ? realmGet$last_updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{has_approval:");
        stringBuilder.append(realmGet$has_approval() != null ? realmGet$has_approval() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approved_level:");
        stringBuilder.append(realmGet$approved_level() != null ? realmGet$approved_level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejected_level:");
        stringBuilder.append(realmGet$rejected_level() != null ? realmGet$rejected_level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suspended_level:");
        stringBuilder.append(realmGet$suspended_level() != null ? realmGet$suspended_level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{survey:");
        stringBuilder.append(realmGet$survey() != null ? realmGet$survey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{access_key:");
        stringBuilder.append(realmGet$access_key() != null ? realmGet$access_key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approval_roles:");
        // Only the list size is printed, never its elements.
        stringBuilder.append("RealmList<Long>[").append(realmGet$approval_roles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * copyOrUpdate reads this from other proxies to find the realm they belong to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three items equals compares, so two proxies for one row in one realm
        // file hash alike whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded into an int by xoring its high and low 32 bits; for row 5 the
        // high half is 0, so this term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain unmanaged ClientLevel never equals a proxy,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_base_model_client_ClientLevelRealmProxy aClientLevel = (com_dalrovex_base_model_client_ClientLevelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aClientLevel.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClientLevel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aClientLevel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
