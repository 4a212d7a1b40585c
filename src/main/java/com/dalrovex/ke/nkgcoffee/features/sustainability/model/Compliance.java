/*
 * Four compliance levels, each holding a readable label that getString returns, so
 * PARTIAL_COMPLIANCE gives "Partial Compliance".
 */
package com.dalrovex.ke.nkgcoffee.features.sustainability.model;

public enum Compliance {

    FULL_COMPLIANCE("Full Compliance"),
    PARTIAL_COMPLIANCE("Partial Compliance"),
    NON_COMPLIANCE("Non Compliance"),
    NOT_APPLICABLE("Not Applicable");

    private String item;

    Compliance(String item) {
        this.item = item;
    }

    public String getString() {
        return item;
    }
}
