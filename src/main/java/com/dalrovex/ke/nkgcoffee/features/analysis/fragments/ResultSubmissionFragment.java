/*
 * Edits and saves the result-submission stage of one farmer's analysis: a lab-result comment plus
 * photos tagged "analyses", all kept in Realm. onCreateView opens a Realm, binds the views, loads
 * the photos linked to the analysis and hands them to a PhotoRealmAdapter. New or replaced photos
 * return through a picker callback on MainActivity into onPhotoReceived, which links each one to
 * the analysis's lab result. Next saves and opens MeasuresFragment. Finish-stage saves, marks the
 * analysis complete and unsynced, requests an instant sync and returns to AnalysisList. The single
 * Realm field is shared by both DAOs and every query, and it is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.analysis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.interfaces.IPhotoEvents;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.SimpleAlert;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisStage;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters.PhotoRealmAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.AnalysisDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.LabResultDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabResultRealm;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Implements IPhotoEvents so the photo adapter can call back into onClickNewPhoto and
 * onClickChangePhoto.
 */
public class ResultSubmissionFragment extends FragmentNested implements IPhotoEvents {
    private View mView;
    /**
     * Both ids are passed together to findFarmerAnalysisByTSyncId on every lookup of the analysis
     * record.
     */
    private String farmerTSyncId, analysisTSyncId;
    /**
     * Reopened by initRealm whenever it is null or closed; the DAOs must be rebuilt around the
     * current instance.
     */
    private Realm realm;
    private Button btnBack, btnNext, btnPreSave;
    /**
     * errorMessage is rebuilt by isValid and shown in the missing-values alert; resultComment
     * holds the comment last read from the stored lab result or from the text field.
     */
    private String errorMessage, resultComment;
    private AnalysisDao analysisDao;
    private LabResultDao labResultDao;
    /**
     * When false, the screen is read-only: the comment field, the photo placeholder, the add-photo
     * button and finish-stage are disabled, and no save method writes to Realm.
     */
    private boolean editable;
    private EditText etResultComment;
    private FloatingActionButton fabAddPhoto;
    private RecyclerView recyclerView;
    /**
     * Assigned once in onCreateView and read by setUpList to choose between the list and the empty
     * placeholder; it is null when no analysis matches the ids.
     */
    private RealmResults<PhotoRealm> realmResults;
    private PhotoRealmAdapter adapter;
    private RelativeLayout rlPhotoStatic;
    private DialogManager dialogManager;

    /**
     * The argument keys written here must match the ones read back in onCreate.
     */
    public static ResultSubmissionFragment newInstance(String farmerTSyncId, String analysisTSyncId,  boolean editable) {
        ResultSubmissionFragment fragmentResultReceivedFragment = new ResultSubmissionFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", farmerTSyncId);
        args.putString("x_tsync_id", analysisTSyncId);
        args.putBoolean("editable", editable);
        fragmentResultReceivedFragment.setArguments(args);
        return fragmentResultReceivedFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null and editable keeps its default of false.
        if (getArguments() != null) {
            farmerTSyncId = getArguments().getString("tsync_id");
            analysisTSyncId = getArguments().getString("x_tsync_id");
            editable = getArguments().getBoolean("editable");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_result_submission_fragment, container, false);
        // The Realm and DAOs must exist before initView, which looks up the analysis to prefill
        // the comment.
        initRealm();
        initView();
        setTitle();
        // Photos are queried before setUpRecyclerView because the adapter is built from this
        // field.
        realmResults = getPhotoList();
        setUpRecyclerView();
        return mView;
    }

    private void setOnclickListener() {
        fabAddPhoto.setOnClickListener((view) -> onClickNewPhoto());

        btnBack.setOnClickListener((view) -> {
            // A discard prompt appears only for a non-editable analysis whose stage code equals
            // ResultSubmission; otherwise Back saves the comment and goes back without asking.
            if (canDiscard()) {
                dialogManager.showCommonDialog(
                        getString(R.string.str_warning),
                        getString(R.string.pop_up_1),
                        "",
                        "",
                        new CommonDialog.CommonDialogListener() {
                            @Override
                            public void onClickGreen() {
                                // The comment is saved first, then cancelTransaction clears stage
                                // data for a pre-saved analysis, then the screen navigates.
                                backSaveValue();
                                cancelTransaction();
                                // Returns straight to AnalysisList when it is in the back stack,
                                // otherwise steps back one fragment.
                                if (hasInBackStack(AnalysisList.class))
                                    backtoFragment(AnalysisList.class);
                                else
                                    goBack();
                            }

                            @Override
                            public void onClickWhite() {

                            }
                        });
            } else {
                backSaveValue();
                goBack();
            }
        });

        btnPreSave.setOnClickListener((view) -> {
            // Finish-stage and Next share the same validation and differ only in the flag passed
            // to completeTransaction.
            if (isValid()) {
                completeTransaction(true);
            } else {
                dialogManager.showSimpleAlert(
                        getActivity().getString(R.string.str_missing_values),
                        errorMessage,
                        new SimpleAlert.SimpleAlertListener() {
                            @Override
                            public void onClickGreen() {

                            }
                        });
            }
        });
        btnNext.setOnClickListener((view) -> {
            if (isValid()) {
                completeTransaction(false);
            } else {

                dialogManager.showSimpleAlert(
                        getActivity().getString(R.string.str_missing_values),
                        errorMessage,
                        new SimpleAlert.SimpleAlertListener() {
                            @Override
                            public void onClickGreen() {

                            }
                        });
            }
        });

    }

    /**
     * Valid only when the comment passes Validator.blankCheck; on failure the field shows an error
     * and errorMessage gets the result-comment label appended on a new line.
     */
    private boolean isValid() {
        // Reset on every call so that repeated failures do not stack up duplicate lines.
        errorMessage = getResources().getString(R.string.str_missing_value_comment);
        if (!Validator.blankCheck(etResultComment.getText().toString())) {
            etResultComment.setError(getResources().getString(R.string.error_blank_field));
            errorMessage = errorMessage + "\n" + getResources().getString(R.string.result_comment);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns null when the analysis is not found, so callers must handle a missing list.
     */
    private RealmResults<PhotoRealm> getPhotoList() {
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId,analysisTSyncId);
        if(analysisRealm != null) {
            // Photos are matched by the analysis record's own tsync id together with the
            // "analyses" image type, not through the lab result's photo list.
            return realm.where(PhotoRealm.class).equalTo("related_tsync_id", analysisRealm.getTsync_id()).equalTo("image_type", "analyses").findAll();
        }
        return null;

    }

    private void setTitle() {
        setTitle(getString(R.string.result_submission));
    }

    private void initView() {
        // initRealm keeps an open Realm but still rebuilds both DAOs.
        initRealm();
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        rlPhotoStatic = (RelativeLayout) bindView(R.id.rlPhotoStatic);
        recyclerView = (RecyclerView) bindView(R.id.recyclerView);
        etResultComment = (EditText) bindView(R.id.etResultComment);
        btnBack = (Button) bindView(R.id.btnBack);
        btnBack.setText(getString(R.string.back));
        btnNext = (Button) bindView(R.id.btnNext);
        btnNext.setText(getString(R.string.btn_next));
        btnPreSave = (Button) bindView(R.id.btnPreSave);
        btnPreSave.setText(getString(R.string.finish_stage));
        fabAddPhoto = (FloatingActionButton) bindView(R.id.fab_add_photo);
        // Each link in the chain is checked, so a missing analysis, lab result or comment leaves
        // resultComment unchanged.
        if(analysisRealm!=null && analysisRealm.getLab_result() != null && analysisRealm.getLab_result().getComment() != null) {
            resultComment = analysisRealm.getLab_result().getComment();
        }
        etResultComment.setText(resultComment);
        // dialogManager stays null when the fragment is not attached to an activity, and the
        // button listeners rely on it.
        if (getActivity() != null) dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        setOnclickListener();

        // Only input is blocked here; Back and Next stay enabled so a read-only analysis can still
        // be browsed.
        if(!editable){
            etResultComment.setClickable(false);
            etResultComment.setFocusable(false);
            etResultComment.setFocusableInTouchMode(false);
            rlPhotoStatic.setEnabled(false);
            fabAddPhoto.setEnabled(false);
            btnPreSave.setEnabled(false);
        }

    }

    private void initRealm() {
        // A Realm closed in onDestroy would fail on use, so a new instance is opened from the
        // shared configuration.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        // Each call replaces both DAOs so they wrap the current Realm instance.
        if (realm != null) {
            analysisDao = new AnalysisDao(realm);
            labResultDao = new LabResultDao(realm);
        }
    }

    private View bindView(int viewById) {
        return mView.findViewById(viewById);
    }

    @Override
    public void onClickNewPhoto() {
        // While there are no photos yet, the typed comment is captured into resultComment before
        // the camera opens.
        if(adapter.getData()!=null && adapter.getData().size() == 0){
            resultComment = etResultComment.getText().toString();
        }
        try {
            // The camera is launched first, then a picker is registered on MainActivity to receive
            // the path, thumbnail and description.
            ImageUtility.openCamera(getActivity());
            ((MainActivity) getActivity()).setPicker((path, thumbnailPath, description) -> {
                BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
                // The photo id is left empty here, whereas onClickChangePhoto passes the id of the
                // photo being replaced.
                onPhotoReceived("", path, thumbnailPath,description);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void awake() {
        setTitle();
        setUpList();
    }

    @Override
    public void reload() {

    }

    private void setUpRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The last argument is the inverse of editable, so the adapter is told when the photos are
        // read-only.
        adapter = new PhotoRealmAdapter(realmResults, true, getActivity(), !editable);
        adapter.setIPhotoEvents(this);
        recyclerView.setAdapter(adapter);
        setUpList();
    }


    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Called by both picker callbacks. It makes sure a lab result exists, stores or updates the
     * image, then links the photo to the lab result or deletes it when the path is invalid.
     */
    public void onPhotoReceived(String photoTSyncId, String photoPath, String thumbnailPath, String description) {
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        if (analysisRealm == null) {
            return;
        }
        PhotoRealm photoRealm = null;
        LabResultRealm labResultRealm = analysisRealm.getLab_result();
        // The new lab result is committed in its own transaction, but it is attached to the
        // analysis only later, on the valid-path branch.
        if(labResultRealm == null){
            realm.beginTransaction();
            labResultRealm = labResultDao.createNewLabResult(getActivity());
            labResultRealm.setAnalysis_tsync_id(analysisTSyncId);
            realm.commitTransaction();
        }
        if(Validator.isStringValid(photoTSyncId)){
            photoRealm = realm.where(PhotoRealm.class).equalTo("tsync_id",photoTSyncId).findFirst();
        }
        // An existing photo is updated in place; otherwise new image data is saved and its
        // generated tsync id replaces photoTSyncId.
        if (photoRealm != null) { // update
            ImageUtility.updateImageData(getActivity(), photoTSyncId,photoPath, thumbnailPath,description,getUpdatedLocation());

        } else {  // create
            photoTSyncId = ImageUtility.saveNewImageData(getActivity(),analysisRealm.getTsync_id(),"analyses",photoPath, thumbnailPath,description, getUpdatedLocation());
        }

        realm.beginTransaction();

        // The photo is queried again by id because the create branch only returns an id, and the
        // row must be read inside this transaction to be changed.
        photoRealm = realm.where(PhotoRealm.class).equalTo("tsync_id",photoTSyncId).findFirst();

        if(photoRealm != null){
            if (Validator.isStringValid(photoPath)) {
                RealmList<PhotoRealm> photoRealms = labResultRealm.getLab_photos();
                if(photoRealms != null) {
                    // Checks for the id in the lab photos first, so a replaced photo is not added
                    // to the list twice.
                    PhotoRealm existingPhoto = photoRealms.where().equalTo("tsync_id", photoRealm.getTsync_id()).findFirst();
                    if (existingPhoto == null) {
                        labResultRealm.getLab_photos().add(photoRealm);
                    }
                }
                analysisRealm.setLab_result(labResultRealm);

            } else {
                //If photo path is not valid then delete
                photoRealm.deleteFromRealm();
            }

        }

        realm.commitTransaction();
        // The adapter gets a freshly queried result set so that created or deleted photos appear.
        adapter.updateData(getPhotoList());
        setUpList();
    }

    private void setUpList() {
            // Shows the list when there is at least one photo; otherwise shows the placeholder,
            // which also opens the camera when tapped.
            if (realmResults != null && realmResults.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                rlPhotoStatic.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                rlPhotoStatic.setVisibility(View.VISIBLE);
                rlPhotoStatic.setOnClickListener((v)->onClickNewPhoto());
            }
    }

    @Override
    public void onClickChangePhoto(String photoTSyncId,String imagePath, String thumbnailPath, String description) {
        try {
            // Opens the capture or edit step with the current image and description, then
            // registers a picker that resubmits the result under the same photo id.
            ImageUtility.updatePhotoWithDescription(getActivity(),imagePath, thumbnailPath,description);
            ((MainActivity) getActivity()).setPicker((receivedImagePath, receivedThumbnailPath, receivedDescription) -> {
                BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
                onPhotoReceived(photoTSyncId,receivedImagePath, receivedThumbnailPath, receivedDescription);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When finishStage is true it saves, closes the stage and returns to AnalysisList; when false
     * it saves and opens MeasuresFragment. Nothing is written when the screen is read-only or the
     * analysis is missing, but the navigation still happens.
     */
    private void completeTransaction(boolean finishStage) {
        initRealm();
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        if(editable && analysisRealm != null) {
            realm.beginTransaction();
            LabResultRealm labResultRealm = analysisRealm.getLab_result();
            // Creates and attaches a lab result inside the same transaction, so the comment below
            // always has a record to go on.
            if(labResultRealm == null){
                labResultRealm = labResultDao.createNewLabResult(getActivity());
                labResultRealm.setAnalysis_tsync_id(analysisTSyncId);
                analysisRealm.setLab_result(labResultRealm);
            }

            resultComment = etResultComment.getText().toString();
            labResultRealm.setComment(resultComment);
            RealmResults<PhotoRealm> photoRealmList = getPhotoList();
            // photoRealmList is not null here because the analysis was found. Each photo is
            // flagged complete and unsynced and gets a fresh on-spot time, so it is picked up by
            // the next sync.
            for (PhotoRealm single : photoRealmList) {
                single.setComplete(true);
                single.setSync(false);
                single.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
            // The stored location is passed in together with the latest fix, and the result is
            // written back to the lab result.
            labResultRealm.setLocation(LocationUtility.getLocationRealm(realm,getActivity(), labResultRealm.getLocation(), getUpdatedLocation()));
            labResultRealm.setLab_result_time(System.currentTimeMillis());

            if(finishStage){
                // Stage data is cleared before the analysis is stamped with the ResultSubmission
                // stage code and flagged complete, unsynced and pre-saved.
                RealmUtility.removeAnalysisDataFromRealm(realm, AnalysisStage.ResultSubmission, analysisTSyncId);
                analysisRealm.setAnalyses_stage(AnalysisStage.ResultSubmission.getStageCode());
                analysisRealm.setComplete(true);
                analysisRealm.setSync(false);
                analysisRealm.setPreSave(true);
                analysisRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
            realm.commitTransaction();
        }
        if (finishStage){
            // Sync is requested after the commit, so the data it reads is already stored.
            Utilities.callInstantSync(getActivity());
            backtoFragment(AnalysisList.class);
        }else {
            gotoFragment(MeasuresFragment.newInstance(farmerTSyncId,analysisTSyncId,true));
        }
    }
    private void cancelTransaction() {
        initRealm();
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        // Stage data is removed only for a pre-saved analysis, and that analysis is set back to
        // the ResultSubmission stage code.
        realm.executeTransaction(realm -> {
            if (analysisRealm != null && analysisRealm.isPreSave()) {
                RealmUtility.removeAnalysisDataFromRealm(realm, AnalysisStage.ResultSubmission, analysisTSyncId);
                analysisRealm.setAnalyses_stage(AnalysisStage.ResultSubmission.getStageCode());
            }
        });
    }
    private boolean canDiscard() {
        initRealm();
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        // True only for a non-editable analysis whose stage code equals ResultSubmission and is
        // not the Completed code.
        return !editable &&
                analysisRealm != null &&
                analysisRealm.getAnalyses_stage().longValue() != AnalysisStage.Completed.getStageCode() &&
                analysisRealm.getAnalyses_stage().longValue() == AnalysisStage.ResultSubmission.getStageCode();
    }

    /**
     * Saves only the comment, creating and attaching a lab result if none exists; it changes no
     * photos, stage or sync flags.
     */
    private void backSaveValue() {
        initRealm();
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        if(editable && analysisRealm != null) {
            realm.beginTransaction();
            LabResultRealm labResultRealm = null;
            if (analysisRealm.getLab_result() != null) {
                labResultRealm = analysisRealm.getLab_result();
            }

            if(labResultRealm == null){
                labResultRealm = labResultDao.createNewLabResult(getActivity());
                labResultRealm.setAnalysis_tsync_id(analysisTSyncId);
                analysisRealm.setLab_result(labResultRealm);
            }
            resultComment = etResultComment.getText().toString();
            labResultRealm.setComment(resultComment);
            realm.commitTransaction();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened by initRealm; any later call to initRealm opens a new instance.
        if (realm != null) {
            realm.close();
        }
    }
}
