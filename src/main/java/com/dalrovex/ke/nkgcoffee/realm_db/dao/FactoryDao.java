/*
 * Reads factory records from the supplied Realm by category, type, id, or a list of ids. The list
 * methods return live results sorted or unsorted as noted; findById returns null when no factory
 * matches.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.enums.FactoryType;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryRealm;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class FactoryDao {
    private Realm realm;

    public FactoryDao(Realm realm) {
        this.realm = realm;
    }

    /**
     * The category field stores the FactoryType's type ID, not the enum itself.
     */
    public RealmResults<FactoryRealm> findAllByCategory(FactoryType factoryType) {
        return where()
                .equalTo("category", factoryType.getTypeID()).findAll();
    }

    public RealmResults<FactoryRealm> findAllByType(String factoryType) {
        return where()
                .equalTo("type", factoryType).findAll();
    }

    public FactoryRealm findById(long id) {
        return where().equalTo("id", id).findFirst();
    }

    /**
     * Builds one OR chain over the ids. For example, [4, 9] becomes id == 4 OR id == 9, sorted A
     * to Z by name. A null or empty list gives null, not an empty result, so callers must check
     * for null.
     */
    public RealmResults<FactoryRealm> getFactoriesByFarmer(RealmList<Long> factories) {
        if (factories != null && factories.size() > 0) {
            RealmQuery<FactoryRealm> factoryRealmRealmQuery = realm.where(FactoryRealm.class);
            factoryRealmRealmQuery.equalTo("id", factories.get(0));
            for (int i = 1; i < factories.size(); i++) {
                factoryRealmRealmQuery.or().equalTo("id", factories.get(i));
            }
            return factoryRealmRealmQuery.sort("name", Sort.ASCENDING).findAll();
        } else {
            return null;
        }
    }

    /**
     * Public, unlike the other DAOs' where(), so callers can build their own factory queries on
     * the same Realm.
     */
    public RealmQuery<FactoryRealm> where() {
        return realm.where(FactoryRealm.class);
    }
}
