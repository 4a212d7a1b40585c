/*
 * Shows a list of photo records in one of two layouts picked by the constructor flag: a read-only
 * summary row, or an editable row with a description field and an add button. The same flag
 * decides which holder onCreateViewHolder builds and which one onBindViewHolder casts to, so it
 * must not change once the list is drawn. In edit mode, taps go to the IPhotoEvents listener set
 * through setIPhotoEvents. Taps are ignored while no listener is set.
 */
package com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.interfaces.IPhotoEvents;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class PhotoRealmAdapter extends RealmRecyclerViewAdapter<PhotoRealm, RecyclerView.ViewHolder> {
    /**
     * Kept apart from the superclass copy, because getItem and getItemCount read from this
     * collection.
     */
    private OrderedRealmCollection data;
    private IPhotoEvents iPhotoEvents;
    private Context mContext;
    /**
     * Fixed at construction: true gives summary rows and false gives editable rows.
     */
    private boolean isShowingSummary;

    public PhotoRealmAdapter(OrderedRealmCollection data, boolean autoUpdate, Context mContext, boolean isShowingSummary) {
        super(data, autoUpdate);
        this.data = data;
        this.mContext = mContext;
        this.isShowingSummary = isShowingSummary;
    }

    @Override
    public PhotoRealm getItem(int i) {
        // Reads straight from the collection held here rather than through the superclass, so
        // positions match getItemCount.
        return (PhotoRealm) data.get(i);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhotoRealm photo = getItem(position);
        if (isShowingSummary){
            @NonNull SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
            // Hides the divider under the last row only. For example, with 3 photos only position
            // 2 has no divider.
            if (position == data.size() - 1){
                summaryViewHolder.viewDivider.setVisibility(View.GONE);
            }else {
                summaryViewHolder.viewDivider.setVisibility(View.VISIBLE);
            }
            if (photo != null) {
                summaryViewHolder.tvPhotoDes.setText(photo.getDescription());
                // Shows the photo drawable as a placeholder while loading and when there is no
                // image.
                ImageUtility.loadUserImage(mContext, Utilities.getImageUrl(photo), summaryViewHolder.ivPhoto, R.drawable.ic_outline_photo_50);
            }
        }else {
            @NonNull DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
            // the add button is only shown on the last item
            if (position == data.size() - 1){
                defaultViewHolder.fabAddMore.setVisibility(View.VISIBLE);
            }else {
                defaultViewHolder.fabAddMore.setVisibility(View.GONE);
            }
            if (photo != null){
                defaultViewHolder.etPhotoDes.setText(photo.getDescription());
                ImageUtility.loadUserImage(mContext, Utilities.getImageUrl(photo), defaultViewHolder.ivAddImage, R.drawable.ic_outline_photo_50);
            }
            // The lambda captures this row's photo. Rebinding a recycled view replaces the
            // listener, so a tap always reports the item now shown. The listener field is read at
            // tap time, so one set after binding still takes effect.
            defaultViewHolder.rlPhotoAndComment.setOnClickListener(v -> {
                if (iPhotoEvents != null){
                    // A null item is handled as an empty slot, so tapping it starts a new photo
                    // instead of changing one.
                    if (photo == null){
                        iPhotoEvents.onClickNewPhoto();
                    }else {
                        iPhotoEvents.onClickChangePhoto(photo.getTsync_id(), photo.getLocalFilePath(), photo.getThumbnailLocalPath(), photo.getDescription());
                    }
                }
            });
            defaultViewHolder.fabAddMore.setOnClickListener(v -> {
                if (iPhotoEvents != null) iPhotoEvents.onClickNewPhoto();
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must branch on the same flag as onBindViewHolder, or the cast there fails.
        if (isShowingSummary){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_adapter_farmvisit_issue_summary, parent, false);
            return new SummaryViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_adapter_farmvisit_issue, parent, false);
            return new DefaultViewHolder(view);
        }
    }

    public void setIPhotoEvents(IPhotoEvents iPhotoEvents) {
        this.iPhotoEvents = iPhotoEvents;
    }

    /**
     * Holds the divider, description text and image views of a summary row.
     */
    public static class SummaryViewHolder extends RecyclerView.ViewHolder {
        View viewDivider;
        TextView tvPhotoDes;
        ImageView ivPhoto;
        SummaryViewHolder(View view){
            super(view);
            viewDivider = view.findViewById(R.id.view_divider);
            tvPhotoDes = view.findViewById(R.id.tv_photo_des);
            ivPhoto = view.findViewById(R.id.iv_photo);
        }
    }
    /**
     * Holds the editable description, image, add button and the tappable area of an edit row.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder{
        EditText etPhotoDes;
        ImageView ivAddImage;
        FloatingActionButton fabAddMore;
        RelativeLayout rlPhotoAndComment;
        DefaultViewHolder(View view) {
            super(view);
            etPhotoDes = view.findViewById(R.id.et_des);
            ivAddImage = view.findViewById(R.id.iv_add_image);
            fabAddMore = view.findViewById(R.id.fab_add_more);
            rlPhotoAndComment = view.findViewById(R.id.rl_comment);
        }
    }
}
