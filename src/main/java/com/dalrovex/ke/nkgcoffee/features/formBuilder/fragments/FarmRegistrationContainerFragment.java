/*
 * Builds a paged farm registration form from the stored registration config, with one page per
 * top-level field group, and reacts to the navigation callbacks those pages send back. The
 * registration id comes from the fragment arguments in onCreate, and one Realm instance is opened
 * lazily through initRealm, shared by every method and closed in onDestroy. Moving right on the
 * last page completes the registration. It copies key field values onto the record, attaches its
 * photos, creates a plot if none exists and opens the mapping list. Draft saving runs
 * asynchronously and then starts a sync, while cancelling on the first page deletes the incomplete
 * record together with its mapping and location.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrovex.buzzdroid.location.controller.LocationTransaction;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.HandleException;
import com.dalrovex.buzzdroid.utility.Print;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.StaticAttributes;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmList;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.SurveyViewPager;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.adapter.SurveyPagerAdapter;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.FragmentLifeCycle;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments.FarmMappingListFragment;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.MappingType;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmLocationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmMappingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmLocation;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_plot_dao.FarmPlotDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.RegistrationConfigFieldDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.RegistrationConfigFieldRealm;
import com.dalrovex.ke.nkgcoffee.sync.KenyaInstantSync;
import com.dalrovex.syncmanager.sync.InstantSync;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.utilities.validator_utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Container fragment that pages through the farm registration field groups.
 * On completion the user is taken to the mapping screen.
 */

public class FarmRegistrationContainerFragment extends FragmentNested implements ISetTitleListener, AdapterView.OnItemClickListener, NavigationItemClickListener {


    private String title;
    /**
     * Id of the registration being edited, read from the "tsync_id" argument. It is passed to
     * every page and used for every lookup and delete here.
     */
    private String registrationTsyncId;

    PreferenceDB tinyDB;
    List<RegistrationConfigFieldRealm> registrationFieldList;
    Realm realm;
    SurveyViewPager pager;
    SurveyPagerAdapter surveyPagerAdapter;
    /**
     * Index of the last page shown, written both by page selection and by setNextPager.
     */
    int previousPage = 0;
    View mView;
    private DialogManager alertDialog;

    /**
     * Smallest and largest "group" value among the config's fields, passed to each page so it can
     * tell where it sits in the range.
     */
    private long lowestGroupIndicator;
    private long highestGroupIndicator;
    /**
     * Location text captured before the pages are built, because each page receives it as a plain
     * string when it is created.
     */
    private String locationString;
    private FarmRegistrationConfigDao farmRegistrationConfigDao;
    private RegistrationConfigFieldDao registrationConfigFieldDao;

    private View bindView(int id) {
        // Works only after onCreateView has assigned mView.
        return mView.findViewById(id);
    }

    private void initRealm() {

        // Reopens the instance if it is missing or was closed, for example after onDestroy, so
        // later callers never work on a closed Realm.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }

        if (realm != null) {
            // The DAOs are rebuilt on every call so they always wrap the current Realm instance
            // rather than a closed one.
            farmRegistrationConfigDao = new FarmRegistrationConfigDao(realm);
            registrationConfigFieldDao = new RegistrationConfigFieldDao(realm);
        }
    }

    private void initView() {
        pager = (SurveyViewPager) bindView(R.id.viewPager);
        initPager();
    }

    public static FarmRegistrationContainerFragment newInstance(String registrationTsyncId) {
        FarmRegistrationContainerFragment farmRegistrationContainerFragment = new FarmRegistrationContainerFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read back in onCreate.
        bundle.putString("tsync_id", registrationTsyncId);
        farmRegistrationContainerFragment.setArguments(bundle);
        return farmRegistrationContainerFragment;
    }

    private void initPager() {

        initRealm();

        registrationFieldList = new ArrayList<>();

        // Without a stored config no adapter is set, and the pager stays empty.
        FarmRegistrationConfigRealm configRealm = farmRegistrationConfigDao.findConfig();
        if (configRealm != null) {
            RealmResults<RegistrationConfigFieldRealm> fieldRealmRealmResults = registrationConfigFieldDao.findAllRegistrationField(configRealm.getTsync_id());

            List<Fragment> fragments = null;

            if (fieldRealmRealmResults != null) {

                // Realm returns these aggregates as Number, and the cast assumes "group" is stored
                // as a long.
                lowestGroupIndicator = (long) fieldRealmRealmResults.min("group");
                highestGroupIndicator = (long) fieldRealmRealmResults.max("group");
                fragments = new ArrayList<>(fieldRealmRealmResults.size());
            }

            // One entry per top-level field group
            List<RegistrationConfigFieldRealm> uniqueFieldGroups = new ArrayList<>();

            for (RegistrationConfigFieldRealm parentFieldRealm : fieldRealmRealmResults) {
                // Only fields whose group has no parent become pages, and nested groups are left
                // for the page that owns their parent.
                if (parentFieldRealm.getField_group() != null && parentFieldRealm.getField_group().getParent_tsync_id() == null) {

                    boolean isAvailable = false;
                    for (RegistrationConfigFieldRealm uniqueField : uniqueFieldGroups) {
                        // Deduplicates by group value and keeps the first field seen. For groups
                        // 1, 1, 2 this yields two pages, with lowest 1 and highest 2.
                        if (parentFieldRealm.getGroup().equals(uniqueField.getGroup())) {
                            isAvailable = true;
                            break;
                        }

                    }

                    if (!isAvailable) {
                        // An unmanaged copy is stored, so the list stays usable without depending
                        // on the live query results.
                        uniqueFieldGroups.add(realm.copyFromRealm(parentFieldRealm));
                    }
                }
            }

            for (RegistrationConfigFieldRealm field : uniqueFieldGroups) {
                FarmRegistrationFragment farmRegistrationFragment = FarmRegistrationFragment.newInstance(field.getGroup(),
                        lowestGroupIndicator, highestGroupIndicator, registrationTsyncId, locationString, field.getField_group().getName(), field == uniqueFieldGroups.get(0));
                farmRegistrationFragment.setListener(this, this);

                if (lowestGroupIndicator == field.getGroup()) {
                    // Uses the name of the lowest group as the title, but onResume runs after
                    // onCreateView and then sets the create/modify title.
                    setTitle(field.getField_group().getName());
                }

                fragments.add(farmRegistrationFragment);
            }

            if (fragments.size() > 0) {

                surveyPagerAdapter = new SurveyPagerAdapter(getChildFragmentManager(), fragments);
                pager.setAdapter(surveyPagerAdapter);

                /* Logs page changes and notifies the selected page that it is shown */
                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Print.e(this, "onPageScrolled position: " + position);
                    }

                    @Override
                    public void onPageSelected(int position) {

                        Print.e(this, "onPageSelected position: " + position);

                        // Each selection, whether by swipe or by setCurrentItem, tells the newly
                        // shown page that it is visible.
                        handleCurrentFragment(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

            }
        }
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

    /**
     * Moves to the given page unless the last position is already the final page,
     * and remembers the last position.
     */

    private void setNextPager(int pageNo, int lastPosition) {

        // The move happens only when lastPosition is not the final index. With 3 pages,
        // lastPosition 2 causes no move.
        if (lastPosition < surveyPagerAdapter.getCount() - 1) {
            pager.setCurrentItem(pageNo);
            previousPage = lastPosition;
        }
    }

    public void handleCurrentFragment(int position) {
        // The adapter's pages must implement FragmentLifeCycle, otherwise this cast fails.
        FragmentLifeCycle fragmentToShow = (FragmentLifeCycle) surveyPagerAdapter.getItem(position);
        fragmentToShow.onResumeFragment();
        previousPage = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Goes to the previous page, or on the first page asks
     * whether to cancel the registration
     */
    @Override
    public void onClickLeft() {
        int currentPage = pager.getCurrentItem();
        if (currentPage > 0) {
            // Page selection then fires handleCurrentFragment for the previous page.
            pager.setCurrentItem(currentPage - 1);
        } else {
            // Cancelling is offered only on the first page, and confirming it deletes the
            // incomplete registration.
            alertDialog.showCommonDialog(getString(R.string.exit), getString(R.string.are_you_sure_you_want_to_cancel), "", "", new CommonDialog.CommonDialogListener() {
                @Override
                public void onClickGreen() {
                    cancelTransaction();
                }

                @Override
                public void onClickWhite() {

                }
            });
        }
    }

    @Override
    public void onClickRight() {
        int currentPage = pager.getCurrentItem();

        // On the final page the right action finishes the registration instead of paging.
        if (currentPage == (pager.getAdapter().getCount() - 1)) {
            completeTransaction();
        } else {
            // The pre-increment is evaluated first. From page 0, pageNo becomes 1 and lastPosition
            // becomes 0, so the pager moves to page 1.
            setNextPager(++currentPage, currentPage - 1);
        }
    }

    @Override
    public void onClickDraft() {
        int currentPage = pager.getCurrentItem();
        // Takes the validate branch only when the form has a single page. Otherwise the
        // registration is saved as a draft.
        if (pager.getAdapter().getCount() - 1 == 0) {
            validateValues();
        } else {
            saveAsDraft();
        }
    }

    private void validateValues() {

    }

    private void saveAsDraft() {
        initRealm();
        // The lambda's realm is a separate background instance that shadows the field. Objects
        // must be fetched inside it rather than reused from the UI thread.
        realm.executeTransactionAsync(realm -> {
            try {

                if (registrationTsyncId != null) {
                    FarmRegistrationRealm registrationRealm = new FarmRegistrationDao(realm).findByTSyncId(registrationTsyncId);
                    if (registrationRealm != null) {

                        RealmList<FieldListRealm> fieldListRealms = registrationRealm.getField_list();

                        // Keys are matched case-insensitively against the StaticAttributes names,
                        // and unmatched keys are skipped. If a key appears twice, the later value
                        // wins.
                        for (FieldListRealm item : fieldListRealms) {
                            if (item.getKey().equalsIgnoreCase(StaticAttributes.name.name())) {
                                registrationRealm.setName(item.getValue());
                            } else if (item.getKey().equalsIgnoreCase(StaticAttributes.qr_code.name())) {
                                registrationRealm.setQr_code(item.getValue());
                            } else if (item.getKey().equalsIgnoreCase(StaticAttributes.productive_area.name())) {
                                registrationRealm.setProductive_area(item.getValue());
                            }
                        }

                        // Marks the record as a saved, incomplete draft that still needs syncing,
                        // and stamps its update time.
                        registrationRealm.setComplete(false);
                        registrationRealm.setIs_draft(true);
                        registrationRealm.setSync(false);
                        registrationRealm.setSave(true);

                        registrationRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());

                    }
                }
            } catch (Exception e) {
                HandleException.fullReport(e);
            }
        }, () -> {
            // Runs on the UI thread only after the commit succeeds, so the sync sees the draft
            // flags before the user returns to the farm list.
            InstantSync kenyaInstantSync = new InstantSync(getActivity(), KenyaInstantSync.getInstance(getActivity()));
            kenyaInstantSync.startSync();
            backtoFragment(FarmList.class);
        }, error -> {
            HandleException.fullReport(new Exception(error));
        });
    }

    private void completeTransaction() {

        initRealm();

        // If the id is invalid or no record is found, nothing is saved and the user stays on the
        // last page.
        if (Validator.isValid(registrationTsyncId)) {
            FarmRegistrationDao registrationDao = new FarmRegistrationDao(realm);
            FarmRegistrationRealm registrationRealm = registrationDao.findByTSyncId(registrationTsyncId);
            if (registrationRealm != null) {

                // This transaction is synchronous, so the navigation call below runs after the
                // changes are committed.
                realm.executeTransaction(realm -> {
                    try {

                        RealmList<FieldListRealm> fieldListRealms = registrationRealm.getField_list();

                        // Applies the same key-to-column copy as saveAsDraft, so name, QR code and
                        // productive area match the form answers.
                        for (FieldListRealm item : fieldListRealms) {
                            if (item.getKey().equalsIgnoreCase(StaticAttributes.name.name())) {
                                registrationRealm.setName(item.getValue());
                            } else if (item.getKey().equalsIgnoreCase(StaticAttributes.qr_code.name())) {
                                registrationRealm.setQr_code(item.getValue());
                            } else if (item.getKey().equalsIgnoreCase(StaticAttributes.productive_area.name())) {
                                registrationRealm.setProductive_area(item.getValue());
                            }

                        }

                        // The photos taken for the form go up with the farm.
                        registrationRealm.getPhoto_field_list().clear();
                        registrationRealm.getPhoto_field_list().addAll(new PhotoDao(realm).findAllPhotoRealmByRelatedTsyncId(registrationTsyncId));

                        registrationRealm.setSave(true);

                        FarmPlotDao farmPlotDao = new FarmPlotDao(realm);

                        // At most one plot is created per farm, so revisiting completion keeps the
                        // existing plot.
                        if (farmPlotDao.findPlotByFarmTsyncId(registrationTsyncId) == null) {

                            // The new plot's primary key comes from the unique id generator. Its
                            // name and comments use the registration name copied just above.
                            FarmPlotRealm plotRealm = realm.createObject(FarmPlotRealm.class, UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
                            plotRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
                            plotRealm.setFarm(registrationTsyncId);
                            plotRealm.setName(registrationRealm.getName());
                            plotRealm.setComments(registrationRealm.getName());
                        }

                    } catch (Exception ex) {
                        HandleException.fullReport(ex);
                    }
                });

                // Opens the mapping list for this farm's farmer and registration, marked as a farm
                // registration mapping.
                gotoFragment(FarmMappingListFragment.newInstance(registrationRealm.getFarmerTSyncId(), registrationRealm.getTsync_id(), MappingType.FARM_REGISTRATION.getType()));
            }
        }

    }

    private void setTitle() {
        initRealm();
        // Only a registration already marked complete counts as existing. A draft or new record
        // gets the create title, and a completed one gets the modify title.
        FarmRegistrationRealm registrationRealm = realm.where(FarmRegistrationRealm.class).equalTo("tsync_id", registrationTsyncId).equalTo("complete", true).findFirst();
        title = registrationRealm == null ? getString(R.string.create) : getString(R.string.modify);
        setTitle(title);
    }


    private void cancelTransaction() {

        // Runs synchronously, so the deletes are committed before goBack leaves the screen.
        realm.executeTransaction(realm -> {

            FarmRegistrationDao farmRegistrationDao = new FarmRegistrationDao(realm);

            // Only an incomplete registration is removed, so a completed one survives a cancel.
            FarmRegistrationRealm farmRegistrationRealm = farmRegistrationDao.findIncompleteRegistration(registrationTsyncId);

            if (farmRegistrationRealm != null) {

                FarmMappingDao farmMappingDao = new FarmMappingDao(realm);

                // Children are deleted before their parents because a deleted Realm object can no
                // longer be read. The location lookup needs the mapping's id, and the mapping
                // lookup needs the registration's id.
                FarmMappingRealm farmMappingRealm = farmMappingDao.findMappingByFarm(farmRegistrationRealm.getId(), farmRegistrationRealm.getTsync_id());

                if (farmMappingRealm != null) {

                    FarmLocationDao farmLocationDao = new FarmLocationDao(realm);

                    FarmLocation farmLocation = farmLocationDao.findLocationByMappingId(farmMappingRealm.getTsync_id());

                    if (farmLocation != null) {

                        // Removes the stored points first, then the location record that held
                        // them.
                        farmLocation.getList().deleteAllFromRealm();
                        farmLocation.deleteFromRealm();
                    }

                    farmMappingRealm.deleteFromRealm();
                }

                farmRegistrationRealm.deleteFromRealm();
            }

        });

        // Leaves the screen whether or not a record was found to delete.
        goBack();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            // Closes the instance shared by every method. A later initRealm call would open a new
            // one.
            realm.close();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The id stays null without arguments. In that case saveAsDraft skips its update, and
            // completeTransaction does nothing if the validator rejects null.
            registrationTsyncId = getArguments().getString("tsync_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_farm_container, container, false);
        // The dialog is built on the activity's fragment manager rather than the child one.
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        tinyDB = PreferenceDB.getInstance(getActivity());

        initRealm();
        // Read before initView because the pages receive this string at creation.
        locationString = LocationTransaction.getLocationString(getActivity(), getUpdatedLocation());
        initView();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
        // Refreshes the stored location text, but pages already built keep the string they were
        // given in onCreateView.
        locationString = LocationTransaction.getLocationString(getActivity(), getUpdatedLocation());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard for whichever view currently has focus, so it does not remain open
        // over the next screen.
        BaseUtility.hideKeyBoard(getContext(), getActivity().getWindow().getCurrentFocus());
    }
}
