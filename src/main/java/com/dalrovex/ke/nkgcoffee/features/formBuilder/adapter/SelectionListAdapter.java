package com.dalrovex.ke.nkgcoffee.features.formBuilder.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.NameIdModel;

import java.util.List;

/**
 * Shows each option's name in textViewId of the given row layout. The last option is the
 * placeholder: it is left out of the count, so callers select getCount() to show it.
 */
public class SelectionListAdapter extends ArrayAdapter<NameIdModel> {

    public SelectionListAdapter(Context context, @LayoutRes int layout, @IdRes int textViewId, List<NameIdModel> objects) {
        super(context, layout, textViewId, objects);
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        return count > 0 ? count - 1 : count;
    }
}
