package com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.FormBuilder;

/**
 * Text watcher of one form row: writes the typed text into the element at the row's current
 * position and tells the form's value listener.
 */
public class FormItemEditTextListener implements TextWatcher {

    private final FormBuilder.FormAdapter formAdapter;
    private int position;

    public FormItemEditTextListener(FormBuilder.FormAdapter formAdapter) {
        this.formAdapter = formAdapter;
    }

    public void updatePosition(int position) {
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String newValue = s.toString();
        if (!TextUtils.equals(formAdapter.getValueAtIndex(position).getValue(), newValue)) {
            formAdapter.setValueAtIndex(position, newValue);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
