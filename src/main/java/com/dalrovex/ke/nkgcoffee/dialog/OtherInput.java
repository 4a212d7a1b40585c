/*
 * Asks the user for a line of free text and returns it to a listener. onCreateDialog stores the
 * activity as the context, builds the view with createView (title and message come from the
 * arguments), shows the keyboard and wires both buttons. Each button hides the keyboard, closes
 * the dialog and then calls the listener; btnGreen passes the trimmed text. A TextWatcher keeps
 * btnGreen enabled only while the field holds text. setListener must be called before either
 * button is pressed, because neither handler checks for a missing listener.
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

public class OtherInput extends DialogFragment {
    Context context;
    Listener listener;
    Button btnWhite,btnGreen;
    private EditText etInput;

    private View createView() {
        View view = LayoutInflater.from(context).inflate(R.layout.z_other_input_dialog_layout, null);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMsg = view.findViewById(R.id.tv_message);
        etInput = view.findViewById(R.id.et_input);
        btnGreen = view.findViewById(R.id.btn_blue);
        btnWhite = view.findViewById(R.id.btn_white);

        // btnGreen starts disabled; the watcher enables it once a character is typed.
        setBtnNext(false);

        String title = null,message = null;

        if (getArguments() != null) {
            title = getArguments().getString("dalrovex-dialog-title", "");
            message = getArguments().getString("dalrovex-dialog-message", "");
            getArguments().getString("dalrovex-dialog-answer", "");
        }

        // The layout's title and message are kept unless Validator.blankCheck accepts the argument
        // values.
        if (Validator.blankCheck(title)){
            tvTitle.setText(title);
        }

        if (Validator.blankCheck(message)){
            tvMsg.setText(message);
        }

        return view;
    }

    private void setBtnNext(boolean state){
        btnGreen.setEnabled(state);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        context = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        AlertDialog dialog = builder.create();

        dialog.setView(createView());
        // The keyboard is requested as soon as the dialog is built, so the user can type straight
        // away.
        BaseUtility.showKeyBoard(context);

        btnGreen.setOnClickListener(v -> {
            // The keyboard is hidden using the window's focused view, before the dialog closes and
            // that view goes away.
            BaseUtility.hideKeyBoard(context,dialog.getWindow().getCurrentFocus());
            dismiss();
            // The text is trimmed, so "  Maize " arrives as "Maize". Input of only spaces enables
            // the button because its length is above zero, but it arrives as an empty string.
            listener.onClickGreen(etInput.getText().toString().trim());
        });

        btnWhite.setOnClickListener(v -> {
            BaseUtility.hideKeyBoard(context, dialog.getWindow().getCurrentFocus());
            dismiss();
            listener.onClickWhite();
        });

        // Attached only after createView, because etInput is bound there.
        etInput.addTextChangedListener(watcher);

        return dialog;
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This callback can only enable the button; afterTextChanged sets the final state in
            // both directions.
            if (s.length() > 0){
                setBtnNext(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deleting the last character leaves a length of 0, so the button is disabled again.
            boolean state = false;

            if (s.length() > 0){
                state = true;
            }

            setBtnNext(state);
        }
    };

    public interface Listener{
        void onClickGreen(String msg);
        void onClickWhite();
    }
}
