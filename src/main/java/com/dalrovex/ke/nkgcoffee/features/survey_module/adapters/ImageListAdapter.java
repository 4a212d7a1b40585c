/*
 * Lists PhotoRealm records from a Realm collection in a RecyclerView, showing each description and
 * the image loaded from the URL the utilities build for it. With autoUpdate, the Realm base
 * adapter refreshes the list when the collection changes. In editable mode, taps on the name or
 * image go to a RecyclerTouchListener.ClickListener with the current adapter position, and the
 * delete icon hands the PhotoRealm itself to an ImageTransactionUpdateListener. In read-only mode
 * the delete icon is removed and no tap listeners are set.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ImageListAdapter extends RealmRecyclerViewAdapter<PhotoRealm, ImageListAdapter.ItemViewHolder> {


    private Context context;
    private DialogManager alertDialog;
    private ImageTransactionUpdateListener listener;
    private RecyclerTouchListener.ClickListener clickListener;
    private int selectedMenu = 0;
    /**
     * Defaults to true, so the three-argument constructor gives an editable list.
     */
    private boolean editable = true;

    public ImageListAdapter(Context context, OrderedRealmCollection<PhotoRealm> data, boolean autoUpdate) {
        super(data, autoUpdate);
        this.context = context;
        // Requires a FragmentActivity context; any other context fails on this cast.
        alertDialog = DialogManager.createAlert(((FragmentActivity) context).getSupportFragmentManager());
    }

    public ImageListAdapter(Context context, OrderedRealmCollection<PhotoRealm> data, boolean autoUpdate, boolean editable) {
        this(context, data, autoUpdate);
        this.editable = editable;
    }

    @Override
    public long getItemId(int index) {
        return super.getItemId(index);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final PhotoRealm item = getItem(position);
        // Rows whose item comes back null are left as they were, with no text, image or listeners
        // changed.
        if (item != null) {
            holder.tvName.setText(item.getDescription());
            String url = Utilities.getImageUrl(item);
            ImageUtility.loadUserImage(context, url, holder.ivImage, R.drawable.yellowbear);

            // GONE, not INVISIBLE, so in read-only mode the hidden icon also takes no space in the
            // row.
            holder.ivDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
            // editable is fixed for the adapter's lifetime, so no holder keeps listeners from an
            // editable bind while the adapter is read-only.
            if (editable) {
                // The name and the image report the same click with the holder's current adapter
                // position. While no click listener is set, a tap does nothing.
                holder.tvName.setOnClickListener(view -> {
                    // The position is read at tap time, not taken from the bind, so it stays right
                    // after inserts or removals. NO_POSITION, for a holder being removed, is
                    // ignored.
                    int pos = holder.getAdapterPosition();
                    if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                        clickListener.onClick(view, pos);
                    }
                });
                holder.ivImage.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                        clickListener.onClick(v, pos);
                    }
                });
                // Passes the PhotoRealm captured at bind time rather than a position. The adapter
                // does not remove anything itself; it only reports the tap.
                holder.ivDelete.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onClickDelete(item);
                    }
                });
            }
        }
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View listItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_item_view, viewGroup, false);
        return new ItemViewHolder(listItemView);
    }


    public void setListener(ImageTransactionUpdateListener listener) {
        this.listener = listener;
    }

    public void setOnClickListener(RecyclerTouchListener.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback for the delete icon; removing the record and refreshing the list are up to the
     * implementer.
     */
    public interface ImageTransactionUpdateListener {
        void onClickDelete(PhotoRealm item);
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivImage, ivDelete;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvCellTitle);
            ivImage = itemView.findViewById(R.id.iv_profile);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
