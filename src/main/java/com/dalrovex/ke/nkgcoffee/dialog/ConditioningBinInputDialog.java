/*
 * Shows a dialog where the user picks a start date and a conditioning bin for one conditioning
 * record, whose id comes in the "tsync_id" argument. While building the view it reads that record
 * from Realm to prefill the date, bin and bag quantity. It also adds up the bag quantities of the
 * drying records linked to that record, lists the names of their tables, and takes their latest
 * start date as the earliest date the picker allows. The confirm image is enabled only when the
 * spinner's selection callback finds a date and a real bin. Confirming dismisses the dialog and
 * reports to the Listener, and the Realm opened here is closed in onDestroy.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalrovex.buzzdroid.utility.DateTimeUtil;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.FactoryConfigTypes;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ConditioningBinProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.DryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class ConditioningBinInputDialog extends DialogFragment {

    /**
     * Receives submit and cancel events; must be set through setListener before the dialog is
     * shown, because the click handlers call it directly.
     */
    private Listener listener;
    /**
     * Filled by setUpSpinner with the ConditioningBin entries, followed by a placeholder whose id
     * is -1.
     */
    private ArrayList<NameIdModel> binModels;

    private View mView;
    private String quantity = "";
    /**
     * Defaults to the current time, is replaced by the stored start date when that is positive,
     * and is overwritten by the date picker.
     */
    private long startDate = System.currentTimeMillis();
    private Context mContext;
    private Realm realm;
    private ConditioningBinProcessingDao conditioningBinProcessingDao;
    private DryingProcessingDao dryingProcessingDao;
    private FactoryConfigDao factoryConfigDao;
    private String conditioningTSync;
    private Button btnBack;
    private ImageView ivDate, ivValidate;
    private EditText etStartDate;
    /**
     * Stays 0 unless drying records exist, then holds their latest start date; it is the lower
     * bound for the date picker.
     */
    private long minDate = 0;
    private long maxDate;
    private Spinner spBins;
    private String dialogType;
    /**
     * -1 means no bin is chosen; isValid rejects it, and the spinner placeholder sets it back to
     * -1.
     */
    private long binNumber = -1;

    public ConditioningBinInputDialog() {
    }

    /**
     * Reuses the Realm while it is open, otherwise opens a new one; the DAOs are rebuilt on each
     * call so they are bound to the current instance.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            conditioningBinProcessingDao = new ConditioningBinProcessingDao(realm);
            dryingProcessingDao = new DryingProcessingDao(realm);
            factoryConfigDao = new FactoryConfigDao(realm);
        }
    }

    @NonNull
    private View initView() {
        mView = LayoutInflater.from(mContext)
                .inflate(R.layout.drying_pop_up_layout, null);
        initRealm();
        ivDate = mView.findViewById(R.id.date_picker);
        etStartDate = mView.findViewById(R.id.et_date);
        TextView tvBags = mView.findViewById(R.id.tv_number_of_bags);
        TextView tvCoCts = mView.findViewById(R.id.tv_co_cts);
        spBins = mView.findViewById(R.id.bin_spinner);
        ivValidate = mView.findViewById(R.id.pop_up_success);
        btnBack = mView.findViewById(R.id.btn_back);

        // Without arguments both conditioningTSync and dialogType stay null, and the lookups below
        // run with a null id.
        if (getArguments() != null) {
            conditioningTSync = getArguments().getString("tsync_id", "");
            dialogType = getArguments().getString("question_type");
        }

        // The picker's upper bound is the end of today, so no future day can be chosen.
        maxDate = DateTimeUtility.getEndOfDay(System.currentTimeMillis());

        ConditioningBinProcessingRealm conditioningBinProcessingRealm = conditioningBinProcessingDao.findConditioningBinById(conditioningTSync);
        if (conditioningBinProcessingRealm != null) {
            // A stored start date of 0 keeps the current-time default, so a new record opens with
            // today's date.
            if (conditioningBinProcessingRealm.getStart_date() > 0) {
                startDate = conditioningBinProcessingRealm.getStart_date();
            }
            binNumber = conditioningBinProcessingRealm.getBin_no();
            quantity = conditioningBinProcessingRealm.getBag_quantity();
        }
        int total = 0;
        // Example: two drying records with 10 and 15 bags starting on day 3 and day 5 give a total
        // of 25 and a minDate of day 5.
        RealmResults<DryingProcessingRealm> list = dryingProcessingDao.findAllDryingProcessForConditioning(conditioningTSync);
        final int size = list.size();
        if (size > 0) {
            StringBuilder value = new StringBuilder();
            int count = 0;
            for (DryingProcessingRealm item : list) {
                count++;
                total += item.getBagQuantityValue();
                if (minDate < item.getStart_date()) {
                    minDate = item.getStart_date();
                }
                // A drying record whose table_no has no factory config still counts toward the
                // total and minDate but adds no name to the list.
                FactoryConfigRealm factoryConfigRealm = factoryConfigDao.findById(item.getTable_no());
                if (factoryConfigRealm != null) {
                    // The separator goes between listed names only, e.g. "A,\nB".
                    if (value.length() > 0) {
                        value.append(",\n");
                    }
                    value.append(factoryConfigRealm.getName());
                }
            }
            // The labels are written only when drying records exist; otherwise the layout's own
            // text stays.
            tvCoCts.setText(value.toString());
            tvBags.setText(String.valueOf(total));
        }
        setUpSpinner();
        // Moves the spinner to the saved bin's position, after setUpSpinner has filled the list.
        spBins.setSelection(Utilities.getItemPositionById(binModels, binNumber));

        if (startDate > 0) {
            etStartDate.setText(DateTimeUtil.getDate(startDate, "dd/MM/yyyy"));
        }

        // A valid stored quantity replaces the computed total on the bags label; for example, a
        // total of 25 with a stored "20" shows 20.
        if (Validator.isStringValid(quantity)) {
            tvBags.setText(quantity);
        }
        return mView;
    }

    /**
     * startDate is already positive by default, so in practice validity depends on a bin other
     * than the placeholder being chosen.
     */
    private boolean isValid() {
        return startDate > 0 && binNumber != -1;
    }

    private void setUpSpinner() {

        RealmResults<FactoryConfigRealm> binFactoryConfigRealms = factoryConfigDao.findAllByType(FactoryConfigTypes.ConditioningBin.name());
        binModels = new ArrayList<>();
        for (FactoryConfigRealm factoryConfigRealm : binFactoryConfigRealms) {
            binModels.add(new NameIdModel(factoryConfigRealm.getId(), factoryConfigRealm.getName()));
        }

        // The placeholder goes last, after every real bin.
        binModels.add(new NameIdModel(-1, getString(R.string.select_option)));
        NameIdListAdapter nameIdListAdapter = new NameIdListAdapter(getActivity(),
                R.layout.select_bin_text_layout, R.id.tv_name, binModels);
        spBins.setAdapter(nameIdListAdapter);
        // Only a record without a saved bin gets this preselection.
        if (binNumber == -1) {
            spBins.setSelection(nameIdListAdapter.getCount());
        }
        spBins.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                NameIdModel nameIdModel = (NameIdModel) adapterView.getSelectedItem();
                binNumber = nameIdModel.getId();
                toggleButton(isValid());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void toggleButton(boolean value) {
        if (value) {
            ivValidate.setEnabled(true);
        } else {
            ivValidate.setEnabled(false);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Must be assigned before initView, which inflates the layout with this context.
        mContext = getActivity();
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.setView(initView());
        dialog.setCanceledOnTouchOutside(false);
        // Starts disabled; the spinner's selection callback enables it once isValid holds.
        ivValidate.setEnabled(false);
        ivValidate.setOnClickListener(view -> {
            if (isValid()) {
                // The dialog is dismissed first, then the date, bin id and record id are passed
                // on.
                dismiss();
                listener.onClickSubmit(startDate, binNumber, conditioningTSync);
            }
        });

        ivDate.setOnClickListener(v -> {
            // The picker is limited to the range from minDate to maxDate; the chosen date is
            // stored and shown, but the button is not re-evaluated.
            DateTimeUtility.showFilteredDatePicker(getActivity(), date -> {
                startDate = date;
                Utilities.setDateInEditText(startDate, etStartDate);
            }, startDate, minDate, maxDate);

        });

        btnBack.setOnClickListener(view -> {
            // isNew is read before dismissing, so only dialogs opened with the type "new_dialog"
            // report a cancel; others just close.
            boolean isNew = "new_dialog".equalsIgnoreCase(dialogType);
            dismiss();
            if (isNew) {
                listener.onClickCancel(conditioningTSync);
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
        // Releases the Realm opened by initRealm once the fragment is destroyed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    public interface Listener {
        /**
         * startDate is in epoch milliseconds and mBinNumber is the selected bin's factory config
         * id.
         */
        void onClickSubmit(long startDate, long mBinNumber, String conditioningTSync);

        void onClickCancel(String conditioningTSync);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
