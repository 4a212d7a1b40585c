/*
 * Shows a read-only summary of one farmer's analysis: its type, farm, plot, sample, lab delivery,
 * lab result with photos, and the measures, which are listed twice, once for measuring and once
 * for monitoring. Two ids come in through the arguments. onCreateView opens a Realm and creates
 * the DAOs before initView, because initView ends by calling initData, which queries through them.
 * Missing related records leave their fields blank, and an empty photo list hides its list. The
 * Realm is closed in onDestroyView and reopened when the view is built again.
 */
package com.dalrovex.ke.nkgcoffee.features.analysis.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.analysis.adapter.MeasureMonitorAdapter;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters.PhotoRealmAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.AnalysisDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MeasureRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_plot_dao.FarmPlotDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class AnalysisSummaryFragment extends FragmentNested {

    private Context mContext;
    private Realm realm;
    private AnalysisDao analysisDao;
    private FarmRegistrationDao farmRegistrationDao;
    private FarmPlotDao farmPlotDao;

    /**
     * Farmer id stored under "tsync_id" and analysis id under "x_tsync_id"; initData looks up the
     * analysis by both.
     */
    private String farmerTSyncId;
    private String analysisTSyncId;

    private TextView tvAnalysisType, tvFarmName, tvLabName, tvSampleDate, tvSampleComment, tvDeliveryDate,
            tvLabPhone, tvReferenceCode, tvLabComment, tvResultComment, tvFarmPlot;
    private RecyclerView rvResult, rvMeasures, rvMonitoring;
    private Button btnBack;

    public AnalysisSummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Keys must match those read in onCreate: farmer id under "tsync_id" and analysis id under
     * "x_tsync_id".
     */
    public static AnalysisSummaryFragment newInstance(String farmerTsyncId, String analysisTSyncId) {
        AnalysisSummaryFragment fragment = new AnalysisSummaryFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", farmerTsyncId);
        args.putString("x_tsync_id", analysisTSyncId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both ids stay null, and the summary lookup is made with null ids.
        if (getArguments() != null) {
            farmerTSyncId = getArguments().getString("tsync_id");
            analysisTSyncId = getArguments().getString("x_tsync_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_analysis_summary, container, false);
        mContext = getActivity();
        openRealm();
        initView(view);
        setTitle();

        return view;
    }

    /**
     * Reuses an open Realm and otherwise opens one. A view rebuilt after onDestroyView closed the
     * Realm gets a fresh instance and fresh DAOs bound to it.
     */
    private void openRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }

        if (realm != null) {
            analysisDao = new AnalysisDao(realm);
            farmRegistrationDao = new FarmRegistrationDao(realm);
            farmPlotDao = new FarmPlotDao(realm);
        }
    }

    /**
     * Listener setup and initData run last because they use the views bound above, and initData
     * also needs the DAOs from openRealm.
     */
    private void initView(View view) {
        tvAnalysisType = view.findViewById(R.id.tv_analysis_type);
        tvFarmName = view.findViewById(R.id.tv_farm_name);
        tvLabName = view.findViewById(R.id.tv_lab_name);
        tvFarmPlot = view.findViewById(R.id.tv_farm_plot);
        tvSampleDate = view.findViewById(R.id.tv_sample_date);
        tvSampleComment = view.findViewById(R.id.tv_sample_comment);
        tvDeliveryDate = view.findViewById(R.id.tv_delivery_date);
        tvLabPhone = view.findViewById(R.id.tv_lab_phone);
        tvReferenceCode = view.findViewById(R.id.tv_reference_code);
        tvLabComment = view.findViewById(R.id.tv_lab_comment);
        tvResultComment = view.findViewById(R.id.tv_result_comment);
        rvResult = view.findViewById(R.id.rv_result);
        rvMeasures = view.findViewById(R.id.rv_measures);
        rvMonitoring = view.findViewById(R.id.rv_measure_monitor);
        btnBack = view.findViewById(R.id.btn_back);

        setUpListener();
        initData();
    }

    /**
     * If no analysis matches both ids, nothing is filled in and the views keep their layout
     * contents.
     */
    private void initData() {
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        if (analysisRealm != null) {
            tvAnalysisType.setText(Utilities.getAnalysisNameFromId(analysisRealm.getAnalyses_type()));
            FarmRegistrationRealm farmRegistrationRealm = farmRegistrationDao.findByTSyncId(analysisRealm.getFarm_tsync_id());
            // A farm or plot missing from the database shows as an empty string instead of failing
            // the whole summary.
            String farmName = farmRegistrationRealm != null ? farmRegistrationRealm.getName() : "";
            tvFarmName.setText(farmName);
            FarmPlotRealm farmPlotRealm = farmPlotDao.findFarmPlotByTsyncId(analysisRealm.getPlot_tsync_id());
            String plotName = farmPlotRealm != null ? farmPlotRealm.getName() : "";
            tvFarmPlot.setText(plotName);

            tvSampleDate.setText(DataFormatter.getFormattedDateTime(analysisRealm.getSample_date(), "dd/MM/yyyy"));
            tvSampleComment.setText(analysisRealm.getComment());

            // The lab delivery is optional; when it is absent, the delivery date, lab name, phone,
            // reference and lab comment are all left untouched.
            if (analysisRealm.getLab_delivery() != null) {
                tvDeliveryDate.setText(DataFormatter.getFormattedDateTime(analysisRealm.getLab_delivery().getDelivery_date(), "dd/MM/yyyy"));
                tvLabName.setText(analysisRealm.getLab_delivery().getName());
                tvLabPhone.setText(analysisRealm.getLab_delivery().getPhone_number());
                tvReferenceCode.setText(analysisRealm.getLab_delivery().getReference_no());
                tvLabComment.setText(analysisRealm.getLab_delivery().getComment());
            }

            if (analysisRealm.getLab_result() != null) {
                // The result comment is written only when Validator.blankCheck accepts it, and
                // otherwise the text view keeps its layout value.
                if (Validator.blankCheck(analysisRealm.getLab_result().getComment())) {
                    tvResultComment.setText(analysisRealm.getLab_result().getComment());
                }
            }


            //Show Lab Result images
            if (analysisRealm.getLab_result() != null && analysisRealm.getLab_result().getLab_photos().size() > 0) {
                setUpResultRecycler(analysisRealm.getLab_result().getLab_photos());
            } else {
                rvResult.setVisibility(View.GONE);
            }

            // The same measure list feeds both lists; only the type string, "measure" or
            // "monitor", tells the adapter which view to render.
            setUpMeasureRecycler(rvMeasures, analysisRealm.getMeasures(), "measure");
            setUpMeasureRecycler(rvMonitoring, analysisRealm.getMeasures(), "monitor");
        }
    }

    private void setTitle() {
        setTitle(getString(R.string.analysis_summary));
    }

    private void setUpListener() {
        btnBack.setOnClickListener(v -> {
            goBack();
        });
    }


    /**
     * Sorts the measures by "id" ascending, so ids 3, 1, 2 are shown as 1, 2, 3. It then uses
     * copyFromRealm to hand the adapter unmanaged copies in a plain ArrayList, so later changes to
     * the stored measures do not reach this list.
     */
    private void setUpMeasureRecycler(RecyclerView recyclerMeasures, RealmList<MeasureRealm> measures, String type) {
        //Sort List
        RealmResults<MeasureRealm> realmResults = measures.sort("id", Sort.ASCENDING);
        ArrayList<MeasureRealm> measureRealms = new ArrayList<>();
        for(MeasureRealm m : realmResults){
            measureRealms.add(realm.copyFromRealm(m));
        }

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager((mContext));
        recyclerMeasures.setHasFixedSize(true);
        recyclerMeasures.setLayoutManager(linearLayoutManager);
        recyclerMeasures.setItemAnimator(new DefaultItemAnimator());

        MeasureMonitorAdapter adapter = new MeasureMonitorAdapter(measureRealms, mContext, type, true);
        recyclerMeasures.setAdapter(adapter);
    }

    /**
     * Unlike the measures, the photos are passed to the adapter as the Realm-backed list itself,
     * without copying or sorting.
     */
    private void setUpResultRecycler(RealmList<PhotoRealm> labPhotos) {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager((mContext));
        rvResult.setHasFixedSize(true);
        rvResult.setLayoutManager(linearLayoutManager);
        rvResult.setItemAnimator(new DefaultItemAnimator());

        PhotoRealmAdapter photoRealmAdapter = new PhotoRealmAdapter(labPhotos, true, mContext, true);
        rvResult.setAdapter(photoRealmAdapter);
    }


    /**
     * Only the title is restored here; the data shown was loaded once in initData.
     */
    @Override
    public void awake() {
        setTitle();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
