/*
 * Maps the AnalysisRealm model onto one row of a Realm table. Each realmGet$/realmSet$ override
 * reads or writes that row through proxyState, using column indexes cached in
 * AnalysisRealmColumnInfo. copyOrUpdate and createOrUpdateUsingJsonObject look up a row by the
 * tsync_id primary key and then either overwrite it or insert a new one, while createDetachedCopy
 * builds unmanaged copies down to a depth limit. Before a proxy is constructed, a thread-local
 * object context must be set so realm$injectObjectContext can bind it to its row. Linked objects
 * are handled by their own proxy classes, which share one identity cache per operation.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabResultRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MeasureRealm;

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
 * Every accessor first calls checkIfValid on the owning Realm and then works on the live row. No
 * field value is held in a Java field, except the cached lab_measures list wrapper.
 */
public class com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy extends AnalysisRealm
        implements RealmObjectProxy {

    /**
     * Holds the column index of each of the 24 persisted properties. Each index is looked up once
     * by name in the schema, so accessors can address columns by number instead of by name.
     */
    static final class AnalysisRealmColumnInfo extends ColumnInfo {
        /**
         * Each field holds the index of the column whose name it mirrors. A field added here must
         * also be set in the schema constructor and in copy(src, dst), or copies would keep it at
         * zero.
         */
        long idIndex;
        long tsync_idIndex;
        long analyses_typeIndex;
        long analyses_stageIndex;
        long farmer_tsync_idIndex;
        long farm_tsync_idIndex;
        long farm_plotIndex;
        long plotIndex;
        long plot_tsync_idIndex;
        long sample_dateIndex;
        long commentIndex;
        long lab_deliveryIndex;
        long lab_resultIndex;
        long lab_measuresIndex;
        long analyses_timeIndex;
        long providerIndex;
        long locationIndex;
        long date_createdIndex;
        long last_updatedIndex;
        long on_spot_creation_timeIndex;
        long on_spot_update_timeIndex;
        long completeIndex;
        long syncIndex;
        long preSaveIndex;

        /**
         * 24 is the number of properties registered below, the same count passed to the builder in
         * createExpectedObjectSchemaInfo.
         */
        AnalysisRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            // The lookup uses the internal class name AnalysisRealm, the same name given to the
            // builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnalysisRealm");
            // addColumnDetails takes the Java field name and the internal column name, identical
            // here, and returns the index that is stored in the field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.analyses_typeIndex = addColumnDetails("analyses_type", "analyses_type", objectSchemaInfo);
            this.analyses_stageIndex = addColumnDetails("analyses_stage", "analyses_stage", objectSchemaInfo);
            this.farmer_tsync_idIndex = addColumnDetails("farmer_tsync_id", "farmer_tsync_id", objectSchemaInfo);
            this.farm_tsync_idIndex = addColumnDetails("farm_tsync_id", "farm_tsync_id", objectSchemaInfo);
            this.farm_plotIndex = addColumnDetails("farm_plot", "farm_plot", objectSchemaInfo);
            this.plotIndex = addColumnDetails("plot", "plot", objectSchemaInfo);
            this.plot_tsync_idIndex = addColumnDetails("plot_tsync_id", "plot_tsync_id", objectSchemaInfo);
            this.sample_dateIndex = addColumnDetails("sample_date", "sample_date", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.lab_deliveryIndex = addColumnDetails("lab_delivery", "lab_delivery", objectSchemaInfo);
            this.lab_resultIndex = addColumnDetails("lab_result", "lab_result", objectSchemaInfo);
            this.lab_measuresIndex = addColumnDetails("lab_measures", "lab_measures", objectSchemaInfo);
            this.analyses_timeIndex = addColumnDetails("analyses_time", "analyses_time", objectSchemaInfo);
            this.providerIndex = addColumnDetails("provider", "provider", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.date_createdIndex = addColumnDetails("date_created", "date_created", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.on_spot_creation_timeIndex = addColumnDetails("on_spot_creation_time", "on_spot_creation_time",
                    objectSchemaInfo);
            this.on_spot_update_timeIndex = addColumnDetails("on_spot_update_time", "on_spot_update_time",
                    objectSchemaInfo);
            this.completeIndex = addColumnDetails("complete", "complete", objectSchemaInfo);
            this.syncIndex = addColumnDetails("sync", "sync", objectSchemaInfo);
            this.preSaveIndex = addColumnDetails("preSave", "preSave", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the superclass constructor takes over the shared state and the
         * mutability flag, then the typed copy below fills in the index fields.
         */
        AnalysisRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // A fresh instance is returned, so the copy's mutability is set on its own and does
            // not affect this object.
            return new AnalysisRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume AnalysisRealmColumnInfo on each side; passing any other ColumnInfo
            // subclass throws ClassCastException.
            AnalysisRealmColumnInfo src = (AnalysisRealmColumnInfo) rawSrc;
            AnalysisRealmColumnInfo dst = (AnalysisRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.analyses_typeIndex = src.analyses_typeIndex;
            dst.analyses_stageIndex = src.analyses_stageIndex;
            dst.farmer_tsync_idIndex = src.farmer_tsync_idIndex;
            dst.farm_tsync_idIndex = src.farm_tsync_idIndex;
            dst.farm_plotIndex = src.farm_plotIndex;
            dst.plotIndex = src.plotIndex;
            dst.plot_tsync_idIndex = src.plot_tsync_idIndex;
            dst.sample_dateIndex = src.sample_dateIndex;
            dst.commentIndex = src.commentIndex;
            dst.lab_deliveryIndex = src.lab_deliveryIndex;
            dst.lab_resultIndex = src.lab_resultIndex;
            dst.lab_measuresIndex = src.lab_measuresIndex;
            dst.analyses_timeIndex = src.analyses_timeIndex;
            dst.providerIndex = src.providerIndex;
            dst.locationIndex = src.locationIndex;
            dst.date_createdIndex = src.date_createdIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
            dst.on_spot_creation_timeIndex = src.on_spot_creation_timeIndex;
            dst.on_spot_update_timeIndex = src.on_spot_update_timeIndex;
            dst.completeIndex = src.completeIndex;
            dst.syncIndex = src.syncIndex;
            dst.preSaveIndex = src.preSaveIndex;
        }
    }

    /**
     * Built once when the class is loaded and shared by all instances; getExpectedObjectSchemaInfo
     * hands it out.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for the Realm this object belongs to, assigned in realm$injectObjectContext.
     */
    private AnalysisRealmColumnInfo columnInfo;
    /**
     * Links this Java object to its Realm, its row, the default-value flag and the exclude list;
     * it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<AnalysisRealm> proxyState;
    /**
     * Lazily created wrapper around the lab_measures link list, reused by later
     * realmGet$lab_measures calls on the same proxy.
     */
    private RealmList<MeasureRealm> lab_measuresRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * by the time this runs. Marking construction finished moves every setter from its
     * default-value branch to the normal write path.
     */
    com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the current thread's object context. The early
     * return makes repeat calls harmless: the first binding is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local. Callers set it just before constructing a proxy and clear
        // it afterwards, as the try/finally blocks in createOrUpdateUsingJsonObject and
        // copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AnalysisRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AnalysisRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Two flags come from the context: whether setters called during construction may write
        // their values as defaults, and which link fields those setters must skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column is a nullable integer. isNull is checked first because getLong cannot express
     * null; otherwise the stored long is boxed.
     */
    @Override
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.getRow$realm().getLong(columnInfo.idIndex));
    }

    /**
     * There are two write paths. During construction the value is a field default: it is written
     * through the table with the default flag, and only if the context accepts defaults. After
     * construction the row is written directly, once the Realm has been checked valid.
     */
    @Override
    public void realmSet$id(Long value) {
        // For example, copy creates rows with acceptDefaultValue false. Values assigned by field
        // initialisers during construction are dropped, and copy then sets every field itself.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than a normal
                // assignment.
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            // A null Long clears the cell; the schema declares this column not required, so null
            // is allowed.
            row.setNull(columnInfo.idIndex);
            return;
        }
        row.setLong(columnInfo.idIndex, value);
    }

    /**
     * Reads the primary key. A null key is possible because the schema marks tsync_id as not
     * required.
     */
    @Override
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    /**
     * Setting the key is tolerated only during construction, where the call is ignored because the
     * key was already passed to createObjectInternal. Afterwards it always throws.
     */
    @Override
    public void realmSet$tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            return;
        }

        // This is the primary key & cannot be changed after object creation.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    /**
     * Same null-aware integer read as realmGet$id, on the analyses_type column.
     */
    @Override
    public Long realmGet$analyses_type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.analyses_typeIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.getRow$realm().getLong(columnInfo.analyses_typeIndex));
    }

    /**
     * Same two-path setter as realmSet$id: during construction it writes only when defaults are
     * accepted, afterwards it writes straight to the row.
     */
    @Override
    public void realmSet$analyses_type(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored as a true null cell, not as zero, so realmGet$analyses_type
                // returns null afterwards.
                row.getTable().setNull(columnInfo.analyses_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.analyses_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.analyses_typeIndex);
            return;
        }
        row.setLong(columnInfo.analyses_typeIndex, value);
    }

    /**
     * Nullable integer read for analyses_stage; a stored 0 comes back as 0L, distinct from a null
     * cell.
     */
    @Override
    public Long realmGet$analyses_stage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.analyses_stageIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.getRow$realm().getLong(columnInfo.analyses_stageIndex));
    }

    /**
     * Two-path setter for analyses_stage, following the same rules as the other integer setters.
     */
    @Override
    public void realmSet$analyses_stage(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.analyses_stageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.analyses_stageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.analyses_stageIndex);
            return;
        }
        row.setLong(columnInfo.analyses_stageIndex, value);
    }

    /**
     * getString already returns null for a null string cell, so string getters need no separate
     * isNull check.
     */
    @Override
    public String realmGet$farmer_tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.farmer_tsync_idIndex);
    }

    /**
     * String form of the two-path setter. Null clears the cell; any other value, including the
     * empty string, is stored as given.
     */
    @Override
    public void realmSet$farmer_tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.farmer_tsync_idIndex, row.getIndex(), true);
                return;
            }
            // Default-flagged string write, used only while the object is still under
            // construction.
            row.getTable().setString(columnInfo.farmer_tsync_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.farmer_tsync_idIndex);
            return;
        }
        row.setString(columnInfo.farmer_tsync_idIndex, value);
    }

    /**
     * Plain string read of farm_tsync_id; the value is not checked against any other table.
     */
    @Override
    public String realmGet$farm_tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.farm_tsync_idIndex);
    }

    /**
     * Two-path string setter for farm_tsync_id.
     */
    @Override
    public void realmSet$farm_tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.farm_tsync_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.farm_tsync_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.farm_tsync_idIndex);
            return;
        }
        row.setString(columnInfo.farm_tsync_idIndex, value);
    }

    /**
     * Plain string read of farm_plot.
     */
    @Override
    public String realmGet$farm_plot() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.farm_plotIndex);
    }

    /**
     * Two-path string setter for farm_plot; null and non-null values follow the same branches as
     * the other string setters.
     */
    @Override
    public void realmSet$farm_plot(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.farm_plotIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.farm_plotIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.farm_plotIndex);
            return;
        }
        row.setString(columnInfo.farm_plotIndex, value);
    }

    /**
     * Integer read of plot. It is stored separately from the farm_plot string, and the two are
     * never compared here.
     */
    @Override
    public Long realmGet$plot() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.plotIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.getRow$realm().getLong(columnInfo.plotIndex));
    }

    /**
     * Two-path integer setter for plot.
     */
    @Override
    public void realmSet$plot(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plotIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.plotIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.plotIndex);
            return;
        }
        row.setLong(columnInfo.plotIndex, value);
    }

    /**
     * String read of plot_tsync_id.
     */
    @Override
    public String realmGet$plot_tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.plot_tsync_idIndex);
    }

    /**
     * Two-path string setter for plot_tsync_id.
     */
    @Override
    public void realmSet$plot_tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plot_tsync_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.plot_tsync_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.plot_tsync_idIndex);
            return;
        }
        row.setString(columnInfo.plot_tsync_idIndex, value);
    }

    /**
     * Nullable integer read of sample_date, returned as the raw stored long.
     */
    @Override
    public Long realmGet$sample_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sample_dateIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.getRow$realm().getLong(columnInfo.sample_dateIndex));
    }

    /**
     * Two-path integer setter for sample_date; the value is stored without conversion.
     */
    @Override
    public void realmSet$sample_date(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sample_dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.sample_dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.sample_dateIndex);
            return;
        }
        row.setLong(columnInfo.sample_dateIndex, value);
    }

    /**
     * String read of comment.
     */
    @Override
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentIndex);
    }

    /**
     * Two-path string setter for comment.
     */
    @Override
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.commentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.commentIndex);
            return;
        }
        row.setString(columnInfo.commentIndex, value);
    }

    /**
     * Reads the link column. An empty link gives null; otherwise the linked row is fetched by its
     * index as a managed LabDeliveryRealm. Each call builds a new proxy for the target, so results
     * should be compared with equals rather than ==.
     */
    @Override
    public LabDeliveryRealm realmGet$lab_delivery() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lab_deliveryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LabDeliveryRealm.class, proxyState.getRow$realm().getLink(columnInfo.lab_deliveryIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, a link listed in the exclude set is skipped, and an unmanaged value is
     * first copied into this Realm so the link can point at a row. After construction,
     * checkValidObject accepts only managed, valid objects of this Realm.
     */
    @Override
    public void realmSet$lab_delivery(LabDeliveryRealm value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject adds lab_delivery to the exclude list whenever the
            // JSON has that key. A constructor default then cannot create a throwaway linked row
            // before the JSON value is applied.
            if (proxyState.getExcludeFields$realm().contains("lab_delivery")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm inserts the unmanaged object as a new row and returns its managed
                // proxy; the original Java object stays unmanaged.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing the link leaves the previously linked LabDeliveryRealm row in place.
                row.nullifyLink(columnInfo.lab_deliveryIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.lab_deliveryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.lab_deliveryIndex);
            return;
        }
        proxyState.checkValidObject(value);

        // Only the target's row index is stored, so the linked object remains a separate row that
        // other objects may also link to.
        proxyState.getRow$realm().setLink(columnInfo.lab_deliveryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Link read for lab_result, returning a new managed LabResultRealm proxy, or null when the
     * link is empty.
     */
    @Override
    public LabResultRealm realmGet$lab_result() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lab_resultIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LabResultRealm.class, proxyState.getRow$realm().getLink(columnInfo.lab_resultIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as realmSet$lab_delivery, including the exclude-list skip during JSON
     * construction.
     */
    @Override
    public void realmSet$lab_result(LabResultRealm value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("lab_result")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.lab_resultIndex);
                return;
            }

            proxyState.checkValidObject(value);

            // The default-flagged link write happens only after the value is managed and
            // validated, so the stored index always refers to a row in this Realm.
            row.getTable().setLink(columnInfo.lab_resultIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.lab_resultIndex);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.lab_resultIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the same RealmList instance on every call for this proxy. The list is a live view
     * over the row's link list, so changes made through it are written straight to the stored
     * links.
     */
    @Override
    public RealmList<MeasureRealm> realmGet$lab_measures() {
        proxyState.getRealm$realm().checkIfValid();

        // use the cached value if available
        if (lab_measuresRealmList != null) {
            return lab_measuresRealmList;
        } else {
            // The wrapper is built from the row's OsList and the owning Realm; building it has no
            // effect on the stored data.
            lab_measuresRealmList = new RealmList<MeasureRealm>(MeasureRealm.class, proxyState.getRow$realm().getModelList(columnInfo.lab_measuresIndex), proxyState.getRealm$realm());
            return lab_measuresRealmList;
        }
    }

    /**
     * Unlike the single-link setters, the construction branch falls through to the shared code
     * once its items are converted, so both paths use the replace logic below.
     */
    @Override
    public void realmSet$lab_measures(RealmList<MeasureRealm> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm())
                return;

            if (proxyState.getExcludeFields$realm().contains("lab_measures")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MeasureRealm> managedList = new RealmList<MeasureRealm>();
                for (MeasureRealm item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                value = managedList;
            }
        }

        // Reached on both paths: after the construction checks, or directly for an already
        // constructed object.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.lab_measuresIndex);
        int objects = 0;
        // Example: passing this object's own lab_measures list of size 3 takes this branch, and
        // rows 0 to 2 are each set to the row they already hold.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MeasureRealm linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm. An unmanaged element
                // passed after construction fails here, because only the construction path
                // converts unmanaged items.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Reached when the sizes differ or value is null. The stored list is emptied first,
            // and a null value leaves it empty.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                MeasureRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Rows are appended in the order of value, so the stored order matches the
                // caller's list.
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Nullable integer read of analyses_time.
     */
    @Override
    public Long realmGet$analyses_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.analyses_timeIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.getRow$realm().getLong(columnInfo.analyses_timeIndex));
    }

    /**
     * Two-path integer setter for analyses_time.
     */
    @Override
    public void realmSet$analyses_time(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.analyses_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.analyses_timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.analyses_timeIndex);
            return;
        }
        row.setLong(columnInfo.analyses_timeIndex, value);
    }

    /**
     * Nullable integer read of provider, stored as a plain number with no link to another table.
     */
    @Override
    public Long realmGet$provider() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.providerIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.getRow$realm().getLong(columnInfo.providerIndex));
    }

    /**
     * Two-path integer setter for provider.
     */
    @Override
    public void realmSet$provider(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.providerIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.providerIndex);
            return;
        }
        row.setLong(columnInfo.providerIndex, value);
    }

    /**
     * Link read for location, returning a new managed LocationRealm proxy, or null when the link
     * is empty.
     */
    @Override
    public LocationRealm realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LocationRealm.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as realmSet$lab_delivery, using the location column and the location
     * entry of the exclude list.
     */
    @Override
    public void realmSet$location(LocationRealm value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
            return;
        }
        proxyState.checkValidObject(value);

        // Stores the LocationRealm row index. Clearing the link earlier in this method never
        // deletes the location row.
        proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable integer read of date_created.
     */
    @Override
    public Long realmGet$date_created() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.date_createdIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.getRow$realm().getLong(columnInfo.date_createdIndex));
    }

    /**
     * Two-path integer setter for date_created; during construction it writes only if defaults are
     * accepted.
     */
    @Override
    public void realmSet$date_created(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.date_createdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.date_createdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.date_createdIndex);
            return;
        }
        row.setLong(columnInfo.date_createdIndex, value);
    }

    /**
     * Nullable integer read of last_updated.
     */
    @Override
    public Long realmGet$last_updated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex));
    }

    /**
     * Two-path integer setter for last_updated.
     */
    @Override
    public void realmSet$last_updated(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_updatedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.last_updatedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.last_updatedIndex);
            return;
        }
        row.setLong(columnInfo.last_updatedIndex, value);
    }

    /**
     * Nullable integer read of on_spot_creation_time.
     */
    @Override
    public Long realmGet$on_spot_creation_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_spot_creation_timeIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.getRow$realm().getLong(columnInfo.on_spot_creation_timeIndex));
    }

    /**
     * Two-path integer setter for on_spot_creation_time.
     */
    @Override
    public void realmSet$on_spot_creation_time(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.on_spot_creation_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.on_spot_creation_timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.on_spot_creation_timeIndex);
            return;
        }
        row.setLong(columnInfo.on_spot_creation_timeIndex, value);
    }

    /**
     * Nullable integer read of on_spot_update_time.
     */
    @Override
    public Long realmGet$on_spot_update_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_spot_update_timeIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.getRow$realm().getLong(columnInfo.on_spot_update_timeIndex));
    }

    /**
     * Two-path integer setter for on_spot_update_time.
     */
    @Override
    public void realmSet$on_spot_update_time(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.on_spot_update_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.on_spot_update_timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.on_spot_update_timeIndex);
            return;
        }
        row.setLong(columnInfo.on_spot_update_timeIndex, value);
    }

    /**
     * The column is a nullable boolean: a null cell gives null, otherwise the stored value is
     * boxed. Callers unboxing it must handle null.
     */
    @Override
    public Boolean realmGet$complete() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.completeIndex)) {
            return null;
        }
        return Boolean.valueOf(proxyState.getRow$realm().getBoolean(columnInfo.completeIndex));
    }

    /**
     * Two-path boolean setter for complete. Null is stored as null, not as false.
     */
    @Override
    public void realmSet$complete(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.completeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.completeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.completeIndex);
            return;
        }
        row.setBoolean(columnInfo.completeIndex, value);
    }

    /**
     * Nullable boolean read of sync.
     */
    @Override
    public Boolean realmGet$sync() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.syncIndex)) {
            return null;
        }
        return Boolean.valueOf(proxyState.getRow$realm().getBoolean(columnInfo.syncIndex));
    }

    /**
     * Two-path boolean setter for sync.
     */
    @Override
    public void realmSet$sync(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.syncIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.syncIndex);
            return;
        }
        row.setBoolean(columnInfo.syncIndex, value);
    }

    /**
     * Nullable boolean read of preSave.
     */
    @Override
    public Boolean realmGet$preSave() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.preSaveIndex)) {
            return null;
        }
        return Boolean.valueOf(proxyState.getRow$realm().getBoolean(columnInfo.preSaveIndex));
    }

    /**
     * Two-path boolean setter for preSave; it follows the same null and default rules as complete
     * and sync.
     */
    @Override
    public void realmSet$preSave(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.preSaveIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.preSaveIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.preSaveIndex);
            return;
        }
        row.setBoolean(columnInfo.preSaveIndex, value);
    }

    /**
     * Renders each field as {name:value} inside "AnalysisRealm = proxy[...]". Links show only
     * their class name or null, and lab_measures shows its size, for example
     * RealmList<MeasureRealm>[2].
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // A deleted object, or one whose Realm is closed, is rendered as "Invalid object" instead
        // of reaching the getters, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AnalysisRealm = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice, once for the null test and once for the value; both calls read
        // the same live row.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{analyses_type:");
        stringBuilder.append(realmGet$analyses_type() != null ? realmGet$analyses_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{analyses_stage:");
        stringBuilder.append(realmGet$analyses_stage() != null ? realmGet$analyses_stage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{farmer_tsync_id:");
        stringBuilder.append(realmGet$farmer_tsync_id() != null ? realmGet$farmer_tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{farm_tsync_id:");
        stringBuilder.append(realmGet$farm_tsync_id() != null ? realmGet$farm_tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{farm_plot:");
        stringBuilder.append(realmGet$farm_plot() != null ? realmGet$farm_plot() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plot:");
        stringBuilder.append(realmGet$plot() != null ? realmGet$plot() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plot_tsync_id:");
        stringBuilder.append(realmGet$plot_tsync_id() != null ? realmGet$plot_tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sample_date:");
        stringBuilder.append(realmGet$sample_date() != null ? realmGet$sample_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lab_delivery:");
        // Only the class name is printed for a link, so the text stays short even for objects with
        // deep link chains.
        stringBuilder.append(realmGet$lab_delivery() != null ? "LabDeliveryRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lab_result:");
        stringBuilder.append(realmGet$lab_result() != null ? "LabResultRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lab_measures:");
        // size() is called on the live list, so this field never prints null; an empty list prints
        // [0].
        stringBuilder.append("RealmList<MeasureRealm>[").append(realmGet$lab_measures().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{analyses_time:");
        stringBuilder.append(realmGet$analyses_time() != null ? realmGet$analyses_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider:");
        stringBuilder.append(realmGet$provider() != null ? realmGet$provider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "LocationRealm" : "null");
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
        stringBuilder.append("{on_spot_creation_time:");
        stringBuilder.append(realmGet$on_spot_creation_time() != null ? realmGet$on_spot_creation_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{on_spot_update_time:");
        stringBuilder.append(realmGet$on_spot_update_time() != null ? realmGet$on_spot_update_time() : "null");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to checkValidObject and to other proxy classes, which read the target
     * row index from it when storing links.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from where the object is stored, not from its field values: the Realm file
     * path, the table name and the row index, combined in 17/31 style.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by XORing its high and low halves. For example,
        // index 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An instance equals only another instance of this same proxy class that points at the same
     * row of the same table in the same Realm file. An unmanaged AnalysisRealm with identical
     * values is never equal, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy aAnalysisRealm = (com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAnalysisRealm.proxyState.getRealm$realm().getPath();
        // The null-safe comparison treats two null paths as equal and a null path against a
        // non-null one as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAnalysisRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after path and table match, so it compares row positions within one table.
        if (proxyState.getRow$realm().getIndex() != aAnalysisRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Describes the table the accessors expect: 24 persisted properties and 0 computed ones. For
     * plain properties the three booleans are primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AnalysisRealm", 24, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        // tsync_id is the only primary key and the only indexed column. Because it is not
        // required, a null key is also a valid lookup value.
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("analyses_type", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("analyses_stage", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("farmer_tsync_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("farm_tsync_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("farm_plot", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("plot", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("plot_tsync_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sample_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        // Object links name their target table by internal class name; lab_measures, below, is a
        // LIST link to MeasureRealm.
        builder.addPersistedLinkProperty("lab_delivery", RealmFieldType.OBJECT, "LabDeliveryRealm");
        builder.addPersistedLinkProperty("lab_result", RealmFieldType.OBJECT, "LabResultRealm");
        builder.addPersistedLinkProperty("lab_measures", RealmFieldType.LIST, "MeasureRealm");
        builder.addPersistedProperty("analyses_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("provider", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedProperty("date_created", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("on_spot_creation_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("on_spot_update_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("sync", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("preSave", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load and never a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema to resolve this table's column indexes; accessors then reach the
     * result through the object context.
     */
    public static AnalysisRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnalysisRealmColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged AnalysisRealm from a managed one, following links down to maxDepth. The
     * cache maps each source object to its copy and to the shallowest depth at which that object
     * was reached, so shared or cyclic links reuse a single copy.
     */
    public static AnalysisRealm createDetachedCopy(AnalysisRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null source, or when the recursion has gone past maxDepth. The link
        // fields at the deepest level are left null this way.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // see if it's already in cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AnalysisRealm unmanagedObject;
        // A new source object is registered before its fields are copied, so a cycle leading back
        // to it finds this copy instead of recursing forever.
        if (cachedObject == null) {
            // not in cache
            unmanagedObject = new AnalysisRealm();
            // put the new object into cache
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // already in cache
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same depth or a shallower one already reaches at least as
                // deep, so it is returned without copying again.
                return (AnalysisRealm)cachedObject.object;
            }
            // reached at a smaller depth; update cache
            unmanagedObject = (AnalysisRealm)cachedObject.object;
            // This visit is shallower, so the same copy is refilled with more levels. Example: an
            // object first reached at depth 3 and now at depth 1, with maxDepth 3, gets links
            // copied down to depth 3.
            cachedObject.minDepth = currentDepth;
        }
        AnalysisRealm unmanagedCopy = unmanagedObject;
        AnalysisRealm unmanagedRealmObject = unmanagedCopy;
        // Single links are copied through their own proxy classes at currentDepth + 1. At
        // currentDepth == maxDepth, that call exceeds maxDepth and returns null.
        AnalysisRealm realmSource = realmObject;

        // Deep copy of id
        unmanagedRealmObject.realmSet$id(realmSource.realmGet$id());

        // Deep copy of tsync_id
        unmanagedRealmObject.realmSet$tsync_id(realmSource.realmGet$tsync_id());

        // Deep copy of analyses_type
        unmanagedRealmObject.realmSet$analyses_type(realmSource.realmGet$analyses_type());

        // Deep copy of analyses_stage
        unmanagedRealmObject.realmSet$analyses_stage(realmSource.realmGet$analyses_stage());

        // Deep copy of farmer_tsync_id
        unmanagedRealmObject.realmSet$farmer_tsync_id(realmSource.realmGet$farmer_tsync_id());

        // Deep copy of farm_tsync_id
        unmanagedRealmObject.realmSet$farm_tsync_id(realmSource.realmGet$farm_tsync_id());

        // Deep copy of farm_plot
        unmanagedRealmObject.realmSet$farm_plot(realmSource.realmGet$farm_plot());

        // Deep copy of plot
        unmanagedRealmObject.realmSet$plot(realmSource.realmGet$plot());

        // Deep copy of plot_tsync_id
        unmanagedRealmObject.realmSet$plot_tsync_id(realmSource.realmGet$plot_tsync_id());

        // Deep copy of sample_date
        unmanagedRealmObject.realmSet$sample_date(realmSource.realmGet$sample_date());

        // Deep copy of comment
        unmanagedRealmObject.realmSet$comment(realmSource.realmGet$comment());

        // Deep copy of lab_delivery
        unmanagedRealmObject.realmSet$lab_delivery(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabDeliveryRealmRealmProxy.createDetachedCopy(realmSource.realmGet$lab_delivery(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lab_result
        unmanagedRealmObject.realmSet$lab_result(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy.createDetachedCopy(realmSource.realmGet$lab_result(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lab_measures
        if (currentDepth == maxDepth) {
            // At the last allowed level the list is set to null rather than to an empty list, just
            // as the single links come back null at that level.
            unmanagedRealmObject.realmSet$lab_measures(null);
        } else {
            RealmList<MeasureRealm> managedlab_measuresList = realmSource.realmGet$lab_measures();
            RealmList<MeasureRealm> unmanagedlab_measuresList = new RealmList<MeasureRealm>();
            // The empty list is attached before it is filled; the items added later go into that
            // same list object.
            unmanagedRealmObject.realmSet$lab_measures(unmanagedlab_measuresList);
            int nextDepth = currentDepth + 1;
            int size = managedlab_measuresList.size();
            for (int i = 0; i < size; i++) {
                // Each item goes through the MeasureRealm proxy's detached copy with the shared
                // cache, so a measure listed twice yields the same unmanaged object twice.
                MeasureRealm item = com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxy.createDetachedCopy(managedlab_measuresList.get(i), nextDepth, maxDepth, cache);
                unmanagedlab_measuresList.add(item);
            }
        }

        // Deep copy of analyses_time
        unmanagedRealmObject.realmSet$analyses_time(realmSource.realmGet$analyses_time());

        // Deep copy of provider
        unmanagedRealmObject.realmSet$provider(realmSource.realmGet$provider());

        // Deep copy of location
        unmanagedRealmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.createDetachedCopy(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));

        // Deep copy of date_created
        unmanagedRealmObject.realmSet$date_created(realmSource.realmGet$date_created());

        // Deep copy of last_updated
        unmanagedRealmObject.realmSet$last_updated(realmSource.realmGet$last_updated());

        // Deep copy of on_spot_creation_time
        unmanagedRealmObject.realmSet$on_spot_creation_time(realmSource.realmGet$on_spot_creation_time());

        // Deep copy of on_spot_update_time
        unmanagedRealmObject.realmSet$on_spot_update_time(realmSource.realmGet$on_spot_update_time());

        // Deep copy of complete
        unmanagedRealmObject.realmSet$complete(realmSource.realmGet$complete());

        // Deep copy of sync
        unmanagedRealmObject.realmSet$sync(realmSource.realmGet$sync());

        // Deep copy of preSave
        unmanagedRealmObject.realmSet$preSave(realmSource.realmGet$preSave());

        // unmanagedCopy is the same object that was placed in the cache.
        return unmanagedCopy;
    }

    /**
     * Overwrites every field of the managed target with the source's values, then returns the
     * target. Linked objects are resolved through the cache first; otherwise they go through
     * copyOrUpdate with update forced to true, so nested objects with matching keys are
     * overwritten too.
     */
    static AnalysisRealm update(Realm realm, AnalysisRealm realmObject, AnalysisRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AnalysisRealm realmObjectTarget = realmObject;
        AnalysisRealm realmObjectSource = newObject;
        // tsync_id is skipped. It already matches, since the target was found by it, and its
        // setter throws on a constructed object.
        realmObjectTarget.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectTarget.realmSet$analyses_type(realmObjectSource.realmGet$analyses_type());
        realmObjectTarget.realmSet$analyses_stage(realmObjectSource.realmGet$analyses_stage());
        realmObjectTarget.realmSet$farmer_tsync_id(realmObjectSource.realmGet$farmer_tsync_id());
        realmObjectTarget.realmSet$farm_tsync_id(realmObjectSource.realmGet$farm_tsync_id());
        realmObjectTarget.realmSet$farm_plot(realmObjectSource.realmGet$farm_plot());
        realmObjectTarget.realmSet$plot(realmObjectSource.realmGet$plot());
        realmObjectTarget.realmSet$plot_tsync_id(realmObjectSource.realmGet$plot_tsync_id());
        realmObjectTarget.realmSet$sample_date(realmObjectSource.realmGet$sample_date());
        realmObjectTarget.realmSet$comment(realmObjectSource.realmGet$comment());
        LabDeliveryRealm lab_deliveryObj = realmObjectSource.realmGet$lab_delivery();
        if (lab_deliveryObj == null) {
            realmObjectTarget.realmSet$lab_delivery(null);
        } else {
            // The cache maps source objects already written in this operation to their managed
            // results, so a source linked from several places ends up as one row.
            LabDeliveryRealm cachelab_delivery = (LabDeliveryRealm) cache.get(lab_deliveryObj);
            if (cachelab_delivery != null) {
                realmObjectTarget.realmSet$lab_delivery(cachelab_delivery);
            } else {
                realmObjectTarget.realmSet$lab_delivery(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabDeliveryRealmRealmProxy.copyOrUpdate(realm, lab_deliveryObj, true, cache));
            }
        }
        LabResultRealm lab_resultObj = realmObjectSource.realmGet$lab_result();
        if (lab_resultObj == null) {
            realmObjectTarget.realmSet$lab_result(null);
        } else {
            LabResultRealm cachelab_result = (LabResultRealm) cache.get(lab_resultObj);
            if (cachelab_result != null) {
                realmObjectTarget.realmSet$lab_result(cachelab_result);
            } else {
                realmObjectTarget.realmSet$lab_result(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy.copyOrUpdate(realm, lab_resultObj, true, cache));
            }
        }
        RealmList<MeasureRealm> lab_measuresList = realmObjectSource.realmGet$lab_measures();
        RealmList<MeasureRealm> lab_measuresRealmList = realmObjectTarget.realmGet$lab_measures();
        int objects = 0;
        // This follows the same equal-length rule as realmSet$lab_measures. Example: a source and
        // a target with 2 items each are overwritten by position, with no clear.
        if (lab_measuresList != null && lab_measuresList.size() == lab_measuresRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = lab_measuresList.size();
            for (int i = 0; i < objectCount; i++) {
                MeasureRealm lab_measuresItem = lab_measuresList.get(i);
                MeasureRealm cachelab_measures = (MeasureRealm) cache.get(lab_measuresItem);
                if (cachelab_measures != null) {
                    lab_measuresRealmList.set(i, cachelab_measures);
                } else {
                    lab_measuresRealmList.set(i, com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxy.copyOrUpdate(realm, lab_measuresItem, true, cache));
                }
            }
        } else {
            // lab_measuresRealmList is the target's live list, so clear() removes the links but
            // not the MeasureRealm rows they pointed to.
            lab_measuresRealmList.clear();
            // A null source list leaves the target list empty after the clear.
            if (lab_measuresList != null) {
                objects = lab_measuresList.size();
                for (int i = 0; i < objects; i++) {
                    MeasureRealm lab_measuresItem = lab_measuresList.get(i);
                    MeasureRealm cachelab_measures = (MeasureRealm) cache.get(lab_measuresItem);
                    if (cachelab_measures != null) {
                        lab_measuresRealmList.add(cachelab_measures);
                    } else {
                        lab_measuresRealmList.add(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxy.copyOrUpdate(realm, lab_measuresItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$analyses_time(realmObjectSource.realmGet$analyses_time());
        realmObjectTarget.realmSet$provider(realmObjectSource.realmGet$provider());
        LocationRealm locationObj = realmObjectSource.realmGet$location();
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
        realmObjectTarget.realmSet$date_created(realmObjectSource.realmGet$date_created());
        realmObjectTarget.realmSet$last_updated(realmObjectSource.realmGet$last_updated());
        realmObjectTarget.realmSet$on_spot_creation_time(realmObjectSource.realmGet$on_spot_creation_time());
        realmObjectTarget.realmSet$on_spot_update_time(realmObjectSource.realmGet$on_spot_update_time());
        realmObjectTarget.realmSet$complete(realmObjectSource.realmGet$complete());
        realmObjectTarget.realmSet$sync(realmObjectSource.realmGet$sync());
        realmObjectTarget.realmSet$preSave(realmObjectSource.realmGet$preSave());
        // realmObject and realmObjectTarget are the same object; the managed target is returned.
        return realmObject;
    }

    /**
     * Takes the row whose key matches the JSON's tsync_id when update is true and such a row
     * exists; otherwise it creates a new row. It then sets each field whose key appears in the
     * JSON. Absent keys leave values unchanged, and keys set to JSON null clear them. Wrong value
     * types raise JSONException from the getters.
     */
    public static AnalysisRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity is 4, one slot for each link field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AnalysisRealm.class);
            AnalysisRealmColumnInfo columnInfo = (AnalysisRealmColumnInfo) realm.getSchema().getColumnInfo(AnalysisRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a JSON null and for a missing key, so either case searches
            // for the row whose key is null.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false tells the new proxy not to accept default values, so construction
                    // leaves the existing row's stored values untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AnalysisRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy();
                } finally {
                    // The thread-local context is cleared in finally, so it does not stay set for
                    // later constructions even if this one throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found. Example: update true with no
        // tsync_id key finds no null-keyed row, reaches here and throws.
        if (obj == null) {
            // Links present in the JSON are excluded from default handling during creation,
            // because they are set explicitly further down.
            if (json.has("lab_delivery")) {
                excludeFields.add("lab_delivery");
            }
            if (json.has("lab_result")) {
                excludeFields.add("lab_result");
            }
            if (json.has("lab_measures")) {
                excludeFields.add("lab_measures");
            }
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("tsync_id")) {
                if (json.isNull("tsync_id")) {
                    // true accepts default values, so field initialisers run against the new row,
                    // except for the excluded links.
                    obj = (com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy) realm.createObjectInternal(AnalysisRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy) realm.createObjectInternal(AnalysisRealm.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // json.getLong also converts numeric strings and doubles, and throws JSONException
                // for other values.
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("analyses_type")) {
            if (json.isNull("analyses_type")) {
                obj.realmSet$analyses_type(null);
            } else {
                obj.realmSet$analyses_type((long) json.getLong("analyses_type"));
            }
        }
        if (json.has("analyses_stage")) {
            if (json.isNull("analyses_stage")) {
                obj.realmSet$analyses_stage(null);
            } else {
                obj.realmSet$analyses_stage((long) json.getLong("analyses_stage"));
            }
        }
        if (json.has("farmer_tsync_id")) {
            if (json.isNull("farmer_tsync_id")) {
                obj.realmSet$farmer_tsync_id(null);
            } else {
                obj.realmSet$farmer_tsync_id((String) json.getString("farmer_tsync_id"));
            }
        }
        if (json.has("farm_tsync_id")) {
            if (json.isNull("farm_tsync_id")) {
                obj.realmSet$farm_tsync_id(null);
            } else {
                obj.realmSet$farm_tsync_id((String) json.getString("farm_tsync_id"));
            }
        }
        if (json.has("farm_plot")) {
            if (json.isNull("farm_plot")) {
                obj.realmSet$farm_plot(null);
            } else {
                obj.realmSet$farm_plot((String) json.getString("farm_plot"));
            }
        }
        if (json.has("plot")) {
            if (json.isNull("plot")) {
                obj.realmSet$plot(null);
            } else {
                obj.realmSet$plot((long) json.getLong("plot"));
            }
        }
        if (json.has("plot_tsync_id")) {
            if (json.isNull("plot_tsync_id")) {
                obj.realmSet$plot_tsync_id(null);
            } else {
                obj.realmSet$plot_tsync_id((String) json.getString("plot_tsync_id"));
            }
        }
        if (json.has("sample_date")) {
            if (json.isNull("sample_date")) {
                obj.realmSet$sample_date(null);
            } else {
                obj.realmSet$sample_date((long) json.getLong("sample_date"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("lab_delivery")) {
            if (json.isNull("lab_delivery")) {
                obj.realmSet$lab_delivery(null);
            } else {
                // Nested objects are created or updated recursively, with the same update flag.
                LabDeliveryRealm lab_deliveryObj = com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabDeliveryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lab_delivery"), update);
                obj.realmSet$lab_delivery(lab_deliveryObj);
            }
        }
        if (json.has("lab_result")) {
            if (json.isNull("lab_result")) {
                obj.realmSet$lab_result(null);
            } else {
                LabResultRealm lab_resultObj = com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lab_result"), update);
                obj.realmSet$lab_result(lab_resultObj);
            }
        }
        if (json.has("lab_measures")) {
            if (json.isNull("lab_measures")) {
                obj.realmSet$lab_measures(null);
            } else {
                // Existing entries are unlinked first and the array items are then appended in
                // order; an empty JSON array leaves an empty list.
                obj.realmGet$lab_measures().clear();
                JSONArray array = json.getJSONArray("lab_measures");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, otherwise getJSONObject throws.
                    MeasureRealm item = com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$lab_measures().add(item);
                }
            }
        }
        if (json.has("analyses_time")) {
            if (json.isNull("analyses_time")) {
                obj.realmSet$analyses_time(null);
            } else {
                obj.realmSet$analyses_time((long) json.getLong("analyses_time"));
            }
        }
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                obj.realmSet$provider(null);
            } else {
                obj.realmSet$provider((long) json.getLong("provider"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
                LocationRealm locationObj = com_dalrovex_base_model_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                obj.realmSet$location(locationObj);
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
        if (json.has("complete")) {
            if (json.isNull("complete")) {
                obj.realmSet$complete(null);
            } else {
                // getBoolean also accepts the strings "true" and "false", ignoring case, and
                // throws for any other value.
                obj.realmSet$complete((boolean) json.getBoolean("complete"));
            }
        }
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                obj.realmSet$sync(null);
            } else {
                obj.realmSet$sync((boolean) json.getBoolean("sync"));
            }
        }
        if (json.has("preSave")) {
            if (json.isNull("preSave")) {
                obj.realmSet$preSave(null);
            } else {
                obj.realmSet$preSave((boolean) json.getBoolean("preSave"));
            }
        }
        // The row is managed by realm. Fields absent from the JSON keep their existing or default
        // values.
        return obj;
    }

    /**
     * Puts an AnalysisRealm into this Realm. An object already managed by a Realm at the same path
     * is returned unchanged. Otherwise, when update is true and a row with the same tsync_id
     * exists, a proxy is bound to that row and overwritten through update; in every other case
     * copy inserts a new row.
     */
    public static AnalysisRealm copyOrUpdate(Realm realm, AnalysisRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects managed on another thread are rejected before the path check, even if they
            // come from the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this operation returns the same managed result,
        // which keeps shared links pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AnalysisRealm) cachedRealmObject;
        }

        com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AnalysisRealm.class);
            AnalysisRealmColumnInfo columnInfo = (AnalysisRealmColumnInfo) realm.getSchema().getColumnInfo(AnalysisRealm.class);
            long pkColumnIndex = columnInfo.tsync_idIndex;
            String value = object.realmGet$tsync_id();
            long rowIndex = Table.NO_MATCH;
            // A null key looks for the single row whose tsync_id is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No matching row exists, so the object is inserted as new even though an update
                // was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AnalysisRealm.class), false, Collections.<String> emptyList());
                    realmObject = new com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxy();
                    // The proxy is cached before update follows the links, so links that lead back
                    // to this object resolve to this row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The caller's update flag is passed on to copy, so linked objects may still be updated by
        // key even when this object is inserted.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Inserts a new row keyed by newObject's tsync_id and copies every field into it. The new
     * proxy is cached before links are followed, so a cycle back to newObject reuses this row.
     * Links and list items go through copyOrUpdate with the caller's update flag.
     */
    public static AnalysisRealm copy(Realm realm, AnalysisRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnalysisRealm) cachedRealmObject;
        }

        // default values are not accepted for the new row
        AnalysisRealm realmObject = realm.createObjectInternal(AnalysisRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$analyses_type(newObject.realmGet$analyses_type());
        realmObject.realmSet$analyses_stage(newObject.realmGet$analyses_stage());
        realmObject.realmSet$farmer_tsync_id(newObject.realmGet$farmer_tsync_id());
        realmObject.realmSet$farm_tsync_id(newObject.realmGet$farm_tsync_id());
        realmObject.realmSet$farm_plot(newObject.realmGet$farm_plot());
        realmObject.realmSet$plot(newObject.realmGet$plot());
        realmObject.realmSet$plot_tsync_id(newObject.realmGet$plot_tsync_id());
        realmObject.realmSet$sample_date(newObject.realmGet$sample_date());
        realmObject.realmSet$comment(newObject.realmGet$comment());

        LabDeliveryRealm lab_deliveryObj = newObject.realmGet$lab_delivery();
        if (lab_deliveryObj == null) {
            realmObject.realmSet$lab_delivery(null);
        } else {
            LabDeliveryRealm cachelab_delivery = (LabDeliveryRealm) cache.get(lab_deliveryObj);
            if (cachelab_delivery != null) {
                realmObject.realmSet$lab_delivery(cachelab_delivery);
            } else {
                realmObject.realmSet$lab_delivery(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabDeliveryRealmRealmProxy.copyOrUpdate(realm, lab_deliveryObj, update, cache));
            }
        }

        LabResultRealm lab_resultObj = newObject.realmGet$lab_result();
        if (lab_resultObj == null) {
            realmObject.realmSet$lab_result(null);
        } else {
            LabResultRealm cachelab_result = (LabResultRealm) cache.get(lab_resultObj);
            if (cachelab_result != null) {
                realmObject.realmSet$lab_result(cachelab_result);
            } else {
                realmObject.realmSet$lab_result(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxy.copyOrUpdate(realm, lab_resultObj, update, cache));
            }
        }

        RealmList<MeasureRealm> lab_measuresList = newObject.realmGet$lab_measures();
        // A null source list leaves the new row's list empty; otherwise the list is cleared and
        // refilled in the source's order.
        if (lab_measuresList != null) {
            RealmList<MeasureRealm> lab_measuresRealmList = realmObject.realmGet$lab_measures();
            lab_measuresRealmList.clear();
            for (int i = 0; i < lab_measuresList.size(); i++) {
                MeasureRealm lab_measuresItem = lab_measuresList.get(i);
                MeasureRealm cachelab_measures = (MeasureRealm) cache.get(lab_measuresItem);
                if (cachelab_measures != null) {
                    lab_measuresRealmList.add(cachelab_measures);
                } else {
                    // Unmanaged items are inserted or, with update true, matched by their own key,
                    // through the MeasureRealm proxy class.
                    lab_measuresRealmList.add(com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxy.copyOrUpdate(realm, lab_measuresItem, update, cache));
                }
            }
        }

        realmObject.realmSet$analyses_time(newObject.realmGet$analyses_time());
        realmObject.realmSet$provider(newObject.realmGet$provider());

        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObject.realmSet$location(cachelocation);
            } else {
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
            }
        }

        realmObject.realmSet$date_created(newObject.realmGet$date_created());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$on_spot_creation_time(newObject.realmGet$on_spot_creation_time());
        realmObject.realmSet$on_spot_update_time(newObject.realmGet$on_spot_update_time());
        realmObject.realmSet$complete(newObject.realmGet$complete());
        realmObject.realmSet$sync(newObject.realmGet$sync());
        realmObject.realmSet$preSave(newObject.realmGet$preSave());
        // The returned proxy is managed by realm and is the same object stored in the cache for
        // newObject.
        return realmObject;
    }
}
