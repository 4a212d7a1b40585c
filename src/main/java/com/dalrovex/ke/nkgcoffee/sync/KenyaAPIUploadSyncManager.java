/*
 * A lazily created singleton that passes each upload request the inherited manager issues to the
 * upload handler's singleton.
 */
package com.dalrovex.ke.nkgcoffee.sync;

import com.dalrovex.syncmanager.api.model.RequestParams;
import com.dalrovex.syncmanager.sync.APIUploadSyncManager;

/**
 * The app's upload manager: each request of SyncUtil.getUploadApiList goes to KenyaUploadApiHandler.
 */
public class KenyaAPIUploadSyncManager extends APIUploadSyncManager {
    private static KenyaAPIUploadSyncManager instance;

    private KenyaAPIUploadSyncManager() {
    }

    public static KenyaAPIUploadSyncManager getInstance() {
        if (instance == null)
            instance = new KenyaAPIUploadSyncManager();
        return instance;
    }

    @Override
    public void onNextSyncCall(RequestParams requestParams) {
        // Forwards the request unchanged; this class keeps no state other than its single
        // instance.
        KenyaUploadApiHandler.getInstance().callApi(requestParams);
    }
}
