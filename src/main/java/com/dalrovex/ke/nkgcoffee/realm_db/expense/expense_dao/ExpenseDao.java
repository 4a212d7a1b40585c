/*
 * Creates ExpenseRealm records stamped with a creation time and looks them up by tsync_id, by
 * completion, or as complete but unsynced expenses of one ExpenseType. Every query is built on the
 * Realm given to the constructor and names its fields as strings.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.enums.ExpenseType;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseRealm;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class ExpenseDao {

    private Realm realm;

    public ExpenseDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<ExpenseRealm> where(){
        return realm.where(ExpenseRealm.class);
    }

    /**
     * Needs an active write transaction. The timestamp is set straight after creation, so each new
     * record carries on_spot_creation_time from the start.
     */
    public ExpenseRealm createNewExpense(Context context){
        ExpenseRealm expenseRealm = realm.createObject(ExpenseRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
        expenseRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        return expenseRealm;
    }

    public ExpenseRealm findExpenseByTSyncID(String tsync_id) {
        return where().equalTo("tsync_id", tsync_id).findFirst();
    }

    /**
     * expense_type is matched against the enum's name() string, so renaming an ExpenseType
     * constant stops stored rows with the old name from matching.
     */
    public RealmResults<ExpenseRealm> findUnsyncedExpensesAgronomist() {
        return where().equalTo("expense_type", ExpenseType.AGRONOMIST_EXPENSE.name()).equalTo("complete", true).equalTo("sync", false).findAll();
    }

    public RealmResults<ExpenseRealm> findUnsyncedExpensesFactory() {
        return where().equalTo("expense_type", ExpenseType.FACTORY_EXPENSE.name()).equalTo("complete", true).equalTo("sync", false).findAll();
    }

    /**
     * Returns null if no expense is incomplete. With several incomplete ones the query sets no
     * order, so which one comes back is not fixed.
     */
    public ExpenseRealm getIncompleteExpense () {
        return where().equalTo("complete", false).findFirst();
    }
}
