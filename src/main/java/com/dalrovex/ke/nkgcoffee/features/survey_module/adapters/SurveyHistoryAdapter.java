/*
 * Shows each survey history entry as a row inflated from survey_history_list_item_view, with its
 * date, an assessor label and the creator name as the title. The list is held as passed, so
 * getItemCount and onBindViewHolder always read the caller's current contents. When clickListener
 * is non-null, each bind wires the row header to report the clicked view and its position to it.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.survey_module.models.SurveyHistoryModel;
import com.dalrovex.syncmanager.utility.Validator;

import java.util.List;

public class SurveyHistoryAdapter extends RecyclerView.Adapter<SurveyHistoryAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied, so the caller's later changes appear only after the adapter
     * is notified.
     */
    List<SurveyHistoryModel> categoryDetailsModelList;
    private Context context;
    private RecyclerTouchListener.ClickListener clickListener;

    public SurveyHistoryAdapter(Context context, List<SurveyHistoryModel> categoryDetailsModelList) {
        this.context = context;
        this.categoryDetailsModelList = categoryDetailsModelList;
    }

    @Override
    public int getItemCount() {
        return this.categoryDetailsModelList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SurveyHistoryModel categoryDetailsModel = categoryDetailsModelList.get(position);
        holder.mDate.setText(categoryDetailsModel.getDate());
        // The label is the localized assessor string with ": " appended, so the creator name that
        // follows reads as its value.
        holder.tvLabelAssesor.setText(String.format("%s: ", context.getString(R.string.lbl_assessor)));
        // The title is set only when the creator is non-blank. Otherwise the title is cleared.
        if (Validator.blankCheck(categoryDetailsModel.getCreatedBy())) {
            holder.mItemTitle.setText(categoryDetailsModel.getCreatedBy());
        } else {
            // Rows are recycled, so the title must be cleared here or a blank creator would show
            // the name from an earlier row.
            holder.mItemTitle.setText("");
        }

        // The listener is attached only if it is set when the row binds. The position captured is
        // the one at bind time, and it is what clickListener.onClick receives along with the
        // tapped view.
        if (clickListener != null) {
            holder.llListHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(v, position);
                }
            });
        }
    }

    @Override
    public SurveyHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.survey_history_list_item_view, parent, false);
        return new SurveyHistoryAdapter.ViewHolder(itemView);
    }

    /**
     * Looks up the four row views once per inflated row, so onBindViewHolder only sets text and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mItemTitle, mDate, tvLabelAssesor;
        LinearLayout llListHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            mDate = itemView.findViewById(R.id.mtcd_date);
            mItemTitle = itemView.findViewById(R.id.survey_link_name);
            tvLabelAssesor = itemView.findViewById(R.id.tv_label_assesor);
            llListHeader = itemView.findViewById(R.id.ll_list_header);

        }
    }
}
