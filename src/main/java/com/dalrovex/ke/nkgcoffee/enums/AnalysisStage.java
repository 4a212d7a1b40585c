/*
 * Numbers analysis stages from 0 to 5 in declaration order and turns a numeric code back into its
 * constant name.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum AnalysisStage {
    External(0),
    SampleTaking(1),
    Delivery(2),
    ResultSubmission(3),
    Measurement(4),
    Completed(5);
    private int stageCode;

    AnalysisStage(int stage) {
        this.stageCode = stage;
    }

    public static String getStageName(long stageCode)
    {
        for(AnalysisStage stage : AnalysisStage.values())
        {
            if(stage.stageCode == stageCode) return stage.name();
        }

        // Any code outside 0 to 5, such as 9, returns the literal text Not found rather than null
        // or an exception.
        return "Not found";
    }

    public long getStageCode() {
        return stageCode;
    }
}
