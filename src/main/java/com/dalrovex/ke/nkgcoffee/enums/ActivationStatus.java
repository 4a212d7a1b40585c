package com.dalrovex.ke.nkgcoffee.enums;

/**
 * Status codes are set explicitly, so getStatusCode() keeps Active at 0 and InActive at 1 even if
 * constants are reordered.
 */
public enum ActivationStatus {
    Active(0),
    InActive(1);

    private int activeCode;

    ActivationStatus(int activeCode) {
        this.activeCode = activeCode;
    }

    public int getStatusCode() {
        return activeCode;
    }
}
