package com.dalrovex.smartconnect.print.model;

import java.io.Serializable;
import java.util.List;

/**
 * What a printed receipt holds: header, sub-header and footer lines, the date (epoch milliseconds
 * as text), the barcode as printer bytes, the body row titles and the body rows. The totals are
 * the sums of the body rows' columns, read from their (padded) text; a column that is not a
 * number counts as 0.
 */
public class Receipt implements Serializable {

    private List<String> headers;
    private List<String> subHeaders;
    private List<String> footers;
    private String date;
    private byte[] barCodeByte;
    private Product bodyRowTitles;
    private List<Product> productInfo;

    public List<String> getHeaders() {
        return headers;
    }

    public void setHeaders(List<String> headers) {
        this.headers = headers;
    }

    public List<String> getSubHeaders() {
        return subHeaders;
    }

    public void setSubHeaders(List<String> subHeaders) {
        this.subHeaders = subHeaders;
    }

    public List<String> getFooters() {
        return footers;
    }

    public void setFooters(List<String> footers) {
        this.footers = footers;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public byte[] getBarCodeByte() {
        return barCodeByte;
    }

    public void setBarCodeByte(byte[] barCodeByte) {
        this.barCodeByte = barCodeByte;
    }

    public Product getBodyRowTitles() {
        return bodyRowTitles;
    }

    public void setBodyRowTitles(Product bodyRowTitles) {
        this.bodyRowTitles = bodyRowTitles;
    }

    public List<Product> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<Product> productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * Sum of the rows' total price column.
     */
    public double getTotalPrice() {
        return sum(Product::getTotalPrice);
    }

    /**
     * Sum of the rows' unit (quantity) column.
     */
    public double getTotalUnit() {
        return sum(Product::getUnit);
    }

    /**
     * Sum of the rows' unit price column.
     */
    public double getTotalUnitPrice() {
        return sum(Product::getUnitPrice);
    }

    private double sum(Column column) {
        double total = 0;
        if (productInfo != null) {
            for (Product product : productInfo) {
                String text = column.of(product);
                try {
                    total += text == null ? 0 : Double.parseDouble(text.trim());
                } catch (NumberFormatException e) {
                    // not a number: counts as 0
                }
            }
        }
        return total;
    }

    private interface Column {
        String of(Product product);
    }
}
