package com.dalrovex.capture.utility;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

public class CaptureUtility {
    /**
     * Simple alert utility/basic template use to show simple dialog box to user
     * @param context - context
     * @param mes - message
     * @param positiveButtonText - right side button text
     * @param print_Ok - an instance of ok click listener
     */
    public static void createSimpleAlert(
            Activity context,
            String mes,
            String positiveButtonText,
            DialogInterface.OnClickListener print_Ok) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Get the layout inflater
        context.getLayoutInflater();
        // Not cancelable, so back presses and outside taps don't dismiss it. Only the positive
        // button does.
        builder.setMessage(mes)
                .setCancelable(false)
                .setPositiveButton(positiveButtonText, print_Ok);

        final AlertDialog alert = builder.create();
        alert.show();

    }


    /**
     * This function is use to show a message in a Snackbar
     * Snackbar will show in red color
     * @param view - view the Snackbar is attached to
     * @param msg - Show Msg in custom Snackbar
     */
    public static void setSnackString(View view, String msg) {
        Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
        // This recolours the whole snackbar view, not just its text.
        snackbar.getView().setBackgroundColor(Color.RED);     // change Snackbar's background color;
        snackbar.show();
    }

    public static void startAppSettingPage(Activity act) {
        // Opens this app's system details page, where the user can change its permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + act.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK starts the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(intent);

    }


}
