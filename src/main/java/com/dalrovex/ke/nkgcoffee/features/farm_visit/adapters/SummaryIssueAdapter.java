/*
 * Lists recommendation records as numbered summary rows, each with an underlined label, the issue
 * title and the recommendation text. Items are cast to RecommendationRealm when bound, so the
 * collection must hold that type even though the class is generic. Auto-update is on, so the list
 * redraws as the Realm data changes.
 */
package com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.RecommendationRealm;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.OrderedRealmCollection;
import io.realm.RealmModel;
import io.realm.RealmRecyclerViewAdapter;

public class SummaryIssueAdapter<V extends RealmModel>extends RealmRecyclerViewAdapter<V, SummaryIssueAdapter.IssueViewHolder> {

    private Context context;

    public SummaryIssueAdapter(@Nullable OrderedRealmCollection<V> data, Context context) {
        // Passing true turns on auto-update, so the list redraws when the Realm collection
        // changes.
        super(data, true);
        this.context = context;
    }

    @Override
    public V getItem(int index) {
        return super.getItem(index);
    }

    static class IssueViewHolder extends RecyclerView.ViewHolder{

        TextView tvIssueLabel, tvIssue, tvRecommendation;

        IssueViewHolder(@NonNull View itemView) {
            super(itemView);
            tvIssueLabel = itemView.findViewById(R.id.tv_issue_number);
            tvIssue = itemView.findViewById(R.id.tv_issue);
            tvRecommendation = itemView.findViewById(R.id.tv_recommendation);
        }
    }

    @Override
    public void onBindViewHolder(IssueViewHolder holder, int position) {
        // Label numbers start at one. For example, position 0 gives the question string followed
        // by " 1 :".
        String serialNumber = context.getResources().getString(R.string.text_question) + " " + (position + 1) + " :";
        String issue = "";
        String recommendation = "";
        // The generic item is cast here, so any other model type throws a ClassCastException.
        RecommendationRealm recommendationRealm = (RecommendationRealm) getItem(position);
        // A null item leaves the issue and recommendation as empty strings.
        if (recommendationRealm != null){
            issue = recommendationRealm.getTitle();
            // Shows the description when Validator.blankCheck accepts it, and otherwise the
            // no-recommendation string.
            recommendation = Validator.blankCheck(recommendationRealm.getDescription()) ? recommendationRealm.getDescription() : context.getString(R.string.farm_visit_no_recommendation_found);
        }
        holder.tvIssueLabel.setText(serialNumber);
        // ORs in the underline flag so the label's existing paint flags are kept. Repeating this
        // on rebinds has no extra effect.
        holder.tvIssueLabel.setPaintFlags(holder.tvIssueLabel.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        holder.tvIssue.setText(issue);
        holder.tvRecommendation.setText(recommendation);
    }

    @Override
    public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_adapter_farmvisit_recommendation_summary, parent, false);
        return new IssueViewHolder(view);
    }
}
