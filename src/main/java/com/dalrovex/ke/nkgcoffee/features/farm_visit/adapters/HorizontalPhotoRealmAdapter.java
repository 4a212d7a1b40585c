/*
 * Lists PhotoRealm records as tiles with a caption and an image, reporting taps through an
 * IPhotoEvents callback. It keeps its own reference to the collection and takes item count and
 * items from it directly instead of from the parent. FarmVisitCommentAdapter builds one per
 * recommendation row and forwards these callbacks with the row's id.
 */
package com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.interfaces.IPhotoEvents;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.validator_utility.Validator;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Locale;

public class HorizontalPhotoRealmAdapter extends RealmRecyclerViewAdapter<PhotoRealm, RecyclerView.ViewHolder>
{
    private Context mContext;
    private OrderedRealmCollection<PhotoRealm> data;
    private IPhotoEvents iPhotoEvents;

    public HorizontalPhotoRealmAdapter(@Nullable OrderedRealmCollection<PhotoRealm> data, boolean autoUpdate, Context mContext)
    {
        super(data, autoUpdate);
        this.data = data;
        this.mContext = mContext;
    }


    /**
     * Reads the stored collection directly rather than going through the parent's getItem.
     */
    public PhotoRealm getItem(int position)
    {
        return data.get(position);
    }


    @Override
    public int getItemCount()
    {
        // Dereferences the stored collection, so it needs a non-null collection once the list is
        // laid out.
        return data.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        PhotoRealm photo = getItem(position);
        SummaryViewHolder viewHolder = (SummaryViewHolder) holder;

        if (null != photo)
        {
            // Without a valid description the caption is the photo title string plus a one-based
            // index, so the tile at position 2 ends in 3.
            if (Validator.isValid(photo.getDescription()))
                viewHolder.tvPhotoDes.setText(photo.getDescription());
            else
                viewHolder.tvPhotoDes.setText(String.format(Locale.getDefault(), "%s %d", mContext.getString(R.string.title_photo), position + 1));

            // A grey rectangle drawable serves as the image placeholder.
            ImageUtility.loadUserImage(mContext, Utilities.getImageUrl(photo), viewHolder.ivPhoto, R.drawable.shape_rectangle_grey_background);
        }
        // Without a callback, taps do nothing; with one, an existing photo reports its ids, paths
        // and description for change, and a null item asks for a new photo.
        if (iPhotoEvents != null)
        {
            viewHolder.ivPhoto.setOnClickListener(v -> {
                if (photo != null)
                    iPhotoEvents.onClickChangePhoto(photo.getTsync_id(), photo.getLocalFilePath(), photo.getThumbnailLocalPath(), photo.getDescription());
                else
                    iPhotoEvents.onClickNewPhoto();
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.farmer_info_photo_item, parent, false);
        return new SummaryViewHolder(view);
    }

    /**
     * Needs to be set before rows are bound; a row bound earlier gets no tap handler until it is
     * bound again.
     */
    public void setIPhotoEvents(IPhotoEvents iPhotoEvents)
    {
        this.iPhotoEvents = iPhotoEvents;
    }

    static public class SummaryViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvPhotoDes;
        ImageView ivPhoto;

        SummaryViewHolder(View itemView)
        {
            super(itemView);

            tvPhotoDes = itemView.findViewById(R.id.tv_photo_des);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
        }
    }
}
