/*
 * Identifies a grid row by question id and index, with an optional display name.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.models;

public class RowItem {
    private long questionId;
    private String rowName;
    private int index;

    /**
     * This form leaves rowName null, so getRowName returns null for rows built here.
     */
    public RowItem(long questionId, int index) {
        this.questionId = questionId;
        this.index = index;
    }

    public RowItem(long questionId, String rowName, int index) {
        this.questionId = questionId;
        this.rowName = rowName;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getRowName() {
        return rowName;
    }
}
