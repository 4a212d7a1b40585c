/*
 * Backs LabResultRealm objects with a row in a Realm table, so every getter and setter reads or
 * writes that row's columns instead of Java fields. The nested column-info class looks up the
 * eight column indices once from the schema. Each accessor then goes through the shared proxyState
 * (Realm instance and row) and columnInfo, which realm$injectObjectContext fills in. Static
 * helpers build the expected schema, create or update rows from JSON, copy objects in
 * (copyOrUpdate choosing between copy and update), and produce depth-limited unmanaged copies.
 * While the proxy is still under construction, setters write only accepted default values and skip
 * the normal validity checks.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabResultRealm;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy extends LabResultRealm
    implements RealmObjectProxy {

    /**
     * Holds the column index of each LabResultRealm property in the open schema, so accessors can
     * address cells by index instead of looking names up on every call.
     */
    static final class LabResultRealmColumnInfo extends ColumnInfo {
        long tsync_idIndex;
        long commentIndex;
        long lab_photosIndex;
        long locationIndex;
        long lab_result_timeIndex;
        long date_createdIndex;
        long last_updatedIndex;
        long analysis_tsync_idIndex;

        LabResultRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 8 matches the eight properties registered below; adding a property
            // means raising it together with the expected schema.
            super(8);
            // Each index is resolved by name against the "LabResultRealm" object schema, so these
            // names must match the ones used in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LabResultRealm");
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.lab_photosIndex = addColumnDetails("lab_photos", "lab_photos", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.lab_result_timeIndex = addColumnDetails("lab_result_time", "lab_result_time", objectSchemaInfo);
            this.date_createdIndex = addColumnDetails("date_created", "date_created", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.analysis_tsync_idIndex = addColumnDetails("analysis_tsync_id", "analysis_tsync_id", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LabResultRealmColumnInfo src = (LabResultRealmColumnInfo) rawSrc;
            final LabResultRealmColumnInfo dst = (LabResultRealmColumnInfo) rawDst;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.commentIndex = src.commentIndex;
            dst.lab_photosIndex = src.lab_photosIndex;
            dst.locationIndex = src.locationIndex;
            dst.lab_result_timeIndex = src.lab_result_timeIndex;
            dst.date_createdIndex = src.date_createdIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
            dst.analysis_tsync_idIndex = src.analysis_tsync_idIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext; every getter and setter dereferences it, so it must
     * be set before any field access.
     */
    private LabResultRealmColumnInfo columnInfo;
    /**
     * Pairs this proxy with its Realm instance and row; it stays null until
     * realm$injectObjectContext runs, and it also tracks whether construction has finished.
     */
    private ProxyState<LabResultRealm> proxyState;
    /**
     * Caches the list wrapper built on the first realmGet$lab_photos call, so later calls return
     * the same RealmList over the same underlying OsList.
     */
    private RealmList<PhotoRealm> lab_photosRealmList;
    /**
     * Built once when the class loads and shared by all instances; getExpectedObjectSchemaInfo
     * hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy() {
        // Assumes proxyState was already created from the thread's object context; until this line
        // runs, isUnderConstruction is true and setters follow their default-value branches.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a repeated call harmless, so an already bound proxy keeps its
        // original Realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the Realm, row, column info, default-value flag and excluded fields that a caller
        // placed in the thread's object context just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LabResultRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LabResultRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$tsync_id() {
        // Every getter first checks that the Realm instance can still be used, then reads the cell
        // at the cached column index of this object's row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    @Override
    public void realmSet$tsync_id(String value) {
        // A primary key passed in during construction is dropped here, because
        // createObjectInternal receives the key value directly when it creates the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // The primary key can't be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, any call throws, even one that passes the current key
        // value, so the key can only be chosen when the row is created.
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentIndex);
    }

    @Override
    public void realmSet$comment(String value) {
        // During construction the value is written only if the creator accepts default values. The
        // trailing true on the table write marks it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The comment column is nullable (not required in the schema), so null is stored as a
            // real null cell rather than an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.commentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commentIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction the write goes straight to the row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentIndex, value);
        }
    }

    @Override
    public RealmList<PhotoRealm> realmGet$lab_photos() {
        // The cached list stays valid for later calls because it wraps the row's live OsList
        // rather than a snapshot of its items.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (lab_photosRealmList != null) {
            return lab_photosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lab_photosIndex);
            lab_photosRealmList = new RealmList<PhotoRealm>(PhotoRealm.class, osList, proxyState.getRealm$realm());
            return lab_photosRealmList;
        }
    }

    @Override
    public void realmSet$lab_photos(RealmList<PhotoRealm> value) {
        // The construction branch only prepares value; it then falls through to the shared
        // list-writing code below rather than returning.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the creator will set lab_photos itself, as
            // createOrUpdateUsingJsonObject does when its JSON holds that key.
            if (proxyState.getExcludeFields$realm().contains("lab_photos")) {
                return;
            }
            // An unmanaged list is rebuilt: null and already-managed items are kept as they are,
            // and each unmanaged PhotoRealm is copied into this Realm. This gives every item a row
            // index to link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PhotoRealm> original = value;
                value = new RealmList<PhotoRealm>();
                for (PhotoRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction no items are copied, so every element of value must already be a
        // managed object of this Realm to pass checkValidObject below.
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.lab_photosIndex);
        int objects = (value == null) ? 0 : value.size();
        // Example: with 3 linked rows and a 2-item value the list is emptied and both items are
        // appended. With 2 and 2, positions 0 and 1 are overwritten in place. A null value counts
        // as size 0, so it empties a non-empty list and leaves an empty one as it is.
        if (objects != modelList.size()) { // if lists are sized different, simply remove all and re-create
            modelList.removeAll();
            if (value == null) {
                return;
            }
        } else {
            // otherwise, just update them
            for (int i = 0; i < objects; i++) {
                final PhotoRealm linkedObject = (PhotoRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the linked row's index is stored; the list holds references to PhotoRealm
                // rows, not copies of them.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
            return;
        }

        // Reached only after removeAll with a non-null value, so the list is rebuilt in the order
        // of value.
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = (RealmModel) value.get(i);
            proxyState.checkValidObject(linkedObject);
            modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public LocationRealm realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because an unset link has no target row; null is returned in that case.
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        // Wraps the linked row in a LocationRealm proxy with no excluded fields and default values
        // turned off; each call builds a fresh wrapper.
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
            // An unmanaged location is copied into this Realm first, because the link cell can
            // only store the row index of a managed object.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm((LocationRealm) value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link rather than deleting any LocationRealm row.
                row.nullifyLink(columnInfo.locationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes the link through the table with the trailing true, so it is recorded as a
            // default value like the other construction-time writes.
            row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Outside construction value must already be managed by this Realm; the link stores only
        // its row index.
        proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public Long realmGet$lab_result_time() {
        proxyState.getRealm$realm().checkIfValid();
        // The getLong call returns a primitive, so a null cell has to be detected first to return
        // a null Long instead of a number.
        if (proxyState.getRow$realm().isNull(columnInfo.lab_result_timeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.lab_result_timeIndex);
    }

    @Override
    public void realmSet$lab_result_time(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lab_result_timeIndex, row.getIndex(), true);
            } else {
                // The unboxing cast is safe here because the null case is handled just above.
                row.getTable().setLong(columnInfo.lab_result_timeIndex, row.getIndex(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lab_result_timeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lab_result_timeIndex, (long) value);
        }
    }

    @Override
    public Long realmGet$date_created() {
        // Same null-then-getLong pattern as lab_result_time, for the date_created column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.date_createdIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.date_createdIndex);
    }

    @Override
    public void realmSet$date_created(Long value) {
        // Same default-value handling as the other nullable integer setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.date_createdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.date_createdIndex, row.getIndex(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.date_createdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.date_createdIndex, (long) value);
        }
    }

    @Override
    public Long realmGet$last_updated() {
        // Same null-then-getLong pattern, for the last_updated column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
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
                row.getTable().setLong(columnInfo.last_updatedIndex, row.getIndex(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_updatedIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.last_updatedIndex, (long) value);
        }
    }

    @Override
    public String realmGet$analysis_tsync_id() {
        // Unlike tsync_id, this string column has no primary-key constraint, so it can be read and
        // changed freely.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.analysis_tsync_idIndex);
    }

    @Override
    public void realmSet$analysis_tsync_id(String value) {
        // Follows the same two paths as realmSet$comment, writing a nullable string with null
        // stored as a null cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.analysis_tsync_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.analysis_tsync_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.analysis_tsync_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.analysis_tsync_idIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the exact layout this class expects: eight persisted properties and no
        // computed ones. Names and types must agree with the column lookups in
        // LabResultRealmColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LabResultRealm", 8, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        // lab_photos is a list of links to PhotoRealm rows, and location is a single link to a
        // LocationRealm row.
        builder.addPersistedLinkProperty("lab_photos", RealmFieldType.LIST, "PhotoRealm");
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedProperty("lab_result_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("date_created", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("analysis_tsync_id", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the given schema each time it is called; the result is
     * the object that realm$injectObjectContext later casts and caches.
     */
    public static LabResultRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LabResultRealmColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static LabResultRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy obj = null;
        // In update mode the primary key decides the target row: a JSON null, or a missing
        // tsync_id key, which org.json's isNull also treats as null, searches for a row whose key
        // is null.
        if (update) {
            Table table = realm.getTable(LabResultRealm.class);
            LabResultRealmColumnInfo columnInfo = (LabResultRealmColumnInfo) realm.getSchema().getColumnInfo(LabResultRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only long enough to build a proxy over the existing row,
                    // with default values off, and is cleared in finally. This keeps a later
                    // construction on this thread from picking up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LabResultRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had the key. Linked fields present in the JSON
        // are excluded from defaults because the code below sets them from the JSON.
        if (obj == null) {
            if (json.has("lab_photos")) {
                excludeFields.add("lab_photos");
            }
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("tsync_id")) {
                if (json.isNull("tsync_id")) {
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy) realm.createObjectInternal(LabResultRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy) realm.createObjectInternal(LabResultRealm.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                // Creating a row needs a primary key value, so an object without the tsync_id key
                // is rejected. In update mode this throws only after the null-key lookup found
                // nothing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }
        // Each field is touched only if its key is present: an absent key leaves the stored value
        // unchanged, while an explicit JSON null clears it.
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("lab_photos")) {
            if (json.isNull("lab_photos")) {
                obj.realmSet$lab_photos(null);
            } else {
                // The existing list is emptied first, so the JSON array fully replaces it. Each
                // element is created or updated through PhotoRealm's own JSON helper using the
                // same update flag.
                obj.realmGet$lab_photos().clear();
                JSONArray array = json.getJSONArray("lab_photos");
                for (int i = 0; i < array.length(); i++) {
                    PhotoRealm item = com_dalrovex_base_model_PhotoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$lab_photos().add(item);
                }
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
                // The nested object goes through LocationRealm's JSON helper, so in update mode an
                // existing location with the same key is updated rather than duplicated.
                LocationRealm locationObj = com_dalrovex_base_model_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                obj.realmSet$location(locationObj);
            }
        }
        if (json.has("lab_result_time")) {
            if (json.isNull("lab_result_time")) {
                obj.realmSet$lab_result_time(null);
            } else {
                // Example: "lab_result_time": 1700 stores 1700 in the integer column, and
                // "lab_result_time": null stores a null cell.
                obj.realmSet$lab_result_time((long) json.getLong("lab_result_time"));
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
        if (json.has("analysis_tsync_id")) {
            if (json.isNull("analysis_tsync_id")) {
                obj.realmSet$analysis_tsync_id(null);
            } else {
                obj.realmSet$analysis_tsync_id((String) json.getString("analysis_tsync_id"));
            }
        }
        return obj;
    }

    public static LabResultRealm copyOrUpdate(Realm realm, LabResultRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a Realm on the same file is returned as is. Objects managed
        // on another thread are rejected before any copying starts.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object reached twice in
        // one copy, for example through a cycle, ends up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LabResultRealm) cachedRealmObject;
        }

        LabResultRealm realmObject = null;
        boolean canUpdate = update;
        // Only in update mode is an existing row looked up by tsync_id; if none matches, canUpdate
        // drops to false and the object is inserted through copy.
        if (canUpdate) {
            Table table = realm.getTable(LabResultRealm.class);
            LabResultRealmColumnInfo columnInfo = (LabResultRealmColumnInfo) realm.getSchema().getColumnInfo(LabResultRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$tsync_id();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LabResultRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy();
                    // The cache entry is added before update runs, so links that lead back to this
                    // object while its fields are copied resolve to this same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Example: with update true and tsync_id "a" already stored, the existing row is
            // overwritten. With no "a" row, or with update false, a new row is created.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static LabResultRealm copy(Realm realm, LabResultRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LabResultRealm) cachedRealmObject;
        }

        // Creates the row with the source's primary key, default values off and no exclusions; if
        // the key is already taken, createObjectInternal decides how that fails.
        LabResultRealm realmObject = realm.createObjectInternal(LabResultRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        // Cached before the linked fields are copied, so a PhotoRealm or LocationRealm that links
        // back to this object reuses this row instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        LabResultRealm realmObjectSource = newObject;
        LabResultRealm realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$comment(realmObjectSource.realmGet$comment());

        RealmList<PhotoRealm> lab_photosList = realmObjectSource.realmGet$lab_photos();
        // A null source list leaves the new row's list as created; otherwise the list is cleared
        // and each item is added from the cache or copied in through copyOrUpdate.
        if (lab_photosList != null) {
            RealmList<PhotoRealm> lab_photosRealmList = realmObjectCopy.realmGet$lab_photos();
            lab_photosRealmList.clear();
            for (int i = 0; i < lab_photosList.size(); i++) {
                PhotoRealm lab_photosItem = lab_photosList.get(i);
                PhotoRealm cachelab_photos = (PhotoRealm) cache.get(lab_photosItem);
                if (cachelab_photos != null) {
                    lab_photosRealmList.add(cachelab_photos);
                } else {
                    lab_photosRealmList.add(com_dalrovex_base_model_PhotoRealmRealmProxy.copyOrUpdate(realm, lab_photosItem, update, cache));
                }
            }
        }

        LocationRealm locationObj = realmObjectSource.realmGet$location();
        // Passing null to the setter clears the link, so a source without a location leaves the
        // copy with no location.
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
        // Scalar fields are copied last; these setters write straight to the row because the proxy
        // has finished construction.
        realmObjectCopy.realmSet$lab_result_time(newObject.realmGet$lab_result_time());
        realmObjectCopy.realmSet$date_created(newObject.realmGet$date_created());
        realmObjectCopy.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObjectCopy.realmSet$analysis_tsync_id(newObject.realmGet$analysis_tsync_id());
        return realmObject;
    }

    public static LabResultRealm createDetachedCopy(LabResultRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source. Example: with maxDepth 1, the
        // photos reached at depth 1 are copied, but their own links at depth 2 come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LabResultRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LabResultRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as is. If this object
            // is now reached at a shallower depth, its copy is refilled and minDepth lowered, so
            // deeper links get copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (LabResultRealm) cachedObject.object;
            }
            unmanagedObject = (LabResultRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        LabResultRealm unmanagedCopy = unmanagedObject;
        LabResultRealm realmSource = realmObject;
        unmanagedCopy.realmSet$tsync_id(realmSource.realmGet$tsync_id());
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());

        // Deep copy of lab_photos
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$lab_photos(null);
        } else {
            RealmList<PhotoRealm> managedlab_photosList = realmSource.realmGet$lab_photos();
            RealmList<PhotoRealm> unmanagedlab_photosList = new RealmList<PhotoRealm>();
            // The new list is attached before it is filled; the loop then appends one detached
            // PhotoRealm per source item, each one level deeper.
            unmanagedCopy.realmSet$lab_photos(unmanagedlab_photosList);
            int nextDepth = currentDepth + 1;
            int size = managedlab_photosList.size();
            for (int i = 0; i < size; i++) {
                PhotoRealm item = com_dalrovex_base_model_PhotoRealmRealmProxy.createDetachedCopy(managedlab_photosList.get(i), nextDepth, maxDepth, cache);
                unmanagedlab_photosList.add(item);
            }
        }

        // Deep copy of location
        unmanagedCopy.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.createDetachedCopy(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$lab_result_time(realmSource.realmGet$lab_result_time());
        unmanagedCopy.realmSet$date_created(realmSource.realmGet$date_created());
        unmanagedCopy.realmSet$last_updated(realmSource.realmGet$last_updated());
        unmanagedCopy.realmSet$analysis_tsync_id(realmSource.realmGet$analysis_tsync_id());

        // The returned object is a plain LabResultRealm with no Realm behind it, so later changes
        // to it do not reach the database.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the primary key on the existing row realmObject with the
     * values from newObject. Nested objects are always copied in update mode.
     */
    static LabResultRealm update(Realm realm, LabResultRealm realmObject, LabResultRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        LabResultRealm realmObjectTarget = realmObject;
        LabResultRealm realmObjectSource = newObject;
        realmObjectTarget.realmSet$comment(realmObjectSource.realmGet$comment());
        RealmList<PhotoRealm> lab_photosList = realmObjectSource.realmGet$lab_photos();
        RealmList<PhotoRealm> lab_photosRealmList = realmObjectTarget.realmGet$lab_photos();
        // Example: a 2-item source against a 2-item target sets positions 0 and 1 in place. A
        // 2-item source against a 3-item target clears the list and appends both.
        if (lab_photosList != null && lab_photosList.size() == lab_photosRealmList.size()) {
            // For lists of equal lengths, set each element in place.
            int objCount = lab_photosList.size();
            for (int i = 0; i < objCount; i++) {
                PhotoRealm lab_photosItem = lab_photosList.get(i);
                PhotoRealm cachelab_photos = (PhotoRealm) cache.get(lab_photosItem);
                if (cachelab_photos != null) {
                    lab_photosRealmList.set(i, cachelab_photos);
                } else {
                    lab_photosRealmList.set(i, com_dalrovex_base_model_PhotoRealmRealmProxy.copyOrUpdate(realm, lab_photosItem, true, cache));
                }
            }
        } else {
            // A null source list only clears the target, leaving it empty rather than null.
            lab_photosRealmList.clear();
            if (lab_photosList != null) {
                for (int i = 0; i < lab_photosList.size(); i++) {
                    PhotoRealm lab_photosItem = lab_photosList.get(i);
                    PhotoRealm cachelab_photos = (PhotoRealm) cache.get(lab_photosItem);
                    if (cachelab_photos != null) {
                        lab_photosRealmList.add(cachelab_photos);
                    } else {
                        lab_photosRealmList.add(com_dalrovex_base_model_PhotoRealmRealmProxy.copyOrUpdate(realm, lab_photosItem, true, cache));
                    }
                }
            }
        }

        LocationRealm locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            realmObjectTarget.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObjectTarget.realmSet$location(cachelocation);
            } else {
                // Passing true makes the nested copy update an existing LocationRealm with the
                // same key instead of inserting a second one.
                realmObjectTarget.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$lab_result_time(realmObjectSource.realmGet$lab_result_time());
        realmObjectTarget.realmSet$date_created(realmObjectSource.realmGet$date_created());
        realmObjectTarget.realmSet$last_updated(realmObjectSource.realmGet$last_updated());
        realmObjectTarget.realmSet$analysis_tsync_id(realmObjectSource.realmGet$analysis_tsync_id());
        // Returns the target proxy, which now reflects newObject's values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below call checkIfValid, and that check cannot succeed
        // on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LabResultRealm = proxy[");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lab_photos:");
        // Linked fields are summarised rather than expanded. Example: two photos print as
        // RealmList<PhotoRealm>[2], and a set location prints only as LocationRealm.
        stringBuilder.append("RealmList<PhotoRealm>[").append(realmGet$lab_photos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "LocationRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lab_result_time:");
        stringBuilder.append(realmGet$lab_result_time() != null ? realmGet$lab_result_time() : "null");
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
        stringBuilder.append("{analysis_tsync_id:");
        stringBuilder.append(realmGet$analysis_tsync_id() != null ? realmGet$analysis_tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the shared proxy state; callers such as copyOrUpdate read its Realm and row
        // through this method.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on which row the proxy points at, not on field values, so it stays in
        // line with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half.
        // Example: row index 5 contributes 5, since its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged LabResultRealm never
        // equals a managed one.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy aLabResultRealm = (com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLabResultRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName =  aLabResultRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point to the same row of the same table in the same
        // Realm file, whatever their field values.
        return proxyState.getRow$realm().getIndex() == aLabResultRealm.proxyState.getRow$realm().getIndex();
    }

}
