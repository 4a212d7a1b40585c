/*
 * Six stock-in statuses in two groups of pending, accepted and rejected, one group for
 * transactions and one for products.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum StockInTransactionStatus {
    PendingFactoryStockInTransaction,
    AcceptedFactoryStockInTransaction,
    RejectedFactoryStockInTransaction,

    AcceptedFactoryProductStockIn,
    PendingFactoryProductStockIn,
    RejectedFactoryProductStockIn
}
