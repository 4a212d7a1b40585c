package com.dalrovex.ke.nkgcoffee.sync;

import com.dalrovex.syncmanager.api.model.RequestParams;
import com.dalrovex.syncmanager.sync.APIDownloadSyncManager;

/**
 * The app's download manager: each pending download goes to KenyaGenericGetHandler, which writes
 * the pages into Realm.
 */
public class KenyaAPIDownloadSyncManager extends APIDownloadSyncManager {
    private static KenyaAPIDownloadSyncManager instance;

    private KenyaAPIDownloadSyncManager() {
    }

    public static KenyaAPIDownloadSyncManager getInstance() {
        if (instance == null)
            instance = new KenyaAPIDownloadSyncManager();
        return instance;
    }

    @Override
    public void onNextApiCall(RequestParams requestParams) {
        KenyaGenericGetHandler.getInstance().callAPI(requestParams);
    }
}
