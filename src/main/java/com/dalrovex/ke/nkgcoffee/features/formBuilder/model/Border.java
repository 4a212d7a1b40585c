/*
 * Form object holding a border colour and the layout params used to size it. Setters return this,
 * so a border can be built in one chained expression.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder.model;

import android.widget.LinearLayout;

import com.dalrovex.ke.nkgcoffee.features.formBuilder.FormObject;

public class Border extends FormObject {

    private int color;
    private LinearLayout.LayoutParams params;

    public int getColor() {
        return color;
    }

    public LinearLayout.LayoutParams getParams() {
        return params;
    }

    public Border setColor(int color) {
        this.color = color;
        return this;
    }

    public Border setParams(LinearLayout.LayoutParams params) {
        this.params = params;
        return this;
    }

}
