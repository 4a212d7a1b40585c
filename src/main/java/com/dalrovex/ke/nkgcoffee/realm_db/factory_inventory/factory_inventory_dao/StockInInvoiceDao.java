/*
 * Creates StockInInvoice records and finds one by the tsync_id of its transaction, all in the
 * Realm given to the constructor.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao;

import android.content.Context;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.StockInInvoice;

import io.realm.Realm;
import io.realm.RealmQuery;

public class StockInInvoiceDao {
    private Realm realm;

    public StockInInvoiceDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<StockInInvoice> where() {
        return realm.where(StockInInvoice.class);
    }

    public StockInInvoice createStockInInvoice(Context context) {
        // Calls createObject without opening a transaction, so the caller must hold an open write
        // transaction; the primary key comes from UniqueIDGenerator.
        return realm.createObject(StockInInvoice.class, UniqueIDGenerator.getInstance(context).getUniqueId());
    }

    public StockInInvoice findInvoiceByTransaction(String transactionTsyncId) {
        // Returns the first invoice linked to the transaction id, or null.
        return where().equalTo("transaction_tsync_id", transactionTsyncId).findFirst();
    }
}
