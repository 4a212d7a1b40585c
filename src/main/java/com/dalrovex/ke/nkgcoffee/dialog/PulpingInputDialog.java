/*
 * Collects a duration, a quantity and a fermentation tank in a modal dialog, and hands them to a
 * TextInputListener on submit. onCreateDialog builds the view through initView. initView reads
 * prefilled values from the arguments, opens Realm and fills the tank spinner through
 * setUpSpinner. The fields duration, quantity and tankId are shared state: the text watcher and
 * the spinner listener keep them current, then re-run isValid to enable or disable the submit
 * button. The Realm instance opened while building the view is closed in onDestroy.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.FactoryConfigTypes;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class PulpingInputDialog extends DialogFragment {

    private View mView;
    private Context mContext;

    private Realm realm;
    private FactoryConfigDao factoryConfigDao;

    private Spinner spTank;
    private Button btnSubmit;
    private Button btnCancel;

    private EditText etDuration;
    private EditText etQuantity;

    /**
     * Trimmed copies of the two inputs, kept in step by textWatcher. These, not the EditText
     * contents, are what isValid checks and what gets submitted.
     */
    private String quantity, duration;
    /**
     * -1 means no tank chosen, matching the placeholder spinner entry, so isValid rejects it until
     * a real tank is selected.
     */
    private long tankId = -1;

    private ArrayList<NameIdModel> tankModels;

    private TextInputListener listener;

    /**
     * Opens a Realm only when none is held or the held one was closed, then builds the DAO on it.
     * setUpSpinner calls this before querying, so the DAO exists before it is read.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            factoryConfigDao = new FactoryConfigDao(realm);
        }
    }

    private View initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pulping_quality_input, null);

        TextView tvTitleDurantion = mView.findViewById(R.id.tv_dialog_title_received_weight);
        TextView tvTitleQuantity = mView.findViewById(R.id.tv_dialog_title_received_quantity);

        tvTitleDurantion.setText(String.format("%s:", getString(R.string.duration)));
        tvTitleQuantity.setText(String.format("%s:", getString(R.string.quantity)));

        etDuration = mView.findViewById(R.id.et_dialog_text1);
        etQuantity = mView.findViewById(R.id.et_dialog_text2);
        spTank = mView.findViewById(R.id.sp_dialog_tank_list);
        btnSubmit = mView.findViewById(R.id.btn_dialog_green);
        btnSubmit.setText(R.string.btn_got_it);
        btnCancel = mView.findViewById(R.id.btn_dialog_cancel);
        btnCancel.setText(R.string.btn_cancel);


        // The argument keys are "weight", "bags" and "id", mapped to duration, quantity and
        // tankId. Without arguments the fields keep their defaults: null strings and -1.
        if (getArguments() != null) {
            duration = getArguments().getString("weight", "");
            quantity = getArguments().getString("bags", "");
            tankId = getArguments().getLong("id", -1);
        }

        // The spinner must be filled before selecting by id, because getItemPositionById looks the
        // prefilled tankId up in the tankModels list built there.
        setUpSpinner();
        spTank.setSelection(Utilities.getItemPositionById(tankModels, tankId));
        etDuration.setText(duration);
        etQuantity.setText(quantity);

        BaseUtility.showKeyBoard(mContext);
        return mView;
    }

    /**
     * Submission needs both strings to pass Validator and a real tank. For example, tankId -1
     * keeps the button disabled whatever was typed.
     */
    private boolean isValid() {
        return Validator.isStringValid(duration) && Validator.isStringValid(quantity)
                && tankId != -1;
    }

    private void setUpSpinner() {
        initRealm();
        // Only config rows of type FermentationTank become spinner entries, each carrying its id
        // and name.
        RealmResults<FactoryConfigRealm> realmTankList = factoryConfigDao.findAllByType(FactoryConfigTypes.FermentationTank.name());
        tankModels = new ArrayList<>();
        for (FactoryConfigRealm tank : realmTankList) {
            tankModels.add(new NameIdModel(tank.getId(), tank.getName()));
        }
        // Placeholder entry with id -1, shown when no tank is chosen
        tankModels.add(new NameIdModel(-1, getString(R.string.hint_select)));

        NameIdListAdapter adapter = new NameIdListAdapter(getActivity(),
                R.layout.dropdown_item, R.id.tv_item_dropdown, tankModels);
        spTank.setAdapter(adapter);
        // With no prefilled tank, the selection is set from the adapter's count, after the real
        // tanks, rather than to any real tank.
        if (tankId == -1) {
            spTank.setSelection(adapter.getCount());
        }

        spTank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every selection, the placeholder included, copies its id into tankId, so
                // choosing the placeholder again disables submit.
                NameIdModel model = (NameIdModel) adapterView.getSelectedItem();
                tankId = model.getId();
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
        // Starts disabled; the spinner and text listeners enable it once isValid holds. The
        // watchers are attached below, after initView has filled in the prefilled text, so that
        // text does not pass through them.
        btnSubmit.setEnabled(false);

        btnSubmit.setOnClickListener(view -> {
            // The keyboard is hidden while mView still holds focus, the dialog is dismissed, and
            // then the current values go to the listener.
            if (isValid()) {
                BaseUtility.hideKeyBoard(mContext, mView.findFocus());
                dismiss();
                listener.onClickSubmit(duration, quantity, tankId);
            }
        });

        btnCancel.setOnClickListener(view -> {
            BaseUtility.hideKeyBoard(mContext, mView.findFocus());
            dismiss();
        });
        // One watcher instance serves both fields.
        etDuration.addTextChangedListener(textWatcher);
        etQuantity.addTextChangedListener(textWatcher);

        return alertDialog;
    }

    public void setListener(TextInputListener listener) {
        this.listener = listener;
    }

    public interface TextInputListener {
        void onClickSubmit(String duration, String quantity, long tankId);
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
            // Shared by both fields; tell them apart by the identity of the changed text
            if (charSequence == etDuration.getText())
                duration = etDuration.getText().toString().trim();
            else if (charSequence == etQuantity.getText())
                quantity = etQuantity.getText().toString().trim();

            btnSubmit.setEnabled(isValid());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


}
