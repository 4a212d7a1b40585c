/*
 * Plain data holder for one child row of a summary, keeping an id, an order, a title and a colour
 * string set through setters.
 */
package com.dalrovex.ke.nkgcoffee.features.sustainability.model;

public class SummeryChild {

    private long childId;
    private long childOrder;
    private String childTitle;
    /**
     * The colour is kept as a string, and its format is not checked here.
     */
    private String color;

    public long getChildId() {
        return childId;
    }

    public String getChildTitle() {
        return childTitle;
    }

    public String getColor() {
        return color;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }

    public void setChildOrder(long childOrder) {
        this.childOrder = childOrder;
    }

    public void setChildTitle(String childTitle) {
        this.childTitle = childTitle;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
