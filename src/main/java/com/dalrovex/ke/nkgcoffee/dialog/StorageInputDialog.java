/*
 * Shows a modal dialog for moving a coffee batch into storage. It loads the storage record named
 * by the "tsync_id" argument, summarises the drying tables or conditioning bins that feed that
 * record, and lets the user pick a start date and a storage location. initView does every Realm
 * read up front and fills startDate, locationId, quantity, minDate and fromMenu. The click
 * handlers in onCreateDialog later use those fields. The validate icon sends the date, location id
 * and storage id to the Listener only when isValid holds, and the back button may report a cancel.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.dalrovex.buzzdroid.utility.DateTimeUtil;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.enums.FactoryConfigTypes;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ConditioningBinProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.DryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.StorageProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * The validate icon submits; there is no text-button save.
 */
public class StorageInputDialog extends DialogFragment {

    private Context mContext;
    private ImageView ivDate;
    private ImageView ivValidate;
    private EditText etStartDate;
    private Spinner spLocations;
    private Button btnBack;
    private long startDate;
    private Listener listener;
    private Realm realm;
    private ConditioningBinProcessingDao conditioningBinProcessingDao;
    private DryingProcessingDao dryingProcessingDao;
    private StorageProcessingDao storageProcessingDao;
    private FactoryConfigDao factoryConfigDao;
    private ArrayList<NameIdModel> storageLocationModels;
    private String storageTSync;
    private String quantity = "";
    private String dialogType;
    /**
     * maxDate and minDate bound the date picker; both are set in initView.
     */
    private long maxDate;
    private long minDate;
    private long locationId = -1;
    /**
     * Either DRYING or BIN_CONDITIONING, depending on which source records exist; it stays null
     * when neither has any.
     */
    private String fromMenu;

    /**
     * Defaults the start date to the current time, so a record without a stored date still passes
     * the date check. minDate starts at 0 until the source records raise it.
     */
    public StorageInputDialog() {
        startDate = System.currentTimeMillis();
        minDate = 0;
    }

    /**
     * Reuses an open Realm instance or opens a new one, then rebuilds all four DAOs on it.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            conditioningBinProcessingDao = new ConditioningBinProcessingDao(realm);
            dryingProcessingDao = new DryingProcessingDao(realm);
            storageProcessingDao = new StorageProcessingDao(realm);
            factoryConfigDao = new FactoryConfigDao(realm);
        }
    }

    private View initView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_storage, null);
        // Realm and the DAOs must be ready before the storage lookups below.
        initRealm();

        ivDate = mView.findViewById(R.id.iv_date);
        etStartDate = mView.findViewById(R.id.et_start_date);
        TextView tvQuantity = mView.findViewById(R.id.tvQuantity);
        TextView tvBagNo = mView.findViewById(R.id.tvBagNo);
        TextView tvFrom = mView.findViewById(R.id.tvFrom);
        spLocations = mView.findViewById(R.id.sp_location);
        ivValidate = mView.findViewById(R.id.iv_validate);
        btnBack = mView.findViewById(R.id.credit_remove_button);

        if (getArguments() != null) {
            storageTSync = getArguments().getString("tsync_id", "");
            dialogType = getArguments().getString("question_type", "");
        }

        // Caps the picker at the end of today, so no later day can be chosen.
        maxDate = DateTimeUtility.getEndOfDay(System.currentTimeMillis());

        // When no record is found, the constructor's date, locationId -1 and an empty quantity
        // remain.
        StorageProcessingRealm storageProcessingRealm = storageProcessingDao.findStorageById(storageTSync);

        if (storageProcessingRealm != null) {
            // A stored date of 0 or less keeps the current-time default instead of clearing the
            // date.
            if (storageProcessingRealm.getStart_date() > 0) {
                startDate = storageProcessingRealm.getStart_date();
            }
            locationId = storageProcessingRealm.getStorage_location();
            quantity = storageProcessingRealm.getBag_quantity();
        }

        RealmResults<DryingProcessingRealm> dryingProcessingRealmList =
                dryingProcessingDao.findAllDryingProcessForStorage(storageTSync);

        RealmResults<ConditioningBinProcessingRealm> conditioningBinProcessingRealmResults =
                conditioningBinProcessingDao.findAllConditioningBinForStorage(storageTSync);

        // Drying records take precedence: if both kinds exist, only the drying tables are
        // summarised.
        if (dryingProcessingRealmList.size() > 0) {
            fromMenu = DataType.DRYING.name();
        } else if (conditioningBinProcessingRealmResults.size() > 0) {
            fromMenu = DataType.BIN_CONDITIONING.name();
        }

        // Running total of bags over the chosen source records, shown in tvQuantity.
        int bags = 0;
        if (DataType.DRYING.name().equalsIgnoreCase(fromMenu)) {
            tvFrom.setText(getString(R.string.drying_table));
            int size = dryingProcessingRealmList.size();
            if (size > 0) {
                StringBuilder builder = new StringBuilder();
                int index = 0;

                for (DryingProcessingRealm dryingProcessingRealm: dryingProcessingRealmList) {
                    index++;
                    bags += dryingProcessingRealm.getBagQuantityValue();
                    // minDate becomes the latest source start date. For example, drying starts at
                    // times 100 and 250 give minDate 250, so storage cannot be dated before the
                    // last drying began.
                    if (minDate < dryingProcessingRealm.getStart_date()) {
                        minDate = dryingProcessingRealm.getStart_date();
                    }
                    // Each table id is resolved to its configured name; ids with no config entry
                    // add no name.
                    FactoryConfigRealm factoryConfigRealm = factoryConfigDao.findById(dryingProcessingRealm.getTable_no());
                    if (factoryConfigRealm != null) {
                        builder.append(factoryConfigRealm.getName());
                        // The separator goes after every entry but the last, so tables A, B and C
                        // read "A,\nB,\nC".
                        if (index < size) {
                            builder.append(",\n");
                        }
                    }
                }

                tvBagNo.setText(builder.toString());
                tvQuantity.setText(String.valueOf(bags));
            }
        } else if (DataType.BIN_CONDITIONING.name().equalsIgnoreCase(fromMenu)) {
            tvFrom.setText(getString(R.string.conditioning_bin));
            int size = conditioningBinProcessingRealmResults.size();
            if (size > 0) {
                StringBuilder builder = new StringBuilder();
                int index = 0;

                for (ConditioningBinProcessingRealm conditioningBinProcessingRealm: conditioningBinProcessingRealmResults) {
                    index++;
                    bags += conditioningBinProcessingRealm.getBagQuantityValue();
                    if (minDate < conditioningBinProcessingRealm.getStart_date()) {
                        minDate = conditioningBinProcessingRealm.getStart_date();
                    }
                    // Bins are named the same way as drying tables, through the factory config
                    // entry for the bin number.
                    FactoryConfigRealm factoryConfigRealm = factoryConfigDao.findById(conditioningBinProcessingRealm.getBin_no());
                    if (factoryConfigRealm != null) {
                        builder.append(factoryConfigRealm.getName());
                        if (index < size) {
                            builder.append(",\n");
                        }
                    }
                }

                tvBagNo.setText(builder.toString());
                tvQuantity.setText(String.valueOf(bags));
            }
        }

        // The location list must be built before locationId is looked up in it.
        setUpSpinner();
        spLocations.setSelection(Utilities.getItemPositionById(storageLocationModels, locationId));

        if (startDate > 0) {
            etStartDate.setText(DateTimeUtil.getDate(startDate, "dd/MM/yyyy"));
        }

        // A valid stored quantity replaces the summed bags. For example, sources totalling 12 bags
        // with a stored "10" show 10.
        if (Validator.isStringValid(quantity)) {
            tvQuantity.setText(quantity);
        }

        return mView;
    }

    private boolean isValid() {
        // Valid once a positive date and a real location, not the -1 placeholder, are set.
        return startDate > 0 && locationId != -1;
    }

    private void setUpSpinner() {
        RealmResults<FactoryConfigRealm> realmResults = factoryConfigDao.findAllByType(FactoryConfigTypes.StorageLocation.name());
        storageLocationModels = new ArrayList<>();

        for(FactoryConfigRealm location: realmResults) {
            storageLocationModels.add(new NameIdModel(location.getId(), location.getName()));
        }
        // The placeholder row is appended last with id -1, so selecting it makes isValid false.
        storageLocationModels.add(new NameIdModel(-1, getString(R.string.select_option)));

        NameIdListAdapter tankAdapter = new NameIdListAdapter(
                getActivity(), R.layout.spinner_item_down, R.id.tvTitle, storageLocationModels);

        spLocations.setAdapter(tankAdapter);

        if (locationId == -1) {
            spLocations.setSelection(tankAdapter.getCount());
        }

        spLocations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                NameIdModel model = (NameIdModel) parent.getSelectedItem();
                // Tracks the chosen location and re-checks validity on every selection.
                locationId = model.getId();

                toggleButton(isValid());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Enables or disables the validate icon, which acts as the submit control.
     */
    private void toggleButton(boolean toggle) {
        ivValidate.setEnabled(toggle);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.setView(initView());
        dialog.setCanceledOnTouchOutside(false);

        // The icon starts disabled; the spinner callback enables it once a real location is
        // chosen.
        ivValidate.setEnabled(false);

        ivValidate.setOnClickListener(view -> {
            if (isValid()) {
                dismiss();
                // The listener is told about the submission after the dialog is dismissed.
                listener.onClickSubmit(startDate, locationId, storageTSync);
            }
        });

        // The picker starts at the current startDate and is limited to the range from minDate to
        // the end of today. A picked date replaces startDate and is written into the date field.
        ivDate.setOnClickListener(view -> DateTimeUtility.showFilteredDatePicker(getActivity(),
                date -> {
                    startDate = date;
                    Utilities.setDateInEditText(startDate, etStartDate);
                }, startDate, minDate, maxDate));

        btnBack.setOnClickListener(view -> {
            // Only the "new_dialog" question type reports a cancel, passing the storage id and the
            // source menu; any other type simply dismisses.
            boolean isNewDialog = "new_dialog".equalsIgnoreCase(dialogType);
            dismiss();
            if (isNewDialog) {
                listener.onClickCancel(storageTSync, fromMenu);
            }

        });
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Closes Realm before the fragment's own teardown; the check skips an instance that is
        // absent or already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * onClickSubmit carries the chosen date, location id and storage id, while onClickCancel
     * carries the storage id and fromMenu.
     */
    public interface Listener {
        void onClickSubmit(long date, long locationId, String storageId);
        void onClickCancel(String storageId, String fromMenu);
    }
}
