/*
 * Plain holder pairing a numeric id with a display name, plus an optional tsync id and quantity.
 */
package com.dalrovex.ke.nkgcoffee.features.mapping_farms.models;

import java.util.Comparator;

public class NameIdModel {

    /**
     * Left null when the two-argument constructor is used.
     */
    private String tsyncId;

    private long id;
    private String name;
    private String quantity;


    /**
     * Sorts by id in descending order, because o2 is compared with o1. For example, ids 3 and 7
     * sort as 7, then 3.
     */
    public static Comparator<NameIdModel> longComparator = (o1, o2) -> Long.compare(o2.getId(), o1.getId());

    public NameIdModel(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public NameIdModel(long id, String name, String tsyncId) {
        this.id = id;
        this.name = name;
        this.tsyncId = tsyncId;
    }

    public NameIdModel(long id, String name, String tsyncId, String quantity) {
        this.id = id;
        this.name = name;
        this.tsyncId = tsyncId;
        this.quantity = quantity;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTsyncId() {
        return tsyncId;
    }

    /**
     * Returns only the name, so any list adapter that renders items through toString shows the
     * name.
     */
    @Override
    public String toString() {
        return name;
    }
}
