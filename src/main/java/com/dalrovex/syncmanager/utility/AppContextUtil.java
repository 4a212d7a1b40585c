package com.dalrovex.syncmanager.utility;

import android.content.Context;

/**
 * The application context, set once at start, for code that has none of its own.
 */
public class AppContextUtil {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
