/*
 * Lists all farm visits of one farmer, given by the farmer's tsync id. Views and list are built in
 * onCreateView: the Realm is opened, visits are queried through FarmVisitDao, and the results go
 * to FarmVisitListAdapter, or a no-data text is shown if there are none. awake runs the query
 * again and refreshes the list, so visits added on later screens appear when this screen returns.
 * Tapping a row opens FarmVisitSummaryFragment for that visit, the new-visit icon opens
 * FarmVisitStart for the farmer, and the Realm is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.farm_visit.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters.FarmVisitListAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_dao.FarmVisitDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

public class FarmVisitListFragment extends FragmentNested implements RecyclerTouchListener.ClickListener {

    private static final String TAG = FarmVisitListFragment.class.getSimpleName();
    private TextView tvNoData;
    private RecyclerView rvFarmVisit;
    private ImageView ivNewVisit;
    private RealmResults<FarmVisitRealm> farmVisitRealms;
    private String farmerTSyncId;
    private FarmVisitListAdapter adapter;
    private Realm realm;
    private FarmVisitDao farmVisitDao;
    private Button btnFinish, btnBack;

    /**
     * Here "tsync_id" carries the farmer's tsync id, not a visit id; it must match the key read in
     * onCreate.
     */
    public static FarmVisitListFragment newInstance(String farmerTSyncId) {
        FarmVisitListFragment fragment = new FarmVisitListFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", farmerTSyncId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            farmerTSyncId = getArguments().getString("tsync_id");

        }
    }

    @Override
    public void onDestroy() {
        // Closes only an instance that is still open; initRealm reopens a closed one.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        setTitle();
        // Re-queries and refreshes on each return; this depends on the views and adapter already
        // set up in onCreateView.
        initList();
        setupList();
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        Log.i(TAG, "onBackPressed");
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.fragment_farm_visit_list, container, false);
        // initList runs before initView because setUpRecyclerView builds the adapter from
        // farmVisitRealms.
        initList();
        initView(mView);
        onClickListener();
        return mView;
    }

    private void initList() {
        initRealm();
        farmVisitRealms = farmVisitDao.findAllFarmVisit(farmerTSyncId);
    }

    private void initView(View mView) {
        setTitle();
        tvNoData = mView.findViewById(R.id.tvNoData);
        // The no-data text starts visible, and setupList then decides which of the text and the
        // list to show.
        tvNoData.setVisibility(View.VISIBLE);
        rvFarmVisit = mView.findViewById(R.id.rvFarmVisitList);
        ivNewVisit = mView.findViewById(R.id.ivNewFarmVisit);
        btnFinish = mView.findViewById(R.id.btnFinish);
        btnBack = mView.findViewById(R.id.btnBack);
        btnFinish.setVisibility(View.GONE);
        btnBack.setVisibility(View.VISIBLE);
        setUpRecyclerView();
    }

    private void onClickListener() {
        btnBack.setOnClickListener(view -> goBack());
        ivNewVisit.setOnClickListener(view -> {
            gotoFragment(FarmVisitStart.newInstance(farmerTSyncId));
        });
    }

    private void initRealm() {

        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            farmVisitDao = new FarmVisitDao(realm);
        }
    }

    private void setTitle() {
        setTitle(Utilities.convertToCamelCase(getString(R.string.farm_visit)));
    }

    private void setUpRecyclerView() {

        rvFarmVisit.setHasFixedSize(true);
        rvFarmVisit.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The touch listener sends row taps and long presses to onClick and onLongClick in this
        // class.
        rvFarmVisit.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvFarmVisit, this));

        adapter = new FarmVisitListAdapter(farmVisitRealms, getActivity());
        rvFarmVisit.setAdapter(adapter);
        setupList();
    }

    private void setupList() {
        // A null or empty result hides the list and shows the no-data text; the adapter is updated
        // only when there is data.
        if (farmVisitRealms != null && farmVisitRealms.size() > 0) {
            adapter.updateData(farmVisitRealms);
            tvNoData.setVisibility(View.GONE);
            rvFarmVisit.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvFarmVisit.setVisibility(View.GONE);
        }
    }

    public void onClick(View view, int position) {
        // The adapter item is cast to FarmVisitRealm; a null item is ignored.
        FarmVisitRealm farmVisit = (FarmVisitRealm) adapter.getItem(position);
        if (farmVisit != null) {
            gotoFragment(FarmVisitSummaryFragment.newInstance(farmVisit.getTsync_id()));
        }
    }

    /**
     * Long presses do nothing.
     */
    public void onLongClick(View view, int position) {
    }
}
