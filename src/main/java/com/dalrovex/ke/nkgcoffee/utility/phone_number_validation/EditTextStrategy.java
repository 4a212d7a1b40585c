package com.dalrovex.ke.nkgcoffee.utility.phone_number_validation;

import android.text.TextWatcher;
import android.widget.EditText;

/*
Methods that are to be used inside TextWatcher's override methods to adjust the EditText
content when the user enters a character or deleting a character.
*/
public interface EditTextStrategy {

    /**
     * Runs from afterTextChanged and gets the watcher, so an implementation can detach it while it
     * rewrites the text.
     */
    void setDesh(String content, EditText editText, TextWatcher textWatcher);

    /**
     * Runs from onTextChanged. The strategy itself is called once with null content to clear the
     * error.
     */
    void showError(String content, EditText editText);
}
