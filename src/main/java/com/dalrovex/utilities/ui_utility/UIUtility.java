/*
 * Static Android view helpers: they hide or toggle the soft keyboard through the input method
 * service, give several views one visibility, and convert dp to pixels with the context's display
 * metrics.
 */
package com.dalrovex.utilities.ui_utility;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Holds only static methods and keeps no state between calls.
 */
public class UIUtility {

    /**
     * Hides the soft keyboard shown for the view's window; a null view does nothing.
     */
    public static void hideKeyBoard(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the input method service is absent, nothing happens.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyBoard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // toggleSoftInput flips the current keyboard state, so calling this while the keyboard
            // is already shown can hide it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * Gives every view that is not null the same visibility.
     */
    public static void updateViewVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public static float dipToPixels(Context context, float dipValue) {
        // Scales by the screen density: 16 dp at a density of 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }
}
