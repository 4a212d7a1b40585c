/*
 * Shows audit summary data as a two-level expandable list: each SummeryParent is a group row and
 * each of its SummeryChild entries is a child row. Rows are looked up by position in the current
 * parentList, so getGroup, getChild and the count methods all read the same list that addItems
 * swaps in. Child rows combine the parent and child ids into a numbered title and show an optional
 * colour bar. Group rows force their group open every time they are drawn, and a click on them is
 * forwarded to the registered OnExpandableItemClickListener.
 */
package com.dalrovex.ke.nkgcoffee.features.sustainability.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.sustainability.model.SummeryChild;
import com.dalrovex.ke.nkgcoffee.features.sustainability.model.SummeryParent;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;

import java.util.LinkedList;

public class AuditSummeryAdapter extends BaseExpandableListAdapter {

    /**
     * Replaced as a whole by addItems, and every lookup in this adapter reads from it.
     */
    private LinkedList<SummeryParent> parentList;
    private Context mContext;
    private OnExpandableItemClickListener itemClickListener;

    public AuditSummeryAdapter(Context context, LinkedList<SummeryParent> parentList) {
        this.mContext = context;
        this.parentList = parentList;
    }

    /**
     * A null or empty list is ignored, so the rows already shown stay on screen instead of being
     * cleared.
     */
    public void addItems(LinkedList<SummeryParent> parentList) {
        if (parentList != null && parentList.size() > 0) {
            this.parentList = parentList;
            notifyDataSetChanged();
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return this.parentList.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids come from the model objects' hashCode, and hasStableIds reports them as stable to
        // the list view.
        return this.parentList.get(groupPosition).getChildList().get(childPosition).hashCode();
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // Recycled rows keep their inflated layout; only a fresh row inflates li_summery_audit,
        // and with no parent root.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.li_summery_audit, null);
        }
        try {
            TextView itemTextView = convertView.findViewById(R.id.tv_audit_title);
            View idColorView = convertView.findViewById(R.id.v_color);
            SummeryChild summeryChild = (SummeryChild) getChild(groupPosition, childPosition);
            SummeryParent summeryParent = (SummeryParent) getGroup(groupPosition);
            // Builds "parentId.childId title": a parent id of 2 and a child id of 3 give "2.3 "
            // followed by the title as returned by Utilities.convertSentenceCase.
            itemTextView
                    .setText(summeryParent.getParentId() + "." + summeryChild.getChildId() + " " + Utilities.convertSentenceCase(summeryChild.getChildTitle()));
            // When Validator.blankCheck accepts the colour string, the hex value becomes a tint
            // list for the bar. Otherwise the bar is INVISIBLE rather than GONE, so it keeps its
            // space and the titles stay aligned.
            if (Validator.blankCheck(summeryChild.getColor())) {
                idColorView.setVisibility(View.VISIBLE);
                idColorView.setBackgroundTintList(Utilities.getColorStateListFromHex(summeryChild.getColor()));
            } else {
                idColorView.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            // A binding error is only printed, and the row is still returned, possibly only partly
            // filled.
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.parentList.get(groupPosition).getChildList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.parentList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.parentList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return this.parentList.get(groupPosition).hashCode();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.li_parent_summery_audit, null);
        }
        TextView groupTextView = convertView.findViewById(R.id.tv_spinner);
        final SummeryParent summeryParent = (SummeryParent) getGroup(groupPosition);
        groupTextView.setText(summeryParent.getParentId() + ". " + Utilities.convertToCamelCase(summeryParent.getParentTitle()));
        ((ExpandableListView) parent).expandGroup(groupPosition);
        // The listener is set again on every bind and captures the current group, so a recycled
        // row reports the right parent. Clicks are dropped while no listener is set.
        convertView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onParentItemClicked(summeryParent);
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setItemClickListener(OnExpandableItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callback for taps on group rows; child taps are not routed through it.
     */
    public interface OnExpandableItemClickListener {
        public void onParentItemClicked(SummeryParent summeryParent);
    }

}
