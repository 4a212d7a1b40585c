/*
 * Shows a one-button alert whose title and HTML message come from the fragment arguments. When
 * that button is pressed it calls an optional SimpleAlertListener.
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

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.syncmanager.utility.Validator;

public class SimpleAlert extends DialogFragment {

    Button btnGreen;

    Context context;
    SimpleAlertListener listener;

    private View createView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple_alert, null);

        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvMessage = view.findViewById(R.id.tv_dialog_message);
        btnGreen = view.findViewById(R.id.btn_dialog_green);

        // Both stay null when no arguments were passed. Each text is applied only when
        // Validator.blankCheck accepts it; otherwise the layout's own text stays.
        String title = null, message = null;
        if (getArguments() != null) {
            title = getArguments().getString("dalrovex-dialog-title", "");
            message = getArguments().getString("dalrovex-dialog-message", "");
        }

        if (Validator.blankCheck(title))
            tvTitle.setText(title);
        if (Validator.blankCheck(message))
            tvMessage.setText(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        context = getActivity();

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // createView must run before the click listener is attached, because createView is what
        // assigns btnGreen.
        alertDialog.setView(createView());

        btnGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, and the callback is skipped when no
                // listener was set.
                dismiss();
                if (listener != null) listener.onClickGreen();
            }
        });

        return alertDialog;
    }

    public void setListener(SimpleAlertListener listener) {
        this.listener = listener;
    }

    public interface SimpleAlertListener {
        void onClickGreen();
    }
}
