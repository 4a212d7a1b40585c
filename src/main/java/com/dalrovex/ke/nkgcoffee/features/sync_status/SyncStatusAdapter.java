/*
 * Binds a list of SyncStatusRealm records to row_sync_status rows, showing name, status, last sync
 * time and a fourth column whose meaning depends on the tab. On the download tab that column shows
 * the last updated time in black. On any other tab it shows the count of unsynced data, in orange
 * when it is above zero. onCreateViewHolder inflates each row, and its ViewHolder looks up the
 * four text views once. onBindViewHolder fills them, and update swaps in a new list and tab
 * together, then redraws every row.
 */
package com.dalrovex.ke.nkgcoffee.features.sync_status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.date_time.DateTime;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.utilities.validator_utility.Validator;

import java.util.List;

public class SyncStatusAdapter extends RecyclerView.Adapter<SyncStatusAdapter.ViewHolder> {

    /**
     * The list is held by reference, and getItemCount and binding read it directly, so it must not
     * be null.
     */
    List<SyncStatusRealm> syncStatusRealms;
    Context context;
    /**
     * Decides what the fourth column shows, and update changes it together with the list.
     */
    SyncStatusFragment.StatusTab statusTab;

    public SyncStatusAdapter(Context context, List<SyncStatusRealm> syncStatusRealms, SyncStatusFragment.StatusTab statusTab) {
        this.syncStatusRealms = syncStatusRealms;
        this.context = context;
        this.statusTab = statusTab;
    }

    @Override
    public int getItemCount() {
        return syncStatusRealms.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SyncStatusRealm syncStatusRealm = syncStatusRealms.get(position);

        // A null entry is skipped, so a recycled holder keeps whatever text it last showed.
        if (syncStatusRealm != null) {
            holder.mApiName.setText(
                    Validator.isValid(syncStatusRealm.getName()) ? syncStatusRealm.getName() : "");

            holder.mStatus.setText(
                    Validator.isValid(syncStatusRealm.getStatus()) ? syncStatusRealm.getStatus() : "");
            // A time of zero or less counts as never synced. Otherwise the pattern gives a
            // two-digit day, month and year, then a 12-hour time with seconds and an AM/PM marker.
            if (syncStatusRealm.getLastSyncTime() > 0) {
                DateTime lastSyncTime = new DateTime(syncStatusRealm.getLastSyncTime().longValue());
                holder.mLastSyncTime.setText(lastSyncTime.getDateString("dd/MM/yy hh:mm:ss a"));
            } else {
                // "none" text resource
                holder.mLastSyncTime.setText(R.string.none);
            }
            if (statusTab == SyncStatusFragment.StatusTab.DOWNLOAD_TAB) {
                // The colour is reset to black on every bind because holders are recycled, and an
                // upload-tab row may have left it orange.
                holder.mLastUpdatedTime.setTextColor(ContextCompat.getColor(context, R.color.black));
                if (syncStatusRealm.getLastUpdatedTime() > 0) {
                    DateTime lastUpdatedTime = new DateTime(syncStatusRealm.getLastUpdatedTime().longValue());
                    holder.mLastUpdatedTime.setText(lastUpdatedTime.getDateString("dd/MM/yy hh:mm:ss a"));
                } else {
                    holder.mLastUpdatedTime.setText(R.string.none);
                }
            } else {
                // Highlight pending upload counts in a warning colour
                if (syncStatusRealm.getUnSyncedData() > 0) {
                    holder.mLastUpdatedTime.setTextColor(ContextCompat.getColor(context, R.color.colorOrange));
                } else {
                    holder.mLastUpdatedTime.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
                // The raw count is shown as text, so 3 pending records displays "3" in orange, and
                // 0 displays "0" in black.
                holder.mLastUpdatedTime.setText(String.valueOf(syncStatusRealm.getUnSyncedData()));
            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_sync_status, parent, false);
        return new ViewHolder(view);
    }

    /**
     * notifyDataSetChanged rebinds all rows, so each one picks up the new tab's column meaning.
     */
    public void update(List<SyncStatusRealm> syncStatusRealms, SyncStatusFragment.StatusTab statusTab) {
        this.syncStatusRealms = syncStatusRealms;
        this.statusTab = statusTab;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * mLastUpdatedTime shows either the updated time or the unsynced count, depending on the
         * tab.
         */
        TextView mApiName, mStatus, mLastSyncTime, mLastUpdatedTime;

        public ViewHolder(View itemView) {
            super(itemView);

            mApiName = itemView.findViewById(R.id.tv_apiName);
            mStatus = itemView.findViewById(R.id.tv_status);
            mLastSyncTime = itemView.findViewById(R.id.tv_lastSyncTime);
            mLastUpdatedTime = itemView.findViewById(R.id.tv_UpdatedCountTime);

        }
    }
}
