/*
 * Declares ExpenseRealm's accessors, twelve getters then twelve setters, including a list of
 * ExpenseBreakdownRealm and a single LocationRealm link, for Realm's proxy to implement.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseBreakdownRealm;

/**
 * The accessors of ExpenseRealm that a generated proxy would override.
 */
public interface com_dalrovex_ke_nkgcoffee_realm_db_expense_expense_model_ExpenseRealmRealmProxyInterface {
    /**
     * The getter is typed with ExpenseBreakdownRealm, but the matching setter takes a raw
     * RealmList, so Java won't check the element type of a list passed in.
     */
    public RealmList<ExpenseBreakdownRealm> realmGet$breakdown();
    public boolean realmGet$complete();
    public String realmGet$expense_type();
    public Long realmGet$id();
    public Long realmGet$last_updated();
    public LocationRealm realmGet$location();
    public Long realmGet$on_spot_creation_time();
    public Long realmGet$on_spot_update_time();
    public boolean realmGet$sync();
    /**
     * total is a boxed Double and may be null. complete and sync are primitive and read false
     * until set.
     */
    public Double realmGet$total();
    public Long realmGet$transaction_time();
    public String realmGet$tsync_id();
    public void realmSet$breakdown(RealmList value);
    public void realmSet$complete(boolean value);
    public void realmSet$expense_type(String value);
    public void realmSet$id(Long value);
    public void realmSet$last_updated(Long value);
    public void realmSet$location(LocationRealm value);
    public void realmSet$on_spot_creation_time(Long value);
    public void realmSet$on_spot_update_time(Long value);
    public void realmSet$sync(boolean value);
    public void realmSet$total(Double value);
    public void realmSet$transaction_time(Long value);
    public void realmSet$tsync_id(String value);
}
