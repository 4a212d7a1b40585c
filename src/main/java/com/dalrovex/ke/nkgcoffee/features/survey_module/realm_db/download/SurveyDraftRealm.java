/*
 * Keeps one survey draft in Realm as delivered in JSON, keyed by id. It stores the draft's name,
 * status, unit and client levels, product, version, group, and publish and update stamps. Public
 * getters and toString reach the data only through the realmGet$ accessors, so a managed proxy
 * reports stored values instead of the unset plain fields. getId writes a 0L default back,
 * getVersion only returns one, and the group and publish getters pass nulls through.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyDraftRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SurveyDraftRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyDraftRealmRealmProxyInterface {
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("status")
    @Expose
    private Long status;
    @SerializedName("infrastructure_unit_level")
    @Expose
    private Long infrastructure_unit_level;
    @SerializedName("client_level")
    @Expose
    private Long client_level;
    @SerializedName("product")
    @Expose
    private Long product;
    /**
     * A null version is read as 0 by getVersion but printed as null by toString, since toString
     * reads the raw accessor.
     */
    @SerializedName("version")
    @Expose
    private Long version;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("survey_group")
    @Expose
    private Long survey_group;
    @SerializedName("date_published")
    @Expose
    private Long date_published;

    /**
     * Only a proxy subclass created by Realm gets its object context injected here; instances made
     * with new stay unmanaged.
     */
    public SurveyDraftRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * A null id is set to 0L through realmSet$ before returning, which on a managed object
     * requires an open write transaction.
     */
    public Long getId() {
        if(realmGet$id()==null){
            realmSet$id(0L);
        }
        return realmGet$id();
    }
    public String getName() {
        return realmGet$name();
    }
    /**
     * A draft without a version is read as version 0; nothing is written back, so no write
     * transaction is needed.
     */
    public Long getVersion() {
        if(realmGet$version()==null){
            return 0L;
        }
        return realmGet$version();
    }
    /**
     * No default here: a draft without survey_group returns null, so unboxing the result into a
     * long would throw NullPointerException.
     */
    public Long getSurvey_group() {
        return realmGet$survey_group();
    }
    /**
     * Returns date_published as stored, null included.
     */
    public Long getDate_published() {
        return realmGet$date_published();
    }



    /**
     * Built from the realmGet$ accessors rather than the fields, because on a managed proxy the
     * fields are not populated and the overridden accessors read the database. Null values print
     * as the text null; for example, a draft with only id 5 set shows id=5, name='null',
     * status=null.
     */
    @Override
    public String toString() {
        return "SurveyDraftRealm{" +
                "id=" + realmGet$id() +
                ", name='" + realmGet$name() + '\'' +
                ", status=" + realmGet$status() +
                ", infrastructure_unit_level=" + realmGet$infrastructure_unit_level() +
                ", client_level=" + realmGet$client_level() +
                ", product=" + realmGet$product() +
                ", version=" + realmGet$version() +
                ", last_updated=" + realmGet$last_updated() +
                ", date_published=" + realmGet$date_published() +
                ", survey_group=" + realmGet$survey_group() +
                '}';
    }



    /**
     * These raw accessors are required by the proxy interface and neither apply defaults nor
     * validate; setters on a managed object must run inside a write transaction.
     */
    @Override
    public Long realmGet$client_level() {
        return client_level;
    }

    @Override
    public Long realmGet$date_published() {
        return date_published;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public Long realmGet$infrastructure_unit_level() {
        return infrastructure_unit_level;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Long realmGet$product() {
        return product;
    }

    @Override
    public Long realmGet$status() {
        return status;
    }

    @Override
    public Long realmGet$survey_group() {
        return survey_group;
    }

    @Override
    public Long realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$client_level(Long client_level) {
        this.client_level = client_level;
    }

    @Override
    public void realmSet$date_published(Long date_published) {
        this.date_published = date_published;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$infrastructure_unit_level(Long infrastructure_unit_level) {
        this.infrastructure_unit_level = infrastructure_unit_level;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$product(Long product) {
        this.product = product;
    }

    @Override
    public void realmSet$status(Long status) {
        this.status = status;
    }

    @Override
    public void realmSet$survey_group(Long survey_group) {
        this.survey_group = survey_group;
    }

    @Override
    public void realmSet$version(Long version) {
        this.version = version;
    }
}
