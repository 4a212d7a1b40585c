/*
 * Maps a Client onto one row of the Realm "Client" table. Each realmGet$/realmSet$ accessor reads
 * or writes one column of the row held in proxyState, using column indices resolved once into
 * ClientColumnInfo. A proxy gets its realm, row, column info, default-value flag and excluded
 * fields in realm$injectObjectContext, from the context that callers set just before constructing
 * it and clear just after. The static helpers move data in and out. copyOrUpdate sends a source
 * object either to update, when a row with the same tsync_id exists, or to copy, which makes a new
 * row. createDetachedCopy builds unmanaged copies down to a depth limit, and
 * createOrUpdateUsingJsonObject fills a row from a JSONObject.
 */
package io.realm;

import com.dalrovex.base.model.FieldList;
import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.client.Client;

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
 * Subclasses Client so it can stand wherever a Client is expected. It overrides Client's
 * realmGet$/realmSet$ accessors to go through the database row, and implements RealmObjectProxy so
 * the rest of io.realm can reach its ProxyState.
 */
public class com_dalrovex_base_model_client_ClientRealmProxy extends Client
    implements RealmObjectProxy {

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance.
     */
    @SuppressWarnings("all")
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the native column index of each Client property, looked up by property name in a
     * schema. Every accessor and static helper in this proxy addresses columns only through these
     * fields, so an index that is missing or wrong sends reads and writes to another column.
     */
    static final class ClientColumnInfo extends ColumnInfo {
        long idIndex;
        long tsync_idIndex;
        long nameIndex;
        long remarkIndex;
        long qr_codeIndex;
        long assigned_toIndex;
        long phoneIndex;
        long locationIndex;
        long photoIndex;
        long date_createdIndex;
        long last_updatedIndex;
        long client_levelIndex;
        long field_listIndex;
        long photo_field_listIndex;
        long credit_limitIndex;
        long credit_amountIndex;
        long public_codeIndex;
        long created_by_nameIndex;
        long survey_responseIndex;
        long survey_response_tsync_idIndex;
        long approved_levelIndex;
        long rejected_levelIndex;
        long completeIndex;
        long syncIndex;
        long is_approvedIndex;
        long is_rejectedIndex;
        long is_updateIndex;
        long pendingMemberTimeIndex;
        long isGivenFeesIndex;

        /**
         * Resolves every index from the "Client" entry of the given schema, so the schema must
         * already contain that class with all 29 columns named below.
         */
        ClientColumnInfo(OsSchemaInfo schemaInfo) {
            // The 29 here matches the 29 addColumnDetails calls that follow; adding or removing a
            // property means changing both.
            super(29);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Client");
            // Each call passes the Java field name and the column name, which are the same for
            // every property of this class, and stores the returned index.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.remarkIndex = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.qr_codeIndex = addColumnDetails("qr_code", "qr_code", objectSchemaInfo);
            this.assigned_toIndex = addColumnDetails("assigned_to", "assigned_to", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.photoIndex = addColumnDetails("photo", "photo", objectSchemaInfo);
            this.date_createdIndex = addColumnDetails("date_created", "date_created", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.client_levelIndex = addColumnDetails("client_level", "client_level", objectSchemaInfo);
            this.field_listIndex = addColumnDetails("field_list", "field_list", objectSchemaInfo);
            this.photo_field_listIndex = addColumnDetails("photo_field_list", "photo_field_list", objectSchemaInfo);
            this.credit_limitIndex = addColumnDetails("credit_limit", "credit_limit", objectSchemaInfo);
            this.credit_amountIndex = addColumnDetails("credit_amount", "credit_amount", objectSchemaInfo);
            this.public_codeIndex = addColumnDetails("public_code", "public_code", objectSchemaInfo);
            this.created_by_nameIndex = addColumnDetails("created_by_name", "created_by_name", objectSchemaInfo);
            this.survey_responseIndex = addColumnDetails("survey_response", "survey_response", objectSchemaInfo);
            this.survey_response_tsync_idIndex = addColumnDetails("survey_response_tsync_id", "survey_response_tsync_id", objectSchemaInfo);
            this.approved_levelIndex = addColumnDetails("approved_level", "approved_level", objectSchemaInfo);
            this.rejected_levelIndex = addColumnDetails("rejected_level", "rejected_level", objectSchemaInfo);
            this.completeIndex = addColumnDetails("complete", "complete", objectSchemaInfo);
            this.syncIndex = addColumnDetails("sync", "sync", objectSchemaInfo);
            this.is_approvedIndex = addColumnDetails("is_approved", "is_approved", objectSchemaInfo);
            this.is_rejectedIndex = addColumnDetails("is_rejected", "is_rejected", objectSchemaInfo);
            this.is_updateIndex = addColumnDetails("is_update", "is_update", objectSchemaInfo);
            this.pendingMemberTimeIndex = addColumnDetails("pendingMemberTime", "pendingMemberTime", objectSchemaInfo);
            this.isGivenFeesIndex = addColumnDetails("isGivenFees", "isGivenFees", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst, and both must be ClientColumnInfo, or the casts
         * throw ClassCastException. A column added to the class needs a line here too, or dst
         * keeps an index left over from earlier.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ClientColumnInfo srcInfo = (ClientColumnInfo) src;
            final ClientColumnInfo dstInfo = (ClientColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.tsync_idIndex = srcInfo.tsync_idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.remarkIndex = srcInfo.remarkIndex;
            dstInfo.qr_codeIndex = srcInfo.qr_codeIndex;
            dstInfo.assigned_toIndex = srcInfo.assigned_toIndex;
            dstInfo.phoneIndex = srcInfo.phoneIndex;
            dstInfo.locationIndex = srcInfo.locationIndex;
            dstInfo.photoIndex = srcInfo.photoIndex;
            dstInfo.date_createdIndex = srcInfo.date_createdIndex;
            dstInfo.last_updatedIndex = srcInfo.last_updatedIndex;
            dstInfo.client_levelIndex = srcInfo.client_levelIndex;
            dstInfo.field_listIndex = srcInfo.field_listIndex;
            dstInfo.photo_field_listIndex = srcInfo.photo_field_listIndex;
            dstInfo.credit_limitIndex = srcInfo.credit_limitIndex;
            dstInfo.credit_amountIndex = srcInfo.credit_amountIndex;
            dstInfo.public_codeIndex = srcInfo.public_codeIndex;
            dstInfo.created_by_nameIndex = srcInfo.created_by_nameIndex;
            dstInfo.survey_responseIndex = srcInfo.survey_responseIndex;
            dstInfo.survey_response_tsync_idIndex = srcInfo.survey_response_tsync_idIndex;
            dstInfo.approved_levelIndex = srcInfo.approved_levelIndex;
            dstInfo.rejected_levelIndex = srcInfo.rejected_levelIndex;
            dstInfo.completeIndex = srcInfo.completeIndex;
            dstInfo.syncIndex = srcInfo.syncIndex;
            dstInfo.is_approvedIndex = srcInfo.is_approvedIndex;
            dstInfo.is_rejectedIndex = srcInfo.is_rejectedIndex;
            dstInfo.is_updateIndex = srcInfo.is_updateIndex;
            dstInfo.pendingMemberTimeIndex = srcInfo.pendingMemberTimeIndex;
            dstInfo.isGivenFeesIndex = srcInfo.isGivenFeesIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext; it stays null until then, so any accessor called
     * before injection fails on this field.
     */
    private ClientColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the default-value flag, the excluded fields and the
     * under-construction state that every accessor consults.
     */
    private ProxyState<Client> proxyState;
    /**
     * Lazily created wrapper around the field_list column's native list; once created,
     * realmGet$field_list returns this instance on every later call.
     */
    private RealmList<FieldList> field_listRealmList;
    private RealmList<PhotoRealm> photo_field_listRealmList;

    /**
     * Marks construction finished, which switches every setter from the default-value path to the
     * normal managed-write path. proxyState must already be non-null here, so
     * realm$injectObjectContext has to have run with a context set, as the callers at copyOrUpdate
     * and createOrUpdateUsingJsonObject arrange before calling new.
     */
    com_dalrovex_base_model_client_ClientRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending object context into this proxy. Callers set BaseRealm.objectContext,
     * construct the proxy, and clear the context in a finally block, so this has to run while the
     * context is still set.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the first injected state untouched rather than rebinding the proxy
        // to another row.
        if (this.proxyState != null) {
            return;
        }
        // The column info is cast to ClientColumnInfo, so the context must have been set with the
        // column info of the Client class, as every caller here does through
        // getColumnInfo(Client.class).
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClientColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Client>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, every setter called before construction finishes is ignored, so
        // values assigned during construction do not overwrite the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields whose construction-time values must be skipped;
        // createOrUpdateUsingJsonObject fills it with the keys present in its JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives other proxies and static helpers access to this object's row and realm, for example
     * when a setter here needs the row index of a linked object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the nullable integer id column and returns null when the column is null rather than 0,
     * so callers can tell a missing id from a zero.
     */
    @Override
    public Long realmGet$id() {
        // The realm is checked before touching the row, so a Realm that can no longer be used
        // fails here instead of in the native row access.
        proxyState.getRealm$realm().checkIfValid();
        // Without this check a null column would be read as a number; with it, a null stored value
        // comes back as a null Long.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes the nullable id column; the same two-path pattern is repeated in every scalar setter
     * below.
     */
    @Override
    public void realmSet$id(Long value) {
        // During construction the row is written through its Table, with the last argument true
        // marking the value as a default, and the method returns before the managed path's
        // validity check.
        if (proxyState.isUnderConstruction()) {
            // Drops construction-time values when the context did not ask for defaults. For
            // example, copyOrUpdate sets the flag to false, so a value assigned while the proxy is
            // being built never reaches the row, while createOrUpdateUsingJsonObject creates rows
            // with true and keeps them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setters take the column index and the row's own index, so the row
            // and column must belong to the same Client table.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, a null value clears the column and any other value is stored as a
        // long; both go through the Row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * Reads the primary key column. The schema allows a null key, so this can return null.
     */
    @Override
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    /**
     * The primary key is fixed when the row is created by createObjectInternal, so assignments
     * during construction are ignored and any assignment afterwards fails.
     */
    @Override
    public void realmSet$tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        // The primary key of a managed object cannot be changed.
        proxyState.getRealm$realm().checkIfValid();
        // Thrown after the validity check for every value, including one equal to the current key,
        // so copy and update never call this setter.
        throw new RealmException(
            "Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    /**
     * String getters read the column directly, without the isNull branch that the Long getters
     * use.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes the nullable name column with the same construction and managed paths as realmSet$id,
     * using string writes instead of long writes.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Reads the nullable remark string column of the row.
     */
    @Override
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarkIndex);
    }

    /**
     * Writes the remark column; a null value stores null in both paths.
     */
    @Override
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.remarkIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remarkIndex, value);
        }
    }

    /**
     * Reads the nullable qr_code string column.
     */
    @Override
    public String realmGet$qr_code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qr_codeIndex);
    }

    /**
     * Writes qr_code, following the same under-construction and managed rules as the other string
     * setters.
     */
    @Override
    public void realmSet$qr_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qr_codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.qr_codeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qr_codeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qr_codeIndex, value);
        }
    }

    /**
     * Nullable integer column; a stored null comes back as null rather than 0.
     */
    @Override
    public Long realmGet$assigned_to() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.assigned_toIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.assigned_toIndex);
    }

    /**
     * Writes assigned_to; null clears the column, and any other value is unboxed to a long.
     */
    @Override
    public void realmSet$assigned_to(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assigned_toIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.assigned_toIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assigned_toIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.assigned_toIndex, value);
        }
    }

    /**
     * Reads the nullable phone string column.
     */
    @Override
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneIndex);
    }

    /**
     * Writes phone with the shared construction and managed paths.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneIndex, value);
        }
    }

    /**
     * Follows the location link. No object is cached in a field here, unlike the list getters, so
     * each call resolves the link through the realm again.
     */
    @Override
    public LocationRealm realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null before getLink is called on it.
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        // Builds the LocationRealm from the target row index through the realm, passing false and
        // no excluded fields.
        return proxyState.getRealm$realm().get(LocationRealm.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the location link, which can only point at a row already managed by this realm. An
     * unmanaged value passed during construction is first copied into the realm, while after
     * construction the value must already be managed.
     */
    @Override
    public void realmSet$location(LocationRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Skips the construction-time value when the caller will set this link itself;
            // createOrUpdateUsingJsonObject lists "location" here whenever its JSON has that key,
            // so the default is not written before the JSON value.
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            // A link needs a target row, so an unmanaged LocationRealm is copied into the realm
            // first and the new managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationIndex);
            } else {
                // The value is checked before its proxy state and row index are read.
                proxyState.checkValidObject(value);
                // Stores the target row index through the table, with the last argument true
                // marking it as a default.
                row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction there is no copying step, so an unmanaged value reaches
        // checkValidObject as it is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Follows the photo link the same way realmGet$location does, returning null for an empty
     * link.
     */
    @Override
    public PhotoRealm realmGet$photo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.photoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PhotoRealm.class, proxyState.getRow$realm().getLink(columnInfo.photoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the photo link using the same rules as realmSet$location, with "photo" as the name
     * checked against the excluded fields.
     */
    @Override
    public void realmSet$photo(PhotoRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("photo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.photoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.photoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.photoIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.photoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Nullable integer column; null is kept apart from 0 by the isNull check.
     */
    @Override
    public Long realmGet$date_created() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.date_createdIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.date_createdIndex);
    }

    /**
     * Writes date_created; null clears the column and any other value is stored as a long.
     */
    @Override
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

    /**
     * Reads the nullable last_updated integer column.
     */
    @Override
    public Long realmGet$last_updated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
    }

    /**
     * Writes last_updated with the shared Long setter pattern.
     */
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
            proxyState.getRow$realm().setLong(columnInfo.last_updatedIndex, value);
        }
    }

    /**
     * Reads the nullable client_level integer column.
     */
    @Override
    public Long realmGet$client_level() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.client_levelIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.client_levelIndex);
    }

    /**
     * Writes client_level with the shared Long setter pattern.
     */
    @Override
    public void realmSet$client_level(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.client_levelIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.client_levelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.client_levelIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.client_levelIndex, value);
        }
    }

    /**
     * Returns a live RealmList over the row's field_list column rather than a copy, so adding or
     * removing through it changes the stored list.
     */
    @Override
    public RealmList<FieldList> realmGet$field_list() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (field_listRealmList != null) {
            return field_listRealmList;
        } else {
            // Created on first use and kept in field_listRealmList, so later calls return the same
            // wrapper over the same native list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.field_listIndex);
            field_listRealmList = new RealmList<FieldList>(FieldList.class, osList, proxyState.getRealm$realm());
            return field_listRealmList;
        }
    }

    /**
     * Replaces the contents of the field_list column with the given items. The stored list is
     * changed in place; the RealmList passed in is not kept as the column value.
     */
    @Override
    public void realmSet$field_list(RealmList<FieldList> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("field_list")) {
                return;
            }
            // During construction an unmanaged list is rebuilt: null and already-managed items are
            // kept as they are, and any other item is copied into the realm, so every kept item
            // has a row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FieldList> original = value;
                value = new RealmList<FieldList>();
                for (FieldList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the scalar setters, the construction path does not return here; it falls through
        // to the same write as the managed path, using the rebuilt list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.field_listIndex);
        // When the sizes match, each position is overwritten in place. For example, a stored list
        // of 3 and a new list of 3 gives three setRow calls and no removal.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FieldList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long linkedObjectIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                osList.setRow(i, linkedObjectIndex);
            }
        } else {
            // Otherwise the stored list is emptied first. For example, a stored list of 3 and a
            // new list of 2 gives removeAll and then 2 addRow calls; a null value leaves the list
            // empty and returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FieldList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long linkedObjectIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                osList.addRow(linkedObjectIndex);
            }
        }
    }

    /**
     * Returns a live RealmList over photo_field_list, created on first use and then reused from
     * photo_field_listRealmList.
     */
    @Override
    public RealmList<PhotoRealm> realmGet$photo_field_list() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (photo_field_listRealmList != null) {
            return photo_field_listRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photo_field_listIndex);
            photo_field_listRealmList = new RealmList<PhotoRealm>(PhotoRealm.class, osList, proxyState.getRealm$realm());
            return photo_field_listRealmList;
        }
    }

    /**
     * Replaces the photo_field_list column the same way realmSet$field_list does, with
     * "photo_field_list" as the excluded name and PhotoRealm items.
     */
    @Override
    public void realmSet$photo_field_list(RealmList<PhotoRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("photo_field_list")) {
                return;
            }
            // An unmanaged list given during construction is rebuilt, and every non-null item that
            // is not yet managed is copied into the realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PhotoRealm> original = value;
                value = new RealmList<PhotoRealm>();
                for (PhotoRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photo_field_listIndex);
        // Lists of equal size are overwritten by position; any other size, or a null value, clears
        // the stored list before appending.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PhotoRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long linkedObjectIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                osList.setRow(i, linkedObjectIndex);
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PhotoRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long linkedObjectIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                osList.addRow(linkedObjectIndex);
            }
        }
    }

    /**
     * credit_limit is stored as a nullable string column, not a number.
     */
    @Override
    public String realmGet$credit_limit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.credit_limitIndex);
    }

    /**
     * Writes credit_limit as a string with the shared construction and managed paths.
     */
    @Override
    public void realmSet$credit_limit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.credit_limitIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.credit_limitIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.credit_limitIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.credit_limitIndex, value);
        }
    }

    /**
     * credit_amount is likewise a nullable string column.
     */
    @Override
    public String realmGet$credit_amount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.credit_amountIndex);
    }

    /**
     * Writes credit_amount with the shared string setter pattern.
     */
    @Override
    public void realmSet$credit_amount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.credit_amountIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.credit_amountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.credit_amountIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.credit_amountIndex, value);
        }
    }

    /**
     * Reads the nullable public_code string column.
     */
    @Override
    public String realmGet$public_code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.public_codeIndex);
    }

    /**
     * Writes public_code with the shared string setter pattern.
     */
    @Override
    public void realmSet$public_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.public_codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.public_codeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.public_codeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.public_codeIndex, value);
        }
    }

    /**
     * Reads the nullable created_by_name string column.
     */
    @Override
    public String realmGet$created_by_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.created_by_nameIndex);
    }

    /**
     * Writes created_by_name with the shared string setter pattern.
     */
    @Override
    public void realmSet$created_by_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.created_by_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.created_by_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.created_by_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.created_by_nameIndex, value);
        }
    }

    /**
     * Nullable integer column; null and 0 stay distinct.
     */
    @Override
    public Long realmGet$survey_response() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.survey_responseIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.survey_responseIndex);
    }

    /**
     * Writes survey_response with the shared Long setter pattern.
     */
    @Override
    public void realmSet$survey_response(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.survey_responseIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.survey_responseIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.survey_responseIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.survey_responseIndex, value);
        }
    }

    /**
     * An ordinary nullable string column; unlike tsync_id it can be changed after the row is
     * created.
     */
    @Override
    public String realmGet$survey_response_tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.survey_response_tsync_idIndex);
    }

    /**
     * Writes survey_response_tsync_id with the shared string setter pattern.
     */
    @Override
    public void realmSet$survey_response_tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.survey_response_tsync_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.survey_response_tsync_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.survey_response_tsync_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.survey_response_tsync_idIndex, value);
        }
    }

    /**
     * Reads the nullable approved_level integer column.
     */
    @Override
    public Long realmGet$approved_level() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.approved_levelIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.approved_levelIndex);
    }

    /**
     * Writes approved_level with the shared Long setter pattern.
     */
    @Override
    public void realmSet$approved_level(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.approved_levelIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.approved_levelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.approved_levelIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.approved_levelIndex, value);
        }
    }

    /**
     * Reads the nullable rejected_level integer column.
     */
    @Override
    public Long realmGet$rejected_level() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rejected_levelIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.rejected_levelIndex);
    }

    /**
     * Writes rejected_level with the shared Long setter pattern.
     */
    @Override
    public void realmSet$rejected_level(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rejected_levelIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.rejected_levelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rejected_levelIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.rejected_levelIndex, value);
        }
    }

    /**
     * The complete column is declared required in the schema, so it is read as a primitive boolean
     * with no null check.
     */
    @Override
    public boolean realmGet$complete() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.completeIndex);
    }

    /**
     * A primitive value cannot be null, so this setter has no null branch; it keeps only the
     * construction and managed paths.
     */
    @Override
    public void realmSet$complete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.completeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.completeIndex, value);
    }

    /**
     * Required boolean column, read without a null check.
     */
    @Override
    public boolean realmGet$sync() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.syncIndex);
    }

    /**
     * Writes sync; ignored during construction unless defaults are accepted.
     */
    @Override
    public void realmSet$sync(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.syncIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.syncIndex, value);
    }

    /**
     * Required boolean column, read without a null check.
     */
    @Override
    public boolean realmGet$is_approved() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.is_approvedIndex);
    }

    /**
     * Writes is_approved with the shared boolean setter pattern.
     */
    @Override
    public void realmSet$is_approved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_approvedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_approvedIndex, value);
    }

    /**
     * Required boolean column, read without a null check.
     */
    @Override
    public boolean realmGet$is_rejected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.is_rejectedIndex);
    }

    /**
     * Writes is_rejected with the shared boolean setter pattern.
     */
    @Override
    public void realmSet$is_rejected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_rejectedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_rejectedIndex, value);
    }

    /**
     * Required boolean column, read without a null check.
     */
    @Override
    public boolean realmGet$is_update() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.is_updateIndex);
    }

    /**
     * Writes is_update with the shared boolean setter pattern.
     */
    @Override
    public void realmSet$is_update(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_updateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_updateIndex, value);
    }

    /**
     * pendingMemberTime is a required integer column, returned as a primitive long, so a row can
     * never report it as null.
     */
    @Override
    public long realmGet$pendingMemberTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pendingMemberTimeIndex);
    }

    /**
     * Primitive long setter with no null branch, otherwise following the shared construction and
     * managed paths.
     */
    @Override
    public void realmSet$pendingMemberTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pendingMemberTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pendingMemberTimeIndex, value);
    }

    /**
     * Required boolean column, read without a null check.
     */
    @Override
    public boolean realmGet$isGivenFees() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isGivenFeesIndex);
    }

    /**
     * Writes isGivenFees with the shared boolean setter pattern.
     */
    @Override
    public void realmSet$isGivenFees(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isGivenFeesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isGivenFeesIndex, value);
    }

    /**
     * Describes the Client table this proxy expects: 29 persisted properties, matching the 29
     * addPersisted calls below and the 29 indices in ClientColumnInfo. The three boolean arguments
     * of addPersistedProperty are primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Client", 29, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        // tsync_id is the primary key and is indexed but not required, so a row may use null as
        // its key; the lookups in copyOrUpdate and createOrUpdateUsingJsonObject handle that with
        // findFirstNull.
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("qr_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("assigned_to", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("phone", RealmFieldType.STRING, false, false, false);
        // Link properties name the target class; location and photo each hold at most one linked
        // row.
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedLinkProperty("photo", RealmFieldType.OBJECT, "PhotoRealm");
        builder.addPersistedProperty("date_created", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("client_level", RealmFieldType.INTEGER, false, false, false);
        // LIST properties hold ordered links; both field_list and photo_field_list are read and
        // written through OsList.
        builder.addPersistedLinkProperty("field_list", RealmFieldType.LIST, "FieldList");
        builder.addPersistedLinkProperty("photo_field_list", RealmFieldType.LIST, "PhotoRealm");
        builder.addPersistedProperty("credit_limit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("credit_amount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("public_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("created_by_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("survey_response", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("survey_response_tsync_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("approved_level", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("rejected_level", RealmFieldType.INTEGER, false, false, false);
        // Only the five booleans, isGivenFees and pendingMemberTime are required, which is why
        // their getters skip null checks and the JSON loader rejects null for them.
        builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("sync", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_approved", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_rejected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_update", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("pendingMemberTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isGivenFees", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation instead of building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a ClientColumnInfo whose indices are resolved from the given schema; the schema must
     * contain the Client class.
     */
    public static ClientColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientColumnInfo(schemaInfo);
    }

    /**
     * Turns a Client into one managed by realm. An object already managed by a Realm at the same
     * path is returned unchanged. With update set, an existing row with the same tsync_id is
     * overwritten through update; otherwise a new row is made through copy. The cache maps each
     * source object to its managed result across one whole copy, so nested links reuse rows.
     */
    public static Client copyOrUpdate(Realm realm, Client object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies with a realm reach this check; plain unmanaged Client objects skip straight
        // to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects from a Realm on another thread are rejected outright instead of being read
            // across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already in this realm. Same thread but
            // another path falls through and is copied in.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source met earlier in the same copy, for example through a link cycle, resolves to the
        // object already made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Client) cachedRealmObject;
        }

        Client realmObject = null;
        // Becomes false when no row with the key exists, so an update request on a new key is
        // served by copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Client.class);
            long pkColumnIndex = ((ClientColumnInfo) realm.getSchema().getColumnInfo(Client.class)).tsync_idIndex;
            String value = object.realmGet$tsync_id();
            long rowIndex;
            // A null key is looked up with findFirstNull, because the schema allows a null primary
            // key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // NO_MATCH means no row holds this key.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context must be set before the proxy is constructed, because
                // realm$injectObjectContext reads it. Defaults are refused here so construction
                // cannot overwrite the found row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Client.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalrovex_base_model_client_ClientRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // this proxy instead of starting another lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so a failing constructor does not leave a context behind
                    // for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new row keyed by the source's tsync_id.
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new Client row keyed by newObject's tsync_id and copies every other field into it,
     * following links and lists through each target type's copyOrUpdate with the same update flag.
     */
    public static Client copy(Realm realm, Client newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Client) cachedRealmObject;
        }

        // The primary key is passed at creation, and defaults are refused, so no value assigned
        // while the row's proxy is being built reaches the row.
        Client realmObject = realm.createObjectInternal(Client.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        // Registered before any field is copied, so a link chain that returns to newObject finds
        // this row instead of creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // tsync_id is not set here because its setter throws once construction is over and the key
        // was already written at creation.
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$remark(newObject.realmGet$remark());
        realmObject.realmSet$qr_code(newObject.realmGet$qr_code());
        realmObject.realmSet$assigned_to(newObject.realmGet$assigned_to());
        realmObject.realmSet$phone(newObject.realmGet$phone());
        // A null link is stored as null; a cached target is reused; anything else is copied or
        // updated through the LocationRealm proxy.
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
        PhotoRealm photoObj = newObject.realmGet$photo();
        if (photoObj == null) {
            realmObject.realmSet$photo(null);
        } else {
            PhotoRealm cache_photo = (PhotoRealm) cache.get(photoObj);
            if (cache_photo != null) {
                realmObject.realmSet$photo(cache_photo);
            } else {
                realmObject.realmSet$photo(com_dalrovex_base_model_PhotoRealmRealmProxy.copyOrUpdate(realm, photoObj, update, cache));
            }
        }
        realmObject.realmSet$date_created(newObject.realmGet$date_created());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$client_level(newObject.realmGet$client_level());

        // A source list that is null leaves the new row's list empty; otherwise each item is
        // resolved through the cache or copied in, keeping the source order.
        RealmList<FieldList> field_listList = newObject.realmGet$field_list();
        if (field_listList != null) {
            RealmList<FieldList> field_listRealmList = realmObject.realmGet$field_list();
            // The new row's list is cleared before items are appended.
            field_listRealmList.clear();
            for (int i = 0; i < field_listList.size(); i++) {
                FieldList field_listItem = field_listList.get(i);
                FieldList cachefield_list = (FieldList) cache.get(field_listItem);
                if (cachefield_list != null) {
                    field_listRealmList.add(cachefield_list);
                } else {
                    field_listRealmList.add(com_dalrovex_base_model_FieldListRealmProxy.copyOrUpdate(realm, field_listItem, update, cache));
                }
            }
        }

        RealmList<PhotoRealm> photo_field_listList = newObject.realmGet$photo_field_list();
        if (photo_field_listList != null) {
            RealmList<PhotoRealm> photo_field_listRealmList = realmObject.realmGet$photo_field_list();
            photo_field_listRealmList.clear();
            for (int i = 0; i < photo_field_listList.size(); i++) {
                PhotoRealm photo_field_listItem = photo_field_listList.get(i);
                PhotoRealm cachephoto_field_list = (PhotoRealm) cache.get(photo_field_listItem);
                if (cachephoto_field_list != null) {
                    photo_field_listRealmList.add(cachephoto_field_list);
                } else {
                    photo_field_listRealmList.add(com_dalrovex_base_model_PhotoRealmRealmProxy.copyOrUpdate(realm, photo_field_listItem, update, cache));
                }
            }
        }

        // Scalar fields after the lists are copied one by one; primitives copy their values even
        // when those are false or 0.
        realmObject.realmSet$credit_limit(newObject.realmGet$credit_limit());
        realmObject.realmSet$credit_amount(newObject.realmGet$credit_amount());
        realmObject.realmSet$public_code(newObject.realmGet$public_code());
        realmObject.realmSet$created_by_name(newObject.realmGet$created_by_name());
        realmObject.realmSet$survey_response(newObject.realmGet$survey_response());
        realmObject.realmSet$survey_response_tsync_id(newObject.realmGet$survey_response_tsync_id());
        realmObject.realmSet$approved_level(newObject.realmGet$approved_level());
        realmObject.realmSet$rejected_level(newObject.realmGet$rejected_level());
        realmObject.realmSet$complete(newObject.realmGet$complete());
        realmObject.realmSet$sync(newObject.realmGet$sync());
        realmObject.realmSet$is_approved(newObject.realmGet$is_approved());
        realmObject.realmSet$is_rejected(newObject.realmGet$is_rejected());
        realmObject.realmSet$is_update(newObject.realmGet$is_update());
        realmObject.realmSet$pendingMemberTime(newObject.realmGet$pendingMemberTime());
        realmObject.realmSet$isGivenFees(newObject.realmGet$isGivenFees());
        return realmObject;
    }

    /**
     * Builds an unmanaged Client from a managed one, following links and lists down to maxDepth.
     * Links at depth currentDepth+1 are copied as long as that does not exceed maxDepth, so with
     * maxDepth 0 only this object's own fields are filled. The cache maps each managed object to
     * its unmanaged copy and the smallest depth it was filled at.
     */
    public static Client createDetachedCopy(Client realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null object, the result is null; a link past the limit
        // therefore comes back as null on the unmanaged copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Client unmanagedObject;
        if (cachedObject == null) {
            // Object not cached, create a new unmanaged version
            unmanagedObject = new Client();
            // Registered before its fields are filled, so a cycle back to this object returns the
            // same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Client)cachedObject.object;
            }
            unmanagedObject = (Client)cachedObject.object;
            // The object is refilled at the smaller depth so its links reach further. For example,
            // with maxDepth 2, an object first filled at depth 2 has null lists; met again at
            // depth 1, it is refilled and its lists are copied.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // On an unmanaged Client this assignment is allowed; only the managed proxy's tsync_id
        // setter refuses changes.
        unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$remark(realmObject.realmGet$remark());
        unmanagedObject.realmSet$qr_code(realmObject.realmGet$qr_code());
        unmanagedObject.realmSet$assigned_to(realmObject.realmGet$assigned_to());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        // Each link is copied one level deeper, and the target proxy returns null once that depth
        // passes maxDepth.
        unmanagedObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.createDetachedCopy(realmObject.realmGet$location(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$photo(com_dalrovex_base_model_PhotoRealmRealmProxy.createDetachedCopy(realmObject.realmGet$photo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$date_created(realmObject.realmGet$date_created());
        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());
        unmanagedObject.realmSet$client_level(realmObject.realmGet$client_level());
        // At the last allowed depth the list is set to null instead of an empty list. For example,
        // with maxDepth 0 both lists of the top object are null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$field_list(null);
        } else {
            RealmList<FieldList> managedfield_listList = realmObject.realmGet$field_list();
            RealmList<FieldList> unmanagedfield_listList = new RealmList<FieldList>();
            // The new list is attached before it is filled, so the items added below end up in the
            // unmanaged object's list.
            unmanagedObject.realmSet$field_list(unmanagedfield_listList);
            int nextDepth = currentDepth + 1;
            // Every item is copied at nextDepth; an item past the limit is added as null.
            int size = managedfield_listList.size();
            for (int i = 0; i < size; i++) {
                FieldList item = com_dalrovex_base_model_FieldListRealmProxy.createDetachedCopy(managedfield_listList.get(i), nextDepth, maxDepth, cache);
                unmanagedfield_listList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$photo_field_list(null);
        } else {
            RealmList<PhotoRealm> managedphoto_field_listList = realmObject.realmGet$photo_field_list();
            RealmList<PhotoRealm> unmanagedphoto_field_listList = new RealmList<PhotoRealm>();
            unmanagedObject.realmSet$photo_field_list(unmanagedphoto_field_listList);
            int nextDepth = currentDepth + 1;
            int size = managedphoto_field_listList.size();
            for (int i = 0; i < size; i++) {
                PhotoRealm item = com_dalrovex_base_model_PhotoRealmRealmProxy.createDetachedCopy(managedphoto_field_listList.get(i), nextDepth, maxDepth, cache);
                unmanagedphoto_field_listList.add(item);
            }
        }
        unmanagedObject.realmSet$credit_limit(realmObject.realmGet$credit_limit());
        unmanagedObject.realmSet$credit_amount(realmObject.realmGet$credit_amount());
        unmanagedObject.realmSet$public_code(realmObject.realmGet$public_code());
        unmanagedObject.realmSet$created_by_name(realmObject.realmGet$created_by_name());
        unmanagedObject.realmSet$survey_response(realmObject.realmGet$survey_response());
        unmanagedObject.realmSet$survey_response_tsync_id(realmObject.realmGet$survey_response_tsync_id());
        unmanagedObject.realmSet$approved_level(realmObject.realmGet$approved_level());
        unmanagedObject.realmSet$rejected_level(realmObject.realmGet$rejected_level());
        unmanagedObject.realmSet$complete(realmObject.realmGet$complete());
        unmanagedObject.realmSet$sync(realmObject.realmGet$sync());
        unmanagedObject.realmSet$is_approved(realmObject.realmGet$is_approved());
        unmanagedObject.realmSet$is_rejected(realmObject.realmGet$is_rejected());
        unmanagedObject.realmSet$is_update(realmObject.realmGet$is_update());
        unmanagedObject.realmSet$pendingMemberTime(realmObject.realmGet$pendingMemberTime());
        unmanagedObject.realmSet$isGivenFees(realmObject.realmGet$isGivenFees());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with newObject's values, leaving the primary key alone.
     * Linked objects and list items are always copied or updated with update true, so rows with
     * matching keys are reused instead of duplicated.
     */
    static Client update(Realm realm, Client realmObject, Client newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$remark(newObject.realmGet$remark());
        realmObject.realmSet$qr_code(newObject.realmGet$qr_code());
        realmObject.realmSet$assigned_to(newObject.realmGet$assigned_to());
        realmObject.realmSet$phone(newObject.realmGet$phone());
        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            LocationRealm cache_location = (LocationRealm) cache.get(locationObj);
            if (cache_location != null) {
                realmObject.realmSet$location(cache_location);
            } else {
                // Here the flag is true regardless of the caller's choice, because this path is
                // only reached for updates.
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
            }
        }
        PhotoRealm photoObj = newObject.realmGet$photo();
        if (photoObj == null) {
            realmObject.realmSet$photo(null);
        } else {
            PhotoRealm cache_photo = (PhotoRealm) cache.get(photoObj);
            if (cache_photo != null) {
                realmObject.realmSet$photo(cache_photo);
            } else {
                realmObject.realmSet$photo(com_dalrovex_base_model_PhotoRealmRealmProxy.copyOrUpdate(realm, photoObj, true, cache));
            }
        }
        realmObject.realmSet$date_created(newObject.realmGet$date_created());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$client_level(newObject.realmGet$client_level());
        RealmList<FieldList> field_listList = newObject.realmGet$field_list();
        RealmList<FieldList> field_listRealmList = realmObject.realmGet$field_list();
        // Equal lengths are updated by position. For example, stored [A, B] and new [C, D] become
        // [C', D'] with two set calls, where each item is its cached or copied-and-updated
        // counterpart.
        if (field_listList != null && field_listList.size() == field_listRealmList.size()) {
            // Lists of equal length are updated element by element.
            int objects = field_listList.size();
            for (int i = 0; i < objects; i++) {
                FieldList field_listItem = field_listList.get(i);
                FieldList cachefield_list = (FieldList) cache.get(field_listItem);
                if (cachefield_list != null) {
                    field_listRealmList.set(i, cachefield_list);
                } else {
                    field_listRealmList.set(i, com_dalrovex_base_model_FieldListRealmProxy.copyOrUpdate(realm, field_listItem, true, cache));
                }
            }
        } else {
            // Any other length, or a null source list, empties the stored list; a null source
            // leaves it empty.
            field_listRealmList.clear();
            if (field_listList != null) {
                for (int i = 0; i < field_listList.size(); i++) {
                    FieldList field_listItem = field_listList.get(i);
                    FieldList cachefield_list = (FieldList) cache.get(field_listItem);
                    if (cachefield_list != null) {
                        field_listRealmList.add(cachefield_list);
                    } else {
                        field_listRealmList.add(com_dalrovex_base_model_FieldListRealmProxy.copyOrUpdate(realm, field_listItem, true, cache));
                    }
                }
            }
        }
        RealmList<PhotoRealm> photo_field_listList = newObject.realmGet$photo_field_list();
        RealmList<PhotoRealm> photo_field_listRealmList = realmObject.realmGet$photo_field_list();
        if (photo_field_listList != null && photo_field_listList.size() == photo_field_listRealmList.size()) {
            // Lists of equal length are updated element by element.
            int objects = photo_field_listList.size();
            for (int i = 0; i < objects; i++) {
                PhotoRealm photo_field_listItem = photo_field_listList.get(i);
                PhotoRealm cachephoto_field_list = (PhotoRealm) cache.get(photo_field_listItem);
                if (cachephoto_field_list != null) {
                    photo_field_listRealmList.set(i, cachephoto_field_list);
                } else {
                    photo_field_listRealmList.set(i, com_dalrovex_base_model_PhotoRealmRealmProxy.copyOrUpdate(realm, photo_field_listItem, true, cache));
                }
            }
        } else {
            photo_field_listRealmList.clear();
            if (photo_field_listList != null) {
                for (int i = 0; i < photo_field_listList.size(); i++) {
                    PhotoRealm photo_field_listItem = photo_field_listList.get(i);
                    PhotoRealm cachephoto_field_list = (PhotoRealm) cache.get(photo_field_listItem);
                    if (cachephoto_field_list != null) {
                        photo_field_listRealmList.add(cachephoto_field_list);
                    } else {
                        photo_field_listRealmList.add(com_dalrovex_base_model_PhotoRealmRealmProxy.copyOrUpdate(realm, photo_field_listItem, true, cache));
                    }
                }
            }
        }
        // Remaining scalar fields are overwritten even when the new value is null or a primitive
        // default, so nothing keeps its earlier row value.
        realmObject.realmSet$credit_limit(newObject.realmGet$credit_limit());
        realmObject.realmSet$credit_amount(newObject.realmGet$credit_amount());
        realmObject.realmSet$public_code(newObject.realmGet$public_code());
        realmObject.realmSet$created_by_name(newObject.realmGet$created_by_name());
        realmObject.realmSet$survey_response(newObject.realmGet$survey_response());
        realmObject.realmSet$survey_response_tsync_id(newObject.realmGet$survey_response_tsync_id());
        realmObject.realmSet$approved_level(newObject.realmGet$approved_level());
        realmObject.realmSet$rejected_level(newObject.realmGet$rejected_level());
        realmObject.realmSet$complete(newObject.realmGet$complete());
        realmObject.realmSet$sync(newObject.realmGet$sync());
        realmObject.realmSet$is_approved(newObject.realmGet$is_approved());
        realmObject.realmSet$is_rejected(newObject.realmGet$is_rejected());
        realmObject.realmSet$is_update(newObject.realmGet$is_update());
        realmObject.realmSet$pendingMemberTime(newObject.realmGet$pendingMemberTime());
        realmObject.realmSet$isGivenFees(newObject.realmGet$isGivenFees());
        return realmObject;
    }

    /**
     * Fills a Client row from JSON. Keys absent from the JSON leave the column untouched, while an
     * explicit JSON null clears nullable columns and throws for required ones. With update, an
     * existing row with the same tsync_id is reused; otherwise a new row is created, and a JSON
     * without a tsync_id key is rejected.
     */
    public static Client createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 4 covers the four link and list keys that can be added below.
        final List<String> excludeFields = new ArrayList<String>(4);
        Client obj = null;
        // The existing-row lookup follows the same findFirstNull or findFirstString rule as
        // copyOrUpdate, using the JSON value of tsync_id.
        if (update) {
            Table table = realm.getTable(Client.class);
            ClientColumnInfo columnInfo = (ClientColumnInfo) realm.getSchema().getColumnInfo(Client.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString throws JSONException when the key is missing, so with update set an
                // input without tsync_id fails here before reaching the explicit check further
                // down.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            // A found row gets a proxy with defaults refused; when no row matches, obj stays null
            // and a new row is created below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Client.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrovex_base_model_client_ClientRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Each link or list key present in the JSON is excluded from construction-time defaults,
        // because the JSON value is written right after creation.
        if (obj == null) {
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("photo")) {
                excludeFields.add("photo");
            }
            if (json.has("field_list")) {
                excludeFields.add("field_list");
            }
            if (json.has("photo_field_list")) {
                excludeFields.add("photo_field_list");
            }
            // A new row needs its primary key at creation; a JSON null key creates a row keyed by
            // null.
            if (json.has("tsync_id")) {
                if (json.isNull("tsync_id")) {
                    obj = (io.realm.com_dalrovex_base_model_client_ClientRealmProxy) realm.createObjectInternal(Client.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalrovex_base_model_client_ClientRealmProxy) realm.createObjectInternal(Client.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                // A key that is missing, as opposed to null, is an error, so no row is created
                // without an explicit key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }
        // From here on the same setters write both a newly created row and a found one.
        final Client objProxy = obj;
        // has separates an absent key, which leaves the column as it is, from an explicit JSON
        // null, which clears it; getLong throws JSONException if the value is not a number.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                objProxy.realmSet$remark(null);
            } else {
                objProxy.realmSet$remark((String) json.getString("remark"));
            }
        }
        if (json.has("qr_code")) {
            if (json.isNull("qr_code")) {
                objProxy.realmSet$qr_code(null);
            } else {
                objProxy.realmSet$qr_code((String) json.getString("qr_code"));
            }
        }
        if (json.has("assigned_to")) {
            if (json.isNull("assigned_to")) {
                objProxy.realmSet$assigned_to(null);
            } else {
                objProxy.realmSet$assigned_to((long) json.getLong("assigned_to"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        // A nested object is loaded through the LocationRealm proxy with the same update flag, and
        // the link is set to the managed result.
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                LocationRealm locationObj = com_dalrovex_base_model_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                objProxy.realmSet$location(locationObj);
            }
        }
        if (json.has("photo")) {
            if (json.isNull("photo")) {
                objProxy.realmSet$photo(null);
            } else {
                PhotoRealm photoObj = com_dalrovex_base_model_PhotoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("photo"), update);
                objProxy.realmSet$photo(photoObj);
            }
        }
        if (json.has("date_created")) {
            if (json.isNull("date_created")) {
                objProxy.realmSet$date_created(null);
            } else {
                objProxy.realmSet$date_created((long) json.getLong("date_created"));
            }
        }
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                objProxy.realmSet$last_updated(null);
            } else {
                objProxy.realmSet$last_updated((long) json.getLong("last_updated"));
            }
        }
        if (json.has("client_level")) {
            if (json.isNull("client_level")) {
                objProxy.realmSet$client_level(null);
            } else {
                objProxy.realmSet$client_level((long) json.getLong("client_level"));
            }
        }
        // A JSON array replaces the whole list: the stored list is cleared, then each element is
        // loaded with the same update flag and appended in array order; an empty array leaves the
        // list empty.
        if (json.has("field_list")) {
            if (json.isNull("field_list")) {
                objProxy.realmSet$field_list(null);
            } else {
                objProxy.realmGet$field_list().clear();
                JSONArray array = json.getJSONArray("field_list");
                for (int i = 0; i < array.length(); i++) {
                    FieldList item = com_dalrovex_base_model_FieldListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$field_list().add(item);
                }
            }
        }
        // photo_field_list follows the same rules, with each element loaded as a PhotoRealm.
        if (json.has("photo_field_list")) {
            if (json.isNull("photo_field_list")) {
                objProxy.realmSet$photo_field_list(null);
            } else {
                objProxy.realmGet$photo_field_list().clear();
                JSONArray array = json.getJSONArray("photo_field_list");
                for (int i = 0; i < array.length(); i++) {
                    PhotoRealm item = com_dalrovex_base_model_PhotoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$photo_field_list().add(item);
                }
            }
        }
        if (json.has("credit_limit")) {
            if (json.isNull("credit_limit")) {
                objProxy.realmSet$credit_limit(null);
            } else {
                objProxy.realmSet$credit_limit((String) json.getString("credit_limit"));
            }
        }
        if (json.has("credit_amount")) {
            if (json.isNull("credit_amount")) {
                objProxy.realmSet$credit_amount(null);
            } else {
                objProxy.realmSet$credit_amount((String) json.getString("credit_amount"));
            }
        }
        if (json.has("public_code")) {
            if (json.isNull("public_code")) {
                objProxy.realmSet$public_code(null);
            } else {
                objProxy.realmSet$public_code((String) json.getString("public_code"));
            }
        }
        if (json.has("created_by_name")) {
            if (json.isNull("created_by_name")) {
                objProxy.realmSet$created_by_name(null);
            } else {
                objProxy.realmSet$created_by_name((String) json.getString("created_by_name"));
            }
        }
        if (json.has("survey_response")) {
            if (json.isNull("survey_response")) {
                objProxy.realmSet$survey_response(null);
            } else {
                objProxy.realmSet$survey_response((long) json.getLong("survey_response"));
            }
        }
        if (json.has("survey_response_tsync_id")) {
            if (json.isNull("survey_response_tsync_id")) {
                objProxy.realmSet$survey_response_tsync_id(null);
            } else {
                objProxy.realmSet$survey_response_tsync_id((String) json.getString("survey_response_tsync_id"));
            }
        }
        if (json.has("approved_level")) {
            if (json.isNull("approved_level")) {
                objProxy.realmSet$approved_level(null);
            } else {
                objProxy.realmSet$approved_level((long) json.getLong("approved_level"));
            }
        }
        if (json.has("rejected_level")) {
            if (json.isNull("rejected_level")) {
                objProxy.realmSet$rejected_level(null);
            } else {
                objProxy.realmSet$rejected_level((long) json.getLong("rejected_level"));
            }
        }
        // Required columns cannot hold null, so an explicit JSON null throws
        // IllegalArgumentException instead of writing a value.
        if (json.has("complete")) {
            if (json.isNull("complete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'complete' to null.");
            } else {
                objProxy.realmSet$complete((boolean) json.getBoolean("complete"));
            }
        }
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sync' to null.");
            } else {
                objProxy.realmSet$sync((boolean) json.getBoolean("sync"));
            }
        }
        if (json.has("is_approved")) {
            if (json.isNull("is_approved")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_approved' to null.");
            } else {
                objProxy.realmSet$is_approved((boolean) json.getBoolean("is_approved"));
            }
        }
        if (json.has("is_rejected")) {
            if (json.isNull("is_rejected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_rejected' to null.");
            } else {
                objProxy.realmSet$is_rejected((boolean) json.getBoolean("is_rejected"));
            }
        }
        if (json.has("is_update")) {
            if (json.isNull("is_update")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_update' to null.");
            } else {
                objProxy.realmSet$is_update((boolean) json.getBoolean("is_update"));
            }
        }
        // pendingMemberTime follows the required-column rule: an explicit JSON null is rejected
        // and any other value is read with getLong.
        if (json.has("pendingMemberTime")) {
            if (json.isNull("pendingMemberTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pendingMemberTime' to null.");
            } else {
                objProxy.realmSet$pendingMemberTime((long) json.getLong("pendingMemberTime"));
            }
        }
        if (json.has("isGivenFees")) {
            if (json.isNull("isGivenFees")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isGivenFees' to null.");
            } else {
                objProxy.realmSet$isGivenFees((boolean) json.getBoolean("isGivenFees"));
            }
        }
        // Returns the same object that objProxy refers to, either the row found by key or the one
        // just created.
        return obj;
    }

    /**
     * Two proxies are equal when they share the realm path, the table name and the row index;
     * field values are never compared. Two proxies of the same Client row in the same file are
     * therefore equal.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a plain unmanaged Client is never equal to a proxy,
        // whatever its field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_base_model_client_ClientRealmProxy aClient = (com_dalrovex_base_model_client_ClientRealmProxy)o;

        // Null paths and null table names are compared null-safely, so two nulls count as equal.
        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = aClient.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aClient.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after realm path and table.
        if (proxyState.getRow$realm().getIndex() != aClient.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. For example,
        // row 5 gives 5, and row 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists each field as {name:value}, joined by commas inside "Client = proxy[...]". Links show
     * only their class name and lists only their size, so nothing linked is read field by field.
     */
    @Override
    public String toString() {
        // Checked first so an object that is no longer valid prints a fixed text instead of
        // failing inside a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Client = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("id");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("tsync_id");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("name");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("remark");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("qr_code");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$qr_code() != null ? realmGet$qr_code() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("assigned_to");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$assigned_to() != null ? realmGet$assigned_to() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("phone");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("location");
            stringBuilder.append(":");
            // Only the presence of the link is shown. For example, a set location prints
            // {location:LocationRealm} and an empty one prints {location:null}.
            stringBuilder.append(realmGet$location() != null ? "LocationRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("photo");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$photo() != null ? "PhotoRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("date_created");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$date_created() != null ? realmGet$date_created() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("last_updated");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$last_updated() != null ? realmGet$last_updated() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("client_level");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$client_level() != null ? realmGet$client_level() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("field_list");
            stringBuilder.append(":");
            // Lists print their size only. For example, a field_list with two items prints
            // RealmList<FieldList>[2].
            stringBuilder.append("RealmList<FieldList>[").append(realmGet$field_list().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("photo_field_list");
            stringBuilder.append(":");
            stringBuilder.append("RealmList<PhotoRealm>[").append(realmGet$photo_field_list().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("credit_limit");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$credit_limit() != null ? realmGet$credit_limit() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("credit_amount");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$credit_amount() != null ? realmGet$credit_amount() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("public_code");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$public_code() != null ? realmGet$public_code() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("created_by_name");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$created_by_name() != null ? realmGet$created_by_name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("survey_response");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$survey_response() != null ? realmGet$survey_response() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("survey_response_tsync_id");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$survey_response_tsync_id() != null ? realmGet$survey_response_tsync_id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("approved_level");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$approved_level() != null ? realmGet$approved_level() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("rejected_level");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$rejected_level() != null ? realmGet$rejected_level() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("complete");
            stringBuilder.append(":");
            // Primitive columns are appended directly, since they cannot be null.
            stringBuilder.append(realmGet$complete());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("sync");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$sync());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("is_approved");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$is_approved());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("is_rejected");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$is_rejected());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("is_update");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$is_update());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("pendingMemberTime");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$pendingMemberTime());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("isGivenFees");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$isGivenFees());
            stringBuilder.append("}");
        }
        // Closes the bracket opened by "Client = proxy[", after the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
