/*
 * Attaches a readable label to each analysis kind, so Soil_Analysis gives Soil Analysis from
 * getAnalysisType.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum AnalysisType {
    Leaf_Analysis("Leaf Analysis"),
    Soil_Analysis("Soil Analysis"),
    PH_Analysis("PH Analysis");

    private String analysisType;

    public String getAnalysisType() {
        return analysisType;
    }

    AnalysisType(String analysisType) {
        this.analysisType = analysisType;
    }
}
