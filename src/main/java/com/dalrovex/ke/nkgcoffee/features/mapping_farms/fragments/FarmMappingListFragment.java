/*
 * Lists the farm mappings of either one farm registration or one farmer, depending on the type
 * argument. From the list the user can delete, view and add mappings, and in farm registration
 * mode can also complete the registration. onCreateView loads the Realm results through initList
 * first, then builds the view, whose layout and buttons depend on the type, and then wires the add
 * buttons; awake reloads the list when the fragment returns. Completing marks the registration,
 * its plot, its mappings and their locations as complete and unsynced in one Realm transaction,
 * starts an instant sync and returns to FarmList.
 */
package com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.HandleException;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmList;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.MappingListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces.OnItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.MappingType;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmLocationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmMappingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmLocation;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingLocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_plot_dao.FarmPlotDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.sync.KenyaInstantSync;
import com.dalrovex.syncmanager.sync.InstantSync;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class FarmMappingListFragment extends FragmentNested implements OnItemClickListener {

    private static final String TAG = FarmMappingListFragment.class.getSimpleName();

    private ImageView ivNewClient;
    private FloatingActionButton fabNewMapping;
    private TextView tvNoData;
    private RecyclerView rvMapping;

    private String farmerTSyncId;
    private String farmTSyncId;
    /**
     * Compared with MappingType.FARM_REGISTRATION.getType() throughout. It picks registration
     * mode, where mappings are found by farm, or the other mode, where they are found by farmer.
     */
    private Long type;
    /**
     * These results are shared by the adapter, the Final button check and setupList. They stay
     * null if no registration record is found on the first load.
     */
    private RealmResults<FarmMappingRealm> mappingRealms;
    private MappingListAdapter adapter;
    private FarmMappingDao farmMappingDao;
    /**
     * Used only for the delete confirmation; alertDialog serves the Final button.
     */
    private DialogManager dialogManager;

    private LinearLayout llBackNext;
    private LinearLayout llBackPlus;
    private Button btnBackNextNext;
    private Button btnBackNextBack;
    private Button btnBackPlusBack;
    private Button btnBackPlusFinish;

    private FarmRegistrationDao farmRegistrationDao;
    /**
     * Set by initList in registration mode. completeTransaction changes nothing while it is null,
     * and the add buttons then pass a null farm id.
     */
    private FarmRegistrationRealm farmRegistrationRealm;
    private DialogManager alertDialog;
    private Realm realm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            farmerTSyncId = bundle.getString("tsync_id");
            farmTSyncId = bundle.getString("farm_tsync_id");
            // getLong returns 0 when the key is missing.
            type = bundle.getLong("type");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the Realm shared by initList, completeTransaction and onDeleteClick. The live
        // results in mappingRealms cannot be used after this.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_farm_mapping_list, container, false);
        // initList must run before initView, because setUpRecyclerView inside initView hands
        // mappingRealms to the adapter.
        initList();
        initView(view);
        onClickListener();

        return view;
    }

    private void initView(@NonNull View view) {
        setTitle();

        dialogManager = DialogManager.createAlert(getFragmentManager());
        tvNoData = view.findViewById(R.id.tv_no_data);
        // Stays visible until setupList finds at least one mapping.
        tvNoData.setVisibility(View.VISIBLE);

        rvMapping = view.findViewById(R.id.rv_list);
        fabNewMapping = view.findViewById(R.id.fab_new_mapping);

        llBackNext = view.findViewById(R.id.ll_back_next);
        llBackPlus = view.findViewById(R.id.ll_back_plus);

        // Both bars use the same button ids, so each button is looked up inside its own container
        // to get the right one.
        btnBackNextNext = llBackNext.findViewById(R.id.btn_bottom_right);
        btnBackNextBack = llBackNext.findViewById(R.id.btn_bottom_left);

        btnBackPlusBack = llBackPlus.findViewById(R.id.btn_bottom_left);
        btnBackPlusFinish = llBackPlus.findViewById(R.id.btn_bottom_right_plus_shape);
        ivNewClient = llBackPlus.findViewById(R.id.iv_new_client);

        alertDialog = DialogManager.createAlert(getFragmentManager());

        // The rule added after the branch anchors the list above the floating button in
        // registration mode, or above the back bar in the other mode.
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) rvMapping.getLayoutParams();
        int viewId;

        // Registration mode shows the floating add button and a Back/Final bar. Other types show a
        // bar with Back and the add icon, with the finish button hidden.
        if (type == MappingType.FARM_REGISTRATION.getType()) {
            fabNewMapping.setVisibility(View.VISIBLE);

            llBackNext.setVisibility(View.VISIBLE);
            llBackPlus.setVisibility(View.GONE);

            btnBackNextNext.setText(R.string.final_label);

            btnBackNextBack.setOnClickListener(v -> goBack());
            btnBackNextNext.setOnClickListener(v -> {
                // Completing is refused while the farm has no mappings, and the alert asks for one
                // first.
                if (mappingRealms == null || mappingRealms.size() == 0) {
                    alertDialog.showSimpleAlert(getString(R.string.alert),
                            getString(R.string.mapping_required), null);
                    return;
                }

                alertDialog.showCommonDialog(getString(R.string.alert),
                        getString(R.string.ask_for_complete_transaction), "", "",
                        new CommonDialog.CommonDialogListener() {
                            @Override
                            public void onClickGreen() {
                                completeTransaction();
                            }

                            @Override
                            public void onClickWhite() {

                            }
                        });
            });

            viewId = fabNewMapping.getId();
        } else {
            llBackNext.setVisibility(View.GONE);
            llBackPlus.setVisibility(View.VISIBLE);

            btnBackPlusBack.setVisibility(View.VISIBLE);
            btnBackPlusFinish.setVisibility(View.GONE);
            btnBackPlusBack.setOnClickListener(v -> goBack());
            fabNewMapping.setVisibility(View.GONE);

            viewId = llBackPlus.getId();
        }

        params.addRule(RelativeLayout.ABOVE, viewId);

        setUpRecyclerView();
    }

    private void completeTransaction() {
        // Reopens the Realm if needed, because managed objects can only be changed inside a
        // transaction on an open instance.
        initRealm();
        realm.beginTransaction();

        // An exception here is only reported. The commit below still runs, so any changes made
        // before the failure are written.
        try {
            // When no registration was loaded, nothing is changed and the commit writes an empty
            // transaction.
            if (farmRegistrationRealm != null) {
                farmRegistrationRealm.setSave(true);
                farmRegistrationRealm.setIs_draft(false);
                farmRegistrationRealm.setComplete(true);
                farmRegistrationRealm.setSync(false);
                farmRegistrationRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());

                FarmPlotDao farmPlotDao = new FarmPlotDao(realm);
                // Only the plot found by the farm's tsync id is marked; if none is found, the
                // plots are left unchanged.
                FarmPlotRealm farmPlotRealm = farmPlotDao.findPlotByFarmTsyncId(farmTSyncId);

                if (farmPlotRealm != null) {
                    farmPlotRealm.setComplete(true);
                    farmPlotRealm.setSync(false);
                    farmPlotRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                }

                FarmMappingDao mappingDao = new FarmMappingDao(realm);
                // Uses the same query as initList, the registration's id and tsync id, so this
                // covers the mappings the list shows.
                RealmResults<FarmMappingRealm> mappingRealmList =
                        mappingDao.findAllMappingsByFarm(farmRegistrationRealm.getId(),
                                farmRegistrationRealm.getTsync_id());

                FarmLocationDao farmLocationDao = new FarmLocationDao(realm);

                for (FarmMappingRealm mapping : mappingRealmList) {
                    if (mapping != null) {
                        mapping.setCompleted(true);
                        mapping.setSync(false);
                        mapping.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());

                        FarmLocation farmLocation =
                                farmLocationDao.findLocationByMappingId(mapping.getTsync_id());

                        if (farmLocation != null) {
                            farmLocation.setCompleted(true);
                            farmLocation.setSync(false);
                            farmLocation.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());

                            RealmList<FarmMappingLocationRealm> list = farmLocation.getList();
                            // Every point in the location's list is marked completed. Unlike the
                            // parent records, their sync flag and update time are left as they
                            // are.
                            for (FarmMappingLocationRealm locationRealm : list) {
                                locationRealm.setCompleted(true);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            HandleException.fullReport(e);
        }

        realm.commitTransaction();

        // The sync starts only after the commit, so the completed records are already written when
        // it begins.
        InstantSync facilitySync = new InstantSync(getActivity(), KenyaInstantSync.getInstance(getActivity()));
        facilitySync.startSync();

        // Returns to the FarmList fragment, not just one step back.
        backtoFragment(FarmList.class);
    }

    /**
     * farmTSyncId is stored under "farm_tsync_id".
     */
    public static FarmMappingListFragment newInstance(String farmerTSyncId, String farmTSyncId,
            long type) {
        // Uses the same keys onCreate reads. Unlike the preview fragment, no mapping id is passed.
        FarmMappingListFragment fragment = new FarmMappingListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", farmerTSyncId);
        bundle.putString("farm_tsync_id", farmTSyncId);
        bundle.putLong("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void onClickListener() {
        View.OnClickListener clickListener = v -> {
            // The farm id comes from the loaded registration record, not from the argument. In the
            // other mode, or with no registration loaded, the new mapping form gets null.
            String tsyncId = null;

            if (type == MappingType.FARM_REGISTRATION.getType() && farmRegistrationRealm != null) {
                tsyncId = farmRegistrationRealm.getTsync_id();
            }

            gotoFragment(
                    FarmMappingFragment.newInstance(farmerTSyncId, tsyncId, null, type));
        };

        // The floating button and the add icon share one handler. Only one of them is visible,
        // depending on type.
        fabNewMapping.setOnClickListener(clickListener);
        ivNewClient.setOnClickListener(clickListener);
    }

    private void setTitle() {
        setTitle(getString(R.string.farmer_registration));
    }

    private void initList() {
        initRealm();
        // If the registration is missing, the method returns early and mappingRealms keeps its old
        // value, which is null on the first load.
        if (type == MappingType.FARM_REGISTRATION.getType()) {
            farmRegistrationRealm = farmRegistrationDao.findByTSyncId(farmTSyncId);

            if (farmRegistrationRealm == null) {
                return;
            }

            mappingRealms = farmMappingDao.findAllMappingsByFarm(farmRegistrationRealm.getId(),
                    farmRegistrationRealm.getTsync_id());
        } else {
            mappingRealms = farmMappingDao.findMappingByFarmerTSyncId(farmerTSyncId);
        }
    }

    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }

        // The DAOs are rebuilt on each call so that they always wrap the current Realm instance.
        if (realm != null) {
            farmMappingDao = new FarmMappingDao(realm);
            farmRegistrationDao = new FarmRegistrationDao(realm);
        }
    }

    private void setUpRecyclerView() {
        rvMapping.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvMapping.setLayoutManager(layoutManager);

        // The adapter gets this fragment as its OnItemClickListener, so its rows call
        // onDeleteClick and onViewClick.
        adapter = new MappingListAdapter<>(mappingRealms, getActivity(), this);
        rvMapping.setAdapter(adapter);

        setupList();
    }

    private void setupList() {
        // Example: with three mappings, the adapter gets the results and the list replaces the
        // empty-state text. With zero or null results, the text shows and the list is hidden.
        if (mappingRealms != null && mappingRealms.size() > 0) {
            adapter.updateData(mappingRealms);
            tvNoData.setVisibility(View.GONE);
            rvMapping.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvMapping.setVisibility(View.GONE);
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        // Re-runs the query and refreshes the views, so the list shows records that changed while
        // another fragment was on top.
        setTitle();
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
    public void onDeleteClick(int position) {
        dialogManager.showCommonDialog(getString(R.string.alert),
                getString(R.string.farmer_mapping_delete_dialog), "", "",
                new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        // The item is read when the user confirms, using the position captured
                        // when the row was tapped.
                        FarmMappingRealm mappingRealm =
                                (FarmMappingRealm) adapter.getItem(position);

                        if (mappingRealm != null) {
                            initRealm();
                            realm.beginTransaction();
                            // The record is not removed; it keeps existing with its delete flag
                            // set, and is marked unsynced and completed before the sync starts.
                            mappingRealm.setDelete(true);
                            mappingRealm.setSync(false);
                            mappingRealm.setOn_spot_update_time(
                                    UserTrueTime.getCurrentTrueTime());
                            mappingRealm.setCompleted(true);
                            realm.commitTransaction();

                            // Reloads the results and the empty-state view after the change is
                            // committed.
                            initList();
                            setupList();

                            InstantSync facilitySync = new InstantSync(getActivity(), KenyaInstantSync.getInstance(getActivity()));
                            facilitySync.startSync();
                        }
                    }

                    @Override
                    public void onClickWhite() {
                    }
                });
    }

    @Override
    public void onViewClick(int position) {
        // Opens the preview for the tapped mapping and passes on the farm id and type from this
        // fragment's own arguments.
        FarmMappingRealm mappingRealm = (FarmMappingRealm) adapter.getItem(position);
        if (mappingRealm != null) {
            gotoFragment(FarmMapPreviewFragment.newInstance(farmerTSyncId, farmTSyncId,
                    mappingRealm.getTsync_id(), type));
        }
    }
}
