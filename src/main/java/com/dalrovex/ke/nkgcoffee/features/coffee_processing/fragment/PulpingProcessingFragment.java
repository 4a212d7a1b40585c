/*
 * Lets the user record the pulping step of one coffee processing run. Each row names a
 * fermentation tank, a duration in minutes and a quantity, and is stored in Realm against the
 * run's tsync id. The fragment keeps an in-memory running total of the recorded quantity: it is
 * summed from the stored rows once, then adjusted on every add, edit and delete, and the quantity
 * field is refilled with what remains of the delivered kilograms. Adding, editing and deleting
 * write on the fragment's own Realm and then re-query and redraw the list. Submitting or saving a
 * draft writes in a background transaction and, once that succeeds, triggers a sync and opens the
 * next screen. In summary mode the action buttons are hidden and the summary flag is handed to the
 * list adapter.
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
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.ProcessingUtil;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IClickEvent;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces.OnItemSelectedListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.CoffeeProcessDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.PulpingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.PulpingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Acts as the IClickEvent for its own list adapter, so edit and delete taps on a row come back to
 * onEditClick and onDeleteClick.
 */
public class PulpingProcessingFragment extends FragmentNested implements IClickEvent {
    private LinearLayout llPulping, llNoData;
    private TextView tvNoData;
    private EditText etQuantity, etDuration;
    private ImageView ivAddPulping;
    private RecyclerView rvPulping;
    private Spinner spTank;
    private GenericRecyclerAdapter adapter;
    private DialogManager dialogManager;
    /**
     * Opened by initRealm and closed in onDestroy. The DAOs and pulpingRealms are bound to this
     * instance, so they may only be used on the thread that opened it.
     */
    private Realm realm;
    private CoffeeProcessDao coffeeProcessDao;
    private PulpingProcessingDao pulpingProcessingDao;
    private FactoryConfigDao factoryConfigDao;
    /**
     * errorMessage is rebuilt by isValid and isPulpingValid and then shown by the click handlers,
     * so it only holds the result of the latest check.
     */
    private String processingTSyncId, errorMessage;
    private View view;
    /**
     * Rows shown in the list; initList replaces this with a fresh query after every write rather
     * than updating it in place.
     */
    private RealmResults<PulpingProcessingRealm> pulpingRealms;
    private Button btnNext, btnBack, btnSaveDraft, btnSummary;
    /**
     * totalKg is the delivered weight parsed from the arguments. totalPulpingQuantity is the sum
     * of the row quantities, each rounded to two decimals; it is summed once in initData and
     * afterwards only adjusted by add, edit and delete.
     */
    private double totalPulpingQuantity, totalKg;
    /**
     * Id of the tank picked in the spinner. It starts at 0 and is -1 for the placeholder entry,
     * and isPulpingValid rejects both values.
     */
    private long tankId;
    /**
     * Matches the spinner positions one to one, so a selected position maps straight to its tank
     * id.
     */
    private ArrayList<NameIdModel> fermentationTanks;
    private boolean isSummary = false;

    public PulpingProcessingFragment() {
    }

    /**
     * The delivered weight travels as a string under the key coffee_delivery and is parsed back to
     * a double in onCreate. isSummary switches the screen to its summary layout.
     */
    public static PulpingProcessingFragment newInstance(String coffeeProcessTsyncId, String totalKg, boolean isSummary) {
        PulpingProcessingFragment fragment = new PulpingProcessingFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", coffeeProcessTsyncId);
        args.putString("coffee_delivery", totalKg);
        args.putBoolean("isSummary", isSummary);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: no process id, totalKg 0 and isSummary
        // false.
        Bundle args = getArguments();
        if (args != null) {
            processingTSyncId = args.getString("tsync_id");
            totalKg = DataFormatter.toDouble(args.getString("coffee_delivery"));
            isSummary = args.getBoolean("isSummary", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pulping_processing, container, false);
        // The steps below depend on their order. initRealm must create the DAOs before
        // loadSpinnerData and initData use them, and initView must bind the views before anything
        // fills them. setUpRecyclerView then hands the adapter the rows that initData has just
        // loaded.
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        // Save Realm objects in local Realm instance and work on them.
        initRealm();
        // Set title
        setTitle();
        // initialise view
        initView();
        // set spinner data
        loadSpinnerData();
        // initialise data
        initData();
        // set up recycler view
        setUpRecyclerView();
        // perform Event Handling
        onClickListener();
        return view;
    }

    @Override
    public void awake() {
        // Re-applies the pulping title each time awake runs, since another screen may have set its
        // own.
        setTitle();
    }

    @Override
    public void reload() {

    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the instance this fragment opened; if the fragment's callbacks run again,
        // initRealm opens a new one.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void initRealm() {
        // Opens a new instance only when there is none or it was closed. The three DAOs are
        // rebuilt on every call, so they always wrap the current instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            coffeeProcessDao = new CoffeeProcessDao(realm);
            pulpingProcessingDao = new PulpingProcessingDao(realm);
            factoryConfigDao = new FactoryConfigDao(realm);
        }
    }

    private void setTitle() {
        setTitle(getString(R.string.title_pulping_processing));
    }

    private void initView() {

        ((TextView) view.findViewById(R.id.tvTankTitle)).setText(String.format("%s:", getString(R.string.label_quantity)));
        ((TextView) view.findViewById(R.id.tvDurationTitle)).setText(String.format("%s:", getString(R.string.label_duration_min)));
        llPulping = view.findViewById(R.id.llPulping);
        llNoData = view.findViewById(R.id.layout_no_data);
        LinearLayout llBottom = view.findViewById(R.id.llBottom);
        tvNoData = llNoData.findViewById(R.id.tvNoData);
        tvNoData.setText(getString(R.string.msg_filter_no_pulping));

        etQuantity = view.findViewById(R.id.etQuantity);
        etDuration = view.findViewById(R.id.etDuration);
        ivAddPulping = view.findViewById(R.id.ivAddPulping);
        rvPulping = view.findViewById(R.id.rvPulping);
        spTank = view.findViewById(R.id.spTank);

        btnNext = view.findViewById(R.id.btnNext);
        btnNext.setText(getString(R.string.submit));
        btnBack = view.findViewById(R.id.btnBack);
        btnSaveDraft = view.findViewById(R.id.btnDraftSave);
        btnSummary = view.findViewById(R.id.btnSummary);
        View separator = view.findViewById(R.id.separator3);

        // Summary mode hides draft, submit, back, the bottom layout and the separator, leaving
        // only the summary button, which just goes back.
        if (isSummary) {
            btnNext.setVisibility(View.GONE);
            btnSaveDraft.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
            btnSummary.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        }
    }

    private void initList() {
        // Reloads the rows for the process through the DAO's sorted finder; callers run this after
        // each write so the list matches what is stored.
        pulpingRealms = pulpingProcessingDao.findAvailablePulpingByProcessSorted(processingTSyncId);
    }

    private void initData() {
        initRealm();
        initList();
        // Starts from zero and adds each stored row's quantity rounded to two decimals.
        totalPulpingQuantity = 0.0;
        for (PulpingProcessingRealm pulping : pulpingRealms) {
            totalPulpingQuantity = totalPulpingQuantity + DataFormatter.formatTwoDecimalPoint(pulping.getQuantityValue());
        }
        // Prefills the quantity with the kilograms still to assign. Example: totalKg 100 with rows
        // of 60 and 10 gives 30; with no rows the full 100 is shown.
        etQuantity.setText(DataFormatter.formatTwoDecimalPoint(pulpingRealms.size() == 0
                ? String.valueOf(totalKg) : String.valueOf(totalKg - totalPulpingQuantity)));
    }

    private void loadSpinnerData() {
        fermentationTanks = new ArrayList<>();
        RealmResults<FactoryConfigRealm> factoryConfigRealmList = factoryConfigDao
                .findAllByType(FactoryConfigTypes.FermentationTank.name());
        fermentationTanks.clear();
        for (FactoryConfigRealm factoryConfigRealm : factoryConfigRealmList) {
            fermentationTanks.add(new NameIdModel(factoryConfigRealm.getId(),
                    factoryConfigRealm.getName(),
                    factoryConfigRealm.getTsync_id()));
        }
        // The placeholder goes last with id -1, so it never matches a real tank and fails the
        // tankId check until a tank is picked.
        fermentationTanks.add(new NameIdModel(-1L, getString(R.string.input_choose_tank)
                , ""));

        NameIdListAdapter adapter = new NameIdListAdapter(getActivity(), R.layout.item_spinner
                , R.id.tvName, fermentationTanks);
        spTank.setAdapter(adapter);

        // Stores only the id. The position indexes fermentationTanks directly, which works because
        // the adapter was built from that same list.
        spTank.setOnItemSelectedListener(new OnItemSelectedListener((item, position) -> {
            tankId = fermentationTanks.get(position).getId();
        }));

        spTank.setSelection(adapter.getCount());
    }

    private void setupList() {
        if (pulpingRealms != null) {
            // An empty result hides the list and shows the no-data message; the adapter is only
            // given new data when there are rows.
            if (pulpingRealms.size() <= 0) {
                llPulping.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                adapter.setData(pulpingRealms);
                llPulping.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }
        }
    }

    private void setUpRecyclerView() {
        rvPulping.setHasFixedSize(true);
        rvPulping.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPulping.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Built with the rows that initData loaded, this fragment as click handler, and the
        // summary flag.
        adapter = new GenericRecyclerAdapter(getActivity(), pulpingRealms
                , DataType.PULPING, this, isSummary);
        rvPulping.setAdapter(adapter);
        setupList();
    }

    private void onClickListener() {

        // Back to hopper processing
        btnBack.setOnClickListener(view -> {
            // Returns to the hopper screen if it is still in the back stack; otherwise opens a new
            // one for the same process and weight, with summary off.
            if (hasInBackStack(HopperProcessingFragment.class)) {
                backtoFragment(HopperProcessingFragment.class);
            } else {
                gotoFragment(HopperProcessingFragment.newInstance(processingTSyncId, String.valueOf(totalKg), false));
            }
        });

        // Summary only pops back. The draft button that follows saves without any validation and
        // leads to the cherry processing list.
        btnSummary.setOnClickListener(view -> goBack());

        //Save in Draft completion of task
        btnSaveDraft.setOnClickListener(view -> completeTransaction(true));

        //Mark completion of task
        btnNext.setOnClickListener(view -> {
            // Submit is blocked until at least one row exists and the rows add up to the delivered
            // weight; the reasons for failure are shown in an alert.
            if (isValid()) {
                completeTransaction(false);
            } else {
                dialogManager.showSimpleAlert(getString(R.string.validation_error),
                        errorMessage, () -> {
                        });
            }
        });

        //Verify input data and add Pulping
        ivAddPulping.setOnClickListener(view -> {
            // A row is added only when tank, duration and quantity pass isPulpingValid; otherwise
            // the alert lists what is missing.
            if (isPulpingValid()) {
                try {
                    // The running total grows before the write, with the same two-decimal rounding
                    // used when it was first summed.
                    totalPulpingQuantity = totalPulpingQuantity + DataFormatter.formatTwoDecimalPoint(DataFormatter.toDouble(etQuantity.getText().toString()));
                    // executeTransaction runs synchronously on this thread, so the new row is
                    // committed before the list is re-queried below.
                    realm.executeTransaction(r -> {
                        // A fresh DAO on the transaction's Realm creates the row. Its quantity is
                        // saved as the formatted text, and its tank is whichever tankId was
                        // current when the button was tapped.
                        final PulpingProcessingRealm pulpingRealm = new PulpingProcessingDao(r).createPulpingProcess(getActivity());
                        pulpingRealm.setAction_time(System.currentTimeMillis());
                        pulpingRealm.setProcessing(processingTSyncId);
                        saveValuesInPulping(etDuration.getText().toString(),
                                DataFormatter.formatTwoDecimalPoint(etQuantity.getText().toString()),
                                tankId, pulpingRealm);
                        // This runs after the row is created in the same transaction, so
                        // getDraftStage sees a Realm that already holds it. The parent is then
                        // flagged unsynced and stamped with UserTrueTime.
                        CoffeeProcessRealm coffeeProcessRealm = coffeeProcessDao.findCoffeeProcessById(processingTSyncId);
                        if (coffeeProcessRealm != null) {
                            coffeeProcessRealm.setDraftStage(ProcessingUtil.getDraftStage(r, coffeeProcessRealm));
                            coffeeProcessRealm.setSync(false);
                            coffeeProcessRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                        }
                    });
                    // Clears the duration and refills the quantity with the remainder. Example:
                    // totalKg 100 and a total now of 70 leave 30 in the field.
                    clearUIFieldsWith("", String.valueOf(DataFormatter.formatTwoDecimalPoint(totalKg - totalPulpingQuantity)));
                    initList();
                    // Rebuilding the spinner also resets its selection, so the next row needs a
                    // tank to be picked again.
                    loadSpinnerData();
                    setupList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dialogManager.showSimpleAlert(getString(R.string.validation_error),
                        errorMessage, () -> {
                        });
            }

        });

    }

    private void completeTransaction(boolean isToCherryProcess) {
        // Runs on a background thread with its own Realm r, so the process and its rows are looked
        // up again through DAOs built on r instead of reusing the fragment's objects.
        realm.executeTransactionAsync(r -> {
            final CoffeeProcessRealm coffeeProcessRealm = new CoffeeProcessDao(r).findCoffeeProcessById(processingTSyncId);
            // This uses a different finder from the one behind the list. Every row it returns gets
            // its location set through LocationUtility, from the row's previous location and
            // getUpdatedLocation().
            RealmResults<PulpingProcessingRealm> pulpingRealms = new PulpingProcessingDao(r).findAllPulpingByProcessingSorted(processingTSyncId);
            for (PulpingProcessingRealm pulpingProcessingRealm : pulpingRealms) {
                pulpingProcessingRealm.setLocation(LocationUtility.getLocationRealm(r, getActivity(), pulpingProcessingRealm.getLocation(), getUpdatedLocation()));
            }
            if (coffeeProcessRealm != null) {
                // Like the add path, the parent gets a recomputed draft stage, is flagged unsynced
                // and is stamped, in the same transaction as the location updates.
                coffeeProcessRealm.setDraftStage(ProcessingUtil.getDraftStage(r, coffeeProcessRealm));
                coffeeProcessRealm.setSync(false);
                coffeeProcessRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
        }, () -> {
            // Runs only after the commit: it requests an immediate sync, then opens the cherry
            // processing list for a draft or the washing step for submit. If the write fails, the
            // error is printed and no navigation happens.
            Utilities.callInstantSync(getActivity());
            if (isToCherryProcess)
                gotoFragment(CherryProcessingListFragment.newInstance());
            else
                gotoFragment(WashingProcessingFragment.newInstance(processingTSyncId, isSummary));
        }, Throwable::printStackTrace);
    }

    /**
     * Hides the keyboard and resets the two inputs. Exceptions are caught here, so callers still
     * go on to refresh the list.
     */
    private void clearUIFieldsWith(String durtation, String quantityStr) {
        try {
            BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
            etQuantity.setText(DataFormatter.formatTwoDecimalPoint(quantityStr));
            etDuration.setText(durtation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run inside a write transaction, as both add and edit do. Marks the row complete, not
     * deleted and unsynced, and stamps it with UserTrueTime.
     */
    private void saveValuesInPulping(String duration, String quantityStr, long tankId, PulpingProcessingRealm pulpingRealm) {
        pulpingRealm.setDuration(duration);
        pulpingRealm.setQuantity(quantityStr);
        pulpingRealm.setFermentation_tank(tankId);
        pulpingRealm.setComplete(true);
        pulpingRealm.setDelete(false);
        pulpingRealm.setSync(false);
        pulpingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
    }

    /**
     * Checks the in-memory total, not a fresh sum, so this relies on add, edit and delete keeping
     * totalPulpingQuantity in step with the stored rows.
     */
    private boolean isValid() {
        errorMessage = getResources().getString(R.string.error_messag_mandatory);
        boolean isValid = true;
        if (pulpingRealms.size() == 0) {
            errorMessage = errorMessage + "\n" + getString(R.string.label_pulping);
            isValid = false;
        }
        // Submit needs the running total to equal the delivered kg; both are rounded to two decimals
        // before comparing. Example: totalKg 100 with rows 60 and 40 passes; rows 60 and 39.99 do not.
        // The check only runs when at least one row exists, so only one message is shown at a
        // time.
        if (isValid && DataFormatter.formatTwoDecimalPoint(totalKg) != DataFormatter.formatTwoDecimalPoint(totalPulpingQuantity)) {
            errorMessage = errorMessage + "\n" + getString(R.string.label_total_quantity_entered);
            isValid = false;
        }
        return isValid;
    }

    private boolean isPulpingValid() {
        // Each failing check appends its label on a new line, with a comma after the previous
        // entry when one was already added.
        errorMessage = getResources().getString(R.string.error_messag_mandatory);
        boolean isValid = true;

        // Rejects both the starting value 0 and the placeholder's -1.
        if (tankId <= 0) {
            errorMessage = errorMessage + "\n" + getString(R.string.label_tank).replace(":", "");
            isValid = false;
        }

        // The duration must pass Validator.isStringValid and parse to a number above zero, so 0 or
        // a negative value fails.
        if (!Validator.isStringValid(etDuration.getText().toString()) ||
                DataFormatter.toDouble(etDuration.getText().toString()) <= 0) {
            if (!isValid) {
                errorMessage = errorMessage + ",";
            }
            errorMessage = errorMessage + "\n" + getString(R.string.label_duration_min);
            isValid = false;
        }

        // The quantity fails when its text is invalid or it rounds to zero or below. Exactly 0
        // gives the plain label; a value that is not 0 but rounds to 0 or less, such as -5, also
        // adds the validation_value_large text.
        if (!Validator.isStringValid(etQuantity.getText().toString()) ||
                DataFormatter.formatTwoDecimalPoint(DataFormatter.toDouble(etQuantity.getText().toString())) <= 0) {
            double quantity = DataFormatter.toDouble(etQuantity.getText().toString());
            if (!isValid) {
                errorMessage = errorMessage + ",";
            }
            if (quantity == 0)
                errorMessage = errorMessage + "\n" + getString(R.string.label_pulping) + " " + getString(R.string.label_quantity);
            else if (DataFormatter.formatTwoDecimalPoint(quantity) <= 0)
                errorMessage = errorMessage + "\n" + getString(R.string.label_pulping) + " " + getString(R.string.label_quantity) + " " + getString(R.string.validation_value_large);
            isValid = false;
        }

        // The new amount plus what is already recorded may not exceed the delivery. Example:
        // totalKg 100, recorded 70, entering 40 gives 110, so it is rejected. The sum is rounded to
        // two decimals first, so 60 and 39.99 fit 99.99.
        if (DataFormatter.formatTwoDecimalPoint(totalPulpingQuantity + DataFormatter.toDouble(etQuantity.getText().toString())) > totalKg) {
            if (!isValid) {
                errorMessage = errorMessage + ",";
            }
            errorMessage = errorMessage + "\n" + getString(R.string.msg_pulping_quantity_validation);
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void onEditClick(String tsyncId, int position) {
        initRealm();
        // The row is looked up by tsync id; nothing happens if it is missing or the dialog manager
        // is not set.
        final PulpingProcessingRealm pulpingProcessRealm = pulpingProcessingDao.findPulpingProcessById(tsyncId);
        if (pulpingProcessRealm != null && dialogManager != null)
            dialogManager.showPulpingInput(pulpingProcessRealm.getDuration(),
                    pulpingProcessRealm.getQuantity(),
                    pulpingProcessRealm.getFermentation_tank(),
                    (duration, quantityStr, tankId) -> {
                        try {
                            // The dialog callback writes with an explicit begin and commit on the
                            // fragment's Realm; the catch cancels an open transaction so the Realm
                            // is not left mid-write.
                            realm.beginTransaction();
                            double previousQuantity = pulpingProcessRealm.getQuantityValue();
                            // Adjusts the total by the difference between the new and old
                            // quantity. Example: old 40 and new 30 give -10, so a total of 100
                            // becomes 90.
                            totalPulpingQuantity = totalPulpingQuantity + DataFormatter.formatTwoDecimalPoint((DataFormatter.toDouble(quantityStr) - previousQuantity));
                            saveValuesInPulping(duration, quantityStr, tankId, pulpingProcessRealm);
                            realm.commitTransaction();

                            clearUIFieldsWith("", String.valueOf(DataFormatter.formatTwoDecimalPoint(totalKg - totalPulpingQuantity)));
                            initList();
                            setupList();
                        } catch (Exception e) {
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            e.printStackTrace();
                        }
                    });
    }

    @Override
    public void onDeleteClick(String tsyncId, int position) {
        initRealm();
        final PulpingProcessingRealm pulpingProcessRealm = pulpingProcessingDao.findPulpingProcessById(tsyncId);
        if (pulpingProcessRealm != null) {
            // The tank is looked up only for the confirmation text; an unknown tank leaves its
            // name blank.
            FactoryConfigRealm tank = factoryConfigDao.findById(pulpingProcessRealm.getFermentation_tank());
            String tankName = "";
            if (tank != null)
                tankName = tank.getName();
            String message = getString(R.string.confirm_delete_bottom_msg) + "\n"
                    + getString(R.string.label_tank) + " " + tankName + "\n"
                    + getString(R.string.label_quantity) + ": " + pulpingProcessRealm.getQuantity() + "\n"
                    + getString(R.string.label_duration_min) + ": " + pulpingProcessRealm.getDuration();
            dialogManager.showCommonDialog(getString(R.string.confirm_delete),
                    message, getString(R.string.yes),
                    getString(R.string.no), new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onClickGreen() {
                            // The total drops by the row's rounded quantity before the write.
                            // Example: totalKg 100 with rows of 60 and 40; deleting the 40 leaves
                            // a total of 60, and the quantity field shows 40.
                            totalPulpingQuantity -= DataFormatter.formatTwoDecimalPoint(pulpingProcessRealm.getQuantityValue());
                            realm.beginTransaction();
                            // A row with a positive id is kept and flagged deleted, complete and
                            // unsynced; any other row is removed from Realm outright.
                            if (pulpingProcessRealm.getId() > 0) {
                                pulpingProcessRealm.setComplete(true);
                                pulpingProcessRealm.setDelete(true);
                                pulpingProcessRealm.setSync(false);
                                pulpingProcessRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                            } else {
                                pulpingProcessRealm.deleteFromRealm();
                            }
                            realm.commitTransaction();
                            clearUIFieldsWith("", String.valueOf(DataFormatter.formatTwoDecimalPoint(totalKg - totalPulpingQuantity)));
                            initList();
                            setupList();
                            // Requests a sync straight away, which add and edit do not; they leave
                            // it to submit or draft.
                            Utilities.callInstantSync(getActivity());
                        }

                        @Override
                        public void onClickWhite() {

                        }
                    });
        }
    }
}
