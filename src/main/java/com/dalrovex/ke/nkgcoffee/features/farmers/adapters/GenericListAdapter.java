/*
 * Binds a Realm collection of coops, farmers or farms to a card list, choosing what to show from
 * the runtime type of each item. An item of any other type leaves its card untouched. Every card
 * uses card_cooperative. The view holder saves the label's starting text colours so that a
 * recycled farm card can get them back after being drawn in blue.
 */
package com.dalrovex.ke.nkgcoffee.features.farmers.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.OrderedRealmCollection;
import io.realm.RealmModel;
import io.realm.RealmRecyclerViewAdapter;

/**
 * <p>Adapter used to list coop, farmer and farm.</p>
 */

public class GenericListAdapter<V extends RealmModel>
        extends RealmRecyclerViewAdapter<V, GenericListAdapter.ItemViewHolder> {

    /**
     * Set only by the second constructor. The draft-farm branch uses it to resolve the blue
     * colour.
     */
    private Context context;

    public GenericListAdapter(OrderedRealmCollection<V> data, boolean autoUpdate) {
        super(data, autoUpdate);
    }

    public GenericListAdapter(Context context, OrderedRealmCollection<V> data,
                              boolean autoUpdate) {
        // autoUpdate goes to RealmRecyclerViewAdapter, which then refreshes the list when the
        // collection changes.
        super(data, autoUpdate);
        this.context = context;
    }


    @Override
    public long getItemId(int index) {
        return super.getItemId(index);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_cooperative, parent, false);

        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {

        V model = getItem(position);
        if (model instanceof CoopRealm) {
            CoopRealm coop = (CoopRealm) model;

            // The name is set only when it is not blank. Otherwise the text is cleared.
            if (Validator.blankCheck(coop.getName())) {
                holder.textView.setText(coop.getName());
            } else {
                holder.textView.setText("");
            }

            // The card_root view is shown only for coops with an unactivated farmer. It is set on
            // every coop bind, so a recycled coop card does not keep the last coop's state.
            holder.ll_activation.setVisibility(coop.hasUnactivatedFarmer() ? View.VISIBLE : View.GONE);

        } else if (model instanceof FarmerRegistrationRealm) {
            FarmerRegistrationRealm farmerRegRealm = (FarmerRegistrationRealm) model;
            // A blank farmer name clears the text and ends the bind early.
            if (!Validator.blankCheck(farmerRegRealm.getName())) {
                holder.textView.setText("");
                return;
            }
            holder.textView.setText(farmerRegRealm.getName());
        } else if (model instanceof FarmRegistrationRealm) {
            FarmRegistrationRealm farmModel = (FarmRegistrationRealm) model;
            if (farmModel == null) {
                return;
            }
            // Blue marks farms that are drafts and not complete. Other farms get the default
            // colour back.
            if (farmModel.getIs_draft() && !farmModel.isComplete()) {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.blue_textcolor));
            } else {
                holder.textView.setTextColor(holder.defaultTextColors);
            }

            // The colour is set before this early return, so a farm with a blank name still gets
            // the draft or default colour.
            if (!Validator.blankCheck(farmModel.getName())) {
                holder.textView.setText("");
                return;
            }
            holder.textView.setText(farmModel.getName());
        }
    }

    /**
     * Static so that it holds no reference to the adapter.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        CardView ll_activation;
        ColorStateList defaultTextColors;

        ItemViewHolder(View itemView) {
            super(itemView);
            ll_activation = itemView.findViewById(R.id.card_root);
            textView = itemView.findViewById(R.id.tv_location_name);
            // Read once at creation, before any bind changes the colour, so it holds the layout's
            // own colours.
            defaultTextColors = textView.getTextColors();
        }
    }
}
