/*
 * Collects a comment and an improvement for each measure of one analysis, then moves the analysis
 * to the Completed stage. onCreateView opens Realm, and initMeasuresList prepares and copies the
 * stored measures before the adapter is built over those copies. Back copies the typed values onto
 * the stored monitoring records and leaves. Complete does the same once isValid passes, stamps
 * time and location, marks the analysis and returns to AnalysisList with an immediate sync. All
 * writes go through the realm field and the two DAOs that initRealm builds on it.
 */
package com.dalrovex.ke.nkgcoffee.features.analysis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.HandleException;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisStage;
import com.dalrovex.ke.nkgcoffee.features.analysis.adapter.MeasureMonitorAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.AnalysisDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.MonitoringDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MeasureRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MonitoringRealm;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class MonitoringFragment extends FragmentNested {
    private String farmerTSyncId,analysisTSyncId;
    private View mView;
    private Button btnBack,btnNext;
    private RecyclerView recyclerView;
    private Realm realm;
    private AnalysisDao analysisDao;
    private MonitoringDao monitoringDao;
    private MeasureMonitorAdapter adapter;
    /**
     * Created with the field so initMeasuresList can fill it; it holds unmanaged copies whose
     * monitoring values the adapter edits.
     */
    private ArrayList<MeasureRealm> measureList=new ArrayList<>();
    private DialogManager dialogManager;
    /**
     * Set by isValid and shown when the complete check fails.
     */
    private String errorMessage;

    public MonitoringFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param farmerTSyncId     TSync id of Farmer.
     * @param analysisTSyncId   TSync id of Analysis.
     * @return A new instance of fragment MonitoringFragment.
     */
    public static MonitoringFragment newInstance(String farmerTSyncId, String analysisTSyncId) {
        MonitoringFragment fragment = new MonitoringFragment();
        Bundle args = new Bundle();
        // Uses the same id keys as MeasuresFragment.newInstance. No editable flag is passed, and
        // this screen's adapter is always editable.
        args.putString("tsync_id",farmerTSyncId);
        args.putString("x_tsync_id", analysisTSyncId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            farmerTSyncId = getArguments().getString("tsync_id");
            analysisTSyncId = getArguments().getString("x_tsync_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView=inflater.inflate(R.layout.fragment_monitoring, container, false);
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        // initRealm must come before initMeasuresList, which uses monitoringDao, and the list must
        // be filled before setUpRecyclerView hands it to the adapter.
        initRealm();
        initMeasuresList();
        initView();
        setTitle();
        setUpRecyclerView();
        return mView;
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

    private void setTitle(){
        setTitle(getString(R.string.monitoring));
    }

    private void initView() {
        recyclerView=(RecyclerView) bindView(R.id.recycler_view);
        btnBack=(Button) bindView(R.id.btn_back);
        btnBack.setText(getString(R.string.back));
        btnNext=(Button) bindView(R.id.btn_next);
        btnNext.setText(getString(R.string.complete));
        setOnclickListener();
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
        // Closes only an open instance, and does so before the superclass teardown.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    private View bindView(int id){
        return mView.findViewById(id);
    }

    private void setUpRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Built in "monitor" mode with no event listener.
        adapter=new MeasureMonitorAdapter(measureList,getActivity(),"monitor",false);
        adapter.setEditable(true);
        recyclerView.setAdapter(adapter);

    }

    private void initRealm(){
        // Reopens only when missing or closed; both DAOs are rebuilt on each call so they wrap the
        // current instance.
        if (realm==null || realm.isClosed()){
            realm= Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm!=null) {
            analysisDao = new AnalysisDao(realm);
            monitoringDao = new MonitoringDao(realm);
        }
    }

    /**
     * Before copying, links a monitoring record to every stored measure, creating a record if none
     * exists. The copies therefore carry a non-null monitoring record; isValid treats a row without
     * one as having both fields blank.
     */
    private void initMeasuresList(){
        RealmResults<MeasureRealm> measureResult=realm.where(MeasureRealm.class)
                .equalTo("analysis_tsync_id",analysisTSyncId).findAll();
        realm.beginTransaction();
        MonitoringRealm monitoring;
        for (MeasureRealm measure:measureResult){
            // The first existing record for the measure is reused, so reopening the screen creates
            // no extra record.
            monitoring=monitoringDao.findFirstMonitoringForMeasure(measure.getTsync_id());
            if (monitoring==null){
                monitoring=monitoringDao.createNewMonitoring(getActivity());
                monitoring.setMeasure_tsync_id(measure.getTsync_id());
            }
            measure.setLab_monitoring(monitoring);
        }
        realm.commitTransaction();
        // With no stored measures one blank row is shown; it has no monitoring record, so it
        // always fails isValid.
        if (measureResult.size()==0) {
            measureList.add(new MeasureRealm());
        }else{
            // Clearing keeps a repeated call from adding duplicates to the field-initialised list.
            measureList.clear();
            measureList.addAll(realm.copyFromRealm(measureResult));
        }
    }

    private void setOnclickListener() {
        // Back saves the typed values with no validation or confirmation, then steps back one
        // screen.
        btnBack.setOnClickListener(v -> {
            backSaveValue();
            goBack();
        });
        btnNext.setOnClickListener(view -> {
            if (isValid()) {
                completeTransaction();
            } else {
                // The warning shows errorMessage from the isValid call just made.
                dialogManager.showSimpleAlert(getString(R.string.warning), errorMessage, () -> { });
            }
        });
    }

    private void backSaveValue() {
        initRealm();
        final AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        // Only rows matching a stored measure by tsync_id are written. For each, the first
        // monitoring record is reused or a new one created. The row's improvement and comment are
        // copied when the row has a record, and the link is set.
        realm.executeTransaction(realm1 -> {
            try{
                if (analysisRealm != null && adapter.getData()!=null) {
                    MeasureRealm measureRealm;
                    MonitoringRealm monitoring;
                    for (MeasureRealm m : adapter.getData()) {
                        measureRealm = realm1.where(MeasureRealm.class).equalTo("tsync_id", m.getTsync_id()).findFirst();
                        if (measureRealm != null) {
                            monitoring = monitoringDao.findFirstMonitoringForMeasure(m.getTsync_id());
                            if (monitoring == null) {
                                monitoring = monitoringDao.createNewMonitoring(getActivity());
                                monitoring.setMeasure_tsync_id(measureRealm.getTsync_id());
                            }
                            if (m.getLab_monitoring() != null) {
                                monitoring.setImprovement(m.getLab_monitoring().getImprovement());
                                monitoring.setComment(m.getLab_monitoring().getComment());
                            }
                            measureRealm.setLab_monitoring(monitoring);
                        }

                    }
                }
            }catch (Exception ex){
                // Caught inside the transaction, so executeTransaction still commits whatever was
                // written before the failure, and goBack runs regardless.
                HandleException.fullReport(ex);
            }
        });
    }

    /**
     * Called only after isValid passes. Failures are caught inside the transaction, so the sync
     * and the return to AnalysisList run even when the analysis is missing or a write fails.
     */
    private void completeTransaction() {
        initRealm();
        final AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        realm.executeTransaction(realm1 -> {
            if (analysisRealm != null){
                try{
                    MeasureRealm measureRealm;
                    MonitoringRealm monitoring;
                    for (MeasureRealm m : adapter.getData()) {
                        measureRealm=realm1.where(MeasureRealm.class).equalTo("tsync_id",m.getTsync_id()).findFirst();
                        // Rows with no stored measure are skipped, so completion writes nothing
                        // for them.
                        if (measureRealm!=null){
                            monitoring=monitoringDao.findFirstMonitoringForMeasure(m.getTsync_id());
                            if (monitoring==null){
                                monitoring=monitoringDao.createNewMonitoring(getActivity());
                                monitoring.setMeasure_tsync_id(measureRealm.getTsync_id());
                            }
                            if (m.getLab_monitoring()!=null){
                                monitoring.setImprovement(m.getLab_monitoring().getImprovement());
                                monitoring.setComment(m.getLab_monitoring().getComment());
                            }
                            // Completion also stamps each record with the current time and a
                            // location from LocationUtility, starting from the record's existing
                            // location.
                            monitoring.setLab_monitoring_time(System.currentTimeMillis());
                            monitoring.setLocation(LocationUtility.getLocationRealm(realm1,getActivity(),monitoring.getLocation(),getUpdatedLocation()));
                            measureRealm.setLab_monitoring(monitoring);
                        }

                    }
                    // Set after the loop inside the same try, so an exception in the loop leaves
                    // the stage unchanged while the earlier monitoring writes still commit. A
                    // completed analysis ends at the Completed stage, unsynced and pre-saved.
                    analysisRealm.setAnalyses_stage(AnalysisStage.Completed.getStageCode());
                    analysisRealm.setComplete(true);
                    analysisRealm.setSync(false);
                    analysisRealm.setPreSave(true);
                    analysisRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                } catch (Exception ex) {
                    HandleException.fullReport(ex);
                }
            }
        });
        Utilities.callInstantSync(getActivity());
        backtoFragment(AnalysisList.class);
    }

    private boolean isValid() {
        // The message restarts on every call; an empty list passes.
        errorMessage = getString(R.string.please_check_follows);
        boolean valid = true;

        // Both missing fields of the first incomplete measure are reported together
        for (MeasureRealm m : adapter.getData()) {
            MonitoringRealm monitoring = m.getLab_monitoring();
            if (monitoring == null || !Validator.blankCheck(monitoring.getComment())) {
                errorMessage += "\n" + getString(R.string.enter_comments);
                valid = false;
            }
            if (monitoring == null || !Validator.blankCheck(monitoring.getImprovement())) {
                // A row missing both values gives the header, a newline with enter_comments, a
                // comma, then a newline with select_improvement. A row missing only the
                // improvement gives no comma.
                if (!valid) {
                    errorMessage += ",";
                }
                errorMessage += "\n" + getString(R.string.select_improvement);
                valid = false;
            }
            if (!valid) {
                break;
            }
        }
        return valid;
    }

}
