/*
 * Stand-in for Realm's RealmObjectProxy (README "stubs/"): implemented only by the generated
 * proxies, which are not built here, so no model object is one.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
