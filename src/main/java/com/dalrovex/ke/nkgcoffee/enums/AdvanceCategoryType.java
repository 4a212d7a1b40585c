/*
 * Lists four advance category values, with all as a separate constant.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum AdvanceCategoryType {
    advance,
    sales,
    loan,
    all
}
