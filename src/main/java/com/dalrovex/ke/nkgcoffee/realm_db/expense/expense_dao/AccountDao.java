/*
 * Wraps the Realm passed to the constructor to create AccountRealm records and to look them up by
 * coop, by tsync_id, or by the user-created short_code. Field names are passed as strings, so
 * renaming a model field breaks these queries at run time, not at compile time.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.AccountRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class AccountDao {

    private Realm realm;

    public AccountDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<AccountRealm> where(){
        return realm.where(AccountRealm.class);
    }

    /**
     * Realm requires an open write transaction here. The generated ID becomes the primary key, and
     * Realm throws if that key already exists.
     */
    public AccountRealm createNewAccount(Context context){
        return realm.createObject(AccountRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
    }

    public AccountRealm findAccountByCoop(long coop) {
        return where().equalTo("coop", coop).findFirst();
    }


    public AccountRealm findAccountByTSyncID(String tsync_id) {
        return where().equalTo("tsync_id", tsync_id).findFirst();
    }

    public RealmResults<AccountRealm> findUserAccounts() {
        return where().equalTo("short_code", "user_created_account").findAll();
    }
}
