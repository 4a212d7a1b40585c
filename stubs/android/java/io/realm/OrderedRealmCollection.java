/*
 * Stand-in for Realm's OrderedRealmCollection (README "stubs/"): what RealmResults and RealmList
 * share, as the adapters take them.
 */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
