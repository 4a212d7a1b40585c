/*
 * Singleton wrapper over the default SharedPreferences. Most getters and setters scope their key
 * per user by appending "_" and the value stored under the raw key "postfix", so changing that
 * entry through putUserName switches which set of values is read and written. The printer paper
 * size, last logged user and user name methods use raw keys and are shared across users. Writes
 * use apply, which updates the in-memory values at once and saves to disk in the background.
 */
package com.dalrovex.utilities.data_utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;

public class PreferenceDB {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PreferenceDB instance = null;
    public static String APP_DIR_NAME = "dalrovex-packaged-directory";
    File mFolder = null;

    Context mContext;
    SharedPreferences preferences;

    /**
     * The constructor is public, so instances made directly exist alongside the singleton but read
     * and write the same default preferences.
     */
    public PreferenceDB(Context mContext) {
        this.mContext = mContext;
        preferences = PreferenceManager
                .getDefaultSharedPreferences(mContext);
    }

    /**
     * The first caller's Context is kept for the life of the process; contexts passed on later
     * calls are ignored.
     */
    public static PreferenceDB getInstance(Context mContext) {

        if (instance == null) {
            synchronized (PreferenceDB.class) {
                if (instance == null) {
                    instance = new PreferenceDB(mContext);
                }
            }
        }
        return instance;
    }


    public void putPrinterPaperSizeType(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getPrinterPaperSizeType(String key) {
        return preferences.getString(key, "");
    }


    /**
     * Stored under key + "_" + postfix, e.g. key "token" with postfix "u42" becomes "token_u42";
     * with no postfix stored it becomes "token_".
     */
    public void putString(String key, String value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key + "_" + getUserName("postfix"), value);
        editor.apply();

    }

    public void putLastLoggedUser(String key, String value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();

    }


    public String getString(String key) {

        return preferences.getString(key + "_" + getUserName("postfix"), "");

    }

    /**
     * Reads the same user-scoped key as getString, so getToken(k) and getString(k) return the same
     * value.
     */
    public String getToken(String key) {

        return preferences.getString(key + "_" + getUserName("postfix"), "");

    }


    public String getLastLoggedUser(String key) {

        return preferences.getString(key, "");

    }


    /**
     * Returns false when the scoped key has never been written.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key + "_" + getUserName("postfix"), false);
    }


    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key + "_" + getUserName("postfix"), value);
        editor.apply();

    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key + "_" + getUserName("postfix"), value);
        editor.apply();
    }

    /**
     * Returns 0 when the scoped key has never been written.
     */
    public int getInt(String key) {
        return preferences.getInt(key + "_" + getUserName("postfix"), 0);
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key + "_" + getUserName("postfix"), value);
        editor.apply();
    }


    public long getLong(String key) {
        return preferences.getLong(key + "_" + getUserName("postfix"), 0);
    }


    /**
     * Writes under the raw key; putUserName("postfix", value) changes the suffix used by every
     * scoped read and write afterwards.
     */
    public void putUserName(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }


    public String getUserName(String key) {
        return preferences.getString(key, "");
    }
}
