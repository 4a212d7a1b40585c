/*
 * Declares a getter and setter pair for each field of the analysis model, so code can use managed
 * and unmanaged objects through one type. Flags and numbers use the boxed Boolean and Long types,
 * so any of them can be null. Key and reference values are Strings, while related records appear
 * as single objects (lab delivery, lab result, location) or as a RealmList of measures.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabResultRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MeasureRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_AnalysisRealmRealmProxyInterface {
    /**
     * sync, preSave and complete are Boolean wrappers, so each can be null as well as true or
     * false.
     */
    public Boolean realmGet$sync();
    public void realmSet$sync(Boolean value);
    public Boolean realmGet$preSave();
    public void realmSet$preSave(Boolean value);
    public Boolean realmGet$complete();
    public void realmSet$complete(Boolean value);
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public String realmGet$farmer_tsync_id();
    public void realmSet$farmer_tsync_id(String value);
    public String realmGet$farm_plot();
    public void realmSet$farm_plot(String value);
    public Long realmGet$plot();
    public void realmSet$plot(Long value);
    public String realmGet$plot_tsync_id();
    public void realmSet$plot_tsync_id(String value);
    public Long realmGet$provider();
    public void realmSet$provider(Long value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public Long realmGet$sample_date();
    public void realmSet$sample_date(Long value);
    public Long realmGet$analyses_stage();
    public void realmSet$analyses_stage(Long value);
    public Long realmGet$analyses_type();
    public void realmSet$analyses_type(Long value);
    public Long realmGet$analyses_time();
    public void realmSet$analyses_time(Long value);
    public String realmGet$farm_tsync_id();
    public void realmSet$farm_tsync_id(String value);
    /**
     * A single related LabDeliveryRealm rather than a list; null means none is linked.
     */
    public LabDeliveryRealm realmGet$lab_delivery();
    public void realmSet$lab_delivery(LabDeliveryRealm value);
    public LabResultRealm realmGet$lab_result();
    public void realmSet$lab_result(LabResultRealm value);
    /**
     * The measures are held as a RealmList of MeasureRealm, the only list-valued field here.
     */
    public RealmList<MeasureRealm> realmGet$lab_measures();
    public void realmSet$lab_measures(RealmList<MeasureRealm> value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$on_spot_update_time(Long value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_creation_time(Long value);
    /**
     * Uses the shared LocationRealm type, the same one the lab delivery and lab report interfaces
     * declare.
     */
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
}
