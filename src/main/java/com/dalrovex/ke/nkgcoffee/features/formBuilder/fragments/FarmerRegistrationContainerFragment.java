/*
 * Builds one page per registration field group and relays each page's navigation buttons back
 * here. onCreate reads the registration id; onCreateView inflates the layout, creates the dialog
 * manager, captures the location and then fills the pager. The pages call onClickLeft and
 * onClickRight, and on the last page the farmer record is written. All methods share one Realm
 * instance that initRealm opens on demand and onDestroy closes.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.location.controller.LocationTransaction;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.RegistrationFieldType;
import com.dalrovex.ke.nkgcoffee.enums.StaticAttributes;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.SurveyViewPager;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.adapter.SurveyPagerAdapter;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.FragmentLifeCycle;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FieldListDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.RegistrationConfigFieldDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.RegistrationConfigFieldRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Pages through the farmer registration field groups (one FarmerRegistrationFragment per group)
 * to edit a farmer. The highest group, when it holds the agreement, is the agreement and
 * signature screen. Finishing the last page completes the farmer and sends it to the server.
 */
public class FarmerRegistrationContainerFragment extends FragmentNested implements NavigationItemClickListener {

    /**
     * Read in onCreate from the "tsync_id" argument; it keys the farmer record, its saved answers
     * and its photos.
     */
    private String registrationTsyncId;
    /**
     * Computed once in onCreateView, before initPager, and handed unchanged to every page.
     */
    private String locationString;
    /**
     * Opened only through initRealm and closed in onDestroy.
     */
    private Realm realm;
    private SurveyViewPager pager;
    private SurveyPagerAdapter surveyPagerAdapter;
    private View mView;
    private DialogManager alertDialog;

    public static FarmerRegistrationContainerFragment newInstance(String registrationTsyncId) {
        FarmerRegistrationContainerFragment fragment = new FarmerRegistrationContainerFragment();
        Bundle bundle = new Bundle();
        // The key must match the one onCreate reads back, or the id arrives as null.
        bundle.putString("tsync_id", registrationTsyncId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRealm() {
        // Reopens after a close, so every method that calls this first gets an open instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
    }

    private void initPager() {
        initRealm();
        FarmerRegistrationConfigRealm config = new FarmerRegistrationConfigDao(realm).getConfig();
        // Without a config no adapter is set and the pager stays empty.
        if (config == null) {
            return;
        }
        RegistrationConfigFieldDao fieldDao = new RegistrationConfigFieldDao(realm);
        // The results hold one row per distinct group. Lowest and highest are taken from the first
        // and last rows, so this relies on the rows being sorted by group.
        RealmResults<RegistrationConfigFieldRealm> groups = fieldDao.findDistinctRegistrationField(config.getTsync_id());
        if (groups.size() == 0) {
            return;
        }
        long lowestGroup = groups.first().getGroup();
        long highestGroup = groups.get(groups.size() - 1).getGroup();

        List<Fragment> fragments = new ArrayList<>();
        for (RegistrationConfigFieldRealm field : groups) {
            long group = field.getGroup();
            // Only the highest group's page can be the last screen, and only if that group has an
            // agreement field. With groups 1, 2 and 3 and the agreement in group 3, page 3 gets
            // true; if the agreement is in group 2, no page gets true.
            boolean isLastScreen = group == highestGroup && fieldDao.findByType(
                    fieldDao.findRegistrationField(config.getTsync_id(), group), RegistrationFieldType.agreement.name()) != null;
            FarmerRegistrationFragment page = FarmerRegistrationFragment.newInstance(group, lowestGroup, highestGroup,
                    registrationTsyncId, locationString, isLastScreen);
            // The page's navigation buttons then arrive at onClickLeft, onClickRight and
            // onClickDraft here.
            page.setListener(this);
            fragments.add(page);
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        surveyPagerAdapter = new SurveyPagerAdapter(getChildFragmentManager(), fragments);
        pager.setAdapter(surveyPagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((FragmentLifeCycle) surveyPagerAdapter.getItem(position)).onResumeFragment();
            }
        });
    }

    /**
     * Previous page, or on the first page a confirmation before leaving without finishing.
     */
    @Override
    public void onClickLeft() {
        int currentPage = pager.getCurrentItem();
        // Any page after the first just steps back by one.
        if (currentPage > 0) {
            pager.setCurrentItem(currentPage - 1);
        } else {
            alertDialog.showCommonDialog(getString(R.string.exit), getString(R.string.are_you_sure_you_want_to_cancel), "", "", new CommonDialog.CommonDialogListener() {
                @Override
                public void onClickGreen() {
                    // Only the green button leaves; the white one closes the dialog and keeps the
                    // user on the first page.
                    goBack();
                }

                @Override
                public void onClickWhite() {

                }
            });
        }
    }

    /**
     * Next page, or on the last page completes the farmer.
     */
    @Override
    public void onClickRight() {
        int currentPage = pager.getCurrentItem();
        // With 4 pages, index 3 is the last one, so pressing right there completes instead of
        // moving on.
        if (currentPage == surveyPagerAdapter.getCount() - 1) {
            completeRegistration();
        } else {
            pager.setCurrentItem(currentPage + 1);
        }
    }

    @Override
    public void onClickDraft() {

    }

    /**
     * Gathers every saved answer and photo of the farmer into its field and photo lists, copies
     * name, phone and QR code into their own columns, marks the farmer complete and unsynced,
     * starts the sync and returns to the farmer.
     */
    private void completeRegistration() {
        initRealm();
        FarmerRegistrationRealm farmer = new FarmerRegistrationDao(realm).findByTsyncId(registrationTsyncId);
        // With no farmer record nothing is written and the screen stays open.
        if (farmer == null) {
            return;
        }
        // All changes go in one transaction, so the lists, columns and flags are stored together
        // or not at all.
        realm.executeTransaction(realm -> {
            RealmResults<FieldListRealm> fieldList = new FieldListDao(realm).findAllByTSyncId(registrationTsyncId);
            // Each list is cleared before it is refilled, so completing twice replaces the entries
            // instead of duplicating them.
            farmer.getField_list().clear();
            farmer.getField_list().addAll(fieldList);
            RealmResults<PhotoRealm> photos = new PhotoDao(realm).findAllPhotoRealmByRelatedTsyncId(registrationTsyncId);
            farmer.getPhoto_field_list().clear();
            farmer.getPhoto_field_list().addAll(photos);

            for (FieldListRealm item : fieldList) {
                // Keys are matched case-insensitively against the enum names. If two entries share
                // a key, the later one wins.
                if (StaticAttributes.name.name().equalsIgnoreCase(item.getKey())) {
                    farmer.setName(item.getValue());
                } else if (StaticAttributes.phone.name().equalsIgnoreCase(item.getKey())) {
                    farmer.setPhone(item.getValue());
                } else if (StaticAttributes.qr_code.name().equalsIgnoreCase(item.getKey())) {
                    farmer.setQr_code(item.getValue());
                } else if (StaticAttributes.photo.name().equalsIgnoreCase(item.getKey())) {
                    // The photo field's value is the photo's tsync id. If no photo is found, the
                    // farmer's current photo stays.
                    PhotoRealm photo = new PhotoDao(realm).findPhotoRealmByTsyncId(item.getValue());
                    if (photo != null) {
                        farmer.setPhoto(photo);
                    }
                }
            }
            farmer.setComplete(true);
            farmer.setSync(false);
            farmer.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
        });
        // executeTransaction commits before it returns, so the sync started here already sees the
        // completed farmer.
        Utilities.callInstantSync(getActivity());
        goBack();
    }

    private void setTitle() {
        initRealm();
        FarmerRegistrationRealm completed = new FarmerRegistrationDao(realm).findCompleted(registrationTsyncId);
        // The title shows "create" while no completed record exists for this id, and "modify" once
        // one does.
        setTitle(getString(completed == null ? R.string.create : R.string.modify));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            registrationTsyncId = getArguments().getString("tsync_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_farm_container, container, false);
        // Uses the activity's fragment manager, so the dialog belongs to the host activity rather
        // than to this fragment.
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        locationString = LocationTransaction.getLocationString(getActivity(), getUpdatedLocation());
        // The pager must be found before initPager runs, because initPager sets its adapter and
        // listener.
        pager = mView.findViewById(R.id.viewPager);
        initPager();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is refreshed both here and in awake, so it reflects completion after returning
        // to this screen.
        setTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            // The instance is only released here; a later initRealm call would open a new one.
            realm.close();
        }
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
    public void reload() {

    }
}
