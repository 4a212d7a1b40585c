/*
 * Two identical checks that return true only for a non-null string with a non-whitespace
 * character, e.g. " a " passes and "  " fails.
 */
package com.dalrovex.syncmanager.utility;

public class Validator {
    public static boolean blankCheck(String s) {
        if (s == null) {
            return false;
        } else {
            return s.trim().length() > 0;
        }
    }

    public static boolean isStringValid(String s) {
        if (s == null) {
            return false;
        } else {
            return s.trim().length() > 0;
        }
    }
}
