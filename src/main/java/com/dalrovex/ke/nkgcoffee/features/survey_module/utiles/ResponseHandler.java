/*
 * Writes survey answers and photos into Realm. Individual responses are keyed by parent tsync id
 * and question, photos by a related tsync id, and image responses link a question to its photos.
 * Text, row and select saves all go through saveResponse, which finds or creates one response row
 * and sets its answer text, answer id and index. Photos are first stored by saveSurveyImage,
 * ordered per related tsync id. saveImageResponse then rebuilds the question's image-response
 * links from them, so it has effect only after the photos exist. Where a Realm can be passed in,
 * an open one is reused, and a Realm is closed only when the method opened it.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles;

import android.content.Context;
import android.location.Location;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleAnswerRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleQuestionRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleImageResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class ResponseHandler {


    //============================================================================================================
    // Response Save
    //============================================================================================================

    public static void saveRowInputResponse(Context context, String parentTsyncId,
                                            long questionId, String response, int index) {

        // Answer id 0 and isSingle false put saveResponse on the question-plus-index lookup. An
        // index of 0 matches whichever row of the question comes first.
        saveResponse(context, parentTsyncId, questionId, response, 0, false, index);
    }

    public static void saveTextResponse(Context context, String parentTsyncId,
                                        long questionId, String response) {

        // Index 0 here means any existing row for the question is reused, and that row's index is
        // reset to 0.
        saveResponse(context, parentTsyncId, questionId, response, 0, false,0);
    }

    public static void saveSelectResponse(Context context, final String parentTsyncId,
                                          long questionId, long answerId, boolean isSingle) {
        // The chosen answer is looked up only to copy its text. If it is missing or its text is
        // blank, nothing is written and no earlier response is removed.
        Realm answerRealm = Realm.getInstance(RealmUtility.getRealmConfig(context));
        ModuleAnswerRealm answerRealmObj = answerRealm.where(ModuleAnswerRealm.class)
                .equalTo("id", answerId)
                .findFirst();


        if (answerRealmObj != null && Validator.blankCheck(answerRealmObj.getText())) {
            saveResponse(context, parentTsyncId, questionId, answerRealmObj.getText(), answerRealmObj.getId(),
                    isSingle, 0);
        }

        answerRealm.close();
    }

    public static void saveImageResponse(Context context, Realm realm, String parentTsyncId, long questionId) {
        Realm imageRealm;
        // A passed Realm is used only while it is still open. The identity check at the end relies
        // on this choice to close only an instance opened here.
        if (realm == null || realm.isClosed()) {
            imageRealm = Realm.getInstance(RealmUtility.getRealmConfig(context));
        }else {
            imageRealm = realm;
        }

        // With a blank parent id no query or write happens, but an instance opened here is still
        // closed below.
        if (Validator.blankCheck(parentTsyncId)) {
            RealmResults<ModuleImageResponseRealm> moduleImageResponseRealms =
                    imageRealm.where(ModuleImageResponseRealm.class)
                    .equalTo("parent_tsync_id", parentTsyncId)
                    .equalTo("question", questionId)
                    .findAll();

            try {
                // Deleting the old links and creating the new ones share one transaction. If any
                // step throws, the cancel below restores the previous links.
                imageRealm.beginTransaction();
                if (moduleImageResponseRealms != null && moduleImageResponseRealms.size() > 0) {
                    moduleImageResponseRealms.deleteAllFromRealm();
                }

                // Photos are matched on both related tsync id and question and sorted by order.
                // Each gets a new link row with a fresh unique id, so links follow the order in
                // which the photos were saved.
                RealmResults<PhotoRealm> photos = imageRealm.where(PhotoRealm.class)
                        .equalTo("related_tsync_id", parentTsyncId)
                        .equalTo("questionId", questionId)
                        .findAll().sort("order", Sort.ASCENDING);
                for (PhotoRealm photoRealm : photos) {
                    ModuleImageResponseRealm moduleImageResponseRealm = imageRealm.createObject(
                            ModuleImageResponseRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
                    moduleImageResponseRealm.setParent_tsync_id(parentTsyncId);
                    moduleImageResponseRealm.setQuestion(questionId);
                    moduleImageResponseRealm.setPhoto(photoRealm);
                }
                imageRealm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                if (imageRealm.isInTransaction()) {
                    imageRealm.cancelTransaction();
                }
            }
        }
        // This is a reference comparison: it is false only when the caller's open Realm was used.
        if (imageRealm != realm) {
            imageRealm.close();
        }
    }

    // saveImageResponse end---------

    // delete response start---------
    public static void deleteResponse(final Context mContext, final String tsync_id, final long questionId, final long answerId) {
        // Opened before the blank check, so the close at the end runs on both paths.
        Realm deleteRealm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        if (Validator.blankCheck(tsync_id)) {
            try {
                deleteRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Only the first row matching parent, question and answer is removed. This
                        // targets one answer of a multi-answer question while keeping the
                        // question's other rows.
                        ModuleIndividualResponseRealm individualResponse = realm.where(ModuleIndividualResponseRealm.class)
                                .equalTo("parent_tsync_id", tsync_id)
                                .equalTo("question", questionId)
                                .equalTo("answer", answerId)
                                .findFirst();
                        if (individualResponse != null) {
                            individualResponse.deleteFromRealm();
                        }
                        return;

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        deleteRealm.close();
    }

    // update image response start---------
    public static void updateImageResponse(final Context mContext, final String tsync_id, final String imagePath, final String thumbnail_path, final String comment, final Location location) {
        // No try/catch surrounds this transaction, so an exception from the transaction reaches
        // the caller. The close at the end still runs on the blank-id path.
        Realm updateRealm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        if (Validator.blankCheck(tsync_id)) {
            updateRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The photo is found by its own tsync_id, not by related_tsync_id, so exactly
                    // one photo record is edited. Order, question and related id stay unchanged.
                    PhotoRealm photoRealm = realm.where(PhotoRealm.class).equalTo("tsync_id", tsync_id)
                            .findFirst();
                    if (photoRealm != null) {
                        photoRealm.setLocalFilePath(imagePath);
                        photoRealm.setThumbnailLocalPath(thumbnail_path);
                        photoRealm.setDescription(comment);
                        photoRealm.setGeneration_time(System.currentTimeMillis());
                        // A null location makes getLocationRealmToSave return null, which removes
                        // the photo's existing location link.
                        photoRealm.setLocation(getLocationRealmToSave(realm, mContext, location));
                    }
                }
            });
        }
        updateRealm.close();
    }

    public static void saveSurveyImage(Context context, String related_tsync_id, long questionId, String imageType, String path, String thumbnailPath,
                                       String imageName, Location location) {

        Realm saveImageRealm= Realm.getInstance(RealmUtility.getRealmConfig(context));
        saveImageRealm.executeTransaction(realm -> {
            try {
                // The maximum order is taken over every photo with this related tsync id, whatever
                // their question. With orders 1, 2 and 3 already stored, the new photo gets 4; the
                // first photo gets 1.
                Number order = realm.where(PhotoRealm.class)
                        .equalTo("related_tsync_id", related_tsync_id)
                        .max("order");
                if(order!=null) {
                    order = order .longValue() + 1;
                }else {
                    order = 1l;
                }

                PhotoRealm photo = realm.createObject(PhotoRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());

                // The on-spot times come from UserTrueTime, while generation_time uses the device
                // clock.
                photo.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
                photo.setGeneration_time(System.currentTimeMillis());
                photo.setLocation(getLocationRealmToSave(realm, context, location));
                photo.setImage_type(imageType);
                photo.setOrder(order.longValue());
                photo.setRelated_tsync_id(related_tsync_id);
                photo.setLocalFilePath(path);
                photo.setThumbnailLocalPath(thumbnailPath);
                photo.setDescription(imageName);
                photo.setQuestionId(questionId);
                // The photo is stored as complete and unsynced.
                photo.setComplete(true);
                photo.setSync(false);
                photo.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());


            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        saveImageRealm.close();

    }

    /**
     * Must run inside an open write transaction on the given Realm, because createObject needs
     * one. Latitude and longitude are stored as decimal strings, and accuracy is cast to int, so
     * 12.7 m becomes 12. Returns null when no location is given.
     */
    public static LocationRealm getLocationRealmToSave(Realm realm, Context context, Location location) {
        LocationRealm locationRealm = null;
        if (location != null) {
            locationRealm = realm.createObject(LocationRealm.class, UniqueIDGenerator.getInstance(context).getUniqueId());
            locationRealm.setLatitude(location.getLatitude() + "");
            locationRealm.setLongitude(location.getLongitude() + "");
            locationRealm.setAccuracy((int) location.getAccuracy());
        }
        return locationRealm;
    }

    public static void saveResponse(Context mContext, final String tsyncId, long questionId, final String response, long answerId, boolean isSingle, int index) {
        Realm saveRealm= Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        // A blank tsync id writes nothing; the else branch only closes the Realm.
        if (Validator.blankCheck(tsyncId)) {

            RealmQuery realmQuery;
            // With a real answer id and isSingle (one row per answer, as multi select passes),
            // the match includes the answer, so a different answer id creates a new row. Otherwise
            // any row for the question is reused and its answer id overwritten.
            if(answerId > 0 && isSingle){
                // Example: answers 5 and 7 saved for one question with isSingle true produce two
                // separate rows. Deleting answer 5 later removes only its row.
                realmQuery = saveRealm.where(ModuleIndividualResponseRealm.class).equalTo("parent_tsync_id", tsyncId)
                        .equalTo("question", questionId)
                        .equalTo("answer", answerId);
            }else {
                realmQuery = saveRealm.where(ModuleIndividualResponseRealm.class).equalTo("parent_tsync_id", tsyncId)
                        .equalTo("question", questionId);
                // With index 2 already stored, saving index 3 finds no match and creates a second
                // row for the question.
                if(index>0){
                    realmQuery = realmQuery.equalTo("index", index);
                }
            }

            // The lookup runs before the transaction. The returned object is live, so it is
            // updated inside the transaction that follows.
            ModuleIndividualResponseRealm individualResponse = (ModuleIndividualResponseRealm) realmQuery.findFirst();
            try {
                saveRealm.beginTransaction();
                // The question record is read only to copy its text into a newly created row.
                // Existing rows keep whatever question text they already have.
                ModuleQuestionRealm questionObj = saveRealm.where(ModuleQuestionRealm.class).equalTo("id", questionId).findFirst();

                if (individualResponse == null) {
                    individualResponse = saveRealm.createObject(ModuleIndividualResponseRealm.class, UniqueIDGenerator.getInstance(mContext)
                            .getUniqueId());
                    individualResponse.setParent_tsync_id(tsyncId);
                    individualResponse.setQuestion(questionId);
                    if (questionObj != null && Validator.blankCheck(questionObj.getText())) {
                        individualResponse.setQuestion_text(questionObj.getText());
                    }
                }
                // A blank response keeps the earlier answer text, while index and answer id are
                // always overwritten.
                if (Validator.blankCheck(response)) {
                    individualResponse.setAnswer_text(response);
                }

                individualResponse.setIndex(index);
                individualResponse.setAnswer(answerId);
                saveRealm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                if (saveRealm.isInTransaction()) {
                    saveRealm.cancelTransaction();
                }
            } finally {
                // The finally block closes the Realm after both commit and cancel. saveRealm is
                // never null at this point.
                if (saveRealm != null) {
                    saveRealm.close();
                }
            }
        } else {
            saveRealm.close();
        }
    }

}
