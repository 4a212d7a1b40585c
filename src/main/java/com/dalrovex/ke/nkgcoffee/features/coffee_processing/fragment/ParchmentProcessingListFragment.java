/*
 * Lists parchment reports at the PROCESSING stage, keeping only those whose parchment type matches
 * an agro product with the Parchment code. Tapping a report opens its summary. One list instance
 * is shared with the adapter: getParchmentReports clears and refills it in place, and awake
 * refills it and notifies the adapter. The Realm opened by initRealm is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.enums.AgroProductCodes;
import com.dalrovex.ke.nkgcoffee.enums.ParchmentStage;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IProcessing;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class ParchmentProcessingListFragment extends FragmentNested implements IProcessing {
    private View view;
    private Realm realm;
    private long factoryId;
    private Button btnBack;
    private TextView tvNoData;
    private RecyclerView rvCoffeeProcessing;
    private ParchmentProcessingDao parchmentProcessingDao;
    private AgroProductDao agroProductDao;
    /**
     * The adapter keeps this same reference, so the list must be refilled in place rather than
     * replaced.
     */
    private ArrayList<ParchmentProcessingRealm> filteredParchmentList = new ArrayList<>();

    public ParchmentProcessingListFragment() {
        // Required empty public constructor
    }

    /**
     * Clearing instead of allocating keeps the adapter's reference valid. A record whose type has
     * no Parchment agro product is dropped. For example, five PROCESSING records with one unknown
     * type give four rows.
     */
    private ArrayList<ParchmentProcessingRealm> getParchmentReports() {
        if (filteredParchmentList != null) {
            filteredParchmentList.clear();
        } else {
            filteredParchmentList = new ArrayList<>();
        }
        RealmResults<ParchmentProcessingRealm> parchmentList = parchmentProcessingDao.findFilteredParchmentList(ParchmentStage.PROCESSING.getStageCode());
        for (ParchmentProcessingRealm parchment : parchmentList) {
            AgroProductRealm agroProductRealm = agroProductDao.findByAssignedId(AgroProductCodes.Parchment.name(), parchment.getParchment_type());
            if (agroProductRealm != null) {
                filteredParchmentList.add(parchment);
            }
        }
        return filteredParchmentList;
    }

    /**
     * Makes sure the Realm is open and reads the user's assigned Factory level id into factoryId.
     */
    private void initList() {
        initRealm();
        factoryId = Utilities.getUserAssignedLevelId(getActivity(), "Factory");
    }

    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            parchmentProcessingDao = new ParchmentProcessingDao(realm);
            agroProductDao = new AgroProductDao(realm);
        }
    }

    /**
     * This layout is shared, so the save button is hidden here and the header text is set for this
     * list.
     */
    private void initView() {
        tvNoData = view.findViewById(R.id.tv_no_data);
        rvCoffeeProcessing = view.findViewById(R.id.rv_coffee_processing);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        btnBack = view.findViewById(R.id.btn_back);
        Button btnSaveDraft = view.findViewById(R.id.btn_save_draft);
        btnSaveDraft.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.scan_manage_parchment_report));
    }

    public static ParchmentProcessingListFragment newInstance() {
        return new ParchmentProcessingListFragment();
    }

    private void onClickListener() {
        btnBack.setOnClickListener(view -> goBack());
    }

    private void setTitle() {
        setTitle(getString(R.string.coffee_processing));
    }

    private void setUpRecyclerView() {
        rvCoffeeProcessing.setHasFixedSize(true);
        rvCoffeeProcessing.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rvCoffeeProcessing.setItemAnimator(new DefaultItemAnimator());
        // Passing this as the IProcessing sends row taps to onParchmentClick. The list comes from
        // getParchmentReports, so initRealm must have run first.
        GenericRecyclerAdapter adapter = new GenericRecyclerAdapter<>(getActivity(), getParchmentReports(), DataType.PARCHMENT_REPORT, this);
        rvCoffeeProcessing.setAdapter(adapter);
        setupList();
    }

    /**
     * Only toggles the no-data text; the list itself stays visible.
     */
    private void setupList() {
        tvNoData.setVisibility(filteredParchmentList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Refreshes the list each time the fragment comes back into view. It relies on the adapter
     * that onCreateView set up, and it reopens the Realm before querying.
     */
    @Override
    public void awake() {
        setTitle();
        initList();
        getParchmentReports();
        rvCoffeeProcessing.getAdapter().notifyDataSetChanged();
        setupList();
    }

    @Override
    public void hide() {

    }

    @Override
    public void reload() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Closes the Realm this fragment opened; awake reopens it through initList if the fragment
        // is shown again.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.recycler_layout_processing, container, false);
        // initRealm and initView must precede setUpRecyclerView, which queries the DAOs and uses
        // the RecyclerView and the no-data text.
        setTitle();
        initRealm();
        initView();
        initList();
        setUpRecyclerView();
        onClickListener();
        return view;
    }

    @Override
    public void onParchmentClick(ParchmentProcessingRealm parchmentProcessingRealm) {
        // The status is checked again at tap time, and a null record or one no longer in
        // PROCESSING is ignored.
        if (parchmentProcessingRealm != null && ParchmentStage.PROCESSING.getStageCode() == parchmentProcessingRealm.getStatus()) {
            gotoFragment(ParchmentSummaryFragment.newInstance(parchmentProcessingRealm.getTsync_id()));
        }
    }
}
