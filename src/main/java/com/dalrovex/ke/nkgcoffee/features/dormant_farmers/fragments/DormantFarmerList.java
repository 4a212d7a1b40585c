/*
 * Shows the inactive farmers of one coop in a searchable list and opens a farmer's details on tap,
 * scan or search. onCreateView opens a Realm, queries the coop's inactive farmers into
 * realmResults, copies the coop's activation flag onto each of them, then binds the views and an
 * adapter over those results. Typing, the search button and the scanner re-query or look up
 * through FarmerRegistrationDao. The sync button runs DormantFarmerManualSync, whose completion
 * calls onFragmentReload to re-query and refresh. The Realm stays open for the fragment's life and
 * is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.dormant_farmers.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRealmRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.ActivationStatus;
import com.dalrovex.ke.nkgcoffee.features.dormant_farmers.api.DormantFarmerManualSync;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.sync.listener.FragmentReloadListener;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class DormantFarmerList extends FragmentNested implements FragmentReloadListener, RecyclerTouchListener.ClickListener {

    private GenericRealmRecyclerAdapter adapter;
    private RecyclerView recyclerView;
    private FarmerRegistrationDao farmerRegistrationDao;
    private Realm realm;
    private LinearLayout layoutClientSearchButtons;
    private String coopName;
    private Long coopId;
    private DialogManager dialogManager;
    private EditText etSearch;
    private ImageView ivSearch, ivCancel, ivSearch1, ivScan, ivSync;
    private RelativeLayout layoutTextSearch;
    private TextView tvEmpty;
    /**
     * Shared result set that initList, the search button and the text watcher each replace; the
     * adapter and setupList read whichever set was assigned last.
     */
    private RealmResults<FarmerRegistrationRealm> realmResults;
    private View mView;

    public DormantFarmerList() {
    }

    /**
     * To bind view to UI with id using mView
     */

    private View bindView(int viewId) {
        // mView is set in onCreateView, so this works only after inflation.
        return mView.findViewById(viewId);
    }

    /**
     * To goto a specific fragment
     **/

    private void gotoSpecificFragment(FarmerRegistrationRealm farmer) {
        gotoFragment(FarmerDetails.newInstance(farmer));
        // Clearing the field fires the text watcher; afterTextChanged then sees length 0, hides
        // the keyboard and restores the full dormant list for when the user comes back.
        etSearch.setText("");
    }

    /**
     * To initialise Realm and Realm Results for A Specific Coop
     **/

    private void initList() {
        initRealm();
        // getLong returns 0 when no id was put in the arguments, as with the no-argument
        // newInstance, so coopId 0 is replaced here by the coop assigned to the logged-in user.
        if (coopId == null || coopId <= 0)
            coopId = Utilities.getUserAssignedLevelId(getActivity(), "Coop");
        // Only farmers with the InActive status code are listed, which is what makes this the
        // dormant list.
        realmResults = farmerRegistrationDao.filterByCoop(coopId, ActivationStatus.InActive.getStatusCode(), getActivity());
    }

    private void initRealm() {
        // The open Realm is reused and reopened only when missing or closed; the DAO is rebuilt
        // each time so it is always bound to the current instance.
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));

        farmerRegistrationDao = new FarmerRegistrationDao(realm);
    }

    /**
     * To bind view to UI based on their IDs
     **/

    private void initView() {
        recyclerView = (RecyclerView) bindView(R.id.recyclerView);
        tvEmpty = (TextView) bindView(R.id.tvEmpty);
        etSearch = (EditText) bindView(R.id.etSearch);
        etSearch.addTextChangedListener(textWatcher);

        ivSearch = (ImageView) bindView(R.id.ivSearch);
        ivCancel = (ImageView) bindView(R.id.ivCancel);
        ivSearch1 = (ImageView) bindView(R.id.ivSearch1);
        ivScan = (ImageView) bindView(R.id.ivScan);
        ivSync = (ImageView) bindView(R.id.ivSync);

        layoutTextSearch = (RelativeLayout) bindView(R.id.layoutTextSearch);
        layoutClientSearchButtons = (LinearLayout) bindView(R.id.layoutClientSearchButtons);
        setUpRecyclerView();
        setOnclickListener();
    }

    public static DormantFarmerList newInstance() {
        DormantFarmerList fragment = new DormantFarmerList();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public static DormantFarmerList newInstance(CoopRealm pCoopRealm) {
        DormantFarmerList fragment = new DormantFarmerList();

        Bundle args = new Bundle();
        if (pCoopRealm != null) {
            args.putString("name", pCoopRealm.getName());
            args.putLong("id", pCoopRealm.getId());
        }
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Hub ID search to search farmer
     **/

    private void searchFarmer(String id) {
        initRealm();
        // The scanned id is matched only against inactive farmers, so an active farmer's code
        // gives the not-found alert.
        FarmerRegistrationRealm farmer = farmerRegistrationDao.searchFarmer(id, ActivationStatus.InActive.getStatusCode());
        if (farmer != null) {
            gotoSpecificFragment(farmer);
        } else {
            dialogManager.showSimpleAlert(getString(R.string.default_title_action), getString(R.string.no_farmer_found), null);
        }
    }

    /**
     * Method to set activation value for farmer
     **/

    private void setFarmerValues() {
        // Copies the coop's activation flag onto every listed farmer in one write transaction;
        // nothing is written if the coop is not found. realmResults must already be set, so this
        // runs after initList.
        CoopRealm coop = realm.where(CoopRealm.class).equalTo("id", coopId).findFirst();
        if (coop != null) {
            realm.beginTransaction();
            for (FarmerRegistrationRealm farmer : realmResults) {
                farmer.setParentActivationEnabled(coop.isActivationEnabled());
            }
            realm.commitTransaction();
        }
    }

    private void setOnclickListener() {
        ivSearch.setOnClickListener(v -> {
            // When the text passes Validator.blankCheck the list is narrowed to inactive farmers
            // of this coop matching it; otherwise an alert asks for a farmer id.
            if (Validator.blankCheck(etSearch.getText().toString())) {
                realmResults = new FarmerRegistrationDao(realm).filterInactive(etSearch.getText().toString(), coopId, getActivity());
                setupList();
            } else dialogManager.showSimpleAlert(getString(R.string.default_title_action), getString(R.string.no_blank_farmer_id_field), null);
        });

        ivCancel.setOnClickListener(v -> {
            etSearch.setText("");
            // Slides the search bar out to the right while fading it over 500 ms; once it is
            // hidden its translation is reset to 0 so the next reveal starts from its resting
            // place.
            layoutTextSearch.animate()
                    .translationX(layoutTextSearch.getWidth())
                    .alpha(0.0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            layoutTextSearch.setVisibility(View.GONE);
                            layoutTextSearch.setTranslationX(0.0f);
                        }
                    });
            // The button row fades and slides back in at the same time, and the keyboard is hidden
            // once it is visible.
            layoutClientSearchButtons.animate()
                    .translationX(0)
                    .alpha(1.0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            layoutClientSearchButtons.setVisibility(View.VISIBLE);
                            BaseUtility.hideKeyBoard(getActivity(), etSearch);
                        }
                    });
        });

        ivSearch1.setOnClickListener(v -> {
            // Mirror of the cancel animation: the buttons slide out to the left and the search bar
            // slides in with the keyboard shown.
            layoutClientSearchButtons.animate()
                    .translationX(-layoutClientSearchButtons.getWidth())
                    .alpha(0.0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            layoutClientSearchButtons.setVisibility(View.GONE);
                            layoutClientSearchButtons.setTranslationX(0.0f);
                        }
                    });
            layoutTextSearch.animate()
                    .translationX(0)
                    .alpha(1.0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            layoutTextSearch.setVisibility(View.VISIBLE);
                            BaseUtility.showKeyBoard(getActivity());
                        }
                    });
            // Focus is requested straight away so typed keys reach the field while the animation
            // is still running.
            etSearch.requestFocus();
        });

        // A non-blank scan result is looked up directly and opens that farmer; a blank result
        // gives an alert.
        ivScan.setOnClickListener(v -> dialogManager.showScannerView(result -> {
            if (Validator.blankCheck(result.getText())) {
                searchFarmer(result.getText());
            } else dialogManager.showSimpleAlert(getString(R.string.default_title_action), getString(R.string.no_hub_id_found), null);
        }));

        // Constructing the sync object starts the download; passing this fragment as reload
        // listener makes onFragmentReload run when it completes.
        ivSync.setOnClickListener(v -> new DormantFarmerManualSync(getActivity(), this));
    }

    private void setTitle() {
        // Falls back to the generic all-farmers title when no coop name came in the arguments.
        setTitle(Validator.isStringValid(coopName) ? coopName : getString(R.string.default_all_farmers_title));
    }

    /**
     * Package Method implementation for Item Click and Long Click
     **/

    @Override
    public void onClick(View view, int position) {
        // The instanceof check also rejects a null item at that position.
        if (adapter.getItem(position) instanceof FarmerRegistrationRealm) {
            FarmerRegistrationRealm farmer = (FarmerRegistrationRealm) adapter.getItem(position);
            if (farmer != null) {
                gotoSpecificFragment(farmer);
            }
        }
    }

    @Override
    public void onLongClick(View view, int position) {

    }

    /***
     * Text Watcher for Search Field
     ***/

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-queries on every keystroke with a fresh DAO over the fragment's Realm, using the
            // whole current text.
            realmResults = new FarmerRegistrationDao(realm).filterInactive(s.toString(), coopId, getActivity());
            setupList();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An emptied field, whether by backspace, cancel or after navigating, reloads the
            // unfiltered coop list.
            if (s.length() == 0) {
                BaseUtility.hideKeyBoard(getActivity(), etSearch);
                initList();
                setupList();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            coopName = getArguments().getString("name");
            // With no "id" key this yields 0, which initList later treats as no coop chosen.
            coopId = getArguments().getLong("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_farmer_list, container, false);
        // Order matters here: the Realm and realmResults must exist before setFarmerValues writes
        // to them and before initView builds the adapter and calls setupList on them.
        dialogManager = DialogManager.createAlert(getFragmentManager());
        setTitle();
        initRealm();
        initList();
        setFarmerValues();
        initView();
        return mView;
    }

    /***
     * Additional Overrides for Use
     ***/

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
    public void onDestroy() {
        super.onDestroy();
        // Closing here ends every result set and DAO built on this Realm, so nothing may read them
        // after destruction.
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    /****
     * Method to setup farmer list
     ****/

    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new GenericRealmRecyclerAdapter(realmResults, getActivity(), DataType.FARMER_REGISTRATION);
        recyclerView.setAdapter(adapter);
        setupList();
    }

    private void setupList() {
        // An empty result hides the list and shows the no-list message instead of an empty
        // RecyclerView.
        if (realmResults.size() > 0) {
            adapter.updateData(realmResults);
            recyclerView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvEmpty.setText(getResources().getString(R.string.no_list_available));
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private RealmChangeListener dormantFarmerCallback = o -> {
        adapter.updateData((RealmResults<FarmerRegistrationRealm>) o);
        setupList();
    };

    @Override
    public void awake() {
        // Rebuilds the query when the fragment is shown again so changes made elsewhere appear.
        setTitle();
        initList();
        setupList();
    }

    @Override
    public void onFragmentReload() {
        // After a sync the coop's newly downloaded farmers are re-queried and given the coop's
        // activation flag again before the list is redrawn.
        initList();
        setFarmerValues();
        setupList();
    }
}
