/*
 * Declares a getter and setter pair for each field of a lab report. It repeats the lab delivery
 * fields except id, the analysis tsync_id and lab_delivery_time. Dates are nullable Longs, and
 * location is a single LocationRealm object.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_analysis_analysis_model_LabReportRealmRealmProxyInterface {
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public String realmGet$reference_no();
    public void realmSet$reference_no(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$phone_number();
    public void realmSet$phone_number(String value);
    public Long realmGet$delivery_date();
    public void realmSet$delivery_date(Long value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
}
