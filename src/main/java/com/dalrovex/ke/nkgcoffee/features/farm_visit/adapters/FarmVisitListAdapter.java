/*
 * Shows farm visits from a Realm collection as rows of visit date, purpose, farm name and creator
 * name. The parent RealmRecyclerViewAdapter is built with auto-update on, so rows follow changes
 * to the collection. Although generic over any RealmModel, binding casts each item to
 * FarmVisitRealm, so the collection must hold that type.
 */
package com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;

import io.realm.OrderedRealmCollection;
import io.realm.RealmModel;
import io.realm.RealmRecyclerViewAdapter;

public class FarmVisitListAdapter<V extends RealmModel> extends RealmRecyclerViewAdapter<V, FarmVisitListAdapter.FarmVisitViewHolder>
{
    private Context context;

    public FarmVisitListAdapter(OrderedRealmCollection<V> data, Context context)
    {
        // True turns on auto-update, letting the parent refresh rows when the collection changes.
        super(data, true);
        this.context = context;
    }
    @Override
    public V getItem(int index)
    {
        return super.getItem(index);
    }

    @Override
    public void onBindViewHolder(@NonNull FarmVisitViewHolder holder, int position)
    {
        // When getItem yields null, the else branch blanks all four fields so a recycled row shows
        // no stale text.
        FarmVisitRealm object = (FarmVisitRealm) getItem(position);

        if(object!=null)
        {
            // Visit time as day/month/year separated by slashes.
            holder.tvDate.setText(DataFormatter.getFormattedDateTime(object.getVisit_time(), "dd/MM/yyyy"));
            holder.tvPurpose.setText(object.getPurpose());
            holder.tvFarm.setText(object.getFarmName());
            holder.tvAgronomist.setText(object.getCreated_by_name());
        }
        else
        {
            holder.tvDate.setText("");
            holder.tvPurpose.setText("");
            holder.tvFarm.setText("");
            holder.tvAgronomist.setText("");
        }
    }

    @NonNull
    @Override
    public FarmVisitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.farm_visit_list_item, parent, false);

        return new FarmVisitViewHolder(view);
    }

    static class FarmVisitViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvDate,tvPurpose,tvFarm,tvAgronomist;
        FarmVisitViewHolder(@NonNull View itemView)
        {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvPurpose = itemView.findViewById(R.id.tv_purpose);
            tvFarm = itemView.findViewById(R.id.tv_farm);
            tvAgronomist = itemView.findViewById(R.id.tv_agronomist);
        }
    }
}
