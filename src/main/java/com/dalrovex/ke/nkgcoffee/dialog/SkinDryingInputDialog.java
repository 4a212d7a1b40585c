/*
 * Collects a start date, a quantity and a skin drying table in a modal dialog, and hands them to a
 * TextInputListener on submit. initView reads prefilled values and the allowed date range from the
 * arguments, opens Realm and fills the table spinner through setUpSpinner. The date comes from a
 * date picker opened by the chevron icon, the quantity from a text watcher and the table from the
 * spinner listener. These shared fields feed isValid, which gates the submit button. The Realm
 * instance opened for the spinner is closed in onDestroy.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.DateTimeUtil;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.FactoryConfigTypes;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class SkinDryingInputDialog extends DialogFragment {

    private View mView;
    private Context mContext;

    private Realm realm;
    private FactoryConfigDao factoryConfigDao;

    private Spinner spTable;
    private Button btnSubmit;
    private Button btnCancel;

    private EditText etStartDate;
    private EditText etQuantity;

    private ImageView ivDate;

    /**
     * Dates are epoch milliseconds. minDate and maxDate bound the picker and default to 0 and the
     * time this dialog object was created. startDate 0 and tableId -1 mean nothing has been chosen
     * yet.
     */
    private long startDate, minDate = 0, maxDate = System.currentTimeMillis(), tableId = -1;
    private String quantity;

    private ArrayList<NameIdModel> tableModels;

    private TextInputListener listener;

    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            factoryConfigDao = new FactoryConfigDao(realm);
        }
    }

    private View initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_skin_drying_input, null);

        ivDate = mView.findViewById(R.id.iv_dialog_chevron_date);
        etStartDate = mView.findViewById(R.id.et_dialog_text1);
        etQuantity = mView.findViewById(R.id.et_dialog_text2);
        spTable = mView.findViewById(R.id.sp_dialog_table_list);
        btnSubmit = mView.findViewById(R.id.btn_dialog_green);
        btnSubmit.setText(R.string.btn_got_it);
        btnCancel = mView.findViewById(R.id.btn_dialog_cancel);
        btnCancel.setText(R.string.btn_cancel);


        if (getArguments() != null) {
            // The argument keys are "date", "min", "max", "bags" and "id". A missing "max" falls
            // back to the current time at this call.
            startDate = getArguments().getLong("date", 0);
            minDate = getArguments().getLong("min", 0);
            maxDate = getArguments().getLong("max", System.currentTimeMillis());
            quantity = getArguments().getString("bags", "");
            tableId = getArguments().getLong("id", -1);
        }

        setUpSpinner();
        // The spinner is filled first, then selected by the prefilled tableId, which
        // getItemPositionById looks up in tableModels.
        spTable.setSelection(Utilities.getItemPositionById(tableModels, tableId));
        // Formats startDate as day/month/year for display only; the stored value stays in
        // milliseconds.
        etStartDate.setText(DateTimeUtil.getDate(startDate, "dd/MM/yyyy"));
        etQuantity.setText(quantity);

        BaseUtility.showKeyBoard(mContext);
        return mView;
    }

    private boolean isValid() {
        // All three must hold: a positive start date, a quantity Validator accepts and a real
        // table. For example, startDate 0 from missing arguments keeps submit disabled.
        return startDate > 0 && Validator.isStringValid(quantity)
                && tableId != -1;
    }

    private void setUpSpinner() {
        initRealm();
        // Only config rows of type SkinDryingTable are listed, each carrying its id and name.
        RealmResults<FactoryConfigRealm> realmTableList = factoryConfigDao.findAllByType(FactoryConfigTypes.SkinDryingTable.name());
        tableModels = new ArrayList<>();
        for (FactoryConfigRealm table : realmTableList) {
            tableModels.add(new NameIdModel(table.getId(), table.getName()));
        }
        // Placeholder entry with id -1, shown when no table is chosen
        tableModels.add(new NameIdModel(-1, getString(R.string.hint_select)));

        NameIdListAdapter adapter = new NameIdListAdapter(getActivity(),
                R.layout.dropdown_item, R.id.tv_item_dropdown, tableModels);
        spTable.setAdapter(adapter);
        // With no prefilled table, the selection is set from the adapter's count, after the real
        // tables, rather than to any real table.
        if (tableId == -1) {
            spTable.setSelection(adapter.getCount());
        }

        spTable.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                NameIdModel model = (NameIdModel) adapterView.getSelectedItem();
                // Each selection, the placeholder included, updates tableId and re-checks
                // validity, so picking the placeholder disables submit.
                tableId = model.getId();
                btnSubmit.setEnabled(isValid());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setView(initView());
        alertDialog.setCanceledOnTouchOutside(false);
        // Starts disabled until a listener re-runs isValid. The watcher is attached below, after
        // initView has filled in the prefilled quantity, so that text does not pass through it.
        btnSubmit.setEnabled(false);

        btnSubmit.setOnClickListener(view -> {
            // The result is delivered only when a listener has been set through setListener.
            if (isValid()) {
                BaseUtility.hideKeyBoard(mContext, mView.findFocus());
                dismiss();
                if (listener != null) {
                    listener.onClickSubmit(startDate, quantity, tableId);
                }
            }
        });

        btnCancel.setOnClickListener(view -> {
            BaseUtility.hideKeyBoard(mContext, mView.findFocus());
            dismiss();
        });
        // Only the quantity field is watched; the start date field is filled from the picker
        // rather than typed.
        etQuantity.addTextChangedListener(textWatcher);

        ivDate.setOnClickListener(view -> {
            // The picker opens at startDate, limited to the range minDate to maxDate. The chosen
            // milliseconds replace startDate and are also written into etStartDate.
            DateTimeUtility.showFilteredDatePicker(
                    getActivity(),
                    DateInMillis -> {
                        startDate = DateInMillis;
                        Utilities.setDateInEditText(startDate, etStartDate);
                    },
                    startDate,
                    minDate,
                    maxDate);
        });
        return alertDialog;
    }

    public void setListener(TextInputListener listener) {
        this.listener = listener;
    }

    public interface TextInputListener {
        void onClickSubmit(long startDate, String quantity, long tableId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the dialog pauses, for example when the app goes to the
        // background.
        BaseUtility.hideKeyBoard(mContext, mView.findFocus());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Quantity is updated, trimmed, only when the changed text hashes the same as the
            // quantity field's current content.
            if (charSequence.hashCode() == etQuantity.getText().hashCode())
                quantity = etQuantity.getText().toString().trim();

            // Validity is rechecked on every text change, whether or not quantity was updated
            // above.
            btnSubmit.setEnabled(isValid());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


}
