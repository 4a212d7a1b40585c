package com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.listener;

import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.FormElement;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model.BaseFormElement;

/**
 * Told of every value change: of a grid form element (grid FormBuilder) or of a registration form
 * element (formBuilder.FormBuilder).
 */
public interface OnFormElementValueChangedListener {

    void onValueChanged(FormElement changedElement);

    void onValueChanged(BaseFormElement changedElement);
}
