/*
 * Lists the cached coffee deliveries of one farmer, whose id arrives under "selected_farmer_id",
 * in a RecyclerView, with a no-records label when there are none. The list is a Realm query on a
 * Realm instance that the fragment opens lazily and closes in onDestroy. The download button
 * creates a CoffeeDeliveryManualSync with this fragment as its FragmentReloadListener. After a
 * successful sync, onFragmentReload re-runs the query and refreshes the visibility of the list and
 * label, and awake does the same when the nested fragment is shown again.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.api.CoffeeDeliveryManualSync;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.CoffeeDeliveryCacheDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm;
import com.dalrovex.ke.nkgcoffee.sync.listener.FragmentReloadListener;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

public class CoffeeDeliveryReportFragment extends FragmentNested implements FragmentReloadListener {
    private RecyclerView rvHistory;
    private TextView tvNoData;
    private Button btnDownload, btnBack;
    private GenericRecyclerAdapter reportAdapter;
    private long farmerId;
    private Realm realm;
    /**
     * Bound to the instance in realm, so it is usable only while that instance is open.
     */
    private RealmResults<CoffeeDeliveryCacheRealm> coffeeDeliveryCacheRealms;
    private CoffeeDeliveryCacheDao coffeeDeliveryCacheDao;

    /**
     * Must run before setUpRecyclerView, because the adapter is built from the result; it also
     * reopens Realm if onDestroy closed it.
     */
    private void initList() {

        initRealm();
        coffeeDeliveryCacheRealms = coffeeDeliveryCacheDao.findCoffeeDeliveryCachebyFarmer(farmerId);
    }

    private void initRealm() {

        // Reuses an open instance and opens a new one only when none exists or it was closed. The
        // dao is rebuilt on every call so it always wraps the current instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            coffeeDeliveryCacheDao = new CoffeeDeliveryCacheDao(realm);
        }
    }

    private void initView(View view) {
        setTitle();
        rvHistory = view.findViewById(R.id.rv_history);
        tvNoData = view.findViewById(R.id.tv_no_record_found);

        btnDownload = view.findViewById(R.id.btn_start_new);
        btnDownload.setText(R.string.download);

        btnBack = view.findViewById(R.id.btn_back);

        setUpRecyclerView();
        onClickListener();
    }


    /**
     * DeliveryReportListFragment passes the farmer's numeric Realm id here. If the argument is
     * missing, onCreate leaves farmerId at 0.
     */
    public static CoffeeDeliveryReportFragment newInstance(long farmerId) {
        CoffeeDeliveryReportFragment fragment = new CoffeeDeliveryReportFragment();

        Bundle args = new Bundle();
        args.putLong("selected_farmer_id", farmerId);
        fragment.setArguments(args);

        return fragment;
    }

    private void onClickListener() {

        // Each click builds a new sync object, whose constructor starts the download at once.
        btnDownload.setOnClickListener(v -> new CoffeeDeliveryManualSync(getActivity(), this));

        btnBack.setOnClickListener(v -> goBack());
    }

    private void setTitle() {
        setTitle(getString(R.string.coffee_delivery));
    }

    private void setUpRecyclerView() {
        rvHistory.setHasFixedSize(true);
        rvHistory.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter gets the result at construction; setupList passes it again through setData
        // only when it has rows.
        reportAdapter = new GenericRecyclerAdapter<>(getActivity(), coffeeDeliveryCacheRealms, DataType.COFFEE_DELIVERY_REPORT);
        rvHistory.setAdapter(reportAdapter);

        setupList();
    }

    private void setupList() {
        // A null or empty result shows the label and hides the list. With 3 cached rows, the label
        // is GONE and the list is VISIBLE.
        if (coffeeDeliveryCacheRealms != null && coffeeDeliveryCacheRealms.size() > 0) {
            reportAdapter.setData(coffeeDeliveryCacheRealms);
            tvNoData.setVisibility(View.GONE);
            rvHistory.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvHistory.setVisibility(View.GONE);
        }
    }


    /**
     * Re-queries and updates visibility on the existing adapter without rebuilding it.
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
    public void reload() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            farmerId = getArguments().getLong("selected_farmer_id", 0);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coffee_delivery_report_list, container, false);

        // initList runs first because initView builds the adapter from the query result.
        initList();
        initView(view);
        setTitle();
        initRealm();

        return view;
    }

    /**
     * Closing the instance here also invalidates coffeeDeliveryCacheRealms; initRealm reopens it
     * if the fragment is used again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Invoked by CoffeeDeliveryManualSync after its download stage succeeds, so the freshly
     * written cache rows are re-queried.
     */
    @Override
    public void onFragmentReload() {

        initList();
        setupList();
    }
}
