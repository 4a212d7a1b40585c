package com.dalrovex.widgets.utility;

import android.app.Activity;

import com.dalrovex.utilities.ui_utility.UIUtility;

public class SoftKeyboard {

    /**
     * Hides the keyboard of the activity's focused view; a null activity or no focus does nothing.
     */
    public static void HideSoftKeyboard(Activity activity) {
        if (activity != null) {
            UIUtility.hideKeyBoard(activity, activity.getCurrentFocus());
        }
    }
}
