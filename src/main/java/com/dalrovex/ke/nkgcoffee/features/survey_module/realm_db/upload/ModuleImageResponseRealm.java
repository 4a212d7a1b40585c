/*
 * Stores one record that pairs a PhotoRealm with a question id, under a tsync_id primary key, for
 * keeping in Realm and exchanging as JSON through Gson. Public getters and setters never touch the
 * fields directly. They go through the realmGet$/realmSet$ pairs of the Realm proxy interface,
 * which read and write the plain fields on an unmanaged object. The complete and sync flags stay
 * local and have no JSON key.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload;

import com.dalrovex.base.model.PhotoRealm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModuleImageResponseRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleImageResponseRealmRealmProxyInterface {

    /**
     * This is the Realm primary key, so each stored record needs a distinct tsync_id. Only the
     * realmGet$/realmSet$ pair reads or writes it here.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    @SerializedName("parent_tsync_id")
    @Expose
    private String parent_tsync_id;

    @SerializedName("photo")
    @Expose
    private PhotoRealm photo;

    @SerializedName("question")
    @Expose
    private Long question;

    private boolean complete;
    private boolean sync;

    public ModuleImageResponseRealm() {
        // Managed proxies need their Realm context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public PhotoRealm getPhoto() {
        return realmGet$photo();
    }

    public void setPhoto(PhotoRealm photo) {
        realmSet$photo(photo);
    }

    public Long getQuestion() {
        return realmGet$question();
    }

    public void setQuestion(Long question) {
        realmSet$question(question);
    }

    public void setComplete(boolean complete) {
        realmSet$complete(complete);
    }

    public void setSync(boolean sync) {
        realmSet$sync(sync);
    }

    public void setParent_tsync_id(String parent_tsync_id) {
        realmSet$parent_tsync_id(parent_tsync_id);
    }

    /**
     * On an unmanaged object, each realmGet$/realmSet$ pair touches the field directly. The public
     * accessors call these methods rather than the fields so that a managed Realm proxy, which
     * overrides them, serves database values instead.
     */
    @Override
    public boolean realmGet$complete() {
        return this.complete;
    }

    @Override
    public void realmSet$complete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public String realmGet$parent_tsync_id() {
        return this.parent_tsync_id;
    }

    @Override
    public void realmSet$parent_tsync_id(String parent_tsync_id) {
        this.parent_tsync_id = parent_tsync_id;
    }

    @Override
    public PhotoRealm realmGet$photo() {
        return this.photo;
    }

    @Override
    public void realmSet$photo(PhotoRealm photo) {
        this.photo = photo;
    }

    @Override
    public Long realmGet$question() {
        return this.question;
    }

    @Override
    public void realmSet$question(Long question) {
        this.question = question;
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
    public String realmGet$tsync_id() {
        return this.tsync_id;
    }

    @Override
    public void realmSet$tsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

}
