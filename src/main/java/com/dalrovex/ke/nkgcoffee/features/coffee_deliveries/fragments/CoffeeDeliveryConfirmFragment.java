/*
 * Shows a confirmation summary of one farmer's coffee delivery, then finalises and prints it.
 * onCreateView opens a Realm, loads the delivery by the id passed in the arguments, fills in
 * farmer, coffee type and factory labels, and sums bag counts and tare-discounted weights over the
 * delivery's breakdown rows. Outside summary mode, the next button writes the time, total,
 * location and a generated barcode to the delivery before it opens printer selection. A confirmed
 * print then marks the matching record complete and unsynced in a background transaction, starts
 * an instant sync, and returns to the farmer screens. One Realm instance backs every DAO and is
 * closed in onDestroyView.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.DividerItemDecoration;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.BTPrinterDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.PrinterSelectionDialog;
import com.dalrovex.ke.nkgcoffee.dialog.USBPrinterDialog;
import com.dalrovex.ke.nkgcoffee.enums.AgroProductTypes;
import com.dalrovex.ke.nkgcoffee.enums.PrinterData;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.utilities.CoffeeDeliveryInstantSync;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IClickEvent;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.features.print.PrinterUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.CoffeeDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.DeliveryBreakdownDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DeliveryBreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.sync.KenyaInstantSync;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.smartconnect.print.model.Receipt;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Implements IClickEvent so it can be passed to the breakdown adapter, but its edit and delete
 * callbacks are empty, so those row actions do nothing on this screen.
 */
public class CoffeeDeliveryConfirmFragment extends FragmentNested implements IClickEvent {

    private static final String TAG = CoffeeDeliveryConfirmFragment.class.getSimpleName();
    private View mView;
    private Button btnBack, btnNext;
    private TextView tvCoffeeType, tvFarmerName, tvMembership, tvDate, tvTotalTare, tvTotalBags, tvCoopFactory, tvProcessFactory;
    private RecyclerView rvDeliveries;
    private String farmerTSyncId;
    /**
     * Key used by getCoffeeDelivery to load the delivery; farmerTSyncId is only used to fill the
     * farmer labels.
     */
    private String deliveryTSyncId;
    /**
     * Both totals are rebuilt by calculateTotalValues; totalTare is also what completeTransaction
     * stores as the delivery total.
     */
    private long totalBags;
    private double totalTare;
    private DialogManager dialogManager;
    /**
     * Opened lazily in initRealm and shared by all four DAOs; once onDestroyView closes it,
     * coffeeDeliveryRealm and breakdownRealms can no longer be read.
     */
    private Realm realm;
    private AgroProductDao agroProductDao;
    private FarmerRegistrationDao farmerRegistrationDao;
    private CoffeeDeliveryDao coffeeDeliveryDao;
    private DeliveryBreakdownDao deliveryBreakdownDao;
    private CoffeeDeliveryRealm coffeeDeliveryRealm;
    /**
     * Live query results handed straight to the recycler adapter and also iterated for the totals.
     */
    private RealmResults<DeliveryBreakdownRealm> breakdownRealms;
    /**
     * True when the screen is used to view a delivery: the button prints, nothing is written
     * before printing, and a confirmed print does not sync or navigate.
     */
    private boolean isSummary;

    public CoffeeDeliveryConfirmFragment() {
        // Required empty public constructor
    }

    /**
     * Argument keys must stay the same as the ones read back in onCreate.
     */
    public static CoffeeDeliveryConfirmFragment newInstance(String farmerTsyncId, String deliveryId, boolean summary) {
        CoffeeDeliveryConfirmFragment fragment = new CoffeeDeliveryConfirmFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", farmerTsyncId);
        args.putString("x_tsync_id", deliveryId);
        args.putBoolean("isSummary", summary);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both ids stay null and isSummary stays false, so no delivery or farmer
        // is found.
        if (getArguments() != null) {
            farmerTSyncId = getArguments().getString("tsync_id");
            deliveryTSyncId = getArguments().getString("x_tsync_id");
            isSummary = getArguments().getBoolean("isSummary");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.coffee_delivery_confirm_fragment, container, false);
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        // Realm and the delivery must be loaded before initView, because setUpRecyclerView queries
        // breakdowns through deliveryBreakdownDao and the loaded delivery.
        initRealm();
        setTitle();
        initView();
        // Calls initRealm again, which keeps the open instance but rebuilds the DAOs and reloads
        // the delivery.
        initData();
        onClickedListener();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check lets this run when no instance was opened or it is already closed; a later
        // onCreateView reopens it through initRealm.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void awake() {
        // Restores the summary title whenever the container calls awake.
        setTitle();
    }

    @Override
    public void reload() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void onEditClick(String tsyncId, int position) {

    }

    @Override
    public void onDeleteClick(String tsyncId, int position) {

    }


    /**
     * init views
     */
    private void initView() {
        btnBack = mView.findViewById(R.id.btnBack);
        btnNext = mView.findViewById(R.id.btnNext);
        tvCoffeeType = mView.findViewById(R.id.tvCoffeeType);
        tvFarmerName = mView.findViewById(R.id.tvFarmerName);
        tvMembership = mView.findViewById(R.id.tvMembership);
        tvCoopFactory = mView.findViewById(R.id.tvCoopFactory);
        tvDate = mView.findViewById(R.id.tvDate);
        tvTotalTare = mView.findViewById(R.id.tvTotalTare);
        tvTotalBags = mView.findViewById(R.id.tvTotalBags);
        tvProcessFactory = mView.findViewById(R.id.tvProcessFactory);
        rvDeliveries = mView.findViewById(R.id.rvDeliveries);
        setUpRecyclerView();
        // Defaults the label to complete; summary mode relabels it as print, and neither branch
        // hides the button.
        btnNext.setText(getResources().getString(R.string.complete_btn));
        if (isSummary) {
            btnNext.setText(R.string.print_btn);
        } else {
            btnNext.setVisibility(View.VISIBLE);
        }
    }


    /**
     * set title name
     */
    private void setTitle() {
        setTitle(getString(R.string.summary_text));
    }

    /**
     * init box data
     */
    private void initData() {
        initRealm();
        // Farmer labels are filled only when the farmer exists; the date shows today until the
        // summary branch below replaces it.
        FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(farmerTSyncId);
        if (farmerRegistrationRealm != null) {
            tvFarmerName.setText(farmerRegistrationRealm.getName());
            tvMembership.setText(String.format("%s %s", getString(R.string.farmer_code), farmerRegistrationRealm.getPublic_code()));
            tvDate.setText(String.format("%s %s", getString(R.string.delivery_date), DataFormatter.getFormattedDateTime(System.currentTimeMillis(), "dd/MM/yyyy")));
            // Joins the coop name from the farmer's assigned_to with the factory name taken from
            // the user's assigned "Factory" level.
            tvCoopFactory.setText(String.format("%s - %s", Utilities.getCoopNameFromId(realm, farmerRegistrationRealm.getAssigned_to()), Utilities.getUserFactoryName(realm, Utilities.getUserAssignedLevelId(getActivity(), "Factory"))));
        }
        if (coffeeDeliveryRealm != null) {
            // Resolves the coffee type by looking up the delivery's coffee_type among CherryType
            // products.
            AgroProductRealm agroProductRealm = agroProductDao.findByType(AgroProductTypes.CherryType.name(), coffeeDeliveryRealm.getCoffee_type());
            FactoryRealm factoryRealm = new FactoryDao(realm).findById(coffeeDeliveryRealm.getProcessing_infrastructure_unit());
            if (agroProductRealm != null) {
                tvCoffeeType.setText(agroProductRealm.getName());
            }
            if (factoryRealm != null) {
                tvProcessFactory.setText(factoryRealm.getName());
            }
            // Totals and their labels are set only when the delivery exists; otherwise the views
            // keep their layout text.
            calculateTotalValues();
            tvTotalTare.setText(String.valueOf(DataFormatter.formatTwoDecimalPoint(totalTare)));
            tvTotalBags.setText(String.valueOf(totalBags));
        }
        // In summary mode the date is the delivery's recorded proxy transaction time rather than
        // today.
        if (isSummary && coffeeDeliveryRealm != null) {
            tvDate.setText(String.format("%s %s", getString(R.string.delivery_date), DataFormatter.getFormattedDateTime(coffeeDeliveryRealm.getProxy_transaction_time(), "dd/MM/yyyy")));
        }
    }

    /**
     * sum bag counts and tare-discounted totals of all breakdowns
     */
    private void calculateTotalValues() {
        // Reset first so repeated calls recompute the totals instead of adding to the previous
        // ones.
        totalBags = 0;
        totalTare = 0;
        for (DeliveryBreakdownRealm deliveryBreakdownRealm : breakdownRealms) {
            totalBags += deliveryBreakdownRealm.getQuantity();
            // Each breakdown's product is looked up as a TarePacking product to find the packing's
            // discount.
            AgroProductRealm tarePacking = agroProductDao.findByType(AgroProductTypes.TarePacking.name(), deliveryBreakdownRealm.getProduct());
            // When no packing product matches, the discount "0" is used.
            String discount = tarePacking != null ? tarePacking.getDiscount() : "0";
            // GenericRecyclerAdapter.getDiscountedValue combines the row total, the discount and
            // the bag count; for example rows of 3 and 2 bags give totalBags 5, and their two
            // discounted values are added to totalTare.
            double tareValue = GenericRecyclerAdapter.getDiscountedValue(deliveryBreakdownRealm.getTotal(), discount, deliveryBreakdownRealm.getQuantity());
            totalTare += tareValue;
        }
    }

    /**
     * initialise realm
     */
    private void initRealm() {
        // Reuses an open instance, so repeated calls do not open more Realms.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            // DAOs are rebuilt on every call so that all of them are bound to the current
            // instance.
            agroProductDao = new AgroProductDao(realm);
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
            coffeeDeliveryDao = new CoffeeDeliveryDao(realm);
            deliveryBreakdownDao = new DeliveryBreakdownDao(realm);
        }
        // Reloads the delivery each time, so callers of initRealm always get a fresh
        // coffeeDeliveryRealm.
        getCoffeeDelivery();
    }

    /**
     * handle click event
     */
    private void onClickedListener() {
        btnNext.setOnClickListener(v -> completeTransaction());
        btnBack.setOnClickListener(v -> goBack());
    }

    /**
     * complete transaction and show the printer selection
     * Auto update transaction time, total, location and identification when not a summary
     */
    private void completeTransaction() {
        // Summary mode skips every write and goes straight to printer selection.
        if (!isSummary) {
            try {
                long date = System.currentTimeMillis();
                // The barcode is generated from the same timestamp that becomes the transaction
                // time.
                String txId = Utilities.generateBarcode(getContext(), date);
                // Runs synchronously, so the fields are saved before the printer dialogs read the
                // record; any failure is caught and printed, and printer selection still opens.
                realm.executeTransaction(realm1 -> {
                    // Queries again inside the transaction when the delivery was not loaded
                    // earlier.
                    if (coffeeDeliveryRealm == null) {
                        getCoffeeDelivery();
                    }
                    coffeeDeliveryRealm.setTransaction_time(date);
                    // Stores the total as a two-decimal string of the totalTare computed when the
                    // view was built.
                    coffeeDeliveryRealm.setTotal(String.valueOf(DataFormatter.formatTwoDecimalPoint(totalTare)));
                    // LocationUtility builds the stored location from the existing one and
                    // getUpdatedLocation inside the same transaction.
                    coffeeDeliveryRealm.setLocation(LocationUtility.getLocationRealm(realm1, getActivity(), coffeeDeliveryRealm.getLocation(), getUpdatedLocation()));
                    coffeeDeliveryRealm.setTransaction_identification(txId);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialogManager.showPrinterSelectionDialog(new PrinterSelectionDialog.PrinterSelectionListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickBluetooth() {
                // The Bluetooth dialog gets the delivery's id and the COFFEE_DELIVERY printer data
                // instead of a prebuilt receipt.
                dialogManager.showPrinterDialog(coffeeDeliveryRealm.getTsync_id(), getString(R.string.select_printer_text), getString(R.string.pair_printer_text),
                        getString(R.string.search_text), getString(R.string.exit_text), PrinterData.COFFEE_DELIVERY.getPrinterData(), new BTPrinterDialog.PrinterDialogListener() {
                            @Override
                            public void onClickWhite() {
                                // do nothing
                            }

                            @Override
                            public void onClickGreen(String serialNo) {
                                // In summary mode a green press only closes the dialog flow; no
                                // status change happens.
                                if (!isSummary) {
                                    callSyncAndGoBack(serialNo);
                                }
                            }
                        });
            }

            @Override
            public void onClickUSB() {
                // The USB path builds the receipt here from the current Realm before it opens the
                // dialog.
                Receipt receipt = PrinterUtility.generateCoffeeDeliveryReceipt(getActivity(), realm, coffeeDeliveryRealm.getTsync_id());
                dialogManager.showUSBPrinterDialog(coffeeDeliveryRealm.getTsync_id(), receipt, new USBPrinterDialog.Listener() {
                    @Override
                    public void onClickWhite() {
                        // do nothing
                    }

                    @Override
                    public void onClickGreen(String serialNo) {
                        if (!isSummary) {
                            callSyncAndGoBack(serialNo);
                        }
                    }
                });
            }
        });
    }

    private void callSyncAndGoBack(String serialNo) {
        // Runs on a background Realm, where the record is looked up by a tsync_id equal to the
        // value the printer dialog returned; errors go to the stack trace and skip the sync and
        // navigation.
        realm.executeTransactionAsync(bgRealm -> {
            CoffeeDeliveryRealm deliveryRealm = bgRealm.where(CoffeeDeliveryRealm.class).equalTo("tsync_id", serialNo).findFirst();
            if (deliveryRealm != null) {
                deliveryRealm.setComplete(true);
                // Setting sync to false marks the completed delivery as pending upload.
                deliveryRealm.setSync(false);
                deliveryRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
        }, () -> {
            // The success callback starts the delivery instant sync and then leaves the screen.
            new CoffeeDeliveryInstantSync(getActivity(), KenyaInstantSync.getInstance(getActivity())).startSync();
            // Returns to FarmerDetails if it is in the back stack, otherwise to FarmerList.
            Class backTo = hasInBackStack(FarmerDetails.class) ? FarmerDetails.class : FarmerList.class;
            backtoFragment(backTo);
        }, Throwable::printStackTrace);
    }

    /**
     * set recycler view
     */
    private void setUpRecyclerView() {
        rvDeliveries.setHasFixedSize(true);
        rvDeliveries.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDeliveries.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Breakdowns must be loaded before the adapter is created, because it takes
        // breakdownRealms directly.
        getBreakdowns();
        // Passes this fragment as the click handler for the rows.
        GenericRecyclerAdapter genericRecyclerAdapter = new GenericRecyclerAdapter(getActivity(), breakdownRealms, DataType.COFFEE_DELIVERY, this, true);
        rvDeliveries.setAdapter(genericRecyclerAdapter);
    }

    /**
     * load the breakdowns of the current delivery
     */
    private void getBreakdowns() {
        // Loads the delivery first when it has not been loaded yet.
        if (coffeeDeliveryRealm == null) {
            getCoffeeDelivery();
        }
        // Fetches every breakdown row keyed by the delivery's tsync id.
        breakdownRealms = deliveryBreakdownDao.findAllDeliveryBreakdown(coffeeDeliveryRealm.getTsync_id());
    }

    /**
     * load the delivery by its tsync id
     */
    private void getCoffeeDelivery() {
        // Returns null into coffeeDeliveryRealm when no delivery has that id, which the callers
        // check before binding labels.
        coffeeDeliveryRealm = coffeeDeliveryDao.findCoffeeDeliveryByTsyncId(deliveryTSyncId);
    }
}
