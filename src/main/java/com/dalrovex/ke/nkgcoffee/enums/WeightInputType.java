package com.dalrovex.ke.nkgcoffee.enums;

public enum WeightInputType {
    /**
     * Input codes are set explicitly as 1 and 2, one more than each ordinal().
     */
    Automatic(1),
    Manual(2);

    private int activeCode;

    WeightInputType(int activeCode) {
        this.activeCode = activeCode;
    }

    public int getInputCode() {
        return activeCode;
    }
}
