/*
 * Callback contract for the three background sync steps (status update, upload, download), each
 * receiving a UIUpdateCallback to report through.
 */
package com.dalrovex.syncmanager.sync.listener;

import com.dalrovex.syncmanager.api.UIUpdateCallback;

public interface OnBackgroundSyncListener {
    void onUpdateStatusCall(UIUpdateCallback callback);

    void onUploadCall(UIUpdateCallback callback);

    void onDownloadCall(UIUpdateCallback callback);
}
