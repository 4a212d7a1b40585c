package com.dalrovex.buzzdroid.utility;

import android.util.Log;

public class Print {

    /**
     * Global switch checked on every call; false silences d, i and e alike.
     */
    public static boolean enable_log_print = true;

    /*
     * Show the message from the methods this occurred. For debugging
     */
    public static void d(Object object, String message) {
        // The tag is the argument's class name after the last dot, so a String argument is tagged
        // "String". A null object throws.
        String objectName = object.getClass().getName();
        objectName = pullOut(objectName);
        Print.printD(objectName, message);
    }

    /*
     * Show the message from the methods this occurred. For debugging
     */
    public static void i(Object object, String message) {
        String objectName = object.getClass().getName();
        objectName = pullOut(objectName);
        Print.printI(objectName, message);
    }

    /*
     * Log an error message tagged with the caller's simple class name. For
     * debugging
     */
    public static void e(Object object, String message) {
        String objectName = object.getClass().getName();
        objectName = pullOut(objectName);
        Print.printE(objectName, message);
    }

    private static void printD(String tag, String message) {
        if (Print.enable_log_print)
            Log.d(tag, message);
    }

    private static void printE(String tag, String message) {
        if (Print.enable_log_print)
            Log.e(tag, message);
    }

    private static void printI(String tag, String message) {
        if (Print.enable_log_print)
            Log.i(tag, message);
    }

    /**
     * Nested classes keep the "Outer$Inner" form, since only the last '.' is used.
     */
    private static String pullOut(String str) {
        return str.substring(str.lastIndexOf('.') + 1);
    }

}
