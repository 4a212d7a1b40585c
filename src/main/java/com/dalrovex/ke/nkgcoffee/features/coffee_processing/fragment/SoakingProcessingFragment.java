/*
 * Records soaking entries (tank, duration and estimated bag count) for one parchment processing
 * report kept in Realm, lists them, and lets the user edit or delete them before moving on to
 * drying or back to the summary. onCreate reads the report id and summary flag. onCreateView opens
 * Realm, builds the DAOs, fills the tank spinner, queries the report's soaking rows and binds them
 * to a recycler adapter whose edit and delete callbacks return here through IClickEvent. The add
 * button validates the input fields and writes a row synchronously. Save Draft and Next stamp
 * location and end date on the report's rows in an async transaction, then sync and navigate. All
 * handlers share the realm field, which onDestroy closes.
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
import com.dalrovex.ke.nkgcoffee.dialog.SoakingInputDialog;
import com.dalrovex.ke.nkgcoffee.enums.FactoryConfigTypes;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IClickEvent;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces.OnItemSelectedListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.SoakingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.WashingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SoakingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.WashingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class SoakingProcessingFragment extends FragmentNested implements IClickEvent {
    private LinearLayout llSoaking, llNoData;
    private TextView tvReportFor, tvCherryName, tvNoData;
    private EditText etSoakingEstBag, etDuration;
    private ImageView ivAddSoaking;
    private GenericRecyclerAdapter adapter;
    private Spinner spSoakingTank;
    private RecyclerView rvSoaking;
    private Realm realm;
    private Button btnNext, btnBack, btnSummary, btnSaveDraft;
    private View view;
    /**
     * When true, the editing row and the navigation buttons are hidden, and the flag is also
     * handed to the adapter.
     */
    private boolean isSummary = false;
    /**
     * Id of the parchment report; every query here is keyed by it, and new soaking rows store it
     * as their report.
     */
    private String parchmentTSync;
    private WashingProcessingDao washingProcessingDao;
    private SoakingProcessingDao soakingProcessingDao;
    private ParchmentProcessingDao parchmentProcessingDao;
    private RealmResults<SoakingProcessingRealm> soakingRealms;
    private FactoryConfigDao factoryConfigDao;
    /**
     * Backs the tank spinner; loadSpinnerData appends a placeholder entry with id -1 after the
     * real tanks.
     */
    private ArrayList<NameIdModel> soakingTankIds;
    /**
     * Id of the selected spinner entry; it stays 0 until a selection fires, and isSoakingValid
     * treats any value of 0 or below as no tank chosen.
     */
    private long tankId;
    private DialogManager dialogManager;
    /**
     * Filled by isSoakingValid and shown by the add handler, so it only holds a useful message
     * after a failed validation.
     */
    private String errorMessage;

    public SoakingProcessingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            parchmentTSync = bundle.getString("tsync_id");
            isSummary = bundle.getBoolean("isSummary", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_soaking_process, container, false);
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        // The order matters: the DAOs must exist before the spinner and list queries run, and
        // initList must fill soakingRealms before setUpRecyclerView builds the adapter from it.
        initRealm();
        setTitle();
        initView();
        loadSpinnerData();
        initList();
        setUpRecyclerView();
        onClickListener();
        return view;
    }

    /**
     * Any exception, such as a missing activity or focus while hiding the keyboard, is printed and
     * swallowed.
     */
    private void clearUIFieldsWith(String duration, String bagQuantity) {
        try {
            BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
            etSoakingEstBag.setText(bagQuantity);
            etDuration.setText(duration);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The async block runs on a background Realm, so it builds its own DAO from asyncRealm instead
     * of using the field DAOs bound to the UI thread's instance. On success it starts an instant
     * sync and then opens the summary when goBack is true, or the skin-dry step otherwise. A
     * failure is only printed and no navigation happens.
     */
    private void completeTransaction(boolean goBack) {
        realm.executeTransactionAsync(asyncRealm -> {
            SoakingProcessingDao transactionDao = new SoakingProcessingDao(asyncRealm);
            RealmResults<SoakingProcessingRealm> soakings = transactionDao.findAllSoakingByParchmentSorted(parchmentTSync);
            for (SoakingProcessingRealm soaking : soakings) {
                // Every row of the report has its location merged with getUpdatedLocation() and
                // its end date set to the current device time, including rows that already had
                // one.
                soaking.setLocation(LocationUtility.getLocationRealm(asyncRealm, getActivity(), soaking.getLocation(), getUpdatedLocation()));
                soaking.setEnd_date(System.currentTimeMillis());
            }
        }, () -> {
            Utilities.callInstantSync(getActivity());
            if (goBack) {
                goBackToFragment();
            } else {
                gotoFragment(SkinDryProcessingFragment.newInstance(parchmentTSync, false));
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Shows a confirmation listing the tank name (empty if the tank config is not found), bag
     * quantity and duration; nothing is shown when the row id is unknown.
     */
    @Override
    public void onDeleteClick(final String tsync, int position) {
        // Makes sure the DAOs point at an open Realm before the lookup.
        initRealm();
        String message;
        final SoakingProcessingRealm soaking = soakingProcessingDao.findSoakingProcessById(tsync);
        if (soaking != null) {
            FactoryConfigRealm tank = factoryConfigDao.findById(soaking.getSoaking_tank());
            String tankName = tank != null ? tank.getName() : "";
            message = getString(R.string.are_you_sure_you_want_to_delete_this_record) + "\n" + getString(R.string.tank) + " " + tankName + "\n" + getString(R.string.bag_quantity) + ": " + soaking.getBag_quantity() + "\n" + getString(R.string.duration) + ": " + soaking.getDuration();
            dialogManager.showCommonDialog(getString(R.string.delete), message, getString(R.string.yes), getString(R.string.no), new CommonDialog.CommonDialogListener() {
                @Override
                public void onClickGreen() {
                    realm.beginTransaction();
                    // A row that already has a positive id is only flagged as deleted and unsynced
                    // so the next sync can carry the deletion, while a row with id 0 or below is
                    // removed locally at once.
                    if (soaking.getId() > 0) {
                        soaking.setDelete(true);
                        soaking.setComplete(true);
                        soaking.setSync(false);
                        soaking.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                    } else
                        soaking.deleteFromRealm();
                    realm.commitTransaction();
                    // The list is queried again and passed to the adapter so the removed row
                    // disappears, and then a sync is started.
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

    /**
     * Opens the input dialog prefilled with the row's duration, bag quantity and tank; the values
     * submitted are written as given, without calling isSoakingValid.
     */
    @Override
    public void onEditClick(final String tsync, int position) {
        initRealm();
        final SoakingProcessingRealm soaking = soakingProcessingDao.findSoakingProcessById(tsync);
        if (soaking != null && dialogManager != null) {
            dialogManager.showSoakingInput(soaking.getDuration(), soaking.getBag_quantity(),
                    soaking.getSoaking_tank(), new SoakingInputDialog.TextInputListener() {
                        @Override
                        public void onClickSubmit(String duration, String bagQuantity, long tank) {
                            try {
                                realm.beginTransaction();
                                saveValuesInSoaking(duration, bagQuantity, tank, soaking);
                                realm.commitTransaction();
                                initList();
                                setupList();
                            } catch (Exception e) {
                                // Cancelling the open transaction keeps the shared realm from
                                // being left in a write state after a failed save.
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    private void goBackToFragment() {
        gotoFragment(ParchmentSummaryFragment.newInstance(parchmentTSync));
    }

    /**
     * Each call replaces soakingRealms with a new result set, so setupList has to run afterwards
     * for the adapter to see it; the header texts are only set when the report is found.
     */
    private void initList() {
        soakingRealms = soakingProcessingDao.findAvailableSoakingByParchmentSorted(parchmentTSync);
        ParchmentProcessingRealm parchmentRealm = parchmentProcessingDao.findParchmentProcessById(parchmentTSync);
        if (parchmentRealm != null) {
            tvReportFor.setText(parchmentRealm.getParchment_name());
            tvCherryName.setText(parchmentRealm.getCherry_type_name());
        }
    }

    /**
     * A Realm instance is opened only when none exists or the old one is closed, but the DAOs are
     * rebuilt on every call.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        if (realm != null) {
            washingProcessingDao = new WashingProcessingDao(realm);
            soakingProcessingDao = new SoakingProcessingDao(realm);
            parchmentProcessingDao = new ParchmentProcessingDao(realm);
            factoryConfigDao = new FactoryConfigDao(realm);
        }
    }

    private void initView() {
        llSoaking = view.findViewById(R.id.llSoaking);
        llNoData = view.findViewById(R.id.llNoData);
        LinearLayout llEstimation = view.findViewById(R.id.llEstimation);
        tvNoData = llNoData.findViewById(R.id.tvNoData);
        tvNoData.setText(R.string.no_soaking_available);
        tvReportFor = view.findViewById(R.id.tvReportFor);
        tvCherryName = view.findViewById(R.id.tvCherryName);
        etSoakingEstBag = view.findViewById(R.id.etSoakingEstBag);
        etDuration = view.findViewById(R.id.etDuration);
        ivAddSoaking = view.findViewById(R.id.ivAddSoaking);
        rvSoaking = view.findViewById(R.id.rvSoaking);
        spSoakingTank = view.findViewById(R.id.spSoakingTank);
        btnNext = view.findViewById(R.id.btnNext);
        btnNext.setText(getString(R.string.dry));
        btnBack = view.findViewById(R.id.btnBack);
        btnSaveDraft = view.findViewById(R.id.btnSaveDraft);
        btnSummary = view.findViewById(R.id.btnSummary);
        View viewLine = view.findViewById(R.id.viewLine);
        if (isSummary) {
            btnNext.setVisibility(View.GONE);
            btnSaveDraft.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
            btnSummary.setVisibility(View.VISIBLE);
            llEstimation.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
    }

    /**
     * Every failing field is appended to one message, with a comma between entries. Example: no
     * tank selected and duration "0" gives the base text, then "\n" plus the tank label with
     * colons removed, then ",", then "\n" plus the duration label, and the method returns false.
     */
    private boolean isSoakingValid() {
        boolean isValid = true;
        errorMessage = getResources().getString(R.string.mandatory_fields_are_not_validate);
        if (tankId <= 0) {
            isValid = false;
            errorMessage += "\n" + getString(R.string.tank).replace(":", "");
        }
        // Duration is rejected when it is empty or does not parse to a value above zero.
        if (!Validator.isStringValid(etDuration.getText().toString())
                || DataFormatter.toDouble(etDuration.getText().toString()) <= 0) {
            if (!isValid)
                errorMessage += ",";
            isValid = false;
            errorMessage += "\n" + getString(R.string.duration);
        }
        // Bag quantity is rejected when it is empty or does not parse to a number above zero.
        if (!Validator.isStringValid(etSoakingEstBag.getText().toString())
                || DataFormatter.toDouble(etSoakingEstBag.getText().toString()) <= 0) {
            if (!isValid)
                errorMessage += ",";
            isValid = false;
            errorMessage += "\n" + getString(R.string.estimated_bag).replace(":", "");
        }
        return isValid;
    }

    /**
     * The list is rebuilt from scratch and the spinner gets a new adapter on each call, including
     * after every successful add.
     */
    private void loadSpinnerData() {
        soakingTankIds = new ArrayList<>();
        RealmResults<FactoryConfigRealm> tanks = factoryConfigDao.findAllByType(FactoryConfigTypes.SoakingTank.name());
        soakingTankIds.clear();
        for (FactoryConfigRealm f : tanks)
            soakingTankIds.add(new NameIdModel(f.getId(), f.getName(), f.getTsync_id()));
        soakingTankIds.add(new NameIdModel(-1, getString(R.string.select_tank), ""));
        NameIdListAdapter nameIdListAdapter = new NameIdListAdapter(getActivity(), R.layout.sp_item, R.id.tvSpName, soakingTankIds);
        spSoakingTank.setAdapter(nameIdListAdapter);
        spSoakingTank.setOnItemSelectedListener(new OnItemSelectedListener(new OnItemSelectedListener.onItemSelectedListener() {
            @Override
            public void onItemSelected(Object item, int index) {
                // The index maps straight into soakingTankIds, so picking the placeholder sets
                // tankId to -1, which fails validation.
                tankId = soakingTankIds.get(index).getId();
            }
        }));
        spSoakingTank.setSelection(nameIdListAdapter.getCount());
    }

    /**
     * The bundle keys used here must match the ones onCreate reads.
     */
    public static SoakingProcessingFragment newInstance(String tsyncId, boolean isSummary) {
        SoakingProcessingFragment fragment = new SoakingProcessingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", tsyncId);
        bundle.putBoolean("isSummary", isSummary);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onClickListener() {
        btnBack.setOnClickListener(v -> goBack());
        btnSummary.setOnClickListener(v -> goBackToFragment());
        btnSaveDraft.setOnClickListener(v -> completeTransaction(true));
        btnNext.setOnClickListener(v -> completeTransaction(false));
        ivAddSoaking.setOnClickListener(v -> {
            if (isSoakingValid()) {
                try {
                    // executeTransaction runs synchronously on the UI realm. The new row gets the
                    // current action time, the report id and the field values. Its start date is
                    // copied from the washing record linked to the parchment, and is left unset
                    // when the parchment or that washing record is not found.
                    realm.executeTransaction(r -> {
                        SoakingProcessingRealm soaking = new SoakingProcessingDao(r).createSoakingProcess(getActivity());
                        soaking.setAction_time(System.currentTimeMillis());
                        soaking.setReport(parchmentTSync);
                        saveValuesInSoaking(etDuration.getText().toString(), etSoakingEstBag.getText().toString(), tankId, soaking);
                        ParchmentProcessingRealm parchment = new ParchmentProcessingDao(r).findParchmentProcessById(parchmentTSync);
                        if (parchment != null) {
                            WashingProcessingRealm washing = new WashingProcessingDao(r).findWashingProcessById(parchment.getWashing());
                            if (washing != null) {
                                soaking.setStart_date(washing.getWashing_date());
                            }
                        }
                    });
                    // The refresh runs only after the commit succeeds; an exception skips it and
                    // is only printed.
                    clearUIFieldsWith("", "");
                    initList();
                    loadSpinnerData();
                    setupList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dialogManager.showSimpleAlert(getString(R.string.invalid), errorMessage, () -> {
                });
            }
        });
    }

    /**
     * The caller must hold an open write transaction on the Realm that owns soaking. Both add and
     * edit use this method, so both mark the row complete and unsynced and stamp it with
     * UserTrueTime.
     */
    private void saveValuesInSoaking(String duration, String bagQuantity, long tank, SoakingProcessingRealm soaking) {
        soaking.setDuration(duration);
        soaking.setBag_quantity(bagQuantity);
        soaking.setSoaking_tank(tank);
        soaking.setComplete(true);
        soaking.setSync(false);
        soaking.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
    }

    private void setTitle() {
        setTitle(getString(R.string._soaking));
    }

    private void setUpRecyclerView() {
        rvSoaking.setHasFixedSize(true);
        rvSoaking.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSoaking.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Passing this as the click handler routes the adapter's edit and delete taps to
        // onEditClick and onDeleteClick.
        adapter = new GenericRecyclerAdapter(getActivity(), soakingRealms, DataType.SOAKING, this, isSummary);
        rvSoaking.setAdapter(adapter);
        setupList();
    }

    /**
     * The adapter only receives data when the result set is non-empty. When it is empty, the list
     * container is hidden and the no-data view shown, and a null result set changes nothing.
     */
    private void setupList() {
        if (soakingRealms != null) {
            if (soakingRealms.size() > 0) {
                adapter.setData(soakingRealms);
                llSoaking.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            } else {
                llSoaking.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public void hide() {

    }

    /**
     * Restores the screen title when this fragment is shown again.
     */
    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the host instead of consuming it here.
        return false;
    }

    @Override
    public void onDestroy() {
        // Only the UI-thread instance is closed here; completeTransaction's async block runs on a
        // separate Realm passed in by executeTransactionAsync.
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }
}
