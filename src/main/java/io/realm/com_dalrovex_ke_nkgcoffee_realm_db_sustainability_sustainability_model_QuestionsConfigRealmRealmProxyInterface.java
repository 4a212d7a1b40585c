/*
 * Declares realmGet$/realmSet$ accessor pairs for a question definition that may also act as a
 * section. Records nest through questions, a RealmList of the same type, so configs can form a
 * tree. Each record carries its compliances as a RealmList of ComplianceRealm. Boxed
 * photo_required and comment_required flags sit beside the photo and comment fields.
 */
package io.realm;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.ComplianceRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsConfigRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_sustainability_sustainability_model_QuestionsConfigRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * parent is stored as a Long, not as a link, so finding the parent record needs a separate
     * lookup by that value.
     */
    public Long realmGet$parent();
    public void realmSet$parent(Long value);
    public String realmGet$question_text();
    public void realmSet$question_text(String value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public Long realmGet$version();
    public void realmSet$version(Long value);
    /**
     * compliances is a RealmList, so one question can hold any number of ComplianceRealm entries,
     * including none.
     */
    public RealmList<ComplianceRealm> realmGet$compliances();
    public void realmSet$compliances(RealmList<ComplianceRealm> value);
    public String realmGet$dartboard_text();
    public void realmSet$dartboard_text(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * questions lists child records of this same type, which lets a section contain questions or
     * further sections.
     */
    public RealmList<QuestionsConfigRealm> realmGet$questions();
    public void realmSet$questions(RealmList<QuestionsConfigRealm> value);
    public Long realmGet$order();
    public void realmSet$order(Long value);
    public Boolean realmGet$is_section();
    public void realmSet$is_section(Boolean value);
    /**
     * photo_required and comment_required are boxed Booleans, so each may be null as well as true
     * or false, and unboxing a null value throws a NullPointerException.
     */
    public Boolean realmGet$photo_required();
    public void realmSet$photo_required(Boolean value);
    public PhotoRealm realmGet$photo();
    public void realmSet$photo(PhotoRealm value);
    public Boolean realmGet$comment_required();
    public void realmSet$comment_required(Boolean value);
    public String realmGet$alert_text();
    public void realmSet$alert_text(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$photo_description();
    public void realmSet$photo_description(String value);
}
