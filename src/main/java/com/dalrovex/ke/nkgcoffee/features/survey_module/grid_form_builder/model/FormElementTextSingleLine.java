package com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model;

/**
 * Grid form field for one line of text.
 */
public class FormElementTextSingleLine extends BaseFormElement {

    public static FormElementTextSingleLine createInstance() {
        return new FormElementTextSingleLine();
    }
}
