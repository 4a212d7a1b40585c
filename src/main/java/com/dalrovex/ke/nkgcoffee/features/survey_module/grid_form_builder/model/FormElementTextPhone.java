package com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model;

/**
 * Grid form field for a phone number.
 */
public class FormElementTextPhone extends BaseFormElement {

    public static FormElementTextPhone createInstance() {
        return new FormElementTextPhone();
    }
}
