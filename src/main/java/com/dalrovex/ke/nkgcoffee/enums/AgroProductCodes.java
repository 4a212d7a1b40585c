/*
 * Names three agro product codes as plain constants with no extra data.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum AgroProductCodes {
    Parchment,
    Cherry,
    MBuni
}
