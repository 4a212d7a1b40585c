/*
 * Shows the factory's stock list and marks each product that needs ordering from the coop. On each
 * resume or awake, initData reopens the Realm if needed, sums the quantities of every non-sold
 * input request per product, writes that sum and the order flag into each inventory row inside a
 * transaction, then re-sorts the rows and hands them to the shared adapter. Tapping a row opens
 * the product list for a coop request on that inventory item, and the next button starts a
 * farmer-picking flow tagged with the available-stock menu. The Realm opened here is closed in
 * onDestroy, and the query results are usable only while it is open.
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

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRealmRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.enums.BookingInputRequestStatus;
import com.dalrovex.ke.nkgcoffee.enums.BookingType;
import com.dalrovex.ke.nkgcoffee.enums.DrawerMenu;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.interfaces.RequestToCoopClickEvent;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;

/**
 * Implements RequestToCoopClickEvent so the adapter can report row taps back through onClick.
 */
public class AvailableStockFragment extends FragmentNested implements RequestToCoopClickEvent {

    private Button btnBack;
    private Button btnNext;
    private TextView tvDate;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private GenericRealmRecyclerAdapter adapter;
    private TextView tvNoDataAvailable;

    /**
     * Opened lazily by initRealm and closed in onDestroy; both result fields below are live views
     * tied to this instance.
     */
    private Realm realm;
    /**
     * Null until the first initData runs; after that it holds the inventory rows sorted by order
     * flag, then by last update.
     */
    private RealmResults<FactoryInventoryRealm> availableStockRealms;
    private RealmResults<InputRequestRealm> inputRequestRealms;

    public AvailableStockFragment() {
        // Required empty public constructor
    }

    private void initData() {

        initRealm();
        // Maps product id to the summed requested quantity; it is rebuilt on every call, so counts
        // never carry over between resumes.
        HashMap<Long, Long> orderedQuantityByProduct = new HashMap<>();
        availableStockRealms = realm.where(FactoryInventoryRealm.class).findAll();
        // Every request type except sold counts as outstanding demand; the time sort does not
        // change the sums.
        inputRequestRealms = realm.where(InputRequestRealm.class).
                notEqualTo("type", BookingInputRequestStatus.SoldFarmerBookingTransaction.name()).sort("transaction_time", Sort.DESCENDING).findAll();

        // The factory name for the title comes from the level id assigned to the current user.
        long factoryId = Utilities.getUserAssignedLevelId(getActivity(), "Factory");
        String factoryName = Utilities.getUserFactoryName(realm, factoryId);

        tvDate.setText(DataFormatter.getFormattedDateTime(System.currentTimeMillis(), "dd/MM/yyyy"));
        String title = String.format("%s - %s", getString(R.string.txt_available_stock), factoryName);
        tvTitle.setText(title);

        // Total requested quantity per product over all requests that are not yet sold
        for(InputRequestRealm inputRequestRealm: inputRequestRealms)
        {
            for(BreakdownRealm breakdown : inputRequestRealm.getBreakdown())
            {
                try {
                    // Starts from zero, so the first breakdown for a product stores just its own
                    // quantity; e.g. breakdowns of 5 and 3 for product 12 give 0+5=5, then 5+3=8.
                    Long amount = Long.valueOf(0);
                    if (breakdown.getProduct() != null && orderedQuantityByProduct.get(breakdown.getProduct()) != null) {
                         amount = orderedQuantityByProduct.get(breakdown.getProduct());

                    }
                    if (amount != null) {
                        orderedQuantityByProduct.put(breakdown.getProduct(), amount + breakdown.getQuantity());
                    } else {
                        orderedQuantityByProduct.put(breakdown.getProduct(), breakdown.getQuantity());
                    }
                }catch (Exception e)
                {
                    // A breakdown that throws is logged and skipped, so its product's sum simply
                    // lacks that quantity.
                    e.printStackTrace();
                }

            }


        }

        for (FactoryInventoryRealm inventory : availableStockRealms) {
            // Only inventory rows whose product exists in the product table get their ordered
            // quantity and flag updated; other rows keep their stored values.
            AgroProductRealm agroProductRealm = this.realm.where(AgroProductRealm.class).equalTo("id",inventory.getProduct()).findFirst();
            if (agroProductRealm != null) {
                // Changes to managed Realm objects must run inside a write transaction, opened
                // here once per row.
                this.realm.executeTransaction(realm1 -> {
                        inventory.setOrderedQuantity(orderedQuantityByProduct.get(agroProductRealm.getId()));
                    // Flag when stock is empty or below outstanding demand; e.g. quantity 10 with
                    // 15 ordered is flagged, while 15 with 10 ordered is not.
                    if (inventory.getQuantity() <= 0)
                        inventory.setShouldOrderToCoop(true);
                    else if (inventory.getQuantity() < inventory.getOrderedQuantity()) {
                        inventory.setShouldOrderToCoop(true);
                    } else {
                        inventory.setShouldOrderToCoop(false);
                    }
                });

            }
        }
        Sort sort = Sort.DESCENDING;
        // Descending on the boolean flag lists rows to order first, with the most recently updated
        // first within each group; reassigning keeps the field on the sorted view.
        availableStockRealms = availableStockRealms.sort("shouldOrderToCoop", sort, "last_updated", sort);
        updateList(availableStockRealms);

    }


    private void initRealm() {
        // Reuses an open instance so repeated resumes don't open a new Realm each time.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes on every resume, because requests may have changed while another screen was
        // on top.
        initData();
    }

    @Override
    public void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            // Closing invalidates the live results held in the fields above.
            realm.close();
        }
        super.onDestroy();
    }

    private void initView(View view) {
        setTitle();
        tvTitle = view.findViewById(R.id.tv_title);
        tvDate = view.findViewById(R.id.tv_date);
        btnBack = view.findViewById(R.id.btn_back);
        btnNext = view.findViewById(R.id.btn_next);
        tvNoDataAvailable = view.findViewById(R.id.tv_no_data_available);
        recyclerView = view.findViewById(R.id.recycler_view_available_stock);


        btnNext.setText(getString(R.string.txt_request_to_coop));
        // Passes this menu's name to the farmer list so that screen knows it was reached from
        // available stock.
        btnNext.setOnClickListener(view1 ->
                gotoFragment(FarmerList.newInstance(DrawerMenu.AVAILABLE_STOCK.name())));

        setUpRecyclerView();
    }


    public static AvailableStockFragment newInstance() {

        AvailableStockFragment fragment = new AvailableStockFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.available_stock_layout, container, false);
        initView(view);
        onClickListener();
        return view;
    }

    private void onClickListener() {
        btnBack.setOnClickListener(view -> {

            goBack();

        });
    }

    private void setTitle() {
        setTitle(getString(R.string.txt_menu_available_stock));
    }

    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // On first creation the results field is still null; initData in onResume later fills the
        // adapter through updateList.
        adapter = new GenericRealmRecyclerAdapter(availableStockRealms, getActivity(), DataType.FACTORY_INVENTORY, this);
        recyclerView.setAdapter(adapter);

    }

    private void updateList(RealmResults<FactoryInventoryRealm> realmResults) {
        // Empty or null results show the placeholder and leave the adapter as it was.
        if (realmResults != null && realmResults.size() > 0) {
            tvNoDataAvailable.setVisibility(View.GONE);
            adapter.updateData(realmResults);

        } else {

            tvNoDataAvailable.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {

        setTitle();
        // the drawer creates this screen at start and only shows it again: recount then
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
    public void onClick(String inventoryTsyncId, int position) {
        // The instanceof check also rejects a null item; the row is looked up by position.
        if (adapter.getItem(position) instanceof FactoryInventoryRealm) {
            FactoryInventoryRealm productRealm = (FactoryInventoryRealm) adapter.getItem(position);
            if (productRealm != null)
                gotoFragment(ProductListFragment.newInstance(BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK, null, productRealm.getTsync_id(), null, 0L));

        }    }
}
