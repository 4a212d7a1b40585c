package com.dalrovex.syncmanager.api;

/**
 * Holds the one listener that is told when the server rejects the session token.
 */
public class LogoutHandler {

    private static LogoutListener listener;

    public static LogoutListener getListener() {
        return listener;
    }

    public static void setListener(LogoutListener logoutListener) {
        listener = logoutListener;
    }
}
