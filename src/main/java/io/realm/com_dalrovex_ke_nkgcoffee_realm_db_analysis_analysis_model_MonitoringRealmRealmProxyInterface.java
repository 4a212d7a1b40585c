/*
 * Declares matching realmGet$/realmSet$ accessors for each persisted field of a monitoring record,
 * and Realm reads and writes the fields through them. Its only object link is location.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MonitoringRealmRealmProxyInterface {
    public LocationRealm realmGet$location();
    /**
     * A String, not a link, so nothing in these accessors resolves it to a MeasureRealm object.
     */
    public String realmGet$measure_tsync_id();
    public String realmGet$tsync_id();
    public Long realmGet$id();
    public String realmGet$improvement();
    public String realmGet$comment();
    public Long realmGet$date_created();
    public Long realmGet$last_updated();
    public Long realmGet$lab_monitoring_time();
    public void realmSet$location(LocationRealm value);
    public void realmSet$measure_tsync_id(String value);
    public void realmSet$tsync_id(String value);
    public void realmSet$id(Long value);
    public void realmSet$improvement(String value);
    public void realmSet$comment(String value);
    public void realmSet$date_created(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$lab_monitoring_time(Long value);
}
