/*
 * Declares paired realmGet$/realmSet$ accessors for a washing report record, one pair per stored
 * field, with matching getter and setter types. A report links to one conditioning and storage
 * record and one soaking, skinning and drying record, and also holds ids, times and type and stage
 * values.
 */
package io.realm;

import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.ConditioningStorageRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.SoakingSkinningDryingRealm;

@SuppressWarnings("all")
public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_WashingReportRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    /**
     * Unlike the other numeric fields here, the delivery date is a primitive long, so it cannot be
     * null and the setter cannot clear it.
     */
    public long realmGet$coffee_delivery_date();
    public void realmSet$coffee_delivery_date(long value);
    /**
     * Each of these two fields links to a single related record, not a list.
     */
    public ConditioningStorageRealm realmGet$conditioning_storage();
    public void realmSet$conditioning_storage(ConditioningStorageRealm value);
    public SoakingSkinningDryingRealm realmGet$soaking_skinning_drying();
    public void realmSet$soaking_skinning_drying(SoakingSkinningDryingRealm value);
    public Long realmGet$action_time();
    public void realmSet$action_time(Long value);
    /**
     * Stored apart from this report's own tsync_id, so the two strings can differ.
     */
    public String realmGet$processing_tsync_id();
    public void realmSet$processing_tsync_id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * Parchment type and washing stage are boxed Long values that may be null, while the parchment
     * name and washing fields are strings.
     */
    public Long realmGet$parchment_type();
    public void realmSet$parchment_type(Long value);
    public Long realmGet$washing_stage();
    public void realmSet$washing_stage(Long value);
    public String realmGet$parchment_name();
    public void realmSet$parchment_name(String value);
    public String realmGet$washing();
    public void realmSet$washing(String value);
}
