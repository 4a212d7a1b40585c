/*
 * Reads question configuration records from the given Realm. A record whose parent is null or
 * negative counts as top level, and each list is ordered by its order field.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao;

import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsConfigRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class QuestionsConfigDao {

    private Realm realm;

    private RealmQuery<QuestionsConfigRealm> where() {
        return realm.where(QuestionsConfigRealm.class);
    }

    public QuestionsConfigDao(Realm realm) {
        this.realm = realm;
    }

    public RealmResults<QuestionsConfigRealm> findAllParentList () {
        return where().isNull("parent").or().lessThan("parent",0)
                .sort("order", Sort.ASCENDING).findAll();
    }

    public RealmResults<QuestionsConfigRealm> findChildList(long parent) {
        // Returns the children of one parent id, in ascending order.
        return where().equalTo("parent", parent).sort("order", Sort.ASCENDING).findAll();
    }

    public RealmResults<QuestionsConfigRealm> findParentList(long order) {
        // The group keeps the parent test apart from the order bound; with top-level orders 1, 2
        // and 3, an argument of 2 returns 2 and 3.
        return where().greaterThanOrEqualTo("order", order).beginGroup().isNull("parent")
                .or().lessThan("parent", 0).endGroup().sort( "order", Sort.ASCENDING).findAll();
    }

    public QuestionsConfigRealm findQuestion(String tsyncId) {
        return where().equalTo("tsync_id", tsyncId).findFirst();
    }
}
