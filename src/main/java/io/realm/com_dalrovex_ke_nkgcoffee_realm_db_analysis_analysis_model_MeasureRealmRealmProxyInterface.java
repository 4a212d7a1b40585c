/*
 * Declares matching realmGet$/realmSet$ accessors for each persisted field of a measure record,
 * the interface Realm uses to read and write them. It holds single object links to a LocationRealm
 * and to a MonitoringRealm.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MonitoringRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_MeasureRealmRealmProxyInterface {
    public LocationRealm realmGet$location();
    public String realmGet$tsync_id();
    public Long realmGet$id();
    public String realmGet$title();
    public String realmGet$analysis_tsync_id();
    public Long realmGet$date_created();
    public Long realmGet$last_updated();
    /**
     * Object link to one MonitoringRealm. The MonitoringRealm accessors hold no link back, only a
     * String measure_tsync_id.
     */
    public MonitoringRealm realmGet$lab_monitoring();
    public Long realmGet$lab_measures_time();
    public void realmSet$location(LocationRealm value);
    public void realmSet$tsync_id(String value);
    public void realmSet$id(Long value);
    public void realmSet$title(String value);
    public void realmSet$analysis_tsync_id(String value);
    public void realmSet$date_created(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$lab_monitoring(MonitoringRealm value);
    public void realmSet$lab_measures_time(Long value);
}
