/*
 * Six factory configuration item kinds as plain constants with no data.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum FactoryConfigTypes {
    FermentationTank,
    SoakingTank,
    SkinDryingTable,
    DryingTable,
    ConditioningBin,
    StorageLocation
}
