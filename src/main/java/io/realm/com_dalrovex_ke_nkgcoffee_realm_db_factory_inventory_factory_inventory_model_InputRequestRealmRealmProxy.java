/*
 * Binds the InputRequestRealm model to a Realm table row. Each realmGet$ and realmSet$ accessor
 * reads or writes one column of the row held in proxyState, using column indices looked up once in
 * InputRequestRealmColumnInfo. realm$injectObjectContext must run before the constructor body; it
 * fills proxyState from BaseRealm.objectContext, which copyOrUpdate and
 * createOrUpdateUsingJsonObject set before each construction and clear after it. The static
 * methods move whole objects into and out of the Realm: copyOrUpdate chooses between updating a
 * row found by the tsync_id primary key and copying into a new row, createOrUpdateUsingJsonObject
 * does the same from JSON, and createDetachedCopy builds unmanaged copies down to a chosen depth.
 * The breakdown list, the invoices list and the location link are passed on to the BreakdownRealm,
 * StockInInvoice and LocationRealm proxies, and an identity cache shared across one call makes
 * sure each source object is handled only once.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.StockInInvoice;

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
 * Extends the model so the proxy can stand wherever an InputRequestRealm is expected. The
 * accessors below read and write the row, never fields inherited from the model.
 */
public class com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy extends InputRequestRealm
    implements RealmObjectProxy {

    /**
     * Holds, for one opened schema, the column index of each of the 24 InputRequestRealm
     * properties. Every accessor passes one of these longs to Row or Table, so an index that
     * points at the wrong column would silently read or write a different field.
     */
    static final class InputRequestRealmColumnInfo extends ColumnInfo {
        /**
         * One index per persisted property, listed in the same order as the schema built in
         * createExpectedObjectSchemaInfo. When a property is added, its field must be added here,
         * in the constructor and in copy(ColumnInfo, ColumnInfo).
         */
        long idIndex;
        long tsync_idIndex;
        long payment_methodIndex;
        long cash_priceIndex;
        long credit_priceIndex;
        long discountIndex;
        long typeIndex;
        long transaction_timeIndex;
        long proxy_transaction_timeIndex;
        long to_clientIndex;
        long from_clientIndex;
        long to_infrastructure_unitIndex;
        long from_infrastructure_unitIndex;
        long breakdownIndex;
        long last_updatedIndex;
        long invoicesIndex;
        long locationIndex;
        long transaction_identificationIndex;
        long on_spot_creation_timeIndex;
        long on_spot_update_timeIndex;
        long farmerNameIndex;
        long completeIndex;
        long syncIndex;
        long isPrePendingIndex;

        /**
         * Looks up each column by name in the "InputRequestRealm" object schema taken from
         * schemaInfo. Every call passes the same string as both the Java name and the stored name,
         * so renaming a stored column means changing both arguments.
         */
        InputRequestRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is sized for the 24 columns registered below.
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InputRequestRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.payment_methodIndex = addColumnDetails("payment_method", "payment_method", objectSchemaInfo);
            this.cash_priceIndex = addColumnDetails("cash_price", "cash_price", objectSchemaInfo);
            this.credit_priceIndex = addColumnDetails("credit_price", "credit_price", objectSchemaInfo);
            this.discountIndex = addColumnDetails("discount", "discount", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.transaction_timeIndex = addColumnDetails("transaction_time", "transaction_time", objectSchemaInfo);
            this.proxy_transaction_timeIndex = addColumnDetails("proxy_transaction_time", "proxy_transaction_time", objectSchemaInfo);
            this.to_clientIndex = addColumnDetails("to_client", "to_client", objectSchemaInfo);
            this.from_clientIndex = addColumnDetails("from_client", "from_client", objectSchemaInfo);
            this.to_infrastructure_unitIndex = addColumnDetails("to_infrastructure_unit", "to_infrastructure_unit", objectSchemaInfo);
            this.from_infrastructure_unitIndex = addColumnDetails("from_infrastructure_unit", "from_infrastructure_unit", objectSchemaInfo);
            this.breakdownIndex = addColumnDetails("breakdown", "breakdown", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.invoicesIndex = addColumnDetails("invoices", "invoices", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.transaction_identificationIndex = addColumnDetails("transaction_identification", "transaction_identification", objectSchemaInfo);
            this.on_spot_creation_timeIndex = addColumnDetails("on_spot_creation_time", "on_spot_creation_time", objectSchemaInfo);
            this.on_spot_update_timeIndex = addColumnDetails("on_spot_update_time", "on_spot_update_time", objectSchemaInfo);
            this.farmerNameIndex = addColumnDetails("farmerName", "farmerName", objectSchemaInfo);
            this.completeIndex = addColumnDetails("complete", "complete", objectSchemaInfo);
            this.syncIndex = addColumnDetails("sync", "sync", objectSchemaInfo);
            this.isPrePendingIndex = addColumnDetails("isPrePending", "isPrePending", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor receives src and the
         * mutability flag, and copy(src, this) then moves over the 24 index fields that only this
         * subclass declares.
         */
        InputRequestRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same indices, mutable or not as asked, by going
         * through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InputRequestRealmColumnInfo(this, mutable);
        }

        /**
         * Copies all 24 index fields from src to dst. Both arguments are cast to
         * InputRequestRealmColumnInfo, so a ColumnInfo belonging to another model fails with
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InputRequestRealmColumnInfo src = (InputRequestRealmColumnInfo) rawSrc;
            final InputRequestRealmColumnInfo dst = (InputRequestRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.payment_methodIndex = src.payment_methodIndex;
            dst.cash_priceIndex = src.cash_priceIndex;
            dst.credit_priceIndex = src.credit_priceIndex;
            dst.discountIndex = src.discountIndex;
            dst.typeIndex = src.typeIndex;
            dst.transaction_timeIndex = src.transaction_timeIndex;
            dst.proxy_transaction_timeIndex = src.proxy_transaction_timeIndex;
            dst.to_clientIndex = src.to_clientIndex;
            dst.from_clientIndex = src.from_clientIndex;
            dst.to_infrastructure_unitIndex = src.to_infrastructure_unitIndex;
            dst.from_infrastructure_unitIndex = src.from_infrastructure_unitIndex;
            dst.breakdownIndex = src.breakdownIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
            dst.invoicesIndex = src.invoicesIndex;
            dst.locationIndex = src.locationIndex;
            dst.transaction_identificationIndex = src.transaction_identificationIndex;
            dst.on_spot_creation_timeIndex = src.on_spot_creation_timeIndex;
            dst.on_spot_update_timeIndex = src.on_spot_update_timeIndex;
            dst.farmerNameIndex = src.farmerNameIndex;
            dst.completeIndex = src.completeIndex;
            dst.syncIndex = src.syncIndex;
            dst.isPrePendingIndex = src.isPrePendingIndex;
        }
    }

    /**
     * Built once when the class is loaded and returned as the same instance by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext and used by every accessor.
     */
    private InputRequestRealmColumnInfo columnInfo;
    /**
     * The Realm, the row and the construction flags of this proxy. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<InputRequestRealm> proxyState;
    /**
     * Lazily created wrapper around the breakdown link list. Later realmGet$breakdown calls reuse
     * it, so all callers of one proxy share one RealmList.
     */
    private RealmList<BreakdownRealm> breakdownRealmList;
    /**
     * Lazily created wrapper around the invoices link list, cached the same way as
     * breakdownRealmList.
     */
    private RealmList<StockInInvoice> invoicesRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run when this body executes, or the call throws NullPointerException. Marking construction
     * finished moves every setter from the default-value path to the normal write path.
     */
    com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills proxyState from BaseRealm.objectContext. The early return makes any second call do
     * nothing, so the state captured the first time is kept. The context supplies the Realm, the
     * row, whether setter calls made during construction may write default values, and the names
     * of fields those calls must leave alone.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The caller must set the context beforehand, as copyOrUpdate does with objectContext.set
        // before new and clear in finally. Otherwise the proxy binds to whatever the context
        // happens to hold.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InputRequestRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InputRequestRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable integer id column. The isNull test comes first so that a null cell is
     * returned as null rather than read through getLong.
     */
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // checkIfValid runs before any access to the row, so a closed Realm or a call from another
        // thread fails here instead of at the row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Two paths. While the object is under construction, the value is written directly into the
     * table with a trailing true that marks it as a default value, and only if the context accepts
     * defaults. After construction, the Realm is validated and the value is written through the
     * row.
     */
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are rejected, as in copy and in the update branches that pass false to
            // objectContext.set, assignments made during construction are dropped. This keeps them
            // from overwriting the values copied in afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction write goes through the row's table and index rather than through
            // the Row itself, because only the table method takes the default flag.
            Row row = proxyState.getRow$realm();
            // A null Long clears the cell; any other value is unboxed for setLong.
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path: validate the Realm, then write through the row. A null value becomes a null
        // cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * Reads the primary key string. The column is nullable, so null is a possible result.
     */
    @SuppressWarnings("cast")
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    /**
     * tsync_id is the primary key, fixed when createObjectInternal creates the row. During
     * construction the assignment is dropped silently. After construction every call throws
     * RealmException, even one that passes the current value.
     */
    public void realmSet$tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // This is the primary key and it has already been set, do not allow it to be changed.
            return;
        }

        // Validity is checked first, so a closed Realm reports that problem rather than the
        // primary key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    /**
     * String columns are read without an isNull test, and getString's result is returned as it
     * stands.
     */
    @SuppressWarnings("cast")
    public String realmGet$payment_method() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.payment_methodIndex);
    }

    /**
     * Uses the same two paths as realmSet$id, with setString for non-null text.
     */
    public void realmSet$payment_method(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payment_methodIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.payment_methodIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payment_methodIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.payment_methodIndex, value);
        }
    }

    /**
     * cash_price is stored as a String column, not a number, so the getter returns exactly the
     * text that was written, with no parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$cash_price() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cash_priceIndex);
    }

    /**
     * Null clears the cell. Any other string is stored unchanged; no numeric check is made on the
     * price text.
     */
    public void realmSet$cash_price(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cash_priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cash_priceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cash_priceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cash_priceIndex, value);
        }
    }

    /**
     * Like cash_price, credit_price is a nullable String column and is returned as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$credit_price() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.credit_priceIndex);
    }

    /**
     * Same construction and normal paths as realmSet$cash_price, writing the credit_price column.
     */
    public void realmSet$credit_price(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.credit_priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.credit_priceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.credit_priceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.credit_priceIndex, value);
        }
    }

    /**
     * Nullable DOUBLE column. A null cell yields null; otherwise the primitive double from the row
     * is boxed into the Double result.
     */
    @SuppressWarnings("cast")
    public Double realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.discountIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.discountIndex);
    }

    /**
     * A null Double clears the cell; any other value is unboxed for setDouble on both paths.
     */
    public void realmSet$discount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.discountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.discountIndex, value);
        }
    }

    /**
     * Nullable String column, returned as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Same two-path pattern as the other String setters, writing the type column.
     */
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

    /**
     * Nullable INTEGER column, returned as a boxed Long, or null when the cell is null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$transaction_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.transaction_timeIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.transaction_timeIndex);
    }

    /**
     * A null Long clears transaction_time; any other value is unboxed for setLong.
     */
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

    /**
     * Reads proxy_transaction_time, a nullable INTEGER column separate from transaction_time. The
     * two are never derived from each other in this class.
     */
    @SuppressWarnings("cast")
    public Long realmGet$proxy_transaction_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.proxy_transaction_timeIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.proxy_transaction_timeIndex);
    }

    /**
     * Writes proxy_transaction_time only. transaction_time is left unchanged.
     */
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

    /**
     * Nullable INTEGER column, returned as a boxed Long or null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$to_client() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.to_clientIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.to_clientIndex);
    }

    /**
     * Same construction and normal paths as realmSet$id, writing the to_client column.
     */
    public void realmSet$to_client(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.to_clientIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.to_clientIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.to_clientIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.to_clientIndex, value);
        }
    }

    /**
     * Nullable INTEGER column, independent of to_client.
     */
    @SuppressWarnings("cast")
    public Long realmGet$from_client() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.from_clientIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.from_clientIndex);
    }

    /**
     * Writes from_client only, on the same two paths as the other Long setters.
     */
    public void realmSet$from_client(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.from_clientIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.from_clientIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.from_clientIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.from_clientIndex, value);
        }
    }

    /**
     * Nullable INTEGER column, returned as a boxed Long or null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$to_infrastructure_unit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.to_infrastructure_unitIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.to_infrastructure_unitIndex);
    }

    /**
     * Same two-path Long setter, writing to_infrastructure_unit.
     */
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

    /**
     * Nullable INTEGER column, independent of to_infrastructure_unit.
     */
    @SuppressWarnings("cast")
    public Long realmGet$from_infrastructure_unit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.from_infrastructure_unitIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.from_infrastructure_unitIndex);
    }

    /**
     * Same two-path Long setter, writing from_infrastructure_unit.
     */
    public void realmSet$from_infrastructure_unit(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.from_infrastructure_unitIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.from_infrastructure_unitIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.from_infrastructure_unitIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.from_infrastructure_unitIndex, value);
        }
    }

    /**
     * Returns the cached RealmList if one exists. Otherwise it wraps the row's link list (OsList)
     * once and keeps the wrapper. The RealmList works on the stored links, so changes made through
     * it change the row's list.
     */
    @SuppressWarnings("cast")
    public RealmList<BreakdownRealm> realmGet$breakdown() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (breakdownRealmList != null) {
            return breakdownRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.breakdownIndex);
            breakdownRealmList = new RealmList<BreakdownRealm>(BreakdownRealm.class, osList, proxyState.getRealm$realm());
            return breakdownRealmList;
        }
    }

    /**
     * During construction, the call is ignored if defaults are rejected or if "breakdown" is in
     * the exclude list, which createOrUpdateUsingJsonObject fills when its JSON has that key. An
     * unmanaged list is first rebuilt with managed elements. Both the construction path and the
     * normal path then fall through to the link-writing code below.
     */
    public void realmSet$breakdown(RealmList<BreakdownRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("breakdown")) {
                return;
            }

            // Nulls and already managed elements are kept as they are. Each unmanaged
            // BreakdownRealm is stored with copyToRealm, and its managed copy is linked in its
            // place.
            if (value != null && !value.isManaged()) {
                // if the list contains unmanaged RealmObjects, convert them to managed.
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BreakdownRealm> original = value;
                value = new RealmList<BreakdownRealm>();
                for (BreakdownRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction calls that were not skipped above also reach this point, so the links are
        // written the same way on both paths.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.breakdownIndex);
        // Lists of equal size are overwritten position by position with setRow; otherwise the
        // stored list is emptied and rebuilt. For example, three stored links and a three-element
        // value give three setRow calls. A two-element value gives removeAll followed by two
        // addRow calls. A null value just empties the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BreakdownRealm linkedObject = (BreakdownRealm) value.get(i);
                // checkValidObject vets each element before the row index of that element's own
                // row is stored in the link list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Elements are appended in the order of value, so the stored list keeps the caller's
            // order.
            for (int i = 0; i < objects; i++) {
                BreakdownRealm linkedObject = (BreakdownRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Nullable INTEGER column, returned as a boxed Long or null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$last_updated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
    }

    /**
     * Same two-path Long setter, writing last_updated. Nothing in this class sets last_updated
     * automatically when other fields change.
     */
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
     * Same caching as realmGet$breakdown, applied to the invoices link list.
     */
    @SuppressWarnings("cast")
    public RealmList<StockInInvoice> realmGet$invoices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (invoicesRealmList != null) {
            return invoicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invoicesIndex);
            invoicesRealmList = new RealmList<StockInInvoice>(StockInInvoice.class, osList, proxyState.getRealm$realm());
            return invoicesRealmList;
        }
    }

    /**
     * Mirrors realmSet$breakdown for StockInInvoice elements and the "invoices" exclude key.
     * Unmanaged elements are stored with copyToRealm before they are linked.
     */
    public void realmSet$invoices(RealmList<StockInInvoice> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("invoices")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                // if the list contains unmanaged RealmObjects, convert them to managed.
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StockInInvoice> original = value;
                value = new RealmList<StockInInvoice>();
                for (StockInInvoice item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invoicesIndex);
        // Same choice between in-place replacement and rebuild as for breakdown. Equal sizes keep
        // the list length and replace each link; any other size, or null, clears the list first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StockInInvoice linkedObject = (StockInInvoice) value.get(i);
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
                StockInInvoice linkedObject = (StockInInvoice) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * A single link. isNullLink reports an empty link as null; otherwise Realm builds a
     * LocationRealm object for the linked row. Unlike the two lists, the result is not cached in a
     * field, so each call asks Realm for the object again.
     */
    @SuppressWarnings("cast")
    public LocationRealm realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LocationRealm.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the call is dropped if defaults are rejected or if "location" is
     * excluded. An unmanaged LocationRealm is stored first with copyToRealm, so the link can point
     * at a stored row.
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
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            // If value is a Realm Object being set on a parent object, link the row of the parent object to it.
            Row row = proxyState.getRow$realm();
            // Null clears the link. Otherwise the target's row index is written to the link
            // column, with the default flag set as in the other construction writes.
            if (value == null) {
                row.nullifyLink(columnInfo.locationIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal path: validate the Realm, then clear the link or set it to the checked target's
        // row through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Nullable String column, returned as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$transaction_identification() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transaction_identificationIndex);
    }

    /**
     * Same two-path String setter, writing transaction_identification.
     */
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

    /**
     * Nullable INTEGER column, returned as a boxed Long or null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$on_spot_creation_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_spot_creation_timeIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.on_spot_creation_timeIndex);
    }

    /**
     * Same two-path Long setter, writing on_spot_creation_time.
     */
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
     * Nullable INTEGER column, independent of on_spot_creation_time.
     */
    @SuppressWarnings("cast")
    public Long realmGet$on_spot_update_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_spot_update_timeIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.on_spot_update_timeIndex);
    }

    /**
     * Same two-path Long setter, writing on_spot_update_time only.
     */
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
     * Nullable String column, returned as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$farmerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.farmerNameIndex);
    }

    /**
     * Same two-path String setter, writing farmerName.
     */
    public void realmSet$farmerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.farmerNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.farmerNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.farmerNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.farmerNameIndex, value);
        }
    }

    /**
     * complete is a required BOOLEAN column, so there is no null case and the primitive is
     * returned directly.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$complete() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.completeIndex);
    }

    /**
     * Takes a primitive boolean. There is no null branch because the column cannot hold null; the
     * construction path still honours the accept-default flag.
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

    /**
     * Required BOOLEAN column, read without a null test, like complete.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$sync() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.syncIndex);
    }

    /**
     * Same boolean pattern as realmSet$complete, writing sync.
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
     * Required BOOLEAN column, read without a null test.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPrePending() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPrePendingIndex);
    }

    /**
     * Same boolean pattern as realmSet$complete, writing isPrePending.
     */
    public void realmSet$isPrePending(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPrePendingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPrePendingIndex, value);
    }

    /**
     * Describes the table this proxy expects: the name, type and flags of each property, in the
     * same order as the ColumnInfo fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for 24 persisted properties and 0 computed ones, matching the 24 properties added
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InputRequestRealm", 24, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        // tsync_id is the only property flagged as primary key and indexed. It is not required, so
        // a null primary key is allowed, which is why copyOrUpdate and
        // createOrUpdateUsingJsonObject look up null keys with findFirstNull.
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("payment_method", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cash_price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("credit_price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("discount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("transaction_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("proxy_transaction_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("to_client", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("from_client", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("to_infrastructure_unit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("from_infrastructure_unit", RealmFieldType.INTEGER, false, false, false);
        // Link properties name the target class's table. breakdown and invoices are lists;
        // location is a single object link.
        builder.addPersistedLinkProperty("breakdown", RealmFieldType.LIST, "BreakdownRealm");
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("invoices", RealmFieldType.LIST, "StockInInvoice");
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedProperty("transaction_identification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("on_spot_creation_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("on_spot_update_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("farmerName", RealmFieldType.STRING, false, false, false);
        // The three boolean columns are the only required ones. This matches the primitive boolean
        // accessors and the JSON checks that throw on null.
        builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("sync", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isPrePending", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared schema built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column indices for an opened schema by reading its "InputRequestRealm" object schema.
     */
    public static InputRequestRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InputRequestRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed InputRequestRealm for object. With update, the row is found by tsync_id
     * and overwritten if it exists. Otherwise a new row is created by copy. The cache links every
     * source object to its managed result for the whole call.
     */
    public static InputRequestRealm copyOrUpdate(Realm realm, InputRequestRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy already attached to a Realm is checked first. One owned by another thread is
        // rejected, and one in a Realm with the same path is returned unchanged without copying.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are refused with IllegalArgumentException
                // before anything is read from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so no copy is made.
                // A proxy from a Realm with a different path goes on to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The object context fetched here is used below to build a proxy over an existing row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source object was already handled in this call, for example when
        // it is reached again through a nested link, so the earlier result is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InputRequestRealm) cachedRealmObject;
        }

        com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, the primary key decides the path. For example, tsync_id "A1"
        // found at row 7 gives a proxy on row 7, which update() then fills. If no row matches,
        // canUpdate becomes false and copy() runs instead.
        if (canUpdate) {
            Table table = realm.getTable(InputRequestRealm.class);
            long pkColumnIndex = ((InputRequestRealmColumnInfo) realm.getSchema().getColumnInfo(InputRequestRealm.class)).tsync_idIndex;
            String value = object.realmGet$tsync_id();
            long rowIndex = Table.NO_MATCH;
            // A null tsync_id is looked up as a null cell, since the key column is nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are rejected (false), so assignments made while the proxy is
                    // constructed cannot overwrite the existing row. clear in finally keeps this
                    // context from reaching a later construction, even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InputRequestRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy();
                    // The proxy is cached before update() runs, so a nested link back to this
                    // object resolves to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the found row; copy creates a new row keyed by the source's tsync_id.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's tsync_id and copies every other property onto it.
     * Relationship fields are handled by the other proxies' copyOrUpdate with the same update
     * flag.
     */
    public static InputRequestRealm copy(Realm realm, InputRequestRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InputRequestRealm) cachedRealmObject;
        }

        // rejectDefaultValues to avoid creating unexpected objects from RealmModel/RealmList fields.
        InputRequestRealm realmObject = realm.createObjectInternal(InputRequestRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());

        // Registering the new object before its fields are copied lets a cycle back to newObject
        // end at this object, instead of trying to create a second row with the same primary key.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        InputRequestRealm realmObjectSource = newObject;
        InputRequestRealm realmObjectCopy = realmObject;

        // Scalar fields are read from the source and written through this proxy's setters.
        // Construction has finished, so they take the normal write path.
        Long realmGet$id = realmObjectSource.realmGet$id();
        realmObjectCopy.realmSet$id(realmGet$id);
        String realmGet$payment_method = realmObjectSource.realmGet$payment_method();
        realmObjectCopy.realmSet$payment_method(realmGet$payment_method);
        String realmGet$cash_price = realmObjectSource.realmGet$cash_price();
        realmObjectCopy.realmSet$cash_price(realmGet$cash_price);
        String realmGet$credit_price = realmObjectSource.realmGet$credit_price();
        realmObjectCopy.realmSet$credit_price(realmGet$credit_price);
        Double realmGet$discount = realmObjectSource.realmGet$discount();
        realmObjectCopy.realmSet$discount(realmGet$discount);
        String realmGet$type = realmObjectSource.realmGet$type();
        realmObjectCopy.realmSet$type(realmGet$type);
        Long realmGet$transaction_time = realmObjectSource.realmGet$transaction_time();
        realmObjectCopy.realmSet$transaction_time(realmGet$transaction_time);
        Long realmGet$proxy_transaction_time = realmObjectSource.realmGet$proxy_transaction_time();
        realmObjectCopy.realmSet$proxy_transaction_time(realmGet$proxy_transaction_time);
        Long realmGet$to_client = realmObjectSource.realmGet$to_client();
        realmObjectCopy.realmSet$to_client(realmGet$to_client);
        Long realmGet$from_client = realmObjectSource.realmGet$from_client();
        realmObjectCopy.realmSet$from_client(realmGet$from_client);
        Long realmGet$to_infrastructure_unit = realmObjectSource.realmGet$to_infrastructure_unit();
        realmObjectCopy.realmSet$to_infrastructure_unit(realmGet$to_infrastructure_unit);
        Long realmGet$from_infrastructure_unit = realmObjectSource.realmGet$from_infrastructure_unit();
        realmObjectCopy.realmSet$from_infrastructure_unit(realmGet$from_infrastructure_unit);

        // An unmanaged source may hold a null list. In that case the new row's list is left
        // untouched.
        RealmList<BreakdownRealm> realmGet$breakdown = realmObjectSource.realmGet$breakdown();
        if (realmGet$breakdown != null) {
            RealmList<BreakdownRealm> realmGet$breakdown1 = realmObjectCopy.realmGet$breakdown();
            // The target list is cleared and then filled in source order. Elements already seen in
            // this call come from the cache; the BreakdownRealm proxy copies or updates the rest.
            realmGet$breakdown1.clear();
            for (int i = 0; i < realmGet$breakdown.size(); i++) {
                BreakdownRealm breakdownRealmItem = realmGet$breakdown.get(i);
                BreakdownRealm cachebreakdown = (BreakdownRealm) cache.get(breakdownRealmItem);
                if (cachebreakdown != null) {
                    realmGet$breakdown1.add(cachebreakdown);
                } else {
                    realmGet$breakdown1.add(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxy.copyOrUpdate(realm, (BreakdownRealm) breakdownRealmItem, update, cache));
                }
            }
        }

        Long realmGet$last_updated = realmObjectSource.realmGet$last_updated();
        realmObjectCopy.realmSet$last_updated(realmGet$last_updated);

        // Same handling as breakdown, using the StockInInvoice proxy for uncached elements.
        RealmList<StockInInvoice> realmGet$invoices = realmObjectSource.realmGet$invoices();
        if (realmGet$invoices != null) {
            RealmList<StockInInvoice> realmGet$invoices1 = realmObjectCopy.realmGet$invoices();
            realmGet$invoices1.clear();
            for (int i = 0; i < realmGet$invoices.size(); i++) {
                StockInInvoice stockInInvoicesItem = realmGet$invoices.get(i);
                StockInInvoice cacheinvoices = (StockInInvoice) cache.get(stockInInvoicesItem);
                if (cacheinvoices != null) {
                    realmGet$invoices1.add(cacheinvoices);
                } else {
                    realmGet$invoices1.add(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy.copyOrUpdate(realm, (StockInInvoice) stockInInvoicesItem, update, cache));
                }
            }
        }

        // Location follows the same rule for a single link: null clears it, a cached counterpart
        // is reused, and otherwise the LocationRealm proxy copies or updates it.
        LocationRealm realmGet$location = realmObjectSource.realmGet$location();
        if (realmGet$location == null) {
            realmObjectCopy.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(realmGet$location);
            if (cachelocation != null) {
                realmObjectCopy.realmSet$location(cachelocation);
            } else {
                realmObjectCopy.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, (LocationRealm) realmGet$location, update, cache));
            }
        }

        String realmGet$transaction_identification = realmObjectSource.realmGet$transaction_identification();
        realmObjectCopy.realmSet$transaction_identification(realmGet$transaction_identification);
        Long realmGet$on_spot_creation_time = realmObjectSource.realmGet$on_spot_creation_time();
        realmObjectCopy.realmSet$on_spot_creation_time(realmGet$on_spot_creation_time);
        Long realmGet$on_spot_update_time = realmObjectSource.realmGet$on_spot_update_time();
        realmObjectCopy.realmSet$on_spot_update_time(realmGet$on_spot_update_time);
        String realmGet$farmerName = realmObjectSource.realmGet$farmerName();
        realmObjectCopy.realmSet$farmerName(realmGet$farmerName);
        // The booleans are primitive on both sides, so they are copied without a null case.
        boolean realmGet$complete = realmObjectSource.realmGet$complete();
        realmObjectCopy.realmSet$complete(realmGet$complete);
        boolean realmGet$sync = realmObjectSource.realmGet$sync();
        realmObjectCopy.realmSet$sync(realmGet$sync);
        boolean realmGet$isPrePending = realmObjectSource.realmGet$isPrePending();
        realmObjectCopy.realmSet$isPrePending(realmGet$isPrePending);
        // Returns the new managed object, not the source passed in.
        return realmObject;
    }

    /**
     * Builds or updates a managed InputRequestRealm from a JSON object. Only keys present in the
     * JSON are written, so an absent key keeps the stored value on update, or whatever
     * construction left on creation. An explicit JSON null clears a nullable field and throws for
     * the three booleans.
     */
    @SuppressWarnings("cast")
    public static InputRequestRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three relationship keys that may be added below.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy obj = null;
        // With update, an existing row with the JSON's tsync_id is wrapped in a proxy with
        // defaults rejected. If none is found, obj stays null and a new row is created below.
        if (update) {
            Table table = realm.getTable(InputRequestRealm.class);
            long pkColumnIndex = ((InputRequestRealmColumnInfo) realm.getSchema().getColumnInfo(InputRequestRealm.class)).tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            // A proxy is built only for a matching row. Its context is cleared in finally, like
            // the same step in copyOrUpdate.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InputRequestRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // On creation, relationship keys present in the JSON are excluded, so any value assigned
        // to those fields during construction is skipped and the JSON values set below are the
        // ones kept. Default values are accepted for every other field.
        if (obj == null) {
            if (json.has("breakdown")) {
                excludeFields.add("breakdown");
            }
            if (json.has("invoices")) {
                excludeFields.add("invoices");
            }
            if (json.has("location")) {
                excludeFields.add("location");
            }
            // tsync_id must be present as a key, even with a null value. A missing key throws
            // IllegalArgumentException before any row is created. For example, {"tsync_id":null}
            // creates a row with a null key, while {} throws.
            if (json.has("tsync_id")) {
                if (json.isNull("tsync_id")) {
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy) realm.createObjectInternal(InputRequestRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy) realm.createObjectInternal(InputRequestRealm.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }

        // Every remaining key follows one pattern: absent means untouched, JSON null means set to
        // null, and anything else is read with the typed getter.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // json.getLong throws JSONException when the value cannot be read as a number.
                // Fields set before that point have already been written to the row.
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("payment_method")) {
            if (json.isNull("payment_method")) {
                obj.realmSet$payment_method(null);
            } else {
                obj.realmSet$payment_method((String) json.getString("payment_method"));
            }
        }
        if (json.has("cash_price")) {
            if (json.isNull("cash_price")) {
                obj.realmSet$cash_price(null);
            } else {
                obj.realmSet$cash_price((String) json.getString("cash_price"));
            }
        }
        if (json.has("credit_price")) {
            if (json.isNull("credit_price")) {
                obj.realmSet$credit_price(null);
            } else {
                obj.realmSet$credit_price((String) json.getString("credit_price"));
            }
        }
        // discount is read with getDouble and stored as DOUBLE; JSON null clears it.
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                obj.realmSet$discount(null);
            } else {
                obj.realmSet$discount((double) json.getDouble("discount"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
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
        if (json.has("to_client")) {
            if (json.isNull("to_client")) {
                obj.realmSet$to_client(null);
            } else {
                obj.realmSet$to_client((long) json.getLong("to_client"));
            }
        }
        if (json.has("from_client")) {
            if (json.isNull("from_client")) {
                obj.realmSet$from_client(null);
            } else {
                obj.realmSet$from_client((long) json.getLong("from_client"));
            }
        }
        if (json.has("to_infrastructure_unit")) {
            if (json.isNull("to_infrastructure_unit")) {
                obj.realmSet$to_infrastructure_unit(null);
            } else {
                obj.realmSet$to_infrastructure_unit((long) json.getLong("to_infrastructure_unit"));
            }
        }
        if (json.has("from_infrastructure_unit")) {
            if (json.isNull("from_infrastructure_unit")) {
                obj.realmSet$from_infrastructure_unit(null);
            } else {
                obj.realmSet$from_infrastructure_unit((long) json.getLong("from_infrastructure_unit"));
            }
        }
        // A JSON array replaces the whole list. The stored list is cleared, then each element is
        // created or updated by the BreakdownRealm proxy with the same update flag and appended in
        // array order. JSON null goes through realmSet$breakdown(null), which empties the list.
        if (json.has("breakdown")) {
            if (json.isNull("breakdown")) {
                obj.realmSet$breakdown(null);
            } else {
                obj.realmGet$breakdown().clear();
                JSONArray array = json.getJSONArray("breakdown");
                for (int i = 0; i < array.length(); i++) {
                    BreakdownRealm item = com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$breakdown().add(item);
                }
            }
        }
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                obj.realmSet$last_updated(null);
            } else {
                obj.realmSet$last_updated((long) json.getLong("last_updated"));
            }
        }
        // Same replacement as breakdown, with array elements built by the StockInInvoice proxy.
        if (json.has("invoices")) {
            if (json.isNull("invoices")) {
                obj.realmSet$invoices(null);
            } else {
                obj.realmGet$invoices().clear();
                JSONArray array = json.getJSONArray("invoices");
                for (int i = 0; i < array.length(); i++) {
                    StockInInvoice item = com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$invoices().add(item);
                }
            }
        }
        // A nested JSON object becomes a LocationRealm through its proxy, with the same update
        // flag, and is then linked. JSON null clears the link.
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
                LocationRealm locationObj = com_dalrovex_base_model_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                obj.realmSet$location(locationObj);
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
        if (json.has("farmerName")) {
            if (json.isNull("farmerName")) {
                obj.realmSet$farmerName(null);
            } else {
                obj.realmSet$farmerName((String) json.getString("farmerName"));
            }
        }
        // complete, sync and isPrePending cannot hold null, so an explicit JSON null for any of
        // them is rejected with IllegalArgumentException instead of being stored.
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
        if (json.has("isPrePending")) {
            if (json.isNull("isPrePending")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPrePending' to null.");
            } else {
                obj.realmSet$isPrePending((boolean) json.getBoolean("isPrePending"));
            }
        }
        // Returns the managed object, whether it was newly created or found by its key.
        return obj;
    }

    /**
     * Makes an unmanaged copy of a managed object, following links only while currentDepth stays
     * at or below maxDepth. The cache records each object's copy and the shallowest depth at which
     * it was copied.
     */
    public static InputRequestRealm createDetachedCopy(InputRequestRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null input, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InputRequestRealm unmanagedObject;
        // First visit: a new unmanaged object is made and cached with the current depth before any
        // field is copied, so a cycle back to it ends at the cached entry.
        if (cachedObject == null) {
            unmanagedObject = new InputRequestRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links already reach at
                // least as deep; the cached copy is returned as it is.
                return (InputRequestRealm)cachedObject.object;
            }
            // Reached now at a shallower depth, so the same object is refilled below and its lists
            // expanded further. For example, with maxDepth 2, an object first reached at depth 2
            // has null lists; reached again at depth 1, minDepth becomes 1 and its lists are
            // rebuilt down to depth 2.
            unmanagedObject = (InputRequestRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        InputRequestRealm unmanagedCopy = unmanagedObject;
        InputRequestRealm realmSource = realmObject;
        // Scalar values, tsync_id included, are copied at every depth, even at maxDepth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$tsync_id(realmSource.realmGet$tsync_id());
        unmanagedCopy.realmSet$payment_method(realmSource.realmGet$payment_method());
        unmanagedCopy.realmSet$cash_price(realmSource.realmGet$cash_price());
        unmanagedCopy.realmSet$credit_price(realmSource.realmGet$credit_price());
        unmanagedCopy.realmSet$discount(realmSource.realmGet$discount());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$transaction_time(realmSource.realmGet$transaction_time());
        unmanagedCopy.realmSet$proxy_transaction_time(realmSource.realmGet$proxy_transaction_time());
        unmanagedCopy.realmSet$to_client(realmSource.realmGet$to_client());
        unmanagedCopy.realmSet$from_client(realmSource.realmGet$from_client());
        unmanagedCopy.realmSet$to_infrastructure_unit(realmSource.realmGet$to_infrastructure_unit());
        unmanagedCopy.realmSet$from_infrastructure_unit(realmSource.realmGet$from_infrastructure_unit());

        // Deep copy of breakdown
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list is set to null rather than to an empty list. An
            // unfollowed list therefore reads as null, while a followed list with no elements
            // reads as an empty RealmList.
            unmanagedCopy.realmSet$breakdown(null);
        } else {
            // Otherwise a fresh unmanaged RealmList is attached first and then filled with copies
            // made one level deeper by the BreakdownRealm proxy, in source order.
            RealmList<BreakdownRealm> managedbreakdownList = realmSource.realmGet$breakdown();
            RealmList<BreakdownRealm> unmanagedbreakdownList = new RealmList<BreakdownRealm>();
            unmanagedCopy.realmSet$breakdown(unmanagedbreakdownList);
            int nextDepth = currentDepth + 1;
            int size = managedbreakdownList.size();
            for (int i = 0; i < size; i++) {
                BreakdownRealm item = com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxy.createDetachedCopy(managedbreakdownList.get(i), nextDepth, maxDepth, cache);
                unmanagedbreakdownList.add(item);
            }
        }

        unmanagedCopy.realmSet$last_updated(realmSource.realmGet$last_updated());

        // Deep copy of invoices
        if (currentDepth == maxDepth) {
            // Same depth rule as breakdown: null at maxDepth, otherwise copies one level deeper
            // from the StockInInvoice proxy.
            unmanagedCopy.realmSet$invoices(null);
        } else {
            RealmList<StockInInvoice> managedinvoicesList = realmSource.realmGet$invoices();
            RealmList<StockInInvoice> unmanagedinvoicesList = new RealmList<StockInInvoice>();
            unmanagedCopy.realmSet$invoices(unmanagedinvoicesList);
            int nextDepth = currentDepth + 1;
            int size = managedinvoicesList.size();
            for (int i = 0; i < size; i++) {
                StockInInvoice item = com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy.createDetachedCopy(managedinvoicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedinvoicesList.add(item);
            }
        }

        // Deep copy of location
        unmanagedCopy.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.createDetachedCopy(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));
        // The remaining scalars are copied whatever the depth. The location above was passed
        // currentDepth + 1, one level below this object.
        unmanagedCopy.realmSet$transaction_identification(realmSource.realmGet$transaction_identification());
        unmanagedCopy.realmSet$on_spot_creation_time(realmSource.realmGet$on_spot_creation_time());
        unmanagedCopy.realmSet$on_spot_update_time(realmSource.realmGet$on_spot_update_time());
        unmanagedCopy.realmSet$farmerName(realmSource.realmGet$farmerName());
        unmanagedCopy.realmSet$complete(realmSource.realmGet$complete());
        unmanagedCopy.realmSet$sync(realmSource.realmGet$sync());
        unmanagedCopy.realmSet$isPrePending(realmSource.realmGet$isPrePending());

        // Returns the cached instance, so later visits through other links get the same object.
        return unmanagedObject;
    }

    /**
     * Overwrites every property of an existing managed row except tsync_id, which already matched
     * and cannot change. Nested objects always go through copyOrUpdate with update set to true.
     */
    static InputRequestRealm update(Realm realm, InputRequestRealm realmObject, InputRequestRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        InputRequestRealm realmObjectTarget = realmObject;
        InputRequestRealm realmObjectSource = newObject;
        // Nullable scalars are copied as they are, so a null in the source clears the stored
        // value.
        Long realmGet$id = realmObjectSource.realmGet$id();
        realmObjectTarget.realmSet$id(realmGet$id);
        String realmGet$payment_method = realmObjectSource.realmGet$payment_method();
        realmObjectTarget.realmSet$payment_method(realmGet$payment_method);
        String realmGet$cash_price = realmObjectSource.realmGet$cash_price();
        realmObjectTarget.realmSet$cash_price(realmGet$cash_price);
        String realmGet$credit_price = realmObjectSource.realmGet$credit_price();
        realmObjectTarget.realmSet$credit_price(realmGet$credit_price);
        Double realmGet$discount = realmObjectSource.realmGet$discount();
        realmObjectTarget.realmSet$discount(realmGet$discount);
        String realmGet$type = realmObjectSource.realmGet$type();
        realmObjectTarget.realmSet$type(realmGet$type);
        Long realmGet$transaction_time = realmObjectSource.realmGet$transaction_time();
        realmObjectTarget.realmSet$transaction_time(realmGet$transaction_time);
        Long realmGet$proxy_transaction_time = realmObjectSource.realmGet$proxy_transaction_time();
        realmObjectTarget.realmSet$proxy_transaction_time(realmGet$proxy_transaction_time);
        Long realmGet$to_client = realmObjectSource.realmGet$to_client();
        realmObjectTarget.realmSet$to_client(realmGet$to_client);
        Long realmGet$from_client = realmObjectSource.realmGet$from_client();
        realmObjectTarget.realmSet$from_client(realmGet$from_client);
        Long realmGet$to_infrastructure_unit = realmObjectSource.realmGet$to_infrastructure_unit();
        realmObjectTarget.realmSet$to_infrastructure_unit(realmGet$to_infrastructure_unit);
        Long realmGet$from_infrastructure_unit = realmObjectSource.realmGet$from_infrastructure_unit();
        realmObjectTarget.realmSet$from_infrastructure_unit(realmGet$from_infrastructure_unit);
        RealmList<BreakdownRealm> realmGet$breakdown = realmObjectSource.realmGet$breakdown();
        RealmList<BreakdownRealm> realmGet$breakdown1 = realmObjectTarget.realmGet$breakdown();
        // Equal lengths replace links in place with set. Any other case, including a null source
        // list, clears the target and appends. For example, a target with 2 links and a source
        // with 2 give two set calls; a source with 3 gives clear and three adds; a null source
        // leaves the target empty.
        if (realmGet$breakdown != null && realmGet$breakdown.size() == realmGet$breakdown1.size()) {
            // Lists of equal length are updated element by element.
            int objects = realmGet$breakdown.size();
            for (int i = 0; i < objects; i++) {
                BreakdownRealm breakdownObj = realmGet$breakdown.get(i);
                BreakdownRealm cachebreakdown = (BreakdownRealm) cache.get(breakdownObj);
                if (cachebreakdown != null) {
                    realmGet$breakdown1.set(i, cachebreakdown);
                } else {
                    realmGet$breakdown1.set(i, com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxy.copyOrUpdate(realm, (BreakdownRealm) breakdownObj, true, cache));
                }
            }
        } else {
            realmGet$breakdown1.clear();
            if (realmGet$breakdown != null) {
                for (int i = 0; i < realmGet$breakdown.size(); i++) {
                    BreakdownRealm breakdownObj = realmGet$breakdown.get(i);
                    BreakdownRealm cachebreakdown = (BreakdownRealm) cache.get(breakdownObj);
                    if (cachebreakdown != null) {
                        realmGet$breakdown1.add(cachebreakdown);
                    } else {
                        realmGet$breakdown1.add(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_BreakdownRealmRealmProxy.copyOrUpdate(realm, (BreakdownRealm) breakdownObj, true, cache));
                    }
                }
            }
        }

        Long realmGet$last_updated = realmObjectSource.realmGet$last_updated();
        realmObjectTarget.realmSet$last_updated(realmGet$last_updated);
        RealmList<StockInInvoice> realmGet$invoices = realmObjectSource.realmGet$invoices();
        RealmList<StockInInvoice> realmGet$invoices1 = realmObjectTarget.realmGet$invoices();
        // Same equal-length and rebuild rule as breakdown, using the StockInInvoice proxy for
        // uncached elements.
        if (realmGet$invoices != null && realmGet$invoices.size() == realmGet$invoices1.size()) {
            // Lists of equal length are updated element by element.
            int objects = realmGet$invoices.size();
            for (int i = 0; i < objects; i++) {
                StockInInvoice invoicesObj = realmGet$invoices.get(i);
                StockInInvoice cacheinvoices = (StockInInvoice) cache.get(invoicesObj);
                if (cacheinvoices != null) {
                    realmGet$invoices1.set(i, cacheinvoices);
                } else {
                    realmGet$invoices1.set(i, com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy.copyOrUpdate(realm, (StockInInvoice) invoicesObj, true, cache));
                }
            }
        } else {
            realmGet$invoices1.clear();
            if (realmGet$invoices != null) {
                for (int i = 0; i < realmGet$invoices.size(); i++) {
                    StockInInvoice invoicesObj = realmGet$invoices.get(i);
                    StockInInvoice cacheinvoices = (StockInInvoice) cache.get(invoicesObj);
                    if (cacheinvoices != null) {
                        realmGet$invoices1.add(cacheinvoices);
                    } else {
                        realmGet$invoices1.add(com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_StockInInvoiceRealmProxy.copyOrUpdate(realm, (StockInInvoice) invoicesObj, true, cache));
                    }
                }
            }
        }

        // Null in the source clears the link. Otherwise a cached counterpart or the LocationRealm
        // proxy's copyOrUpdate result is linked.
        LocationRealm realmGet$location = realmObjectSource.realmGet$location();
        if (realmGet$location == null) {
            realmObjectTarget.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(realmGet$location);
            if (cachelocation != null) {
                realmObjectTarget.realmSet$location(cachelocation);
            } else {
                realmObjectTarget.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, (LocationRealm) realmGet$location, true, cache));
            }
        }

        String realmGet$transaction_identification = realmObjectSource.realmGet$transaction_identification();
        realmObjectTarget.realmSet$transaction_identification(realmGet$transaction_identification);
        Long realmGet$on_spot_creation_time = realmObjectSource.realmGet$on_spot_creation_time();
        realmObjectTarget.realmSet$on_spot_creation_time(realmGet$on_spot_creation_time);
        Long realmGet$on_spot_update_time = realmObjectSource.realmGet$on_spot_update_time();
        realmObjectTarget.realmSet$on_spot_update_time(realmGet$on_spot_update_time);
        String realmGet$farmerName = realmObjectSource.realmGet$farmerName();
        realmObjectTarget.realmSet$farmerName(realmGet$farmerName);
        // The booleans are copied without a null case, since both sides are primitive.
        boolean realmGet$complete = realmObjectSource.realmGet$complete();
        realmObjectTarget.realmSet$complete(realmGet$complete);
        boolean realmGet$sync = realmObjectSource.realmGet$sync();
        realmObjectTarget.realmSet$sync(realmGet$sync);
        boolean realmGet$isPrePending = realmObjectSource.realmGet$isPrePending();
        realmObjectTarget.realmSet$isPrePending(realmGet$isPrePending);
        // Returns the target that was passed in, now holding the source's values.
        return realmObject;
    }

    /**
     * Lists are shown only by size, and location only as "LocationRealm" or null, so printing
     * never walks into linked objects. A deleted object, or one from a closed Realm, prints
     * "Invalid object". For example, the output starts like InputRequestRealm =
     * proxy[{id:5},{tsync_id:A1},...
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each property is written as {name:value}, separated by commas, with "null" for null
        // values.
        StringBuilder stringBuilder = new StringBuilder("InputRequestRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payment_method:");
        stringBuilder.append(realmGet$payment_method() != null ? realmGet$payment_method() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cash_price:");
        stringBuilder.append(realmGet$cash_price() != null ? realmGet$cash_price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{credit_price:");
        stringBuilder.append(realmGet$credit_price() != null ? realmGet$credit_price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(realmGet$discount() != null ? realmGet$discount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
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
        stringBuilder.append("{to_client:");
        stringBuilder.append(realmGet$to_client() != null ? realmGet$to_client() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from_client:");
        stringBuilder.append(realmGet$from_client() != null ? realmGet$from_client() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_infrastructure_unit:");
        stringBuilder.append(realmGet$to_infrastructure_unit() != null ? realmGet$to_infrastructure_unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from_infrastructure_unit:");
        stringBuilder.append(realmGet$from_infrastructure_unit() != null ? realmGet$from_infrastructure_unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breakdown:");
        // Only the size of the list is printed; an empty list shows as
        // RealmList<BreakdownRealm>[0].
        stringBuilder.append("RealmList<BreakdownRealm>[").append(realmGet$breakdown().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_updated:");
        stringBuilder.append(realmGet$last_updated() != null ? realmGet$last_updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoices:");
        stringBuilder.append("RealmList<StockInInvoice>[").append(realmGet$invoices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "LocationRealm" : "null");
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
        stringBuilder.append("{farmerName:");
        stringBuilder.append(realmGet$farmerName() != null ? realmGet$farmerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{complete:");
        // The primitive booleans are appended directly, with no null test.
        stringBuilder.append(realmGet$complete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sync:");
        stringBuilder.append(realmGet$sync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPrePending:");
        stringBuilder.append(realmGet$isPrePending());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and Realm code access to this object's Realm and row, as the list and
     * link setters here do for linked objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three parts that equals compares: Realm path, table name and row index,
     * combined with the multiplier 31 from a starting value of 17.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its two halves. For example, row 5
        // gives 5, while row 4294967297 (high half 1, low half 1) gives 0 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, even if they are different Java objects. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the classes are compared with getClass, an unmanaged InputRequestRealm never
        // equals a proxy, even when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy aInputRequestRealm = (com_dalrovex_ke_nkgcoffee_realm_db_factory_inventory_factory_inventory_model_InputRequestRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInputRequestRealm.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInputRequestRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the path and the table name have matched.
        if (proxyState.getRow$realm().getIndex() != aInputRequestRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
