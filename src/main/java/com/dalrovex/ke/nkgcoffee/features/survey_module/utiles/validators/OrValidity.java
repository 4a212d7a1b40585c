package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators;

public class OrValidity implements LogicalValidity {
    // keeps the last given previous result when none is passed
    boolean valid = false;
    /**
     * Starts false, so the first call without a previous result returns current.
     */
    @Override
    public boolean isValid(Boolean previous, boolean current) {
        if(previous != null)
            valid = previous;
        return valid || current;
    }
}
