/*
 * Data holder for one summary section, with an id, an order, a title and an ordered list of
 * SummeryChild rows.
 */
package com.dalrovex.ke.nkgcoffee.features.sustainability.model;

import java.util.LinkedList;

public class SummeryParent {

    private long parentId;
    private long parentOrder;
    private String parentTitle;
    /**
     * The list is created empty with the parent, so getChildList never returns null. Callers add
     * children through the returned list itself, since there is no setter for it.
     */
    private LinkedList<SummeryChild> childList = new LinkedList<>();

    public LinkedList<SummeryChild> getChildList() {
        return childList;
    }

    public long getParentId() {
        return parentId;
    }

    public long getParentOrder() {
        return parentOrder;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setParentOrder(long parentOrder) {
        this.parentOrder = parentOrder;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }
}
