/*
 * Stores one answer to a question, under a tsync_id primary key, for keeping in Realm and
 * exchanging as JSON through Gson. An answer can hold a numeric answer id, free text, or both,
 * along with an optional index. Every public getter and setter delegates to the matching
 * realmGet$/realmSet$ method, so the same calls work on unmanaged objects and on managed Realm
 * proxies. The complete, sync and question_text fields stay local and have no JSON key.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModuleIndividualResponseRealm extends RealmObject
        implements com_dalrovex_ke_nkgcoffee_features_survey_module_realm_db_upload_ModuleIndividualResponseRealmRealmProxyInterface {

    /**
     * This is the Realm primary key, so each stored answer needs a distinct tsync_id. No public
     * setter exists, so it is assigned only through realmSet$tsync_id.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    @SerializedName("parent_tsync_id")
    @Expose
    private String parent_tsync_id;

    @SerializedName("question")
    @Expose
    private Long question;

    /**
     * answer and answer_text are set independently, and nothing in this class requires either one,
     * so a record may carry both or neither.
     */
    @SerializedName("answer")
    @Expose
    private Long answer;

    @SerializedName("answer_text")
    @Expose
    private String answer_text;

    /**
     * The index is a boxed Integer and may stay null. No code here assigns or reads it beyond the
     * plain accessor pair.
     */
    @SerializedName("index")
    @Expose
    private Integer index;

    private boolean complete;
    private boolean sync;
    private String question_text;

    public ModuleIndividualResponseRealm() {
        // Managed proxies need their Realm context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The setter routes through realmSet$question rather than the field, so that a managed Realm
     * proxy, which overrides that method, writes the change to the database.
     */
    public void setQuestion(Long question) {
        realmSet$question(question);
    }

    public Long getAnswer() {
        return realmGet$answer();
    }

    public void setAnswer(Long answer) {
        realmSet$answer(answer);
    }

    public String getAnswer_text() {
        return realmGet$answer_text();
    }

    public void setAnswer_text(String answer_text) {
        realmSet$answer_text(answer_text);
    }

    public void setIndex(Integer index) {
        realmSet$index(index);
    }

    public void setParent_tsync_id(String parent_tsync_id) {
        realmSet$parent_tsync_id(parent_tsync_id);
    }

    public void setQuestion_text(String question_text) {
        realmSet$question_text(question_text);
    }

    @Override
    public Long realmGet$answer() {
        return this.answer;
    }

    @Override
    public void realmSet$answer(Long answer) {
        this.answer = answer;
    }

    @Override
    public String realmGet$answer_text() {
        return this.answer_text;
    }

    @Override
    public void realmSet$answer_text(String answer_text) {
        this.answer_text = answer_text;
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
    public Integer realmGet$index() {
        return this.index;
    }

    @Override
    public void realmSet$index(Integer index) {
        this.index = index;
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
    public Long realmGet$question() {
        return this.question;
    }

    @Override
    public void realmSet$question(Long question) {
        this.question = question;
    }

    @Override
    public String realmGet$question_text() {
        return this.question_text;
    }

    @Override
    public void realmSet$question_text(String question_text) {
        this.question_text = question_text;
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
