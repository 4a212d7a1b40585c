package com.dalrovex.syncmanager.sync.listener;

import com.dalrovex.syncmanager.api.UIUpdateCallback;

/**
 * Runs one instant (upload) sync and reports through the callback given.
 */
public interface OnInstantSyncListener {
    void onInstanceSyncCall(UIUpdateCallback callback);
}
