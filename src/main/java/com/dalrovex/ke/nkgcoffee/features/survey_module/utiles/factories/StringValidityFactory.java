/*
 * Maps "=" and "!=" to new text validators that compare strings after stripping single quotes;
 * null or any other operator, including "<" or ">", yields null.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.factories;

import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.RelationalValidity;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.StringEqualValidity;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.StringNotEqualValidity;

public class StringValidityFactory {
    public RelationalValidity getValidity(String operator){

        if(operator == null)
            return null;

        if(operator.equals("=")){
            return new StringEqualValidity();
        }
        else if(operator.equals("!=")){
            return new StringNotEqualValidity();
        }

        // Unlike FloatValidityFactory, only the two equality operators are recognised here.
        return null;

    }
}
