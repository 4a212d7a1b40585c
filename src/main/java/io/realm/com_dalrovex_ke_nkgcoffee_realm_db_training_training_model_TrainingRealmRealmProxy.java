/*
 * Binds the TrainingRealm model to one row of the "TrainingRealm" table in a Realm database: each
 * realmGet$/realmSet$ pair reads or writes one column of the proxy's row, locating that column
 * through a TrainingRealmColumnInfo built from the schema. A proxy receives its realm, row, column
 * info, default-value flag and excluded field names from the thread-local object context in
 * realm$injectObjectContext, so callers set that context before constructing a proxy and clear it
 * afterwards. Static helpers build the expected schema, create or update rows from JSON keyed by
 * the tsync_id primary key, copy or merge unmanaged objects into a realm (recursing into linked
 * proxies through a shared identity cache), and make unmanaged copies down to a depth limit.
 * equals and hashCode identify a proxy by realm path, table name and row index, not by field
 * values.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.descriptor.Descriptor;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingParticipantRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingProviderRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;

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

public class com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy extends TrainingRealm
    implements RealmObjectProxy {

    /**
     * Maps each of the 21 persisted properties to the column index that the accessors pass to Row
     * and Table calls. Indexes are looked up by property name in the live schema, so they follow
     * the table's real column layout rather than the order of the fields declared here. Adding a
     * property means adding a field, an addColumnDetails call, a line in copy, and raising the
     * count passed to super.
     */
    static final class TrainingRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long tsync_idIndex;
        long training_nameIndex;
        long descriptionIndex;
        long date_createdIndex;
        long last_updatedIndex;
        long field_listIndex;
        long photo_field_listIndex;
        long participantsIndex;
        long locationIndex;
        long training_timeIndex;
        long to_infrastructure_unitIndex;
        long is_draftIndex;
        long on_spot_creation_timeIndex;
        long on_spot_update_timeIndex;
        long training_module_nameIndex;
        long draft_timeIndex;
        long moduleIndex;
        long providerIndex;
        long completeIndex;
        long syncIndex;

        TrainingRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The map is sized for 21 entries, the same property count that
            // createExpectedObjectSchemaInfo passes to its builder. Each addColumnDetails call
            // below pairs the Java field name with the column name (identical for every property
            // here) and returns the index that the matching accessor uses.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrainingRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.training_nameIndex = addColumnDetails("training_name", "training_name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.date_createdIndex = addColumnDetails("date_created", "date_created", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.field_listIndex = addColumnDetails("field_list", "field_list", objectSchemaInfo);
            this.photo_field_listIndex = addColumnDetails("photo_field_list", "photo_field_list", objectSchemaInfo);
            this.participantsIndex = addColumnDetails("participants", "participants", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.training_timeIndex = addColumnDetails("training_time", "training_time", objectSchemaInfo);
            this.to_infrastructure_unitIndex = addColumnDetails("to_infrastructure_unit", "to_infrastructure_unit", objectSchemaInfo);
            this.is_draftIndex = addColumnDetails("is_draft", "is_draft", objectSchemaInfo);
            this.on_spot_creation_timeIndex = addColumnDetails("on_spot_creation_time", "on_spot_creation_time", objectSchemaInfo);
            this.on_spot_update_timeIndex = addColumnDetails("on_spot_update_time", "on_spot_update_time", objectSchemaInfo);
            this.training_module_nameIndex = addColumnDetails("training_module_name", "training_module_name", objectSchemaInfo);
            this.draft_timeIndex = addColumnDetails("draft_time", "draft_time", objectSchemaInfo);
            this.moduleIndex = addColumnDetails("module", "module", objectSchemaInfo);
            this.providerIndex = addColumnDetails("provider", "provider", objectSchemaInfo);
            this.completeIndex = addColumnDetails("complete", "complete", objectSchemaInfo);
            this.syncIndex = addColumnDetails("sync", "sync", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TrainingRealmColumnInfo src = (TrainingRealmColumnInfo) rawSrc;
            final TrainingRealmColumnInfo dst = (TrainingRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.training_nameIndex = src.training_nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.date_createdIndex = src.date_createdIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
            dst.field_listIndex = src.field_listIndex;
            dst.photo_field_listIndex = src.photo_field_listIndex;
            dst.participantsIndex = src.participantsIndex;
            dst.locationIndex = src.locationIndex;
            dst.training_timeIndex = src.training_timeIndex;
            dst.to_infrastructure_unitIndex = src.to_infrastructure_unitIndex;
            dst.is_draftIndex = src.is_draftIndex;
            dst.on_spot_creation_timeIndex = src.on_spot_creation_timeIndex;
            dst.on_spot_update_timeIndex = src.on_spot_update_timeIndex;
            dst.training_module_nameIndex = src.training_module_nameIndex;
            dst.draft_timeIndex = src.draft_timeIndex;
            dst.moduleIndex = src.moduleIndex;
            dst.providerIndex = src.providerIndex;
            dst.completeIndex = src.completeIndex;
            dst.syncIndex = src.syncIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; it describes
     * the table layout this proxy expects, and it is what the column indexes above are resolved
     * against.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. The three
     * RealmList fields cache the list wrappers that the getters create on first read, so repeated
     * calls return the same managed list instance instead of wrapping the row's OsList again each
     * time.
     */
    private TrainingRealmColumnInfo columnInfo;
    private ProxyState<TrainingRealm> proxyState;
    private RealmList<FieldListRealm> field_listRealmList;
    private RealmList<PhotoRealm> photo_field_listRealmList;
    private RealmList<TrainingParticipantRealm> participantsRealmList;

    /**
     * The body dereferences proxyState, so it relies on realm$injectObjectContext having filled it
     * from the thread-local context before this line runs. Until setConstructionFinished is
     * called, every setter takes its under-construction branch, which honours the accept-default
     * and exclude-field settings instead of writing unconditionally.
     */
    com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the context was already injected, so this returns early and
        // the row binding of a proxy is never replaced after the first call.
        if (this.proxyState != null) {
            return;
        }
        // Everything below is copied out of the thread-local context at this moment; callers such
        // as createOrUpdateUsingJsonObject set the context just before constructing the proxy and
        // clear it in a finally block right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TrainingRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TrainingRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // checkIfValid runs before every read, so a closed realm fails here rather than inside the
        // row call. A null cell returns null; without the isNull check getLong would hand back a
        // primitive that cannot represent the missing value.
        proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (java.lang.Long) this.proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Long value) {
        // Writes made before construction finishes go through the Table with the default flag true
        // and skip checkIfValid; they are dropped entirely when the context does not accept
        // default values. Writes made after construction go through the Row once checkIfValid
        // passes. Every nullable scalar setter below follows this same two-branch pattern.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null Long clears the cell instead of storing 0, matching the nullable INTEGER column
        // declared for id in createExpectedObjectSchemaInfo.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tsync_id() {
        // Read straight from the row with no isNull check, unlike the Long getters; the tsync_id
        // column is declared nullable, so a row created with a null key is possible.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    @Override
    public void realmSet$tsync_id(String value) {
        // tsync_id is the primary key: during construction the value is ignored because
        // createObjectInternal has already written the key, and after construction every call
        // throws RealmException, even when the new value equals the current one.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // checkIfValid runs before the throw, so on a closed realm the caller sees the validity
        // failure instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$training_name() {
        // Returns the stored string or null; like the other String getters it does no isNull check
        // of its own.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.training_nameIndex);
    }

    @Override
    public void realmSet$training_name(String value) {
        // Same two-branch pattern as realmSet$id: a construction-time write is skipped unless
        // defaults are accepted, and null clears the cell in either branch rather than storing an
        // empty string.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.training_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.training_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.training_nameIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.training_nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        // Reads the nullable description column after the validity check; nothing here converts or
        // trims the stored string.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // Follows the same under-construction and post-construction split as
        // realmSet$training_name; null clears the nullable column in both branches.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$date_created() {
        // Returns null for a null cell; otherwise the stored long is boxed. The value is returned
        // exactly as stored, with no unit or time-zone handling.
        proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.date_createdIndex)) {
            return null;
        }
        return (java.lang.Long) this.proxyState.getRow$realm().getLong(columnInfo.date_createdIndex);
    }

    @Override
    public void realmSet$date_created(Long value) {
        // Construction-time writes respect the accept-default flag; a later null clears the column
        // while a non-null value is unboxed and stored as a long.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.date_createdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.date_createdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.date_createdIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.date_createdIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_updated() {
        // Same nullable-Long read as date_created, against the last_updated column index.
        proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) {
            return null;
        }
        return (java.lang.Long) this.proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
    }

    @Override
    public void realmSet$last_updated(Long value) {
        // Same nullable-Long write pattern as realmSet$date_created, targeting the last_updated
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_updatedIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.last_updatedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.last_updatedIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.last_updatedIndex, (long) value);
        }
    }

    @Override
    public RealmList<FieldListRealm> realmGet$field_list() {
        // The first call wraps the row's OsList in a RealmList and caches it; later calls return
        // that cached wrapper, which stays backed by this row, so changes made through the setter
        // or another reference show up in it.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (field_listRealmList != null) {
            return field_listRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.field_listIndex);
            field_listRealmList = new RealmList<FieldListRealm>(FieldListRealm.class, osList, proxyState.getRealm$realm());
            return field_listRealmList;
        }
    }

    @Override
    public void realmSet$field_list(RealmList<FieldListRealm> value) {
        // While under construction the list is only written if defaults are accepted and
        // "field_list" is not excluded; createOrUpdateUsingJsonObject excludes it when the JSON
        // carries the field so the JSON value is applied instead. An unmanaged list is first
        // rebuilt with each unmanaged item copied into the realm through copyToRealm, while null
        // and already managed items are kept as they are.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("field_list")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<FieldListRealm> original = value;
                value = new RealmList<FieldListRealm>();
                for (FieldListRealm item : original) {
                    // Items already managed are reused by reference, so an existing FieldListRealm
                    // row is linked rather than duplicated; only unmanaged items produce new rows.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The write below stores row indexes into the OsList. Example: with 3 links stored and a
        // 3-element value, each slot is overwritten through setRow; with a 2-element value the
        // list is emptied and 2 rows appended; with null the list is emptied and the method
        // returns.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.field_listIndex);
        // objects is 0 for a null value, so neither loop runs in that case.
        int objects = (value != null) ? value.size() : 0;
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiving list
            // would be unnecessary work.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Validates linkedObject before it is cast to RealmObjectProxy, since only a proxy
                // carries the row index that the OsList stores.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clear the list and insert all elements.
            osList.removeAll();
            // Returning after removeAll means a null value leaves an empty list rather than a null
            // one, because a list column always exists on the row.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<PhotoRealm> realmGet$photo_field_list() {
        // Same lazy, cached wrapping as realmGet$field_list, over the photo_field_list column of
        // PhotoRealm links.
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

    @Override
    public void realmSet$photo_field_list(RealmList<PhotoRealm> value) {
        // Mirrors realmSet$field_list for PhotoRealm links: construction-time writes honour the
        // accept-default flag and the "photo_field_list" exclusion, and unmanaged items are copied
        // into the realm before their row indexes are stored.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("photo_field_list")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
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
        // Equal sizes overwrite the stored links slot by slot; any other size, or a null value,
        // clears the list first and then appends in the order of value.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photo_field_listIndex);
        int objects = (value != null) ? value.size() : 0;
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiving list
            // would be unnecessary work.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is validated before its row index is read, so an element that is
                // not a proxy is rejected before it can be cast.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clear the list and insert all elements.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<TrainingParticipantRealm> realmGet$participants() {
        // Same lazy, cached wrapping as the other list getters, over the participants column of
        // TrainingParticipantRealm links.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (participantsRealmList != null) {
            return participantsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.participantsIndex);
            participantsRealmList = new RealmList<TrainingParticipantRealm>(TrainingParticipantRealm.class, osList, proxyState.getRealm$realm());
            return participantsRealmList;
        }
    }

    @Override
    public void realmSet$participants(RealmList<TrainingParticipantRealm> value) {
        // Mirrors realmSet$field_list for TrainingParticipantRealm links, including the
        // "participants" exclusion that createOrUpdateUsingJsonObject adds when its JSON supplies
        // the participants array.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("participants")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<TrainingParticipantRealm> original = value;
                value = new RealmList<TrainingParticipantRealm>();
                for (TrainingParticipantRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Equal sizes overwrite slots in place; otherwise the list is cleared and refilled, and a
        // null value leaves it empty.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.participantsIndex);
        int objects = (value != null) ? value.size() : 0;
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiving list
            // would be unnecessary work.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Validation comes before the cast so the stored index always comes from a proxy's
                // own row.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clear the list and insert all elements.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public LocationRealm realmGet$location() {
        // A null link returns null; otherwise the linked LocationRealm row is fetched by its row
        // index through the realm, with default values not accepted and no excluded fields,
        // producing a fresh proxy on every call because nothing is cached for single links.
        proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(LocationRealm.class, this.proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$location(LocationRealm value) {
        // During construction the link is skipped unless defaults are accepted and "location" is
        // not excluded; an unmanaged value is copied into the realm first so that a row index
        // exists to link to.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
            }

            // The construction-time link is written through the Table with the default flag true,
            // while the post-construction branch below writes through the Row; a null value clears
            // the link in both branches.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
        } else {
            // The value is validated before its row index is used, so a link can only point at a
            // row reached through a proxy.
            this.proxyState.checkValidObject(value);
            this.proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$training_time() {
        // Nullable-Long read like date_created, against the training_time column.
        proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.training_timeIndex)) {
            return null;
        }
        return (java.lang.Long) this.proxyState.getRow$realm().getLong(columnInfo.training_timeIndex);
    }

    @Override
    public void realmSet$training_time(Long value) {
        // Same nullable-Long write pattern as realmSet$date_created, for training_time.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.training_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.training_timeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.training_timeIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.training_timeIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$to_infrastructure_unit() {
        // Nullable-Long read of to_infrastructure_unit; the number is returned as stored and not
        // resolved to any related object here.
        proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.to_infrastructure_unitIndex)) {
            return null;
        }
        return (java.lang.Long) this.proxyState.getRow$realm().getLong(columnInfo.to_infrastructure_unitIndex);
    }

    @Override
    public void realmSet$to_infrastructure_unit(Long value) {
        // Same nullable-Long write pattern as realmSet$date_created, for to_infrastructure_unit.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.to_infrastructure_unitIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.to_infrastructure_unitIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.to_infrastructure_unitIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.to_infrastructure_unitIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_draft() {
        // No isNull check is needed because is_draft is declared required in
        // createExpectedObjectSchemaInfo, so the column always holds a boolean.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.is_draftIndex);
    }

    @Override
    public void realmSet$is_draft(boolean value) {
        // Primitive boolean setter: there is no null branch, and construction-time writes still
        // depend on the accept-default flag.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_draftIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.is_draftIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$on_spot_creation_time() {
        // Nullable-Long read of on_spot_creation_time; a null cell comes back as null, not 0.
        proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.on_spot_creation_timeIndex)) {
            return null;
        }
        return (java.lang.Long) this.proxyState.getRow$realm().getLong(columnInfo.on_spot_creation_timeIndex);
    }

    @Override
    public void realmSet$on_spot_creation_time(Long value) {
        // Same nullable-Long write pattern as realmSet$date_created, for on_spot_creation_time.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.on_spot_creation_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.on_spot_creation_timeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.on_spot_creation_timeIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.on_spot_creation_timeIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$on_spot_update_time() {
        // Nullable-Long read of on_spot_update_time.
        proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.on_spot_update_timeIndex)) {
            return null;
        }
        return (java.lang.Long) this.proxyState.getRow$realm().getLong(columnInfo.on_spot_update_timeIndex);
    }

    @Override
    public void realmSet$on_spot_update_time(Long value) {
        // Same nullable-Long write pattern as realmSet$date_created, for on_spot_update_time.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.on_spot_update_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.on_spot_update_timeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.on_spot_update_timeIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.on_spot_update_timeIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$training_module_name() {
        // Returns the stored training_module_name string or null; it is kept separately from the
        // module link and is not derived from it.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.training_module_nameIndex);
    }

    @Override
    public void realmSet$training_module_name(String value) {
        // Same nullable-String write pattern as realmSet$training_name, for training_module_name.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.training_module_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.training_module_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.training_module_nameIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.training_module_nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$draft_time() {
        // Nullable-Long read of draft_time; it is stored independently of is_draft, and nothing
        // here keeps the two consistent.
        proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.draft_timeIndex)) {
            return null;
        }
        return (java.lang.Long) this.proxyState.getRow$realm().getLong(columnInfo.draft_timeIndex);
    }

    @Override
    public void realmSet$draft_time(Long value) {
        // Same nullable-Long write pattern as realmSet$date_created, for draft_time.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.draft_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.draft_timeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.draft_timeIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.draft_timeIndex, (long) value);
        }
    }

    @Override
    public Descriptor realmGet$module() {
        // Same single-link read as realmGet$location, returning a Descriptor proxy for the linked
        // row or null when no link is set.
        proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(columnInfo.moduleIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(Descriptor.class, this.proxyState.getRow$realm().getLink(columnInfo.moduleIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$module(Descriptor value) {
        // Mirrors realmSet$location for the Descriptor link, including the "module" exclusion and
        // copying an unmanaged value into the realm before linking it.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("module")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.moduleIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.moduleIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(columnInfo.moduleIndex);
        } else {
            // The post-construction write validates the Descriptor before reading its row index
            // for setLink.
            this.proxyState.checkValidObject(value);
            this.proxyState.getRow$realm().setLink(columnInfo.moduleIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public TrainingProviderRealm realmGet$provider() {
        // Same single-link read as realmGet$location, returning a TrainingProviderRealm proxy or
        // null.
        proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(columnInfo.providerIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(TrainingProviderRealm.class, this.proxyState.getRow$realm().getLink(columnInfo.providerIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$provider(TrainingProviderRealm value) {
        // Mirrors realmSet$location for the provider link, honouring the "provider" exclusion
        // during construction.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("provider")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.providerIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.providerIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(columnInfo.providerIndex);
        } else {
            // The provider is validated before its row index is linked from this row.
            this.proxyState.checkValidObject(value);
            this.proxyState.getRow$realm().setLink(columnInfo.providerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$complete() {
        // Required boolean column, so it is read directly with no null handling.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.completeIndex);
    }

    @Override
    public void realmSet$complete(boolean value) {
        // Same required-boolean write pattern as realmSet$is_draft, for complete.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.completeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.completeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$sync() {
        // Required boolean column, read directly like is_draft and complete.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.syncIndex);
    }

    @Override
    public void realmSet$sync(boolean value) {
        // Same required-boolean write pattern as realmSet$is_draft, for sync.
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.syncIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.syncIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 21 persisted properties and 0 computed ones for the "TrainingRealm" class. Only
        // tsync_id is a primary key and indexed, only the three booleans are required, and each
        // link property names its target class, using LIST for many links and OBJECT for a single
        // link.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrainingRealm", 21, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        // tsync_id is primary key and indexed but not required, so null is an allowed key value;
        // the lookups in createOrUpdateUsingJsonObject and copyOrUpdate handle it with
        // findFirstNull.
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("training_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date_created", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("field_list", RealmFieldType.LIST, "FieldListRealm");
        builder.addPersistedLinkProperty("photo_field_list", RealmFieldType.LIST, "PhotoRealm");
        builder.addPersistedLinkProperty("participants", RealmFieldType.LIST, "TrainingParticipantRealm");
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedProperty("training_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("to_infrastructure_unit", RealmFieldType.INTEGER, false, false, false);
        // is_draft, complete and sync are the only required columns; this is why their getters
        // skip isNull and why createOrUpdateUsingJsonObject rejects a JSON null for them.
        builder.addPersistedProperty("is_draft", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("on_spot_creation_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("on_spot_update_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("training_module_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("draft_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("module", RealmFieldType.OBJECT, "Descriptor");
        builder.addPersistedLinkProperty("provider", RealmFieldType.OBJECT, "TrainingProviderRealm");
        builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("sync", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class load rather than building a new schema on
        // each call.
        return expectedObjectSchemaInfo;
    }

    public static TrainingRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh column info per call, resolving every index against the given schema.
        return new TrainingRealmColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static TrainingRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 matches the six link fields that can be excluded from construction-time
        // defaults below.
        final List<String> excludeFields = new ArrayList<String>(6);
        TrainingRealm obj = null;
        if (update) {
            Table table = realm.getTable(TrainingRealm.class);
            TrainingRealmColumnInfo columnInfo = (TrainingRealmColumnInfo) realm.getSchema().getColumnInfo(TrainingRealm.class);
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
                    // The matched row is placed in the thread-local context only for the duration
                    // of the proxy's construction; clearing it in finally means a failed
                    // construction does not leave that row bound to the thread for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TrainingRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or no row matched. Each link field present in the
        // JSON is excluded so its construction-time default is skipped and the JSON value written
        // below takes effect.
        if (obj == null) {
            if (json.has("field_list")) {
                excludeFields.add("field_list");
            }
            if (json.has("photo_field_list")) {
                excludeFields.add("photo_field_list");
            }
            if (json.has("participants")) {
                excludeFields.add("participants");
            }
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("module")) {
                excludeFields.add("module");
            }
            if (json.has("provider")) {
                excludeFields.add("provider");
            }
            if (json.has("tsync_id")) {
                if (json.isNull("tsync_id")) {
                    // createObjectInternal receives true for accepting default values, so scalar
                    // defaults applied during construction still reach the new row, except for the
                    // excluded link fields.
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy) realm.createObjectInternal(TrainingRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy) realm.createObjectInternal(TrainingRealm.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }

        // Each block follows one rule: an absent key leaves the column untouched, a JSON null
        // stores null, and any other value is converted by the JSONObject getter, which throws
        // JSONException when it cannot convert.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("training_name")) {
            if (json.isNull("training_name")) {
                obj.realmSet$training_name(null);
            } else {
                obj.realmSet$training_name((String) json.getString("training_name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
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
        if (json.has("field_list")) {
            if (json.isNull("field_list")) {
                obj.realmSet$field_list(null);
            } else {
                // A present array replaces the list: the existing links are cleared, then each
                // element is created or updated recursively with the same update flag and appended
                // in array order, so duplicate elements in the array are appended once per
                // occurrence.
                obj.realmGet$field_list().clear();
                JSONArray array = json.getJSONArray("field_list");
                for (int i = 0; i < array.length(); i++) {
                    FieldListRealm item = com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$field_list().add(item);
                }
            }
        }
        if (json.has("photo_field_list")) {
            if (json.isNull("photo_field_list")) {
                // A JSON null goes through the setter, which empties the list rather than storing
                // null.
                obj.realmSet$photo_field_list(null);
            } else {
                obj.realmGet$photo_field_list().clear();
                JSONArray array = json.getJSONArray("photo_field_list");
                for (int i = 0; i < array.length(); i++) {
                    PhotoRealm item = com_dalrovex_base_model_PhotoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$photo_field_list().add(item);
                }
            }
        }
        if (json.has("participants")) {
            if (json.isNull("participants")) {
                obj.realmSet$participants(null);
            } else {
                // Participants are rebuilt from scratch just like field_list, so any participant
                // not present in the array is unlinked from this training (its own row is not
                // deleted here).
                obj.realmGet$participants().clear();
                JSONArray array = json.getJSONArray("participants");
                for (int i = 0; i < array.length(); i++) {
                    TrainingParticipantRealm item = com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingParticipantRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$participants().add(item);
                }
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
                // The nested object is created or updated first, then linked; with update true an
                // existing LocationRealm with the same key is reused by the nested proxy's lookup.
                LocationRealm locationObj = com_dalrovex_base_model_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                obj.realmSet$location(locationObj);
            }
        }
        if (json.has("training_time")) {
            if (json.isNull("training_time")) {
                obj.realmSet$training_time(null);
            } else {
                obj.realmSet$training_time((long) json.getLong("training_time"));
            }
        }
        if (json.has("to_infrastructure_unit")) {
            if (json.isNull("to_infrastructure_unit")) {
                obj.realmSet$to_infrastructure_unit(null);
            } else {
                obj.realmSet$to_infrastructure_unit((long) json.getLong("to_infrastructure_unit"));
            }
        }
        if (json.has("is_draft")) {
            if (json.isNull("is_draft")) {
                // Rejects null for a required column. The row was already created or found and
                // earlier fields already written by this point, so those writes remain within the
                // caller's transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_draft' to null.");
            } else {
                obj.realmSet$is_draft((boolean) json.getBoolean("is_draft"));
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
        if (json.has("training_module_name")) {
            if (json.isNull("training_module_name")) {
                obj.realmSet$training_module_name(null);
            } else {
                obj.realmSet$training_module_name((String) json.getString("training_module_name"));
            }
        }
        if (json.has("draft_time")) {
            if (json.isNull("draft_time")) {
                obj.realmSet$draft_time(null);
            } else {
                obj.realmSet$draft_time((long) json.getLong("draft_time"));
            }
        }
        if (json.has("module")) {
            if (json.isNull("module")) {
                obj.realmSet$module(null);
            } else {
                // Same nested create-or-update as location, producing a Descriptor that is then
                // linked as module.
                Descriptor moduleObj = com_dalrovex_base_model_descriptor_DescriptorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("module"), update);
                obj.realmSet$module(moduleObj);
            }
        }
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                obj.realmSet$provider(null);
            } else {
                // Same nested create-or-update as location, producing a TrainingProviderRealm that
                // is then linked as provider.
                TrainingProviderRealm providerObj = com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingProviderRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("provider"), update);
                obj.realmSet$provider(providerObj);
            }
        }
        if (json.has("complete")) {
            if (json.isNull("complete")) {
                // complete is required, so a JSON null throws instead of storing false.
                throw new IllegalArgumentException("Trying to set non-nullable field 'complete' to null.");
            } else {
                obj.realmSet$complete((boolean) json.getBoolean("complete"));
            }
        }
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                // sync is required, so a JSON null throws; an absent "sync" key leaves the current
                // value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'sync' to null.");
            } else {
                obj.realmSet$sync((boolean) json.getBoolean("sync"));
            }
        }
        // The returned object is always a managed proxy, whether it was found or newly created.
        return obj;
    }

    public static TrainingRealm copyOrUpdate(Realm realm, TrainingRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object that already belongs to a realm on another thread is rejected, and one
        // belonging to a realm at the same path is returned unchanged, so no copy is made of an
        // already managed object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm cachedRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (cachedRealm != null && cachedRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (cachedRealm != null && cachedRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them during this copy, so an
        // object reached twice, or through a cycle, yields the same managed row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (TrainingRealm) cachedProxy;
        }

        TrainingRealm realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is looked up by the source's tsync_id; a null key is
        // looked up with findFirstNull, and a miss falls back to a plain copy.
        if (canUpdate) {
            Table table = realm.getTable(TrainingRealm.class);
            long pkColumnIndex = ((TrainingRealmColumnInfo) realm.getSchema().getColumnInfo(TrainingRealm.class)).tsync_idIndex;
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
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TrainingRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy();
                    // The target is cached before update runs, so any nested reference that leads
                    // back to this object resolves to the same row instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // An existing row is overwritten through update; otherwise copy creates a new row carrying
        // the source's key.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static TrainingRealm copy(Realm realm, TrainingRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Returns the proxy already made for this source in the current operation, if any.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (TrainingRealm) cachedProxy;
        }

        TrainingRealm realmObjectSource = newObject;
        // The new row is created with the source's tsync_id and with default values not accepted,
        // so construction-time setters write nothing and every field is then set explicitly from
        // the source below.
        TrainingRealm realmObject = realm.createObjectInternal(TrainingRealm.class, realmObjectSource.realmGet$tsync_id(), false, Collections.<String>emptyList());
        // Caching before the links are copied lets cycles back to this object terminate at this
        // row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        TrainingRealm realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$training_name(realmObjectSource.realmGet$training_name());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$date_created(realmObjectSource.realmGet$date_created());
        realmObjectCopy.realmSet$last_updated(realmObjectSource.realmGet$last_updated());

        RealmList<FieldListRealm> field_listList = realmObjectSource.realmGet$field_list();
        // A null source list is skipped, leaving the new row's list empty; otherwise each item is
        // taken from the cache or copied recursively with the caller's update flag and appended in
        // order.
        if (field_listList != null) {
            RealmList<FieldListRealm> field_listRealmList = realmObjectCopy.realmGet$field_list();
            field_listRealmList.clear();
            for (int i = 0; i < field_listList.size(); i++) {
                FieldListRealm field_listItem = field_listList.get(i);
                FieldListRealm cachefield_list = (FieldListRealm) cache.get(field_listItem);
                if (cachefield_list != null) {
                    field_listRealmList.add(cachefield_list);
                } else {
                    field_listRealmList.add(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldListRealmRealmProxy.copyOrUpdate(realm, field_listItem, update, cache));
                }
            }
        }

        RealmList<PhotoRealm> photo_field_listList = realmObjectSource.realmGet$photo_field_list();
        // Same cache-or-recurse copy as field_list, for PhotoRealm items.
        if (photo_field_listList != null) {
            RealmList<PhotoRealm> photo_field_listRealmList = realmObjectCopy.realmGet$photo_field_list();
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

        RealmList<TrainingParticipantRealm> participantsList = realmObjectSource.realmGet$participants();
        // Same cache-or-recurse copy as field_list, for TrainingParticipantRealm items.
        if (participantsList != null) {
            RealmList<TrainingParticipantRealm> participantsRealmList = realmObjectCopy.realmGet$participants();
            participantsRealmList.clear();
            for (int i = 0; i < participantsList.size(); i++) {
                TrainingParticipantRealm participantsItem = participantsList.get(i);
                TrainingParticipantRealm cacheparticipants = (TrainingParticipantRealm) cache.get(participantsItem);
                if (cacheparticipants != null) {
                    participantsRealmList.add(cacheparticipants);
                } else {
                    participantsRealmList.add(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingParticipantRealmRealmProxy.copyOrUpdate(realm, participantsItem, update, cache));
                }
            }
        }

        LocationRealm locationObj = realmObjectSource.realmGet$location();
        // A null link stays null; otherwise the cached copy is reused or the LocationRealm is
        // copied or updated recursively before linking.
        if (locationObj == null) {
            realmObjectCopy.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObjectCopy.realmSet$location(cachelocation);
            } else {
                realmObjectCopy.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$training_time(realmObjectSource.realmGet$training_time());
        realmObjectCopy.realmSet$to_infrastructure_unit(realmObjectSource.realmGet$to_infrastructure_unit());
        realmObjectCopy.realmSet$is_draft(realmObjectSource.realmGet$is_draft());
        realmObjectCopy.realmSet$on_spot_creation_time(realmObjectSource.realmGet$on_spot_creation_time());
        realmObjectCopy.realmSet$on_spot_update_time(realmObjectSource.realmGet$on_spot_update_time());
        realmObjectCopy.realmSet$training_module_name(realmObjectSource.realmGet$training_module_name());
        realmObjectCopy.realmSet$draft_time(realmObjectSource.realmGet$draft_time());

        // Single links are resolved through the cache first so a Descriptor shared with other
        // objects in the same copy is linked rather than duplicated.
        Descriptor moduleObj = realmObjectSource.realmGet$module();
        if (moduleObj == null) {
            realmObjectCopy.realmSet$module(null);
        } else {
            Descriptor cachemodule = (Descriptor) cache.get(moduleObj);
            if (cachemodule != null) {
                realmObjectCopy.realmSet$module(cachemodule);
            } else {
                realmObjectCopy.realmSet$module(com_dalrovex_base_model_descriptor_DescriptorRealmProxy.copyOrUpdate(realm, moduleObj, update, cache));
            }
        }

        // Same cache-or-recurse handling as module, for the provider link.
        TrainingProviderRealm providerObj = realmObjectSource.realmGet$provider();
        if (providerObj == null) {
            realmObjectCopy.realmSet$provider(null);
        } else {
            TrainingProviderRealm cacheprovider = (TrainingProviderRealm) cache.get(providerObj);
            if (cacheprovider != null) {
                realmObjectCopy.realmSet$provider(cacheprovider);
            } else {
                realmObjectCopy.realmSet$provider(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingProviderRealmRealmProxy.copyOrUpdate(realm, providerObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$complete(realmObjectSource.realmGet$complete());
        realmObjectCopy.realmSet$sync(realmObjectSource.realmGet$sync());
        return realmObject;
    }

    public static TrainingRealm createDetachedCopy(TrainingRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Builds an unmanaged TrainingRealm holding the values of a managed one, following links
        // up to maxDepth levels. Example with maxDepth 1: at depth 0 the scalars are copied and
        // each list holds depth-1 copies of its items; those items get no further links, and at
        // depth 1 this object's own lists would be set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied, so a shared or
        // cyclic object yields a single unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrainingRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrainingRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy unless it was made deeper than the current level
            if (currentDepth >= cachedObject.minDepth) {
                return (TrainingRealm) cachedObject.object;
            }
            unmanagedObject = (TrainingRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // The key is copied onto the unmanaged object, which is not bound to a row, so the primary
        // key restriction in the proxy setter does not apply.
        unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
        unmanagedObject.realmSet$training_name(realmObject.realmGet$training_name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$date_created(realmObject.realmGet$date_created());
        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());

        // At the depth limit the lists are set to null, not to empty lists, which tells callers
        // the links were cut off rather than absent.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$field_list(null);
        } else {
            RealmList<FieldListRealm> managedfield_listList = realmObject.realmGet$field_list();
            RealmList<FieldListRealm> unmanagedfield_listList = new RealmList<FieldListRealm>();
            // The new list is attached before it is filled, so the filled list is what the
            // unmanaged object ends up holding.
            unmanagedObject.realmSet$field_list(unmanagedfield_listList);
            int nextDepth = currentDepth + 1;
            int size = managedfield_listList.size();
            for (int i = 0; i < size; i++) {
                FieldListRealm item = com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldListRealmRealmProxy.createDetachedCopy(managedfield_listList.get(i), nextDepth, maxDepth, cache);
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

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$participants(null);
        } else {
            RealmList<TrainingParticipantRealm> managedparticipantsList = realmObject.realmGet$participants();
            RealmList<TrainingParticipantRealm> unmanagedparticipantsList = new RealmList<TrainingParticipantRealm>();
            unmanagedObject.realmSet$participants(unmanagedparticipantsList);
            int nextDepth = currentDepth + 1;
            int size = managedparticipantsList.size();
            for (int i = 0; i < size; i++) {
                TrainingParticipantRealm item = com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingParticipantRealmRealmProxy.createDetachedCopy(managedparticipantsList.get(i), nextDepth, maxDepth, cache);
                unmanagedparticipantsList.add(item);
            }
        }

        // Single links are copied at nextDepth; when currentDepth equals maxDepth, nextDepth
        // exceeds it and the nested createDetachedCopy returns null.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.createDetachedCopy(realmObject.realmGet$location(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$training_time(realmObject.realmGet$training_time());
        unmanagedObject.realmSet$to_infrastructure_unit(realmObject.realmGet$to_infrastructure_unit());
        unmanagedObject.realmSet$is_draft(realmObject.realmGet$is_draft());
        unmanagedObject.realmSet$on_spot_creation_time(realmObject.realmGet$on_spot_creation_time());
        unmanagedObject.realmSet$on_spot_update_time(realmObject.realmGet$on_spot_update_time());
        unmanagedObject.realmSet$training_module_name(realmObject.realmGet$training_module_name());
        unmanagedObject.realmSet$draft_time(realmObject.realmGet$draft_time());
        unmanagedObject.realmSet$module(com_dalrovex_base_model_descriptor_DescriptorRealmProxy.createDetachedCopy(realmObject.realmGet$module(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$provider(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingProviderRealmRealmProxy.createDetachedCopy(realmObject.realmGet$provider(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$complete(realmObject.realmGet$complete());
        unmanagedObject.realmSet$sync(realmObject.realmGet$sync());
        return unmanagedObject;
    }

    static TrainingRealm update(Realm realm, TrainingRealm realmObject, TrainingRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Overwrites every field of the existing managed target with the source's values, except
        // tsync_id, which already identifies the row. Nested objects are always copied or updated
        // with update true, so matching rows are reused and refreshed rather than duplicated.
        TrainingRealm realmObjectTarget = realmObject;
        TrainingRealm realmObjectSource = newObject;
        realmObjectTarget.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectTarget.realmSet$training_name(realmObjectSource.realmGet$training_name());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$date_created(realmObjectSource.realmGet$date_created());
        realmObjectTarget.realmSet$last_updated(realmObjectSource.realmGet$last_updated());
        RealmList<FieldListRealm> field_listList = realmObjectSource.realmGet$field_list();
        RealmList<FieldListRealm> field_listRealmList = realmObjectTarget.realmGet$field_list();
        // Example: with 4 links stored and 4 source items, each slot is replaced in place; with 2
        // source items the list is cleared and 2 appended; with a null source list the list is
        // only cleared.
        if (field_listList != null && field_listList.size() == field_listRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiving list
            // would be unnecessary work.
            int objects = field_listList.size();
            for (int i = 0; i < objects; i++) {
                FieldListRealm field_listItem = field_listList.get(i);
                FieldListRealm cachefield_list = (FieldListRealm) cache.get(field_listItem);
                if (cachefield_list != null) {
                    field_listRealmList.set(i, cachefield_list);
                } else {
                    // Nested items are merged with update true regardless of how this object was
                    // reached.
                    field_listRealmList.set(i, com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldListRealmRealmProxy.copyOrUpdate(realm, field_listItem, true, cache));
                }
            }
        } else {
            // Clear the list and insert all elements.
            field_listRealmList.clear();
            if (field_listList != null) {
                for (int i = 0; i < field_listList.size(); i++) {
                    FieldListRealm field_listItem = field_listList.get(i);
                    FieldListRealm cachefield_list = (FieldListRealm) cache.get(field_listItem);
                    if (cachefield_list != null) {
                        field_listRealmList.add(cachefield_list);
                    } else {
                        field_listRealmList.add(com_dalrovex_ke_nkgcoffee_realm_db_farmer_farmer_model_FieldListRealmRealmProxy.copyOrUpdate(realm, field_listItem, true, cache));
                    }
                }
            }
        }

        RealmList<PhotoRealm> photo_field_listList = realmObjectSource.realmGet$photo_field_list();
        RealmList<PhotoRealm> photo_field_listRealmList = realmObjectTarget.realmGet$photo_field_list();
        // Same equal-size-in-place, otherwise clear-and-append rule as field_list, for PhotoRealm
        // items.
        if (photo_field_listList != null && photo_field_listList.size() == photo_field_listRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiving list
            // would be unnecessary work.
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
            // Clear the list and insert all elements.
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

        RealmList<TrainingParticipantRealm> participantsList = realmObjectSource.realmGet$participants();
        RealmList<TrainingParticipantRealm> participantsRealmList = realmObjectTarget.realmGet$participants();
        // Same rule for participants; a participant missing from the source list is unlinked but
        // its row is left in place.
        if (participantsList != null && participantsList.size() == participantsRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiving list
            // would be unnecessary work.
            int objects = participantsList.size();
            for (int i = 0; i < objects; i++) {
                TrainingParticipantRealm participantsItem = participantsList.get(i);
                TrainingParticipantRealm cacheparticipants = (TrainingParticipantRealm) cache.get(participantsItem);
                if (cacheparticipants != null) {
                    participantsRealmList.set(i, cacheparticipants);
                } else {
                    participantsRealmList.set(i, com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingParticipantRealmRealmProxy.copyOrUpdate(realm, participantsItem, true, cache));
                }
            }
        } else {
            // Clear the list and insert all elements.
            participantsRealmList.clear();
            if (participantsList != null) {
                for (int i = 0; i < participantsList.size(); i++) {
                    TrainingParticipantRealm participantsItem = participantsList.get(i);
                    TrainingParticipantRealm cacheparticipants = (TrainingParticipantRealm) cache.get(participantsItem);
                    if (cacheparticipants != null) {
                        participantsRealmList.add(cacheparticipants);
                    } else {
                        participantsRealmList.add(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingParticipantRealmRealmProxy.copyOrUpdate(realm, participantsItem, true, cache));
                    }
                }
            }
        }

        LocationRealm locationObj = realmObjectSource.realmGet$location();
        // A null source link clears the target link; otherwise the cached copy or a recursively
        // updated LocationRealm is linked.
        if (locationObj == null) {
            realmObjectTarget.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObjectTarget.realmSet$location(cachelocation);
            } else {
                realmObjectTarget.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$training_time(realmObjectSource.realmGet$training_time());
        realmObjectTarget.realmSet$to_infrastructure_unit(realmObjectSource.realmGet$to_infrastructure_unit());
        realmObjectTarget.realmSet$is_draft(realmObjectSource.realmGet$is_draft());
        realmObjectTarget.realmSet$on_spot_creation_time(realmObjectSource.realmGet$on_spot_creation_time());
        realmObjectTarget.realmSet$on_spot_update_time(realmObjectSource.realmGet$on_spot_update_time());
        realmObjectTarget.realmSet$training_module_name(realmObjectSource.realmGet$training_module_name());
        realmObjectTarget.realmSet$draft_time(realmObjectSource.realmGet$draft_time());

        Descriptor moduleObj = realmObjectSource.realmGet$module();
        // Same cache-or-update handling as location, for the Descriptor link.
        if (moduleObj == null) {
            realmObjectTarget.realmSet$module(null);
        } else {
            Descriptor cachemodule = (Descriptor) cache.get(moduleObj);
            if (cachemodule != null) {
                realmObjectTarget.realmSet$module(cachemodule);
            } else {
                realmObjectTarget.realmSet$module(com_dalrovex_base_model_descriptor_DescriptorRealmProxy.copyOrUpdate(realm, moduleObj, true, cache));
            }
        }

        TrainingProviderRealm providerObj = realmObjectSource.realmGet$provider();
        // Same cache-or-update handling as location, for the provider link.
        if (providerObj == null) {
            realmObjectTarget.realmSet$provider(null);
        } else {
            TrainingProviderRealm cacheprovider = (TrainingProviderRealm) cache.get(providerObj);
            if (cacheprovider != null) {
                realmObjectTarget.realmSet$provider(cacheprovider);
            } else {
                realmObjectTarget.realmSet$provider(com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingProviderRealmRealmProxy.copyOrUpdate(realm, providerObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$complete(realmObjectSource.realmGet$complete());
        realmObjectTarget.realmSet$sync(realmObjectSource.realmGet$sync());
        // Returns the target proxy that was passed in, now holding the source's values.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrainingRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{training_name:");
        stringBuilder.append(realmGet$training_name() != null ? realmGet$training_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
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
        stringBuilder.append("{field_list:");
        stringBuilder.append("RealmList<FieldListRealm>[").append(realmGet$field_list().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo_field_list:");
        stringBuilder.append("RealmList<PhotoRealm>[").append(realmGet$photo_field_list().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{participants:");
        stringBuilder.append("RealmList<TrainingParticipantRealm>[").append(realmGet$participants().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "LocationRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{training_time:");
        stringBuilder.append(realmGet$training_time() != null ? realmGet$training_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_infrastructure_unit:");
        stringBuilder.append(realmGet$to_infrastructure_unit() != null ? realmGet$to_infrastructure_unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_draft:");
        stringBuilder.append(realmGet$is_draft());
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
        stringBuilder.append("{training_module_name:");
        stringBuilder.append(realmGet$training_module_name() != null ? realmGet$training_module_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{draft_time:");
        stringBuilder.append(realmGet$draft_time() != null ? realmGet$draft_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{module:");
        stringBuilder.append(realmGet$module() != null ? "Descriptor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider:");
        stringBuilder.append(realmGet$provider() != null ? "TrainingProviderRealm" : "null");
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
        // Exposes the proxy state so other proxies and helpers can reach this object's realm and
        // row, as the setters do through realmGet$proxyState.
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

        com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy aTrainingRealm = (com_dalrovex_ke_nkgcoffee_realm_db_training_training_model_TrainingRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTrainingRealm.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and a null path never
        // equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTrainingRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last, after path and table name have both matched.
        if (proxyState.getRow$realm().getIndex() != aTrainingRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
