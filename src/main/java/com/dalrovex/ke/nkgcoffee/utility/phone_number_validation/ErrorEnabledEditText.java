/*
 * An edit text that hands every text change to a pluggable strategy, which both flags errors and
 * rewrites the content, and optionally forwards the raw text to a callback. Nothing is attached
 * until setErrorStrategy is called. On each change the strategy validates in onTextChanged, then
 * the callback is told, and then afterTextChanged lets the strategy rewrite the text.
 */
package com.dalrovex.ke.nkgcoffee.utility.phone_number_validation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalrovex.ke.nkgcoffee.utility.CommonCallBack;

public class ErrorEnabledEditText extends AppCompatEditText {

    /**
     * Entry n holds exactly n dashes, for n from 0 to 9, so a strategy can pad input by indexing
     * with the number of missing characters.
     */
    public static String[] dashArray = {"","-","--","---","----","-----","------","-------","--------","---------"};

    public CommonCallBack<String> commonCallBack = null;

    public EditText editText;

    public EditTextStrategy editTextStrategy;





    public ErrorEnabledEditText(Context context) {
        super(context);
    }

    public ErrorEnabledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCommonCallBack(CommonCallBack<String> commonCallBack){
        this.commonCallBack = commonCallBack;
    }

    public void setErrorStrategy(EditTextStrategy editTextStrategy){
        this.editText = this;
        this.editTextStrategy = editTextStrategy;
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation and the callback both run before afterTextChanged, so the callback
                // receives the text as typed, before any padding is applied.
                editTextStrategy.showError(s.toString(),editText);
                if(commonCallBack != null){
                    commonCallBack.onSuccess(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher passes itself so the strategy can detach it while calling setText
                // and avoid re-entering this method.
                editTextStrategy.setDesh(s.toString(),editText,this);
            }
        };
        // A null content marks the initial state; the phone strategy clears any error on it before
        // the first keystroke.
        editTextStrategy.showError(null,this);
        this.addTextChangedListener(textWatcher);
    }




}
