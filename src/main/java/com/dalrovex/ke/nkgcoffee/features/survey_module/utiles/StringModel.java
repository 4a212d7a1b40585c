/*
 * Pairs a quoted substring with its rewritten form so the original can be found and replaced
 * later. The updated form stays null until it is set.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles;

public class StringModel {
    private String origin;
    private String updated;

    public StringModel(String origin) {
        this.origin = origin;
    }

    public String getOrigin() {
        return origin;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }
}
