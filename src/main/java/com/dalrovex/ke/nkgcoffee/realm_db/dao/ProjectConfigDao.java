/*
 * Reads project configuration rows from the given Realm: by tsync id, all rows except one id, or
 * simply the first row.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class ProjectConfigDao {
    private Realm realm;

    public ProjectConfigDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<ProjectConfig> where() {
        return realm.where(ProjectConfig.class);
    }

    public RealmResults<ProjectConfig> findAllExcept(String tsyncId){
        return where().notEqualTo("tsync_id",tsyncId).findAll();
    }

    public ProjectConfig findById(String id){
        return where().equalTo("tsync_id",id).findFirst();
    }

    /**
     * Returns null when no configuration is stored. With several rows, whichever one Realm yields
     * first is returned, because the query sets no order.
     */
    public ProjectConfig findConfig(){
        return where().findFirst();
    }
}
