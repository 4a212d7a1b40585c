/*
 * Makes a CoffeeProcessRealm whose fields are stored as columns of one row in the
 * "CoffeeProcessRealm" table, with every getter and setter reading or writing that row. The nested
 * column-info type resolves each property name to a column key once per schema, and the accessors
 * use those keys with the row held in proxyState. Static helpers describe the expected table
 * layout and create or update rows from JSON. Others copy plain objects in through copyOrUpdate,
 * which chooses update or copy, and make depth-limited unmanaged copies. A proxy is usable only
 * after realm$injectObjectContext has filled proxyState from the thread-local object context,
 * which the factories set just before construction and clear in a finally block.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;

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

/**
 * Overrides every realmGet$/realmSet$ accessor of CoffeeProcessRealm so field access goes to the
 * row rather than to Java fields; equality and hashing follow that row.
 */
public class com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy extends CoffeeProcessRealm
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, looked up by name in the "CoffeeProcessRealm"
     * object schema, so accessors never search columns by name at run time.
     */
    static final class CoffeeProcessRealmColumnInfo extends ColumnInfo {
        /**
         * Each field below stores the key returned by addColumnDetails for the property of the
         * same name; the accessors pass these keys to Row and Table calls.
         */
        long idIndex;
        long tsync_idIndex;
        long delivery_dateIndex;
        long cherry_typeIndex;
        long kgsIndex;
        long cumulated_kgsIndex;
        long factoriesIndex;
        long draft_stageIndex;
        long action_timeIndex;
        long locationIndex;
        long last_updatedIndex;
        long on_spot_creation_timeIndex;
        long on_spot_update_timeIndex;
        long cherry_type_nameIndex;
        long factory_namesIndex;
        long deleteIndex;
        long completeIndex;
        long syncIndex;

        /**
         * Reads the object schema named "CoffeeProcessRealm" from the given schema info and
         * records all eighteen properties. The internal and Java names passed to addColumnDetails
         * are identical, so no property is renamed between the class and the table.
         */
        CoffeeProcessRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 18 here matches the eighteen addColumnDetails calls below and the property count
            // declared in createExpectedObjectSchemaInfo; adding a property means raising all of
            // them together.
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CoffeeProcessRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.delivery_dateIndex = addColumnDetails("delivery_date", "delivery_date", objectSchemaInfo);
            this.cherry_typeIndex = addColumnDetails("cherry_type", "cherry_type", objectSchemaInfo);
            this.kgsIndex = addColumnDetails("kgs", "kgs", objectSchemaInfo);
            this.cumulated_kgsIndex = addColumnDetails("cumulated_kgs", "cumulated_kgs", objectSchemaInfo);
            this.factoriesIndex = addColumnDetails("factories", "factories", objectSchemaInfo);
            this.draft_stageIndex = addColumnDetails("draft_stage", "draft_stage", objectSchemaInfo);
            this.action_timeIndex = addColumnDetails("action_time", "action_time", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.on_spot_creation_timeIndex = addColumnDetails("on_spot_creation_time", "on_spot_creation_time", objectSchemaInfo);
            this.on_spot_update_timeIndex = addColumnDetails("on_spot_update_time", "on_spot_update_time", objectSchemaInfo);
            this.cherry_type_nameIndex = addColumnDetails("cherry_type_name", "cherry_type_name", objectSchemaInfo);
            this.factory_namesIndex = addColumnDetails("factory_names", "factory_names", objectSchemaInfo);
            this.deleteIndex = addColumnDetails("delete", "delete", objectSchemaInfo);
            this.completeIndex = addColumnDetails("complete", "complete", objectSchemaInfo);
            this.syncIndex = addColumnDetails("sync", "sync", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CoffeeProcessRealmColumnInfo src = (CoffeeProcessRealmColumnInfo) rawSrc;
            final CoffeeProcessRealmColumnInfo dst = (CoffeeProcessRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.delivery_dateIndex = src.delivery_dateIndex;
            dst.cherry_typeIndex = src.cherry_typeIndex;
            dst.kgsIndex = src.kgsIndex;
            dst.cumulated_kgsIndex = src.cumulated_kgsIndex;
            dst.factoriesIndex = src.factoriesIndex;
            dst.draft_stageIndex = src.draft_stageIndex;
            dst.action_timeIndex = src.action_timeIndex;
            dst.locationIndex = src.locationIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
            dst.on_spot_creation_timeIndex = src.on_spot_creation_timeIndex;
            dst.on_spot_update_timeIndex = src.on_spot_update_timeIndex;
            dst.cherry_type_nameIndex = src.cherry_type_nameIndex;
            dst.factory_namesIndex = src.factory_namesIndex;
            dst.deleteIndex = src.deleteIndex;
            dst.completeIndex = src.completeIndex;
            dst.syncIndex = src.syncIndex;
        }
    }

    /**
     * Built once when the class is initialised and shared by all callers of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Per-instance column keys, assigned from the object context in realm$injectObjectContext;
     * null until then.
     */
    private CoffeeProcessRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor, equals and hashCode dereference
     * it, so none of them work on a proxy that was never given a context.
     */
    private ProxyState<CoffeeProcessRealm> proxyState;
    /**
     * Lazily built wrapper over the factories value list, created on the first realmGet$factories
     * call and returned unchanged afterwards.
     */
    private RealmList<Long> factoriesRealmList;

    /**
     * proxyState is dereferenced here, so it must already be set when this body runs. For that
     * reason the factories below put a row into the thread-local object context before calling
     * new. Marking construction finished switches all setters from their construction-time branch
     * to the normal write path.
     */
    com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CoffeeProcessRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CoffeeProcessRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Long value) {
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

    @Override
    public void realmSet$tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after object has been added
        // to a Realm.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$delivery_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.delivery_dateIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.delivery_dateIndex);
    }

    @Override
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
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delivery_dateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.delivery_dateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$cherry_type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cherry_typeIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.cherry_typeIndex);
    }

    @Override
    public void realmSet$cherry_type(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cherry_typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.cherry_typeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cherry_typeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.cherry_typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$kgs() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kgsIndex);
    }

    @Override
    public void realmSet$kgs(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kgsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.kgsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kgsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.kgsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cumulated_kgs() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cumulated_kgsIndex);
    }

    @Override
    public void realmSet$cumulated_kgs(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cumulated_kgsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cumulated_kgsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cumulated_kgsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cumulated_kgsIndex, value);
        }
    }

    @Override
    public RealmList<Long> realmGet$factories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (factoriesRealmList != null) {
            return factoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.factoriesIndex, RealmFieldType.INTEGER_LIST);
            factoriesRealmList = new RealmList<Long>(Long.class, osList, proxyState.getRealm$realm());
            return factoriesRealmList;
        }
    }

    @Override
    public void realmSet$factories(RealmList<Long> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("factories")) {
                return;
            }
        }

        // A construction-time call that passes both checks has no return, so it falls through to
        // this managed write path as well.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.factoriesIndex, RealmFieldType.INTEGER_LIST);
        // The list is emptied before the null check, so passing null leaves an empty list rather
        // than a null one. For example, [3, 5] set to null becomes [].
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are appended in iteration order, and null elements become null entries because
        // the list column was declared with nullable elements.
        for (Long _item : value) {
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addLong(_item);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$draft_stage() {
        // Nullable long read for the draft_stage column; an empty cell gives null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.draft_stageIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.draft_stageIndex);
    }

    @Override
    public void realmSet$draft_stage(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.draft_stageIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.draft_stageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.draft_stageIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.draft_stageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$action_time() {
        // Returns the action_time column as a boxed long, or null when the cell is empty.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.action_timeIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.action_timeIndex);
    }

    @Override
    public void realmSet$action_time(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.action_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.action_timeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.action_timeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.action_timeIndex, value);
        }
    }

    @Override
    public LocationRealm realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LocationRealm.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$location(LocationRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            // An unmanaged LocationRealm has no row to link to, so it is first copied into this
            // Realm; the cast assumes the proxy lives in a Realm instance rather than another
            // BaseRealm type.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationIndex);
            } else {
                // checkValidObject runs before the value's row index is read and stored in the
                // link column with the default flag.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction no copy is made: value is cast to RealmObjectProxy, so only managed
        // objects can be linked here. copy and update obtain managed LocationRealm objects from
        // the cache or from copyOrUpdate before calling this setter.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_updated() {
        // Nullable long read for last_updated; the value is returned unchanged, with no unit
        // conversion.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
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
    public Long realmGet$on_spot_creation_time() {
        // Returns on_spot_creation_time, or null when the cell is empty.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_spot_creation_timeIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.on_spot_creation_timeIndex);
    }

    @Override
    public void realmSet$on_spot_creation_time(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.on_spot_creation_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.on_spot_creation_timeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.on_spot_creation_timeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.on_spot_creation_timeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$on_spot_update_time() {
        // Returns on_spot_update_time, or null when the cell is empty.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_spot_update_timeIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.on_spot_update_timeIndex);
    }

    @Override
    public void realmSet$on_spot_update_time(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.on_spot_update_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.on_spot_update_timeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.on_spot_update_timeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.on_spot_update_timeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cherry_type_name() {
        // Returns the cherry_type_name text stored beside the numeric cherry_type; the two columns
        // are never checked against each other here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cherry_type_nameIndex);
    }

    @Override
    public void realmSet$cherry_type_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cherry_type_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cherry_type_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cherry_type_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cherry_type_nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$factory_names() {
        // Returns the factory_names text as stored; it is a separate column from the factories id
        // list and is not derived from it here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.factory_namesIndex);
    }

    @Override
    public void realmSet$factory_names(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.factory_namesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.factory_namesIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.factory_namesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.factory_namesIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$delete() {
        // delete is a required BOOLEAN column, so the value comes back as a primitive with no null
        // case.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deleteIndex);
    }

    @Override
    public void realmSet$delete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deleteIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deleteIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$complete() {
        // Required boolean read for the complete column.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.completeIndex);
    }

    @Override
    public void realmSet$complete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.completeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.completeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$sync() {
        // Required boolean read for the sync column.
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
     * Declares eighteen persisted properties and no computed ones, in the order the column-info
     * constructor reads them. The boolean arguments of addPersistedProperty are primary key,
     * indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CoffeeProcessRealm", 18, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        // tsync_id is the only primary key and is indexed, which the findFirstString and
        // findFirstNull lookups in the factories below depend on; it is not marked required, so a
        // null key is allowed.
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("delivery_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("cherry_type", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("kgs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cumulated_kgs", RealmFieldType.STRING, false, false, false);
        // The final false leaves list elements nullable, matching the osList.addNull branch in
        // realmSet$factories.
        builder.addPersistedValueListProperty("factories", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty("draft_stage", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("action_time", RealmFieldType.INTEGER, false, false, false);
        // location is a single link to the LocationRealm table; a link needs no required flag
        // because it can always be null.
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("on_spot_creation_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("on_spot_update_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("cherry_type_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("factory_names", RealmFieldType.STRING, false, false, false);
        // The three boolean columns are the only ones marked required, which is why the JSON
        // factory rejects null for them.
        builder.addPersistedProperty("delete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("sync", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared layout built at class initialisation rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for the given schema; the result is not cached here.
     */
    public static CoffeeProcessRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CoffeeProcessRealmColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static CoffeeProcessRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Capacity 2 covers the two fields that may be excluded, factories and location.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CoffeeProcessRealm.class);
            CoffeeProcessRealmColumnInfo columnInfo = (CoffeeProcessRealmColumnInfo) realm.getSchema().getColumnInfo(CoffeeProcessRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so with update set and no tsync_id
            // the lookup searches for a row whose key is null. If none exists, the code below
            // throws the missing primary key error.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false for a found row, but that flag only matters
                    // during construction. After the constructor finishes, the JSON values below
                    // go through the normal write path.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CoffeeProcessRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from leaking into the
                    // next proxy built on this thread if construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding these fields stops model defaults from being written into them while the
            // row is created, since the JSON supplies them right after.
            if (json.has("factories")) {
                excludeFields.add("factories");
            }
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("tsync_id")) {
                if (json.isNull("tsync_id")) {
                    // Passing true accepts the model's default values for all fields not excluded,
                    // so a new row starts with those defaults before the JSON overrides them.
                    obj = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy) realm.createObjectInternal(CoffeeProcessRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy) realm.createObjectInternal(CoffeeProcessRealm.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }
        // Each field follows the same three cases: absent key, no change; JSON null, cleared;
        // otherwise converted and written.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // json.getLong throws JSONException when the value cannot be converted to a long,
                // after earlier fields have already been written.
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("delivery_date")) {
            if (json.isNull("delivery_date")) {
                obj.realmSet$delivery_date(null);
            } else {
                obj.realmSet$delivery_date((long) json.getLong("delivery_date"));
            }
        }
        if (json.has("cherry_type")) {
            if (json.isNull("cherry_type")) {
                obj.realmSet$cherry_type(null);
            } else {
                obj.realmSet$cherry_type((long) json.getLong("cherry_type"));
            }
        }
        if (json.has("kgs")) {
            if (json.isNull("kgs")) {
                obj.realmSet$kgs(null);
            } else {
                obj.realmSet$kgs((String) json.getString("kgs"));
            }
        }
        if (json.has("cumulated_kgs")) {
            if (json.isNull("cumulated_kgs")) {
                obj.realmSet$cumulated_kgs(null);
            } else {
                obj.realmSet$cumulated_kgs((String) json.getString("cumulated_kgs"));
            }
        }
        // Called for every JSON object; the key name is passed, so this call makes no presence
        // check of its own and leaves that to the helper.
        ProxyUtils.setRealmListWithJsonObject(obj.realmGet$factories(), json, "factories");
        if (json.has("draft_stage")) {
            if (json.isNull("draft_stage")) {
                obj.realmSet$draft_stage(null);
            } else {
                obj.realmSet$draft_stage((long) json.getLong("draft_stage"));
            }
        }
        if (json.has("action_time")) {
            if (json.isNull("action_time")) {
                obj.realmSet$action_time(null);
            } else {
                obj.realmSet$action_time((long) json.getLong("action_time"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
                // The nested object goes through the LocationRealm factory with the same update
                // flag, so a matching location row may be updated rather than duplicated.
                LocationRealm locationObj = com_dalrovex_base_model_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                obj.realmSet$location(locationObj);
            }
        }
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                obj.realmSet$last_updated(null);
            } else {
                obj.realmSet$last_updated((long) json.getLong("last_updated"));
            }
        }
        if (json.has("on_spot_creation_time")) {
            if (json.isNull("on_spot_creation_time")) {
                obj.realmSet$on_spot_creation_time(null);
            } else {
                obj.realmSet$on_spot_creation_time((long) json.getLong("on_spot_creation_time"));
            }
        }
        if (json.has("on_spot_update_time")) {
            if (json.isNull("on_spot_update_time")) {
                obj.realmSet$on_spot_update_time(null);
            } else {
                obj.realmSet$on_spot_update_time((long) json.getLong("on_spot_update_time"));
            }
        }
        if (json.has("cherry_type_name")) {
            if (json.isNull("cherry_type_name")) {
                obj.realmSet$cherry_type_name(null);
            } else {
                obj.realmSet$cherry_type_name((String) json.getString("cherry_type_name"));
            }
        }
        if (json.has("factory_names")) {
            if (json.isNull("factory_names")) {
                obj.realmSet$factory_names(null);
            } else {
                obj.realmSet$factory_names((String) json.getString("factory_names"));
            }
        }
        // The three required booleans accept no JSON null. The exception comes after the row
        // exists and earlier fields are written, so the caller's transaction holds partial
        // changes.
        if (json.has("delete")) {
            if (json.isNull("delete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'delete' to null.");
            } else {
                obj.realmSet$delete((boolean) json.getBoolean("delete"));
            }
        }
        if (json.has("complete")) {
            if (json.isNull("complete")) {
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
        // The returned object is always the managed proxy for the created or updated row.
        return obj;
    }

    @SuppressWarnings("cast")
    public static CoffeeProcessRealm copyOrUpdate(Realm realm, CoffeeProcessRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a Realm file at a different path does not return here and
                // is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is read before the cache check but used only in the update branch, to build
        // a proxy for the row found by primary key.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CoffeeProcessRealm) cachedRealmObject;
        }

        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update, a matching key switches to update; a miss falls back to copy with update
        // still true, so nested locations are also merged by key. For example, a tsync_id "x1"
        // found at row 4 is updated, while an unknown one is inserted.
        if (canUpdate) {
            Table table = realm.getTable(CoffeeProcessRealm.class);
            CoffeeProcessRealmColumnInfo columnInfo = (CoffeeProcessRealmColumnInfo) realm.getSchema().getColumnInfo(CoffeeProcessRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            String value = object.realmGet$tsync_id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CoffeeProcessRealm.class), false, Collections.<String> emptyList());
                    realmObject = new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy();
                    // Caching before the fields are copied lets any reference back to this object
                    // during the copy resolve to the same managed row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the existing row found above; copy inserts a new row keyed by the
        // source's tsync_id.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static CoffeeProcessRealm copy(Realm realm, CoffeeProcessRealm newObject,
        boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CoffeeProcessRealm) cachedRealmObject;
        }

        // Creating the row with acceptDefaultValue false ignores the model constructor's defaults,
        // and the primary key is written only here. That is why the field list below never sets
        // tsync_id.
        CoffeeProcessRealm realmObject = realm.createObjectInternal(CoffeeProcessRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        // The new object is cached before its fields are filled, so a link cycle back to newObject
        // reuses this row instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        CoffeeProcessRealm realmObjectSource = newObject;
        CoffeeProcessRealm realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$delivery_date(realmObjectSource.realmGet$delivery_date());
        realmObjectCopy.realmSet$cherry_type(realmObjectSource.realmGet$cherry_type());
        realmObjectCopy.realmSet$kgs(realmObjectSource.realmGet$kgs());
        realmObjectCopy.realmSet$cumulated_kgs(realmObjectSource.realmGet$cumulated_kgs());
        realmObjectCopy.realmSet$factories(realmObjectSource.realmGet$factories());
        realmObjectCopy.realmSet$draft_stage(realmObjectSource.realmGet$draft_stage());
        realmObjectCopy.realmSet$action_time(realmObjectSource.realmGet$action_time());

        // A null location clears the link. Otherwise an already-copied LocationRealm from the
        // cache is reused, or one is copied or updated with the same update flag.
        LocationRealm locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            realmObjectCopy.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObjectCopy.realmSet$location(cachelocation);
            } else {
                realmObjectCopy.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$last_updated(realmObjectSource.realmGet$last_updated());
        realmObjectCopy.realmSet$on_spot_creation_time(realmObjectSource.realmGet$on_spot_creation_time());
        realmObjectCopy.realmSet$on_spot_update_time(realmObjectSource.realmGet$on_spot_update_time());
        realmObjectCopy.realmSet$cherry_type_name(realmObjectSource.realmGet$cherry_type_name());
        realmObjectCopy.realmSet$factory_names(realmObjectSource.realmGet$factory_names());
        // Primitive booleans are copied directly; no null handling is needed for the required
        // columns.
        realmObjectCopy.realmSet$delete(realmObjectSource.realmGet$delete());
        realmObjectCopy.realmSet$complete(realmObjectSource.realmGet$complete());
        realmObjectCopy.realmSet$sync(realmObjectSource.realmGet$sync());
        return realmObject;
    }

    /**
     * Builds a plain CoffeeProcessRealm whose fields hold values read from realmObject, following
     * links down to maxDepth. Beyond that depth, or for a null input, it returns null.
     */
    public static CoffeeProcessRealm createDetachedCopy(CoffeeProcessRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0 the top object is copied, but its location is requested at depth 1,
        // which exceeds 0, so the copy's location is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CoffeeProcessRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CoffeeProcessRealm) cachedObject.object;
            } else {
                // An object first copied at depth 2 and met again at depth 1 keeps the same
                // instance but has its fields filled again. Its minDepth is lowered, so its
                // location can now be copied one level deeper.
                unmanagedObject = (CoffeeProcessRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Registering the new instance before filling it lets links that come back to this
            // object return the same unmanaged instance.
            unmanagedObject = new CoffeeProcessRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        CoffeeProcessRealm unmanagedCopy = unmanagedObject;
        CoffeeProcessRealm realmSource = realmObject;

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // This setter belongs to the plain model instance, not this proxy, so setting the key on
        // an unmanaged copy does not throw.
        unmanagedCopy.realmSet$tsync_id(realmSource.realmGet$tsync_id());
        unmanagedCopy.realmSet$delivery_date(realmSource.realmGet$delivery_date());
        unmanagedCopy.realmSet$cherry_type(realmSource.realmGet$cherry_type());
        unmanagedCopy.realmSet$kgs(realmSource.realmGet$kgs());
        unmanagedCopy.realmSet$cumulated_kgs(realmSource.realmGet$cumulated_kgs());

        // Deep copy of factories
        unmanagedCopy.realmSet$factories(new RealmList<Long>());
        // The copy gets its own unmanaged list filled with the source's Long values, so later
        // changes to either list do not affect the other.
        unmanagedCopy.realmGet$factories().addAll(realmSource.realmGet$factories());

        unmanagedCopy.realmSet$draft_stage(realmSource.realmGet$draft_stage());
        unmanagedCopy.realmSet$action_time(realmSource.realmGet$action_time());
        // Deep copy of location
        unmanagedCopy.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.createDetachedCopy(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));
        // The remaining scalar fields are copied by value after the location subtree has been
        // handled.
        unmanagedCopy.realmSet$last_updated(realmSource.realmGet$last_updated());
        unmanagedCopy.realmSet$on_spot_creation_time(realmSource.realmGet$on_spot_creation_time());
        unmanagedCopy.realmSet$on_spot_update_time(realmSource.realmGet$on_spot_update_time());
        unmanagedCopy.realmSet$cherry_type_name(realmSource.realmGet$cherry_type_name());
        unmanagedCopy.realmSet$factory_names(realmSource.realmGet$factory_names());
        unmanagedCopy.realmSet$delete(realmSource.realmGet$delete());
        unmanagedCopy.realmSet$complete(realmSource.realmGet$complete());
        unmanagedCopy.realmSet$sync(realmSource.realmGet$sync());
        return unmanagedObject;
    }

    /**
     * Writes every non-key field of newObject onto the existing managed row. A null field in the
     * source clears the stored value, and the factories list is replaced entirely rather than
     * merged.
     */
    static CoffeeProcessRealm update(Realm realm, CoffeeProcessRealm realmObject, CoffeeProcessRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        CoffeeProcessRealm realmObjectTarget = realmObject;
        CoffeeProcessRealm realmObjectSource = newObject;
        realmObjectTarget.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectTarget.realmSet$delivery_date(realmObjectSource.realmGet$delivery_date());
        realmObjectTarget.realmSet$cherry_type(realmObjectSource.realmGet$cherry_type());
        realmObjectTarget.realmSet$kgs(realmObjectSource.realmGet$kgs());
        realmObjectTarget.realmSet$cumulated_kgs(realmObjectSource.realmGet$cumulated_kgs());
        realmObjectTarget.realmSet$factories(realmObjectSource.realmGet$factories());
        realmObjectTarget.realmSet$draft_stage(realmObjectSource.realmGet$draft_stage());
        realmObjectTarget.realmSet$action_time(realmObjectSource.realmGet$action_time());

        LocationRealm locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            realmObjectTarget.realmSet$location(null);
        } else {
            // A location already handled in this copy operation is reused from the cache before
            // any new lookup.
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObjectTarget.realmSet$location(cachelocation);
            } else {
                // update is passed as true here regardless of the caller's flag, since this path
                // runs only when updating was requested and a key match was found.
                realmObjectTarget.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$last_updated(realmObjectSource.realmGet$last_updated());
        realmObjectTarget.realmSet$on_spot_creation_time(realmObjectSource.realmGet$on_spot_creation_time());
        realmObjectTarget.realmSet$on_spot_update_time(realmObjectSource.realmGet$on_spot_update_time());
        realmObjectTarget.realmSet$cherry_type_name(realmObjectSource.realmGet$cherry_type_name());
        realmObjectTarget.realmSet$factory_names(realmObjectSource.realmGet$factory_names());
        realmObjectTarget.realmSet$delete(realmObjectSource.realmGet$delete());
        realmObjectTarget.realmSet$complete(realmObjectSource.realmGet$complete());
        realmObjectTarget.realmSet$sync(realmObjectSource.realmGet$sync());
        // Returns the managed target passed in, now holding the source's values.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CoffeeProcessRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delivery_date:");
        stringBuilder.append(realmGet$delivery_date() != null ? realmGet$delivery_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cherry_type:");
        stringBuilder.append(realmGet$cherry_type() != null ? realmGet$cherry_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kgs:");
        stringBuilder.append(realmGet$kgs() != null ? realmGet$kgs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cumulated_kgs:");
        stringBuilder.append(realmGet$cumulated_kgs() != null ? realmGet$cumulated_kgs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factories:");
        // Only the list size is shown, so a three-element factories list prints as
        // RealmList<Long>[3].
        stringBuilder.append("RealmList<Long>[").append(realmGet$factories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{draft_stage:");
        stringBuilder.append(realmGet$draft_stage() != null ? realmGet$draft_stage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action_time:");
        stringBuilder.append(realmGet$action_time() != null ? realmGet$action_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        // The linked location is shown only by its type name, which avoids walking into the linked
        // object.
        stringBuilder.append(realmGet$location() != null ? "LocationRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_updated:");
        stringBuilder.append(realmGet$last_updated() != null ? realmGet$last_updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{on_spot_creation_time:");
        stringBuilder.append(realmGet$on_spot_creation_time() != null ? realmGet$on_spot_creation_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{on_spot_update_time:");
        stringBuilder.append(realmGet$on_spot_update_time() != null ? realmGet$on_spot_update_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cherry_type_name:");
        stringBuilder.append(realmGet$cherry_type_name() != null ? realmGet$cherry_type_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factory_names:");
        stringBuilder.append(realmGet$factory_names() != null ? realmGet$factory_names() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delete:");
        stringBuilder.append(realmGet$delete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{complete:");
        stringBuilder.append(realmGet$complete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sync:");
        stringBuilder.append(realmGet$sync());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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

        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy aCoffeeProcessRealm = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_CoffeeProcessRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCoffeeProcessRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCoffeeProcessRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aCoffeeProcessRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
