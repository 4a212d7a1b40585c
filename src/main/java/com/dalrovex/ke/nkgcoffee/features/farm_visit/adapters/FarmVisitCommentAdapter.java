/*
 * Backs a form list where row 0 is a header with the visit date, the location text and a
 * farmer-activation checkbox, and each later row edits one RecommendationRealm's title and
 * description above a grid of its photos. Adapter position p shows data[p-1], so binding and
 * update convert between the two. Typing writes straight into the shared data list through
 * per-holder TextWatchers, so getData returns the edited items. The chosen date and the checkbox
 * state live in adapter fields read through getChosenDate and isFarmerActivated. A Realm instance
 * is opened during binding for photo queries and closed in onDetachedFromRecyclerView.
 */
package com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.DateTimeUtil;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.interfaces.IPhotoEvents;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.RecommendationRealm;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.utilities.validator_utility.Validator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings({"unchecked", "unused"})
public class FarmVisitCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    // Edited in place by the text watchers; the item at index i appears at adapter position i + 1.
    private ArrayList<RecommendationRealm> data;
    private Context mContext;
    // Shown in the header through LocationUtility.getLocationString on every header bind.
    private Location location;
    // Appended after the activation text in the secondary text color.
    private String season;
    private OnRecommendationPhotoListener clickListener;
    // Starts from the constructor value and is then overwritten by the header checkbox each time
    // it is toggled.
    private boolean isActivated;
    // Visit date in epoch milliseconds; 0 means unset, and the first header bind replaces it with
    // the current time.
    private long dateLong = 0;
    private boolean isActivationRequired;
    // Opened on the first recommendation bind, or again after being closed, and reused for every
    // row's photo query until detach.
    private Realm realm;


    // One instance belongs to each recommendation holder; it stays attached for the holder's life
    // and is re-pointed at a new data index on each bind.
    private class TitleTextListener implements TextWatcher
    {
        /**
         * Data index, meaning adapter position minus one, set by onBindViewHolder before the title
         * text is set.
         */
        private int position;
        private EditText editText;
        private boolean isValid = true;

        void updatePosition(int position)
        {
            this.position = position;
        }

        void setEditText(EditText editText)
        {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Fires both on user typing and when onBindViewHolder calls setText, so position must
            // already point at the bound item or another item's title would be overwritten.
            RecommendationRealm comment = data.get(position);
            comment.setTitle(s.toString());
            data.set(position, comment);
            // Over 50 characters shows the limit error; clearing the field to empty removes it,
            // and lengths from 1 to 50 leave the previous error state as it was.
            if (s.toString().length() > 50)
            {
                isValid = false;
                editText.setError(mContext.getResources().getString(R.string.title_limit_reached));
            }
            if (s.toString().length() == 0)
            {
                isValid = true;
                editText.setError(null);
            }
        }

        @Override
        public void afterTextChanged(Editable s)
        {

        }
    }

    // Same write-back as the title watcher, for the description, with no length check.
    private class DescriptionTextListener implements TextWatcher
    {
        private int position;

        void updatePosition(int position)
        {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            RecommendationRealm comment = data.get(position);
            comment.setDescription(s.toString());
            data.set(position, comment);
        }

        @Override
        public void afterTextChanged(Editable s)
        {

        }
    }

    // Row holder that receives its two watchers at creation and attaches them once, so rebinding
    // never stacks extra listeners.
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvTitleStar, tvDesStar, tvTitleLabel;
        EditText etTitle, etDescription;
        RecyclerView rvPhotos;
        ImageView ivPhoto;
        View view, viewBlankSpace;

        TitleTextListener titleTextListener;
        DescriptionTextListener descriptionTextListener;

        public ViewHolder(View itemView, TitleTextListener titleTextListener, DescriptionTextListener descriptionTextListener)
        {
            super(itemView);
            tvTitleStar = itemView.findViewById(R.id.tv_title_star);
            tvDesStar = itemView.findViewById(R.id.tv_des_star);
            tvTitleLabel = itemView.findViewById(R.id.tv_title_label);
            etTitle = itemView.findViewById(R.id.et_title);
            etDescription = itemView.findViewById(R.id.et_description);
            view = itemView.findViewById(R.id.view);
            viewBlankSpace = itemView.findViewById(R.id.view_blank_space);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            rvPhotos = itemView.findViewById(R.id.rv_photos);

            this.titleTextListener = titleTextListener;
            this.descriptionTextListener = descriptionTextListener;
            etTitle.addTextChangedListener(titleTextListener);
            etDescription.addTextChangedListener(descriptionTextListener);
        }
    }

    // Header holder; the date star is hidden as soon as the holder is built.
    public static class ViewHolderHeader extends RecyclerView.ViewHolder
    {
        TextView tvLabelLocation, tvActivationText, tvDateStar;
        TextView tvLabelDate;
        EditText etLocation, etDate;
        ImageView ivCalender;
        CheckBox cbActivation;
        LinearLayout ll_checkbox;

        ViewHolderHeader(View itemView)
        {
            super(itemView);
            ll_checkbox = itemView.findViewById(R.id.ll_checkbox);
            tvActivationText = itemView.findViewById(R.id.tv_activation_text);
            tvLabelLocation = itemView.findViewById(R.id.tv_location_label);
            tvLabelDate = itemView.findViewById(R.id.tv_date_label);
            etDate = itemView.findViewById(R.id.et_date);
            cbActivation = itemView.findViewById(R.id.cb_activation);
            ivCalender = itemView.findViewById(R.id.iv_calender);
            etLocation = itemView.findViewById(R.id.et_location);
            tvDateStar = itemView.findViewById(R.id.tv_date_star);
            tvDateStar.setVisibility(View.GONE);
        }
    }

    // Only position 0 is the header; getItemViewType maps it to type 0 and every other position to
    // type 1.
    private boolean isPositionHeader(int position)
    {
        return position == 0;
    }

    public FarmVisitCommentAdapter(ArrayList<RecommendationRealm> data, Location location, Context mContext, OnRecommendationPhotoListener clickListener, boolean isActivated, String season, boolean isActivationRequired)
    {
        this.data = data;
        this.location = location;
        this.mContext = mContext;
        this.clickListener = clickListener;
        this.isActivated = isActivated;
        this.season = season;
        this.isActivationRequired = isActivationRequired;
    }

    // Takes a data index, not an adapter position; returns null for a null list or any index
    // outside 0 to size-1.
    public RecommendationRealm getItem(int position)
    {
        if (data == null || position < 0 || position >= data.size())
            return null;
        else
            return data.get(position);
    }

    public ArrayList<RecommendationRealm> getData()
    {
        return data;
    }

    // One extra row for the header at position 0
    @Override
    public int getItemCount()
    {
        return data.size() + 1;
    }

    public boolean isFarmerActivated()
    {
        return isActivated;
    }

    public long getChosenDate()
    {
        return dateLong;
    }

    // Finds the first item whose tsync id equals the argument and returns its data index, so add
    // one for the adapter position; returns NO_POSITION when the id fails Validator.isValid, the
    // list is null or nothing matches.
    public int getItemPosition(String recommendationTsyncId)
    {
        if (Validator.isValid(recommendationTsyncId) && data != null)
        {
            for (int i = 0; i < data.size(); i++)
            {
                if (recommendationTsyncId.equals(data.get(i).getTsync_id()))
                {
                    return i;
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof ViewHolderHeader)
        {
            final ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;

            TextView tvLabelDate = viewHolderHeader.tvLabelDate;

            String date;
            // The first header bind sets the date to the current time; later binds keep it.
            if (dateLong == 0)
                dateLong = System.currentTimeMillis();
            // The activation checkbox row is shown only when activation is required.
            if(isActivationRequired)
            {
                viewHolderHeader.ll_checkbox.setVisibility(View.VISIBLE);
            }
            else
            {
                viewHolderHeader.ll_checkbox.setVisibility(View.GONE);
            }

            // The header always shows dateLong, so a date picked earlier survives rebinding.
            date = DateTimeUtil.getDate(dateLong, "dd-MM-yyyy");

            viewHolderHeader.etDate.setText(date);

            viewHolderHeader.etLocation.setText(LocationUtility.getLocationString(location));

            tvLabelDate.setTypeface(tvLabelDate.getTypeface(), Typeface.BOLD);

            tvLabelDate.setText(String.format("%s :", mContext.getResources().getString(R.string.visit_date)));
            // The date field cannot be typed into; the calendar icon is the way to change it.
            viewHolderHeader.etDate.setClickable(false);
            viewHolderHeader.etDate.setFocusable(false);
            viewHolderHeader.etDate.setFocusableInTouchMode(false);

            viewHolderHeader.tvLabelLocation.setText(String.format("%s :", mContext.getResources().getString(R.string.location)));
            // The picker opens on the current dateLong, and its callback updates both the field
            // and dateLong so getChosenDate returns the picked value.
            viewHolderHeader.ivCalender.setOnClickListener(v -> DateTimeUtility.showDatePicker(mContext, dateInMillis -> {

                viewHolderHeader.etDate.setText(DataFormatter.getFormattedDateTime(dateInMillis, "dd-MM-yyyy"));
                dateLong = dateInMillis;
            }, dateLong));

            // Reflects the adapter field; once the farmer is activated the box is made
            // non-clickable.
            viewHolderHeader.cbActivation.setChecked(isActivated);
            if (isActivated)
            {
                viewHolderHeader.cbActivation.setClickable(false);
            }
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(mContext.getString(R.string.farmer_status_agronomists_activation_text));
            stringBuilder.append(" ");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.textColorSecondary));

            SpannableString obj = new SpannableString(season);
            obj.setSpan(colorSpan, 0, obj.length(), 0);
            stringBuilder.append(obj);
            viewHolderHeader.tvActivationText.setText(stringBuilder, TextView.BufferType.SPANNABLE);
            // Attached after setChecked, so the user's later toggles drive isActivated, which
            // isFarmerActivated reports.
            viewHolderHeader.cbActivation.setOnCheckedChangeListener((buttonView, isChecked) -> isActivated = isChecked);
        }
        else if (holder instanceof ViewHolder)
        {
            // The header takes position 0, so position 3 shows data[2] with the label ending in 3,
            // and both watchers are pointed at index 2 before the setText calls below fire them.
            final RecommendationRealm comment = data.get(position - 1);

            ((ViewHolder) holder).tvTitleLabel.setText(mContext.getResources().getString(R.string.recommendation) + " " + position + " :");
            ((ViewHolder) holder).titleTextListener.updatePosition(position - 1);
            ((ViewHolder) holder).descriptionTextListener.updatePosition(position - 1);
            ((ViewHolder) holder).titleTextListener.setEditText(((ViewHolder) holder).etTitle);

            // Only the last row, at position data.size(), takes focus with the cursor placed at
            // the start of the title.
            if (position == (getItemCount() - 1))
            {
                ((ViewHolder) holder).etTitle.requestFocus();
                ((ViewHolder) holder).etTitle.setSelection(0);
            }

            // Keeps the title's existing filters and adds a 50-character length cap.
            ArrayList<InputFilter> filters = new ArrayList<>(Arrays.asList(((ViewHolder) holder).etTitle.getFilters()));
            filters.add(new InputFilter.LengthFilter(50));
            ((ViewHolder) holder).etTitle.setFilters(filters.toArray(new InputFilter[0]));

            ((ViewHolder) holder).etTitle.setText(comment.getTitle());
            ((ViewHolder) holder).etDescription.setHint(R.string.description);
            ((ViewHolder) holder).etDescription.setText(comment.getDescription());
            ((ViewHolder) holder).rvPhotos.setLayoutManager(new GridLayoutManager(mContext, 3));
            ((ViewHolder) holder).rvPhotos.setHasFixedSize(true);
            ((ViewHolder) holder).rvPhotos.setItemAnimator(new DefaultItemAnimator());

            // Every row shares this one instance until onDetachedFromRecyclerView closes it.
            if (realm == null || realm.isClosed())
                realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
            PhotoDao photoDao = new PhotoDao(realm);
            // Photos linked to this recommendation by its tsync id; the child adapter has
            // autoUpdate on, so the grid follows Realm changes while the instance is open.
            RealmResults<PhotoRealm> photoRealms = photoDao.findAllPhotoRealmByRelatedTsyncId(comment.getTsync_id());
            HorizontalPhotoRealmAdapter adapter = new HorizontalPhotoRealmAdapter(photoRealms, true, mContext);
            // Forwards the grid's photo events to the outer listener, adding this recommendation's
            // tsync id so the receiver knows which row the photo belongs to.
            adapter.setIPhotoEvents(new IPhotoEvents()
            {
                @Override
                public void onClickNewPhoto()
                {
                    clickListener.onClickNewPhoto(comment.getTsync_id());
                }

                @Override
                public void onClickChangePhoto(String photoTsyncId, String localFilePath, String thumbnailLocalPath, String description)
                {
                    clickListener.onClickChangePhoto(comment.getTsync_id(), photoTsyncId, localFilePath, thumbnailLocalPath, description);
                }
            });
            ((ViewHolder) holder).rvPhotos.setAdapter(adapter);
            ((ViewHolder) holder).ivPhoto.setOnClickListener(v -> {
                // The photo icon asks for a new photo for this recommendation and does nothing
                // when no listener was given.
                if (clickListener != null)
                {
                    clickListener.onClickNewPhoto(comment.getTsync_id());
                }
            });
            // position equals data.size() only on the last row. With 4 items that is position 4,
            // which gets the blank space under it.
            if (position == data.size())
            {
                ((ViewHolder) holder).viewBlankSpace.setVisibility(View.VISIBLE);
            }
            else
                ((ViewHolder) holder).viewBlankSpace.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        return isPositionHeader(position) ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Type 0 inflates the header; any other type inflates a recommendation row with a fresh
        // pair of watchers.
        if (viewType == 0)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.farm_visit_header, parent, false);
            return new ViewHolderHeader(view);
        }
        else
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.farm_visit_create_details, parent, false);
            return new ViewHolder(view, new TitleTextListener(), new DescriptionTextListener());
        }
    }

    // Closes the shared Realm and clears the field, so a later bind after reattaching opens a new
    // instance.
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);
        if (realm != null && !realm.isClosed())
            realm.close();
        realm = null;
    }

    // Takes a data index: update(item, 0) replaces data[0] and redraws adapter position 1; a null
    // item is ignored.
    public void update(RecommendationRealm recommendationRealm, int position)
    {
        if (recommendationRealm != null)
        {
            data.set(position, recommendationRealm);
            notifyItemChanged(position + 1);
        }
    }
}
