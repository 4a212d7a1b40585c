package com.dalrovex.ke.nkgcoffee.features.transactions.fragment.interfaces;

/**
 * Edit passes a detail id and position; confirm passes a transaction id and quantity.
 */
public interface EditStockInListener {
    void onStockInEdit(String transactionDetailsId, int position);

    void onStockInCOnfirm(String trasactionId, int quantiy);
}
