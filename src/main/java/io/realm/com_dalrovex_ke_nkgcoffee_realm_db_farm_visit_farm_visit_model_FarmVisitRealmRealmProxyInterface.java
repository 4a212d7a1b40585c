/*
 * Declares the getter and setter pairs that Realm uses for a farm visit's stored fields. The
 * fields include scalar text and time values, single links to a LocationRealm and a
 * FarmerActivation, and lists of linked photos and recommendations. The farmer and farm are
 * referenced by tsync_id strings rather than by object links.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmerActivation;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.RecommendationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_farm_visit_farm_visit_model_FarmVisitRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    /**
     * visit_time and the other time fields are boxed Longs, so each may be null, and code that
     * compares or formats them must check for null first.
     */
    public Long realmGet$visit_time();
    public void realmSet$visit_time(Long value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    public Long realmGet$on_spot_creation_time();
    public void realmSet$on_spot_creation_time(Long value);
    public Long realmGet$on_spot_update_time();
    public void realmSet$on_spot_update_time(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    /**
     * location is a single linked object and may be null when the visit has no linked location.
     */
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    /**
     * photos holds linked PhotoRealm objects, and the setter replaces the whole list.
     */
    public RealmList<PhotoRealm> realmGet$photos();
    public void realmSet$photos(RealmList<PhotoRealm> value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public String realmGet$purpose();
    public void realmSet$purpose(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * recommendations holds linked RecommendationRealm objects in the same way that photos does.
     */
    public RealmList<RecommendationRealm> realmGet$recommendations();
    public void realmSet$recommendations(RealmList<RecommendationRealm> value);
    /**
     * farmer_tsync_id and farm_tsync_id are plain strings, so they find their records only through
     * an exact text match, not through a Realm link.
     */
    public String realmGet$farmer_tsync_id();
    public void realmSet$farmer_tsync_id(String value);
    public String realmGet$farm_tsync_id();
    public void realmSet$farm_tsync_id(String value);
    /**
     * farmer_activation is a single link to a FarmerActivation object and may be null when none is
     * attached.
     */
    public FarmerActivation realmGet$farmer_activation();
    public void realmSet$farmer_activation(FarmerActivation value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$farmName();
    public void realmSet$farmName(String value);
    public String realmGet$created_by_name();
    public void realmSet$created_by_name(String value);
}
