/*
 * Maps "and" or "or" to a new logical combiner; null or any other string, such as "AND", yields
 * null.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.factories;

import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.AndValidity;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.LogicalValidity;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.OrValidity;

public class LogicalValidityFactory {

    public LogicalValidity getValidity(String operator){

        if(operator == null)
            return null;

        // A fresh instance each call matters: AndValidity and OrValidity store the last previous
        // result in a field.
        if(operator.equals("and")){
            return new AndValidity();
        }
        else if(operator.equals("or")){
            return new OrValidity();
        }

        return null;
    }
}
