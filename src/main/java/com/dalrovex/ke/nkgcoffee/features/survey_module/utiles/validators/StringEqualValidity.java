package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators;

public class StringEqualValidity implements RelationalValidity{
    @Override
    public boolean isValid(String a, String b) {

        if(a == null) return false;

        // the expected value may be wrapped in single quotes
        String b1 = b.replaceAll("'", "");
        // Case-sensitive. Every single quote in b is removed, not only the outer ones.
        return a.equals(b1);
    }
}
