/*
 * Shows a read-only summary of one stored analysis, found by the sync id in the arguments.
 * onCreateView saves the activity as mContext before opening the Realm, because openRealm builds
 * its configuration from it. initView then binds the views, sets up the back button and fills them
 * through initData. It shows the analysis type name, the name of the farm found by the record's
 * farm sync id, the formatted sample date and the comment, and writes nothing. onDestroyView
 * closes the Realm.
 */
package com.dalrovex.ke.nkgcoffee.features.analysis.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.AnalysisDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;

public class ExternalSummaryFragment extends FragmentNested {

    private TextView tvAnalysisType, tvFarmName, tvDate, tvComment;
    private Button btnBack;

    private Realm realm;
    private AnalysisDao analysisDao;
    private FarmRegistrationDao farmRegistrationDao;
    private Context mContext;

    private String analysisTSyncId;

    public ExternalSummaryFragment() {
    }

    /**
     * The argument key must match the one read in onCreate.
     */
    public static ExternalSummaryFragment newInstance(String analysisTsyncId) {
        ExternalSummaryFragment fragment = new ExternalSummaryFragment();
        Bundle args = new Bundle();
        args.putString("x_tsync_id", analysisTsyncId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            analysisTSyncId = getArguments().getString("x_tsync_id");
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

    @Override
    public void onDestroyView() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_external_summary_farm, container, false);
        // Set before openRealm, which needs it for the Realm configuration.
        mContext = getActivity();
        openRealm();
        initView(view);
        setTitle();
        return view;
    }

    private void initView(View v) {
        tvAnalysisType = v.findViewById(R.id.tv_analysis_type);
        tvFarmName = v.findViewById(R.id.tv_farm_name);
        tvDate = v.findViewById(R.id.tv_date);
        tvComment = v.findViewById(R.id.tv_comment);
        btnBack = v.findViewById(R.id.btnBack);

        setUpListener();
        initData();
    }

    private void initData() {

        AnalysisRealm analysisRealm = analysisDao.findAnalysisByTSyncId(analysisTSyncId);

        // With no record for the id, every field keeps its layout default.
        if (analysisRealm != null) {

            tvAnalysisType.setText(Utilities.getAnalysisNameFromId(analysisRealm.getAnalyses_type()));

            // Makes sure the Realm is open and the DAOs are bound to it before the farm lookup.
            openRealm();
            FarmRegistrationRealm farm = farmRegistrationDao.findByTSyncId(analysisRealm.getFarm_tsync_id());
            // Stays empty when no farm matches the stored sync id, so the name field is cleared
            // rather than left unset.
            String farmName = "";

            if (farm != null){
                farmName = farm.getName();
            }

            tvFarmName.setText(farmName);
            tvDate.setText(DataFormatter.getFormattedDateTime(analysisRealm.getSample_date(), "dd/MM/yyyy"));
            tvComment.setText(analysisRealm.getComment());
        }
    }

    private void setUpListener() {
        // Leaves at once, with no confirmation, since nothing on this screen is edited.
        btnBack.setOnClickListener(v -> {
            goBack();
        });
    }

    private void openRealm() {

        // Reopens only when the Realm is missing or closed; the DAOs are rebuilt on each call to
        // stay bound to the current instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }

        if (realm != null) {

            analysisDao = new AnalysisDao(realm);
            farmRegistrationDao = new FarmRegistrationDao(realm);
        }
    }

    private void setTitle() {
        setTitle(getString(R.string.external_analysis_summary));
    }
}
