/*
 * Builds one coffee delivery for one farmer, as a draft record in Realm that the user fills in and
 * then sends on for a receipt. On creation the fragment opens a Realm and either resumes that
 * farmer's unfinished delivery or creates a new one. The delivery's batches are added one at a
 * time, each weighed by a Bluetooth scale or typed by hand, with a bag count and a tare packaging.
 * Each batch is validated and stored as a breakdown linked to the draft. On Next the draft is
 * validated again and stamped with the factory, date, breakdowns and approval flags inside one
 * transaction, then the confirm screen opens. Every handler shares the single Realm, the managed
 * draft and the live breakdown results; Back deletes the draft.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.DividerItemDecoration;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.HandleException;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.AgroProductTypes;
import com.dalrovex.ke.nkgcoffee.enums.DeliveryApprovalReason;
import com.dalrovex.ke.nkgcoffee.enums.DeliveryType;
import com.dalrovex.ke.nkgcoffee.enums.FactoryType;
import com.dalrovex.ke.nkgcoffee.enums.WeightInputType;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.utilities.BluetoothCommunicatorViewModel;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IClickEvent;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.CoffeeDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.DeliveryBreakdownDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DeliveryBreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

/**
 * Implements IClickEvent so the breakdown list adapter can call back with a breakdown's tsync id
 * and its list position.
 */
public class CoffeeDeliveryStartFragment extends FragmentNested implements IClickEvent {
    private LinearLayout llCoffeeDeliveries;
    private TextView tvFarmerName;
    private TextView tvMembership;
    private TextView tvCoopFactory;
    private EditText etWeight;
    private EditText etBags;
    private Spinner spCoffeeType;
    private Spinner spTarePackaging;
    private Spinner spProcessingFactory;
    private RecyclerView rvDeliveries;
    private GenericRecyclerAdapter adapter;
    private CheckBox cbManualInput;
    private EditText etDate;
    private ImageView ivDate;

    private Button btnNext;
    private Button btnBack;
    /**
     * Read from the fragment arguments in onCreate; every draft lookup and the multiple-delivery
     * check are keyed on it.
     */
    private String farmerTSyncId;
    /**
     * Copied from the draft as a plain string so the background transaction in addNewBatch can
     * link new breakdowns without touching the managed draft object.
     */
    private String coffeeDeliveryTSyncId;
    /**
     * Managed object owned by the realm field; it may only be changed inside a transaction on that
     * realm.
     */
    private CoffeeDeliveryRealm coffeeDeliveryRealm;
    /**
     * Live query of the draft's breakdowns, replaced by getBreakdowns after each add or delete and
     * copied into the draft by completeTransaction.
     */
    private RealmResults<DeliveryBreakdownRealm> breakdownRealms;
    private DeliveryBreakdownDao deliveryBreakdownDao;
    private CoffeeDeliveryDao coffeeDeliveryDao;
    private AgroProductDao agroProductDao;
    private FactoryDao factoryDao;
    private FarmerRegistrationDao farmerRegistrationDao;

    /**
     * The user's assigned factory level id, set in initData and written as the destination unit
     * when the delivery is completed.
     */
    private long factoryId;
    /**
     * Built by isBatchValid and isValid as a header line followed by one line per failed check,
     * then shown in a simple alert.
     */
    private String errorMessage;
    /**
     * The one Realm this fragment uses for reads and synchronous writes; initRealm opens it and
     * onDestroy closes it.
     */
    private Realm realm;
    private BluetoothCommunicatorViewModel viewModel;
    /**
     * Changed only by the CONNECTED and DISCONNECTED statuses; onResume reconnects only while it
     * is false.
     */
    private boolean isConnected = false;
    private ArrayList<NameIdModel> coffeeTypes;
    private DialogManager alertDialog;
    private ArrayList<NameIdModel> factoryList;
    /**
     * The tare marked as default, or null; clearForm puts the tare spinner back on it after each
     * added batch.
     */
    private AgroProductRealm defaultTare;
    private ArrayList<NameIdModel> tareModels;
    /**
     * Epoch milliseconds of the chosen delivery day at 12 PM; a value of zero or less fails
     * isValid.
     */
    private long deliveryDate;
    /**
     * Set from the user's answer in the Next dialog and read by completeTransaction to require
     * approval.
     */
    private boolean isMultipleDelivery = false;
    /**
     * Recomputed in every completeTransaction from the stored input type of each breakdown.
     */
    private boolean isAnyDeliveryManual = false;
    private ImageView ivAddDelivery;
    private ImageView ivConnect;


    /**
     * Stores the farmer id under "tsync_id", the same key onCreate reads; without these arguments
     * the farmer id stays null.
     */
    public static CoffeeDeliveryStartFragment newInstance(String farmerTSyncId) {
        CoffeeDeliveryStartFragment fragment = new CoffeeDeliveryStartFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", farmerTSyncId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            farmerTSyncId = getArguments().getString("tsync_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Realm and draft are set up before the views because setUpRecyclerView and setUpSpinner
        // query through the DAOs and write to the draft.
        View view = inflater.inflate(R.layout.fragment_coffee_delivery_start, container, false);
        initRealm();
        setTitle();
        initView(view);
        // initData runs after initView because it fills the text views and selects the draft's
        // coffee type in an already bound spinner.
        initData();
        // Listeners are attached last, after the spinners and date have their starting values.
        onClickedListener();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is created here, after the view exists, because its observers write into
        // etWeight and tint ivConnect.
        initViewModel();
        autoConnectingWithPreviouslyConnectedDevice();
    }

    /**
     * Reads the last scale's name and address from default shared preferences and connects only
     * when Validator accepts both; otherwise no connection is tried and the user can type weights
     * by switching to manual input.
     */
    private void autoConnectingWithPreviouslyConnectedDevice() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String scaleDeviceName = sharedPreferences.getString("weight_scale_name", "");
        String scaleDeviceAddress = sharedPreferences.getString("weight_scale_mac_address", "");
        if (Validator.isStringValid(scaleDeviceName) && Validator.isStringValid(scaleDeviceAddress)) {
            connectWithWeightScale(scaleDeviceName, scaleDeviceAddress);
        }
    }

    private void onClickedListener() {
        // Switches between typed and scale weights: checking enables the field and drops the scale
        // connection so readings cannot overwrite the typed value, while unchecking empties and
        // locks the field and reconnects to the saved scale.
        cbManualInput.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etWeight.setEnabled(true);
                if (viewModel != null){
                    viewModel.disconnect();
                }
            } else {
                etWeight.clearFocus();
                etWeight.setText("");
                etWeight.setEnabled(false);
                autoConnectingWithPreviouslyConnectedDevice();
            }
        });
        ivDate.setOnClickListener(v -> {
            // The picker allows only dates from 365 days before now to the end of today.
            long maxDate = DateTimeUtility.getEndOfDay(System.currentTimeMillis());
            long minDate = DataFormatter.substractDay(System.currentTimeMillis(), 365L);
            DateTimeUtility.showFilteredDatePicker(getActivity(), selectedDate -> {
                // The picked day is stored at 12 PM, while the edit text shows the date as picked.
                deliveryDate = DataFormatter.setTimeTO12PM(selectedDate);
                Utilities.setDateInEditText(selectedDate, etDate);
            }, deliveryDate, minDate, maxDate);
        });

        // Saves the chosen coffee type id and name straight into the draft, each choice in its own
        // synchronous transaction, so a resumed draft reopens with the same type.
        spCoffeeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                NameIdModel nameModel = (NameIdModel) parent.getSelectedItem();
                if (nameModel != null) {
                    realm.beginTransaction();
                    coffeeDeliveryRealm.setCoffee_type(nameModel.getId());
                    coffeeDeliveryRealm.setCoffee_type_name(nameModel.getName());
                    realm.commitTransaction();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spCoffeeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                NameIdModel nameModel = (NameIdModel) parent.getSelectedItem();
                if (nameModel != null) {
                    realm.beginTransaction();
                    coffeeDeliveryRealm.setCoffee_type(nameModel.getId());
                    coffeeDeliveryRealm.setCoffee_type_name(nameModel.getName());
                    realm.commitTransaction();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The chosen processing factory is saved on the draft; once the delivery is complete,
        // getPrevSelectedFactory reads it back to preselect the factory on the next delivery.
        spProcessingFactory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                NameIdModel nameModel = (NameIdModel) parent.getSelectedItem();
                if (nameModel != null) {
                    realm.beginTransaction();
                    // The prompt entry's id of -1 is written here as well, because the null check
                    // only skips a missing selection.
                    coffeeDeliveryRealm.setProcessing_infrastructure_unit(nameModel.getId());
                    realm.commitTransaction();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checks the batch fields first; a valid batch hides the keyboard and is stored
        // asynchronously, an invalid one shows the collected errors.
        ivAddDelivery.setOnClickListener(v -> {
            if (isBatchValid()) {
                BaseUtility.hideKeyBoard(getActivity(), v);
                addNewBatch();
            } else {
                alertDialog.showSimpleAlert(getString(R.string.title_alert), errorMessage, () -> {
                });
            }
        });

        // A valid form is first checked for an earlier delivery of the same coffee type by this
        // farmer; if one exists the user must confirm, which marks the delivery for approval, and
        // Cancel deletes the draft and leaves.
        btnNext.setOnClickListener(v -> {
            if (isValid()) {
                if (isMultipleDelivery()) {
                    alertDialog.showCommonDialog(getString(R.string.title_warning), getString(R.string.msg_add_more_delivery), getString(R.string.action_proceed), getString(R.string.title_cancel), new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onClickGreen() {
                            isMultipleDelivery = true;
                            completeTransaction();
                        }

                        @Override
                        public void onClickWhite() {
                            cancelTransaction();
                        }
                    });
                } else {
                    isMultipleDelivery = false;
                    completeTransaction();
                }
            } else {
                alertDialog.showSimpleAlert(getString(R.string.title_alert), errorMessage, () -> {
                });
            }

        });

        // Back does not leave directly; it asks before deleting the draft.
        btnBack.setOnClickListener(v -> showDeleteDeliveryPopup());

    }

    /**
     * Counts every delivery stored for this farmer with the selected coffee type id, so any match
     * at all counts as a repeat. It casts the selected item without a null check, which holds
     * because Next calls it only after isValid has rejected an empty coffee type.
     */
    private boolean isMultipleDelivery() {
        RealmResults<CoffeeDeliveryRealm> multipleDeliveries = coffeeDeliveryDao.findDeliveryByCoffeeId(farmerTSyncId, ((NameIdModel) spCoffeeType.getSelectedItem()).getId());
        return multipleDeliveries != null && multipleDeliveries.size() > 0;
    }

    /**
     * setupViewModel must come before connect so the view model knows which device to reach;
     * before onActivityCreated the view model is null and this does nothing.
     */
    private void connectWithWeightScale(String scaleDeviceName, String scaleDeviceAddress) {
        if (viewModel != null) {
            viewModel.setupViewModel(scaleDeviceName, scaleDeviceAddress);
            viewModel.connect();
        }
    }

    /**
     * Confirming deletes the draft with its links and leaves the screen; dismissing keeps
     * everything.
     */
    private void showDeleteDeliveryPopup() {
        alertDialog.showCommonDialog(getString(R.string.title_warning), getString(R.string.msg_delete_delivery), "", "", new CommonDialog.CommonDialogListener() {
            @Override
            public void onClickGreen() {
                cancelTransaction();
            }

            @Override
            public void onClickWhite() {

            }
        });
    }

    /**
     * Creates the breakdown on a background Realm that executeTransactionAsync passes in,
     * shadowing the field, so a fresh DAO is built on it. Realm managed objects are tied to the
     * thread of their Realm, so the draft is linked through its cached tsync id. The success
     * callback runs on the UI thread; a failure is reported to crash reporting.
     */
    private void addNewBatch() {
        try {
            realm.executeTransactionAsync(realm -> {
                DeliveryBreakdownDao deliveryBreakdownDao = new DeliveryBreakdownDao(realm);
                DeliveryBreakdownRealm breakdownRealm = deliveryBreakdownDao.createDeliveryBreakdown(getActivity());
                breakdownRealm.setDelivery_tsync_id(coffeeDeliveryTSyncId);
                WeightInputType inputType = cbManualInput.isChecked() ? WeightInputType.Manual : WeightInputType.Automatic;
                breakdownRealm.setWeight_input_type(inputType.getInputCode());
                setValuesInBreakdown(realm, DataFormatter.formatTwoDecimalPoint(etWeight.getText().toString()), etBags.getText().toString(), ((NameIdModel) spTarePackaging.getSelectedItem()).getId(), breakdownRealm);
            }, () -> {
                        // After a successful insert the form resets and the live results are
                        // queried again before the list is refreshed.
                        clearForm();
                        getBreakdowns();
                        setupList();
                        // At least one breakdown now exists, so the last index is zero or more.
                        rvDeliveries.smoothScrollToPosition(adapter.getItemCount() - 1);
                    },
                    error -> HandleException.reportCrashLytics((new Exception(error))));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bags go back to "0" with the cursor at the end, the weight is cleared, and the tare returns
     * to the default when one exists.
     */
    private void clearForm() {
        etBags.setText(String.valueOf(0));
        etBags.setSelection(etBags.getText().length());
        etWeight.setText("");
        if (defaultTare != null) {
            spTarePackaging.setSelection(Utilities.getItemPositionById(tareModels, defaultTare.getId()));
        }
    }

    /**
     * Runs every check instead of stopping at the first, adding one line per failure to
     * errorMessage; the weight, bag and discount checks put a comma before their line when an
     * earlier check already failed. A weight must format to a non-empty value above zero. For
     * example, a tare whose discount is "1" with bags left at 0 fails with the bags-required
     * message.
     */
    private boolean isBatchValid() {
        double bagDiscount = 0;
        double totalDiscountedValue = 0;
        int bags = 0;
        boolean isValid = true;
        NameIdModel tare = (NameIdModel) spTarePackaging.getSelectedItem();
        NameIdModel factoryModel = (NameIdModel) spProcessingFactory.getSelectedItem();
        errorMessage = getString(R.string.error_following_fields_required);
        if (tare == null || tare.getId() == -1) {
            isValid = false;
            errorMessage += "\n" + getString(R.string.breakdown_tare).replace(":", "");
        }
        if (factoryModel == null || factoryModel.getId() == -1) {
            isValid = false;
            errorMessage += "\n" + getString(R.string.label_coffee_processing_factory).replace(":", "");
        }
        if (!Validator.isStringValid(DataFormatter.formatTwoDecimalPoint(etWeight.getText().toString()))) {
            if (!isValid) {
                errorMessage += ",";
            }
            isValid = false;

            errorMessage += "\n" + getString(R.string.breakdown_weight);
        }
        // Runs only when the formatted weight is non-empty, so the parse sees text that the
        // formatter has already produced.
        if (Validator.isStringValid(DataFormatter.formatTwoDecimalPoint(etWeight.getText().toString())) && Double.parseDouble(DataFormatter.formatTwoDecimalPoint(etWeight.getText().toString())) <= 0) {
            if (!isValid) {
                errorMessage += ",";
            }
            isValid = false;
            errorMessage += "\n" + getString(R.string.breakdown_weight_validation);
        }

        // Looks the selected tare up again to read its discount, which decides whether a bag count
        // is needed.
        AgroProductRealm agroProductRealm = agroProductDao.findById(((NameIdModel) spTarePackaging.getSelectedItem()).getId());

        // An empty bags field leaves the count at 0.
        if (Validator.isStringValid(etBags.getText().toString()))
            bags = Integer.parseInt(etBags.getText().toString());
        if (agroProductRealm != null) {
            bagDiscount = Double.parseDouble(agroProductRealm.getDiscount());
            if (isValid) {
                // The discounted weight is worked out only when the earlier checks all passed; a
                // negative result is rejected below.
                totalDiscountedValue = GenericRecyclerAdapter.getDiscountedValue(etWeight.getText().toString(), agroProductRealm.getDiscount(), DataFormatter.toLong(etBags.getText().toString()));
            }
        }

        if (bagDiscount > 0 && bags <= 0) {
            if (!isValid) {
                errorMessage += ",";
            }
            isValid = false;


            errorMessage += "\n" + getString(R.string.number_of_bags_required);
        }

        if (totalDiscountedValue < 0) {
            if (!isValid) {
                errorMessage += ",";
            }
            isValid = false;
            errorMessage += "\n" + getString(R.string.breakdown_discount_validation);
        }
        return isValid;
    }

    /**
     * Checks the parts of the whole delivery: a positive date, a real coffee type and at least one
     * stored breakdown. When the results are null the breakdown check is skipped. Next calls it,
     * and completeTransaction calls it again before writing.
     */
    private boolean isValid() {
        boolean isValid = true;
        errorMessage = getString(R.string.error_following_fields_required);
        if (deliveryDate <= 0) {
            isValid = false;
            errorMessage += "\n" + getString(R.string.label_delivery_date).replace(":", "");
        }
        NameIdModel coffeeType = (NameIdModel) spCoffeeType.getSelectedItem();
        if (coffeeType == null || coffeeType.getId() == -1) {
            if (!isValid) {
                errorMessage += ",";
            }
            isValid = false;
            errorMessage += "\n" + getString(R.string.label_coffee_type).replace(":", "");
        }
        if (breakdownRealms != null && breakdownRealms.size() == 0) {
            if (!isValid) {
                errorMessage += ",";
            }
            isValid = false;
            errorMessage += "\n" + getString(R.string.error_delivery_breakdown_required);
        }
        return isValid;
    }

    /**
     * Runs inside the async transaction with the background realm and fills the breakdown from the
     * form. The tare's discount comes from the TarePacking product with that id, or "0" when none
     * is found. The discount stored is the total minus the discounted weight: if
     * getDiscountedValue gives 48.0 for a total of "50.00", "2.0" is stored.
     */
    private void setValuesInBreakdown(Realm realm, String initialWeight, String bags, long tareId, DeliveryBreakdownRealm breakdownRealm) {
        AgroProductDao agroProductDao = new AgroProductDao(realm);
        AgroProductRealm agroProductRealm = agroProductDao.findByType(AgroProductTypes.TarePacking.name(), tareId);
        String discountPercentage = "0";
        if (agroProductRealm != null) {
            discountPercentage = agroProductRealm.getDiscount();
        }
        String totalWeight = DataFormatter.formatTwoDecimalPoint(initialWeight);
        double discountedWeight = GenericRecyclerAdapter.getDiscountedValue(totalWeight, discountPercentage, DataFormatter.toLong(bags));
        breakdownRealm.setTotal(totalWeight);
        breakdownRealm.setWeight(String.valueOf(discountedWeight));
        breakdownRealm.setQuantity(DataFormatter.toLong(bags));
        breakdownRealm.setProduct(tareId);
        breakdownRealm.setDiscount(String.valueOf(DataFormatter.toDouble(totalWeight) - discountedWeight));
    }

    /**
     * initRealm reopens the realm if it was closed and fetches the farmer's draft again, creating
     * one if findIncompleteCoffeeDeliveryByFarmer returns none, so the delete removes whatever
     * draft is current before going back.
     */
    private void cancelTransaction() {
        initRealm();
        if (coffeeDeliveryRealm != null) {
            realm.beginTransaction();
            coffeeDeliveryRealm.deleteFromRealm();
            realm.commitTransaction();
        }
        goBack();
    }

    /**
     * Writes all final fields in one synchronous transaction and opens the confirm screen only
     * after the commit. If anything throws, an open transaction is cancelled so the realm is not
     * left mid-write, and the error is reported.
     */
    private void completeTransaction() {
        if (isValid()) {
            try {
                realm.beginTransaction();
                coffeeDeliveryRealm.setTo_infrastructure_unit(factoryId);
                // Clearing before adding makes the draft's breakdown list match the current query
                // exactly, so pressing Next twice does not link a batch twice.
                coffeeDeliveryRealm.getBreakdown().clear();
                coffeeDeliveryRealm.getBreakdown().addAll(breakdownRealms);

                coffeeDeliveryRealm.setProxy_transaction_time(deliveryDate);

                isAnyDeliveryManual = false;
                // One manually typed batch is enough to flag the whole delivery.
                for (DeliveryBreakdownRealm deliveryBreakdownRealm : breakdownRealms) {
                    if (WeightInputType.Manual.getInputCode() == deliveryBreakdownRealm.getWeight_input_type()) {
                        isAnyDeliveryManual = true;
                        break;
                    }
                }

                // Both reasons can apply to the same delivery; setApprovalReason appends each one
                // at most once.
                if (isMultipleDelivery) {
                    setApprovalReason(String.valueOf(DeliveryApprovalReason.MultipleDeliveries.getReasonCode()));
                }
                if (isAnyDeliveryManual) {
                    setApprovalReason(String.valueOf(DeliveryApprovalReason.ManualInput.getReasonCode()));
                }
                // A delivery that needs approval is given the pre-approved type; any other
                // delivery gets the plain delivery type.
                if (isMultipleDelivery || isAnyDeliveryManual) {
                    coffeeDeliveryRealm.set_required_approval(true);
                    coffeeDeliveryRealm.setType(DeliveryType.PreApprovedCoffeeDelivery.name());
                } else {
                    coffeeDeliveryRealm.set_required_approval(false);
                    coffeeDeliveryRealm.setType(DeliveryType.CoffeeDelivery.name());
                }
                realm.commitTransaction();
                gotoFragment(CoffeeDeliveryConfirmFragment.newInstance(farmerTSyncId, coffeeDeliveryRealm.getTsync_id(), false));
            } catch (Exception e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                e.printStackTrace();
                HandleException.reportCrashLytics(e);
            }
        }
    }

    /**
     * Must run inside an open transaction because it writes to the draft. It keeps the stored
     * reasons and appends the new code after a comma when the existing text passes Validator; for
     * example "A" plus "B" gives "A,B", and adding "A" again changes nothing.
     */
    private void setApprovalReason(String reasonCode) {
        StringBuilder reasons = new StringBuilder();
        if (coffeeDeliveryRealm != null) {
            reasons.append(coffeeDeliveryRealm.getReason_for_approval());
            if (!coffeeDeliveryRealm.getReason_for_approval().contains(reasonCode)) {
                if (Validator.isStringValid(reasons.toString())) {
                    reasons.append(",");
                }
                reasons.append(reasonCode);
                coffeeDeliveryRealm.setReason_for_approval(reasons.toString());
            }
        }
    }


    /**
     * Hides the list section when the results are empty; otherwise it hands the current results to
     * the adapter and shows the section.
     */
    private void setupList() {
        if (breakdownRealms != null && breakdownRealms.size() <= 0) {
            llCoffeeDeliveries.setVisibility(View.GONE);
        } else {
            adapter.setData(breakdownRealms);
            llCoffeeDeliveries.setVisibility(View.VISIBLE);
        }
    }

    private void getBreakdowns() {
        // Needs the draft set by initRealm; the query is keyed on the draft's tsync id.
        breakdownRealms = deliveryBreakdownDao.findAllDeliveryBreakdown(coffeeDeliveryRealm.getTsync_id());
    }

    private void initView(View view) {

        // The alert manager is bound to the fragment manager and used by every dialog on this
        // screen.
        alertDialog = DialogManager.createAlert(getFragmentManager());

        llCoffeeDeliveries = view.findViewById(R.id.llCoffeeDeliveries);
        btnBack = view.findViewById(R.id.btn_back);
        btnNext = view.findViewById(R.id.btn_next);
        etDate = view.findViewById(R.id.et_date);
        ivDate = view.findViewById(R.id.iv_date);
        // The layout's view with id tv_date is used as the coffee type label.
        TextView tvLabelCoffeeType = view.findViewById(R.id.tv_date);
        tvLabelCoffeeType.setText(getString(R.string.label_coffee_type));
        tvFarmerName = view.findViewById(R.id.tv_farmer_name);
        tvMembership = view.findViewById(R.id.tv_membership);
        tvCoopFactory = view.findViewById(R.id.tv_coop_factory);
        etWeight = view.findViewById(R.id.et_weight);
        etBags = view.findViewById(R.id.et_bags);
        // Bags start at 0, the same value clearForm resets to.
        etBags.setText(String.valueOf(0));
        // The layout's view with id tv_coffee_tare is used as the processing factory label.
        TextView tvLabelFactory = view.findViewById(R.id.tv_coffee_tare);
        tvLabelFactory.setText(getString(R.string.label_coffee_processing_factory));
        spCoffeeType = view.findViewById(R.id.sp_coffee_type);
        spTarePackaging = view.findViewById(R.id.sp_tare_packaging);
        spProcessingFactory = view.findViewById(R.id.sp_processing_factory);
        rvDeliveries = view.findViewById(R.id.rv_deliveries);
        cbManualInput = view.findViewById(R.id.cb_manual_input);
        ivAddDelivery = view.findViewById(R.id.iv_add_delivery);
        ivConnect = view.findViewById(R.id.iv_connected);

        setUpRecyclerView();
        setUpSpinner();

        btnNext.setText(getString(R.string.generate_receipt));
    }

    /**
     * The view model is scoped to this fragment, so it lasts until the fragment is destroyed. Both
     * message streams feed the weight field the same way: null or empty text becomes "" before
     * formatting, and nothing is written while manual input is checked.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(BluetoothCommunicatorViewModel.class);
        viewModel.getConnectionStatus().observe(this, this::onConnectionStatus);
        viewModel.getMessages().observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                s = "";
            }
            if (!cbManualInput.isChecked()) {
                etWeight.setText(DataFormatter.formatTwoDecimalPoint(s));
            }
        });
        viewModel.getMessage().observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                s = "";
            }
            if (!cbManualInput.isChecked()) {
                etWeight.setText(DataFormatter.formatTwoDecimalPoint(s));
            }
        });
    }

    /**
     * Tints the connection icon by status: green when connected, orange while connecting, dark
     * grey when disconnected. On CONNECTING, connect is called again. On ERROR, the saved scale is
     * tried once more.
     */
    private void onConnectionStatus(BluetoothCommunicatorViewModel.ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case CONNECTED:
                isConnected = true;
                ivConnect.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorGreen));
                break;
            case CONNECTING:
                ivConnect.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.orange));
                if (viewModel != null) {
                    viewModel.connect();
                }
                break;
            case DISCONNECTED:
                isConnected = false;
                ivConnect.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorDarkGrey));
                break;
            case ERROR:
                autoConnectingWithPreviouslyConnectedDevice();
                break;
        }
    }

    /**
     * initRealm runs again here; the draft now exists, so it is fetched rather than created. The
     * farmer header shows name, prefixed membership code and coop with factory name. When the
     * draft has no date yet, a default from substractTime(now, 6L) at 12 PM is used.
     */
    private void initData() {
        initRealm();
        FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(farmerTSyncId);
        if (farmerRegistrationRealm != null) {
            tvFarmerName.setText(farmerRegistrationRealm.getName());
            String prefix = getString(R.string.code_prefix);
            tvMembership.setText(prefix + " " + farmerRegistrationRealm.getPublic_code());
            long coopId = farmerRegistrationRealm.getAssigned_to();
            // The destination factory comes from the user's assigned level, not from the
            // processing factory spinner.
            factoryId = Utilities.getUserAssignedLevelId(getActivity(), "Factory");
            String coopAndFactoryName = Utilities.getCoopNameFromId(realm, coopId) + " - " + Utilities.getUserFactoryName(realm, factoryId);
            tvCoopFactory.setText(coopAndFactoryName);
        }
        if (coffeeDeliveryRealm != null) {
            if (coffeeDeliveryRealm.getCoffee_type() != null) {
                spCoffeeType.setSelection(Utilities.getItemPositionById(coffeeTypes, coffeeDeliveryRealm.getCoffee_type()));
            }
            deliveryDate = coffeeDeliveryRealm.getProxy_transaction_time() != 0 ? coffeeDeliveryRealm.getProxy_transaction_time() : DataFormatter.setTimeTO12PM(DataFormatter.substractTime(System.currentTimeMillis(), 6L));
            Utilities.setDateInEditText(deliveryDate, etDate);
        }

    }

    /**
     * Opens a Realm only when none is open, so repeated calls reuse one instance, but rebuilds
     * every DAO and fetches the draft again on each call. Several handlers call it before acting,
     * so they work even if the realm had been closed.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            deliveryBreakdownDao = new DeliveryBreakdownDao(realm);
            coffeeDeliveryDao = new CoffeeDeliveryDao(realm);
            agroProductDao = new AgroProductDao(realm);
            factoryDao = new FactoryDao(realm);
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
        }
        generateNewCoffeeDelivery();
    }

    /**
     * Resumes the farmer's unfinished draft when one exists, so its breakdowns and choices
     * reappear; otherwise it creates a draft in a synchronous transaction linked to the farmer and
     * carrying the farmer's name with membership number.
     */
    private void generateNewCoffeeDelivery() {
        coffeeDeliveryRealm = coffeeDeliveryDao.findIncompleteCoffeeDeliveryByFarmer(farmerTSyncId);
        if (coffeeDeliveryRealm == null) {
            realm.beginTransaction();
            coffeeDeliveryRealm = coffeeDeliveryDao.createCoffeeDelivery(getActivity());
            coffeeDeliveryRealm.setFrom_client_tsync_id(farmerTSyncId);
            FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(farmerTSyncId);
            if (farmerRegistrationRealm != null)
                coffeeDeliveryRealm.setFarmerDetail(farmerRegistrationRealm.getFarmerNameWithMembershipNo());
            realm.commitTransaction();
        }
        coffeeDeliveryTSyncId = coffeeDeliveryRealm.getTsync_id();
    }


    private void setTitle() {
        setTitle(getString(R.string.title_coffee_delivery));
    }


    /**
     * Breakdowns are queried before the adapter is built so a resumed draft shows its earlier
     * batches at once; this fragment is passed as the click callback for edit and delete.
     */
    private void setUpRecyclerView() {
        rvDeliveries.setHasFixedSize(true);
        rvDeliveries.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDeliveries.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        getBreakdowns();
        adapter = new GenericRecyclerAdapter(getActivity(), breakdownRealms, DataType.COFFEE_DELIVERY, this, false);
        rvDeliveries.setAdapter(adapter);
        setupList();
    }

    /**
     * Each spinner list ends with a prompt entry whose id is -1, which the validators treat as
     * "nothing chosen". A default coffee type is written to a draft that has none yet. initData
     * then selects the draft's type in the spinner.
     */
    private void setUpSpinner() {
        RealmResults<AgroProductRealm> coffeeTypeRealms;
        RealmResults<AgroProductRealm> tareRealms;
        RealmResults<FactoryRealm> factoryRealms;
        coffeeTypes = new ArrayList<>();
        initRealm();
        coffeeTypeRealms = agroProductDao.findCoffeeTypeRealms(AgroProductTypes.CherryType.name());
        for (AgroProductRealm agroProductRealm : coffeeTypeRealms) {
            coffeeTypes.add(new NameIdModel(agroProductRealm.getId(), agroProductRealm.getName()));
        }
        coffeeTypes.add(new NameIdModel(-1, getString(R.string.prompt_select)));
        NameIdListAdapter arrayAdapter = new NameIdListAdapter(getActivity(), R.layout.listview_array_adapter, R.id.tv_name, coffeeTypes);
        spCoffeeType.setAdapter(arrayAdapter);
        // The default coffee type is written to the draft only while the draft's type is still 0;
        // otherwise the prompt is selected and initData later selects the stored type.
        AgroProductRealm defaultCoffeeType = coffeeTypeRealms.where().equalTo("is_default", true).findFirst();
        if (defaultCoffeeType != null && coffeeDeliveryRealm != null && coffeeDeliveryRealm.getCoffee_type() == 0) {
            realm.beginTransaction();
            coffeeDeliveryRealm.setCoffee_type(defaultCoffeeType.getId());
            coffeeDeliveryRealm.setCoffee_type_name(defaultCoffeeType.getName());
            realm.commitTransaction();
        } else {
            spCoffeeType.setSelection(arrayAdapter.getCount());
        }
        tareRealms = agroProductDao.findAllByType(AgroProductTypes.TarePacking.name());
        tareModels = new ArrayList<>();
        for (AgroProductRealm agroProductRealm : tareRealms) {
            tareModels.add(new NameIdModel(agroProductRealm.getId(), agroProductRealm.getName()));
        }
        tareModels.add(new NameIdModel(-1, getString(R.string.prompt_select)));
        NameIdListAdapter agroProductAdapter = new NameIdListAdapter(getActivity(), R.layout.listview_array_adapter, R.id.tv_name, tareModels);
        // The default tare is kept so clearForm can restore it after each batch.
        defaultTare = getTaraDefaultValue(tareRealms);
        spTarePackaging.setAdapter(agroProductAdapter);
        if (defaultTare != null) {
            spTarePackaging.setSelection(Utilities.getItemPositionById(tareModels, defaultTare.getId()));
        } else {
            spTarePackaging.setSelection(agroProductAdapter.getCount());
        }


        // Only factories in the ProcessingFactory category are offered.
        factoryRealms = factoryDao.findAllByCategory(FactoryType.ProcessingFactory);
        factoryList = new ArrayList<>();
        if (factoryRealms != null && factoryRealms.size() > 0) {
            for (FactoryRealm factoryModel : factoryRealms) {
                factoryList.add(new NameIdModel(factoryModel.getId(), factoryModel.getName()));
            }
        }
        factoryList.add(new NameIdModel(-1, getString(R.string.prompt_select)));
        NameIdListAdapter factoryAdapter = new NameIdListAdapter(getActivity(), R.layout.listview_array_adapter, R.id.tv_name, factoryList);
        // The factory from the most recent completed delivery is preselected, or -1 when there is
        // none.
        Long prevSelectedFactory = getPrevSelectedFactory();
        spProcessingFactory.setAdapter(factoryAdapter);
        if (prevSelectedFactory != -1) {
            spProcessingFactory.setSelection(Utilities.getItemPositionById(factoryList, prevSelectedFactory));
            // The draft is updated only when that factory is still in the list.
            if (isPresentInList(prevSelectedFactory, factoryList)) {
                realm.executeTransaction(realm -> coffeeDeliveryRealm.setProcessing_infrastructure_unit(prevSelectedFactory));
            }
        } else {
            spProcessingFactory.setSelection(factoryAdapter.getCount());
        }
    }

    /**
     * Sorts completed deliveries by on_spot_update_time, newest first, and returns the first one's
     * processing unit, or -1 when the realm is null or nothing is complete.
     */
    private Long getPrevSelectedFactory() {
        long factory = -1;
        if (realm != null) {
            RealmResults<CoffeeDeliveryRealm> realmResults = realm.where(CoffeeDeliveryRealm.class)
                    .equalTo("complete", true)
                    .sort("on_spot_update_time", Sort.DESCENDING)
                    .findAll();
            if (realmResults != null && realmResults.size() > 0) {
                CoffeeDeliveryRealm coffeeDeliveryRealm = realmResults.first();
                if (coffeeDeliveryRealm != null) {
                    factory = coffeeDeliveryRealm.getProcessing_infrastructure_unit();
                }
            }
        }
        return factory;
    }

    /**
     * Returns the first tare flagged is_default, or null when none is flagged.
     */
    private AgroProductRealm getTaraDefaultValue(RealmResults<AgroProductRealm> agroProductRealms) {
        return agroProductRealms.where().equalTo("is_default", true).findFirst();
    }

    /**
     * Linear scan by id; the prompt entry's -1 is in the list, but the caller never passes -1.
     */
    private boolean isPresentInList(long prevSelectedFactory, ArrayList<NameIdModel> factoryList) {
        if (factoryList != null && factoryList.size() > 0) {
            for (NameIdModel nameIdModel : factoryList) {
                if (nameIdModel.getId() == prevSelectedFactory)
                    return true;
            }
        }
        return false;
    }

    /**
     * Editing a breakdown does nothing on this screen.
     */
    @Override
    public void onEditClick(String deliveryBreakdownTSyncId, int position) {

    }

    /**
     * Looks the breakdown up by tsync id and asks for confirmation, showing the 1-based row, total
     * weight and bag count; position 0 shows as delivery 1. Confirming deletes it in a synchronous
     * transaction, queries the results again and refreshes the list. An unknown id shows no
     * dialog.
     */
    @Override
    public void onDeleteClick(String tSyncId, int position) {
        initRealm();
        DeliveryBreakdownRealm deliveryBreakdown = deliveryBreakdownDao.findDeliveryBreakdownById(tSyncId);
        if (deliveryBreakdown != null) {
            String message = getString(R.string.prompt_delete) + "\n"
                    + getString(R.string.deliveries) + ": " + (position + 1) + "\n"
                    + getString(R.string.breakdown_weight) + ": " + deliveryBreakdown.getTotal() + "\n"
                    + getString(R.string.number_of_bags) + ": " + deliveryBreakdown.getQuantity();
            alertDialog.showCommonDialog(getString(R.string.title_warning), message, getString(R.string.title_yes), getString(R.string.button_cancel), new CommonDialog.CommonDialogListener() {
                @Override
                public void onClickGreen() {
                    realm.beginTransaction();
                    deliveryBreakdown.deleteFromRealm();
                    realm.commitTransaction();
                    getBreakdowns();
                    setupList();
                }

                @Override
                public void onClickWhite() {

                }
            });
        }
    }

    /**
     * When the fragment is shown again, the title is set again and the list is rebuilt from the
     * current results.
     */
    @Override
    public void awake() {
        setTitle();
        setupList();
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
     * The view model's observer is closed and the scale disconnected before the realm closes; once
     * closed, the managed draft can no longer be used until initRealm reopens it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.closeObserver();
            viewModel.disconnect();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }


    @Override
    public void onPause() {
        // Drops the scale connection while the screen is not in the foreground.
        super.onPause();
        if (viewModel != null) {
            viewModel.disconnect();
        }
    }


    @Override
    public void onResume() {
        // The breakdown query is refreshed first, then the scale reconnects only if it was not
        // connected; before onActivityCreated the view model is null and no connection is tried.
        super.onResume();
        getBreakdowns();
        if (viewModel != null) {
            if (!isConnected) {
                viewModel.connect();
            }
        }
    }


}
