/*
 * Nine descriptor categories as plain constants whose ordinals follow declaration order, starting
 * with FieldActivity.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum DescriptorType {
    FieldActivity,
    InputQuantityUnit,
    DryingProcess,
    TrainingModule,
    SustainabilityProgram,
    STKProject,
    Certification,

    FarmSize,
    ProductUnit
}
