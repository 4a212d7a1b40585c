/*
 * Six training record field keys whose name() values are in lowercase snake case.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum TrainingFields {
    training_module,
    training_provider,
    description,
    duration,
    comment,
    training_date
}
