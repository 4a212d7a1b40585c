/*
 * Shows a participant's name and membership number, lets them draw a signature, and gives the path
 * of the saved signature file to a listener. newInstance puts the name under the title key and the
 * number under the message key. onCreateDialog reads them into fields before createView uses them.
 * createView gets a signature file from FileIO, creates a SignatureView for it and adds that view
 * to the signature container. onClickListener then wires Save (save the file, call the listener,
 * close) and Clear. The dialog cannot be cancelled, so Save is the only way it closes, and the
 * listener must be set before Save is pressed.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalrovex.buzzdroid.storage.fileio.FileIO;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.SignatureView;

import java.io.File;

public class ParticipantAddDialog extends DialogFragment {

    private DialogListener listener;

    private TextView tvParticipantName,btnClearSing,tvSignatureHeader,tvMembershipNo;
    private String name;
    private LinearLayout signatureLinearLayout;
    private SignatureView mSignature;
    private File myPath;
    private String signaturePath;

    private View signView;
    private Button btnSave;
    private String membershipNo;

    private View createView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.z_add_participant_layout, null);

        tvSignatureHeader = view.findViewById(R.id.tv_title);
        tvParticipantName = view.findViewById(R.id.tv_farmer_name);
        tvParticipantName.setText(name);
        tvMembershipNo = view.findViewById(R.id.tv_farmer_id);

        // The membership number is added directly after the label string, with no separator.
        tvMembershipNo.setText(getString(R.string.membership_no) + membershipNo);


        signatureLinearLayout = view.findViewById(R.id.layout_signature);
        btnClearSing = view.findViewById(R.id.btn_clear_sign);
        btnSave = view.findViewById(R.id.btn_save);


        FileIO fileIO = new FileIO(getActivity());
        // The file location comes from FileIO using the app name. SignatureView receives it
        // together with the container it is drawn into.
        myPath = fileIO.getSignatureFile(getActivity().getString(R.string.app_name));
        mSignature = new SignatureView(getActivity(), null, signatureLinearLayout, myPath);
        signatureLinearLayout.addView(mSignature, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // signView is the container that holds the SignatureView; saveSignature enables its
        // drawing cache and passes it to mSignature.save.
        signView = signatureLinearLayout;

        return view;
    }

    /**
     * The participant name goes under the title key and the membership number under the message
     * key; onCreateDialog reads them back under the same keys.
     */
    public static ParticipantAddDialog newInstance(String name, String membershipNo) {
        ParticipantAddDialog dialog = new ParticipantAddDialog();

        Bundle args = new Bundle();
        args.putString("dalrovex-dialog-message", membershipNo);
        args.putString("dalrovex-dialog-title", name);
        dialog.setArguments(args);

        return dialog;
    }

    private void onClickListener() {
        btnSave.setOnClickListener(v -> {
            // The listener gets the result of saveSignature before the dialog closes. That result
            // is null when no file was returned.
            listener.onClickAdd(saveSignature());
            dismiss();
        });

        btnClearSing.setOnClickListener(v -> {
            // Clearing resets only the drawing; the dialog stays open.
            mSignature.clear();
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fields must be filled before createView, because createView writes name and
        // membershipNo into the text views.
        if (getArguments() != null) {
            name = getArguments().getString("dalrovex-dialog-title");
            membershipNo = getArguments().getString("dalrovex-dialog-message");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog dialog = builder.create();
        dialog.setView(createView());
        // Back presses and touches outside the dialog are ignored, so the participant has to press
        // Save.
        setCancelable(false);

        // Must come after createView, which binds btnSave and btnClearSing.
        onClickListener();
        return dialog;
    }


    public void setListener(DialogListener listener){
        this.listener = listener;
    }

    public interface DialogListener{
        void onClickAdd(String str);
    }


    public String saveSignature() {
        // Saves the drawn signature to a file and returns its path
        signView.setDrawingCacheEnabled(true);

        // myPath is overwritten with whatever file save returns, replacing the one given to
        // SignatureView at creation.
        myPath = mSignature.save(signView);
        // A null file gives a null path, so callers of onClickAdd must handle null.
        signaturePath = myPath != null ? myPath.getAbsolutePath() : null;

        return signaturePath;
    }
}
