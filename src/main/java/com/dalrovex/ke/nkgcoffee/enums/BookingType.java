/*
 * Eight booking modes as bare constants; the trailing comma after the last one is legal Java.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum BookingType {
    REQUEST_TO_COOP,
    BOOKING_BY_AGRONOMIST,
    NEW_BOOKING,
    EDIT_BOOKING,
    REQUEST_TO_COOP_FROM_AVAILABLE_STOCK,
    VIEW_BOOKING,
    SALE_APPROVED_BOOKING,
    BOOKING_BY_COOP,
}
