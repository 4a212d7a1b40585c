/*
 * Maps activation states to fixed integer codes: Active is 0 and InActive is 1.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum ActivationStatus {
    Active(0),
    InActive(1);

    private int statusCode;

    ActivationStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
