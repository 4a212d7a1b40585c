/*
 * Backs the IUClientAssignmentConfig model with a Realm row: each realmGet$/realmSet$ method reads
 * or writes one column of the row held in proxyState, using column positions from the nested
 * ColumnInfo class. Static methods move data in and out. copyOrUpdate returns an object already
 * stored here, rebinds to the row with the same tsync_id and overwrites it through update, or
 * inserts through copy. createOrUpdateUsingJsonObject does the same from a JSONObject, and
 * createDetachedCopy writes a row's values into a plain unmanaged object. Proxies for existing
 * rows are built only while the thread's object context is filled, because
 * realm$injectObjectContext reads that context to set proxyState and columnInfo. Equality and
 * hashing go by Realm path, table name and row index, not by field values.
 */
package io.realm;

import com.dalrovex.base.model.IUClientAssignmentConfig;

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
 * State lives in the bound row, not in inherited fields: every accessor override here goes through
 * proxyState.
 */
public class com_dalrovex_base_model_IUClientAssignmentConfigRealmProxy extends IUClientAssignmentConfig
    implements RealmObjectProxy {

  /**
   * Built once when the class loads; describes the 11 persisted columns the table is expected to
   * have.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column positions for this table, copied from the object context in realm$injectObjectContext;
   * null until that runs.
   */
  private IUClientAssignmentConfigColumnInfo columnInfo;
  /**
   * Holds the Realm instance, the bound row and the construction flags; every accessor
   * dereferences it, so it must be set before any of them runs.
   */
  private ProxyState<IUClientAssignmentConfig> proxyState;
  /**
   * Lazily created wrapper around the row's integer list; realmGet$allowed_roles hands back this
   * same instance on later calls.
   */
  private RealmList<Long> allowed_rolesRealmList;

  /**
   * proxyState must already be non-null here, so realm$injectObjectContext has to have run; the
   * callers in this class fill the thread's object context right before `new` for that reason.
   * Once construction is marked finished, the setters stop taking their under-construction path
   * and do checked writes on the row.
   */
  com_dalrovex_base_model_IUClientAssignmentConfigRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Inserts a new row for an object not yet stored in this Realm and returns its managed proxy.
   */
  public static IUClientAssignmentConfig copy(Realm realm,
      IUClientAssignmentConfig newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // The same source was already copied during this operation, so the earlier result is reused
    // instead of inserting a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (IUClientAssignmentConfig) cachedRealmObject;
    }

    // The managed row is created with its primary key; the other fields are copied afterwards.
    IUClientAssignmentConfig realmObject = realm.createObjectInternal(IUClientAssignmentConfig.class, newObject.realmGet$tsync_id(), false, Collections.<String> emptyList());
    // Registered before the fields are copied, so a later lookup of the same source in this
    // operation finds this row.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    // tsync_id is not set here: it was fixed when the row was created, and realmSet$tsync_id
    // throws on a managed object. createObjectInternal was called with acceptDefaultValue false,
    // so construction wrote no values; these calls run after construction and write through.
    realmObject.realmSet$id(newObject.realmGet$id());
    realmObject.realmSet$infrastructure_unit_level(newObject.realmGet$infrastructure_unit_level());
    realmObject.realmSet$assignable_client_level(newObject.realmGet$assignable_client_level());
    realmObject.realmSet$post_assignment_client_level(newObject.realmGet$post_assignment_client_level());
    realmObject.realmSet$prevent_client_creation(newObject.realmGet$prevent_client_creation());
    realmObject.realmSet$allow_client_reassignment(newObject.realmGet$allow_client_reassignment());
    realmObject.realmSet$date_created(newObject.realmGet$date_created());
    realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
    realmObject.realmSet$last_updated_by(newObject.realmGet$last_updated_by());
    // The list setter clears the row's list and appends each source element, so the row ends with
    // the same values in the same order, nulls included.
    realmObject.realmSet$allowed_roles(newObject.realmGet$allowed_roles());
    return realmObject;
  }

  /**
   * Stores an object in this Realm, overwriting the row with the same primary key when update is
   * true and a match exists, and inserting otherwise.
   */
  public static IUClientAssignmentConfig copyOrUpdate(Realm realm,
      IUClientAssignmentConfig object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      // Objects that are not proxies, or proxies without a Realm, skip these checks and go on to
      // the cache check and copying.
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // A Realm object cannot be read from a thread other than the one its Realm belongs to, so
        // this fails before any read.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file means the object is already stored here, so it is returned unchanged with no
        // write; a different file on the same thread falls through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // Thread-local slot that passes the realm, row and column info to the proxy constructor below.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (IUClientAssignmentConfig) cachedRealmObject;
    }

    IUClientAssignmentConfig realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(IUClientAssignmentConfig.class);
      long pkColumnIndex = ((IUClientAssignmentConfigColumnInfo) realm.getSchema().getColumnInfo(
          IUClientAssignmentConfig.class)).tsync_idIndex;
      // The primary key decides the target row; a null key matches the first row whose tsync_id is
      // null.
      String primaryKeyValue = object.realmGet$tsync_id();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
      }
      // No row carries this key, so the call turns into an insert.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // acceptDefaultValue false makes the setters drop any writes made during construction,
          // so the stored values survive until update overwrites them.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(IUClientAssignmentConfig.class), false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dalrovex_base_model_IUClientAssignmentConfigRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Cleared in finally so the filled context cannot leak into a later construction on this
          // thread, even if the constructor throws.
          objectContext.clear();
        }
      }
    }

    // Example: with update true and a stored row whose tsync_id is "a", an object with key "a" is
    // written through update; with update false, or with no such row, copy inserts a new row.
    return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Produces an unmanaged IUClientAssignmentConfig holding the row's current values. The cache
   * maps each managed object to its detached copy and the shallowest depth at which that copy was
   * filled.
   */
  public static IUClientAssignmentConfig createDetachedCopy(
      IUClientAssignmentConfig realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    // Beyond maxDepth the object is replaced by null; for example, a call with currentDepth 1 and
    // maxDepth 0 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    IUClientAssignmentConfig standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new IUClientAssignmentConfig();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // A copy filled at this depth or a shallower one is reused as is. Example: cached at depth 2
      // and reached again at depth 3, it is returned; reached at depth 1, it is refilled below and
      // minDepth becomes 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (IUClientAssignmentConfig) cachedObject.object;
      }
      standaloneObject = (IUClientAssignmentConfig) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    standaloneObject.realmSet$id(realmObject.realmGet$id());
    // Unlike copy and update, the detached copy takes tsync_id too, since the target is a plain
    // object and not a managed row.
    standaloneObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
    standaloneObject.realmSet$infrastructure_unit_level(realmObject.realmGet$infrastructure_unit_level());
    standaloneObject.realmSet$assignable_client_level(realmObject.realmGet$assignable_client_level());
    standaloneObject.realmSet$post_assignment_client_level(realmObject.realmGet$post_assignment_client_level());
    standaloneObject.realmSet$prevent_client_creation(realmObject.realmGet$prevent_client_creation());
    standaloneObject.realmSet$allow_client_reassignment(realmObject.realmGet$allow_client_reassignment());
    standaloneObject.realmSet$date_created(realmObject.realmGet$date_created());
    standaloneObject.realmSet$last_updated(realmObject.realmGet$last_updated());
    standaloneObject.realmSet$last_updated_by(realmObject.realmGet$last_updated_by());
    // A fresh unmanaged list receives the values, so later edits to the detached copy do not touch
    // the row's list.
    standaloneObject.realmSet$allowed_roles(new RealmList<Long>());
    standaloneObject.realmGet$allowed_roles().addAll(realmObject.realmGet$allowed_roles());
    return standaloneObject;
  }

  /**
   * Overwrites every column of an existing row except tsync_id, which already equals the source's
   * key because the row was found by it. Null source values become null columns; no field is
   * skipped.
   */
  static IUClientAssignmentConfig update(Realm realm, IUClientAssignmentConfig realmObject,
      IUClientAssignmentConfig newObject, Map<RealmModel, RealmObjectProxy> cache) {
    realmObject.realmSet$id(newObject.realmGet$id());
    realmObject.realmSet$infrastructure_unit_level(newObject.realmGet$infrastructure_unit_level());
    realmObject.realmSet$assignable_client_level(newObject.realmGet$assignable_client_level());
    realmObject.realmSet$post_assignment_client_level(newObject.realmGet$post_assignment_client_level());
    realmObject.realmSet$prevent_client_creation(newObject.realmGet$prevent_client_creation());
    realmObject.realmSet$allow_client_reassignment(newObject.realmGet$allow_client_reassignment());
    realmObject.realmSet$date_created(newObject.realmGet$date_created());
    realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
    realmObject.realmSet$last_updated_by(newObject.realmGet$last_updated_by());
    realmObject.realmSet$allowed_roles(newObject.realmGet$allowed_roles());
    return realmObject;
  }

  /**
   * The schema the table is expected to match, built once at class load.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Reads column positions from the live schema, which must hold an entry named
   * "IUClientAssignmentConfig".
   */
  public static IUClientAssignmentConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new IUClientAssignmentConfigColumnInfo(schemaInfo);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 11 persisted properties and 0 computed ones. The addPersistedProperty flags are primary key,
    // indexed and required; none is required, so every column, tsync_id included, accepts null.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IUClientAssignmentConfig", 11, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);

    // tsync_id is the primary key and is indexed; it is the column that copyOrUpdate and the JSON
    // path search on.
    builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);

    builder.addPersistedProperty("infrastructure_unit_level", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("assignable_client_level", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("post_assignment_client_level", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("prevent_client_creation", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("allow_client_reassignment", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("date_created", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("last_updated_by", RealmFieldType.INTEGER, false, false, false);
    // Integer value list; the false flag lets elements be null, matching the addNull call in
    // realmSet$allowed_roles.
    builder.addPersistedValueListProperty("allowed_roles", RealmFieldType.INTEGER_LIST, false);
    return builder.build();
  }

  @SuppressWarnings("cast")
  public static IUClientAssignmentConfig createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // Holds at most one name, allowed_roles, so that creating the row does not fill that list
    // before the JSON value is applied.
    final List<String> excludeFields = new ArrayList<String>(1);
    io.realm.com_dalrovex_base_model_IUClientAssignmentConfigRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(IUClientAssignmentConfig.class);
      long pkColumnIndex = ((IUClientAssignmentConfigColumnInfo) realm.getSchema().getColumnInfo(IUClientAssignmentConfig.class)).tsync_idIndex;
      long rowIndex;
      // isNull is also true when the key is absent, so with update set, a JSON without tsync_id
      // looks for a row whose key is null.
      if (json.isNull("tsync_id")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(IUClientAssignmentConfig.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dalrovex_base_model_IUClientAssignmentConfigRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // No existing row was used, either because update is false or because no key matched, so a row
    // is inserted; acceptDefaultValue true keeps values written during construction.
    if (obj == null) {
      if (json.has("allowed_roles")) {
        excludeFields.add("allowed_roles");
      }
      // The key is needed to create the row, so an absent key is rejected, while an explicit JSON
      // null creates a row with a null key.
      if (json.has("tsync_id")) {
        if (json.isNull("tsync_id")) {
          obj = (io.realm.com_dalrovex_base_model_IUClientAssignmentConfigRealmProxy) realm.createObjectInternal(IUClientAssignmentConfig.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_dalrovex_base_model_IUClientAssignmentConfigRealmProxy) realm.createObjectInternal(IUClientAssignmentConfig.class, json.getString("tsync_id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
      }
    }
    // Pattern for each scalar below: an absent key leaves the column as it is, a JSON null writes
    // null, and anything else goes through getLong, which throws JSONException when the value
    // cannot be read as a number. Example: {"tsync_id":"a","id":7,"date_created":null} sets id to
    // 7 and date_created to null and leaves the other columns untouched.
    if (json.has("id")) {
      if (json.isNull("id")) {
        obj.realmSet$id(null);
      } else {
        obj.realmSet$id((long) json.getLong("id"));
      }
    }
    if (json.has("infrastructure_unit_level")) {
      if (json.isNull("infrastructure_unit_level")) {
        obj.realmSet$infrastructure_unit_level(null);
      } else {
        obj.realmSet$infrastructure_unit_level((long) json.getLong("infrastructure_unit_level"));
      }
    }
    if (json.has("assignable_client_level")) {
      if (json.isNull("assignable_client_level")) {
        obj.realmSet$assignable_client_level(null);
      } else {
        obj.realmSet$assignable_client_level((long) json.getLong("assignable_client_level"));
      }
    }
    if (json.has("post_assignment_client_level")) {
      if (json.isNull("post_assignment_client_level")) {
        obj.realmSet$post_assignment_client_level(null);
      } else {
        obj.realmSet$post_assignment_client_level((long) json.getLong("post_assignment_client_level"));
      }
    }
    if (json.has("prevent_client_creation")) {
      if (json.isNull("prevent_client_creation")) {
        obj.realmSet$prevent_client_creation(null);
      } else {
        obj.realmSet$prevent_client_creation((long) json.getLong("prevent_client_creation"));
      }
    }
    if (json.has("allow_client_reassignment")) {
      if (json.isNull("allow_client_reassignment")) {
        obj.realmSet$allow_client_reassignment(null);
      } else {
        obj.realmSet$allow_client_reassignment((long) json.getLong("allow_client_reassignment"));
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
    if (json.has("last_updated_by")) {
      if (json.isNull("last_updated_by")) {
        obj.realmSet$last_updated_by(null);
      } else {
        obj.realmSet$last_updated_by((long) json.getLong("last_updated_by"));
      }
    }
    ProxyUtils.setRealmListWithJsonObject(obj.realmGet$allowed_roles(), json, "allowed_roles");
    return obj;
  }

  /**
   * Binds the proxy to the row named by the thread's object context; the early return keeps the
   * first binding if the method is called again.
   */
  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Read from the same context as the row, so the column positions match the table the row
    // belongs to.
    this.columnInfo = (IUClientAssignmentConfigColumnInfo) objectContext.getColumnInfo();

    this.proxyState = new ProxyState<IUClientAssignmentConfig>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    // acceptDefaultValue and excludeFields decide how the setters treat writes made while the
    // proxy is still under construction.
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  /**
   * The isNull test comes first because getLong cannot express null; a stored null comes back as
   * null rather than 0.
   */
  @SuppressWarnings("cast")
  public Long realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  /**
   * During construction, writes are dropped unless default values are accepted; when they are, as
   * in the JSON path, they go straight to the table. After construction, writes go through the row
   * once the Realm has been checked.
   */
  public void realmSet$id(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // The trailing true marks this table write as a default value.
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

  @SuppressWarnings("cast")
  public String realmGet$tsync_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
  }

  /**
   * copy and update never call this on managed rows; the key enters only through
   * createObjectInternal.
   */
  public void realmSet$tsync_id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Throw an appropriate exception when the primary key value is set when an object is managed.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public Long realmGet$infrastructure_unit_level() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.infrastructure_unit_levelIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.infrastructure_unit_levelIndex);
  }

  /**
   * Same construction and null handling as realmSet$id; only the column differs, and the setters
   * below follow the same pattern.
   */
  public void realmSet$infrastructure_unit_level(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.infrastructure_unit_levelIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.infrastructure_unit_levelIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.infrastructure_unit_levelIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.infrastructure_unit_levelIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Long realmGet$assignable_client_level() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.assignable_client_levelIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.assignable_client_levelIndex);
  }

  public void realmSet$assignable_client_level(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.assignable_client_levelIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.assignable_client_levelIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.assignable_client_levelIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.assignable_client_levelIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Long realmGet$post_assignment_client_level() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.post_assignment_client_levelIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.post_assignment_client_levelIndex);
  }

  public void realmSet$post_assignment_client_level(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.post_assignment_client_levelIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.post_assignment_client_levelIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.post_assignment_client_levelIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.post_assignment_client_levelIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Long realmGet$prevent_client_creation() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.prevent_client_creationIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.prevent_client_creationIndex);
  }

  public void realmSet$prevent_client_creation(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.prevent_client_creationIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.prevent_client_creationIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.prevent_client_creationIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.prevent_client_creationIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Long realmGet$allow_client_reassignment() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.allow_client_reassignmentIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.allow_client_reassignmentIndex);
  }

  public void realmSet$allow_client_reassignment(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.allow_client_reassignmentIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.allow_client_reassignmentIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.allow_client_reassignmentIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.allow_client_reassignmentIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Long realmGet$date_created() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.date_createdIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.date_createdIndex);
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
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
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

  @SuppressWarnings("cast")
  public Long realmGet$last_updated_by() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.last_updated_byIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.last_updated_byIndex);
  }

  public void realmSet$last_updated_by(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.last_updated_byIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.last_updated_byIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.last_updated_byIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.last_updated_byIndex, value);
    }
  }

  /**
   * The wrapper is bound to the row's list, so it shows later changes to the list without being
   * rebuilt.
   */
  public RealmList<Long> realmGet$allowed_roles() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (allowed_rolesRealmList != null) {
      return allowed_rolesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.allowed_rolesIndex, RealmFieldType.INTEGER_LIST);
      allowed_rolesRealmList = new RealmList<Long>(Long.class, osList, proxyState.getRealm$realm());
      return allowed_rolesRealmList;
    }
  }

  /**
   * Unlike the scalar setters, the under-construction path does not return after its checks: when
   * defaults are accepted and the field is not excluded, the list is written by the same code as
   * later writes.
   */
  public void realmSet$allowed_roles(RealmList<Long> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("allowed_roles")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.allowed_rolesIndex, RealmFieldType.INTEGER_LIST);
    // The old elements are removed first, so the value replaces the list instead of merging with
    // it, and a null value leaves an empty list.
    osList.removeAll();
    if (value == null) {
      return;
    }
    // Example: [3, null, 5] becomes addLong(3), addNull(), addLong(5).
    for (java.lang.Long linkedObject : (RealmList<java.lang.Long>) value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addLong(linkedObject);
      }
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first so that no getter is reached on an object that RealmObject reports as invalid.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("IUClientAssignmentConfig = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tsync_id:");
    stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{infrastructure_unit_level:");
    stringBuilder.append(realmGet$infrastructure_unit_level() != null ? realmGet$infrastructure_unit_level() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assignable_client_level:");
    stringBuilder.append(realmGet$assignable_client_level() != null ? realmGet$assignable_client_level() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{post_assignment_client_level:");
    stringBuilder.append(realmGet$post_assignment_client_level() != null ? realmGet$post_assignment_client_level() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{prevent_client_creation:");
    stringBuilder.append(realmGet$prevent_client_creation() != null ? realmGet$prevent_client_creation() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allow_client_reassignment:");
    stringBuilder.append(realmGet$allow_client_reassignment() != null ? realmGet$allow_client_reassignment() : "null");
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
    stringBuilder.append("{last_updated_by:");
    stringBuilder.append(realmGet$last_updated_by() != null ? realmGet$last_updated_by() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowed_roles:");
    stringBuilder.append("RealmList<Long>[").append(realmGet$allowed_roles().size()).append("]");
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
    // Folds the 64-bit index into an int by XORing its high and low halves; for example, index 5
    // gives 5 and index 2^32 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_dalrovex_base_model_IUClientAssignmentConfigRealmProxy aIUClientAssignmentConfig = (com_dalrovex_base_model_IUClientAssignmentConfigRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aIUClientAssignmentConfig.proxyState.getRealm$realm().getPath();
    // Null-safe comparison: two null paths count as equal, and the same holds for table names
    // below.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aIUClientAssignmentConfig.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aIUClientAssignmentConfig.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * One long per persisted property holds that column's position in the table; the accessors index
   * the row with these values.
   */
  static final class IUClientAssignmentConfigColumnInfo extends ColumnInfo {
    long idIndex;
    long tsync_idIndex;
    long infrastructure_unit_levelIndex;
    long assignable_client_levelIndex;
    long post_assignment_client_levelIndex;
    long prevent_client_creationIndex;
    long allow_client_reassignmentIndex;
    long date_createdIndex;
    long last_updatedIndex;
    long last_updated_byIndex;
    long allowed_rolesIndex;

    IUClientAssignmentConfigColumnInfo(OsSchemaInfo schemaInfo) {
      // 11 matches the property count in createExpectedObjectSchemaInfo. Each addColumnDetails
      // call maps a field name to a column name, here identical, in the named object schema and
      // returns that column's index.
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IUClientAssignmentConfig");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
      this.infrastructure_unit_levelIndex = addColumnDetails("infrastructure_unit_level", "infrastructure_unit_level", objectSchemaInfo);
      this.assignable_client_levelIndex = addColumnDetails("assignable_client_level", "assignable_client_level", objectSchemaInfo);
      this.post_assignment_client_levelIndex = addColumnDetails("post_assignment_client_level", "post_assignment_client_level", objectSchemaInfo);
      this.prevent_client_creationIndex = addColumnDetails("prevent_client_creation", "prevent_client_creation", objectSchemaInfo);
      this.allow_client_reassignmentIndex = addColumnDetails("allow_client_reassignment", "allow_client_reassignment", objectSchemaInfo);
      this.date_createdIndex = addColumnDetails("date_created", "date_created", objectSchemaInfo);
      this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
      this.last_updated_byIndex = addColumnDetails("last_updated_by", "last_updated_by", objectSchemaInfo);
      this.allowed_rolesIndex = addColumnDetails("allowed_roles", "allowed_roles", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final IUClientAssignmentConfigColumnInfo src = (IUClientAssignmentConfigColumnInfo) rawSrc;
      final IUClientAssignmentConfigColumnInfo dst = (IUClientAssignmentConfigColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.tsync_idIndex = src.tsync_idIndex;
      dst.infrastructure_unit_levelIndex = src.infrastructure_unit_levelIndex;
      dst.assignable_client_levelIndex = src.assignable_client_levelIndex;
      dst.post_assignment_client_levelIndex = src.post_assignment_client_levelIndex;
      dst.prevent_client_creationIndex = src.prevent_client_creationIndex;
      dst.allow_client_reassignmentIndex = src.allow_client_reassignmentIndex;
      dst.date_createdIndex = src.date_createdIndex;
      dst.last_updatedIndex = src.last_updatedIndex;
      dst.last_updated_byIndex = src.last_updated_byIndex;
      dst.allowed_rolesIndex = src.allowed_rolesIndex;
    }
  }
}
