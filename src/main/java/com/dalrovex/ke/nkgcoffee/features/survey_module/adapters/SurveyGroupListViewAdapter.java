/*
 * Lists survey groups in a RecyclerView, one row per ListItemModel showing its name, a version
 * line and its published date. The list is held by reference, and updateData swaps it and redraws
 * every row.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.date_time.DateTime;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.survey_module.models.ListItemModel;
import com.dalrovex.syncmanager.utility.Validator;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SurveyGroupListViewAdapter extends RecyclerView.Adapter<SurveyGroupListViewAdapter.ItemViewHolder> {
    private Context mContext;
    private List<ListItemModel> data = Collections.emptyList();

    public SurveyGroupListViewAdapter(List<ListItemModel> data, Context context) {
        this.data = data;
        this.mContext = context;
    }


    public ListItemModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final ListItemModel item = getItem(position);
        if (item != null) {

            // The name is set only when non-blank. With a blank name, the row's name is cleared.
            if (Validator.blankCheck(item.getName())) {
                holder.tvSurveyGroup.setText(item.getName());
            } else {
                holder.tvSurveyGroup.setText("");
            }
            // The string resource label comes first, then a space and the version formatted with
            // %d in the default locale, so getVersion must return an integer type or format
            // throws.
            holder.tvVersion.setText(String.format(Locale.getDefault(), "%s %d", mContext.getText(R.string.versionWithColon), item.getVersion()));
            // Each bind builds a new DateTime from the stored published date and formats it day
            // first, then month, year and a 12-hour clock time.
            DateTime dateTime = new DateTime(item.getPublished_date());
            holder.tvPublishedDate.setText(dateTime.getDateString("dd/MM/yyyy hh:mm a"));


        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View listItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.survey_listitem, viewGroup, false);
        return new ItemViewHolder(listItemView);
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void updateData(List<ListItemModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvSurveyGroup, tvVersion, tvPublishedDate;

        /**
         * Looks up the three labels once per holder, so they are reused on every bind.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            tvSurveyGroup = itemView.findViewById(R.id.tvSurveyGroup);
            tvVersion = itemView.findViewById(R.id.tvVersion);
            tvPublishedDate = itemView.findViewById(R.id.tvPublishedDate);
        }
    }
}
