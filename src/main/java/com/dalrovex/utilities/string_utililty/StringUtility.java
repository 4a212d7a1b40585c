/*
 * Strips every character except ASCII letters, digits and spaces from strings.
 */
package com.dalrovex.utilities.string_utililty;

import com.dalrovex.utilities.validator_utility.Validator;

public class StringUtility {

    public static String removeSpecialCharacters(String target) {
        // Input that fails Validator.isValid yields an empty string, not null.
        if (Validator.isValid(target)) {
            return target.replaceAll("[^a-zA-Z0-9 ]", "");
        }
        return "";
    }

}
