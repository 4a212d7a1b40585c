/*
 * Declares realmGet$/realmSet$ accessor pairs for a questionnaire answer record. Besides plain
 * values, it holds direct object links: question and parent point to QuestionsConfigRealm objects,
 * compliances to one ComplianceRealm, and photo to a PhotoRealm. Other records are referenced by
 * string keys instead: sustainability_tsync_id and releted_question_tsync_id.
 */
package io.realm;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.ComplianceRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsConfigRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsAnswerRealmRealmProxyInterface {
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public QuestionsConfigRealm realmGet$question();
    public void realmSet$question(QuestionsConfigRealm value);
    /**
     * compliances holds a single ComplianceRealm despite its plural name, while the question
     * config interface below holds a RealmList under the same name.
     */
    public ComplianceRealm realmGet$compliances();
    public void realmSet$compliances(ComplianceRealm value);
    public PhotoRealm realmGet$photo();
    public void realmSet$photo(PhotoRealm value);
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$sustainability_tsync_id();
    public void realmSet$sustainability_tsync_id(String value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public Long realmGet$version();
    public void realmSet$version(Long value);
    public String realmGet$releted_question_tsync_id();
    public void realmSet$releted_question_tsync_id(String value);
    /**
     * is_section is a boxed Boolean, so null is a third possible value beside true and false, and
     * callers that unbox it must check for null first.
     */
    public Boolean realmGet$is_section();
    public void realmSet$is_section(Boolean value);
    public Long realmGet$order();
    public void realmSet$order(Long value);
    /**
     * parent is an object link here, whereas the config interface's own parent accessor stores
     * only a Long.
     */
    public QuestionsConfigRealm realmGet$parent();
    public void realmSet$parent(QuestionsConfigRealm value);
}
