package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators;

public class StringNotEqualValidity implements RelationalValidity{
    @Override
    public boolean isValid(String a, String b) {

        if(a == null) return false;

        // the expected value may be wrapped in single quotes
        String b1 = b.replaceAll("'", "");
        // Case-sensitive, so "Yes" and "yes" differ and this returns true.
        return !a.equals(b1);
    }
}
