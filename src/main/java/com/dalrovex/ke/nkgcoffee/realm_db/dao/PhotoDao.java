/*
 * Finds photos in the given Realm by the tsync id of the record they belong to (related_tsync_id).
 * Results can be narrowed by image type, by registration field, or by the photos' own tsync ids.
 * The highest order among a record's photos is also available.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.base.model.PhotoRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class PhotoDao {
    private Realm realm;

    public PhotoDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<PhotoRealm> where() {
        return realm.where(PhotoRealm.class);
    }

    public RealmResults<PhotoRealm> findAllPhotoRealmByRelatedTsyncId(String id) {
        return where().equalTo("related_tsync_id", id).findAll();
    }

    public PhotoRealm findByRelatedTsyncIdAndImageType(String id, String type) {
        return where().equalTo("related_tsync_id", id).equalTo("image_type", type).findFirst();
    }

    /**
     * Realm's max yields null when the record has no photos; otherwise the Number is the largest
     * order value.
     */
    public Number findMaxOrder(String id) {
        return where().equalTo("related_tsync_id", id).max("order");
    }

    /**
     * registrationFieldId is matched against "registration_field", not against a photo id.
     */
    public PhotoRealm findPhotoByRelatedTsyncIdAndId(String id, long registrationFieldId) {
        return where().equalTo("related_tsync_id", id).equalTo("registration_field", registrationFieldId).findFirst();
    }


    public RealmResults<PhotoRealm> findPhotoRealmByTSyncIds(String[] tsyncIds) {
        // A null or empty id array returns null instead of an empty result, so callers must check
        // for null.
        if ((tsyncIds == null || tsyncIds.length == 0)) {
            return null;
        }
        return where().in("tsync_id", tsyncIds).findAll();
    }

    public PhotoRealm findPhotoRealmByTsyncId(String id) {
        return where().equalTo("tsync_id", id).findFirst();
    }
}
