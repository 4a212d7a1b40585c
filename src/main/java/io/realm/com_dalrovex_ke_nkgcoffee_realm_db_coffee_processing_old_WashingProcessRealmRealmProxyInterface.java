/*
 * Declares paired realmGet$/realmSet$ accessors for a washing process record, one pair per stored
 * field, and each setter takes the same type its getter returns. The record holds ids, time
 * values, strings, one linked location and a list of washing reports.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.WashingReportRealm;

@SuppressWarnings("all")
public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingProcessRealmRealmProxyInterface {
    /**
     * Id and time fields use boxed Long, so each may be null when no value is set.
     */
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    /**
     * Holds a reference to one LocationRealm record instead of separate location fields.
     */
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public Long realmGet$washing_date();
    public void realmSet$washing_date(Long value);
    public Long realmGet$action_time();
    public void realmSet$action_time(Long value);
    /**
     * Reports are kept as a RealmList of WashingReportRealm, so one process can hold any number of
     * reports.
     */
    public RealmList<WashingReportRealm> realmGet$washing_reports();
    public void realmSet$washing_reports(RealmList<WashingReportRealm> value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$coffee_process();
    public void realmSet$coffee_process(String value);
}
