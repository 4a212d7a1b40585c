/*
 * Six product type constants that carry no codes or labels of their own.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum AgroProductTypes {
    TarePacking,
    AgroProduct,
    ParchmentType,
    CherryType,
    NkgProduct,
    CoopProduct
}
