/*
 * Runs a manual two-stage download of the coffee delivery cache, starting as soon as the object is
 * constructed. The constructor shows a progress dialog and checks for a network. When online, it
 * clears the local cache table and calls the status API with this object as callback. When that
 * call succeeds, successOnApiCall starts the download sync for the same table list, again with
 * this object as callback. That second success dismisses the dialog, shows a toast, notifies the
 * activity and asks the owning fragment to reload, while any failure dismisses the dialog and
 * shows an alert with the message.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.api;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import com.dalrovex.buzzdroid.utility.ToastMsg;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.CoffeeDeliveryCacheDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm;
import com.dalrovex.ke.nkgcoffee.sync.KenyaAPIDownloadSyncManager;
import com.dalrovex.ke.nkgcoffee.sync.SyncUtil;
import com.dalrovex.ke.nkgcoffee.sync.listener.FragmentReloadListener;
import com.dalrovex.syncmanager.api.UIUpdateCallback;
import com.dalrovex.syncmanager.api.handler.GenericUpdateStatusApiHandler;
import com.dalrovex.syncmanager.api.model.RequestParams;
import com.dalrovex.syncmanager.api.model.SyncParams;
import com.dalrovex.syncmanager.sync.listener.SyncCompletedListener;
import com.dalrovex.syncmanager.utility.ConnectionDetector;
import com.dalrovex.syncmanager.utility.SyncUtility;
import com.dalrovex.utilities.data_utility.PreferenceDB;

import io.realm.Realm;
import io.realm.RealmResults;

public class CoffeeDeliveryManualSync implements UIUpdateCallback {

    /**
     * Null until the first download. It is kept as a field so downloadData can dismiss an earlier
     * dialog before creating a new one, and so both callbacks can dismiss it later.
     */
    private ProgressDialog progressDialog = null;
    private FragmentActivity context;
    private DialogManager alertDialog;
    /**
     * Called unconditionally after a successful download, so it must not be null.
     */
    private FragmentReloadListener fragmentReloadListener;


    /**
     * Creating the object is enough to start the whole flow, because downloadData runs from here;
     * callers keep no reference to it.
     */
    public CoffeeDeliveryManualSync(FragmentActivity context, FragmentReloadListener fragmentReloadListener) {
        this.context = context;
        this.fragmentReloadListener = fragmentReloadListener;
        alertDialog = DialogManager.createAlert(context.getSupportFragmentManager());
        downloadData();
    }

    /**
     * Opens its own Realm instance and closes it in finally. If the delete throws after
     * beginTransaction, the open transaction is cancelled first so the instance is never closed
     * mid-transaction.
     */
    private void deletePreviousCoffeeDeliveryCache() {
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(context));
        try {
            RealmResults<CoffeeDeliveryCacheRealm> coffeeDeliveryCacheRealms = new CoffeeDeliveryCacheDao(realm).findAllCoffeeDeliveryCache();
            realm.beginTransaction();
            coffeeDeliveryCacheRealms.deleteAllFromRealm();
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }

    private void downloadData() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(context.getString(R.string.PLEASE_WAIT_UPDATING_DATA_DIALOG_TITLE));
        progressDialog.show();


        boolean isNetwork = ConnectionDetector.isNetworkPresent(context);
        if (isNetwork) {
            // The cache is cleared before any request is sent, so if a later call fails the table
            // stays empty until a download succeeds.
            deletePreviousCoffeeDeliveryCache();

            // The stage that follows is chosen in successOnApiCall by checking whether the
            // reference passed back is a GenericUpdateStatusApiHandler.
            GenericUpdateStatusApiHandler.getInstance().callAPI(RequestParams.builder()
                    .withContext(context)
                    .withUrl("/api/status/")
                    .withToken(PreferenceDB.getInstance(context).getToken("login_token"))
                    .withImeiNo(SyncUtility.getDeviceId(context))
                    .withApkVersion(SyncUtility.getCurrentApk(context))
                    .withTimestamp("0")
                    .withDownloadQueries(SyncUtil.getCoffeeDeliveryCacheTableList())
                    .withCallback(this)
                    .withRealmClassRef(null)
                    .withRealmConfig(RealmUtility.getRealmConfig(context))
                    .build());
        } else {
            // Offline, the cache is left untouched and the user only gets a toast.
            progressDialog.dismiss();
            ToastMsg.Toast(context, context.getString(R.string.NETWORK_NOT_AVAILABLE_MSG));
        }
    }

    @Override
    public void successOnApiCall(String Code, Object reference) {
        // The status stage has finished, so the download stage starts with the same query list and
        // callback. Its success comes back here with a different reference and takes the else
        // branch.
        if (reference instanceof GenericUpdateStatusApiHandler) {
            KenyaAPIDownloadSyncManager.getInstance().callAPI(SyncParams.builder()
                    .withContext(context)
                    .withRealmConfig(RealmUtility.getRealmConfig(context))
                    .withDownloadQueries(SyncUtil.getCoffeeDeliveryCacheTableList())
                    .withCallback(this).build());
        }else{
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            ToastMsg.Toast(context, context.getString(R.string.DOWNLOAD_SUCCESS));
            // The activity is notified only if it implements the listener; the fragment reload
            // runs in every case.
            if (context instanceof SyncCompletedListener) {
                ((SyncCompletedListener) context).onSyncCompleted();
            }
            fragmentReloadListener.onFragmentReload();
        }
    }

    @Override
    public void failureOnApiCall(String message, Object reference) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The empty lambda means the alert only closes; there is no retry.
        alertDialog.showSimpleAlert(context.getString(R.string.something_went_wrong), message, () -> {
        });
    }

    /**
     * Progress counts are ignored; the dialog shows only its title.
     */
    @Override
    public void onProgressUpdateCall(int progress, int total) {

    }
}
