/*
 * Immutable pair of a payment type string and a total: it has no setters, so both keep the values
 * the constructor gave.
 */
package com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.models;

public class TransactionItemModel {
    private String paymentType;
    private double total;

    public TransactionItemModel(String paymentType, double total) {
        this.paymentType = paymentType;
        this.total = total;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public double getTotal() {
        return total;
    }
}
