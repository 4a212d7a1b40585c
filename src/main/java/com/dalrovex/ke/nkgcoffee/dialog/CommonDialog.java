/*
 * Shows a two-button confirmation whose title, message and button labels come from fragment
 * arguments; either button dismisses the dialog and then calls the matching listener method. Title
 * or message text that Validator.blankCheck rejects hides its view, and rejected labels fall back
 * to the no and yes strings. The listener must be set before any button is tapped.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.syncmanager.utility.Validator;

public class CommonDialog extends DialogFragment {

    Button btnWhite, btnGreen;

    Context context;

    CommonDialogListener listener;

    private View createView() {
        View mView = LayoutInflater.from(context)
                .inflate(R.layout.common_dialog_layout, null);
        TextView tvTitle = mView.findViewById(R.id.tvTitle);
        TextView tvMessage = mView.findViewById(R.id.tvMessage);
        btnWhite = mView.findViewById(R.id.btnCancel);
        btnGreen = mView.findViewById(R.id.btnOk);
        // These stay null when there are no arguments, so both text views are hidden and the
        // default labels are used.
        String title = null, message = null, btnWhiteText = null, btnGreenText = null;
        if (getArguments() != null) {
            title = getArguments().getString(
                    "dalrovex-dialog-title", "");
            message = getArguments().getString(
                    "dalrovex-dialog-message", "");
            // Label keys are read only when present, leaving null otherwise, so the default labels
            // apply.
            if(getArguments().containsKey("dalrovex-dialog-button-white")) {
                btnWhiteText = getArguments().getString("dalrovex-dialog-button-white");
            }
            if(getArguments().containsKey("dalrovex-dialog-button-green")) {
                btnGreenText = getArguments().getString("dalrovex-dialog-button-green");
            }

        }
        if (Validator.blankCheck(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (Validator.blankCheck(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setVisibility(View.GONE);
        }

        if(Validator.blankCheck(btnWhiteText)) {
            btnWhite.setText(btnWhiteText);
        } else {
            btnWhite.setText(R.string.no);
        }

        if(Validator.blankCheck(btnGreenText)) {
            btnGreen.setText(btnGreenText);
        } else {
            btnGreen.setText(R.string.yes);
        }

        return mView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // context must be set before createView, which inflates with it.
        context = this.getActivity();
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setView(createView());
        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog is dismissed before the listener runs, so the callback can open another
        // dialog.
        btnWhite.setOnClickListener(view -> {
            dismiss();
            listener.onClickWhite();
        });
        btnGreen.setOnClickListener(view -> {
            dismiss();
            listener.onClickGreen();
        });
        return alertDialog;
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }

    public interface CommonDialogListener {
        void onClickWhite();
        void onClickGreen();
    }

}
