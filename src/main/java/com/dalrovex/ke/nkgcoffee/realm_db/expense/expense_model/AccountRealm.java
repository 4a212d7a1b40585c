/*
 * Account record stored in Realm and keyed by tsync_id; Gson maps its fields to and from JSON
 * through @SerializedName and @Expose. The coop and id getters turn null into 0, and the
 * short_code getter turns null into an empty string. Name, tsync_id and last_updated come back as
 * stored and may be null.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AccountRealm extends RealmObject {

    /**
     * Primary key, set at creation by the DAO. Realm does not allow changing it on a managed
     * object.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("coop")
    @Expose
    private Long coop;
    @SerializedName("short_code")
    @Expose
    private String short_code;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    /**
     * Unboxes coop, or boxes 0L when it is null, so callers cannot tell an unset coop from coop 0.
     */
    public Long getCoop() {
        return coop != null ? coop : 0;
    }

    public void setCoop(Long coop) {
        this.coop = coop;
    }


    public Long getId() {
        return id != null ? id : 0;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_code() {
        return short_code != null ? short_code : "";
    }

    public void setShort_code(String short_code) {
        this.short_code = short_code;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }
}
