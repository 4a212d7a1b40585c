/*
 * Shows a cancellable dialog with a title, a message and an icon tinted in the survey accent
 * colour. newInstance stores the three values in the fragment arguments under fixed keys.
 * onCreateDialog reads them back into fields before createView inflates the layout and applies
 * them, so that order must be kept.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.dalrovex.ke.nkgcoffee.R;

public class SurveyDialog extends DialogFragment {

    private DialogListener listener;

    private ImageView ivIcon;
    private String title;
    private String message;
    private TextView tvMessage;
    private TextView tvTitle;
    private int resId;

    private View createView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_survey,null);

        tvTitle = view.findViewById(R.id.tvDialogTitle);
        tvTitle.setText(title);

        tvMessage = view.findViewById(R.id.tvDialogMessage);
        tvMessage.setText(message);

        ivIcon = view.findViewById(R.id.ivIcon);
        // The icon resource is drawn as the ImageView background and tinted with the survey accent
        // colour.
        ivIcon.setBackground(ContextCompat.getDrawable(getActivity(), resId));
        ivIcon.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(),R.color.colorAccent_survey));

        return view;
    }

    public static SurveyDialog newInstance(String title, String message, int resId) {
        SurveyDialog dialog = new SurveyDialog();

        Bundle bundle = new Bundle();
        bundle.putString("dalrovex-dialog-message", message);
        bundle.putString("dalrovex-dialog-title", title);
        bundle.putInt("dalrovex-dialog-icon", resId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The keys must match those written in newInstance. Without arguments, title and message
        // stay null and resId stays 0.
        if (getArguments() != null) {
            title = getArguments().getString("dalrovex-dialog-title");
            message = getArguments().getString("dalrovex-dialog-message");
            resId = getArguments().getInt("dalrovex-dialog-icon");
        }


        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();

        dialog.setView(createView());
        // Back presses and outside touches close this dialog, unlike the input dialogs.
        dialog.setCancelable(true);

        return dialog;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; setListener only stores the reference.
     */
    public interface DialogListener {
    }
}
