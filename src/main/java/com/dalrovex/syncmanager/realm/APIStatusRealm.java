/*
 * Realm-stored row holding an API title, two timestamps and a flag, all set through setters. The
 * id and flag fields have setters but no getters here. Because the numeric fields and the flag are
 * primitives, they default to 0 and false.
 */
package com.dalrovex.syncmanager.realm;

import io.realm.RealmObject;

public class APIStatusRealm extends RealmObject {

    private long id;

    private String apiTitle;

    private long timestamp;

    private long timestampUpdate;

    private boolean flag;

    public void setId(long id) {
        this.id = id;
    }

    public String getApiTitle() {
        return apiTitle;
    }

    public void setApiTitle(String apiTitle) {
        this.apiTitle = apiTitle;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestampUpdate() {
        return timestampUpdate;
    }

    public void setTimestampUpdate(long timestampUpdate) {
        this.timestampUpdate = timestampUpdate;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
