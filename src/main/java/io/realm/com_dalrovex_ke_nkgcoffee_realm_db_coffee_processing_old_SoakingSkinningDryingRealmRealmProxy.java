/*
 * Binds the SoakingSkinningDryingRealm model to one table row: each proxy instance wraps a single
 * row, and every realmGet$/realmSet$ accessor reads or writes one column of that row. Column
 * indices are resolved once per schema into SoakingSkinningDryingRealmColumnInfo and then used
 * directly. A proxy only works after realm$injectObjectContext has taken the Realm, row, column
 * info and default-value settings from BaseRealm.objectContext. For that reason the static
 * factories fill that context with objectContext.set, call the constructor, and clear the context
 * in a finally block. The static methods build the expected schema, create or update rows from
 * JSON keyed on the tsync_id primary key, copy plain objects into a Realm or merge them into an
 * existing row, and produce detached copies down to a chosen link depth.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.SoakingSkinningDryingRealm;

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
 * Managed subclass of SoakingSkinningDryingRealm that overrides every accessor, so values live in
 * the Realm row instead of Java fields. Identity (equals and hashCode) comes from the Realm path,
 * the table name and the row index, not from field contents.
 */
public class com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy extends SoakingSkinningDryingRealm
    implements RealmObjectProxy {

    /**
     * Maps each of the 18 persisted properties to its column index, looked up by name in the
     * schema. The accessors then index straight into the row on every call instead of searching
     * for columns by name.
     */
    static final class SoakingSkinningDryingRealmColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column index for the property named before "Index". The values are
         * only meaningful for the schema they were read from.
         */
        long idIndex;
        long tsync_idIndex;
        long action_timeIndex;
        long locationIndex;
        long typeIndex;
        long last_updatedIndex;
        long date_createdIndex;
        long soaking_start_dateIndex;
        long soaking_tankIndex;
        long soaking_durationIndex;
        long soaking_bag_quantityIndex;
        long skinning_start_dateIndex;
        long skinning_table_noIndex;
        long skinning_durationIndex;
        long skinning_bag_quantityIndex;
        long drying_start_dateIndex;
        long drying_table_noIndex;
        long drying_bag_quantityIndex;

        SoakingSkinningDryingRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 matches the number of addColumnDetails calls below and the number of properties
            // declared in createExpectedObjectSchemaInfo.
            super(18);
            // The table is looked up by the same class name that createExpectedObjectSchemaInfo
            // gives to its builder, so the two names must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SoakingSkinningDryingRealm");
            // addColumnDetails receives the Java field name and the column name, identical here,
            // and returns the index that the accessors use.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.action_timeIndex = addColumnDetails("action_time", "action_time", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.date_createdIndex = addColumnDetails("date_created", "date_created", objectSchemaInfo);
            this.soaking_start_dateIndex = addColumnDetails("soaking_start_date", "soaking_start_date", objectSchemaInfo);
            this.soaking_tankIndex = addColumnDetails("soaking_tank", "soaking_tank", objectSchemaInfo);
            this.soaking_durationIndex = addColumnDetails("soaking_duration", "soaking_duration", objectSchemaInfo);
            this.soaking_bag_quantityIndex = addColumnDetails("soaking_bag_quantity", "soaking_bag_quantity", objectSchemaInfo);
            this.skinning_start_dateIndex = addColumnDetails("skinning_start_date", "skinning_start_date", objectSchemaInfo);
            this.skinning_table_noIndex = addColumnDetails("skinning_table_no", "skinning_table_no", objectSchemaInfo);
            this.skinning_durationIndex = addColumnDetails("skinning_duration", "skinning_duration", objectSchemaInfo);
            this.skinning_bag_quantityIndex = addColumnDetails("skinning_bag_quantity", "skinning_bag_quantity", objectSchemaInfo);
            this.drying_start_dateIndex = addColumnDetails("drying_start_date", "drying_start_date", objectSchemaInfo);
            this.drying_table_noIndex = addColumnDetails("drying_table_no", "drying_table_no", objectSchemaInfo);
            this.drying_bag_quantityIndex = addColumnDetails("drying_bag_quantity", "drying_bag_quantity", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one from src, so dst afterwards resolves each
         * property to the same column as src. A property missing from this list would keep its old
         * index in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SoakingSkinningDryingRealmColumnInfo src = (SoakingSkinningDryingRealmColumnInfo) rawSrc;
            final SoakingSkinningDryingRealmColumnInfo dst = (SoakingSkinningDryingRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.action_timeIndex = src.action_timeIndex;
            dst.locationIndex = src.locationIndex;
            dst.typeIndex = src.typeIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
            dst.date_createdIndex = src.date_createdIndex;
            dst.soaking_start_dateIndex = src.soaking_start_dateIndex;
            dst.soaking_tankIndex = src.soaking_tankIndex;
            dst.soaking_durationIndex = src.soaking_durationIndex;
            dst.soaking_bag_quantityIndex = src.soaking_bag_quantityIndex;
            dst.skinning_start_dateIndex = src.skinning_start_dateIndex;
            dst.skinning_table_noIndex = src.skinning_table_noIndex;
            dst.skinning_durationIndex = src.skinning_durationIndex;
            dst.skinning_bag_quantityIndex = src.skinning_bag_quantityIndex;
            dst.drying_start_dateIndex = src.drying_start_dateIndex;
            dst.drying_table_noIndex = src.drying_table_noIndex;
            dst.drying_bag_quantityIndex = src.drying_bag_quantityIndex;
        }
    }

    /**
     * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them
     * without a check, so any call before injection throws NullPointerException.
     */
    private SoakingSkinningDryingRealmColumnInfo columnInfo;
    private ProxyState<SoakingSkinningDryingRealm> proxyState;

    /**
     * Relies on proxyState having been set by realm$injectObjectContext before this body runs.
     * Marking construction finished switches every setter from the default-value path to the
     * checked write path.
     */
    com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call can never swap the Realm or row of a proxy
        // that is already live.
        if (this.proxyState != null) {
            return;
        }

        // The caller must have filled this context with objectContext.set.
        // createOrUpdateUsingJsonObject and copyOrUpdate do this, and clear it in a finally block
        // as soon as the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SoakingSkinningDryingRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SoakingSkinningDryingRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings only matter while isUnderConstruction is true: they decide whether
        // setters called during construction write at all, and which link fields they leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // checkIfValid is the guard that every accessor runs before it touches the row, so a proxy
        // whose Realm is no longer usable fails here.
        proxyState.getRealm$realm().checkIfValid();
        // isNull is tested first because getLong returns a primitive and cannot signal absence. A
        // null cell therefore comes back as null, never as 0.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are rejected, as copy requests through createObjectInternal, the
            // initializer's value is dropped and the caller fills the column afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value. The row is addressed by its
                // table plus row index, not through the Row object.
                row$realm.getTable().setNull(columnInfo.idIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.idIndex, row$realm.getIndex(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null argument is stored as a real null cell. The column is nullable, so no 0 is
        // substituted.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tsync_id() {
        // No isNull test is needed for strings: getString yields null for a null cell, and the
        // cast only restates the type.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    @Override
    public void realmSet$tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the throw, so on an unusable Realm the caller gets that
        // error rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$action_time() {
        // Same null-first read as realmGet$id. For example, a null cell gives null and a cell
        // holding 1500 gives 1500L.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.action_timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.action_timeIndex);
    }

    @Override
    public void realmSet$action_time(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.action_timeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.action_timeIndex, row$realm.getIndex(), (long) value, true);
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

    @Override
    @SuppressWarnings("cast")
    public LocationRealm realmGet$location() {
        // Uses isNullLink rather than isNull because this column stores a link to a LocationRealm
        // row. A set link is turned into a managed LocationRealm by asking the Realm for the
        // target row, with no excluded fields.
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
            // Fields listed in excludeFields keep their link untouched during construction.
            // createOrUpdateUsingJsonObject adds "location" here when its JSON carries that key,
            // so no default object is copied in only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            // An unmanaged default LocationRealm is first copied into the Realm with copyToRealm,
            // because only a managed object has a row index to link to. A non-null default
            // therefore adds a LocationRealm row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink clears only this row's link; the LocationRealm row it pointed to
                // stays in its table.
                row$realm.nullifyLink(columnInfo.locationIndex);
            } else {
                proxyState.checkValidObject(value);
                // The cast to RealmObjectProxy holds here because value is managed, either from
                // the start or through copyToRealm above.
                row$realm.getTable().setLink(columnInfo.locationIndex, row$realm.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction there is no copyToRealm step. value goes straight to
        // checkValidObject and the RealmObjectProxy cast, so callers must pass a managed
        // LocationRealm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        // type is a nullable string column; the validity check and the direct read follow the same
        // pattern as tsync_id.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.typeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.typeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_updated() {
        // Returned boxed. A caller that unboxes the result into a long gets a NullPointerException
        // when the cell is null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
    }

    @Override
    public void realmSet$last_updated(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.last_updatedIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.last_updatedIndex, row$realm.getIndex(), (long) value, true);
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
    @SuppressWarnings("cast")
    public Long realmGet$date_created() {
        // Stored as a plain integer column. Nothing here converts to or from a date type, so the
        // unit is whatever the caller writes.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.date_createdIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.date_createdIndex);
    }

    @Override
    public void realmSet$date_created(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.date_createdIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.date_createdIndex, row$realm.getIndex(), (long) value, true);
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
    @SuppressWarnings("cast")
    public Long realmGet$soaking_start_date() {
        // Nullable integer, read null-first like the other Long getters.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.soaking_start_dateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.soaking_start_dateIndex);
    }

    @Override
    public void realmSet$soaking_start_date(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.soaking_start_dateIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.soaking_start_dateIndex, row$realm.getIndex(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.soaking_start_dateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.soaking_start_dateIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$soaking_tank() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.soaking_tankIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.soaking_tankIndex);
    }

    @Override
    public void realmSet$soaking_tank(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.soaking_tankIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.soaking_tankIndex, row$realm.getIndex(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.soaking_tankIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.soaking_tankIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$soaking_duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.soaking_durationIndex);
    }

    @Override
    public void realmSet$soaking_duration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.soaking_durationIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.soaking_durationIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.soaking_durationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.soaking_durationIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$soaking_bag_quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.soaking_bag_quantityIndex);
    }

    @Override
    public void realmSet$soaking_bag_quantity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.soaking_bag_quantityIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.soaking_bag_quantityIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.soaking_bag_quantityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.soaking_bag_quantityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$skinning_start_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.skinning_start_dateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.skinning_start_dateIndex);
    }

    @Override
    public void realmSet$skinning_start_date(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.skinning_start_dateIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.skinning_start_dateIndex, row$realm.getIndex(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skinning_start_dateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.skinning_start_dateIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$skinning_table_no() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skinning_table_noIndex);
    }

    @Override
    public void realmSet$skinning_table_no(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.skinning_table_noIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.skinning_table_noIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skinning_table_noIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skinning_table_noIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$skinning_duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skinning_durationIndex);
    }

    @Override
    public void realmSet$skinning_duration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.skinning_durationIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.skinning_durationIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skinning_durationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skinning_durationIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$skinning_bag_quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skinning_bag_quantityIndex);
    }

    @Override
    public void realmSet$skinning_bag_quantity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.skinning_bag_quantityIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.skinning_bag_quantityIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skinning_bag_quantityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skinning_bag_quantityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$drying_start_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.drying_start_dateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.drying_start_dateIndex);
    }

    @Override
    public void realmSet$drying_start_date(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.drying_start_dateIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.drying_start_dateIndex, row$realm.getIndex(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.drying_start_dateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.drying_start_dateIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$drying_table_no() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.drying_table_noIndex);
    }

    @Override
    public void realmSet$drying_table_no(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.drying_table_noIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.drying_table_noIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.drying_table_noIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.drying_table_noIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$drying_bag_quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.drying_bag_quantityIndex);
    }

    @Override
    public void realmSet$drying_bag_quantity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.drying_bag_quantityIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.drying_bag_quantityIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.drying_bag_quantityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.drying_bag_quantityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SoakingSkinningDryingRealm = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value, so every
        // property costs two row reads.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action_time:");
        stringBuilder.append(realmGet$action_time() != null ? realmGet$action_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        // The link prints only as the literal type name, so the linked LocationRealm's own fields
        // are never read or formatted.
        stringBuilder.append(realmGet$location() != null ? "LocationRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_updated:");
        stringBuilder.append(realmGet$last_updated() != null ? realmGet$last_updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date_created:");
        stringBuilder.append(realmGet$date_created() != null ? realmGet$date_created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soaking_start_date:");
        stringBuilder.append(realmGet$soaking_start_date() != null ? realmGet$soaking_start_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soaking_tank:");
        stringBuilder.append(realmGet$soaking_tank() != null ? realmGet$soaking_tank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soaking_duration:");
        stringBuilder.append(realmGet$soaking_duration() != null ? realmGet$soaking_duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soaking_bag_quantity:");
        stringBuilder.append(realmGet$soaking_bag_quantity() != null ? realmGet$soaking_bag_quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skinning_start_date:");
        stringBuilder.append(realmGet$skinning_start_date() != null ? realmGet$skinning_start_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skinning_table_no:");
        stringBuilder.append(realmGet$skinning_table_no() != null ? realmGet$skinning_table_no() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skinning_duration:");
        stringBuilder.append(realmGet$skinning_duration() != null ? realmGet$skinning_duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skinning_bag_quantity:");
        stringBuilder.append(realmGet$skinning_bag_quantity() != null ? realmGet$skinning_bag_quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drying_start_date:");
        stringBuilder.append(realmGet$drying_start_date() != null ? realmGet$drying_start_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drying_table_no:");
        stringBuilder.append(realmGet$drying_table_no() != null ? realmGet$drying_table_no() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drying_bag_quantity:");
        stringBuilder.append(realmGet$drying_bag_quantity() != null ? realmGet$drying_bag_quantity() : "null");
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

        // Starts at 17 and multiplies by 31 before adding each part, so the same three parts in a
        // different order give a different hash.
        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, which excludes the plain model class and
        // any other subclass.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy aSoakingSkinningDryingRealm = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSoakingSkinningDryingRealm.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths match, while one null and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSoakingSkinningDryingRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. For instance, two proxies on row 7 of the same table in
        // the same file are equal even if they came from separate queries.
        return proxyState.getRow$realm().getIndex() == aSoakingSkinningDryingRealm.proxyState.getRow$realm().getIndex();
    }

    /**
     * Describes the table this proxy expects: 18 persisted properties and 0 computed ones, in the
     * same order as the column info. Only tsync_id is flagged as primary key and indexed. Every
     * property, the key included, is left not required, which is what lets the getters return null
     * and lets findFirstNull match a null key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SoakingSkinningDryingRealm", 18, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("action_time", RealmFieldType.INTEGER, false, false, false);
        // location is declared as a link to the LocationRealm table rather than a stored value,
        // which is why its accessors use link operations.
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("date_created", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("soaking_start_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("soaking_tank", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("soaking_duration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("soaking_bag_quantity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("skinning_start_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("skinning_table_no", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("skinning_duration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("skinning_bag_quantity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("drying_start_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("drying_table_no", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("drying_bag_quantity", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object by resolving names against the given schema;
     * nothing is cached here.
     */
    public static SoakingSkinningDryingRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SoakingSkinningDryingRealmColumnInfo(schemaInfo);
    }

    /**
     * Turns one JSON object into a managed row. With update true, it first looks for an existing
     * row whose tsync_id equals the JSON value and wraps that row. Otherwise, or when no row
     * matches, it creates a new row with that key. Every key present in the JSON then overwrites
     * its column and JSON null clears it. An absent key leaves the column as it was, or at its
     * default on a new row.
     */
    public static SoakingSkinningDryingRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one entry, "location", which tells createObjectInternal not to fill that
        // link from the model's default.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SoakingSkinningDryingRealm.class);
            // Takes the key column index from the Realm's own schema, so the lookup matches the
            // table that is actually open.
            long pkColumnIndex = ((SoakingSkinningDryingRealmColumnInfo) realm.getSchema().getColumnInfo(SoakingSkinningDryingRealm.class)).tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is also true when the key is absent. With update true and no
            // tsync_id key, a row whose key is null is therefore matched and updated instead of
            // failing.
            if (!json.isNull("tsync_id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            } else {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passes acceptDefaultValue false and no excluded fields, so the existing row
                    // is wrapped as it is and no default values are written over it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SoakingSkinningDryingRealm.class), false, Collections.<String> emptyList());
                    // Constructing the proxy consumes the context set just above. Clearing it in
                    // finally stops a later construction on this thread from picking up this row,
                    // even if the constructor throws.
                    obj = new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // location is excluded only when the JSON will supply it, so JSON that omits the key
            // still gets the default link.
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("tsync_id")) {
                // An explicit JSON null creates a new row whose primary key is null.
                if (json.isNull("tsync_id")) {
                    obj = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy) realm.createObjectInternal(SoakingSkinningDryingRealm.class, null, true, excludeFields);
                } else {
                    // The key is passed at creation time because realmSet$tsync_id refuses any
                    // change once construction is finished.
                    obj = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy) realm.createObjectInternal(SoakingSkinningDryingRealm.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                // Only a new row needs the key; an existing row found during an update never
                // reaches this branch.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }

        // From here obj is fully constructed, so each setter takes its checked path. Fields are
        // applied in a fixed order, and tsync_id is never touched again.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getLong accepts a number or a numeric string, following org.json rules, and
                // throws JSONException otherwise. The (long) cast only restates the type before
                // boxing.
                obj.realmSet$id((long) json.getLong("id"));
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
                // The nested object goes through LocationRealm's own JSON factory with the same
                // update flag, and the managed result is then linked. A JSONException raised there
                // propagates before the link is set.
                LocationRealm locationObj = com_dalrovex_base_model_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                obj.realmSet$location(locationObj);
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                obj.realmSet$last_updated(null);
            } else {
                obj.realmSet$last_updated((long) json.getLong("last_updated"));
            }
        }
        if (json.has("date_created")) {
            if (json.isNull("date_created")) {
                obj.realmSet$date_created(null);
            } else {
                obj.realmSet$date_created((long) json.getLong("date_created"));
            }
        }
        if (json.has("soaking_start_date")) {
            if (json.isNull("soaking_start_date")) {
                obj.realmSet$soaking_start_date(null);
            } else {
                obj.realmSet$soaking_start_date((long) json.getLong("soaking_start_date"));
            }
        }
        if (json.has("soaking_tank")) {
            if (json.isNull("soaking_tank")) {
                obj.realmSet$soaking_tank(null);
            } else {
                obj.realmSet$soaking_tank((long) json.getLong("soaking_tank"));
            }
        }
        if (json.has("soaking_duration")) {
            if (json.isNull("soaking_duration")) {
                obj.realmSet$soaking_duration(null);
            } else {
                obj.realmSet$soaking_duration((String) json.getString("soaking_duration"));
            }
        }
        if (json.has("soaking_bag_quantity")) {
            if (json.isNull("soaking_bag_quantity")) {
                obj.realmSet$soaking_bag_quantity(null);
            } else {
                obj.realmSet$soaking_bag_quantity((String) json.getString("soaking_bag_quantity"));
            }
        }
        if (json.has("skinning_start_date")) {
            if (json.isNull("skinning_start_date")) {
                obj.realmSet$skinning_start_date(null);
            } else {
                obj.realmSet$skinning_start_date((long) json.getLong("skinning_start_date"));
            }
        }
        if (json.has("skinning_table_no")) {
            if (json.isNull("skinning_table_no")) {
                obj.realmSet$skinning_table_no(null);
            } else {
                obj.realmSet$skinning_table_no((String) json.getString("skinning_table_no"));
            }
        }
        if (json.has("skinning_duration")) {
            if (json.isNull("skinning_duration")) {
                obj.realmSet$skinning_duration(null);
            } else {
                obj.realmSet$skinning_duration((String) json.getString("skinning_duration"));
            }
        }
        if (json.has("skinning_bag_quantity")) {
            if (json.isNull("skinning_bag_quantity")) {
                obj.realmSet$skinning_bag_quantity(null);
            } else {
                obj.realmSet$skinning_bag_quantity((String) json.getString("skinning_bag_quantity"));
            }
        }
        if (json.has("drying_start_date")) {
            if (json.isNull("drying_start_date")) {
                obj.realmSet$drying_start_date(null);
            } else {
                obj.realmSet$drying_start_date((long) json.getLong("drying_start_date"));
            }
        }
        if (json.has("drying_table_no")) {
            if (json.isNull("drying_table_no")) {
                obj.realmSet$drying_table_no(null);
            } else {
                obj.realmSet$drying_table_no((String) json.getString("drying_table_no"));
            }
        }
        if (json.has("drying_bag_quantity")) {
            if (json.isNull("drying_bag_quantity")) {
                obj.realmSet$drying_bag_quantity(null);
            } else {
                obj.realmSet$drying_bag_quantity((String) json.getString("drying_bag_quantity"));
            }
        }
        // Never null: every path either found a row, created one, or threw.
        return obj;
    }

    /**
     * Entry point for putting a model object into realm. A managed object from the same file is
     * returned as it is, and one managed on another thread is rejected. Otherwise, with update
     * true, the tsync_id is looked up and a matching row is overwritten by update. When there is
     * no match, or update is false, copy inserts a new row.
     */
    public static SoakingSkinningDryingRealm copyOrUpdate(Realm realm, SoakingSkinningDryingRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose Realm is null is treated like an unmanaged object and copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Matching on file path rather than on the instance means an object from another Realm
            // instance of the same file on this thread is returned unchanged, not copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one copy operation, so
        // an object reached twice through links is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SoakingSkinningDryingRealm) cachedRealmObject;
        }

        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(SoakingSkinningDryingRealm.class);
            long pkColumnIndex = ((SoakingSkinningDryingRealmColumnInfo) realm.getSchema().getColumnInfo(SoakingSkinningDryingRealm.class)).tsync_idIndex;
            String value = object.realmGet$tsync_id();
            // A null key is matched against a row whose key is null, mirroring the JSON import.
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                // With no existing row, the flag is cleared so the last line chooses copy, and
                // copy receives false as its update flag as well.
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SoakingSkinningDryingRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_SoakingSkinningDryingRealmRealmProxy();
                    // The source is cached before its fields are written, so a link cycle that
                    // leads back to it reuses this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (update) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Always inserts a new row keyed by newObject's tsync_id, then copies every other field across
     * one by one. The key itself is set only through createObjectInternal.
     */
    public static SoakingSkinningDryingRealm copy(Realm realm, SoakingSkinningDryingRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SoakingSkinningDryingRealm) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        SoakingSkinningDryingRealm realmObject = realm.createObjectInternal(SoakingSkinningDryingRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        // Cached right after creation, so a cycle through location back to newObject finds this
        // row instead of creating another one with the same key.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // The new proxy is past construction, so these setters take the checked path and write
        // directly to the row.
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$action_time(newObject.realmGet$action_time());

        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            // A location already copied during this operation is reused. Otherwise it is copied or
            // merged using this method's update flag, which is false when reached from
            // copyOrUpdate.
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObject.realmSet$location(cachelocation);
            } else {
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
            }
        }
        realmObject.realmSet$type(newObject.realmGet$type());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$date_created(newObject.realmGet$date_created());
        realmObject.realmSet$soaking_start_date(newObject.realmGet$soaking_start_date());
        realmObject.realmSet$soaking_tank(newObject.realmGet$soaking_tank());
        realmObject.realmSet$soaking_duration(newObject.realmGet$soaking_duration());
        realmObject.realmSet$soaking_bag_quantity(newObject.realmGet$soaking_bag_quantity());
        realmObject.realmSet$skinning_start_date(newObject.realmGet$skinning_start_date());
        realmObject.realmSet$skinning_table_no(newObject.realmGet$skinning_table_no());
        realmObject.realmSet$skinning_duration(newObject.realmGet$skinning_duration());
        realmObject.realmSet$skinning_bag_quantity(newObject.realmGet$skinning_bag_quantity());
        realmObject.realmSet$drying_start_date(newObject.realmGet$drying_start_date());
        realmObject.realmSet$drying_table_no(newObject.realmGet$drying_table_no());
        realmObject.realmSet$drying_bag_quantity(newObject.realmGet$drying_bag_quantity());
        return realmObject;
    }

    /**
     * Overwrites every non-key column of an existing managed row with newObject's values, nulls
     * included, so a null field in newObject clears the stored value. tsync_id is skipped because
     * the row was found by it.
     */
    static SoakingSkinningDryingRealm update(Realm realm, SoakingSkinningDryingRealm realmObject, SoakingSkinningDryingRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$action_time(newObject.realmGet$action_time());
        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObject.realmSet$location(cachelocation);
            } else {
                // Here the linked location is always merged with update true, unlike copy, which
                // passes along its own flag.
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
            }
        }
        realmObject.realmSet$type(newObject.realmGet$type());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$date_created(newObject.realmGet$date_created());
        realmObject.realmSet$soaking_start_date(newObject.realmGet$soaking_start_date());
        realmObject.realmSet$soaking_tank(newObject.realmGet$soaking_tank());
        realmObject.realmSet$soaking_duration(newObject.realmGet$soaking_duration());
        realmObject.realmSet$soaking_bag_quantity(newObject.realmGet$soaking_bag_quantity());
        realmObject.realmSet$skinning_start_date(newObject.realmGet$skinning_start_date());
        realmObject.realmSet$skinning_table_no(newObject.realmGet$skinning_table_no());
        realmObject.realmSet$skinning_duration(newObject.realmGet$skinning_duration());
        realmObject.realmSet$skinning_bag_quantity(newObject.realmGet$skinning_bag_quantity());
        realmObject.realmSet$drying_start_date(newObject.realmGet$drying_start_date());
        realmObject.realmSet$drying_table_no(newObject.realmGet$drying_table_no());
        realmObject.realmSet$drying_bag_quantity(newObject.realmGet$drying_bag_quantity());
        return realmObject;
    }

    /**
     * Builds an unmanaged SoakingSkinningDryingRealm holding the row's values, and asks for the
     * location link one level deeper at currentDepth + 1. For example, a call with currentDepth 3
     * and maxDepth 2 returns null at once, while currentDepth 0 and maxDepth 1 copies every plain
     * field and requests location at depth 1.
     */
    public static SoakingSkinningDryingRealm createDetachedCopy(SoakingSkinningDryingRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also yields null, so callers can pass an unset link straight through.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SoakingSkinningDryingRealm unmanagedObject;
        // On the first visit the empty copy is cached with its depth before any field is filled,
        // so a cycle back here returns it instead of looping.
        if (cachedObject == null) {
            unmanagedObject = new SoakingSkinningDryingRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at the same or a shallower depth: that copy went at least as deep, so
            // it is returned unchanged. When reached again at a shallower depth (say 1 after an
            // earlier visit at 3), the same object is refilled and its recorded depth lowered,
            // letting its link go further.
            if (currentDepth >= cachedObject.minDepth){
                return (SoakingSkinningDryingRealm)cachedObject.object;
            }
            unmanagedObject = (SoakingSkinningDryingRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // unmanagedObject is the plain model type, not this proxy, so the throwing
        // realmSet$tsync_id above is not the method called here.
        unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
        unmanagedObject.realmSet$action_time(realmObject.realmGet$action_time());

        // Deep copy of location
        unmanagedObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.createDetachedCopy(realmObject.realmGet$location(), currentDepth + 1, maxDepth, cache));
        // The remaining fields are plain values and are copied at every depth up to the limit;
        // only the link depends on maxDepth.
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());
        unmanagedObject.realmSet$date_created(realmObject.realmGet$date_created());
        unmanagedObject.realmSet$soaking_start_date(realmObject.realmGet$soaking_start_date());
        unmanagedObject.realmSet$soaking_tank(realmObject.realmGet$soaking_tank());
        unmanagedObject.realmSet$soaking_duration(realmObject.realmGet$soaking_duration());
        unmanagedObject.realmSet$soaking_bag_quantity(realmObject.realmGet$soaking_bag_quantity());
        unmanagedObject.realmSet$skinning_start_date(realmObject.realmGet$skinning_start_date());
        unmanagedObject.realmSet$skinning_table_no(realmObject.realmGet$skinning_table_no());
        unmanagedObject.realmSet$skinning_duration(realmObject.realmGet$skinning_duration());
        unmanagedObject.realmSet$skinning_bag_quantity(realmObject.realmGet$skinning_bag_quantity());
        unmanagedObject.realmSet$drying_start_date(realmObject.realmGet$drying_start_date());
        unmanagedObject.realmSet$drying_table_no(realmObject.realmGet$drying_table_no());
        unmanagedObject.realmSet$drying_bag_quantity(realmObject.realmGet$drying_bag_quantity());
        return unmanagedObject;
    }

}
