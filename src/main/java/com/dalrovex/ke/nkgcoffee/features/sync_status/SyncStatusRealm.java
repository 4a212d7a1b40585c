/*
 * Holds one sync status row per model and direction, which SyncStatusFragment creates, refreshes
 * and lists. Its primary key is the model's class simple name plus "_DOWNLOAD" or "_UPLOAD".
 */
package com.dalrovex.ke.nkgcoffee.features.sync_status;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SyncStatusRealm extends RealmObject {

    @PrimaryKey
    private String id;
    private String name;
    /**
     * Nullable, and read through a getter that turns null into 0.
     */
    private Long lastUpdatedTime;
    /**
     * Its getter returns the value unchanged, so callers may get null.
     */
    private Long lastSyncTime;
    private String type;
    private String status;
    /**
     * For upload rows, the number of complete records whose sync flag is false.
     */
    private int unSyncedData;

    public Long getLastSyncTime() {
        return lastSyncTime;
    }

    public Long getLastUpdatedTime() {
        // Returns 0 for a null value, so callers can unbox the result.
        return lastUpdatedTime != null ? lastUpdatedTime : 0l;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public int getUnSyncedData() {
        return unSyncedData;
    }

    public void setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setLastUpdatedTime(Long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnSyncedData(int unSyncedData) {
        this.unSyncedData = unSyncedData;
    }
}
