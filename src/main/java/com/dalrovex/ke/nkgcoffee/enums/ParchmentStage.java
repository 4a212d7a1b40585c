/*
 * Models parchment stages with sparse long codes, 1 and 100, plus display names, and turns a code
 * back into its constant.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum ParchmentStage {
    PROCESSING(1, "Processing"),
    COMPLETE(100, "Completed")
    ;


    private long stageCode;
    private String stageName;

    ParchmentStage(long stageCode, String stageName) {
        this.stageCode = stageCode;
        this.stageName = stageName;
    }

    public long getStageCode() {
        return stageCode;
    }

    public static ParchmentStage getStageValue(long stage) {
        for (ParchmentStage processingStage : ParchmentStage.values())
            if (processingStage.stageCode == stage) return processingStage;

        // Any unmatched code, such as 50, falls back to PROCESSING instead of returning null.
        return PROCESSING;
    }
}
