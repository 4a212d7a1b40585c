/*
 * Serves three report modes on one list screen, chosen by the enum name in the "question_type"
 * argument. DAILY_REPORT lists date-based cache rows for the user's assigned factory.
 * WEEKLY_REPORT lists the results of findAllCoffeeDeliveriesForSevenDays, and any other value
 * lists the deliveries of the farmer named by the "tsync_id" argument. initList runs all three
 * queries on a fragment-owned Realm instance whatever the mode. initView and setUpRecyclerView
 * then pick the headers, title and adapter, and setupList switches between the list and the
 * no-data label. In the weekly and transaction modes, row callbacks arrive through IClickEvent:
 * onDeleteClick opens CoffeeDeliveryConfirmFragment for the row, and onEditClick offers Bluetooth
 * or USB printing of the row's receipt.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.BTPrinterDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.PrinterSelectionDialog;
import com.dalrovex.ke.nkgcoffee.dialog.USBPrinterDialog;
import com.dalrovex.ke.nkgcoffee.enums.PrinterData;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.fragments.CoffeeDeliveryConfirmFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IClickEvent;
import com.dalrovex.ke.nkgcoffee.features.print.PrinterUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.CoffeeDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.DataBasedDeliveryCacheDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DateBasedDeliveryCacheRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.smartconnect.print.model.Receipt;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

public class DeliveryReportListFragment extends FragmentNested implements IClickEvent {
    private RecyclerView recyclerView;
    private TextView tvNoData, tvTopTitle;
    private LinearLayout llDailyListHeader, llWeeklyListHeader;
    private GenericRecyclerAdapter adapter;
    private Button btnNext, btnBack;
    /**
     * dataType holds a DataType name compared case-insensitively. A null or unmatched value falls
     * into the transaction-history branch of every mode check, and farmerTSyncId is null when the
     * one-argument newInstance was used.
     */
    private String dataType, farmerTSyncId;
    private Realm realm;
    private DataBasedDeliveryCacheDao dataBasedDeliveryCacheDao;
    private CoffeeDeliveryDao coffeeDeliveryDao;
    private RealmResults<DateBasedDeliveryCacheRealm> dailyReportRealms;
    private RealmResults<CoffeeDeliveryRealm> coffeeDeliveryRealms;
    private RealmResults<CoffeeDeliveryRealm> coffeeDeliveryTransactionRealms;
    private DialogManager dialogManager;
    private FarmerRegistrationDao farmerRegistrationDao;
    /**
     * The user's assigned level id for "Factory", used only to filter the daily report query.
     */
    private long farmerFactoryId;
    private View viewDivider;

    /**
     * All three queries run on every call regardless of mode, so onCreateView and awake both use
     * this to refresh whichever list the mode shows.
     */
    private void initList() {
        initRealm();
        dailyReportRealms = dataBasedDeliveryCacheDao.findDailyReport(farmerFactoryId);
        coffeeDeliveryRealms = coffeeDeliveryDao.findAllCoffeeDeliveriesForSevenDays();
        coffeeDeliveryTransactionRealms = coffeeDeliveryDao.findCoffeeDeliveryByFarmer(farmerTSyncId);
    }

    private void initRealm() {

        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            dataBasedDeliveryCacheDao = new DataBasedDeliveryCacheDao(realm);
            coffeeDeliveryDao = new CoffeeDeliveryDao(realm);
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
        }
    }

    /**
     * The visibility set here is adjusted again by setUpRecyclerView and setupList, so all three
     * must agree on the mode checks.
     */
    private void initView(View view) {
        setTitle();
        tvTopTitle = view.findViewById(R.id.tv_title);
        llDailyListHeader = view.findViewById(R.id.ll_daily_report_header);
        llWeeklyListHeader = view.findViewById(R.id.ll_weekly_list);
        tvNoData = view.findViewById(R.id.tv_no_record_found);
        recyclerView = view.findViewById(R.id.rv_history);
        viewDivider = view.findViewById(R.id.view_divider);

        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());

        btnBack = view.findViewById(R.id.btn_back);
        btnNext = view.findViewById(R.id.btn_start_new);
        btnNext.setText(R.string.view_history);

        // Weekly hides the view-history button, the weekly header and the divider; daily hides
        // only the button. Any other mode (transaction history) keeps the button but hides the
        // divider.
        if (DataType.WEEKLY_REPORT.name().equalsIgnoreCase(dataType)) {
            btnNext.setVisibility(View.GONE);
            llWeeklyListHeader.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
        } else if (DataType.DAILY_REPORT.name().equalsIgnoreCase(dataType)) {
            btnNext.setVisibility(View.GONE);
        } else {
            viewDivider.setVisibility(View.GONE);
        }

        setUpRecyclerView();
    }


    /**
     * Leaves "tsync_id" unset, so only the daily and weekly queries get useful input.
     */
    public static DeliveryReportListFragment newInstance(DataType dataType) {
        DeliveryReportListFragment fragment = new DeliveryReportListFragment();

        Bundle args = new Bundle();
        args.putString("question_type", dataType.name());
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Used for transaction history, where both the transaction query and the view-history button
     * need the farmer's tsync id.
     */
    public static DeliveryReportListFragment newInstance(DataType dataType, String farmerTsyncId) {
        DeliveryReportListFragment fragment = new DeliveryReportListFragment();

        Bundle args = new Bundle();
        args.putString("question_type", dataType.name());
        args.putString("tsync_id", farmerTsyncId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The view-history button stays visible only in transaction-history mode, so that is the only
     * mode where its click handler can run.
     */
    private void onClickListener() {

        btnBack.setOnClickListener(v -> goBack());

        btnNext.setOnClickListener(v -> {
            // CoffeeDeliveryReportFragment takes the farmer's numeric id, so the tsync id is
            // resolved to a farmer first. If no farmer matches, the click does nothing.
            FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(farmerTSyncId);
            if (farmerRegistrationRealm != null)
                gotoFragment(CoffeeDeliveryReportFragment.newInstance(farmerRegistrationRealm.getId()));
        });
    }

    private void setTitle() {
        setTitle(Utilities.convertToCamelCase(getString(R.string.coffee_delivery)));
    }

    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The weekly and transaction adapters receive this as IClickEvent, but the daily adapter
        // does not, so row callbacks come only from those two modes.
        if (DataType.DAILY_REPORT.name().equalsIgnoreCase(dataType)) {
            adapter = new GenericRecyclerAdapter<>(getActivity(), dailyReportRealms, DataType.DAILY_REPORT);
            tvTopTitle.setText(getString(R.string.daily_report));
            llDailyListHeader.setVisibility(View.VISIBLE);
            llWeeklyListHeader.setVisibility(View.GONE);
        } else if (DataType.WEEKLY_REPORT.name().equalsIgnoreCase(dataType)) {
            adapter = new GenericRecyclerAdapter<>(getActivity(), coffeeDeliveryRealms, DataType.WEEKLY_REPORT, this);
            tvTopTitle.setText(getString(R.string.weekly_report));
            llDailyListHeader.setVisibility(View.GONE);
        } else {
            adapter = new GenericRecyclerAdapter<>(getActivity(), coffeeDeliveryTransactionRealms, DataType.TRANSACTION_HISTORY, this);
            tvTopTitle.setText(getString(R.string.transaction_history));
            llWeeklyListHeader.setVisibility(View.GONE);
            llDailyListHeader.setVisibility(View.GONE);
        }
        recyclerView.setAdapter(adapter);

        setupList();
    }

    /**
     * Repeats the branching of setUpRecyclerView and passes rows to the adapter only when there
     * are any. For example, a daily report with 0 rows shows the label and hides both the list and
     * the daily header.
     */
    private void setupList() {
        if (DataType.DAILY_REPORT.name().equalsIgnoreCase(dataType)) {
            if (dailyReportRealms != null && dailyReportRealms.size() > 0) {
                adapter.setData(dailyReportRealms);
                tvNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                llDailyListHeader.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                llDailyListHeader.setVisibility(View.GONE);
            }
        } else if (DataType.WEEKLY_REPORT.name().equalsIgnoreCase(dataType)) {
            if (coffeeDeliveryRealms != null && coffeeDeliveryRealms.size() > 0) {
                adapter.setData(coffeeDeliveryRealms);
                tvNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                llWeeklyListHeader.setVisibility(View.GONE);
            }
        } else {
            if (coffeeDeliveryTransactionRealms != null && coffeeDeliveryTransactionRealms.size() > 0) {
                adapter.setData(coffeeDeliveryTransactionRealms);
                tvNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                llWeeklyListHeader.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Re-queries and refreshes the lists with setData on the adapter built earlier; the mode
     * cannot change after onCreate.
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
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, dataType stays null (transaction mode) and farmerFactoryId stays 0.
        if (getArguments() != null) {
            dataType = getArguments().getString("question_type");
            farmerTSyncId = getArguments().getString("tsync_id");
            farmerFactoryId = Utilities.getUserAssignedLevelId(getActivity(), "Factory");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_farmer_delivery_list, container, false);

        // initList must precede initView because setUpRecyclerView builds the adapter from the
        // query results; click listeners are set last, once the buttons exist.
        initList();
        initView(view);
        onClickListener();

        return view;
    }

    /**
     * Despite its name, this opens the delivery confirmation screen rather than deleting anything.
     * The row is looked up by itemPosition in the same list the adapter got for the current mode,
     * and the tsyncId argument is not used.
     */
    @Override
    public void onDeleteClick(String tsyncId, int itemPosition) {

        if (DataType.WEEKLY_REPORT.name().equalsIgnoreCase(dataType)) {
            CoffeeDeliveryRealm coffeeDeliveryRealm = null;
            if (coffeeDeliveryRealms.get(itemPosition) != null) {
                coffeeDeliveryRealm = coffeeDeliveryRealms.get(itemPosition);
            }
            if (coffeeDeliveryRealm == null) return;
            // Opens the confirmation screen with the delivery's from_client_tsync_id, its own
            // tsync_id and true.
            gotoFragment(CoffeeDeliveryConfirmFragment.newInstance(coffeeDeliveryRealm.getFrom_client_tsync_id(), coffeeDeliveryRealm.getTsync_id(), true));
        } else {
            CoffeeDeliveryRealm coffeeDeliveryRealm = null;
            if (coffeeDeliveryTransactionRealms.get(itemPosition) != null) {
                coffeeDeliveryRealm = coffeeDeliveryTransactionRealms.get(itemPosition);
            }
            if (coffeeDeliveryRealm == null) return;
            gotoFragment(CoffeeDeliveryConfirmFragment.newInstance(coffeeDeliveryRealm.getFrom_client_tsync_id(), coffeeDeliveryRealm.getTsync_id(), true));
        }
    }

    /**
     * Despite its name, this opens printer selection for the row's tsync id instead of editing.
     */
    @Override
    public void onEditClick(String tsyncId, int itemPosition) {

        dialogManager.showPrinterSelectionDialog(new PrinterSelectionDialog.PrinterSelectionListener() {
            @Override
            public void onClickBluetooth() {

                // The Bluetooth path hands the id and the coffee-delivery printer data to the
                // dialog. Both listener methods are empty, so nothing further happens after
                // printing or dismissal.
                dialogManager.showPrinterDialog(tsyncId,
                        getString(R.string.manual_title_bluetooth_printer),
                        getString(R.string.ticket_printed_successfully_msg),
                        getString(R.string.okay),
                        getString(R.string.ticket_not_printed_successfully_try_again),
                        PrinterData.COFFEE_DELIVERY.getPrinterData(),
                        new BTPrinterDialog.PrinterDialogListener() {
                            @Override
                            public void onClickGreen(String tsyncId) {

                            }

                            @Override
                            public void onClickWhite() {

                            }
                        });
            }


            @Override
            public void onClickUSB() {

                // The USB path builds the receipt before showing the dialog, using the fragment's
                // realm, so that instance must still be open here.
                Receipt receipt = PrinterUtility.generateCoffeeDeliveryReceipt(getActivity(), realm, tsyncId);

                dialogManager.showUSBPrinterDialog(tsyncId, receipt, new USBPrinterDialog.Listener() {
                    @Override
                    public void onClickGreen(String tSyncId) {

                    }

                    @Override
                    public void onClickWhite() {

                    }
                });
            }

            // Cancelling the selection leaves the screen as it was.
            @Override
            public void onClickCancel() {

            }


        });

    }

}
