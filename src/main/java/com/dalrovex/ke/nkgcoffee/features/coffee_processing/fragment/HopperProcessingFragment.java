/*
 * Records the hopper entries (hopper number and quantity) for one coffee processing record and
 * tracks how much of the delivered weight is still unassigned. onCreate reads the arguments.
 * onCreateView opens a Realm, loads the hopper list, prefills the quantity field with the balance,
 * and wires the list and buttons. Adding, editing and deleting a hopper each write to Realm,
 * adjust the running hopper total, then refresh the list and the balance. Completing needs at
 * least one hopper and a zero balance; it then runs an async transaction, triggers a sync and
 * navigates on. Summary mode hides the editing controls, and the Realm field shared by every
 * handler is closed in onDestroyView.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.ProcessingUtil;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IClickEvent;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.CoffeeProcessDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.HopperProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.HopperProcessingRealm;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

public class HopperProcessingFragment extends FragmentNested implements IClickEvent {

    private EditText etHopperNo, etHopperQuantity;
    private Button btnNext, btnBack, btnSummary, btnSaveDraft;
    private RecyclerView rvHoppers;
    private DialogManager dialogManager;
    private String errorMessage;
    private View view;
    private GenericRecyclerAdapter adapter;
    private Realm realm;
    private String processingTSyncId;
    private ImageView ivAddHopper;
    private LinearLayout llHopper, llNoData;
    private TextView tvNoData;
    /**
     * Target weight parsed from the "coffee_delivery" argument; the hoppers together must account
     * for it before Complete passes validation.
     */
    private double totalKg;
    /**
     * Hopper rows for this processing record as returned by initList; reassigned after every
     * change and handed to the adapter.
     */
    private RealmResults<HopperProcessingRealm> hopperRealms;
    private HopperProcessingDao hopperProcessingDao;
    /**
     * Running sum of hopper quantities, each rounded to two decimals. initData seeds it from the
     * list, and after that add, edit and delete adjust it incrementally instead of recomputing it,
     * so every Realm write to a hopper quantity must be matched by an update here.
     */
    private double totalHopperQuantity = 0;

    /**
     * When true, the screen is read-only: editing buttons are hidden and only the summary button
     * remains.
     */
    private boolean isSummary = false;

    /**
     * The weight travels as a string under the "coffee_delivery" key and is parsed back into
     * totalKg in onCreate.
     */
    public static HopperProcessingFragment newInstance(String coffeeProcessingId, String totalKg, boolean isSummary) {
        HopperProcessingFragment fragment = new HopperProcessingFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", coffeeProcessingId);
        args.putString("coffee_delivery", totalKg);
        args.putBoolean("isSummary", isSummary);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, processingTSyncId stays null, totalKg stays 0 and summary mode stays
        // off.
        if (getArguments() != null) {
            processingTSyncId = getArguments().getString("tsync_id", "");
            totalKg = DataFormatter.toDouble(getArguments().getString("coffee_delivery"));
            isSummary = getArguments().getBoolean("isSummary", false);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The order below matters: initView must bind etHopperQuantity before initData writes the
        // balance into it, and initData must load hopperRealms before setUpRecyclerView hands that
        // list to the adapter.
        view = inflater.inflate(R.layout.fragment_hopper_processing, container, false);
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        initRealm();
        setTitle();
        initView();
        initData();
        setUpRecyclerView();
        onClickListener();

        return view;
    }

    /**
     * Hides the keyboard and resets the two input fields, showing the quantity with two decimals;
     * any exception, for example from a missing activity, is printed and ignored.
     */
    private void clearUIFieldsWith(String hopperNo, String weightOfBeans) {
        try {
            BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
            etHopperNo.setText(hopperNo);
            etHopperQuantity.setText(DataFormatter.formatTwoDecimalPoint(weightOfBeans));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on Realm's background thread using the transaction's own Realm instance, not the field.
     * Each hopper's location is refreshed with getUpdatedLocation, and the processing record gets
     * a recomputed draft stage, an unsynced flag and a true-time stamp. On success it requests an
     * instant sync, then opens either the processing list (draft) or the pulping step. On failure
     * the stack trace is printed and no navigation happens. Save Draft calls this without any
     * validation.
     */
    private void completeTransaction(boolean isSaveDraft) {
        realm.executeTransactionAsync(realm -> {

            CoffeeProcessDao coffeeProcessDao = new CoffeeProcessDao(realm);
            CoffeeProcessRealm coffeeProcess = coffeeProcessDao.findCoffeeProcessById(processingTSyncId);

            // Uses a different DAO query from initList, so the rows stamped here come from
            // findAllHopperByProcessingSorted.
            RealmResults<HopperProcessingRealm> hopperRealms = new HopperProcessingDao(realm).findAllHopperByProcessingSorted(processingTSyncId);
            for (HopperProcessingRealm hopperRealm : hopperRealms) {
                hopperRealm.setLocation(LocationUtility.getLocationRealm(realm, getActivity(), hopperRealm.getLocation(), getUpdatedLocation()));
            }

            if (coffeeProcess != null) {
                coffeeProcess.setDraftStage(ProcessingUtil.getDraftStage(realm, coffeeProcess));
                coffeeProcess.setSync(false);
                coffeeProcess.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }

        }, () -> {
            // Realm runs this success callback back on the calling looper thread, so navigation
            // happens on the UI thread.
            Utilities.callInstantSync(getActivity());
            if (isSaveDraft) {
                gotoFragment(CherryProcessingListFragment.newInstance());
            } else {
                // The same delivery weight is forwarded as a string to the pulping step.
                gotoFragment(PulpingProcessingFragment.newInstance(processingTSyncId, String.valueOf(totalKg), false));
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Rebuilds totalHopperQuantity from the loaded list and prefills the quantity field with what
     * is left. Example: with totalKg 100 and hoppers of 30 and 20.5, the total is 50.5 and the
     * field shows the balance 49.5 formatted to two decimals.
     */
    private void initData() {

        initRealm();
        initList();

        totalHopperQuantity = 0;

        for (HopperProcessingRealm processingRealm : hopperRealms) {
            totalHopperQuantity += DataFormatter.formatTwoDecimalPoint(processingRealm.getQuantityValue());
        }

        etHopperQuantity.setText(hopperRealms.size() == 0
                ? DataFormatter.formatTwoDecimalPoint(String.valueOf(totalKg))
                : DataFormatter.formatTwoDecimalPoint(String.valueOf(totalKg - totalHopperQuantity)));
    }

    private void initList() {
        // This list feeds initData's total, isValid's emptiness check and the recycler view.
        hopperRealms = hopperProcessingDao.findAvailableHopperForProcessSorted(processingTSyncId);
    }

    /**
     * Opens a new instance only when none exists or the previous one was closed, for example after
     * onDestroyView. The DAO is rebuilt on every call so that it is always bound to the current
     * instance.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            hopperProcessingDao = new HopperProcessingDao(realm);
        }
    }

    /**
     * Besides binding views, relabels Next as "complete" and, in summary mode, hides Next, Save
     * Draft, Back, the action row and the bottom divider view.
     */
    private void initView() {

        TextView tvTitle = view.findViewById(R.id.tvHopperTitle);
        tvTitle.setText(String.format("%s:", getString(R.string.quantity)));

        llHopper = view.findViewById(R.id.llHopper);
        llNoData = view.findViewById(R.id.llNoData);
        LinearLayout llActionButtons = view.findViewById(R.id.llActionButtons);
        tvNoData = llNoData.findViewById(R.id.tvNoData);
        tvNoData.setText(getString(R.string.there_is_no_hopper_available));

        etHopperNo = view.findViewById(R.id.etHopperNo);
        etHopperQuantity = view.findViewById(R.id.etHopperQuantity);
        ivAddHopper = view.findViewById(R.id.ivAddHopper);

        rvHoppers = view.findViewById(R.id.rvHoppers);

        btnNext = view.findViewById(R.id.btnNext);
        btnNext.setText(getString(R.string.complete));
        btnBack = view.findViewById(R.id.btnBack);
        btnSaveDraft = view.findViewById(R.id.btnSaveDraft);
        btnSummary = view.findViewById(R.id.btnSummary);
        View vHopperBottom = view.findViewById(R.id.vHopperBottom);

        if (isSummary) {

            btnNext.setVisibility(View.GONE);
            btnSaveDraft.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
            btnSummary.setVisibility(View.VISIBLE);
            llActionButtons.setVisibility(View.GONE);
            vHopperBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Starts errorMessage from the generic header and appends a line for each failed check, with a
     * comma before each one after the first. Three checks run: the hopper number is non-empty; the
     * quantity is present and positive after rounding; and the quantity does not exceed the
     * rounded remaining balance.
     */
    private boolean isHopperValid() {

        boolean valid = true;
        errorMessage = getResources().getString(R.string.please_fill_all_the_required_fields);

        if (!Validator.isStringValid(etHopperNo.getText().toString())) {
            errorMessage += "\n" + getString(R.string.hopper_number).replace(":", "");
            valid = false;
        }

        if (!Validator.isStringValid(etHopperQuantity.getText().toString())
                || DataFormatter.formatTwoDecimalPoint(DataFormatter.toDouble(etHopperQuantity.getText().toString())) <= 0) {

            double quantity = DataFormatter.toDouble(etHopperQuantity.getText().toString());

            if (!valid) {
                errorMessage += ",";
            }

            // A quantity of exactly zero gets the plain "quantity" label. A value that still
            // rounds to zero or below, such as 0.001 or -5, gets the "quantity value" label.
            if (quantity == 0) {
                errorMessage += "\n" + getString(R.string.hopper) + " " + getString(R.string.quantity);
            } else if (DataFormatter.formatTwoDecimalPoint(quantity) <= 0) {
                errorMessage += "\n" + getString(R.string.hopper) + " " + getString(R.string.quantity) + " " + getString(R.string.value);
            }

            valid = false;
        }

        // Runs even when earlier checks failed, so messages accumulate. Example: totalKg 100 with
        // 80 already assigned leaves 20, so entering 25 fails here.
        if (DataFormatter.toDouble(etHopperQuantity.getText().toString()) > DataFormatter.formatTwoDecimalPoint((totalKg - totalHopperQuantity))) {

            if (!valid) {
                errorMessage += ",";
            }

            errorMessage += "\n" + getString(R.string.hopper_quantity_is_exceeding_total_bean_weight);
            valid = false;
        }

        return valid;
    }

    /**
     * Uses the incrementally maintained totalHopperQuantity, not a fresh sum of the list, together
     * with the list size.
     */
    private boolean isValid() {
        boolean valid = true;
        errorMessage = getResources().getString(R.string.please_fill_all_the_required_fields);

        // An empty list fails, and the balance check below is then skipped.
        if (hopperRealms.size() == 0) {
            errorMessage += "\n" + getString(R.string.hopper).replace(":", "");
            valid = false;
        }

        // Completing needs at least one hopper and, when totalKg is positive, a balance of totalKg
        // minus the hopper sum that rounds to zero at two decimals. With totalKg at zero or below,
        // any non-empty list passes.
        if (valid && totalKg > 0 && DataFormatter.formatTwoDecimalPoint(totalKg - totalHopperQuantity) != 0) {
            errorMessage += "\n" + getString(R.string.balance_bag_weight_should_be_zero);
            valid = false;
        }

        return valid;
    }

    private void onClickListener() {

        btnBack.setOnClickListener(v -> {
            // Returns to the nearest StartOfProcessingFragment, else to a CoffeeProcessingFragment
            // in the back stack, else pushes a new CoffeeProcessingFragment.
            if (hasInBackStack(StartOfProcessingFragment.class)) {
                backtoFragment(StartOfProcessingFragment.class);
            } else if (hasInBackStack(CoffeeProcessingFragment.class)) {
                backtoFragment(CoffeeProcessingFragment.class);
            } else {
                gotoFragment(CoffeeProcessingFragment.newInstance());
            }
        });

        // Summary mode has no save path; this button only pops back.
        btnSummary.setOnClickListener(view -> goBack());

        btnSaveDraft.setOnClickListener(v -> completeTransaction(true));

        // Complete shows the accumulated errorMessage when invalid and does not navigate.
        btnNext.setOnClickListener(v -> {

            if (isValid()) {
                completeTransaction(false);
            } else {
                dialogManager.showSimpleAlert(getString(R.string.alert), errorMessage, () -> {
                });
            }
        });

        ivAddHopper.setOnClickListener(view -> {

            // The amount added to the running total is the entered text rounded to two decimals
            // and parsed again, so it matches the quantity stored in the row.
            if (isHopperValid()) {
                try {
                    totalHopperQuantity += DataFormatter.toDouble(DataFormatter.formatTwoDecimalPoint(etHopperQuantity.getText().toString()));
                    // executeTransaction is synchronous, so the row already exists when initList
                    // runs the query again below.
                    realm.executeTransaction(realm -> {
                        HopperProcessingRealm hopperProcessRealm = new HopperProcessingDao(realm).createHopperProcess(getActivity());
                        hopperProcessRealm.setHopper_date(System.currentTimeMillis());
                        hopperProcessRealm.setAction_time(System.currentTimeMillis());
                        // Links the new row to this processing record so the per-processing
                        // queries find it.
                        hopperProcessRealm.setProcessing(processingTSyncId);

                        saveValuesInHopper(etHopperNo.getText().toString(), DataFormatter.formatTwoDecimalPoint(etHopperQuantity.getText().toString()), hopperProcessRealm);

                        CoffeeProcessDao coffeeProcessDao = new CoffeeProcessDao(realm);
                        CoffeeProcessRealm coffeeProcess = coffeeProcessDao.findCoffeeProcessById(processingTSyncId);

                        // The parent record is touched in the same transaction, getting a
                        // recomputed draft stage, an unsynced flag and a new true-time stamp.
                        if (coffeeProcess != null) {
                            coffeeProcess.setDraftStage(ProcessingUtil.getDraftStage(realm, coffeeProcess));
                            coffeeProcess.setSync(false);
                            coffeeProcess.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                        }
                    });

                    // Clears the hopper number and prefills the next quantity with the new
                    // balance; for example, with 100 in total and 30 just added, it shows 70.
                    clearUIFieldsWith("", String.valueOf((totalKg - totalHopperQuantity)));
                    initList();
                    setupList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dialogManager.showSimpleAlert(getString(R.string.alert), errorMessage, () -> {
                });
            }
        });

    }

    /**
     * Shared by add and edit and must run inside an open transaction. Every save marks the row
     * complete, not deleted and unsynced, with a true-time stamp, so an edit also clears any
     * delete flag.
     */
    private void saveValuesInHopper(String hopperNo, String quantity, HopperProcessingRealm hopperProcessRealm) {
        hopperProcessRealm.setHopper_no(hopperNo);
        hopperProcessRealm.setQuantity(quantity);
        hopperProcessRealm.setComplete(true);
        hopperProcessRealm.setDelete(false);
        hopperProcessRealm.setSync(false);
        hopperProcessRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
    }

    private void setTitle() {
        setTitle(getString(R.string.hoppers));
    }

    /**
     * The adapter gets this fragment as its IClickEvent, so row edit and delete actions come back
     * to onEditClick and onDeleteClick; isSummary is passed through as well.
     */
    private void setUpRecyclerView() {
        rvHoppers.setHasFixedSize(true);
        rvHoppers.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHoppers.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter = new GenericRecyclerAdapter(getActivity(), hopperRealms, DataType.HOPPER, this, isSummary);
        rvHoppers.setAdapter(adapter);
        setupList();
    }

    /**
     * A null list changes nothing. An empty list shows the no-data panel without touching the
     * adapter; otherwise the adapter gets the new results and the list panel is shown.
     */
    private void setupList() {

        if (hopperRealms != null) {
            if (hopperRealms.size() <= 0) {
                llHopper.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                adapter.setData(hopperRealms);
                adapter.notifyDataSetChanged();
                llHopper.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void reload() {

    }

    /**
     * Asks for confirmation, showing the hopper number and quantity. On Yes, the running total
     * drops by the rounded quantity, the row is removed or flagged, and then the balance field,
     * the list and an instant sync follow.
     */
    @Override
    public void onDeleteClick(String id, int rcIndex) {

        initRealm();

        HopperProcessingRealm hopperProcessRealm = hopperProcessingDao.findHopperProcessById(id);

        if (hopperProcessRealm != null) {
            String message = "";

            message += getString(R.string.are_you_sure_do_you_want_to_delete) + "\n" +
                    getString(R.string.hopper_number) + " " + hopperProcessRealm.getHopper_no() + "\n" +
                    getString(R.string.quantity) + ": " + hopperProcessRealm.getQuantity();

            dialogManager.showCommonDialog(
                    getString(R.string.warning),
                    message,
                    getString(R.string.yes_capitalize),
                    getString(R.string.no),
                    new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onClickGreen() {

                            // The quantity is read before the transaction because deleteFromRealm
                            // below makes the object unusable.
                            totalHopperQuantity -= DataFormatter.formatTwoDecimalPoint(hopperProcessRealm.getQuantityValue());
                            realm.beginTransaction();
                            // Rows with a positive id are kept and flagged deleted and unsynced;
                            // other rows are removed from Realm outright.
                            if (hopperProcessRealm.getId() > 0) {
                                hopperProcessRealm.setComplete(true);
                                hopperProcessRealm.setDelete(true);
                                hopperProcessRealm.setSync(false);
                                hopperProcessRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                            } else {
                                hopperProcessRealm.deleteFromRealm();
                            }
                            realm.commitTransaction();
                            clearUIFieldsWith("", String.valueOf(DataFormatter.formatTwoDecimalPoint((totalKg - totalHopperQuantity))));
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
     * Opens the input dialog prefilled with the row's values. The callback saves the new values in
     * a manual transaction and shifts the running total by the rounded difference between the new
     * and old quantities.
     */
    @Override
    public void onEditClick(String id, int position) {

        initRealm();

        HopperProcessingRealm hopperProcessRealm = hopperProcessingDao.findHopperProcessById(id);

        if (hopperProcessRealm != null && dialogManager != null) {
            dialogManager.showHopperInput(hopperProcessRealm.getHopper_no(), hopperProcessRealm.getQuantity(), (hNo, qty) -> {

                try {

                    realm.beginTransaction();

                    // Must be read before saveValuesInHopper overwrites the quantity. Example:
                    // changing 30 to 25.5 lowers the total by 4.5, so the balance rises by 4.5.
                    double previousHopperQuantity = hopperProcessRealm.getQuantityValue();

                    totalHopperQuantity += DataFormatter.formatTwoDecimalPoint((DataFormatter.toDouble(qty) - previousHopperQuantity));
                    saveValuesInHopper(hNo, qty, hopperProcessRealm);

                    realm.commitTransaction();

                    clearUIFieldsWith("", String.valueOf(DataFormatter.formatTwoDecimalPoint((totalKg - totalHopperQuantity))));

                    initList();
                    setupList();

                } catch (Exception e) {
                    // Cancels an open transaction on failure so the shared Realm is not left
                    // mid-write for the next handler.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    e.printStackTrace();
                }
            });
        }

    }

    @Override
    public void hide() {

    }

    /**
     * Restores this screen's title when the fragment becomes active again.
     */
    @Override
    public void awake() {
        setTitle();
    }

    /**
     * Closes the shared Realm; initRealm reopens it on the next onCreateView because it checks
     * isClosed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

}
