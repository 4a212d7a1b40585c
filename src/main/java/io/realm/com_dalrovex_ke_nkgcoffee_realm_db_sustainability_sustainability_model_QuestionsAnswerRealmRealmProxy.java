/*
 * Backs QuestionsAnswerRealm objects with a row in a Realm table, so field reads and writes go to
 * the stored row instead of Java fields. A proxy takes its realm, row and column indexes from the
 * thread-local BaseRealm.objectContext, which the callers here fill just before calling the
 * constructor and clear right after. Its setters act one way until the constructor finishes and
 * another way after it. Static helpers describe the 14-column schema, build or update managed
 * objects from JSON or from plain objects, and make unmanaged copies down to a chosen depth,
 * sharing an identity map so each source object is handled once.
 */
package io.realm;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.ComplianceRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsAnswerRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsConfigRealm;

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
 * Subclass whose overridden realmGet$/realmSet$ accessors replace the model's plain fields with
 * reads and writes on the row held in proxyState, using column numbers held in columnInfo;
 * identity in equals and hashCode is that row's realm path, table name and row index.
 */
@SuppressWarnings("all")
public class com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy extends QuestionsAnswerRealm
    implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this object's table; every accessor takes its column number from here, so
     * realm$injectObjectContext must have set it before any accessor runs.
     */
    private QuestionsAnswerRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names; stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<QuestionsAnswerRealm> proxyState;

    /**
     * Needs proxyState already set, so realm$injectObjectContext must have run with a filled
     * BaseRealm.objectContext before this body; the callers in this class set that context before
     * calling new and clear it in a finally block. Ending construction switches each setter from
     * its construction path to its normal path.
     */
    com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending context into this proxy once: a second call returns at once, so a proxy
     * keeps the row it was first bound to even if the thread's context later describes another
     * object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must be filled on the thread that builds the proxy;
        // values are only read here, and clearing is done by whoever filled it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QuestionsAnswerRealmColumnInfo) context.getColumnInfo();
        // Each proxy gets its own ProxyState, which realmGet$proxyState hands to the library.
        this.proxyState = new ProxyState<QuestionsAnswerRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether writes made during construction reach the row; copyOrUpdate and the JSON
        // update path put false in the context, so wrapping an existing row cannot overwrite its
        // stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields the construction-time setters must leave alone;
        // createOrUpdateUsingJsonObject fills it with the links its JSON will set itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm is still usable before touching the row, then maps a null cell to a null
     * Long; the column is nullable, and getLong returns a primitive that cannot carry null, hence
     * the separate isNull test.
     */
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        // The cast only boxes the primitive long; no conversion happens.
        return (Long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Two paths: before setConstructionFinished, the value goes straight to the table with the
     * trailing true marking it as a default value, or is dropped when the context refuses
     * defaults; after it, the realm is validated and the row updated. The same shape repeats in
     * every non-link setter below.
     */
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // False when an existing row was wrapped, as in copyOrUpdate; returning here keeps
            // construction-time assignments from replacing stored values.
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
        // A null argument clears the cell because the column is nullable; otherwise the boxed
        // value is unboxed into setLong.
        if (value == null) {
            row.setNull(columnInfo.idIndex);
        } else {
            row.setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * Strings come back as stored, null included, so no isNull test is needed as in the Long
     * getters.
     */
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    /**
     * Primary key writes are refused: during construction the value is ignored, and afterwards the
     * call throws RealmException once the realm is found valid. Creation code hands the key to
     * createObjectInternal instead, and copy, update and the JSON path in this class never call
     * this setter on a managed proxy.
     */
    public void realmSet$tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the object is created.
            return;
        }

        // Validity is checked first, so a closed or invalid realm reports that problem instead of
        // the primary key message.
        proxyState.getRealm$realm().checkIfValid();

        throw new RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    /**
     * A null link yields null; otherwise realm.get builds an object for the linked row index in
     * the QuestionsConfigRealm table, with defaults refused and no excluded fields.
     */
    public QuestionsConfigRealm realmGet$question() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.questionIndex)) {
            return null;
        }
        // Each call goes through realm.get and returns an object bound to the linked row, not a
        // value stored on this proxy.
        return proxyState.getRealm$realm().get(QuestionsConfigRealm.class, proxyState.getRow$realm().getLink(columnInfo.questionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter: during construction it skips when defaults are refused or when "question" is
     * excluded, copies an unmanaged value into the realm, then links by row index with the default
     * flag. After construction nothing is copied: the value is only vetted by checkValidObject
     * before its row index is stored, so callers such as copy and update pass objects already
     * returned from copyOrUpdate.
     */
    public void realmSet$question(QuestionsConfigRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON create path lists this field when its JSON holds the key, so a
            // construction-time value isn't copied into the realm only to be replaced moments
            // later.
            if (proxyState.getExcludeFields$realm().contains("question")) {
                return;
            }
            // copyToRealm returns a managed counterpart; only a managed object has a row index
            // that the link column can store.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.questionIndex);
            } else {
                // The link column stores a row index, so the value must be a proxy with a row in
                // this realm; checkValidObject vets it before the cast below reads that index.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.questionIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Only this row's reference is cleared; the linked QuestionsConfigRealm row stays in
            // its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.questionIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.questionIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same as realmGet$question, but reading the photo column and building a PhotoRealm.
     */
    public PhotoRealm realmGet$photo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.photoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PhotoRealm.class, proxyState.getRow$realm().getLink(columnInfo.photoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path link logic as realmSet$question, keyed on "photo" in the excluded list and on
     * the photo column.
     */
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

            Row row = proxyState.getRow$realm();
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
     * One ComplianceRealm link (schema type OBJECT, not a list); null when unset.
     */
    public ComplianceRealm realmGet$compliances() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.compliancesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ComplianceRealm.class, proxyState.getRow$realm().getLink(columnInfo.compliancesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path link logic as realmSet$question, keyed on "compliances".
     */
    public void realmSet$compliances(ComplianceRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("compliances")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.compliancesIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.compliancesIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.compliancesIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.compliancesIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Nullable string read straight from the row.
     */
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentIndex);
    }

    /**
     * Like realmSet$id but with string writes; a null argument stores null, since the schema marks
     * comment as not required.
     */
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentIndex, value);
        }
    }

    /**
     * A second link into the QuestionsConfigRealm table, in a column of its own, so parent and
     * question are set and cleared independently.
     */
    public QuestionsConfigRealm realmGet$parent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(QuestionsConfigRealm.class, proxyState.getRow$realm().getLink(columnInfo.parentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path link logic as realmSet$question, keyed on "parent".
     */
    public void realmSet$parent(QuestionsConfigRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parent")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.parentIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.parentIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.parentIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same null-to-null mapping as realmGet$id, on the order column.
     */
    @SuppressWarnings("cast")
    public Long realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.orderIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.orderIndex);
    }

    /**
     * Same two-path write as realmSet$id, on the order column.
     */
    public void realmSet$order(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.orderIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.orderIndex);
        } else {
            row.setLong(columnInfo.orderIndex, value);
        }
    }

    /**
     * Nullable Long read, as for id and order.
     */
    @SuppressWarnings("cast")
    public Long realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.versionIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.versionIndex);
    }

    /**
     * Same two-path write as realmSet$id, on the version column.
     */
    public void realmSet$version(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.versionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.versionIndex);
        } else {
            row.setLong(columnInfo.versionIndex, value);
        }
    }

    /**
     * Boolean form of the Long getters: a null cell returns null, not false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$is_section() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.is_sectionIndex)) {
            return null;
        }
        // The cast only boxes the primitive boolean.
        return (Boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_sectionIndex);
    }

    /**
     * A null argument clears the cell instead of storing false; otherwise the same two-path write
     * as the Long setters.
     */
    public void realmSet$is_section(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_sectionIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.is_sectionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_sectionIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.is_sectionIndex, value);
        }
    }

    /**
     * Nullable Long read; the stored number is returned as is, with no time conversion.
     */
    @SuppressWarnings("cast")
    public Long realmGet$date_created() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.date_createdIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.date_createdIndex);
    }

    /**
     * Same two-path write as realmSet$id, on the date_created column.
     */
    public void realmSet$date_created(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.date_createdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.date_createdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.date_createdIndex);
        } else {
            row.setLong(columnInfo.date_createdIndex, value);
        }
    }

    /**
     * Nullable Long read, as for date_created.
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
     * Same two-path write as realmSet$id, on the last_updated column.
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
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.last_updatedIndex);
        } else {
            row.setLong(columnInfo.last_updatedIndex, value);
        }
    }

    /**
     * A plain string column, not a link, so reading it looks up no other row.
     */
    public String realmGet$sustainability_tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sustainability_tsync_idIndex);
    }

    /**
     * Same two-path write as realmSet$comment, on the sustainability_tsync_id column.
     */
    public void realmSet$sustainability_tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sustainability_tsync_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sustainability_tsync_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sustainability_tsync_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sustainability_tsync_idIndex, value);
        }
    }

    /**
     * Plain string column read as stored; no row lookup is made from its value.
     */
    public String realmGet$releted_question_tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.releted_question_tsync_idIndex);
    }

    /**
     * Same two-path write as realmSet$comment, on the releted_question_tsync_id column.
     */
    public void realmSet$releted_question_tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.releted_question_tsync_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.releted_question_tsync_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.releted_question_tsync_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.releted_question_tsync_idIndex, value);
        }
    }

    /**
     * Describes the table this class expects: its class name, 14 persisted properties and 0
     * computed ones. QuestionsAnswerRealmColumnInfo looks the columns up by the same names, so a
     * name changed here must change there too.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QuestionsAnswerRealm", 14, 0);
        // The three flags are primary key, indexed and required; all false here and for the other
        // scalar properties, so those columns are nullable and unindexed.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        // tsync_id is the indexed primary key but not required, so null is a legal key; that is
        // why the lookups in createOrUpdateUsingJsonObject and copyOrUpdate use findFirstNull for
        // a null key.
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        // Link properties name their target class; question and parent both point into
        // QuestionsConfigRealm.
        builder.addPersistedLinkProperty("question", RealmFieldType.OBJECT, "QuestionsConfigRealm");
        builder.addPersistedLinkProperty("photo", RealmFieldType.OBJECT, "PhotoRealm");
        builder.addPersistedLinkProperty("compliances", RealmFieldType.OBJECT, "ComplianceRealm");
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("parent", RealmFieldType.OBJECT, "QuestionsConfigRealm");
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("version", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("is_section", RealmFieldType.BOOLEAN, false, false, false);
        // date_created and last_updated are plain INTEGER columns, read and written as Long.
        builder.addPersistedProperty("date_created", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("sustainability_tsync_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("releted_question_tsync_id", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built when the class loaded; no builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the given schema, making a new instance on each call.
     */
    public static QuestionsAnswerRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionsAnswerRealmColumnInfo(schemaInfo);
    }

    /**
     * Builds or updates a managed object from JSON. With update true it first looks for the row
     * whose tsync_id matches the JSON value and wraps it; otherwise it creates a row. Then each
     * key present in the JSON is written, JSON null meaning null, while absent keys leave their
     * column as it was. Nested link objects go through the same method of their own classes with
     * the same update flag. Example: update true, {"tsync_id":"a1","order":3}, a stored "a1" row:
     * only order changes, to 3.
     */
    @SuppressWarnings("cast")
    public static QuestionsAnswerRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 matches the four link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(QuestionsAnswerRealm.class);
            long pkColumnIndex = ((QuestionsAnswerRealmColumnInfo) realm.getSchema().getColumnInfo(QuestionsAnswerRealm.class)).tsync_idIndex;
            long rowIndex;
            // JSONObject.isNull is also true for an absent key, so JSON without tsync_id searches
            // for the row whose key is null and, if one exists, updates it without reaching the
            // key check below.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            // -1 means no match; the object is then created below as if update were false.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the existing row with defaults refused and nothing excluded, so the
                    // constructor cannot change stored values; the finally block clears the
                    // context even if construction throws, so a later proxy on this thread cannot
                    // bind to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(QuestionsAnswerRealm.class), false, Collections.<String>emptyList());
                    obj = new com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Creation path: links present in the JSON are excluded from construction-time writes
        // because the code below sets them, and the primary key must appear as a key, though its
        // value may be null.
        if (obj == null) {
            if (json.has("question")) {
                excludeFields.add("question");
            }
            if (json.has("photo")) {
                excludeFields.add("photo");
            }
            if (json.has("compliances")) {
                excludeFields.add("compliances");
            }
            if (json.has("parent")) {
                excludeFields.add("parent");
            }
            // Only checked when creating; the update path has already settled which row it works
            // on.
            if (!json.has("tsync_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
            // createObjectInternal gets the key value and the exclusion list; passing true lets
            // construction-time values of the remaining fields reach the new row.
            if (json.isNull("tsync_id")) {
                obj = (com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy) realm.createObjectInternal(QuestionsAnswerRealm.class, null, true, excludeFields);
            } else {
                obj = (com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy) realm.createObjectInternal(QuestionsAnswerRealm.class, json.getString("tsync_id"), true, excludeFields);
            }
        }

        // From here obj is fully constructed, so each setter takes its normal path; the primary
        // key setter is never called, as it would throw.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("question")) {
            if (json.isNull("question")) {
                obj.realmSet$question(null);
            } else {
                // The nested JSON is created or updated first and then linked; it comes back
                // managed, which the normal-path link setter requires.
                QuestionsConfigRealm questionObj = com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("question"), update);
                obj.realmSet$question(questionObj);
            }
        }
        if (json.has("photo")) {
            if (json.isNull("photo")) {
                obj.realmSet$photo(null);
            } else {
                // PhotoRealm's own proxy class handles the nested object, with the same update
                // flag.
                PhotoRealm photoObj = com_dalrovex_base_model_PhotoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("photo"), update);
                obj.realmSet$photo(photoObj);
            }
        }
        if (json.has("compliances")) {
            if (json.isNull("compliances")) {
                obj.realmSet$compliances(null);
            } else {
                // ComplianceRealm's own proxy class handles the nested object, with the same
                // update flag.
                ComplianceRealm compliancesObj = com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_ComplianceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("compliances"), update);
                obj.realmSet$compliances(compliancesObj);
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("parent")) {
            if (json.isNull("parent")) {
                obj.realmSet$parent(null);
            } else {
                // Resolved from its own nested JSON, independently of question.
                QuestionsConfigRealm parentObj = com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parent"), update);
                obj.realmSet$parent(parentObj);
            }
        }
        if (json.has("order")) {
            if (json.isNull("order")) {
                obj.realmSet$order(null);
            } else {
                obj.realmSet$order((long) json.getLong("order"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                obj.realmSet$version(null);
            } else {
                obj.realmSet$version((long) json.getLong("version"));
            }
        }
        if (json.has("is_section")) {
            if (json.isNull("is_section")) {
                obj.realmSet$is_section(null);
            } else {
                // getBoolean throws JSONException for a value it cannot read as a boolean, and the
                // method passes that on as declared.
                obj.realmSet$is_section((boolean) json.getBoolean("is_section"));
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
        if (json.has("sustainability_tsync_id")) {
            if (json.isNull("sustainability_tsync_id")) {
                obj.realmSet$sustainability_tsync_id(null);
            } else {
                obj.realmSet$sustainability_tsync_id((String) json.getString("sustainability_tsync_id"));
            }
        }
        if (json.has("releted_question_tsync_id")) {
            if (json.isNull("releted_question_tsync_id")) {
                obj.realmSet$releted_question_tsync_id(null);
            } else {
                obj.realmSet$releted_question_tsync_id((String) json.getString("releted_question_tsync_id"));
            }
        }
        // The result is the managed proxy, whether found by key or newly created.
        return obj;
    }

    /**
     * Returns a managed object for the given one. A managed object from this realm path on this
     * thread comes back unchanged; one from another thread is refused; anything else is copied or,
     * when update is true and its key is stored, merged into the existing row. The cache maps
     * source objects to managed results for the whole operation, so shared or cyclic references
     * produce one row each.
     */
    public static QuestionsAnswerRealm copyOrUpdate(Realm realm, QuestionsAnswerRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path comparison, so even an object from the same file but another
            // thread is refused.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different realm path falls through and is copied like an
            // unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this operation, for instance reached again through a
        // link cycle, resolves to the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuestionsAnswerRealm) cachedRealmObject;
        }

        com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy realmObject = null;
        // Starts from the caller's flag and drops to false when no row holds the key, turning the
        // update into a copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(QuestionsAnswerRealm.class);
            long pkColumnIndex = ((QuestionsAnswerRealmColumnInfo) realm.getSchema().getColumnInfo(QuestionsAnswerRealm.class)).tsync_idIndex;
            String value = object.realmGet$tsync_id();
            long rowIndex;
            // A null key is searched for as a null cell, since the key column is nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row with defaults refused, so the constructor cannot alter
                    // its stored values before update writes the fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(QuestionsAnswerRealm.class), false, Collections.<String>emptyList());
                    realmObject = new com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy();
                    // Registered before update runs, so a link path leading back to this source
                    // during the recursive updates finds this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and source key "a1" already stored, so update writes over that row;
        // source key "b2" not stored, so copy creates a new "b2" row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's tsync_id and copies each field into it. Links are
     * taken from the cache or passed through copyOrUpdate with the caller's update flag, so linked
     * objects are copied or merged as well.
     */
    public static QuestionsAnswerRealm copy(Realm realm, QuestionsAnswerRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuestionsAnswerRealm) cachedRealmObject;
        }

        // false refuses construction-time defaults and the empty list excludes nothing, so the new
        // row takes its values from the setters below.
        QuestionsAnswerRealm realmObject = realm.createObjectInternal(QuestionsAnswerRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        // Cached before any link is followed, so a cycle back to newObject links to this new
        // object instead of creating a second row with the same key.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Scalar fields are copied getter to setter; a null source value stores null.
        realmObject.realmSet$id(newObject.realmGet$id());

        QuestionsConfigRealm questionObj = newObject.realmGet$question();
        if (questionObj == null) {
            realmObject.realmSet$question(null);
        } else {
            // The cache holds managed results keyed by source objects, so a linked object already
            // copied in this operation is reused without another lookup.
            QuestionsConfigRealm cachequestion = (QuestionsConfigRealm) cache.get(questionObj);
            if (cachequestion != null) {
                realmObject.realmSet$question(cachequestion);
            } else {
                // The linked object goes through its own class's copyOrUpdate with the same update
                // flag, which also returns it managed as the link setter needs.
                realmObject.realmSet$question(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.copyOrUpdate(realm, questionObj, update, cache));
            }
        }

        PhotoRealm photoObj = newObject.realmGet$photo();
        if (photoObj == null) {
            realmObject.realmSet$photo(null);
        } else {
            PhotoRealm cachephoto = (PhotoRealm) cache.get(photoObj);
            if (cachephoto != null) {
                realmObject.realmSet$photo(cachephoto);
            } else {
                realmObject.realmSet$photo(com_dalrovex_base_model_PhotoRealmRealmProxy.copyOrUpdate(realm, photoObj, update, cache));
            }
        }

        ComplianceRealm compliancesObj = newObject.realmGet$compliances();
        if (compliancesObj == null) {
            realmObject.realmSet$compliances(null);
        } else {
            ComplianceRealm cachecompliances = (ComplianceRealm) cache.get(compliancesObj);
            if (cachecompliances != null) {
                realmObject.realmSet$compliances(cachecompliances);
            } else {
                realmObject.realmSet$compliances(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_ComplianceRealmRealmProxy.copyOrUpdate(realm, compliancesObj, update, cache));
            }
        }
        realmObject.realmSet$comment(newObject.realmGet$comment());

        QuestionsConfigRealm parentObj = newObject.realmGet$parent();
        if (parentObj == null) {
            realmObject.realmSet$parent(null);
        } else {
            QuestionsConfigRealm cacheparent = (QuestionsConfigRealm) cache.get(parentObj);
            if (cacheparent != null) {
                realmObject.realmSet$parent(cacheparent);
            } else {
                realmObject.realmSet$parent(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.copyOrUpdate(realm, parentObj, update, cache));
            }
        }
        realmObject.realmSet$order(newObject.realmGet$order());
        realmObject.realmSet$version(newObject.realmGet$version());
        realmObject.realmSet$is_section(newObject.realmGet$is_section());
        realmObject.realmSet$date_created(newObject.realmGet$date_created());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$sustainability_tsync_id(newObject.realmGet$sustainability_tsync_id());
        realmObject.realmSet$releted_question_tsync_id(newObject.realmGet$releted_question_tsync_id());
        return realmObject;
    }

    /**
     * Makes an unmanaged copy, following links only down to maxDepth. Depth counts link steps from
     * the root, which starts at currentDepth; past maxDepth a link becomes null. Example: maxDepth
     * 1, root at depth 0: its question is copied at depth 1, but that copy's own links would sit
     * at depth 2 and come back null.
     */
    public static QuestionsAnswerRealm createDetachedCopy(QuestionsAnswerRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, such as an unset link, also yields null, so callers can pass link getters
        // straight in.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuestionsAnswerRealm unmanagedObject;
        // First visit: a new plain object is recorded with the depth it was reached at, before
        // links are followed, so cycles end at the cached copy.
        if (cachedObject == null) {
            unmanagedObject = new QuestionsAnswerRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a lower depth is reused as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (QuestionsAnswerRealm) cachedObject.object;
            }
            // Reached now at a shallower depth than before: the same unmanaged object is filled
            // again and minDepth lowered, so links cut off earlier get copied. Example: first
            // reached at depth 2 with maxDepth 2, its links were null; reached again at depth 1,
            // its links are copied at depth 2.
            unmanagedObject = (QuestionsAnswerRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // The target is a plain QuestionsAnswerRealm made with new, so this call reaches the
        // model's own setter, not this proxy's, which rejects primary key writes.
        unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());
        // Each link is copied one level deeper with the shared cache; a null link or a depth over
        // maxDepth gives null.
        unmanagedObject.realmSet$question(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.createDetachedCopy(realmObject.realmGet$question(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$photo(com_dalrovex_base_model_PhotoRealmRealmProxy.createDetachedCopy(realmObject.realmGet$photo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$compliances(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_ComplianceRealmRealmProxy.createDetachedCopy(realmObject.realmGet$compliances(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        unmanagedObject.realmSet$parent(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.createDetachedCopy(realmObject.realmGet$parent(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$order(realmObject.realmGet$order());
        unmanagedObject.realmSet$version(realmObject.realmGet$version());
        unmanagedObject.realmSet$is_section(realmObject.realmGet$is_section());
        unmanagedObject.realmSet$date_created(realmObject.realmGet$date_created());
        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());
        unmanagedObject.realmSet$sustainability_tsync_id(realmObject.realmGet$sustainability_tsync_id());
        unmanagedObject.realmSet$releted_question_tsync_id(realmObject.realmGet$releted_question_tsync_id());
        return unmanagedObject;
    }

    /**
     * Writes each field of newObject except the primary key onto the existing managed realmObject;
     * copyOrUpdate found that row by newObject's key, so the key already matches. Linked objects
     * go through copyOrUpdate with update fixed to true, so the whole linked graph is merged by
     * key, not only this row.
     */
    static QuestionsAnswerRealm update(Realm realm, QuestionsAnswerRealm realmObject, QuestionsAnswerRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // realmObject was built with defaults refused, so these normal-path setters are its only
        // writes; null values in newObject clear the stored ones.
        realmObject.realmSet$id(newObject.realmGet$id());

        QuestionsConfigRealm questionObj = newObject.realmGet$question();
        if (questionObj == null) {
            realmObject.realmSet$question(null);
        } else {
            QuestionsConfigRealm cachequestion = (QuestionsConfigRealm) cache.get(questionObj);
            if (cachequestion != null) {
                realmObject.realmSet$question(cachequestion);
            } else {
                // Unlike copy, which passes the caller's flag, this always passes true.
                realmObject.realmSet$question(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.copyOrUpdate(realm, questionObj, true, cache));
            }
        }

        PhotoRealm photoObj = newObject.realmGet$photo();
        if (photoObj == null) {
            realmObject.realmSet$photo(null);
        } else {
            PhotoRealm cachephoto = (PhotoRealm) cache.get(photoObj);
            if (cachephoto != null) {
                realmObject.realmSet$photo(cachephoto);
            } else {
                realmObject.realmSet$photo(com_dalrovex_base_model_PhotoRealmRealmProxy.copyOrUpdate(realm, photoObj, true, cache));
            }
        }

        ComplianceRealm compliancesObj = newObject.realmGet$compliances();
        if (compliancesObj == null) {
            realmObject.realmSet$compliances(null);
        } else {
            ComplianceRealm cachecompliances = (ComplianceRealm) cache.get(compliancesObj);
            if (cachecompliances != null) {
                realmObject.realmSet$compliances(cachecompliances);
            } else {
                realmObject.realmSet$compliances(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_ComplianceRealmRealmProxy.copyOrUpdate(realm, compliancesObj, true, cache));
            }
        }
        realmObject.realmSet$comment(newObject.realmGet$comment());

        QuestionsConfigRealm parentObj = newObject.realmGet$parent();
        if (parentObj == null) {
            realmObject.realmSet$parent(null);
        } else {
            QuestionsConfigRealm cacheparent = (QuestionsConfigRealm) cache.get(parentObj);
            if (cacheparent != null) {
                realmObject.realmSet$parent(cacheparent);
            } else {
                realmObject.realmSet$parent(com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxy.copyOrUpdate(realm, parentObj, true, cache));
            }
        }
        realmObject.realmSet$order(newObject.realmGet$order());
        realmObject.realmSet$version(newObject.realmGet$version());
        realmObject.realmSet$is_section(newObject.realmGet$is_section());
        realmObject.realmSet$date_created(newObject.realmGet$date_created());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$sustainability_tsync_id(newObject.realmGet$sustainability_tsync_id());
        realmObject.realmSet$releted_question_tsync_id(newObject.realmGet$releted_question_tsync_id());
        return realmObject;
    }

    /**
     * Lists each field as {name:value}; links show only the target class name or null, so no
     * linked row is read in full and a cycle of links cannot loop. A getter is called up to twice
     * per field, each call checking the realm again.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed realm prints "Invalid object" instead of letting
        // the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuestionsAnswerRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsync_id:");
        stringBuilder.append(realmGet$tsync_id() != null ? realmGet$tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question:");
        stringBuilder.append(realmGet$question() != null ? "QuestionsConfigRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo() != null ? "PhotoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{compliances:");
        stringBuilder.append(realmGet$compliances() != null ? "ComplianceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent:");
        stringBuilder.append(realmGet$parent() != null ? "QuestionsConfigRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order() != null ? realmGet$order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_section:");
        stringBuilder.append(realmGet$is_section() != null ? realmGet$is_section() : "null");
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
        stringBuilder.append("{sustainability_tsync_id:");
        stringBuilder.append(realmGet$sustainability_tsync_id() != null ? realmGet$sustainability_tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releted_question_tsync_id:");
        stringBuilder.append(realmGet$releted_question_tsync_id() != null ? realmGet$releted_question_tsync_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the library reach this proxy's realm and row; copyOrUpdate reads it to tell managed
     * objects from plain ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of the row's identity, built from realm path, table name and row index with the 17/31
     * pattern; field values play no part, so editing fields leaves the hash unchanged, matching
     * equals.
     */
    @Override
    public int hashCode() {
        // Needs a realm and a row in proxyState, so it applies to bound proxies.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves. Example:
        // 4294967297 (2^32+1) gives 4294967297 ^ 1 = 4294967296, and the int cast yields 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both proxies point at the same row: same realm path, same table name and same row
     * index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain QuestionsAnswerRealm never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy aQuestionsAnswerRealm = (com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aQuestionsAnswerRealm.proxyState.getRealm$realm().getPath();
        // Null-aware: two null paths count as equal, one null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuestionsAnswerRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after path and table have matched.
        if (proxyState.getRow$realm().getIndex() != aQuestionsAnswerRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Column indexes for the QuestionsAnswerRealm table, one long per property, looked up by name
     * once so accessors can work with numbers.
     */
    static final class QuestionsAnswerRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long tsync_idIndex;
        long questionIndex;
        long photoIndex;
        long compliancesIndex;
        long commentIndex;
        long parentIndex;
        long orderIndex;
        long versionIndex;
        long is_sectionIndex;
        long date_createdIndex;
        long last_updatedIndex;
        long sustainability_tsync_idIndex;
        long releted_question_tsync_idIndex;

        QuestionsAnswerRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 14, one slot per property in the schema.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionsAnswerRealm");
            // Registers the Java field name and the stored column name, identical for each field
            // here, and keeps the column index the call returns.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);
            this.questionIndex = addColumnDetails("question", "question", objectSchemaInfo);
            this.photoIndex = addColumnDetails("photo", "photo", objectSchemaInfo);
            this.compliancesIndex = addColumnDetails("compliances", "compliances", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.parentIndex = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.is_sectionIndex = addColumnDetails("is_section", "is_section", objectSchemaInfo);
            this.date_createdIndex = addColumnDetails("date_created", "date_created", objectSchemaInfo);
            this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.sustainability_tsync_idIndex = addColumnDetails("sustainability_tsync_id", "sustainability_tsync_id", objectSchemaInfo);
            this.releted_question_tsync_idIndex = addColumnDetails("releted_question_tsync_id", "releted_question_tsync_id", objectSchemaInfo);
        }

        /**
         * Overwrites each of dst's 14 indexes with src's; both arguments must be of this class, or
         * the casts throw ClassCastException.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QuestionsAnswerRealmColumnInfo src = (QuestionsAnswerRealmColumnInfo) rawSrc;
            final QuestionsAnswerRealmColumnInfo dst = (QuestionsAnswerRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tsync_idIndex = src.tsync_idIndex;
            dst.questionIndex = src.questionIndex;
            dst.photoIndex = src.photoIndex;
            dst.compliancesIndex = src.compliancesIndex;
            dst.commentIndex = src.commentIndex;
            dst.parentIndex = src.parentIndex;
            dst.orderIndex = src.orderIndex;
            dst.versionIndex = src.versionIndex;
            dst.is_sectionIndex = src.is_sectionIndex;
            dst.date_createdIndex = src.date_createdIndex;
            dst.last_updatedIndex = src.last_updatedIndex;
            dst.sustainability_tsync_idIndex = src.sustainability_tsync_idIndex;
            dst.releted_question_tsync_idIndex = src.releted_question_tsync_idIndex;
        }
    }
}
