/*
 * Holds three coop request statuses, each built with a status text and a translated text that are
 * equal for every constant.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum RequestToCoopStatus {
    PendingFactoryBookingTransaction("Pending", "Pending"),
    RejectedFactoryBookingTransaction("Rejected", "Rejected"),
    AcceptedFactoryBookingTransaction("Approved", "Approved"),
    ;


    private String bookingType;
    private String translatedBookingType;

    RequestToCoopStatus(String bookingType, String translatedBookingType) {
        this.bookingType = bookingType;
        this.translatedBookingType = translatedBookingType;
    }

    /**
     * Returns the first text only, so AcceptedFactoryBookingTransaction gives Approved.
     */
    public String getBookingType() {
        return bookingType;

    }
}
