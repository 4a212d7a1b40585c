/*
 * Edits a hopper number and a bag count and passes both trimmed strings to a TextInputListener on
 * submit. initView prefills the fields from the "number" and "bags" arguments. One shared
 * TextWatcher keeps hopperNo and quantity in step with the fields and enables submit only when
 * both pass isValid. Submit and cancel both hide the keyboard and dismiss the dialog; only submit
 * notifies the listener, which must be set beforehand.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.syncmanager.utility.Validator;

public class HopperInputDialog extends DialogFragment {

    private Button btnCancel;
    private Button btnSubmit;
    private EditText etHopperNo;
    private EditText etQuantity;
    private String hopperNo;
    private String quantity;
    private Context mContext;
    private TextInputListener listener;
    private View mView;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // the same watcher serves both fields; the text instance tells which one changed
            if (s == etHopperNo.getText()) {
                hopperNo = etHopperNo.getText().toString().trim();
            } else if (s == etQuantity.getText()) {
                quantity = etQuantity.getText().toString().trim();
            }
            // Re-evaluated on each edit of either field, so clearing one field disables submit
            // again.
            btnSubmit.setEnabled(isValid() ? true : false);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private View initView() {
        mView = LayoutInflater.from(mContext)
                .inflate(R.layout.dailog_hopper_input, null);
        TextView tvTitle = mView.findViewById(R.id.tv_title);
        etHopperNo = mView.findViewById(R.id.et_hopper_no);
        etQuantity = mView.findViewById(R.id.et_quantity);
        btnSubmit = mView.findViewById(R.id.btn_submit);
        // The button labels come from string resources instead of the layout.
        btnSubmit.setText(R.string.update);
        btnCancel = mView.findViewById(R.id.btn_cancel);
        btnCancel.setText(R.string.cancel);
        if (getArguments() != null) {
            hopperNo = getArguments().getString("number", "");
            quantity = getArguments().getString("bags", "");
        }
        tvTitle.setText(String.format("%s:", getString(R.string.title_hopper_no)));
        // The fields are filled before the watcher is attached, so these values leave submit
        // disabled until the user edits a field.
        etHopperNo.setText(hopperNo);
        etQuantity.setText(quantity);
        BaseUtility.showKeyBoard(mContext);
        return mView;
    }

    private boolean isValid() {
        // Accepts whatever Validator.isStringValid accepts for both values; the quantity is not
        // parsed as a number here.
        return Validator.isStringValid(hopperNo) &&
                Validator.isStringValid(quantity);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        AlertDialog mDialog = new AlertDialog.Builder(mContext).create();
        mDialog.setView(initView());
        // Outside touches do not close the dialog, so an edit is only lost through cancel or back.
        mDialog.setCanceledOnTouchOutside(false);
        btnSubmit.setEnabled(false);
        btnSubmit.setOnClickListener(clickListener -> {
            if (isValid()) {
                BaseUtility.hideKeyBoard(mContext, mView.findFocus());
                // Dismisses before calling the listener with the values held at the last edit.
                dismiss();
                listener.onClickSubmit(hopperNo, quantity);
            }
        });

        btnCancel.setOnClickListener(view -> {
            BaseUtility.hideKeyBoard(mContext, mView.findFocus());
            dismiss();
        });

        etHopperNo.addTextChangedListener(textWatcher);
        etQuantity.addTextChangedListener(textWatcher);
        return mDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard from the focused view whenever the dialog is paused.
        BaseUtility.hideKeyBoard(mContext, mView.findFocus());
    }

    public void setListener(TextInputListener listener) {
        this.listener = listener;
    }

    public interface TextInputListener {

        void onClickSubmit(String hopperNo, String quantity);
    }
}
