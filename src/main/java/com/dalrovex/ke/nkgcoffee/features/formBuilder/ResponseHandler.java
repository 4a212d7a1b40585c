package com.dalrovex.ke.nkgcoffee.features.formBuilder;

import android.content.Context;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;

/**
 * Stores the images of the registration forms (photos and signatures) as PhotoRealm rows.
 */
public class ResponseHandler {

    /**
     * Saves the image at localFilePath as the photo of one form field (registrationFieldId) of
     * the record relatedTsyncId, updating the photo that field already has, and returns the
     * photo's tsync id. A path equal to the field's photo as it stands leaves that photo as it is.
     * Callers may already be inside a write transaction; one is opened only when none is.
     */
    public static String saveImageResponse(Context context, String relatedTsyncId, String imageType, String localFilePath, long registrationFieldId) {
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(context));
        boolean ownTransaction = !realm.isInTransaction();
        if (ownTransaction) {
            realm.beginTransaction();
        }
        PhotoRealm photo = new PhotoDao(realm).findPhotoByRelatedTsyncIdAndId(relatedTsyncId, registrationFieldId);
        if (photo == null) {
            photo = realm.createObject(PhotoRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
            photo.setRelated_tsync_id(relatedTsyncId);
            photo.setRegistration_field(registrationFieldId);
            Number order = new PhotoDao(realm).findMaxOrder(relatedTsyncId);
            photo.setOrder(order != null ? order.longValue() + 1 : 1L);
            photo.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
        } else if (Utilities.getImageUrl(photo).equals(localFilePath)) {
            localFilePath = null;
        }
        if (localFilePath != null) {
            photo.setImage_type(imageType);
            photo.setLocalFilePath(localFilePath);
            photo.setThumbnailLocalPath(null);
            photo.setGeneration_time(System.currentTimeMillis());
            photo.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            photo.setComplete(true);
            photo.setSync(false);
        }
        String tsyncId = photo.getTsync_id();
        if (ownTransaction) {
            realm.commitTransaction();
            realm.close();
        }
        return tsyncId;
    }
}
