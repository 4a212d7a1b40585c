/*
 * Collects a soaking duration, a quantity and a soaking tank in a modal dialog, and hands the
 * three values to a TextInputListener when the user saves. Prefilled values arrive through the
 * fragment arguments. The tank choices are read from Realm factory configuration entries of the
 * SoakingTank type. A shared text watcher and the spinner callback keep the duration, quantity and
 * tankId fields current, and each change re-runs isValid so the save button is enabled only while
 * all three inputs are acceptable. The Realm instance opened for the tank lookup is closed in
 * onDestroy.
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

import androidx.annotation.NonNull;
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

public class SoakingInputDialog extends DialogFragment {
    private View mView;
    private Context mContext;
    private Button btnSubmit;
    private Button btnCancel;
    private EditText etDuration;
    private EditText etQuantity;
    private Spinner spTank;
    private ArrayList<NameIdModel> tankModels;
    /**
     * Trimmed text of the duration field, kept current by the text watcher; seeded from the
     * "weight" argument, as quantity is from "bags".
     */
    private String duration;
    private String quantity;
    private TextInputListener listener;
    /**
     * -1 means no tank is chosen; it is also the id of the placeholder spinner row, so picking
     * that row makes isValid false.
     */
    private long tankId = -1;
    private Realm realm;
    private FactoryConfigDao factoryConfigDao;

    /**
     * Opens a Realm instance only when none is open, so repeated calls reuse it; the DAO is
     * rebuilt on whichever instance is current.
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
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_soaking, null);

        TextView tvDuration = mView.findViewById(R.id.tvDuration);
        TextView tvQuantity = mView.findViewById(R.id.tvQuantity);
        tvDuration.setText(String.format("%s:", getString(R.string.soaking_duration)));
        tvQuantity.setText(String.format("%s:", getString(R.string.quantity)));
        etDuration = mView.findViewById(R.id.et_duration);
        etQuantity = mView.findViewById(R.id.et_quantity);
        spTank = mView.findViewById(R.id.sp_tank);

        btnSubmit = mView.findViewById(R.id.credit_submit_button);
        btnSubmit.setText(getString(R.string.save));

        btnCancel = mView.findViewById(R.id.credit_remove_button);
        btnCancel.setText(getString(R.string.cancel));

        // Without arguments, duration and quantity stay null and tankId stays -1, so the dialog
        // opens empty and cannot be saved.
        if (getArguments() != null) {
            duration = getArguments().getString("weight", "");
            quantity = getArguments().getString("bags", "");
            tankId = getArguments().getLong("id", -1);
        }

        // The spinner list must exist before the selection below, because tankId is looked up in
        // tankModels.
        setUpSpinner();
        spTank.setSelection(Utilities.getItemPositionById(tankModels, tankId));
        // These fields are filled before onCreateDialog attaches the text watcher, so the
        // prefilled values come from the arguments rather than from the watcher.
        etDuration.setText(duration);
        etQuantity.setText(quantity);
        BaseUtility.showKeyBoard(mContext);
        return mView;
    }

    private boolean isValid() {
        // All three conditions must hold: both strings must pass Validator.isStringValid, and a
        // real tank, not the -1 placeholder, must be selected.
        return Validator.isStringValid(duration) && Validator.isStringValid(quantity) && tankId != -1;
    }

    private void setUpSpinner() {
        initRealm();
        RealmResults<FactoryConfigRealm> realmResults = factoryConfigDao.findAllByType(FactoryConfigTypes.SoakingTank.name());
        tankModels = new ArrayList<>();

        for(FactoryConfigRealm tank: realmResults) {
            tankModels.add(new NameIdModel(tank.getId(), tank.getName()));
        }
        // The "select option" placeholder is appended after every real tank and carries id -1.
        tankModels.add(new NameIdModel(-1, getString(R.string.select_option)));

        NameIdListAdapter tankAdapter = new NameIdListAdapter(
                getActivity(), R.layout.spinner_item_down, R.id.tvTitle, tankModels);

        spTank.setAdapter(tankAdapter);

        if (tankId == -1) {
            spTank.setSelection(tankAdapter.getCount());
        }

        spTank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected NameIdModel's id becomes tankId, so choosing the placeholder resets
                // it to -1 and disables saving.
                NameIdModel model = (NameIdModel) parent.getSelectedItem();
                tankId = model.getId();

                btnSubmit.setEnabled(isValid());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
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

        // Save starts disabled, and only the watcher or spinner callbacks re-enable it once
        // isValid holds.
        btnSubmit.setEnabled(false);

        btnSubmit.setOnClickListener(view -> {
            if (isValid()) {
                // The keyboard is hidden while the view is still attached. The listener receives
                // the trimmed values after the dialog is dismissed.
                BaseUtility.hideKeyBoard(mContext, mView.findFocus());
                dismiss();
                listener.onClickSubmit(duration, quantity, tankId);
            }
        });

        btnCancel.setOnClickListener(view -> {
            BaseUtility.hideKeyBoard(mContext, mView.findFocus());
            dismiss();
        });

        etDuration.addTextChangedListener(textWatcher);
        etQuantity.addTextChangedListener(textWatcher);

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the dialog leaves the foreground, using whatever view
        // currently has focus.
        BaseUtility.hideKeyBoard(mContext, mView.findFocus());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes only an instance that is still open, so a second destroy path does nothing.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    public void setListener(TextInputListener listener) {
        this.listener = listener;
    }

    /**
     * One watcher is shared by both edit fields, so onTextChanged must work out which field fired.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Compares by reference with each field's Editable to tell the duration edit from the
            // quantity edit; only the field that changed is re-read and trimmed.
            if (s == etDuration.getText()) {
                duration = etDuration.getText().toString().trim();
            } else if (s == etQuantity.getText()) {
                quantity = etQuantity.getText().toString().trim();
            }

            btnSubmit.setEnabled(isValid());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Receives the trimmed duration and quantity strings and the chosen tank id when the user
     * saves.
     */
    public interface TextInputListener {
        void onClickSubmit(String duration, String quantity, long tankId);
    }

}
