/*
 * Runs the first step of a farm visit for one farmer, whose tsync id comes from the fragment
 * arguments. onCreateView opens a Realm and finds the farmer's visit record or creates one, reads
 * the minimum photo count, binds the views, fills the farm spinner and builds the photo adapter.
 * Picking a farm writes it onto the visit, Next checks the farm and the purpose and then opens
 * FarmVisitComplete, and Cancel deletes the visit record. Photo events go through the MainActivity
 * picker into onPhotoReceived, which stores the photo and links it to the visit. The methods share
 * one Realm and a cached visit object, which is fetched again whenever it is null.
 */
package com.dalrovex.ke.nkgcoffee.features.farm_visit.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.HandleException;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.interfaces.IPhotoEvents;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters.PhotoRealmAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces.OnItemSelectedListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.ProjectConfig;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.ProjectConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_dao.FarmVisitDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

public class FarmVisitStart extends FragmentNested implements IPhotoEvents, OnItemSelectedListener.onItemSelectedListener {

    /**
     * Set only in onCreate from the "tsync_id" argument, and used as the key for the visit and
     * farm lookups.
     */
    private String farmerTsyncId;

    private Spinner spFarm;
    private View mView;
    private LinearLayout llFarmName;
    private Button btnNext, btnCancel;
    private EditText etPurposeDescription;
    private PhotoRealmAdapter adapter;
    private TextView tvFarmNameLabel;

    private Context mContext;
    /**
     * Spinner entries: the farms numbered from 1, then a hint entry with id -1 added last.
     */
    private ArrayList<NameIdModel> models = new ArrayList<>();

    private DialogManager dialogManager;
    /**
     * Stays 0 unless a project config is found, and is used only to build photoErrorText.
     */
    private long minimumPhotos;
    private String photoErrorText;
    private String errorMessage;
    private String visitDescription;
    private FarmVisitDao farmVisitDao;
    /**
     * Managed Realm object, so its setters are called only inside a transaction on realm.
     */
    private FarmVisitRealm farmVisitRealm;
    /**
     * Opened or reopened in initRealm and closed in onDestroy.
     */
    private Realm realm;
    private PhotoDao photoDao;
    private RealmResults<PhotoRealm> realmResults;
    private FarmRegistrationDao farmRegistrationDao;
    private ProjectConfigDao projectConfigDao;


    private View bindView(int resourceId) {
        return mView.findViewById(resourceId);
    }

    private void initView() {
        // initRealm reopens the Realm only when it is null or closed, but it builds new DAOs on
        // every call.
        initRealm();

        if (farmVisitRealm == null) {
            farmVisitRealm = getFarmVisitRealm();
        }

        llFarmName = (LinearLayout) bindView(R.id.ll_farm_name);
        btnCancel = (Button) bindView(R.id.btn_cancel);
        btnNext = (Button) bindView(R.id.btn_next);
        tvFarmNameLabel = (TextView) bindView(R.id.tv_farm_name_label);
        // Adds a colon to the label text from the layout, so "Farm" becomes "Farm:".
        tvFarmNameLabel.setText(String.format("%s:", tvFarmNameLabel.getText().toString()));
        etPurposeDescription = (EditText) bindView(R.id.et_describe);
        if (farmVisitRealm != null && farmVisitRealm.getDescription() != null) {
            visitDescription = farmVisitRealm.getDescription();
            etPurposeDescription.setText(visitDescription);
        }


        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());


        // Built after getMinimumPhoto has run in onCreateView, so a configured count of 3 gives
        // "Please take at least 3 photos of your visit!".
        photoErrorText = "Please take at least " + minimumPhotos + " photos of your visit!";
        spFarm = (Spinner) bindView(R.id.sp_farm);
        getAllFarmByFarmerTSync(spFarm);

        // The wrapper passes spinner selections back to this fragment's onItemSelected.
        spFarm.setOnItemSelectedListener(new OnItemSelectedListener(this));

        setOnclickListener();

    }

    private void setTitle() {
        setTitle(getString(R.string.farm_visit__title_capitalized));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: mContext is needed by the Realm config, the DAOs by generateNewFarmVisit,
        // minimumPhotos by initView, and realmResults by setUpRecyclerView.
        mView = inflater.inflate(R.layout.farm_visit_start, container, false);
        mContext = getActivity();
        initRealm();
        generateNewFarmVisit();
        getMinimumPhoto();
        initView();
        setTitle();
        realmResults = getPhotoList();
        setUpRecyclerView();
        return mView;
    }

    private void generateNewFarmVisit() {
        if (farmVisitRealm == null) {
            farmVisitRealm = getFarmVisitRealm();
        }

        // A new visit is created only when findFarmerVisit returns nothing for this farmer, so any
        // existing visit record is reused.
        if (farmVisitRealm == null) {
            realm.beginTransaction();
            farmVisitRealm = farmVisitDao.createFarmVisit(getActivity());
            // The farmer id is set inside the same transaction as the creation, because Realm
            // allows changes to managed objects only inside a transaction.
            farmVisitRealm.setFarmer_tsync_id(farmerTsyncId);
            realm.commitTransaction();
        }
    }

    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));

        }
        if (realm != null) {
            farmVisitDao = new FarmVisitDao(realm);
            projectConfigDao = new ProjectConfigDao(realm);
            farmRegistrationDao = new FarmRegistrationDao(realm);
            photoDao = new PhotoDao(realm);
        }
    }

    private FarmVisitRealm getFarmVisitRealm() {
        return farmVisitDao.findFarmerVisit(farmerTsyncId);
    }

    /**
     * Opens the Realm first so that projectConfigDao exists before it is queried.
     */
    private void getMinimumPhoto() {
        initRealm();
        ProjectConfig config = projectConfigDao.findConfig();
        if (config != null) {
            minimumPhotos = config.getNo_of_image_for_visit();
        }
    }

    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        // realmResults is null when no visit could be found, and it is passed to the adapter as it
        // is.
        adapter = new PhotoRealmAdapter(realmResults, true, mContext, false);

        adapter.setIPhotoEvents(this);

        setUpList();


    }

    private RealmResults<PhotoRealm> getPhotoList() {
        if (farmVisitRealm == null) {
            farmVisitRealm = getFarmVisitRealm();
        }
        // Photos are matched by the visit's tsync id used as the related id, and the result is
        // null when there is no visit.
        return farmVisitRealm != null ? photoDao.findAllPhotoRealmByRelatedTsyncId(farmVisitRealm.getTsync_id()) : null;

    }

    private void setUpList() {
        if (realmResults != null) {
            int sizeOfList = realmResults.size();
        }
    }

    private void getAllFarmByFarmerTSync(Spinner sp_farm) {
        initRealm();
        // Numbering starts at 1, so two farms get ids 1 and 2 and the hint that follows them gets
        // -1.
        int index = 1;
        RealmResults<FarmRegistrationRealm> farmList = farmRegistrationDao.findAllForFarmerSorted(farmerTsyncId);
        for (FarmRegistrationRealm farm : farmList) {
            if (farm != null) {
                models.add(new NameIdModel(index, farm.getName(), farm.getTsync_id()));
                index++;
            }
        }
        models.add(new NameIdModel(-1, getString(R.string.farm_visit__all_list_hint)));


        NameIdListAdapter adapter = new NameIdListAdapter(getActivity(),
                R.layout.name_id_spinner_item, R.id.tv_spinner_item, models);

        sp_farm.setAdapter(adapter);
        if (farmVisitRealm == null) {
            farmVisitRealm = getFarmVisitRealm();
        }
        {
            // blankCheck returning false means the visit has no farm yet, and then the spinner is
            // set to position adapter.getCount(). Otherwise it is set to the position of the farm
            // tsync id already stored on the visit.
            sp_farm.setSelection(!Validator.blankCheck(farmVisitRealm.getFarm_tsync_id()) ? adapter.getCount() : Utilities.getItemPositionByTSyncId(models, farmVisitRealm.getFarm_tsync_id()));

        }
    }

    private void setOnclickListener() {
        // Cancel asks for confirmation first. The green button deletes the visit and leaves the
        // screen, and the white button only closes the dialog.
        btnCancel.setOnClickListener(view -> dialogManager.showCommonDialog(getString(R.string.attention),
                getString(R.string.fragment_farm_visit_confirm_cancel), "", "", new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        cancelTransaction();
                        goBack();
                    }

                    @Override
                    public void onClickWhite() {

                    }
                }));

        btnNext.setOnClickListener(view -> {
            if (isValid()) {
                completeTransaction();
            } else {
                dialogManager.showSimpleAlert(getString(R.string.attention),
                        errorMessage, () -> {
                        });
            }
        });
    }

    private void cancelTransaction() {
        initRealm();

        if (farmVisitRealm == null) {
            farmVisitRealm = getFarmVisitRealm();
        }
        // The delete runs inside executeTransaction because deleteFromRealm needs an open write
        // transaction.
        realm.executeTransaction(transactionRealm -> {
            if (farmVisitRealm != null) {
                farmVisitRealm.deleteFromRealm();
            }
        });
    }

    private void completeTransaction() {
        initRealm();

        if (farmVisitRealm == null) {
            farmVisitRealm = getFarmVisitRealm();
        }

        // The id is read before the transaction, and navigation is skipped only when it is null.
        String tsyncId = "";

        if (farmVisitRealm != null) {
            tsyncId = farmVisitRealm.getTsync_id();
        }

        realm.executeTransaction(transactionRealm -> {

            try {
                if (farmVisitRealm != null) {
                    // The purpose is stored trimmed, and the visit time is stored in epoch
                    // milliseconds.
                    farmVisitRealm.setPurpose(etPurposeDescription.getText().toString().trim());
                    farmVisitRealm.setVisit_time(System.currentTimeMillis());
                }
            } catch (Exception e) {
                HandleException.fullReport(e);
            }
        });

        if (tsyncId != null) {
            gotoFragment(FarmVisitComplete.newInstance(tsyncId));
        }

    }

    private boolean isValid() {
        if (farmVisitRealm == null) {
            farmVisitRealm = getFarmVisitRealm();
        }
        // Each failed check adds a new line under the warning header. When both checks fail, a
        // comma goes between them, giving header, "\n", farm message, ",", "\n", purpose message.
        errorMessage = getString(R.string.warning);
        boolean valid = true;
        //      Farm
        if (!Validator.blankCheck(farmVisitRealm.getFarm_tsync_id())) {
            errorMessage = errorMessage + "\n" + getString(R.string.warning_select_farm);
            valid = false;
        }

        // The check uses the untrimmed text, while completeTransaction stores the trimmed text.
        if (!Validator.blankCheck(etPurposeDescription.getText().toString())) {
            if (!valid) {
                errorMessage = errorMessage + ",";
            }
            errorMessage = errorMessage + "\n" + getString(R.string.visit_purpose_error);
            valid = false;
        }

        return valid;
    }

    @Override
    public void onClickChangePhoto(final String tsync_id, String fullPath, String thumbPath, String description) {
        try {

            // The picker callback is registered on MainActivity after this call. Passing the
            // existing tsync_id lets onPhotoReceived update that photo instead of creating a new
            // one.
            ImageUtility.updatePhotoWithDescription(getActivity(), fullPath, thumbPath, description);

            ((MainActivity) getActivity()).setPicker((originalImagePath, thumbnailPath, photoDesc) -> {

                BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());

                onPhotoReceived(tsync_id, originalImagePath, thumbnailPath, photoDesc);

            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClickNewPhoto() {

        // When the adapter holds no photos yet, the typed purpose is kept in visitDescription
        // before the camera opens.
        if (adapter.getData() != null && adapter.getData().size() == 0) {
            visitDescription = etPurposeDescription.getText().toString();
        }

        try {
            ImageUtility.openCamera(getActivity());
            ((MainActivity) getActivity()).setPicker((originalImagePath, thumbnailPath, photoDesc) -> {

                BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());

                // No existing photo id is passed, so onPhotoReceived saves the result as a new
                // photo.
                onPhotoReceived("", originalImagePath, thumbnailPath, photoDesc);

            });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the close, the managed objects such as farmVisitRealm and realmResults can no
        // longer be used.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void awake() {

        // Runs when the nested fragment manager shows this fragment again, and restores the title.
        setTitle();
        setUpList();

    }

    @Override
    public void hide() {

    }

    @Override
    public void reload() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onItemSelected(Object obj, int position) {
        NameIdModel model = (NameIdModel) obj;
        // The farm id and the farm name are written together in one transaction, so the visit
        // always holds a matching pair.
        if (model != null) {
            if (farmVisitRealm == null) {
                farmVisitRealm = getFarmVisitRealm();
            }
            realm.beginTransaction();
            farmVisitRealm.setFarm_tsync_id(model.getTsyncId());
            farmVisitRealm.setFarmName(model.getName());
            realm.commitTransaction();
        }
    }

    /**
     * Stores the farmer id under "tsync_id", the key that onCreate reads.
     */
    public static FarmVisitStart newInstance(String farmerId) {
        FarmVisitStart fragment = new FarmVisitStart();
        Bundle data = new Bundle();
        data.putString("tsync_id", farmerId);
        fragment.setArguments(data);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so farmerTsyncId is set before any visit lookup.
        if (getArguments() != null) farmerTsyncId = getArguments().getString("tsync_id");

    }

    public void onPhotoReceived(String tsync_id, String fullPath, String thumbPath, String description) {

        if (farmVisitRealm == null) {
            farmVisitRealm = getFarmVisitRealm();
        }

        PhotoRealm photoRealm = null;

        // An existing photo is looked up only when a usable tsync id was supplied.
        if (Validator.isStringValid(tsync_id)) {
            photoRealm = photoDao.findPhotoRealmByTsyncId(tsync_id);

        }

        String photoTsyncId = tsync_id;

        if (photoRealm != null) {
            // For an existing photo the record is updated in place under its own id, with the
            // current location.
            ImageUtility.updateImageData(this.getActivity(), tsync_id, fullPath, thumbPath, description, getUpdatedLocation());
        } else {
            // For a new photo a record is saved against the visit's tsync id with the type
            // "farm_visit", and its new tsync id is returned for the lookup below.
            photoTsyncId = ImageUtility.saveNewImageData(this.getActivity(), farmVisitRealm.getTsync_id(), "farm_visit", fullPath, thumbPath, description, getUpdatedLocation());
        }

        // Fetched again through photoDao to get a managed object on this fragment's Realm, which
        // can be added to the visit's photo list.
        PhotoRealm updatedPhotoRealm = photoDao.findPhotoRealmByTsyncId(photoTsyncId);

        if (updatedPhotoRealm != null) {

            realm.beginTransaction();

            // A valid image path links the photo to the visit, skipping photos already in the list
            // so they are not added twice. Without one, the photo record is deleted instead.
            if (Validator.isStringValid(fullPath)) {
                RealmList<PhotoRealm> photoRealmRealmList = farmVisitRealm.getPhotos();
                if (photoRealmRealmList != null) {
                    PhotoRealm foundPhotoRealm = photoRealmRealmList.where().equalTo("tsync_id", updatedPhotoRealm.getTsync_id()).findFirst();
                    if (foundPhotoRealm == null) {
                        farmVisitRealm.getPhotos().add(updatedPhotoRealm);
                    }
                }
            } else {
                updatedPhotoRealm.deleteFromRealm();
            }

            realm.commitTransaction();
        }


        // A fresh query replaces the adapter data, so added or deleted photos show up in the list.
        adapter.updateData(getPhotoList());
        setUpList();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
