/*
 * Queries section rows (ModuleSectionRealm) in the given Realm. It returns every row or only those
 * whose survey field equals an id, both as live, possibly empty results.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleSectionRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class ModuleSelectionDao {

    private Realm realm;
    public ModuleSelectionDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<ModuleSectionRealm> where() {
        return realm.where(ModuleSectionRealm.class);
    }

    /**
     * Returns every section row, whatever the method name suggests.
     */
    public RealmResults<ModuleSectionRealm> findAllQuestion() {
        return where().findAll();
    }

    public RealmResults<ModuleSectionRealm> findAllSelectionById(long id) {
        return where().equalTo("survey", id).findAll();
    }

}
