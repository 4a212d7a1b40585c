package com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.viewholder;

import android.text.InputType;
import android.view.View;

import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.listener.FormItemEditTextListener;

/**
 * Form row for a number or a line of text: the phone row with another keyboard.
 */
public class FormElementTextViewHolder extends FormElementTextPhoneViewHolder {

    public FormElementTextViewHolder(View itemView, FormItemEditTextListener formItemEditTextListener, int inputType) {
        super(itemView, formItemEditTextListener);
        mEditTextValue.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | inputType);
    }
}
