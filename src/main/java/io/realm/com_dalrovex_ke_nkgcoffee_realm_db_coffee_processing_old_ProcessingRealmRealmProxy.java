/*
 * Backs ProcessingRealm model objects with a row in the Realm table "ProcessingRealm" by
 * overriding each field accessor to read or write that row through column indices resolved once
 * per schema. Static members describe the expected schema (25 properties, keyed by the nullable
 * string tsync_id) and create or update managed rows from JSON or from other instances. They also
 * build unmanaged detached copies down to a depth limit. A proxy is bound to its row through a
 * thread-local object context that callers set, then construct the proxy, then clear. Until
 * construction finishes, setters follow default-value rules rather than ordinary writes. Nested
 * location, washing, hoppers and pulpings are handed to their own proxies, and a shared identity
 * cache makes repeated or cyclic references resolve to one object.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.HopperProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.ProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.PulpingProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.WashingProcessRealm;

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

/**
 * Subclass of ProcessingRealm whose realmGet$/realmSet$ methods are overridden to go to a table
 * row instead of Java fields, and which implements RealmObjectProxy so Realm can reach its
 * ProxyState. An instance stays bound to one row for its whole life, because
 * realm$injectObjectContext never rebinds.
 */
public class com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy extends ProcessingRealm
    implements RealmObjectProxy {

    /**
     * Column-index map for the "ProcessingRealm" table, one long per persisted property. Accessors
     * use these numbers instead of resolving names on each call, so every field here must
     * correspond to a property declared in createExpectedObjectSchemaInfo.
     */
    static final class ProcessingRealmColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column position that addColumnDetails resolved for the property of
         * the same name. The values only make sense for the schema they were built from.
         */
        long tsync_idIndex;
        long idIndex;
        long factoryIndex;
        /**
         * factoriesIndex points at an integer-list column, locationIndex and washingIndex at
         * single-link columns, and hoppersIndex and pulpingsIndex at object-list columns. The
         * accessors use a different Row call for each kind.
         */
        long factoriesIndex;
        long delivery_timeIndex;
        long coffee_typeIndex;
        long kgsIndex;
        long cumulated_kgsIndex;
        long draft_stageIndex;
        long action_timeIndex;
        long locationIndex;
        long last_updatedIndex;
        long date_createdIndex;
        long hoppersIndex;
        long pulpingsIndex;
        long washingIndex;
        long completeIndex;
        long syncIndex;
        long preSaveIndex;
        long coffee_type_nameIndex;
        long temp_hopper_noIndex;
        long temp_hopper_quantityIndex;
        long temp_pulping_quantityIndex;
        long temp_pulping_durationIndex;
        long temp_pulping_tankIndex;

        /**
         * The 25 passed to super is the column count. It matches both the number of fields
         * assigned below and the property count in createExpectedObjectSchemaInfo, so adding a
         * property means changing all three places. Each addColumnDetails call gets the Java name
         * and the stored name, identical here, and returns the resolved column index.
         */
        ProcessingRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            // The lookup uses the stored class name "ProcessingRealm", not the proxy class name,
            // so the schema must hold an object schema under exactly that name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProcessingRealm");
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.factoryIndex = addColumnDetails("factory", "factory", objectSchemaInfo);
            this.factoriesIndex = addColumnDetails("factories", "factories", objectSchemaInfo);
            this.delivery_timeIndex = addColumnDetails("delivery_time", "delivery_time", objectSchemaInfo);
            this.coffee_typeIndex = addColumnDetails("coffee_type", "coffee_type", objectSchemaInfo);
            this.kgsIndex = addColumnDetails("kgs", "kgs", objectSchemaInfo);
            this.cumulated_kgsIndex = addColumnDetails("cumulated_kgs", "cumulated_kgs", objectSchemaInfo);
            this.draft_stageIndex = addColumnDetails("draft_stage", "draft_stage", objectSchemaInfo);
            this.action_timeIndex = addColumnDetails("action_time", "action_time", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.date_createdIndex = addColumnDetails("date_created", "date_created", objectSchemaInfo);
            this.hoppersIndex = addColumnDetails("hoppers", "hoppers", objectSchemaInfo);
            this.pulpingsIndex = addColumnDetails("pulpings", "pulpings", objectSchemaInfo);
            this.washingIndex = addColumnDetails("washing", "washing", objectSchemaInfo);
            this.completeIndex = addColumnDetails("complete", "complete", objectSchemaInfo);
            this.syncIndex = addColumnDetails("sync", "sync", objectSchemaInfo);
            this.preSaveIndex = addColumnDetails("preSave", "preSave", objectSchemaInfo);
            this.coffee_type_nameIndex = addColumnDetails("coffee_type_name", "coffee_type_name", objectSchemaInfo);
            this.temp_hopper_noIndex = addColumnDetails("temp_hopper_no", "temp_hopper_no", objectSchemaInfo);
            this.temp_hopper_quantityIndex = addColumnDetails("temp_hopper_quantity", "temp_hopper_quantity", objectSchemaInfo);
            this.temp_pulping_quantityIndex = addColumnDetails("temp_pulping_quantity", "temp_pulping_quantity", objectSchemaInfo);
            this.temp_pulping_durationIndex = addColumnDetails("temp_pulping_duration", "temp_pulping_duration", objectSchemaInfo);
            this.temp_pulping_tankIndex = addColumnDetails("temp_pulping_tank", "temp_pulping_tank", objectSchemaInfo);
        }

        /**
         * Copies every index from another instance of this same class. The casts throw
         * ClassCastException if either argument is some other ColumnInfo subclass. A new index
         * field must be copied here too, or the destination keeps its old value for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProcessingRealmColumnInfo src = (ProcessingRealmColumnInfo) rawSrc;
            final ProcessingRealmColumnInfo dst = (ProcessingRealmColumnInfo) rawDst;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.idIndex = src.idIndex;
            dst.factoryIndex = src.factoryIndex;
            dst.factoriesIndex = src.factoriesIndex;
            dst.delivery_timeIndex = src.delivery_timeIndex;
            dst.coffee_typeIndex = src.coffee_typeIndex;
            dst.kgsIndex = src.kgsIndex;
            dst.cumulated_kgsIndex = src.cumulated_kgsIndex;
            dst.draft_stageIndex = src.draft_stageIndex;
            dst.action_timeIndex = src.action_timeIndex;
            dst.locationIndex = src.locationIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
            dst.date_createdIndex = src.date_createdIndex;
            dst.hoppersIndex = src.hoppersIndex;
            dst.pulpingsIndex = src.pulpingsIndex;
            dst.washingIndex = src.washingIndex;
            dst.completeIndex = src.completeIndex;
            dst.syncIndex = src.syncIndex;
            dst.preSaveIndex = src.preSaveIndex;
            dst.coffee_type_nameIndex = src.coffee_type_nameIndex;
            dst.temp_hopper_noIndex = src.temp_hopper_noIndex;
            dst.temp_hopper_quantityIndex = src.temp_hopper_quantityIndex;
            dst.temp_pulping_quantityIndex = src.temp_pulping_quantityIndex;
            dst.temp_pulping_durationIndex = src.temp_pulping_durationIndex;
            dst.temp_pulping_tankIndex = src.temp_pulping_tankIndex;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo. It describes what this class expects, not what a given file
     * contains.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private ProcessingRealmColumnInfo columnInfo;
    private ProxyState<ProcessingRealm> proxyState;
    /**
     * List wrappers created on the first call to the matching getter and then reused, so repeated
     * getter calls return the same RealmList. The setters write through a fresh OsList for the
     * same column and leave these fields as they are.
     */
    private RealmList<Long> factoriesRealmList;
    private RealmList<HopperProcessRealm> hoppersRealmList;
    private RealmList<PulpingProcessRealm> pulpingsRealmList;

    /**
     * proxyState is dereferenced here without a null check, so realm$injectObjectContext must
     * already have run by the time this body executes. That is why each creation site in this
     * class sets the thread-local context immediately before calling new. Marking construction
     * finished switches every setter from its default-value branch to its normal write branch.
     */
    com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first binding, so a second call cannot move the proxy to
        // another row or Realm.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context must have been filled by objectContext.set on this same thread,
        // as createOrUpdateUsingJsonObject and copyOrUpdate do. The cast assumes the ColumnInfo
        // stored there belongs to this class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ProcessingRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ProcessingRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are consulted only while the proxy is under
        // construction, by the setters' early-return checks.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tsync_id() {
        // checkIfValid runs before the row is touched, so a read on a closed Realm or from a
        // thread that does not own it fails with an exception instead of returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        // The primary-key column is not required in createExpectedObjectSchemaInfo, so this can
        // return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    @Override
    public void realmSet$tsync_id(String value) {
        // A set during construction silently does nothing, so the model's constructor can assign a
        // key without error. The key reaches the row only as the argument to createObjectInternal,
        // as in copy and createOrUpdateUsingJsonObject.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields can only be set before object is managed.
        proxyState.getRealm$realm().checkIfValid();
        // Every call after construction throws, even one passing the current value. That is why
        // copy and update never call this setter on a managed object.
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // A nullable Long column: null cells are detected with isNull before getLong, so callers
        // see null rather than a number.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) { return null; }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Long value) {
        // Pattern shared by the scalar setters. While under construction, writes go straight to
        // the Table with the final flag true, marking them as default values, and they are skipped
        // entirely when the context disallows defaults. After construction, writes go through the
        // Row after a validity check. In the no-default case, values assigned while the model's
        // constructor runs never reach the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.idIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.idIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the same null/non-null split applies on the Row, and a null value
        // clears the cell rather than storing zero.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$factory() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as realmGet$id: an empty cell yields null.
        if (proxyState.getRow$realm().isNull(columnInfo.factoryIndex)) { return null; }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.factoryIndex);
    }

    @Override
    public void realmSet$factory(Long value) {
        // Same branching as realmSet$id on factoryIndex. For example, realmSet$factory(null) after
        // construction calls setNull, and realmGet$factory then returns null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.factoryIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.factoryIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.factoryIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.factoryIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Long> realmGet$factories() {
        // Validity is checked on every call, even when the cached list is returned, so a closed
        // Realm still fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (factoriesRealmList != null) {
            return factoriesRealmList;
        } else {
            // INTEGER_LIST must match the type declared for "factories" in
            // createExpectedObjectSchemaInfo. The RealmList wraps the native list, so edits made
            // through it change the stored column.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.factoriesIndex, RealmFieldType.INTEGER_LIST);
            factoriesRealmList = new RealmList<Long>(Long.class, osList, proxyState.getRealm$realm());
            return factoriesRealmList;
        }
    }

    @Override
    public void realmSet$factories(RealmList<Long> value) {
        // Unlike the scalar setters, this branch does not return after passing its checks. When
        // defaults are accepted and "factories" is not excluded, control falls through to the
        // ordinary write below while the proxy is still under construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "factories" in the excluded names whenever its
            // JSON carries that key, so a constructor default is not written first and then
            // replaced.
            if (proxyState.getExcludeFields$realm().contains("factories")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.factoriesIndex, RealmFieldType.INTEGER_LIST);
        // The stored list is emptied before copying, so this is a full replacement, not a merge.
        // With value null the column ends up as an empty list, never null. Example: stored [1, 2]
        // and value [5, null] leave [5, null].
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Items are read as Object and cast to Long, and null elements are kept as null entries,
        // which the list's non-required element flag allows.
        for (Object item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(((Long) item).longValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$delivery_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.delivery_timeIndex)) { return null; }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.delivery_timeIndex);
    }

    @Override
    public void realmSet$delivery_time(Long value) {
        // Same default-value rule as realmSet$id, applied to the delivery_time column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.delivery_timeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.delivery_timeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delivery_timeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.delivery_timeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$coffee_type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.coffee_typeIndex)) { return null; }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.coffee_typeIndex);
    }

    @Override
    public void realmSet$coffee_type(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.coffee_typeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.coffee_typeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coffee_typeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.coffee_typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$kgs() {
        proxyState.getRealm$realm().checkIfValid();
        // The nullable string column is read directly, without the isNull check the Long getters
        // need.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kgsIndex);
    }

    @Override
    public void realmSet$kgs(String value) {
        // Quantities are kept as text, so no numeric check is made and any string, including an
        // empty one, is stored exactly as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.kgsIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.kgsIndex, row$realm.getIndex(), value, true);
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
        // Same branches as realmSet$kgs. The value is stored verbatim, and nothing here sums it or
        // derives it from kgs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cumulated_kgsIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cumulated_kgsIndex, row$realm.getIndex(), value, true);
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
    @SuppressWarnings("cast")
    public Long realmGet$draft_stage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.draft_stageIndex)) { return null; }
        // Nullable Long like id, so a draft_stage never set reads back as null, not 0.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.draft_stageIndex);
    }

    @Override
    public void realmSet$draft_stage(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.draft_stageIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.draft_stageIndex, row$realm.getIndex(), value, true);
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
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.action_timeIndex)) { return null; }
        // Same isNull-then-getLong read as the other nullable Long columns.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.action_timeIndex);
    }

    @Override
    public void realmSet$action_time(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.action_timeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.action_timeIndex, row$realm.getIndex(), value, true);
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
    @SuppressWarnings("cast")
    public LocationRealm realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink tests the link column rather than a value cell, and an unset link returns
        // null without touching the linked table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        // Each call builds a fresh LocationRealm proxy for the linked row through realm.get.
        // Unlike the list getters nothing is cached, so two calls return distinct instances bound
        // to the same row.
        return (LocationRealm) proxyState.getRealm$realm().get(LocationRealm.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$location(LocationRealm value) {
        // During construction an unmanaged value is first copied into this Realm with copyToRealm,
        // so the link can point at a real row. An excluded field or the no-default case skips the
        // write altogether.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.locationIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores only the target's row index, read through its ProxyState. The
                // true flag marks it as a default-value write, as in the scalar setters.
                row$realm.getTable().setLink(columnInfo.locationIndex, row$realm.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction there is no copyToRealm step, so value must already be a managed
        // object. checkValidObject is called before its row index is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_updated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) { return null; }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
    }

    @Override
    public void realmSet$last_updated(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.last_updatedIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.last_updatedIndex, row$realm.getIndex(), value, true);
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
    public Long realmGet$date_created() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.date_createdIndex)) { return null; }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.date_createdIndex);
    }

    @Override
    public void realmSet$date_created(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.date_createdIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.date_createdIndex, row$realm.getIndex(), value, true);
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
    public RealmList<HopperProcessRealm> realmGet$hoppers() {
        // getModelList opens the object-link list for hoppers, and the wrapper is then cached just
        // like factoriesRealmList.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (hoppersRealmList != null) {
            return hoppersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.hoppersIndex);
            hoppersRealmList = new RealmList<HopperProcessRealm>(HopperProcessRealm.class, osList, proxyState.getRealm$realm());
            return hoppersRealmList;
        }
    }

    @Override
    public void realmSet$hoppers(RealmList<HopperProcessRealm> value) {
        // While under construction, an unmanaged list is rebuilt into a new RealmList in which
        // each unmanaged element is replaced by its copyToRealm result. Null elements and
        // already-managed ones are carried over unchanged, and the caller's list is left
        // untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hoppers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<HopperProcessRealm> original = value;
                value = new RealmList<HopperProcessRealm>();
                for (HopperProcessRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.hoppersIndex);
        // Equal lengths overwrite link i with setRow and keep the list size; different lengths, or
        // null, take the clear-and-append branch. Example: 3 stored links and a 3-element value
        // give three setRow calls, a 2-element value gives removeAll then two addRow calls, and
        // null leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                HopperProcessRealm linkedObject = value.get(i);
                // Each element is validated before its row index is read. If one throws, the
                // earlier positions keep what was already written to them.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                HopperProcessRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<PulpingProcessRealm> realmGet$pulpings() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pulpingsRealmList != null) {
            return pulpingsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pulpingsIndex);
            pulpingsRealmList = new RealmList<PulpingProcessRealm>(PulpingProcessRealm.class, osList, proxyState.getRealm$realm());
            return pulpingsRealmList;
        }
    }

    @Override
    public void realmSet$pulpings(RealmList<PulpingProcessRealm> value) {
        // Mirrors realmSet$hoppers for the pulpings column, with the same copy step during
        // construction and the same equal-length rule.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pulpings")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PulpingProcessRealm> original = value;
                value = new RealmList<PulpingProcessRealm>();
                for (PulpingProcessRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pulpingsIndex);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PulpingProcessRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PulpingProcessRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public WashingProcessRealm realmGet$washing() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as realmGet$location: a null link returns null, and otherwise a new
        // WashingProcessRealm proxy is made on every call.
        if (proxyState.getRow$realm().isNullLink(columnInfo.washingIndex)) {
            return null;
        }
        return (WashingProcessRealm) proxyState.getRealm$realm().get(WashingProcessRealm.class, proxyState.getRow$realm().getLink(columnInfo.washingIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$washing(WashingProcessRealm value) {
        // Same steps as realmSet$location, applied to the washing link: copy unmanaged values only
        // during construction, nullify on null, and otherwise store the target's row index.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("washing")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.washingIndex);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.washingIndex, row$realm.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.washingIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.washingIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$complete() {
        proxyState.getRealm$realm().checkIfValid();
        // A nullable Boolean has three states, null, true and false, and the isNull check keeps
        // the null state distinct from false.
        if (proxyState.getRow$realm().isNull(columnInfo.completeIndex)) { return null; }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.completeIndex);
    }

    @Override
    public void realmSet$complete(Boolean value) {
        // Same default-value branching as the Long setters, but through setBoolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.completeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setBoolean(columnInfo.completeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completeIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.completeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$sync() {
        proxyState.getRealm$realm().checkIfValid();
        // Read the same way as complete: null, true or false.
        if (proxyState.getRow$realm().isNull(columnInfo.syncIndex)) { return null; }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.syncIndex);
    }

    @Override
    public void realmSet$sync(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.syncIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setBoolean(columnInfo.syncIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.syncIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$preSave() {
        proxyState.getRealm$realm().checkIfValid();
        // Same three-state read as complete and sync.
        if (proxyState.getRow$realm().isNull(columnInfo.preSaveIndex)) { return null; }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.preSaveIndex);
    }

    @Override
    public void realmSet$preSave(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.preSaveIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setBoolean(columnInfo.preSaveIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preSaveIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.preSaveIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$coffee_type_name() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored independently of coffee_type, and neither accessor reads or updates the other.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coffee_type_nameIndex);
    }

    @Override
    public void realmSet$coffee_type_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.coffee_type_nameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.coffee_type_nameIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coffee_type_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.coffee_type_nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$temp_hopper_no() {
        proxyState.getRealm$realm().checkIfValid();
        // Like the other temp_ string columns, this is a nullable string with no parsing on read
        // or write.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.temp_hopper_noIndex);
    }

    @Override
    public void realmSet$temp_hopper_no(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.temp_hopper_noIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.temp_hopper_noIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.temp_hopper_noIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.temp_hopper_noIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$temp_hopper_quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.temp_hopper_quantityIndex);
    }

    @Override
    public void realmSet$temp_hopper_quantity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.temp_hopper_quantityIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.temp_hopper_quantityIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.temp_hopper_quantityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.temp_hopper_quantityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$temp_pulping_quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.temp_pulping_quantityIndex);
    }

    @Override
    public void realmSet$temp_pulping_quantity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.temp_pulping_quantityIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.temp_pulping_quantityIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.temp_pulping_quantityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.temp_pulping_quantityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$temp_pulping_duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.temp_pulping_durationIndex);
    }

    @Override
    public void realmSet$temp_pulping_duration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.temp_pulping_durationIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.temp_pulping_durationIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.temp_pulping_durationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.temp_pulping_durationIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$temp_pulping_tank() {
        // The one required property: getLong is read without an isNull check and the result is a
        // primitive long, so there is no null state to report.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.temp_pulping_tankIndex);
    }

    @Override
    public void realmSet$temp_pulping_tank(long value) {
        // There is no null branch because the parameter is primitive.
        // createOrUpdateUsingJsonObject rejects a JSON null for this field before it gets here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.temp_pulping_tankIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.temp_pulping_tankIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 25 persisted and 0 computed properties, which must equal the
        // number of add calls below and the count passed in ProcessingRealmColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProcessingRealm", 25, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("factory", RealmFieldType.INTEGER, false, false, false);
        // The last argument is the required flag for list elements. false lets factories hold
        // nulls, which realmSet$factories writes with addNull.
        builder.addPersistedValueListProperty("factories", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty("delivery_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("coffee_type", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("kgs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cumulated_kgs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("draft_stage", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("action_time", RealmFieldType.INTEGER, false, false, false);
        // Link properties name their target by stored class name. OBJECT is used for the single
        // links location and washing, and LIST for hoppers and pulpings below.
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("date_created", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("hoppers", RealmFieldType.LIST, "HopperProcessRealm");
        builder.addPersistedLinkProperty("pulpings", RealmFieldType.LIST, "PulpingProcessRealm");
        builder.addPersistedLinkProperty("washing", RealmFieldType.OBJECT, "WashingProcessRealm");
        builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("sync", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("preSave", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("coffee_type_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("temp_hopper_no", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("temp_hopper_quantity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("temp_pulping_quantity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("temp_pulping_duration", RealmFieldType.STRING, false, false, false);
        // temp_pulping_tank is the only property marked required, matching its primitive long
        // accessors.
        builder.addPersistedProperty("temp_pulping_tank", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, so every caller receives the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-index map from the given schema. The indices depend on that schema, so a
     * map built from one schema does not fit another.
     */
    public static ProcessingRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProcessingRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ProcessingRealm filled from json. With update true, an existing row with a
     * matching tsync_id is reused; otherwise a new row is created, which needs the tsync_id key.
     * Only keys present in json are written, so absent keys keep their stored or default values,
     * while a JSON null clears a nullable field. Nested objects and lists are built through the
     * matching proxies with the same update flag.
     */
    public static ProcessingRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 5 matches the five link and list fields that may be excluded below. The
        // list only matters when a new row is created.
        final List<String> excludeFields = new ArrayList<String>(5);
        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ProcessingRealm.class);
            // The column index comes from the Realm's current ColumnInfo, since this static method
            // has no proxy fields to read.
            long pkColumnIndex = ((ProcessingRealmColumnInfo) realm.getSchema().getColumnInfo(ProcessingRealm.class)).tsync_idIndex;
            long rowIndex;
            // org.json's isNull is true both for an explicit null and for a missing key, so JSON
            // without tsync_id searches for the row whose key is null.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            // -1 means no match. obj then stays null and the creation branch below runs.
            if (rowIndex != -1L) {
                // The context is set just long enough to construct the proxy, and the finally
                // block clears it so a failure cannot leave this row in place for the next
                // construction on the thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false disables default values, so assignments made by the model's
                    // constructor do not overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProcessingRealm.class), false, Collections.<String>emptyList());
                    obj = new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Each link or list field present in json is excluded from default-value writes during
            // creation, because the code below sets it from json anyway.
            if (json.has("factories")) {
                excludeFields.add("factories");
            }
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("hoppers")) {
                excludeFields.add("hoppers");
            }
            if (json.has("pulpings")) {
                excludeFields.add("pulpings");
            }
            if (json.has("washing")) {
                excludeFields.add("washing");
            }
            // The has check is needed as well as isNull: here a missing key throws, while an
            // explicit null creates a row with a null key.
            if (!json.has("tsync_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
            if (json.isNull("tsync_id")) {
                // true accepts default values, so constructor-assigned values are written for
                // fields not excluded, and the json values below then override them field by
                // field.
                obj = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy) realm.createObjectInternal(ProcessingRealm.class, null, true, excludeFields);
            } else {
                obj = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy) realm.createObjectInternal(ProcessingRealm.class, json.getString("tsync_id"), true, excludeFields);
            }
        }

        // Each scalar follows one pattern: an absent key leaves the field untouched, a JSON null
        // calls the setter with null, and otherwise the typed JSON getter is used, which throws
        // JSONException when the value cannot be converted.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id(json.getLong("id"));
            }
        }
        if (json.has("factory")) {
            if (json.isNull("factory")) {
                obj.realmSet$factory(null);
            } else {
                obj.realmSet$factory(json.getLong("factory"));
            }
        }
        // Unlike the other fields, factories is passed to ProxyUtils unconditionally together with
        // its key name, leaving the presence and null handling to that helper.
        ProxyUtils.setRealmListWithJsonObject(obj.realmGet$factories(), json, "factories");
        if (json.has("delivery_time")) {
            if (json.isNull("delivery_time")) {
                obj.realmSet$delivery_time(null);
            } else {
                obj.realmSet$delivery_time(json.getLong("delivery_time"));
            }
        }
        if (json.has("coffee_type")) {
            if (json.isNull("coffee_type")) {
                obj.realmSet$coffee_type(null);
            } else {
                obj.realmSet$coffee_type(json.getLong("coffee_type"));
            }
        }
        if (json.has("kgs")) {
            if (json.isNull("kgs")) {
                obj.realmSet$kgs(null);
            } else {
                obj.realmSet$kgs(json.getString("kgs"));
            }
        }
        if (json.has("cumulated_kgs")) {
            if (json.isNull("cumulated_kgs")) {
                obj.realmSet$cumulated_kgs(null);
            } else {
                obj.realmSet$cumulated_kgs(json.getString("cumulated_kgs"));
            }
        }
        if (json.has("draft_stage")) {
            if (json.isNull("draft_stage")) {
                obj.realmSet$draft_stage(null);
            } else {
                obj.realmSet$draft_stage(json.getLong("draft_stage"));
            }
        }
        if (json.has("action_time")) {
            if (json.isNull("action_time")) {
                obj.realmSet$action_time(null);
            } else {
                obj.realmSet$action_time(json.getLong("action_time"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
                // The nested location is created or updated first, with the same update flag, and
                // then linked. A JSON null only unlinks and leaves the old LocationRealm row in
                // place.
                LocationRealm locationObj = com_dalrovex_base_model_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                obj.realmSet$location(locationObj);
            }
        }
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                obj.realmSet$last_updated(null);
            } else {
                obj.realmSet$last_updated(json.getLong("last_updated"));
            }
        }
        if (json.has("date_created")) {
            if (json.isNull("date_created")) {
                obj.realmSet$date_created(null);
            } else {
                obj.realmSet$date_created(json.getLong("date_created"));
            }
        }
        if (json.has("hoppers")) {
            if (json.isNull("hoppers")) {
                // realmSet$hoppers(null) takes its clear branch, so a JSON null empties the list.
                obj.realmSet$hoppers(null);
            } else {
                // A non-null array replaces the list contents: existing links are cleared, then
                // each element is turned into a managed HopperProcessRealm by its proxy and
                // appended in array order. Example: 4 stored hoppers and a 2-element array leave 2
                // links.
                obj.realmGet$hoppers().clear();
                JSONArray array = json.getJSONArray("hoppers");
                for (int i = 0; i < array.length(); i++) {
                    HopperProcessRealm item = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$hoppers() is called on each pass, but after the first call it
                    // returns the cached wrapper.
                    obj.realmGet$hoppers().add(item);
                }
            }
        }
        if (json.has("pulpings")) {
            if (json.isNull("pulpings")) {
                obj.realmSet$pulpings(null);
            } else {
                // Same replace-then-append handling as hoppers, with one nested proxy call per
                // array element.
                obj.realmGet$pulpings().clear();
                JSONArray array = json.getJSONArray("pulpings");
                for (int i = 0; i < array.length(); i++) {
                    PulpingProcessRealm item = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$pulpings().add(item);
                }
            }
        }
        if (json.has("washing")) {
            if (json.isNull("washing")) {
                obj.realmSet$washing(null);
            } else {
                // Same order as location: the nested washing object is made or updated first, then
                // linked.
                WashingProcessRealm washingObj = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingProcessRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("washing"), update);
                obj.realmSet$washing(washingObj);
            }
        }
        if (json.has("complete")) {
            if (json.isNull("complete")) {
                obj.realmSet$complete(null);
            } else {
                obj.realmSet$complete(json.getBoolean("complete"));
            }
        }
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                obj.realmSet$sync(null);
            } else {
                obj.realmSet$sync(json.getBoolean("sync"));
            }
        }
        if (json.has("preSave")) {
            if (json.isNull("preSave")) {
                obj.realmSet$preSave(null);
            } else {
                obj.realmSet$preSave(json.getBoolean("preSave"));
            }
        }
        if (json.has("coffee_type_name")) {
            if (json.isNull("coffee_type_name")) {
                obj.realmSet$coffee_type_name(null);
            } else {
                obj.realmSet$coffee_type_name(json.getString("coffee_type_name"));
            }
        }
        if (json.has("temp_hopper_no")) {
            if (json.isNull("temp_hopper_no")) {
                obj.realmSet$temp_hopper_no(null);
            } else {
                obj.realmSet$temp_hopper_no(json.getString("temp_hopper_no"));
            }
        }
        if (json.has("temp_hopper_quantity")) {
            if (json.isNull("temp_hopper_quantity")) {
                obj.realmSet$temp_hopper_quantity(null);
            } else {
                obj.realmSet$temp_hopper_quantity(json.getString("temp_hopper_quantity"));
            }
        }
        if (json.has("temp_pulping_quantity")) {
            if (json.isNull("temp_pulping_quantity")) {
                obj.realmSet$temp_pulping_quantity(null);
            } else {
                obj.realmSet$temp_pulping_quantity(json.getString("temp_pulping_quantity"));
            }
        }
        if (json.has("temp_pulping_duration")) {
            if (json.isNull("temp_pulping_duration")) {
                obj.realmSet$temp_pulping_duration(null);
            } else {
                obj.realmSet$temp_pulping_duration(json.getString("temp_pulping_duration"));
            }
        }
        // The only field whose JSON null is rejected. The column is required and its setter takes
        // a primitive long, so null throws IllegalArgumentException after the earlier fields have
        // already been written.
        if (json.has("temp_pulping_tank")) {
            if (json.isNull("temp_pulping_tank")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'temp_pulping_tank' to null.");
            } else {
                obj.realmSet$temp_pulping_tank(json.getLong("temp_pulping_tank"));
            }
        }
        // obj is non-null here: either the update lookup found a row, or the creation branch made
        // one or threw.
        return obj;
    }

    /**
     * Returns the managed counterpart of object in realm. An object already managed by a Realm on
     * this thread with the same path comes back unchanged, and one from another thread is
     * rejected. cache maps each source object to its managed counterpart for the whole operation,
     * so shared or cyclic references resolve to one row.
     */
    public static ProcessingRealm copyOrUpdate(Realm realm, ProcessingRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose ProxyState has no Realm fails this test and is treated like an unmanaged
        // object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the same Realm file, so no copy is needed. A managed object from a
            // different file on this thread falls through and is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit means this object was already copied or updated earlier in the same
        // operation, and that result is reused.
        if (cachedRealmObject != null) {
            return (ProcessingRealm) cachedRealmObject;
        }

        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, a row with the same tsync_id is looked up. If none exists,
        // canUpdate becomes false and a plain copy is made, though copy still receives update as
        // true for nested objects.
        if (canUpdate) {
            Table table = realm.getTable(ProcessingRealm.class);
            long pkColumnIndex = ((ProcessingRealmColumnInfo) realm.getSchema().getColumnInfo(ProcessingRealm.class)).tsync_idIndex;
            String value = object.realmGet$tsync_id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProcessingRealm.class), false, Collections.<String>emptyList());
                    realmObject = new com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy();
                    // The wrapper is cached before update() runs, so nested references back to
                    // object find it instead of being processed again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() receives a proxy bound to the found row, and copy() receives the original
        // object.
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's tsync_id and copies every other field onto it. The
     * key goes to createObjectInternal rather than through a setter, since that setter throws once
     * the object exists. false turns default values off, so the model's constructor assignments
     * are not written.
     */
    public static ProcessingRealm copy(Realm realm, ProcessingRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProcessingRealm) cachedRealmObject;
        }

        ProcessingRealm realmObject = realm.createObjectInternal(ProcessingRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        // Registered in cache before any field is copied, so a nested object that refers back to
        // newObject receives this row rather than a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // createObjectInternal returns a fully constructed proxy, so these setters take their
        // ordinary Row-write branch.
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$factory(newObject.realmGet$factory());
        // For an unmanaged source whose factories list is null, the setter leaves the new row's
        // list empty.
        realmObject.realmSet$factories(newObject.realmGet$factories());
        realmObject.realmSet$delivery_time(newObject.realmGet$delivery_time());
        realmObject.realmSet$coffee_type(newObject.realmGet$coffee_type());
        realmObject.realmSet$kgs(newObject.realmGet$kgs());
        realmObject.realmSet$cumulated_kgs(newObject.realmGet$cumulated_kgs());
        realmObject.realmSet$draft_stage(newObject.realmGet$draft_stage());
        realmObject.realmSet$action_time(newObject.realmGet$action_time());

        // Links go through the cache first, and only a LocationRealm not yet seen is handed to its
        // proxy's copyOrUpdate with the same update flag.
        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            LocationRealm cachedLocation = (LocationRealm) cache.get(locationObj);
            if (cachedLocation != null) {
                realmObject.realmSet$location(cachedLocation);
            } else {
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
            }
        }
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$date_created(newObject.realmGet$date_created());

        RealmList<HopperProcessRealm> hoppersList = newObject.realmGet$hoppers();
        // A null source list is skipped, leaving the new row's hoppers empty; otherwise items are
        // appended in order. Example: source [h1, h2] with h1 already in cache yields [cached h1,
        // result of copyOrUpdate for h2].
        if (hoppersList != null) {
            RealmList<HopperProcessRealm> managedHoppers = realmObject.realmGet$hoppers();
            managedHoppers.clear();
            for (int i = 0; i < hoppersList.size(); i++) {
                HopperProcessRealm hoppersItem = hoppersList.get(i);
                HopperProcessRealm cachedHopper = (HopperProcessRealm) cache.get(hoppersItem);
                if (cachedHopper != null) {
                    managedHoppers.add(cachedHopper);
                } else {
                    managedHoppers.add(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxy.copyOrUpdate(realm, hoppersItem, update, cache));
                }
            }
        }

        RealmList<PulpingProcessRealm> pulpingsList = newObject.realmGet$pulpings();
        // Same handling as hoppers: skip a null list, otherwise append cached or newly copied
        // items in order.
        if (pulpingsList != null) {
            RealmList<PulpingProcessRealm> managedPulpings = realmObject.realmGet$pulpings();
            managedPulpings.clear();
            for (int i = 0; i < pulpingsList.size(); i++) {
                PulpingProcessRealm pulpingsItem = pulpingsList.get(i);
                PulpingProcessRealm cachedPulping = (PulpingProcessRealm) cache.get(pulpingsItem);
                if (cachedPulping != null) {
                    managedPulpings.add(cachedPulping);
                } else {
                    managedPulpings.add(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxy.copyOrUpdate(realm, pulpingsItem, update, cache));
                }
            }
        }

        // Same cache-then-copyOrUpdate resolution as location, applied to the washing link.
        WashingProcessRealm washingObj = newObject.realmGet$washing();
        if (washingObj == null) {
            realmObject.realmSet$washing(null);
        } else {
            WashingProcessRealm cachedWashing = (WashingProcessRealm) cache.get(washingObj);
            if (cachedWashing != null) {
                realmObject.realmSet$washing(cachedWashing);
            } else {
                realmObject.realmSet$washing(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingProcessRealmRealmProxy.copyOrUpdate(realm, washingObj, update, cache));
            }
        }
        realmObject.realmSet$complete(newObject.realmGet$complete());
        realmObject.realmSet$sync(newObject.realmGet$sync());
        realmObject.realmSet$preSave(newObject.realmGet$preSave());
        realmObject.realmSet$coffee_type_name(newObject.realmGet$coffee_type_name());
        realmObject.realmSet$temp_hopper_no(newObject.realmGet$temp_hopper_no());
        realmObject.realmSet$temp_hopper_quantity(newObject.realmGet$temp_hopper_quantity());
        realmObject.realmSet$temp_pulping_quantity(newObject.realmGet$temp_pulping_quantity());
        realmObject.realmSet$temp_pulping_duration(newObject.realmGet$temp_pulping_duration());
        // Primitive field copied as is; it has no null case.
        realmObject.realmSet$temp_pulping_tank(newObject.realmGet$temp_pulping_tank());
        return realmObject;
    }

    /**
     * Builds an unmanaged ProcessingRealm holding a managed object's values, following links down
     * to maxDepth. It returns null when currentDepth exceeds maxDepth or the input is null, which
     * is how links past the limit become null in the copy. cache is keyed by the managed object
     * and records the smallest depth at which its copy was filled.
     */
    public static ProcessingRealm createDetachedCopy(ProcessingRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProcessingRealm unmanagedObject;
        if (cachedObject == null) {
            // A new copy is cached before its fields are filled, so a cycle back to realmObject
            // returns this same instance.
            unmanagedObject = new ProcessingRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProcessingRealm) cachedObject.object;
            }
            // Example with maxDepth 2: an object first copied at depth 2 got null lists. Met again
            // at depth 1, the same instance is refilled with minDepth lowered to 1, so its lists
            // are copied this time.
            unmanagedObject = (ProcessingRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain ProcessingRealm, not this proxy class, so the proxy's
        // throwing primary-key setter is not involved. Scalars are copied at every depth,
        // including maxDepth.
        unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$factory(realmObject.realmGet$factory());

        // factories is copied into a new unmanaged list at any depth, because its elements are
        // plain Longs, not linked objects.
        unmanagedObject.realmSet$factories(new RealmList<Long>());
        unmanagedObject.realmGet$factories().addAll(realmObject.realmGet$factories());

        unmanagedObject.realmSet$delivery_time(realmObject.realmGet$delivery_time());
        unmanagedObject.realmSet$coffee_type(realmObject.realmGet$coffee_type());
        unmanagedObject.realmSet$kgs(realmObject.realmGet$kgs());
        unmanagedObject.realmSet$cumulated_kgs(realmObject.realmGet$cumulated_kgs());
        unmanagedObject.realmSet$draft_stage(realmObject.realmGet$draft_stage());
        unmanagedObject.realmSet$action_time(realmObject.realmGet$action_time());

        // Linked objects are copied one level deeper. At currentDepth == maxDepth the nested call
        // gets maxDepth + 1 and returns null, so location and washing become null. Example:
        // maxDepth 0 gives a copy holding only scalars and factories.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.createDetachedCopy(realmObject.realmGet$location(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());
        unmanagedObject.realmSet$date_created(realmObject.realmGet$date_created());

        // At the depth limit the lists are set to null rather than to an empty list, so a caller
        // can tell a cut-off list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$hoppers(null);
        } else {
            RealmList<HopperProcessRealm> managedHoppersList = realmObject.realmGet$hoppers();
            RealmList<HopperProcessRealm> unmanagedHoppersList = new RealmList<HopperProcessRealm>();
            // The unmanaged list is attached before it is filled. Each item is copied at nextDepth
            // through the hopper proxy, sharing the same cache.
            unmanagedObject.realmSet$hoppers(unmanagedHoppersList);
            int size = managedHoppersList.size();
            for (int i = 0; i < size; i++) {
                HopperProcessRealm item = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxy.createDetachedCopy(managedHoppersList.get(i), nextDepth, maxDepth, cache);
                unmanagedHoppersList.add(item);
            }
        }

        // Same depth rule as hoppers: null at the limit, otherwise an item-by-item detached copy.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$pulpings(null);
        } else {
            RealmList<PulpingProcessRealm> managedPulpingsList = realmObject.realmGet$pulpings();
            RealmList<PulpingProcessRealm> unmanagedPulpingsList = new RealmList<PulpingProcessRealm>();
            unmanagedObject.realmSet$pulpings(unmanagedPulpingsList);
            int size = managedPulpingsList.size();
            for (int i = 0; i < size; i++) {
                PulpingProcessRealm item = com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxy.createDetachedCopy(managedPulpingsList.get(i), nextDepth, maxDepth, cache);
                unmanagedPulpingsList.add(item);
            }
        }

        // nextDepth applies here too, so washing is null in a copy made at maxDepth.
        unmanagedObject.realmSet$washing(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingProcessRealmRealmProxy.createDetachedCopy(realmObject.realmGet$washing(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$complete(realmObject.realmGet$complete());
        unmanagedObject.realmSet$sync(realmObject.realmGet$sync());
        unmanagedObject.realmSet$preSave(realmObject.realmGet$preSave());
        unmanagedObject.realmSet$coffee_type_name(realmObject.realmGet$coffee_type_name());
        unmanagedObject.realmSet$temp_hopper_no(realmObject.realmGet$temp_hopper_no());
        unmanagedObject.realmSet$temp_hopper_quantity(realmObject.realmGet$temp_hopper_quantity());
        unmanagedObject.realmSet$temp_pulping_quantity(realmObject.realmGet$temp_pulping_quantity());
        unmanagedObject.realmSet$temp_pulping_duration(realmObject.realmGet$temp_pulping_duration());
        unmanagedObject.realmSet$temp_pulping_tank(realmObject.realmGet$temp_pulping_tank());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except the tsync_id key with newObject's
     * values. Nested objects are resolved through cache or copyOrUpdate with update forced to
     * true. Unlike copy, a null source list empties the managed list, because it falls into the
     * clear branch.
     */
    static ProcessingRealm update(Realm realm, ProcessingRealm realmObject, ProcessingRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$factory(newObject.realmGet$factory());
        realmObject.realmSet$factories(newObject.realmGet$factories());
        realmObject.realmSet$delivery_time(newObject.realmGet$delivery_time());
        realmObject.realmSet$coffee_type(newObject.realmGet$coffee_type());
        realmObject.realmSet$kgs(newObject.realmGet$kgs());
        realmObject.realmSet$cumulated_kgs(newObject.realmGet$cumulated_kgs());
        realmObject.realmSet$draft_stage(newObject.realmGet$draft_stage());
        realmObject.realmSet$action_time(newObject.realmGet$action_time());

        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            LocationRealm cachedLocation = (LocationRealm) cache.get(locationObj);
            if (cachedLocation != null) {
                realmObject.realmSet$location(cachedLocation);
            } else {
                // true forces update mode for the nested location, since this method has no update
                // parameter of its own.
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
            }
        }
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$date_created(newObject.realmGet$date_created());

        RealmList<HopperProcessRealm> hoppersList = newObject.realmGet$hoppers();
        RealmList<HopperProcessRealm> managedHoppers = realmObject.realmGet$hoppers();
        // Equal sizes reuse positions with set(i, ...); otherwise the list is cleared and rebuilt.
        // Example: 3 managed and 3 source hoppers give three set calls, and 3 managed with a null
        // source leave an empty list.
        if (hoppersList != null && hoppersList.size() == managedHoppers.size()) {
            // Lists of equal length are updated element by element.
            int objects = hoppersList.size();
            for (int i = 0; i < objects; i++) {
                HopperProcessRealm hoppersItem = hoppersList.get(i);
                HopperProcessRealm cachedHopper = (HopperProcessRealm) cache.get(hoppersItem);
                if (cachedHopper != null) {
                    managedHoppers.set(i, cachedHopper);
                } else {
                    managedHoppers.set(i, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxy.copyOrUpdate(realm, hoppersItem, true, cache));
                }
            }
        } else {
            managedHoppers.clear();
            if (hoppersList != null) {
                for (int i = 0; i < hoppersList.size(); i++) {
                    HopperProcessRealm hoppersItem = hoppersList.get(i);
                    HopperProcessRealm cachedHopper = (HopperProcessRealm) cache.get(hoppersItem);
                    if (cachedHopper != null) {
                        managedHoppers.add(cachedHopper);
                    } else {
                        managedHoppers.add(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_HopperProcessRealmRealmProxy.copyOrUpdate(realm, hoppersItem, true, cache));
                    }
                }
            }
        }

        RealmList<PulpingProcessRealm> pulpingsList = newObject.realmGet$pulpings();
        RealmList<PulpingProcessRealm> managedPulpings = realmObject.realmGet$pulpings();
        // Same equal-size rule as hoppers, applied to pulpings.
        if (pulpingsList != null && pulpingsList.size() == managedPulpings.size()) {
            // Lists of equal length are updated element by element.
            int objects = pulpingsList.size();
            for (int i = 0; i < objects; i++) {
                PulpingProcessRealm pulpingsItem = pulpingsList.get(i);
                PulpingProcessRealm cachedPulping = (PulpingProcessRealm) cache.get(pulpingsItem);
                if (cachedPulping != null) {
                    managedPulpings.set(i, cachedPulping);
                } else {
                    managedPulpings.set(i, com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxy.copyOrUpdate(realm, pulpingsItem, true, cache));
                }
            }
        } else {
            managedPulpings.clear();
            if (pulpingsList != null) {
                for (int i = 0; i < pulpingsList.size(); i++) {
                    PulpingProcessRealm pulpingsItem = pulpingsList.get(i);
                    PulpingProcessRealm cachedPulping = (PulpingProcessRealm) cache.get(pulpingsItem);
                    if (cachedPulping != null) {
                        managedPulpings.add(cachedPulping);
                    } else {
                        managedPulpings.add(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_PulpingProcessRealmRealmProxy.copyOrUpdate(realm, pulpingsItem, true, cache));
                    }
                }
            }
        }

        WashingProcessRealm washingObj = newObject.realmGet$washing();
        // A null washing on newObject removes the link, and the previously linked row is not
        // deleted.
        if (washingObj == null) {
            realmObject.realmSet$washing(null);
        } else {
            WashingProcessRealm cachedWashing = (WashingProcessRealm) cache.get(washingObj);
            if (cachedWashing != null) {
                realmObject.realmSet$washing(cachedWashing);
            } else {
                realmObject.realmSet$washing(com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingProcessRealmRealmProxy.copyOrUpdate(realm, washingObj, true, cache));
            }
        }
        realmObject.realmSet$complete(newObject.realmGet$complete());
        realmObject.realmSet$sync(newObject.realmGet$sync());
        realmObject.realmSet$preSave(newObject.realmGet$preSave());
        realmObject.realmSet$coffee_type_name(newObject.realmGet$coffee_type_name());
        realmObject.realmSet$temp_hopper_no(newObject.realmGet$temp_hopper_no());
        realmObject.realmSet$temp_hopper_quantity(newObject.realmGet$temp_hopper_quantity());
        realmObject.realmSet$temp_pulping_quantity(newObject.realmGet$temp_pulping_quantity());
        realmObject.realmSet$temp_pulping_duration(newObject.realmGet$temp_pulping_duration());
        // Written last through the primitive setter, so this field can never be cleared by an
        // update.
        realmObject.realmSet$temp_pulping_tank(newObject.realmGet$temp_pulping_tank());
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Returns "Invalid object" for a deleted object or a closed Realm, instead of letting the
        // getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears as {name:value}, comma-separated inside "ProcessingRealm =
        // proxy[...]". Links print only their class name and lists their type and size, for
        // example {hoppers:RealmList<HopperProcessRealm>[2]}, so nested objects are never walked.
        StringBuilder stringBuilder = new StringBuilder("ProcessingRealm = proxy[");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factory:");
        stringBuilder.append(realmGet$factory() != null ? realmGet$factory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factories:");
        stringBuilder.append("RealmList<Long>[").append(realmGet$factories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delivery_time:");
        stringBuilder.append(realmGet$delivery_time() != null ? realmGet$delivery_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coffee_type:");
        stringBuilder.append(realmGet$coffee_type() != null ? realmGet$coffee_type() : "null");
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
        stringBuilder.append("{draft_stage:");
        stringBuilder.append(realmGet$draft_stage() != null ? realmGet$draft_stage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action_time:");
        stringBuilder.append(realmGet$action_time() != null ? realmGet$action_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "LocationRealm" : "null");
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
        stringBuilder.append("{hoppers:");
        stringBuilder.append("RealmList<HopperProcessRealm>[").append(realmGet$hoppers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pulpings:");
        stringBuilder.append("RealmList<PulpingProcessRealm>[").append(realmGet$pulpings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{washing:");
        stringBuilder.append(realmGet$washing() != null ? "WashingProcessRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{complete:");
        stringBuilder.append(realmGet$complete() != null ? realmGet$complete() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sync:");
        stringBuilder.append(realmGet$sync() != null ? realmGet$sync() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preSave:");
        stringBuilder.append(realmGet$preSave() != null ? realmGet$preSave() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coffee_type_name:");
        stringBuilder.append(realmGet$coffee_type_name() != null ? realmGet$coffee_type_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temp_hopper_no:");
        stringBuilder.append(realmGet$temp_hopper_no() != null ? realmGet$temp_hopper_no() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temp_hopper_quantity:");
        stringBuilder.append(realmGet$temp_hopper_quantity() != null ? realmGet$temp_hopper_quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temp_pulping_quantity:");
        stringBuilder.append(realmGet$temp_pulping_quantity() != null ? realmGet$temp_pulping_quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temp_pulping_duration:");
        stringBuilder.append(realmGet$temp_pulping_duration() != null ? realmGet$temp_pulping_duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temp_pulping_tank:");
        // Primitive field appended directly, with no null case.
        stringBuilder.append(realmGet$temp_pulping_tank());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state set by realm$injectObjectContext, which is null before injection.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Realm path, table name and row index, matching equals.
        // Field values play no part, so editing a field leaves the hash unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For row 5 the high half is 0 and the term is 5.
        // For row 4294967297 (2^32 + 1) the low bits cancel and the term is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only instances of this proxy class can be equal, so an
        // unmanaged ProcessingRealm never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy otherProcessingRealm = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherProcessingRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherProcessingRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they view the same row of the same table in the same Realm
        // file, whatever their field values.
        if (proxyState.getRow$realm().getIndex() != otherProcessingRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
