/*
 * Extends InstantSync so that, after an upload-completed success, fresh farmer and date-based
 * delivery-cache data is requested from the server. For each type, the first stored record's
 * last_updated becomes the request timestamp, falling back to 0. A request is built and handed to
 * KenyaGenericGetHandler only if at least one record of that type exists locally. A Realm is
 * opened for each matching call and closed in finally, even when building a request throws.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.utilities;

import android.content.Context;
import android.util.Log;

import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.DataBasedDeliveryCacheDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DateBasedDeliveryCacheRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.sync.KenyaGenericGetHandler;
import com.dalrovex.ke.nkgcoffee.sync.SyncUtil;
import com.dalrovex.syncmanager.api.model.RequestParams;
import com.dalrovex.syncmanager.sync.InstantSync;
import com.dalrovex.syncmanager.sync.listener.OnInstantSyncListener;
import com.dalrovex.syncmanager.utility.SyncUtility;
import com.dalrovex.utilities.data_utility.PreferenceDB;

import io.realm.Realm;
import io.realm.RealmResults;

public class CoffeeDeliveryInstantSync extends InstantSync {


    private static final String TAG = CoffeeDeliveryInstantSync.class.getSimpleName();
    /**
     * Kept for the Realm config, token lookup, device id and apk version used in each request.
     */
    private Context context;

    public CoffeeDeliveryInstantSync(Context context, OnInstantSyncListener onInstantSyncListener) {
        super(context, onInstantSyncListener);
        this.context = context;
    }

    /**
     * The base class handles the result first; null tags are ignored.
     */
    @Override
    public void successOnApiCall(String tag, Object object) {
        super.successOnApiCall(tag, object);
        Log.i(TAG, "successOnApiCall: " + tag);
        if (tag != null) {
            // Compares against this exact text, ignoring case; any other tag does nothing more.
            if (tag.equalsIgnoreCase("APISyncManager.API_UPLOAD_SYNC_COMPLETED")) {
                Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(context));
                try {
                    // The timestamp comes from the first result, so the ordering findFarmers
                    // returns decides which last_updated is sent.
                    RealmResults<FarmerRegistrationRealm> farmersFromRealm = new FarmerRegistrationDao(realm).findFarmers();
                    // With no local farmers, no farmer download is queued, but the delivery-cache
                    // check below still runs.
                    if (farmersFromRealm.size() > 0) {
                        FarmerRegistrationRealm farmerRegistrationRealm = farmersFromRealm.first();
                        // Requests the first 150 records sorted by last_updated. A record whose
                        // last_updated is null formats as "0", and a value of 42 as "42".
                        RequestParams requestParams = RequestParams.builder()
                                .withContext(context)
                                .withUrl("/api/v101/farmers/?__search_status=0&search=1&sort=last_updated&offset=0&limit=150")
                                .withToken(PreferenceDB.getInstance(context).getToken("login_token"))
                                .withImeiNo(SyncUtility.getDeviceId(context))
                                .withApkVersion(SyncUtility.getCurrentApk(context))
                                .withTimestamp(String.format("%s", farmerRegistrationRealm != null && farmerRegistrationRealm.getLast_updated() != null ? farmerRegistrationRealm.getLast_updated() : 0L))
                                .withDownloadQueries(SyncUtil.downloadFarmers(realm))
                                .withCallback(null)
                                .withRealmClassRef(FarmerRegistrationRealm.class)
                                .withRealmConfig(RealmUtility.getRealmConfig(context))
                                .build();
                        // No callback is attached, so results are handled by the handler and the
                        // given Realm class and config.
                        KenyaGenericGetHandler.getInstance().callAPI(requestParams);
                    }
                    // Skipped if the farmer branch throws, because both branches share one try.
                    RealmResults<DateBasedDeliveryCacheRealm> deliveryCacheRealm = new DataBasedDeliveryCacheDao(realm).findDeliveryCache();
                    if (deliveryCacheRealm.size() > 0) {
                        DateBasedDeliveryCacheRealm dateBasedDeliveryCacheRealm = deliveryCacheRealm.first();
                        RequestParams requestParams = RequestParams.builder()
                                .withContext(context)
                                .withUrl("/api/v1/date-based-coffee-delivery-cache/?search=1&sort=last_updated&offset=0&limit=150")
                                .withToken(PreferenceDB.getInstance(context).getToken("login_token"))
                                .withImeiNo(SyncUtility.getDeviceId(context))
                                .withApkVersion(SyncUtility.getCurrentApk(context))
                                .withTimestamp(String.format("%s", dateBasedDeliveryCacheRealm != null && dateBasedDeliveryCacheRealm.getLast_updated() != null ? dateBasedDeliveryCacheRealm.getLast_updated() : 0L))
                                .withDownloadQueries(SyncUtil.downloadDateBasedCoffeeDelivery())
                                .withCallback(null)
                                .withRealmClassRef(DateBasedDeliveryCacheRealm.class)
                                .withRealmConfig(RealmUtility.getRealmConfig(context))
                                .build();
                        KenyaGenericGetHandler.getInstance().callAPI(requestParams);
                    }
                } catch (Exception e) {
                    // Failures are only printed; the finally block still closes the Realm.
                    e.printStackTrace();
                } finally {
                    // Closes the Realm opened for this call so no instance is left open on this
                    // thread.
                    if (realm != null && !realm.isClosed()) {
                        realm.close();
                    }
                }
            }
        }
    }
}
