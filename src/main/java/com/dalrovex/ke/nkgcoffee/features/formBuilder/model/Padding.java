/*
 * Holds one padding value stored four times, one copy per side.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder.model;

/**
 * The same padding, in pixels, on all four sides.
 */
public class Padding {
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;

    public Padding(int padding) {
        // The chained assignment gives every side the same value, so Padding(8) returns 8 from all
        // four getters.
        paddingLeft = paddingTop = paddingRight = paddingBottom = padding;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }
}
