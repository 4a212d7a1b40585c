/*
 * Maps weight entry modes to integer codes: Automatic is 1 and Manual is 2.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum WeightInputType {
    Automatic(1),
    Manual(2);

    private int inputCode;

    WeightInputType(int inputCode) {
        this.inputCode = inputCode;
    }

    public int getInputCode() {
        return inputCode;
    }
}
