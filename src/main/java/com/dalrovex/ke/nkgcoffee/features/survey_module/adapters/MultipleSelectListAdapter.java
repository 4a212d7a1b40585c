/*
 * Backs a multi-choice ListView over a private copy of AnswerDetail items, drawing each row from
 * the item's own selected flag, so any number of rows can show as selected at once. Callers change
 * an item's flag and push it back through updateChild, which puts it at a given position and
 * redraws. updateData swaps in a new list without redrawing.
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
import java.util.List;

public class MultipleSelectListAdapter extends ArrayAdapter<AnswerDetail> {

    private Context mContext;
    private ArrayList<AnswerDetail> answerDetailList;
    private int selectionId = -1;

    public MultipleSelectListAdapter(Context context, int textViewResourceId, List<AnswerDetail> answerDetailList) {
        super(context, textViewResourceId, answerDetailList);
        this.mContext = context;
        // The copy is shallow: the caller's AnswerDetail objects are shared, but adding to or
        // removing from this list leaves the caller's list unchanged.
        this.answerDetailList = new ArrayList<>(answerDetailList);
    }

    @Override
    public int getCount() {
        return answerDetailList.size();
    }

    @Override
    public AnswerDetail getItem(int position) {
        return answerDetailList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemHolder holder = new ItemHolder();
        LayoutInflater inflater;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_list_item, null);
            holder.tvAns = convertView.findViewById(R.id.tv_answer);
            holder.ivAns = convertView.findViewById(R.id.iv_ans);
            holder.container = convertView.findViewById(R.id.container);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        if (answerDetailList.size() > 0) {
            AnswerDetail answerDetail = getItem(position);
            if (answerDetail != null) {
                // Blank text clears the label so that a recycled row does not keep the text it
                // showed before.
                if (Validator.blankCheck(answerDetail.getText())) {
                    holder.tvAns.setText(answerDetail.getText());
                } else {
                    holder.tvAns.setText("");
                }


                // Selected rows use red text and the multiple-select icon; unselected rows use the
                // same empty circle as the single-choice lists.
                if (answerDetail.isSelected()) {
                    holder.tvAns.setTextColor(BaseUtility.getColor(mContext, R.color.red));
                    holder.ivAns.setImageResource(R.drawable.ic_select_multiple);
                } else {
                    holder.tvAns.setTextColor(BaseUtility.getColor(mContext, R.color.editable_text_color));
                    holder.ivAns.setImageResource(R.drawable.ic_unselect_circle);
                }


            }
        }


        return convertView;
    }

    /**
     * Removes the first element equal to answerDetail, then inserts it at position. With [A, B,
     * C], updateChild(0, C) gives [A, B] and then [C, A, B]. If no equal element is present,
     * nothing is removed and the list grows by one. position must be no more than the size after
     * removal, or add throws IndexOutOfBoundsException.
     */
    public void updateChild(int position, AnswerDetail answerDetail) {
        answerDetailList.remove(answerDetail);
        answerDetailList.add(position, answerDetail);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not call notifyDataSetChanged, so the
     * new list shows only at the next redraw.
     */
    public void updateData(ArrayList<AnswerDetail> answerDetailList) {
        this.answerDetailList = answerDetailList;
    }

    private static class ItemHolder {
        TextView tvAns;
        ImageView ivAns;
        LinearLayout container;
    }
}
