/*
 * Queries farmer registration records in a Realm passed in by the caller, for search, listing and
 * single lookups. Several filters read the user role through Utilities.getUserRole(context). For
 * the Agronomist and CoopAgronomist roles they limit results to farmers whose assigned_to equals
 * the given user id, while other roles see all farmers. The searches match the query text against
 * public_code and, ignoring case, against name, and many of the lists are sorted by name
 * ascending.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao;

import android.content.Context;

import com.dalrovex.ke.nkgcoffee.enums.ActivationStatus;
import com.dalrovex.ke.nkgcoffee.enums.BookingType;
import com.dalrovex.ke.nkgcoffee.enums.DrawerMenu;
import com.dalrovex.ke.nkgcoffee.enums.UserRole;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

//"""The FarmerRegistration class and its backend methods"""
public class FarmerRegistrationDao {

    private Realm realm;

    public FarmerRegistrationDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<FarmerRegistrationRealm> where() {
        return realm.where(FarmerRegistrationRealm.class);
    }

    /**
     * Returns the farmer with this QR code who is assigned to the given user, or null.
     */
    public FarmerRegistrationRealm checkQR(String qr_code, long assigned_to) {
        return where().equalTo("qr_code", qr_code)
                .equalTo("assigned_to", assigned_to).findFirst();
    }

    public RealmResults<FarmerRegistrationRealm> filterAccordingToActiveStatus(String searchQuery, Long userId, Context context, String drawerMenuName) {
        RealmQuery<FarmerRegistrationRealm> query;
        // The role filter applies only when userId is non-null and positive. For example, an
        // agronomist passing userId 0 falls to the else branch and sees active farmers of every
        // assignment.
        if ((UserRole.Agronomist.equals(Utilities.getUserRole(context)) || UserRole.CoopAgronomist.equals(Utilities.getUserRole(context))) && userId != null && userId > 0) {
            query = realm.where(FarmerRegistrationRealm.class).equalTo("assigned_to", userId)
                    .equalTo("activation_status", ActivationStatus.Active.getStatusCode())
                    .beginGroup()
                    .equalTo("public_code", searchQuery).or()
                    .contains("name", searchQuery, Case.INSENSITIVE)
                    .endGroup();
        } else {
            // public_code must match exactly, while name matches as a case-insensitive substring.
            // A farmer is returned if either one matches.
            query = realm.where(FarmerRegistrationRealm.class)
                    .equalTo("activation_status", ActivationStatus.Active.getStatusCode())
                    .beginGroup()
                    .equalTo("public_code", searchQuery).or()
                    .contains("name", searchQuery, Case.INSENSITIVE)
                    .endGroup();
        }
        // The menu name is compared with the enum constant's name ignoring case, so a lower-case
        // "coffee_delivery" also matches.
        if (DrawerMenu.COFFEE_DELIVERY.name().equalsIgnoreCase(drawerMenuName)) {
            query.equalTo("activation_status", ActivationStatus.Active.getStatusCode());
        }
        return query.sort("name", Sort.ASCENDING).findAll();
    }

    public RealmResults<FarmerRegistrationRealm> filterByCoop(Long assigned_to, int activationStatus, Context context) {
        RealmQuery<FarmerRegistrationRealm> results;
        // For the agronomist roles, assigned_to is applied as given, with no userId check; other
        // roles get every farmer. In both cases only complete farmers with the requested status
        // code are returned.
        if (UserRole.Agronomist.equals(Utilities.getUserRole(context)) || UserRole.CoopAgronomist.equals(Utilities.getUserRole(context))) {
            results = where().equalTo("assigned_to", assigned_to);
        } else {
            results = where();
        }
        return results.equalTo("complete", true).equalTo("activation_status", activationStatus)
                .sort("name", Sort.ASCENDING).findAll();
    }


    public RealmResults<FarmerRegistrationRealm> filterInactive(String searchQuery, Long userId, Context context) {
        RealmQuery<FarmerRegistrationRealm> query;
        if ((UserRole.Agronomist.equals(Utilities.getUserRole(context)) || UserRole.CoopAgronomist.equals(Utilities.getUserRole(context))) && userId != null && userId > 0) {
            query = where().equalTo("assigned_to", userId);
        } else {
            query = where();
        }
        // Unlike filterAccordingToActiveStatus, public_code is matched here as a substring, so
        // part of a code is enough to find an inactive farmer.
        return query.equalTo("activation_status", ActivationStatus.InActive.getStatusCode()).beginGroup().contains("public_code", searchQuery).or()
                .contains("name", searchQuery, Case.INSENSITIVE).endGroup().sort("name", Sort.ASCENDING).findAll();
    }

    public FarmerRegistrationRealm filterInput(Long agronomistId, Long farmerId, BookingType bookingType) {
        // For agronomist bookings, agronomistId is used as the registration id. Any other booking
        // type, including null, uses farmerId.
        Long id = BookingType.BOOKING_BY_AGRONOMIST == bookingType ? agronomistId : farmerId;
        return where().equalTo("id", id).findFirst();
    }

    public FarmerRegistrationRealm findById(Long id) {
        return where().equalTo("id", id).findFirst();
    }

    public FarmerRegistrationRealm findByTsyncId(String tSync_id) {
        return where().equalTo("tsync_id", tSync_id).findFirst();
    }

    public FarmerRegistrationRealm findCompleted(String tSync_id) {
        return where().equalTo("tsync_id", tSync_id).equalTo("complete", true).findFirst();
    }

    public RealmResults<FarmerRegistrationRealm> findFarmList(String farmerTSyncId) {
        return where().equalTo("farmerTSyncId", farmerTSyncId)
                .sort("name", Sort.ASCENDING).findAll();
    }

    public RealmResults<FarmerRegistrationRealm> findFarmerList(long assigned_to) {
        return where().equalTo("assigned_to", assigned_to)
                .sort("name", Sort.ASCENDING).findAll();
    }

    /**
     * This search applies no sort and no activation or completion filter, unlike the other
     * searches.
     */
    public RealmResults<FarmerRegistrationRealm> findFarmerListWithPublicCode(long assigned_to,String searchQuery) {
        return where().beginGroup().equalTo("public_code", searchQuery).or()
                .contains("name", searchQuery, Case.INSENSITIVE).endGroup()
                .equalTo("assigned_to", assigned_to).findAll();
    }

    public RealmResults<FarmerRegistrationRealm> findFarmerRealms(Long assigned_to, int activationStatus) {
        return where().equalTo("assigned_to", assigned_to).equalTo("activation_status", activationStatus).findAll();
    }

    public RealmResults<FarmerRegistrationRealm> findFarmers() {
        // Returns every farmer regardless of assignment or status, with the most recently updated
        // first.
        return where().sort("last_updated", Sort.DESCENDING).findAll();
    }

    public FarmerRegistrationRealm findIncomplete(String tSync_id) {
        return where().equalTo("tsync_id", tSync_id).equalTo("complete", false).findFirst();
    }

    /**
     * Only complete farmers with the given status count, so a QR code found only on incomplete
     * records yields null.
     */
    public FarmerRegistrationRealm searchFarmer(String qr_code, int activationStatus) {
        return where().equalTo("qr_code", qr_code).equalTo("activation_status", activationStatus)
                .equalTo("complete", true).findFirst();
    }
}
