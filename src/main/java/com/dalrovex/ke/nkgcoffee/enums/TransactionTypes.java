/*
 * Pairs each of ten transaction kinds with a spaced display name returned by getTypeName, so
 * FarmMapping gives Farm Mapping.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum TransactionTypes {
    SustainabilityAudit("Sustainability Audit"),
    Survey("Survey"),
    SoilAnalysis("Soil Analysis"),
    LeafAnalysis("Leaf Analysis"),
    PHAnalysis("PH Analysis"),
    ExternalAnalysis("External Analysis"),
    RecordDelivery("Record Delivery"),
    Training("Training"),
    FarmMapping("Farm Mapping"),
    /**
     * The comma before the semicolon is legal and adds no extra constant.
     */
    CoffeeDelivery("Coffee Delivery"),;

    private String type;

    TransactionTypes(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return type;
    }
}
