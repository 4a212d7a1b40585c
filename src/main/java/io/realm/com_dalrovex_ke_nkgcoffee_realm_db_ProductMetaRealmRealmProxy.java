/*
 * Binds the ProductMetaRealm model to one row of a Realm table. It declares the expected schema of
 * seven columns, with tsync_id as the indexed primary key, looks up the live column indices, and
 * reads and writes each field straight on the row. Static helpers create or update managed objects
 * from JSON or from another object, matching rows by tsync_id, and build detached unmanaged
 * copies. A proxy is built only while BaseRealm.objectContext holds a realm, a row and column
 * info, which realm$injectObjectContext takes in; callers clear that context afterward. Equality
 * and hashing use the realm path, table name and row index, never field values.
 */
package io.realm;

import com.dalrovex.ke.nkgcoffee.realm_db.ProductMetaRealm;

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

public class com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy extends ProductMetaRealm
    implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the realm this object belongs to, taken from the object context during
     * injection. Every getter and setter reads its column index from here.
     */
    private ProductMetaRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields. It stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<ProductMetaRealm> proxyState;

    /**
     * One table column index per persisted field, looked up by name in the live schema, so
     * accessors never search by name.
     */
    static final class ProductMetaRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long tsync_idIndex;
        long last_updatedIndex;
        long productIndex;
        long coopIndex;
        long categoryIndex;
        long brandIndex;

        ProductMetaRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven matches the seven properties declared in createExpectedObjectSchemaInfo, so
            // adding a field means changing both, along with copy below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductMetaRealm");
            // The field name and the internal column name are the same for every column here; the
            // returned value is the column's index in this table.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.productIndex = addColumnDetails("product", "product", objectSchemaInfo);
            this.coopIndex = addColumnDetails("coop", "coop", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.brandIndex = addColumnDetails("brand", "brand", objectSchemaInfo);
        }

        /**
         * Copies all seven indices from src to dst. An index left out here would keep its old
         * value in dst. Both arguments must be this subclass, or the casts fail.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductMetaRealmColumnInfo src = (ProductMetaRealmColumnInfo) rawSrc;
            final ProductMetaRealmColumnInfo dst = (ProductMetaRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
            dst.productIndex = src.productIndex;
            dst.coopIndex = src.coopIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.brandIndex = src.brandIndex;
        }
    }

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs. After
     * setConstructionFinished, setters stop taking the default-value path.
     */
    com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the first realm and row stay bound.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that the creating code set with objectContext.set just before
        // constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductMetaRealmColumnInfo) context.getColumnInfo();

        // Copies realm, row, default-value flag and excluded fields from the context into the new
        // state.
        this.proxyState = new ProxyState<ProductMetaRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$brand() {
        // Confirms the realm is still usable before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, but getLong gives a primitive long that cannot carry null, so
        // the null test must come first.
        if (proxyState.getRow$realm().isNull(columnInfo.brandIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.brandIndex);
    }

    /**
     * Reads the same way as realmGet$brand: validity check, then null test, then boxed long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.categoryIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.categoryIndex);
    }

    /**
     * Same null-first pattern; a null coop cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$coop() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.coopIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.coopIndex);
    }

    /**
     * id is a plain nullable column, not the key; its null test works the same way.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Same pattern for last_updated.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_updated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
    }

    /**
     * Same pattern for product.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$product() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.productIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.productIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        // getString can return a String or null directly, so no separate null test is needed.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    @Override
    public void realmSet$brand(Long value) {
        // While the proxy is still being built, setter calls are field defaults. They are dropped
        // when acceptDefaultValue is false. Otherwise they go through the table with a final true,
        // which marks the write as a default value.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.brandIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Once construction is done, every write checks validity first, then sets the cell on the
        // row; a null value clears the cell instead of storing a number.
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.brandIndex);
        } else {
            row.setLong(columnInfo.brandIndex, value);
        }
    }

    @Override
    public void realmSet$category(Long value) {
        // Same two-phase rule as realmSet$brand: construction-time defaults go through the table,
        // later writes go through the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.categoryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.categoryIndex);
        } else {
            row.setLong(columnInfo.categoryIndex, value);
        }
    }

    @Override
    public void realmSet$coop(Long value) {
        // Same two-phase rule, for the coop column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coopIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.coopIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.coopIndex);
        } else {
            row.setLong(columnInfo.coopIndex, value);
        }
    }

    @Override
    public void realmSet$id(Long value) {
        // id is written like any other nullable Long; it is not the primary key, so it may change
        // at any time.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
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
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.idIndex);
        } else {
            row.setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public void realmSet$last_updated(Long value) {
        // Same two-phase rule, for last_updated.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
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
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.last_updatedIndex);
        } else {
            row.setLong(columnInfo.last_updatedIndex, value);
        }
    }

    @Override
    public void realmSet$product(Long value) {
        // Same two-phase rule, for product.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.productIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.productIndex);
        } else {
            row.setLong(columnInfo.productIndex, value);
        }
    }

    @Override
    public void realmSet$tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created, so it is ignored here.
            return;
        }

        // Throws even if value equals the current key, and even when called on an object fetched
        // for update.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they are set.
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    /**
     * copyOrUpdate reads the owning realm through this to decide whether an object can be returned
     * as it is.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The builder takes seven persisted properties and no computed ones. No column is required, so
     * every column accepts null, which is why the Long getters can return null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductMetaRealm", 7, 0);
        // Arguments: isPrimaryKey, isIndexed, isRequired.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        // Only tsync_id is marked as primary key and indexed; since it is not required, one row
        // may hold a null key, found with findFirstNull.
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("product", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("coop", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("category", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("brand", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new set of indices for each schema, since indices are tied to one realm file.
     */
    public static ProductMetaRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductMetaRealmColumnInfo(schemaInfo);
    }

    /**
     * When update is true, a row whose tsync_id matches the JSON is wrapped and reused; otherwise
     * a new row is made with that key. Only keys present in the JSON are then written, and an
     * explicit JSON null clears a column. Example: an existing row "a" with coop 3 and
     * {"tsync_id":"a","coop":5}, update true, ends with coop 5 and every other column unchanged.
     */
    @SuppressWarnings("cast")
    public static ProductMetaRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ProductMetaRealm obj = null;
        if (update) {
            Table table = realm.getTable(ProductMetaRealm.class);
            ProductMetaRealmColumnInfo columnInfo = (ProductMetaRealmColumnInfo) realm.getSchema().getColumnInfo(ProductMetaRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            // NO_MATCH means no row was found; it stays so unless a lookup below succeeds.
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so with update set and no
            // tsync_id in the JSON, the lookup looks for the row with a null key.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The row is bound with acceptDefaultValue false. The finally block clears the
                // context even if construction throws, so the row does not stay on the context.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProductMetaRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or no row matched the key.
        if (obj == null) {
            // The key must be present, though its value may be null; this test uses has, not
            // isNull, so a missing key fails here.
            if (!json.has("tsync_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
            // The key goes to createObjectInternal because the key setter ignores it during
            // construction. Here the third argument, true, lets field defaults be written during
            // construction.
            obj = json.isNull("tsync_id") ? (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy) realm.createObjectInternal(ProductMetaRealm.class, null, true, excludeFields) : (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy) realm.createObjectInternal(ProductMetaRealm.class, json.getString("tsync_id"), true, excludeFields);
        }
        // json.getLong converts the JSON value to a long and throws JSONException when it cannot.
        // The cast and autoboxing then pass it to the Long setter.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        // Same present, null or number handling for last_updated.
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) obj).realmSet$last_updated(null);
            } else {
                ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) obj).realmSet$last_updated((long) json.getLong("last_updated"));
            }
        }
        // Same handling for product.
        if (json.has("product")) {
            if (json.isNull("product")) {
                ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) obj).realmSet$product(null);
            } else {
                ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) obj).realmSet$product((long) json.getLong("product"));
            }
        }
        // Same handling for coop.
        if (json.has("coop")) {
            if (json.isNull("coop")) {
                ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) obj).realmSet$coop(null);
            } else {
                ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) obj).realmSet$coop((long) json.getLong("coop"));
            }
        }
        // Same handling for category.
        if (json.has("category")) {
            if (json.isNull("category")) {
                ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) obj).realmSet$category(null);
            } else {
                ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) obj).realmSet$category((long) json.getLong("category"));
            }
        }
        // Last field; tsync_id is not written in this sequence, as it was fixed when the row was
        // found or created.
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) obj).realmSet$brand(null);
            } else {
                ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) obj).realmSet$brand((long) json.getLong("brand"));
            }
        }
        // The result is managed by realm, whether it was reused or newly created.
        return obj;
    }

    /**
     * Returns objects this realm already manages as they are, keyed on a matching path. It rejects
     * objects from a realm on another thread. The cache maps each source object to its managed
     * result, so an object met twice in one pass maps to a single row. With update true and a
     * matching key, the row's fields are overwritten; in every other case copy makes a new row.
     */
    @SuppressWarnings("cast")
    public static ProductMetaRealm copyOrUpdate(Realm realm, ProductMetaRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Only objects whose proxy state names a realm take this branch; other objects go
            // straight to the copy logic.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the same realm file, so no copy is made. Another
                // realm on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already copied during this pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductMetaRealm) cachedRealmObject;
        }

        ProductMetaRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProductMetaRealm.class);
            ProductMetaRealmColumnInfo columnInfo = (ProductMetaRealmColumnInfo) realm.getSchema().getColumnInfo(ProductMetaRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            // Reads the key through the accessor interface, which works on both managed and plain
            // objects.
            String value = ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) object).realmGet$tsync_id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // With no match, canUpdate turns false, so copy makes a new row even though update was
            // asked for.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped with acceptDefaultValue false, so field defaults
                    // are not written during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProductMetaRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy();
                    // The wrapper is cached before its fields are overwritten in update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a row. Both return the managed object.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * The new row is made with the source's tsync_id, and acceptDefaultValue false keeps field
     * defaults from being written. It is cached straight away, then the six non-key fields are
     * copied through setters. The key setter is skipped because it would throw.
     */
    public static ProductMetaRealm copy(Realm realm, ProductMetaRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ProductMetaRealm) realmObjectProxy;
        }

        // rejecting default values.
        ProductMetaRealm realmObject = realm.createObjectInternal(ProductMetaRealm.class, ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) newObject).realmGet$tsync_id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ProductMetaRealm realmObjectSource = newObject;
        ProductMetaRealm realmObjectCopy = realmObject;
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectCopy).realmSet$id(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectSource).realmGet$id());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectCopy).realmSet$last_updated(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectSource).realmGet$last_updated());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectCopy).realmSet$product(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectSource).realmGet$product());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectCopy).realmSet$coop(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectSource).realmGet$coop());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectCopy).realmSet$category(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectSource).realmGet$category());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectCopy).realmSet$brand(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectSource).realmGet$brand());
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null input. Example: currentDepth 1 with maxDepth 0
     * gives null, and currentDepth 0 with maxDepth 0 copies. The cache records the smallest depth
     * at which each source was copied. A later visit at an equal or deeper level reuses that copy,
     * and a shallower visit refills it and lowers minDepth.
     */
    public static ProductMetaRealm createDetachedCopy(ProductMetaRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductMetaRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductMetaRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductMetaRealm)cachedObject.object;
            }
            unmanagedObject = (ProductMetaRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ProductMetaRealm unmanagedCopy = unmanagedObject;
        ProductMetaRealm realmSource = realmObject;
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) unmanagedCopy).realmSet$id(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmSource).realmGet$id());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) unmanagedCopy).realmSet$tsync_id(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmSource).realmGet$tsync_id());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) unmanagedCopy).realmSet$last_updated(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmSource).realmGet$last_updated());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) unmanagedCopy).realmSet$product(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmSource).realmGet$product());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) unmanagedCopy).realmSet$coop(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmSource).realmGet$coop());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) unmanagedCopy).realmSet$category(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmSource).realmGet$category());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) unmanagedCopy).realmSet$brand(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmSource).realmGet$brand());

        // The result is a plain ProductMetaRealm, not tied to any realm.
        return unmanagedObject;
    }

    /**
     * Overwrites all six non-key fields of the managed target with the source's values, nulls
     * included. tsync_id is left alone because both already share it and its setter would throw.
     */
    static ProductMetaRealm update(Realm realm, ProductMetaRealm realmObject, ProductMetaRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ProductMetaRealm realmObjectTarget = realmObject;
        ProductMetaRealm realmObjectSource = newObject;
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectTarget).realmSet$id(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectSource).realmGet$id());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectTarget).realmSet$last_updated(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectSource).realmGet$last_updated());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectTarget).realmSet$product(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectSource).realmGet$product());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectTarget).realmSet$coop(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectSource).realmGet$coop());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectTarget).realmSet$category(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectSource).realmGet$category());
        ((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectTarget).realmSet$brand(((com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxyInterface) realmObjectSource).realmGet$brand());
        return realmObject;
    }

    /**
     * An object that is no longer valid prints "Invalid object". Otherwise the output looks like
     * ProductMetaRealm = proxy[{id:1},{tsync_id:a},{last_updated:null},...], with fields in schema
     * order.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductMetaRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_updated:");
        stringBuilder.append(realmGet$last_updated() != null ? realmGet$last_updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product:");
        stringBuilder.append(realmGet$product() != null ? realmGet$product() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coop:");
        stringBuilder.append(realmGet$coop() != null ? realmGet$coop() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brand:");
        stringBuilder.append(realmGet$brand() != null ? realmGet$brand() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies for the same row in the same file hash alike whatever their field values. The
     * 64-bit row index is folded to an int by XORing its two halves.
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
     * Equal only for the same proxy class with the same realm path, table name and row index, so
     * two proxies on one row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy aProductMetaRealm = (com_dalrovex_ke_nkgcoffee_realm_db_ProductMetaRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProductMetaRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProductMetaRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aProductMetaRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
