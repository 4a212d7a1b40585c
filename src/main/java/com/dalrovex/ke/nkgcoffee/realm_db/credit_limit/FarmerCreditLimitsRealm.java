/*
 * Realm model for one credit limit: an amount per farmer and category, which Gson can serialise
 * through the @Expose and @SerializedName fields. Every getter for a boxed field falls back to "",
 * 0 or 0.0 in place of null. The local complete and sync flags carry no @Expose.
 * FarmerCreditLimitDao filters on these fields by their literal names, so renaming a field breaks
 * those queries.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.credit_limit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FarmerCreditLimitsRealm extends RealmObject {

    /**
     * Primary key, unique per stored object. findFarmerCreditLimitsRealm looks it up by this
     * value.
     */
    @PrimaryKey
    @Expose
    @SerializedName("tsync_id")
    private String tsync_id;

    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * Boxed so it can be absent. getAmount reports an absent amount as 0.0, the same as a real
     * zero limit.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("last_updated")
    private Long last_updated;

    /**
     * Holds the farmer's tsync id as a string, not a numeric id. The DAO matches the finders'
     * tSyncId argument against it.
     */
    @Expose
    @SerializedName("farmer")
    private String farmer;

    /**
     * complete set and sync unset marks a row for findUnsyncedFarmerCreditLimit. Both default to
     * false.
     */
    private boolean complete;
    private boolean sync;

    public String getCategory() {
        if (category!=null) {
            return category;
        }else {
            return "";
        }
    }

    public Long getId() {
        if (id!=null) {
            return id;
        }else {
            return 0l;
        }
    }

    /**
     * A missing amount reads as 0.0, so a limit that was never set looks like a zero limit.
     */
    public Double getAmount() {
        if (amount!=null) {
            return amount;
        }else {
            return 0.0;
        }
    }

    public String getFarmer() {
        if (farmer!=null) {
            return farmer;
        }else {
            return "";
        }
    }

    public Long getLast_updated() {
        if (last_updated!=null) {
            return last_updated;
        }else {
            return 0l;
        }
    }

    public String getTsync_id() {
        if (tsync_id!=null) {
            return tsync_id;
        }else {
            return "";
        }
    }

    public boolean isSync() {
        return sync;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setFarmer(String farmer) {
        this.farmer = farmer;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }
}
