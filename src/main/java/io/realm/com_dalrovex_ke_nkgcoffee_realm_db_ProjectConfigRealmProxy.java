/*
 * Maps the ProjectConfig model onto one row of a Realm table, so each field read or write goes to
 * the database instead of a Java field. ProjectConfigColumnInfo looks up each field's column index
 * once per schema. The proxy keeps those indices plus a ProxyState holding the Realm and the row;
 * realm$injectObjectContext fills both from BaseRealm.objectContext, which callers set just before
 * construction and clear afterwards. Static helpers build the expected schema, create or update
 * rows keyed by tsync_id from JSON or from another ProjectConfig, and copy rows back into
 * unmanaged objects.
 */
package io.realm;

import com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed object can be used wherever a ProjectConfig is expected;
 * its accessors override the model's so that they reach the row.
 */
public class com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy extends com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();


    /**
     * Holds the column index of each persisted field, looked up by name in the "ProjectConfig"
     * object schema, so accessors never search by name.
     */
    static final class ProjectConfigColumnInfo extends ColumnInfo {
        long idIndex;
        long tsync_idIndex;
        long farmer_activation_coopsIndex;
        long no_of_image_for_visitIndex;
        long date_createdIndex;
        long last_updatedIndex;

        ProjectConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the number of addColumnDetails calls below; a new field needs both a
            // higher count and its own call.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectConfig");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.farmer_activation_coopsIndex = addColumnDetails("farmer_activation_coops", "farmer_activation_coops", objectSchemaInfo);
            this.no_of_image_for_visitIndex = addColumnDetails("no_of_image_for_visit", "no_of_image_for_visit", objectSchemaInfo);
            this.date_createdIndex = addColumnDetails("date_created", "date_created", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProjectConfigColumnInfo src = (ProjectConfigColumnInfo) rawSrc;
            final ProjectConfigColumnInfo dst = (ProjectConfigColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.farmer_activation_coopsIndex = src.farmer_activation_coopsIndex;
            dst.no_of_image_for_visitIndex = src.no_of_image_for_visitIndex;
            dst.date_createdIndex = src.date_createdIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
        }
    }

    private ProjectConfigColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the Realm, the row and the
     * construction-time flags that the setters check.
     */
    private ProxyState<com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig> proxyState;
    /**
     * Created on the first list read and reused after that, so each call returns the same live
     * list.
     */
    private RealmList<Long> farmer_activation_coopsRealmList;

    /**
     * Ends construction mode. From then on, setters check that the Realm is valid and write the
     * row directly instead of following the default-value rules.
     */
    com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProjectConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    public void realmSet$id(Long value) {
        // Under construction, a value is written only if default values are accepted; otherwise
        // the call is ignored and the row keeps its current contents.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table at the row's index with the trailing true flag, without the
            // checkIfValid done for later writes.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction each write first checks the Realm is valid; null is allowed because
        // the schema marks id as not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the primary key string as stored in the row.
        return (String) proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    public void realmSet$tsync_id(String value) {
        // tsync_id is the primary key, fixed when createObjectInternal makes the row. During
        // construction this setter does nothing; after it, any call throws RealmException, even
        // with the current value, once the validity check passes.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
        }
    }

    public RealmList<Long> realmGet$farmer_activation_coops() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (farmer_activation_coopsRealmList != null) {
            return farmer_activation_coopsRealmList;
        } else {
            // Wraps the row's native integer list; edits to the returned RealmList go straight to
            // the database.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.farmer_activation_coopsIndex, RealmFieldType.INTEGER_LIST);
            farmer_activation_coopsRealmList = new RealmList<Long>(Long.class, osList, proxyState.getRealm$realm());
            return farmer_activation_coopsRealmList;
        }
    }

    public void realmSet$farmer_activation_coops(RealmList<Long> value) {
        // During construction, the list stays as it is if defaults are not accepted or the field
        // is excluded. createOrUpdateUsingJsonObject excludes it when the JSON carries the list,
        // which it then fills itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("farmer_activation_coops")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.farmer_activation_coopsIndex, RealmFieldType.INTEGER_LIST);
        // Emptying first makes this a full replacement; a null value leaves an empty list, not a
        // null field.
        osList.removeAll();

        if (value == null) {
            return;
        }

        // Appends in order, keeping nulls as null entries, which the schema permits; e.g. [4,
        // null, 9] stores three entries with the middle one null.
        Iterator<Long> it = value.iterator();
        //noinspection WhileLoopReplaceableByForEach
        while (it.hasNext()) {
            Long linkedObject = it.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addLong(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$no_of_image_for_visit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.no_of_image_for_visitIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.no_of_image_for_visitIndex);
    }

    public void realmSet$no_of_image_for_visit(Long value) {
        // Follows the same construction and validity rules as realmSet$id.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.no_of_image_for_visitIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.no_of_image_for_visitIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.no_of_image_for_visitIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.no_of_image_for_visitIndex, value);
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
            final Row row = proxyState.getRow$realm();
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
        // Same two-phase write as the other Long setters: default-value rules during construction,
        // checked row writes afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Describes the table the code expects: "ProjectConfig" with 6 persisted and 0 computed
     * properties. The boolean flags make tsync_id the only primary key and indexed column. No
     * column or list element is required, which matches the null branches in the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectConfig", 6, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedValueListProperty("farmer_activation_coops", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty("no_of_image_for_visit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("date_created", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The given schema must contain a "ProjectConfig" object, whose columns are resolved here.
     */
    public static ProjectConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProjectConfigColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ProjectConfig for the JSON. With update set, a row with the same tsync_id
     * is reused. Otherwise a new row is made, and the JSON must then contain tsync_id. Only keys
     * present in the JSON are written afterwards; absent keys leave the row unchanged.
     */
    public static ProjectConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ProjectConfig.class);
            ProjectConfigColumnInfo columnInfo = (ProjectConfigColumnInfo) realm.getSchema().getColumnInfo(ProjectConfig.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key, so in update mode a JSON without
            // tsync_id matches a row whose key is null.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context must be set before the constructor so realm$injectObjectContext
                // binds the found row. Clearing it in finally stops that row from being bound by
                // the next proxy built, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProjectConfig.class), false, Collections.<String> emptyList());
                    obj = new com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the new row is keyed by the JSON string,
        // or by null when tsync_id is explicitly JSON null.
        if (obj == null) {
            // Excluding the list stops the create step from writing defaults to it, because
            // ProxyUtils fills it from the JSON below.
            if (json.has("farmer_activation_coops")) {
                excludeFields.add("farmer_activation_coops");
            }
            if (json.has("tsync_id")) {
                if (json.isNull("tsync_id")) {
                    obj = (com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy) realm.createObjectInternal(ProjectConfig.class, null, true, excludeFields);
                } else {
                    obj = (com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy) realm.createObjectInternal(ProjectConfig.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }
        // Each scalar key follows one rule: absent means no change, JSON null stores null,
        // anything else goes through getLong, which throws JSONException if the value is not a
        // number.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        // The list is handed to ProxyUtils even when the key is absent; that helper decides what
        // to do in that case.
        ProxyUtils.setRealmListWithJsonObject(obj.realmGet$farmer_activation_coops(), json, "farmer_activation_coops");
        if (json.has("no_of_image_for_visit")) {
            if (json.isNull("no_of_image_for_visit")) {
                obj.realmSet$no_of_image_for_visit(null);
            } else {
                obj.realmSet$no_of_image_for_visit((long) json.getLong("no_of_image_for_visit"));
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
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig copy(Realm realm, com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig) cachedRealmObject;
        }

        // Passing false means construction-time setters ignore defaults, so only the assignments
        // below set the non-key fields.
        com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig realmObject = realm.createObjectInternal(com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig)realmObject).realmSet$id(newObject.realmGet$id());

        ((com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig)realmObject).realmSet$farmer_activation_coops(newObject.realmGet$farmer_activation_coops());

        ((com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig)realmObject).realmSet$no_of_image_for_visit(newObject.realmGet$no_of_image_for_visit());

        ((com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig)realmObject).realmSet$date_created(newObject.realmGet$date_created());

        ((com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig)realmObject).realmSet$last_updated(newObject.realmGet$last_updated());

        return realmObject;
    }

    /**
     * Returns object unchanged if it is already managed by a Realm at the same path, and rejects
     * objects held by a Realm on another thread. Otherwise, in update mode with a row already
     * holding the same tsync_id, that row is wrapped and overwritten by update. In every other
     * case, copy inserts a new row.
     */
    public static com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig copyOrUpdate(Realm realm, com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so even an object from the same
                // file is rejected if its Realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();

        // An object reached twice in one operation maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig) cachedRealmObject;
        }

        com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProjectConfig.class);
            ProjectConfigColumnInfo columnInfo = (ProjectConfigColumnInfo) realm.getSchema().getColumnInfo(ProjectConfig.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$tsync_id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // With no matching key, update mode falls back to inserting instead of failing.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProjectConfig.class), false, Collections.<String>emptyList());
                    realmObject = new com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Returns an unmanaged ProjectConfig filled with the row's current values. It returns null if
     * realmObject is null or currentDepth exceeds maxDepth; e.g. with maxDepth 0, a call at depth
     * 0 copies and a call at depth 1 returns null.
     */
    public static com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig createDetachedCopy(com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as it is. If this call is
            // shallower (e.g. cached at 2, reached now at 1), the same instance is refilled and
            // its minDepth is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig)cachedObject.object;
            }
            unmanagedObject = (com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());

        // A fresh RealmList receives copies of the values, so the unmanaged object does not share
        // the managed list.
        unmanagedObject.realmSet$farmer_activation_coops(new RealmList<Long>());
        unmanagedObject.realmGet$farmer_activation_coops().addAll(realmObject.realmGet$farmer_activation_coops());

        unmanagedObject.realmSet$no_of_image_for_visit(realmObject.realmGet$no_of_image_for_visit());

        unmanagedObject.realmSet$date_created(realmObject.realmGet$date_created());

        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());

        return unmanagedObject;
    }

    /**
     * Overwrites every field except tsync_id, which copyOrUpdate has already matched. The list
     * setter replaces the stored list in full.
     */
    static com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig update(Realm realm, com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig realmObject, com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig) realmObject).realmSet$id(newObject.realmGet$id());
        ((com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig) realmObject).realmSet$farmer_activation_coops(newObject.realmGet$farmer_activation_coops());
        ((com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig) realmObject).realmSet$no_of_image_for_visit(newObject.realmGet$no_of_image_for_visit());
        ((com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig) realmObject).realmSet$date_created(newObject.realmGet$date_created());
        ((com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig) realmObject).realmSet$last_updated(newObject.realmGet$last_updated());
        return realmObject;
    }

    @Override
    public String toString() {
        // Answers before any getter runs, because every getter would otherwise hit checkIfValid on
        // an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProjectConfig = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{farmer_activation_coops:");
        // Only the size is printed, e.g. RealmList<Long>[3], not the elements.
        stringBuilder.append("RealmList<Long>[").append(realmGet$farmer_activation_coops().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{no_of_image_for_visit:");
        stringBuilder.append(realmGet$no_of_image_for_visit() != null ? realmGet$no_of_image_for_visit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date_created:");
        stringBuilder.append(realmGet$date_created() != null ? realmGet$date_created() : "null");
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

    @Override
    public int hashCode() {
        // Identity is built from the Realm path, table name and row index, the same three values
        // equals compares, so equal proxies hash equally. Field values play no part, so editing a
        // field leaves the hash unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; a small index such as 5 yields 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged ProjectConfig never equals a proxy, even when
        // every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy aProjectConfig = (com_dalrovex_ke_nkgcoffee_realm_db_ProjectConfigRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProjectConfig.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProjectConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, same table and same row index means the two proxies refer to the same stored
        // object.
        if (proxyState.getRow$realm().getIndex() !=
                aProjectConfig.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
