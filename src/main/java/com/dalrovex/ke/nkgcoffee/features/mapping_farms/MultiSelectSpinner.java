package com.dalrovex.ke.nkgcoffee.features.mapping_farms;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The factory picker of the processing screens is the same multi-select spinner as the forms'
 * (dialog.adapter.MultiSelectSpinner); this name is the one their layout inflates.
 */
public class MultiSelectSpinner extends com.dalrovex.ke.nkgcoffee.dialog.adapter.MultiSelectSpinner {

    public MultiSelectSpinner(Context context) {
        super(context);
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
