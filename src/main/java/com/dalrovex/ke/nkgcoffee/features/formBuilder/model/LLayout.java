/*
 * Describes one form row as a LinearLayout: its orientation and padding, a label, a main input and
 * an optional suffix input. Setters return this for chaining. Shared static sizes and weights give
 * the default spacing and the label/input split for every row.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder.model;

import android.widget.LinearLayout;

import com.dalrovex.ke.nkgcoffee.features.formBuilder.FormObject;

public class LLayout extends FormObject {

    private int orientation;
    private LinearLayout.LayoutParams params;
    private Padding padding;
    private FormTextView formTextView;
    private FormElement formElement, formElementSuffix;
    /**
     * These are static and non-final, so changing one affects every row that reads it afterward.
     */
    public static int
            LAYOUT_PADDING = 15, LABEL_PADDING = 10,
            LABEL_MARGIN_LEFT = 10, INPUT_MARGIN_RIGHT = 10;
    /**
     * Equal 50/50 weights give the label and the input half of the row each.
     */
    public static float LABEL_WEIGHT = 50f, INPUT_WEIGHT = 50f;

    public FormElement getFormElement() {
        return formElement;
    }

    /**
     * Optional second input shown after the main one; it stays null unless set.
     */
    public FormElement getFormElementSuffix() {
        return formElementSuffix;
    }

    public FormTextView getFormTextView() {
        return formTextView;
    }

    public int getOrientation() {
        return orientation;
    }

    public Padding getPadding() {
        return padding;
    }

    public LinearLayout.LayoutParams getParams() {
        return params;
    }

    public LLayout setFormElement(FormElement formElement) {
        this.formElement = formElement;
        return this;
    }

    public LLayout setFormElementSuffix(FormElement formElementSuffix) {
        this.formElementSuffix = formElementSuffix;
        return this;
    }

    public LLayout setFormTextView(FormTextView formTextHeader) {
        this.formTextView = formTextHeader;
        return this;
    }

    public LLayout setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public LLayout setPadding(Padding padding) {
        this.padding = padding;
        return this;
    }
}
