/*
 * Shows the drying records of one parchment report and lets the user add, edit, delete and tick
 * them, then move the ticked ones into a new conditioning bin or storage record. onCreateView
 * opens one UI-thread Realm with initRealm and builds the DAOs on it, fills the header and date
 * bounds, binds the list, and wires the buttons. The adapter calls back into this fragment through
 * IDryingEvent for delete, edit and tick actions. After adds, edits, deletes and ticks, the list
 * and the two move links are rebuilt from the database. In summary mode the add row and the draft
 * and back buttons are hidden.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.DividerItemDecoration;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.ConditioningBinInputDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.StorageInputDialog;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.ProcessingUtil;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IDryingEvent;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ConditioningBinProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.DryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.SkinDryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.StorageProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.WashingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SkinDryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.WashingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Passed to GenericRecyclerAdapter as its listener, so row delete, edit and tick actions arrive in
 * onDeleteClick, onEditClick and onCheckedItem.
 */
public class DryingProcessingFragment extends FragmentNested implements IDryingEvent {

    private View view;
    private LinearLayout llDrying, llNoData;
    private TextView tvNoData, tvReportFor, tvCherryName, tvLinkToBin, tvLinkToStorage;
    private ImageView ivAddMore;
    private RecyclerView rvDrying;
    private GenericRecyclerAdapter adapter;
    /**
     * UI-thread Realm that the DAOs, list queries and synchronous writes share; async transactions
     * get their own background Realm as the lambda argument instead.
     */
    private Realm realm;
    private DialogManager dialogManager;
    private WashingProcessingDao washingProcessingDao;
    private SkinDryingProcessingDao skinDryingProcessingDao;
    private ConditioningBinProcessingDao conditioningBinProcessingDao;
    private ParchmentProcessingDao parchmentProcessingDao;
    private StorageProcessingDao storageProcessingDao;
    private DryingProcessingDao dryingProcessingDao;
    private FactoryConfigDao factoryConfigDao;
    /**
     * Id of the parchment report; it filters the drying list and is stamped as the report on every
     * drying, bin and storage record created here.
     */
    private String parchmentTSync;
    /**
     * Date bounds handed to the drying input dialog; initData sets them, with minDate staying 0
     * when no earlier stage record is found.
     */
    private long minDate, maxDate;
    private boolean isSummary = false;
    private Button btnBack, btnSaveDraft, btnBackSummary;

    /**
     * The bundle keys must match the ones read back in onCreate.
     */
    public static DryingProcessingFragment newInstance(String tsyncId, boolean isSummary) {
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", tsyncId);
        bundle.putBoolean("isSummary", isSummary);
        DryingProcessingFragment dryingProcessingFragment = new DryingProcessingFragment();
        dryingProcessingFragment.setArguments(bundle);
        return dryingProcessingFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the report id stays null and the screen runs in normal, non-summary
        // mode.
        if (getArguments() != null) {
            this.parchmentTSync = getArguments().getString("tsync_id");
            this.isSummary = getArguments().getBoolean("isSummary", false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Steps are order dependent: initRealm must create the DAOs before initData queries them,
        // initView must find the text views before initData fills them, and the adapter must exist
        // before setupList runs.
        view = inflater.inflate(R.layout.fragment_drying_processing, container, false);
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
    public void onDestroy() {
        // Closes only an open instance, because initRealm may already have reopened or replaced
        // it.
        if (realm != null && !realm.isClosed()) realm.close();
        super.onDestroy();
    }

    /**
     * Restores the shared title when the fragment is shown again; hide and reload do nothing here.
     */
    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public void hide() {

    }

    @Override
    public void reload() {

    }

    private void onClickListener() {
        btnBack.setOnClickListener(v -> {
            goBackToFragment();
        });

        btnBackSummary.setOnClickListener(v -> {
            goBack();
        });

        btnSaveDraft.setOnClickListener(v -> {
            completeTransaction();
        });

        ivAddMore.setOnClickListener(v -> {
            if (dialogManager != null) {
                // An empty id opens the dialog for a new record; the callback creates it inside a
                // synchronous transaction on the UI Realm.
                dialogManager.showDryingInput("", minDate, maxDate, false, (startDate, bagQuantity, tableId, dryingTSync) -> {
                    try {
                        realm.beginTransaction();
                        DryingProcessingRealm dryingProcessingRealm = generateNewDryingRealm(realm);
                        ProcessingUtil.saveValuesInDryingRealm(startDate, tableId, bagQuantity, dryingProcessingRealm);
                        realm.commitTransaction();
                    } catch (Exception e) {
                        // Cancelling on failure keeps the shared Realm from being left inside an
                        // open transaction, which would make the next beginTransaction fail.
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        e.printStackTrace();
                    }
                    // The list is refreshed whether or not the save succeeded.
                    setupList();
                    toggleLinks();
                });
            }
        });

        tvLinkToBin.setOnClickListener(v -> {
            generateAndGoToCB();
        });

        tvLinkToStorage.setOnClickListener(v -> {
            generateAndGoToStorage();
        });
    }

    /**
     * Starts an immediate sync and then opens the parchment summary for this report.
     */
    private void completeTransaction() {
        Utilities.callInstantSync(getActivity());
        gotoFragment(ParchmentSummaryFragment.newInstance(parchmentTSync));
    }

    private void generateAndGoToCB() {
        // A one-element array lets the background transaction hand the new bin id to the success
        // callback, since a lambda cannot assign a local variable.
        final String[] cbTSync = new String[1];

        // The move runs on a background Realm; the success callback runs afterwards on the UI
        // thread and reads the committed data through the UI-thread DAO.
        realm.executeTransactionAsync(bgRealm -> {
            // Only ticked records of this report are moved; the selection is read from the stored
            // isSelected flag that onCheckedItem writes.
            RealmResults<DryingProcessingRealm> dryingList = getDryingList(bgRealm).where().equalTo("isSelected", true).findAll();
            ConditioningBinProcessingDao conditioningBinProcessingDao = new ConditioningBinProcessingDao(bgRealm);
            ConditioningBinProcessingRealm conditioningBinProcessingRealm = conditioningBinProcessingDao.createConditioningBinProcess(getActivity());
            conditioningBinProcessingRealm.setAction_time(System.currentTimeMillis());
            conditioningBinProcessingRealm.setStart_date(System.currentTimeMillis());
            conditioningBinProcessingRealm.setIs_live(true);
            conditioningBinProcessingRealm.setIs_returned(false);
            conditioningBinProcessingRealm.setReport(parchmentTSync);
            conditioningBinProcessingRealm.setComplete(true);
            conditioningBinProcessingRealm.setSync(false);
            conditioningBinProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            cbTSync[0] = conditioningBinProcessingRealm.getTsync_id();

            // Sums the bags of the ticked records into the bin, for example two records with 3 and
            // 5 bags give a bin of "8". Each record keeps its old count as the moved quantity,
            // drops to "0", stops being live, links to the bin, and is unticked and marked for
            // sync.
            int totalBag = 0;
            for (DryingProcessingRealm dryingProcessingRealm : dryingList) {
                totalBag += dryingProcessingRealm.getBagQuantityValue();
                dryingProcessingRealm.setMoved_bag_quantity(dryingProcessingRealm.getBag_quantity());
                dryingProcessingRealm.setBag_quantity("0");
                dryingProcessingRealm.setIs_live(false);
                dryingProcessingRealm.setTo_conditioning(cbTSync[0]);
                dryingProcessingRealm.setEnd_date(System.currentTimeMillis());
                dryingProcessingRealm.setSelected(false);
                dryingProcessingRealm.setComplete(true);
                dryingProcessingRealm.setSync(false);
                dryingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }

            conditioningBinProcessingRealm.setBag_quantity(String.valueOf(totalBag));
        }, () -> {
            setupList();

            // The bin is looked up again on the UI Realm; if it cannot be found, no dialog is
            // shown and the user stays on this list.
            ConditioningBinProcessingRealm conditioningBinProcessingRealm = conditioningBinProcessingDao.findConditioningBinById(cbTSync[0]);
            if (conditioningBinProcessingRealm != null) {
                if (dialogManager != null) {
                    dialogManager.showCBInput(cbTSync[0], "new_dialog", new ConditioningBinInputDialog.Listener() {
                        @Override
                        public void onClickCancel(String tsyncId) {
                            // On cancel the new bin is removed through ProcessingUtil, and the
                            // list and links are refreshed afterwards.
                            realm.executeTransactionAsync(bgRealm -> {
                                ProcessingUtil.deleteConditioningBinRealm(tsyncId, bgRealm);
                            }, () -> {
                                setupList();
                                toggleLinks();
                            }, Throwable::printStackTrace);
                        }

                        @Override
                        public void onClickSubmit(long startDate, long binNumber, String tsyncId) {
                            // The bin is re-read by id inside the background transaction, because
                            // managed objects from another Realm cannot be written there.
                            realm.executeTransactionAsync(bgRealm -> {
                                ConditioningBinProcessingDao binDao = new ConditioningBinProcessingDao(bgRealm);
                                ConditioningBinProcessingRealm bin = binDao.findConditioningBinById(tsyncId);
                                if (bin != null) {
                                    ProcessingUtil.saveValuesInCBRealm(startDate, binNumber, bgRealm, bin, getActivity(), getUpdatedLocation());
                                }
                            }, () -> {
                                // The sync is started only after the bin details commit; then the
                                // conditioning bin screen opens for the same report.
                                Utilities.callInstantSync(getActivity());
                                gotoFragment(ConditioningBinProcessingFragment.newInstance(parchmentTSync, "new_cb", false));
                            }, Throwable::printStackTrace);
                        }
                    });
                }
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Mirrors generateAndGoToCB but creates a storage record; only action time, start date, report
     * and the summed bag count are set on it here.
     */
    private void generateAndGoToStorage() {
        final String[] storageTSync = new String[1];

        realm.executeTransactionAsync(bgRealm -> {
            RealmResults<DryingProcessingRealm> dryingList = getDryingList(bgRealm).where().equalTo("isSelected", true).findAll();
            StorageProcessingDao storageProcessingDao = new StorageProcessingDao(bgRealm);
            StorageProcessingRealm storageProcessingRealm = storageProcessingDao.createStorage(getActivity());
            storageProcessingRealm.setAction_time(System.currentTimeMillis());
            storageProcessingRealm.setStart_date(System.currentTimeMillis());
            storageProcessingRealm.setReport(parchmentTSync);
            storageTSync[0] = storageProcessingRealm.getTsync_id();

            int totalBag = 0;
            // Each ticked record gives its bags to the storage record, with the same zeroing and
            // unticking as the bin move but linked through to_storage.
            for (DryingProcessingRealm dryingProcessingRealm : dryingList) {
                totalBag += dryingProcessingRealm.getBagQuantityValue();
                dryingProcessingRealm.setMoved_bag_quantity(dryingProcessingRealm.getBag_quantity());
                dryingProcessingRealm.setBag_quantity("0");
                dryingProcessingRealm.setIs_live(false);
                dryingProcessingRealm.setTo_storage(storageTSync[0]);
                dryingProcessingRealm.setEnd_date(System.currentTimeMillis());
                dryingProcessingRealm.setSelected(false);
                dryingProcessingRealm.setComplete(true);
                dryingProcessingRealm.setSync(false);
                dryingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }

            storageProcessingRealm.setBag_quantity(String.valueOf(totalBag));
        }, () -> {
            setupList();

            StorageProcessingRealm storageProcessingRealm = storageProcessingDao.findStorageById(storageTSync[0]);
            if (storageProcessingRealm != null) {
                if (dialogManager != null) {
                    dialogManager.showStorageInput(storageTSync[0], "new_dialog", new StorageInputDialog.Listener() {
                        @Override
                        public void onClickCancel(String tsyncId, String fromMenu) {
                            // Cancel deletes the new storage record through ProcessingUtil and
                            // then rebuilds the list and links.
                            realm.executeTransactionAsync(bgRealm -> {
                                // The cancel path also receives the dialog's fromMenu and passes
                                // it on with the id of the storage record to delete.
                                ProcessingUtil.deleteStorageRealm(tsyncId, fromMenu, bgRealm);
                            }, () -> {
                                setupList();
                                toggleLinks();
                            }, Throwable::printStackTrace);
                        }

                        @Override
                        public void onClickSubmit(long startDate, long locationId, String tsyncId) {
                            // Reloads the storage record by id on the background Realm before
                            // saving the chosen start date and location id into it.
                            realm.executeTransactionAsync(bgRealm -> {
                                StorageProcessingDao storageDao = new StorageProcessingDao(bgRealm);
                                StorageProcessingRealm storage = storageDao.findStorageById(tsyncId);
                                if (storage != null) {
                                    ProcessingUtil.saveValuesInStorageRealm(startDate, locationId, bgRealm, storage, getActivity(), getUpdatedLocation());
                                }
                            }, () -> {
                                // Unlike the bin path, navigation happens here before the instant
                                // sync is started.
                                gotoFragment(StorageProcessingFragment.newInstance(parchmentTSync, false));
                                Utilities.callInstantSync(getActivity());
                            }, Throwable::printStackTrace);
                        }
                    });
                }
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Must be called inside an open transaction on the given Realm. It creates a live, unreturned,
     * unselected record for this report, and start date, table and bags are filled in later by the
     * caller.
     */
    private DryingProcessingRealm generateNewDryingRealm(Realm bgRealm) {
        DryingProcessingDao dryingProcessingDao = new DryingProcessingDao(bgRealm);
        DryingProcessingRealm dryingProcessingRealm = dryingProcessingDao.createDryingProcess(getActivity());
        dryingProcessingRealm.setAction_time(System.currentTimeMillis());
        dryingProcessingRealm.setReport(parchmentTSync);
        dryingProcessingRealm.setIs_live(true);
        dryingProcessingRealm.setIs_returned(false);
        dryingProcessingRealm.setSelected(false);

        // The location is resolved from the record's existing location and the current fix from
        // getUpdatedLocation.
        dryingProcessingRealm.setLocation(LocationUtility.getLocationRealm(bgRealm, getActivity(), dryingProcessingRealm.getLocation(), getUpdatedLocation()));

        return dryingProcessingRealm;
    }

    /**
     * minDate is the skin drying start if this report has one, otherwise the washing date of the
     * parchment's washing record, otherwise 0. For example, a report with no skin drying but
     * washed on some day limits drying dates to that day and later.
     */
    private void initData() {
        minDate = 0;
        // maxDate is the end of the current day, so dates later than today are outside the range
        // passed to the dialog.
        maxDate = DateTimeUtility.getEndOfDay(System.currentTimeMillis());

        ParchmentProcessingRealm parchmentProcessingRealm = parchmentProcessingDao.findParchmentProcessById(parchmentTSync);
        SkinDryingProcessingRealm skinDryingProcessingRealm = skinDryingProcessingDao.findSkinDryingByParchment(parchmentTSync);
        if (skinDryingProcessingRealm != null) {
            minDate = skinDryingProcessingRealm.getStart_date();
        } else if (parchmentProcessingRealm != null) {
            WashingProcessingRealm washingProcessingRealm = washingProcessingDao.findWashingProcessById(parchmentProcessingRealm.getWashing());
            if (washingProcessingRealm != null) {
                minDate = washingProcessingRealm.getWashing_date();
            }
        }

        if (parchmentProcessingRealm != null) {
            tvReportFor.setText(parchmentProcessingRealm.getParchment_name());
            tvCherryName.setText(parchmentProcessingRealm.getCherry_type_name());
        }
    }

    private void initView() {
        TextView tv_wb = view.findViewById(R.id.tv_wb);
        // The drying label is reused as the section header with its colons removed.
        tv_wb.setText(getString(R.string.drying_processing).replace(":", ""));
        llDrying = view.findViewById(R.id.ll_list_layout);
        llNoData = view.findViewById(R.id.ll_no_data_container);
        LinearLayout ll_add_drying = view.findViewById(R.id.ll_add_drying);
        tvNoData = llNoData.findViewById(R.id.tv_center_text);
        tvNoData.setText(R.string.text_common_no_entry);
        tvReportFor = view.findViewById(R.id.tv_report_for_parchment_entry);
        tvCherryName = view.findViewById(R.id.tv_cherry_bags);
        tvLinkToBin = view.findViewById(R.id.tv_link_to_bin);
        tvLinkToStorage = view.findViewById(R.id.tv_link_to_storage);
        ivAddMore = view.findViewById(R.id.iv_add_more);
        rvDrying = view.findViewById(R.id.rv_drying);
        View separator = view.findViewById(R.id.separator10);
        btnBack = view.findViewById(R.id.btn_back);
        btnSaveDraft = view.findViewById(R.id.btn_save);
        btnBackSummary = view.findViewById(R.id.btn_back_summary);
        btnSaveDraft.setText(R.string.complete_transaction);

        // Summary mode hides every control that adds records or completes the transaction and
        // shows only the summary back button.
        if (isSummary) {
            btnSaveDraft.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
            btnBackSummary.setVisibility(View.VISIBLE);
            ll_add_drying.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        }
    }

    private void setTitle() {
        setTitle(getString(R.string.coffee_processing_title));
    }

    private void setUpRecyclerView() {
        rvDrying.setHasFixedSize(true);
        rvDrying.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDrying.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The adapter starts with the live query results; setupList then replaces them with a
        // detached copy.
        adapter = new GenericRecyclerAdapter<>(getActivity(), getDryingList(realm), DataType.DRYING, this, isSummary);

        rvDrying.setAdapter(adapter);
        setupList();
        toggleLinks();
    }

    private void setupList() {
        // When the report has no drying records, the list is hidden and the no-entry message is
        // shown instead; the adapter data is not replaced in that case.
        RealmResults<DryingProcessingRealm> dryingList = getDryingList(realm);
        if (dryingList != null) {
            if (dryingList.size() <= 0) {
                llDrying.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                // copyFromRealm gives unmanaged objects that do not follow later writes, so this
                // method must be called again after every change.
                adapter.setData(realm.copyFromRealm(dryingList));
                llDrying.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A new DAO is built on whichever Realm is passed, so the same query serves the UI instance
     * and background transactions.
     */
    private RealmResults<DryingProcessingRealm> getDryingList(@NonNull Realm realm) {
        DryingProcessingDao dryingProcessingDao = new DryingProcessingDao(realm);
        return dryingProcessingDao.findDryingProcessForParchmentSorted(parchmentTSync);
    }

    private void initRealm() {
        // Reopens the Realm if it is missing or closed and then rebuilds all DAOs so they never
        // hold a closed instance; the adapter callbacks call this again before using the DAOs.
        if (realm == null || realm.isClosed()) realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        if (realm != null) {
            washingProcessingDao = new WashingProcessingDao(realm);
            skinDryingProcessingDao = new SkinDryingProcessingDao(realm);
            conditioningBinProcessingDao = new ConditioningBinProcessingDao(realm);
            dryingProcessingDao = new DryingProcessingDao(realm);
            parchmentProcessingDao = new ParchmentProcessingDao(realm);
            storageProcessingDao = new StorageProcessingDao(realm);
            factoryConfigDao = new FactoryConfigDao(realm);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Builds a confirmation text with the drying date as dd/MM/yyyy, the table name (empty when
     * the table config is missing) and the bag count, then asks before deleting.
     */
    @Override
    public void onDeleteClick(String tsyncId, int position) {
        initRealm();
        DryingProcessingRealm dryingProcessingRealm = dryingProcessingDao.findDryingProcessById(tsyncId);
        if (dryingProcessingRealm != null) {
            FactoryConfigRealm tableConfigRealm = factoryConfigDao.findById(dryingProcessingRealm.getTable_no());
            String tableName = "";
            if (tableConfigRealm != null) {
                tableName = tableConfigRealm.getName();
            }

            String msg = getString(R.string.do_you_want_to_delete_the_selected_item) + "\n" +
                    getString(R.string.drying_date) + " " + DataFormatter.getFormattedDateTime(dryingProcessingRealm.getStart_date(), "dd/MM/yyyy") + "\n" +
                    getString(R.string.table_colon) + " " + tableName + "\n" +
                    getString(R.string.bags) + ": " + dryingProcessingRealm.getBag_quantity();

            // The green button is the "yes" answer; the white "no" button does nothing.
            dialogManager.showCommonDialog(getString(R.string.delete), msg, getString(R.string.text_common_yes), getString(R.string.text_common_no), new CommonDialog.CommonDialogListener() {
                @Override
                public void onClickWhite() {

                }

                @Override
                public void onClickGreen() {
                    try {
                        // A synchronous transaction is used so the refresh and sync below see the
                        // result; errors are only printed, and the refresh still runs.
                        realm.executeTransaction(bgRealm -> {
                            DryingProcessingRealm dryingToDelete = new DryingProcessingDao(bgRealm).findDryingProcessById(tsyncId);
                            if (dryingToDelete != null) {
                                // Records already on the server are flagged for deletion; local-only ones are removed
                                if (dryingToDelete.getId() > 0) {
                                    dryingToDelete.setComplete(true);
                                    dryingToDelete.setDelete(true);
                                    dryingToDelete.setSync(false);
                                    dryingToDelete.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                                } else {
                                    dryingToDelete.deleteFromRealm();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    setupList();
                    toggleLinks();
                    Utilities.callInstantSync(getActivity());
                }
            });
        }
    }

    /**
     * Opens the same input dialog with an existing id. The callback writes onto the record
     * matching the id that the dialog returns, and if that record is missing an empty transaction
     * is committed.
     */
    @Override
    public void onEditClick(String tsyncId, int position) {
        initRealm();
        if (dialogManager != null) {
            dialogManager.showDryingInput(tsyncId, minDate, maxDate, false, (startDate, bagQuantity, tableId, dryingTSync) -> {
                try {
                    realm.beginTransaction();
                    DryingProcessingRealm dryingProcessingRealm = dryingProcessingDao.findDryingProcessById(dryingTSync);
                    if (dryingProcessingRealm != null) {
                        ProcessingUtil.saveValuesInDryingRealm(startDate, tableId, bagQuantity, dryingProcessingRealm);
                    }
                    realm.commitTransaction();
                } catch (Exception e) {
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    e.printStackTrace();
                }
                setupList();
                toggleLinks();
            });
        }
    }

    private void toggleLinks() {
        // Both move links are enabled only while at least one record of this report is ticked:
        // dark red when enabled, gray when disabled.
        boolean enable = getDryingList(realm).where().equalTo("isSelected", true).findAll().size() > 0;
        tvLinkToBin.setEnabled(enable);
        tvLinkToStorage.setEnabled(enable);
        if (enable) {
            tvLinkToBin.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_red));
            tvLinkToStorage.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_red));
        } else {
            tvLinkToBin.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));
            tvLinkToStorage.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));
        }
    }

    /**
     * The tick is stored in the database rather than only in the adapter, because the move
     * transactions and toggleLinks select records by the stored isSelected flag.
     */
    @Override
    public void onCheckedItem(String tsyncId, int position, boolean isChecked) {
        realm.executeTransaction(bgRealm -> {
            DryingProcessingDao dryingProcessingDao = new DryingProcessingDao(bgRealm);
            DryingProcessingRealm dryingProcessingRealm = dryingProcessingDao.findDryingProcessById(tsyncId);
            if (dryingProcessingRealm != null) {
                dryingProcessingRealm.setSelected(isChecked);
            }
        });

        setupList();
        toggleLinks();
    }

    /**
     * Returns to the skin drying screen if it is in the back stack, otherwise to the parchment
     * summary, otherwise does a plain back step.
     */
    private void goBackToFragment() {
        if (hasInBackStack(SkinDryProcessingFragment.class)) backtoFragment(SkinDryProcessingFragment.class);
        else if (hasInBackStack(ParchmentSummaryFragment.class)) backtoFragment(ParchmentSummaryFragment.class);
        else goBack();
    }
}
