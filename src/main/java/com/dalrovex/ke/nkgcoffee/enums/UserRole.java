/*
 * Fifteen user role constants with no data; ordinals follow declaration order, with CherryClerk at
 * 0.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum UserRole {
    CherryClerk,
    Agronomist,
    CoopAssistant,
    CoopAuditor,
    CoopManager,
    DataOfficer,
    FactoryManager,
    LoanOfficer,
    SustainabilityAgronomist,
    WarehouseManager,
    NKGAdmin,

    Technician,
    DefaultAppUser,
    SystemAdmin,
    CoopAgronomist,
}
