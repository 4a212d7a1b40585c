/*
 * Shows the storage records of one parchment lot in a list and lets the user edit, delete and
 * finalise them. The lot's sync id and a summary flag come from the arguments set in newInstance.
 * onCreateView opens a Realm on the UI thread, builds DAOs on it, fills the header and list, and
 * wires the buttons. Edits run as a synchronous transaction on that Realm. Deletes and the submit
 * or draft finalisation run as async transactions on a background Realm, and on success they
 * refresh the list or navigate and request an instant sync.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.DividerItemDecoration;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.StorageInputDialog;
import com.dalrovex.ke.nkgcoffee.enums.ParchmentStage;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.ProcessingUtil;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IClickEvent;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.DryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.StorageProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Passed to the adapter as its IClickEvent handler, so item edit and delete actions arrive in
 * onEditClick and onDeleteClick with the item's sync id.
 */
public class StorageProcessingFragment extends FragmentNested implements IClickEvent {

    private View view;
    private LinearLayout llStorage, llNoData;
    private TextView tvNoData, tvReportFor, tvCherryName;
    private RecyclerView rvStorage;
    private Button btnBack, btnSubmit, btnSummary, btnSaveDraft;
    private GenericRecyclerAdapter adapter;
    private DialogManager dialogManager;
    private FactoryConfigDao factoryConfigDao;
    /**
     * Read-only mode. When true, initView hides the back, submit and draft buttons and the footer,
     * and the flag is also handed to the adapter.
     */
    private boolean isSummary = false;
    /**
     * Sync id of the parchment lot whose storage rows are shown. It is set only in onCreate, and
     * it stays null when the fragment has no arguments.
     */
    private String parchmentTSync;
    /**
     * UI-thread Realm shared by all the DAO fields below. The DAOs must be rebuilt whenever it is
     * reopened, which initRealm does.
     */
    private Realm realm;
    private ParchmentProcessingDao parchmentProcessingDao;
    private StorageProcessingDao storageProcessingDao;
    private DryingProcessingDao dryingProcessingDao;



    /**
     * Finalises the lot's storage rows in a background transaction. Every available storage row
     * gets an end date, the complete flag and a cleared sync flag. Only a submit (isDraft false)
     * also marks the parchment lot COMPLETE. On success a sync is requested and the screen
     * changes; on failure the stack trace is printed and the screen stays as it is.
     */
    private void completeTransaction(boolean isDraft){
        realm.executeTransactionAsync(r->{
            // The async block runs on another thread with its own Realm r, so the DAO fields bound
            // to the UI-thread Realm cannot be used here.
            ParchmentProcessingDao parchmentDao = new ParchmentProcessingDao(r);
            ParchmentProcessingRealm parchment = parchmentDao.findParchmentProcessById(parchmentTSync);
            if (parchment == null)
                parchment = new ParchmentProcessingRealm();


            if (!isDraft) {
                parchment.setStatus(ParchmentStage.COMPLETE.getStageCode());
                parchment.setComplete(true);
                parchment.setSync(false);
                parchment.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }

            // Queried through r so the rows are managed by this transaction and the setter calls
            // below are written to the database.
            RealmResults<StorageProcessingRealm> storageList = getStorageList(r);
            for(StorageProcessingRealm storageProcessing : storageList) {
                // The end date comes from the device clock while the update time comes from
                // UserTrueTime, so the two stamps can differ.
                storageProcessing.setEnd_date(System.currentTimeMillis());
                storageProcessing.setComplete(true);
                storageProcessing.setSync(false);
                storageProcessing.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
        }, ()->{
            // The sync is requested before the branch, so it runs for both submit and draft.
            Utilities.callInstantSync(getActivity());
            FragmentNested nextFragment;
            if (!isDraft){
                // Returns to an existing CoffeeProcessingFragment instead of stacking a second
                // one; the early return skips gotoFragment. A draft instead opens the parchment
                // summary.
                if(hasInBackStack(CoffeeProcessingFragment.class)){
                    backtoFragment(CoffeeProcessingFragment.class);
                    return;
                }
                nextFragment = CoffeeProcessingFragment.newInstance();
            }
            else{
                nextFragment = ParchmentSummaryFragment.newInstance(parchmentTSync);
            }
            gotoFragment(nextFragment);

        },Throwable::printStackTrace);
    }

    /**
     * Builds a DAO on whichever Realm is passed, so the results belong to that Realm's thread: the
     * UI Realm for display, or the transaction Realm r for updates.
     */
    private RealmResults<StorageProcessingRealm> getStorageList(Realm realm){
        StorageProcessingDao storageProcessingDao = new StorageProcessingDao(realm);
        return storageProcessingDao.findAvailableStorageForParchmentSorted(parchmentTSync);
    }

    /**
     * Fills the header with the lot's names. If no lot matches the id, the labels keep their
     * layout text. initView must have run first.
     */
    private void initData(){
        ParchmentProcessingRealm parchment = parchmentProcessingDao.findParchmentProcessById(parchmentTSync);
        if (parchment != null){
            tvReportFor.setText(parchment.getParchment_name());
            tvCherryName.setText(parchment.getCherry_type_name());
        }
    }

    /**
     * Opens the UI-thread Realm only when none is open, then rebuilds all four DAOs on it. The
     * edit and delete callbacks call this again so they still have a usable Realm.
     */
    private void initRealm(){
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        if (realm != null){
            dryingProcessingDao = new DryingProcessingDao(realm);
            parchmentProcessingDao = new ParchmentProcessingDao(realm);
            storageProcessingDao = new StorageProcessingDao(realm);
            factoryConfigDao = new FactoryConfigDao(realm);
        }
    }

    private void initView() {

        TextView tv = view.findViewById(R.id.tv_label_title);
        // Reuses the start-date dialog label as the column title, with every colon removed.
        tv.setText(getString(R.string.dialog_storage_start_date).replace(":", ""));

        llStorage = view.findViewById(R.id.ll_storage);
        llNoData = view.findViewById(R.id.llNoData);
        tvNoData = llNoData.findViewById(R.id.tv_label_empty_data);
        tvNoData.setText(R.string.empty_data);
        tvReportFor = view.findViewById(R.id.tv_label_report_for_value);
        tvCherryName = view.findViewById(R.id.tv_label_cherry_name_value);
        rvStorage = view.findViewById(R.id.rv_storage);

        btnBack = view.findViewById(R.id.btn_back);
        btnSaveDraft = view.findViewById(R.id.btn_save_draft);
        btnSubmit = view.findViewById(R.id.btn_submit);
        btnSummary = view.findViewById(R.id.btn_summary);
        View llFooter = view.findViewById(R.id.ll_footer);

        // Summary mode leaves only the summary button, which acts as back.
        if(isSummary) {
            btnBack.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            btnSaveDraft.setVisibility(View.GONE);
            btnSummary.setVisibility(View.VISIBLE);
            llFooter.setVisibility(View.GONE);
        }
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment StorageProcessingFragment.
     */
    public static StorageProcessingFragment newInstance(String tSyncId, boolean isSummary) {
        // The argument keys here must match the ones read in onCreate.
        StorageProcessingFragment fragment = new StorageProcessingFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", tSyncId);
        args.putBoolean("isSummary", isSummary);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Back and summary both just go back. Save draft finalises at once, while submit first asks
     * for confirmation and calls completeTransaction(false) only from the green button. Without a
     * dialog manager, submit does nothing.
     */
    private void onClickListener() {
        btnBack.setOnClickListener(v -> goBack());
        btnSummary.setOnClickListener(v -> goBack());
        btnSaveDraft.setOnClickListener(v -> completeTransaction(true));
        btnSubmit.setOnClickListener(v -> {
            if (dialogManager != null) {
                dialogManager.showCommonDialog(getString(R.string.yes), getString(R.string.dialog_message_storage), getString(R.string.submit),
                        getString(R.string.cancel), new CommonDialog.CommonDialogListener() {
                            @Override
                            public void onClickWhite() {
                                //Do Nothing
                            }

                            @Override
                            public void onClickGreen() {
                                completeTransaction(false);
                            }
                        });
            }
        });
    }

    private void setTitle() {
        setTitle(getString(R.string.plan_title_storage_location_2));
    }

    private void setUpRecyclerView() {
        rvStorage.setHasFixedSize(true);
        rvStorage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStorage.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // The adapter starts with the live results and this fragment as click handler. setupList
        // then replaces its data with detached copies when there are rows.
        adapter = new GenericRecyclerAdapter<>(getActivity(), getStorageList(realm), DataType.STORAGE, StorageProcessingFragment.this, isSummary);
        rvStorage.setAdapter(adapter);
        setupList();
    }

    /**
     * Re-queries the storage rows and switches between the list and the empty message. Rows are
     * copied out with copyFromRealm, so the adapter holds plain objects that do not follow
     * database changes; every edit and delete therefore calls this again. When the list becomes
     * empty, the adapter keeps its old data but the list container is hidden.
     */
    private void setupList() {
        RealmResults<StorageProcessingRealm> storageList = getStorageList(realm);
        if (storageList != null) {
            if (storageList.size() <= 0) {
                llStorage.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                adapter.setData(realm.copyFromRealm(storageList));
                llStorage.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void awake() {
        // Re-applies the title when awake is called, as onCreateView also does.
        setTitle();
    }


    @Override
    public void hide() {
        //Do Nothing
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys fall back to an empty id and non-summary mode.
            parchmentTSync = getArguments().getString("tsync_id", "");
            isSummary = getArguments().getBoolean("isSummary", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_processing_storage_location, container, false);
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());

        // Order matters here. initData and the list need the Realm and DAOs, everything after
        // initView needs the views, and the adapter must exist before setupList calls setData.
        initRealm();
        setTitle();
        initView();
        initData();
        setUpRecyclerView();
        onClickListener();
        return view;
    }

    @Override
    public void onDeleteClick(String tsyncId, int position) {
        initRealm();
        StorageProcessingRealm storage = storageProcessingDao.findStorageById(tsyncId);
        if (storage != null){
            FactoryConfigRealm location = factoryConfigDao.findById((storage.getStorage_location()));
            String locationName = "";
            if (location != null)
                locationName = location.getName();
            String msg = getString(R.string.delete_dialog_alert_message) +
                    "\n" + getString(R.string.dialog_storage_start_date) +
                    " " + DataFormatter.getFormattedDateTime(storage.getStart_date(), "dd/MM/yyyy") +
                    "\n" + getString(R.string.dialog_storage_location) +
                    " " + locationName +
                    "\n" + getString(R.string.dialog_storage_bag_quantity) +
                    ": " + storage.getBag_quantity();
            // Tells deleteStorageRealm how the row is referenced. For example, one drying record
            // pointing to this storage gives DRYING, and none gives BIN_CONDITIONING.
            String fromMenu = (dryingProcessingDao.findAllDryingProcessForStorage(tsyncId).size() > 0
                    ? DataType.DRYING : DataType.BIN_CONDITIONING).name();

            dialogManager.showCommonDialog(getString(R.string.dialog_title_delete), msg, getString(R.string.ok),
                    getString(R.string.dismiss), new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onClickWhite() {

                        }

                        @Override
                        public void onClickGreen() {
                            // Deletes on a background Realm r. The success callback runs
                            // setupList, which re-queries the UI Realm so the removed row
                            // disappears, then requests a sync.
                            realm.executeTransactionAsync(r ->{
                                ProcessingUtil.deleteStorageRealm(tsyncId, fromMenu, r);
                            }, ()->{
                                setupList();
                                Utilities.callInstantSync(getActivity());
                            }, Throwable::printStackTrace);
                        }
            });
        }
    }

    @Override
    public void onEditClick(String itemTSyncId, int position) {
        initRealm();
        if (dialogManager != null)
            dialogManager.showStorageInput(itemTSyncId, "edit_dialog", new StorageInputDialog.Listener() {
                @Override
                public void onClickCancel(String storageId, String fromMenu) {
                    //Do Nothing
                }

                @Override
                public void onClickSubmit(long startDate, long locationId, String tSyncId) {
                    try {
                        // This is a synchronous transaction on the UI-thread realm, matching
                        // storageProcessingDao. If it throws, the transaction is cancelled.
                        realm.beginTransaction();
                        StorageProcessingRealm storage = storageProcessingDao.findStorageById(tSyncId);
                        if (storage != null)
                            ProcessingUtil.saveValuesInStorageRealm(startDate, locationId, realm, storage, getActivity(), getUpdatedLocation());
                        realm.commitTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Cancels only when a transaction is actually open, since beginTransaction
                        // itself may be what threw.
                        if (realm.isInTransaction())
                            realm.cancelTransaction();
                        return;
                    }

                    // This runs only if the save above succeeded.
                    setupList();
                    Utilities.callInstantSync(getActivity());
                }
            });
    }

    @Override
    public void reload() {
        //Do Nothing
    }

    @Override
    public void onDestroy() {
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }
}
