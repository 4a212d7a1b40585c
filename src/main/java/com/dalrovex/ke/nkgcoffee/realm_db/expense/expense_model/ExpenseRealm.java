/*
 * Holds one expense record as a Realm object: a type, a list of breakdown lines, a stored total,
 * several timestamps, a server id, a location and two local flags, complete and sync. Every public
 * getter and setter goes through a realmGet$/realmSet$ pair, so when Realm hands out a managed
 * proxy that overrides those pairs, reads and writes reach the database instead of the plain
 * fields. BaseRealm's two identifiers map onto tsync_id and id. getTotalAmount sums the breakdown
 * lines separately from the stored total.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the Realm proxy interface is what obliges the class to provide the realmGet$ and
 * realmSet$ accessors below, one pair per persisted field.
 */
public class ExpenseRealm extends RealmObject implements BaseRealm,
        com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseRealmRealmProxyInterface {

    public String getExpense_type() {
        return this.realmGet$expense_type();
    }

    public void setExpense_type(final String expense_type) {
        this.realmSet$expense_type(expense_type);
    }

    private String expense_type;

    public RealmList<ExpenseBreakdownRealm> getBreakdown() {
        return this.realmGet$breakdown();
    }

    public void setBreakdown(final RealmList<ExpenseBreakdownRealm> breakdown) {
        this.realmSet$breakdown(breakdown);
    }

    /**
     * Local flag with no Gson annotations, read and written only through isComplete and
     * setComplete, so it is not exchanged through exposed JSON.
     */
    private boolean complete;

    /**
     * MigratedList gives AutoMigration the element class of the list, since the generic type of a
     * RealmList field is not otherwise named in the annotation.
     */
    @AutoMigration.MigratedList(listType = ExpenseBreakdownRealm.class)
    @SerializedName("breakdown")
    @Expose
    private RealmList<ExpenseBreakdownRealm> breakdown;

    /**
     * As the Realm primary key, no two stored expenses can share a tsync_id, and a managed object
     * needs this value when it is created.
     */
    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    public Double getTotal() {
        return this.realmGet$total();
    }

    public void setTotal(final Double total) {
        this.realmSet$total(total);
    }

    /**
     * setTotal stores whatever value it is given; nothing in this class derives it from the
     * breakdown lines, so it can differ from getTotalAmount.
     */
    @SerializedName("total")
    @Expose
    private Double total;

    @SerializedName("transaction_time")
    @Expose
    private Long transaction_time;

    @SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;

    @SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;

    /**
     * Nullable on purpose: getId reports a missing server id as 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("location")
    @Expose
    private LocationRealm location;

    /**
     * Like complete, this flag has no Gson annotations and lives only in the local database.
     */
    private boolean sync;

    /**
     * When Realm builds this object as a managed proxy, the object context is injected here before
     * any accessor runs; a plain unmanaged instance skips the step.
     */
    public ExpenseRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Satisfies BaseRealm by returning the primary key.
     */
    @Override
    public String getUnique_Tsync_id() {
        return this.getTsync_id();
    }

    /**
     * Unboxing getId into a long is always defined here because getId turns a null id into 0.
     */
    @Override
    public long getServer_id() {
        return this.getId();
    }

    public RealmList<ExpenseBreakdownRealm> realmGet$breakdown() {
        return breakdown;
    }

    public boolean realmGet$complete() {
        return complete;
    }

    public String realmGet$expense_type() {
        return expense_type;
    }

    public Long realmGet$id() {
        return id;
    }

    public Long realmGet$last_updated() {
        return last_updated;
    }

    public LocationRealm realmGet$location() {
        return location;
    }

    public Long realmGet$on_spot_creation_time() {
        return on_spot_creation_time;
    }

    public Long realmGet$on_spot_update_time() {
        return on_spot_update_time;
    }

    public boolean realmGet$sync() {
        return sync;
    }

    public Double realmGet$total() {
        return total;
    }

    public Long realmGet$transaction_time() {
        return transaction_time;
    }

    public String realmGet$tsync_id() {
        return tsync_id;
    }

    public void realmSet$breakdown(final RealmList realmList) {
        this.breakdown = realmList;
    }

    public void realmSet$complete(final boolean complete) {
        this.complete = complete;
    }

    public void realmSet$expense_type(final String expenseType) {
        this.expense_type = expenseType;
    }

    public void realmSet$id(final Long aLong) {
        this.id = aLong;
    }

    public void realmSet$last_updated(final Long aLong) {
        this.last_updated = aLong;
    }

    public void realmSet$location(final LocationRealm locationRealm) {
        this.location = locationRealm;
    }

    public void realmSet$on_spot_creation_time(final Long aLong) {
        this.on_spot_creation_time = aLong;
    }

    public void realmSet$on_spot_update_time(final Long aLong) {
        this.on_spot_update_time = aLong;
    }

    public void realmSet$sync(final boolean sync) {
        this.sync = sync;
    }

    public void realmSet$total(final Double aDouble) {
        this.total = aDouble;
    }

    public void realmSet$transaction_time(final Long aLong) {
        this.transaction_time = aLong;
    }

    public void realmSet$tsync_id(final String tsyncId) {
        this.tsync_id = tsyncId;
    }

    /**
     * Adds up getAmount over every breakdown line; a null or empty list gives 0. Example: lines of
     * 100.0 and 250.5 give 350.5, whatever the stored total holds.
     */
    public double getTotalAmount() {
        double tempAmount = 0;
        if (realmGet$breakdown() != null && realmGet$breakdown().size() > 0) {
            for (ExpenseBreakdownRealm breakdown : realmGet$breakdown()) {
                tempAmount += breakdown.getAmount();
            }
        }
        return tempAmount;
    }

    public void setComplete(final boolean complete) {
        this.realmSet$complete(complete);
    }

    public boolean isComplete() {
        return this.realmGet$complete();
    }

    public void setLast_updated(final Long last_updated) {
        this.realmSet$last_updated(last_updated);
    }

    public Long getLast_updated() {
        return this.realmGet$last_updated();
    }

    public void setTsync_id(final String tsync_id) {
        this.realmSet$tsync_id(tsync_id);
    }

    public String getTsync_id() {
        return this.realmGet$tsync_id();
    }

    public Long getTransaction_time() {
        return this.realmGet$transaction_time();
    }

    public void setTransaction_time(final Long transaction_time) {
        this.realmSet$transaction_time(transaction_time);
    }

    public void setId(final Long id) {
        this.realmSet$id(id);
    }

    /**
     * A null id comes back as 0 (the l suffix makes the literal a long so both branches box to
     * Long), which keeps getServer_id from unboxing null.
     */
    public Long getId() {
        return this.realmGet$id() == null ? 0l : this.realmGet$id();
    }

    public void setSync(final boolean sync) {
        this.realmSet$sync(sync);
    }

    public boolean isSync() {
        return this.realmGet$sync();
    }

    public void setLocation(final LocationRealm location) {
        this.realmSet$location(location);
    }

    public LocationRealm getLocation() {
        return this.realmGet$location();
    }

    public void setOn_spot_creation_time(final Long on_spot_creation_time) {
        this.realmSet$on_spot_creation_time(on_spot_creation_time);
    }

    /**
     * A missing creation time comes back as 0 instead of null, the same rule
     * getOn_spot_update_time follows.
     */
    public Long getOn_spot_creation_time() {
        return this.realmGet$on_spot_creation_time() == null ? 0l : this.realmGet$on_spot_creation_time();
    }

    public void setOn_spot_update_time(final Long on_spot_update_time) {
        this.realmSet$on_spot_update_time(on_spot_update_time);
    }

    public Long getOn_spot_update_time() {
        return this.realmGet$on_spot_update_time() == null ? 0l : this.realmGet$on_spot_update_time();
    }

}
