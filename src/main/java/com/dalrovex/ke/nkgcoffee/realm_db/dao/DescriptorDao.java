/*
 * Reads Descriptor records from the supplied Realm, filtered by type and ordered by id or by name.
 * The lists are live results; the single lookup returns null when nothing matches.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.base.model.descriptor.Descriptor;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class DescriptorDao {
    private Realm realm;

    public DescriptorDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<Descriptor> where() {
        return realm.where(Descriptor.class);
    }

    public RealmResults<Descriptor> findAllDescriptor() {
        return where().findAll();
    }

    /**
     * With no direction given, the sort is ascending, so lower ids come first.
     */
    public RealmResults<Descriptor> findAllDescriptorByTypeSortId(String type) {
        return where()
                .equalTo("type", type)
                .sort("id")
                .findAll();
    }

    public RealmResults<Descriptor> findAllDescriptorByTypeSortName(String type) {
        return where().equalTo("type", type).sort("name", Sort.ASCENDING).findAll();
    }

    /**
     * Matches on id and type together, so the same id stored under another type is not returned.
     */
    public Descriptor findDescriptorByIdAndType(long descId, String type) {
        return where()
                .equalTo("id", descId)
                .equalTo("type", type)
                .findFirst();
    }
}
