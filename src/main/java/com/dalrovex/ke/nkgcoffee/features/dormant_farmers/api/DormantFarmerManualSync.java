/*
 * Runs a two-stage manual download of dormant-farmer data behind a progress dialog, starting as
 * soon as it is constructed. downloadData sends a status request carrying the dormant-farmer
 * download queries; its success callback, recognised by the handler object passed back, starts the
 * full download through KenyaAPIDownloadSyncManager with this object again as callback. The second
 * success dismisses the dialog, shows a toast and notifies the activity and the
 * FragmentReloadListener, while a failure at either stage shows an alert instead.
 */
package com.dalrovex.ke.nkgcoffee.features.dormant_farmers.api;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import com.dalrovex.buzzdroid.utility.ToastMsg;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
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

public class DormantFarmerManualSync implements UIUpdateCallback {

    private DialogManager alertDialog;
    private ProgressDialog _progressDialog = null;
    private FragmentActivity context;
    private FragmentReloadListener fragmentReloadListener;
    // Holds the query sent with the status call; the status handler runs it when the response
    // arrives, so it is closed only once that stage has ended.
    private Realm queryRealm;

    public DormantFarmerManualSync(FragmentActivity context, FragmentReloadListener fragmentReloadListener) {
        this.context = context;
        this.fragmentReloadListener = fragmentReloadListener;
        alertDialog = DialogManager.createAlert(context.getSupportFragmentManager());
        downloadData();
    }

    private void downloadData() {
        if (_progressDialog != null) {
            _progressDialog.dismiss();
            _progressDialog = null;
        }
        _progressDialog = new ProgressDialog(context);
        _progressDialog.setTitle(context.getString(R.string.downloading));
        _progressDialog.show();
        // The Realm is opened before the network check; the offline branch closes it at once, and
        // on the API path the callbacks close it.
        queryRealm = Realm.getInstance(RealmUtility.getRealmConfig(context));
        if (ConnectionDetector.isNetworkPresent(context)) {
            GenericUpdateStatusApiHandler.getInstance()
                    .callAPI(RequestParams.builder()
                            .withContext(context)
                            .withUrl("/api/status/")
                            .withToken(PreferenceDB.getInstance(context).getToken("login_token"))
                            .withImeiNo(SyncUtility.getDeviceId(context))
                            .withApkVersion(SyncUtility.getCurrentApk(context))
                            .withTimestamp("0")
                            .withDownloadQueries(SyncUtil.downloadDormantFarmers(queryRealm))
                            .withCallback(this)
                            .withRealmClassRef(null)
                            .withRealmConfig(RealmUtility.getRealmConfig(context))
                            .build());
        } else {
            // Offline, nothing is sent, so dismissing the dialog, toasting and closing the Realm
            // end the run here.
            _progressDialog.dismiss();
            ToastMsg.Toast(context, context.getString(R.string.no_internet_message));
            closeQueryRealm();
        }
    }

    /**
     * Nulling the field lets failure, success and the offline branch each call this without
     * closing the same Realm twice.
     */
    private void closeQueryRealm() {
        if (queryRealm != null) {
            queryRealm.close();
            queryRealm = null;
        }
    }

    @Override
    public void failureOnApiCall(String errorMessage, Object objRef) {
        // A failure at either stage ends the run, so the query Realm is released and the dialog
        // dismissed before the alert; the empty lambda gives the alert no follow-up action.
        closeQueryRealm();
        if (_progressDialog != null && _progressDialog.isShowing()) {
            _progressDialog.dismiss();
        }
        alertDialog.showSimpleAlert(context.getString(R.string.alert_failure), errorMessage, () -> {

        });
    }

    @Override
    public void onProgressUpdateCall(int current, int total) {

    }

    @Override
    public void successOnApiCall(String s, Object o) {
        // Called on both successes; on the second one queryRealm is already null, so this does
        // nothing.
        closeQueryRealm();
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(context));
        // The status handler passes itself back as the result object, which marks the end of stage
        // one; any other object means the full download has finished.
        if (o instanceof GenericUpdateStatusApiHandler) {
            KenyaAPIDownloadSyncManager.getInstance()
                    .callAPI(SyncParams.builder()
                            .withContext(context)
                            .withRealmConfig(RealmUtility.getRealmConfig(context))
                            .withDownloadQueries(SyncUtil.downloadDormantFarmers(realm))
                            .withCallback(this)
                            .build());
        } else {
            if (_progressDialog != null && _progressDialog.isShowing()) {
                _progressDialog.dismiss();
            }
            ToastMsg.Toast(context, context.getString(R.string.sync_successfull_msg));
            // The activity is notified only if it implements SyncCompletedListener, while the
            // reload listener is called on every final success.
            if (context instanceof SyncCompletedListener) {
                ((SyncCompletedListener) context).onSyncCompleted();
            }
            fragmentReloadListener.onFragmentReload();
        }
        realm.close();
    }
}
