package com.dalrovex.ke.nkgcoffee.utility;

public class AppConstant {

    /**
     * Direction of a sync (DOWNLOAD, UPLOAD) and the state of a model's last sync; the names are
     * stored in SyncStatusRealm.
     */
    public enum SyncStatusType {
        DOWNLOAD, UPLOAD, SYNCED, UNSYNCED, FAILED, WRITE_FAILED
    }
}
