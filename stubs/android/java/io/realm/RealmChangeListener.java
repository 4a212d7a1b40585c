/*
 * Stand-in for Realm's RealmChangeListener (README "stubs/"): told after a commit that changed
 * the object it watches.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
