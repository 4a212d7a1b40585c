/*
 * Stand-in for Realm's Sort (README "stubs/").
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
