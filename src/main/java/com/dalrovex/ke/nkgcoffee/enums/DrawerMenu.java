/*
 * Names twenty-two drawer menu entries as bare constants; ordinals and values() follow declaration
 * order, so inserting an entry shifts every later ordinal.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum DrawerMenu {

    VERSION_UPDATE,
    FARMER,
    TRAINING,
    SUPPORT_REQUEST,
    EXPENSE,
    SYNC,
    LANGUAGE,
    COFFEE_PROCESSING,
    FACTORY_INVENTORY,
    LOGOUT,
    COFFEE_DELIVERY,
    COFFEE_DELIVERY_REPORT,
    TECHNICAL_SETTINGS,
    DORMANT_FARMER,
    AVAILABLE_STOCK,
    BOOKING_OF_INPUT,
    SYNC_STATUS,
    SALE_OF_INPUTS,
    SALES_REPORT,
    DAILY_SALES_REPORT,
    WEEKLY_SALES_REPORT,
    MONTHLY_SALES_REPORT,
}
