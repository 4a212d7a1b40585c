/*
 * Parses both strings as floats and reports whether they are equal, so "2.50" and "2.5" match;
 * null or unparseable input gives false.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators;

public class EqualValidity implements RelationalValidity {
    @Override
    public boolean isValid(String a, String b) {
        if(a == null || b == null) return false;
        try {
            float a1 = Float.parseFloat(a);
            float b1 = Float.parseFloat(b);
            return a1 == b1;
        }
        catch (NumberFormatException e){
            e.printStackTrace();
            return false;
        }
    }
}
