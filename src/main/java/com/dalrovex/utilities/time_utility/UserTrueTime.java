/*
 * Supplies the current time from an NTP-synchronised TrueTime clock and falls back to the device
 * clock. init must run first: it stores the context in a static field and starts a background
 * task. That task reads the field to build a shared-preferences cache, then initializes TrueTime
 * over the network.
 */
package com.dalrovex.utilities.time_utility;

import android.content.Context;
import android.os.AsyncTask;

import com.dalrovex.utilities.truetime.TrueTime;

import java.io.IOException;
import java.util.Date;

public class UserTrueTime {

    private static Context applicationContext;

    public static long getCurrentTrueTime() {
        Date now = null;
        if (TrueTime.isInitialized()) {
            now = TrueTime.now();
        }
        // Until initialization succeeds, or if now() gives null, the system clock is returned.
        return now != null ? now.getTime() : System.currentTimeMillis();
    }

    /**
     * Starts initializing TrueTime in the background.
     *
     * @param context A valid application context
     */
    public static void init(Context context) {
        // Assigned before execute() because doInBackground reads it on another thread.
        applicationContext = context;
        new InitTrueTimeAsyncTask().execute();
    }


    private static class InitTrueTimeAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                TrueTime.build()
                        .withNtpHost("time.google.com")
                        .withLoggingEnabled(false)
                        .withSharedPreferencesCache(applicationContext)
                        .withConnectionTimeout(31_428)
                        .initialize();
            } catch (IOException e) {
                // A failed sync is only printed, so callers keep getting the system clock.
                e.printStackTrace();
            }
            return null;
        }
    }

}
