/*
 * Binds the ModuleSurveyResponseRealm model to one row of its Realm table, so every field read or
 * write goes through that row instead of Java fields. The nested column-info class resolves the 18
 * column indexes from the schema once, and the proxy's getters and setters use those indexes on
 * the row held in proxyState. copyOrUpdate, copy and update move an unmanaged object graph into
 * the Realm, matching existing rows by the tsync_id primary key. createDetachedCopy goes the other
 * way, building unmanaged copies down to a depth limit. createOrUpdateUsingJsonObject fills a row
 * from a JSONObject, and equals and hashCode identify a proxy by Realm path, table name and row
 * index.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleImageResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleSurveyResponseRealm;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
 * Every setter has two modes. While proxyState reports construction in progress, it writes
 * straight to the table as a default value, or drops the value if defaults are not accepted.
 * Afterwards it validates the Realm and writes through the row.
 */
@SuppressWarnings("all")
public class com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy 
    extends ModuleSurveyResponseRealm  
    implements RealmObjectProxy {

    /**
     * Maps each persisted property to its column index in the open Realm's table for
     * ModuleSurveyResponseRealm. Indexes are looked up by column name, not by declaration order.
     */
    static final class ModuleSurveyResponseRealmColumnInfo extends ColumnInfo {

    /**
     * Column index of the optional integer id. Like every index field below, it is set once by the
     * constructor and rewritten only by copy.
     */
    long idIndex;

    long surveyIndex;

    long survey_timeIndex;

    /**
     * Column index of tsync_id, the primary key column. copyOrUpdate and
     * createOrUpdateUsingJsonObject search this column to find an existing row.
     */
    long tsync_idIndex;

    /**
     * questions and photos are list-of-link columns and location is a single link column. Their
     * indexes go to getModelList, getLink and setLink rather than to scalar accessors.
     */
    long questionsIndex;

    long photosIndex;

    long locationIndex;

    long respondent_clientIndex;

    long respondent_client_tsync_idIndex;

    long respondent_unitIndex;

    long date_createdIndex;

    long last_updatedIndex;

    long created_byIndex;

    long creator_nameIndex;

    long on_spot_creation_timeIndex;

    long on_spot_update_timeIndex;

    /**
     * complete and sync index required boolean columns, so no null is ever read from or written to
     * them.
     */
    long completeIndex;

    long syncIndex;

    /**
     * Passes 18 to the base class, one slot per addColumnDetails call below. Adding a persisted
     * property means raising this count, adding a matching call here and copying the new index in
     * copy.
     */
    ModuleSurveyResponseRealmColumnInfo(OsSchemaInfo schemaInfo) {
        super(18);
        // Uses the same internal class name that createExpectedObjectSchemaInfo gives the builder,
        // so both refer to one table description.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModuleSurveyResponseRealm");

        // Each call registers the Java field name and the column name, identical here, and returns
        // that column's index within objectSchemaInfo.
        this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);

        this.surveyIndex = addColumnDetails("survey", "survey", objectSchemaInfo);

        this.survey_timeIndex = addColumnDetails("survey_time", "survey_time", objectSchemaInfo);

        this.tsync_idIndex = addColumnDetails("tsync_id", "tsync_id", objectSchemaInfo);

        this.questionsIndex = addColumnDetails("questions", "questions", objectSchemaInfo);

        this.photosIndex = addColumnDetails("photos", "photos", objectSchemaInfo);

        this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);

        this.respondent_clientIndex = addColumnDetails("respondent_client", "respondent_client", objectSchemaInfo);

        this.respondent_client_tsync_idIndex = addColumnDetails("respondent_client_tsync_id", "respondent_client_tsync_id", objectSchemaInfo);

        this.respondent_unitIndex = addColumnDetails("respondent_unit", "respondent_unit", objectSchemaInfo);

        this.date_createdIndex = addColumnDetails("date_created", "date_created", objectSchemaInfo);

        this.last_updatedIndex = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);

        this.created_byIndex = addColumnDetails("created_by", "created_by", objectSchemaInfo);

        this.creator_nameIndex = addColumnDetails("creator_name", "creator_name", objectSchemaInfo);

        this.on_spot_creation_timeIndex = addColumnDetails("on_spot_creation_time", "on_spot_creation_time", objectSchemaInfo);

        this.on_spot_update_timeIndex = addColumnDetails("on_spot_update_time", "on_spot_update_time", objectSchemaInfo);

        this.completeIndex = addColumnDetails("complete", "complete", objectSchemaInfo);

        this.syncIndex = addColumnDetails("sync", "sync", objectSchemaInfo);

    }

    /**
     * Overwrites every index in dst with the one from src, so an existing column-info instance can
     * be refreshed in place. A field left out here would keep its old index in dst.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both arguments must be this column-info type; any other ColumnInfo subclass makes these
        // casts throw ClassCastException.
        final ModuleSurveyResponseRealmColumnInfo src_ = (ModuleSurveyResponseRealmColumnInfo) src;
        final ModuleSurveyResponseRealmColumnInfo dst_ = (ModuleSurveyResponseRealmColumnInfo) dst;

        dst_.idIndex = src_.idIndex;

        dst_.surveyIndex = src_.surveyIndex;

        dst_.survey_timeIndex = src_.survey_timeIndex;

        dst_.tsync_idIndex = src_.tsync_idIndex;

        dst_.questionsIndex = src_.questionsIndex;

        dst_.photosIndex = src_.photosIndex;

        dst_.locationIndex = src_.locationIndex;

        dst_.respondent_clientIndex = src_.respondent_clientIndex;

        dst_.respondent_client_tsync_idIndex = src_.respondent_client_tsync_idIndex;

        dst_.respondent_unitIndex = src_.respondent_unitIndex;

        dst_.date_createdIndex = src_.date_createdIndex;

        dst_.last_updatedIndex = src_.last_updatedIndex;

        dst_.created_byIndex = src_.created_byIndex;

        dst_.creator_nameIndex = src_.creator_nameIndex;

        dst_.on_spot_creation_timeIndex = src_.on_spot_creation_timeIndex;

        dst_.on_spot_update_timeIndex = src_.on_spot_update_timeIndex;

        dst_.completeIndex = src_.completeIndex;

        dst_.syncIndex = src_.syncIndex;

    }
}

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo as
     * the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * proxy. It is null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<ModuleSurveyResponseRealm> proxyState;

    /**
     * Column indexes for the Realm this proxy belongs to, taken from the object context at
     * injection time rather than from the static schema.
     */
    private ModuleSurveyResponseRealmColumnInfo columnInfo;

    /**
     * Lazily built wrappers around the row's list columns, cached per proxy by realmGet$questions
     * and realmGet$photos so later calls return the same RealmList.
     */
    private RealmList<ModuleIndividualResponseRealm> questionsRealmList;

    private RealmList<ModuleImageResponseRealm> photosRealmList;

    /**
     * Ends the construction phase, after which setters write through the row instead of the
     * default-value path. proxyState must already be filled from the thread's object context here,
     * which is why callers set that context before new and clear it in a finally block.
     */
    com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for newObject in one of four ways: newObject itself, an object
     * already produced in this operation (from cache), an existing row with the same tsync_id
     * refreshed by update, or a fresh row built by copy. The cache maps source objects to managed
     * results and is shared by every nested call, so an object reached twice, even through a
     * cycle, is copied once.
     */
    public static ModuleSurveyResponseRealm copyOrUpdate(Realm realm, ModuleSurveyResponseRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only a proxy with a Realm attached can already be managed; plain unmanaged instances go
        // straight to the cache lookup.
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to their Realm's thread, so a proxy whose Realm runs on
            // another thread is refused before anything is read from it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already managed by this Realm
            if (otherRealm.getPath().equals(realm.getPath())) {
                // Returned unchanged, so none of its fields are rewritten even when update is
                // true.
                return newObject;
            }
        }
        // Fetched up front but used only when an existing row is wrapped in a new proxy below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already handled earlier in the same operation, for
        // example when the graph links back to it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModuleSurveyResponseRealm) cachedRealmObject;
        }

        ModuleSurveyResponseRealm realmObject = null;
        // Starts as the caller's flag and drops to false when no row matches the key, sending
        // control to copy.
        boolean canUpdate = update;

        if (canUpdate) {
            Table table = realm.getTable(ModuleSurveyResponseRealm.class);
            // The key column index comes from the live schema's column info, since this static
            // method has no columnInfo field to use.
            long pkColumnIndex = ((ModuleSurveyResponseRealmColumnInfo) realm.getSchema().getColumnInfo(ModuleSurveyResponseRealm.class)).tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            String value = newObject.realmGet$tsync_id();
            // A null tsync_id is a legal key value because the key column is optional, so the
            // lookup searches for the row whose key cell is null instead of skipping the search.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context must hold the matched row while the proxy is constructed so
                // realm$injectObjectContext can bind to it. acceptDefaultValue is false, so model
                // defaults do not overwrite the existing row. The finally block clears the context
                // even if construction throws, so it cannot leak into the next object built on
                // this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ModuleSurveyResponseRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy();
                    // Caching before update runs means a nested reference back to newObject
                    // resolves to this row rather than triggering another lookup or insert.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row carries this key, so a new row is inserted even though update was
                // requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            realmObject = update(realm, realmObject, newObject, cache);
        } else {
            // update is still passed on so that linked children found by key are refreshed rather
            // than duplicated.
            realmObject = copy(realm, newObject, update, cache);
        }

        return realmObject;
    }

    /**
     * Creates a new row keyed by newObject's tsync_id and copies every other field onto it,
     * recursing into questions, photos and location through their own copyOrUpdate. It does not
     * look for an existing row itself; copyOrUpdate does that first when update is set.
     */
    public static ModuleSurveyResponseRealm copy(Realm realm, ModuleSurveyResponseRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModuleSurveyResponseRealm) cachedRealmObject;
        }

        // The key is supplied at creation because realmSet$tsync_id refuses changes afterwards.
        // acceptDefaultValue false keeps the model's constructor defaults out of the new row.
        ModuleSurveyResponseRealm realmObject = realm.createObjectInternal(ModuleSurveyResponseRealm.class, newObject.realmGet$tsync_id(), false, Collections.<String>emptyList());
        // Registered before the links are copied, so a child that points back to newObject gets
        // this same row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$survey(newObject.realmGet$survey());
        realmObject.realmSet$survey_time(newObject.realmGet$survey_time());

        // A null source list leaves the new row's list empty; otherwise the list is cleared and
        // refilled in source order. For a source list [A, B, A], A is copied on its first visit
        // and the third entry takes the cached row, so the managed list holds two links to one
        // row.
        RealmList<ModuleIndividualResponseRealm> questionsList = newObject.realmGet$questions();
        if (questionsList != null) {
            RealmList<ModuleIndividualResponseRealm> questionsRealmList = realmObject.realmGet$questions();
            questionsRealmList.clear();
            for (int i = 0; i < questionsList.size(); i++) {
                ModuleIndividualResponseRealm questionsItem = questionsList.get(i);
                ModuleIndividualResponseRealm cachequestions = (ModuleIndividualResponseRealm) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsRealmList.add(cachequestions);
                } else {
                    questionsRealmList.add(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy.copyOrUpdate(realm, (ModuleIndividualResponseRealm) questionsItem, update, cache));
                }
            }
        }

        // Photos follow the same rule as questions, handing each unseen item to the
        // ModuleImageResponseRealm proxy's copyOrUpdate with the caller's update flag.
        RealmList<ModuleImageResponseRealm> photosList = newObject.realmGet$photos();
        if (photosList != null) {
            RealmList<ModuleImageResponseRealm> photosRealmList = realmObject.realmGet$photos();
            photosRealmList.clear();
            for (int i = 0; i < photosList.size(); i++) {
                ModuleImageResponseRealm photosItem = photosList.get(i);
                ModuleImageResponseRealm cachephotos = (ModuleImageResponseRealm) cache.get(photosItem);
                if (cachephotos != null) {
                    photosRealmList.add(cachephotos);
                } else {
                    photosRealmList.add(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy.copyOrUpdate(realm, (ModuleImageResponseRealm) photosItem, update, cache));
                }
            }
        }

        // A null location clears the link; otherwise the LocationRealm is taken from the cache or
        // copied with the same update flag.
        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObject.realmSet$location(cachelocation);
            } else {
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, (LocationRealm) locationObj, update, cache));
            }
        }
        // The remaining fields are copied as they are, including nulls for the boxed Long and
        // String fields; complete and sync are primitive and always carry a value.
        realmObject.realmSet$respondent_client(newObject.realmGet$respondent_client());
        realmObject.realmSet$respondent_client_tsync_id(newObject.realmGet$respondent_client_tsync_id());
        realmObject.realmSet$respondent_unit(newObject.realmGet$respondent_unit());
        realmObject.realmSet$date_created(newObject.realmGet$date_created());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$created_by(newObject.realmGet$created_by());
        realmObject.realmSet$creator_name(newObject.realmGet$creator_name());
        realmObject.realmSet$on_spot_creation_time(newObject.realmGet$on_spot_creation_time());
        realmObject.realmSet$on_spot_update_time(newObject.realmGet$on_spot_update_time());
        realmObject.realmSet$complete(newObject.realmGet$complete());
        realmObject.realmSet$sync(newObject.realmGet$sync());
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of realmObject, following links until maxDepth, and returns null
     * for a null object or when currentDepth already exceeds maxDepth. The cache records each
     * managed object's copy and the shallowest depth at which it was filled, so shared or cyclic
     * references share one unmanaged instance.
     */
    public static ModuleSurveyResponseRealm createDetachedCopy(ModuleSurveyResponseRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModuleSurveyResponseRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModuleSurveyResponseRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An earlier copy made at this depth or shallower already reaches at least as deep, so
            // it is reused. If an object was first reached at depth 2 and is now reached at depth
            // 1, 1 >= 2 fails, so the same instance is refilled from depth 1 and minDepth becomes
            // 1, letting its links go one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModuleSurveyResponseRealm)cachedObject.object;
            }
            unmanagedObject = (ModuleSurveyResponseRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All scalar fields, the primary key included, are plain copies, since the target is
        // unmanaged and has no key restriction.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$survey(realmObject.realmGet$survey());
        unmanagedObject.realmSet$survey_time(realmObject.realmGet$survey_time());
        unmanagedObject.realmSet$tsync_id(realmObject.realmGet$tsync_id());


        // Deep copy of questions
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so in the copy an
            // unloaded list and an empty one differ.
            unmanagedObject.realmSet$questions(null);
        } else {
            RealmList<ModuleIndividualResponseRealm> managedquestionsList = realmObject.realmGet$questions();
            RealmList<ModuleIndividualResponseRealm> unmanagedquestionsList = new RealmList<ModuleIndividualResponseRealm>();
            unmanagedObject.realmSet$questions(unmanagedquestionsList);
            // Items are copied one level deeper: with currentDepth 0 and maxDepth 1, each item is
            // copied at depth 1, which equals maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedquestionsList.size();
            for (int i = 0; i < size; i++) {
                ModuleIndividualResponseRealm item = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy.createDetachedCopy(managedquestionsList.get(i), nextDepth, maxDepth, cache);
                // Whatever the item copy returns, null included, is appended so positions match
                // the managed list.
                unmanagedquestionsList.add(item);
            }
        }

        // Deep copy of photos
        if (currentDepth == maxDepth) {
            // photos gets the same depth treatment as questions: null at the limit, otherwise a
            // new list of item copies one level deeper.
            unmanagedObject.realmSet$photos(null);
        } else {
            RealmList<ModuleImageResponseRealm> managedphotosList = realmObject.realmGet$photos();
            RealmList<ModuleImageResponseRealm> unmanagedphotosList = new RealmList<ModuleImageResponseRealm>();
            unmanagedObject.realmSet$photos(unmanagedphotosList);
            // Depth is computed per list, so questions and photos reach equally deep from the same
            // parent.
            int nextDepth = currentDepth + 1;
            int size = managedphotosList.size();
            for (int i = 0; i < size; i++) {
                ModuleImageResponseRealm item = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy.createDetachedCopy(managedphotosList.get(i), nextDepth, maxDepth, cache);
                unmanagedphotosList.add(item);
            }
        }

        // Deep copy of location
        unmanagedObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.createDetachedCopy(realmObject.realmGet$location(), currentDepth + 1, maxDepth, cache));
        // location just above is always passed currentDepth + 1, even at the limit. With
        // currentDepth 1 and maxDepth 1 that call gets depth 2 and returns null, so the link is
        // dropped like the lists.
        unmanagedObject.realmSet$respondent_client(realmObject.realmGet$respondent_client());
        unmanagedObject.realmSet$respondent_client_tsync_id(realmObject.realmGet$respondent_client_tsync_id());
        unmanagedObject.realmSet$respondent_unit(realmObject.realmGet$respondent_unit());
        unmanagedObject.realmSet$date_created(realmObject.realmGet$date_created());
        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());
        unmanagedObject.realmSet$created_by(realmObject.realmGet$created_by());
        unmanagedObject.realmSet$creator_name(realmObject.realmGet$creator_name());
        unmanagedObject.realmSet$on_spot_creation_time(realmObject.realmGet$on_spot_creation_time());
        unmanagedObject.realmSet$on_spot_update_time(realmObject.realmGet$on_spot_update_time());
        unmanagedObject.realmSet$complete(realmObject.realmGet$complete());
        unmanagedObject.realmSet$sync(realmObject.realmGet$sync());
        return unmanagedObject;
    }

    /**
     * Declares 18 persisted properties and 0 computed ones. The three booleans on each scalar
     * property are primary key, indexed and required, in that order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModuleSurveyResponseRealm", 18, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("survey", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("survey_time", RealmFieldType.INTEGER, false, false, false);
        // tsync_id is the primary key, indexed and not required, so a null key is allowed; that is
        // why lookups elsewhere also search for a null key.
        builder.addPersistedProperty("tsync_id", RealmFieldType.STRING, true, true, false);
        // Link properties name their target class: a LIST link holds ordered references to many
        // rows, an OBJECT link holds at most one.
        builder.addPersistedLinkProperty("questions", RealmFieldType.LIST, "ModuleIndividualResponseRealm");
        builder.addPersistedLinkProperty("photos", RealmFieldType.LIST, "ModuleImageResponseRealm");
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedProperty("respondent_client", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("respondent_client_tsync_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("respondent_unit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("date_created", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("last_updated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("created_by", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("creator_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("on_spot_creation_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("on_spot_update_time", RealmFieldType.INTEGER, false, false, false);
        // complete and sync are required, which matches their primitive boolean accessors and the
        // JSON import's refusal of null for them.
        builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("sync", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Overwrites every field except tsync_id on the managed realmObject with newObject's values
     * and returns realmObject. The key is skipped because it is what matched the two objects.
     * Linked children always go to copyOrUpdate with update true, whatever flag the outer call
     * had.
     */
    static ModuleSurveyResponseRealm update(Realm realm, ModuleSurveyResponseRealm realmObject, ModuleSurveyResponseRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$survey(newObject.realmGet$survey());
        realmObject.realmSet$survey_time(newObject.realmGet$survey_time());
        RealmList<ModuleIndividualResponseRealm> questionsList = newObject.realmGet$questions();
        RealmList<ModuleIndividualResponseRealm> questionsRealmList = realmObject.realmGet$questions();
        // When sizes match, each slot is replaced in place without clearing. For example, an
        // existing list of 3 and a source of 3 give three set calls, while a source of 2 takes the
        // rebuild branch.
        if (questionsList != null && questionsList.size() == questionsRealmList.size()) {
            // Same size: replace the elements in place
            int objects = questionsList.size();
            for (int i = 0; i < objects; i++) {
                ModuleIndividualResponseRealm questionsItem = questionsList.get(i);
                ModuleIndividualResponseRealm cachequestions = (ModuleIndividualResponseRealm) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsRealmList.set(i, cachequestions);
                } else {
                    questionsRealmList.set(i, com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy.copyOrUpdate(realm, (ModuleIndividualResponseRealm) questionsItem, true, cache));
                }
            }
        } else {
            // Different size or null: rebuild the list
            questionsRealmList.clear();
            // A null source list leaves the managed list empty after the clear above, instead of
            // leaving it untouched.
            if (questionsList != null) {
                for (int i = 0; i < questionsList.size(); i++) {
                    ModuleIndividualResponseRealm questionsItem = questionsList.get(i);
                    ModuleIndividualResponseRealm cachequestions = (ModuleIndividualResponseRealm) cache.get(questionsItem);
                    if (cachequestions != null) {
                        questionsRealmList.add(cachequestions);
                    } else {
                        questionsRealmList.add(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy.copyOrUpdate(realm, (ModuleIndividualResponseRealm) questionsItem, true, cache));
                    }
                }
            }
        }
        RealmList<ModuleImageResponseRealm> photosList = newObject.realmGet$photos();
        RealmList<ModuleImageResponseRealm> photosRealmList = realmObject.realmGet$photos();
        // Photos use the same size test: equal lengths are overwritten slot by slot, and anything
        // else is cleared and rebuilt.
        if (photosList != null && photosList.size() == photosRealmList.size()) {
            // Same size: replace the elements in place
            int objects = photosList.size();
            for (int i = 0; i < objects; i++) {
                ModuleImageResponseRealm photosItem = photosList.get(i);
                ModuleImageResponseRealm cachephotos = (ModuleImageResponseRealm) cache.get(photosItem);
                if (cachephotos != null) {
                    photosRealmList.set(i, cachephotos);
                } else {
                    photosRealmList.set(i, com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy.copyOrUpdate(realm, (ModuleImageResponseRealm) photosItem, true, cache));
                }
            }
        } else {
            // Different size or null: rebuild the list
            photosRealmList.clear();
            // As with questions, a null photos list on newObject ends with an empty managed list.
            if (photosList != null) {
                for (int i = 0; i < photosList.size(); i++) {
                    ModuleImageResponseRealm photosItem = photosList.get(i);
                    ModuleImageResponseRealm cachephotos = (ModuleImageResponseRealm) cache.get(photosItem);
                    if (cachephotos != null) {
                        photosRealmList.add(cachephotos);
                    } else {
                        photosRealmList.add(com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy.copyOrUpdate(realm, (ModuleImageResponseRealm) photosItem, true, cache));
                    }
                }
            }
        }

        // A null location on newObject clears the link; nothing is kept from the old value.
        LocationRealm locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            realmObject.realmSet$location(null);
        } else {
            LocationRealm cachelocation = (LocationRealm) cache.get(locationObj);
            if (cachelocation != null) {
                realmObject.realmSet$location(cachelocation);
            } else {
                realmObject.realmSet$location(com_dalrovex_base_model_LocationRealmRealmProxy.copyOrUpdate(realm, (LocationRealm) locationObj, true, cache));
            }
        }
        // Null values in newObject clear the matching columns; there is no field-by-field merge
        // that keeps old values.
        realmObject.realmSet$respondent_client(newObject.realmGet$respondent_client());
        realmObject.realmSet$respondent_client_tsync_id(newObject.realmGet$respondent_client_tsync_id());
        realmObject.realmSet$respondent_unit(newObject.realmGet$respondent_unit());
        realmObject.realmSet$date_created(newObject.realmGet$date_created());
        realmObject.realmSet$last_updated(newObject.realmGet$last_updated());
        realmObject.realmSet$created_by(newObject.realmGet$created_by());
        realmObject.realmSet$creator_name(newObject.realmGet$creator_name());
        realmObject.realmSet$on_spot_creation_time(newObject.realmGet$on_spot_creation_time());
        realmObject.realmSet$on_spot_update_time(newObject.realmGet$on_spot_update_time());
        realmObject.realmSet$complete(newObject.realmGet$complete());
        realmObject.realmSet$sync(newObject.realmGet$sync());
        return realmObject;
    }

    /**
     * Binds this proxy to the row described by the calling thread's object context. The early
     * return makes a second call do nothing, so the first binding is kept. The context is read
     * without any check, so this must run while a caller has set it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ModuleSurveyResponseRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ModuleSurveyResponseRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values shape the setters only while construction is in progress; after that
        // they are not consulted.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * A null cell is returned as null rather than 0, because id is an optional column.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // Each accessor first checks that the owning Realm is still valid, so a read on a closed
        // Realm fails here.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * During construction the write goes straight to the table, and the trailing true marks it as
     * a default value. If defaults are not accepted, as when copy builds the row, the value is
     * dropped. After construction the row setter is used.
     */
    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // Skipping here keeps the model's field initialisers from reaching the row when the
            // proxy is built by copy or copyOrUpdate.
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

    /**
     * survey uses the same null handling as id: an empty cell reads as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$survey() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.surveyIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.surveyIndex);
    }

    /**
     * A null value stores a null cell, which realmGet$survey then reports as null.
     */
    @Override
    public void realmSet$survey(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.surveyIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.surveyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.surveyIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.surveyIndex, value);
        }
    }

    /**
     * survey_time is an optional integer column: a null cell reads as null, otherwise the stored
     * long is boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$survey_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.survey_timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.survey_timeIndex);
    }

    /**
     * Writes follow the two-phase setter pattern; null clears the survey_time cell.
     */
    @Override
    public void realmSet$survey_time(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.survey_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.survey_timeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.survey_timeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.survey_timeIndex, value);
        }
    }

    /**
     * No separate null test is needed; the row's string is returned directly and can be null,
     * since the key column is optional.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tsync_idIndex);
    }

    /**
     * The key can only be set when the row is created. Calls during construction are ignored
     * because the key was already passed to createObjectInternal. Any later call checks the Realm
     * and then always throws RealmException, even when value equals the current key.
     */
    @Override
    public void realmSet$tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'tsync_id' cannot be changed after object was created.");
    }

    /**
     * The wrapper is built from the row's OsList on first use and kept in questionsRealmList, so
     * repeated calls on this proxy return the same instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ModuleIndividualResponseRealm> realmGet$questions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (questionsRealmList != null) {
            return questionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionsIndex);
            questionsRealmList = new RealmList<ModuleIndividualResponseRealm>(ModuleIndividualResponseRealm.class, osList, proxyState.getRealm$realm());
            return questionsRealmList;
        }
    }

    /**
     * Replaces the linked rows with value's items, and a null value empties the list. During
     * construction it may first copy unmanaged items into the Realm, then it falls through to the
     * same write path used afterwards.
     */
    @Override
    public void realmSet$questions(RealmList<ModuleIndividualResponseRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed by the JSON importer are skipped here, so construction does not write
            // a list that the importer fills itself.
            if (proxyState.getExcludeFields$realm().contains("questions")) {
                return;
            }
            // Copy unmanaged items into the Realm first
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ModuleIndividualResponseRealm> original = value;
                value = new RealmList<ModuleIndividualResponseRealm>();
                for (ModuleIndividualResponseRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionsIndex);
        // Equal sizes overwrite links slot by slot; any other size removes all links and appends.
        // For example, 4 new items over 4 old ones make four setRow calls, while 4 over 2 remove
        // both and add four.
        if (value != null && value.size() == osList.size()) {
            // Same size: replace the rows in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModuleIndividualResponseRealm linkedObject = value.get(i);
                // Each item goes through checkValidObject before its row index is read, since only
                // a managed proxy has a row to link to.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // A null value ends here, leaving the list empty after removeAll.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModuleIndividualResponseRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The photos wrapper is cached per proxy in the same way as questions.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ModuleImageResponseRealm> realmGet$photos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (photosRealmList != null) {
            return photosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photosIndex);
            photosRealmList = new RealmList<ModuleImageResponseRealm>(ModuleImageResponseRealm.class, osList, proxyState.getRealm$realm());
            return photosRealmList;
        }
    }

    /**
     * Mirrors realmSet$questions for the photos column: unmanaged items are copied during
     * construction, then the links are set in place or rebuilt.
     */
    @Override
    public void realmSet$photos(RealmList<ModuleImageResponseRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("photos")) {
                return;
            }
            // Copy unmanaged items into the Realm first
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ModuleImageResponseRealm> original = value;
                value = new RealmList<ModuleImageResponseRealm>();
                for (ModuleImageResponseRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photosIndex);
        // Same size rule as questions: equal lengths reuse slots, and a null value or different
        // length clears and appends.
        if (value != null && value.size() == osList.size()) {
            // Same size: replace the rows in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModuleImageResponseRealm linkedObject = value.get(i);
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
                ModuleImageResponseRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns null when the link cell is empty; otherwise it asks the Realm for a LocationRealm on
     * the linked row index. Nothing is cached, unlike the list getters.
     */
    @Override
    @SuppressWarnings("cast")
    public LocationRealm realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LocationRealm.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged LocationRealm is first copied into the Realm so the link
     * can point at a real row. A null value clears the link in both phases.
     */
    @Override
    public void realmSet$location(LocationRealm value) {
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
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores the target row's index, so value must be a managed object of this
            // Realm; the checkValidObject call just above screens it.
            row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * respondent_client is an optional integer column read with the same null test as id.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$respondent_client() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.respondent_clientIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.respondent_clientIndex);
    }

    /**
     * Uses the two-phase Long setter pattern; null clears the respondent_client cell.
     */
    @Override
    public void realmSet$respondent_client(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.respondent_clientIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.respondent_clientIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.respondent_clientIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.respondent_clientIndex, value);
        }
    }

    /**
     * Unlike tsync_id this is an ordinary optional string column, so it can be changed after
     * creation.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$respondent_client_tsync_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.respondent_client_tsync_idIndex);
    }

    /**
     * Follows the Long setters but writes with setString; null stores a null cell.
     */
    @Override
    public void realmSet$respondent_client_tsync_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.respondent_client_tsync_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.respondent_client_tsync_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.respondent_client_tsync_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.respondent_client_tsync_idIndex, value);
        }
    }

    /**
     * respondent_unit reads as null when its cell is null, otherwise as the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$respondent_unit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.respondent_unitIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.respondent_unitIndex);
    }

    /**
     * Two-phase setter for respondent_unit, with the construction-time write marked as a default.
     */
    @Override
    public void realmSet$respondent_unit(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.respondent_unitIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.respondent_unitIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.respondent_unitIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.respondent_unitIndex, value);
        }
    }

    /**
     * Stored as a plain long in an INTEGER column; the column has no date type, so any unit is up
     * to callers.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$date_created() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.date_createdIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.date_createdIndex);
    }

    /**
     * Writes date_created through the same two-phase path; null clears the cell.
     */
    @Override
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
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.date_createdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.date_createdIndex, value);
        }
    }

    /**
     * last_updated is read like date_created: an optional integer, null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_updated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.last_updatedIndex);
    }

    /**
     * Setting last_updated here changes only this column; no other field is touched.
     */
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

    /**
     * created_by is an optional integer column and reads as null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$created_by() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.created_byIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.created_byIndex);
    }

    /**
     * Two-phase setter for created_by; construction-time writes are dropped when defaults are not
     * accepted.
     */
    @Override
    public void realmSet$created_by(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.created_byIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.created_byIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.created_byIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.created_byIndex, value);
        }
    }

    /**
     * creator_name is an optional string column returned as stored, null included.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$creator_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creator_nameIndex);
    }

    /**
     * String setter for creator_name; null stores a null cell rather than an empty string.
     */
    @Override
    public void realmSet$creator_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creator_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.creator_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creator_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.creator_nameIndex, value);
        }
    }

    /**
     * on_spot_creation_time is an optional integer column with the usual null test.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$on_spot_creation_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_spot_creation_timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.on_spot_creation_timeIndex);
    }

    /**
     * Two-phase setter for on_spot_creation_time, writing with setLong or setNull.
     */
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

    /**
     * on_spot_update_time reads as null when the cell is null.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$on_spot_update_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_spot_update_timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.on_spot_update_timeIndex);
    }

    /**
     * Writes on_spot_update_time through the same construction-aware path as the other Long
     * fields.
     */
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

    /**
     * Returns a primitive boolean with no null check, since the column is required.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$complete() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.completeIndex);
    }

    /**
     * There is no null branch: the parameter is primitive and the column is required. During
     * construction the write is marked as a default like the others.
     */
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

    /**
     * sync is a required boolean column read without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$sync() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.syncIndex);
    }

    /**
     * Same pattern as realmSet$complete, targeting the sync column.
     */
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

    /**
     * copyOrUpdate reads getRealm$realm from this to tell managed proxies apart from plain
     * instances.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the instance built at class initialisation, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against schemaInfo, making a new column-info instance on each call.
     */
    public static ModuleSurveyResponseRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModuleSurveyResponseRealmColumnInfo(schemaInfo);
    }

    /**
     * Builds or updates a managed object from json. With update true it first looks for a row with
     * the JSON's tsync_id and binds to it; otherwise it creates a row, which requires a tsync_id
     * key. Each key present is then written: absent keys leave the row as it is, and explicit
     * nulls clear optional fields.
     */
    @SuppressWarnings("cast")
    public static ModuleSurveyResponseRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields the JSON supplies so that, while a new object is constructed,
        // their setters skip and no model defaults are written for them. The capacity 3 matches
        // the three link fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        ModuleSurveyResponseRealm obj = null;
        if (update) {
            Table table = realm.getTable(ModuleSurveyResponseRealm.class);
            long pkColumnIndex = ((ModuleSurveyResponseRealmColumnInfo) realm.getSchema().getColumnInfo(ModuleSurveyResponseRealm.class)).tsync_idIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true for a missing key, so with update true a JSON with no tsync_id
            // searches for a row with a null key. If such a row exists it is updated, and no
            // missing-key error is raised.
            if (json.isNull("tsync_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tsync_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The matched row is bound with acceptDefaultValue false, so building the proxy
                // leaves its stored values alone.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ModuleSurveyResponseRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or no row matched. A new row is then created with
        // acceptDefaultValue true, so model defaults are written except for the excluded link
        // fields.
        if (obj == null) {
            if (json.has("questions")) {
                excludeFields.add("questions");
            }
            if (json.has("photos")) {
                excludeFields.add("photos");
            }
            if (json.has("location")) {
                excludeFields.add("location");
            }
            // has is used here, so a missing key throws, while an explicit JSON null creates a row
            // whose key is null.
            if (json.has("tsync_id")) {
                if (json.isNull("tsync_id")) {
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy) realm.createObjectInternal(ModuleSurveyResponseRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy) realm.createObjectInternal(ModuleSurveyResponseRealm.class, json.getString("tsync_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsync_id'.");
            }
        }
        // Each optional field is written only when its key is present, and JSON null clears it.
        // getLong throws JSONException when the value cannot be read as a number.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("survey")) {
            if (json.isNull("survey")) {
                obj.realmSet$survey(null);
            } else {
                obj.realmSet$survey((long) json.getLong("survey"));
            }
        }
        if (json.has("survey_time")) {
            if (json.isNull("survey_time")) {
                obj.realmSet$survey_time(null);
            } else {
                obj.realmSet$survey_time((long) json.getLong("survey_time"));
            }
        }
        // A JSON array replaces the list contents: the list is cleared, then each element is
        // imported through the ModuleIndividualResponseRealm proxy with the same update flag and
        // appended in array order. A JSON null empties the list.
        if (json.has("questions")) {
            if (json.isNull("questions")) {
                obj.realmSet$questions(null);
            } else {
                // realmGet$questions returns the cached wrapper each time, so clear and the adds
                // below act on one list.
                obj.realmGet$questions().clear();
                JSONArray array = json.getJSONArray("questions");
                for (int i = 0; i < array.length(); i++) {
                    ModuleIndividualResponseRealm item = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$questions().add(item);
                }
            }
        }
        // photos is imported like questions, each element going through the
        // ModuleImageResponseRealm proxy's JSON import.
        if (json.has("photos")) {
            if (json.isNull("photos")) {
                obj.realmSet$photos(null);
            } else {
                obj.realmGet$photos().clear();
                JSONArray array = json.getJSONArray("photos");
                for (int i = 0; i < array.length(); i++) {
                    ModuleImageResponseRealm item = com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$photos().add(item);
                }
            }
        }
        // A nested location object is imported first and then linked, and a JSON null clears the
        // link.
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
                LocationRealm locationObj = com_dalrovex_base_model_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                obj.realmSet$location(locationObj);
            }
        }
        if (json.has("respondent_client")) {
            if (json.isNull("respondent_client")) {
                obj.realmSet$respondent_client(null);
            } else {
                obj.realmSet$respondent_client((long) json.getLong("respondent_client"));
            }
        }
        // String fields are read with getString, and an explicit null clears the column.
        if (json.has("respondent_client_tsync_id")) {
            if (json.isNull("respondent_client_tsync_id")) {
                obj.realmSet$respondent_client_tsync_id(null);
            } else {
                obj.realmSet$respondent_client_tsync_id((String) json.getString("respondent_client_tsync_id"));
            }
        }
        if (json.has("respondent_unit")) {
            if (json.isNull("respondent_unit")) {
                obj.realmSet$respondent_unit(null);
            } else {
                obj.realmSet$respondent_unit((long) json.getLong("respondent_unit"));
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
        if (json.has("created_by")) {
            if (json.isNull("created_by")) {
                obj.realmSet$created_by(null);
            } else {
                obj.realmSet$created_by((long) json.getLong("created_by"));
            }
        }
        if (json.has("creator_name")) {
            if (json.isNull("creator_name")) {
                obj.realmSet$creator_name(null);
            } else {
                obj.realmSet$creator_name((String) json.getString("creator_name"));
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
        // complete and sync cannot hold null, so an explicit JSON null throws
        // IllegalArgumentException instead of clearing them. By then the earlier fields have
        // already been written to the row.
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
        return obj;
    }

    /**
     * Two proxies are equal when they come from Realm files at the same path, the same table and
     * the same row index, so two proxy instances over one row compare equal. An unmanaged
     * ModuleSurveyResponseRealm fails the getClass test and is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy aModuleSurveyResponseRealm = (com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aModuleSurveyResponseRealm.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModuleSurveyResponseRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aModuleSurveyResponseRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values as equals with the 17/31 scheme, so equal proxies hash alike.
     * The row index is folded into an int by xoring its two halves: index 5 gives 5, while index
     * 2^32 + 1 gives 2^32, which casts to 0.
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
}
