/*
 * Backs a single-choice ListView over a private copy of AnswerDetail items. The highlighted row is
 * the one whose position equals selectionId, not one chosen by the items' own flags.
 * setSelectionId moves the highlight and redraws, and -1 means no row is highlighted.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.survey_module.models.AnswerDetail;
import com.dalrovex.syncmanager.utility.Validator;

import java.util.ArrayList;

public class SingleSelectListAdapter extends ArrayAdapter<AnswerDetail> {

    /**
     * A row position, with -1 meaning no row is highlighted; it is never checked against the list
     * size.
     */
    private int selectionId = -1;
    private ArrayList<AnswerDetail> answerDetailList;
    private Context mContext;

    public SingleSelectListAdapter(Context context, int textViewResourceId, ArrayList<AnswerDetail> answerDetailList) {
        super(context, textViewResourceId, answerDetailList);
        this.mContext = context;
        // Shallow copy: the base ArrayAdapter keeps the original list, while getCount and getItem
        // read this one.
        this.answerDetailList = new ArrayList<>(answerDetailList);
    }

    @Override
    public int getCount() {
        return this.answerDetailList.size();
    }

    @Override
    public AnswerDetail getItem(int position) {
        return this.answerDetailList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemHolder holder = new ItemHolder();
        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_list_item, null);
            holder.tvAns = convertView.findViewById(R.id.tv_answer);
            holder.ivAns = convertView.findViewById(R.id.iv_ans);
            holder.container = convertView.findViewById(R.id.container);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        if (this.answerDetailList.size() > 0) {
            final AnswerDetail answerDetail = getItem(position);
            if (answerDetail != null) {
                if (Validator.blankCheck(answerDetail.getText())) {
                    holder.tvAns.setText(answerDetail.getText());
                } else {
                    holder.tvAns.setText("");
                }
                // Positions are never negative, so the second test alone decides the result. With
                // selectionId 2, only row 2 gets red text and the filled circle.
                if (this.selectionId == -1 || this.selectionId != position) {
                    holder.tvAns.setTextColor(BaseUtility.getColor(this.mContext, R.color.editable_text_color));
                    holder.ivAns.setImageResource(R.drawable.ic_unselect_circle);
                } else {
                    holder.tvAns.setTextColor(BaseUtility.getColor(this.mContext, R.color.red));
                    holder.ivAns.setImageResource(R.drawable.ic_select_circle);
                }
            }
        }
        return convertView;
    }

    /**
     * The highlight is tied to an index, not to an item. After updateData with a reordered list,
     * the same row index stays highlighted even though it now holds a different answer.
     */
    public void setSelectionId(int id) {
        this.selectionId = id;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws.
     */
    public void updateData(ArrayList<AnswerDetail> answerDetailList) {
        this.answerDetailList = answerDetailList;
        notifyDataSetChanged();
    }

    private static class ItemHolder {
        LinearLayout container;
        ImageView ivAns;
        TextView tvAns;

        private ItemHolder() {
        }
    }
}
