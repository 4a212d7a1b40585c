/*
 * Stand-in for Realm's RealmModel (README "stubs/"): marks a class stored in Realm.
 */
package io.realm;

public interface RealmModel {
}
