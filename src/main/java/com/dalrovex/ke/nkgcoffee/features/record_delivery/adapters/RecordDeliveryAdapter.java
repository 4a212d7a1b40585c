/*
 * Binds a live Realm collection of delivery records to RecyclerView rows, each showing a date, an
 * input type name, a brand and a quantity. The numeric input type on each record is turned into a
 * name by searching the list passed to the constructor. Any value that cannot be read is shown as
 * "N/A".
 */
package com.dalrovex.ke.nkgcoffee.features.record_delivery.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;

import io.realm.OrderedRealmCollection;
import io.realm.RealmModel;
import io.realm.RealmRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * V is generic, but onBindViewHolder casts every item to RecordDeliveryRealm, so the collection
 * must hold those records.
 */
public class RecordDeliveryAdapter<V extends RealmModel> extends RealmRecyclerViewAdapter<V, RecordDeliveryAdapter.RecordViewHolder> {



    private Context context;
    /**
     * Lookup table from input type id to display name, read on every bind.
     */
    ArrayList<NameIdModel> types;

    public RecordDeliveryAdapter(OrderedRealmCollection<V> data, Context context, ArrayList<NameIdModel> types) {
        // Passing true turns on auto-update, so the adapter refreshes its rows itself when the
        // Realm collection changes.
        super(data, true);
        this.context = context;
        this.types = types;
    }


    @Override
    public V getItem(int index) {
        return super.getItem(index);
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_record_delivery, parent, false);
        return new RecordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecordViewHolder holder, int position) {
        // These defaults stay on screen when getItem returns null for the position.
        String date = "N/A";
        String typeOfInput = "N/A";
        String brandName = "N/A";
        String quantity = "N/A";
        RecordDeliveryRealm model = (RecordDeliveryRealm) getItem(position);
        if (model != null) {
            date = DataFormatter.getFormattedDateTime(model.getDate(), "dd/MM/yyyy");
            // Linear scan with no break, so the last matching entry wins. With the types (1,"A")
            // and (2,"B") and a type_of_input of 2, the row shows "B". An id that is not in the
            // list keeps "N/A".
            for (NameIdModel nameIdModel : types) {
                if (nameIdModel.getId() == model.getType_of_input()) {
                    typeOfInput = nameIdModel.getName();
                }
            }

            brandName = model.getBrand();
            quantity = model.getQuantity() + "";
        }

        // Labels get a trailing colon appended to the string resource, for example "Brand" becomes
        // "Brand:".
        holder.tvLabelTypeOfInput.setText(String.format("%s:", context.getString(R.string.type_of_input)));
        holder.tvLabelQuantity.setText(String.format("%s:", context.getString(R.string.quantity)));
        holder.tvLabelBrand.setText(String.format("%s:", context.getString(R.string.brand)));

        holder.tvDate.setText(date);
        holder.tvTypeOfInput.setText(typeOfInput);
        holder.tvBrand.setText(brandName);
        holder.tvQuantity.setText(quantity);
    }

    /**
     * Looks up each child view once per inflated row, so rebinding reuses the references.
     */
    static class RecordViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        TextView tvTypeOfInput;
        TextView tvBrand;
        TextView tvQuantity;
        TextView tvLabelTypeOfInput;
        TextView tvLabelBrand;
        TextView tvLabelQuantity;

        RecordViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTypeOfInput = itemView.findViewById(R.id.tv_type_of_input);
            tvBrand = itemView.findViewById(R.id.tv_brand);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
            tvLabelTypeOfInput = itemView.findViewById(R.id.tv_lbl_type_of_input);
            tvLabelBrand = itemView.findViewById(R.id.tv_lbl_brand);
            tvLabelQuantity = itemView.findViewById(R.id.tv_lbl_quantity);

        }
    }
}
