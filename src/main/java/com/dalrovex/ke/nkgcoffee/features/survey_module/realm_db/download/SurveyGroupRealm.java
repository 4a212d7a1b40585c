/*
 * Keeps one survey group in Realm, keyed by id and filled from JSON through the @SerializedName
 * keys, with its name, publish flag, version count and update stamp. getId is the only public
 * getter, and it writes a 0L default back when id is null. All other fields are read and written
 * only through the realmGet$ and realmSet$ accessors that a Realm proxy overrides.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyGroupRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SurveyGroupRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_SurveyGroupRealmRealmProxyInterface {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("group_name")
    @Expose
    private String group_name;
    @SerializedName("publish_flag")
    @Expose
    private Boolean publish_flag;
    @SerializedName("total_versions")
    @Expose
    private Long total_versions;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    /**
     * Context injection applies only to a Realm-created proxy; an instance built with new stays
     * unmanaged.
     */
    public SurveyGroupRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Because the default is stored through realmSet$, calling this on a managed group with a null
     * id needs an open write transaction.
     */
    public Long getId() {
        if(realmGet$id()==null){
            realmSet$id(0L);
        }
        return realmGet$id();
    }

    @Override
    public String realmGet$group_name() {
        return group_name;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public Long realmGet$last_updated() {
        return last_updated;
    }

    @Override
    public Boolean realmGet$publish_flag() {
        return publish_flag;
    }

    @Override
    public Long realmGet$total_versions() {
        return total_versions;
    }

    @Override
    public void realmSet$group_name(String group_name) {
        this.group_name = group_name;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$last_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    @Override
    public void realmSet$publish_flag(Boolean publish_flag) {
        this.publish_flag = publish_flag;
    }

    @Override
    public void realmSet$total_versions(Long total_versions) {
        this.total_versions = total_versions;
    }
}
