/*
 * Binds one phone-number entry of the grid form to a list row, with a phone keypad and with focus
 * tied to whether the element is editable. The constructor wires the views and the shared text
 * listener once. bind refills them for each element and sets a row click that focuses the box and
 * opens the keyboard.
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

public class FormElementTextPhoneViewHolder extends BaseViewHolder {

    public AppCompatTextView mTextViewTitle;
    public AppCompatEditText mEditTextValue;
    public FormItemEditTextListener mFormCustomEditTextListener;

    public FormElementTextPhoneViewHolder(View itemView, FormItemEditTextListener formItemEditTextListener) {
        super(itemView);
        mTextViewTitle = itemView.findViewById(R.id.textview_title);
        mEditTextValue = itemView.findViewById(R.id.edittext_value);
        mFormCustomEditTextListener = formItemEditTextListener;
        mEditTextValue.addTextChangedListener(mFormCustomEditTextListener);
        // setRawInputType changes only the requested keyboard type, not the key listener. The box
        // therefore asks for a phone keypad without the dialer-key filtering that setInputType
        // would install for the phone class.
        mEditTextValue.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public void bind(int position, BaseFormElement formItem, final Context context) {
        mTextViewTitle.setText(formItem.getTitle());
        mEditTextValue.setText(formItem.getValue());
        mEditTextValue.setHint(formItem.getHint());
        // Both focus flags follow isEditable, so a read-only element cannot take focus from touch,
        // and the requestFocus in the row click below fails for it.
        mEditTextValue.setFocusable(formItem.isEditable());
        mEditTextValue.setFocusableInTouchMode(formItem.isEditable());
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
