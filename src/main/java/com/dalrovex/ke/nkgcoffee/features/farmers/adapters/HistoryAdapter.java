/*
 * Lists a farmer's history entries. onBindViewHolder formats the entry's id as a dd/MM/yyyy date,
 * sets the type label, and shows either the quantity or the type name. The caller's list is used
 * as given, with no copy and no way to change it later.
 */
package com.dalrovex.ke.nkgcoffee.features.farmers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.TransactionTypes;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {


    /**
     * getItem and getItemCount read this list directly, so it must not be null.
     */
    private ArrayList<NameIdModel> mList;
    private Context mContext;

    public HistoryAdapter(Context context, ArrayList<NameIdModel> list) {

        mContext = context;
        mList = list;
    }

    public NameIdModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.card_farmer_history, parent, false);

        return new HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {

        NameIdModel model = getItem(position);
        // Empty strings are used when the entry is null, so the row still binds with blank fields.
        String date = "", typeString = "", quantity = "";
        if (model != null) {
            // the id holds the transaction time
            date = DataFormatter.getFormattedDateTime(model.getId(), "dd/MM/yyyy");
            typeString = model.getName();
            quantity = model.getQuantity();
        }

        // The label is the resource text followed by a colon and is set again on each bind.
        holder.tvLabelType.setText(String.format("%s:", mContext.getString(R.string.history_type)));
        holder.tvDate.setText(date);
        // coffee deliveries show the quantity instead of the type name
        if (TransactionTypes.CoffeeDelivery.getTypeName().equalsIgnoreCase(typeString)) {
            holder.tvType.setText(quantity);
        } else {
            holder.tvType.setText(typeString);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the three text views once per card so that binding does not search the layout
     * again.
     */
    protected class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        TextView tvType;
        TextView tvLabelType;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            tvDate = itemView.findViewById(R.id.tv_date);
            tvType = itemView.findViewById(R.id.tv_type);
            tvLabelType = itemView.findViewById(R.id.tv_label_type);
        }
    }
}
