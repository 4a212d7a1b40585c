/*
 * Holds one survey section as a Realm object keyed by id and filled from JSON via the
 * @SerializedName keys. It stores the section name in two languages, its order, owning survey,
 * code and update stamp. Only the two names have public getters, and these return the stored value
 * as is, null included. Every other field is reachable only through the realmGet$ and realmSet$
 * accessors that a Realm proxy overrides.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleSectionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModuleSectionRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleSectionRealmRealmProxyInterface {
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("name_bn")
    @Expose
    private String name_bn;
    @SerializedName("order")
    @Expose
    private Long order;
    @SerializedName("survey")
    @Expose
    private Long survey;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Context injection runs only for a Realm-created proxy; instances made with new stay
     * unmanaged.
     */
    public ModuleSectionRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * No default is substituted here, so a section without a name yields null.
     */
    public String getName() {
        return realmGet$name();
    }
    public String getName_bn() {
        return realmGet$name_bn();
    }




    /**
     * These proxy-interface accessors work over the plain fields; a managed proxy overrides them,
     * and setters on a managed object need a write transaction.
     */
    @Override
    public String realmGet$code() {
        return code;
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$name_bn() {
        return name_bn;
    }

    @Override
    public Long realmGet$order() {
        return order;
    }

    @Override
    public Long realmGet$survey() {
        return survey;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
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
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$name_bn(String name_bn) {
        this.name_bn = name_bn;
    }

    @Override
    public void realmSet$order(Long order) {
        this.order = order;
    }

    @Override
    public void realmSet$survey(Long survey) {
        this.survey = survey;
    }
}
