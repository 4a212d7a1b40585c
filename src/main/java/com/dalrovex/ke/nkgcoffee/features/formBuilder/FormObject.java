package com.dalrovex.ke.nkgcoffee.features.formBuilder;

/**
 * Common base of the form models (FormTextView, FormElement, LLayout, Border) that FormBuilder
 * turns into views.
 */
public abstract class FormObject {
}
