/*
 * Builds a dashboard of coffee deliveries: for each cherry-type product it sums the totals of the
 * deliveries the DAO returns for that product into one row, lists the rows in a RecyclerView, and
 * shows how many deliveries were recorded today. One Realm instance is opened lazily by initRealm
 * and shared by both DAOs, and onDestroy closes it. onCreateView builds the rows before wiring the
 * view so the adapter starts with data. awake rebuilds the rows and the count each time the
 * fragment is shown again. Three buttons open the daily report, the weekly report or the farmer
 * list.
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

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.enums.AgroProductTypes;
import com.dalrovex.ke.nkgcoffee.enums.DrawerMenu;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.CoffeeDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class ReportDashboardFragment extends FragmentNested {

    /**
     * Shared by both DAOs; opened by initRealm only when null or closed, and closed in onDestroy.
     */
    private Realm realm;
    private GenericRecyclerAdapter reportAdapter;
    private CoffeeDeliveryDao coffeeDeliveryDao;
    private AgroProductDao agroProductDao;
    private Button btnDailyReport;
    private Button btn7DayReport;
    private Button btnFarmerReport;
    private RecyclerView rvTodayReport;
    private TextView tvNoData;
    private TextView tvNoOfDeliveries;
    /**
     * Rows shown in the list; initList replaces it with a new list on every call rather than
     * clearing it.
     */
    private ArrayList<NameIdModel> reportRealms;
    private int numberOfDeliveries = 0;

    public ReportDashboardFragment() {
    }

    private void initList() {
        initRealm();
        RealmResults<AgroProductRealm> agroProductRealms = this.agroProductDao.findCoffeeTypeRealms(AgroProductTypes.CherryType.name());
        reportRealms = new ArrayList<>();
        for (AgroProductRealm coffeeType :
                agroProductRealms) {
            double totalKg = 0;
            RealmResults<CoffeeDeliveryRealm> coffeeDeliveryRealms = coffeeDeliveryDao.initCoffeeDeliveryListByFactory(coffeeType.getId(), getActivity());
            for (CoffeeDeliveryRealm coffeeDeliveryRealm : coffeeDeliveryRealms) {
                totalKg += DataFormatter.formatTwoDecimalPoint(DataFormatter.toDouble(coffeeDeliveryRealm.getTotal()));
            }

            // The row carries the type name and the sum as text, for example 10.5 and 2.25 give
            // "12.75", with 0 and an empty string in the other two slots.
            reportRealms.add(new NameIdModel(0, coffeeType.getName(), "", String.valueOf(totalKg)));

        }
    }

    /**
     * Reuses an open instance, so repeated calls share one Realm, but the DAOs are rebuilt each
     * time so they are always bound to the current instance.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            coffeeDeliveryDao = new CoffeeDeliveryDao(realm);
            agroProductDao = new AgroProductDao(realm);
        }
    }

    /**
     * setUpRecyclerView hands reportRealms to the adapter, so initList must already have run.
     */
    private void initView(View view) {
        setTitle();
        rvTodayReport = view.findViewById(R.id.rvTodayReport);
        tvNoData = view.findViewById(R.id.tvNoData);
        btnDailyReport = view.findViewById(R.id.btnDailyReport);
        btn7DayReport = view.findViewById(R.id.btn7DayReport);
        btnFarmerReport = view.findViewById(R.id.btnFarmerReport);
        tvNoOfDeliveries = view.findViewById(R.id.tvNoOfDeliveries);
        setUpRecyclerView();
        onClickListener();
    }

    public static ReportDashboardFragment newInstance() {
        return new ReportDashboardFragment();
    }

    private void onClickListener() {
        btnDailyReport.setOnClickListener(v2 -> gotoFragment(DeliveryReportListFragment.newInstance(DataType.DAILY_REPORT)));
        btn7DayReport.setOnClickListener(v2 -> gotoFragment(DeliveryReportListFragment.newInstance(DataType.WEEKLY_REPORT)));
        btnFarmerReport.setOnClickListener(v2 -> gotoFragment(FarmerList.newInstance(DrawerMenu.COFFEE_DELIVERY_REPORT.name())));

    }

    /**
     * Shows the size of today's result set as text; when the DAO returns null, the label keeps its
     * previous text.
     */
    private void setNumberOfDeliveries() {
        RealmResults<CoffeeDeliveryRealm> realmResults = coffeeDeliveryDao.findNumberOfCoffeeDeliveriesForToday();
        if (realmResults != null) {
            tvNoOfDeliveries.setText(DataFormatter.toString(Integer.valueOf(realmResults.size())));
        }
    }

    private void setTitle() {
        setTitle(getString(R.string.title_coffee_delivery));
    }

    private void setUpRecyclerView() {
        rvTodayReport.setHasFixedSize(true);
        rvTodayReport.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built with whatever list exists at this moment; later rebuilds reach it
        // through setData in setupList.
        reportAdapter = new GenericRecyclerAdapter(getActivity(), reportRealms, DataType.TODAYS_REPORT);
        rvTodayReport.setAdapter(reportAdapter);
        setupList();
    }

    /**
     * A null or empty list hides the RecyclerView and shows the no-data label; otherwise the
     * adapter is given the list and the RecyclerView is shown.
     */
    private void setupList() {
        if (reportRealms != null && reportRealms.size() > 0) {
            reportAdapter.setData(reportRealms);
            tvNoData.setVisibility(View.GONE);
            rvTodayReport.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvTodayReport.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when the fragment becomes visible again and recomputes both the per-type totals and
     * today's count from Realm.
     */
    @Override
    public void awake() {
        setTitle();
        initList();
        setupList();
        setNumberOfDeliveries();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void hide() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The Realm is closed before the superclass teardown, and only if it is still open.
     */
    @Override
    public void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * initList runs before initView so the adapter created in setUpRecyclerView receives the
     * populated rows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_report_dashboard, container, false);
        initList();
        initView(v);
        setTitle();
        initRealm();
        setNumberOfDeliveries();
        return v;
    }
}
