/*
 * Shows one farmer's saved analyses in a list and routes each tap to the screen for that
 * analysis's current stage. The farmer id comes from the fragment arguments in onCreate;
 * onCreateView then opens a Realm, runs the query and builds the views, and that order matters
 * because the adapter and the empty-state check both read the query results. A header image
 * resumes or starts an analysis, and a button opens the external-lab flow. The Realm stays open
 * across view rebuilds and is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.analysis.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisStage;
import com.dalrovex.ke.nkgcoffee.enums.Provider;
import com.dalrovex.ke.nkgcoffee.features.analysis.adapter.AnalysisListAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.AnalysisDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AnalysisList#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AnalysisList extends FragmentNested implements RecyclerTouchListener.ClickListener {
    /**
     * Tag with the class's simple name, meant for log calls.
     */
    private static final String TAG = AnalysisList.class.getSimpleName();



    /**
     * Farmer id read from the "tsync_id" argument; every query, new analysis and next screen is
     * scoped to it.
     */
    private String farmerTsync_id;
    private RecyclerView recyclerView;
    private Context mContext;
    private ImageView ivNewAnalysis;
    private Button btnExternalAnalysis;
    private TextView tvEmpty;

    private Realm realm;
    private AnalysisDao analysisDao;
    private RealmResults<AnalysisRealm> analysisRealms;
    private AnalysisListAdapter analysisListAdapter;

    /**
     * Opens a Realm only when there is none or the old one was closed, so a rebuilt view reuses
     * the open instance. The DAO is recreated each time so that it is bound to the current Realm,
     * and mContext must be set before this runs.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
        if (realm != null) {
            analysisDao = new AnalysisDao(realm);
        }
    }

    private void initRealmResults() {
        initRealm();
        // Loads the pre-saved analyses for this farmer once; the adapter and setListVisibility
        // both read this same results object.
        analysisRealms = analysisDao.findAllPreSavedAnalysis(farmerTsync_id);
    }


    /**
     * tvEmpty is bound before setUpRecyclerView because that method ends by calling
     * setListVisibility, which toggles tvEmpty.
     */
    private void initView(View view) {
        tvEmpty = view.findViewById(R.id.tv_list_empty);
        tvEmpty.setText(getString(R.string.no_analysis_to_display));
        recyclerView = view.findViewById(R.id.content_list);
        setUpRecyclerView(recyclerView);
        ivNewAnalysis = view.findViewById(R.id.iv_right);
        btnExternalAnalysis = view.findViewById(R.id.btn_add);
       btnExternalAnalysis.setText(getResources().getString(R.string.external_lab));
        setOnclickListener();

    }

    public AnalysisList() {
        // Required empty public constructor
    }

    public static AnalysisList newInstance(String tsync_id) {
        AnalysisList analysisList = new AnalysisList();
        Bundle args = new Bundle();
        args.putString("tsync_id", tsync_id);
        analysisList.setArguments(args);

        return analysisList;
    }

    /**
     * Exactly one of the list and the empty message is visible: with 0 results only the "no
     * analysis" text shows, and with 1 or more only the list shows.
     */
    private void setListVisibility() {
        if (analysisRealms.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void setOnclickListener() {
        // Resumes the farmer's last incomplete analysis if one exists, so a second tap does not
        // create a duplicate; only when there is none is a new one created.
        ivNewAnalysis.setOnClickListener(v -> {
            //check if analysis exits
            AnalysisRealm analysisRealm = analysisDao.findLastIncompleteAnalysis(farmerTsync_id);
            if (analysisRealm == null) {
                // The create and both setters are Realm writes, so they run inside one transaction
                // and are committed together before the id is read.
                realm.beginTransaction();
                analysisRealm = analysisDao.createAnalysis(mContext);
                analysisRealm.setFarmer_tsync_id(farmerTsync_id);
                analysisRealm.setProvider(Provider.BloomKenya.getProvider());
                realm.commitTransaction();
            }

            // The final true, used only on this path, is passed to the sample-taking screen; taps
            // on list items pass false.
            gotoFragment(SampleTakingFragment.newInstance(farmerTsync_id, analysisRealm.getTsync_id(), true));
        });
        btnExternalAnalysis.setOnClickListener(v -> {
            gotoFragment(ExternalAnalysisFragment.newInstance(farmerTsync_id, null));
        });
    }

    private void setTitle() {
        setTitle(getString(R.string.analysis));
    }

    /**
     * The RecyclerView itself is passed in, and View.findViewById returns the view itself when its
     * id matches, so the lookup yields the same content_list instance.
     */
    private void setUpRecyclerView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.content_list);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(mContext, recyclerView, this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        analysisListAdapter = new AnalysisListAdapter(analysisRealms, true, mContext);
        recyclerView.setAdapter(analysisListAdapter);
        setListVisibility();
    }


    /**
     * Re-runs the title and the empty-state check so the visibility matches the current size of
     * analysisRealms.
     */
    @Override
    public void awake() {
        setTitle();
        setListVisibility();
    }

    @Override
    public void reload() {

    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;

    }


    /**
     * Picks the destination by comparing the stage name with AnalysisStage constant names. For
     * example, a Delivery stage opens DeliveryToLabFragment, and a stage with no branch returns
     * without navigating.
     */
    @Override
    public void onClick(View view, int position) {
        AnalysisRealm analysisRealm  = (AnalysisRealm) analysisListAdapter.getItem(position);
        if (analysisRealm != null) {
            FragmentNested fragmentNested =null;
            String stageName = AnalysisStage.getStageName(analysisRealm.getAnalyses_stage());
            if(stageName.equals(AnalysisStage.External.name())){
                fragmentNested=ExternalSummaryFragment.newInstance(analysisRealm.getTsync_id());
            }
            else if(stageName.equals(AnalysisStage.SampleTaking.name())){
                fragmentNested= SampleTakingFragment.newInstance(farmerTsync_id, analysisRealm.getTsync_id(), false);
            }else if(stageName.equals(AnalysisStage.Delivery.name())){
                fragmentNested= DeliveryToLabFragment.newInstance(farmerTsync_id, analysisRealm.getTsync_id(), false);
            }else if(stageName.equals(AnalysisStage.ResultSubmission.name())){
                fragmentNested= ResultSubmissionFragment.newInstance(farmerTsync_id, analysisRealm.getTsync_id(), false);
            }else if(stageName.equals(AnalysisStage.Measurement.name())){
                fragmentNested= MeasuresFragment.newInstance(farmerTsync_id, analysisRealm.getTsync_id(), false);
            }
            else if(stageName.equals(AnalysisStage.Completed.name())){
                fragmentNested= AnalysisSummaryFragment.newInstance(farmerTsync_id, analysisRealm.getTsync_id());
            }
            else {
                return;
            }
            gotoFragment(fragmentNested);
        }
    }

    @Override
    public void onLongClick(View view, int position) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        farmerTsync_id = getArguments().getString("tsync_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_list, container, false);
        // mContext is assigned before initRealmResults, since the Realm config is built from it.
        mContext = getActivity();
        initRealmResults();
        initView(view);
        setTitle();
        return view;
    }

    @Override
    public void onDestroy() {
        // Closes the Realm only if it is still open, which matches the isClosed check in
        // initRealm.
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
