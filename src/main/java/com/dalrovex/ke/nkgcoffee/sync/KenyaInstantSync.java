/*
 * A singleton that answers the sync library's instant-sync call. It builds upload-only sync
 * parameters from the context it stores and passes them to the upload manager's singleton, which
 * routes each request to the upload handler.
 */
package com.dalrovex.ke.nkgcoffee.sync;

import android.content.Context;

import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.syncmanager.api.UIUpdateCallback;
import com.dalrovex.syncmanager.api.model.SyncParams;
import com.dalrovex.syncmanager.sync.listener.OnInstantSyncListener;

/**
 * Instant sync after a save: uploads every record waiting in SyncUtil.getUploadApiList, no download.
 */
public class KenyaInstantSync implements OnInstantSyncListener {
    private static KenyaInstantSync instance;
    private Context context;

    private KenyaInstantSync() {
    }

    public static KenyaInstantSync getInstance(Context context) {
        if (instance == null)
            instance = new KenyaInstantSync();
        // The context is replaced on every getInstance call, so onInstanceSyncCall uses the
        // context of the most recent caller.
        instance.context = context;
        return instance;
    }

    @Override
    public void onInstanceSyncCall(UIUpdateCallback callback) {
        // The Realm config and the upload list are fetched on each call rather than kept, so each
        // sync is built from that moment's list.
        KenyaAPIUploadSyncManager.getInstance().callAPI(SyncParams.builder()
                .withContext(context)
                .withRealmConfig(RealmUtility.getRealmConfig(context))
                .withUploadQueries(SyncUtil.getUploadApiList())
                .withCallback(callback)
                .build());
    }
}
