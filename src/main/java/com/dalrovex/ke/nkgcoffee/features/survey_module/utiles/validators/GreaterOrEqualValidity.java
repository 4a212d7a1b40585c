/*
 * Parses both strings as floats and tests a >= b, e.g. "3" against "3.0" is true; null or
 * unparseable input gives false.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators;

public class GreaterOrEqualValidity implements RelationalValidity {
    @Override
    public boolean isValid(String a, String b) {
        if(a == null || b == null) return false;
        try {
            float a1 = Float.parseFloat(a);
            float b1 = Float.parseFloat(b);
            return a1 >= b1;
        }
        catch (NumberFormatException e){
            e.printStackTrace();
            return false;
        }
    }
}
