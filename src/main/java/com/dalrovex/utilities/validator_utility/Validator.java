package com.dalrovex.utilities.validator_utility;

/**
 * The text checks of syncmanager's Validator (blankCheck, isStringValid) under this library's
 * name, with isValid.
 */
public class Validator extends com.dalrovex.syncmanager.utility.Validator {

    /**
     * True only when s has a non-whitespace character; null gives false.
     */
    public static boolean isValid(String s) {
        return blankCheck(s);
    }
}
