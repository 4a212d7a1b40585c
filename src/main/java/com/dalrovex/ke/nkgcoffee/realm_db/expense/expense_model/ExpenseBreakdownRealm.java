/*
 * One breakdown line of an expense, stored in Realm under the tsync_id key and serialised with
 * Gson for its exposed fields. Records are grouped by related_tsync_id and numbered by
 * breakdown_no. The complete flag decides which rows the DAO's completed-breakdown queries return.
 * Most getters replace null with 0, 0.0 or an empty string. The tsync_id, related_tsync_id,
 * last_updated, location and photos getters return values as stored, and these may be null.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ExpenseBreakdownRealm extends RealmObject {
    @SerializedName("transaction_time")
    @Expose
    private Long transaction_time;
    @SerializedName("date_of_expense")
    @Expose
    private Long date_of_expense;
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;
    @SerializedName("last_updated")
    @Expose
    private Long last_updated;
    @SerializedName("id")
    @Expose
    private Long id;


    /**
     * Holds links to PhotoRealm objects, and the AutoMigration annotation records that element
     * type. getPhotos returns the list itself, so changes to it on a managed object go to the
     * database.
     */
    @AutoMigration.MigratedList(listType = PhotoRealm.class)
    @Expose
    @SerializedName("photos")
    private RealmList<PhotoRealm> photos;

    @Expose
    @SerializedName("location")
    private LocationRealm location;

    @Expose
    @SerializedName("factory")
    private Long factory;

    @Expose
    @SerializedName("coop")
    private Long coop;

    @Expose
    @SerializedName("expense")
    private String expense;

    @Expose
    @SerializedName("infrastructure_unit")
    private Long infrastructure_unit;

    @Expose
    @SerializedName("amount")
    private Double amount;

    private Long breakdown_no;

    @Expose
    @SerializedName("account")
    private Long account;


    @Expose
    @SerializedName("season")
    private Long season;

    @Expose
    @SerializedName("cost_type")
    private String cost_type;

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("activity")
    private Long activity;


    /**
     * Primitive booleans default to false, so a new breakdown counts as incomplete and unsynced
     * until set.
     */
    private boolean complete;

    private boolean sync;

    /**
     * Links a breakdown to its group. ExpenseBreakdownDao filters on this exact string.
     */
    private String related_tsync_id;


    /**
     * Starts breakdown_no at 0 because getBreakdown_no, unlike the other numeric getters, has no
     * null fallback.
     */
    public ExpenseBreakdownRealm() {
        this.breakdown_no = 0L;
    }

    public Long getAccount() {
        return account != null ? account : 0L;
    }

    public void setAccount(Long account) {
        this.account = account;
    }

    public Long getActivity() {
        return activity != null ? activity : 0L;
    }

    public void setActivity(Long activity) {
        this.activity = activity;
    }

    /**
     * Falls back to 0.0 when amount is unset, so a sum over breakdowns treats missing amounts as
     * zero rather than failing on unboxing.
     */
    public Double getAmount() {
        return amount != null ? amount : 0.0D;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Long getBreakdown_no() {
        return breakdown_no;
    }

    public void setBreakdown_no(Long breakdown_no) {
        this.breakdown_no = breakdown_no;
    }

    public String getComment() {
        return comment != null ? comment : "";
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Long getCoop() {
        return coop != null ? coop : 0L;
    }

    public void setCoop(Long coop) {
        this.coop = coop;
    }

    public String getCost_type() {
        return cost_type != null ? cost_type : "";
    }

    public void setCost_type(String cost_type) {
        this.cost_type = cost_type;
    }

    public Long getDate_of_expense() {
        return date_of_expense != null ? date_of_expense : 0L;
    }

    public void setDate_of_expense(Long date_of_expense) {
        this.date_of_expense = date_of_expense;
    }

    public String getExpense() {
        return expense != null ? expense : "";
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public Long getFactory() {
        return factory != null ? factory : 0L;
    }

    public void setFactory(Long factory) {
        this.factory = factory;
    }

    /**
     * The int literal 0 is widened to long and boxed, so this returns 0L like the other getters.
     */
    public Long getId() {
        return id != null ? id : 0;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getInfrastructure_unit() {
        return infrastructure_unit != null ? infrastructure_unit : 0L;
    }

    public void setInfrastructure_unit(Long infrastructure_unit) {
        this.infrastructure_unit = infrastructure_unit;
    }

    /**
     * No fallback here: an unset last_updated returns null, and unboxing that into a long throws
     * NullPointerException.
     */
    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    /**
     * Returns null when no list has been set on an unmanaged instance.
     */
    public RealmList<PhotoRealm> getPhotos() {
        return photos;
    }

    public void setPhotos(RealmList<PhotoRealm> photos) {
        this.photos = photos;
    }

    public String getRelated_tsync_id() {
        return related_tsync_id;
    }

    public void setRelated_tsync_id(String related_tsync_id) {
        this.related_tsync_id = related_tsync_id;
    }

    public Long getSeason() {
        return season != null ? season : 0L;
    }

    public void setSeason(Long season) {
        this.season = season;
    }

    public Long getTransaction_time() {
        return transaction_time != null ? transaction_time : 0L;
    }

    public void setTransaction_time(Long transaction_time) {
        this.transaction_time = transaction_time;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

}
