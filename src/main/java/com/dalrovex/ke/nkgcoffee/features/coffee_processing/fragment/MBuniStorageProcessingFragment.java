/*
 * Shows the storage entries for one parchment processing report, named by the tsync id given to
 * newInstance, and lets the user add, edit or delete them through dialogs, or save the report as a
 * draft or mark it complete. onCreateView opens a Realm, reads the report to fill the header and
 * the minimum date, binds the storage list to an adapter, and then wires the buttons. Every write
 * runs in an async Realm transaction against a background Realm. Its success callback refreshes
 * the list from the UI-thread Realm and requests an instant sync. In summary mode the draft,
 * submit and back buttons, the scroll area and the bottom bar are hidden, leaving only the summary
 * button, which goes back.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.DividerItemDecoration;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.ParchmentStage;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IClickEvent;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.StorageProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

public class MBuniStorageProcessingFragment extends FragmentNested implements IClickEvent {

    private View view;
    private Realm realm;
    private GenericRecyclerAdapter adapter;
    private FactoryConfigDao factoryConfigDao;
    private ParchmentProcessingDao parchmentProcessingDao;
    private StorageProcessingDao storageProcessingDao;
    /**
     * Tsync id of the report whose storage entries are shown. onCreate reads it from the
     * arguments, and it is an empty string when the key is missing.
     */
    private String parchmentTSync;
    private DialogManager dialogManager;
    /**
     * Delivery date of the report, set in initData and passed to both storage input dialogs as
     * their minimum date. It stays 0 when the report is not found.
     */
    private long minDate = 0;

    private RecyclerView rvStorage;
    private TextView tvReportFor,tvNoData;
    private LinearLayout llStorage,llNoData;
    private ImageView ivAddMore;
    private Button btnBack, btnSaveDraft, btnSubmit,btnSummary;
    /**
     * Read from the arguments in onCreate, so it must be set before initView and setUpRecyclerView
     * read it. It also goes to the adapter.
     */
    private boolean isSummary=false;

    /**
     * Sets the report to COMPLETE with its complete flag when shouldComplete is true, and to
     * PROCESSING otherwise; both paths mark it unsynced and stamp the true time. If the report is
     * missing, the transaction returns without writing, but the success callback still runs and
     * navigates.
     */
    private void completeTransaction(boolean shouldComplete) {
        realm.executeTransactionAsync(bgRealm -> {
            ParchmentProcessingDao parchmentProcessingDao = new ParchmentProcessingDao(bgRealm);
            ParchmentProcessingRealm parchmentProcessingRealm = parchmentProcessingDao.findParchmentProcessById(parchmentTSync);
            if (parchmentProcessingRealm != null && shouldComplete) {
                parchmentProcessingRealm.setStatus(ParchmentStage.COMPLETE.getStageCode());
                parchmentProcessingRealm.setComplete(true);
            } else if (parchmentProcessingRealm != null) {
                parchmentProcessingRealm.setStatus(ParchmentStage.PROCESSING.getStageCode());
            } else {
                return;
            }

            parchmentProcessingRealm.setSync(false);
            parchmentProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());

        }, () -> {
            // Completing pops back to a CoffeeProcessingFragment already in the back stack rather
            // than pushing a second one. A draft save opens the summary for this report instead.
            Utilities.callInstantSync(getActivity());
            FragmentNested fragmentNested;
            if(shouldComplete) {
                if(hasInBackStack(CoffeeProcessingFragment.class)){
                    backtoFragment(CoffeeProcessingFragment.class);
                    return;
                }else {
                    fragmentNested = CoffeeProcessingFragment.newInstance();
                }
            } else {
                fragmentNested = ParchmentSummaryFragment.newInstance(parchmentTSync);
            }
            gotoFragment(fragmentNested);
        }, Throwable::printStackTrace);
    }

    /**
     * Takes the Realm as a parameter so the caller decides which instance the results are bound
     * to.
     */
    private RealmResults<StorageProcessingRealm> getStorageList(Realm realm) {
        StorageProcessingDao storageProcessingDao = new StorageProcessingDao(realm);
        return storageProcessingDao.findAvailableStorageForParchmentSorted(parchmentTSync);
    }

    /**
     * Needs initRealm for the DAO and initView for tvReportFor, which is why onCreateView calls it
     * after both.
     */
    private void initData() {
        ParchmentProcessingRealm parchmentProcessingRealm = parchmentProcessingDao.findParchmentProcessById(parchmentTSync);
        if (parchmentProcessingRealm != null) {
            tvReportFor.setText(parchmentProcessingRealm.getCherry_type_name());
            minDate = parchmentProcessingRealm.getDelivery_date();
        }
    }

    /**
     * Reopens the Realm if onDestroyView closed it, then rebuilds all three DAOs so they never
     * hold a closed instance. The click callbacks call this again for that reason.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }

        if (realm != null) {
            parchmentProcessingDao = new ParchmentProcessingDao(realm);
            storageProcessingDao = new StorageProcessingDao(realm);
            factoryConfigDao = new FactoryConfigDao(realm);
        }

    }

    private void initView() {
        TextView title = view.findViewById(R.id.tv_reports);
        // Strips every colon from the string before it is used as the title.
        title.setText(getString(R.string.mbuni_storage).replace(":", ""));
        llStorage = view.findViewById(R.id.ll_storage);
        llNoData = view.findViewById(R.id.llNoData);
        RelativeLayout rlScroll = view.findViewById(R.id.rl_scroll);
        tvNoData = llNoData.findViewById(R.id.tv_msg);
        tvNoData.setText(R.string.msg_nodata);
        tvReportFor = view.findViewById(R.id.tv_report_for);
        rvStorage = view.findViewById(R.id.rv_storage);
        ivAddMore = view.findViewById(R.id.iv_add_more);
        View vBottomBar=view.findViewById(R.id.v_bottom_bar);
        btnBack = view.findViewById(R.id.btn_back);
        btnSaveDraft = view.findViewById(R.id.btn_save_draft);
        btnSubmit = view.findViewById(R.id.btn_submit);
        btnSummary = view.findViewById(R.id.btn_summary);
        btnSubmit.setText(getString(R.string.mark_complete));

        if(isSummary){
            btnSaveDraft.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
            btnSummary.setVisibility(View.VISIBLE);
            rlScroll.setVisibility(View.GONE);
            vBottomBar.setVisibility(View.GONE);
        }
    }

    /**
     * The keys "tsync_id" and "isSummary" must match the ones onCreate reads.
     */
    public static MBuniStorageProcessingFragment newInstance(String parchmentTSyncId, boolean isSummary) {
        MBuniStorageProcessingFragment fragment = new MBuniStorageProcessingFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", parchmentTSyncId);
        args.putBoolean("isSummary", isSummary);
        fragment.setArguments(args);
        return fragment;
    }

    private void onClickListener() {
        btnBack.setOnClickListener(v -> goBack());
        btnSummary.setOnClickListener(v -> goBack());

        // A draft save leaves the report in the PROCESSING stage and navigates to its summary.
        btnSaveDraft.setOnClickListener(v -> completeTransaction(false));

        btnSubmit.setOnClickListener(v -> {
            if (dialogManager != null) {
                dialogManager.showCommonDialog(getString(R.string.confirm), getString(R.string.msg_mark_complete), getString(R.string.yes), getString(R.string.no), new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        completeTransaction(true);
                    }

                    @Override
                    public void onClickWhite() {
                    }
                });
            }
        });

        ivAddMore.setOnClickListener(v -> {
            if (dialogManager != null) {
                // A new entry opens the dialog with the current time as the start date, minDate as
                // the minimum, and 0 and -1 as the initial bag quantity and storage location.
                dialogManager.showMbuniStorageInput(System.currentTimeMillis(), minDate, 0, -1, (startDate, bagQuantity, storageLocation) -> realm.executeTransactionAsync(bgRealm -> {
                    StorageProcessingDao storageProcessingDao = new StorageProcessingDao(bgRealm);
                    // The record is created and filled inside the background transaction, so every
                    // object touched here belongs to bgRealm.
                    StorageProcessingRealm storageProcessingRealm = storageProcessingDao.createStorage(getActivity());
                    storageProcessingRealm.setAction_time(System.currentTimeMillis());
                    // Links the entry to this report; the list query finds entries by this report
                    // id.
                    storageProcessingRealm.setReport(parchmentTSync);
                    // The location lookup uses bgRealm because this code runs on the transaction's
                    // background thread.
                    storageProcessingRealm.setLocation(LocationUtility.getLocationRealm(bgRealm, getActivity(), storageProcessingRealm.getLocation(), getUpdatedLocation()));
                    saveValuesInStorage(startDate, bagQuantity, storageLocation, storageProcessingRealm);
                }, () -> {
                    Utilities.callInstantSync(getActivity());
                    setupList();
                }, Throwable::printStackTrace));
            }
        });
    }

    /**
     * Shared by add and edit. The bag quantity is stored as text, so 12 becomes "12". Each save
     * resets the end date to now and marks the record complete and unsynced, so an edit also moves
     * the end date.
     */
    private void saveValuesInStorage(long startDate, long bagQuantity, long storageLocation, StorageProcessingRealm storageProcessingRealm) {
        storageProcessingRealm.setStart_date(startDate);
        storageProcessingRealm.setBag_quantity(String.valueOf(bagQuantity));
        storageProcessingRealm.setStorage_location(storageLocation);
        storageProcessingRealm.setEnd_date(System.currentTimeMillis());
        storageProcessingRealm.setComplete(true);
        storageProcessingRealm.setSync(false);
        storageProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
    }

    private void setTitle() {
        setTitle(getString(R.string.coffee_processing));
    }

    /**
     * The adapter must exist before setupList, because setupList calls adapter.setData.
     */
    private void setUpRecyclerView() {
        rvStorage.setHasFixedSize(true);
        rvStorage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStorage.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The adapter first gets the live results, and setupList replaces them straight away with
        // a detached copy.
        adapter = new GenericRecyclerAdapter<>(getActivity(), getStorageList(realm), DataType.STORAGE, this,isSummary);
        rvStorage.setAdapter(adapter);
        setupList();
    }

    /**
     * Re-queries from the UI-thread Realm each time, so it picks up rows that the background
     * transactions committed.
     */
    private void setupList() {
        RealmResults<StorageProcessingRealm> storageList = getStorageList(realm);
        if (storageList != null) {
            // With no entries, the list area is hidden and the no-data message is shown, and the
            // adapter's data is left as it was.
            if (storageList.size() <= 0) {
                llStorage.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                // copyFromRealm gives unmanaged objects, so the adapter holds a snapshot that only
                // changes on the next setupList call.
                adapter.setData(realm.copyFromRealm(storageList));
                llStorage.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            parchmentTSync = getArguments().getString("tsync_id", "");
            isSummary = getArguments().getBoolean("isSummary",false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.container_general_storage_list, container, false);
        // Created first because the click handlers and callbacks check dialogManager before
        // showing dialogs.
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        initRealm();
        setTitle();
        initView();
        initData();
        setUpRecyclerView();
        onClickListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The Realm is closed with the view, and later callbacks reopen it through initRealm.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }

    @Override
    public void reload() {

    }

    @Override
    public void onDeleteClick(String itemTsyncId, int rowNo) {
        // Builds a confirmation text from the entry: the start date as dd/MM/yyyy, the name of the
        // factory config whose id equals the storage location (empty if none), and the bag
        // quantity.
        initRealm();
        StorageProcessingRealm storageProcessingRealm = storageProcessingDao.findStorageById(itemTsyncId);
        if (storageProcessingRealm != null) {
            FactoryConfigRealm factory = factoryConfigDao.findById(storageProcessingRealm.getStorage_location());
            String shedName = "";
            if (factory != null) {
                shedName = factory.getName();
            }
            String detailString = getString(R.string.delete_msg) + "\n" + getString(R.string.mbuni_storage) + " " + DataFormatter.getFormattedDateTime(storageProcessingRealm.getStart_date(), "dd/MM/yyyy") + "\n" + getString(R.string.findal_storage) + " " + shedName + "\n" + getString(R.string.weight) + ": " + storageProcessingRealm.getBag_quantity();
            dialogManager.showCommonDialog(getString(R.string.attention), detailString, getString(R.string.delete_text), getString(R.string.cancel), new CommonDialog.CommonDialogListener() {
                @Override
                public void onClickGreen() {
                    // The entry is fetched again by tsync id inside the transaction, because
                    // managed objects from the UI-thread Realm cannot be used on the background
                    // thread.
                    realm.executeTransactionAsync(bgRealm -> {
                        StorageProcessingDao storageProcessingDao = new StorageProcessingDao(bgRealm);
                        StorageProcessingRealm storageProcessingRealm = storageProcessingDao.findStorageById(itemTsyncId);
                        if (storageProcessingRealm != null) {
                            // Records already known to the server are flagged for deletion; local-only ones are removed
                            if (storageProcessingRealm.getId() > 0) {
                                storageProcessingRealm.setComplete(true);
                                storageProcessingRealm.setSync(false);
                                storageProcessingRealm.setDelete(true);
                                storageProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                            } else
                                storageProcessingRealm.deleteFromRealm();
                        }
                    }, () -> {
                        // Refreshes the list after the commit, so a flagged or removed row drops
                        // out only if the list query excludes it.
                        setupList();
                        Utilities.callInstantSync(getActivity());
                    }, Throwable::printStackTrace);
                }

                @Override
                public void onClickWhite() {
                }
            });
        }

    }

    @Override
    public void onEditClick(String itemTsyncId, int rowNo) {
        // Reopens the Realm if needed, then pre-fills the dialog with the entry's saved start
        // date, bag quantity and storage location.
        initRealm();
        StorageProcessingRealm storageProcessingRealm = storageProcessingDao.findStorageById(itemTsyncId);
        if (storageProcessingRealm != null) {
            if (dialogManager != null) {
                dialogManager.showMbuniStorageInput(storageProcessingRealm.getStart_date(), minDate, storageProcessingRealm.getBagQuantityValue(), storageProcessingRealm.getStorage_location(), (startDate, bagQuantity, storageLocation) -> realm.executeTransactionAsync(bgRealm -> {
                    StorageProcessingDao storageProcessingDao = new StorageProcessingDao(bgRealm);
                    // If the entry was deleted after the dialog opened, nothing is written, but
                    // the list still refreshes and a sync is requested.
                    StorageProcessingRealm storageToEdit = storageProcessingDao.findStorageById(itemTsyncId);
                    if (storageToEdit != null) {
                        saveValuesInStorage(startDate, bagQuantity, storageLocation, storageToEdit);
                    }
                }, () -> {
                    setupList();
                    Utilities.callInstantSync(getActivity());
                }, Throwable::printStackTrace));
            }
        }
    }
}
