/*
 * Mutable record for one row of a sales report: a date held as a long, a product count, a total,
 * and three strings for farmer name, payment method and sync id, each read and written through
 * plain getters and setters with no checks.
 */
package com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.models;

public class SalesReportItemModel {
    private long date;
    private int products;
    private double total;
    /**
     * All three strings stay null until their setters run, and the getters hand back exactly what
     * was stored.
     */
    private String farmerName, paymentMethod, tSyncId;

    public long getDate() {
        return date;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public int getProducts() {
        return products;
    }

    public double getTotal() {
        return total;
    }

    public String gettSyncId() {
        return tSyncId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setProducts(int products) {
        this.products = products;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void settSyncId(String tSyncId) {
        this.tSyncId = tSyncId;
    }
}
