package com.dalrovex.ke.nkgcoffee.features.formBuilder.adapter;

import android.content.Context;
import android.widget.SpinnerAdapter;
import android.widget.Spinner;

import com.dalrovex.ke.nkgcoffee.features.formBuilder.utils.ViewUtilities;

/**
 * A spinner that can also be set by the name of an option, the form in which foreign key
 * answers are stored.
 */
public class CustomSpinner extends Spinner {

    public CustomSpinner(Context context, int mode) {
        super(context, mode);
    }

    /**
     * Selects the first option whose name equals the given one, ignoring case. Leaves the
     * selection as it is when none does.
     */
    public void setSelectionByItemName(String name) {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null || name == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item != null && name.equalsIgnoreCase(item.toString())) {
                ViewUtilities.spinnerSetSelection(this, i);
                return;
            }
        }
    }
}
