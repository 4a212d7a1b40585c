/*
 * Shows one farmer's credit limit and approved input bookings, and starts a new sale of inputs for
 * that farmer. The farmer id comes from the fragment arguments in onCreate. onCreateView builds
 * the views and an adapter with no data, then initData opens Realm, loads the farmer, credit limit
 * and approved bookings, and fills the list. onResume runs initData again and watches the credit
 * limit record so the shown limit follows its changes; onPause stops watching. The add button
 * reuses or creates a draft input request and opens the product list, and tapping a booking opens
 * its invoice summary.
 */
package com.dalrovex.ke.nkgcoffee.features.transactions.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRealmRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.enums.BookingInputRequestStatus;
import com.dalrovex.ke.nkgcoffee.enums.BookingType;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.FarmerCreditLimitsRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.util.Locale;

public class SaleOfInputsStartFragment extends FragmentNested implements RecyclerTouchListener.ClickListener {

    private static final String TAG = SaleOfInputsStartFragment.class.getSimpleName();

    private TextView tvFarmerName, tvNoDataAvailable;
    private TextView tvCreditLimit;
    private RecyclerView recyclerView;
    private GenericRealmRecyclerAdapter adapter;
    private FarmerRegistrationRealm farmer;
    private FarmerCreditLimitsRealm creditLimitsRealm;
    private Realm realm;
    private FarmerRegistrationDao farmerRegistrationDao;
    /**
     * Live query results set by initData. This is null before then, or when the farmer is not
     * found, and setUpList treats null as no data.
     */
    private RealmResults<InputRequestRealm> approvedBookings;
    /**
     * Read from the "from_client" argument. It stays 0 when the fragment has no arguments.
     */
    private long farmerId;
    private FloatingActionButton fabAdd;
    private Button btnBack, btnNext;

    /**
     * createNewOrder: calls when fb is clicked to add new order.
     */
    private void createNewOrder() {
        initRealm();
        // Reuses a draft, meaning an input request addressed to this farmer through to_client that
        // is neither complete nor synced, so repeated taps do not create duplicates.
        InputRequestRealm inputRequestRealm = realm.where(InputRequestRealm.class).equalTo("to_client", farmerId).equalTo("complete", false).equalTo("sync", false).findFirst();
        if (inputRequestRealm == null) {
            realm.beginTransaction();
            // Created inside a write transaction with a primary key from UniqueIDGenerator. The
            // request is stamped with the current true time, this farmer as client, the user's
            // assigned Factory level unit and the sold farmer booking type.
            inputRequestRealm = realm.createObject(InputRequestRealm.class, UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
            inputRequestRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
            inputRequestRealm.setTo_client(farmerId);
            inputRequestRealm.setFrom_infrastructure_unit(Utilities.getUserAssignedLevelId(getActivity(), "Factory"));
            inputRequestRealm.setType(BookingInputRequestStatus.SoldFarmerBookingTransaction.name());
            realm.commitTransaction();
        }
        // The product list receives the request's tsync id in the second position, with
        // NEW_BOOKING as the booking type.
        gotoFragment(ProductListFragment.newInstance(BookingType.NEW_BOOKING, inputRequestRealm.getTsync_id(), null, null, 0L));
    }

    /**
     * initData: initialize the data. It first find the farmer based on {@link #farmerId}. if its not null then we set
     *           tvFarmerName text, get the farmerCreditLimitsRealm from
     *           {@link Utilities#getCreditLimitRealm(Realm, long)} and show the credit limit. After that it find
     *           all the approved input request.
     */
    private void initData() {
        initRealm();
        // A missing farmer leaves the name, credit limit and bookings as they were.
        farmer = farmerRegistrationDao.findById(farmerId);
        if (farmer != null) {
            tvFarmerName.setText(farmer.getFarmerNameWithMembershipNo());
            creditLimitsRealm = Utilities.getCreditLimitRealm(realm, farmer.getId());
            updateCreditLimit(creditLimitsRealm);
            // Approved bookings are matched on from_client, while drafts in createNewOrder are
            // matched on to_client. Both use farmerId.
            approvedBookings = realm.where(InputRequestRealm.class)
                    .equalTo("from_client", farmerId)
                    .equalTo("type", BookingInputRequestStatus.ApprovedFarmerBookingTransaction.name()).findAll();
        }
        // Runs even when no farmer is found, so the screen still reaches its empty state.
        setUpList();
    }

    /**
     * initRealm: Create the required dao instance for performing required operation.
     */
    private void initRealm() {
        // Reopens only a missing or closed Realm. The farmer DAO is rebuilt on every call so it
        // wraps the current instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
        }
    }

    /**
     * initView: get all the references of the views.
     */
    private void initView(View view) {
        setTitle();
        btnBack = view.findViewById(R.id.btn_back);
        btnNext = view.findViewById(R.id.btn_next);
        // The next button stays hidden on this screen, and only the back and add buttons get
        // listeners.
        btnNext.setVisibility(View.GONE);
        tvFarmerName = view.findViewById(R.id.tv_farmer_name);
        tvCreditLimit = view.findViewById(R.id.tv_credit_limit);
        tvNoDataAvailable = view.findViewById(R.id.tv_no_data_available);
        recyclerView = view.findViewById(R.id.rv_order_list);
        fabAdd = view.findViewById(R.id.fb_add_new_order);
        // Runs before initData, so the adapter is created while approvedBookings is still null and
        // is filled later through updateData.
        setUpRecyclerView();
    }

    public static SaleOfInputsStartFragment newInstance(long fromClientId) {
        SaleOfInputsStartFragment fragment = new SaleOfInputsStartFragment();
        Bundle args = new Bundle();
        args.putLong("from_client", fromClientId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onClickedListener: handles different click event.
     */
    private void onClickedListener() {
        btnBack.setOnClickListener((l) -> {
            goBack();
        });

        fabAdd.setOnClickListener((l) -> {
            createNewOrder();
        });
    }

    /**
     * setTitle: sets the title in toolbar.
     */
    private void setTitle() {
        setTitle(getString(R.string.input_sale_agent_page_title));
    }

    /**
     * setUpList: shows the approved bookings, or the no data text when there are none.
     */
    private void setUpList() {
        // Only a non-empty result is handed to the adapter. Otherwise only the no data text is
        // made visible.
        if (approvedBookings != null && approvedBookings.size() > 0) {
            tvNoDataAvailable.setVisibility(View.GONE);
            adapter.updateData(approvedBookings);
        } else {
            tvNoDataAvailable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setUpRecyclerView: recycler view setup for approved bookings.
     */
    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, this));
        adapter = new GenericRealmRecyclerAdapter(approvedBookings, getActivity(), DataType.INPUT_BOOKING_REQUEST);
        recyclerView.setAdapter(adapter);
    }

    /**
     * updateCreditLimit: format and update the credit limit of farmer.
     */
    private void updateCreditLimit(FarmerCreditLimitsRealm creditLimitsRealm) {
        // A farmer without a credit limit record shows an amount of 0.00. A failure while
        // formatting is printed and leaves the previous text in place.
        double amount = creditLimitsRealm != null ? creditLimitsRealm.getAmount().doubleValue() : 0.00;
        try {
            BigDecimal bigDecimal = BigDecimal.valueOf(amount);
            tvCreditLimit.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.tv_credit_limit), DataFormatter.formatTwoBigDecimalPoint(bigDecimal)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onCreate runs before onCreateView, so farmerId is set before any query uses it.
            farmerId = getArguments().getLong("from_client");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input_sale_start, container, false);
        initView(view);
        // Must follow initView, because it writes into the text views and the adapter created
        // there.
        initData();
        onClickedListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void awake() {
        setTitle();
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
    public void onClick(View view, int position) {
        // The item is type-checked before the cast. A tap opens the invoice summary for that
        // booking's tsync id in SALE_APPROVED_BOOKING mode.
        if (adapter.getItem(position) instanceof InputRequestRealm) {
            InputRequestRealm inputRequestRealm = (InputRequestRealm) adapter.getItem(position);
            if (inputRequestRealm != null) {
                gotoFragment(InvoiceSummaryFragment.newInstance(inputRequestRealm.getTsync_id(), BookingType.SALE_APPROVED_BOOKING));
            }

        }
    }

    @Override
    public void onLongClick(View view, int position) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with the registration in onResume, so at most one listener is active per
        // resume. It is also removed before onDestroyView closes the Realm.
        if (creditLimitsRealm != null) {
            creditLimitsRealm.removeAllChangeListeners();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which also replaces creditLimitsRealm so that the listener
        // below attaches to the latest record. When the screen first appears, initData therefore
        // runs from both onCreateView and here.
        initData();
        if (creditLimitsRealm != null) {
            // The listener receives the changed record and rewrites the credit limit text through
            // updateCreditLimit.
            creditLimitsRealm.addChangeListener((FarmerCreditLimitsRealm realmModel) -> updateCreditLimit(realmModel));
        }
    }
}
