/*
 * Stores the chosen app language under the "LANG" preference and applies it as the default Locale
 * and resource configuration. checkLanguageConfiguration reapplies the saved code to a Context,
 * while showLanguageChangeDialog lets the user pick from parallel name and code arrays, saves a
 * changed choice, notifies the listener and recreates the Activity so its views reload strings in
 * the new locale. The two static fields carry the dialog's state between its click handlers.
 */
package com.dalrovex.utilities.language_utility;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.dalrovex.utilities.R;
import com.dalrovex.utilities.ui_utility.UIUtility;
import com.dalrovex.utilities.validator_utility.Validator;

import java.util.Locale;

public class LanguageChangeTool {

    /**
     * Static state shared by the dialog and its lambdas; showing a second dialog overwrites the
     * values the first one compares.
     */
    protected static int initialChoice;
    protected static int selectedLanguage;

    /**
     * Applies the saved code, or "en" when none is saved, to the default Locale and the Context's
     * resources.
     */
    public static void checkLanguageConfiguration(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        Resources res = context.getResources();
        // Change locale settings in the app.
        Configuration conf = res.getConfiguration();
        String lang = preferences.getString("LANG", "en");
        if (Validator.isValid(lang)) {
            Locale localeA = new Locale(lang);
            Locale.setDefault(localeA);
            conf.locale = localeA;
            context.getResources().updateConfiguration(conf, context.getResources().getDisplayMetrics());
        }
    }

    /**
     * recreate is needed because views already inflated keep their old strings after the
     * configuration update.
     */
    protected static void setLangRecreate(Activity activity, String lang) {
        Resources res = activity.getResources();
        // Change locale settings in the app.
        Configuration conf = res.getConfiguration();
        Locale newLocale = new Locale(lang);
        Locale.setDefault(newLocale);
        conf.locale = newLocale;
        activity.getResources().updateConfiguration(conf, activity.getResources().getDisplayMetrics());
        activity.recreate();
    }

    public static void showLanguageChangeDialog(Activity context, String[] languageName, String[] languageCode, int positiveButtonTextId, int negativeButtonTextId, int titleTextId, LanguageChangeListener languageChangeListener) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String lang = preferences.getString("LANG", "en");
        // Index of the saved code in languageCode, or 0 when absent, e.g. codes {"en","fr"} with
        // LANG "fr" gives 1; languageName must be in the same order.
        initialChoice = 0;
        for (int i = 0; i < languageCode.length; i++) {
            if (lang.equals(languageCode[i])) {
                initialChoice = i;
                break;
            }
        }

        selectedLanguage = initialChoice;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(context.getResources().getString(titleTextId));
        // Each tap only records the index; nothing is saved until the positive button is pressed.
        dialogBuilder.setSingleChoiceItems(languageName, initialChoice, (dia, which) -> selectedLanguage = which);
        dialogBuilder.setPositiveButton(context.getString(positiveButtonTextId), (dialog, which) -> {
            // Pressing the positive button on the current language only closes the dialog, and the
            // listener is not told.
            if (selectedLanguage != initialChoice) {

                // commit writes synchronously, so the new code is saved before the listener runs
                // and the Activity is recreated.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("LANG", languageCode[selectedLanguage]).commit();

                languageChangeListener.onChangedLangage(languageCode[selectedLanguage]);

                setLangRecreate(context, languageCode[selectedLanguage]);
            }
        });
        // Back and outside taps do not close the dialog, so it ends only through one of its
        // buttons.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setNegativeButton(context.getResources().getString(negativeButtonTextId), (dialog, which) -> {
            dialog.dismiss();
            languageChangeListener.noLanguageChange();
        });
        AlertDialog dialog1 = dialogBuilder.create();
        dialog1.show();

        // Buttons exist only after show(), which is why the styling comes after it.
        Button negativeButton = dialog1.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button positiveButton = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);


        // The cast relies on the dialog's button bar laying out its buttons with LinearLayout
        // params; equal weights of 10 give both buttons the same width.
        LinearLayout.LayoutParams btnLayoutParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        btnLayoutParams.weight = 10;


        LinearLayout.LayoutParams negLayoutParams = (LinearLayout.LayoutParams) negativeButton.getLayoutParams();
        negLayoutParams.weight = 10;
        // 8dp gap at the negative button's end, converted to pixels for the button's own display.
        negLayoutParams.setMarginEnd((int) UIUtility.dipToPixels(negativeButton.getContext(), 8));

        // Style the dialog buttons with custom backgrounds and text colors

        negativeButton.setBackgroundResource(R.drawable.bg_rectangle_solid_button_white_dotted_bordered);
        negativeButton.setTextColor(context.getResources().getColor(R.color.black));
        negativeButton.setLayoutParams(negLayoutParams);


        positiveButton.setBackgroundResource(R.drawable.bg_rectangle_solid_button);
        positiveButton.setTextColor(context.getResources().getColor(R.color.white));
        positiveButton.setLayoutParams(btnLayoutParams);

    }
}
