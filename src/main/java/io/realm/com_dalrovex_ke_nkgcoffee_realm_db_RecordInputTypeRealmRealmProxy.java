/*
 * Maps the RecordInputTypeRealm model onto one row of a Realm table: each realmGet$/realmSet$
 * accessor reads or writes one column of the row held in proxyState, using column indexes resolved
 * once into RecordInputTypeRealmColumnInfo. Objects enter the database through copyOrUpdate, which
 * either reuses a row matched on the tsync_id primary key and overwrites it through update, or
 * inserts a new row through copy; createOrUpdateUsingJsonObject follows the same match-or-create
 * path from a JSONObject. createDetachedCopy goes the other way and builds an unmanaged
 * RecordInputTypeRealm from a managed one. A proxy gets its realm, row and column info in
 * realm$injectObjectContext, from the objectContext that callers set right before constructing it
 * and clear right after.
 */
package io.realm;

import com.dalrovex.ke.nkgcoffee.realm_db.RecordInputTypeRealm;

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

public class com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy extends RecordInputTypeRealm
    implements RealmObjectProxy {

  /**
   * Built once when the class loads: five columns, with tsync_id as the indexed, nullable primary
   * key and the other four as plain nullable columns.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext fills them, and every accessor
   * dereferences them.
   */
  private RecordInputTypeRealmColumnInfo columnInfo;
  private ProxyState<RecordInputTypeRealm> proxyState;

  /**
   * After this call, setters write through the row directly instead of taking their
   * under-construction branch.
   */
  com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns the argument unchanged when it is already a proxy of a Realm with the same path, and
   * throws when it belongs to a Realm on another thread. The cache, keyed by source object, yields
   * one result per source within a call. With update true, the source's tsync_id is searched in
   * the table; a hit wraps that row in a new proxy and overwrites its other fields, and a miss
   * falls through to copy, which inserts a new row.
   */
  public static RecordInputTypeRealm copyOrUpdate(Realm realm, RecordInputTypeRealm object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // A proxy from a different file on the same thread is not returned, so it is copied into
        // this Realm like an unmanaged object.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RecordInputTypeRealm) cachedRealmObject;
    }

    RecordInputTypeRealm realmObject = null;
    if (update) {
      Table table = realm.getTable(RecordInputTypeRealm.class);
      RecordInputTypeRealmColumnInfo columnInfo = (RecordInputTypeRealmColumnInfo) realm.getSchema().getColumnInfo(RecordInputTypeRealm.class);
      long pkColumnIndex = columnInfo.tsync_idIndex;
      String value = ((com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxyInterface) object).realmGet$tsync_id();
      long rowIndex = Table.NO_MATCH;
      // The key column is nullable, so a null key is a legal lookup and is matched with
      // findFirstNull rather than a string search.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The context must be set before the proxy is constructed, because
          // realm$injectObjectContext reads realm, row and column info from it; acceptDefaultValue
          // false keeps field initializers from overwriting the row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RecordInputTypeRealm.class), false, Collections.<String> emptyList());
          realmObject = new com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Cleared in finally so a failed construction does not leave this row in the context for
          // the next proxy built on this thread.
          objectContext.clear();
        }
      } else {
        // No row has this key, so the object is inserted through copy rather than updated.
        update = false;
      }
    }

    return (update) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Returns null past maxDepth or for a null input. The cache records the smallest depth at which
   * each managed object was copied: met again at the same or a greater depth, the cached copy is
   * returned as is; met at a smaller depth, the same unmanaged instance is refilled and its
   * minDepth lowered, for example from 2 to 1. This model has no link fields, so depth matters
   * only for the cutoff and the reuse.
   */
  public static RecordInputTypeRealm createDetachedCopy(RecordInputTypeRealm realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RecordInputTypeRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RecordInputTypeRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RecordInputTypeRealm) cachedObject.object;
      }
      unmanagedObject = (RecordInputTypeRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    // Unlike update and copy, this path also copies tsync_id, since the target is a plain
    // RecordInputTypeRealm rather than a proxy.
    unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
    unmanagedObject.realmSet$date_created(realmObject.realmGet$date_created());
    unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());
    return unmanagedObject;
  }

  /**
   * Overwrites every field except tsync_id, which already matches the row and whose proxy setter
   * throws once construction has finished.
   */
  static RecordInputTypeRealm update(Realm realm, RecordInputTypeRealm realmObject,
      RecordInputTypeRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
    realmObject.realmSet$id(newObject.realmGet$id());
    realmObject.realmSet$title(newObject.realmGet$title());
    realmObject.realmSet$date_created(newObject.realmGet$date_created());
    realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
    return realmObject;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static RecordInputTypeRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RecordInputTypeRealmColumnInfo(schemaInfo);
  }

  /**
   * With update true, the row is looked up by the JSON tsync_id; org.json isNull is also true for
   * a missing key, so a JSON without tsync_id matches a row whose key is null. When nothing
   * matches, or update is false, a new row is created and the JSON must contain tsync_id (null
   * allowed), else IllegalArgumentException. Each other field is written only when its key is
   * present: an absent key leaves the column as it is, and an explicit null writes null.
   */
  public static RecordInputTypeRealm createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    RecordInputTypeRealm obj = null;
    if (update) {
      Table table = realm.getTable(RecordInputTypeRealm.class);
      RecordInputTypeRealmColumnInfo columnInfo = (RecordInputTypeRealmColumnInfo) realm.getSchema().getColumnInfo(RecordInputTypeRealm.class);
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
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RecordInputTypeRealm.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      if (json.has("tsync_id")) {
        if (json.isNull("tsync_id")) {
          obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy) realm.createObjectInternal(RecordInputTypeRealm.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy) realm.createObjectInternal(RecordInputTypeRealm.class, json.getString("tsync_id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
      }
    }
    // getLong throws JSONException when the value cannot be read as a number, leaving any row
    // created above in place.
    if (json.has("id")) {
      if (json.isNull("id")) {
        ((com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxyInterface) obj).realmSet$id(null);
      } else {
        ((com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
      }
    }
    if (json.has("title")) {
      if (json.isNull("title")) {
        ((com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxyInterface) obj).realmSet$title(null);
      } else {
        ((com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
      }
    }
    if (json.has("date_created")) {
      if (json.isNull("date_created")) {
        ((com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxyInterface) obj).realmSet$date_created(null);
      } else {
        ((com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxyInterface) obj).realmSet$date_created((long) json.getLong("date_created"));
      }
    }
    if (json.has("last_updated")) {
      if (json.isNull("last_updated")) {
        ((com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxyInterface) obj).realmSet$last_updated(null);
      } else {
        ((com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxyInterface) obj).realmSet$last_updated((long) json.getLong("last_updated"));
      }
    }
    return obj;
  }

  /**
   * Sized for five persisted and no computed properties; the flags after the type mark primary
   * key, indexed and required.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecordInputTypeRealm", 5, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("date_created", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
    return builder.build();
  }

  /**
   * Returns the proxy already made for this source within the call, if any. The new row gets the
   * source's tsync_id at creation, because the key cannot be set later, and it enters the cache
   * before its fields are filled.
   */
  @SuppressWarnings("cast")
  public static RecordInputTypeRealm copy(Realm realm, RecordInputTypeRealm newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (RecordInputTypeRealm) realmObjectProxy;
    }

    // rejectDefaultValue to avoid override user specified default values with Realm default.
    // Otherwise the default value in database will always override the user specified default value with createObjectInternal.
    RecordInputTypeRealm realmObject = realm.createObjectInternal(RecordInputTypeRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    realmObject.realmSet$id(newObject.realmGet$id());
    realmObject.realmSet$title(newObject.realmGet$title());
    realmObject.realmSet$date_created(newObject.realmGet$date_created());
    realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
    return realmObject;
  }

  /**
   * Runs only once per proxy: a second call returns at once because proxyState is already set. It
   * copies the realm, row, column info, acceptDefaultValue flag and excluded fields from the
   * context the caller set.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = (RecordInputTypeRealmColumnInfo) objectContext.getColumnInfo();

    this.proxyState = new ProxyState<RecordInputTypeRealm>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  /**
   * A null column is returned as null rather than 0, so callers must handle a missing id.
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
   * While the proxy is under construction, the value goes to the Table with the default flag true,
   * and the write is skipped entirely when the context was set with acceptDefaultValue false, as
   * copy and copyOrUpdate do, so a field initializer cannot overwrite stored data. Once
   * construction is finished, validity is checked and the row is written directly, with null
   * clearing the column.
   */
  public void realmSet$id(Long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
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

  /**
   * Strings are nullable in this column, so null comes back unchanged.
   */
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.titleIndex);
  }

  /**
   * Same two-path write as realmSet$id, with setString for non-null values.
   */
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.titleIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }
  }

  public String realmGet$tsync_id() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
  }

  /**
   * Any call after construction throws RealmException once the validity check passes, even when
   * the value equals the current key.
   */
  public void realmSet$tsync_id(String value) {
    if (proxyState.isUnderConstruction()) {
      // The primary key is set when the object is created.
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public Long realmGet$date_created() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.date_createdIndex)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.date_createdIndex);
  }

  /**
   * Same two-path write as realmSet$id.
   */
  public void realmSet$date_created(Long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used.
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
    Row row = proxyState.getRow$realm();
    if (value == null) {
      row.setNull(columnInfo.date_createdIndex);
    } else {
      row.setLong(columnInfo.date_createdIndex, value);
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

  /**
   * Same two-path write as realmSet$id.
   */
  public void realmSet$last_updated(Long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used.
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
    Row row = proxyState.getRow$realm();
    if (value == null) {
      row.setNull(columnInfo.last_updatedIndex);
    } else {
      row.setLong(columnInfo.last_updatedIndex, value);
    }
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid is false; otherwise, for example,
   * "RecordInputTypeRealm =
   * proxy[{id:3},{title:null},{tsync_id:a1},{date_created:10},{last_updated:12}]". Each getter
   * runs twice per field, once for the null test and once for the value.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RecordInputTypeRealm = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tsync_id:");
    stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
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

  /**
   * Hashes the row's location, not its field values: ((17*31 + pathHash)*31 + tableHash)*31 plus
   * rowIndex XOR (rowIndex >>> 32) cast to int, which for row index 5 adds 5. This matches equals,
   * which compares the same three values.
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

  /**
   * Two distinct proxy instances over the same row of the same file are equal. An unmanaged
   * RecordInputTypeRealm never equals a proxy, because the class check fails first.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy aRecordInputTypeRealm = (com_dalrovex_ke_nkgcoffee_realm_db_RecordInputTypeRealmRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aRecordInputTypeRealm.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRecordInputTypeRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.getRow$realm().getIndex() == aRecordInputTypeRealm.proxyState.getRow$realm().getIndex();
  }

  /**
   * Holds one column index per field, looked up by name in the RecordInputTypeRealm schema;
   * super(5) sizes the base for five columns, and the accessors index rows with these values.
   */
  static final class RecordInputTypeRealmColumnInfo extends ColumnInfo {
    long idIndex;
    long titleIndex;
    long tsync_idIndex;
    long date_createdIndex;
    long last_updatedIndex;

    RecordInputTypeRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecordInputTypeRealm");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
      this.date_createdIndex = addColumnDetails("date_created", "date_created", objectSchemaInfo);
      this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RecordInputTypeRealmColumnInfo src = (RecordInputTypeRealmColumnInfo) rawSrc;
      final RecordInputTypeRealmColumnInfo dst = (RecordInputTypeRealmColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.titleIndex = src.titleIndex;
      dst.tsync_idIndex = src.tsync_idIndex;
      dst.date_createdIndex = src.date_createdIndex;
      dst.last_updatedIndex = src.last_updatedIndex;
    }
  }
}
