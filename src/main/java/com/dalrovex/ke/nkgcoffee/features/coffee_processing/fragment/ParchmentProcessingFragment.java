/*
 * Shows the parchment processing records that belong to one washing record, whose tsync id arrives
 * in the fragment arguments, and lets the user add, edit, delete and complete them. onCreateView
 * builds everything in order: it opens the Realm, binds the views, queries the records through
 * initList, fills the parchment-type spinner and then builds the list adapter from those records.
 * Reads and deletes use the fragment's own Realm instance and the DAOs that initRealm rebuilds
 * over it. Creating and completing run as async transactions with their own DAOs, and their
 * success callbacks refresh the UI or leave the screen. The Realm is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.DividerItemDecoration;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.AgroProductCodes;
import com.dalrovex.ke.nkgcoffee.enums.AgroProductTypes;
import com.dalrovex.ke.nkgcoffee.enums.ParchmentStage;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.ProcessingUtil;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IClickEvent;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces.OnItemSelectedListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.CoffeeProcessDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.WashingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.WashingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class ParchmentProcessingFragment extends FragmentNested implements IClickEvent {
    private View view;
    private Realm realm;
    private Button btnBack, btnSaveDraft;
    private DialogManager dialogManager;
    private GenericRecyclerAdapter adapter;
    private Spinner spParchmentType;
    private CoffeeProcessDao coffeeProcessDao;
    private WashingProcessingDao washingProcessingDao;
    private ParchmentProcessingDao parchmentProcessingDao;
    private AgroProductDao agroProductDao;
    private RecyclerView rvParchment;
    private LinearLayout llWashing, llNoData;
    private ImageView ivAddReport;
    /**
     * Live results from findAvailableParchmentForWashing for washingTSyncId. initList replaces the
     * reference, and setupList hands it to the adapter.
     */
    private RealmResults<ParchmentProcessingRealm> parchmentRealms;
    private ArrayList<NameIdModel> parchmentTypeList;
    private TextView tvCherryType;
    private long parchmentTypeId;
    /**
     * errorMessage is rebuilt on each isParchmentReportValid call for the alert. washingTSyncId
     * comes from the "tsync_id" argument and stays null when no arguments were set.
     */
    private String errorMessage, washingTSyncId;

    public ParchmentProcessingFragment() {
        // Required empty public constructor
    }

    /**
     * Runs on Realm's background thread, so the lambda's realm parameter, not the field, is used
     * and a fresh DAO is built over it. Each parchment of this washing gets its location replaced
     * by LocationUtility.getLocationRealm, given the record's current location and
     * getUpdatedLocation(). Only after the commit succeeds does it trigger an instant sync and pop
     * back to CoffeeProcessingFragment. A failure is only printed, and the user stays on this
     * screen.
     */
    private void completeTransaction() {
        realm.executeTransactionAsync(realm -> {
            ParchmentProcessingDao dao = new ParchmentProcessingDao(realm);
            RealmResults<ParchmentProcessingRealm> realmResults = dao.findAllParchmentForWashingSorted(washingTSyncId);
            for (ParchmentProcessingRealm res : realmResults) {
                res.setLocation(LocationUtility.getLocationRealm(realm, getActivity(), res.getLocation(), getUpdatedLocation()));
            }
        }, () -> {
            Utilities.callInstantSync(getActivity());
            backtoFragment(CoffeeProcessingFragment.class);
        }, Throwable::printStackTrace);
    }

    /**
     * Builds one record inside an async transaction. It links the record to this washing and the
     * chosen type, sets PROCESSING status, and marks it complete and unsynced. It then copies
     * display data from related rows: the type name from the agro product, the cherry type name
     * from the washing record, and the delivery date from the coffee process that the washing
     * points to. A lookup that returns null just leaves that field unset.
     */
    private void createNewParchmentRealm() {
        realm.executeTransactionAsync(realm -> {
            ParchmentProcessingDao dao = new ParchmentProcessingDao(realm);
            ParchmentProcessingRealm realmRes = dao.createParchmentProcess(getActivity());
            // action_time uses the device clock, while on_spot_update_time below uses
            // UserTrueTime.
            realmRes.setAction_time(System.currentTimeMillis());
            realmRes.setWashing(washingTSyncId);
            realmRes.setParchment_type(parchmentTypeId);
            realmRes.setStatus(ParchmentStage.PROCESSING.getStageCode());
            realmRes.setComplete(true);
            realmRes.setSync(false);
            realmRes.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            AgroProductDao agroProductDao = new AgroProductDao(realm);
            AgroProductRealm agroProductRealm = agroProductDao.findById(parchmentTypeId);
            if (agroProductRealm != null)
                realmRes.setParchment_name(agroProductRealm.getName());
            WashingProcessingDao washingProcessingDao = new WashingProcessingDao(realm);
            WashingProcessingRealm washingProcessingRealm = washingProcessingDao.findWashingProcessById(washingTSyncId);
            if (washingProcessingRealm != null) {
                realmRes.setCherry_type_name(washingProcessingRealm.getCherry_type_name());
                CoffeeProcessDao coffeeDao = new CoffeeProcessDao(realm);
                CoffeeProcessRealm coffeeProcessRealm = coffeeDao.findCoffeeProcessById(washingProcessingRealm.getProcessing());
                if (coffeeProcessRealm != null)
                    realmRes.setDelivery_date(coffeeProcessRealm.getDeliveryDate());
            }
        }, () -> {
            // On success the records are queried again and the spinner is rebuilt, which moves its
            // selection back. setupList then pushes the new results to the adapter and switches
            // between the list and the empty view.
            initList();
            loadSpinnerData();
            setupList();
        }, Throwable::printStackTrace);
    }

    /**
     * Walks from the washing record to its parent coffee process. It returns null when either
     * record is missing.
     */
    private CoffeeProcessRealm getCoffeeProcessRealm() {
        initRealm();
        WashingProcessingRealm washingProcessingRealm = washingProcessingDao.findWashingProcessById(washingTSyncId);
        if (washingProcessingRealm != null) {
            return coffeeProcessDao.findCoffeeProcessById(washingProcessingRealm.getProcessing());
        }
        return null;
    }

    /**
     * Needs initView first because it writes tvCherryType. It only re-queries; the adapter sees
     * the new results once setupList runs.
     */
    private void initList() {
        initRealm();
        WashingProcessingRealm washingProcessingRealm = washingProcessingDao.findWashingProcessById(washingTSyncId);
        if (washingProcessingRealm != null) {
            tvCherryType.setText(washingProcessingRealm.getCherry_type_name());
        }
        parchmentRealms = parchmentProcessingDao.findAvailableParchmentForWashing(washingTSyncId);
    }

    /**
     * Reopens the Realm if it was never opened or has been closed. It rebuilds all four DAOs on
     * every call so they always wrap the current instance.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            coffeeProcessDao = new CoffeeProcessDao(realm);
            washingProcessingDao = new WashingProcessingDao(realm);
            parchmentProcessingDao = new ParchmentProcessingDao(realm);
            agroProductDao = new AgroProductDao(realm);
        }
    }

    private void initView() {
        tvCherryType = view.findViewById(R.id.tv_cherry_type);
        llWashing = view.findViewById(R.id.ll_washing);
        llNoData = view.findViewById(R.id.ll_no_data);
        View vTop = llNoData.findViewById(R.id.iv_logo);
        vTop.setVisibility(View.VISIBLE);
        TextView textView = llNoData.findViewById(R.id.iv_logo);
        textView.setText(R.string.no_processed_record_found);
        spParchmentType = view.findViewById(R.id.sp_parchment_type);
        rvParchment = view.findViewById(R.id.rv_parchment);
        ivAddReport = view.findViewById(R.id.iv_add_report);
        btnBack = view.findViewById(R.id.btn_back);
        btnSaveDraft = view.findViewById(R.id.btn_save_draft);
        // This button completes the report through completeTransaction; it does not save a draft.
        btnSaveDraft.setText(R.string.complete);
    }

    /**
     * Only the parchment type is checked. parchmentTypeId is 0 before any selection and -1 for the
     * placeholder, and both fail. Each missing field is added to errorMessage on a new line, with
     * the colon removed from its label.
     */
    private boolean isParchmentReportValid() {
        boolean isParchmentReportValid = true;
        // The message starts with the general validation text, and one line is appended for each
        // failed field.
        errorMessage = getResources().getString(R.string.add_parchment_report_validation);
        if (parchmentTypeId <= 0) {
            isParchmentReportValid = false;
            errorMessage += "\n" + getString(R.string.parchment_type).replace(":", "");
        }
        return isParchmentReportValid;
    }

    /**
     * Parchment types are agro products filtered by the ParchmentType type and the Parchment code.
     * The placeholder with id -1 is appended last. With three types, for example, the list has
     * four entries and the placeholder sits at index 3. The selection is then set to the adapter's
     * getCount().
     */
    private void loadSpinnerData() {
        parchmentTypeList = new ArrayList<>();
        RealmResults<AgroProductRealm> allParchmentRealm = agroProductDao.findAllByAssignedId(AgroProductTypes.ParchmentType.name(), AgroProductCodes.Parchment.name());
        for (AgroProductRealm parchmentType : allParchmentRealm)
            parchmentTypeList.add(new NameIdModel(parchmentType.getId(), parchmentType.getName(), parchmentType.getTsync_id()));
        parchmentTypeList.add(new NameIdModel(-1, getString(R.string.select_parchment_type), ""));
        NameIdListAdapter adapterParchment = new NameIdListAdapter(getActivity(), R.layout.spinner_item, R.id.tv_item, parchmentTypeList);
        spParchmentType.setAdapter(adapterParchment);
        // parchmentTypeId follows the spinner.
        spParchmentType.setOnItemSelectedListener(new OnItemSelectedListener((item, position) -> parchmentTypeId = parchmentTypeList.get(position).getId()));
        spParchmentType.setSelection(adapterParchment.getCount());
    }

    /**
     * The washing tsync id is stored under "tsync_id", the key that onCreate reads.
     */
    public static ParchmentProcessingFragment newInstance(String washingTSyncId) {
        ParchmentProcessingFragment fragment = new ParchmentProcessingFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", washingTSyncId);
        fragment.setArguments(args);
        return fragment;
    }

    private void onClickListener() {
        // If a WashingProcessingFragment is on the back stack, the stack is popped to it.
        // Otherwise a new one is opened for the parent coffee process, and nothing happens when
        // that process can't be found.
        btnBack.setOnClickListener(view -> {
            if (hasInBackStack(WashingProcessingFragment.class)) {
                backtoFragment(WashingProcessingFragment.class);
            } else {
                CoffeeProcessRealm coffeeProcessRealm = getCoffeeProcessRealm();
                if (coffeeProcessRealm != null)
                    gotoFragment(WashingProcessingFragment.newInstance(coffeeProcessRealm.getTsyncId(), false));
            }
        });
        btnSaveDraft.setOnClickListener(view -> completeTransaction());
        // A new record is created only when a parchment type is selected. Otherwise an alert shows
        // the accumulated errorMessage.
        ivAddReport.setOnClickListener(view -> {
            if (isParchmentReportValid())
                createNewParchmentRealm();
            else
                dialogManager.showSimpleAlert(getString(R.string.unable_to_create_report), errorMessage, () -> {
                });
        });
    }

    private void setTitle() {
        setTitle(getString(R.string.coffee_processing));
    }

    /**
     * Must run after initList, because the adapter is built from parchmentRealms. Passing this as
     * the IClickEvent routes the row edit and delete taps to onEditClick and onDeleteClick.
     */
    private void setUpRecyclerView() {
        rvParchment.setHasFixedSize(true);
        rvParchment.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvParchment.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter = new GenericRecyclerAdapter<>(getActivity(), parchmentRealms, DataType.PARCHMENT, this, false);
        rvParchment.setAdapter(adapter);
        setupList();
    }

    /**
     * Null results leave the visibility as it was. Empty results hide the list and show the
     * no-data view without updating the adapter, and any other size updates the adapter and shows
     * the list.
     */
    private void setupList() {
        if (parchmentRealms != null) {
            if (parchmentRealms.size() <= 0) {
                llWashing.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            } else {
                adapter.setData(parchmentRealms);
                llWashing.setVisibility(View.VISIBLE);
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
    public void reload() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Without arguments washingTSyncId stays null, and every query then runs with a null id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            washingTSyncId = getArguments().getString("tsync_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_parchment_processing, container, false);
        // The dialog manager is created once per view and serves the validation alert and the
        // delete confirmation.
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        initRealm();
        setTitle();
        initView();
        initList();
        loadSpinnerData();
        setUpRecyclerView();
        onClickListener();
        return view;
    }

    @Override
    public void onDestroy() {
        // After close, parchmentRealms and the DAOs can no longer be used, so initRealm must run
        // before any later query.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * Opens SoakingProcessingFragment for the tapped record, looked up by its tsync id. The
     * position argument is not used.
     */
    @Override
    public void onEditClick(String tsyncIdParam, int position) {
        ParchmentProcessingRealm parchmentProcessingRealm = parchmentProcessingDao.findParchmentProcessById(tsyncIdParam);
        if (parchmentProcessingRealm != null)
            gotoFragment(SoakingProcessingFragment.newInstance(parchmentProcessingRealm.getTsync_id(), false));
    }

    /**
     * Asks for confirmation and shows the record's parchment type name, or an empty name when the
     * type is no longer found. Nothing changes until the user picks yes.
     */
    @Override
    public void onDeleteClick(String tsyncIdParam, int position) {
        initRealm();
        ParchmentProcessingRealm realmRes = parchmentProcessingDao.findParchmentProcessById(tsyncIdParam);
        if (realmRes != null) {
            AgroProductRealm agroProductRealm = agroProductDao.findById(realmRes.getParchment_type());
            String parchmentType = agroProductRealm != null ? agroProductRealm.getName() : "";
            String message = getString(R.string.confirm_delete_report);
            message += "\n" + getString(R.string.title_parchment_type) + ": " + parchmentType;
            dialogManager.showCommonDialog(getString(R.string.alert), message,
                    getString(R.string.yes), getString(R.string.no), new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onClickGreen() {
                            // The delete runs in a synchronous transaction on the UI thread. The
                            // list is re-queried and refreshed right after, then an instant sync
                            // is triggered.
                            realm.beginTransaction();
                            ProcessingUtil.deleteParchmentRealm(realm, realmRes);
                            realm.commitTransaction();
                            initList();
                            setupList();
                            Utilities.callInstantSync(getActivity());
                        }

                        @Override
                        public void onClickWhite() {

                        }
                    });
        }
    }
}
