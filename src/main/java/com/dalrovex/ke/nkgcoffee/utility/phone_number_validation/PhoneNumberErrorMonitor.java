/*
 * Keeps a phone number field at a fixed nine-character shape and flags it until it holds nine
 * digits starting with 254. showError runs first on each change and picks a message by prefix;
 * setDesh runs afterwards and rewrites the text, padding the typed digits with dashes. The two
 * share the errorMessage field, which keeps its last value when no context is available.
 */
package com.dalrovex.ke.nkgcoffee.utility.phone_number_validation;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dalrovex.ke.nkgcoffee.R;

public class PhoneNumberErrorMonitor implements EditTextStrategy {


    private String errorMessage = "";


    @Override
    public void setDesh(String s,EditText user_number,TextWatcher textWatcher) {

        // Dashes are placeholders, so they are stripped before counting digits; for "25" diff is 7
        // and the text becomes "25-------". More than nine digits makes diff negative and leaves
        // the text unchanged.
        String editString = s.replaceAll("-","");
        int maxLength = 9;
        int diff = maxLength - editString.length();
        if(diff >= 0 && diff <= maxLength){
            String paddedString = editString + ErrorEnabledEditText.dashArray[diff];
            // The listener is detached around setText so the rewrite does not fire this watcher
            // again and loop.
            user_number.removeTextChangedListener(textWatcher);
            user_number.setText(paddedString);
            user_number.addTextChangedListener(textWatcher);
            if(user_number.getText().toString().length() == 9){
                if(!user_number.getText().toString().contains("-")){
                    if(user_number.getText().toString().substring(0,3).equals("254")){
                        user_number.setError(null);
                    }
                }
            }
        }
        // cursor stays right after the typed digits, before the dash padding
        user_number.setSelection(editString.length());
    }

    @Override
    public void showError(String editableString, EditText user_number) {
        if(user_number == null){
            return;
        }
        if(editableString == null){
            user_number.setError(null);
            return;
        }
        Context context = user_number.getContext();
        if(context != null){
            Resources resources = context.getResources();
            // A dash in a position counts as not yet typed, so each prefix test only fires on a
            // real character: "3--------" gets the must-start-with-254 message, while "25-------"
            // gets the generic one.
            if((editableString.length() >= 1 && editableString.charAt(0) != '-' && !editableString.substring(0,1).equals("2"))
                    ||
                    (editableString.length() >= 2 && editableString.charAt(1) != '-' && !editableString.substring(0,2).equals("25"))
                    ||
                    (editableString.length() >= 3 && editableString.charAt(2) != '-' && !editableString.substring(0,3).equals("254"))
            ){
                errorMessage = resources.getString(R.string.phone_number_must_start_with_254);
            }
            else{
                errorMessage = resources.getString(R.string.enter_valid_phone_number);
            }
        }
        user_number.setHint("");
        // The error is cleared only for exactly nine characters with no dashes and the 254 prefix;
        // an empty string has length 0 and is flagged.
        if(editableString.length() == 9 && !editableString.substring(0,3).equals("254")){
            user_number.setError(errorMessage);
        }
        else{
            if(editableString.length() != 9 || editableString.contains("-")){
                user_number.setError(errorMessage);
            }
            else{
                user_number.setError(null);
            }
        }
    }

}
