package com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model;

/**
 * One editable field of a grid form: title, value, hint, editable flag and a tag (the question id).
 * The setters return this for chaining.
 */
public class BaseFormElement {

    private int tag;
    private String title;
    private String value;
    private String hint;
    private boolean editable = true;

    public int getTag() {
        return tag;
    }

    public BaseFormElement setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public BaseFormElement setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getValue() {
        return value;
    }

    public BaseFormElement setValue(String value) {
        this.value = value;
        return this;
    }

    public String getHint() {
        return hint;
    }

    public boolean isEditable() {
        return editable;
    }

    public BaseFormElement setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }
}
