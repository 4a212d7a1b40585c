/*
 * Maps StorageProcessingRealm objects onto rows of a Realm table, so that each accessor reads or
 * writes one column of the row held in proxyState. The column positions come from
 * StorageProcessingRealmColumnInfo, which looks each one up once by name in the schema. Before
 * calling the constructor, callers fill BaseRealm's object context with a realm, a row, column
 * info and flags, and clear it afterwards. realm$injectObjectContext copies those into the proxy.
 * The static methods build the expected schema and create or update rows from JSON or from other
 * objects, keyed by the string primary key tsync_id. They also make detached copies down to a
 * depth limit, and equality and hashing use the realm path, table name and row index rather than
 * field values.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;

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

/**
 * Overrides the realmGet$/realmSet$ accessors of StorageProcessingRealm so that a managed instance
 * reads and writes its table row instead of plain Java fields. columnInfo and proxyState stay null
 * until realm$injectObjectContext has run.
 */
public class com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy extends StorageProcessingRealm
    implements RealmObjectProxy {

  @SuppressWarnings("unused")
  static final class StorageProcessingRealmColumnInfo extends ColumnInfo {
    /**
     * Each ...Index field holds the column position of the property with the same name; every
     * getter and setter passes it to Row or Table.
     */
    long idIndex;
    long tsync_idIndex;
    long reportIndex;
    long bag_quantityIndex;
    long storage_locationIndex;
    long start_dateIndex;
    long end_dateIndex;
    long action_timeIndex;
    long locationIndex;
    long last_updatedIndex;
    long on_spot_creation_timeIndex;
    long on_spot_update_timeIndex;
    long deleteIndex;
    long completeIndex;
    long syncIndex;

    StorageProcessingRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(15);
      // The name looked up here must match the class name given to the builder in
      // createExpectedObjectSchemaInfo, because both describe the same table.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StorageProcessingRealm");
      // The Java field name and the column name are the same string for every property, and the
      // index that addColumnDetails returns is what the accessors use later.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
      this.reportIndex = addColumnDetails("report", "report", objectSchemaInfo);
      this.bag_quantityIndex = addColumnDetails("bag_quantity", "bag_quantity", objectSchemaInfo);
      this.storage_locationIndex = addColumnDetails("storage_location", "storage_location", objectSchemaInfo);
      this.start_dateIndex = addColumnDetails("start_date", "start_date", objectSchemaInfo);
      this.end_dateIndex = addColumnDetails("end_date", "end_date", objectSchemaInfo);
      this.action_timeIndex = addColumnDetails("action_time", "action_time", objectSchemaInfo);
      this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
      this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
      this.on_spot_creation_timeIndex = addColumnDetails("on_spot_creation_time", "on_spot_creation_time", objectSchemaInfo);
      this.on_spot_update_timeIndex = addColumnDetails("on_spot_update_time", "on_spot_update_time", objectSchemaInfo);
      this.deleteIndex = addColumnDetails("delete", "delete", objectSchemaInfo);
      this.completeIndex = addColumnDetails("complete", "complete", objectSchemaInfo);
      this.syncIndex = addColumnDetails("sync", "sync", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final StorageProcessingRealmColumnInfo src = (StorageProcessingRealmColumnInfo) rawSrc;
      final StorageProcessingRealmColumnInfo dst = (StorageProcessingRealmColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.tsync_idIndex = src.tsync_idIndex;
      dst.reportIndex = src.reportIndex;
      dst.bag_quantityIndex = src.bag_quantityIndex;
      dst.storage_locationIndex = src.storage_locationIndex;
      dst.start_dateIndex = src.start_dateIndex;
      dst.end_dateIndex = src.end_dateIndex;
      dst.action_timeIndex = src.action_timeIndex;
      dst.locationIndex = src.locationIndex;
      dst.last_updatedIndex = src.last_updatedIndex;
      dst.on_spot_creation_timeIndex = src.on_spot_creation_timeIndex;
      dst.on_spot_update_timeIndex = src.on_spot_update_timeIndex;
      dst.deleteIndex = src.deleteIndex;
      dst.completeIndex = src.completeIndex;
      dst.syncIndex = src.syncIndex;
    }
  }

  /**
   * Shared with the context's column info and set only by realm$injectObjectContext; every
   * accessor dereferences it, so it must be set before first use.
   */
  private StorageProcessingRealmColumnInfo columnInfo;
  /**
   * Carries the realm, row, default-value flag and excluded fields for this proxy, and the
   * construction state that the setters check.
   */
  private ProxyState<StorageProcessingRealm> proxyState;

  /**
   * Requires proxyState to have been set by realm$injectObjectContext before this body runs,
   * otherwise this line throws NullPointerException. Once construction is marked finished, the
   * setters leave their under-construction path and write through the Row after a validity check.
   */
  com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes the binding happen only once; a second call keeps the first realm and
    // row even if the context has changed.
    if (this.proxyState != null) {
      return;
    }

    // Reads whatever the caller stored in the object context just before construction, as in
    // createOrUpdateUsingJsonObject and copyOrUpdate, which set it inside try and clear it in
    // finally.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was filled with StorageProcessingRealm column info; any other
    // type throws ClassCastException here.
    this.columnInfo = (StorageProcessingRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<StorageProcessingRealm>(this);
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
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  /**
   * Has two paths. While under construction, the value is written straight through the row's
   * Table, or dropped when acceptDefaultValue is false. After construction, the realm is checked
   * and the Row is written, with null clearing the cell.
   */
  public void realmSet$id(Long value) {
    if (proxyState.isUnderConstruction()) {
      // acceptDefaultValue is false for proxies bound to an existing row (see copyOrUpdate and
      // createOrUpdateUsingJsonObject), so values assigned during construction are ignored and the
      // stored data survives.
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
      // value is known to be non-null here, so the unboxing cast cannot throw.
      row.setLong(columnInfo.idIndex, (long) value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$tsync_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
  }

  /**
   * The key is fixed when the row is made by createObjectInternal (see copy and
   * createOrUpdateUsingJsonObject), so a construction-time value is dropped and any later call
   * throws RealmException.
   */
  public void realmSet$tsync_id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is the primary key of the object and the object is already constructed, so it cannot be changed.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public String realmGet$report() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reportIndex);
  }

  /**
   * Follows the same construction and post-construction paths as realmSet$id, using setString for
   * a non-null value.
   */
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

  @SuppressWarnings("cast")
  public String realmGet$bag_quantity() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bag_quantityIndex);
  }

  /**
   * Stored as a String like report, so a JSON number arriving here is converted by getString in
   * createOrUpdateUsingJsonObject, not parsed.
   */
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

  @SuppressWarnings("cast")
  public Long realmGet$storage_location() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.storage_locationIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.storage_locationIndex);
  }

  /**
   * Same two paths as realmSet$id; null clears the cell in both.
   */
  public void realmSet$storage_location(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.storage_locationIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.storage_locationIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.storage_locationIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.storage_locationIndex, (long) value);
    }
  }

  @SuppressWarnings("cast")
  public Long realmGet$start_date() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.start_dateIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.start_dateIndex);
  }

  /**
   * Writes a long or null through the same two paths as realmSet$id.
   */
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
      proxyState.getRow$realm().setLong(columnInfo.start_dateIndex, (long) value);
    }
  }

  @SuppressWarnings("cast")
  public Long realmGet$end_date() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.end_dateIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.end_dateIndex);
  }

  /**
   * Same scheme as realmSet$start_date, on the end_date column.
   */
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
      proxyState.getRow$realm().setLong(columnInfo.end_dateIndex, (long) value);
    }
  }

  @SuppressWarnings("cast")
  public Long realmGet$action_time() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.action_timeIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.action_timeIndex);
  }

  /**
   * Same construction and post-construction paths as the other Long setters.
   */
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
      proxyState.getRow$realm().setLong(columnInfo.action_timeIndex, (long) value);
    }
  }

  @SuppressWarnings("cast")
  public LocationRealm realmGet$location() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(LocationRealm.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
  }

  /**
   * While under construction, this setter also returns early when "location" is in the excluded
   * fields, which createOrUpdateUsingJsonObject adds whenever the JSON carries that key. An
   * unmanaged value is then copied into the realm so that the link has a row to point at.
   */
  public void realmSet$location(LocationRealm value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("location")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        // The cast requires this proxy's realm to be a Realm instance. copyToRealm gives back a
        // managed copy, whose row index is then used for the link.
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.locationIndex);
      } else {
        proxyState.checkValidObject(value);
        // The link stores the target's row index, taken from that object's own proxyState.
        row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    // Unlike the construction path, this path does not copy an unmanaged value first. The value
    // goes straight to checkValidObject and then to the RealmObjectProxy cast.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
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
      proxyState.getRow$realm().setLong(columnInfo.last_updatedIndex, (long) value);
    }
  }

  @SuppressWarnings("cast")
  public Long realmGet$on_spot_creation_time() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.on_spot_creation_timeIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.on_spot_creation_timeIndex);
  }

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
      proxyState.getRow$realm().setLong(columnInfo.on_spot_creation_timeIndex, (long) value);
    }
  }

  @SuppressWarnings("cast")
  public Long realmGet$on_spot_update_time() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.on_spot_update_timeIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.on_spot_update_timeIndex);
  }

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
      proxyState.getRow$realm().setLong(columnInfo.on_spot_update_timeIndex, (long) value);
    }
  }

  @SuppressWarnings("cast")
  public boolean realmGet$delete() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deleteIndex);
  }

  /**
   * A primitive parameter can't be null, so there is only one write per path and no setNull
   * branch.
   */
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
  public boolean realmGet$complete() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.completeIndex);
  }

  /**
   * Same pattern as realmSet$delete.
   */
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
  public boolean realmGet$sync() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.syncIndex);
  }

  /**
   * Same pattern as realmSet$delete.
   */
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
   * Returns the single schema description built when the class is initialised; callers share that
   * one instance.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds fresh column info each time; indices come from the given schema, not from the expected
   * schema.
   */
  public static StorageProcessingRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new StorageProcessingRealmColumnInfo(schemaInfo);
  }

  // Arguments after the type: isPrimaryKey, isIndexed, isRequired.
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 15 equals the number of properties added below and the count passed to super in
    // StorageProcessingRealmColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StorageProcessingRealm", 15, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
    // tsync_id is the primary key and indexed but not required, so null is an allowed key; this is
    // why the lookups use findFirstNull when the key is null.
    builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("report", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("bag_quantity", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("storage_location", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("start_date", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("end_date", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("action_time", RealmFieldType.INTEGER, false, false, false);
    // Links to the LocationRealm table instead of storing a value, which is why the accessors use
    // link calls.
    builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationRealm");
    builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("on_spot_creation_time", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("on_spot_update_time", RealmFieldType.INTEGER, false, false, false);
    // These three booleans are the only required properties. That is why their getters return
    // primitives and why a JSON null for them throws.
    builder.addPersistedProperty("delete", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("sync", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  @SuppressWarnings("cast")
  public static StorageProcessingRealm createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // Only ever receives "location", so a capacity of one is enough.
    final List<String> excludeFields = new ArrayList<String>(1);
    StorageProcessingRealm obj = null;
    if (update) {
      Table table = realm.getTable(StorageProcessingRealm.class);
      final long pkColumnIndex = ((StorageProcessingRealmColumnInfo) realm.getSchema().getColumnInfo(StorageProcessingRealm.class)).tsync_idIndex;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is true both for an explicit null and for a missing key, so JSON without
      // tsync_id looks for a row whose key is null.
      if (json.isNull("tsync_id")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is cleared in finally so that a failing constructor does not leave this row
        // bound for the next proxy built in that context.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StorageProcessingRealm.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Excluding location stops its construction-time value from being written; the JSON value is
      // applied below, once the object exists.
      if (json.has("location")) {
        excludeFields.add("location");
      }
      if (json.has("tsync_id")) {
        if (json.isNull("tsync_id")) {
          // A null key is allowed because the schema marks tsync_id as not required. The true
          // argument differs from the false that copy passes at the same position.
          obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy) realm.createObjectInternal(StorageProcessingRealm.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy) realm.createObjectInternal(StorageProcessingRealm.class, json.getString("tsync_id"), true, excludeFields);
        }
      } else {
        // Reached only when no existing row was bound, so a JSON object without tsync_id can still
        // update a row whose key is null.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
      }
    }
    if (json.has("id")) {
      if (json.isNull("id")) {
        obj.realmSet$id(null);
      } else {
        // getLong throws JSONException for a value that can't be read as a number, leaving earlier
        // columns already written.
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
    if (json.has("bag_quantity")) {
      if (json.isNull("bag_quantity")) {
        obj.realmSet$bag_quantity(null);
      } else {
        obj.realmSet$bag_quantity((String) json.getString("bag_quantity"));
      }
    }
    if (json.has("storage_location")) {
      if (json.isNull("storage_location")) {
        obj.realmSet$storage_location(null);
      } else {
        obj.realmSet$storage_location((long) json.getLong("storage_location"));
      }
    }
    if (json.has("start_date")) {
      if (json.isNull("start_date")) {
        obj.realmSet$start_date(null);
      } else {
        obj.realmSet$start_date((long) json.getLong("start_date"));
      }
    }
    if (json.has("end_date")) {
      if (json.isNull("end_date")) {
        obj.realmSet$end_date(null);
      } else {
        obj.realmSet$end_date((long) json.getLong("end_date"));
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
        // The nested object goes through the same create-or-update logic with the same update
        // flag, so it can match an existing LocationRealm row.
        LocationRealm locationObj = (LocationRealm)com_dalrovex_base_model_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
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
    if (json.has("delete")) {
      if (json.isNull("delete")) {
        // Thrown after earlier keys have already been applied; this method does no rollback of
        // those writes.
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
    return obj;
  }

  public static StorageProcessingRealm copyOrUpdate(Realm realm, StorageProcessingRealm object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // A non-null realm in the proxy state means the object is already managed.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm realm$realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (realm$realm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Managed objects from a different realm file on the same thread are not returned as-is;
      // they fall through and are copied.
      if (realm$realm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed counterparts, so an object reached twice
    // through links is handled once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (StorageProcessingRealm) cachedRealmObject;
    }

    StorageProcessingRealm realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(StorageProcessingRealm.class);
      final long pkColumnIndex = ((StorageProcessingRealmColumnInfo) realm.getSchema().getColumnInfo(StorageProcessingRealm.class)).tsync_idIndex;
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
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StorageProcessingRealm.class), false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy();
          // Cached before update runs, so a link chain that leads back to this object reuses this
          // proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // canUpdate is false when update was not requested or no row had the key.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  public static StorageProcessingRealm copy(Realm realm, StorageProcessingRealm newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (StorageProcessingRealm) cachedRealmObject;
    }

    StorageProcessingRealm realmObject = realm.createObjectInternal(StorageProcessingRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    realmObject.realmSet$id(newObject.realmGet$id());
    realmObject.realmSet$report(newObject.realmGet$report());
    realmObject.realmSet$bag_quantity(newObject.realmGet$bag_quantity());
    realmObject.realmSet$storage_location(newObject.realmGet$storage_location());
    realmObject.realmSet$start_date(newObject.realmGet$start_date());
    realmObject.realmSet$end_date(newObject.realmGet$end_date());
    realmObject.realmSet$action_time(newObject.realmGet$action_time());

    LocationRealm location = newObject.realmGet$location();
    if (location == null) {
      realmObject.realmSet$location(null);
    } else {
      // Reuses a LocationRealm already copied during this call; otherwise copyOrUpdate is called
      // with the same update flag and the same cache.
      LocationRealm cachelocation = (LocationRealm) cache.get(location);
      if (cachelocation != null) {
        realmObject.realmSet$location(cachelocation);
      } else {
        realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, location, update, cache));
      }
    }
    realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
    realmObject.realmSet$on_spot_creation_time(newObject.realmGet$on_spot_creation_time());
    realmObject.realmSet$on_spot_update_time(newObject.realmGet$on_spot_update_time());
    realmObject.realmSet$delete(newObject.realmGet$delete());
    realmObject.realmSet$complete(newObject.realmGet$complete());
    realmObject.realmSet$sync(newObject.realmGet$sync());
    return realmObject;
  }

  public static StorageProcessingRealm createDetachedCopy(StorageProcessingRealm realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    StorageProcessingRealm standaloneObject;
    if (cachedObject == null) {
      // A plain model instance with no realm, so its setters are the model's own and setting
      // tsync_id below does not throw.
      standaloneObject = new StorageProcessingRealm();
      // Registered before its fields are filled, so a link cycle returns this same object instead
      // of recursing again.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (StorageProcessingRealm)cachedObject.object;
      }
      standaloneObject = (StorageProcessingRealm) cachedObject.object;
      // The object was first reached at a deeper level, so its depth is lowered and its fields are
      // rewritten below. Its link can then be followed further than in the first pass.
      cachedObject.minDepth = currentDepth;
    }
    standaloneObject.realmSet$id(realmObject.realmGet$id());
    standaloneObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
    standaloneObject.realmSet$report(realmObject.realmGet$report());
    standaloneObject.realmSet$bag_quantity(realmObject.realmGet$bag_quantity());
    standaloneObject.realmSet$storage_location(realmObject.realmGet$storage_location());
    standaloneObject.realmSet$start_date(realmObject.realmGet$start_date());
    standaloneObject.realmSet$end_date(realmObject.realmGet$end_date());
    standaloneObject.realmSet$action_time(realmObject.realmGet$action_time());

    // Deep copy of location
    standaloneObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.createDetachedCopy(realmObject.realmGet$location(), currentDepth + 1, maxDepth, cache));
    standaloneObject.realmSet$last_updated(realmObject.realmGet$last_updated());
    standaloneObject.realmSet$on_spot_creation_time(realmObject.realmGet$on_spot_creation_time());
    standaloneObject.realmSet$on_spot_update_time(realmObject.realmGet$on_spot_update_time());
    standaloneObject.realmSet$delete(realmObject.realmGet$delete());
    standaloneObject.realmSet$complete(realmObject.realmGet$complete());
    standaloneObject.realmSet$sync(realmObject.realmGet$sync());
    return standaloneObject;
  }

  static StorageProcessingRealm update(Realm realm, StorageProcessingRealm realmObject,
      StorageProcessingRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
    realmObject.realmSet$id(newObject.realmGet$id());
    realmObject.realmSet$report(newObject.realmGet$report());
    realmObject.realmSet$bag_quantity(newObject.realmGet$bag_quantity());
    realmObject.realmSet$storage_location(newObject.realmGet$storage_location());
    realmObject.realmSet$start_date(newObject.realmGet$start_date());
    realmObject.realmSet$end_date(newObject.realmGet$end_date());
    realmObject.realmSet$action_time(newObject.realmGet$action_time());
    LocationRealm locationObj = newObject.realmGet$location();
    if (locationObj == null) {
      realmObject.realmSet$location(null);
    } else {
      LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
      if (cachelocation != null) {
        realmObject.realmSet$location(cachelocation);
      } else {
        realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
      }
    }
    realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
    realmObject.realmSet$on_spot_creation_time(newObject.realmGet$on_spot_creation_time());
    realmObject.realmSet$on_spot_update_time(newObject.realmGet$on_spot_update_time());
    realmObject.realmSet$delete(newObject.realmGet$delete());
    realmObject.realmSet$complete(newObject.realmGet$complete());
    realmObject.realmSet$sync(newObject.realmGet$sync());
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("StorageProcessingRealm = proxy[");
    stringBuilder.append("{id:");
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
    stringBuilder.append("{bag_quantity:");
    stringBuilder.append(realmGet$bag_quantity() != null ? realmGet$bag_quantity() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storage_location:");
    stringBuilder.append(realmGet$storage_location() != null ? realmGet$storage_location() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{start_date:");
    stringBuilder.append(realmGet$start_date() != null ? realmGet$start_date() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{end_date:");
    stringBuilder.append(realmGet$end_date() != null ? realmGet$end_date() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{action_time:");
    stringBuilder.append(realmGet$action_time() != null ? realmGet$action_time() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{location:");
    // For a set link only the type name is written, so the linked object's fields are not read.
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

    com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy aStorageProcessingRealm = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_coffee_processing_model_StorageProcessingRealmRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aStorageProcessingRealm.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aStorageProcessingRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aStorageProcessingRealm.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
