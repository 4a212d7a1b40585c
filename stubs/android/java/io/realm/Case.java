/*
 * Stand-in for Realm's Case (README "stubs/"): whether string conditions heed letter case.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
