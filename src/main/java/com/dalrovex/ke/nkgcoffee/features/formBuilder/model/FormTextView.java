/*
 * Describes the label text of a form row, with layout params, padding, gravity, style and size.
 * Setters return this for chaining. Several int and boolean fields are read through getters, and
 * their defaults are 0 and false. An LLayout pairs this label with a FormElement input.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder.model;

import android.widget.LinearLayout;

import com.dalrovex.ke.nkgcoffee.features.formBuilder.FormObject;

public class FormTextView extends FormObject {

    private LinearLayout.LayoutParams params;
    private Padding padding;
    private String title;
    /**
     * required is held separately from the input's own required flag on FormElement.
     */
    private boolean required, allCaps;
    private int hintTextColor, backgroundColor;
    /**
     * The int fields hold values that map onto view attributes, such as gravity, line count, style
     * resource, text alignment and visibility.
     */
    private int id, gravity, lines, style, textAlignment, visibility;
    private int textSize;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getGravity() {
        return gravity;
    }

    public int getHintTextColor() {
        return hintTextColor;
    }

    public int getLines() {
        return lines;
    }

    public Padding getPadding() {
        return padding;
    }

    public LinearLayout.LayoutParams getParams() {
        return params;
    }

    public int getStyle() {
        return style;
    }

    public int getTextAlignment() {
        return textAlignment;
    }

    public String getTitle() {
        return title;
    }

    public int getVisibility() {
        return visibility;
    }

    public boolean isAllCaps() {
        return allCaps;
    }

    public boolean isRequired() {
        return required;
    }
    public FormTextView setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }
    public FormTextView setId(int id) {
        this.id = id;
        return this;
    }

    public FormTextView setPadding(Padding padding) {
        this.padding = padding;
        return this;
    }

    public FormTextView setParams(LinearLayout.LayoutParams layoutParams) {
        params = layoutParams;
        return this;
    }

    /**
     * Sets only this label's flag. The paired FormElement keeps its own isRequired.
     */
    public FormTextView setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public FormTextView setStyle(int style) {
        this.style = style;
        return this;
    }

    public FormTextView setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public FormTextView setTitle(String title) {
        this.title = title;
        return this;
    }
}
