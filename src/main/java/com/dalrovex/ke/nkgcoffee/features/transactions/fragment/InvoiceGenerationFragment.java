/*
 * Shows the basket of products (breakdown rows) for one input request or inventory transaction,
 * lets the user delete rows, choose payment method, factory and date, and then finishes the flow.
 * The booking type passed in the arguments decides which headers, footer and price columns are
 * shown, which record initData loads and what the Next button does. onCreateView opens one Realm
 * and builds the views, then onResume loads the data. Each load refills the parent record's
 * breakdown list with the rows found by related tsync id and recomputes the total. Request types
 * finish through completeTransaction, agronomist bookings through validateBooking and
 * completeBooking, and the other bookings open the invoice summary.
 */
package com.dalrovex.ke.nkgcoffee.features.transactions.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.realm.UserRealm;
import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRealmRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.SimpleAlert;
import com.dalrovex.ke.nkgcoffee.enums.BookingType;
import com.dalrovex.ke.nkgcoffee.enums.PaymentType;
import com.dalrovex.ke.nkgcoffee.enums.UserRole;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.fragments.FarmVisitListFragment;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.adapter.SelectionListAdapter;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.NameIdModel;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.utils.ViewUtilities;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.interfaces.UpdateBasketListener;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.BreakdownDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.FactoryInventoryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.InputRequestDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.InventoryTransactionDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.StockInInvoiceDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.StockInInvoice;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.realm.AssignmentRealm;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is also the adapter's basket listener, because each adapter is built with this, so
 * row deletions from the list come back through onDeleteProduct.
 */
public class InvoiceGenerationFragment extends FragmentNested implements RecyclerTouchListener.ClickListener, UpdateBasketListener {

    private Spinner spFactory, spPaymentMethod;
    private TextView tvTotal, tvTitle, tvDate, tvSubTitle, tvFarmerCreditLimit, tvProductBasketHeader, tvUnitBasketHeader,
            tvCashPriceTitle, tvCreditPriceTitle;
    private LinearLayout llTotal;
    private Button btnBack, btnNext;
    private ImageView ivDate;
    private RecyclerView recyclerView;
    private GenericRealmRecyclerAdapter adapter;
    private BookingType type;
    private LinearLayout layoutFooter, layoutCalendar, layoutFactory;
    private EditText etDate;
    /**
     * dateTimeInMills holds the picked reference date, and zero means none has been picked yet, so
     * initView replaces it with the current time. factoryId stays 0 until the factory spinner
     * reports a selection, and validateBooking refuses any value of 0 or below.
     */
    private long dateTimeInMills, factoryId;

    private StockInInvoiceDao stockInInvoiceDao;
    private FactoryDao factoryDao;
    private FarmerRegistrationDao farmerRegistrationDao;
    private InventoryTransactionDao inventoryTransactionDao;
    private FactoryInventoryDao factoryInventoryDao;
    private AgroProductDao agroProductDao;
    private BreakdownDao breakdownDao;
    private InputRequestDao inputRequestDao;
    /**
     * Payment type kept as text. It starts as the CASH name and is replaced by the request's
     * stored method when there is one, and by the spinner item's name on each selection. The
     * writes in the back handler and completeBooking lowercase it, while the spinner listener
     * stores it as shown.
     */
    private String paymentMethod = PaymentType.CASH.name();

    private DialogManager dialogManager;
    /**
     * One Realm is shared by every DAO and by the managed records held in the fields below. It is
     * opened in initRealm and closed in onDestroy, and objects read from it cannot be used once it
     * is closed.
     */
    private Realm realm;

    /**
     * relatedTSyncId is the tsync id of the input request, or of the inventory transaction for the
     * two request types. availasbleStockTsyncId comes from the x_tsync_id argument and is written
     * as the transaction's related tsync id on completion. It is null when the two-argument
     * factory method built the fragment.
     */
    private String relatedTSyncId, availasbleStockTsyncId;
    private InputRequestRealm inputRequestRealm;
    /**
     * Basket rows currently shown. They are reassigned on every load and checked by the Next
     * button for an empty basket.
     */
    private RealmResults<BreakdownRealm> breakdownRealms;
    private boolean isCreditLimitExceeds = false;

    /**
     * Inventory transaction loaded for the two request types. completeTransaction writes to it,
     * and that method does nothing to the record when it is null.
     */
    private InventoryTransactionRealm transactionRealm;

    public InvoiceGenerationFragment() {

    }

    /**
     * Puts no x_tsync_id argument, so onCreate reads availasbleStockTsyncId back as null.
     */
    public static InvoiceGenerationFragment newInstance(BookingType type, String bookingTsyncId) {
        InvoiceGenerationFragment frag = new InvoiceGenerationFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle_key_booking_type", type);
        args.putString("tsync_id", bookingTsyncId);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Like the two-argument form, but it also passes the available-stock tsync id that
     * completeTransaction links the transaction to.
     */
    public static InvoiceGenerationFragment newInstance(BookingType type, String xTSyncId, String bookingTsyncId) {
        InvoiceGenerationFragment frag = new InvoiceGenerationFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle_key_booking_type", type);
        args.putString("tsync_id", bookingTsyncId);
        args.putString("x_tsync_id", xTSyncId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // These keys must match the ones written by both newInstance methods, or the fields
            // stay null.
            type = (BookingType) getArguments().getSerializable("bundle_key_booking_type");
            relatedTSyncId = getArguments().getString("tsync_id");
            availasbleStockTsyncId = getArguments().getString("x_tsync_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.invoice_generation_fragment, container, false);
        // The Realm is opened before initView because updateUI and setUpPaymentMethodSpinner query
        // it while the views are being built.
        initRealm();
        initView(view);
        onClickListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is reloaded on every resume, so the list and total reflect the database as it is on
        // return from another screen.
        initData();
    }

    @Override
    public void onDestroy() {
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    private void initRealm() {
        // Opens the Realm only when it is missing or closed, but rebuilds all DAOs on every call.
        // Handlers call it first so the DAOs always point at an open Realm.
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        if (realm != null) {
            stockInInvoiceDao = new StockInInvoiceDao(realm);
            factoryDao = new FactoryDao(realm);
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
            inputRequestDao = new InputRequestDao(realm);
            inventoryTransactionDao = new InventoryTransactionDao(realm);
            breakdownDao = new BreakdownDao(realm);
            factoryInventoryDao = new FactoryInventoryDao(realm);
            agroProductDao = new AgroProductDao(realm);
        }
    }

    private void initView(View view) {
        setTitle();
        dialogManager = DialogManager.createAlert(getFragmentManager());
        tvTotal = view.findViewById(R.id.tvTotal);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvSubTitle = view.findViewById(R.id.tvSubTitle);
        btnBack = view.findViewById(R.id.btnBack);
        btnNext = view.findViewById(R.id.btnNext);
        layoutFooter = view.findViewById(R.id.layoutFooter);
        layoutCalendar = view.findViewById(R.id.layoutCalendar);
        layoutFactory = view.findViewById(R.id.layoutFactory);
        spFactory = view.findViewById(R.id.spFactory);
        spPaymentMethod = view.findViewById(R.id.spPaymentMethod);
        tvDate = view.findViewById(R.id.tvDate);
        etDate = view.findViewById(R.id.etDate);
        // A date picked before the view was rebuilt is kept.
        if (dateTimeInMills == 0)
            dateTimeInMills = System.currentTimeMillis();
        etDate.setText(DataFormatter.getFormattedDateTime(dateTimeInMills, "dd/MM/yyyy"));

        ivDate = view.findViewById(R.id.ivDate);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvProductBasketHeader = view.findViewById(R.id.tvProductBasketHeader);
        tvUnitBasketHeader = view.findViewById(R.id.tvUnitBasketHeader);
        tvFarmerCreditLimit = view.findViewById(R.id.tvFarmerCreditLimit);
        tvCashPriceTitle = view.findViewById(R.id.tvCashPriceTitle);
        tvCreditPriceTitle = view.findViewById(R.id.tvCreditPriceTitle);
        llTotal = view.findViewById(R.id.llTotal);
        updateUI();
        // Each branch builds the adapter with breakdownRealms, which is still null the first time
        // the view is created; initData fills it later through updateData. Only the adapter's data
        // type differs: SALE_INPUT_PAYMENT_SELECT for new bookings and BOOKING_OF_INPUT_INVOICE
        // for agronomist bookings.
        if (BookingType.NEW_BOOKING == type) {
            llTotal.setVisibility(View.VISIBLE);
            tvCashPriceTitle.setVisibility(View.VISIBLE);
            tvCreditPriceTitle.setVisibility(View.VISIBLE);
            setUpRecyclerViewForNewBoooikng();
        } else if (BookingType.BOOKING_BY_AGRONOMIST == type) {
            llTotal.setVisibility(View.VISIBLE);
            tvCashPriceTitle.setVisibility(View.VISIBLE);
            tvCreditPriceTitle.setVisibility(View.VISIBLE);
            setUpRecyclerViewForBoooking();
        } else {
            // The remaining types are the two request types, EDIT_BOOKING and any other type. They
            // hide the total and collapse the cash and credit price columns to weight 0, and the
            // product and unit headers take that width at weight 2.25 each.
            llTotal.setVisibility(View.INVISIBLE);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) tvProductBasketHeader.getLayoutParams();
            param.weight = 2.25f;
            tvProductBasketHeader.setLayoutParams(param);

            param = (LinearLayout.LayoutParams) tvUnitBasketHeader.getLayoutParams();
            param.weight = 2.25f;
            tvUnitBasketHeader.setLayoutParams(param);

            tvCashPriceTitle.setVisibility(View.GONE);
            param = (LinearLayout.LayoutParams) tvCashPriceTitle.getLayoutParams();
            param.weight = 0;
            tvCashPriceTitle.setLayoutParams(param);

            tvCreditPriceTitle.setVisibility(View.GONE);
            param = (LinearLayout.LayoutParams) tvCreditPriceTitle.getLayoutParams();
            param.weight = 0;
            tvCreditPriceTitle.setLayoutParams(param);

            setUpRecyclerView();
        }
    }

    // Adjusts header, footer and button labels to the booking type
    private void updateUI() {
        // Request types show the user's assigned factory as the title, today's date as the
        // subtitle and a submit button, with no footer.
        if (BookingType.REQUEST_TO_COOP == type || BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type) {
            layoutFooter.setVisibility(View.GONE);
            tvTitle.setText(Utilities.getUserFactoryName(realm, Utilities.getUserAssignedLevelId(getActivity(), "Factory")));
            btnNext.setText(R.string.submit);
            tvSubTitle.setText(DataFormatter.getFormattedDateTime(System.currentTimeMillis(), "dd/MM/yyyy"));
        } else if (BookingType.NEW_BOOKING == type) {
            layoutFooter.setVisibility(View.VISIBLE);
            layoutFactory.setVisibility(View.GONE);
            btnNext.setText(R.string.next);
            tvSubTitle.setText(R.string.content_payment_method);
            setUpPaymentMethodSpinner();
        } else if (BookingType.BOOKING_BY_AGRONOMIST == type) {
            // Agronomist bookings show the factory row and the date as a booking date, and confirm
            // instead of moving on.
            layoutFooter.setVisibility(View.VISIBLE);
            tvDate.setText(R.string.booking_date);
            btnNext.setText(R.string.confirm);
            setUpPaymentMethodSpinner();
        }
    }

    private void onClickListener() {
        // The picker opens on the current choice. The picked value stays in dateTimeInMills, so it
        // survives a rebuilt view and later becomes the invoice reference date or the proxy
        // transaction time.
        ivDate.setOnClickListener(v ->
                DateTimeUtility.showDatePicker(getActivity(), new DateTimeUtility.DateSelected() {
                    @Override
                    public void onDateSelected(long timeMills) {
                        dateTimeInMills = timeMills;
                        etDate.setText(DataFormatter.getFormattedDateTime(timeMills, "dd/MM/yyyy"));
                    }
                }, dateTimeInMills));
        btnBack.setOnClickListener(v -> {
            // Before leaving a new booking, the current payment method, cash and credit totals,
            // time and location are written to the request, so choices made on this screen
            // persist. The request is looked up first when no load has set it yet.
            if (BookingType.NEW_BOOKING == type) {
                initRealm();
                if (inputRequestRealm == null) {
                    inputRequestRealm = inputRequestDao.findInputRequest(relatedTSyncId);
                }
                if (inputRequestRealm != null) {
                    realm.beginTransaction();
                    inputRequestRealm.setPayment_method(paymentMethod.toLowerCase());
                    inputRequestRealm.setCash_price(String.valueOf(Utilities.getProductCashPrice(realm, inputRequestRealm.getBreakdown())));
                    inputRequestRealm.setCredit_price(String.valueOf(Utilities.getProductCreditPrice(realm, inputRequestRealm.getBreakdown())));
                    inputRequestRealm.setTransaction_time(System.currentTimeMillis());
                    inputRequestRealm.setLocation(LocationUtility.getLocationRealm(realm, getActivity(), inputRequestRealm.getLocation(),getUpdatedLocation() ));
                    realm.commitTransaction();
                }
            } else if (BookingType.BOOKING_BY_AGRONOMIST == type) {
                initRealm();
                if (inputRequestRealm == null) {
                    inputRequestRealm = inputRequestDao.findInputRequest(relatedTSyncId);
                }
                if (inputRequestRealm != null) {
                    realm.beginTransaction();
                    inputRequestRealm.setPayment_method(paymentMethod.toLowerCase());
                    inputRequestRealm.setCash_price(String.valueOf(Utilities.getProductCashPrice(realm, inputRequestRealm.getBreakdown())));
                    inputRequestRealm.setCredit_price(String.valueOf(Utilities.getProductCreditPrice(realm, inputRequestRealm.getBreakdown())));
                    inputRequestRealm.setTo_infrastructure_unit(factoryId);
                    inputRequestRealm.setTransaction_time(System.currentTimeMillis());
                    inputRequestRealm.setLocation(LocationUtility.getLocationRealm(realm, getActivity(), inputRequestRealm.getLocation(),getUpdatedLocation() ));
                    realm.commitTransaction();
                }
            }
            goBack();
        });
        btnNext.setOnClickListener(v -> {
            // The empty-basket check uses the rows from the last load and stops every type before
            // any save.
            if (breakdownRealms.size() == 0) {
                dialogManager.showSimpleAlert(getString(R.string.error), getString(R.string.empty_basket), null);
            } else {
                // Both request types complete the transaction directly, agronomist bookings are
                // validated first, and NEW_BOOKING, EDIT_BOOKING and any other type save and move
                // on to the summary.
                if (BookingType.REQUEST_TO_COOP == type || BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type) {
                    completeTransaction();
                } else if (BookingType.BOOKING_BY_AGRONOMIST == type) {
                    validateBooking();
                } else {
                    saveValue();
                }
            }
        });

    }


    /**
     * Marks the loaded inventory transaction complete and not synced in one Realm transaction,
     * stamps location, time and on-spot true time, and links it to the available-stock tsync id.
     * It then asks for an instant sync.
     */
    private void completeTransaction() {
        initRealm();
        if (transactionRealm != null) {
            realm.executeTransaction(realm1 -> {
                transactionRealm.setLocation(LocationUtility.getLocationRealm(realm1, getActivity(), transactionRealm.getLocation(),getUpdatedLocation() ));
                transactionRealm.setTransaction_time(System.currentTimeMillis());
                transactionRealm.setRelated_tsync_id(availasbleStockTsyncId);
                transactionRealm.setComplete(true);
                transactionRealm.setSync(false);
                transactionRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            });

        }
        Utilities.callInstantSync(getActivity());
        // Navigation happens whether or not a transaction was loaded. It goes back to
        // FactoryInventoryStartFragment when that screen is in the back stack, and to
        // AvailableStockFragment otherwise.
        backtoFragment(hasInBackStack(FactoryInventoryStartFragment.class) ? FactoryInventoryStartFragment.class : AvailableStockFragment.class);
    }

    /**
     * Finishes an agronomist booking. It writes payment, prices, factory, time and location to the
     * request, attaches a new invoice, marks the request complete and not synced, starts an
     * instant sync and navigates back. Nothing happens when no request is loaded.
     */
    private void completeBooking() {
        initRealm();
        if (inputRequestRealm != null) {
            long tranTime=System.currentTimeMillis();
            // The barcode is derived from the same tranTime that is stored as the transaction
            // time, and it is computed before the Realm transaction opens. It is stored only when
            // it is not blank.
            String mBarcode = Utilities.generateBarcode(getContext(), tranTime);
            realm.executeTransaction(realm -> {
                inputRequestRealm.setPayment_method(paymentMethod.toLowerCase());
                inputRequestRealm.setCash_price(String.valueOf(Utilities.getProductCashPrice(realm, inputRequestRealm.getBreakdown())));
                inputRequestRealm.setCredit_price(String.valueOf(Utilities.getProductCreditPrice(realm, inputRequestRealm.getBreakdown())));
                inputRequestRealm.setTo_infrastructure_unit(factoryId);
                inputRequestRealm.setTransaction_time(tranTime);
                inputRequestRealm.setLocation(LocationUtility.getLocationRealm(realm, getActivity(), inputRequestRealm.getLocation(),getUpdatedLocation() ));
                 if(Validator.blankCheck(mBarcode)){
                    inputRequestRealm.setTransaction_identification(mBarcode);}
                // The new invoice gets a fresh unique id and the picked date as its reference
                // date. The loop adds it to the request's invoices unless an invoice with the same
                // tsync id, compared ignoring case, is already listed.
                StockInInvoice stockInInvoice = realm.createObject(StockInInvoice.class);
                stockInInvoice.setTsync_id(UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
                stockInInvoice.setReference_date(dateTimeInMills);
                boolean isInstanceExist = false;
                for (StockInInvoice model : inputRequestRealm.getInvoices()) {
                    if (model.getTsync_id().equalsIgnoreCase(stockInInvoice.getTsync_id())) {
                        isInstanceExist = true;
                        break;
                    }
                }
                if (!isInstanceExist) {
                    inputRequestRealm.getInvoices().add(stockInInvoice);
                }
                inputRequestRealm.setComplete(true);
                inputRequestRealm.setSync(false);
                inputRequestRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            });
            Utilities.callInstantSync(getActivity());
            // Returns to FarmVisitListFragment when it is in the back stack, otherwise to
            // BookingInputListFragment when that is present, and falls back to FarmerDetails.
            backtoFragment(
                    hasInBackStack(FarmVisitListFragment.class) ?
                            FarmVisitListFragment.class
                            : hasInBackStack(BookingInputListFragment.class) ?
                            BookingInputListFragment.class
                            : FarmerDetails.class);
        }
    }

    /**
     * Takes the payment method from the spinner's displayed item text, lowercased, so CREDIT is
     * stored as credit. The picked date goes to proxy_transaction_time while transaction_time gets
     * the current time. The summary is always opened with NEW_BOOKING, whatever this fragment's
     * type.
     */
    private void saveValue() {
        initRealm();
        if (inputRequestRealm != null) {
            realm.executeTransaction(realm1 -> {
                inputRequestRealm.setPayment_method(spPaymentMethod.getSelectedItem().toString().toLowerCase());
                inputRequestRealm.setCash_price(String.valueOf(Utilities.getProductCashPrice(realm1, inputRequestRealm.getBreakdown())));
                inputRequestRealm.setCredit_price(String.valueOf(Utilities.getProductCreditPrice(realm1, inputRequestRealm.getBreakdown())));
                inputRequestRealm.setProxy_transaction_time(dateTimeInMills);
                inputRequestRealm.setTransaction_time(System.currentTimeMillis());
                inputRequestRealm.setLocation(LocationUtility.getLocationRealm(realm1, getActivity(), inputRequestRealm.getLocation(),getUpdatedLocation() ));
            });
            gotoFragment(InvoiceSummaryFragment.newInstance(inputRequestRealm.getTsync_id(), BookingType.NEW_BOOKING));
        }
    }

    private void setTitle() {
        setTitle(getString(Utilities.getInventoryTitle(type)));
    }

    private void setUpFactorySpinner(RealmResults<FactoryRealm> factoryRealms) {
        // A null factory list leaves the spinner without an adapter, and factoryId stays 0.
        if (factoryRealms == null)
            return;
        ArrayList<NameIdModel> nameIdModels = new ArrayList<>();
        UserRole role = Utilities.getUserRole(getContext());
        switch (role) {
            // Factory staff get only the first of their factory assignments that exists locally,
            // and the spinner is locked to it; selecting position 0 sets factoryId. When no
            // assignment matches, the list is empty and factoryId stays 0, which validateBooking
            // rejects.
            case FactoryManager:
            case CherryClerk:
                UserRealm userRealm = Utilities.getLoggedInUser(getContext());
                List<AssignmentRealm> assignmentLevelsRealm = null;
                if (userRealm != null) {
                    assignmentLevelsRealm = Utilities.getAssignmentLevelsByUserId(userRealm.getUser_id());
                }
                if (assignmentLevelsRealm != null) {
                    for (AssignmentRealm assignmentLevelRealm : assignmentLevelsRealm) {
                        if ("Factory".equalsIgnoreCase(assignmentLevelRealm.getLevel_name())) {
                            FactoryRealm factoryRealm = factoryDao.findById(assignmentLevelRealm.getAssigned_id());
                            if (factoryRealm != null) {
                                nameIdModels.add(new NameIdModel(factoryRealm.getId(), factoryRealm.getName()));
                                break;
                            }
                        }
                    }
                }
                SelectionListAdapter factoryListAdapter = new SelectionListAdapter(getActivity(), R.layout.spinner_item_layout, R.id.tvItemName, nameIdModels);
                spFactory.setAdapter(factoryListAdapter);
                ViewUtilities.spinnerSetSelection(spFactory, factoryListAdapter.getCount());
                spFactory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        factoryId = nameIdModels.get(position).getId();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                spFactory.setSelection(0);
                spFactory.setEnabled(false);
                break;
            // Agronomists see the farmer's factories plus an "other" entry with id -1. Each
            // selection updates factoryId and the credit limit text for that factory. Picking
            // "other" sets factoryId to -1, which validateBooking reports as an invalid factory.
            case Agronomist:
            case CoopAgronomist:
                for (FactoryRealm factoryRealm : factoryRealms) {
                    nameIdModels.add(new NameIdModel(factoryRealm.getId(), factoryRealm.getName()));
                }
                nameIdModels.add(new NameIdModel(-1, getString(R.string.other)));

                SelectionListAdapter selectionListAdapter = new SelectionListAdapter(getActivity(), R.layout.spinner_item_layout, R.id.tvItemName, nameIdModels);
                spFactory.setAdapter(selectionListAdapter);
                ViewUtilities.spinnerSetSelection(spFactory, selectionListAdapter.getCount());
                spFactory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        factoryId = nameIdModels.get(position).getId();
                        if (inputRequestRealm!=null) {
                            tvFarmerCreditLimit.setText(String.format("%s %s", getString(R.string.credit_limt_loan),
                                    DataFormatter.toString(Utilities.getCreditLimit(realm, inputRequestRealm.getFarmerId(),factoryId))));
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                break;
        }
    }

    /**
     * The entries are CASH (id 0), CREDIT (id 1) and "other" (id -1). The spinner preselects
     * CREDIT when paymentMethod matches it ignoring case, so a stored "credit" selects index 1.
     * Any other value selects CASH.
     */
    private void setUpPaymentMethodSpinner() {
        ArrayList<NameIdModel> nameIdModels = new ArrayList<>();
        nameIdModels.add(new NameIdModel(0, PaymentType.CASH.name()));
        nameIdModels.add(new NameIdModel(1, PaymentType.CREDIT.name()));
        nameIdModels.add(new NameIdModel(-1, getString(R.string.other)));
        SelectionListAdapter listAdapter = new SelectionListAdapter(getActivity(), R.layout.spinner_item_layout, R.id.tvItemName, nameIdModels);
        spPaymentMethod.setAdapter(listAdapter);
        // The request is looked up here in case this runs from updateUI, before initInputRequest
        // has loaded it.
        if (inputRequestRealm == null)
            inputRequestRealm = realm.where(InputRequestRealm.class).equalTo("tsync_id", relatedTSyncId).findFirst();
        if (PaymentType.CREDIT.name().equalsIgnoreCase(paymentMethod))
            ViewUtilities.spinnerSetSelection(spPaymentMethod, 1);
        else
            ViewUtilities.spinnerSetSelection(spPaymentMethod, 0);
        spPaymentMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection switches the adapter's row prices and the total. CASH uses cash
                // prices, and every other name, the "other" entry included, uses credit prices.
                // The name is then saved on the request exactly as shown.
                paymentMethod = nameIdModels.get(position).getName();
                if (paymentMethod.equalsIgnoreCase(PaymentType.CASH.name())) {
                    adapter.updatePrice(PaymentType.CASH);
                    tvTotal.setText(String.format("%s", Utilities.getProductCashPrice(realm, inputRequestRealm.getBreakdown())));

                } else {
                    tvTotal.setText(String.format("%s", Utilities.getProductCreditPrice(realm, inputRequestRealm.getBreakdown())));
                    adapter.updatePrice(PaymentType.CREDIT);
                }
                if (inputRequestRealm!=null) {
                    realm.beginTransaction();
                    inputRequestRealm.setPayment_method(paymentMethod);
                    realm.commitTransaction();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * The three recycler setups are identical except for the DataType handed to the adapter, which
     * decides how the rows are drawn.
     */
    private void setUpRecyclerViewForNewBoooikng() {
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new GenericRealmRecyclerAdapter(breakdownRealms, getActivity(), DataType.SALE_INPUT_PAYMENT_SELECT, this);

        recyclerView.setAdapter(adapter);

    }

    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new GenericRealmRecyclerAdapter(breakdownRealms, getActivity(), DataType.BOOKING_OF_INPUT_PAYMENT_SELECT, this);
        recyclerView.setAdapter(adapter);
    }

    private void setUpRecyclerViewForBoooking() {
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new GenericRealmRecyclerAdapter(breakdownRealms, getActivity(), DataType.BOOKING_OF_INPUT_INVOICE, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Picks the loader by type. onDeleteProduct repeats the same dispatch after removing a row.
     */
    private void initData() {
        initRealm();
        if (BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type) {
            initInventoryFromAvailableStock();
        } else if (BookingType.REQUEST_TO_COOP == type) {
            initInventoryTransaction();
        } else {
            initInputRequest();
        }
    }

    private void initInputRequest() {
        // Loads the request, fills the header from the farmer, then loads the basket. When no
        // request matches relatedTSyncId, nothing on the screen changes.
        inputRequestRealm = inputRequestDao.findInputRequest(relatedTSyncId);
        if (inputRequestRealm != null) {
            // The farmer is resolved from the request's from and to clients together with the
            // type. When there is no match the header is left unchanged, but the basket still
            // loads.
            FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.filterInput(inputRequestRealm
                    .getFrom_client(), inputRequestRealm.getTo_client(), type);
            if (farmerRegistrationRealm != null) {
                // For agronomist bookings the first credit limit shown is the farmer's overall
                // one. The factory spinner replaces it with the per-factory limit when a factory
                // is selected.
                if (BookingType.BOOKING_BY_AGRONOMIST == type) {
                    tvTitle.setText(farmerRegistrationRealm.getName());
                    tvSubTitle.setText(String.format("%s %s", Utilities
                            .convertSentenceCase(getString(R.string.payment_type)), farmerRegistrationRealm.getPublic_code()));
                    tvFarmerCreditLimit.setText(String.format("%s %s", getString(R.string.credit_limt_loan),
                            DataFormatter.toString(Utilities.getCreditLimit(realm, inputRequestRealm.getFarmerId()))));
                    RealmResults<FactoryRealm> factoryRealms = factoryDao.getFactoriesByFarmer(farmerRegistrationRealm.getAssigned_to_factories());
                    setUpFactorySpinner(factoryRealms);
                    if (inputRequestRealm.getPayment_method() != null) {
                        paymentMethod = inputRequestRealm.getPayment_method();
                    }
                    setUpPaymentMethodSpinner();
                } else if (BookingType.NEW_BOOKING == type || BookingType.EDIT_BOOKING == type) {
                    tvTitle.setText(farmerRegistrationRealm.getFarmerNameWithMembershipNo());
                    tvFarmerCreditLimit.setText(String.format("%s %s", getString(R.string.credit_limt_loan),
                            DataFormatter.toString(Utilities.getCreditLimit(realm, inputRequestRealm.getFarmerId()))));
                    tvSubTitle.setText(Utilities.convertSentenceCase(getString(R.string.content_payment_method)));
                    if (inputRequestRealm.getPayment_method() != null) {
                        paymentMethod = inputRequestRealm.getPayment_method();
                    }
                    setUpPaymentMethodSpinner();
                } else {
                    tvTitle.setText(farmerRegistrationRealm.getName());
                    tvFarmerCreditLimit.setText(String.format("%s %s", getString(R.string.credit_limt_loan),
                            DataFormatter.toString(Utilities.getCreditLimit(realm, inputRequestRealm.getFarmerId()))));
                    tvSubTitle.setText(DataFormatter.getFormattedDateTime(System.currentTimeMillis(), "dd/MM/yyyy"));
                }
            }
            // Rows are found by the request's tsync id, and the request's breakdown list is
            // cleared and refilled inside a transaction so that it holds exactly those rows. The
            // price helpers and checkAvailableStock then read that list.
            breakdownRealms = breakdownDao.findAllBreakdownUsingRelatedTsyncId(relatedTSyncId);
            realm.executeTransaction(realm1 -> {
                inputRequestRealm.getBreakdown().clear();
                inputRequestRealm.getBreakdown().addAll(breakdownRealms);
            });
            // Here the total uses cash prices whatever method is stored. The payment spinner
            // listener switches it to credit on selection.
            tvTotal.setText(String.format("%s", Utilities.getProductCashPrice(realm,inputRequestRealm.getBreakdown())));
            adapter.updateData(breakdownRealms);
        }
    }

    /**
     * Loads the transaction and its rows, then sums quantity times cash price, skipping products
     * that are not found locally. For example, 3 units at 150 plus 2 units at 75 give 600, shown
     * with two decimals.
     */
    private void initInventoryFromAvailableStock() {
        transactionRealm = inventoryTransactionDao.findInventoryTransactionUsingTsyncId(relatedTSyncId);
        if (transactionRealm != null) {
            breakdownRealms = breakdownDao.findAllBreakdownUsingRelatedTsyncId(transactionRealm.getTsync_id());
            realm.executeTransaction(realm1 -> {
                transactionRealm.getBreakdown().clear();
                transactionRealm.getBreakdown().addAll(breakdownRealms);
            });
            double price = 0;
            if (transactionRealm.getBreakdown()!=null&&transactionRealm.getBreakdown().size() > 0) {
                for (BreakdownRealm breakdownRealm : transactionRealm.getBreakdown()) {
                    AgroProductRealm agroProductRealm = agroProductDao.findById(breakdownRealm.getProduct());
                    if (agroProductRealm != null) {
                        price = price + (breakdownRealm.getQuantity() * agroProductRealm.getCash_price());
                    }
                }
            }
            tvTotal.setText(String.format("%s", DataFormatter.formatTwoDecimalPoint(price)));
            adapter.updateData(breakdownRealms);
        }
    }

    private void initInventoryTransaction() {
        // Only unsynced breakdown rows are loaded for REQUEST_TO_COOP. The total uses the same
        // cash-price sum, but it is printed as a raw double, so 600 shows as 600.0.
        transactionRealm = realm.where(InventoryTransactionRealm.class).equalTo("tsync_id", relatedTSyncId).findFirst();
        if (transactionRealm != null) {
            breakdownRealms = (BookingType.REQUEST_TO_COOP == type) ? breakdownDao.findAllUnsyncedBreakdownUsingRelatedTsyncId(transactionRealm.getTsync_id()) : breakdownDao.findAllBreakdownUsingRelatedTsyncId(transactionRealm.getTsync_id());
            realm.executeTransaction(realm1 -> {
                transactionRealm.getBreakdown().clear();
                transactionRealm.getBreakdown().addAll(breakdownRealms);
            });
            double price = 0;
            if (transactionRealm.getBreakdown()!=null&&transactionRealm.getBreakdown().size() > 0) {
                for (BreakdownRealm breakdownRealm : transactionRealm.getBreakdown()) {
                    AgroProductRealm agroProductRealm = agroProductDao.findById(breakdownRealm.getProduct());
                    if (agroProductRealm != null) {
                        price = price + (breakdownRealm.getQuantity() * agroProductRealm.getCash_price());
                    }
                }
            }
            tvTotal.setText(String.format("%s", price));
            adapter.updateData(breakdownRealms);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void hide() {

    }

    @Override
    public void awake() {
        // The title is reset whenever the fragment becomes active again.
        setTitle();
    }

    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onLongClick(View view, int position) {

    }

    @Override
    public void reload() {

    }


    /**
     * UpdateBasketListener implementation
     */
    @Override
    public void onBusketListEdit(String breakdownTsyncId, int position) {

    }

    /**
     * The row is looked up by its breakdown tsync id. After the user confirms, the row is
     * deleted. The data for the current type is then reloaded so the list, the parent's
     * breakdown and the total all drop it.
     */
    @Override
    public void onDeleteProduct(String breakdownTsyncId, int position) {
        initRealm();
        // The row is taken fresh from the Realm by tsync id, and the list position is not used.
        final BreakdownRealm breakdownRealm = breakdownDao.findBreakdownUsingTsyncId(breakdownTsyncId);
        if (breakdownRealm != null) {
            if (realm == null) {
                initRealm();
            }
            // The confirmation text names the product details and the quantity, so the user can
            // see which row is about to go.
            String msg = getString(R.string.delete_content) + "\n" +
                    getString(R.string.product) + ": " + agroProductDao.findProductDetailsById(breakdownRealm.getProduct()) + "\n" +
                    getString(R.string.quantity_with_unit) + ": " + breakdownRealm.getQuantity();
            dialogManager.showCommonDialog(getString(R.string.error), msg, getString(R.string.yes_delete), getString(R.string.no), new CommonDialog.CommonDialogListener() {
                @Override
                public void onClickGreen() {
                    // The delete is committed before the reload. Because the loaders refill the
                    // parent's breakdown from the database, the removed row drops out of both the
                    // list and the total.
                    realm.beginTransaction();
                    breakdownRealm.deleteFromRealm();
                    realm.commitTransaction();
                    if (BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type) {
                        initInventoryFromAvailableStock();
                    } else if (BookingType.REQUEST_TO_COOP == type) {
                        initInventoryTransaction();
                    } else {
                        initInputRequest();
                    }
                }

                @Override
                public void onClickWhite() {

                }
            });

        }
    }

    @Override
    public void onProductListEdit(String inventoryTsyncId, int position) {

    }

    /**
     * Checks that factoryId is positive and that the date text is not blank, and shows only the
     * first problem found. When both pass, low stock only warns: confirming the warning still
     * completes the booking, and full stock completes it directly.
     */
    private void validateBooking() {
        boolean isValidate = false;
        String message = "";
        if (factoryId <= 0) {
            message = getString(R.string.invalid_selected_factory);
        } else if (!Validator.blankCheck(etDate.getText().toString())) {
            message = getString(R.string.invalid_booking_date);
        } else
            isValidate = true;

        if (isValidate) {
            String availableStockMsg = "";
            if (!checkAvailableStock())
                availableStockMsg = getString(R.string.dialog_msg_low_stock);
            if (!checkAvailableStock()) {
                dialogManager.showSimpleAlert(getString(R.string.warn), availableStockMsg, new SimpleAlert.SimpleAlertListener() {
                    @Override
                    public void onClickGreen() {
                        completeBooking();
                    }
                });
            } else {
                completeBooking();
            }
        } else {
            dialogManager.showSimpleAlert(getString(R.string.warn), message, null);
        }

    }

    /**
     * Builds a map from product id to quantity over every factory inventory record, not only the
     * selected factory's. When several records share a product, the last one read wins.
     */
    private boolean checkAvailableStock() {
        initRealm();
        HashMap<Long, Long> factoryProductStockList = new HashMap<>();
        RealmResults<FactoryInventoryRealm> factoryInventoryRealms = factoryInventoryDao.findAllFactoryInventories();
        for (FactoryInventoryRealm factoryInventoryRealm : factoryInventoryRealms) {
            AgroProductRealm productRealm = agroProductDao.findById(factoryInventoryRealm.getProduct());
            if (productRealm != null) {
                factoryProductStockList.put(productRealm.getId(), factoryInventoryRealm.getQuantity());
            }
        }
        // Returns false as soon as a basket row's product has no stock entry or asks for more than
        // it has; for example, 12 requested against 10 in stock fails. An exception on a row is
        // printed, and that row counts as available.
        for (BreakdownRealm breakdownRealm : inputRequestRealm.getBreakdown()) {
            try {
                Long quantity = factoryProductStockList.get(breakdownRealm.getProduct());
                if (quantity == null || breakdownRealm.getQuantity() > quantity) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
