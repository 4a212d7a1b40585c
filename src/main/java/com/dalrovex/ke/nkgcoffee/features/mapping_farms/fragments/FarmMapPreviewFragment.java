/*
 * Shows a read-only summary of one saved farm mapping, with its farm name, plot name and comment,
 * and lets the user go back, move on to the mapping form, or open the web map for that mapping.
 * onCreate reads the arguments written by newInstance. onCreateView then builds the view: it opens
 * a Realm, creates both DAOs on it and looks up the mapping by its id before any text is filled
 * in. The same Realm stays open while the fragment lives and is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmMappingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_plot_dao.FarmPlotDao;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;

public class FarmMapPreviewFragment extends FragmentNested {

    public static final String TAG = FarmMapPreviewFragment.class.getSimpleName();
    private FarmMappingDao mappingDao;
    private FarmPlotDao farmPlotDao;
    private Realm realm;
    private String farmerTsyncId;
    private String farmTsyncId;
    private String mappingTSyncId;
    private Button btnBack;
    private Button btnOpenMap;
    private Button btnNext;
    /**
     * This fragment does not read type itself; it only passes it unchanged to FarmMappingFragment
     * when Next is pressed.
     */
    private long type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys must match the ones newInstance writes. A missing "type" falls back to 0, and a
        // missing string leaves its field null.
        if (getArguments() != null) {
            farmerTsyncId = getArguments().getString("tsync_id");
            farmTsyncId = getArguments().getString("farm_tsync_id");
            mappingTSyncId = getArguments().getString("x_tsync_id");
            type = getArguments().getLong("type", 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_farm_map_preview, container, false);
        initializedView(view);
        onClickListener();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Realm opened by openRealm. Realm objects read in initializedView must not
        // be used after this.
        closeRealm();
    }

    private void closeRealm() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void initializedView(View view) {
        setTitle();
        btnBack = view.findViewById(R.id.btn_bottom_left);
        btnBack.setText(getString(R.string.back));

        btnOpenMap = view.findViewById(R.id.btn_open_map);
        btnOpenMap.setText(getResources().getString(R.string.open_map));

        btnNext = view.findViewById(R.id.btn_bottom_right);
        btnNext.setText(getResources().getString(R.string.next));

        TextView tvFarmName = view.findViewById(R.id.tv_farm_name);
        TextView tvPlotName = view.findViewById(R.id.tv_plot_name);
        TextView tvComment = view.findViewById(R.id.tv_comment);

        // Must run before the lookups below, because this call is what assigns mappingDao and
        // farmPlotDao.
        openRealm();

        // The button keeps its layout state only when a mapping record is found and its map status
        // is non-zero. An id rejected by Validator.blankCheck, or an id with no matching record,
        // leaves the button disabled.
        boolean needToDisableMapButton = true;
        if (Validator.blankCheck(mappingTSyncId)) {
            FarmMappingRealm farmMappingRealm = mappingDao.findFarmMapping(mappingTSyncId);
            if (farmMappingRealm != null) {
                tvFarmName.setText(farmMappingRealm.getFarmName());
                // The plot is found through the mapping's plot id. If no plot matches, the
                // default_value string is shown in place of a name.
                FarmPlotRealm farmPlotRealm = farmPlotDao.findPlotByPlotId(
                        farmMappingRealm.getPlot_id());
                tvPlotName.setText(farmPlotRealm != null
                        ? farmPlotRealm.getName()
                        : getString(R.string.default_value));
                tvComment.setText(farmMappingRealm.getComment());

                // The map can only be opened when a map status is set
                if (farmMappingRealm.getMap_status() != 0) {
                    needToDisableMapButton = false;
                }
            }
        }

        if (needToDisableMapButton) {
            btnOpenMap.setEnabled(false);
        }
    }

    /**
     * Stores the four values under the keys onCreate reads back. mappingTSyncId decides which
     * record the preview shows and which map opens.
     */
    public static FarmMapPreviewFragment newInstance(String farmerTSyncId, String farmTSyncId,
            String mappingTSyncId, long type) {

        FarmMapPreviewFragment fragment = new FarmMapPreviewFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", farmerTSyncId);
        args.putString("farm_tsync_id", farmTSyncId);
        args.putString("x_tsync_id", mappingTSyncId);
        args.putLong("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Next opens the mapping form with this same mapping id, so the form works on this record.
     * Open map passes only the mapping id to the web view.
     */
    private void onClickListener() {
        btnNext.setOnClickListener(v -> gotoFragment(
                FarmMappingFragment.newInstance(farmerTsyncId, farmTsyncId, mappingTSyncId, type)));
        btnOpenMap.setOnClickListener(
                v -> gotoFragment(FarmMapWebViewFragment.newInstance(mappingTSyncId)));
        btnBack.setOnClickListener(v -> goBack());
    }

    private void openRealm() {
        // Reuses an open Realm and only gets a new instance when there is none yet or the previous
        // one was closed.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }

        // The DAOs are rebuilt on every call so that they always wrap the current Realm instance.
        if (realm != null) {
            mappingDao = new FarmMappingDao(realm);
            farmPlotDao = new FarmPlotDao(realm);
        }
    }

    private void setTitle() {
        setTitle(getString(R.string.farmer_registration));
    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        // Restores the title when this fragment comes back to the front.
        setTitle();
    }

    @Override
    public void hide() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
