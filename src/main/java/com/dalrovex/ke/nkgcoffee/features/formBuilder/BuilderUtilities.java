/*
 * Supplies the fallback values FormBuilder uses: a full-width, wrap-height horizontal row with
 * content at the start and centred vertically, empty text, and separate background drawables for
 * editable and non-editable fields.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dalrovex.ke.nkgcoffee.R;

/**
 * Defaults FormBuilder uses where a form model leaves a value unset.
 */
class BuilderUtilities {

    /**
     * Builds a new object on each call, so a caller can change it without affecting other views.
     */
    static LinearLayout.LayoutParams getDefaultLayout() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    static int getDefaultOrientation() {
        return LinearLayout.HORIZONTAL;
    }

    static int getDefaultGravity() {
        return Gravity.START | Gravity.CENTER_VERTICAL;
    }

    static String getDefaultText() {
        return "";
    }

    static int getDefaultBackgroundResource() {
        return R.drawable.rect_btn_white;
    }

    static int getDefaultBackgroundResourceNonEditable() {
        return R.drawable.shape_rectangle_grey_background;
    }

    /**
     * ContextCompat resolves the color in the same way on every API level.
     */
    static int getColor(Context context, @ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }
}
