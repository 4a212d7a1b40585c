package com.dalrovex.utilities.language_utility;

/**
 * Outcome of LanguageChangeTool's language dialog.
 */
public interface LanguageChangeListener {
    void onChangedLangage(String lang);

    void noLanguageChange();
}
