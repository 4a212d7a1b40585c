/*
 * Stores one answer option of a survey question as a Realm object that Gson can also fill from
 * JSON, with each field's JSON key given by @SerializedName and id as the primary key. Public
 * getters read through the realmGet$ accessors, which a Realm proxy subclass overrides so that a
 * managed instance reads from the database instead of these fields. Three of them (id, order,
 * question) replace a null number with 0 by writing it back through realmSet$.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModuleAnswerRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_download_ModuleAnswerRealmRealmProxyInterface {
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("answer_type")
    @Expose
    private String answer_type;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("order")
    @Expose
    private Long order;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("text_bn")
    @Expose
    private String text_bn;
    @SerializedName("question")
    @Expose
    private Long question;

    /**
     * When Realm builds a proxy subclass, this call attaches it to its database context; a plain
     * instance made with new skips it and stays unmanaged.
     */
    public ModuleAnswerRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null id is written back as 0L before it is returned, so on a managed object this needs an
     * open write transaction; getOrder and getQuestion work the same way.
     */
    public Long getId() {
        if(realmGet$id()==null){
            realmSet$id(0L);
        }
        return realmGet$id();
    }
    public String getAnswer_type() {
        return realmGet$answer_type();
    }
    public Long getOrder() {
        if(realmGet$order()==null){
            realmSet$order(0L);
        }
        return realmGet$order();
    }
    public String getText() {
        return realmGet$text();
    }
    public String getText_bn() {
        return realmGet$text_bn();
    }
    public Long getQuestion() {
        if(realmGet$question()==null){
            realmSet$question(0L);
        }
        return realmGet$question();
    }




    /**
     * These plain field accessors are required by the proxy interface. On an unmanaged object the
     * fields are the storage; on a proxy these methods are overridden to read and write the
     * database.
     */
    @Override
    public String realmGet$answer_type() {
        return answer_type;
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
    public Long realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$text_bn() {
        return text_bn;
    }

    @Override
    public Long realmGet$question() {
        return question;
    }

    @Override
    public void realmSet$answer_type(String answer_type) {
        this.answer_type = answer_type;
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
    public void realmSet$order(Long order) {
        this.order = order;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$text_bn(String text_bn) {
        this.text_bn = text_bn;
    }

    @Override
    public void realmSet$question(Long question) {
        this.question = question;
    }
}
