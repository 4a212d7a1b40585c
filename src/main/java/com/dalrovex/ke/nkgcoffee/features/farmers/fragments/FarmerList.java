/*
 * Shows the active farmers of one cooperative from the local Realm database in a searchable list,
 * and sends a tapped or scanned farmer to a screen chosen by the drawer menu passed in. onCreate
 * reads the arguments. onCreateView then opens the Realm, queries farmers, copies the coop's
 * activation flag onto each one, and binds the views and adapter; these steps must run in that
 * order because both the copying loop and the adapter read realmResults. Typing, the search button
 * and clearing the field each replace realmResults and redraw through setupList. One Realm
 * instance serves the DAO, the queries and the writes, and onDestroy closes it.
 */
package com.dalrovex.ke.nkgcoffee.features.farmers.fragments;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRealmRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.ActivationStatus;
import com.dalrovex.ke.nkgcoffee.enums.BookingInputRequestStatus;
import com.dalrovex.ke.nkgcoffee.enums.BookingType;
import com.dalrovex.ke.nkgcoffee.enums.DrawerMenu;
import com.dalrovex.ke.nkgcoffee.enums.UserRole;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.fragments.CoffeeDeliveryStartFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.fragments.CoffeeDeliveryReportFragment;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmerUtility;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.ProductListFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.SaleOfInputsStartFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Acts as its own RecyclerTouchListener click listener, so row taps arrive in onClick.
 */
public class FarmerList extends FragmentNested implements RecyclerTouchListener.ClickListener {

    private String coopName;

    private EditText etSearch;
    private ImageView ivSearch, ivCancel, ivSearch1, ivScan;
    private RelativeLayout layoutTextSearch;
    private LinearLayout layoutClientSearchButtons;

    private View mView;
    private RecyclerView recyclerView;
    private TextView tvEmpty;

    private DialogManager dialogManager;

    /**
     * Query result behind the adapter; text changes, the search button and the empty-text reset
     * each replace it with a new query.
     */
    private RealmResults<FarmerRegistrationRealm> realmResults;
    /**
     * Single Realm used for the reads, for the write transactions in setFarmerValues and
     * createNewBooking, and by the DAO; initRealm opens it when needed.
     */
    private Realm realm;

    private GenericRealmRecyclerAdapter adapter;
    private FarmerRegistrationDao farmerRegistrationDao;
    /**
     * Coop filter for the list queries. It reads as 0 rather than null when the arguments carry no
     * "id", and initList then substitutes the user's assigned "Coop" level.
     */
    private Long coopId;
    /**
     * Drawer menu name that picks the title and decides where a selected farmer leads.
     */
    private String selectedMenu;

    /**
     * Stores the coop name and id only when a coop is given; without one, onCreate's getLong("id")
     * yields 0 and the list falls back to the user's assigned coop.
     */
    public static FarmerList newInstance(CoopRealm cooperative, String selectedMenu) {
        FarmerList fragment = new FarmerList();
        Bundle args = new Bundle();
        if (cooperative != null) {
            args.putString("name", cooperative.getName());
            args.putLong("id", cooperative.getId());
        }
        args.putString("fis-selected-level", selectedMenu);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves out name and id, so the title comes from the menu or the generic farmers label, and
     * coopId resolves through the user's assigned coop.
     */
    public static FarmerList newInstance(String selectedMenu) {
        FarmerList fragment = new FarmerList();
        Bundle args = new Bundle();
        args.putString("fis-selected-level", selectedMenu);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the three keys written by newInstance; if there are no arguments, all three fields
        // stay null.
        if (getArguments() != null) {
            coopName = getArguments().getString("name");
            coopId = getArguments().getLong("id");
            selectedMenu = getArguments().getString("fis-selected-level");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initList must fill realmResults before setFarmerValues loops over it and before initView
        // builds the adapter around it; setTitle only needs the fields set in onCreate.
        mView = inflater.inflate(R.layout.mf_fragment_farmer_list, container, false);
        dialogManager = DialogManager.createAlert(getFragmentManager());
        setTitle();
        initRealm();
        initList();
        setFarmerValues();
        initView();
        return mView;
    }

    private void initList() {
        initRealm();
        // Example: a fragment built with newInstance(selectedMenu) reads coopId as 0, so this
        // replaces it with the user's assigned "Coop" level id and the query runs on that coop.
        if (coopId == null || coopId <= 0) {
            coopId = Utilities.getUserAssignedLevelId(getActivity(), "Coop");
        }
        // Lists only this coop's farmers that have the Active status code.
        realmResults = farmerRegistrationDao.filterByCoop(coopId, ActivationStatus.Active.getStatusCode(), getActivity());
    }

    private void initView() {
        // The milk section of the shared layout is hidden; nothing here uses it.
        LinearLayout layoutMilk = mView.findViewById(R.id.layout_milk);
        layoutMilk.setVisibility(View.GONE);

        recyclerView = (RecyclerView) bindView(R.id.recycler_view);
        tvEmpty = (TextView) bindView(R.id.tv_empty_state);

        etSearch = (EditText) bindView(R.id.et_search);
        // The watcher is attached here, so every keystroke in the field re-filters the list.
        etSearch.addTextChangedListener(textWatcher);

        ivSearch = (ImageView) bindView(R.id.iv_search);
        ivCancel = (ImageView) bindView(R.id.iv_cancel);
        ivSearch1 = (ImageView) bindView(R.id.iv_search1);
        ivScan = (ImageView) bindView(R.id.iv_scan);
        layoutTextSearch = (RelativeLayout) bindView(R.id.layout_text_search);
        layoutClientSearchButtons = (LinearLayout) bindView(R.id.layout_client_search_buttons);

        // setUpRecyclerView ends by calling setupList, so recyclerView and tvEmpty must already be
        // bound above.
        setUpRecyclerView();
        setOnclickListener();
    }

    private void setOnclickListener() {

        ivSearch.setOnClickListener(view -> {
            // The search button re-runs the filter on the current text; when blankCheck rejects
            // the text, an alert asks for the required fields instead.
            if (Validator.blankCheck(etSearch.getText().toString())) {
                realmResults = farmerRegistrationDao.filterAccordingToActiveStatus(etSearch.getText().toString(), coopId, getActivity(), selectedMenu);
                setupList();
            } else {
                dialogManager.showSimpleAlert(getString(R.string.lbl_alert_title), getString(R.string.lbl_fill_required_fields), null);
            }
        });

        ivCancel.setOnClickListener(view -> {
            // Clearing the text fires the watcher, whose afterTextChanged on empty text hides the
            // keyboard and restores the full coop list, so no separate reload is needed here.
            etSearch.setText("");
            layoutTextSearch.animate()
                    .translationX(layoutTextSearch.getWidth())
                    .alpha(0.0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            layoutTextSearch.setVisibility(View.GONE);
                            // Translation is reset after hiding so that the next slide-in from
                            // ivSearch1 starts at 0 rather than off-screen.
                            layoutTextSearch.setTranslationX(0);
                        }
                    });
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
        ivSearch1.setOnClickListener(view -> {
            // Slide the search buttons out and the search field in
            layoutClientSearchButtons.animate()
                    .translationX(-layoutClientSearchButtons.getWidth())
                    .alpha(0.0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            layoutClientSearchButtons.setVisibility(View.GONE);
                            layoutClientSearchButtons.setTranslationX(0);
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
            // Focus on the search field
            etSearch.requestFocus();
        });

        // The scanned text is used as a farmer search string; a blank scan shows the not-found
        // alert without querying.
        ivScan.setOnClickListener(v -> dialogManager.showScannerView(rawResult -> {
            if (Validator.blankCheck(rawResult.getText())) {
                searchFarmer(rawResult.getText());
            } else {
                dialogManager.showSimpleAlert(getString(R.string.lbl_alert_title), getString(R.string.lbl_farmer_not_found), null);
            }
        }));
    }

    private void initRealm() {
        // Reuses the open Realm and reopens it only after it has been closed; the DAO is rebuilt
        // on every call so it always wraps the current instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        farmerRegistrationDao = new FarmerRegistrationDao(realm);
    }

    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with the coop query; later results reach it through updateData in
        // setupList.
        adapter = new GenericRealmRecyclerAdapter(realmResults, getActivity(), DataType.FARMER_REGISTRATION);
        recyclerView.setAdapter(adapter);
        setupList();
    }

    private void setupList() {
        // With no rows the adapter is not updated, so it keeps the previous results while they are
        // hidden behind the no-data text.
        if (realmResults.size() > 0) {
            adapter.updateData(realmResults);
            recyclerView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvEmpty.setText(getResources().getString(R.string.lbl_no_data));
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view, int position) {
        // The instanceof check also rejects a null item.
        if (adapter.getItem(position) instanceof FarmerRegistrationRealm) {
            FarmerRegistrationRealm item = (FarmerRegistrationRealm) adapter.getItem(position);
            if (item != null) {
                gotoSpecificFragment(item);
            }
        }
    }

    /**
     * Routes by selectedMenu, matched case-insensitively against DrawerMenu names. Coffee delivery
     * passes the farmer's tsync_id, while the report, stock and sale screens pass the numeric id.
     * Booking creates or reuses an input request instead of opening a screen, and any other menu
     * opens FarmerDetails.
     */
    private void gotoSpecificFragment(FarmerRegistrationRealm item) {
        FragmentNested fragment;
        if (DrawerMenu.COFFEE_DELIVERY.name().equalsIgnoreCase(selectedMenu)) {
            // A farmer who fails this check gets an access-denied alert and no navigation.
            if (FarmerUtility.canFarmerDeliverCoffee(realm, getActivity(), item)) {
                fragment = CoffeeDeliveryStartFragment.newInstance(item.getTsync_id());
            } else {
                dialogManager.showSimpleAlert(getString(R.string.lbl_access_denied), getString(R.string.lbl_contact_your_manager), null);
                return;
            }
        } else if (DrawerMenu.COFFEE_DELIVERY_REPORT.name().equalsIgnoreCase(selectedMenu)) {
            fragment = CoffeeDeliveryReportFragment.newInstance(item.getId());
            // These branches return early and leave the search text as it was; only the coffee
            // delivery and details paths reach the clearing at the end.
            gotoFragment(fragment);
            return;
        } else if (DrawerMenu.AVAILABLE_STOCK.name().equalsIgnoreCase(selectedMenu)) {
            if (item == null) return;
            fragment = SaleOfInputsStartFragment.newInstance(item.getId());
            gotoFragment(fragment);
            return;
        } else if (DrawerMenu.BOOKING_OF_INPUT.name().equalsIgnoreCase(selectedMenu)) {
            if (item != null)
                createNewBooking(item.getTsync_id());
            return;
        } else if (DrawerMenu.SALE_OF_INPUTS.name().equalsIgnoreCase(selectedMenu)) {
            fragment = SaleOfInputsStartFragment.newInstance(item.getId());
            gotoFragment(fragment);
            return;
        } else {
            fragment = FarmerDetails.newInstance(item);
        }
        gotoFragment(fragment);
        // Clearing after navigation fires the watcher, which reloads the full coop list for when
        // the user returns.
        etSearch.setText("");
    }

    @Override
    public void onLongClick(View view, int position) {

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //Ignore
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each text change issues a new query with the current coop and menu and replaces
            // realmResults.
            realmResults = farmerRegistrationDao.filterAccordingToActiveStatus(s.toString(), coopId, getActivity(), selectedMenu);
            setupList();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text, for example after ivCancel or after navigation, drops the search and
            // rebuilds the coop-wide active list through initList.
            if (s.length() == 0) {
                BaseUtility.hideKeyBoard(getActivity(), etSearch);
                initList();
                setupList();
            }
        }
    };

    private void searchFarmer(String query) {
        initRealm();
        // The lookup passes only the query and the Active status code, with no coop id, unlike the
        // list queries.
        FarmerRegistrationRealm farmer = farmerRegistrationDao.searchFarmer(query, ActivationStatus.Active.getStatusCode());
        if (farmer != null) {
            gotoSpecificFragment(farmer);
        } else {
            dialogManager.showSimpleAlert(getString(R.string.lbl_alert_title), getString(R.string.lbl_not_able_to_find_details), null);
        }
    }

    private void createNewBooking(String tsyncId) {
        initRealm();
        // Reloads the farmer by tsync_id from this fragment's Realm; if no farmer is found,
        // nothing happens.
        FarmerRegistrationRealm farmerRegistration = realm.where(FarmerRegistrationRealm.class).equalTo("tsync_id", tsyncId).findFirst();
        if (farmerRegistration != null) {
            // An existing request for this farmer that is neither complete nor synced is reused,
            // so repeated taps do not pile up open bookings.
            InputRequestRealm inputRequestRealm = realm.where(InputRequestRealm.class)
                    .equalTo("from_client", farmerRegistration.getId())
                    .equalTo("complete", false).equalTo("sync", false).findFirst();
            if (inputRequestRealm == null) {
                realm.beginTransaction();
                // Realm requires the object to be created inside the transaction; the generated
                // unique id is passed as its primary key value.
                inputRequestRealm = realm.createObject(InputRequestRealm.class, UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
                inputRequestRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
                inputRequestRealm.setFrom_client(farmerRegistration.getId());
                inputRequestRealm.setFarmerName(farmerRegistration.getName());
                UserRole userRole = Utilities.getUserRole(getContext());
                // Agronomist and CoopAgronomist roles start the request as
                // PrePendingFarmerBookingTransaction; every other role gets
                // PendingFarmerBookingTransaction.
                inputRequestRealm.setType((userRole.equals(UserRole.Agronomist) || userRole.equals(UserRole.CoopAgronomist)) ? BookingInputRequestStatus.PrePendingFarmerBookingTransaction.name() : BookingInputRequestStatus.PendingFarmerBookingTransaction.name());
                realm.commitTransaction();
            }
            // Navigates with whichever request was found or created, always as a booking by
            // agronomist, together with the farmer's assigned_to value.
            gotoFragment(ProductListFragment.newInstance(BookingType.BOOKING_BY_AGRONOMIST, inputRequestRealm.getTsync_id(), null, null, farmerRegistration.getAssigned_to()));
        }
    }

    private void setFarmerValues() {
        // Copies the coop's activation flag onto every farmer in the current results in one write;
        // if coopId matches no coop, the farmers are left untouched.
        CoopRealm coopRealm = realm.where(CoopRealm.class).equalTo("id", coopId).findFirst();
        if (coopRealm != null) {
            realm.beginTransaction();
            for (FarmerRegistrationRealm farmer : realmResults) {
                farmer.setParentActivationEnabled(coopRealm.isActivationEnabled());
            }
            realm.commitTransaction();
        }
    }

    @Override
    public void awake() {
        setTitle();
        initList();
        setupList();
    }

    @Override
    public void hide() {
        //Do nothing
    }

    @Override
    public void reload() {
        //Do nothing
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the Realm invalidates realmResults and the adapter's data; initRealm would
        // reopen it if the fragment were used again.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void setTitle() {
        // The booking menu takes precedence over the coop name, which takes precedence over the
        // generic label; for example, a coop passed with the booking menu still shows the
        // choose-farmer title.
        String title = "";
        if (DrawerMenu.BOOKING_OF_INPUT.name().equalsIgnoreCase(selectedMenu)) {
            title = getString(R.string.lbl_choose_farmer_for_booking);
        } else if (Validator.isStringValid(coopName)) {
            title = coopName;
        } else {
            title = getString(R.string.lbl_farmers);
        }
        setTitle(title);
    }

    /**
     * Works only after onCreateView has inflated mView.
     */
    private View bindView(int id) {
        return mView.findViewById(id);
    }
}
