/*
 * Binds a CoffeeDeliveryRealm object to one row of a Realm table: each realmGet$ and realmSet$
 * accessor reads or writes a column of the row held in proxyState, using column keys that
 * CoffeeDeliveryRealmColumnInfo resolves by name from the schema. A proxy is constructed while
 * BaseRealm.objectContext names the realm, row and column info, and realm$injectObjectContext
 * copies them in, so callers set that context just before construction and clear it afterwards.
 * The static helpers move data across that boundary: copyOrUpdate sends an object either to
 * update, which writes onto a row found by its tsync_id, or to copy, which creates a new row;
 * createDetachedCopy builds unmanaged copies down to a depth limit; createOrUpdateUsingJsonObject
 * fills a row from JSON. The copy and update helpers share an identity cache map, so an object
 * reached twice through links is handled once.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DeliveryBreakdownRealm;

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
 * A proxy is only usable once it is bound to a row. The unmanaged form of a delivery is a plain
 * CoffeeDeliveryRealm, which is what createDetachedCopy returns.
 */
public class com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy extends CoffeeDeliveryRealm
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 22 persisted properties in the current schema, so
     * accessors index the row directly instead of looking columns up by name on every call. A
     * proxy does not build this object itself; it receives it from the object context.
     */
    static final class CoffeeDeliveryRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long tsync_idIndex;
        long from_client_tsync_idIndex;
        long to_infrastructure_unitIndex;
        long coffee_typeIndex;
        long locationIndex;
        long totalIndex;
        long processing_infrastructure_unitIndex;
        long breakdownIndex;
        long transaction_timeIndex;
        long proxy_transaction_timeIndex;
        long last_updatedIndex;
        long reason_for_approvalIndex;
        long is_required_approvalIndex;
        long transaction_identificationIndex;
        long on_spot_creation_timeIndex;
        long on_spot_update_timeIndex;
        long coffee_type_nameIndex;
        long farmer_detailIndex;
        long completeIndex;
        long syncIndex;
        long typeIndex;

        /**
         * Each key is resolved by name against the "CoffeeDeliveryRealm" object schema, with the
         * same string used as the Java name and the stored name. Renaming a property therefore
         * means changing both strings here and its entry in createExpectedObjectSchemaInfo.
         */
        CoffeeDeliveryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 22 passed to the superclass equals the number of addColumnDetails calls below
            // and the number of properties in createExpectedObjectSchemaInfo. When a column is
            // added, all three must change together.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CoffeeDeliveryRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.from_client_tsync_idIndex = addColumnDetails("from_client_tsync_id", "from_client_tsync_id", objectSchemaInfo);
            this.to_infrastructure_unitIndex = addColumnDetails("to_infrastructure_unit", "to_infrastructure_unit", objectSchemaInfo);
            this.coffee_typeIndex = addColumnDetails("coffee_type", "coffee_type", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.totalIndex = addColumnDetails("total", "total", objectSchemaInfo);
            this.processing_infrastructure_unitIndex = addColumnDetails("processing_infrastructure_unit", "processing_infrastructure_unit", objectSchemaInfo);
            this.breakdownIndex = addColumnDetails("breakdown", "breakdown", objectSchemaInfo);
            this.transaction_timeIndex = addColumnDetails("transaction_time", "transaction_time", objectSchemaInfo);
            this.proxy_transaction_timeIndex = addColumnDetails("proxy_transaction_time", "proxy_transaction_time", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.reason_for_approvalIndex = addColumnDetails("reason_for_approval", "reason_for_approval", objectSchemaInfo);
            this.is_required_approvalIndex = addColumnDetails("is_required_approval", "is_required_approval", objectSchemaInfo);
            this.transaction_identificationIndex = addColumnDetails("transaction_identification", "transaction_identification", objectSchemaInfo);
            this.on_spot_creation_timeIndex = addColumnDetails("on_spot_creation_time", "on_spot_creation_time", objectSchemaInfo);
            this.on_spot_update_timeIndex = addColumnDetails("on_spot_update_time", "on_spot_update_time", objectSchemaInfo);
            this.coffee_type_nameIndex = addColumnDetails("coffee_type_name", "coffee_type_name", objectSchemaInfo);
            this.farmer_detailIndex = addColumnDetails("farmer_detail", "farmer_detail", objectSchemaInfo);
            this.completeIndex = addColumnDetails("complete", "complete", objectSchemaInfo);
            this.syncIndex = addColumnDetails("sync", "sync", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CoffeeDeliveryRealmColumnInfo src = (CoffeeDeliveryRealmColumnInfo) rawSrc;
            final CoffeeDeliveryRealmColumnInfo dst = (CoffeeDeliveryRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.from_client_tsync_idIndex = src.from_client_tsync_idIndex;
            dst.to_infrastructure_unitIndex = src.to_infrastructure_unitIndex;
            dst.coffee_typeIndex = src.coffee_typeIndex;
            dst.locationIndex = src.locationIndex;
            dst.totalIndex = src.totalIndex;
            dst.processing_infrastructure_unitIndex = src.processing_infrastructure_unitIndex;
            dst.breakdownIndex = src.breakdownIndex;
            dst.transaction_timeIndex = src.transaction_timeIndex;
            dst.proxy_transaction_timeIndex = src.proxy_transaction_timeIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
            dst.reason_for_approvalIndex = src.reason_for_approvalIndex;
            dst.is_required_approvalIndex = src.is_required_approvalIndex;
            dst.transaction_identificationIndex = src.transaction_identificationIndex;
            dst.on_spot_creation_timeIndex = src.on_spot_creation_timeIndex;
            dst.on_spot_update_timeIndex = src.on_spot_update_timeIndex;
            dst.coffee_type_nameIndex = src.coffee_type_nameIndex;
            dst.farmer_detailIndex = src.farmer_detailIndex;
            dst.completeIndex = src.completeIndex;
            dst.syncIndex = src.syncIndex;
            dst.typeIndex = src.typeIndex;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo then returns this same instance
     * on every call, without rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table. The field is set only in realm$injectObjectContext, from
     * the object context.
     */
    private CoffeeDeliveryRealmColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row. Every accessor goes through it, and its
     * under-construction flag decides which branch each setter takes.
     */
    private ProxyState<CoffeeDeliveryRealm> proxyState;
    /**
     * Wrapper around the row's breakdown list, created on first use. realmGet$breakdown fills it
     * once and then returns the same RealmList on every later call.
     */
    private RealmList<DeliveryBreakdownRealm> breakdownRealmList;

    /**
     * The body dereferences proxyState, and that field has no initializer, so
     * realm$injectObjectContext must already have run with an object context set by the caller.
     * Marking construction finished switches every setter from the default-value branch to the
     * checked Row branch.
     */
    com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This early return makes repeat calls harmless. Once bound, a proxy keeps its first realm
        // and row even if the object context is later set to something else.
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate and createOrUpdateUsingJsonObject set this context immediately before
        // calling the constructor and clear it in a finally block. The realm, row and column info
        // read here are therefore the ones those methods chose.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CoffeeDeliveryRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CoffeeDeliveryRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are kept so the setters can filter the writes that
        // arrive while construction is still in progress.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // The realm is checked before the row is touched, so an invalid realm fails here before
        // any column is read.
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first because getLong alone cannot express a missing value. A null
        // column reads as null instead of as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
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
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    @Override
    public void realmSet$tsync_id(String value) {
        // During construction the call is ignored, because the key was already handed to
        // createObjectInternal when the row was created. copy and createOrUpdateUsingJsonObject
        // both rely on that.
        if (proxyState.isUnderConstruction()) {
            // primary key for Strings cannot be changed
            return;
        }
        // The realm check runs before the throw. On an invalid realm, callers see the validity
        // error instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$from_client_tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.from_client_tsync_idIndex);
    }

    @Override
    public void realmSet$from_client_tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.from_client_tsync_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.from_client_tsync_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.from_client_tsync_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.from_client_tsync_idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$to_infrastructure_unit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.to_infrastructure_unitIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.to_infrastructure_unitIndex);
    }

    @Override
    public void realmSet$to_infrastructure_unit(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.to_infrastructure_unitIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.to_infrastructure_unitIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.to_infrastructure_unitIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.to_infrastructure_unitIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$coffee_type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.coffee_typeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.coffee_typeIndex);
    }

    @Override
    public void realmSet$coffee_type(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coffee_typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.coffee_typeIndex, row.getIndex(), value, true);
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
    public LocationRealm realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null. Only a set link is turned into an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        // Each call asks the realm for a LocationRealm bound to the linked row, refusing defaults
        // and excluding nothing. Unlike breakdown, nothing is cached in a field.
        return proxyState.getRealm$realm().get(LocationRealm.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$location(LocationRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "location" in excludeFields when the JSON carries
            // that key. A value assigned during construction is then skipped, and the value set
            // later from the JSON is the one kept.
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            // During construction, an unmanaged LocationRealm is first copied into the realm with
            // copyToRealm, because the link stores a row index. A value that is already managed is
            // used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link instead of storing a row index.
                row.nullifyLink(columnInfo.locationIndex);
                return;
            }
            // checkValidObject vets the object before its row index is read from its own proxy
            // state and stored as the link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction no copy is made. The value goes straight to checkValidObject and the
        // cast to RealmObjectProxy, so it has to be a managed object already.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.totalIndex);
    }

    @Override
    public void realmSet$total(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.totalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.totalIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$processing_infrastructure_unit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.processing_infrastructure_unitIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.processing_infrastructure_unitIndex);
    }

    @Override
    public void realmSet$processing_infrastructure_unit(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.processing_infrastructure_unitIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.processing_infrastructure_unitIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.processing_infrastructure_unitIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.processing_infrastructure_unitIndex, value);
        }
    }

    @Override
    public RealmList<DeliveryBreakdownRealm> realmGet$breakdown() {
        // The realm is checked on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (breakdownRealmList != null) {
            return breakdownRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.breakdownIndex);
            breakdownRealmList = new RealmList<DeliveryBreakdownRealm>(DeliveryBreakdownRealm.class, osList, proxyState.getRealm$realm());
            return breakdownRealmList;
        }
    }

    @Override
    public void realmSet$breakdown(RealmList<DeliveryBreakdownRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the JSON supplies breakdown, it is excluded from construction defaults, in the
            // same way as location.
            if (proxyState.getExcludeFields$realm().contains("breakdown")) {
                return;
            }
            // During construction an unmanaged list is rebuilt: null and already-managed items are
            // kept as they are, and every other item is copied in with copyToRealm. For example,
            // [managed a, unmanaged b] becomes [a, copy of b]. Unlike the other setters, this
            // branch does not return, so control falls through to the write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DeliveryBreakdownRealm> original = value;
                value = new RealmList<>();
                for (DeliveryBreakdownRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the list column is rewritten. Outside construction no copying happens, so
        // every element must already be managed for checkValidObject to accept it.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.breakdownIndex);
        // A null value counts as zero elements, which leaves the stored list empty through the
        // removeAll branch.
        int objects = (value != null) ? value.size() : 0;
        // Equal sizes keep the stored list's length. For example, with 3 stored rows and a 3-item
        // value, positions 0 to 2 are overwritten by setRow. A 2-item value instead runs removeAll
        // and then two addRow calls, and null runs removeAll only.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element
            for (int i = 0; i < objects; i++) {
                DeliveryBreakdownRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value != null) {
                for (int i = 0; i < objects; i++) {
                    DeliveryBreakdownRealm linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$transaction_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.transaction_timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.transaction_timeIndex);
    }

    @Override
    public void realmSet$transaction_time(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transaction_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.transaction_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transaction_timeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.transaction_timeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$proxy_transaction_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.proxy_transaction_timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.proxy_transaction_timeIndex);
    }

    @Override
    public void realmSet$proxy_transaction_time(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.proxy_transaction_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.proxy_transaction_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.proxy_transaction_timeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.proxy_transaction_timeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_updated() {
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
    public String realmGet$reason_for_approval() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reason_for_approvalIndex);
    }

    @Override
    public void realmSet$reason_for_approval(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reason_for_approvalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reason_for_approvalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reason_for_approvalIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reason_for_approvalIndex, value);
        }
    }

    @Override
    public Boolean realmGet$is_required_approval() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.is_required_approvalIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_required_approvalIndex);
    }

    @Override
    public void realmSet$is_required_approval(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_required_approvalIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.is_required_approvalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_required_approvalIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.is_required_approvalIndex, value);
        }
    }

    @Override
    public String realmGet$transaction_identification() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.transaction_identificationIndex);
    }

    @Override
    public void realmSet$transaction_identification(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transaction_identificationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.transaction_identificationIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transaction_identificationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.transaction_identificationIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$on_spot_creation_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_spot_creation_timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.on_spot_creation_timeIndex);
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
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_spot_update_timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.on_spot_update_timeIndex);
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
    public String realmGet$coffee_type_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.coffee_type_nameIndex);
    }

    @Override
    public void realmSet$coffee_type_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coffee_type_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.coffee_type_nameIndex, row.getIndex(), value, true);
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
    public String realmGet$farmer_detail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.farmer_detailIndex);
    }

    @Override
    public void realmSet$farmer_detail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.farmer_detailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.farmer_detailIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.farmer_detailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.farmer_detailIndex, value);
        }
    }

    @Override
    public boolean realmGet$complete() {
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

    @Override
    public boolean realmGet$sync() {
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

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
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

    // Arguments after the type: isPrimaryKey, isIndexed, isRequired
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is named "CoffeeDeliveryRealm" and has 22 persisted properties and no
        // computed ones. The count matches the properties added below and the super(22) call in
        // the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CoffeeDeliveryRealm", 22, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        // tsync_id is the only property with the primary-key and indexed flags set, and its
        // required flag is false, so its value may be null. copyOrUpdate and
        // createOrUpdateUsingJsonObject search this column, using findFirstNull for a null key.
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("from_client_tsync_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("to_infrastructure_unit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("coffee_type", RealmFieldType.INTEGER, false, false, false);
        // Link properties name their target class. location points to a single LocationRealm row,
        // and breakdown is an ordered list of DeliveryBreakdownRealm rows.
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedProperty("total", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("processing_infrastructure_unit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("breakdown", RealmFieldType.LIST, "DeliveryBreakdownRealm");
        builder.addPersistedProperty("transaction_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("proxy_transaction_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("reason_for_approval", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_required_approval", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("transaction_identification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("on_spot_creation_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("on_spot_update_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("coffee_type_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("farmer_detail", RealmFieldType.STRING, false, false, false);
        // complete and sync are the only required properties, which matches their primitive
        // boolean accessors. createOrUpdateUsingJsonObject rejects a JSON null for either one.
        builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("sync", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. Each call builds a new
     * CoffeeDeliveryRealmColumnInfo.
     */
    public static CoffeeDeliveryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CoffeeDeliveryRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the managed counterpart of object in realm. When update is true it reuses a row with
     * the same tsync_id; otherwise it creates a new row. cache maps each source object already
     * handled in this pass to its managed proxy.
     */
    public static CoffeeDeliveryRealm copyOrUpdate(Realm realm, CoffeeDeliveryRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy that is already bound to a realm with the same path is returned unchanged. A
        // proxy from another thread is refused with IllegalArgumentException before anything is
        // written.
        if (object instanceof RealmObjectProxy) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is checked before any table search, so an object reached a second time through
        // links returns its earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CoffeeDeliveryRealm) cachedRealmObject;
        }

        com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CoffeeDeliveryRealm.class);
            // The primary-key column key is taken from the realm's schema column info, because no
            // proxy for this row exists yet.
            long pkColumnIndex = ((CoffeeDeliveryRealmColumnInfo) realm.getSchema().getColumnInfo(CoffeeDeliveryRealm.class)).tsync_idIndex;
            String value = object.realmGet$tsync_id();
            long rowIndex = Table.NO_MATCH;
            // A null tsync_id is matched with findFirstNull and a non-null one with
            // findFirstString. NO_MATCH turns the request into a plain copy.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is constructed while the context names the found row and refuses
                    // default values, so setters called during construction cannot overwrite
                    // stored data. The finally block clears the context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CoffeeDeliveryRealm.class), false, Collections.<String> emptyList());
                    realmObject = new com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy();
                    // Caching the proxy before update runs means a link that leads back to this
                    // object resolves to this proxy instead of starting another copy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // If update is true and the key is found, update writes every non-key field onto the
        // existing row. If the key is not found, copy creates a new row, still receiving update as
        // true so it is passed on to the linked objects.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static CoffeeDeliveryRealm copy(Realm realm, CoffeeDeliveryRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // If newObject was already copied in this pass, its managed proxy is returned and no
        // second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CoffeeDeliveryRealm) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields
        CoffeeDeliveryRealm realmObject = realm.createObjectInternal(CoffeeDeliveryRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        // The new object is cached before links are followed, so a cycle back to newObject finds
        // realmObject in the cache instead of creating another row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // The plain columns are copied through the managed proxy's setters. Construction has
        // finished by now, so each write takes the checked Row branch.
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$from_client_tsync_id(newObject.realmGet$from_client_tsync_id());
        realmObject.realmSet$to_infrastructure_unit(newObject.realmGet$to_infrastructure_unit());
        realmObject.realmSet$coffee_type(newObject.realmGet$coffee_type());

        // For location: null clears the link, a source found in cache reuses its managed object,
        // and anything else goes to LocationRealm's proxy copyOrUpdate with the same update flag.
        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            LocationRealm cache_location = (LocationRealm) cache.get(locationObj);
            if (cache_location != null) {
                realmObject.realmSet$location(cache_location);
            } else {
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
            }
        }
        realmObject.realmSet$total(newObject.realmGet$total());
        realmObject.realmSet$processing_infrastructure_unit(newObject.realmGet$processing_infrastructure_unit());

        // A null source list leaves the new row's list as it was created. Otherwise the managed
        // list is cleared and each item is appended in order, either from cache or copied. A
        // source with two items therefore gives a managed list of two entries in the same order.
        RealmList<DeliveryBreakdownRealm> breakdownList = newObject.realmGet$breakdown();
        if (breakdownList != null) {
            RealmList<DeliveryBreakdownRealm> breakdownRealmList = realmObject.realmGet$breakdown();
            breakdownRealmList.clear();
            for (int i = 0; i < breakdownList.size(); i++) {
                DeliveryBreakdownRealm breakdownItem = breakdownList.get(i);
                DeliveryBreakdownRealm cache_breakdown = (DeliveryBreakdownRealm) cache.get(breakdownItem);
                if (cache_breakdown != null) {
                    breakdownRealmList.add(cache_breakdown);
                } else {
                    breakdownRealmList.add(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxy.copyOrUpdate(realm, breakdownItem, update, cache));
                }
            }
        }

        realmObject.realmSet$transaction_time(newObject.realmGet$transaction_time());
        realmObject.realmSet$proxy_transaction_time(newObject.realmGet$proxy_transaction_time());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$reason_for_approval(newObject.realmGet$reason_for_approval());
        realmObject.realmSet$is_required_approval(newObject.realmGet$is_required_approval());
        realmObject.realmSet$transaction_identification(newObject.realmGet$transaction_identification());
        realmObject.realmSet$on_spot_creation_time(newObject.realmGet$on_spot_creation_time());
        realmObject.realmSet$on_spot_update_time(newObject.realmGet$on_spot_update_time());
        realmObject.realmSet$coffee_type_name(newObject.realmGet$coffee_type_name());
        realmObject.realmSet$farmer_detail(newObject.realmGet$farmer_detail());
        // complete and sync are primitives, so they are always written, including false.
        realmObject.realmSet$complete(newObject.realmGet$complete());
        realmObject.realmSet$sync(newObject.realmGet$sync());
        realmObject.realmSet$type(newObject.realmGet$type());
        return realmObject;
    }

    /**
     * Builds an unmanaged CoffeeDeliveryRealm from a managed one, following links only while the
     * depth stays within maxDepth. cache maps each managed object to its copy and to the
     * shallowest depth at which that copy was filled.
     */
    public static CoffeeDeliveryRealm createDetachedCopy(CoffeeDeliveryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the result is null. This is how links past the
        // limit end up empty in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CoffeeDeliveryRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CoffeeDeliveryRealm();
            // The first time an object is seen, a new copy is cached with the current depth as its
            // minimum.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CoffeeDeliveryRealm) cachedObject.object;
            }
            // Example: with maxDepth 3, an object first copied at depth 3 was given a null
            // breakdown. Reached again at depth 1, 1 is less than 3, so the same instance is
            // refilled with minDepth 1 and its breakdown items are copied at depth 2. If it is
            // reached at depth 3 or deeper, the earlier branch returns it unchanged.
            unmanagedObject = (CoffeeDeliveryRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // unmanagedObject is a plain CoffeeDeliveryRealm, not this proxy, so this call uses the
        // model's own realmSet$tsync_id and not the throwing override above.
        unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
        unmanagedObject.realmSet$from_client_tsync_id(realmObject.realmGet$from_client_tsync_id());
        unmanagedObject.realmSet$to_infrastructure_unit(realmObject.realmGet$to_infrastructure_unit());
        unmanagedObject.realmSet$coffee_type(realmObject.realmGet$coffee_type());

        // Deep copy of location
        unmanagedObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.createDetachedCopy(realmObject.realmGet$location(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$total(realmObject.realmGet$total());
        unmanagedObject.realmSet$processing_infrastructure_unit(realmObject.realmGet$processing_infrastructure_unit());

        // Deep copy of breakdown
        if (currentDepth == maxDepth) {
            // At the depth limit, breakdown is set to null rather than to an empty list.
            unmanagedObject.realmSet$breakdown(null);
        } else {
            RealmList<DeliveryBreakdownRealm> managedbreakdownList = realmObject.realmGet$breakdown();
            RealmList<DeliveryBreakdownRealm> unmanagedbreakdownList = new RealmList<DeliveryBreakdownRealm>();
            // The new list is attached before it is filled. Items are copied one level deeper and
            // added in the same order as the managed list.
            unmanagedObject.realmSet$breakdown(unmanagedbreakdownList);
            int nextDepth = currentDepth + 1;
            int size = managedbreakdownList.size();
            for (int i = 0; i < size; i++) {
                // This branch runs only when currentDepth is less than maxDepth, so nextDepth
                // never exceeds maxDepth and items are not cut off by the depth test at the top.
                DeliveryBreakdownRealm item = com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxy.createDetachedCopy(managedbreakdownList.get(i), nextDepth, maxDepth, cache);
                unmanagedbreakdownList.add(item);
            }
        }
        unmanagedObject.realmSet$transaction_time(realmObject.realmGet$transaction_time());
        unmanagedObject.realmSet$proxy_transaction_time(realmObject.realmGet$proxy_transaction_time());
        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());
        unmanagedObject.realmSet$reason_for_approval(realmObject.realmGet$reason_for_approval());
        unmanagedObject.realmSet$is_required_approval(realmObject.realmGet$is_required_approval());
        unmanagedObject.realmSet$transaction_identification(realmObject.realmGet$transaction_identification());
        unmanagedObject.realmSet$on_spot_creation_time(realmObject.realmGet$on_spot_creation_time());
        unmanagedObject.realmSet$on_spot_update_time(realmObject.realmGet$on_spot_update_time());
        unmanagedObject.realmSet$coffee_type_name(realmObject.realmGet$coffee_type_name());
        unmanagedObject.realmSet$farmer_detail(realmObject.realmGet$farmer_detail());
        // The primitive booleans are copied as values. The remaining nullable fields carry null
        // over unchanged.
        unmanagedObject.realmSet$complete(realmObject.realmGet$complete());
        unmanagedObject.realmSet$sync(realmObject.realmGet$sync());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject except tsync_id onto realmObject, which is already bound to
     * the row with that key. Linked objects not found in cache always go through their proxies'
     * copyOrUpdate with update set to true.
     */
    static CoffeeDeliveryRealm update(Realm realm, CoffeeDeliveryRealm realmObject, CoffeeDeliveryRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // tsync_id is not copied: realmObject's row already holds that key, and its setter would
        // throw after construction.
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$from_client_tsync_id(newObject.realmGet$from_client_tsync_id());
        realmObject.realmSet$to_infrastructure_unit(newObject.realmGet$to_infrastructure_unit());
        realmObject.realmSet$coffee_type(newObject.realmGet$coffee_type());
        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            LocationRealm cache_location = (LocationRealm) cache.get(locationObj);
            if (cache_location != null) {
                realmObject.realmSet$location(cache_location);
            } else {
                // Unlike copy, this passes true regardless of the caller's flag, so a linked
                // location is also looked up by its key before a new row is made.
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
            }
        }
        realmObject.realmSet$total(newObject.realmGet$total());
        realmObject.realmSet$processing_infrastructure_unit(newObject.realmGet$processing_infrastructure_unit());

        RealmList<DeliveryBreakdownRealm> breakdownList = newObject.realmGet$breakdown();
        RealmList<DeliveryBreakdownRealm> breakdownRealmList = realmObject.realmGet$breakdown();
        // Equal sizes are overwritten by index with set; any other size clears the list and adds
        // the new items. For example, 4 stored and 4 new gives four set calls, while 4 stored and
        // 1 new gives a clear and one add. A null source also clears the list, whereas copy leaves
        // it untouched.
        if (breakdownList != null && breakdownList.size() == breakdownRealmList.size()) {
            // Lists of equal length are updated element by element
            int objects = breakdownList.size();
            for (int i = 0; i < objects; i++) {
                DeliveryBreakdownRealm breakdownItem = breakdownList.get(i);
                DeliveryBreakdownRealm cache_breakdown = (DeliveryBreakdownRealm) cache.get(breakdownItem);
                if (cache_breakdown != null) {
                    breakdownRealmList.set(i, cache_breakdown);
                } else {
                    breakdownRealmList.set(i, com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxy.copyOrUpdate(realm, breakdownItem, true, cache));
                }
            }
        } else {
            breakdownRealmList.clear();
            if (breakdownList != null) {
                for (int i = 0; i < breakdownList.size(); i++) {
                    DeliveryBreakdownRealm breakdownItem = breakdownList.get(i);
                    DeliveryBreakdownRealm cache_breakdown = (DeliveryBreakdownRealm) cache.get(breakdownItem);
                    if (cache_breakdown != null) {
                        breakdownRealmList.add(cache_breakdown);
                    } else {
                        // Cached items are reused; any other item is copied or updated by its own
                        // proxy with update set to true before being appended.
                        breakdownRealmList.add(com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxy.copyOrUpdate(realm, (DeliveryBreakdownRealm) breakdownList.get(i), true, cache));
                    }
                }
            }
        }

        realmObject.realmSet$transaction_time(newObject.realmGet$transaction_time());
        realmObject.realmSet$proxy_transaction_time(newObject.realmGet$proxy_transaction_time());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$reason_for_approval(newObject.realmGet$reason_for_approval());
        realmObject.realmSet$is_required_approval(newObject.realmGet$is_required_approval());
        realmObject.realmSet$transaction_identification(newObject.realmGet$transaction_identification());
        realmObject.realmSet$on_spot_creation_time(newObject.realmGet$on_spot_creation_time());
        realmObject.realmSet$on_spot_update_time(newObject.realmGet$on_spot_update_time());
        realmObject.realmSet$coffee_type_name(newObject.realmGet$coffee_type_name());
        realmObject.realmSet$farmer_detail(newObject.realmGet$farmer_detail());
        // The primitives complete and sync are always overwritten, so a newObject carrying false
        // clears a stored true.
        realmObject.realmSet$complete(newObject.realmGet$complete());
        realmObject.realmSet$sync(newObject.realmGet$sync());
        realmObject.realmSet$type(newObject.realmGet$type());
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid, such as a deleted one, prints a fixed text instead of
        // reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CoffeeDeliveryRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from_client_tsync_id:");
        stringBuilder.append(realmGet$from_client_tsync_id() != null ? realmGet$from_client_tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_infrastructure_unit:");
        stringBuilder.append(realmGet$to_infrastructure_unit() != null ? realmGet$to_infrastructure_unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coffee_type:");
        stringBuilder.append(realmGet$coffee_type() != null ? realmGet$coffee_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        // location is printed only as its class name and breakdown only as its size, for example
        // {breakdown:RealmList<DeliveryBreakdownRealm>[3]}. This keeps the string from walking
        // into linked rows.
        stringBuilder.append(realmGet$location() != null ? "LocationRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total() != null ? realmGet$total() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{processing_infrastructure_unit:");
        stringBuilder.append(realmGet$processing_infrastructure_unit() != null ? realmGet$processing_infrastructure_unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breakdown:");
        stringBuilder.append("RealmList<DeliveryBreakdownRealm>[").append(realmGet$breakdown().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transaction_time:");
        stringBuilder.append(realmGet$transaction_time() != null ? realmGet$transaction_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{proxy_transaction_time:");
        stringBuilder.append(realmGet$proxy_transaction_time() != null ? realmGet$proxy_transaction_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_updated:");
        stringBuilder.append(realmGet$last_updated() != null ? realmGet$last_updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason_for_approval:");
        stringBuilder.append(realmGet$reason_for_approval() != null ? realmGet$reason_for_approval() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_required_approval:");
        stringBuilder.append(realmGet$is_required_approval() != null ? realmGet$is_required_approval() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transaction_identification:");
        stringBuilder.append(realmGet$transaction_identification() != null ? realmGet$transaction_identification() : "null");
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
        stringBuilder.append("{coffee_type_name:");
        stringBuilder.append(realmGet$coffee_type_name() != null ? realmGet$coffee_type_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{farmer_detail:");
        stringBuilder.append(realmGet$farmer_detail() != null ? realmGet$farmer_detail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{complete:");
        // complete and sync are appended directly because, as primitives, they cannot be null.
        stringBuilder.append(realmGet$complete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sync:");
        stringBuilder.append(realmGet$sync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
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
        // The hash uses the same three values that equals compares: realm path, table name and row
        // index. Equal proxies therefore hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the upper 32 bits into the lower ones keeps the whole index in the hash. For
        // rowIndex 5 the upper half is 0, so this term adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means only another instance of this proxy class can be equal. A plain
        // unmanaged CoffeeDeliveryRealm never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy aCoffeeDeliveryRealm = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCoffeeDeliveryRealm.proxyState.getRealm$realm().getPath();
        // Two null paths count as a match. Otherwise the paths must be equal strings, and the
        // table name and row index below must match as well.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCoffeeDeliveryRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aCoffeeDeliveryRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Fills a managed CoffeeDeliveryRealm from json. When update is true it reuses the row whose
     * tsync_id matches; otherwise it creates a row. Only keys present in the JSON are written.
     */
    public static CoffeeDeliveryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 2 fits the two link properties, location and breakdown, that can be
        // excluded below.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CoffeeDeliveryRealm.class);
            long pkColumnIndex = ((CoffeeDeliveryRealmColumnInfo) realm.getSchema().getColumnInfo(CoffeeDeliveryRealm.class)).tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit JSON null and for a missing key.
            // Without tsync_id, the lookup therefore targets the row whose key is null.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // A found row is bound with defaults refused and no fields excluded. When no
                    // row matched, obj stays null and is created below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CoffeeDeliveryRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // When a new row is created, the links present in the JSON are excluded from construction
        // defaults, so only the JSON values end up in them.
        if (obj == null) {
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("breakdown")) {
                excludeFields.add("breakdown");
            }
            // Creating a row requires the tsync_id key, and a JSON null for it gives a null key. A
            // missing key throws IllegalArgumentException, although with update true an existing
            // null-key row would already have been used above.
            if (json.has("tsync_id")) {
                if (json.isNull("tsync_id")) {
                    // The third argument is true here, so setters called during construction are
                    // stored as defaults. copy passes false instead.
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy) realm.createObjectInternal(CoffeeDeliveryRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryRealmRealmProxy) realm.createObjectInternal(CoffeeDeliveryRealm.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }
        // Every remaining property follows one rule. An absent key leaves the column untouched
        // (the existing value or the construction default), a JSON null writes null, and anything
        // else is converted with the matching getter.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a long. Columns
                // written earlier in the method stay written on obj.
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("from_client_tsync_id")) {
            if (json.isNull("from_client_tsync_id")) {
                obj.realmSet$from_client_tsync_id(null);
            } else {
                obj.realmSet$from_client_tsync_id((String) json.getString("from_client_tsync_id"));
            }
        }
        if (json.has("to_infrastructure_unit")) {
            if (json.isNull("to_infrastructure_unit")) {
                obj.realmSet$to_infrastructure_unit(null);
            } else {
                obj.realmSet$to_infrastructure_unit((long) json.getLong("to_infrastructure_unit"));
                }
        }
        if (json.has("coffee_type")) {
            if (json.isNull("coffee_type")) {
                obj.realmSet$coffee_type(null);
            } else {
                obj.realmSet$coffee_type((long) json.getLong("coffee_type"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
                } else {
                // The nested location is created or updated with the same update flag and then
                // linked to obj.
                LocationRealm locationObj = com_dalrovex_base_model_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                obj.realmSet$location(locationObj);
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                obj.realmSet$total(null);
                    } else {
                obj.realmSet$total((String) json.getString("total"));
            }
        }
        if (json.has("processing_infrastructure_unit")) {
            if (json.isNull("processing_infrastructure_unit")) {
                obj.realmSet$processing_infrastructure_unit(null);
            } else {
                obj.realmSet$processing_infrastructure_unit((long) json.getLong("processing_infrastructure_unit"));
            }
        }
        if (json.has("breakdown")) {
            if (json.isNull("breakdown")) {
                // A JSON null goes through realmSet$breakdown(null), which leaves the stored list
                // empty.
                obj.realmSet$breakdown(null);
                        } else {
                // A non-null array replaces the list's contents: the list is cleared, then each
                // element is built by the DeliveryBreakdownRealm proxy and appended. For example,
                // an array of 2 objects gives a list of 2, whatever the list's previous length.
                obj.realmGet$breakdown().clear();
                JSONArray array = json.getJSONArray("breakdown");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DeliveryBreakdownRealm breakdownItem = com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_DeliveryBreakdownRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$breakdown().add(breakdownItem);
                    }
                }
            }
        if (json.has("transaction_time")) {
            if (json.isNull("transaction_time")) {
                obj.realmSet$transaction_time(null);
                    } else {
                obj.realmSet$transaction_time((long) json.getLong("transaction_time"));
                }
            }
        if (json.has("proxy_transaction_time")) {
            if (json.isNull("proxy_transaction_time")) {
                obj.realmSet$proxy_transaction_time(null);
        } else {
                obj.realmSet$proxy_transaction_time((long) json.getLong("proxy_transaction_time"));
                }
            }
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                obj.realmSet$last_updated(null);
                    } else {
                obj.realmSet$last_updated((long) json.getLong("last_updated"));
            }
        }
        if (json.has("reason_for_approval")) {
            if (json.isNull("reason_for_approval")) {
                obj.realmSet$reason_for_approval(null);
                } else {
                obj.realmSet$reason_for_approval((String) json.getString("reason_for_approval"));
            }
        }
        if (json.has("is_required_approval")) {
            if (json.isNull("is_required_approval")) {
                obj.realmSet$is_required_approval(null);
            } else {
                // A JSON null stores null in this nullable Boolean. Any other value must be
                // readable by getBoolean, or a JSONException is thrown.
                obj.realmSet$is_required_approval((boolean) json.getBoolean("is_required_approval"));
            }
        }
        if (json.has("transaction_identification")) {
            if (json.isNull("transaction_identification")) {
                obj.realmSet$transaction_identification(null);
            } else {
                obj.realmSet$transaction_identification((String) json.getString("transaction_identification"));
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
        if (json.has("coffee_type_name")) {
            if (json.isNull("coffee_type_name")) {
                obj.realmSet$coffee_type_name(null);
                        } else {
                obj.realmSet$coffee_type_name((String) json.getString("coffee_type_name"));
                    }
                }
        if (json.has("farmer_detail")) {
            if (json.isNull("farmer_detail")) {
                obj.realmSet$farmer_detail(null);
                        } else {
                obj.realmSet$farmer_detail((String) json.getString("farmer_detail"));
                    }
                }
        if (json.has("complete")) {
            if (json.isNull("complete")) {
                // complete is a required column, so a JSON null throws. Columns already set
                // earlier in this method remain written on obj.
                throw new IllegalArgumentException("Trying to set non-nullable field 'complete' to null.");
            } else {
                obj.realmSet$complete((boolean) json.getBoolean("complete"));
            }
        }
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                // Same rule as complete: a JSON null for sync is rejected instead of being stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'sync' to null.");
            } else {
                obj.realmSet$sync((boolean) json.getBoolean("sync"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        // obj is the managed proxy, bound either to the row found by key or to the row created
        // above.
        return obj;
    }
}
