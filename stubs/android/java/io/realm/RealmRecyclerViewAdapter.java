/*
 * Stand-in for RealmRecyclerViewAdapter of io.realm:android-adapters, which is not served
 * (README "stubs/"): a RecyclerView adapter over a RealmResults or RealmList; with autoUpdate it
 * redraws after each commit to the store its data belongs to.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {

    private final boolean hasAutoUpdates;
    private OrderedRealmCollection<T> adapterData;
    // Realm tells an adapter of a change on the thread the adapter lives on (its views' thread)
    private final Handler handler = Looper.myLooper() != null ? new Handler(Looper.myLooper()) : null;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
        RealmStore store = storeOf(data);
        if (autoUpdate && store != null) {
            store.addAdapter(this);
        }
    }

    private static RealmStore storeOf(OrderedRealmCollection<?> data) {
        if (data instanceof RealmResults) return ((RealmResults<?>) data).store();
        if (data instanceof RealmList) return ((RealmList<?>) data).store;
        return null;
    }

    void onStoreChanged(RealmStore store) {
        if (hasAutoUpdates && storeOf(adapterData) == store) {
            RealmStore.onThreadOf(handler, this::notifyDataSetChanged);
        }
    }

    @Override
    public int getItemCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    public T getItem(int index) {
        return adapterData == null ? null : adapterData.get(index);
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        RealmStore store = storeOf(data);
        if (hasAutoUpdates && store != null && store != storeOf(adapterData)) {
            store.addAdapter(this);
        }
        this.adapterData = data;
        notifyDataSetChanged();
    }
}
