/*
 * Drives the sample-taking step of a farmer's analysis record. The user picks an analysis type, a
 * farm (which also settles the plot), a sample date and a comment, and these are written into the
 * stored AnalysisRealm. onCreate reads the arguments, and onCreateView opens one Realm that all
 * three DAOs share. initView then fills the spinners, and initData restores any saved values and
 * may lock the form. Pre-save and Next both run validate first and then completeTransaction; Back
 * asks for confirmation and then runs cancelTransaction. The Realm stays open across these
 * callbacks and is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.analysis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisStage;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisType;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces.OnItemSelectedListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.AnalysisDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_plot_dao.FarmPlotDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class SampleTakingFragment extends FragmentNested {

    private static final String TAG = SampleTakingFragment.class.getSimpleName();

    private Button btnBack, btnPreSave, btnNext;

    private ImageView ivCalender;

    private EditText etDate, etComment;

    private Spinner spAnalysisType, spFarm;

    private DialogManager dialogManager;

    private Realm realm;
    /**
     * Only plotTSyncId gets the "" initializer; the other three ids stay null until the arguments,
     * a spinner choice or initData set them.
     */
    private String farmerTSyncId, analysisTSyncId, farmTSyncId, plotTSyncId = "";

    /**
     * These lists back the two spinners, and each one ends with a placeholder entry whose id is
     * -1.
     */
    private ArrayList<NameIdModel> analysisTypeList = new ArrayList<>(), farmList = new ArrayList<>();

    private NameIdListAdapter analysisTypeAdapter, farmAdapter;

    /**
     * analysisType holds the id of the chosen type; validate rejects any value below 1. sampleDate
     * is in epoch milliseconds and starts at the current time once initView runs.
     */
    private long analysisType, sampleDate;

    private String errorMessage;
    /**
     * When false, disableFields locks the form and completeTransaction writes nothing, but
     * navigation still happens.
     */
    private boolean editable;

    private FarmPlotDao farmPlotDao;
    private FarmRegistrationDao farmRegistrationDao;
    private AnalysisDao analysisDao;

    /**
     * The bundle keys used here must match the ones onCreate reads back.
     */
    public static SampleTakingFragment newInstance(String farmerTSyncId,
                                                   String analysisTSyncId,
                                                   boolean editable) {
        SampleTakingFragment fragment = new SampleTakingFragment();

        Bundle args = new Bundle();
        args.putString("x_tsync_id", farmerTSyncId);
        args.putString("tsync_id", analysisTSyncId);
        args.putBoolean("editable", editable);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            farmerTSyncId = getArguments().getString("x_tsync_id");
            analysisTSyncId = getArguments().getString("tsync_id");
            editable = getArguments().getBoolean("editable");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_sample_taking, container, false);

        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());

        // This must run before initView, because initView already queries farmRegistrationDao to
        // build the farm list.
        openRealm();
        initView(rootView);
        setTitle();

        return rootView;
    }

    private void initView(View rootView) {
        LinearLayout llParent = rootView.findViewById(R.id.fragment_sample_taking_ll_analysis_type);
        LinearLayout llFarm = rootView.findViewById(R.id.fragment_sample_taking_ll_farm);
        LinearLayout llDate = rootView.findViewById(R.id.fragment_sample_taking_ll_date);

        // ANALYSIS TYPE
        TextView tvTitle = llParent.findViewById(R.id.nested_list_spinner_tv_title);
        tvTitle.setText(getString(R.string.frag_sample_taking_analysis_type_mandatory));

        spAnalysisType = llParent.findViewById(R.id.nested_list_spinner_sp_list);
        analysisTypeList.clear();
        // Ids 1 to 3 are the values saved as analyses_type, and initData maps a stored id back to
        // its position through these same ids.
        analysisTypeList.add(new NameIdModel(1, AnalysisType.Soil_Analysis.getAnalysisType()));
        analysisTypeList.add(new NameIdModel(2, AnalysisType.Leaf_Analysis.getAnalysisType()));
        analysisTypeList.add(new NameIdModel(3, AnalysisType.PH_Analysis.getAnalysisType()));
        analysisTypeList.add(new NameIdModel(-1, getString(R.string.hint_mandatory_field_select)));
        analysisTypeAdapter = new NameIdListAdapter(getActivity(), R.layout.mf_list_item, R.id.mf_list_item_et_name, analysisTypeList);
        spAnalysisType.setAdapter(analysisTypeAdapter);
        // This starts on the last entry, the placeholder (index 3). If the listener reports it,
        // analysisType becomes -1 and validate flags the type as missing.
        spAnalysisType.setSelection(analysisTypeList.size() - 1);
        spAnalysisType.setOnItemSelectedListener(new OnItemSelectedListener((item, position) -> {
            analysisType = analysisTypeList.get(position).getId();
        }));

        spFarm = llFarm.findViewById(R.id.sp_farm);
        RealmResults<FarmRegistrationRealm> farmRegistrationRealms = farmRegistrationDao.findAllCompletedForFarmer(farmerTSyncId);
        farmList.clear();
        // Positional ids start at 1 so they differ from the placeholder's -1; the record itself is
        // linked by tsync id, not by this id.
        int countFarms = 1;
        for (FarmRegistrationRealm farm : farmRegistrationRealms) {
            farmList.add(new NameIdModel(countFarms++, farm.getName(), farm.getTsync_id()));
        }
        farmList.add(new NameIdModel(-1, getString(R.string.hint_mandatory_field_select)));
        farmAdapter = new NameIdListAdapter(getActivity(), R.layout.mf_list_item, R.id.mf_list_item_et_name, farmList);
        spFarm.setAdapter(farmAdapter);
        spFarm.setSelection(farmAdapter.getCount());
        spFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Choosing a farm also resolves its plot. If the farm has no plot, plotTSyncId
                // falls back to "", which validate reports as an unregistered plot.
                farmTSyncId = farmList.get(position).getTsyncId();
                FarmPlotRealm farmPlotRealm = farmPlotDao.findPlotByFarmTsyncId(farmTSyncId);
                if (farmPlotRealm != null) {
                    plotTSyncId = farmPlotRealm.getTsync_id();
                } else {
                    plotTSyncId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        ((TextView)llFarm.findViewById(R.id.nested_list_spinner_tv_title))
                .setText(getString(R.string.frag_sample_taking_farm_mandatory));

        ((TextView)llDate.findViewById(R.id.nested_list_spinner_tv_title))
                .setText(getString(R.string.frag_sample_taking_date_mandatory));
        etDate = llDate.findViewById(R.id.nested_date_picker_et_date);
        etDate.setHintTextColor(getResources().getColor(R.color.color4));
        etDate.setFocusable(false);
        // Default to today, so a new record already has a date; initData replaces it with a stored
        // date that is positive.
        sampleDate = System.currentTimeMillis();
        etDate.setText(DataFormatter.getFormattedDateTime(sampleDate, "dd/MM/yyyy"));
        ivCalender = llDate.findViewById(R.id.nested_date_picker_iv_calender);

        etComment = llDate.findViewById(R.id.nested_date_picker_et_comment);


        // BOTTOM COMMENT
        etComment = rootView.findViewById(R.id.fragment_sample_taking_et_comment);
        etComment.setHint(getString(R.string.hint_comment));

        // BUTTON
        btnBack = rootView.findViewById(R.id.bottom_layout_btn_left);
        btnBack.setText(getString(R.string.btn_back));

        btnPreSave = rootView.findViewById(R.id.bottom_layout_btn_center);
        btnPreSave.setText(getString(R.string.btn_pre_save));

        btnNext = rootView.findViewById(R.id.bottom_layout_btn_right);
        btnNext.setText(getString(R.string.btn_next));

        // Listeners are attached before initData, so selections made by initData go through the
        // same spinner listeners as user choices.
        setListener();
        initData();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void initData() {

        // If no record matches this farmer and analysis, the form keeps its defaults.
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);

        if (analysisRealm != null) {
            // getItemPositionById turns the stored type id (1 to 3) into the spinner row that
            // carries it.
            spAnalysisType.setSelection(Utilities.getItemPositionById(analysisTypeAdapter.getItems(),
                    analysisRealm.getAnalyses_type()));

            farmTSyncId = analysisRealm.getFarm_tsync_id();
            spFarm.setSelection(Utilities.getItemPositionByTSyncId(farmAdapter.getItems(),
                    farmTSyncId));

            // The stored plot id is used as saved instead of being looked up again from the farm.
            plotTSyncId = analysisRealm.getPlot_tsync_id();

            // A null or non-positive stored date leaves the current-time default in place.
            if (analysisRealm.getSample_date() != null && analysisRealm.getSample_date() > 0) {
                sampleDate = analysisRealm.getSample_date();
                etDate.setText(DataFormatter.getFormattedDateTime(sampleDate, "dd/MM/yyyy"));
            }

            etComment.setText(analysisRealm.getComment() != null ? analysisRealm.getComment() : "");
        }

        if (!editable)
            disableFields();
    }

    /**
     * Next and Back stay enabled, so a read-only form can still be stepped through or left.
     */
    private void disableFields() {
        spAnalysisType.setEnabled(false);
        spFarm.setEnabled(false);

        ivCalender.setEnabled(false);
        etComment.setFocusable(false);

        btnPreSave.setEnabled(false);
    }

    private void openRealm() {
        // This reopens the Realm if it is missing or closed. The DAOs are rebuilt on every call so
        // they always wrap the current instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }

        if (realm != null) {
            analysisDao = new AnalysisDao(realm);
            farmRegistrationDao = new FarmRegistrationDao(realm);
            farmPlotDao = new FarmPlotDao(realm);
        }
    }

    private void setListener() {
        ivCalender.setOnClickListener(v -> {
            DateTimeUtility.showDatePicker(getActivity(), timeInLong -> {
                sampleDate = timeInLong;
                etDate.setText(DataFormatter.getFormattedDateTime(sampleDate, "dd/MM/yyyy"));
            }, sampleDate);
        });

        // The green button discards changes through cancelTransaction and then leaves; the white
        // button just closes the dialog.
        btnBack.setOnClickListener(v -> {
            dialogManager.showCommonDialog(getString(R.string.dialog_title_alert)
                    , getString(R.string.dialog_msg_general_cancel_save)
                    , ""
                    , ""
                    , new CommonDialog.CommonDialogListener() {

                        @Override
                        public void onClickGreen() {
                            cancelTransaction();
                            goBack();
                        }

                        @Override
                        public void onClickWhite() {

                        }
                    });
        });

        btnPreSave.setOnClickListener(v -> {
            if (validate()) {
                completeTransaction(true);
            } else {
                dialogManager.showSimpleAlert(getString(R.string.dialog_title_error), errorMessage, () -> {
                });
            }
        });

        btnNext.setOnClickListener(v -> {
            if (validate()) {
                completeTransaction(false);
            } else {
                dialogManager.showSimpleAlert(getString(R.string.dialog_title_error), errorMessage, () -> {
                });
            }
        });
    }

    /**
     * What is undone depends on the record's flags. A pre-saved record has its data cleared
     * through RealmUtility and its stage reset to SampleTaking. A record that is neither pre-saved
     * nor complete is deleted outright. A complete record that was not pre-saved is left as it is.
     */
    private void cancelTransaction() {
        openRealm();

        // The record is looked up again so it comes from the Realm that openRealm may have just
        // reopened.
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        realm.executeTransaction(realm -> {
            if (analysisRealm != null) {
                if (analysisRealm.isPreSave()) {
                    RealmUtility.removeAnalysisDataFromRealm(realm, AnalysisStage.SampleTaking, analysisTSyncId);
                    analysisRealm.setAnalyses_stage(AnalysisStage.SampleTaking.getStageCode());
                } else if (!analysisRealm.isComplete()) {
                    analysisRealm.deleteFromRealm();
                }
            }
        });
    }

    private boolean validate() {
        boolean isValid = true;
        // The message is built from a header followed by one line per failing field, and each
        // failure after the first adds a comma first. For example, a missing type and a missing
        // date give "header\ntype,\ndate".
        errorMessage = getResources().getString(R.string.error_title_incomplete_or_invalid_fields);

        if (analysisType < 1) {
            isValid = false;
            // The colon is stripped from the field label so it reads as a plain entry in the list.
            errorMessage = errorMessage + "\n" + getString(R.string.frag_sample_taking_analysis_type_mandatory)
                    .replace(":", "");
        }

        // The plot is only checked once a farm is chosen, so at most one of these two errors
        // appears.
        if (!Validator.blankCheck(farmTSyncId)) {
            if (!isValid)
                errorMessage = errorMessage + ",";
            isValid = false;
            errorMessage = errorMessage + "\n" + getString(R.string.error_msg_farm);
        } else if (!Validator.blankCheck(plotTSyncId)) {
            if (!isValid)
                errorMessage = errorMessage + ",";
            isValid = false;
            errorMessage = errorMessage + "\n" + getString(R.string.frag_sample_taking_plot_is_not_registred);
        }

        // This only fires if sampleDate was reset to 0, since initView starts it at the current
        // time.
        if (sampleDate == 0) {
            if (!isValid)
                errorMessage = errorMessage + ",";
            isValid = false;
            errorMessage = errorMessage + "\n" + getString(R.string.frag_sample_taking_date_mandatory).replace(":", "");
        }

        return isValid;
    }

    /**
     * The write happens only for an editable form with an existing record, but the navigation
     * below runs either way.
     */
    private void completeTransaction(boolean isPreSave) {
        openRealm();
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);

        if (editable && analysisRealm != null)
            realm.executeTransaction(realm -> {
                analysisRealm.setAnalyses_type(analysisType);

                analysisRealm.setFarm_tsync_id(farmTSyncId);
                analysisRealm.setPlot_tsync_id(plotTSyncId);

                analysisRealm.setSample_date(sampleDate);

                // A blank comment is not saved, so clearing the field keeps any comment stored
                // earlier.
                if (Validator.blankCheck(etComment.getText().toString()))
                    analysisRealm.setComment(etComment.getText().toString());

                // analyses_time uses the device clock, while the pre-save branch below stamps
                // on_spot_update_time with UserTrueTime.
                analysisRealm.setAnalyses_time(System.currentTimeMillis());

                //LOCATION
                analysisRealm.setLocation(LocationUtility.getLocationRealm(realm
                        , getActivity()
                        , analysisRealm.getLocation()
                        , getUpdatedLocation()));


                // A pre-save clears stage data through RealmUtility, pins the stage at
                // SampleTaking, marks the record complete, pre-saved and not yet synced, and
                // stamps the time.
                if (isPreSave) {
                    RealmUtility.removeAnalysisDataFromRealm(realm, AnalysisStage.SampleTaking, analysisTSyncId);
                    analysisRealm.setAnalyses_stage(AnalysisStage.SampleTaking.getStageCode());
                    analysisRealm.setComplete(true);
                    analysisRealm.setSync(false);
                    analysisRealm.setPreSave(true);
                    analysisRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                }
            });

        // After a pre-save the app asks for an immediate sync and returns to AnalysisList. Next
        // instead opens DeliveryToLabFragment as editable, whatever this form's editable flag is.
        if (isPreSave) {
            Utilities.callInstantSync(getActivity());
            backtoFragment(AnalysisList.class);
        } else
            gotoFragment(DeliveryToLabFragment.newInstance(farmerTSyncId, analysisTSyncId, true));
    }

    private void setTitle() {
        setTitle(getString(R.string.frag_analysis_sample_taking));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This closes the Realm opened in onCreateView, which the DAOs share; they must not be
        // used after this point.
        if (realm != null)
            realm.close();
    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public void hide() {

    }

    @Override
    public void reload() {

    }
}
