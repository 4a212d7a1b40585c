/*
 * Builds a sales report for the time window chosen by the report type argument. Sold input
 * requests are loaded from Realm, and each becomes a row with the farmer's name, product count and
 * a price total based on its payment method. Meanwhile the totals are summed per payment method
 * into a second list. The required order is initList, which fills both lists, then initView, which
 * binds the views, then setupList, which shows the lists and the grand total. onCreateView runs
 * that sequence, and awake repeats the load and display. Tapping a row opens that sale's invoice
 * summary, and the Realm instance opened here is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.BookingType;
import com.dalrovex.ke.nkgcoffee.enums.DrawerMenu;
import com.dalrovex.ke.nkgcoffee.enums.PaymentType;
import com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.adapters.SalesReportAdapter;
import com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.adapters.SalesReportTransactionAdapter;
import com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.models.SalesReportItemModel;
import com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.models.TransactionItemModel;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.InvoiceSummaryFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.InputRequestDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.DateUtility;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements the touch listener callbacks so that taps on report rows reach onClick.
 */
public class SalesReportListFragment extends FragmentNested implements RecyclerTouchListener.ClickListener
{
    private InputRequestDao inputRequestDao;
    private FarmerRegistrationDao farmerRegistrationDao;
    /**
     * Opened lazily by initRealm and reopened if found closed. The DAOs and query results depend
     * on it, and onDestroy closes it.
     */
    private Realm realm;
    private RealmResults<InputRequestRealm> inputRequestRealms;
    private TextView tvTitle;
    private TextView tvTotal;

    private TextView tvNoData;
    private Button btnBack;
    private Button btnNext;
    private SalesReportAdapter adapter;
    private RecyclerView recyclerView;
    private RecyclerView recyclerViewTransaction;
    /**
     * Both lists are cleared and refilled in place on every load, so the adapters given these
     * instances keep seeing current data.
     */
    private List<SalesReportItemModel> salesReports = new ArrayList<>();
    private List<TransactionItemModel> transactions = new ArrayList<>();

    /**
     * Read from the arguments in onCreate. It stays null without arguments, and a null value falls
     * into the monthly branches.
     */
    private String reportType;
    private SalesReportTransactionAdapter transactionAdapter;
    private TextView tvDate;
    private TextView tvNoDataTransaction;

    /**
     * Rebuilds the report rows and the per-payment-method totals from a fresh query. Any report
     * type that is not daily or weekly, including null, uses the monthly query.
     */
    private void initList()
    {
        initRealm();

        if (DrawerMenu.DAILY_SALES_REPORT.name().equalsIgnoreCase(reportType))
        {
            inputRequestRealms = inputRequestDao.findSoldByActiveFarmersToday(getActivity());
        }
        else if (DrawerMenu.WEEKLY_SALES_REPORT.name().equalsIgnoreCase(reportType))
        {
            inputRequestRealms = inputRequestDao.findSoldByActiveFarmersLastWeek(getActivity());
        }
        else
        {
            inputRequestRealms = inputRequestDao.findSoldByActiveFarmersLastMonth(getActivity());
        }
        salesReports.clear();
        // A LinkedHashMap keeps payment methods in the order they first appear. For example, rows
        // CASH 100, CREDIT 50 and CASH 30 give the entries CASH 130 and CREDIT 50, in that order.
        Map<String, Double> mapTotal = new LinkedHashMap<>();
        // Caches farmer lookups by farmer id, so a farmer with several requests is normally
        // fetched from Realm only once.
        Map<Long, FarmerRegistrationRealm> mapFarmer = new HashMap<>();
        // This local DAO, built over the same realm, shadows the field of the same name that
        // initRealm sets.
        FarmerRegistrationDao farmerRegistrationDao = new FarmerRegistrationDao(realm);
        for (InputRequestRealm inputRequestRealm : inputRequestRealms)
        {
            SalesReportItemModel item = new SalesReportItemModel();
            if(mapFarmer.get(inputRequestRealm.getFarmerId())==null)
            {
                FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findById(inputRequestRealm.getFarmerId());
                mapFarmer.put(inputRequestRealm.getFarmerId(), farmerRegistrationRealm);
            }
            FarmerRegistrationRealm farmerRegistrationRealm = mapFarmer.get(inputRequestRealm.getFarmerId());
            // When no farmer record is found, the row's farmer name is left unset.
            if (farmerRegistrationRealm != null)
            {
                item.setFarmerName(farmerRegistrationRealm.getName());
            }
            item.setDate(inputRequestRealm.getTransaction_time());
            item.setPaymentMethod(inputRequestRealm.getPayment_method());
            item.setProducts(inputRequestRealm.getBreakdown().size());
            // The payment method must be non-null for this comparison. A CREDIT payment, matched
            // case-insensitively, is priced at credit prices, and every other method is priced at
            // cash prices.
            item.setTotal(inputRequestRealm.getPayment_method().equalsIgnoreCase(PaymentType.CREDIT.name()) ? Utilities.getProductCreditPrice(realm, inputRequestRealm.getBreakdown()) : Utilities.getProductCashPrice(realm, inputRequestRealm.getBreakdown()));
            item.settSyncId(inputRequestRealm.getTsync_id());
            salesReports.add(item);
            // The first occurrence of a payment method starts from zero before the row total is
            // added.
            Double summ = mapTotal.get(item.getPaymentMethod()) == null ? 0 : mapTotal.get(item.getPaymentMethod());
            summ += item.getTotal();
            mapTotal.put(item.getPaymentMethod(), summ);
        }
        transactions.clear();
        // Produces one transaction item for each distinct payment method.
        for (Map.Entry<String, Double> entry : mapTotal.entrySet())
        {
            TransactionItemModel transactionItemModel = new TransactionItemModel(entry.getKey(), entry.getValue());
            transactions.add(transactionItemModel);
        }
    }

    private void initRealm()
    {
        // A new instance is opened when none exists or the previous one was closed, for example
        // after onDestroy ran on a reused fragment.
        if (realm == null || realm.isClosed())
        {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));

        }
        // The DAOs are rebuilt on every call so they are bound to the current, open realm.
        if (realm != null)
        {
            inputRequestDao = new InputRequestDao(realm);
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
        }
    }


    public static SalesReportListFragment newInstance(String reportType)
    {
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putString("fis-selected-level", reportType);
        SalesReportListFragment fragment = new SalesReportListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            reportType = getArguments().getString("fis-selected-level");

        }
    }

    @Override
    public void onDestroy()
    {
        // Closing the realm here releases the instance that the query results were read through.
        if (realm != null && !realm.isClosed())
        {
            realm.close();
        }
        super.onDestroy();
    }

    private void initView(View view)
    {
        tvTitle = view.findViewById(R.id.tvTitle);
        tvDate = view.findViewById(R.id.tvDate);
        tvNoDataTransaction = view.findViewById(R.id.tvNoDataTransaction);
        tvTotal = view.findViewById(R.id.tvTotal);
        tvNoData = view.findViewById(R.id.tvNoData);
        btnBack = view.findViewById(R.id.btnBack);
        btnNext = view.findViewById(R.id.btnNext);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerViewTransaction = view.findViewById(R.id.recyclerViewTransaction);

        // Only backward navigation is offered, and the back button leaves this screen.
        btnNext.setVisibility(View.GONE);


        btnBack.setOnClickListener((v) -> goBack());


        // Routes single and long taps on report rows to onClick and onLongClick.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerViewTransaction.setLayoutManager(new LinearLayoutManager(getContext()));

        // The date header follows the same three-way choice as the query. Daily shows today,
        // weekly spans from six days ago to today, and monthly spans from twenty-nine days ago to
        // today. If today is the 10th, the weekly header runs from the 4th to the 10th, which is
        // seven days inclusive.
        if (DrawerMenu.DAILY_SALES_REPORT.name().equalsIgnoreCase(reportType))
        {
            tvTitle.setText(R.string.daily_sales_report);
            tvDate.setText(Html.fromHtml(String.format("<b>%s:</b> %s", getString(R.string.label_date), DateUtility.getTimeInString("dd MMMM yyyy", UserTrueTime.getCurrentTrueTime(), Locale.getDefault()))));
        }
        else if (DrawerMenu.WEEKLY_SALES_REPORT.name().equalsIgnoreCase(reportType))
        {
            tvTitle.setText(R.string.weekly_sales_report);
            tvDate.setText(Html.fromHtml(String.format("<b>%s:</b> %s - %s", getString(R.string.label_date),
                    DateUtility.getTimeInString("dd MMMM yyyy", DataFormatter.substractDay(UserTrueTime.getCurrentTrueTime(), 6L), Locale.getDefault()),
                    DateUtility.getTimeInString("dd MMMM yyyy", UserTrueTime.getCurrentTrueTime(), Locale.getDefault()))));
        }
        else
        {
            tvTitle.setText(R.string.monthly_sales_report);
            tvDate.setText(Html.fromHtml(String.format("<b>%s:</b> %s - %s", getString(R.string.label_date),
                    DateUtility.getTimeInString("dd MMMM yyyy", DataFormatter.substractDay(UserTrueTime.getCurrentTrueTime(), 29L), Locale.getDefault()),
                    DateUtility.getTimeInString("dd MMMM yyyy", UserTrueTime.getCurrentTrueTime(), Locale.getDefault()))));

        }

    }

    @Override
    public void awake()
    {
        setTitle(getString(R.string.label_sales_report));
        // The data is queried again and the display refreshed each time the fragment becomes
        // active.
        initList();
        setupList();
    }

    @Override
    public void reload()
    {

    }


    @Override
    public void hide()
    {

    }

    @Override
    public boolean onBackPressed()
    {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_sales_report_list, container, false);
        // initList must run before setupList, which reads the lists. initView must also run before
        // setupList, because setupList uses the views it binds.
        initList();
        initView(view);
        setTitle(getString(R.string.label_sales_report));
        setupList();
        return view;
    }

    private void setupList()
    {

        // An empty result hides the list and shows the no-data text instead.
        if (!salesReports.isEmpty())
        {

            recyclerView.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);

            // The adapter is created once, and later refreshes pass it the same list object
            // through updateData.
            if (adapter == null)
            {
                adapter = new SalesReportAdapter(getContext(), reportType, salesReports);
            }
            else
            {
                adapter.updateData(salesReports);
            }

            recyclerView.setAdapter(adapter);
        }
        else
        {
            recyclerView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
        if (!transactions.isEmpty())
        {

            recyclerViewTransaction.setVisibility(View.VISIBLE);
            tvNoDataTransaction.setVisibility(View.GONE);

            if (transactionAdapter == null)
            {
                transactionAdapter = new SalesReportTransactionAdapter(getContext(), transactions);
            }
            else
            {
                transactionAdapter.updateData(transactions);
            }

            recyclerViewTransaction.setAdapter(transactionAdapter);
        }
        else
        {
            recyclerViewTransaction.setVisibility(View.GONE);
            tvNoDataTransaction.setVisibility(View.VISIBLE);
        }
        // The grand total is the sum of the per-method totals, which equals the sum of all row
        // totals. For the CASH 130 and CREDIT 50 example it prints as 180.0.
        double summ = 0;
        for (TransactionItemModel item : transactions)
        {
            summ += item.getTotal();

        }
        tvTotal.setText(String.valueOf(summ));
    }

    @Override
    public void onClick(View view, int position)
    {
        // The position indexes salesReports, the same list the adapter displays, so the tapped row
        // and its sync id match.
        gotoFragment(InvoiceSummaryFragment.newInstance(salesReports.get(position).gettSyncId(), BookingType.VIEW_BOOKING));

    }

    @Override
    public void onLongClick(View view, int position)
    {

    }
}
