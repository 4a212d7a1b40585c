package com.dalrovex.utilities.language_utility;

/**
 * Told by LanguageChangeTool's dialog whether the user picked another language.
 */
public interface LanguageChangeListener {
    void onChangedLangage(String lang);

    void noLanguageChange();
}
