/*
 * Combines a previous outcome, possibly null, with the current boolean outcome.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators;

public interface LogicalValidity {
    public boolean isValid(Boolean previous, boolean current);
}
