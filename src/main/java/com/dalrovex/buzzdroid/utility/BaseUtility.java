package com.dalrovex.buzzdroid.utility;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalrovex.utilities.ui_utility.UIUtility;

public class BaseUtility {

    /**
     * A null view (no focus) does nothing.
     */
    public static void hideKeyBoard(Context context, View view) {
        UIUtility.hideKeyBoard(context, view);
    }

    public static void showKeyBoard(Context context) {
        UIUtility.showKeyBoard(context);
    }

    /**
     * Calls the number at once when the app may place calls, else opens the dialer with it.
     */
    public static void callPhone(Context context, String phone) {
        String action = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
        context.startActivity(new Intent(action, Uri.parse("tel:" + phone)));
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Text that is not a whole number gives 0.
     */
    public static int convertStringToInteger(String value) {
        return DataFormatter.toInteger(value);
    }
}
