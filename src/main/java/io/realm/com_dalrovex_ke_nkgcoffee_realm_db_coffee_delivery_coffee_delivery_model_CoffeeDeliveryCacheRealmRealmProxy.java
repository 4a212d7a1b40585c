/*
 * Maps a CoffeeDeliveryCacheRealm model onto a row of the Realm table of that name, which has
 * fourteen nullable columns keyed by the string primary key tsync_id. Each instance reads and
 * writes its row through a ProxyState and the nested ColumnInfo subclass.
 * realm$injectObjectContext fills both from the thread-local BaseRealm.objectContext, so that
 * context must be set before a proxy is constructed and cleared afterwards, as the static helpers
 * here do in try/finally. The static methods build the expected schema, import from JSON, copy or
 * update objects into a Realm by looking rows up on tsync_id, and make detached unmanaged copies.
 * Equality and hashing follow the row's identity, not its field values.
 */
package io.realm;

import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm;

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

@SuppressWarnings("all")
public class com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy extends com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the fourteen properties of this table, resolved by name
     * from the live schema. Every getter and setter in the proxy addresses the row through these
     * values, so a new property needs a field here, an addColumnDetails call and a line in copy.
     */
    static final class CoffeeDeliveryCacheRealmColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the value addColumnDetails returned for the property of the
         * same name; only the constructor and copy assign them.
         */
        long idIndex;
        long tsync_idIndex;
        long farmerIndex;
        long farmer_nameIndex;
        long factoryIndex;
        long factory_nameIndex;
        long coffee_typeIndex;
        long coffee_type_nameIndex;
        long cumulated_weightIndex;
        long delivery_seasonIndex;
        long season_start_dateIndex;
        long season_end_dateIndex;
        long last_updatedIndex;
        long farmer_public_codeIndex;

        CoffeeDeliveryCacheRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 passed to the base class must match the number of addColumnDetails calls
            // below and the 14 persisted properties declared in createExpectedObjectSchemaInfo.
            super(14);
            // The object schema is looked up by the table name, not the Java class. For every
            // property here, the Java name and the stored column name passed to addColumnDetails
            // are identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CoffeeDeliveryCacheRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.farmerIndex = addColumnDetails("farmer", "farmer", objectSchemaInfo);
            this.farmer_nameIndex = addColumnDetails("farmer_name", "farmer_name", objectSchemaInfo);
            this.factoryIndex = addColumnDetails("factory", "factory", objectSchemaInfo);
            this.factory_nameIndex = addColumnDetails("factory_name", "factory_name", objectSchemaInfo);
            this.coffee_typeIndex = addColumnDetails("coffee_type", "coffee_type", objectSchemaInfo);
            this.coffee_type_nameIndex = addColumnDetails("coffee_type_name", "coffee_type_name", objectSchemaInfo);
            this.cumulated_weightIndex = addColumnDetails("cumulated_weight", "cumulated_weight", objectSchemaInfo);
            this.delivery_seasonIndex = addColumnDetails("delivery_season", "delivery_season", objectSchemaInfo);
            this.season_start_dateIndex = addColumnDetails("season_start_date", "season_start_date", objectSchemaInfo);
            this.season_end_dateIndex = addColumnDetails("season_end_date", "season_end_date", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.farmer_public_codeIndex = addColumnDetails("farmer_public_code", "farmer_public_code", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CoffeeDeliveryCacheRealmColumnInfo src = (CoffeeDeliveryCacheRealmColumnInfo) rawSrc;
            final CoffeeDeliveryCacheRealmColumnInfo dst = (CoffeeDeliveryCacheRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.farmerIndex = src.farmerIndex;
            dst.farmer_nameIndex = src.farmer_nameIndex;
            dst.factoryIndex = src.factoryIndex;
            dst.factory_nameIndex = src.factory_nameIndex;
            dst.coffee_typeIndex = src.coffee_typeIndex;
            dst.coffee_type_nameIndex = src.coffee_type_nameIndex;
            dst.cumulated_weightIndex = src.cumulated_weightIndex;
            dst.delivery_seasonIndex = src.delivery_seasonIndex;
            dst.season_start_dateIndex = src.season_start_dateIndex;
            dst.season_end_dateIndex = src.season_end_dateIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
            dst.farmer_public_codeIndex = src.farmer_public_codeIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs. Every accessor dereferences them
     * without a check, so an instance that never received a context fails with a
     * NullPointerException on first use.
     */
    private CoffeeDeliveryCacheRealmColumnInfo columnInfo;
    private ProxyState<CoffeeDeliveryCacheRealm> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that must already have run when
     * this body executes. Marking construction finished switches every setter from the
     * default-value path to the normal write path with validity checks.
     */
    com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CoffeeDeliveryCacheRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CoffeeDeliveryCacheRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // When the creator passed acceptDefaultValue false, assignments made during
            // construction are dropped and the row keeps what it already holds. copy, for example,
            // creates with false, so model defaults never reach the row before the real values are
            // copied in.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table at this row's index. It passes
            // true as the trailing flag, which sets these construction-time writes apart from the
            // plain row writes below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column instead of storing a number; the schema marks id as not
        // required, so null is a legal state.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
        }
    }

    @Override
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    @Override
    public void realmSet$tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction this always throws, even when the value equals the stored key. copy
        // and update skip this setter for that reason, and the key can only be chosen when the row
        // is created.
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    @Override
    public Long realmGet$farmer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.farmerIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.farmerIndex);
    }

    @Override
    public void realmSet$farmer(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.farmerIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.farmerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.farmerIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.farmerIndex, (long) value);
        }
    }

    @Override
    public String realmGet$farmer_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.farmer_nameIndex);
    }

    @Override
    public void realmSet$farmer_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.farmer_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.farmer_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.farmer_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.farmer_nameIndex, value);
        }
    }

    @Override
    public Long realmGet$factory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.factoryIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.factoryIndex);
    }

    @Override
    public void realmSet$factory(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.factoryIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.factoryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.factoryIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.factoryIndex, (long) value);
        }
    }

    @Override
    public String realmGet$factory_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.factory_nameIndex);
    }

    @Override
    public void realmSet$factory_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.factory_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.factory_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.factory_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.factory_nameIndex, value);
        }
    }

    @Override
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
            final Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setLong(columnInfo.coffee_typeIndex, (long) value);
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
            final Row row = proxyState.getRow$realm();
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
    public String realmGet$cumulated_weight() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cumulated_weightIndex);
    }

    @Override
    public void realmSet$cumulated_weight(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cumulated_weightIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cumulated_weightIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cumulated_weightIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cumulated_weightIndex, value);
        }
    }

    @Override
    public Long realmGet$delivery_season() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.delivery_seasonIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.delivery_seasonIndex);
    }

    @Override
    public void realmSet$delivery_season(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.delivery_seasonIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.delivery_seasonIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delivery_seasonIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.delivery_seasonIndex, (long) value);
        }
    }

    @Override
    public Long realmGet$season_start_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.season_start_dateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.season_start_dateIndex);
    }

    @Override
    public void realmSet$season_start_date(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.season_start_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.season_start_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.season_start_dateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.season_start_dateIndex, (long) value);
        }
    }

    @Override
    public Long realmGet$season_end_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.season_end_dateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.season_end_dateIndex);
    }

    @Override
    public void realmSet$season_end_date(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.season_end_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.season_end_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.season_end_dateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.season_end_dateIndex, (long) value);
        }
    }

    @Override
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
            proxyState.getRow$realm().setLong(columnInfo.last_updatedIndex, (long) value);
        }
    }

    @Override
    public String realmGet$farmer_public_code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.farmer_public_codeIndex);
    }

    @Override
    public void realmSet$farmer_public_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.farmer_public_codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.farmer_public_codeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.farmer_public_codeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.farmer_public_codeIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 14 persisted properties and no computed ones; the count must match the
        // addPersistedProperty calls and the ColumnInfo size.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CoffeeDeliveryCacheRealm", 14, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        // The flags mark tsync_id as primary key and indexed but not required. A null key is
        // therefore legal, which is why the lookups below use findFirstNull when the key is null.
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("farmer", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("farmer_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("factory", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("factory_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("coffee_type", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("coffee_type_name", RealmFieldType.STRING, false, false, false);
        // cumulated_weight is declared as STRING, unlike the numeric-looking INTEGER columns
        // around it, so its getter and setter deal in text.
        builder.addPersistedProperty("cumulated_weight", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("delivery_season", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("season_start_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("season_end_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("farmer_public_code", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class load rather than a new one per call.
        return expectedObjectSchemaInfo;
    }

    public static CoffeeDeliveryCacheRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh index table from the given schema on every call; nothing is cached here.
        return new CoffeeDeliveryCacheRealmColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded, so every column present in the JSON is written.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm obj = null;
        if (update) {
            Table table = realm.getTable(com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm.class);
            long pkColumnIndex = ((CoffeeDeliveryCacheRealmColumnInfo)realm.getSchema().getColumnInfo(com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm.class)).tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update set and no tsync_id key, the lookup searches for a row whose key is null, and
            // can update that row instead of throwing.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its row from this thread-local context, so the
                // context is filled just before new, with acceptDefaultValue false so an existing
                // row is not overwritten by defaults.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy();
                } finally {
                    // Clearing in finally keeps a later construction on this thread from picking
                    // up this row, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. New rows take the key at creation
            // with acceptDefaultValue true, so model defaults land first and JSON values then
            // overwrite them.
            if (json.has("tsync_id")) {
                if (json.isNull("tsync_id")) {
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy) realm.createObjectInternal(com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy) realm.createObjectInternal(com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                // Without the key no row can be created. With update true and a null-keyed row
                // present, the lookup above has already found that row, so this is not reached.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }
        // Each property follows the same rule: a missing key leaves the column untouched, an
        // explicit null clears it, and any other value is written. For example,
        // {"tsync_id":"A","farmer":null} on an existing row "A" clears farmer and keeps
        // farmer_name.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // org.json getLong converts numeric values and throws JSONException when the value
                // cannot be read as a number; that exception leaves this method.
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("farmer")) {
            if (json.isNull("farmer")) {
                obj.realmSet$farmer(null);
            } else {
                obj.realmSet$farmer((long) json.getLong("farmer"));
            }
        }
        if (json.has("farmer_name")) {
            if (json.isNull("farmer_name")) {
                obj.realmSet$farmer_name(null);
            } else {
                // getString returns the JSON value as text, and it is stored unchanged.
                obj.realmSet$farmer_name((String) json.getString("farmer_name"));
            }
        }
        if (json.has("factory")) {
            if (json.isNull("factory")) {
                obj.realmSet$factory(null);
            } else {
                obj.realmSet$factory((long) json.getLong("factory"));
            }
        }
        if (json.has("factory_name")) {
            if (json.isNull("factory_name")) {
                obj.realmSet$factory_name(null);
            } else {
                obj.realmSet$factory_name((String) json.getString("factory_name"));
            }
        }
        if (json.has("coffee_type")) {
            if (json.isNull("coffee_type")) {
                obj.realmSet$coffee_type(null);
            } else {
                obj.realmSet$coffee_type((long) json.getLong("coffee_type"));
            }
        }
        if (json.has("coffee_type_name")) {
            if (json.isNull("coffee_type_name")) {
                obj.realmSet$coffee_type_name(null);
            } else {
                obj.realmSet$coffee_type_name((String) json.getString("coffee_type_name"));
            }
        }
        if (json.has("cumulated_weight")) {
            if (json.isNull("cumulated_weight")) {
                obj.realmSet$cumulated_weight(null);
            } else {
                // The weight is taken as text, so a numeric JSON value is stored in its string
                // form, not as a number.
                obj.realmSet$cumulated_weight((String) json.getString("cumulated_weight"));
            }
        }
        if (json.has("delivery_season")) {
            if (json.isNull("delivery_season")) {
                obj.realmSet$delivery_season(null);
            } else {
                obj.realmSet$delivery_season((long) json.getLong("delivery_season"));
            }
        }
        if (json.has("season_start_date")) {
            if (json.isNull("season_start_date")) {
                obj.realmSet$season_start_date(null);
            } else {
                obj.realmSet$season_start_date((long) json.getLong("season_start_date"));
            }
        }
        if (json.has("season_end_date")) {
            if (json.isNull("season_end_date")) {
                obj.realmSet$season_end_date(null);
            } else {
                obj.realmSet$season_end_date((long) json.getLong("season_end_date"));
            }
        }
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                obj.realmSet$last_updated(null);
            } else {
                obj.realmSet$last_updated((long) json.getLong("last_updated"));
            }
        }
        if (json.has("farmer_public_code")) {
            if (json.isNull("farmer_public_code")) {
                obj.realmSet$farmer_public_code(null);
            } else {
                obj.realmSet$farmer_public_code((String) json.getString("farmer_public_code"));
            }
        }
        // obj is never null here: every path either found a row, created one, or threw.
        return obj;
    }

    public static com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm copy(Realm realm, com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Writes an object's values into a new row. A cache hit means this source was already
        // copied during the current operation, so the same managed object is returned instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm) cachedRealmObject;
        }

        // The key comes from the source at creation time, and acceptDefaultValue false keeps model
        // defaults out of the row before the real values are copied.
        com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm realmObject = realm.createObjectInternal(com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        // The cache entry is stored before the fields are copied, so any later lookup of the same
        // source during this operation finds the new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // tsync_id is not copied here because it was set at creation and its setter throws after
        // construction.
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$farmer(newObject.realmGet$farmer());
        realmObject.realmSet$farmer_name(newObject.realmGet$farmer_name());
        realmObject.realmSet$factory(newObject.realmGet$factory());
        realmObject.realmSet$factory_name(newObject.realmGet$factory_name());
        realmObject.realmSet$coffee_type(newObject.realmGet$coffee_type());
        realmObject.realmSet$coffee_type_name(newObject.realmGet$coffee_type_name());
        realmObject.realmSet$cumulated_weight(newObject.realmGet$cumulated_weight());
        realmObject.realmSet$delivery_season(newObject.realmGet$delivery_season());
        realmObject.realmSet$season_start_date(newObject.realmGet$season_start_date());
        realmObject.realmSet$season_end_date(newObject.realmGet$season_end_date());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$farmer_public_code(newObject.realmGet$farmer_public_code());
        return realmObject;
    }

    public static com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm copyOrUpdate(Realm realm, com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Resolves where the object should end up. An object already managed by this Realm file is
        // returned as is. Otherwise the code updates the row with a matching tsync_id or inserts a
        // new one, depending on the update flag and the lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Realm objects are confined to the thread of their Realm instance, so an object
                // from another thread is refused before any of its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives here, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already handled earlier in the same operation; the
        // earlier result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm) cachedRealmObject;
        } else {
            com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm.class);
                long pkColumnIndex = ((CoffeeDeliveryCacheRealmColumnInfo)realm.getSchema().getColumnInfo(com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm.class)).tsync_idIndex;
                String value = object.realmGet$tsync_id();
                long rowIndex = Table.NO_MATCH;
                // A null key is looked up with findFirstNull, since the key column is nullable.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // No matching row means update falls back to insert. For example, update true with
                // key "A" absent goes to copy and creates row "A".
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy();
                        // The wrapper for the existing row is cached against the source before
                        // update runs, so repeated references reuse it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            // Update writes onto the found row; copy creates a new one. The context was already
            // cleared in the finally above before either runs.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    public static com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm createDetachedCopy(com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Builds an unmanaged object holding this row's values. Beyond maxDepth, or for a null
        // input, it returns null; for example, currentDepth 3 with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm unmanagedObject;
        // First visit: a new unmanaged object is cached with the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a shallower depth, so the earlier copy is already as
            // complete as this one would be and is returned. For example, minDepth 1 and
            // currentDepth 2 returns the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm)cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the cached copy is refilled and its
            // minDepth lowered to this depth.
            unmanagedObject = (com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Unlike copy and update, tsync_id is copied here, because the target is an unmanaged
        // object rather than a proxy.
        unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
        unmanagedObject.realmSet$farmer(realmObject.realmGet$farmer());
        unmanagedObject.realmSet$farmer_name(realmObject.realmGet$farmer_name());
        unmanagedObject.realmSet$factory(realmObject.realmGet$factory());
        unmanagedObject.realmSet$factory_name(realmObject.realmGet$factory_name());
        unmanagedObject.realmSet$coffee_type(realmObject.realmGet$coffee_type());
        unmanagedObject.realmSet$coffee_type_name(realmObject.realmGet$coffee_type_name());
        unmanagedObject.realmSet$cumulated_weight(realmObject.realmGet$cumulated_weight());
        unmanagedObject.realmSet$delivery_season(realmObject.realmGet$delivery_season());
        unmanagedObject.realmSet$season_start_date(realmObject.realmGet$season_start_date());
        unmanagedObject.realmSet$season_end_date(realmObject.realmGet$season_end_date());
        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());
        unmanagedObject.realmSet$farmer_public_code(realmObject.realmGet$farmer_public_code());
        return unmanagedObject;
    }

    static com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm update(Realm realm, com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm realmObject, com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Writes every non-key field of newObject onto the managed row and returns that row's
        // object. tsync_id is skipped because the row was found by that key and its setter would
        // throw. Every field is written, so a null in newObject clears the stored value.
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$farmer(newObject.realmGet$farmer());
        realmObject.realmSet$farmer_name(newObject.realmGet$farmer_name());
        realmObject.realmSet$factory(newObject.realmGet$factory());
        realmObject.realmSet$factory_name(newObject.realmGet$factory_name());
        realmObject.realmSet$coffee_type(newObject.realmGet$coffee_type());
        realmObject.realmSet$coffee_type_name(newObject.realmGet$coffee_type_name());
        realmObject.realmSet$cumulated_weight(newObject.realmGet$cumulated_weight());
        realmObject.realmSet$delivery_season(newObject.realmGet$delivery_season());
        realmObject.realmSet$season_start_date(newObject.realmGet$season_start_date());
        realmObject.realmSet$season_end_date(newObject.realmGet$season_end_date());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$farmer_public_code(newObject.realmGet$farmer_public_code());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed Realm yields this fixed text instead of reading columns, since
        // the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as CoffeeDeliveryCacheRealm = proxy[{id:5},{tsync_id:null},...]. Each
        // getter runs twice for a non-null value, once for the test and once for the append.
        StringBuilder stringBuilder = new StringBuilder("CoffeeDeliveryCacheRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{farmer:");
        stringBuilder.append(realmGet$farmer() != null ? realmGet$farmer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{farmer_name:");
        stringBuilder.append(realmGet$farmer_name() != null ? realmGet$farmer_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factory:");
        stringBuilder.append(realmGet$factory() != null ? realmGet$factory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factory_name:");
        stringBuilder.append(realmGet$factory_name() != null ? realmGet$factory_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coffee_type:");
        stringBuilder.append(realmGet$coffee_type() != null ? realmGet$coffee_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coffee_type_name:");
        stringBuilder.append(realmGet$coffee_type_name() != null ? realmGet$coffee_type_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cumulated_weight:");
        stringBuilder.append(realmGet$cumulated_weight() != null ? realmGet$cumulated_weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delivery_season:");
        stringBuilder.append(realmGet$delivery_season() != null ? realmGet$delivery_season() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{season_start_date:");
        stringBuilder.append(realmGet$season_start_date() != null ? realmGet$season_start_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{season_end_date:");
        stringBuilder.append(realmGet$season_end_date() != null ? realmGet$season_end_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_updated:");
        stringBuilder.append(realmGet$last_updated() != null ? realmGet$last_updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{farmer_public_code:");
        stringBuilder.append(realmGet$farmer_public_code() != null ? realmGet$farmer_public_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm file path, table name and row index, the same three
        // values equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Each part is folded in with the usual 17 and 31 mixing; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the high 32 bits into the low ones keeps the upper half of the index in the hash.
        // For example, index 0x100000002 gives 0x100000003, which the int cast turns into 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row of the same table in the same
        // Realm file. Field values are never compared, so two rows with identical contents are not
        // equal.
        if (this == o) return true;
        // Comparing exact classes means an unmanaged CoffeeDeliveryCacheRealm is never equal to a
        // proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy aCoffeeDeliveryCacheRealm = (com_dalrovex_ke_nkgcoffee_realm_db_coffee_delivery_coffee_delivery_model_CoffeeDeliveryCacheRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCoffeeDeliveryCacheRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCoffeeDeliveryCacheRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table already equal, the row index alone decides whether both proxies
        // refer to the same row.
        if (proxyState.getRow$realm().getIndex() != aCoffeeDeliveryCacheRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
