/*
 * Decides whether two string values satisfy one relation, in argument order.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators;

public interface RelationalValidity {
    public boolean isValid(String a, String b);
}
