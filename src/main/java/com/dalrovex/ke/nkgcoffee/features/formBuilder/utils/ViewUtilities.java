/*
 * Static helper that selects a spinner item with animation.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder.utils;

import android.widget.Spinner;

public class ViewUtilities {

    public static void spinnerSetSelection(Spinner spinner, int position){
        // The second argument turns on animation for the selection.
        spinner.setSelection(position, true);
    }

}
