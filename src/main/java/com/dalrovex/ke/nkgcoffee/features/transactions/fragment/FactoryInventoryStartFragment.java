/*
 * Shows the factory inventory menu: five buttons that each open a sub-screen, plus a badge
 * counting input requests that still await action. initData reopens the Realm if needed and counts
 * pending plus pre-pending requests. It runs when the view is built and again on awake, so the
 * badge catches up whenever the screen is shown again. The Realm is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.transactions.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.BookingInputRequestStatus;
import com.dalrovex.ke.nkgcoffee.enums.DrawerMenu;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

public class FactoryInventoryStartFragment extends FragmentNested implements RecyclerTouchListener.ClickListener {

    private Button btnAvailableStock;
    private Button btnBookingOfInputs;
    private Button btnRequestInputCoop;

    private Button btnStockIn;

    private Button btnSaleOfInputs;

    private TextView tvNotifications;
    private Realm realm;



    public FactoryInventoryStartFragment() {
        // Required empty public constructor
    }

    private void initData() {

        initRealm();
        // Counts both pending types, the same set that the booking list's pending tab shows.
        RealmResults<InputRequestRealm> inputRequestRealms = realm.where(InputRequestRealm.class).equalTo("type", BookingInputRequestStatus.PendingFarmerBookingTransaction.name()).or().equalTo("type", BookingInputRequestStatus.PrePendingFarmerBookingTransaction.name()).findAll();

        // Zero hides the badge; otherwise the count is shown as text, e.g. 3 requests give "3".
        if (inputRequestRealms.size() > 0) {
            tvNotifications.setVisibility(View.VISIBLE);
            tvNotifications.setText(String.format("%s", inputRequestRealms.size()));

        } else {
            tvNotifications.setVisibility(View.GONE);
        }

    }

    private void initRealm() {
        // The null and closed checks let initData run on every awake without opening a second
        // instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
    }

    private void initView(View view) {
        setTitle();
        btnStockIn = view.findViewById(R.id.btn_stock_in);
        btnAvailableStock = view.findViewById(R.id.btn_available_stock);
        btnBookingOfInputs = view.findViewById(R.id.btn_booking_of_inputs);
        btnRequestInputCoop = view.findViewById(R.id.btn_request_input_coop);
        btnSaleOfInputs = view.findViewById(R.id.btn_sale_of_inputs);
        tvNotifications = view.findViewById(R.id.tv_notifications);

        // Runs after the view lookups because it writes to tvNotifications.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();

    }

    @Override
    public void onDestroy() {
        // Pairs with initRealm; the checks make the close a no-op when no Realm was opened or it
        // is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.factory_inventory_start_layout, container, false);
        initView(view);
        onClickListener();
        return view;
    }

    private void onClickListener() {
        // Each button pushes a new instance of its target screen; sale of inputs goes through the
        // farmer list tagged with its menu name.
        btnStockIn.setOnClickListener(view -> gotoFragment(StockInStartFragment.newInstance()));

        btnAvailableStock.setOnClickListener(view -> {
            gotoFragment(AvailableStockFragment.newInstance());
        });
        btnRequestInputCoop.setOnClickListener(view -> {
            gotoFragment(RequestToCoopListFragment.newInstance());
        });
        btnBookingOfInputs.setOnClickListener(view -> {
            gotoFragment(BookingInputListFragment.newInstance());
        });
        btnSaleOfInputs.setOnClickListener(view -> {
            gotoFragment(FarmerList.newInstance(DrawerMenu.SALE_OF_INPUTS.name()));
        });
    }

    private void setTitle() {
        setTitle(getString(R.string.txt_factory_inventory));
    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        setTitle();
        // Recounts on awake because requests may have been added or handled on other screens.
        initData();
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

    }

    @Override
    public void onLongClick(View view, int position) {

    }
}
