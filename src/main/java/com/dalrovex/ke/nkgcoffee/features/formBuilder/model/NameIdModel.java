/*
 * Option entry with a numeric id, display name and optional sync id. toString returns the name, so
 * text-based renderers show the name.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder.model;

public class NameIdModel {
    private long id;
    private String name, tsyncId;

    public NameIdModel(long id, String name, String tsyncId) {
        this.id = id;
        this.name = name;
        this.tsyncId = tsyncId;
    }

    /**
     * Leaves tsyncId null.
     */
    public NameIdModel(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getName();
    }
}
