/*
 * Shows farm mapping records in a RecyclerView list, with each row giving the stop time, farm
 * name, plot name and a mapped or not-mapped badge. The Realm collection passed in drives the
 * rows, and the adapter opens its own Realm instance on first bind to look up each record's plot
 * name. That instance is closed when the adapter leaves the RecyclerView and reopened on the next
 * bind. Taps on a row's header or delete icon go to the listener as the row's current adapter
 * position.
 */
package com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces.OnItemClickListener;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmRecyclerViewAdapter;

/**
 * Although the type parameter is generic, every item must be a FarmMappingRealm, because
 * onBindViewHolder casts each item to that class.
 */
public class MappingListAdapter<V extends RealmModel> extends RealmRecyclerViewAdapter<V, MappingListAdapter.ViewHolder> {

    private Context context;
    /**
     * This Realm is the adapter's own, used only for plot lookups, and is separate from the Realm
     * that owns the displayed collection.
     */
    private Realm realm;
    private OnItemClickListener onItemClickListener;

    public MappingListAdapter(@Nullable OrderedRealmCollection<V> mappings, Context con, OnItemClickListener listener) {
        // Passing true turns on auto-update, so changes to the Realm collection refresh the list
        // without manual notify calls.
        super(mappings, true);
        context = con;
        onItemClickListener = listener;
    }

    /**
     * This opens a new instance when none exists yet or the last one was closed, so binding after
     * a detach and reattach still has a usable Realm.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(context));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The check guards against closing twice, or closing before any bind has opened an
        // instance.
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    @Nullable
    @Override
    public V getItem(int index) {
        return super.getItem(index);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mapping_details_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FarmMappingRealm farmMapping = (FarmMappingRealm) getItem(position);
        // These placeholders stay in place when the item at this position is null, for example
        // after the collection becomes invalid.
        String pDate = "N/A";
        String fName = "N/A";
        String plotName = "N/A";
        int mapStatus = 0;
        initRealm();
        if (farmMapping != null) {
            // The pattern uses a 12-hour clock with an AM/PM marker.
            pDate = DataFormatter.getFormattedDateTime(farmMapping.getStop_time(), "dd/MM/yy hh:mm a");
            fName = farmMapping.getFarmName();
            // The lookup matches the record's plot id against FarmPlotRealm ids, and the plot
            // shows "N/A" when no plot has that id.
            FarmPlotRealm farmPlotRealm = realm.where(FarmPlotRealm.class)
                    .equalTo("id", farmMapping.getPlot_id()).findFirst();
            if (farmPlotRealm != null)
                plotName = farmPlotRealm.getName();
            mapStatus = farmMapping.getMap_status();
        }
        holder.tvDate.setText(pDate);
        holder.tvFarm.setText(fName);
        holder.tvPlot.setText(plotName);
        // Only a status of exactly 0 is shown as not mapped, and any other value, such as 1 or 2,
        // shows the mapped text and colour.
        if (mapStatus == 0) {
            holder.tvMapStatus.setBackgroundColor(BaseUtility.getColor(context, R.color.colorPrimaryGreen));
            holder.tvMapStatus.setText(context.getString(R.string.not_mapped));
        } else {
            holder.tvMapStatus.setBackgroundColor(BaseUtility.getColor(context, R.color.vulcan));
            holder.tvMapStatus.setText(context.getString(R.string.mapped));
        }
        if (onItemClickListener != null) {
            // Handlers are attached only when a listener was given, and they pass the holder's
            // current adapter position at click time.
            holder.headerlayout.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) onItemClickListener.onViewClick(pos);
            });
            holder.ivDelete.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) onItemClickListener.onDeleteClick(pos);
            });
        }
    }

    /**
     * Holds the row's views, which are looked up once when the mapping_details_list_item layout is
     * inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        TextView tvFarm;
        TextView tvPlot;
        TextView tvMapStatus;
        ImageView ivDelete;
        LinearLayout headerlayout;

        ViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tvDate);
            tvFarm = view.findViewById(R.id.tvFarm);
            tvPlot = view.findViewById(R.id.tvPlot);
            tvMapStatus = view.findViewById(R.id.tvMapStatus);
            ivDelete = view.findViewById(R.id.icon_delete);
            headerlayout = view.findViewById(R.id.headerlayout);
        }
    }
}
