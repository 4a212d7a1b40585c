/*
 * Backs a MonitoringRealm entity with a row in a Realm table, so every field read or write goes
 * through that field's column instead of a Java field. MonitoringRealmColumnInfo maps the nine
 * field names to column indices. realm$injectObjectContext binds each proxy to a Realm, a row and
 * that column info, taken from the thread's object context; copyOrUpdate and
 * createOrUpdateUsingJsonObject fill that context just before constructing a proxy and clear it
 * afterwards. Setters act differently while the proxy is under construction, and tsync_id, the
 * primary key, is set only when the row is created. copyOrUpdate, copy and update move an
 * unmanaged object into the Realm, createDetachedCopy copies the other way to a bounded link
 * depth, and equals and hashCode identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MonitoringRealm;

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

@SuppressWarnings("all")
public class com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy extends MonitoringRealm
    implements RealmObjectProxy {

    /**
     * Holds the column index of each MonitoringRealm field in the current schema. Every getter and
     * setter reads and writes cells through these indices, so they must match the table the bound
     * row belongs to.
     */
    static final class MonitoringRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long tsync_idIndex;
        long improvementIndex;
        long commentIndex;
        long locationIndex;
        long lab_monitoring_timeIndex;
        long date_createdIndex;
        long last_updatedIndex;
        long measure_tsync_idIndex;

        /**
         * Resolves each field's column by name in the MonitoringRealm object schema. The first
         * name is the Java field and the second the stored column; they are identical for all nine
         * here.
         */
        MonitoringRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine matches the number of addColumnDetails calls below and the nine properties in
            // createExpectedObjectSchemaInfo, so adding a field means raising all three together.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MonitoringRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.improvementIndex = addColumnDetails("improvement", "improvement", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.lab_monitoring_timeIndex = addColumnDetails("lab_monitoring_time", "lab_monitoring_time", objectSchemaInfo);
            this.date_createdIndex = addColumnDetails("date_created", "date_created", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.measure_tsync_idIndex = addColumnDetails("measure_tsync_id", "measure_tsync_id", objectSchemaInfo);
        }

        /**
         * Copies every index from one column info to another of the same kind. The casts throw
         * ClassCastException if either argument is a different ColumnInfo subclass, and a new
         * field needs its own line here or its index stays stale.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MonitoringRealmColumnInfo src = (MonitoringRealmColumnInfo) rawSrc;
            final MonitoringRealmColumnInfo dst = (MonitoringRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.improvementIndex = src.improvementIndex;
            dst.commentIndex = src.commentIndex;
            dst.locationIndex = src.locationIndex;
            dst.lab_monitoring_timeIndex = src.lab_monitoring_timeIndex;
            dst.date_createdIndex = src.date_createdIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
            dst.measure_tsync_idIndex = src.measure_tsync_idIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every proxy; it describes the table layout the
     * schema must have for MonitoringRealm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every getter and setter
     * dereferences them without a check.
     */
    private MonitoringRealmColumnInfo columnInfo;
    private ProxyState<MonitoringRealm> proxyState;

    /**
     * proxyState must already be non-null when this body runs, or this line throws
     * NullPointerException; creators first fill the thread's object context so
     * realm$injectObjectContext can set it. Marking construction finished switches the setters
     * from default-value mode to normal writes.
     */
    com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy once: the early return keeps a second call from replacing the Realm, row
     * and column info of a proxy that is already bound. The values come from
     * BaseRealm.objectContext for the current thread, so a caller must set that context before
     * creating the proxy and clear it afterwards, as copyOrUpdate does in its try and finally.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MonitoringRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MonitoringRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still valid for use before touching the row. id is a nullable
     * INTEGER column, so isNull is tested first and a stored null comes back as null rather than
     * as a number.
     */
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Works in one of two modes, chosen by isUnderConstruction. During construction the value is
     * written straight to the table as a default (last argument true), and only if defaults are
     * accepted. Afterwards it is written through the row after the validity check. A null value
     * sets the cell to null in either mode.
     */
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // When the creator refused defaults, values assigned by field initialisers during
            // construction are dropped, and the cell keeps what the creator set.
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

    /**
     * Returns the stored string as is, including null, because tsync_id is a nullable primary key
     * column.
     */
    @SuppressWarnings("cast")
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    /**
     * tsync_id is fixed when the row is created. Any assignment during construction is therefore
     * ignored, and every call after construction fails.
     */
    public void realmSet$tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field can't be used.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Throws even when value equals the stored key. Because the validity check comes first, a
        // Realm that is closed or used from another thread reports that problem instead.
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$improvement() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.improvementIndex);
    }

    /**
     * Follows the same two-mode pattern as realmSet$id, but for a nullable STRING column; the
     * comment and measure_tsync_id setters work the same way.
     */
    public void realmSet$improvement(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.improvementIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.improvementIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.improvementIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.improvementIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.commentIndex);
    }

    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commentIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentIndex, value);
        }
    }

    /**
     * Follows the link column to the LocationRealm row and wraps it in a managed object from the
     * same Realm. The empty list means no fields of that object are excluded.
     */
    @SuppressWarnings("cast")
    public LocationRealm realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link is reported by isNullLink, not isNull, and yields null without creating an
        // object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        return (LocationRealm) proxyState.getRealm$realm().get(LocationRealm.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a row of the LocationRealm table. The linked object must be managed by
     * this same Realm, which checkValidObject enforces before its row index is stored.
     */
    public void realmSet$location(LocationRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A creator that lists location in excludeFields skips this default so it can set the
            // link itself later; createOrUpdateUsingJsonObject does this when the JSON has that
            // key.
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            // A default assigned during construction may be a plain Java object, so it is first
            // copied into the Realm to get a row index to link to. The cast assumes the owning
            // Realm is a Realm and not another BaseRealm kind.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationIndex);
            } else {
                proxyState.checkValidObject(value);
                // The last argument marks the link as a default value, like the other setters in
                // construction mode.
                row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction an unmanaged value is not copied in: checkValidObject rejects it.
        // Callers must pass an object already in this Realm, as copy and update do through
        // copyOrUpdate.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same null-aware read as realmGet$id, for another nullable INTEGER column; date_created and
     * last_updated below work the same way.
     */
    @SuppressWarnings("cast")
    public Long realmGet$lab_monitoring_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lab_monitoring_timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lab_monitoring_timeIndex);
    }

    /**
     * Uses the same construction-time default mode and normal write mode as realmSet$id.
     */
    public void realmSet$lab_monitoring_time(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lab_monitoring_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.lab_monitoring_timeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lab_monitoring_timeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lab_monitoring_timeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$date_created() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.date_createdIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.date_createdIndex);
    }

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

    @SuppressWarnings("cast")
    public Long realmGet$last_updated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
    }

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
     * Reads a plain nullable string column. Unlike tsync_id, the schema marks it as neither
     * primary key nor indexed, and its setter allows changes at any time.
     */
    @SuppressWarnings("cast")
    public String realmGet$measure_tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.measure_tsync_idIndex);
    }

    public void realmSet$measure_tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.measure_tsync_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.measure_tsync_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.measure_tsync_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.measure_tsync_idIndex, value);
        }
    }

    /**
     * Describes the table MonitoringRealm requires: nine persisted properties and no computed
     * ones. The three flags after each type are primary key, indexed and required, so every column
     * here is nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MonitoringRealm", 9, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        // tsync_id is the only column marked as primary key and indexed. copyOrUpdate and
        // createOrUpdateUsingJsonObject look rows up by it with findFirstString or findFirstNull.
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("improvement", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        // Link columns carry the target class name instead of flags; an OBJECT link holds at most
        // one LocationRealm row.
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedProperty("lab_monitoring_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("date_created", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("measure_tsync_id", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column info on each call, resolving its indices against the given schema.
     */
    public static MonitoringRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MonitoringRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed MonitoringRealm for object. It either copies the object in or, when update
     * is true, writes its values into the row that already has the same tsync_id. The checks run
     * in order: a proxy from another thread fails, a proxy already in a Realm at the same path is
     * returned unchanged, and an object already handled in this pass is returned from cache.
     */
    public static MonitoringRealm copyOrUpdate(Realm realm, MonitoringRealm object, boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a bound proxy has a Realm; an unmanaged MonitoringRealm falls through to the
            // copy path.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so no copy
                // is made. A proxy from a different Realm file on this thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed counterparts for this whole call tree, so an
        // object reached twice, for example through links, is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MonitoringRealm) cachedRealmObject;
        }

        MonitoringRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MonitoringRealm.class);
            // The column info comes from the Realm's schema rather than this proxy's fields,
            // because the method is static.
            long pkColumnIndex = ((MonitoringRealmColumnInfo) realm.getSchema().getColumnInfo(MonitoringRealm.class)).tsync_idIndex;
            Object value = object.realmGet$tsync_id();
            long rowIndex = Table.NO_MATCH;
            // A null key is legal because the column is nullable, so a null tsync_id matches the
            // first row whose key is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context set here is read by realm$injectObjectContext during the
                    // constructor on the next line. false refuses defaults, so field initialisers
                    // cannot overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MonitoringRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the request falls back to inserting a new object.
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
     * Inserts a new row keyed by newObject's tsync_id and copies the other fields onto it. The
     * proxy is put in cache before links are followed, so a chain that leads back to newObject
     * reuses the new row instead of recursing without end.
     */
    public static MonitoringRealm copy(Realm realm, MonitoringRealm newObject, boolean update,
                                       Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MonitoringRealm) cachedRealmObject;
        }

        // false refuses defaults, so construction-time assignments are ignored and each field gets
        // only the value copied below.
        MonitoringRealm realmObject = realm.createObjectInternal(MonitoringRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$improvement(newObject.realmGet$improvement());
        realmObject.realmSet$comment(newObject.realmGet$comment());

        // A linked location is resolved in one of three ways: null clears the link, an entry
        // already in cache is reused, and anything else goes to the LocationRealm proxy's
        // copyOrUpdate with the same update flag.
        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObject.realmSet$location(cachelocation);
            } else {
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
            }
        }

        realmObject.realmSet$lab_monitoring_time(newObject.realmGet$lab_monitoring_time());
        realmObject.realmSet$date_created(newObject.realmGet$date_created());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$measure_tsync_id(newObject.realmGet$measure_tsync_id());
        return realmObject;
    }

    /**
     * Builds an unmanaged MonitoringRealm from a managed one, following the location link up to
     * maxDepth. Depth counts link hops from the first object. With maxDepth 0 the result has its
     * own fields but location is null, because the nested call gets depth 1, which exceeds 0.
     */
    public static MonitoringRealm createDetachedCopy(MonitoringRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed object to its unmanaged copy and to the smallest depth at which
        // that copy was filled.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        MonitoringRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MonitoringRealm();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the existing copy already has links at
            // least as deep, so it is returned as is. Reached at a smaller depth, for example 1
            // after first being filled at 3, the same copy is refilled so that links up to
            // maxDepth from depth 1 are included.
            if (currentDepth >= cachedObject.minDepth) {
                return (MonitoringRealm) cachedObject.object;
            }
            unmanagedObject = (MonitoringRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // The target is a plain MonitoringRealm created with new, not this proxy, so this class's
        // primary key setter is not involved.
        unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
        unmanagedObject.realmSet$improvement(realmObject.realmGet$improvement());
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());

        unmanagedObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.createDetachedCopy(realmObject.realmGet$location(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$lab_monitoring_time(realmObject.realmGet$lab_monitoring_time());
        unmanagedObject.realmSet$date_created(realmObject.realmGet$date_created());
        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());
        unmanagedObject.realmSet$measure_tsync_id(realmObject.realmGet$measure_tsync_id());
        return unmanagedObject;
    }

    /**
     * Creates or updates a MonitoringRealm from JSON, applying only the keys present in json. A
     * key present with JSON null sets the field to null. A missing key leaves the field unchanged,
     * or at its default for a new object. Non-numeric values for the integer fields make getLong
     * throw JSONException.
     */
    public static MonitoringRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names listed here are skipped when defaults are written during creation; only location
        // is ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        MonitoringRealm obj = null;
        // With update, an existing row with the same tsync_id is bound to a new proxy, the same
        // way copyOrUpdate does it. Without a match, or without update, a new row is created
        // below.
        if (update) {
            Table table = realm.getTable(MonitoringRealm.class);
            long pkColumnIndex = ((MonitoringRealmColumnInfo) realm.getSchema().getColumnInfo(MonitoringRealm.class)).tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is missing, so a JSON object without tsync_id
            // matches the first row with a null key.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MonitoringRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding location keeps a default link from being written, since the JSON value
            // will set or clear the link below.
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("tsync_id")) {
                if (json.isNull("tsync_id")) {
                    // true accepts defaults here, unlike copy, so field initialisers fill any
                    // field the JSON does not mention.
                    obj = (MonitoringRealm) realm.createObjectInternal(MonitoringRealm.class, null, true, excludeFields);
                } else {
                    obj = (MonitoringRealm) realm.createObjectInternal(MonitoringRealm.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                // Creating a row needs the key, so a JSON object without tsync_id fails here. With
                // update, a missing key can still match a row whose key is null, above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("improvement")) {
            if (json.isNull("improvement")) {
                obj.realmSet$improvement(null);
            } else {
                obj.realmSet$improvement((String) json.getString("improvement"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
                // The LocationRealm proxy creates or updates the nested object with the same
                // update flag, and the link then points at the managed object it returns.
                LocationRealm locationObj = com_dalrovex_base_model_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                obj.realmSet$location(locationObj);
            }
        }
        if (json.has("lab_monitoring_time")) {
            if (json.isNull("lab_monitoring_time")) {
                obj.realmSet$lab_monitoring_time(null);
            } else {
                obj.realmSet$lab_monitoring_time((long) json.getLong("lab_monitoring_time"));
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
        if (json.has("measure_tsync_id")) {
            if (json.isNull("measure_tsync_id")) {
                obj.realmSet$measure_tsync_id(null);
            } else {
                obj.realmSet$measure_tsync_id((String) json.getString("measure_tsync_id"));
            }
        }
        return obj;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values, nulls
     * included. tsync_id is left alone because both objects already share it.
     */
    static MonitoringRealm update(Realm realm, MonitoringRealm realmObject, MonitoringRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$improvement(newObject.realmGet$improvement());
        realmObject.realmSet$comment(newObject.realmGet$comment());

        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObject.realmSet$location(cachelocation);
            } else {
                // update is reached only when the caller asked to update, so nested locations are
                // passed true as well.
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
            }
        }

        realmObject.realmSet$lab_monitoring_time(newObject.realmGet$lab_monitoring_time());
        realmObject.realmSet$date_created(newObject.realmGet$date_created());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$measure_tsync_id(newObject.realmGet$measure_tsync_id());
        return realmObject;
    }

    /**
     * Gives library code access to the Realm and row this proxy is bound to; the value is null
     * until realm$injectObjectContext runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm file path, same table name
     * and same row index. Field values are not compared, and a plain MonitoringRealm never equals
     * a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy aMonitoringRealm = (com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMonitoringRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMonitoringRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last; together with the path and table checks they identify one
        // row.
        if (proxyState.getRow$realm().getIndex() != aMonitoringRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies produce equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves. For row index 5 the high half
        // is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists each field as {name:value} inside brackets, for example MonitoringRealm =
     * proxy[{id:3},{tsync_id:null},...]. An object that is no longer valid gives Invalid object
     * instead.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MonitoringRealm = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("tsync_id:");
            stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("improvement:");
            stringBuilder.append(realmGet$improvement() != null ? realmGet$improvement() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("comment:");
            stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("location:");
            // Only the link's type name is printed, not the fields of the LocationRealm.
            stringBuilder.append(realmGet$location() != null ? "LocationRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("lab_monitoring_time:");
            stringBuilder.append(realmGet$lab_monitoring_time() != null ? realmGet$lab_monitoring_time() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("date_created:");
            stringBuilder.append(realmGet$date_created() != null ? realmGet$date_created() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("last_updated:");
            stringBuilder.append(realmGet$last_updated() != null ? realmGet$last_updated() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("measure_tsync_id:");
            stringBuilder.append(realmGet$measure_tsync_id() != null ? realmGet$measure_tsync_id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
