/*
 * A fixed set of four audit status values that carry no data or behaviour.
 */
package com.dalrovex.ke.nkgcoffee.features.sustainability.model;

public enum AuditStatus {
    START,
    CONTINUE,
    SUBMIT,
    COMPLETE
}
