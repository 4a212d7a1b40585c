package com.dalrovex.syncmanager.sync.listener;

/**
 * Told by a manual sync once it has finished.
 */
public interface SyncCompletedListener {
    void onSyncCompleted();
}
