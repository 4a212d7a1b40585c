/*
 * Screen measurements. dpToPx scales by the system display density and rounds, e.g. 10 dp at
 * density 2.75 is 27.5, which rounds to 28.
 */
package com.dalrovex.ke.nkgcoffee.utility;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Height of the screen in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
