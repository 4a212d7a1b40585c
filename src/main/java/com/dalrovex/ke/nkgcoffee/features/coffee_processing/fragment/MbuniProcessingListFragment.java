/*
 * Lists the parchment processing reports whose parchment type matches an agro product assigned
 * under the MBuni product code, and opens the summary for a tapped report that is in the
 * PROCESSING stage. onCreateView opens a Realm, fills filteredParchmentList and hands that same
 * list object to the adapter. awake refills the list in place and notifies the adapter, so the
 * fragment and the adapter must keep sharing one list instance. The Realm is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.enums.AgroProductCodes;
import com.dalrovex.ke.nkgcoffee.enums.ParchmentStage;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IProcessing;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class MbuniProcessingListFragment extends FragmentNested implements IProcessing {

    private View view;
    private TextView tvNoData;
    private Realm realm;
    private RecyclerView rvCoffeeProcessing;
    private AgroProductDao agroProductDao;
    private long factoryId;
    private ParchmentProcessingDao parchmentProcessingDao;
    /**
     * Never reassigned, only cleared and refilled, because the adapter keeps a reference to this
     * exact list.
     */
    private ArrayList<ParchmentProcessingRealm> filteredParchmentList = new ArrayList<>();
    private Button btnBack;

    /**
     * Keeps each report for which the agro product DAO finds a product by the MBuni code name and
     * the report's parchment type. For example, with five reports of which two have such a
     * product, the list ends with those two.
     */
    private ArrayList<ParchmentProcessingRealm> getParchmentReports() {
        RealmResults<ParchmentProcessingRealm> parchmentList = parchmentProcessingDao.findParchmentList();
        filteredParchmentList.clear();
        for (ParchmentProcessingRealm parchmentProcessingRealm : parchmentList) {
            if (agroProductDao.findByAssignedId(AgroProductCodes.MBuni.name(), parchmentProcessingRealm.getParchment_type()) != null)
                filteredParchmentList.add(parchmentProcessingRealm);
        }
        return filteredParchmentList;
    }

    private void initList() {
        initRealm();
        factoryId = Utilities.getUserAssignedLevelId(getActivity(), "Factory");
    }

    private void initRealm() {
        // Opens a Realm only when none is open, but builds new DAOs on every call.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }

        if (realm != null) {
            parchmentProcessingDao = new ParchmentProcessingDao(realm);
            agroProductDao = new AgroProductDao(realm);
        }

    }

    private void initView() {
        tvNoData = view.findViewById(R.id.tv_no_data);
        rvCoffeeProcessing = view.findViewById(R.id.rv_coffee_processing);
        TextView title = view.findViewById(R.id.tv_processing);
        btnBack = view.findViewById(R.id.btn_back);
        Button btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setVisibility(View.GONE);
        title.setText(getString(R.string.processing_list));
    }

    public static MbuniProcessingListFragment newInstance() {
        return new MbuniProcessingListFragment();
    }

    private void onClickListener() {
        btnBack.setOnClickListener(v -> goBack());

    }

    private void setTitle() {
        setTitle(getString(R.string.coffee_processing));
    }

    private void setUpRecyclerView() {
        rvCoffeeProcessing.setHasFixedSize(true);
        rvCoffeeProcessing.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rvCoffeeProcessing.setItemAnimator(new DefaultItemAnimator());
        // Receives the list just filled by getParchmentReports, so later in-place refills show up
        // after a notify.
        GenericRecyclerAdapter adapter = new GenericRecyclerAdapter<>(getActivity(), getParchmentReports(), DataType.MBUNI_REPORT, this);
        rvCoffeeProcessing.setAdapter(adapter);
        setupList();
    }

    private void setupList() {
        // Reflects the list as last filled. awake filters the list again before calling this.
        tvNoData.setVisibility((filteredParchmentList.size() > 0) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void awake() {
        setTitle();
        // initList reopens the Realm if needed and rebuilds the DAOs before the list is refilled.
        initList();
        getParchmentReports();
        // Needed because getParchmentReports changes the shared list in place, which the adapter
        // cannot detect.
        rvCoffeeProcessing.getAdapter().notifyDataSetChanged();
        setupList();
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_layout_general_processing_list, container, false);
        setTitle();
        initRealm();
        initView();
        initList();
        setUpRecyclerView();
        onClickListener();
        return view;
    }

    @Override
    public void reload() {

    }

    @Override
    public void onParchmentClick(ParchmentProcessingRealm parchmentProcessingRealm) {
        // Reports in any stage other than PROCESSING, and null reports, are ignored on click.
        if (parchmentProcessingRealm != null && ParchmentStage.PROCESSING.getStageCode() == parchmentProcessingRealm.getStatus()) {
            gotoFragment(ParchmentSummaryFragment.newInstance(parchmentProcessingRealm.getTsync_id()));
        }
    }
}
