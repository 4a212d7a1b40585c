/*
 * Lists a cooperative's inventory requests in two tabs and starts new ones. onCreateView opens one
 * Realm and builds both DAOs over it. initView then adds the tabs and fills the list with pending
 * rows. The tab and button listeners are attached only after that, because they use the adapter.
 * Each tab switch rebuilds a plain list of breakdown rows from a DAO query and hands it to the one
 * shared adapter. The button reuses or creates an unsynced transaction and opens the product list
 * for it, and onDestroyView closes the Realm.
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
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.enums.BookingType;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.model.InventoryTransactionBreakdownModel;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.InventoryTransactionDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class RequestToCoopListFragment extends FragmentNested implements RecyclerTouchListener.ClickListener {

    private RecyclerView rvRequestToCoop;
    private GenericRecyclerAdapter adapter;
    private TabLayout tabLayout;
    private FloatingActionButton fbNewRequestToCoop;
    /**
     * The single Realm behind both DAOs. openRealm opens it and onDestroyView closes it, so
     * results obtained through the DAOs belong to this instance's lifetime.
     */
    private Realm realm;
    private InventoryTransactionDao inventoryTransactionDao;
    private AgroProductDao agroProductDao;

    private ArrayList<InventoryTransactionBreakdownModel> getApprovedRejectedData() {
        /**
         * builds one {@link InventoryTransactionBreakdownModel} per BreakdownRealm of every
         * approved or rejected InventoryTransactionRealm.
         */
        RealmResults<InventoryTransactionRealm> inventoryTransactionRealms =
                inventoryTransactionDao.findAllApprovedRejectedInventoryTransaction();
        ArrayList<InventoryTransactionBreakdownModel> inventoryTransactionBreakdownModels =
                new ArrayList<>();
        // Rows are flattened, so a transaction with three breakdown entries yields three rows,
        // each carrying the parent transaction's type. Order follows the query results, then each
        // breakdown list. No matching transactions give an empty list, which empties the shown
        // list.
        for (InventoryTransactionRealm inventoryTransactionRealm: inventoryTransactionRealms) {
            for (BreakdownRealm breakdownRealm: inventoryTransactionRealm.getBreakdown()) {
                String productName;
                // A breakdown whose product id matches no product still yields a row, with an
                // empty name, and findProductDetailsById is not called for it.
                if (agroProductDao.findById(breakdownRealm.getProduct()) != null) {
                    productName = agroProductDao.findProductDetailsById(breakdownRealm.getProduct());
                } else {
                    productName = "";
                }

                InventoryTransactionBreakdownModel model = new InventoryTransactionBreakdownModel(
                        breakdownRealm.getId(), productName,
                        inventoryTransactionRealm.getType(), breakdownRealm.getQuantity(),
                        breakdownRealm.getLast_updated());
                inventoryTransactionBreakdownModels.add(model);
            }
        }
        return inventoryTransactionBreakdownModels;
    }

    private ArrayList<InventoryTransactionBreakdownModel> getWaitingTabData(){
        /**
         * builds one {@link InventoryTransactionBreakdownModel} per BreakdownRealm of every
         * pending InventoryTransactionRealm.
         */
        RealmResults<InventoryTransactionRealm> inventoryTransactionRealms =
                inventoryTransactionDao.findAllPendingInventoryTransaction();
        ArrayList<InventoryTransactionBreakdownModel> inventoryTransactionBreakdownModels =
                new ArrayList<>();
        // This is the same flattening as getApprovedRejectedData, only over pending transactions.
        // Both the waiting tab and the first fill of the list use it.
        for (InventoryTransactionRealm inventoryTransactionRealm: inventoryTransactionRealms) {
            for (BreakdownRealm breakdownRealm: inventoryTransactionRealm.getBreakdown()) {
                String productName;
                if (agroProductDao.findById(breakdownRealm.getProduct()) != null) {
                    productName = agroProductDao.findProductDetailsById(breakdownRealm.getProduct());
                } else {
                    productName = "";
                }
                InventoryTransactionBreakdownModel model = new InventoryTransactionBreakdownModel(
                        breakdownRealm.getId(), productName,
                        inventoryTransactionRealm.getType(), breakdownRealm.getQuantity(),
                        breakdownRealm.getLast_updated());
                inventoryTransactionBreakdownModels.add(model);
            }
        }
        return inventoryTransactionBreakdownModels;
    }

    /**
     * initView: initialize the component and set the title in toolbar
     */
    private void initView(View view) {
        setTitle();
        tabLayout = view.findViewById(R.id.tab_layout_orders);
        rvRequestToCoop = view.findViewById(R.id.rv_orders_list);
        fbNewRequestToCoop = view.findViewById(R.id.fb_new_deliver_input_start);
        // The first tab is added already selected while no tab listener exists yet, so no
        // selection callback fires here. The pending rows are loaded directly by setUpRecyclerView
        // instead.
        setUpTab();
        setUpRecyclerView();
    }

    /**
     * Passes an empty argument bundle, and the fragment reads no arguments.
     */
    public static RequestToCoopListFragment newInstance() {
        RequestToCoopListFragment fragment = new RequestToCoopListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onClickListener: handles tab selection and the new request button.
     */
    private void onClickListener() {
        // This is registered only after initView has created the adapter, which every selection
        // callback updates.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the waiting tab and 1 is the tab labelled approved, which shows
                // both approved and rejected transactions. Only these two tabs are added, so no
                // other position reaches this switch. Each selection queries again instead of
                // caching, then scrolls back to the top of the new list.
                switch (tab.getPosition()) {
                    case 0 :
                        adapter.updateData(getWaitingTabData());
                        rvRequestToCoop.smoothScrollToPosition(0);
                        break;
                    case 1 :
                        adapter.updateData(getApprovedRejectedData());
                        rvRequestToCoop.smoothScrollToPosition(0);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        /**
         * reuses the unsynced inventory transaction or creates a new one, then opens the product list.
         */
        fbNewRequestToCoop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looking up an existing unsynced transaction first means repeated taps reuse one
                // draft instead of creating a new one each time.
                InventoryTransactionRealm inventoryTransactionRealm = inventoryTransactionDao.findAllUnsyncedInventoryTransaction(true);
                if (inventoryTransactionRealm == null) {
                    // Makes sure the Realm is open and the DAOs are rebuilt before the DAO creates
                    // the new transaction for this activity.
                    openRealm();
                    inventoryTransactionRealm = inventoryTransactionDao.createInventoryTransaction(getActivity());
                }
                // The product list identifies the transaction only by its tsync id, passed in the
                // fourth position. The other ids are null and the last value is 0L.
                gotoFragment(ProductListFragment.newInstance(BookingType.REQUEST_TO_COOP, null, null, inventoryTransactionRealm.getTsync_id(), 0L));
            }
        });
    }

    /**
     * openRealm: open the database and instantiate the dao instance for performing the operation.
     */
    private void openRealm() {
        // Reopens only when there is no Realm or it was closed, so repeated calls reuse one
        // instance. The DAOs are rebuilt on every call, so they always wrap the current Realm.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            inventoryTransactionDao = new InventoryTransactionDao(realm);
            agroProductDao = new AgroProductDao(realm);
        }
    }

    /**
     * setTitle: sets the title in toolbar.
     */
    private void setTitle() {
        setTitle(Utilities.convertToCamelCase(getString(R.string.request_input_from_farmer)));
    }

    /**
     * setUpRecyclerView: recycler view setup, initially filled with the waiting transactions.
     */
    private void setUpRecyclerView() {
        rvRequestToCoop.setHasFixedSize(true);
        rvRequestToCoop.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRequestToCoop.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvRequestToCoop, this));
        rvRequestToCoop.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with the pending rows, which matches the waiting tab preselected by
        // setUpTab.
        adapter = new GenericRecyclerAdapter(getActivity(), getWaitingTabData(), DataType.REQUEST_INPUT_TO_COOP_LIST);
        rvRequestToCoop.setAdapter(adapter);
    }

    /**
     * setUpTab(): creates the required tab
     */
    private void setUpTab() {
        // The boolean sets whether the tab starts selected, so the waiting tab is active when the
        // screen opens and the approved tab is not.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.waiting)), true);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.approved)), false);
    }

    @Override
    public void awake() {
        // awake only resets the toolbar title. List data is not reloaded here; it refreshes only
        // when a tab is selected.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_orders, container, false);
        // The Realm must be open before initView, because setUpRecyclerView already queries
        // pending transactions through the DAOs.
        openRealm();
        initView(view);
        onClickListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the open in onCreateView. A later onCreateView opens a fresh Realm
        // through openRealm's closed check.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Item taps reach this listener through RecyclerTouchListener but have no effect.
     */
    @Override
    public void onClick(View view, int position) {
    }

    @Override
    public void onLongClick(View view, int position) {

    }
}
