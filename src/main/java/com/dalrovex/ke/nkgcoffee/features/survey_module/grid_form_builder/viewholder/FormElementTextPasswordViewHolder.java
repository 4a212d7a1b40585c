/*
 * Binds one password entry of the grid form to a list row. The constructor looks up the title and
 * value views once, attaches the shared text listener and masks input. bind refills the views from
 * a BaseFormElement each time the row is reused. Tapping anywhere on the row moves focus to the
 * value box and asks for the soft keyboard.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.viewholder;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.listener.FormItemEditTextListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model.BaseFormElement;

public class FormElementTextPasswordViewHolder extends BaseViewHolder {

    public AppCompatTextView mTextViewTitle;
    public AppCompatEditText mEditTextValue;
    public FormItemEditTextListener mFormCustomEditTextListener;

    public FormElementTextPasswordViewHolder(View itemView, FormItemEditTextListener formItemEditTextListener) {
        super(itemView);
        mTextViewTitle = itemView.findViewById(R.id.textview_title);
        mEditTextValue = itemView.findViewById(R.id.edittext_value);
        mFormCustomEditTextListener = formItemEditTextListener;
        // Attached once here rather than in bind, so one listener instance sees every text change
        // of this box for all elements the holder is reused for. The setText call in bind also
        // fires it.
        mEditTextValue.addTextChangedListener(mFormCustomEditTextListener);
        // Input type asks the keyboard for no suggestions and password handling, and masks the text.
        mEditTextValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void bind(int position, BaseFormElement formItem, final Context context) {
        mTextViewTitle.setText(formItem.getTitle());
        mEditTextValue.setText(formItem.getValue());
        mEditTextValue.setHint(formItem.getHint());
        // Each bind sets a new click listener, which replaces the previous one and captures the
        // context passed to that bind.
        itemView.setOnClickListener(view -> {
            mEditTextValue.requestFocus();
            final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(mEditTextValue, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    @Override
    public FormItemEditTextListener getListener() {
        return mFormCustomEditTextListener;
    }
}
