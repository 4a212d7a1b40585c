package com.dalrovex.ke.nkgcoffee.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.realm.UserRealm;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.capture.CameraIntentBuilder;
import com.dalrovex.capture.utility.CameraUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;

import io.realm.Realm;

/**
 * Photos of the app's records. The open and update methods start CameraOneActivity for a result;
 * MainActivity receives it (CAMERA_REQUEST_CODE) and hands imageDir, thumbnailImageDir and
 * description (and unique_identifier, when one was given) to the picker the screen set. The
 * update methods open the stored photo in preview mode, where it can be kept, described again or
 * retaken. The save and update methods write PhotoRealm records in their own transaction.
 */
public class ImageUtility {

    public static final int CAMERA_REQUEST_CODE = 2001;

    /**
     * The steps every camera intent shares: the logged-in user, no tsync id, the app's logo,
     * default colours and the flash button.
     */
    private static CameraIntentBuilder.IDescription cameraBuilder(Activity activity) {
        UserRealm user = Utilities.getLoggedInUser(activity);
        return CameraIntentBuilder.builder()
                .withContext(activity)
                .withUserName(user != null ? user.getUsername() : null)
                .noTsyncId()
                .withLogo(Utilities.getURLForResource(0))
                .withLogo_default_background_color()
                .withButton_default_background_color()
                .withFlash_has(true);
    }

    private static void startCamera(Activity activity, Intent intent) {
        activity.startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    public static void openCamera(Activity activity) {
        startCamera(activity, cameraBuilder(activity).provideEmptyDescription()
                .needDescription().descriptionIsMandatory().build());
    }

    public static void openCameraWithNoDescription(Activity activity) {
        startCamera(activity, cameraBuilder(activity).provideEmptyDescription()
                .noNeedDescription().provideEmptyIdentifier().build());
    }

    /**
     * The identifier comes back with the result, for setIdentifiablePicker.
     */
    public static void openCameraWithNoDescription(Activity activity, String identifier) {
        startCamera(activity, cameraBuilder(activity).provideEmptyDescription()
                .noNeedDescription().provideIdentifier(identifier).build());
    }

    public static void updatePhotoWithDescription(Activity activity, String fullPath, String thumbPath, String description) {
        startCamera(activity, cameraBuilder(activity).provideEmptyDescription()
                .needDescription().descriptionIsMandatory()
                .previewMode(fullPath, thumbPath, description).build());
    }

    public static void updatePhotoWithNoDescription(Activity activity, String fullPath, String thumbPath, String description) {
        startCamera(activity, cameraBuilder(activity).provideEmptyDescription()
                .noNeedDescription().provideEmptyIdentifier()
                .previewMode(fullPath, thumbPath, description).build());
    }

    public static void updatePhotoWithNoDescription(Activity activity, String identifier, String fullPath, String thumbPath, String description) {
        startCamera(activity, cameraBuilder(activity).provideEmptyDescription()
                .noNeedDescription().provideIdentifier(identifier)
                .previewMode(fullPath, thumbPath, description).build());
    }

    /**
     * Creates a complete, unsynced photo of the related record and returns its tsync id. Its order
     * follows the record's highest one (1 for the first photo).
     */
    public static String saveNewImageData(Activity activity, String relatedTsyncId, String imageType, String fullPath,
                                          String thumbPath, String description, Location location) {
        String tsyncId = UniqueIDGenerator.getInstance(activity).getUniqueId();
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(activity));
        try {
            realm.executeTransaction(db -> {
                Number order = new PhotoDao(db).findMaxOrder(relatedTsyncId);
                PhotoRealm photo = db.createObject(PhotoRealm.class, tsyncId);
                photo.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
                photo.setGeneration_time(System.currentTimeMillis());
                photo.setRelated_tsync_id(relatedTsyncId);
                photo.setImage_type(imageType);
                photo.setOrder(order != null ? order.longValue() + 1 : 1L);
                photo.setComplete(true);
                setImageData(db, activity, photo, fullPath, thumbPath, description, location);
            });
        } finally {
            realm.close();
        }
        return tsyncId;
    }

    /**
     * Puts the new paths, description and location on the photo and marks it for upload again. An
     * unknown tsync id changes nothing.
     */
    public static void updateImageData(Activity activity, String photoTsyncId, String fullPath, String thumbPath,
                                       String description, Location location) {
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(activity));
        try {
            realm.executeTransaction(db -> {
                PhotoRealm photo = new PhotoDao(db).findPhotoRealmByTsyncId(photoTsyncId);
                if (photo != null) {
                    setImageData(db, activity, photo, fullPath, thumbPath, description, location);
                }
            });
        } finally {
            realm.close();
        }
    }

    private static void setImageData(Realm db, Context context, PhotoRealm photo, String fullPath, String thumbPath,
                                     String description, Location location) {
        photo.setLocalFilePath(fullPath);
        photo.setThumbnailLocalPath(thumbPath);
        photo.setDescription(description);
        photo.setLocation(LocationUtility.getLocationRealm(db, context, photo.getLocation(), location));
        photo.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
        photo.setSync(false);
    }

    public static void loadProduct(Context context, String imagePath, ImageView imageView, int placeHolder) {
        CameraUtility.loadProduct(imagePath, imageView, placeHolder);
    }

    public static void loadUserImage(Context context, String imagePath, ImageView imageView, int placeHolder) {
        CameraUtility.loadProduct(imagePath, imageView, placeHolder);
    }

    /**
     * Shows a stored signature as the background of the signature pad's container. Picasso keeps
     * only a weak reference to the target, so the container holds it as its tag.
     */
    public static void loadSignature(Activity activity, String imagePath, LinearLayout layout) {
        if (imagePath == null || imagePath.trim().isEmpty()) {
            return;
        }
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                layout.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                e.printStackTrace();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        layout.setTag(target);
        RequestCreator creator = imagePath.startsWith("http")
                ? Picasso.get().load(imagePath)
                : Picasso.get().load(new File(imagePath));
        creator.into(target);
    }
}
