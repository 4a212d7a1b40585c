/*
 * A mutable holder for a title and its value; both start null, and the setters accept any string,
 * null included, without checks.
 */
package com.dalrovex.ke.nkgcoffee.features.training.models;

/**
 * One title/value row of a training's summary.
 */
public class TrainingSummaryField {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
