/*
 * Shows a Realm-backed list of analysis records in a RecyclerView, one analysis_item row per
 * record. onCreateViewHolder inflates the row and ItemViewHolder looks up its five text views
 * once, then onBindViewHolder fills them from the item at each position. Only items that are
 * AnalysisRealm instances are filled; any other model type leaves the recycled row showing what it
 * last displayed. The stored context supplies label strings and colours on every bind.
 */
package com.dalrovex.ke.nkgcoffee.features.analysis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisStage;
import com.dalrovex.ke.nkgcoffee.enums.Provider;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;

import io.realm.OrderedRealmCollection;
import io.realm.RealmModel;
import io.realm.RealmRecyclerViewAdapter;

public class AnalysisListAdapter<V extends RealmModel> extends RealmRecyclerViewAdapter<V
        , AnalysisListAdapter.ItemViewHolder> {

    /**
     * Read on every bind for label strings and text colours, so it has to stay usable for as long
     * as rows are being bound.
     */
    private Context context;

    /**
     * The Realm base adapter shows no rows while data is null; with autoUpdate true it listens for
     * changes to the collection and refreshes rows itself.
     */
    public AnalysisListAdapter(@Nullable OrderedRealmCollection<V> data, boolean autoUpdate, Context context) {
        super(data, autoUpdate);
        this.context = context;
    }

    @Override
    public long getItemId(int index) {
        return super.getItemId(index);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        final V obj = getItem(position);

        if (obj instanceof AnalysisRealm) {
            AnalysisRealm analysis = (AnalysisRealm) obj;
            // The pattern gives a two-digit day, month and year, then a 12-hour time followed by
            // an AM/PM marker.
            String d = DataFormatter.getFormattedDateTime(analysis.getAnalyses_time(), "dd/MM/yy hh:mm a");
            itemViewHolder.tv_date.setText(d);

            String type = Utilities.getAnalysisNameFromId(analysis.getAnalyses_type());
            itemViewHolder.tv_type.setText(type);
            itemViewHolder.tv_provider.setText(Provider.getProviderName(analysis.getProvider()));

            // Both labels are the resource text with a colon appended, rebuilt on each bind.
            itemViewHolder.tv_label_type.setText(String.format("%s:", context.getString(R.string.ph_selected_analysis)));
            itemViewHolder.tv_label_provider.setText(String.format("%s:", context.getString(R.string.provider)));

            // Completed and External stages are drawn in the primary colour and every other stage
            // in green. Both branches set all three views because a recycled row would otherwise
            // keep the previous record's colour.
            if (analysis.getAnalyses_stage() == AnalysisStage.Completed.getStageCode() || analysis.getAnalyses_stage() == AnalysisStage.External.getStageCode()) {
                itemViewHolder.tv_date.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                itemViewHolder.tv_type.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                itemViewHolder.tv_provider.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                itemViewHolder.tv_date.setTextColor(context.getResources().getColor(R.color.green));
                itemViewHolder.tv_type.setTextColor(context.getResources().getColor(R.color.green));
                itemViewHolder.tv_provider.setTextColor(context.getResources().getColor(R.color.green));
            }
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.analysis_item, viewGroup, false);
        return new ItemViewHolder(v);
    }

    /**
     * Looks up the row's views once so binding does not repeat the lookups.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_type, tv_provider, tv_label_type, tv_label_provider;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_date = (TextView) itemView.findViewById(R.id.tv_analysis_item_date);
            tv_type = (TextView) itemView.findViewById(R.id.tv_analysis_item_type);
            tv_provider = (TextView) itemView.findViewById(R.id.tv_analysis_item_provider);
            tv_label_type = (TextView) itemView.findViewById(R.id.tv_analysis_item_type_label);
            tv_label_provider = (TextView) itemView.findViewById(R.id.tv_analysis_item_provider_label);
        }
    }
}
