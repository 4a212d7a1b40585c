package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators;

/**
 * Starts true, so the first call without a previous result returns current.
 */
public class AndValidity implements LogicalValidity {
    // keeps the last given previous result when none is passed
    boolean valid = true;
    @Override
    public boolean isValid(Boolean previous, boolean current) {
        if(previous != null)
            valid = previous;
        return valid && current;
    }
}
