/*
 * Read-only holder for one transaction breakdown row: product name, booking type, quantity and
 * last-updated time, all set once by the constructor.
 */
package com.dalrovex.ke.nkgcoffee.features.transactions.fragment.model;

public class InventoryTransactionBreakdownModel {

    private Long id;
    private String productName;
    private String bookingType;
    private Long quantity;
    private Long last_updated;

    public InventoryTransactionBreakdownModel(Long id, String product_name, String booking_type, Long quantity, Long last_updated) {
        this.id = id;
        this.productName = product_name;
        this.bookingType = booking_type;
        this.quantity = quantity;
        this.last_updated = last_updated;
    }

    /**
     * Getters never return null: a missing text comes back as "" and a missing number as 0, so
     * list code can format values without checks.
     */
    public String getBookingType() {
        return bookingType == null ? "" : bookingType;
    }

    public Long getLast_updated() {
        return last_updated == null ? 0 : last_updated;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public Long getQuantity() {
        return quantity == null ? 0 : quantity;
    }
}
