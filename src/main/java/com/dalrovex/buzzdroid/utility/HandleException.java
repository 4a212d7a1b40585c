/*
 * Sends caught exceptions to Firebase Crashlytics and prints their stack traces. fullReport wraps
 * the exception in a new one whose message adds the current date-time and the device's
 * manufacturer, model and Android version. reportCrashLytics records the exception unchanged.
 */
package com.dalrovex.buzzdroid.utility;

import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HandleException {

    // Records the exception in Crashlytics together with the date/time and device info.
    public static void fullReport(Exception ex) {
        ex.printStackTrace();

        try {
            // Any exception while building these details falls to the catch below, which records
            // the original exception without them.
            String phoneInfo = "Manufacturer: " + Build.MANUFACTURER + " Model: " + Build.MODEL
                    + " Version: " + Build.VERSION.RELEASE + " "
                    + Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a");
            String currentDateTime = sdf.format(Calendar.getInstance().getTime());
            // The original exception appears only as its toString text in this message, so the
            // recorded stack trace is the wrapper's.
            Exception ex2 = new Exception("DateTime: " + currentDateTime + "\n" + "PhoneInfo: " + phoneInfo + "\n" + ex);
            FirebaseCrashlytics.getInstance().recordException(ex2);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    public static void reportCrashLytics(Exception ex){
        FirebaseCrashlytics.getInstance().recordException(ex);
        ex.printStackTrace();
    }

}
