/*
 * Runs a paged form for registering one training, tied to the training record whose tsync id comes
 * in through the arguments. Page 0 is a participant list. It is followed by one registration page
 * for each config field row returned for the current training config. The child pages call back
 * into onClickLeft, onClickRight and onClickDraft, which move the pager or open confirm dialogs. A
 * confirmed save or draft runs completeTransaction, which writes the stored field values and
 * photos onto the record in the background, then requests a sync and leaves the screen. A
 * confirmed exit from page 0 deletes the incomplete record instead. One Realm instance, opened
 * through initRealm, serves every DAO and is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.training.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrovex.buzzdroid.location.controller.LocationTransaction;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.HandleException;
import com.dalrovex.buzzdroid.utility.Print;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.StaticAttributes;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.SurveyViewPager;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.adapter.SurveyPagerAdapter;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.FragmentLifeCycle;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FieldListDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.RegistrationConfigFieldDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.RegistrationConfigFieldRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class TrainingRegistrationContainerFragment
        extends FragmentNested
        implements AdapterView.OnItemClickListener, NavigationItemClickListener {
    /**
     * Read from the "tsync_id" argument in onCreate. When it is null, onClickRight does nothing
     * and completeTransaction writes nothing.
     */
    private String trainingTsyncId;
    private SurveyViewPager pager;
    private SurveyPagerAdapter surveyPagerAdapter;
    /**
     * Set to the newly selected index by handleCurrentFragment and to the page being left by
     * setNextPager, which also checks it before moving.
     */
    private int previousPage = 0;
    private DialogManager alertDialog;
    private long coopId;
    /**
     * Largest "group" value among the config field rows, computed in initPager and passed to every
     * registration page.
     */
    private long highestGroupIndicator;
    /**
     * Smallest "group" value among the config field rows. For groups 2, 5 and 7 it is 2, while
     * highestGroupIndicator is 7.
     */
    private long lowestGroupIndicator;
    /**
     * Computed once in onCreateView before initView, so it is ready when initPager hands it to
     * each registration page.
     */
    private String locationString;
    /**
     * Shared by the three DAO fields; initRealm replaces it when it is null or closed.
     */
    private Realm realm;
    private TrainingDao trainingDao;
    private TrainingConfigDao trainingConfigDao;
    private RegistrationConfigFieldDao registrationConfigFieldDao;

    /**
     * Deletes only the incomplete training record with this tsync id, then leaves the screen. It
     * runs synchronously, so the delete is committed before goBack() returns to the previous
     * screen.
     */
    private void cancelTransaction() {
        realm.executeTransaction(realm -> {
            RealmObject trainingRealm = new TrainingDao(realm).findIncompleteTrainingById(trainingTsyncId);
            if (trainingRealm != null) {
                trainingRealm.deleteFromRealm();
            }
        });
        goBack();
    }

    /**
     * Marks the training as a draft (isDraft true) or as complete, and always as not synced,
     * inside an asynchronous Realm transaction. Stored field rows for the tsync id replace the
     * training's field list only when at least one exists, so an empty query keeps the old list.
     * The photo list is always replaced. On success it requests an instant sync and calls goBack;
     * on failure it only reports, so the user stays on the form.
     */
    private void completeTransaction(boolean isDraft) {
        // Makes sure the field realm is open before executeTransactionAsync is called on it.
        initRealm();
        realm.executeTransactionAsync(
                realm -> {
                    // Exceptions thrown here are reported and rethrown, so the transaction is
                    // cancelled and the error callback runs instead of the success callback.
                    try {
                        if (trainingTsyncId != null) {
                            TrainingRealm trainingRealm = new TrainingDao(realm).findTrainingById(trainingTsyncId);
                            if (trainingRealm != null) {

                                RealmResults<FieldListRealm> fieldListRealms = new FieldListDao(realm).findAllByTSyncId(trainingRealm.getTsync_id());
                                if (fieldListRealms.size() > 0) {
                                    trainingRealm.getField_list().clear();
                                    trainingRealm.getField_list().addAll(fieldListRealms);
                                }
                                // The photos taken for the form go up with the training.
                                trainingRealm.getPhoto_field_list().clear();
                                trainingRealm.getPhoto_field_list().addAll(new PhotoDao(realm).findAllPhotoRealmByRelatedTsyncId(trainingRealm.getTsync_id()));

                                // The loop reads the name and training_module keys in whatever
                                // order they are stored.
                                for (FieldListRealm field : fieldListRealms) {
                                    if (field != null && field.getKey().equalsIgnoreCase(StaticAttributes.name.name())) {
                                        trainingRealm.setTraining_name(field.getValue());
                                    } else if (field != null && field.getKey().equalsIgnoreCase(StaticAttributes.training_module.name())) {
                                        trainingRealm.setTraining_module_name(field.getValue());
                                    }
                                }
                                trainingRealm.setTraining_time(System.currentTimeMillis());
                                // Builds the location from the value already stored on the
                                // training and the current getUpdatedLocation() result.
                                trainingRealm.setLocation(LocationUtility.getLocationRealm(realm, getActivity(), trainingRealm.getLocation(), getUpdatedLocation()));
                                if (isDraft) {
                                    trainingRealm.setIs_draft(true);
                                    trainingRealm.setComplete(false);
                                } else {
                                    trainingRealm.setIs_draft(false);
                                    trainingRealm.setComplete(true);
                                }
                                // The coop id from the arguments becomes the training's target
                                // infrastructure unit.
                                trainingRealm.setTo_infrastructure_unit(coopId);
                                trainingRealm.setSync(false);
                                // training_time above uses the device clock, while this stamp
                                // comes from UserTrueTime.
                                trainingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                            }
                        }

                    } catch (Exception ex) {
                        HandleException.fullReport(ex);
                        throw new RuntimeException(ex);
                    }
                },
                () -> {
                    Utilities.callInstantSync(getActivity());
                    goBack();
                },
                throwable -> {
                    HandleException.fullReport(new Exception(throwable));
                });
    }


    /**
     * Builds the page list with the participant page first, then one TrainingRegistrationFragment
     * per config field row, each given this fragment as listener. When no training config is
     * found, no adapter is set and no listener is added.
     */
    private void initPager() {

        initRealm();
        List<Fragment> fragmentList = null;
        TrainingConfigRealm trainingConfigRealm = trainingConfigDao.findTraining();
        if (trainingConfigRealm != null) {
            RealmResults<RegistrationConfigFieldRealm> configFieldRealmResults = registrationConfigFieldDao.findDistinctRegistrationField
                    (
                            trainingConfigRealm.getTsync_id());

            if (configFieldRealmResults != null) {
                // min and max run over the "group" column of the returned rows, which gives the
                // range shared by all registration pages.
                lowestGroupIndicator = configFieldRealmResults.min("group").longValue();
                highestGroupIndicator = configFieldRealmResults.max("group").longValue();
                // The initial capacity is the number of config rows; adding the participant page
                // makes the final size one larger.
                fragmentList = new ArrayList<>(configFieldRealmResults.size());
            }
            ParticipantListFragment participantListFragment =
                    ParticipantListFragment.newInstance(coopId, trainingTsyncId);
            participantListFragment.setListener(this);
            // The participant page sits at index 0, so registration pages start at 1, and position
            // 0 is where onClickLeft offers to exit.
            fragmentList.add(participantListFragment);


            for (int i = 0; i < configFieldRealmResults.size(); i++) {
                RegistrationConfigFieldRealm configFieldRealm
                        = configFieldRealmResults.get(i);
                TrainingRegistrationFragment trainingRegistrationFragment =
                        TrainingRegistrationFragment.newInstance(coopId,
                                configFieldRealm.getGroup(),
                                lowestGroupIndicator,
                                highestGroupIndicator,
                                trainingTsyncId,
                                locationString);
                trainingRegistrationFragment.setListener(this);
                fragmentList.add(trainingRegistrationFragment);
            }

            if (fragmentList.size() > 0) {
                surveyPagerAdapter = new SurveyPagerAdapter(getChildFragmentManager(), fragmentList);
                pager.setAdapter(surveyPagerAdapter);
                // Each page selection calls handleCurrentFragment, so the page now showing gets
                // onResumeFragment.
                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Print.e(this, "onPageScrolled position: " + position);


                    }

                    @Override
                    public void onPageSelected(int position) {
                        Print.e(this, "onPageSelected position: " + position);
                        handleCurrentFragment(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }

    /**
     * Opens a Realm only when there is none or it has been closed. It then rebuilds all three DAOs
     * on every call, so they always wrap the current instance.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            trainingConfigDao = new TrainingConfigDao(realm);
            trainingDao = new TrainingDao(realm);
            registrationConfigFieldDao = new RegistrationConfigFieldDao(realm);
        }

    }

    private void initView(View view) {
        setTitle();
        pager = view.findViewById(R.id.survey_pager);
        initPager();
    }

    /**
     * The arguments use the keys "Coop" and "tsync_id", which onCreate reads back. putLong unboxes
     * coop.
     */
    public static TrainingRegistrationContainerFragment newInstance(
            Long coop,
            String trainingTsyncId) {
        TrainingRegistrationContainerFragment registrationContainerFragment = new TrainingRegistrationContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("Coop", coop);
        bundle.putString("tsync_id", trainingTsyncId);
        registrationContainerFragment.setArguments(bundle);
        return registrationContainerFragment;
    }

    /**
     * Moves only while previousPage is below the last index. For example, with 4 pages (last index
     * 3), a call from position 1 moves to 2 and records 1.
     */
    private void setNextPager(int position, int previousPage) {
        if (previousPage < surveyPagerAdapter.getCount() - 1) {
            pager.setCurrentItem(position);
            this.previousPage = previousPage;
        }
    }

    private void setTitle() {
        setTitle(Utilities.convertToCamelCase(getString(R.string.title_training_registration_module)));
    }

    @Override
    public void awake() {
        setTitle();
    }

    /**
     * Every adapter item is cast to FragmentLifeCycle, so a page that does not implement it throws
     * ClassCastException here.
     */
    public void handleCurrentFragment(int nextPageIndex) {
        FragmentLifeCycle fragmentToShow
                = (FragmentLifeCycle) surveyPagerAdapter.getItem(nextPageIndex);
        fragmentToShow.onResumeFragment();
        previousPage = nextPageIndex;
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClickDraft() {
        // Only the green button saves, calling completeTransaction(true); the white button's
        // handler is empty.
        alertDialog.showCommonDialog(
                getString(R.string.label_save),
                getString(R.string.dialog_title_do_you_want_to_save_as_draft),
                "",
                "",
                new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        completeTransaction(true);
                    }

                    @Override
                    public void onClickWhite() {

                    }
                });

    }

    /**
     * Goes back one page when not on the first page. On page 0 it asks to exit without saving, and
     * confirming calls cancelTransaction.
     */
    @Override
    public void onClickLeft() {
        int currentPosition = pager.getCurrentItem();
        if (currentPosition > 0) {
            pager.setCurrentItem(currentPosition - 1);

        } else {
            alertDialog.showCommonDialog(
                    getString(R.string.label_save),
                    getString(R.string.dialog_title_do_you_want_to_exit_without_saving),
                    "",
                    "",
                    new CommonDialog.CommonDialogListener() {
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

    /**
     * On the last page it asks for confirmation and then saves as complete, not as a draft. On any
     * other page it advances one page. Exceptions are reported and not rethrown.
     */
    @Override
    public void onClickRight() {

        int position = pager.getCurrentItem();
        int maxPosition = pager.getAdapter().getCount() - 1;
        initRealm();
        try {
            if (trainingTsyncId != null) {

                if (position == maxPosition) {
                    alertDialog.showCommonDialog(
                            getString(R.string.label_save),
                            getString(R.string.dialog_title_are_you_sure_save),
                            "",
                            "",
                            new CommonDialog.CommonDialogListener() {
                                @Override
                                public void onClickGreen() {
                                    completeTransaction(false);
                                }

                                @Override
                                public void onClickWhite() {

                                }
                            });

                } else {
                    setNextPager(position + 1, position);
                }
            }
        } catch (Exception ex) {
            HandleException.fullReport(ex);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            trainingTsyncId = getArguments().getString("tsync_id");
            coopId = getArguments().getLong("Coop");
        }
    }

    /**
     * The dialog manager and location string are created before initView, because initPager passes
     * locationString to the pages and the navigation callbacks use alertDialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.training_registration_container_fragment, container, false);
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        locationString = LocationTransaction.getLocationString(getActivity(), getUpdatedLocation());
        initRealm();
        initView(view);
        return view;
    }

    /**
     * Closes the Realm opened by initRealm. A later initRealm call would open a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard for the view that currently has focus when the fragment pauses.
        BaseUtility.hideKeyBoard(getContext(), getActivity().getWindow().getCurrentFocus());
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void reload() {

    }
}
