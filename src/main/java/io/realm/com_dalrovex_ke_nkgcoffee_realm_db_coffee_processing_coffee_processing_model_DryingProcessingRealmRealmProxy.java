/*
 * Maps a DryingProcessingRealm object onto one row of a Realm table: the column indices are
 * resolved once into DryingProcessingRealmColumnInfo, and each realmGet$/realmSet$ override reads
 * or writes that row through the ProxyState set up by realm$injectObjectContext. Static helpers
 * build managed objects from other sources: createOrUpdateUsingJsonObject works from a JSONObject,
 * and copyOrUpdate, copy and update work from another DryingProcessingRealm. createDetachedCopy
 * goes the other way and produces a plain object. Rows are keyed by the nullable string primary
 * key tsync_id, which is found with findFirstString or findFirstNull before an update. To wrap an
 * existing row, a caller sets the thread's BaseRealm.objectContext, constructs the proxy, and
 * clears the context in a finally block, because realm$injectObjectContext reads that context and
 * the constructor already needs proxyState.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

public class com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy
        extends DryingProcessingRealm
        implements RealmObjectProxy {

    /**
     * Holds the table column index for each of the 22 persisted properties. The indices are
     * resolved against the live schema, so accessors never look up a column by name on each call.
     */
    static final class DryingProcessingRealmColumnInfo
            extends ColumnInfo {
        /**
         * Each index field below is filled by addColumnDetails in the constructor and read by the
         * matching realmGet$/realmSet$ pair; an index is only meaningful for the schema it was
         * resolved against.
         */
        long idIndex;
        /**
         * Column of the primary key; copyOrUpdate and createOrUpdateUsingJsonObject search this
         * column to find an existing row before they decide between update and insert.
         */
        long tsync_idIndex;
        long reportIndex;
        long is_returnedIndex;
        long is_liveIndex;
        long start_dateIndex;
        long table_noIndex;
        long bag_quantityIndex;
        long moved_bag_quantityIndex;
        long to_conditioningIndex;
        long from_conditioningIndex;
        long to_storageIndex;
        long action_timeIndex;
        long end_dateIndex;
        /**
         * Link column rather than a value column: it stores a reference to a LocationRealm row,
         * read with getLink and written with setLink or nullifyLink.
         */
        long locationIndex;
        long last_updatedIndex;
        long on_spot_creation_timeIndex;
        long on_spot_update_timeIndex;
        long isSelectedIndex;
        long deleteIndex;
        long completeIndex;
        long syncIndex;

        /**
         * Resolves all column indices from the schema entry named DryingProcessingRealm. The names
         * passed here must match the property names given to the builder in
         * createExpectedObjectSchemaInfo, or the lookup will not find the column.
         */
        DryingProcessingRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the superclass is 22, the same as the number of addColumnDetails
            // calls that follow and the number of properties the schema builder declares.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DryingProcessingRealm");
            // The Java field name and the stored column name are passed as the same string, so no
            // property is renamed in storage.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = this.addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.reportIndex = this.addColumnDetails("report", "report", objectSchemaInfo);
            this.is_returnedIndex = this.addColumnDetails("is_returned", "is_returned", objectSchemaInfo);
            this.is_liveIndex = this.addColumnDetails("is_live", "is_live", objectSchemaInfo);
            this.start_dateIndex = this.addColumnDetails("start_date", "start_date", objectSchemaInfo);
            this.table_noIndex = this.addColumnDetails("table_no", "table_no", objectSchemaInfo);
            this.bag_quantityIndex = this.addColumnDetails("bag_quantity", "bag_quantity", objectSchemaInfo);
            this.moved_bag_quantityIndex = this.addColumnDetails("moved_bag_quantity", "moved_bag_quantity", objectSchemaInfo);
            this.to_conditioningIndex = this.addColumnDetails("to_conditioning", "to_conditioning", objectSchemaInfo);
            this.from_conditioningIndex = this.addColumnDetails("from_conditioning", "from_conditioning", objectSchemaInfo);
            this.to_storageIndex = this.addColumnDetails("to_storage", "to_storage", objectSchemaInfo);
            this.action_timeIndex = this.addColumnDetails("action_time", "action_time", objectSchemaInfo);
            this.end_dateIndex = this.addColumnDetails("end_date", "end_date", objectSchemaInfo);
            this.locationIndex = this.addColumnDetails("location", "location", objectSchemaInfo);
            this.last_updatedIndex = this.addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.on_spot_creation_timeIndex = this.addColumnDetails("on_spot_creation_time", "on_spot_creation_time", objectSchemaInfo);
            this.on_spot_update_timeIndex = this.addColumnDetails("on_spot_update_time", "on_spot_update_time", objectSchemaInfo);
            this.isSelectedIndex = this.addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
            this.deleteIndex = this.addColumnDetails("delete", "delete", objectSchemaInfo);
            this.completeIndex = this.addColumnDetails("complete", "complete", objectSchemaInfo);
            this.syncIndex = this.addColumnDetails("sync", "sync", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final DryingProcessingRealmColumnInfo srcInfo = (DryingProcessingRealmColumnInfo) src;
            final DryingProcessingRealmColumnInfo dstInfo = (DryingProcessingRealmColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.tsync_idIndex = srcInfo.tsync_idIndex;
            dstInfo.reportIndex = srcInfo.reportIndex;
            dstInfo.is_returnedIndex = srcInfo.is_returnedIndex;
            dstInfo.is_liveIndex = srcInfo.is_liveIndex;
            dstInfo.start_dateIndex = srcInfo.start_dateIndex;
            dstInfo.table_noIndex = srcInfo.table_noIndex;
            dstInfo.bag_quantityIndex = srcInfo.bag_quantityIndex;
            dstInfo.moved_bag_quantityIndex = srcInfo.moved_bag_quantityIndex;
            dstInfo.to_conditioningIndex = srcInfo.to_conditioningIndex;
            dstInfo.from_conditioningIndex = srcInfo.from_conditioningIndex;
            dstInfo.to_storageIndex = srcInfo.to_storageIndex;
            dstInfo.action_timeIndex = srcInfo.action_timeIndex;
            dstInfo.end_dateIndex = srcInfo.end_dateIndex;
            dstInfo.locationIndex = srcInfo.locationIndex;
            dstInfo.last_updatedIndex = srcInfo.last_updatedIndex;
            dstInfo.on_spot_creation_timeIndex = srcInfo.on_spot_creation_timeIndex;
            dstInfo.on_spot_update_timeIndex = srcInfo.on_spot_update_timeIndex;
            dstInfo.isSelectedIndex = srcInfo.isSelectedIndex;
            dstInfo.deleteIndex = srcInfo.deleteIndex;
            dstInfo.completeIndex = srcInfo.completeIndex;
            dstInfo.syncIndex = srcInfo.syncIndex;
        }
    }

    /**
     * Built once when the class is loaded and shared by every Realm instance;
     * getExpectedObjectSchemaInfo hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the table layout the code above expects: the name, type, key and nullability of
     * each column. createColumnInfo later resolves indices against whatever schema the Realm
     * actually opened.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 22 persisted properties and 0 computed ones, matching the calls
        // that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DryingProcessingRealm", 22, 0);
        // The three booleans are primary key, indexed and required. Here id is a plain nullable
        // integer, which is why its accessors use Long and check for null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        // tsync_id is both primary key and indexed but not required, so one row may hold a null
        // key. The lookup code handles that with findFirstNull.
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("report", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_returned", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("is_live", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("start_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("table_no", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("bag_quantity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("moved_bag_quantity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("to_conditioning", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("from_conditioning", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("to_storage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("action_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("end_date", RealmFieldType.INTEGER, false, false, false);
        // A link property only needs the target class name; its nullability follows from being an
        // object link, which is why realmGet$location checks isNullLink.
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("on_spot_creation_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("on_spot_update_time", RealmFieldType.INTEGER, false, false, false);
        // The last four booleans are required, so their columns cannot hold null. Their accessors
        // use primitive boolean, and the JSON import rejects a null for them.
        builder.addPersistedProperty("isSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("delete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("sync", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index table for the given schema; each call resolves the indices again rather
     * than reusing a cached one.
     */
    public static DryingProcessingRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DryingProcessingRealmColumnInfo(schemaInfo);
    }

    /**
     * Resolved column indices for the Realm this proxy belongs to, set together with proxyState in
     * realm$injectObjectContext.
     */
    private DryingProcessingRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row, default-value flag and excluded fields. Every accessor
     * goes through it, so it must be set before any realmGet$ or realmSet$ call.
     */
    private ProxyState<DryingProcessingRealm> proxyState;

    /**
     * proxyState is dereferenced here, so the object context must already have been injected when
     * this body runs. Once construction is marked finished, the setters stop taking their
     * under-construction branch and do normal validated writes.
     */
    com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. The caller must have filled
     * BaseRealm.objectContext before the proxy is built, as createOrUpdateUsingJsonObject and
     * copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection one-shot: a second call keeps the first Realm and row instead of
        // rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set up with this class's column info; copyOrUpdate
        // passes realm.getSchema().getColumnInfo(DryingProcessingRealm.class) for that reason.
        this.columnInfo = (DryingProcessingRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DryingProcessingRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list lets a caller stop specific fields, such as location during JSON
        // import, from receiving a default value while the object is built.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The Realm is validated before the row is touched, so a closed Realm or one used from the
     * wrong thread fails here and not inside the row read.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong cannot express null, so the null check comes first. For a null cell this returns
        // null; for one holding 42 it returns the boxed 42.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Setters for nullable integer columns follow this pattern. During construction the write is
     * marked as a default and skipped unless defaults are accepted; afterwards the Realm is
     * validated and the row is updated directly.
     */
    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // When the creator passed acceptDefaultValue false, as copy does, values assigned
            // during construction are ignored, and the caller fills the row explicitly afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The Table-level call takes the row's index explicitly. The trailing true marks
                // the write as a default value rather than a normal change.
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // This validity check runs only on the normal path; the construction branch above returns
        // before reaching it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * Strings come back from the row as null when the cell is null, so no separate isNull check is
     * needed here.
     */
    @Override
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    /**
     * The primary key can be given only while the object is being created, and the row already
     * holds it. Any later call throws instead of changing tsync_id.
     */
    @Override
    public void realmSet$tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The validity check runs before the exception, so a closed Realm reports that problem
            // rather than the primary-key error.
            throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the nullable report string from this proxy's row.
     */
    @Override
    public String realmGet$report() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reportIndex);
    }

    /**
     * String columns use the same two-phase setter: a default write during construction, then a
     * validated write afterwards, with null cleared through setNull.
     */
    @Override
    public void realmSet$report(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reportIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reportIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reportIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reportIndex, value);
        }
    }

    /**
     * Boolean columns that allow null return a boxed value; the isNull check gives null instead of
     * a false that getBoolean would report.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$is_returned() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.is_returnedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_returnedIndex);
    }

    /**
     * A null Boolean clears the cell, while true or false is stored as is. The unboxing happens
     * only in the non-null branch.
     */
    @Override
    public void realmSet$is_returned(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_returnedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.is_returnedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_returnedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.is_returnedIndex, value);
        }
    }

    /**
     * Same nullable boxed-Boolean read as is_returned, on its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$is_live() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.is_liveIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_liveIndex);
    }

    /**
     * Uses the same nullable Boolean setter pattern as is_returned, applied to the is_live column.
     */
    @Override
    public void realmSet$is_live(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_liveIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.is_liveIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_liveIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.is_liveIndex, value);
        }
    }

    /**
     * start_date is stored as a plain nullable integer; the accessor adds no date handling.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$start_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.start_dateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.start_dateIndex);
    }

    /**
     * Nullable integer setter for start_date. A null value clears the column instead of storing
     * zero.
     */
    @Override
    public void realmSet$start_date(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.start_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_dateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.start_dateIndex, value);
        }
    }

    /**
     * table_no is a nullable integer, so a missing value reads as null and not 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$table_no() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.table_noIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.table_noIndex);
    }

    /**
     * Nullable integer setter for table_no, with the same construction-time default handling as
     * id.
     */
    @Override
    public void realmSet$table_no(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.table_noIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.table_noIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.table_noIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.table_noIndex, value);
        }
    }

    /**
     * bag_quantity is held as a string column, so no numeric parsing happens on read or write.
     */
    @Override
    public String realmGet$bag_quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bag_quantityIndex);
    }

    /**
     * Stores the quantity text unchanged; null clears the column.
     */
    @Override
    public void realmSet$bag_quantity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bag_quantityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bag_quantityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bag_quantityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bag_quantityIndex, value);
        }
    }

    /**
     * Reads moved_bag_quantity, another string column with no numeric conversion.
     */
    @Override
    public String realmGet$moved_bag_quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.moved_bag_quantityIndex);
    }

    /**
     * Same nullable string setter pattern as bag_quantity.
     */
    @Override
    public void realmSet$moved_bag_quantity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moved_bag_quantityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.moved_bag_quantityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.moved_bag_quantityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.moved_bag_quantityIndex, value);
        }
    }

    /**
     * Nullable string read for to_conditioning.
     */
    @Override
    public String realmGet$to_conditioning() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.to_conditioningIndex);
    }

    /**
     * Nullable string setter for to_conditioning, with a default write during construction.
     */
    @Override
    public void realmSet$to_conditioning(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.to_conditioningIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.to_conditioningIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.to_conditioningIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.to_conditioningIndex, value);
        }
    }

    /**
     * Nullable string read for from_conditioning.
     */
    @Override
    public String realmGet$from_conditioning() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.from_conditioningIndex);
    }

    /**
     * Nullable string setter for from_conditioning.
     */
    @Override
    public void realmSet$from_conditioning(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.from_conditioningIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.from_conditioningIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.from_conditioningIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.from_conditioningIndex, value);
        }
    }

    /**
     * Nullable string read for to_storage.
     */
    @Override
    public String realmGet$to_storage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.to_storageIndex);
    }

    /**
     * Nullable string setter for to_storage.
     */
    @Override
    public void realmSet$to_storage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.to_storageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.to_storageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.to_storageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.to_storageIndex, value);
        }
    }

    /**
     * action_time is a nullable integer; null is returned for an empty cell rather than 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$action_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.action_timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.action_timeIndex);
    }

    /**
     * Nullable integer setter for action_time.
     */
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

    /**
     * end_date is a nullable integer with the same isNull guard as start_date.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$end_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.end_dateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.end_dateIndex);
    }

    /**
     * Nullable integer setter for end_date.
     */
    @Override
    public void realmSet$end_date(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.end_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_dateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.end_dateIndex, value);
        }
    }

    /**
     * Returns a managed LocationRealm for the linked row, fetched again from the Realm on each
     * call, or null when no link is set.
     */
    @Override
    public LocationRealm realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        // The row index from getLink is turned into a LocationRealm proxy through the Realm. The
        // false and empty list mean no defaults are accepted and no fields are excluded for that
        // object.
        return proxyState.getRealm$realm().get(LocationRealm.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a LocationRealm row. During construction an unmanaged value is first
     * copied into the Realm; after construction the value must already pass checkValidObject
     * before its row index is stored.
     */
    @Override
    public void realmSet$location(LocationRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts location in this list when the JSON carries its
            // own location, so any default location set during construction is skipped instead of
            // being created and then replaced.
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            // A link can only point at a row, so an unmanaged default value is copied into the
            // Realm first. The cast to Realm assumes this proxy belongs to a Realm instance of
            // that type.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value removes the link rather than writing a null cell, because link
                // columns are cleared with nullifyLink.
                row.nullifyLink(columnInfo.locationIndex);
            } else {
                // checkValidObject must accept the value before its row index is read from its own
                // proxy state, which the RealmObjectProxy cast on the next line relies on.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Unlike the construction branch, an unmanaged value is not copied here; it goes straight
        // to checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Nullable integer read for last_updated.
     */
    @Override
    public Long realmGet$last_updated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
    }

    /**
     * Nullable integer setter for last_updated, with the same default handling as the other Long
     * columns.
     */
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

    /**
     * Nullable integer read for on_spot_creation_time.
     */
    @Override
    public Long realmGet$on_spot_creation_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_spot_creation_timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.on_spot_creation_timeIndex);
    }

    /**
     * Nullable integer setter for on_spot_creation_time.
     */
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

    /**
     * Nullable integer read for on_spot_update_time.
     */
    @Override
    public Long realmGet$on_spot_update_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_spot_update_timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.on_spot_update_timeIndex);
    }

    /**
     * Nullable integer setter for on_spot_update_time.
     */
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

    /**
     * isSelected is a required column, so getBoolean is read directly with no null check and the
     * result is a primitive.
     */
    @Override
    public boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSelectedIndex);
    }

    /**
     * Required Boolean setter: a primitive cannot be null, so there is no setNull branch, only the
     * default-or-normal split.
     */
    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Marked as a default write, like the other construction-time writes; skipped entirely
            // when defaults are not accepted.
            row.getTable().setBoolean(columnInfo.isSelectedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectedIndex, value);
    }

    /**
     * Required Boolean read for delete; this is a stored flag, and reading it does not remove the
     * row.
     */
    @Override
    public boolean realmGet$delete() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deleteIndex);
    }

    /**
     * Writes the delete flag column only. The row itself stays in the table whatever value is
     * stored.
     */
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

    /**
     * Required Boolean read for complete.
     */
    @Override
    public boolean realmGet$complete() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.completeIndex);
    }

    /**
     * Required Boolean setter for complete.
     */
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

    /**
     * Required Boolean read for sync.
     */
    @Override
    public boolean realmGet$sync() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.syncIndex);
    }

    /**
     * Required Boolean setter for sync.
     */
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
     * Builds or updates a managed object from JSON. With update true, an existing row with the
     * same tsync_id is wrapped and changed in place; otherwise a new row is created with that key.
     * Keys missing from the JSON leave the column untouched, while explicit nulls clear nullable
     * columns and throw for required ones.
     */
    @SuppressWarnings("cast")
    public static DryingProcessingRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Filled only on the create path, to keep construction-time defaults from being applied to
        // fields the JSON will set anyway.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DryingProcessingRealm.class);
            DryingProcessingRealmColumnInfo columnInfo = (DryingProcessingRealmColumnInfo) realm.getSchema().getColumnInfo(DryingProcessingRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            long rowIndex;
            // org.json's isNull is also true for an absent key, so JSON without tsync_id searches
            // for the row whose key is null.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            // findFirst returns -1 when no row matches, and obj then stays null so the create
            // branch below runs.
            if (rowIndex != -1L) {
                // The object context is set only long enough to construct the proxy, and the
                // finally clears it even if construction throws, so the thread-local is not left
                // pointing at this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false and empty list mean a wrapped existing row accepts no defaults and
                    // excludes nothing; its current values stay until the JSON overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DryingProcessingRealm.class), false, Collections.<String>emptyList());
                    obj = new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Only has() is checked, so a location key that is present but null also stops the
            // default location from being written.
            if (json.has("location")) {
                excludeFields.add("location");
            }
            // A new row needs its key at creation time because realmSet$tsync_id cannot set it
            // later; null and string keys use separate createObjectInternal calls.
            if (json.has("tsync_id")) {
                if (json.isNull("tsync_id")) {
                    // Passing true lets construction-time defaults through, except for the
                    // excluded fields.
                    obj = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy) realm.createObjectInternal(DryingProcessingRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy) realm.createObjectInternal(DryingProcessingRealm.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                // Reached only when creating; on the update path a missing key was already handled
                // by the findFirstNull lookup.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }

        // Each field is applied only when its key is present. For example, JSON with just tsync_id
        // and report changes report and leaves id as it was, or at its default for a new row.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a number, which
                // stops the import partway with earlier fields already set.
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("report")) {
            if (json.isNull("report")) {
                obj.realmSet$report(null);
            } else {
                obj.realmSet$report((String) json.getString("report"));
            }
        }
        if (json.has("is_returned")) {
            if (json.isNull("is_returned")) {
                obj.realmSet$is_returned(null);
            } else {
                // getBoolean also throws JSONException for a value it cannot read as a boolean.
                obj.realmSet$is_returned((boolean) json.getBoolean("is_returned"));
            }
        }
        if (json.has("is_live")) {
            if (json.isNull("is_live")) {
                obj.realmSet$is_live(null);
            } else {
                obj.realmSet$is_live((boolean) json.getBoolean("is_live"));
            }
        }
        if (json.has("start_date")) {
            if (json.isNull("start_date")) {
                obj.realmSet$start_date(null);
            } else {
                obj.realmSet$start_date((long) json.getLong("start_date"));
            }
        }
        if (json.has("table_no")) {
            if (json.isNull("table_no")) {
                obj.realmSet$table_no(null);
            } else {
                obj.realmSet$table_no((long) json.getLong("table_no"));
            }
        }
        if (json.has("bag_quantity")) {
            if (json.isNull("bag_quantity")) {
                obj.realmSet$bag_quantity(null);
            } else {
                obj.realmSet$bag_quantity((String) json.getString("bag_quantity"));
            }
        }
        if (json.has("moved_bag_quantity")) {
            if (json.isNull("moved_bag_quantity")) {
                obj.realmSet$moved_bag_quantity(null);
            } else {
                obj.realmSet$moved_bag_quantity((String) json.getString("moved_bag_quantity"));
            }
        }
        if (json.has("to_conditioning")) {
            if (json.isNull("to_conditioning")) {
                obj.realmSet$to_conditioning(null);
            } else {
                obj.realmSet$to_conditioning((String) json.getString("to_conditioning"));
            }
        }
        if (json.has("from_conditioning")) {
            if (json.isNull("from_conditioning")) {
                obj.realmSet$from_conditioning(null);
            } else {
                obj.realmSet$from_conditioning((String) json.getString("from_conditioning"));
            }
        }
        if (json.has("to_storage")) {
            if (json.isNull("to_storage")) {
                obj.realmSet$to_storage(null);
            } else {
                obj.realmSet$to_storage((String) json.getString("to_storage"));
            }
        }
        if (json.has("action_time")) {
            if (json.isNull("action_time")) {
                obj.realmSet$action_time(null);
            } else {
                obj.realmSet$action_time((long) json.getLong("action_time"));
            }
        }
        if (json.has("end_date")) {
            if (json.isNull("end_date")) {
                obj.realmSet$end_date(null);
            } else {
                obj.realmSet$end_date((long) json.getLong("end_date"));
            }
        }
        // A nested JSON object is imported through the LocationRealm proxy with the same update
        // flag, then linked, so the linked row is always managed by this Realm.
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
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
        // Required columns cannot be cleared, so an explicit null throws IllegalArgumentException
        // instead of being stored; an absent key is still allowed.
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                obj.realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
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
        // Returns the managed proxy; fields set before any exception stay in the row, and rolling
        // that back is left to the caller.
        return obj;
    }

    /**
     * Returns a managed object for the given one. If it already belongs to this Realm file it is
     * returned as is; with update true, an existing row with the same tsync_id is overwritten;
     * otherwise a new row is made by copy. The cache maps source objects to their managed results
     * so shared or circular references are copied once.
     */
    public static DryingProcessingRealm copyOrUpdate(Realm realm, DryingProcessingRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checks only whether the object is a proxy that already has a Realm; unmanaged model
        // objects skip this block.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to the thread of their Realm instance, so one from another
            // thread is rejected rather than read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file means the object is already stored in this Realm, so no copy is needed and
            // the same instance comes back.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already copied earlier in the same operation, for example
        // through a link, and that result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DryingProcessingRealm) cachedRealmObject;
        }

        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's request and falls back to false when no row with the
        // key exists, so update falls through to insert.
        if (canUpdate) {
            Table table = realm.getTable(DryingProcessingRealm.class);
            DryingProcessingRealmColumnInfo columnInfo = (DryingProcessingRealmColumnInfo) realm.getSchema().getColumnInfo(DryingProcessingRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            String value = object.realmGet$tsync_id();
            long rowIndex;
            // A null key is looked up with findFirstNull, since findFirstString cannot search for
            // null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DryingProcessingRealm.class), false, Collections.<String>emptyList());
                    realmObject = new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy();
                    // The wrapped row is cached before update runs, so a link that leads back to
                    // this same source finds it instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally so a failed construction does not leave the thread-local
                    // context set for the next object.
                    objectContext.clear();
                }
            }
        }

        // update overwrites the existing row's fields; copy inserts a new row keyed by the
        // source's tsync_id.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row with the source's primary key and copies every other field onto it. The
     * cache entry is made before the fields are copied so links back to this source resolve to the
     * new row.
     */
    public static DryingProcessingRealm copy(Realm realm, DryingProcessingRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeats the cache check because copy can be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DryingProcessingRealm) cachedRealmObject;
        }

        // acceptDefaultValue false means values the model sets during construction are not
        // written, so only the copied values below reach the row.
        DryingProcessingRealm realmObject = realm.createObjectInternal(DryingProcessingRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        // The cast relies on createObjectInternal returning a proxy, which is what makes the
        // result usable as a cache entry.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$report(newObject.realmGet$report());
        realmObject.realmSet$is_returned(newObject.realmGet$is_returned());
        realmObject.realmSet$is_live(newObject.realmGet$is_live());
        realmObject.realmSet$start_date(newObject.realmGet$start_date());
        realmObject.realmSet$table_no(newObject.realmGet$table_no());
        realmObject.realmSet$bag_quantity(newObject.realmGet$bag_quantity());
        realmObject.realmSet$moved_bag_quantity(newObject.realmGet$moved_bag_quantity());
        realmObject.realmSet$to_conditioning(newObject.realmGet$to_conditioning());
        realmObject.realmSet$from_conditioning(newObject.realmGet$from_conditioning());
        realmObject.realmSet$to_storage(newObject.realmGet$to_storage());
        realmObject.realmSet$action_time(newObject.realmGet$action_time());
        realmObject.realmSet$end_date(newObject.realmGet$end_date());

        // Linked objects are resolved through the cache first, then through the LocationRealm
        // proxy's copyOrUpdate, which receives the same update flag.
        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObject.realmSet$location(cachelocation);
            } else {
                // The returned LocationRealm is managed by this Realm, so realmSet$location can
                // link it without further copying.
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
            }
        }
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$on_spot_creation_time(newObject.realmGet$on_spot_creation_time());
        realmObject.realmSet$on_spot_update_time(newObject.realmGet$on_spot_update_time());
        // Required Boolean fields are copied as primitives, so they never carry null from the
        // source.
        realmObject.realmSet$isSelected(newObject.realmGet$isSelected());
        realmObject.realmSet$delete(newObject.realmGet$delete());
        realmObject.realmSet$complete(newObject.realmGet$complete());
        realmObject.realmSet$sync(newObject.realmGet$sync());
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. For example,
     * with maxDepth 0 the location is copied from depth 1, which returns null, so the copy has no
     * location. The cache keeps one copy per source object and records the shallowest depth it was
     * filled from.
     */
    public static DryingProcessingRealm createDetachedCopy(DryingProcessingRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the allowed depth, or with no object, the link is left null rather than copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DryingProcessingRealm unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its fields are filled, so circular links return this
            // same instance instead of recursing forever.
            unmanagedObject = new DryingProcessingRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already made at this depth or a shallower one has all the links this call
                // could add, so it is returned unchanged.
                return (DryingProcessingRealm) cachedObject.object;
            }
            // Reached at a shallower depth than before: the cached copy is filled again so links
            // cut off earlier by the depth limit are followed this time, and minDepth records the
            // new depth.
            unmanagedObject = (DryingProcessingRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Unlike copy and update, the detached copy does set tsync_id, because a plain object has
        // no creation step that supplies the primary key.
        unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
        unmanagedObject.realmSet$report(realmObject.realmGet$report());
        unmanagedObject.realmSet$is_returned(realmObject.realmGet$is_returned());
        unmanagedObject.realmSet$is_live(realmObject.realmGet$is_live());
        unmanagedObject.realmSet$start_date(realmObject.realmGet$start_date());
        unmanagedObject.realmSet$table_no(realmObject.realmGet$table_no());
        unmanagedObject.realmSet$bag_quantity(realmObject.realmGet$bag_quantity());
        unmanagedObject.realmSet$moved_bag_quantity(realmObject.realmGet$moved_bag_quantity());
        unmanagedObject.realmSet$to_conditioning(realmObject.realmGet$to_conditioning());
        unmanagedObject.realmSet$from_conditioning(realmObject.realmGet$from_conditioning());
        unmanagedObject.realmSet$to_storage(realmObject.realmGet$to_storage());
        unmanagedObject.realmSet$action_time(realmObject.realmGet$action_time());
        unmanagedObject.realmSet$end_date(realmObject.realmGet$end_date());
        // The depth increases by one for each link followed, so maxDepth limits how far the object
        // graph is copied.
        unmanagedObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.createDetachedCopy(realmObject.realmGet$location(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());
        unmanagedObject.realmSet$on_spot_creation_time(realmObject.realmGet$on_spot_creation_time());
        unmanagedObject.realmSet$on_spot_update_time(realmObject.realmGet$on_spot_update_time());
        unmanagedObject.realmSet$isSelected(realmObject.realmGet$isSelected());
        unmanagedObject.realmSet$delete(realmObject.realmGet$delete());
        unmanagedObject.realmSet$complete(realmObject.realmGet$complete());
        unmanagedObject.realmSet$sync(realmObject.realmGet$sync());

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed row with the values of newObject;
     * tsync_id is left unchanged because that is how the row was found. Null values in newObject
     * clear the matching nullable columns.
     */
    static DryingProcessingRealm update(Realm realm, DryingProcessingRealm realmObject, DryingProcessingRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // realmObject is past construction here, so each setter validates the Realm and writes the
        // row directly.
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$report(newObject.realmGet$report());
        realmObject.realmSet$is_returned(newObject.realmGet$is_returned());
        realmObject.realmSet$is_live(newObject.realmGet$is_live());
        realmObject.realmSet$start_date(newObject.realmGet$start_date());
        realmObject.realmSet$table_no(newObject.realmGet$table_no());
        realmObject.realmSet$bag_quantity(newObject.realmGet$bag_quantity());
        realmObject.realmSet$moved_bag_quantity(newObject.realmGet$moved_bag_quantity());
        realmObject.realmSet$to_conditioning(newObject.realmGet$to_conditioning());
        realmObject.realmSet$from_conditioning(newObject.realmGet$from_conditioning());
        realmObject.realmSet$to_storage(newObject.realmGet$to_storage());
        realmObject.realmSet$action_time(newObject.realmGet$action_time());
        realmObject.realmSet$end_date(newObject.realmGet$end_date());
        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObject.realmSet$location(cachelocation);
            } else {
                // Linked locations are always copied with update true in this path, regardless of
                // how the outer call was made.
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
            }
        }
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$on_spot_creation_time(newObject.realmGet$on_spot_creation_time());
        realmObject.realmSet$on_spot_update_time(newObject.realmGet$on_spot_update_time());
        realmObject.realmSet$isSelected(newObject.realmGet$isSelected());
        realmObject.realmSet$delete(newObject.realmGet$delete());
        realmObject.realmSet$complete(newObject.realmGet$complete());
        realmObject.realmSet$sync(newObject.realmGet$sync());
        return realmObject;
    }

    /**
     * Gives library code access to the Realm and row behind this proxy; copyOrUpdate and
     * realmSet$location read other objects' state this way.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so only proxies of exactly this class can be
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy aDryingProcessingRealm = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_DryingProcessingRealmRealmProxy)o;

        // Paths are compared null-safely; two proxies whose paths are both null pass this step.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDryingProcessingRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDryingProcessingRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides the last step. For example, two proxies on row 7 of the same table
        // and file are equal, while rows 7 and 8 are not.
        return proxyState.getRow$realm().getIndex() == aDryingProcessingRealm.proxyState.getRow$realm().getIndex();
    }

    /**
     * Hashes the same three parts that equals compares, so equal proxies always produce equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation; a null path or table name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for row 5
        // both halves give 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists every column as {name:value} inside a proxy[...] wrapper; an invalid object prints
     * only a fixed message, without reading any field.
     */
    @Override
    public String toString() {
        // Checked first because every realmGet$ call below would fail on a deleted row or a closed
        // Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DryingProcessingRealm = proxy[");
        stringBuilder.append("{id:");
        // Nullable fields print the literal text null; each getter is called twice, once for the
        // test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{report:");
        stringBuilder.append(realmGet$report() != null ? realmGet$report() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_returned:");
        stringBuilder.append(realmGet$is_returned() != null ? realmGet$is_returned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_live:");
        stringBuilder.append(realmGet$is_live() != null ? realmGet$is_live() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_date:");
        stringBuilder.append(realmGet$start_date() != null ? realmGet$start_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{table_no:");
        stringBuilder.append(realmGet$table_no() != null ? realmGet$table_no() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bag_quantity:");
        stringBuilder.append(realmGet$bag_quantity() != null ? realmGet$bag_quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moved_bag_quantity:");
        stringBuilder.append(realmGet$moved_bag_quantity() != null ? realmGet$moved_bag_quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_conditioning:");
        stringBuilder.append(realmGet$to_conditioning() != null ? realmGet$to_conditioning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from_conditioning:");
        stringBuilder.append(realmGet$from_conditioning() != null ? realmGet$from_conditioning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_storage:");
        stringBuilder.append(realmGet$to_storage() != null ? realmGet$to_storage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action_time:");
        stringBuilder.append(realmGet$action_time() != null ? realmGet$action_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end_date:");
        stringBuilder.append(realmGet$end_date() != null ? realmGet$end_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        // The location is printed only as its class name, so the linked row's fields are not read
        // or printed here.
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
        stringBuilder.append("{isSelected:");
        // Required Booleans are appended directly, since they are primitives and cannot be null.
        stringBuilder.append(realmGet$isSelected());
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
}
