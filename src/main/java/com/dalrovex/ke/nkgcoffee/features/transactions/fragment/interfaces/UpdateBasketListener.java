package com.dalrovex.ke.nkgcoffee.features.transactions.fragment.interfaces;

/**
 * Edit callbacks for two lists plus delete. The product-list edit passes an inventory row's tsync
 * id; the basket edit and delete pass a transaction detail (breakdown) tsync id. Each also passes
 * the row position.
 */
public interface UpdateBasketListener {
    void onProductListEdit(String inventoryTsyncId, int position);
    void onBusketListEdit(String transactionDetailsId, int position);

    void onDeleteProduct(String transactionDetailsId, int position);
}
