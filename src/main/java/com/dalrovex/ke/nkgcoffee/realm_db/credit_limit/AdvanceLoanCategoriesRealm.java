/*
 * Realm model for one advance loan category, which Gson can also read and write through the
 * @Expose and @SerializedName fields. Every getter for a boxed field returns "" or 0 in place of
 * null. The complete and sync flags carry no @Expose, so a Gson built to honour only exposed
 * fields leaves them out. AdvanceLoanCategoriesDao queries by the literal names "tsync_id", "id",
 * "short_code", "complete" and "sync", so renaming those fields breaks its queries.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.credit_limit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AdvanceLoanCategoriesRealm extends RealmObject {
    /**
     * Primary key: Realm keeps it unique among stored objects, and findAdvanceLoanCategoriesRealm
     * matches on it.
     */
    @PrimaryKey
    @Expose
    @SerializedName("tsync_id")
    private String tsync_id;

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("short_code")
    private String short_code;

    @Expose
    @SerializedName("coop")
    private Long coop;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    /**
     * Together with sync, this selects the rows that findUnsyncedAdvanceLoanCategory returns. Both
     * flags are primitives and start as false.
     */
    private boolean complete;

    private boolean sync;

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    /**
     * Returns "" when unset, so callers cannot tell a missing key from an empty one.
     */
    public String getTsync_id() {
        if (tsync_id!=null) {
            return tsync_id;
        }else {
            return "";
        }

    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * An id that was never set reads back as 0, the same as a stored 0.
     */
    public Long getId() {
        if (id!=null) {
            return id;
        }else {
            return 0l;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        if (name!=null) {
            return name;
        }else {
            return "";
        }
    }

    public void setShort_code(String short_code) {
        this.short_code = short_code;
    }

    public String getShort_code() {
        if (short_code!=null) {
            return short_code;
        }else {
            return "";
        }
    }

    public void setCoop(Long coop) {
        this.coop = coop;
    }

    public Long getCoop() {
        if (coop!=null) {
            return coop;
        }else {
            return 0l;
        }
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public Long getLast_updated() {
        if (last_updated!=null) {
            return last_updated;
        }else {
            return 0l;
        }
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public boolean isSync() {
        return sync;
    }
}
