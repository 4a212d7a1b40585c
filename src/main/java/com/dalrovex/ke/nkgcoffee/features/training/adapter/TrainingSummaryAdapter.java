/*
 * Shows a list of TrainingSummaryField title and value pairs, with each title put through
 * Utilities.convertSentenceCase. The adapter keeps the caller's list object rather than a copy. It
 * is not Realm-backed, so changes to that list appear only after the caller calls the adapter's
 * notify methods.
 */
package com.dalrovex.ke.nkgcoffee.features.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.training.models.TrainingSummaryField;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;

import java.util.ArrayList;

public class TrainingSummaryAdapter extends RecyclerView.Adapter<TrainingSummaryAdapter.SummaryViewHolder> {

    private ArrayList<TrainingSummaryField> mList;
    private Context mContext;

    public TrainingSummaryAdapter(Context mContext, ArrayList<TrainingSummaryField> fields) {
        this.mContext = mContext;
        // fields must not be null, because getItemCount and getItem call it directly.
        mList = fields;
    }

    public TrainingSummaryField getItem(int i) {
        return mList.get(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @NonNull
    @Override
    public SummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor, not the parent's context.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_row_training_summary, parent, false);
        return new SummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainingSummaryAdapter.SummaryViewHolder holder, int position) {
        TrainingSummaryField field = getItem(position);
        holder.tvKey.setText(Utilities.convertSentenceCase(field.getTitle()));
        holder.tvValue.setText(field.getValue());

    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    protected class SummaryViewHolder extends RecyclerView.ViewHolder {
        TextView tvKey, tvValue;

        public SummaryViewHolder(@NonNull View itemView) {
            super(itemView);
            tvKey = itemView.findViewById(R.id.tvKey);
            tvValue = itemView.findViewById(R.id.tvValue);
        }
    }
}
