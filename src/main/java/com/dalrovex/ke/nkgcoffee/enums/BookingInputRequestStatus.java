/*
 * Holds five farmer booking request statuses, each built with a status text and a translated text
 * that are equal for every constant.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum BookingInputRequestStatus {
    PrePendingFarmerBookingTransaction("Pending", "Pending"),
    PendingFarmerBookingTransaction("Waiting for Coop approval", "Waiting for Coop approval"),
    RejectedFarmerBookingTransaction("Rejected", "Rejected"),
    ApprovedFarmerBookingTransaction("Approved", "Approved"),
    SoldFarmerBookingTransaction("S", "S");

    private String bookingType;
    private String translatedBookingType;

    BookingInputRequestStatus(String bookingType, String translatedBookingType) {
        this.bookingType = bookingType;
        this.translatedBookingType = translatedBookingType;
    }

    /**
     * Returns the first constructor text, so PendingFarmerBookingTransaction gives Waiting for
     * Coop approval.
     */
    public String getBookingType() {
        return bookingType;
    }
}
