/*
 * Shows the drying records of one parchment report and lets the user tick some of them and move
 * them into a new conditioning bin or storage record, or edit or delete single records. A factory
 * method puts the report id and a summary flag into the arguments, which onCreate reads back.
 * onCreateView then opens the Realm and its DAOs, fills the views, loads the list and wires the
 * buttons, in an order where each step uses what the earlier steps set up. The adapter calls back
 * through IDryingEvent for ticking, editing and deleting. A record's selection is stored in Realm
 * as its isSelected flag, and both the move actions and the link enabling read that flag. The
 * shared Realm is closed in onDestroyView and reopened on demand by initRealm.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.StorageProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Passes itself to the adapter as the IDryingEvent listener, so row checkbox, edit and delete
 * actions arrive in onCheckedItem, onEditClick and onDeleteClick.
 */
public class BackToDryingProcessingFragment extends FragmentNested implements IDryingEvent {


    /**
     * UI-thread Realm opened by initRealm and closed in onDestroyView. The DAO fields below are
     * built on it, and the list, the dialogs and the synchronous transactions all read through it.
     */
    private Realm realm;
    private TextView tvNoData;
    private TextView tvReportFor;
    private TextView tvLinkBackToBin;
    private TextView tvLinkToStorage;
    private LinearLayout llNoData;
    private LinearLayout llDrying;
    private TextView tvCherryName;
    private View view;
    private Button btnBack;
    private Button btnSaveDraft;
    private DialogManager dialogManager;
    /**
     * Lower bound passed to the drying input dialog in onEditClick; initData sets it to the latest
     * start date among the listed drying records, or 0 if there are none.
     */
    private long minDate;
    /**
     * Upper bound for the same dialog, set to the end of the current day.
     */
    private long maxDate;
    private RecyclerView rvDrying;
    private GenericRecyclerAdapter adapter;
    /**
     * Parchment report id that filters the drying list; it is also written as the report of every
     * conditioning bin or storage record created here.
     */
    private String parchmentTSync;
    private Button btnBackSummary;
    /**
     * When true the screen is read-only: initView hides the complete, back and link controls and
     * shows the back-to-summary button instead, and the flag is also passed to the adapter.
     */
    private boolean isSummary = false;
    private StorageProcessingDao storageProcessingDao;
    private ConditioningBinProcessingDao conditioningBinProcessingDao;
    private DryingProcessingDao dryingProcessingDao;
    private FactoryConfigDao factoryConfigDao;
    private ParchmentProcessingDao parchmentProcessingDao;

    public BackToDryingProcessingFragment() {
        // Required empty public constructor
    }


    /**
     * The argument keys written here must match the keys read in onCreate.
     */
    public static BackToDryingProcessingFragment newInstance(String parchmentTSync, boolean isSummary) {
        BackToDryingProcessingFragment fragment = new BackToDryingProcessingFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", parchmentTSync);
        args.putBoolean("isSummary", isSummary);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to an empty id when the key is absent, so later lookups by id run with ""
            // and not with null.
            parchmentTSync = getArguments().getString("tsync_id", "");
            isSummary =  getArguments().getBoolean("isSummary");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_back_to_drying_processing, container, false);
        // The dialog manager is created before anything else because every later dialog path uses
        // it. initRealm must run before initData and setUpRecyclerView, which query through the
        // DAOs. initView must run before initData and setupList, which write into its views.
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
        // Plain back goes to the nearest known screen in the back stack, while the summary back
        // button always pops just one level.
        btnBack.setOnClickListener(v -> goBackToFragment());
        btnBackSummary.setOnClickListener(v -> goBack());
        btnSaveDraft.setOnClickListener(v -> completeTransaction());
        tvLinkBackToBin.setOnClickListener(v -> generateAndGoToCB());
        tvLinkToStorage.setOnClickListener(v -> generateAndGoToStorage());
    }

    /**
     * Returns to a conditioning bin screen if one is in the back stack, otherwise to a parchment
     * summary, and only pops the current fragment when neither is there.
     */
    private void goBackToFragment() {
        if (hasInBackStack(ConditioningBinProcessingFragment.class)){
            backtoFragment(ConditioningBinProcessingFragment.class);
        }else if(hasInBackStack(ParchmentSummaryFragment.class)){
            backtoFragment(ParchmentSummaryFragment.class);
        }else {
            goBack();
        }
    }

    /**
     * Changes no data; it only starts an immediate sync and opens the summary for the same report.
     */
    private void completeTransaction(){
        Utilities.callInstantSync(getActivity());
        gotoFragment(ParchmentSummaryFragment.newInstance(parchmentTSync));
    }

    /**
     * Moves every ticked drying record into one new conditioning bin. The one-element array is
     * needed because the id is produced inside the background transaction lambda and read later in
     * the success callback, and captured locals must be effectively final.
     */
    private void generateAndGoToCB() {
        String[] cbTsync = new String[1];
        // The lambda parameter shadows the realm field. The async transaction runs on another
        // thread with its own Realm, so every query inside must go through this parameter and not
        // through the field DAOs.
        realm.executeTransactionAsync(realm -> {
            RealmResults<DryingProcessingRealm> dryingProcessingRealms = getDryingList(realm).where().equalTo("isSelected", true).findAll();
            ConditioningBinProcessingDao conditioningBinProcessingDao = new ConditioningBinProcessingDao(realm);
            // The new bin is saved as live, returned and complete but not synced, with start, end
            // and action time all set to now.
            ConditioningBinProcessingRealm conditioningBinRealm = conditioningBinProcessingDao.createConditioningBinProcess(getActivity());
            conditioningBinRealm.setAction_time((System.currentTimeMillis()));
            conditioningBinRealm.setStart_date(System.currentTimeMillis());
            conditioningBinRealm.setEnd_date(System.currentTimeMillis());
            conditioningBinRealm.setIs_live(true);
            conditioningBinRealm.setIs_returned(true);
            conditioningBinRealm.setReport(parchmentTSync);
            conditioningBinRealm.setComplete(true);
            conditioningBinRealm.setSync(false);
            conditioningBinRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            cbTsync[0] = conditioningBinRealm.getTsync_id();
            // The bin's bag count is the sum over the ticked records; for example, ticked records
            // holding 3 and 5 bags give the bin "8".
            int totalBag = 0;
            for (DryingProcessingRealm dryingProcessingRealm : dryingProcessingRealms) {
                totalBag += dryingProcessingRealm.getBagQuantityValue();
                //Work with real objects here
                dryingProcessingRealm.setIs_live(false);
                dryingProcessingRealm.setTo_conditioning(cbTsync[0]);
                dryingProcessingRealm.setMoved_bag_quantity((dryingProcessingRealm.getBag_quantity()));
                dryingProcessingRealm.setBag_quantity("0");
                dryingProcessingRealm.setEnd_date(System.currentTimeMillis());
                dryingProcessingRealm.setSelected(false);
                dryingProcessingRealm.setComplete(true);
                dryingProcessingRealm.setSync(false);
                dryingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
            conditioningBinRealm.setBag_quantity(String.valueOf(totalBag));
        }, ()-> {
            // Runs on the UI thread after the commit. It refreshes the list first so the moved
            // rows are updated before the bin dialog opens.
            setupList();
            // Confirms through the UI-thread DAO that the committed bin is visible before asking
            // for its details.
            if (conditioningBinProcessingDao.findConditioningBinById(cbTsync[0]) != null) {
                if (dialogManager != null){
                    dialogManager.showCBInput(cbTsync[0], "new_dialog", new ConditioningBinInputDialog.Listener() {
                        @Override
                        public void onClickCancel(String conditioningTSync) {
                            realm.executeTransactionAsync(realm -> {
                                ProcessingUtil.deleteConditioningBinRealm(conditioningTSync, realm);
                            }, () -> {
                                setupList();
                                toggleLinks();
                            }, throwable -> {
                                throwable.printStackTrace();
                            });
                        }
                        @Override
                        public void onClickSubmit(long startDate, long binNumber, String conditioningTSync) {
                            realm.executeTransactionAsync(realm -> {
                                ConditioningBinProcessingDao conditioningBinProcessingDao = new ConditioningBinProcessingDao(realm);
                                ConditioningBinProcessingRealm conditioningBinProcessingRealm = conditioningBinProcessingDao.findConditioningBinById(conditioningTSync);
                                if (conditioningBinProcessingRealm != null) {
                                    ProcessingUtil.saveValuesInCBRealm(startDate, binNumber,
                                            realm, conditioningBinProcessingRealm, getActivity(), getUpdatedLocation());
                                }
                            }, ()-> {
                                Utilities.callInstantSync(getActivity());
                                gotoFragment(ConditioningBinProcessingFragment.newInstance(parchmentTSync, "back_to_cb", false));
                            }, throwable -> {
                                throwable.printStackTrace();
                            });
                        }
                    });
                }

            }

        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    /**
     * Same flow as generateAndGoToCB, but the ticked records go to a new storage record. Only
     * action time, start date, report and the bag total are set on it here; the storage dialog
     * fills in the rest.
     */
    private void generateAndGoToStorage(){
        String[] storageTsync = new String[1];
        realm.executeTransactionAsync(realm -> {
            RealmResults<DryingProcessingRealm> dryingProcessingRealms = getDryingList(realm).where().equalTo("isSelected", true).findAll();
            StorageProcessingDao storageProcessingDao = new StorageProcessingDao(realm);
            StorageProcessingRealm storageRealm = storageProcessingDao.createStorage(getActivity());
            storageRealm.setAction_time(System.currentTimeMillis());
            storageRealm.setStart_date(System.currentTimeMillis());
            storageRealm.setReport(parchmentTSync);
            storageTsync[0] = storageRealm.getTsync_id();
            // Total bags work as for the bin, for example 2 + 4 ticked bags give storage "6".
            int totalBag = 0;
            for (DryingProcessingRealm dryingProcessingRealm : dryingProcessingRealms) {
                totalBag += dryingProcessingRealm.getBagQuantityValue();
                //Work with real objects here
                dryingProcessingRealm.setIs_live(false);
                dryingProcessingRealm.setTo_storage(storageTsync[0]);
                dryingProcessingRealm.setMoved_bag_quantity((dryingProcessingRealm.getBag_quantity()));
                dryingProcessingRealm.setBag_quantity("0");
                dryingProcessingRealm.setEnd_date(System.currentTimeMillis());
                dryingProcessingRealm.setSelected(false);
                dryingProcessingRealm.setComplete(true);
                dryingProcessingRealm.setSync(false);
                dryingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
            storageRealm.setBag_quantity(String.valueOf(totalBag));

        }, ()-> {
            setupList();
          // The record is looked up on the UI-thread Realm after the background commit, so the
          // dialog opens only for a storage record that is actually present.
          if(storageProcessingDao.findStorageById(storageTsync[0]) != null){
              if(dialogManager != null)
                  dialogManager.showStorageInput(storageTsync[0], "new_dialog", new StorageInputDialog.Listener() {
                      @Override
                      public void onClickCancel(String storageId, String fromMenu) {
                          realm.executeTransactionAsync(realm -> {
                              ProcessingUtil.deleteStorageRealm(storageId, fromMenu, realm);
                          }, () -> {
                              setupList();
                              toggleLinks();
                          }, throwable -> {
                              throwable.printStackTrace();
                          });
                      }

                      @Override
                      public void onClickSubmit(long startDate, long locationId, String storageId) {
                          realm.executeTransactionAsync(realm -> {
                              StorageProcessingDao storageProcessingDao = new StorageProcessingDao(realm);
                              StorageProcessingRealm storageProcessingRealm = storageProcessingDao.findStorageById(storageId);
                              if (storageProcessingRealm != null) {
                                  ProcessingUtil.saveValuesInStorageRealm(startDate, locationId, realm, storageProcessingRealm, getActivity(), getUpdatedLocation());
                              }
                          }, ()-> {
                              gotoFragment(StorageProcessingFragment.newInstance(parchmentTSync, false));
                              Utilities.callInstantSync(getActivity());
                          }, throwable -> {
                              throwable.printStackTrace();
                          });
                      }
                  });
          }
        }, throwable -> {
            throwable.printStackTrace();
        });
    }
    /**
     * Reopens the Realm when it was never opened or was closed by onDestroyView, and rebuilds
     * every DAO field so none keeps a closed instance. It is called again from the edit and delete
     * callbacks for that reason.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()){
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if(realm != null){
            conditioningBinProcessingDao = new ConditioningBinProcessingDao(realm);
            dryingProcessingDao = new DryingProcessingDao(realm);
            parchmentProcessingDao = new ParchmentProcessingDao(realm);
            storageProcessingDao = new StorageProcessingDao(realm);
            factoryConfigDao = new FactoryConfigDao(realm);
        }

    }

    private void initView() {
        TextView tvReportHeader = view.findViewById(R.id.tvReportHeader);
        // Uses the drying date label without its colons as the table header.
        tvReportHeader.setText(getString(R.string.drying_date).replace(":", ""));
        llDrying = view.findViewById(R.id.llDryingProcessing);
        llNoData = view.findViewById(R.id.llNodata);
        LinearLayout llLinks = view.findViewById(R.id.llLinks);
        tvNoData = llNoData.findViewById(R.id.tvRecordNotFound);
        tvNoData.setText(R.string.no_drying_report);
        tvReportFor = view.findViewById(R.id.tvReportFor);
        tvCherryName = view.findViewById(R.id.tvCherryName);
        tvLinkBackToBin = view.findViewById(R.id.tvBackToBinLink);
        tvLinkToStorage = view.findViewById(R.id.tvGoToStorage);
        rvDrying = view.findViewById(R.id.rvDrying);
        View viewBottom = view.findViewById(R.id.viewBottom);
        btnBack = view.findViewById(R.id.btnBack);
        btnSaveDraft = view.findViewById(R.id.btnSaveDraft);
        btnBackSummary = view.findViewById(R.id.btnBackSummary);
        btnSaveDraft.setText(R.string.complete_transaction);
        // Summary mode hides every action that changes data and shows only the back-to-summary
        // button.
        if(isSummary){
            btnSaveDraft.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
            btnBackSummary.setVisibility(View.VISIBLE);
            llLinks.setVisibility(View.GONE);
            viewBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the report and cherry names when the parchment record exists, then scans the drying
     * list for its largest start date; for example, start dates on day 3 and day 7 leave minDate
     * at day 7.
     */
    private void initData() {
        minDate = 0;
        maxDate = DateTimeUtility.getEndOfDay(System.currentTimeMillis());
        ParchmentProcessingRealm parchmentProcessingRealm = parchmentProcessingDao.findParchmentProcessById(parchmentTSync);
        if (parchmentProcessingRealm != null) {
            tvReportFor.setText(parchmentProcessingRealm.getParchment_name());
            tvCherryName.setText(parchmentProcessingRealm.getCherry_type_name());
        }
        RealmResults<DryingProcessingRealm> dryingRealmResults = getDryingList(realm);
        if (dryingRealmResults.size() > 0) {
           for (DryingProcessingRealm dryingRealm:dryingRealmResults) {
                if (dryingRealm.getStart_date() > minDate) minDate = dryingRealm.getStart_date();
            }
        }
    }

    private void setTitle() {
        setTitle(getString(R.string.title_back_to_drying_fragment));
    }

    private void setUpRecyclerView() {
        rvDrying.setHasFixedSize(true);
        rvDrying.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDrying.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The adapter starts with the managed results, and setupList at once replaces them with a
        // detached copy. toggleLinks runs afterwards so the links match the stored selection when
        // the screen opens.
        adapter = new GenericRecyclerAdapter<>(getActivity(), getDryingList(realm), DataType.DRYING, this, isSummary);
        rvDrying.setAdapter(adapter);
        setupList();
        toggleLinks();
    }

    /**
     * Builds a new DAO on the Realm it is given, so the same query works on the UI Realm and
     * inside background transactions.
     */
    private RealmResults<DryingProcessingRealm> getDryingList(Realm realm) {
        DryingProcessingDao dryingProcessingDao = new DryingProcessingDao(realm);
        return dryingProcessingDao.findReturnedLiveDryingProcessSorted(parchmentTSync);
    }

    private void setupList() {
        // An empty list only swaps the visible panels and leaves the adapter's old data in place;
        // a non-empty list is copied out of Realm, so the adapter holds a snapshot that does not
        // update itself.
        RealmResults<DryingProcessingRealm> dryingList = getDryingList(realm);
        if (dryingList != null) {
            if (dryingList.size() <= 0) {
                llDrying.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                adapter.setData(realm.copyFromRealm(dryingList));
                llDrying.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onCheckedItem(String tsyncId, int adapterPosition, boolean isChecked) {
        realm.executeTransaction(realm -> {
            DryingProcessingDao dryingProcessingDao = new DryingProcessingDao(realm);
            DryingProcessingRealm dryingProcessingRealm = dryingProcessingDao.findDryingProcessById(tsyncId);
            if (dryingProcessingRealm != null){
                dryingProcessingRealm.setSelected(isChecked);
            }
        });
        setupList();
        toggleLinks();
    }

    private void toggleLinks() {
        // Both links are enabled only while at least one listed record is ticked, and they are
        // shown in the primary colour when enabled and the accent colour when not.
        RealmResults<DryingProcessingRealm> dryingProcessingRealms = getDryingList(realm).where().equalTo("isSelected", true).findAll();
        boolean isEnabled = dryingProcessingRealms.size() > 0;
        tvLinkBackToBin.setEnabled(isEnabled);
        tvLinkToStorage.setEnabled(isEnabled);
        tvLinkBackToBin.setTextColor(ContextCompat.getColor(getActivity(), isEnabled ? R.color.colorPrimary : R.color.colorAccent));
        tvLinkToStorage.setTextColor(ContextCompat.getColor(getActivity(), isEnabled ? R.color.colorPrimary : R.color.colorAccent));
    }

    @Override
    public void onDeleteClick(String tsyncId, int adapterPosition) {
        // Reopens the Realm if needed, because the field DAOs are used right away.
        initRealm();
        DryingProcessingRealm dryingProcessingRealm = dryingProcessingDao.findDryingProcessById(tsyncId);
        if (dryingProcessingRealm != null) {
            // The location name shown in the confirmation falls back to an empty string when no
            // factory config matches the record's table number.
            FactoryConfigRealm factoryConfigRealm = factoryConfigDao.findById(dryingProcessingRealm.getTable_no());
            String factoryConfigName = "";
            if (factoryConfigRealm != null) {
                factoryConfigName = factoryConfigRealm.getName();
            }
            // The confirmation lists the record's start date as dd/MM/yyyy, its location and its
            // bag quantity.
            final String message = getString(R.string.alert_delete_record) + "\n" +
                    getString(R.string.drying_date) +
                    " "
                    + DataFormatter.getFormattedDateTime(dryingProcessingRealm.getStart_date(),
                    "dd/MM/yyyy")
                    + "\n" + getString(R.string.drying_location) +
                    " " +
                    factoryConfigName
                    + "\n" + getString(R.string.lbl_weight) + ": "
                    + dryingProcessingRealm.getBag_quantity();
            dialogManager.showCommonDialog(getString(R.string.title_delete), message,
                    getString(R.string.cancel), getString(R.string.delete), new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onClickGreen() {
                            try {
                                realm.executeTransaction(realm -> {
                                    DryingProcessingDao dryingProcessingDao = new DryingProcessingDao(realm);
                                    DryingProcessingRealm dryingProcessingRealmLocal = dryingProcessingDao.findDryingProcessById(tsyncId);
                                    if (dryingProcessingRealmLocal != null) {
                                        ConditioningBinProcessingDao conditioningBinProcessingDao
                                                = new ConditioningBinProcessingDao(realm);
                                        ConditioningBinProcessingRealm conditioningBinProcessingRealm =
                                                conditioningBinProcessingDao.findConditioningBinById(dryingProcessingRealmLocal.getFrom_conditioning());
                                        if (conditioningBinProcessingRealm != null) {
                                            conditioningBinProcessingRealm.setBag_quantity((String.valueOf(conditioningBinProcessingRealm.getBagQuantityValue() +
                                                    (dryingProcessingRealmLocal.getBagQuantityValue()))));
                                            long movedBagQuantity = conditioningBinProcessingRealm.getMovedBagQuantityValue() -
                                                    (dryingProcessingRealmLocal.getBagQuantityValue());
                                            if (movedBagQuantity <= 0) movedBagQuantity = 0;
                                            conditioningBinProcessingRealm.setMoved_bag_quantity(String.valueOf(movedBagQuantity));
                                            conditioningBinProcessingRealm.setIs_live(true);
                                            conditioningBinProcessingRealm.setEnd_date(System.currentTimeMillis());
                                            conditioningBinProcessingRealm.setComplete(true);
                                            conditioningBinProcessingRealm.setSync(false);
                                            conditioningBinProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                                        }
                                        // A record with a positive id is flagged deleted and
                                        // marked unsynced rather than removed; any other record is
                                        // removed from Realm at once.
                                        if (dryingProcessingRealmLocal.getId() > 0) {
                                            dryingProcessingRealmLocal.setDelete(true);
                                            dryingProcessingRealmLocal.setComplete(true);
                                            dryingProcessingRealmLocal.setSync(false);
                                            dryingProcessingRealmLocal.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                                        } else {
                                            dryingProcessingRealmLocal.deleteFromRealm();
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

                        @Override
                        public void onClickWhite() {

                        }
                    });
        }
    }

    @Override
    public void onEditClick(String tsyncId, int adapterPosition) {
        initRealm();
       if (dialogManager != null)
        dialogManager.showDryingInput(tsyncId, minDate, maxDate, true, (startDate, bagQuantity, tableId, dryingTSync) -> {
            try {
                realm.beginTransaction();
                DryingProcessingRealm dryingProcessingRealm = dryingProcessingDao.findDryingProcessById(dryingTSync);
                if (dryingProcessingRealm != null) {
                    ProcessingUtil.saveValuesInDryingRealm(startDate, tableId, bagQuantity, dryingProcessingRealm);
                }
                realm.commitTransaction();
            } catch (Exception e) {
                // Cancels an open transaction on failure, so the shared Realm is not left inside a
                // transaction for later calls.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                e.printStackTrace();
            }
            setupList();
            toggleLinks();
            Utilities.callInstantSync(getActivity());
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void hide() {

    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public void reload() {

    }
}
