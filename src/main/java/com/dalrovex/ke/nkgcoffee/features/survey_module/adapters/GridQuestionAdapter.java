/*
 * Shows RowItem entries in a RecyclerView, one cell per item with its name and an edit button. A
 * tap on the edit button passes the item's own index, not its adapter position, to the
 * RowItemClick listener. The list is held by reference, and updateData swaps it and redraws every
 * cell.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces.RowItemClick;
import com.dalrovex.ke.nkgcoffee.features.survey_module.models.RowItem;
import com.dalrovex.syncmanager.utility.Validator;

import java.util.Collections;
import java.util.List;

public class GridQuestionAdapter extends RecyclerView.Adapter<GridQuestionAdapter.ItemViewHolder> {
    private Context mContext;
    private RowItemClick rowItemClicklistener;
    /**
     * The constructor replaces this empty default with the caller's list, stored by reference
     * without copying.
     */
    private List<RowItem> data = Collections.emptyList();

    public GridQuestionAdapter(Context mContext, List<RowItem> data) {
        this.mContext = mContext;
        this.data = data;
    }

    public RowItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final RowItem item = getItem(position);
        if (item != null) {

            // The name is set only when non-blank. With a blank name, the label is cleared so a
            // recycled holder does not keep the previous row's name.
            if (Validator.blankCheck(item.getRowName())) {
                holder.name.setText(item.getRowName());
            } else {
                holder.name.setText("");
            }

            // The listener gets item.getIndex(), which may differ from the cell's position in this
            // adapter. setRowItemClickListener must be called before any edit tap, since the
            // listener is called without a null check.
            holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rowItemClicklistener.onEditClicked(item.getIndex());
                }
            });

        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View listItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_view_item, viewGroup, false);
        return new ItemViewHolder(listItemView);
    }

    public void setRowItemClickListener(RowItemClick rowItemClicklistener) {
        this.rowItemClicklistener = rowItemClicklistener;
    }

    /**
     * Swaps the list reference and redraws every cell rather than working out which cells changed.
     */
    public void updateData(List<RowItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView ivEdit;

        /**
         * Looks up the title and edit button once per holder, so binds do not search the view tree
         * again.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cell_title);
            ivEdit = itemView.findViewById(R.id.item_edit_button);
        }
    }
}
