/*
 * Feeds NameIdModel items into an ArrayAdapter-backed list and shows each one's name, shortened by
 * a utility, in one text view of a given row layout. Rows are reused through a tag-held holder, so
 * findViewById runs only when a new row is inflated. The reported count leaves out the final
 * element of the list, while getItem can still reach any index in it.
 */
package com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;

import java.util.ArrayList;

public class NameIdListAdapter extends ArrayAdapter<NameIdModel> {

    private Context context;
    /**
     * This is the same list reference handed to the constructor and to the superclass, not a copy.
     */
    private ArrayList<NameIdModel> items;
    private int layoutID;
    private int textViewId;
    protected LayoutInflater inflater;

    public NameIdListAdapter(Context context, @LayoutRes int layout, @IdRes int textViewResourceId,
                             ArrayList<NameIdModel> objects) {
        super(context, layout, textViewResourceId, objects);
        this.context = context;
        items = objects;
        layoutID = layout;
        textViewId = textViewResourceId;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // The last item is left out of the count
    @Override
    public int getCount() {
        int count = items.size();
        // For example, 4 items give a count of 3, and an empty list gives 0 rather than -1.
        return count > 0 ? count - 1 : count;
    }

    @Override
    public NameIdModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes whenever items are inserted or removed ahead
        // of it.
        return i;
    }

    public ArrayList<NameIdModel> getItems() {
        // This returns the stored list itself, including the last element that getCount hides.
        return items;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View row;
        ViewHolder viewHolder;

        // A null convertView means no row is available to recycle, so a row is inflated and its
        // holder stored as the tag for later reuse.
        if (convertView == null) {
            row = inflater.inflate(layoutID, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.name = row.findViewById(textViewId);
            row.setTag(viewHolder);
        } else {
            row = convertView;
            viewHolder = (ViewHolder) row.getTag();
        }
        NameIdModel dataModel = getItem(position);
        if (dataModel != null) {
            // If the check fails, the text is cleared, so a recycled row does not keep the
            // earlier item's name.
            if (Validator.blankCheck(dataModel.getName())) {
                viewHolder.name.setText(Utilities.showLongStringWithDot(dataModel.getName()));
            } else {
                viewHolder.name.setText("");
            }
        }
        return row;
    }

    static class ViewHolder {
        TextView name;
    }

}
