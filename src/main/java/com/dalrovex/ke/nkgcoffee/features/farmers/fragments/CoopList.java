/*
 * Shows the cooperatives stored in Realm as a searchable list and, when one is tapped, opens a
 * farmer, dormant-farmer or training screen for it, chosen by the menu key passed in the
 * arguments. onCreateView sets things up in a fixed order: context and alert dialog, then the
 * Realm instance and DAOs, then the cooperative results, then the views and adapter. The shared
 * realmResults field holds either the full sorted list or a filter result from the search box or
 * search icon, and setupList pushes whichever is current into the adapter. The Realm is reopened
 * on demand by initRealm and closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.farmers.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.ActivationStatus;
import com.dalrovex.ke.nkgcoffee.enums.DrawerMenu;
import com.dalrovex.ke.nkgcoffee.features.dormant_farmers.fragments.DormantFarmerList;
import com.dalrovex.ke.nkgcoffee.features.farmers.adapters.GenericListAdapter;
import com.dalrovex.ke.nkgcoffee.features.training.fragment.TrainingListFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.CoopDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

public class CoopList extends FragmentNested implements RecyclerTouchListener.ClickListener {

    private static final String TAG = CoopList.class.getSimpleName();
    private Context mContext;
    private View mView;
    private RecyclerView recyclerView;
    private TextView emptyTextview;
    private GenericListAdapter adapter;
    private CoopDao coopDao;
    private RealmResults<CoopRealm> realmResults;
    private Realm realm;
    private String selectedMenu;
    private DialogManager dialogManager;
    private FarmerRegistrationDao farmerRegistrationDao;

    private RelativeLayout layoutTextSearch;
    private LinearLayout layoutClientSearchButtons;
    private EditText etSearch;
    private ImageView ivSearch, ivCancel;

    /**
     * Re-filters on every keystroke, and once the box is empty (for example after the cancel icon
     * clears it) hides the keyboard and restores the full list. onTextChanged runs before
     * afterTextChanged, so clearing the text first runs filter("") and then the empty branch
     * replaces that result with the sorted list.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            realmResults = coopDao.filter(s.toString());
            setupList();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                BaseUtility.hideKeyBoard(mContext, etSearch);
                initList();
                setupList();
            }
        }
    };

    public CoopList() {
    }

    /**
     * The menu name is stored under "fis-selected-level"; onClick compares it with DrawerMenu
     * names to pick the next screen.
     */
    public static CoopList newInstance(String selectedMenu) {
        CoopList fragment = new CoopList();
        Bundle args = new Bundle();
        args.putString("fis-selected-level", selectedMenu);
        fragment.setArguments(args);
        return fragment;
    }

    private <T extends View> T bindView(int resId) {
        return mView.findViewById(resId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments selectedMenu stays null, and onClick then falls through to the farmer
        // list.
        if (getArguments() != null) {
            selectedMenu = getArguments().getString("fis-selected-level");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_coop_list, container, false);
        // initialize must come first because initRealm builds the Realm config from mContext, and
        // initList must precede initView because setUpRecyclerView creates the adapter from
        // realmResults.
        initialize();
        initRealm();
        initList();
        initView();
        return mView;
    }

    /**
     * Loads all cooperatives sorted and stores on each whether it has unactivated farmers. The
     * flag is true only when activation is enabled for the cooperative and at least one farmer
     * with the InActive status code belongs to its id: enabled with 3 such farmers gives true,
     * disabled with 3 gives false, enabled with 0 gives false.
     */
    private void initList() {
        // Calling initRealm here lets awake work after the Realm was closed, by reopening it and
        // rebinding the DAOs.
        initRealm();
        realmResults = coopDao.getAllCoopSorted();
        for (CoopRealm coopRealm : realmResults) {
            RealmResults<FarmerRegistrationRealm> farmerRealms = farmerRegistrationDao.findFarmerRealms(coopRealm.getId(), ActivationStatus.InActive.getStatusCode());
            // Realm rejects changes to a managed object outside a write transaction, so each
            // cooperative's flag is written in its own begin/commit pair.
            realm.beginTransaction();
            coopRealm.setHasUnactivatedFarmer(coopRealm.isActivationEnabled() && farmerRealms.size() > 0);
            realm.commitTransaction();
        }
    }

    /**
     * Keeps an open Realm and opens a new one only when none exists or it was closed; the DAOs are
     * recreated on every call so they are bound to the current instance.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
        if (realm != null) {
            coopDao = new CoopDao(realm);
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
        }
    }

    private void initView() {
        recyclerView = bindView(R.id.rvGenericList);
        emptyTextview = bindView(R.id.emptyMessage);
        etSearch = bindView(R.id.etSearch);
        etSearch.addTextChangedListener(textWatcher);
        etSearch.setFocusableInTouchMode(true);
        ivSearch = bindView(R.id.ivSearch);
        ivCancel = bindView(R.id.ivCancel);
        layoutTextSearch = bindView(R.id.layoutTextSearch);
        layoutClientSearchButtons = bindView(R.id.layoutClientSearchButtons);
        layoutTextSearch.setVisibility(View.VISIBLE);
        layoutClientSearchButtons.setVisibility(View.GONE);
        setUpRecyclerView();
        setOnclickListener();
    }

    private void initialize() {
        mContext = getActivity();
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        setTitle();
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
        // The adapter starts on the results loaded by initList; later results reach it through
        // updateData in setupList.
        adapter = new GenericListAdapter(realmResults, true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * With no results the adapter is left unchanged and only hidden, with the "no cooperative
     * found" message shown instead.
     */
    private void setupList() {
        if (realmResults.size() > 0) {
            adapter.updateData(realmResults);
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            emptyTextview.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyTextview.setVisibility(View.VISIBLE);
            emptyTextview.setText(R.string.no_cooperative_found);
        }
    }

    private void setTitle() {
        setTitle(getString(R.string.cooperatives));
    }

    private void setOnclickListener() {
        ivSearch.setOnClickListener(view -> {
            // When blankCheck accepts the typed text the list is filtered; otherwise an alert asks
            // for search text.
            if (Validator.blankCheck(etSearch.getText().toString())) {
                realmResults = coopDao.filter(etSearch.getText().toString());
                setupList();
            } else {
                dialogManager.showSimpleAlert(getString(R.string.alert), getString(R.string.enter_search_text), null);
            }
        });

        // Setting empty text fires the watcher, whose empty branch restores the full list.
        ivCancel.setOnClickListener(view -> etSearch.setText(""));
    }

    @Override
    public void onClick(View view, int position) {
        if (adapter.getItem(position) instanceof CoopRealm) {
            CoopRealm coopRealm = (CoopRealm) adapter.getItem(position);
            if (coopRealm != null) {
                FragmentNested fragmentNested;
                // DORMANT_FARMER opens DormantFarmerList and TRAINING opens TrainingListFragment;
                // any other value, null included, opens FarmerList in farmer mode.
                if (selectedMenu != null && selectedMenu.equals(DrawerMenu.DORMANT_FARMER.name())) {
                    fragmentNested = DormantFarmerList.newInstance(coopRealm);
                } else if (selectedMenu != null && selectedMenu.equals(DrawerMenu.TRAINING.name())) {
                    fragmentNested = TrainingListFragment.newInstance(coopRealm);
                } else {
                    fragmentNested = FarmerList.newInstance(coopRealm, DrawerMenu.FARMER.name());
                }
                gotoFragment(fragmentNested);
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
     * Runs when this screen is shown again: flags are recomputed and the full list replaces any
     * filtered result.
     */
    @Override
    public void awake() {
        setTitle();
        initList();
        setupList();
    }

    @Override
    public void hide() {

    }

    @Override
    public void onDestroy() {
        // Closing the Realm makes realmResults and the DAOs unusable until initRealm opens a new
        // instance.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
