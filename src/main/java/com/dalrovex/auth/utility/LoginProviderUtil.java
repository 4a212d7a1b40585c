/*
 * Keeps a content authority string and an application context in static fields so other code can
 * read them after they are set once. Each getter returns null until its setter has been called.
 */
package com.dalrovex.auth.utility;

import android.content.Context;

public class LoginProviderUtil {

    private static String contentAuthority;
    private static Context applicationContext;

    public static String getContentAuthority() {
        return contentAuthority;
    }

    public static void setContentAuthority(String contentAuthority) {
        LoginProviderUtil.contentAuthority = contentAuthority;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context applicationContext) {
        LoginProviderUtil.applicationContext = applicationContext;
    }

}
