/*
 * Lists the farm registrations of one farmer, identified by the tsync id in the fragment
 * arguments, and opens the farm registration form for a tapped entry or for a farm being added.
 * onCreateView sets up context and dialog, then the Realm and DAOs, then the farm results, then
 * the views, and finally the title. When the farmer has no farms a Next button is shown, otherwise
 * an add icon; both call startFarmRegistration, which finds or creates a farm record in one
 * transaction and then navigates. awake reloads the list and title, and onDestroy closes the
 * Realm.
 */
package com.dalrovex.ke.nkgcoffee.features.farmers.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.farmers.adapters.GenericListAdapter;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.fragments.FarmRegistrationContainerFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

public class FarmList extends FragmentNested implements RecyclerTouchListener.ClickListener {

    private static final String TAG = FarmList.class.getSimpleName();
    private String farmerTsyncId;
    private View mView;
    private Context mContext;
    private RecyclerView recyclerView;
    private RealmResults<FarmRegistrationRealm> realmResults;
    private Realm realm;
    private FarmerRegistrationDao farmerRegistrationDao;
    private FarmRegistrationDao farmRegistrationDao;
    private Button btnFinish, btnCancel, btnNext;
    private ImageView ivNewClient;
    private RelativeLayout layoutNoData;
    private GenericListAdapter adapter;
    private DialogManager dialogManager;

    public FarmList() {

    }

    /**
     * The farmer's tsync id is stored under "tsync_id", which onCreate reads back.
     */
    public static FarmList newInstance(String farmerTsyncId) {
        FarmList fragment = new FarmList();
        Bundle args = new Bundle();
        args.putString("tsync_id", farmerTsyncId);
        fragment.setArguments(args);
        return fragment;
    }

    private <T extends View> T bindView(int resId) {
        return mView.findViewById(resId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance; farmerTsyncId keys every query and write
        // below.
        farmerTsyncId = getArguments().getString("tsync_id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_farm_list, container, false);
        // initialize sets mContext used by initRealm; initList must run before initView, which
        // reads the result count and builds the adapter from it; setTitle needs the farmer DAO
        // created by initRealm.
        initialize();
        initRealm();
        initList();
        initView();
        setTitle();
        return mView;
    }

    private void initList() {
        // Reopens the Realm if it was closed, so awake can reload safely.
        initRealm();
        realmResults = farmRegistrationDao.findAllForFarm(farmerTsyncId);
    }

    /**
     * Keeps an open Realm and opens a new one only when none exists or it was closed, then
     * recreates both DAOs on the current instance.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
        if (realm != null) {
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
            farmRegistrationDao = new FarmRegistrationDao(realm);
        }
    }

    private void initView() {
        layoutNoData = bindView(R.id.layoutNochildList);
        recyclerView = bindView(R.id.rvGenericList);
        btnCancel = bindView(R.id.buttonCancel);
        btnFinish = bindView(R.id.buttonFinish);
        btnNext = bindView(R.id.buttonNext);
        ivNewClient = bindView(R.id.ivNewClient);
        // Finish is hidden and Cancel shown regardless of data.
        btnFinish.setVisibility(View.GONE);
        btnCancel.setVisibility(View.VISIBLE);
        // Chosen only when the view is created: with 0 farms Next is shown and the add icon
        // hidden, with 2 farms the reverse; awake does not change them.
        if (realmResults.size() > 0) {
            btnNext.setVisibility(View.GONE);
            ivNewClient.setVisibility(View.VISIBLE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
            ivNewClient.setVisibility(View.GONE);
        }
        setUpRecyclerView();
        setOnclickListener();
        setupList();
    }

    private void initialize() {
        mContext = getActivity();
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(mContext, recyclerView, this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new GenericListAdapter(getActivity(), realmResults, true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * An empty result hides the list and shows the no-data layout, leaving the adapter unchanged.
     */
    private void setupList() {
        if (realmResults.size() > 0) {
            adapter.updateData(realmResults);
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title reads "registered farms" when findCompleted returns a record for this farmer,
     * otherwise "farms".
     */
    private void setTitle() {
        FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findCompleted(farmerTsyncId);
        boolean isFarmerCompleted = farmerRegistrationRealm != null;
        setTitle(getString(isFarmerCompleted ? R.string.registered_farms : R.string.farms));
    }

    private void setOnclickListener() {
        btnCancel.setOnClickListener(v -> goBack());
        ivNewClient.setOnClickListener(v -> startFarmRegistration());
        btnNext.setOnClickListener(v -> startFarmRegistration());
    }

    /**
     * Reads and writes happen inside one transaction. If findForFarmer returns a farm registration
     * it is reused rather than creating another; otherwise a new one is created and tagged with
     * the farmer's tsync id. The farmer's numeric id is linked only when the farmer exists and the
     * id is not 0.
     */
    private void startFarmRegistration() {
        initRealm();
        realm.beginTransaction();
        FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(farmerTsyncId);
        FarmRegistrationRealm farmRegistrationRealm = farmRegistrationDao.findForFarmer(farmerTsyncId);
        if (farmRegistrationRealm == null) {
            farmRegistrationRealm = farmRegistrationDao.createFarmRegistration(mContext);
            farmRegistrationRealm.setFarmerTSyncId(farmerTsyncId);
        }
        if (farmerRegistrationRealm != null && farmerRegistrationRealm.getId() != 0) {
            farmRegistrationRealm.setFarmer(farmerRegistrationRealm.getId());
        }
        realm.commitTransaction();
        // Navigation happens after the commit, so the form receives the tsync id of a saved
        // record.
        gotoFragment(FarmRegistrationContainerFragment.newInstance(farmRegistrationRealm.getTsync_id()));
    }

    @Override
    public void onClick(View view, int position) {
        if (adapter.getItem(position) instanceof FarmRegistrationRealm) {
            FarmRegistrationRealm farmRegistrationRealm = (FarmRegistrationRealm) adapter.getItem(position);
            if (farmRegistrationRealm != null) {
                gotoFragment(FarmRegistrationContainerFragment.newInstance(farmRegistrationRealm.getTsync_id()));
            }
        }
    }

    @Override
    public void onLongClick(View view, int position) {
        // no-op
    }

    @Override
    public void reload() {
    }

    /**
     * Reloads results and title; the Next/add-icon choice made in initView is not revisited.
     */
    @Override
    public void awake() {
        initList();
        setTitle();
        setupList();
    }

    @Override
    public void hide() {

    }

    @Override
    public void onDestroy() {
        // The Realm is closed after super.onDestroy, which invalidates realmResults and the DAOs.
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
