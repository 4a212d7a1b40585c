/*
 * Lets the user choose a USB or Bluetooth printer, or cancel, and reports the choice to a
 * listener. onCreateDialog stores the activity as the context and puts the view from createView
 * into an AlertDialog that touches outside the dialog cannot close. Each of the three handlers
 * closes the dialog first and then calls the matching listener method, if a listener has been set.
 * With no listener the dialog still closes.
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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.dalrovex.ke.nkgcoffee.R;

public class PrinterSelectionDialog extends DialogFragment {
    private PrinterSelectionListener listener;
    private Context context;

    private View createView() {
        View view = LayoutInflater.from(context).inflate(R.layout.z_printer_selection_layout, null);

        Button btnCancel = view.findViewById(R.id.btn_negative);
        btnCancel.setText(context.getString(R.string.cancel));

        // This layout is shared with a message area, which this dialog hides.
        view.findViewById(R.id.layout_message).setVisibility(View.GONE);
        CardView dialogUsb = view.findViewById(R.id.usb_dialog_dialog_container);
        CardView dialogBt = view.findViewById(R.id.usb_bt_dialog_container);

        dialogUsb.setOnClickListener(v -> {
            dismiss();
            if (listener != null){
                listener.onClickUSB();
            }
        });

        dialogBt.setOnClickListener(v -> {
            dismiss();
            if (listener != null){
                listener.onClickBluetooth();
            }
        });

        btnCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null){
                listener.onClickCancel();
            }
        });
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The context must be set before createView, which uses it for inflation and the Cancel
        // label.
        context = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        AlertDialog dialog = builder.create();
        dialog.setView(createView());
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void setListener(PrinterSelectionListener listener){
        this.listener = listener;
    }

    /**
     * Exactly one of these methods is called for each button press, after the dialog has closed.
     */
    public interface PrinterSelectionListener{
        void onClickUSB();
        void onClickBluetooth();
        void onClickCancel();
    }
}
