/*
 * Creates ExpenseBreakdownRealm records and queries them by related_tsync_id. A query can be
 * narrowed to complete records, ordered by breakdown_no, or limited to a single breakdown_no. All
 * calls go through the Realm handed to the constructor, and callers keep ownership of its
 * lifecycle and threads.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseBreakdownRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class ExpenseBreakdownDao {

    private Realm realm ;

    public ExpenseBreakdownDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<ExpenseBreakdownRealm> where(){
        return realm.where(ExpenseBreakdownRealm.class);
    }

    /**
     * Must run inside a write transaction. The generated ID is used as the tsync_id primary key.
     */
    public ExpenseBreakdownRealm createNewExpenseBreakdown(Context context){
        return realm.createObject(ExpenseBreakdownRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
    }

    public RealmResults<ExpenseBreakdownRealm> findCompletedExpenseBreakdown(String related_tsync_id) {
       return where().equalTo("related_tsync_id", related_tsync_id).equalTo("complete", true).findAll();
    }

    /**
     * sort() defaults to ascending, so breakdown 0 comes before 1, 2 and so on.
     */
    public RealmResults<ExpenseBreakdownRealm> findCompletedExpenseBreakdownByBreakdownNo(String related_tsync_id) {
        return where().equalTo("related_tsync_id", related_tsync_id).equalTo("complete", true).sort("breakdown_no").findAll();
    }

    public RealmResults<ExpenseBreakdownRealm> findExpenseBreakdown(String related_tsync_id) {
        return where().equalTo("related_tsync_id", related_tsync_id).findAll();
    }

    /**
     * Returns null when no breakdown has that number under that related_tsync_id. If several do,
     * findFirst picks one without a defined order.
     */
    public ExpenseBreakdownRealm findExpensePage(long breakdown_no, String related_tsync_id) {
        return where().equalTo("breakdown_no", breakdown_no).equalTo("related_tsync_id", related_tsync_id).findFirst();
    }
}
