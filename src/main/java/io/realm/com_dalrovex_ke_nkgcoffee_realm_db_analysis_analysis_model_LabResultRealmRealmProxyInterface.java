/*
 * Declares the realmGet$/realmSet$ accessor pair through which Realm reads and writes each
 * persisted lab-result field, with matching getter and setter types. location is a single object
 * link and lab_photos is a to-many list of PhotoRealm.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabResultRealmRealmProxyInterface {
    public LocationRealm realmGet$location();
    public String realmGet$tsync_id();
    /**
     * Kept as a String rather than an object link, so Realm tracks no relationship for it.
     */
    public String realmGet$analysis_tsync_id();
    public Long realmGet$date_created();
    public Long realmGet$last_updated();
    public String realmGet$comment();
    public RealmList<PhotoRealm> realmGet$lab_photos();
    public Long realmGet$lab_result_time();
    public void realmSet$location(LocationRealm value);
    public void realmSet$tsync_id(String value);
    public void realmSet$analysis_tsync_id(String value);
    public void realmSet$date_created(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$comment(String value);
    public void realmSet$lab_photos(RealmList<PhotoRealm> value);
    public void realmSet$lab_result_time(Long value);
}
