package com.dalrovex.ke.nkgcoffee.features.transactions.fragment.interfaces;

/**
 * Edit and confirm both pass a transaction detail (breakdown) tsync id and the row position.
 */
public interface EditStockInListener {
    void onStockInEdit(String transactionDetailsId, int position);

    void onStockInCOnfirm(String transactionDetailsId, int position);
}
