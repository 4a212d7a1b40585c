/*
 * Lists the washing reports for one coffee-processing record, taken from the "tsync_id" argument,
 * and adds at most one report per cherry weight category; in summary mode the list is read-only.
 * onCreateView opens Realm, loads the parent's delivery date and the live washing results
 * (initList), then builds the category spinner (loadSpinnerData) and binds the list
 * (setUpRecyclerView); both of these read washingRealms, so initList must run first. Adding a
 * report or completing the stage writes in async Realm transactions whose success callbacks reload
 * the screen or navigate away. Deleting writes synchronously on the screen's own Realm, which is
 * closed in onDestroyView.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.dalrovex.ke.nkgcoffee.enums.CoopConfigTypes;
import com.dalrovex.ke.nkgcoffee.enums.ProcessingStage;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.ProcessingUtil;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IClickEvent;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces.OnItemSelectedListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopConfigurablesRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.CoffeeProcessDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.WashingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.WashingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.CoopConfigurablesDao;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

public class WashingProcessingFragment extends FragmentNested implements IClickEvent {

    private Realm realm;
    private View view;
    private LinearLayout llWashing, llNoData;
    private EditText etWashingDate;
    private ImageView ivWashingDate, ivAddReport;
    private RecyclerView rvWashing;
    private Spinner spWashingReport;
    private Button btnBack, btnSaveDraft, btnBackSummary;
    /**
     * Backing list for the spinner; after loadSpinnerData its last entry is always the placeholder
     * with id -1.
     */
    private ArrayList<NameIdModel> weightCategories;
    /**
     * Id of the parent CoffeeProcessRealm; stays null when the fragment has no arguments, and then
     * every lookup by it finds nothing.
     */
    private String processingTSyncId;
    private DialogManager dialogManager;
    /**
     * weightCategoryId comes from the spinner and is reset to 0 after each save, and the
     * placeholder sets it to -1, so both fail validation; washingDate stays 0 until a date is
     * picked; deliveryDate is the earliest date the picker allows.
     */
    private long weightCategoryId, washingDate, deliveryDate;
    /**
     * errorMessage is rebuilt by isWashingReportValid and shown when adding fails validation.
     */
    private String weightCategoryName, errorMessage;
    private boolean isSummary = false;
    private GenericRecyclerAdapter adapter;
    private RealmResults<WashingProcessingRealm> washingRealms;
    private WashingProcessingDao washingProcessingDao;
    private CoopConfigurablesDao coopConfigurablesDao;
    /**
     * Count reported by the spinner adapter on the last load; completeTransaction forces the
     * WASHING_DONE stage when this is zero or less.
     */
    private int spinnerItemCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults stay: a null id and the editable (non-summary) layout.
        Bundle bundle = getArguments();
        if (bundle != null) {
            processingTSyncId = bundle.getString("tsync_id");
            isSummary = bundle.getBoolean("isSummary");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.washing_processing_fragment, container,
                false);
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        // Realm and the DAOs must exist before initList and loadSpinnerData query through them.
        initRealm();
        setTitle();
        initView();
        // Loads washingRealms and deliveryDate, which loadSpinnerData, setUpRecyclerView and the
        // date picker all read afterwards.
        initList();
        loadSpinnerData();
        setUpRecyclerView();
        onClickListener();
        return view;
    }

    private void initView() {
        ((TextView) view.findViewById(R.id.title_harvest_date)).setText(getString(R.string.washing_date).replace(":", ""));
        ((TextView) view.findViewById(R.id.title_cherry_type)).setText(getString(R.string.section_header_weight_category).replace(":", ""));
        llWashing = view.findViewById(R.id.fragment_content);
        llNoData = view.findViewById(R.id.llNoData);
        LinearLayout llAdd = view.findViewById(R.id.llAddRecord);
        llNoData.findViewById(R.id.no_data_tv).setVisibility(View.VISIBLE);
        ((TextView) llNoData.findViewById(R.id.no_data_tv)).setText(getString(R.string.washing_report_not_available));
        etWashingDate = view.findViewById(R.id.et_washing_date);
        ivWashingDate = view.findViewById(R.id.iv_washing_date_picker);
        spWashingReport = view.findViewById(R.id.sp_cherry_type);
        rvWashing = view.findViewById(R.id.rvHarvest);
        ivAddReport = view.findViewById(R.id.iv_add_parchment);
        btnBack = view.findViewById(R.id.btn_back);
        btnSaveDraft = view.findViewById(R.id.btn_next);
        btnBackSummary = view.findViewById(R.id.btn_back_summary);
        View line_back = view.findViewById(R.id.line_back);
        // The "next" button is relabelled and acts as the Complete action, calling
        // completeTransaction(true).
        btnSaveDraft.setText(R.string.complete);
        // Summary mode hides completing, back navigation and the add-report row, leaving only the
        // summary back button.
        if (isSummary) {
            btnSaveDraft.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
            btnBackSummary.setVisibility(View.VISIBLE);
            llAdd.setVisibility(View.GONE);
            line_back.setVisibility(View.GONE);
        }
    }

    /**
     * The lambda's realm is the background instance Realm supplies and shadows the field, so every
     * lookup inside goes through DAOs built on it. Failures are only printed, and then neither
     * sync nor navigation happens.
     */
    private void completeTransaction(boolean isComplete) {
        realm.executeTransactionAsync(realm -> {
            CoffeeProcessDao coffeeProcessDao = new CoffeeProcessDao(realm);
            CoffeeProcessRealm coffeeProcessRealm = coffeeProcessDao.findCoffeeProcessById(processingTSyncId);
            WashingProcessingDao washingProcessingDao = new WashingProcessingDao(realm);
            RealmResults<WashingProcessingRealm> washingProcessingRealms = washingProcessingDao.findAllWashingForProcessSorted(processingTSyncId);
            for (WashingProcessingRealm washingProcessingRealm : washingProcessingRealms) {
                // Refreshes the stored location of every washing report of this process before the
                // parent record is marked unsynced.
                washingProcessingRealm.setLocation(LocationUtility.getLocationRealm(realm, getActivity(), washingProcessingRealm.getLocation(), getUpdatedLocation()));
            }
            if (coffeeProcessRealm != null) {
                coffeeProcessRealm.setDraftStage(ProcessingUtil.getDraftStage(realm, coffeeProcessRealm));
                // Overrides the stage computed just above, so an empty category spinner marks
                // washing as done.
                if (spinnerItemCount <= 0) {
                    coffeeProcessRealm.setDraftStage(ProcessingStage.WASHING_DONE.getStageCode());
                }
                coffeeProcessRealm.setSync(false);
                coffeeProcessRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
        }, () -> {
            // Runs after the commit; isComplete true opens the processing list, false returns to
            // the CoffeeProcessingFragment already in the back stack.
            Utilities.callInstantSync(getActivity());
            if (isComplete)
                gotoFragment(CherryProcessingListFragment.newInstance());
            else backtoFragment(CoffeeProcessingFragment.class);
        }, Throwable::printStackTrace);
    }

    /**
     * Creates a report only when the parent record exists; if it is missing the transaction
     * commits nothing, yet the success callback still reloads the screen.
     */
    private void createNewWashingRealm() {
        realm.executeTransactionAsync(realm -> {
            CoffeeProcessRealm mCoffeeProcessRealm = getCoffeeProcessRealm(realm);
            if (mCoffeeProcessRealm != null) {
                WashingProcessingDao washingProcessingDao = new WashingProcessingDao(realm);
                WashingProcessingRealm washingProcessingRealm = washingProcessingDao.createWashingProcess(getActivity());
                washingProcessingRealm.setAction_time(System.currentTimeMillis());
                washingProcessingRealm.setProcessing(processingTSyncId);
                // The cherry type comes from the parent, while the stored name is the spinner
                // label, which already carries the parent's cherry type name as a prefix.
                washingProcessingRealm.setCherry_type(mCoffeeProcessRealm.getCherryType());
                washingProcessingRealm.setCherry_type_name(weightCategoryName);
                washingProcessingRealm.setWeight_category(weightCategoryId);
                washingProcessingRealm.setWashing_date(washingDate);
                washingProcessingRealm.setComplete(true);
                washingProcessingRealm.setSync(false);
                washingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                // The parent's draft stage is recomputed in the same transaction, after the new
                // report has been written.
                mCoffeeProcessRealm.setDraftStage(ProcessingUtil.getDraftStage(realm, mCoffeeProcessRealm));
                mCoffeeProcessRealm.setSync(false);
                mCoffeeProcessRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
        }, () -> {
            // Clearing the category makes a second tap on add fail validation until a category is
            // chosen again; the reload re-queries the reports, so the category just used drops out
            // of the spinner.
            weightCategoryId = 0;
            initList();
            loadSpinnerData();
            setupList();
        }, Throwable::printStackTrace);
    }

    /**
     * Uses whichever Realm instance it is given: the background one inside transactions, the field
     * elsewhere.
     */
    private CoffeeProcessRealm getCoffeeProcessRealm(Realm realm) {
        CoffeeProcessDao coffeeProcessDao = new CoffeeProcessDao(realm);
        return coffeeProcessDao.findCoffeeProcessById(processingTSyncId);

    }

    /**
     * With neither field set, the message gets two extra lines, one for the weight category and
     * one for the washing date, and the method returns false; a placeholder id of -1 counts as
     * missing.
     */
    private boolean isWashingReportValid() {
        errorMessage = getResources().getString(R.string.below_information_required);
        boolean isValid = true;
        if (weightCategoryId <= 0) {
            isValid = false;
            errorMessage = errorMessage + "\n" + getString(R.string.section_header_weight_category).replace(":", "");
        }
        if (washingDate <= 0) {
            isValid = false;
            errorMessage = errorMessage + "\n" + getString(R.string.washing_date).replace(":", "");
        }
        return isValid;
    }

    /**
     * Offers only categories without a report: with categories 1, 2 and 3 and one existing report
     * for 2, the query adds id != 2 and yields 1 and 3, then the placeholder. Labels are "<parent
     * cherry type name> <category name>". If the parent is missing or no category is left, only
     * the placeholder is offered.
     */
    private void loadSpinnerData() {
        weightCategories = new ArrayList<>();
        ArrayList<Long> addedIds = new ArrayList<>();
        for (WashingProcessingRealm washingProcessingRealm : washingRealms) {
            addedIds.add(washingProcessingRealm.getWeight_category());
        }
        RealmQuery<CoopConfigurablesRealm> realmQuery = coopConfigurablesDao.weightRealmQuery(CoopConfigTypes.CherryWeightCategory.name());
        // leave out weight categories that already have a washing report
        for (Long addedId : addedIds) {
            realmQuery = realmQuery.notEqualTo("id", addedId);
        }
        RealmResults<CoopConfigurablesRealm> weightCategoriesRealm = realmQuery.findAll();
        CoffeeProcessRealm coffeeProcessRealm = getCoffeeProcessRealm(realm);
        if (coffeeProcessRealm != null && weightCategoriesRealm.size() > 0) {
            for (CoopConfigurablesRealm weightCategoryRealm : weightCategoriesRealm) {
                NameIdModel weightCategoryModel = new NameIdModel(weightCategoryRealm.getId(), coffeeProcessRealm.getCherry_type_name() + " " + weightCategoryRealm.getName(), weightCategoryRealm.getTsync_id());
                weightCategories.add(weightCategoryModel);
            }
        }
        // Placeholder entry; its id -1 never passes validation.
        weightCategories.add(new NameIdModel(-1, getString(R.string.hint_spinner_common),""));
        NameIdListAdapter cherryTypeAdapter = new NameIdListAdapter(getActivity(), R.layout.custom_spinner_item, R.id.textview, weightCategories);
        spWashingReport.setAdapter(cherryTypeAdapter);
        // The listener is replaced on every reload and copies the chosen id and label into the
        // fields createNewWashingRealm uses.
        spWashingReport.setOnItemSelectedListener(new OnItemSelectedListener((item, position) -> {
            weightCategoryId = weightCategories.get(position).getId();
            weightCategoryName = weightCategories.get(position).getName();
        }));
        spinnerItemCount = cherryTypeAdapter.getCount();
        // Selects the position equal to the adapter's reported count, so the initial choice
        // depends on how NameIdListAdapter counts its items.
        spWashingReport.setSelection(cherryTypeAdapter.getCount());
    }

    public static WashingProcessingFragment newInstance(String tsyncId, boolean isSummaryPage) {
        WashingProcessingFragment fragment = new WashingProcessingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", tsyncId);
        bundle.putBoolean("isSummary", isSummaryPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onClickListener() {

        // Returns to a pulping screen already in the back stack; otherwise opens a new one for
        // this process with the parent's kgs, and does nothing if the parent is missing.
        btnBack.setOnClickListener(view ->{
            if (hasInBackStack(PulpingProcessingFragment.class)) {
                backtoFragment(PulpingProcessingFragment.class);
            } else {
                CoffeeProcessRealm coffeeProcessRealm = getCoffeeProcessRealm(realm);
                if (coffeeProcessRealm != null) {
                    gotoFragment(PulpingProcessingFragment.newInstance(processingTSyncId,
                            coffeeProcessRealm.getKgs(), false));
                }
            }
        });
        btnBackSummary.setOnClickListener(view -> goBack());
        btnSaveDraft.setOnClickListener(view -> completeTransaction(true));
        ivWashingDate.setOnClickListener(view -> {
            // The picker allows dates from the delivery date to the end of today, opens on the
            // current choice and writes the pick back to washingDate and the text field.
            long toDate = DateTimeUtility.getEndOfDay(System.currentTimeMillis());
            DateTimeUtility.showFilteredDatePicker(getActivity(), date -> {
                        washingDate = date;
                        Utilities.setDateInEditText(date, etWashingDate);
                    }, washingDate, deliveryDate, toDate);
        });
        // Adding is blocked with an alert listing the missing fields until both a category and a
        // date are set.
        ivAddReport.setOnClickListener(view -> {
            if (isWashingReportValid()) {
                createNewWashingRealm();
            } else {
                dialogManager.showSimpleAlert(getString(R.string.alert),
                        errorMessage, () -> {
                        });
            }
        });

    }

    private void setTitle() {
        setTitle(getString(R.string.section_header_washing_report));
    }

    /**
     * The adapter receives this fragment as its IClickEvent, so row edit and delete taps arrive in
     * onEditClick and onDeleteClick; isSummary goes to the adapter as well.
     */
    private void setUpRecyclerView() {
        rvWashing.setHasFixedSize(true);
        rvWashing.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvWashing.addItemDecoration(new DividerItemDecoration(
                getActivity(), LinearLayoutManager.VERTICAL));
        adapter = new GenericRecyclerAdapter<>(
                getActivity(), washingRealms, DataType.WASHING, this,isSummary);
        rvWashing.setAdapter(adapter);
        setupList();
    }

    /**
     * Reopens Realm first if the view's instance was closed, then replaces washingRealms with a
     * fresh query for this process.
     */
    private void initList() {
        initRealm();
        CoffeeProcessRealm coffeeProcessRealm = getCoffeeProcessRealm(realm);
        if (coffeeProcessRealm != null) {
            deliveryDate = coffeeProcessRealm.getDeliveryDate();
        }
        washingRealms = washingProcessingDao.findAllWashingForProcess(processingTSyncId);
    }

    /**
     * DAOs are rebuilt on every call so they are bound to the instance currently in the field.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        if (realm != null) {
            washingProcessingDao = new WashingProcessingDao(realm);
            coopConfigurablesDao = new CoopConfigurablesDao(realm);
        }
    }

    /**
     * Shows the list when reports exist and the no-data message when there are none; nothing
     * changes if the results were never loaded.
     */
    private void setupList() {
        if (washingRealms != null) {
            if (washingRealms.size() <= 0) {
                llWashing.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            } else {
                adapter.setData(washingRealms);
                llWashing.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Closing here makes washingRealms and the DAOs unusable until initRealm opens a new instance.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Opens the parchment screen for the tapped washing report, identified by its tsync id.
     */
    @Override
    public void onEditClick(String tSyncId, int position) {
        WashingProcessingRealm washingProcessingRealm = washingProcessingDao.findWashingProcessById(tSyncId);
        if (washingProcessingRealm != null) {
            gotoFragment(ParchmentProcessingFragment.newInstance(washingProcessingRealm.getTsync_id()));
        }
    }

    /**
     * Deletion asks for confirmation naming the report's cherry type; on yes it deletes in a
     * synchronous transaction on this fragment's Realm, then refreshes the spinner, list and empty
     * state and triggers a sync.
     */
    @Override
    public void onDeleteClick(String id, int position) {
        initRealm();
        WashingProcessingRealm washingProcessingRealm = washingProcessingDao.findWashingProcessById(id);
        if (washingProcessingRealm != null) {
            String cherryType = washingProcessingRealm.getCherry_type_name();
            String confirmMessage = getString(R.string.delete_record_confirmation) + "\n" + getString(R.string.washing_category) + ": " + cherryType;
            dialogManager.showCommonDialog(getString(R.string.confirm_delete), confirmMessage, getString(R.string.yes), getString(R.string.no), new CommonDialog.CommonDialogListener() {
                @Override
                public void onClickGreen() {
                    realm.beginTransaction();
                    ProcessingUtil.deleteWashingRealm(realm, washingProcessingRealm);
                    realm.commitTransaction();
                    loadSpinnerData();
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
