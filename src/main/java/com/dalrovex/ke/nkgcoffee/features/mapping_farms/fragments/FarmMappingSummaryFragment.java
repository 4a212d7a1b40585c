/*
 * Shows a read-only summary of one farm mapping record, found by the tsync id passed in the
 * fragment arguments. onCreate reads that id. onCreateView then opens a Realm, builds the DAOs on
 * it and binds the views. Last, it fills them from the mapping, its farm registration and its
 * plot. The Realm is shared by the DAOs and the plot query, and it is closed again in
 * onDestroyView.
 */
package com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments;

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
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmMappingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;

/**
 * The Realm and both DAOs must be set up by openRealm before initData runs, because every lookup
 * goes through them.
 */
public class FarmMappingSummaryFragment extends FragmentNested {
    private Realm realm;
    private Context mContext;
    private FarmMappingDao farmMappingDao;
    private FarmRegistrationDao farmRegistrationDao;
    /**
     * Key of the mapping to show, taken from the "tsync_id" argument. If the fragment has no
     * arguments it stays null.
     */
    private String mappingTSyncId;
    private String agronomistName;
    private TextView tvFarmName, tvComment, tvPlot, tvDate, tvAgronomist;
    private Button btnBack;

    private void initData() {
        // If no mapping matches the id, every view keeps its layout text, because all the filling
        // below sits inside this null check.
        FarmMappingRealm mappingRealm = farmMappingDao.findFarmMapping(mappingTSyncId);
        if (mappingRealm != null) {
            FarmRegistrationRealm farmRegistrationRealm = farmRegistrationDao.findById(mappingRealm.getFarm());
            if (farmRegistrationRealm != null) {
                // If the farm id does not resolve to a registration, the farm name view is left as
                // the layout set it.
                tvFarmName.setText(farmRegistrationRealm.getName());
            }
            FarmPlotRealm plotRealm = realm.where(FarmPlotRealm.class)
                    .equalTo("id", mappingRealm.getPlot_id())
                    .findFirst();
            // The plot is looked up directly by its numeric id. If no plot matches, the no_plot
            // string is shown instead of a name.
            tvPlot.setText(null != plotRealm ? plotRealm.getName() : getString(R.string.no_plot));
            tvComment.setText(mappingRealm.getComment());
            tvAgronomist.setText(agronomistName);
            // The creation time is shown as day/month/year only, for example 05/03/2021, with the
            // time of day dropped.
            tvDate.setText(DataFormatter.getFormattedDateTime(mappingRealm.getDate_created(), "dd/MM/yyyy"));
        }
    }


    private void initView(View view) {
        tvFarmName = view.findViewById(R.id.tv_farm_name);
        tvPlot = view.findViewById(R.id.tv_plot_name);
        tvComment = view.findViewById(R.id.tv_comment);
        tvDate = view.findViewById(R.id.tv_date);
        tvAgronomist = view.findViewById(R.id.tv_agronomist);
        btnBack = view.findViewById(R.id.btn_cancel);
        // The listener is set up before initData, so the back button works even when no mapping is
        // found.
        setUpListener();
        initData();
    }

    /**
     * The "tsync_id" key written here must match the key read back in onCreate.
     */
    public static FarmMappingSummaryFragment newInstance(String tsyncId) {
        FarmMappingSummaryFragment fragment = new FarmMappingSummaryFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", tsyncId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void hide() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mappingTSyncId = getArguments().getString("tsync_id");
        }
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_farm_mapping_summary, container, false);
        mContext = getActivity();
        // openRealm must run before initView, because initView calls initData, which reads through
        // the Realm and the DAOs.
        openRealm();
        initView(mView);
        setTitle();
        return mView;
    }


    private void openRealm() {
        // A new Realm is opened only when none exists or the previous one was closed in
        // onDestroyView. The agronomist name is refreshed only on that path.
        if (realm == null || realm.isClosed()) {
            agronomistName = Utilities.getAgronomistName(getActivity());
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
        // The DAOs are rebuilt on every call, so they always wrap the current Realm instance and
        // never a closed one.
        if (realm != null) {
            farmMappingDao = new FarmMappingDao(realm);
            farmRegistrationDao = new FarmRegistrationDao(realm);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with openRealm in onCreateView. A later onCreateView sees the closed instance and
        // opens a fresh one.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }


    /**
     * method to set the title of the toolbar
     */
    private void setTitle() {
        setTitle(getString(R.string.farm_mapping_summary));
    }

    private void setUpListener() {
        btnBack.setOnClickListener(v -> goBack());
    }
}
