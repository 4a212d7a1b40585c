/*
 * Two payment modes, cash and credit, as plain constants.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum PaymentType {
    CASH,
    CREDIT
}
