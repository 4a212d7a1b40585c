/*
 * Gson target listing the ids under deleted plus a last_updated value. Because lastUpdated is a
 * primitive long, it reads 0 when the key is absent.
 */
package com.dalrovex.syncmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Project {

    @Expose
    @SerializedName("deleted")
    private List<Long> deleted = null;
    @Expose
    @SerializedName("last_updated")
    private long lastUpdated;

    public List<Long> getDeleted() {
        return deleted;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }
}
