/*
 * Records skin-drying entries for one parchment report, where each entry is a start date, a drying
 * table from the factory configuration and a bag count, stored as Realm objects. onCreate reads
 * the report tsync id and the summary flag. onCreateView opens a Realm, builds the DAOs, fills the
 * table spinner, takes the date bounds from the linked washing record and binds the entry results
 * to a recycler adapter. Add, edit and delete each run a Realm transaction, then re-query the
 * entries and refresh the list. The save-draft and next buttons stamp an end date and location on
 * the entries in an async transaction before syncing and navigating.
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
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.FactoryConfigTypes;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IClickEvent;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces.OnItemSelectedListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.SkinDryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.WashingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SkinDryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.WashingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This screen is used for Skin Drying. This is the part of coffee processing.
 *
 */
public class SkinDryProcessingFragment extends FragmentNested implements IClickEvent {
    private TextView tvCherryName, tvReportFor, tvNoData;
    private EditText etSkinEstBags, etSkinStartDate;
    private Spinner spSkinTable;
    private LinearLayout llSkinDrying, llNoData;
    private ImageView ivAddMore, ivSkinDate;
    private RecyclerView rvSkinDrying;
    private Button btnNext, btnBack, btnSaveDraft, btnSummary;
    private View view;
    private Realm realm;
    private WashingProcessingDao washingProcessingDao;
    private SkinDryingProcessingDao skinDryingProcessingDao;
    private ParchmentProcessingDao parchmentProcessingDao;
    private FactoryConfigDao factoryConfigDao;

    /**
     * Entries for the current report, reassigned on every initData call and pushed into the
     * adapter by setupList.
     */
    private RealmResults<SkinDryingProcessingRealm> skinDryingRealms;
    /**
     * Backing list for the table spinner; the last element is always a placeholder with id -1.
     */
    private ArrayList<NameIdModel> skinTableIds;
    /**
     * skinStartDate comes from the date picker and must be above 0 to add an entry; minDate is the
     * washing date or 0; maxDate is the end of today; tableId follows the spinner and is -1 on the
     * placeholder.
     */
    private long skinStartDate, minDate, maxDate, tableId;
    private GenericRecyclerAdapter adapter;
    private DialogManager dialogManager;
    /**
     * When true, the draft and navigation controls are hidden and the adapter is built in summary
     * mode.
     */
    private boolean isSummary = false;
    /**
     * parchmentTSync is the report id from the arguments and keys every query here; errorMessage
     * is rebuilt by isSkinDryingValid and shown by the add click.
     */
    private String parchmentTSync, errorMessage;

    @Override
    public void awake() {
        // Reapplies the coffee processing title; onCreateView sets it too.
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

    @Override
    public void onDestroyView() {
        // Closing here invalidates the DAOs built on this instance; onDeleteClick and onEditClick
        // call initRealm first, which reopens the Realm if it is closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }

    /**
     * Retrieving passed data on previous screen.
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys match those written by newInstance; without arguments parchmentTSync stays null
        // and isSummary stays false.
        if (getArguments() != null) {
            parchmentTSync = getArguments().getString("tsync_id");
            isSummary = getArguments().getBoolean("isSummary", false);
        }
    }

    /**
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.container_skin_drying_processing, container, false);
        // The dialog manager is created before any click handler can use it; onEditClick still
        // returns early if it is null.
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        // Order matters: the Realm and DAOs must exist before loadSpinnerData and initData query
        // them, initView must find the spinner and text views before they are filled, and initData
        // must set skinDryingRealms before setUpRecyclerView hands it to the adapter.
        initRealm();
        setTitle();
        initView();
        loadSpinnerData();
        initData();
        setUpRecyclerView();
        onClickListener();
        return view;
    }

    /**
     * Method that initialize view.
     */
    private void initView() {
        ((TextView)view.findViewById(R.id.tv_title)).setText(getString(R.string.date_of_the_washing).replace(":",""));
        // The title label reuses the washing-date string with its colon removed.
        llSkinDrying = view.findViewById(R.id.ll_skin_drying);
        llNoData = view.findViewById(R.id.ll_no_data);
        LinearLayout llDrySummary = view.findViewById(R.id.ll_dry_summary);
        tvNoData = llNoData.findViewById(R.id.tv_message);
        tvNoData.setText(R.string.msg_no_records_found);
        tvReportFor = view.findViewById(R.id.tv_report_for);
        tvCherryName = view.findViewById(R.id.tv_cherry);
        etSkinEstBags = view.findViewById(R.id.et_bags);
        etSkinStartDate = view.findViewById(R.id.et_skin_date);
        ivAddMore = view.findViewById(R.id.iv_add);
        ivSkinDate = view.findViewById(R.id.iv_skin_date);
        rvSkinDrying = view.findViewById(R.id.rv_skin_drying);
        spSkinTable = view.findViewById(R.id.sp_skin_table);
        btnNext = view.findViewById(R.id.btn_next);
        btnNext.setText(getString(R.string.action_draft_save));
        btnBack = view.findViewById(R.id.btn_back);
        btnSaveDraft = view.findViewById(R.id.btn_save_draft);
        btnSummary = view.findViewById(R.id.btn_summary);
        View vDraft = view.findViewById(R.id.v_draft);
        // if it is summary than this actions will hide.
        if (isSummary) {
            btnNext.setVisibility(View.GONE);
            btnSaveDraft.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
            btnSummary.setVisibility(View.VISIBLE);
            llDrySummary.setVisibility(View.GONE);
            vDraft.setVisibility(View.GONE);
        }
    }

    /**
     * Method that loads Drying tables in the spinner.
     */
    private void loadSpinnerData() {
        skinTableIds = new ArrayList<>();
        // Tables are the factory config rows of type SkinDryingTable; the list is rebuilt from
        // scratch on each call, including after every added entry.
        RealmResults<FactoryConfigRealm> factoryConfigRealms = factoryConfigDao.findAllByType(FactoryConfigTypes.SkinDryingTable.name());
        skinTableIds.clear();
        for (FactoryConfigRealm skinTable : factoryConfigRealms) {
            skinTableIds.add(new NameIdModel(skinTable.getId(), skinTable.getName(), skinTable.getTsync_id()));
        }
        // The placeholder goes after the real tables, so with tables of ids 4 and 7 the list is
        // [4, 7, -1] and choosing the placeholder sets tableId to -1, which fails validation.
        skinTableIds.add(new NameIdModel(-1, getString(R.string.select_table), ""));
        NameIdListAdapter nameIdListAdapter =
                new NameIdListAdapter(getActivity(), R.layout.container_simple_spinner_item, R.id.snippet_text, skinTableIds);
        spSkinTable.setAdapter(nameIdListAdapter);
        // tableId is updated on each selection by indexing skinTableIds with the selected
        // position.
        spSkinTable.setOnItemSelectedListener(new OnItemSelectedListener((selectedItem, position) -> tableId = skinTableIds.get(position).getId()));
        spSkinTable.setSelection(nameIdListAdapter.getCount());
    }

    /**
     * Inits and loads required data on the screen.
     */
    private void initData() {
        // minDate falls back to 0 when the parchment record or its washing record is missing,
        // leaving the picker without a lower bound.
        minDate = 0;
        maxDate = DateTimeUtility.getEndOfDay(System.currentTimeMillis());
        ParchmentProcessingRealm parchmentProcessingRealm = parchmentProcessingDao.findParchmentProcessById(parchmentTSync);
        if (parchmentProcessingRealm != null) {
            WashingProcessingRealm washingProcessingRealm = washingProcessingDao.findWashingProcessById(parchmentProcessingRealm.getWashing());
            if (washingProcessingRealm != null) {
                // Skin drying cannot be dated before the washing of the same parchment, because
                // this value bounds both the add picker and the edit dialog.
                minDate = washingProcessingRealm.getWashing_date();
            }
        }
        // The list shows the DAO's "available" query, while completeTransaction updates the
        // results of findAllSkinDryingByParchmentSorted.
        skinDryingRealms = skinDryingProcessingDao.findAvailableSkinDryingByParchmentSorted(parchmentTSync);
        // Report and cherry names stay unchanged if the parchment record is not found.
        if (parchmentProcessingRealm != null) {
            tvReportFor.setText(parchmentProcessingRealm.getParchment_name());
            tvCherryName.setText(parchmentProcessingRealm.getCherry_type_name());
        }
    }

    private void initRealm() {
        // An open Realm is reused; the DAOs are rebuilt on every call regardless.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            washingProcessingDao = new WashingProcessingDao(realm);
            skinDryingProcessingDao = new SkinDryingProcessingDao(realm);
            parchmentProcessingDao = new ParchmentProcessingDao(realm);
            factoryConfigDao = new FactoryConfigDao(realm);
        }
    }

    /**
     * Initiating the new fragment or going back to the summary.
     *
     * @param complete boolean
     */
    private void gotoNextOrBackFragment(boolean complete) {
        FragmentNested fragment;
        // On completion an existing summary in the back stack is returned to, rather than a second
        // one being stacked; otherwise a new summary is created for this report.
        if (complete) {
            if (hasInBackStack(ParchmentSummaryFragment.class)) {
                backtoFragment(ParchmentSummaryFragment.class);
                return;
            }
            fragment = ParchmentSummaryFragment.newInstance(parchmentTSync);
        } else {
            // Not completing moves forward to the drying step, passing the same report and summary
            // flag.
            fragment = DryingProcessingFragment.newInstance(parchmentTSync, isSummary);
        }
        gotoFragment(fragment);
    }

    /**
     * Navigating to the new or previous screen.
     *
     * @param complete boolean
     */
    private void completeTransaction(boolean complete) {
        // The async transaction runs on a background Realm, so the entries are queried again
        // through a DAO built on transactionRealm instead of reusing the UI-thread results.
        realm.executeTransactionAsync(transactionRealm -> {
            Iterator<SkinDryingProcessingRealm> skinDryingProcessingRealmIterator =
                    new SkinDryingProcessingDao(transactionRealm).findAllSkinDryingByParchmentSorted(parchmentTSync).iterator();
            while (skinDryingProcessingRealmIterator.hasNext()) {
                SkinDryingProcessingRealm skinDryingProcessingRealm = skinDryingProcessingRealmIterator.next();
                // Each entry of the report gets a location merged from its existing one and the
                // latest update, and its end date is set to the current time.
                skinDryingProcessingRealm.setLocation(LocationUtility.getLocationRealm(transactionRealm, getActivity(),
                        skinDryingProcessingRealm.getLocation(), getUpdatedLocation()));
                skinDryingProcessingRealm.setEnd_date(System.currentTimeMillis());
            }
        }, () -> {
            // The success callback triggers an instant sync and then navigates; on failure the
            // stack trace is printed and the screen stays where it is.
            Utilities.callInstantSync(getActivity());
            gotoNextOrBackFragment(complete);
        }, Throwable::printStackTrace);
    }

    /**
     * Method to handle click events.
     */
    private void onClickListener() {
        // Back leaves without stamping end dates or syncing, unlike the two save buttons.
        btnBack.setOnClickListener(view -> goBackToFragment());

        btnSummary.setOnClickListener(view -> goBack());

        // Save draft completes the step and leads to the parchment summary.
        btnSaveDraft.setOnClickListener(view -> completeTransaction(true));

        // This button is relabeled as draft save in initView, yet it leads on to the drying step.
        btnNext.setOnClickListener(view -> completeTransaction(false));

        ivAddMore.setOnClickListener(view -> {
            // Validation runs first; on failure errorMessage lists the missing fields in an alert.
            if (isSkinDryingValid()) {
                try {
                    // The synchronous transaction creates the entry, stamps its action time, links
                    // it to this report and writes the form values; Realm cancels the transaction
                    // if the lambda throws, and the exception lands in the catch below.
                    realm.executeTransaction(transactionRealm -> {
                        SkinDryingProcessingRealm skinDryingProcessingRealm = new SkinDryingProcessingDao(transactionRealm).
                                createSkinDryingProcess(getActivity());
                        skinDryingProcessingRealm.setAction_time(System.currentTimeMillis());
                        skinDryingProcessingRealm.setReport(parchmentTSync);
                        saveValuesInSkinDryingRealm(skinStartDate, tableId, etSkinEstBags.getText().toString(),
                                skinDryingProcessingRealm);
                    });
                    // After a successful add, only the bag count is cleared; skinStartDate keeps
                    // its value, and the spinner is rebuilt, which resets the table choice.
                    clearUIFieldsWith("");
                    initData();
                    loadSpinnerData();
                    setupList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dialogManager
                        .showSimpleAlert(getString(R.string.invalid_entry), errorMessage, () -> {
                        });
            }
        });

        // The picker opens on the current start date and is limited to the range from washing date
        // to end of today.
        ivSkinDate.setOnClickListener(view -> DateTimeUtility.showFilteredDatePicker(getActivity(), selectedDate -> {
            skinStartDate = selectedDate;
            Utilities.setDateInEditText(selectedDate, etSkinStartDate);
        }, skinStartDate, minDate, maxDate));
    }

    /**
     * Navigating to the previous screen.
     */
    private void goBackToFragment() {
        // Back returns to soaking if it is in the back stack, otherwise to the summary, otherwise
        // plain goBack.
        if (hasInBackStack(SoakingProcessingFragment.class))
            backtoFragment(SoakingProcessingFragment.class);
        else if (hasInBackStack(ParchmentSummaryFragment.class))
            backtoFragment(ParchmentSummaryFragment.class);
        else goBack();
    }

    /**
     * Updates the bags EditText with the given value.
     *
     * @param value String
     */
    private void clearUIFieldsWith(String value) {
        // Any exception from hiding the keyboard or setting the text is printed and ignored.
        try {
            BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
            etSkinEstBags.setText(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the values in to the SkinDrying realm object.
     *
     * @param startDate   long
     * @param tableNumber long
     * @param bags        String
     * @param obj         SkinDryingProcessingRealm
     */
    private void saveValuesInSkinDryingRealm(long startDate, long tableNumber, String bags, SkinDryingProcessingRealm obj) {
        // Shared by add and edit, which both call it inside an open transaction; every save marks
        // the entry complete and unsynced and stamps the true-time update time.
        obj.setStart_date(startDate);
        obj.setTable_no(tableNumber);
        obj.setBag_quantity(bags);
        obj.setComplete(true);
        obj.setSync(false);
        obj.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
    }

    /**
     * Validate the data before creating the new SkinDrying entry.
     *
     * @return boolean
     */
    private boolean isSkinDryingValid() {
        boolean valid = true;
        // The message starts with the fill-fields prompt and gets one line per missing field, with
        // commas between them.
        errorMessage = getResources().getString(R.string.Please_fill_following_field);
        if (skinStartDate <= 0) {
            // Missing date and table, for example, give the prompt, a newline and the date label,
            // then a comma, a newline and the table label.
            errorMessage = errorMessage + "\n" + getString(R.string.date_of_the_washing).replace(":", "");
            valid = false;
        }
        if (tableId <= 0) {
            if (!valid)
                errorMessage = errorMessage + ",";
            errorMessage = errorMessage + "\n" + getString(R.string.drying_table).replace(":", "");
            valid = false;
        }
        // An empty bag count or one that parses to 0, such as "0" or "0.0", counts as missing.
        if (!Validator.isStringValid(etSkinEstBags.getText().toString())
                || DataFormatter.toDouble(etSkinEstBags.getText().toString()) == 0) {
            if (!valid) errorMessage = errorMessage + ",";
            errorMessage = errorMessage + "\n" + getString(R.string.entered_bags).replace(":", "");
            valid = false;
        }
        return valid;
    }

    /**
     * @param report    String
     * @param isSummary boolean
     * @return SkinDryProcessingFragment
     */
    public static SkinDryProcessingFragment newInstance(String report, boolean isSummary) {
        // Keys must match those read in onCreate; report is stored as the parchment tsync id.
        SkinDryProcessingFragment fragment = new SkinDryProcessingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", report);
        bundle.putBoolean("isSummary", isSummary);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * setting the adapter to recycler view.
     */
    private void setUpRecyclerView() {
        rvSkinDrying.setHasFixedSize(true);
        rvSkinDrying.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSkinDrying.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter =
                new GenericRecyclerAdapter<>(getActivity(), skinDryingRealms, DataType.SKIN_DRYING, this, isSummary);
        rvSkinDrying.setAdapter(adapter);
        setupList();
    }

    /**
     * Loads the data in the recycler view.
     */
    private void setupList() {
        // A null result list leaves the views untouched; an empty one shows the no-records panel.
        if (skinDryingRealms != null) {
            if (skinDryingRealms.size() <= 0) {
                llSkinDrying.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                // The adapter gets the current results, since initData may have replaced the list
                // object.
                adapter.setData(skinDryingRealms);
                llSkinDrying.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Displaying the confirmation dialog on delete button clicked.
     *
     * @param id String
     */
    @Override
    public void onDeleteClick(String id, int itemPosition) {
        // The Realm is reopened if it was closed, so the lookup below has live DAOs.
        initRealm();
        SkinDryingProcessingRealm skinDryingProcessingRealm = skinDryingProcessingDao.findSkinDryingProcessById(id);
        if (skinDryingProcessingRealm == null) return;
        FactoryConfigRealm factoryConfigRealm = factoryConfigDao.findById(skinDryingProcessingRealm.
                getTable_no());
        // If the table config is missing, the confirmation shows an empty table name.
        String tableName = factoryConfigRealm != null ? factoryConfigRealm.getName() : "";
        // The confirmation repeats the entry's start date as dd/MM/yyyy, its table name and its
        // bag quantity.
        String message = getString(R.string.msg_do_you_want_to_delete) + "\n"
                + getString(R.string.date_of_the_washing) + " " +
                DataFormatter.getFormattedDateTime(skinDryingProcessingRealm.getStart_date(), "dd/MM/yyyy") + "\n"
                + getString(R.string.table_name) + " " +
                tableName + "\n" + getString(R.string.label_bags) + ": " +
                skinDryingProcessingRealm.getBag_quantity();
        dialogManager.showCommonDialog(getString(R.string.delete),
                message, getString(R.string.yes), getString(R.string.cancel), new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        realm.beginTransaction();
                        // Entries with a positive id are flagged as deleted, complete and unsynced
                        // so the flag reaches the sync; entries without one are removed from Realm
                        // outright.
                        if (skinDryingProcessingRealm.getId() > 0) {
                            skinDryingProcessingRealm.setComplete(true);
                            skinDryingProcessingRealm.setDelete(true);
                            skinDryingProcessingRealm.setSync(false);
                            skinDryingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                        } else {
                            skinDryingProcessingRealm.deleteFromRealm();
                        }
                        realm.commitTransaction();
                        // After commit the list is re-queried and refreshed, then an instant sync
                        // is triggered.
                        initData();
                        setupList();
                        Utilities.callInstantSync(getActivity());
                    }

                    @Override
                    public void onClickWhite() {
                    }
                });

    }

    /**
     * Update skin drying values to the local database through dialog box and displaying the final data to the user.
     *
     * @param tsyncId String
     */
    @Override
    public void onEditClick(String tsyncId, int itemPosition) {
        initRealm();
        final SkinDryingProcessingRealm skinDryingProcessingRealm = skinDryingProcessingDao.findSkinDryingProcessById(tsyncId);
        if (skinDryingProcessingRealm == null || dialogManager == null) return;
        // The dialog is prefilled with the entry's values and bounded by the same date range as
        // the add picker.
        dialogManager.showSkinDryingInput(skinDryingProcessingRealm.getStart_date(), minDate,
                maxDate, skinDryingProcessingRealm.getTable_no(), skinDryingProcessingRealm.getBag_quantity(),
                (startDate, bags, tableNumber) -> {
                    try {
                        // The edit is written in a synchronous transaction; on any exception an
                        // open transaction is cancelled so the Realm is not left mid-write.
                        realm.beginTransaction();
                        saveValuesInSkinDryingRealm(startDate, tableNumber, bags, skinDryingProcessingRealm);
                        realm.commitTransaction();
                        // The results are re-queried and the list refreshed to show the edited
                        // values.
                        initData();
                        setupList();
                    } catch (Exception e) {
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Sets the screen title.
     */
    private void setTitle() {
        // The same title is used across the coffee processing screens.
        setTitle((getString(R.string.coffee_processing)));
    }
}
