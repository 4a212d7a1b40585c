/*
 * Stores one completed survey response in Realm and carries it to and from JSON through Gson. It
 * owns two RealmLists of child records: ModuleIndividualResponseRealm answers under "questions"
 * and ModuleImageResponseRealm photos under "photos". It also holds the respondent, location and
 * timestamp fields. Every public accessor goes through a realmGet$/realmSet$ pair, so the same
 * code serves unmanaged objects and managed Realm proxies. Through BaseRealm, the response exposes
 * its server id, defaulting to 0, and its tsync_id to code that handles records generically.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModuleSurveyResponseRealm extends RealmObject implements BaseRealm,
        com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleSurveyResponseRealmRealmProxyInterface {
    /**
     * The server id may be null on a record that has not yet received one. getId turns that null
     * into 0.
     */
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("survey")
    @Expose
    private Long survey;

    @SerializedName("survey_time")
    @Expose
    private Long survey_time;

    /**
     * This is the Realm primary key, so each stored response needs a distinct tsync_id.
     * getUnique_Tsync_id returns this same value.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    /**
     * The answer records of this response, written to JSON under "questions". The MigratedList
     * annotation names ModuleIndividualResponseRealm as the list's element type.
     */
    @AutoMigration.MigratedList(listType = ModuleIndividualResponseRealm.class)
    @SerializedName("questions")
    @Expose
    private RealmList<ModuleIndividualResponseRealm> questions;

    /**
     * The photo records of this response, written to JSON under "photos", with
     * ModuleImageResponseRealm named as the element type.
     */
    @AutoMigration.MigratedList(listType = ModuleImageResponseRealm.class)
    @SerializedName("photos")
    @Expose
    private RealmList<ModuleImageResponseRealm> photos;

    @SerializedName("location")
    @Expose
    private LocationRealm location;

    @SerializedName("respondent_client")
    @Expose
    private Long respondent_client;

    /**
     * Kept alongside respondent_client. Each of the two has its own setter, and neither is checked
     * against the other.
     */
    @SerializedName("respondent_client_tsync_id")
    @Expose
    private String respondent_client_tsync_id;

    @SerializedName("respondent_unit")
    @Expose
    private Long respondent_unit;
    @SerializedName("date_created")
    @Expose
    private Long date_created;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    @SerializedName("created_by")
    @Expose
    private Long created_by;

    @SerializedName("creator_name")
    @Expose
    private String creator_name;

    @SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;

    @SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;

    private boolean complete;
    private boolean sync;

    public ModuleSurveyResponseRealm() {
        // Managed proxies need their Realm context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both lists start null on each new instance. As a result, getModuleInvidualResponseRealms
        // and getPhotos return null until a RealmList is assigned through realmSet$questions or
        // realmSet$photos, and callers must check for null before adding.
        realmSet$questions(null);
        realmSet$photos(null);
    }

    public Long getId() {
        // The ternary mixes the int 0 with a Long, so the result is unboxed to long and boxed
        // again. For example, a null id returns 0L and an id of 57 returns 57L.
        return (realmGet$id() == null) ? 0 : realmGet$id();
    }

    public Long getSurvey() {
        return realmGet$survey();
    }

    public void setSurvey(Long survey) {
        realmSet$survey(survey);
    }

    /**
     * The stored Long is unboxed to the primitive long return type. A caller must therefore make
     * sure survey_time is set, since unboxing a null throws NullPointerException.
     */
    public long getSurvey_time() {
        return realmGet$survey_time();
    }

    /**
     * The primitive long is autoboxed to Long before it is stored, so this setter can never store
     * null.
     */
    public void setSurvey_time(long survey_time) {
        realmSet$survey_time(survey_time);
    }

    public String getTsync_id() {
        return realmGet$tsync_id();
    }

    /**
     * Satisfies BaseRealm by unboxing getId. A response with no server id therefore reports 0 here
     * rather than null.
     */
    @Override
    public long getServer_id() {
        return getId();
    }

    /**
     * Satisfies BaseRealm by returning the tsync_id primary key unchanged.
     */
    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    /**
     * On an unmanaged object this returns the field's own list, not a copy, so adding answers to
     * it changes this response. It returns null until a list is assigned.
     */
    public RealmList<ModuleIndividualResponseRealm> getModuleInvidualResponseRealms() {
        return realmGet$questions();
    }

    public RealmList<ModuleImageResponseRealm> getPhotos() {
        return realmGet$photos();
    }

    public void setCreated_by(Long created_by) {
        realmSet$created_by(created_by);
    }

    public String getCreator_name() {
        return realmGet$creator_name();
    }

    public void setCreator_name(String creator_name) {
        realmSet$creator_name(creator_name);
    }

    public void setLast_updated(Long last_updated) {
        realmSet$last_updated(last_updated);
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        realmSet$on_spot_creation_time(on_spot_creation_time);
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        realmSet$on_spot_update_time(on_spot_update_time);
    }

    public void setComplete(boolean complete) {
        realmSet$complete(complete);
    }

    public void setSync(boolean sync) {
        realmSet$sync(sync);
    }

    @Override
    public String toString() {
        // Values are read through the realmGet$ accessors, so a managed object prints its stored
        // data. Each list prints through its own toString. The output leaves out
        // respondent_client_tsync_id, created_by, creator_name and both on_spot times.
        return "ModuleSurveyResponseRealm{" +
                "id=" + realmGet$id() +
                ", survey=" + realmGet$survey() +
                ", survey_time=" + realmGet$survey_time() +
                ", tsync_id='" + realmGet$tsync_id() + '\'' +
                ", questions=" + realmGet$questions() +
                ", photos=" + realmGet$photos() +
                ", location=" + realmGet$location() +
                ", respondent_client=" + realmGet$respondent_client() +
                ", respondent_unit=" + realmGet$respondent_unit() +
                ", date_created=" + realmGet$date_created() +
                ", last_updated=" + realmGet$last_updated() +
                ", complete=" + realmGet$complete() +
                ", sync=" + realmGet$sync() +
                '}';
    }

    public void setLocation(LocationRealm location) {
        realmSet$location(location);
    }

    public LocationRealm getLocation() {
        return realmGet$location();
    }

    /**
     * This is the only setter here that returns this, so it can start a chain of calls on the same
     * response.
     */
    public ModuleSurveyResponseRealm setRespondent_client(Long respondent_client) {
        realmSet$respondent_client(respondent_client);
        return this;
    }

    public void setRespondent_client_tsync_id(String respondent_client_tsync_id) {
        realmSet$respondent_client_tsync_id(respondent_client_tsync_id);
    }

    public void setRespondent_unit(Long respondent_unit) {
        realmSet$respondent_unit(respondent_unit);
    }

    /**
     * On an unmanaged object, each realmGet$/realmSet$ pair from here on reads or writes its field
     * directly. A managed Realm proxy overrides these methods, which is why every public accessor
     * above calls them instead of the fields.
     */
    @Override
    public Long realmGet$created_by() {
        return created_by;
    }

    @Override
    public void realmSet$created_by(Long created_by) {
        this.created_by = created_by;
    }

    @Override
    public String realmGet$creator_name() {
        return creator_name;
    }

    @Override
    public void realmSet$creator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    /**
     * The list accessors use the raw RealmList type, so the compiler does not check the element
     * type of a list passed to realmSet$photos or realmSet$questions.
     */
    @Override
    public RealmList realmGet$photos() {
        return this.photos;
    }

    @Override
    public void realmSet$photos(RealmList realmList) {
        this.photos = realmList;
    }

    @Override
    public RealmList realmGet$questions() {
        return this.questions;
    }

    @Override
    public void realmSet$questions(RealmList realmList) {
        this.questions = realmList;
    }

    @Override
    public Long realmGet$last_updated() {
        return this.last_updated;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    @Override
    public Long realmGet$on_spot_update_time() {
        return this.on_spot_update_time;
    }

    @Override
    public void realmSet$on_spot_update_time(Long on_spot_update_time) {
        this.on_spot_update_time = on_spot_update_time;
    }

    @Override
    public Long realmGet$on_spot_creation_time() {
        return this.on_spot_creation_time;
    }

    @Override
    public void realmSet$on_spot_creation_time(Long on_spot_creation_time) {
        this.on_spot_creation_time = on_spot_creation_time;
    }

    @Override
    public LocationRealm realmGet$location() {
        return this.location;
    }

    @Override
    public void realmSet$location(LocationRealm locationRealm) {
        this.location = locationRealm;
    }

    @Override
    public Long realmGet$survey() {
        return this.survey;
    }

    @Override
    public void realmSet$survey(Long survey) {
        this.survey = survey;
    }

    @Override
    public Long realmGet$survey_time() {
        return this.survey_time;
    }

    @Override
    public void realmSet$survey_time(Long survey_time) {
        this.survey_time = survey_time;
    }

    @Override
    public String realmGet$tsync_id() {
        return this.tsync_id;
    }

    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    @Override
    public boolean realmGet$complete() {
        return this.complete;
    }

    @Override
    public void realmSet$complete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public boolean realmGet$sync() {
        return this.sync;
    }

    @Override
    public void realmSet$sync(boolean sync) {
        this.sync = sync;
    }

    @Override
    public Long realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public Long realmGet$respondent_client() {
        return this.respondent_client;
    }

    @Override
    public String realmGet$respondent_client_tsync_id() {
        return this.respondent_client_tsync_id;
    }

    @Override
    public void realmSet$respondent_client_tsync_id(String respondent_client_tsync_id) {
        this.respondent_client_tsync_id = respondent_client_tsync_id;
    }

    @Override
    public void realmSet$respondent_client(Long respondent_client) {
        this.respondent_client = respondent_client;
    }

    @Override
    public Long realmGet$respondent_unit() {
        return this.respondent_unit;
    }

    @Override
    public void realmSet$respondent_unit(Long respondent_unit) {
        this.respondent_unit = respondent_unit;
    }

    @Override
    public Long realmGet$date_created() {
        return this.date_created;
    }

    @Override
    public void realmSet$date_created(Long date_created) {
        this.date_created = date_created;
    }
}
