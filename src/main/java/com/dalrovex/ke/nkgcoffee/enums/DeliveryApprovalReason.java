/*
 * Maps delivery approval reasons to integer codes starting at 1: MultipleDeliveries is 1 and
 * ManualInput is 2.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum DeliveryApprovalReason {
    MultipleDeliveries(1),
    ManualInput(2);

    private int reasonCode;

    DeliveryApprovalReason(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public int getReasonCode() {
        return reasonCode;
    }

}
