/*
 * A single cooperative configuration type, CherryWeightCategory, with no attached data.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum CoopConfigTypes {
    CherryWeightCategory
}
