package com.dalrovex.smartconnect.print.model;

import java.io.Serializable;

/**
 * One body row of a receipt, as printed text: name, unit (quantity), unit price and total price.
 * The setters return the row so that it can be built in one chain.
 */
public class Product implements Serializable {

    private String name;
    private String unit;
    private String unitPrice;
    private String totalPrice;

    public String getName() {
        return name;
    }

    public Product setName(String name) {
        this.name = name;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public Product setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public Product setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
