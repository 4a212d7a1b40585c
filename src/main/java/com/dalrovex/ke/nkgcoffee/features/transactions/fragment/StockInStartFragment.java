/*
 * Lists the breakdown lines of every pending factory stock-in transaction that is not a request to
 * a coop, ordered by the transactions' last update time, oldest first. From each line the user can
 * edit the quantity or open StockInConfirmFragment for that line's transaction. Every onResume
 * runs initData again, which queries Realm, copies the breakdowns into a fresh detached list and
 * passes it to the adapter. When the list is empty, an empty-state message is shown in place of
 * the list. The Realm instance is opened lazily and closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.transactions.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.InventoryAdjustDialog;
import com.dalrovex.ke.nkgcoffee.enums.StockInTransactionStatus;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.interfaces.EditStockInListener;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

public class StockInStartFragment extends FragmentNested implements EditStockInListener {

    private Button btnBack,btnNext;
    private TextView tvNoDataAvailable;
    private RecyclerView rvStockIn;
    private GenericRecyclerAdapter adapter;
    private DialogManager alertDialog;
    private Realm realm;
    /**
     * Holds unmanaged copies of the breakdowns; initData replaces it on each run.
     */
    private RealmList<BreakdownRealm> stockInList;
    private InventoryTransactionRealm transaction;
    private RealmResults<InventoryTransactionRealm> transactionList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_frame_stock_in, container, false);
        initView(view);
        return view;
    }


    private void initRealm() {
        if (realm==null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
    }

    private void initData() {
        try {
            initRealm();
            // Only pending transactions that are not requests to a coop are included, with the
            // oldest last_updated first.
            transactionList = realm.where(InventoryTransactionRealm.class)
                    .equalTo("type",StockInTransactionStatus.PendingFactoryProductStockIn.name())
                    .equalTo("is_request_to_coop",false)
                    .sort("last_updated", Sort.ASCENDING)
                    .findAll();
            if (transactionList.size() > 0) {
                transaction= transactionList.first();
            }
            // A new list is built on each run, so a reload replaces the rows instead of adding to
            // them.
            stockInList = new RealmList<>();
            for(InventoryTransactionRealm tempTransaction:transactionList) {
                // Breakdowns are matched through their numeric transaction field against the
                // transaction's id, not its tsync_id.
                RealmResults<BreakdownRealm> tempList = realm.where(BreakdownRealm.class).equalTo("transaction", tempTransaction.getId()).findAll();
                for (BreakdownRealm breakdown : tempList) {
                    // copyFromRealm makes unmanaged copies, which can be held in this unmanaged
                    // RealmList.
                    stockInList.add(realm.copyFromRealm(breakdown));
                }
            }
            updateList(stockInList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView(View view) {
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());

        setTitle();
        tvNoDataAvailable = view.findViewById(R.id.tv_no_data_available);
        rvStockIn = view.findViewById(R.id.rv_stock_in);
        btnBack = view.findViewById(R.id.btn_back);
        btnNext = view.findViewById(R.id.btn_next);
        // The Next button is hidden because confirmation happens per line through the adapter
        // callbacks.
        btnNext.setVisibility(View.GONE);
        setUpRecyclerView();
        onClickListener();
    }

    public static StockInStartFragment newInstance() {

        StockInStartFragment fragment = new StockInStartFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void onClickListener() {
        btnBack.setOnClickListener(v -> goBack());
    }

    private void setTitle() {
        setTitle(getString(R.string.inventory));
    }

    private void setUpRecyclerView() {
        rvStockIn.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvStockIn.setLayoutManager(layoutManager);
        rvStockIn.setItemAnimator(new DefaultItemAnimator());
        // stockInList is still null here, because onCreateView runs before onResume; the rows
        // arrive later through updateList.
        adapter = new GenericRecyclerAdapter<>(getActivity(), stockInList, DataType.STOCK_IN, this);
        rvStockIn.setAdapter(adapter);
    }

    private void updateList(RealmList<BreakdownRealm> stockInList) {
        if (stockInList != null && stockInList.size() > 0) {
            tvNoDataAvailable.setVisibility(View.GONE);
            rvStockIn.setVisibility(View.VISIBLE);
            btnNext.setEnabled(true);
            adapter.updateData(stockInList);
        } else {
            rvStockIn.setVisibility(View.GONE);
            tvNoDataAvailable.setVisibility(View.VISIBLE);
            btnNext.setEnabled(false);
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying again on every resume drops transactions that were accepted on the confirmation
        // screen.
        initData();
    }

    @Override
    public void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onStockInCOnfirm(String breakdownTsyncId, int position) {
        // Both callbacks look up the managed breakdown by its tsync_id; this one then finds its
        // transaction by id and opens the confirmation screen with that transaction's tsync_id.
        BreakdownRealm breakdown = realm.where(BreakdownRealm.class).equalTo("tsync_id",breakdownTsyncId).findFirst();
        if (breakdown!=null) {
            InventoryTransactionRealm tempTransaction = realm.where(InventoryTransactionRealm.class).equalTo("id",breakdown.getTransaction()).findFirst();
            gotoFragment(StockInConfirmFragment.newInstance(tempTransaction.getTsync_id()));
        }
    }

    @Override
    public void onStockInEdit(String breakdownTsyncId, int position) {
        BreakdownRealm breakdown = realm.where(BreakdownRealm.class).equalTo("tsync_id",breakdownTsyncId).findFirst();
        if (breakdown!=null) {
            alertDialog.showStockInAccesptDialog(breakdown, new InventoryAdjustDialog.DialogListenerStock() {
                @Override
                public boolean isQuantityValid(long quantity) {
                    // Every quantity is accepted by this listener.
                    return true;
                }

                @Override
                public void onClickAccept(BreakdownRealm breakdown) {
                    // Reloads the list so that the edited quantity is shown.
                    initData();
                }
            });
        }
    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void hide() {

    }
}
