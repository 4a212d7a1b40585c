package com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model;

/**
 * Grid form field for a number.
 */
public class FormElementTextNumber extends BaseFormElement {

    public static FormElementTextNumber createInstance() {
        return new FormElementTextNumber();
    }
}
