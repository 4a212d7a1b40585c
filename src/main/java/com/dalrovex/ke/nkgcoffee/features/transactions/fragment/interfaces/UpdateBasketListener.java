package com.dalrovex.ke.nkgcoffee.features.transactions.fragment.interfaces;

/**
 * Edit callbacks for two lists plus delete. Each passes a transaction detail id and a position.
 */
public interface UpdateBasketListener {
    void onProductListEdit(String transactionDetailsId, int position);
    void onBusketListEdit(String transactionDetailsId, int position);

    void onDeleteProduct(String transactionDetailsId, int position);
}
