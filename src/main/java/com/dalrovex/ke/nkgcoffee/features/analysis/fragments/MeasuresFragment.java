/*
 * Edits the measure titles of one analysis on detached copies of the stored MeasureRealm rows, and
 * writes them back into Realm only when a button asks. onCreateView opens Realm, binds the views
 * and loads the list before building the adapter over it. Back saves the titles, or asks before
 * discarding on a read-only screen at the Measurement stage. Pre-save writes the titles, marks the
 * analysis and returns to AnalysisList; finish writes them and opens MonitoringFragment. All
 * writes use the realm field, which initRealm reopens when needed and onDestroy closes.
 */
package com.dalrovex.ke.nkgcoffee.features.analysis.fragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.HandleException;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisStage;
import com.dalrovex.ke.nkgcoffee.features.analysis.adapter.MeasureMonitorAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.AnalysisDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MeasureRealm;
import com.dalrovex.ke.nkgcoffee.utility.IEventListener;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Implements IEventListener so it can be handed to the adapter; onEventTriggered adds a row the
 * same way the add button does.
 */
public class MeasuresFragment extends FragmentNested implements IEventListener {
    /**
     * Read from the arguments, and null when there are none. analysisTSyncId selects the measures,
     * and together with farmerTSyncId it selects the AnalysisRealm that every write updates.
     */
    private String farmerTSyncId,analysisTSyncId;
    /**
     * When false, adding rows and pre-save are disabled, and backSaveValue and completeTransaction
     * write nothing.
     */
    private boolean editable;
    private View mView;
    private Button btnPreSave,btnNext,btnBack;
    private RecyclerView recyclerView;
    private Realm realm;
    private AnalysisDao analysisDao;
    private MeasureMonitorAdapter adapter;
    private FloatingActionButton fabAddMore;
    /**
     * Unmanaged copies, or one blank row, shared with the adapter; edits reach Realm only through
     * the write paths.
     */
    private ArrayList<MeasureRealm> measureList;
    private DialogManager dialogManager;
    /**
     * Set by isValid and shown straight after by the click handlers.
     */
    private String errorMessage;

    public MeasuresFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param farmerTSyncId Parameter 1.
     * @param analysisTSyncId Parameter 2.
     * @param editable Whether the measures can be edited.
     * @return A new instance of fragment MeasuresFragment.
     */
    public static MeasuresFragment newInstance(String farmerTSyncId, String analysisTSyncId, boolean editable) {
        MeasuresFragment fragment = new MeasuresFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate.
        args.putString("tsync_id",farmerTSyncId);
        args.putString("x_tsync_id", analysisTSyncId);
        args.putBoolean("editable",editable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            farmerTSyncId = getArguments().getString("tsync_id");
            analysisTSyncId = getArguments().getString("x_tsync_id");
            editable = getArguments().getBoolean("editable");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView=inflater.inflate(R.layout.fragment_measures, container, false);
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        // initRealm must run before initMeasuresList queries, and both recyclerView and
        // measureList must exist before setUpRecyclerView builds the adapter.
        initRealm();
        initView();
        setTitle();
        initMeasuresList();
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
        initRealm();
        recyclerView=(RecyclerView) bindView(R.id.recyclerView);
        fabAddMore=(FloatingActionButton) bindView(R.id.fab_more);
        btnBack=(Button) bindView(R.id.btn_back);
        btnBack.setText(getString(R.string.back));
        btnNext=(Button) bindView(R.id.btn_next);
        btnNext.setText(getString(R.string.finish));
        btnPreSave=(Button) bindView(R.id.btn_pre_save);
        btnPreSave.setText(getString(R.string.pre_save));
        setOnclickListener();
        // With pre-save disabled, a read-only screen can only reach completeTransaction(false),
        // which writes nothing and opens MonitoringFragment.
        if(!editable){
            fabAddMore.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(),R.color.colorLtGray)));
            fabAddMore.setEnabled(false);
            btnPreSave.setEnabled(false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private View bindView(int id){
        return mView.findViewById(id);
    }

    private void setUpRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter=new MeasureMonitorAdapter(measureList,getActivity(),"measure",false,this);
        adapter.setEditable(editable);
        recyclerView.setAdapter(adapter);
    }

    private void initRealm(){
        // Opens an instance only when none is held or the held one is closed, so repeated calls
        // reuse one; analysisDao is rebuilt on each call over the current instance.
        if (realm==null || realm.isClosed()){
            realm= Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm!=null)
        analysisDao=new AnalysisDao(realm);
    }

    private void initMeasuresList(){
        RealmResults<MeasureRealm> measureResults = realm.where(MeasureRealm.class)
                .equalTo("analysis_tsync_id",analysisTSyncId)
                .findAll();
        measureList=new ArrayList<>();
        // With no stored measures there is one blank row to fill in; otherwise copyFromRealm
        // yields copies the adapter can edit outside a transaction.
        if (measureResults.size()==0) {
            measureList.add(new MeasureRealm());
        }else{
            measureList.addAll(realm.copyFromRealm(measureResults));
        }
    }

    private void setOnclickListener() {
        fabAddMore.setOnClickListener(v -> onEventTriggered());
        btnBack.setOnClickListener(view -> {
            // canDiscard is only true on a read-only screen, so in the confirm branch
            // backSaveValue writes nothing and cancelTransaction does the work. An editable screen
            // saves and goes back without asking.
            if (canDiscard()){
                dialogManager.showCommonDialog(getString(R.string.want_to_discard), getString(R.string.discard_message), "", "", new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        backSaveValue();
                        cancelTransaction();
                        if (hasInBackStack(AnalysisList.class)){
                            backtoFragment(AnalysisList.class);
                        }else{
                            goBack();
                        }
                    }

                    @Override
                    public void onClickWhite() {

                    }
                });
            }else {
                backSaveValue();
                goBack();
            }
        });
        btnPreSave.setOnClickListener(view -> {
            if (isValid()) {
                completeTransaction(true);
            } else {
                showAlertDialog(errorMessage);
            }
        });
        btnNext.setOnClickListener(view -> {
            if (isValid()) {
                completeTransaction(false);
            } else {
                showAlertDialog(errorMessage);
            }
        });
    }

    private void backSaveValue() {
        initRealm();
        final AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        if (editable) {
            try {
            // In one transaction the analysis's measure links are cleared and rebuilt in adapter
            // order; clearing a RealmList unlinks measures but does not delete them.
            realm.executeTransaction(realm1 -> {
                if (analysisRealm != null) {
                    try {
                        analysisRealm.getMeasures().clear();
                        if (adapter.getData() != null) {
                            MeasureRealm measureRealm;
                            for (MeasureRealm m : adapter.getData()) {
                                // Rows are matched to stored measures by tsync_id, and an
                                // unmatched row gets a new measure with a fresh id and this
                                // analysis id. For example, rows [stored A, new B] leave the links
                                // as [A, new B'], and only the titles are copied.
                                measureRealm = realm1.where(MeasureRealm.class).equalTo("tsync_id", m.getTsync_id()).findFirst();
                                if (measureRealm == null) {
                                    measureRealm = realm1.createObject(MeasureRealm.class, UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
                                    measureRealm.setAnalysis_tsync_id(analysisTSyncId);
                                }
                                measureRealm.setTitle(m.getTitle());
                                analysisRealm.getMeasures().add(measureRealm);
                            }
                        }
                    } catch (Exception ex) {
                        HandleException.fullReport(ex);
                        // Rethrowing cancels the transaction, so the cleared links are not saved;
                        // the outer catch swallows it and navigation still goes ahead.
                        throw new RuntimeException(ex);
                    }
                }
            });
            } catch (RuntimeException ex) {
                // Realm rolled the transaction back, so the stored links stay as they were.
            }
        }
    }

    private void addNewMeasure() {
        // Adds a row only when every title passes isValid; a failed check adds nothing and shows
        // no message.
        if (isValid()){
            adapter.getData().add(new MeasureRealm());
            adapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(adapter.getItemCount());
        }
    }

    private boolean isValid() {
        // An empty list passes. Titles "Pruning", "", "Mulching" stop at the second row, leaving
        // the header plus a newline and the enter_measures text.
        boolean valid = true;
        errorMessage = getResources().getString(R.string.please_check_follows);
        for (MeasureRealm m : adapter.getData()) {
            valid = Validator.blankCheck(m.getTitle());
            if (!valid) {
                errorMessage += "\n" + getString(R.string.enter_measures);
                break;
            }
        }
        return valid;
    }

    private boolean canDiscard() {
        initRealm();
        final AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        // True only when the screen is read-only and the stored analysis exists at the Measurement
        // stage.
        return (!editable && analysisRealm != null && analysisRealm.getAnalyses_stage() != AnalysisStage.Completed.getStageCode() && analysisRealm.getAnalyses_stage() == AnalysisStage.Measurement.getStageCode());
    }

    private void showAlertDialog(String msg) {
        dialogManager.showSimpleAlert(getActivity().getString(R.string.warning), msg, ()-> {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null)
            realm.close();
    }

    @Override
    public void onEventTriggered() {
        addNewMeasure();
    }

    /**
     * backToFragment is true for pre-save and false for finish; it picks the extra analysis
     * updates and the screen shown afterwards.
     */
    private void completeTransaction(final boolean backToFragment) {
        initRealm();
        final AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        if (editable){
            try {
            realm.executeTransaction(realm1 -> {
                if (analysisRealm != null) {
                    try {
                        analysisRealm.getMeasures().clear();
                        MeasureRealm measureRealm;
                        for (MeasureRealm m : adapter.getData()) {
                            measureRealm = realm1.where(MeasureRealm.class).equalTo("tsync_id", m.getTsync_id()).findFirst();
                            if (measureRealm == null) {
                                measureRealm = realm1.createObject(MeasureRealm.class, UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
                                measureRealm.setAnalysis_tsync_id(analysisTSyncId);
                            }
                            measureRealm.setTitle(m.getTitle());
                            analysisRealm.getMeasures().add(measureRealm);
                        }

                        // Every linked measure gets a location and a time stamp on each run,
                        // whether or not its title changed.
                        for (MeasureRealm m : analysisRealm.getMeasures()) {
                            m.setLocation(LocationUtility.getLocationRealm(realm1, getActivity(), m.getLocation(), getUpdatedLocation()));
                            m.setLab_measures_time(System.currentTimeMillis());
                        }
                        if (backToFragment) {
                            // Pre-save only, and in the same transaction as the title writes.
                            // Measurement-stage data is passed to removeAnalysisDataFromRealm,
                            // then the analysis is set to the Measurement stage and marked
                            // complete, unsynced and pre-saved.
                            RealmUtility.removeAnalysisDataFromRealm(realm1, AnalysisStage.Measurement, analysisTSyncId);
                            analysisRealm.setAnalyses_stage(AnalysisStage.Measurement.getStageCode());
                            analysisRealm.setComplete(true);
                            analysisRealm.setSync(false);
                            analysisRealm.setPreSave(true);
                            analysisRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                        }

                    } catch (Exception ex) {
                        HandleException.fullReport(ex);
                        // Rethrown to cancel the transaction; the outer catch then returns early,
                        // so the user stays here with nothing saved.
                        throw new RuntimeException(ex);
                    }
                }
            });
            } catch (RuntimeException ex) {
                // Realm rolled the transaction back; stay on this screen.
                return;
            }
        }

        // Pre-save syncs at once and returns to AnalysisList; finish opens MonitoringFragment for
        // the same ids.
        if (backToFragment){
            Utilities.callInstantSync(getActivity());
            backtoFragment(AnalysisList.class);
        }else {
            gotoFragment(MonitoringFragment.newInstance(farmerTSyncId,analysisTSyncId));
        }
    }

    /**
     * Runs whatever the value of editable and has no catch, so a failure propagates to the dialog
     * callback.
     */
    private void cancelTransaction(){
        initRealm();
        final AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        realm.executeTransaction(realm1 -> {
            // Changes only an analysis that is already pre-saved; otherwise the transaction
            // commits nothing.
            if (analysisRealm != null && analysisRealm.isPreSave()){
                RealmUtility.removeAnalysisDataFromRealm(realm1, AnalysisStage.Measurement,analysisTSyncId);
                analysisRealm.setAnalyses_stage(AnalysisStage.Measurement.getStageCode());
            }
        });
    }
}
