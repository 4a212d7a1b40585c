/*
 * Immutable list entry carrying an id, name, version and publication time.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.models;

public class ListItemModel {
    private long id;
    private String name;
    private long published_date;
    private long version;

    /**
     * The parameters take version before published_date, the reverse of the field order, so a
     * caller that swaps the two long arguments gets no compile error.
     */
    public ListItemModel(long id, String name, long version, long published_date) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.published_date = published_date;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPublished_date() {
        return published_date;
    }

    public long getVersion() {
        return version;
    }
}
