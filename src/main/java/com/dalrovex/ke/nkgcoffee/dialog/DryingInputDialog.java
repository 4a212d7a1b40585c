/*
 * Collects a drying entry made of a start date, a bag quantity and a drying table, and hands these
 * values to a Listener when the validate icon is tapped. onCreateDialog builds the view through
 * initView, which opens a Realm and reads the arguments. If the tsync_id argument finds a stored
 * drying record, initView preloads it, and it fills the spinner from the drying-table factory
 * configs. The date picker, the quantity watcher and the spinner listener each update the shared
 * fields, then call isValid to enable or disable the icon. setListener must be called before the
 * icon is tapped, and the Realm opened here is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.DateTimeUtil;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.FactoryConfigTypes;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.DryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class DryingInputDialog extends DialogFragment {

    private EditText etStartDate;
    private ImageView ivDate;
    private Context mContext;
    private String quantity = "";
    /**
     * Defaults to now, so a new entry starts on today's date unless a stored record replaces it in
     * initView.
     */
    private long startDate = System.currentTimeMillis();
    /**
     * The picker bounds start as zero and now, and the "min" and "max" arguments overwrite them.
     */
    private long minDate = 0;
    private long maxDate = System.currentTimeMillis();
    private Listener listener;
    private EditText etQuantity;
    private Spinner spTable;
    private String dryingTSyncId;
    /**
     * -1 means no table is chosen. It is also the id of the trailing "others" spinner entry, so
     * choosing that entry keeps isValid false.
     */
    private long tableId = -1;
    private View mView;
    private FactoryConfigDao factoryConfigDao;
    private ImageView ivValidate;
    private Realm realm;
    private DryingProcessingDao dryingProcessingDao;
    private DryingProcessingRealm dryingRealm;
    private ArrayList<NameIdModel> tableModels;
    private boolean isBackToDT;
    private View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.iv_date) {
            // The picker opens on the current startDate and is limited to minDate through maxDate.
            // The callback stores the picked millis and shows them in the field.
            DateTimeUtility.showFilteredDatePicker(
                    getActivity(),
                    date -> {
                        startDate = date;
                        Utilities.setDateInEditText(date, etStartDate);
                    },
                    startDate,
                    minDate,
                    maxDate
            );
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // only the quantity field is watched; the hash check confirms the source
            if (s.hashCode() == etQuantity.getText().hashCode()) {
                quantity = etQuantity.getText().toString().trim();
            }
            // Runs on every edit, so the icon follows validity as the user types.
            toggleButton(isValid());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void initRealm() {
        // Opens a Realm only when there is none or the last one was closed, so repeated calls
        // reuse one instance. The DAOs are rebuilt against whichever instance is current.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            dryingProcessingDao = new DryingProcessingDao(realm);
            factoryConfigDao=new FactoryConfigDao(realm);
        }
    }

    private View initView() {

        mView = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_drying_input, null);
        initRealm();
        ivDate = mView.findViewById(R.id.iv_date);
        etStartDate = mView.findViewById(R.id.et_start_date);
        etQuantity = mView.findViewById(R.id.et_quantity);
        spTable = mView.findViewById(R.id.sp_table);
        ivValidate = mView.findViewById(R.id.iv_validate);
        // Without arguments dryingTSyncId stays null and the min, max and summary defaults above
        // apply. "isSummary" later locks the quantity field.
        if (getArguments() != null) {
            dryingTSyncId = getArguments().getString("tsync_id", "");
            minDate = getArguments().getLong("min", 0L);
            maxDate = getArguments().getLong("max", System.currentTimeMillis());
            isBackToDT = getArguments().getBoolean("isSummary", false);
        }
        dryingRealm = dryingProcessingDao.findDryingProcessById(dryingTSyncId);
        // When a stored record is found, its date, table and bag quantity replace the defaults, so
        // the dialog edits that record.
        if (dryingRealm != null) {
            startDate = dryingRealm.getStart_date();
            tableId = dryingRealm.getTable_no();
            quantity = dryingRealm.getBag_quantity();
        }
        setUpSpinner();
        // Must follow setUpSpinner, which builds tableModels. This selects the entry whose id
        // matches tableId, and that overrides any selection made inside setUpSpinner.
        spTable.setSelection(Utilities.getItemPositionById(tableModels, tableId));
        // A start date of zero or less leaves the field blank.
        if (startDate > 0) {
            etStartDate.setText(DateTimeUtil.getDate(startDate, "dd/MM/yyyy"));
        }
        // This text is set before onCreateDialog attaches the watcher, so it does not re-run
        // validation; quantity already holds the value.
        if (Validator.isStringValid(quantity)) {
            etQuantity.setText(quantity);
        }
        if (isBackToDT) {
            etQuantity.setEnabled(false);
        }
        return mView;
    }

    private boolean isValid() {
        // Four checks must all pass: a positive date, a non-blank quantity, a quantity that
        // converts through DataFormatter to more than zero, and a real table. For example, "0"
        // fails even with a table picked.
        return startDate > 0 &&
                Validator.isStringValid(quantity) &&
                DataFormatter.formatTwoDecimalPoint(DataFormatter.toDouble(quantity)) > 0 &&
                tableId != -1;
    }

    private void setUpSpinner(){
        RealmResults<FactoryConfigRealm>tables=factoryConfigDao.findAllByType(FactoryConfigTypes.DryingTable.name());
        tableModels=new ArrayList<>();
        for (FactoryConfigRealm table:tables){
            tableModels.add(new NameIdModel(table.getId(),table.getName()));
        }
        // The "others" entry is always appended last with id -1, after the tables read from the
        // factory config.
        tableModels.add(new NameIdModel(-1, getString(R.string.others)));
        NameIdListAdapter adapter=new NameIdListAdapter(getActivity(),R.layout.spinner_item_layout,R.id.tv_spinner,tableModels);
        spTable.setAdapter(adapter);
        // This runs only for a new entry. initView sets the selection again right after this
        // method returns.
        if (tableId == -1) {
            spTable.setSelection(adapter.getCount());
        }
        spTable.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                NameIdModel model = (NameIdModel) adapterView.getSelectedItem();
                // Takes the id from the selected model, so choosing "others" sets tableId back to
                // -1 and disables the icon.
                tableId = model.getId();
                toggleButton(isValid());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void toggleButton(boolean isTrue) {
        ivValidate.setEnabled(isTrue ? true : false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must be set before initView, because the layout is inflated from this context.
        mContext = getActivity();
        AlertDialog mDialog = new AlertDialog.Builder(mContext).create();
        mDialog.setView(initView());
        mDialog.setCanceledOnTouchOutside(true);
        // The icon starts disabled even when a stored record is already valid. It is enabled only
        // once the quantity changes or the spinner reports a selection.
        ivValidate.setEnabled(false);
        ivValidate.setOnClickListener(view -> {
            if (isValid()) {
                BaseUtility.hideKeyBoard(mContext, mView.findFocus());
                dismiss();
                // The dialog is dismissed before the listener is called. tableId is never -1 here,
                // because isValid guards this call.
                listener.onClickSubmit(startDate, quantity, tableId, dryingTSyncId);
            }
        });
        etQuantity.addTextChangedListener(textWatcher);
        ivDate.setOnClickListener(clickListener);
        return mDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard from whichever view holds focus when the dialog is paused.
        BaseUtility.hideKeyBoard(mContext, mView.findFocus());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm that initView opened, which also ends use of the loaded record and
        // tables.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void onClickSubmit(long startDate, String bagQuantity, long table, String tSyncId);
    }
}
