/*
 * Turns a relational operator string into a new numeric validator that compares two strings as
 * floats; null or any unlisted operator yields null, so callers must check the result before use.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.factories;

import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.EqualValidity;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.GreaterOrEqualValidity;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.GreaterValidity;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.LessOrEqualValidity;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.LessValidity;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.NotEqualValidity;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.RelationalValidity;

public class FloatValidityFactory {
    public RelationalValidity getValidity(String operator){

        if(operator == null)
            return null;

        // Matching is exact and case-sensitive, so ">=" reaches the fourth branch rather than the
        // first, while "=>" or " >" fall through to null.
        if(operator.equals(">")){
            return new GreaterValidity();
        }
        else if(operator.equals("<")){
            return new LessValidity();
        }
        else if(operator.equals("=")){
            return new EqualValidity();
        }
        else if(operator.equals(">=")){
            return new GreaterOrEqualValidity();
        }
        else if(operator.equals("<=")){
            return new LessOrEqualValidity();
        }
        else if(operator.equals("!=")){
            return new NotEqualValidity();
        }

        // Reached for any operator outside the six listed.
        return null;
    }
}
