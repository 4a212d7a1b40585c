/*
 * Shows the conditioning-bin records of one parchment report and lets the user select, edit or
 * delete a bin, send the selected bin back to drying or on to storage, and save or complete the
 * report. The report id and menu type arrive as arguments, and onCreateView then opens a UI-thread
 * Realm, fills the header and builds the list from the DAO query. Item events from the adapter
 * come back through the IDryingEvent callbacks. Most writes run as async transactions whose
 * success callbacks rebuild the list with setupList and the link states with toggleLinks. The
 * Realm is opened in initRealm and closed in onDestroyView, so every query needs initRealm to have
 * run first.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.DividerItemDecoration;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.BackToDryingInputDialog;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.ConditioningBinInputDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.StorageInputDialog;
import com.dalrovex.ke.nkgcoffee.enums.ParchmentStage;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.ProcessingUtil;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IDryingEvent;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ConditioningBinProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The fragment passes itself to the list adapter, which is how the onCheckedItem, onEditClick and
 * onDeleteClick callbacks reach it.
 */
public class ConditioningBinProcessingFragment extends FragmentNested implements IDryingEvent {

    /**
     * parchmentTSync is the report id that filters every query. cbType is the selected menu: it is
     * passed to the DAO list queries, and the value "back_to_cb" also changes the title and hides
     * the back-to-drying link.
     */
    private String parchmentTSync, cbType;
    /**
     * UI-thread instance. Background transactions get their own instance as the lambda parameter,
     * and objects must be edited through the instance that loaded them.
     */
    private Realm realm;
    /**
     * When true the screen is read-only: edit actions are hidden and the flag is also handed to
     * the adapter.
     */
    private boolean isSummary = false;
    private DialogManager dialogManager;
    private ConditioningBinProcessingDao conditioningBinProcessingDao;
    private TextView tvReportFor, tvCherryName, tvLinkBackToDT, tvLinkToStorage, tvNoData;
    private RecyclerView rvConBin;
    private Button btnBack, btnSaveDraft, btnSubmit, btnSummary;
    private LinearLayout llCB, llNoData;
    private View view;
    private GenericRecyclerAdapter adapter;

    public ConditioningBinProcessingFragment() {}

    /**
     * The bundle keys here must match the ones read in onCreate.
     */
    public static ConditioningBinProcessingFragment newInstance(String parchmentTSyncId, String selectedMenu, boolean isSummary) {
        ConditioningBinProcessingFragment fragment = new ConditioningBinProcessingFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", parchmentTSyncId);
        args.putString("selected_menu", selectedMenu);
        args.putBoolean("isSummary", isSummary);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key falls back to "" or false. Without any arguments the fields keep their
        // initial values.
        if (getArguments() != null) {
            parchmentTSync = getArguments().getString("tsync_id", "");
            cbType = getArguments().getString("selected_menu", "");
            isSummary = getArguments().getBoolean("isSummary", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The order matters here. The Realm must exist before initData and setUpRecyclerView query
        // it. initView must bind the views that initData and setupList write to. The adapter must
        // exist before setupList hands it data.
        view = inflater.inflate(R.layout.fragment_conditioning_bin_processing, container, false);
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        initRealm();
        setTitle();
        initView();
        initData();
        setUpRecyclerView();
        onClickListener();
        return view;
    }

    private void onClickListener() {
        // Back and Summary both only leave the screen, and which one is visible depends on
        // isSummary.
        btnBack.setOnClickListener(view -> goBack());

        btnSummary.setOnClickListener(view -> goBack());

        // A draft save passes false, so neither the report nor any bin is changed. Sync and
        // navigation to the summary still run after the empty transaction commits.
        btnSaveDraft.setOnClickListener(view -> completeTransaction(false));

        btnSubmit.setOnClickListener(v -> {
            // Without a dialog manager the confirmation cannot be shown, so the tap is ignored.
            if (dialogManager == null) return;
            dialogManager.showCommonDialog(getString(R.string.confirmation),
                    getString(R.string.all_tasks_completed_proceed),
                    getString(R.string.complete),
                    getString(R.string.cancel), new CommonDialog.CommonDialogListener() {

                        // The white button is Cancel and leaves everything unchanged.
                        @Override
                        public void onClickWhite() {
                        }

                        @Override
                        public void onClickGreen() {
                            completeTransaction(true);
                        }
                    });
        });

        tvLinkBackToDT.setOnClickListener(view -> gotoBackToDrying());

        tvLinkToStorage.setOnClickListener(view -> goToStorage());
    }

    /**
     * With isFinish true, the report is marked COMPLETE, complete and unsynced and stamped with
     * true time. Every bin of this type and report then gets its end date from the device clock.
     * The report is looked up again inside the transaction because the background instance cannot
     * use UI-thread objects.
     */
    private void completeTransaction(boolean isFinish) {

        // The lambda parameter shadows the field, so the queries below run on the background
        // instance. That is why getConBinList takes the Realm as an argument.
        realm.executeTransactionAsync(realm -> {
            ParchmentProcessingRealm parchmentProcessingRealm = realm.where(ParchmentProcessingRealm.class)
                    .equalTo("tsync_id", parchmentTSync).findFirst();
            if (parchmentProcessingRealm != null) {
                if (isFinish) {
                    parchmentProcessingRealm.setStatus(ParchmentStage.COMPLETE.getStageCode());
                    parchmentProcessingRealm.setComplete(true);
                    parchmentProcessingRealm.setSync(false);
                    parchmentProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                }
            }

            if (isFinish) {
                RealmResults<ConditioningBinProcessingRealm> processingBinRealm = getConBinList(realm);
                for (ConditioningBinProcessingRealm bin : processingBinRealm) {
                    bin.setEnd_date(System.currentTimeMillis());
                }
            }
        }, () -> {
            // This runs on the UI thread only after the commit succeeds. On failure the stack
            // trace is printed and the screen stays where it is.
            Utilities.callInstantSync(getActivity());
            gotoFragment(ParchmentSummaryFragment.newInstance(parchmentTSync));
        }, Throwable::printStackTrace);

    }

    private void initView() {

        TextView tvTopHeader = view.findViewById(R.id.tvHeader);
        // The start_date string is used as the column header with its colons removed.
        tvTopHeader.setText(getString(R.string.start_date).replace(":", ""));

        llCB = view.findViewById(R.id.llCB);
        llNoData = view.findViewById(R.id.llNoData);
        LinearLayout llActions = view.findViewById(R.id.lyActions);

        TextView tvTitle = view.findViewById(R.id.tvTitle);

        // The no-data text is looked up inside its own container, not the whole view.
        tvNoData = llNoData.findViewById(R.id.tvNoData);
        tvNoData.setText(R.string.no_conditioning_bins);

        tvReportFor = view.findViewById(R.id.tvReportFor);
        tvCherryName = view.findViewById(R.id.tvCherryName);
        tvLinkBackToDT = view.findViewById(R.id.tvLinkBackToDT);
        tvLinkToStorage = view.findViewById(R.id.tvLinkToStorage);
        rvConBin = view.findViewById(R.id.rvCB);

        btnBack = view.findViewById(R.id.btnBack);
        btnSaveDraft = view.findViewById(R.id.btnSaveDraft);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        btnSummary = view.findViewById(R.id.btnSummary);

        View divider = view.findViewById(R.id.vwDivider);

        // The comparison ignores case. Any other value, including "", shows the normal title and
        // the back-to-drying link.
        if ("back_to_cb".equalsIgnoreCase(cbType)) {
            tvTitle.setText(R.string.back_to_cb);
            tvLinkBackToDT.setVisibility(View.GONE);
        } else {
            tvTitle.setText(R.string.conditioning_bins);
            tvLinkBackToDT.setVisibility(View.VISIBLE);
        }

        // Only summary mode changes visibility here, and the other buttons keep the visibility set
        // in the layout.
        if (isSummary) {
            btnSaveDraft.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
            btnSummary.setVisibility(View.VISIBLE);
            llActions.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    private void initRealm() {
        // A fresh instance is opened when none exists or the last one was closed, for example by
        // onDestroyView before the view is recreated.
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));

        if (realm != null) {
            // The DAO is rebuilt on each call so that it is bound to the current instance.
            conditioningBinProcessingDao = new ConditioningBinProcessingDao(realm);
        }
    }

    @Override
    public void reload() {

    }

    /**
     * awake restores the toolbar title when the fragment is shown again.
     */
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
    public void onDestroyView() {
        super.onDestroyView();
        // This closes only the UI-thread instance. The next onCreateView, onEditClick or
        // onDeleteClick opens a new one through initRealm.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void initData() {

        // The first report with this id fills the header. If there is none, the texts keep their
        // layout defaults, and toggleLinks still runs.
        ParchmentProcessingRealm parchmentProcessingRealm = realm.where(ParchmentProcessingRealm.class)
                .equalTo("tsync_id", parchmentTSync).findFirst();

        if (parchmentProcessingRealm != null) {
            tvReportFor.setText(parchmentProcessingRealm.getParchment_name());
            tvCherryName.setText(parchmentProcessingRealm.getCherry_type_name());
        }

        toggleLinks();
    }

    private void setUpRecyclerView() {

        rvConBin.setHasFixedSize(true);
        rvConBin.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvConBin.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // The adapter starts with the live query results, and setupList then replaces them with
        // detached copies when the list is not empty.
        adapter = new GenericRecyclerAdapter<>(getActivity(), getConBinList(realm), DataType.BIN_CONDITIONING, this, isSummary);

        rvConBin.setAdapter(adapter);

        setupList();

    }

    private void setTitle() {
        setTitle(getString(R.string.processing_steps));
    }

    /**
     * Rebuilds the visible list after every write. An empty result hides the list container and
     * shows the no-data message, and the adapter keeps whatever data it had. A non-empty result is
     * copied into the adapter and the list shown.
     */
    private void setupList() {

        RealmResults<ConditioningBinProcessingRealm> processingBinRealm = getConBinList(realm);

        if (processingBinRealm != null) {
            if (processingBinRealm.size() <= 0) {
                llCB.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                // copyFromRealm gives unmanaged objects that do not change when later transactions
                // commit. This is why each write is followed by another setupList call.
                adapter.setData(realm.copyFromRealm(processingBinRealm));
                llCB.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onCheckedItem(String tsyncId, int position, boolean isChecked) {

        // Selection runs in the background. Every bin that the DAO's getBinList returns for this
        // type, report and id is deselected, and then the tapped bin is set to isChecked. The
        // tapped bin always ends with the requested state, even if the query also returned it.
        realm.executeTransactionAsync(realm -> {

            ConditioningBinProcessingRealm conditioningBinProcessingRealm = new ConditioningBinProcessingDao(realm).findConditioningBinById(tsyncId);

            RealmResults<ConditioningBinProcessingRealm> processingBinRealm = new ConditioningBinProcessingDao(realm)
                    .getBinList(cbType, parchmentTSync, tsyncId);

            for (ConditioningBinProcessingRealm bin : processingBinRealm) {
                bin.setSelected(false);
            }

            if (conditioningBinProcessingRealm != null) {
                conditioningBinProcessingRealm.setSelected(isChecked);
            }

        }, () -> {
            // Refreshing the links after the commit enables them only while some bin is selected.
            setupList();
            toggleLinks();
        }, Throwable::printStackTrace);

    }

    @Override
    public void onEditClick(String tSyncId, int position) {
        // Reopens the Realm in case the view's instance was closed, because the dialog writes
        // through the field.
        initRealm();
        if (dialogManager != null) {
            dialogManager.showCBInput(tSyncId, "edit_dialog", new ConditioningBinInputDialog.Listener() {
                @Override
                public void onClickSubmit(long startDate, long binNumber, String tSyncId) {
                    try {
                        // The edit is a synchronous transaction on the UI instance. If it throws,
                        // the open transaction is cancelled so the instance is not left
                        // mid-transaction. The list and links are rebuilt either way.
                        realm.beginTransaction();
                        ConditioningBinProcessingRealm bin = conditioningBinProcessingDao.findConditioningBinById(tSyncId);
                        if (bin != null) {
                            saveValuesInCBRealm(startDate, binNumber, realm, bin);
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
                }

                @Override
                public void onClickCancel(String tsyncId) {

                }

            });
        }
    }

    @Override
    public void onDeleteClick(String tsyncId, int position) {
        initRealm();
        // The bin is read synchronously only to build the confirmation text. If no bin matches, no
        // dialog is shown.
        ConditioningBinProcessingRealm bin = conditioningBinProcessingDao.findConditioningBinById(tsyncId);
        if (bin != null) {

            // The bin name comes from the FactoryConfigRealm whose id equals the bin number, so
            // bin_no 7 uses config id 7. If there is no config the name is empty.
            FactoryConfigRealm factoryConfig = realm.where(FactoryConfigRealm.class).equalTo("id", bin.getBin_no()).findFirst();
            String binName = (factoryConfig != null) ? factoryConfig.getName() : "";
            String questionMsg = getString(R.string.q_sure_to_delete_item) + "\n" +
                    getString(R.string.start_date) + " " + DataFormatter.getFormattedDateTime(bin.getStart_date(), "dd/MM/yyyy") + "\n" +
                    getString(R.string.bin_name) + " " + binName + "\n" +
                    getString(R.string.quantity) + ": " + bin.getBag_quantity();

            dialogManager.showCommonDialog(getString(R.string.delete_item),
                    questionMsg,
                    getString(R.string.delete),
                    getString(R.string.no), new CommonDialog.CommonDialogListener() {
                        // The white button is No and leaves the bin in place.
                        @Override
                        public void onClickWhite() {

                        }

                        @Override
                        public void onClickGreen() {
                            // The delete runs in the background, then sync is triggered and the
                            // list and links rebuilt.
                            realm.executeTransactionAsync((realm) -> {
                                ProcessingUtil.deleteConditioningBinRealm(tsyncId, realm);
                            }, () -> {
                                Utilities.callInstantSync(getActivity());
                                setupList();
                                toggleLinks();
                            }, Throwable::printStackTrace);
                        }
                    });
        }

    }

    /**
     * A new DAO is built for the Realm passed in, so the results belong to that instance's thread.
     * Callers pass the field on the UI thread and the lambda parameter inside transactions.
     */
    private RealmResults<ConditioningBinProcessingRealm> getConBinList(Realm realm) {
        return new ConditioningBinProcessingDao(realm).getConBinList(cbType, parchmentTSync);
    }

    private void gotoBackToDrying() {
        // Only the first selected bin is acted on. When none is selected, the method does nothing.
        ConditioningBinProcessingRealm conditioningBinProcessingRealm = getConBinList(realm)
                .where().equalTo("isSelected", true).findFirst();
        if (conditioningBinProcessingRealm != null) {
            // Returning here leaves the bin selected, because the dialog could not be shown.
            if (dialogManager == null) return;

            // The selection is cleared synchronously before the dialog opens, so it stays cleared
            // whether the dialog is submitted or cancelled.
            realm.beginTransaction();
            conditioningBinProcessingRealm.setSelected(false);
            realm.commitTransaction();

            dialogManager.showBackToDTInput(conditioningBinProcessingRealm.getTsync_id(),
                    new BackToDryingInputDialog.Listener() {
                        @Override
                        public void onClickSubmit(String cbTsyncId) {

                            // bgRealm is the background instance. Drying records created from this
                            // bin are attached to the report, located and given an end date.
                            realm.executeTransactionAsync((bgRealm) -> {
                                        // Drying records are matched by their from_conditioning
                                        // field against the bin id the dialog returns.
                                        RealmResults<DryingProcessingRealm> dryingProcessingRealms = bgRealm.where(DryingProcessingRealm.class)
                                                .equalTo("from_conditioning", cbTsyncId).findAll();

                                        for (DryingProcessingRealm dryingProcessingRealm : dryingProcessingRealms) {
                                            dryingProcessingRealm.setReport(parchmentTSync);
                                            // LocationUtility gets the background instance, the
                                            // record's current location and the latest location
                                            // fix.
                                            dryingProcessingRealm.setLocation(LocationUtility.getLocationRealm(bgRealm, getActivity(), dryingProcessingRealm.getLocation(), getUpdatedLocation()));
                                            dryingProcessingRealm.setEnd_date(System.currentTimeMillis());
                                        }
                                    },
                                    () -> {
                                        // This runs only after the commit succeeds. It starts a
                                        // sync and then opens the back-to-drying screen for the
                                        // same report.
                                        Utilities.callInstantSync(getActivity());
                                        gotoFragment(BackToDryingProcessingFragment.newInstance(parchmentTSync, false));
                                    }, Throwable::printStackTrace);
                        }

                        @Override
                        public void onClickCancel(String cbTsyncId) {
                            // On cancel, ProcessingUtil removes the back-to-drying data for this
                            // bin id. The list and links are then rebuilt, and the links go
                            // disabled unless another bin is still selected.
                            realm.executeTransactionAsync((bgRealm) -> {
                                ProcessingUtil.deleteBackToDTRealm(cbTsyncId, bgRealm);
                            }, () -> {
                                setupList();
                                toggleLinks();
                            }, Throwable::printStackTrace);
                        }
                    });
        }
    }

    /**
     * This must run inside an open transaction of the Realm that owns the object, because it
     * writes managed fields. Besides the dialog values, it marks the bin complete and unsynced and
     * stamps its update time.
     */
    private void saveValuesInCBRealm(long startDate, long binNumber, Realm realm,
                                     ConditioningBinProcessingRealm conditioningBinProcessingRealm) {

        conditioningBinProcessingRealm.setStart_date(startDate);
        conditioningBinProcessingRealm.setBin_no(binNumber);
        // The existing location is passed in together with the latest fix, and LocationUtility
        // works out the stored location from both.
        conditioningBinProcessingRealm.setLocation(LocationUtility.getLocationRealm(
                realm, getActivity(), conditioningBinProcessingRealm.getLocation(), getUpdatedLocation()));
        conditioningBinProcessingRealm.setComplete(true);
        conditioningBinProcessingRealm.setSync(false);
        conditioningBinProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());

    }

    private void goToStorage() {

        // Holds the id of the storage record created in the async transaction
        final String[] storageTSync = new String[1];

        realm.executeTransactionAsync(realm -> {
            ConditioningBinProcessingRealm conditioningBinProcessingRealm = getConBinList(realm)
                    .where().equalTo("isSelected", true).findFirst();

            // The storage record is created with a generated id even when no bin is selected. In
            // that case it carries only the report and the times.
            StorageProcessingRealm storageProcessingRealm = realm.createObject(StorageProcessingRealm.class,
                    UniqueIDGenerator.getInstance(getActivity()).getUniqueId());

            storageProcessingRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
            storageProcessingRealm.setAction_time(System.currentTimeMillis());
            storageProcessingRealm.setReport(parchmentTSync);
            // The id is written on the background thread and read in the success callback, which
            // Realm runs only after the commit.
            storageTSync[0] = storageProcessingRealm.getTsync_id();

            if (conditioningBinProcessingRealm != null) {
                conditioningBinProcessingRealm.setIs_live(false);
                conditioningBinProcessingRealm.setTo_storage(storageTSync[0]);
                conditioningBinProcessingRealm.setEnd_date(System.currentTimeMillis());

                // The moved quantity is the old moved value plus the current bags, so 3 moved and
                // 5 in the bin store the sum 8 through DataFormatter.toString. The storage record
                // then copies the bag string "5" before the bin's bags are reset to "0", and that
                // order keeps the quantity.
                conditioningBinProcessingRealm.setMoved_bag_quantity(DataFormatter.toString(
                        conditioningBinProcessingRealm.getMovedBagQuantityValue() + conditioningBinProcessingRealm.getBagQuantityValue()));
                storageProcessingRealm.setBag_quantity(conditioningBinProcessingRealm.getBag_quantity());
                conditioningBinProcessingRealm.setBag_quantity("0");
                conditioningBinProcessingRealm.setSelected(false);
                conditioningBinProcessingRealm.setComplete(true);
                conditioningBinProcessingRealm.setSync(false);
                conditioningBinProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }

        }, () -> {
            setupList();
            // The new storage record is looked up again on the UI instance. If it is not found, or
            // no dialog manager exists, no dialog opens.
            StorageProcessingRealm obj = realm.where(StorageProcessingRealm.class)
                    .equalTo("tsync_id", storageTSync[0]).findFirst();

            if (obj != null && dialogManager != null) {
                dialogManager.showStorageInput(storageTSync[0], "new_dialog", new StorageInputDialog.Listener() {
                    @Override
                    public void onClickSubmit(long startDate, long locationId, String storageId) {
                        // A submit fills in the storage record's start date and location in the
                        // background, then opens the storage screen and starts a sync.
                        realm.executeTransactionAsync(realm -> {

                            StorageProcessingRealm storageProcessingRealm = realm.where(StorageProcessingRealm.class).
                                    equalTo("tsync_id", storageId).findFirst();

                            if (storageProcessingRealm != null) {
                                ProcessingUtil.saveValuesInStorageRealm(startDate, locationId, realm, storageProcessingRealm, getActivity(), getUpdatedLocation());
                            }
                        }, () -> {
                            gotoFragment(StorageProcessingFragment.newInstance(parchmentTSync, false));
                            Utilities.callInstantSync(getActivity());
                        }, Throwable::printStackTrace);
                    }

                    @Override
                    public void onClickCancel(String tsyncId, String menuName) {
                        // On cancel, ProcessingUtil removes the new storage record using the menu
                        // name from the dialog, and the list and links are rebuilt.
                        realm.executeTransactionAsync(realm -> {
                            ProcessingUtil.deleteStorageRealm(tsyncId, menuName, realm);
                        }, () -> {
                            setupList();
                            toggleLinks();
                        }, Throwable::printStackTrace);
                    }

                });
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Both links are enabled and drawn in the primary text colour when at least one bin in the
     * current list is selected. Otherwise both are disabled and drawn in the disabled colour.
     */
    private void toggleLinks() {
        boolean isEnable = getConBinList(realm).where().equalTo("isSelected", true).findAll().size() > 0;

        tvLinkBackToDT.setEnabled(isEnable);
        tvLinkToStorage.setEnabled(isEnable);

        tvLinkBackToDT.setTextColor(ContextCompat.getColor(getActivity(), (isEnable) ? R.color.textColorPrimary : R.color.disableItem_bg));
        tvLinkToStorage.setTextColor(ContextCompat.getColor(getActivity(), (isEnable) ? R.color.textColorPrimary : R.color.disableItem_bg));
    }
}
