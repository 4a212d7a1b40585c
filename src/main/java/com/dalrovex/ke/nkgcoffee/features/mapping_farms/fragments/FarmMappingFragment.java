/*
 * Lets the user pick a farm, start and stop GPS capture of its boundary, and save the result as a
 * completed farm mapping. Farm, plot, mapping and location records live in Realm and are reached
 * through DAOs that openRealm rebuilds. Whether a capture is running, and for which plot, is kept
 * in PreferenceDB under fixed keys rather than in fields, so every method reads the same state.
 * The Start button goes through startMapping's dialogs to generateNewFarmMapping, which schedules
 * the capture job, and stopMapping records a stop time, which is what enables Complete.
 * completeTransaction then gathers the captured points, marks the records unsynced, triggers a
 * sync and returns to the mapping list.
 */
package com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrovex.buzzdroid.utility.ToastMsg;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces.OnItemSelectedListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.MappingType;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmLocationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmMappingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmMappingLocationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmLocation;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingLocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_plot_dao.FarmPlotDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.rtm_location.configurator.JobSchedulerBuilder;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.utilities.validator_utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Implements the spinner listener interface so that farm selections from spFarm arrive in
 * onItemSelected.
 */
public class FarmMappingFragment extends FragmentNested implements OnItemSelectedListener.onItemSelectedListener {

    private static final String TAG = FarmMappingFragment.class.getSimpleName();
    private Button btnMapping, btnNext, btnCancel;
    /**
     * The farmer's tsync id from the arguments; it is used to list that farmer's farms and is
     * stamped on every mapping created here.
     */
    private String farmerTSycId;
    private FarmMappingDao farmMappingDao;
    private FarmLocationDao farmLocationDao;
    private Realm realm;
    private DialogManager dialogManager;
    private EditText etDescriptions;
    private Spinner spFarm;

    /**
     * Backs the farm spinner; both fill methods clear it and then append a placeholder entry with
     * id -1, which isFarmSelected rejects.
     */
    private ArrayList<NameIdModel> models = new ArrayList<NameIdModel>();
    /**
     * farmModel is the farm selected now. plotModel is that farm's plot and stays null until
     * setPlotByFarm finds one, in which case generateNewFarmMapping creates the plot first.
     */
    private NameIdModel farmModel, plotModel;

    /**
     * The mapping for the selected farm and its location record; initMappingData keeps them
     * paired, and both are null until a farm with a mapping is chosen.
     */
    private FarmMappingRealm mappingRealm;
    private FarmLocation farmLocation;

    /**
     * type is compared against MappingType.FARM_REGISTRATION to decide between a single fixed farm
     * and a list of the farmer's farms.
     */
    private long plotId = 0, type;

    private FarmPlotDao farmPlotDao;
    private FarmRegistrationDao farmRegistrationDao;

    /**
     * mappingTSyncId, when non-blank, opens an existing mapping and locks the spinner on that
     * mapping's farm.
     */
    private String plotTSyncId, farmTSyncId, mappingTSyncId;
    private PreferenceDB prefDb = PreferenceDB.getInstance(getActivity());
    /**
     * Reset to 0 in onResume so that the first selection event after a resume loads the mapping
     * named in the arguments instead of looking one up by farm.
     */
    private int farmSpinnerSelectCount = 0;

    /**
     * Packs the farmer, farm and mapping tsync ids and the mapping type into the arguments that
     * onCreate reads back under the same keys.
     */
    public static FarmMappingFragment newInstance(String farmerUniqueId, String farmUniqueId,
                                                  String uniqueId, long type) {
        FarmMappingFragment fragment = new FarmMappingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", farmerUniqueId);
        bundle.putString("farm_tsync_id", farmUniqueId);
        bundle.putString("x_tsync_id", uniqueId);
        bundle.putLong("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            farmerTSycId = getArguments().getString("tsync_id");
            farmTSyncId = getArguments().getString("farm_tsync_id");
            mappingTSyncId = getArguments().getString("x_tsync_id");
            // A missing type reads as 0, which then takes the farmer's-farm-list path unless 0
            // equals the FARM_REGISTRATION type.
            type = getArguments().getLong("type", 0);
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_fnested_farm_mapping, container, false);
        // Registered here and unregistered in onDestroy; any broadcast on this action refreshes
        // the buttons through updateUI.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("notification-close-actions"));
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        initializedView(view);
        onClickListener();
        return view;
    }

    private void initializedView(View view) {
        setTitle(getString(R.string.farm_mapping));
        etDescriptions = view.findViewById(R.id.et_descriptions);
        btnMapping = view.findViewById(R.id.btn_map);
        btnNext = view.findViewById(R.id.btn_next);
        // Complete starts disabled; only updateUI or setInputAccordingToFarmSelection enable it
        // once a stopped mapping is loaded.
        enableNextButton(false);
        btnNext.setText(getResources().getString(R.string.complete));
        btnCancel = view.findViewById(R.id.btn_cancel);
        spFarm = view.findViewById(R.id.sp_farm);
    }

    private void enableNextButton(boolean enable){
        btnNext.setEnabled(enable);
    }
    private void onClickListener() {
        btnMapping.setOnClickListener(v -> {
                    if (isFarmSelected()) {
                        startMapping();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.msg_select_farm), Toast.LENGTH_LONG).show();
                    }
                }
        );
        btnNext.setOnClickListener(v -> {
            // Same condition updateUI uses for enabling the button, checked again at click time
            // because the running flag can change after the button was enabled.
            if (mappingRealm != null && !isMappingAllReadyRunning() && mappingRealm.getStop_time() > 0) {
                completeTransaction();
            }
        });
        btnCancel.setOnClickListener(v -> showDiscardDialog());
    }


    /**
     * False when nothing is selected or when the placeholder entry with id -1 is selected.
     */
    private boolean isFarmSelected() {
        if (farmModel != null) {
            if (farmModel.getId() != -1) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * With no capture running it goes to the override step. With one running on this farm's plot,
     * it offers to stop if at least three points exist and to discard otherwise. A capture running
     * on another plot must be stopped before a new one starts.
     */
    public void startMapping() {
        if (isMappingAllReadyRunning()) {
            if (isExistingAndCurrentPlotSame()) {
                if (isRequiredPointsCaptured()) {
                    showStopMappingPopUp();
                } else {
                    showRequiredPointsNotCapturedDialog();
                }
            } else {
                showStopMappingForOtherFarmPopUp();
            }
        } else {
            showOverrideMappingPopUp();
        }
    }

    /**
     * Counts only completed points for the current location; for example, two captured points
     * return false and lead to the discard prompt, while three return true.
     */
    private boolean isRequiredPointsCaptured() {
        if (farmLocation != null) {
            RealmResults<FarmMappingLocationRealm> results = new FarmMappingLocationDao(realm)
                    .findCompletedMappingLocationByLocationId(farmLocation.getTsync_id());
            if (results != null && results.size() >= 3) {
                return true;
            }
        }
        return false;
    }

    private boolean isExistingAndCurrentPlotSame() {
        // farmPlotDao must already exist, which setupFarmSpinner ensures through openRealm before
        // any button can be clicked.
        String pTsycId = getRunningMappingFarmerPlotTsyncId();
        // The plot of the farm selected now is compared; a match on either the numeric plot id or
        // the plot tsync id counts as the same plot. The stored tsync id is never null, so equals
        // cannot throw here.
        FarmPlotRealm farmPlotRealm = farmPlotDao.findPlotByFarmTsyncId(farmModel.getTsyncId());
        return farmPlotRealm != null && (Long.valueOf(getRunningMappingPlotId()).equals(farmPlotRealm.getId())
                || pTsycId.equals(farmPlotRealm.getTsync_id()));
    }

    private String getRunningMappingFarmerPlotTsyncId() {
        String runningPlotTsyncId = prefDb.getString("running_farm_mapping_plot_tsync_id");
        // Any value that Validator.isValid rejects is reported as an empty string.
        return !Validator.isValid(runningPlotTsyncId) ? "" : runningPlotTsyncId;
    }

    /**
     * Zero stands for no running plot; stopRunningService and completeTransaction write it when a
     * capture ends.
     */
    public void setRunningMappingPlotId(long id) {
        prefDb.putLong("running_farm_mapping_plot_id", id);
    }

    public long getRunningMappingPlotId() {
        return prefDb.getLong("running_farm_mapping_plot_id");
    }

    /**
     * Confirming does not stop anything directly; it goes to showOverrideMappingPopUp, whose
     * generateNewFarmMapping cancels the running jobs first.
     */
    private void showStopMappingForOtherFarmPopUp() {
        dialogManager.showCommonDialog(getString(R.string.msg_stop_running_mapping),
                getString(R.string.msg_farm_mapping_on_another_farm),
                getString(R.string.stop_mapping),
                getString(R.string.cancel), new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        showOverrideMappingPopUp();
                    }

                    @Override
                    public void onClickWhite() {

                    }
                });
    }

    /**
     * Discard stops the capture, deletes the mapping only if it is not completed, and refreshes
     * the buttons.
     */
    private void showRequiredPointsNotCapturedDialog() {
        dialogManager.showCommonDialog(getString(R.string.error),
                getString(R.string.msg_required_points_not_completed),
                getString(R.string.discard),
                getString(R.string.cancel), new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        stopMapping();
                        discardMapping();
                        updateUI();
                    }

                    @Override
                    public void onClickWhite() {

                    }
                });
    }

    private void showStopMappingPopUp() {
        dialogManager.showCommonDialog(getString(R.string.msg_stop_running_mapping),
                getString(R.string.msg_farm_mapping_run_stop_confirm),
                getString(R.string.stop_mapping),
                getString(R.string.cancel), new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        stopMapping();
                    }

                    @Override
                    public void onClickWhite() {

                    }
                });
    }

    /**
     * A mapping already stopped once (stop_time above 0) would be overwritten, so the user
     * confirms first; a mapping that was never stopped, or none at all, is restarted directly.
     */
    private void showOverrideMappingPopUp() {
        if (mappingRealm != null && mappingRealm.getStop_time() > 0) {
            dialogManager.showCommonDialog(getString(R.string.msg_stop_running_mapping),
                    getString(R.string.msg_farm_override_mapping_confirm),
                    getString(R.string.stop_mapping),
                    getString(R.string.cancel), new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onClickGreen() {
                            generateNewFarmMapping();
                        }

                        @Override
                        public void onClickWhite() {

                        }
                    });
        } else {
            generateNewFarmMapping();
        }

    }

    /**
     * Always cancels the running capture before anything else, then makes sure a plot exists,
     * resets or creates the mapping and its location in one transaction, and schedules capture.
     * Any exception is recorded to Crashlytics and shown as a generic alert.
     */
    private void generateNewFarmMapping() {
        try {
            stopRunningService();

            //Create plot if it is not present
            if (plotModel == null) {
                FarmRegistrationDao farmRegistrationDao = new FarmRegistrationDao(realm);
                FarmRegistrationRealm farmRegistrationRealm = farmRegistrationDao.findByTSyncId(farmModel.getTsyncId());
                FarmPlotDao farmPlotDao = new FarmPlotDao(realm);
                FarmPlotRealm farmPlotRealm = farmPlotDao.findPlotByFarmTsyncId(farmModel.getTsyncId());
                if (farmPlotRealm == null) {
                    if (farmRegistrationRealm != null) {
                        realm.beginTransaction();
                        // The new plot's primary key comes from UniqueIDGenerator; its name and
                        // comments both copy the farm's name.
                        FarmPlotRealm farmPlot = realm.createObject(FarmPlotRealm.class, UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
                        farmPlot.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
                        farmPlot.setFarm(farmRegistrationRealm.getTsync_id());
                        farmPlot.setName(farmRegistrationRealm.getName());
                        farmPlot.setComments(farmRegistrationRealm.getName());
                        farmPlot.setComplete(true);
                        // Marked complete and unsynced so that the new plot is picked up by the
                        // next sync.
                        farmPlot.setSync(false);
                        realm.commitTransaction();
                    }
                }
                // Reloads plotModel from the plot just found or created, since plotModel.getId()
                // is read further down.
                setPlotByFarm(farmRegistrationRealm.getTsync_id());
            }

            openRealm();
            realm.beginTransaction();
            // An existing mapping for this farm is reused, so starting again resets that record
            // instead of adding a second one.
            if (mappingRealm == null) {
                mappingRealm = farmMappingDao.createFarmMapping(getActivity());
            }
            mappingRealm.setDelete(false);
            mappingRealm.setFarm(farmModel.getId());
            mappingRealm.setFarm_tsync_id(farmModel.getTsyncId());
            mappingRealm.setFarmName(farmModel.getName());
            mappingRealm.setFarmerTSyncId(farmerTSycId);
            mappingRealm.setPlot_id(plotModel.getId());
            mappingRealm.setPlot_tsync_id(plotModel.getTsyncId());
            mappingRealm.setComment(etDescriptions.getText().toString());
            mappingRealm.setStart_time(System.currentTimeMillis());
            mappingRealm.setMap_status(0);

            // The location record is looked up by mapping tsync id and created if absent, and its
            // earlier points are then deleted so the new run starts empty.
            farmLocation = farmLocationDao.findLocationByMappingId(mappingRealm.getTsync_id());


            if (farmLocation == null) {
                farmLocation = farmLocationDao.createFarmLocationByMappingId(mappingRealm.getTsync_id());
            }
            //Delete if previous points added
            farmLocation.getList().deleteAllFromRealm();

            realm.commitTransaction();
            // schedule job to save location
            JobSchedulerBuilder.scheduleJob(getActivity(), mappingRealm.getTsync_id());
            // start service to capture location from service
            startService();
            // updateUI shows the running state; Complete is disabled because a fresh run has no
            // stop yet.
            updateUI();
            enableNextButton(false);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            dialogManager.showSimpleAlert(getString(R.string.app_name), getString(R.string.something_went_wrong), null);
        }
    }

    /**
     * The stop time set here is what later allows Complete; the running flag and stored plot ids
     * are cleared even when no mapping is loaded.
     */
    public void stopMapping() {
        if (mappingRealm != null) {
            realm.beginTransaction();
            mappingRealm.setStop_time(System.currentTimeMillis());
            realm.commitTransaction();
        }
        stopRunningService();
        updateUI();
    }

    /**
     * The running flag lives in preferences, so it is still set when the fragment is rebuilt while
     * a capture job continues.
     */
    public boolean isMappingAllReadyRunning() {
        return prefDb.getBoolean("farm_mapping_all_ready_running");
    }

    public void setMappingAllReadyRunning(boolean isRunning) {
        prefDb.putBoolean("farm_mapping_all_ready_running", isRunning);
    }

    private void stopRunningService() {
        // Cancels every job scheduled through JobSchedulerBuilder, not only the one for this
        // mapping.
        JobSchedulerBuilder.cancelAllJobs(getActivity());
        setMappingAllReadyRunning(false);
        setRunningMappingPlotTsyncId("");
        setRunningMappingPlotId(0);
    }

    private void startService() {
        // Sets the running flag and records the plot of the selected farm, so that
        // isExistingAndCurrentPlotSame can later match the running capture to a farm.
        JobSchedulerBuilder.scheduleJob(getActivity(), mappingRealm.getTsync_id());
        setMappingAllReadyRunning(true);
        FarmPlotRealm farmPlotRealm = farmPlotDao.findPlotByFarmTsyncId(farmModel.getTsyncId());
        if (farmPlotRealm != null) {
            setRunningMappingPlotTsyncId(farmPlotRealm.getTsync_id());
        }
        // A null plot id on the mapping is stored as 0.
        plotId = mappingRealm.getPlot_id() == null ? 0 : mappingRealm.getPlot_id();
        plotTSyncId = mappingRealm.getPlot_tsync_id();
        setRunningMappingPlotId(plotModel.getId());
    }

    private void setRunningMappingPlotTsyncId(String tsycId) {
        prefDb.putString("running_farm_mapping_plot_tsync_id", tsycId);
    }

    private void updateUI() {
        // Complete is enabled only when a mapping exists, no mapping is running and its stop_time
        // is above 0, meaning the run has been stopped at least once.
        enableNextButton(!(mappingRealm == null || isMappingAllReadyRunning() || !(mappingRealm.getStop_time() > 0)));
        // While a capture runs, the same button reads capture-now and is tinted yellow; otherwise
        // it reads start with the primary color.
        if (isMappingAllReadyRunning()) {
            btnMapping.setText(getString(R.string.capture_now));
            btnMapping.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorYellow600));
        } else {
            btnMapping.setText(getString(R.string.start));
            btnMapping.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary));
        }
    }

    /**
     * Pops back to the mapping list fragment.
     */
    public void clearBackStack() {
        backtoFragment(FarmMappingListFragment.class);
    }

    /**
     * Opens a realm only when there is none or it was closed, but always rebuilds the four DAOs on
     * the current realm.
     */
    private void openRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            farmMappingDao = new FarmMappingDao(realm);
            farmLocationDao = new FarmLocationDao(realm);
            farmRegistrationDao = new FarmRegistrationDao(realm);
            farmPlotDao = new FarmPlotDao(realm);
        }
    }

    private void closeRealm() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void hide() {

    }

    /**
     * Restores the title of the list screen.
     */
    @Override
    public void awake() {
        setTitle(getString(R.string.farm_mapping_list));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume rebuilds the spinner and reloads the mapping state from Realm, and the
        // description is cleared first.
        farmSpinnerSelectCount = 0;
        etDescriptions.setText("");
        setupFarmSpinner();
    }

    /**
     * A registration-type fragment shows only its own farm, locked; other types list the farmer's
     * farms and react to selection. An existing mapping id then overrides the farm selection and
     * locks the spinner.
     */
    private void setupFarmSpinner() {
        if (type == MappingType.FARM_REGISTRATION.getType()) {
            setFarm(spFarm);
            setPlotByFarm(farmTSyncId);
        } else {
            getAllFarmByFarmerTsync(spFarm);
            spFarm.setOnItemSelectedListener(new OnItemSelectedListener(FarmMappingFragment.this));
        }

        openRealm();

        if (Validator.blankCheck(mappingTSyncId)) {
            mappingRealm = farmMappingDao.findFarmMapping(mappingTSyncId);
            if (mappingRealm != null) {
                // Here having same farm for mapping when opening existing one's.
                FarmPlotRealm farmPlotRealm = farmPlotDao.findPlotByPlotIdOrTSyncID(mappingRealm.getPlot_id(), mappingRealm.getPlot_tsync_id());
                if (farmPlotRealm != null) {
                    plotId = farmPlotRealm.getId();
                    plotTSyncId = farmPlotRealm.getTsync_id();
                    plotModel = new NameIdModel(farmPlotRealm.getId(), farmPlotRealm.getName(), farmPlotRealm.getTsync_id());
                }
                //Set the selected farm position
                spFarm.setSelection(Utilities.getItemPositionByIdAndTSyncId(models, mappingRealm.getFarm(), mappingRealm.getFarm_tsync_id()));
                spFarm.setEnabled(false);
                // Reloads the mapping by id, because the listener-driven selection may have
                // replaced the field with a lookup by farm.
                mappingRealm = farmMappingDao.findFarmMapping(mappingTSyncId);
                initMappingData();
            }
        }
    }

    /**
     * Builds a two-entry list, the registered farm at position 0 and the placeholder at 1, selects
     * the farm, and loads any mapping already stored for it.
     */
    private void setFarm(Spinner farm_spinner) {
        openRealm();
        models.clear();
        FarmRegistrationRealm farmRegistrationRealm = farmRegistrationDao.findByTSyncId(farmTSyncId);
        if (farmRegistrationRealm != null) {
            farmModel = new NameIdModel(farmRegistrationRealm.getId(), farmRegistrationRealm.getName(), farmRegistrationRealm.getTsync_id());
            models.add(new NameIdModel(farmRegistrationRealm.getId(), farmRegistrationRealm.getName(), farmRegistrationRealm.getTsync_id()));
            models.add(new NameIdModel(-1, getString(R.string.select_farm)));
            NameIdListAdapter adapter = new NameIdListAdapter(getActivity(), R.layout.row_name, R.id.tv_name, models);
            farm_spinner.setAdapter(adapter);
            farm_spinner.setSelection(0);
            farm_spinner.setEnabled(false);
            //Initialize the mapping data
            initFarmMappingAccordingToFarmSelection(farmModel.getId(), farmModel.getTsyncId());
        }
    }

    /**
     * When the farm has no plot, plotModel keeps whatever value it had before.
     */
    private void setPlotByFarm(String farmTsycId) {
        FarmPlotRealm farmPlotRealm = farmPlotDao.findPlotByFarmTsyncId(farmTsycId);
        if (farmPlotRealm != null) {
            plotModel = new NameIdModel(farmPlotRealm.getId(), farmPlotRealm.getName(), farmPlotRealm.getTsync_id());
        }
    }

    /**
     * Lists the farmer's farms in the order findAllForFarmerSorted returns them, with the
     * placeholder appended last.
     */
    private void getAllFarmByFarmerTsync(Spinner farmSpinner) {
        openRealm();
        RealmResults<FarmRegistrationRealm> farmRegistrationRealms = farmRegistrationDao.findAllForFarmerSorted(farmerTSycId);
        models.clear();
        for (FarmRegistrationRealm farm : farmRegistrationRealms) {
            if (farm != null) {
                models.add(new NameIdModel(farm.getId(), farm.getName(), farm.getTsync_id()));
            }
        }
        models.add(new NameIdModel(-1L, getString(R.string.select_farm)));
        NameIdListAdapter adapter = new NameIdListAdapter(getActivity(), R.layout.row_name, R.id.tv_name, models);
        farmSpinner.setAdapter(adapter);
        // Passes adapter.getCount() as the position, which is one past the placeholder's index.
        farmSpinner.setSelection(adapter.getCount());
    }

    /**
     * Each selection refreshes farmModel and plotModel, then loads the mapping named in the
     * arguments on the first event after a resume, or the mapping stored for the chosen farm on
     * later events.
     */
    @Override
    public void onItemSelected(Object object, int position) {
        Log.i(TAG, "onItemSelected: position->" + position);
        farmModel = (NameIdModel) object;
        setPlotByFarm(farmModel.getTsyncId());
        //Initialize the mapping data
        if (farmSpinnerSelectCount == 0 && Validator.isValid(mappingTSyncId)) {
            mappingRealm = farmMappingDao.findFarmMapping(mappingTSyncId);
            initMappingData();
        } else {
            initFarmMappingAccordingToFarmSelection(farmModel.getId(), farmModel.getTsyncId());
        }
        farmSpinnerSelectCount++;
    }

    /**
     * The mapping is looked up by both farm id and tsync id; a farm without one leaves
     * mappingRealm null.
     */
    private void initFarmMappingAccordingToFarmSelection(Long farmId, String farmTSyncId) {
        openRealm();
        mappingRealm = farmMappingDao.findMappingByFarm(farmId, farmTSyncId);
        initMappingData();
    }

    /**
     * Makes sure a loaded mapping has a location record, creating it in its own transaction, and
     * then fills in the inputs.
     */
    private void initMappingData() {
        if (mappingRealm != null) {
            farmLocation = farmLocationDao.findFarmLocation(mappingRealm.getTsync_id());
            if (farmLocation == null) {
                realm.beginTransaction();
                farmLocation = farmLocationDao.createFarmLocationByMappingId(mappingRealm.getTsync_id());
                realm.commitTransaction();
            }
        }
        setInputAccordingToFarmSelection(mappingRealm);
    }

    /**
     * The parameter shadows the field. When it is null, only the description is cleared and the
     * Complete button is left as it was.
     */
    private void setInputAccordingToFarmSelection(FarmMappingRealm mappingRealm) {
        if (mappingRealm != null) {
            etDescriptions.setText(mappingRealm.getComment());
            // Same rule as updateUI: enabled only when nothing is running and the mapping has been
            // stopped once.
            enableNextButton(!(isMappingAllReadyRunning() || !(mappingRealm.getStop_time() > 0)));
        } else {
            etDescriptions.setText("");
        }
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUI();
        }
    };

    /**
     * Unregisters the receiver registered in onCreateView and closes the realm this fragment
     * opened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        closeRealm();
    }

    /**
     * executeTransaction runs synchronously on this thread with realm itself as bgRealm, so the
     * fields read inside belong to the same instance.
     */
    private void completeTransaction() {
        realm.executeTransaction(bgRealm -> {
            // Update values on exit
            mappingRealm.setComment(etDescriptions.getText().toString());
            RealmResults<FarmMappingLocationRealm> farmMappingLocationRealms = new FarmMappingLocationDao(bgRealm).
                    findCompletedMappingLocationByLocationId(farmLocation.getTsync_id());

            // Replaces the location's point list with the completed points, and the point count on
            // the mapping is then taken from this list.
            farmLocation.getLocations().clear();
            farmLocation.getLocations().addAll(farmMappingLocationRealms);
            mappingRealm.setNum_of_points(farmLocation.getTotalNumberOfPoints());
            // Mark as unsynced and update time
            mappingRealm.setSync(false);
            mappingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            farmLocation.setSync(false);
            farmLocation.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());

            // Completion follows the farm registration when mapping from registration
            if (type == MappingType.FARM_REGISTRATION.getType()) {
                FarmRegistrationRealm farmRegistrationRealm = farmRegistrationDao.findByTSyncId(farmTSyncId);
                if (farmRegistrationRealm != null) {
                    mappingRealm.setCompleted(farmRegistrationRealm.isComplete());
                    farmLocation.setCompleted(farmRegistrationRealm.isComplete());
                    // Each captured point takes the same completion state as the farm
                    // registration.
                    for (FarmMappingLocationRealm farmMappingLocationRealm :
                            farmLocation.getList()) {
                        farmMappingLocationRealm.setCompleted(farmRegistrationRealm.isComplete());
                    }
                }
            } else {
                // Other mapping types are always marked complete.
                mappingRealm.setCompleted(true);
                farmLocation.setCompleted(true);
            }
        });

        // Clears the running state without cancelling jobs; Complete is only reachable after
        // stopMapping has already cancelled them.
        setMappingAllReadyRunning(false);
        setRunningMappingPlotTsyncId("");
        setRunningMappingPlotId(0);

        onSuccessFarmMapping();
    }

    /**
     * For a registration mapping, syncs only once the registration is complete; otherwise it
     * always syncs. It then returns to the list and shows a toast.
     */
    public void onSuccessFarmMapping() {
        // instant sync
        if (type == MappingType.FARM_REGISTRATION.getType()) {
            FarmRegistrationRealm farmRegistrationRealm = farmRegistrationDao.findByTSyncId(farmTSyncId);
            if (farmRegistrationRealm != null && farmRegistrationRealm.isComplete()) {
                Utilities.callInstantSync(getActivity());
            }
        } else {
            Utilities.callInstantSync(getActivity());
        }
        clearBackStack();
        ToastMsg.Toast(getActivity(), getString(R.string.msg_farm_map_complete_instant_sync));
    }

    /**
     * Runs its own begin/commit on the given realm and clears mappingRealm afterwards; only a
     * location found as completed for this mapping is deleted with its points.
     */
    private void deleteMapping(Realm bgRealm) {
        if (mappingRealm != null) {
            bgRealm.beginTransaction();

            // Delete farm mapping location
            FarmLocation farmLocation = new FarmLocationDao(bgRealm).findCompletedLocationByMappingId(mappingRealm.getTsync_id());
            if (farmLocation != null) {
                farmLocation.getList().deleteAllFromRealm();
                farmLocation.deleteFromRealm();
            }

            // Delete farm mapping
            mappingRealm.deleteFromRealm();

            bgRealm.commitTransaction();
            mappingRealm = null;
        }
    }

    /**
     * Completed mappings are never deleted here, and any failure is recorded instead of being
     * thrown.
     */
    private void discardMapping() {
        try {
            if (mappingRealm != null && !mappingRealm.isCompleted()) {
                deleteMapping(realm);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void showDiscardDialog() {
        dialogManager.showCommonDialog(getString(R.string.warning),
                getString(R.string.confirm_discard_msg),
                "",
                "", new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        // A running capture is stopped first so that its jobs are cancelled before
                        // the mapping is deleted.
                        if (isMappingAllReadyRunning()) {
                            stopMapping();
                        }
                        discardMapping();
                        goBack();
                    }

                    @Override
                    public void onClickWhite() {

                    }
                });
    }

}
