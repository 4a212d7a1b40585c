/*
 * Orders coffee processing stages by long code, leaving a gap before COMPLETE at 100, and converts
 * codes back to display names or constants.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum ProcessingStage {
    NO_STAGE(0L, "No stage"),
    HOPPER(1L, "Hopper"),
    PULPING(2L, "Pulping"),
    WASHING(3L, "Washing"),
    WASHING_DONE(4L, "Washing done"),
    COMPLETE(100L, "Complete");

    private long stageCode;
    private String stageName;

    ProcessingStage(long stageCode, String stageName) {
        this.stageCode = stageCode;
        this.stageName = stageName;
    }

    /**
     * Scans values() in order; an unknown code such as 5 returns the No stage label.
     */
    public static String getStageName(long stageCode){
        for (ProcessingStage processingStage : ProcessingStage.values()) {
            if (processingStage.stageCode == stageCode)
                return processingStage.stageName;
        }
        return NO_STAGE.stageName;
    }

    public long getStageCode() {
        return stageCode;
    }

    /**
     * Uses the same scan as getStageName but returns the constant, falling back to NO_STAGE, so
     * code 0 and unknown codes give the same result.
     */
    public static ProcessingStage getStageValue(long stage) {
        for (ProcessingStage processingStage : ProcessingStage.values())
            if (processingStage.stageCode == stage) return processingStage;

        return NO_STAGE;
    }
}
