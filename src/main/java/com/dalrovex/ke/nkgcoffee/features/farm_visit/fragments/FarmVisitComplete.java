/*
 * Shows and edits the recommendation rows ("issues") of one farm visit, found by its tsync id, and
 * writes them back to Realm. onCreateView opens a Realm, loads the visit, copies its
 * recommendations into a detached list and hands that list to FarmVisitCommentAdapter, along with
 * the farmer's activation flags and the newest active season. Photo callbacks from the adapter
 * open the camera through MainActivity and send the result to onPhotoReceived, which saves,
 * updates or deletes PhotoRealm rows linked to the recommendation tsync id. Cancel and Complete
 * both run setLocationAndRecommendation in an async transaction: Cancel saves with isComplete
 * false and goes back, and Complete saves with true and then opens the booking screen.
 */
package com.dalrovex.ke.nkgcoffee.features.farm_visit.fragments;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.HandleException;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.ActivationStatus;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters.FarmVisitCommentAdapter;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters.OnRecommendationPhotoListener;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.SeasonRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_dao.FarmVisitDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_dao.RecommendationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmerActivation;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.RecommendationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.IEventListener;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.utilities.validator_utility.Validator;
import com.dalrovex.buzzdroid.utility.ToastMsg;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Locale;

public class FarmVisitComplete extends FragmentNested implements IEventListener, OnRecommendationPhotoListener {
    /**
     * Visit tsync id read from the "tsync_id" argument; every query in this class looks the visit
     * up by it.
     */
    private String farmVisitTSyncId;
    private Button btnCancel, btnNext;
    private RecyclerView recyclerView;
    /**
     * Holds unmanaged copies of the stored recommendations, so the adapter can edit titles and
     * descriptions without a write transaction.
     */
    private ArrayList<RecommendationRealm> commentList;
    private FloatingActionButton fabAddMore;
    private FarmVisitRealm visitRealm;
    private RealmList<RecommendationRealm> realmList;
    private View mView;
    private Context mContext;
    private FarmVisitCommentAdapter adapter;
    private Realm realm;
    private FarmVisitDao farmVisitDao;
    private PhotoDao photoDao;
    private DialogManager dialogManager;
    private FarmerRegistrationDao farmerRegistrationDao;
    /**
     * Id of the newest active season, or 0 if none was found; it is written into each
     * FarmerActivation.
     */
    private long seasonId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            farmVisitTSyncId = getArguments().getString("tsync_id");
        }
    }

    /**
     * The "tsync_id" key must match the one read in onCreate.
     */
    public static FarmVisitComplete newInstance(String farmVisitTSyncId) {
        FarmVisitComplete fragment = new FarmVisitComplete();
        Bundle args = new Bundle();
        args.putString("tsync_id", farmVisitTSyncId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The order matters: mContext must be set before initRealm because it builds the Realm
        // config, the DAOs must exist before the visit is queried, and commentList must be filled
        // before setUpRecyclerView passes it to the adapter.
        mView = inflater.inflate(R.layout.fragment_farm_visit_complete, container, false);
        mContext = getActivity();
        initRealm();
        visitRealm = getFarmVisitRealm();
        initView();
        setTitle();
        initRecommendationList();
        setUpRecyclerView();
        return mView;
    }

    private FarmVisitRealm getFarmVisitRealm() {
        // Prefers a visit still marked incomplete and falls back to an unsynced complete one; the
        // result may be null.
        if (farmVisitDao.findIncompleteFarmVisit(farmVisitTSyncId) != null) {
            return farmVisitDao.findIncompleteFarmVisit(farmVisitTSyncId);
        } else {
            return farmVisitDao.findUnsyncedCompleteFarmVisit(farmVisitTSyncId);
        }

    }

    private void initView() {
        btnCancel = bindView(R.id.btnCancel);
        btnNext = bindView(R.id.btnNext);
        recyclerView = bindView(R.id.rvCommentItem);
        fabAddMore = bindView(R.id.fab_add);
        btnNext.setText(R.string.menu_complete);
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        setOnclickListener();
    }

    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created only when both the visit and the farmer registration exist;
        // otherwise it stays null and addNewRecommendation returns early.
        if (visitRealm != null) {
            final FarmerRegistrationRealm registrationRealm = farmerRegistrationDao.findByTsyncId(visitRealm.getFarmer_tsync_id());
            if (registrationRealm != null) {

                // Takes the active season with the latest last_updated value; with no active
                // season the season name is "" and seasonId keeps its previous value.
                SeasonRealm activeSeason = realm.where(SeasonRealm.class).equalTo("status", ActivationStatus.Active.getStatusCode()).sort("last_updated", Sort.DESCENDING).findFirst();
                String season = "";
                if (activeSeason != null) {
                    season = activeSeason.getName();
                    seasonId = activeSeason.getId();
                }

                adapter = new FarmVisitCommentAdapter(commentList, getUpdatedLocation(), mContext, this, registrationRealm.isFarmerActive(), season, registrationRealm.isParentActivationEnabled());
                recyclerView.setAdapter(adapter);
            }
        }
    }

    private void initRecommendationList() {
        commentList = new ArrayList<>();
        if (visitRealm != null) {
            realmList = visitRealm.getRecommendations();
        }
        // A visit with no stored recommendations still gets one blank row with a fresh tsync id,
        // so the list never starts empty.
        if (realmList == null || realmList.size() == 0) {
            RecommendationRealm recommendation = new RecommendationRealm();
            recommendation.setTsync_id(UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
            commentList.add(recommendation);
        } else {
            for (int i = 0; i < realmList.size(); i++) {
                RecommendationRealm recommendation = realmList.get(i);
                if (recommendation != null) {
                    // copyFromRealm detaches each row from this Realm;
                    // setLocationAndRecommendation later writes the edited copies back through
                    // createRecommendation.
                    RecommendationRealm recommendationCopy = realm.copyFromRealm(recommendation);
                    commentList.add(recommendationCopy);
                }
            }
        }
    }


    @SuppressWarnings("unchecked")
    private <T extends View> T bindView(int id) {
        return mView.findViewById(id);
    }


    private void setOnclickListener() {

        // The FAB adds a row only after every existing row passes validation.
        fabAddMore.setOnClickListener(view -> onEventTriggered());
        btnCancel.setOnClickListener(view -> {
            // Saves the rows as incomplete before leaving; the save is async, so goBack does not
            // wait for it.
            backSaveValue();
            goBack();
        });
        btnNext.setOnClickListener(view -> {
                    completeTransaction();
                }
        );


    }

    private void initRealm() {
        // Reopens the Realm if it has been closed; completeTransaction and backSaveValue call this
        // again before their transactions.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
        if (realm != null) {
            farmVisitDao = new FarmVisitDao(realm);
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
            photoDao = new PhotoDao(realm);
        }
    }

    private void setTitle() {
        setTitle(getString(R.string.recommendation));
    }

    public void onEventTriggered() {
        addNewRecommendation();
    }

    @Override
    public void onClickNewPhoto(String tsync_id) {
        try {
            // The camera is opened with the recommendation tsync id, and the picker callback
            // returns it; "" is passed as the photo tsync id so onPhotoReceived stores a new photo
            // row.
            ImageUtility.openCameraWithNoDescription(getActivity(), tsync_id);
            ((MainActivity) getActivity()).setIdentifiablePicker((recommendationTsyncId, originalImagePath, thumbnailPath, photoDesc) ->
            {
                BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
                onPhotoReceived(recommendationTsyncId, "", originalImagePath, thumbnailPath, photoDesc);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void onPhotoReceived(String recommendationTsyncId, String tsync_id, String relativeFilePath, String thumbPath,
                                String
                                        description) {
        try {
            // Finds the adapter row by recommendation tsync id, so the result reaches the right
            // issue even after rows were added.
            int position = adapter.getItemPosition(recommendationTsyncId);
            RecommendationRealm recommendationRealm = adapter.getItem(position);
            PhotoRealm photoRealm = null;

            if (recommendationRealm != null) {

                // An empty tsync_id (a new photo) skips the lookup and leads to saveNewImageData;
                // an existing id (a changed photo) leads to updateImageData.
                if (Validator.isValid(tsync_id)) {
                    photoRealm = photoDao.findPhotoRealmByTsyncId(tsync_id);
                }
                if (photoRealm != null) {
                    ImageUtility.updateImageData(getActivity(), tsync_id, relativeFilePath, thumbPath,
                            description, getUpdatedLocation());
                } else {
                    // saveNewImageData returns the new photo's tsync id, and that photo is linked
                    // to the recommendation tsync id under the "farm_visit" type.
                    tsync_id = ImageUtility.saveNewImageData(getActivity(), recommendationRealm.getTsync_id(), "farm_visit",
                            relativeFilePath, thumbPath, description, getUpdatedLocation());
                }

                // The row is queried again because the branch above may have just created it.
                photoRealm = photoDao.findPhotoRealmByTsyncId(tsync_id);

                // When the returned file path is empty, the photo row is deleted, so the
                // recommendation no longer counts as having a photo.
                if (photoRealm != null && !Validator.isValid(relativeFilePath)) {
                    realm.beginTransaction();
                    photoRealm.deleteFromRealm();
                    realm.commitTransaction();
                }

                adapter.update(recommendationRealm, position);

            }
        } catch (Exception exception) {
            // Any failure is recorded in Crashlytics and shown to the user as a toast instead of
            // being thrown.
            FirebaseCrashlytics.getInstance().recordException(exception);
            ToastMsg.getInstance(getActivity()).Show(getString(R.string.unabled_to_find_photo));
        }

    }


    @Override
    public void onClickChangePhoto(String rTsyncId, String pTsyncId, String fullPath, String thumbPath, String description) {
        try {
            // The existing photo id pTsyncId is passed through to onPhotoReceived, so the same
            // PhotoRealm row is updated rather than a new one being added.
            ImageUtility.updatePhotoWithNoDescription(getActivity(), rTsyncId, fullPath, thumbPath, description);
            ((MainActivity) getActivity()).setIdentifiablePicker((recommendationTsyncId, originalImagePath, thumbnailPath, photoDesc) ->
            {
                BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
                onPhotoReceived(recommendationTsyncId, pTsyncId, originalImagePath, thumbnailPath, photoDesc);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Validates rows in order and stops at the first incomplete one. A row counts as having a
     * photo only if PhotoRealm rows exist for its tsync id in the database.
     */
    private void addNewRecommendation() {

        if (adapter == null) {
            return;
        }
        boolean flag = true;
        String message = "Please add";
        int count = 0;

        for (int index = 0; index < adapter.getData().size(); index++) {
            RecommendationRealm recommendation = adapter.getData().get(index);
            if (!Validator.isValid(recommendation.getTitle())) {
                message += " Title,";
                flag = false;
                count++;
            }
            if (!Validator.isValid(recommendation.getDescription())) {

                message += " Description,";
                flag = false;
                count++;
            }
            RealmResults<PhotoRealm> photoRealmList = new PhotoDao(realm).findAllPhotoRealmByRelatedTsyncId(recommendation.getTsync_id());
            if (photoRealmList == null || photoRealmList.isEmpty()) {

                message += " Photo";
                flag = false;
                count++;
            }
            if (!flag) {
                // Example with only Title and Description missing: "Please add Title,
                // Description," loses its trailing comma here and becomes "Please add Title &
                // Description in Issue 1".
                message = message.replaceAll(",$", "");
                if (count > 1) {

                    // join the last missing field with " & " instead of a comma
                    int position = message.lastIndexOf(" ");
                    // position - 1 drops the comma before the last space: "Please add Title,
                    // Photo" becomes "Please add Title & Photo".
                    message = message.substring(0, position - 1) + " & " + message.substring(position + 1);

                }
                message += String.format(Locale.getDefault(), " in Issue %d", index + 1);
                break;
            }
        }

        // When all rows are valid, a blank row with a new tsync id is appended and the list
        // scrolls toward the end.
        if (flag) {
            RecommendationRealm commentRealm = new RecommendationRealm();
            commentRealm.setTsync_id(UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
            adapter.getData().add(commentRealm);
            adapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(adapter.getItemCount());
        } else {

            dialogManager.showSimpleAlert(
                    getString(R.string.validation),
                    message,
                    () -> {

                    }
            );
        }
    }

    /**
     * The agronomist name and location are read on the UI thread before the async transaction
     * starts.
     */
    private void completeTransaction() {

        final String updatedByWhom = Utilities.getAgronomistName(getActivity());
        final Location location = getUpdatedLocation();

        initRealm();
        realm.executeTransactionAsync(bgRealm -> {

            FarmVisitDao farmVisitDao = new FarmVisitDao(bgRealm);
            // The visit is queried again inside bgRealm because managed objects cannot cross
            // threads; only a visit still marked incomplete is updated here.
            FarmVisitRealm visitRealm = farmVisitDao.findIncompleteFarmVisit(farmVisitTSyncId);
            if (visitRealm != null) {
                setLocationAndRecommendation(visitRealm, bgRealm, updatedByWhom, location, true);
            }
        }, () -> {
            if (visitRealm != null) {
                // Navigation happens on success and uses the farmer id from the visit loaded on
                // the UI thread.
                gotoFragment(FarmVisitBooking.newInstance(farmVisitTSyncId, visitRealm.getFarmer_tsync_id()));
            }
        }, error -> HandleException.fullReport(new Exception(error)));

    }


    /**
     * Must run inside a write transaction on bgRealm. It rebuilds the visit's recommendation list
     * from the adapter rows. A row with an empty title or description, a title over 50 characters,
     * or no photo is deleted together with its photos. Kept rows get order recordPosition + 1, so
     * dropped rows leave gaps: if only rows 1 and 3 are kept, their orders are 1 and 3.
     */
    private void setLocationAndRecommendation(FarmVisitRealm visitRealm, Realm bgRealm, String updatedByWhom, Location location, boolean isComplete) {
        // Merges the current location into the visit's existing location object.
        visitRealm.setLocation(LocationUtility.getLocationRealm(bgRealm, mContext, visitRealm.getLocation(), location));
        RecommendationRealm recommendation = null;

        RealmList<RecommendationRealm> tempRecommendations = new RealmList<>();

        for (int recordPosition = 0; recordPosition < adapter.getData().size(); recordPosition++) {
            recommendation = adapter.getData().get(recordPosition);
            // Photos are found in bgRealm by the recommendation's tsync id, the same link
            // onPhotoReceived creates.
            RealmResults<PhotoRealm> photoRealmList = new PhotoDao(bgRealm).findAllPhotoRealmByRelatedTsyncId(recommendation.getTsync_id());

            if (recommendation.getDescription().isEmpty() || recommendation.getTitle().isEmpty() || recommendation.getTitle().length() > 50 || photoRealmList == null || photoRealmList.size() <= 0) {
                RecommendationRealm deleteObject = new RecommendationDao(bgRealm).findRecommendationByTSyncId(recommendation.getTsync_id());
                if (deleteObject != null) {
                    deleteObject.deleteFromRealm();
                }
                if (photoRealmList != null) {
                    photoRealmList.deleteAllFromRealm();
                }
            } else {
                // Kept photos take the given completion flag and are marked unsynced, with a fresh
                // on-spot time.
                for (PhotoRealm photo : photoRealmList) {
                    photo.setComplete(isComplete);
                    photo.setSync(false);
                    photo.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                }
                // createRecommendation turns the detached adapter row into a managed object; its
                // photo list is then replaced with exactly the photos found above.
                RecommendationRealm currentRecommendation = new RecommendationDao(bgRealm).createRecommendation(mContext, recommendation);
                currentRecommendation.setOrder(DataFormatter.toLong(recordPosition + 1));
                currentRecommendation.setTitle(recommendation.getTitle());
                currentRecommendation.setDescription(recommendation.getDescription());
                currentRecommendation.getPhotos().clear();
                currentRecommendation.getPhotos().addAll(photoRealmList);
                tempRecommendations.add(currentRecommendation);
            }
        }

        // The old list is cleared before the new one is set, so dropped rows no longer belong to
        // the visit.
        visitRealm.getRecommendations().clear();
        visitRealm.setRecommendations(tempRecommendations);
        visitRealm.setCreated_by_name(updatedByWhom);
        visitRealm.setVisit_time(adapter.getChosenDate());
        // Each save adds a new FarmerActivation record whose status comes from the adapter toggle
        // and which is linked to this visit and seasonId. The same status is also copied onto the
        // farmer registration.
        FarmerActivation farmerActivation = new FarmerActivation();
        farmerActivation.setFarmer_tsync_id(visitRealm.getFarmer_tsync_id());
        farmerActivation.setAction_time(System.currentTimeMillis());
        int status = adapter.isFarmerActivated() ? ActivationStatus.Active.getStatusCode() : ActivationStatus.InActive.getStatusCode();
        farmerActivation.setStatus(status);
        farmerActivation.setAgronomist_visit_tsync_id(visitRealm.getTsync_id());
        farmerActivation.setSeason(seasonId);

        FarmerRegistrationRealm registrationRealm = new FarmerRegistrationDao(bgRealm).findByTsyncId(visitRealm.getFarmer_tsync_id());
        if (registrationRealm != null) {
            status = adapter.isFarmerActivated() ? ActivationStatus.Active.getStatusCode() : ActivationStatus.InActive.getStatusCode();
            registrationRealm.setActivation_status(status);
        }

        // copyToRealm returns the managed copy, and that copy must be the one linked to the visit.
        farmerActivation = bgRealm.copyToRealm(farmerActivation);
        visitRealm.setFarmer_activation(farmerActivation);
    }

    /**
     * Runs the same save as completeTransaction with isComplete false and no callbacks, so nothing
     * navigates afterwards.
     */
    private void backSaveValue() {
        initRealm();

        final String updatedByWhom = Utilities.getAgronomistName(getActivity());
        final Location location = getUpdatedLocation();

        realm.executeTransactionAsync(bgRealm -> {
            FarmVisitDao farmVisitDao = new FarmVisitDao(bgRealm);
            FarmVisitRealm visitRealm = farmVisitDao.findIncompleteFarmVisit(farmVisitTSyncId);
            if (visitRealm != null) {
                setLocationAndRecommendation(visitRealm, bgRealm, updatedByWhom, location, false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened by initRealm; commentList holds detached copies, so it does not
        // depend on this instance.
        if (realm != null) {
            realm.close();
        }
    }

}
