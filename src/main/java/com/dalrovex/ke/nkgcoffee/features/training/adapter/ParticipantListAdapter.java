/*
 * Lists training participants from a Realm collection in a RecyclerView, one row per participant
 * showing the name. The adapter is built with auto-update on, so rows refresh when the managed
 * collection changes. The element type is generic, but onBindViewHolder casts each item to
 * TrainingParticipantRealm, so the collection must hold only that model or binding throws
 * ClassCastException.
 */
package com.dalrovex.ke.nkgcoffee.features.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingParticipantRealm;

import io.realm.OrderedRealmCollection;
import io.realm.RealmModel;
import io.realm.RealmRecyclerViewAdapter;

public class ParticipantListAdapter<V extends RealmModel> extends RealmRecyclerViewAdapter<V, ParticipantListAdapter.ParticipantViewHolder> {

    private Context context;

    public ParticipantListAdapter(@Nullable OrderedRealmCollection<V> data, Context context) {
        // true turns on the base adapter's auto-update, which reacts to changes in the collection.
        super(data, true);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    @NonNull
    @Override
    public ParticipantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_participant, parent, false);
        return new ParticipantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParticipantViewHolder holder, int position) {
        // Reads straight from getData(). With null or invalid data the base adapter reports zero
        // items, so this line is not reached.
        TrainingParticipantRealm participantVO = (TrainingParticipantRealm) getData().get(position);
        holder.tvName.setText(participantVO.getName());
    }

    /*
        Views of one participant row.
     */
    protected static class ParticipantViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        CheckBox checkBox;

        public ParticipantViewHolder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvName);
            // The checkbox is looked up but onBindViewHolder sets nothing on it.
            checkBox = itemView.findViewById(R.id.cbEPStatus);

        }
    }
}
