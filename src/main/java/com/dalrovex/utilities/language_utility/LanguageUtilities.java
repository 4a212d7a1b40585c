/*
 * Reads the saved "LANG" preference, defaulting to "en", and turns it into a Locale.
 */
package com.dalrovex.utilities.language_utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalrovex.utilities.validator_utility.Validator;

import java.util.Locale;

public class LanguageUtilities {

    public static String getCurrentLanguage(Context context)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("LANG", "en");
    }

    public static Locale getCurrentLanguageLocale(Context context)
    {
        String lang = getCurrentLanguage(context);
        // Falls back to the "en" tag whenever Validator.isValid rejects the saved code.
        if (Validator.isValid(lang)) {
            return Locale.forLanguageTag(lang);
        }
        return Locale.forLanguageTag("en");
    }
}
