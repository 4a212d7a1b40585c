/*
 * Shows, per data model, when it was last downloaded or how many records still wait for upload, in
 * two tabs backed by SyncStatusRealm rows in the local Realm. onCreateView inflates the layout,
 * opens the typed Realm, wires the buttons and adapter, then runs initData. initData refreshes the
 * rows in one transaction, using a DynamicRealm to read each model's table by class name, and ends
 * by selecting the upload tab, which queries the rows again and hands them to the adapter. awake
 * repeats the refresh, and onDestroy closes both Realm instances.
 */
package com.dalrovex.ke.nkgcoffee.features.sync_status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.sync.SyncUtil;
import com.dalrovex.ke.nkgcoffee.utility.AppConstant;
import com.dalrovex.syncmanager.api.model.UpdateApis;
import com.dalrovex.syncmanager.api.model.UploadQueries;
import com.dalrovex.utilities.validator_utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SyncStatusFragment extends FragmentNested implements View.OnClickListener {

    private Button mDownloadApiStatus;
    private Button mUploadApiStatus;
    private TextView mLastHeader;
    private RecyclerView mSyncStatusRecyclerView;
    private SyncStatusAdapter adapter;
    private Realm realm;
    private DynamicRealm dynamicRealm;
    private View view;

    /**
     * Starts empty and only seeds the adapter; the shown rows come from adapter.update when a tab
     * is selected.
     */
    private List<SyncStatusRealm> syncStatusRealms = new LinkedList<>();

    /**
     * Returns live RealmResults tied to realm, so realm must still be open while the adapter reads
     * them.
     */
    private List<SyncStatusRealm> getDownloadApiList(){
        return realm.where(SyncStatusRealm.class).distinct("name")
                .equalTo("type", AppConstant.SyncStatusType.DOWNLOAD.name()).sort("name").findAll() ;
    }

    /**
     * Rows with the most unsynced records come first, ties ordered by name; counts 3 and 0 put the
     * 3 row on top.
     */
    private List<SyncStatusRealm> getUploadApiList(){
        return realm.where(SyncStatusRealm.class).distinct("name")
                .equalTo("type", AppConstant.SyncStatusType.UPLOAD.name())
                .sort("unSyncedData",Sort.DESCENDING,"name",Sort.ASCENDING).findAll();
    }

    /**
     * Must run after initRealm and initView, because it writes through realm and finishes by
     * updating the adapter.
     */
    private void initData() {

        // The DynamicRealm lets the code query a model's table from its class simple name alone,
        // since SyncUtil supplies only class references.
        if (dynamicRealm == null || dynamicRealm.isClosed())
            dynamicRealm = DynamicRealm.getInstance(RealmUtility.getRealmConfig(getContext()));

        // createObject and the setters below need a write transaction; one transaction covers
        // every row.
        realm.executeTransaction(realm -> {

            Map<String, UpdateApis> updateApiModels = SyncUtil.getDownloadApiList(getContext());

            for (UpdateApis downloadModel : updateApiModels.values()) {
                // Models whose simplified name fails Validator.isValid get no status row.
                if (Validator.isValid(ApiModel.DownloadModel.
                        getSimplifiedModelName(downloadModel.getClassRef().getSimpleName()))) {
                    // The id is the class simple name plus "_DOWNLOAD", for example
                    // "Foo_DOWNLOAD", and it is the row's primary key.
                    SyncStatusRealm syncStatusRealmQuery = realm.where(SyncStatusRealm.class)
                            .equalTo("id", downloadModel.getClassRef().getSimpleName() + "_" + AppConstant.SyncStatusType.DOWNLOAD.name())
                            .equalTo("type", AppConstant.SyncStatusType.DOWNLOAD.name())
                            .sort("lastSyncTime", Sort.DESCENDING).findFirst();
                    // A new row starts with zero times and SYNCED status; its name has underscores
                    // turned into spaces, so "Crop_Sale" becomes "Crop Sale". Its lastUpdatedTime
                    // is not filled until a later initData finds the row.
                    if (syncStatusRealmQuery == null) {
                        syncStatusRealmQuery = realm.createObject(SyncStatusRealm.class, downloadModel.getClassRef().getSimpleName()+ "_" + AppConstant.SyncStatusType.DOWNLOAD.name());
                        syncStatusRealmQuery.setLastSyncTime(0l);
                        syncStatusRealmQuery.setName(ApiModel.DownloadModel.getSimplifiedModelName(downloadModel.getClassRef().getSimpleName()).replace("_", " "));
                        syncStatusRealmQuery.setLastUpdatedTime(0l);
                        syncStatusRealmQuery.setType(AppConstant.SyncStatusType.DOWNLOAD.name());
                        syncStatusRealmQuery.setStatus(AppConstant.SyncStatusType.SYNCED.name());
                    } else {
                        // For an existing row, the model's table is read newest last_updated
                        // first. When the table is empty, the stored lastUpdatedTime is left as it
                        // was.
                        RealmResults<DynamicRealmObject> queryToRetrieve = dynamicRealm.where(downloadModel.getClassRef().getSimpleName())
                                .findAll().sort("last_updated", Sort.DESCENDING);

                        if (queryToRetrieve.size() > 0) {
                            syncStatusRealmQuery.setLastUpdatedTime((Long) queryToRetrieve.first().getLong("last_updated"));
                        }
                    }
                }
            }

            List<UploadQueries> uploadQueries = SyncUtil.getUploadApiList();

            for (UploadQueries queries : uploadQueries) {
                // Classes missing from the schema are skipped, as the dynamic query below needs
                // their table to exist.
                if (realm.getSchema().contains(queries.getClassRef().getSimpleName())) {
                    if(Validator.isValid(ApiModel.UploadModel.
                            getSimplifiedModelName(queries.getClassRef().getSimpleName()))) {
                        SyncStatusRealm syncStatusRealmQuery = realm.where(SyncStatusRealm.class)
                                .equalTo("id", queries.getClassRef().getSimpleName() + "_" + AppConstant.SyncStatusType.UPLOAD.name())
                                .equalTo("type", AppConstant.SyncStatusType.UPLOAD.name()).sort("lastSyncTime").findFirst();
                        if (syncStatusRealmQuery == null) {
                            syncStatusRealmQuery = realm.createObject(SyncStatusRealm.class, queries.getClassRef().getSimpleName() + "_" + AppConstant.SyncStatusType.UPLOAD.name());
                            syncStatusRealmQuery.setLastSyncTime(0l);
                            syncStatusRealmQuery.setName(ApiModel.UploadModel.
                                    getSimplifiedModelName(queries.getClassRef().getSimpleName()).replace("_", " "));
                            syncStatusRealmQuery.setLastUpdatedTime(0l);
                            syncStatusRealmQuery.setType(AppConstant.SyncStatusType.UPLOAD.name());
                            syncStatusRealmQuery.setStatus(AppConstant.SyncStatusType.SYNCED.name());
                        } else {
                            // Completed records that have not been synced yet
                            RealmResults<DynamicRealmObject> queryToRetrieve = dynamicRealm.where(queries.getClassRef().getSimpleName())
                                    .equalTo("complete", true)
                                    .equalTo("sync", false).findAll();
                            // Two complete but unsynced records give UNSYNCED with a count of 2,
                            // and none give SYNCED with 0. That count drives the upload tab's sort
                            // order.
                            syncStatusRealmQuery.setStatus((queryToRetrieve.size() > 0) ? AppConstant.SyncStatusType.UNSYNCED.name() : AppConstant.SyncStatusType.SYNCED.name());
                            syncStatusRealmQuery.setUnSyncedData(queryToRetrieve.size());
                        }
                    }
                }
            }
        });
        // The upload tab is selected after every refresh, even when awake runs while the download
        // tab is showing.
        setTabSelected(StatusTab.UPLOAD_TAB);
    }

    /**
     * Opens a Realm only when none is open, so repeated calls reuse the current instance.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getContext()));
    }

    /**
     * Needs view to be inflated already. The adapter starts on the upload tab with the empty list.
     */
    private void initView() {

        mDownloadApiStatus = (Button) view.findViewById(R.id.sync_status_download_api_status);
        mUploadApiStatus = (Button) view.findViewById(R.id.sync_status_upload_api_status);
        mLastHeader = (TextView) view.findViewById(R.id.sync_status_last_header);
        mSyncStatusRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mSyncStatusRecyclerView.setHasFixedSize(true);
        mSyncStatusRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SyncStatusAdapter(getActivity(), syncStatusRealms, StatusTab.UPLOAD_TAB);
        mSyncStatusRecyclerView.setAdapter(adapter);

        mDownloadApiStatus.setOnClickListener(this);
        mUploadApiStatus.setOnClickListener(this);
    }

    /**
     * The arguments bundle stays empty; the fragment reads no arguments.
     */
    public static SyncStatusFragment newInstance() {
        Bundle args = new Bundle();
        SyncStatusFragment fragment = new SyncStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setTitle() {
        setTitle(getString(R.string.title_activity_sync_status));
    }


    @Override
    public void onClick(View view) {
        // Clicks are matched by identity against the two buttons, and any other view is ignored.
        if (view == mDownloadApiStatus) {
            setTabSelected(StatusTab.DOWNLOAD_TAB);
        } else if (view == mUploadApiStatus) {
            setTabSelected(StatusTab.UPLOAD_TAB);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Each close is guarded, so this is harmless when an instance was never opened. Results
        // already given to the adapter become unusable after close.
        if (dynamicRealm != null && !dynamicRealm.isClosed())
            dynamicRealm.close();
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: initView needs view, and initData needs both realm and the adapter.
        view = inflater.inflate(R.layout.activity_sync_status, container, false);
        setTitle();
        initRealm();
        initView();
        initData();

        return view;
    }

    /**
     * Gives the selected button the selected colour and drawable, gives the other one the disabled
     * look, and sets the column header text.
     */
    private void updateSelectedBackground(int selectedTextColor, int disabledTextColor,
                                          Button selected, Button tobeDisable, String headerTitle) {
        mLastHeader.setText(headerTitle);
        selected.setTextColor(getResources().getColor(selectedTextColor));
        selected.setBackground(getResources().getDrawable(R.drawable.sync_status_selected_radiobutton_background));
        tobeDisable.setTextColor(getResources().getColor(disabledTextColor));
        tobeDisable.setBackground(getResources().getDrawable(R.drawable.sync_status_disabled_radiobutton_button_background));
    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        setTitle();
        initData();
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Picks both the list the adapter shows and the button styled as selected.
     */
    public enum StatusTab {
        DOWNLOAD_TAB,
        UPLOAD_TAB
    }

    /**
     * Every value other than DOWNLOAD_TAB, null included, shows the upload list.
     */
    public void setTabSelected(StatusTab selectedTab) {
        if (selectedTab == StatusTab.DOWNLOAD_TAB) {
            updateSelectedBackground(R.color.btn_text_color, R.color.colorPrimary, mDownloadApiStatus, mUploadApiStatus, getString(R.string.last_downloaded));
            adapter.update(getDownloadApiList(), StatusTab.DOWNLOAD_TAB);
        } else {
            updateSelectedBackground(R.color.btn_text_color, R.color.colorPrimary, mUploadApiStatus, mDownloadApiStatus, getString(R.string.last_uploaded));
            adapter.update(getUploadApiList(), StatusTab.UPLOAD_TAB);
        }
    }
}
