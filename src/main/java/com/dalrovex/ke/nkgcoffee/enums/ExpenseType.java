/*
 * Two expense categories, agronomist and factory, as plain constants.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum ExpenseType {
    AGRONOMIST_EXPENSE,
    FACTORY_EXPENSE
}
