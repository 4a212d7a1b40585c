/*
 * Lists farmer input bookings in three tabs (pending, approved and rejected), each backed by a
 * Realm query on the request type, sorted newest first. The Realm opens in onCreateView before the
 * views are set up, because the recycler setup already queries pending rows, and it closes in
 * onDestroyView. Switching tabs swaps the adapter's data for the matching query. Tapping a row
 * opens the invoice summary in a mode chosen from the row's type, and the floating button starts a
 * new booking from the farmer list.
 */
package com.dalrovex.ke.nkgcoffee.features.transactions.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRealmRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.enums.BookingInputRequestStatus;
import com.dalrovex.ke.nkgcoffee.enums.BookingType;
import com.dalrovex.ke.nkgcoffee.enums.DrawerMenu;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Receives row taps through RecyclerTouchListener's click callbacks.
 */
public class BookingInputListFragment extends FragmentNested implements RecyclerTouchListener.ClickListener {

    private TabLayout tabLayout;
    private RecyclerView rvBookingOfInputs;
    private FloatingActionButton fbNewBookingInput;
    private GenericRealmRecyclerAdapter adapter;
    private Realm realm;

    public BookingInputListFragment() {
        // Required empty public constructor
    }

    private void openRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
    }

    private void initView(View view) {
        setTitle();
        tabLayout = view.findViewById(R.id.tab_layout);
        rvBookingOfInputs = view.findViewById(R.id.recycler_view_booking_of_inputs);
        fbNewBookingInput = view.findViewById(R.id.fb_new_booking_input);

        setUpTab();
        setUpRecyclerView();
    }

    public static BookingInputListFragment newInstance() {

        BookingInputListFragment fragment = new BookingInputListFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.booking_is_input_list_layout, container, false);
        // Must come before initView, whose recycler setup queries through this Realm.
        openRealm();
        initView(view);
        onClickListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the open in onCreateView, so each recreated view works on a freshly opened
        // instance.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void onClickListener() {
        // Added after setUpTab, so the initial selection of the pending tab fires no callback;
        // setUpRecyclerView loads the pending data directly instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order in setUpTab: 0 is pending, 1 approved, 2 rejected.
                switch (tab.getPosition()) {
                    case 0:
                        // Pending covers both pending and pre-pending types, matching the initial
                        // list.
                        adapter.updateData(getFilteredData(BookingInputRequestStatus.PendingFarmerBookingTransaction, BookingInputRequestStatus.PrePendingFarmerBookingTransaction));
                        break;
                    case 1:
                        adapter.updateData(getFilteredData(BookingInputRequestStatus.ApprovedFarmerBookingTransaction));
                        break;
                    case 2:
                        adapter.updateData(getFilteredData(BookingInputRequestStatus.RejectedFarmerBookingTransaction));
                        break;
                    default:
                        // Any other position leaves both the data and the scroll position
                        // unchanged.
                        return;
                }
                // The new data should be seen from its top, so scroll back to the first row.
                rvBookingOfInputs.smoothScrollToPosition(0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Opens the farmer list tagged with the booking menu name, so the new booking starts from
        // choosing a farmer.
        fbNewBookingInput.setOnClickListener(v -> gotoFragment(FarmerList.newInstance(DrawerMenu.BOOKING_OF_INPUT.name())));
    }

    private void setTitle() {
        setTitle(Utilities.convertToCamelCase(getString(R.string.txt_booking_for_inputs)));
    }

    private void setUpRecyclerView() {
        rvBookingOfInputs.setHasFixedSize(true);
        rvBookingOfInputs.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBookingOfInputs.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvBookingOfInputs, this));
        rvBookingOfInputs.setItemAnimator(new DefaultItemAnimator());
        // Same query as tab 0, which setUpTab selects at start.
        RealmResults<InputRequestRealm> realmResults = getFilteredData(BookingInputRequestStatus.PendingFarmerBookingTransaction, BookingInputRequestStatus.PrePendingFarmerBookingTransaction);
        adapter = new GenericRealmRecyclerAdapter(realmResults, getActivity(), DataType.INPUT_BOOKING_REQUEST);
        rvBookingOfInputs.setAdapter(adapter);
    }

    private void setUpTab() {
        // The true flag makes pending the selected tab.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_pending), true);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_approved), false);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_rejected), false);
    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View view, int position) {
        // The instanceof check also guards against a null item at that position.
        if (adapter.getItem(position) instanceof InputRequestRealm) {
            InputRequestRealm inputRequestRealm = (InputRequestRealm) adapter.getItem(position);
            String tSyncId;
            BookingType inputRequestType;
            // Type strings are compared to enum names ignoring case: pre-pending opens the
            // agronomist booking mode, approved opens the sale mode, and any other type opens
            // view-only.
            if (inputRequestRealm != null && BookingInputRequestStatus.PrePendingFarmerBookingTransaction.name().equalsIgnoreCase(inputRequestRealm.getType())) {
                tSyncId = inputRequestRealm.getTsync_id();
                inputRequestType = BookingType.BOOKING_BY_AGRONOMIST;
            } else if (inputRequestRealm != null && BookingInputRequestStatus.ApprovedFarmerBookingTransaction.name().equalsIgnoreCase(inputRequestRealm.getType())) {
                tSyncId = inputRequestRealm.getTsync_id();
                inputRequestType = BookingType.SALE_APPROVED_BOOKING;
            } else if (inputRequestRealm != null) {
                tSyncId = inputRequestRealm.getTsync_id();
                inputRequestType = BookingType.VIEW_BOOKING;
            } else {
                return;
            }
            gotoFragment(InvoiceSummaryFragment.newInstance(tSyncId, inputRequestType));

        }
    }

    @Override
    public void onLongClick(View view, int position) {

    }

    private RealmResults<InputRequestRealm> getFilteredData(BookingInputRequestStatus type) {
        // Single-type filter, with the newest transaction first.
        return realm.where(InputRequestRealm.class).equalTo("type", type.name()).sort("transaction_time", Sort.DESCENDING).findAll();
    }

    private RealmResults<InputRequestRealm> getFilteredData(BookingInputRequestStatus type1, BookingInputRequestStatus type2) {
        // or() joins the two equality tests, so rows of either type match.
        return realm.where(InputRequestRealm.class).equalTo("type", type1.name()).
                or().equalTo("type", type2.name()).
                sort("transaction_time", Sort.DESCENDING).findAll();
    }


}
