/*
 * Shows training sessions from a Realm collection as rows with the module name and the formatted
 * training time. Draft sessions are tinted red and the others use the line-background colour.
 * Auto-update is on, so the list follows changes to the managed collection. Items are cast to
 * TrainingRealm, so the generic collection must hold only that model.
 */
package com.dalrovex.ke.nkgcoffee.features.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;

import io.realm.OrderedRealmCollection;
import io.realm.RealmModel;
import io.realm.RealmRecyclerViewAdapter;

public class TrainingListAdapter<V extends RealmModel> extends RealmRecyclerViewAdapter<V, TrainingListAdapter.TrainingListViewHolder> {
    private Context context;

    public TrainingListAdapter(@Nullable OrderedRealmCollection<V> data, Context context) {
        super(data, true);
        this.context = context;
    }

    /**
     * Falls back to "N/A" whenever Utilities.isStringValid rejects the name, and otherwise returns
     * the name as it is.
     */
    private String getModuleName(String name) {
        String moduleName = "N/A";
        if (Utilities.isStringValid(name))
            moduleName = name;

        return moduleName;
    }

    @Override
    public V getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainingListViewHolder holder, int position) {
        // The null check skips binding when getItem returns null, and the recycled row then keeps
        // what it showed before.
        TrainingRealm trainingRealm = (TrainingRealm) getItem(position);
        if (trainingRealm != null) {
            holder.tvModuleName.setText(getModuleName(trainingRealm.getTraining_module_name()));
            // The pattern gives a two-digit day, month and year, then time on a 12-hour clock with
            // an AM/PM marker.
            holder.tvDate.setText(DataFormatter.getFormattedDateTime(trainingRealm.getTraining_time(), "dd/MM/yy hh:mm a"));

            // Both branches set both colours because RecyclerView reuses holders. Without the
            // else, a non-draft row bound into a holder that last showed a draft would stay red.
            if (trainingRealm.is_draft()) {
                holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.draft_red));
                holder.tvModuleName.setTextColor(ContextCompat.getColor(context, R.color.draft_red)
                );
            } else {
                holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.mdtp_line_background));
                holder.tvModuleName.setTextColor(ContextCompat.getColor(context, R.color.mdtp_line_background));
            }
            // The notification button is hidden on every row that gets bound.
            holder.btnNotification.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public TrainingListAdapter.TrainingListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_training, parent, false);
        return new TrainingListAdapter.TrainingListViewHolder(view);
    }

    static class TrainingListViewHolder extends RecyclerView.ViewHolder {
        TextView tvModuleName, tvDate;
        Button btnNotification;
        LinearLayout row;

        TrainingListViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvModuleName = itemView.findViewById(R.id.tvModuleName);
            btnNotification = itemView.findViewById(R.id.btnNotification);
            row = itemView.findViewById(R.id.ll_training_row);
        }
    }

}
