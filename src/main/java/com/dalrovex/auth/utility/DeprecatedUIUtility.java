/*
 * Static helpers with no state of their own that act directly on the activity or views passed in.
 * They open the app's system settings page, show alerts and snackbars, and format or flag input
 * fields and version text.
 */
package com.dalrovex.auth.utility;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalrovex.auth.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

public class DeprecatedUIUtility {

    public static void startAppSettingPage(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void createSimpleAlert(Activity activity, String message, String positiveButtonTxt, DialogInterface.OnClickListener okClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        activity.getLayoutInflater();
        // setCancelable(false) blocks back-press and outside-touch dismissal, so the positive
        // button is the only way to close the dialog and reach okClickListener.
        builder.setMessage(message).setCancelable(false).setPositiveButton(positiveButtonTxt, okClickListener);
        builder.create().show();
    }


    public static void setSnackBar(View view, String message, int durationType, int backColor, int textColor) {
        Snackbar snackbar = Snackbar.make(view, message, durationType);
        snackbar.getView().setBackgroundColor(backColor);
        snackbar.show();
        // Background, gravity and text colour change the same view the shown snackbar uses, so
        // styling it right after show() still affects what appears.
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(textColor);
    }

    public static void placeCursorAtLast(EditText et) {
        // length() is the text length, so selecting at that index puts the cursor after the last
        // character; for empty text it is 0.
        et.setSelection(et.length());
    }

    public static String getVersionName(Activity activity) {
        String versionName = null;
        try {
            PackageInfo pInfo = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0);
            // With version name "1.2.0" and version code 15 this gives the app_version string, a
            // space, then "1.2.0(15)". If the package lookup fails, the method returns null
            // instead.
            versionName = String.format(Locale.getDefault(), "%s %s(%d)", activity.getResources().getString(R.string.app_version), pInfo.versionName, pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * Every layout gets the same message; with no layouts passed, the loop does nothing.
     */
    public static void setTextInputLayoutError(String errorMessage, TextInputLayout... textInputLayouts) {
        for (TextInputLayout textInputLayout : textInputLayouts) {
            textInputLayout.setError(errorMessage);
        }
    }

    public static void removeTextInputLayoutError(TextInputLayout... textInputLayouts) {
        for (TextInputLayout textInputLayout : textInputLayouts) {
            // A null error clears any message shown on each layout.
            textInputLayout.setError(null);
        }
    }
}
