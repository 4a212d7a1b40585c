/*
 * A DatePickerDialog whose content is replaced by a caller-supplied view. That view must contain a
 * DatePicker and yes/no buttons with the ids looked up here. The yes button sends the inner
 * picker's date to the listener and closes the dialog; the no button only closes it.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;

import com.dalrovex.ke.nkgcoffee.R;

public class CustomDatePicker extends DatePickerDialog {

    private View mView;
    private Context context;
    private Button mOk,mCancel;
    private DatePicker datePicker;

    public CustomDatePicker(Context ctx, OnDateSetListener listener, int year, int month, int dayOfMonth, View view){
        super(ctx, listener,  year, month, dayOfMonth);

        // From here on the supplied view is the dialog body, so every widget is looked up in it
        // rather than in the dialog's own layout.
        super.setView(view);
        this.context = ctx;
        this.mView = view;
        datePicker = mView.findViewById(R.id.survey_date_picker);
        mOk = (Button) mView.findViewById(R.id.yes_button);
        mOk.setText(R.string.btn_set);
        mOk.setOnClickListener(v -> {
            // The values come from the inner survey_date_picker, not the dialog's built-in picker.
            // The month is zero-based, as DatePicker reports it.
            listener.onDateSet(datePicker,datePicker.getYear(),datePicker.getMonth(),datePicker.getDayOfMonth());
            CustomDatePicker.this.dismiss();
        });

        mCancel = (Button) mView.findViewById(R.id.no_button);
        mCancel.setText(R.string.btn_cancel);
        mCancel.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));

        mCancel.setOnClickListener(v -> CustomDatePicker.this.dismiss());
    }

}
