/*
 * Shows an inventory list next to a basket of BreakdownRealm rows and lets the user fill that
 * basket for one of several booking flows chosen by BookingType. The arguments carry the booking
 * type and record ids. onCreateView opens the Realm and wires adapters for the type. Each onResume
 * reloads inventory, finds or creates the owning input request or inventory transaction, and loads
 * its breakdowns into the basket. Row taps open quantity dialogs tied to the owner's tsync id, and
 * search text re-queries inventory by product name. Back discards or restores the basket after
 * confirmation, while Next moves on to invoice generation or the edit summary.
 */
package com.dalrovex.ke.nkgcoffee.features.transactions.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRealmRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.InventoryAdjustDialog;
import com.dalrovex.ke.nkgcoffee.enums.BookingType;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.fragments.FarmVisitListFragment;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.interfaces.UpdateBasketListener;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.BreakdownDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.CoopInventoryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.FactoryInventoryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.InputRequestDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.InventoryTransactionDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.CoopInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Passes itself as the UpdateBasketListener to every adapter it builds, so taps on product and
 * basket rows come back through onProductListEdit and onBusketListEdit.
 */
public class ProductListFragment extends FragmentNested implements UpdateBasketListener {


    /**
     * Drives almost every branch in this class: which inventory is listed, which adapters are
     * built, which record owns the basket, and what Back and Next do.
     */
    private BookingType type;
    /**
     * Tsync id of the input request that owns the basket in the booking flows; also the fallback
     * lookup key when deleting or restoring breakdowns.
     */
    private String inputRequestTsyncId;
    /**
     * In the available-stock flow, this is the factory inventory record the basket is seeded from
     * and the related id of its unsynced transaction.
     */
    private String factoryInventoryTsyncID;
    private String inventoryTransactionTsyncID;
    /**
     * Shared by every DAO built in initRealm. It is reopened by initRealm when null or closed, and
     * closed in onDestroy.
     */
    private Realm realm;
    private InputRequestDao inputRequestDao;
    private InputRequestRealm inputRequestRealm;
    private GenericRealmRecyclerAdapter factoryInventoryAdapter;
    private GenericRealmRecyclerAdapter requestToCoopFromAvailableStockAdapter;
    /**
     * Holds factory stock for NEW_BOOKING and EDIT_BOOKING. In the available-stock flow, initData
     * narrows it to the single record matching factoryInventoryTsyncID.
     */
    private RealmResults<FactoryInventoryRealm> factoryInventoryRealms;
    /**
     * Owner of the basket in the two request-to-coop flows. It is found or created in
     * initInventoryTransactions, and read again when choosing dialog ids and when deleting.
     */
    private InventoryTransactionRealm transactionRealm;
    private InventoryTransactionDao inventoryTransactionDao;
    /**
     * Live basket rows for the current owner. Next refuses to continue while this is null or
     * empty.
     */
    private RealmResults<BreakdownRealm> breakdownRealms;
    private BreakdownDao breakdownDao;
    private Button btnBack;
    private Button btnNext;

    private RecyclerView recyclerViewBasket;
    private GenericRealmRecyclerAdapter requestInputToCoopAdapter;
    private RecyclerView recyclerViewProductList;
    private GenericRealmRecyclerAdapter coopInventoryAdapter;
    /**
     * Used for simple one-button alerts. alertDialog below carries the confirmation and quantity
     * dialogs.
     */
    private DialogManager dialogManager;
    /**
     * Read with getLong, so a missing key gives 0. initData only narrows coop inventory by coop
     * when the value is above 0.
     */
    private long coopId;
    private RealmResults<CoopInventoryRealm> coopInventories;
    private CoopInventoryDao coopInventoryDao;
    private AgroProductDao agroProductDao;
    private FactoryInventoryDao factoryInventoryDao;
    private EditText etSearch;
    private ImageView ivSearch;
    private DialogManager alertDialog;
    private TextView tvProductRequestInputCoopStart;
    private TextView tvProductBasketHeader;
    private TextView tvSizeRequestInputCoopStart;
    private TextView tvUnitBasketHeader;
    /**
     * Detached copy of the basket taken each time findBreakDownRealms runs.
     * restoreBreakdownForInput writes it back when an edit booking is abandoned.
     */
    private List<BreakdownRealm> originalBreakdowns;
    private Set<BreakdownRealm> editedBreakdowns= new HashSet<>();
    private TextView tvCoopCashPriceTitle;
    private TextView tvCoopCreditPriceTitle;
    private TextView tvBasketCashPriceTitle;
    private TextView tvBasketCreditPriceTitle;

    /**
     * Re-runs the search on every keystroke, so the list follows the text as it is typed.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            filter(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            //edittext is empty:filter length will be zero
            if (s.length() == 0) {
                // Clearing the box hides the keyboard and calls initData, which reruns the type's
                // unfiltered query instead of filtering on an empty keyword.
                BaseUtility.hideKeyBoard(getActivity(), etSearch);
                initData();
            }
        }
    };

    /**
     * The bundle keys written here must match the ones read in onCreate. coopId is unboxed by
     * putLong.
     */
    public static ProductListFragment newInstance(BookingType bookingType, String inputRequestTsyncID
            , String factoryInventoryTsyncID, String inventoryTransactionTsyncID, Long coopId) {

        ProductListFragment productListFragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_key_booking_type", bookingType);
        bundle.putString("inputRequestTsyncID", inputRequestTsyncID);
        bundle.putString("factoryInventoryTsyncID", factoryInventoryTsyncID);
        bundle.putString("inventoryTransactionTsyncID", inventoryTransactionTsyncID);
        bundle.putLong("coop", coopId);
        productListFragment.setArguments(bundle);
        return productListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays null. Every type comparison then fails, and the fragment
        // falls into the factory-inventory branches of initView.
        if (getArguments() != null) {
            type = (BookingType) getArguments().getSerializable("bundle_key_booking_type");
            inputRequestTsyncId = getArguments().getString("inputRequestTsyncID");
            factoryInventoryTsyncID = getArguments().getString("factoryInventoryTsyncID");
            inventoryTransactionTsyncID = getArguments().getString
                    ("inventoryTransactionTsyncID");
            coopId = getArguments().getLong("coop");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The adapters built inside initView take whatever the list fields hold at that moment,
        // which is null on first creation. onResume later pushes the real results through
        // updateData.
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        initRealm();
        initView(view);
        // Must run after initView because it binds to the buttons and search icon that initView
        // looks up.
        onClickListener();
        return view;
    }

    private void initView(View view) {
        setTitle();
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        etSearch = view.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(textWatcher);
        etSearch.setFocusableInTouchMode(true);
        ivSearch = view.findViewById(R.id.iv_search);
        btnBack = view.findViewById(R.id.btn_back);
        btnNext = view.findViewById(R.id.btn_next);
        recyclerViewBasket = view.findViewById(R.id.recycler_view);
        recyclerViewProductList = view.findViewById(R.id.recycler_view_product_list);
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        tvProductRequestInputCoopStart = view.findViewById(R.id.tv_product_request_input_coop_start);
        tvProductBasketHeader = view.findViewById(R.id.tv_product_basket_header);
        tvSizeRequestInputCoopStart = view.findViewById(R.id.tv_size_request_input_coop_start);
        tvUnitBasketHeader = view.findViewById(R.id.tv_unit_basket_header);
        tvCoopCashPriceTitle=view.findViewById(R.id.tv_coop_cash_price_title);
        tvCoopCreditPriceTitle=view.findViewById(R.id.tv_coop_credit_price_title);
        tvBasketCashPriceTitle=view.findViewById(R.id.tv_basket_cash_price_title);
        tvBasketCreditPriceTitle=view.findViewById(R.id.tv_basket_credit_price_title);
        // The request-to-coop flows hide the four price header columns, set their weight to 0, and
        // give the freed space to the product and size/unit headers by raising those weights to
        // 2.5.
        if (BookingType.REQUEST_TO_COOP == type || BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvProductRequestInputCoopStart
                    .getLayoutParams();
            layoutParams.weight = 2.5f;
            tvProductRequestInputCoopStart.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParamsBasketProduct = (LinearLayout.LayoutParams) tvProductBasketHeader
                    .getLayoutParams();
            layoutParamsBasketProduct.weight = 2.5f;
            tvProductBasketHeader.setLayoutParams(layoutParamsBasketProduct);

            LinearLayout.LayoutParams layoutParamsSize = (LinearLayout.LayoutParams) tvSizeRequestInputCoopStart
                    .getLayoutParams();
            layoutParamsSize.weight = 2.5f;
            tvSizeRequestInputCoopStart.setLayoutParams(layoutParamsSize);

            LinearLayout.LayoutParams layoutParamsUnitBasket = (LinearLayout.LayoutParams) tvUnitBasketHeader
                    .getLayoutParams();
            layoutParamsUnitBasket.weight = 2.5f;
            tvUnitBasketHeader.setLayoutParams(layoutParamsUnitBasket);

            tvCoopCashPriceTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParamsPriceCash = (LinearLayout.LayoutParams) tvCoopCashPriceTitle
                    .getLayoutParams();
            layoutParamsPriceCash.weight = 0f;
            tvCoopCashPriceTitle.setLayoutParams(layoutParamsPriceCash);

            tvCoopCreditPriceTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParamsPriceCredit = (LinearLayout.LayoutParams) tvCoopCreditPriceTitle
                    .getLayoutParams();
            layoutParamsPriceCredit.weight = 0f;
            tvCoopCreditPriceTitle.setLayoutParams(layoutParamsPriceCredit);

            tvBasketCashPriceTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParamsBasketPriceCash = (LinearLayout.LayoutParams) tvBasketCashPriceTitle
                    .getLayoutParams();
            layoutParamsBasketPriceCash.weight = 0f;
            tvBasketCashPriceTitle.setLayoutParams(layoutParamsBasketPriceCash);

            tvBasketCreditPriceTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParamsBasketPriceCredit = (LinearLayout.LayoutParams) tvBasketCreditPriceTitle
                    .getLayoutParams();
            layoutParamsBasketPriceCredit.weight = 0f;
            tvBasketCreditPriceTitle.setLayoutParams(layoutParamsBasketPriceCredit);

            setUpRecyclerViewProductForRequestToCoop();
            setUpRecyclerViewBasketForRequestToCoop();

        } else {
            // The agronomist flow lists coop inventory with the booking-of-input adapters. Every
            // other type lists factory inventory with the sale-of-input adapters.
            if(BookingType.BOOKING_BY_AGRONOMIST ==type) {
                tvCoopCashPriceTitle.setVisibility(View.VISIBLE);
                tvCoopCreditPriceTitle.setVisibility(View.VISIBLE);
                tvBasketCashPriceTitle.setVisibility(View.VISIBLE);
                tvBasketCreditPriceTitle.setVisibility(View.VISIBLE);
                setUpRecyclerViewForBookingOfInputInventory();
                setUpRecyclerViewBookingOfInputBasket();
            } else {
                tvCoopCashPriceTitle.setVisibility(View.VISIBLE);
                tvCoopCreditPriceTitle.setVisibility(View.VISIBLE);
                tvBasketCashPriceTitle.setVisibility(View.VISIBLE);
                tvBasketCreditPriceTitle.setVisibility(View.VISIBLE);
                setUpRecyclerViewProduct();
                setUpRecyclerViewBasket();
            }
        }
    }

    private void onClickListener() {
        // Disables the button until the dialog is answered, so repeated taps cannot stack dialogs.
        // Only the white button re-enables it; the green path leaves the screen.
        btnBack.setOnClickListener(v -> {
            btnBack.setClickable(false);
            alertDialog.showCommonDialog(getString(R.string.alert), getString(R.string.alert_unsaved_data), "",
                    "", new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onClickGreen() {
                            // Deletes the basket rows before the request itself. When
                            // FarmVisitListFragment is not in the back stack, it returns to
                            // FarmerList or FarmerDetails; otherwise it falls through to goBack
                            // below.
                            if (BookingType.BOOKING_BY_AGRONOMIST == type) {
                                deleteBreakdownForInput();
                                deleteInputRequest();
                                if (!hasInBackStack(FarmVisitListFragment.class)) {
                                    if (hasInBackStack(FarmerList.class)) {
                                        backtoFragment(FarmerList.class);
                                    } else {
                                        backtoFragment(FarmerDetails.class);
                                    }
                                    return;
                                }
                            } else if (BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type) {
                                // deleteTransaction only uses the passed id as a related-id lookup
                                // when transactionRealm was never loaded.
                                deleteBreakdownForTransaction();
                                deleteTransaction(factoryInventoryTsyncID);

                            } else if (BookingType.REQUEST_TO_COOP == type) {
                                deleteBreakdownForTransaction();
                                deleteTransaction(inventoryTransactionTsyncID);
                            } else if (BookingType.NEW_BOOKING == type) {
                                deleteBreakdownForInput();
                                deleteInputRequest();
                            } else if (BookingType.EDIT_BOOKING == type) {
                                // An edited booking already exists, so its basket is rolled back
                                // to the snapshot instead of being deleted.
                                restoreBreakdownForInput();
                            }
                            // Edit bookings return to InvoiceSummaryFragment when it is in the
                            // back stack. All other types simply pop this screen.
                            if (BookingType.EDIT_BOOKING == type) {
                                if (hasInBackStack(InvoiceSummaryFragment.class)) {
                                    backtoFragment(InvoiceSummaryFragment.class);
                                } else {
                                    goBack();
                                }
                            } else {
                                goBack();
                            }
                        }

                        @Override
                        public void onClickWhite() {
                            btnBack.setClickable(true);
                        }
                    });

        });

        btnNext.setOnClickListener(v -> {
            // Next needs at least one basket row. An empty or unloaded basket shows the
            // empty-basket alert instead.
            if (breakdownRealms != null && breakdownRealms.size() > 0) {

                FragmentNested fragmentNested = null;
                if (BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type) {
                    // The available-stock flow forwards both the inventory transaction argument
                    // and the tsync id of the transaction actually loaded or created in
                    // initInventoryTransactions.
                    fragmentNested = InvoiceGenerationFragment.newInstance(type, inventoryTransactionTsyncID,
                            transactionRealm.getTsync_id());
                } else if (BookingType.REQUEST_TO_COOP == type) {
                    fragmentNested = InvoiceGenerationFragment.newInstance(type, transactionRealm.getTsync_id());
                } else if (BookingType.NEW_BOOKING == type) {
                    fragmentNested = InvoiceGenerationFragment.newInstance(type, inputRequestTsyncId);
                } else if (BookingType.EDIT_BOOKING == type) {
                    // saveUpdatedBooking navigates by itself, so fragmentNested stays null and
                    // nothing more happens here.
                    saveUpdatedBooking();
                } else if (BookingType.BOOKING_BY_AGRONOMIST == type) {
                    fragmentNested = InvoiceGenerationFragment.newInstance(type, inputRequestTsyncId);
                }
                if (fragmentNested != null) {
                    gotoFragment(fragmentNested);
                }
            } else {
                dialogManager.showSimpleAlert(getString(R.string.alert),
                        getString(R.string.notify_for_empty_basket_for_request_input_coop_start), null);
            }
        });

        // Filters when Validator.blankCheck accepts the current text; otherwise it shows the
        // empty-search alert.
        ivSearch.setOnClickListener(v -> {
            if (Validator.blankCheck(etSearch.getText().toString())) {
                filter(etSearch.getText().toString());
            } else {
                dialogManager.showSimpleAlert(getString(R.string.alert),
                        getString(R.string.alert_for_empty_search_box), null);
            }
        });

    }

    /**
     * Product list for NEW_BOOKING and EDIT_BOOKING (and a null type), backed by factory stock.
     */
    private void setUpRecyclerViewProduct() {
        recyclerViewProductList.setHasFixedSize(true);
        recyclerViewProductList.setLayoutManager(new LinearLayoutManager(getActivity()));
        factoryInventoryAdapter = new GenericRealmRecyclerAdapter<>(factoryInventoryRealms,
                getActivity(), DataType.SALE_OF_INPUT_INVENTORY, this);

        recyclerViewProductList.setAdapter(factoryInventoryAdapter);
    }

    /**
     * Basket for the same flows. requestInputToCoopAdapter is the only basket adapter field, and
     * initBreakdown refreshes it whichever setup built it.
     */
    private void setUpRecyclerViewBasket() {
        recyclerViewBasket.setHasFixedSize(true);
        recyclerViewBasket.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewBasket.setItemAnimator(new DefaultItemAnimator());
        requestInputToCoopAdapter = new GenericRealmRecyclerAdapter<>(breakdownRealms,
                getActivity(), DataType.SALE_OF_INPUT_BASKET, this);
        recyclerViewBasket.setAdapter(requestInputToCoopAdapter);
    }

    private void setTitle() {
        setTitle(getString(Utilities.getInventoryTitle(type)));
    }

    /**
     * Reopens the Realm when needed and rebuilds all DAOs on the current instance, so callers can
     * run this first and then use the DAOs.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            inputRequestDao = new InputRequestDao(realm);
            inventoryTransactionDao = new InventoryTransactionDao(realm);
            breakdownDao = new BreakdownDao(realm);
            coopInventoryDao = new CoopInventoryDao(realm);
            agroProductDao = new AgroProductDao(realm);
            factoryInventoryDao = new FactoryInventoryDao(realm);
        }
    }

    /**
     * Picks the inventory query by type: coop inventory for one coop (agronomist with coopId above
     * 0), factory stock for new and edit bookings, and all coop inventory otherwise.
     */
    private void initData() {
        try {
            initRealm();
            if (BookingType.BOOKING_BY_AGRONOMIST == type && coopId > 0) {
                coopInventories = coopInventoryDao.findAllCoopInventoriesUsingCoopId(coopId);
            } else if (BookingType.NEW_BOOKING == type || BookingType.EDIT_BOOKING == type) {
                factoryInventoryRealms = factoryInventoryDao.findAllFactoryInventoriesGreaterThanZero();
            } else {
                coopInventories = coopInventoryDao.findAllCoopInventories();
            }
            // In the available-stock flow, seeds one basket row from the chosen factory record
            // unless a breakdown related to that record already exists. The lookup keeps repeated
            // onResume calls from adding duplicates.
            if (BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type
                    && Validator.isStringValid(factoryInventoryTsyncID)) {

                factoryInventoryRealms = realm.where(FactoryInventoryRealm.class)
                        .equalTo("tsync_id", factoryInventoryTsyncID).findAll();
                realm.executeTransaction(realm1 -> {
                    FactoryInventoryRealm factoryInventoryRealm= factoryInventoryRealms.first();
                    BreakdownRealm breakdownRealm = new BreakdownDao(realm1).findBreakdownUsingRelatedTsyncId(factoryInventoryTsyncID);
                    if (breakdownRealm == null) {
                        breakdownRealm = new BreakdownDao(realm1).createBreakDown(getActivity());
                        breakdownRealm.setRelated_tsync_id(factoryInventoryTsyncID);
                        if (factoryInventoryRealm != null) {
                            // The seeded quantity is the part still outstanding: orderedQuantity
                            // 100 with quantity 40 gives 60.
                            breakdownRealm.setQuantity(factoryInventoryRealm.getOrderedQuantity()-
                                    factoryInventoryRealm.getQuantity());
                            AgroProductRealm product = realm1.where(AgroProductRealm.class)
                                    .equalTo("id", factoryInventoryRealm.getProduct()).findFirst();
                            if (product != null) {
                                // Both prices are quantity times the product's unit price. With 60
                                // units at a cash price of 2.5, the value 150 is passed to
                                // DataFormatter.toString.
                                breakdownRealm.setCash_price(DataFormatter.toString(breakdownRealm.getQuantity() * product.getCash_price()));
                                breakdownRealm.setCredit_price(DataFormatter.toString(breakdownRealm.getQuantity() * product.getCredit_price()));
                                breakdownRealm.setProduct(product.getId());
                            }
                        }
                    }
                });


            }

            // Pushes the refreshed results into whichever adapters exist. Any exception above is
            // printed and swallowed, which leaves the lists as they were.
            initCoopInventory();
            initFactoryInventory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by every type outside the request-to-coop flows. When no request matches
     * inputRequestTsyncId, the basket fields are left unchanged.
     */
    private void initBookingOfInput() {
        initRealm();

        inputRequestRealm = realm.where(InputRequestRealm.class)
                .equalTo("tsync_id", inputRequestTsyncId).findFirst();
        if (inputRequestRealm != null) {
            findBreakDownRealms(inputRequestRealm.getTsync_id());
        }
    }

    /**
     * Keeps the live results for the adapter and a detached copy for restoring. Because this runs
     * on every onResume, the copy reflects the basket as of the latest call.
     */
    private void findBreakDownRealms(String tsync_id) {
        this.breakdownRealms = breakdownDao.findAllBreakdownUsingRelatedTsyncId(tsync_id);
        originalBreakdowns = realm.copyFromRealm(breakdownRealms);
    }

    /**
     * Finds or creates the inventory transaction that owns the basket in the two request-to-coop
     * flows. onResume runs it after initData so that any row seeded there can be picked up.
     */
    private void initInventoryTransactions() {
        initRealm();

        if (BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type) {
            // Reuses an unsynced request-to-coop transaction already related to this factory
            // record, so a return visit continues the same basket.
            transactionRealm = inventoryTransactionDao.findUnsyncedInventoryTransactionByRelatedTSyncId
                    (true, factoryInventoryTsyncID);

            if (BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type && transactionRealm != null) {
                findBreakDownRealms(transactionRealm.getTsync_id());
            }

            if (transactionRealm == null) {

                if (BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type) {
                    // With no transaction yet, the basket is the row initData seeded under the
                    // factory record's tsync id.
                    findBreakDownRealms(factoryInventoryTsyncID);
                }

                realm.executeTransaction(realm1 -> {
                    transactionRealm = realm1.createObject(InventoryTransactionRealm.class,
                            UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
                    transactionRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
                    transactionRealm.setIs_request_to_coop(true);
                    transactionRealm.setRelated_tsync_id(factoryInventoryTsyncID);
                    // Stock moves from the user's Factory-level unit to the user's coop.
                    transactionRealm.setTo_infrastructure_unit(Utilities.getUserCoop(getActivity()));
                    transactionRealm.setFrom_infrastructure_unit(Utilities.getUserAssignedLevelId
                            (getActivity(), "Factory"));

                    // Relinks the seeded rows to the new transaction, then re-runs the query under
                    // the transaction's id so breakdownRealms and the snapshot follow the relinked
                    // rows.
                    for (BreakdownRealm breakdownRealm : breakdownRealms) {
                        breakdownRealm.setRelated_tsync_id(transactionRealm.getTsync_id());
                    }

                    findBreakDownRealms(transactionRealm.getTsync_id());

                    // Replaces the transaction's breakdown list with exactly the current basket
                    // rows.
                    transactionRealm.getBreakdown().clear();
                    transactionRealm.getBreakdown().addAll(breakdownRealms);
                });
            }
        } else if (BookingType.REQUEST_TO_COOP == type) {
            // REQUEST_TO_COOP opens the transaction named in the arguments, or creates one when
            // none matches. Its tsync id then keys the basket.
            transactionRealm = inventoryTransactionDao.findInventoryTransactionUsingTsyncId(inventoryTransactionTsyncID);
            if (transactionRealm == null) {
                transactionRealm = inventoryTransactionDao.createInventoryTransaction(getActivity());
            }
            findBreakDownRealms(transactionRealm.getTsync_id());
        }
    }

    /**
     * Builds on the query from findCoopInventoriesForIdZero and appends one or(product == id) per
     * product whose name matches. With products 5 and 9 this becomes base OR product 5 OR product
     * 9; with no matches, only the base query applies. Results are sorted by quantity, highest
     * first.
     */
    private RealmResults<CoopInventoryRealm> filterCoopInventory(String keyword) {
        List<AgroProductRealm> searchedProducts = agroProductDao
                .findAllProductAccordingToSearchedName(keyword);
        RealmQuery<CoopInventoryRealm> query = coopInventoryDao.findCoopInventoriesForIdZero();

        for (int i = 0; i < searchedProducts.size(); i++) {
            AgroProductRealm agroProductRealm = searchedProducts.get(i);
            query.or();
            query.equalTo("product", agroProductRealm.getId());
        }
        query.sort("quantity", Sort.DESCENDING);
        return query.findAll();
    }

    /**
     * Keeps only factory stock above zero and ANDs it with a grouped OR over the matching product
     * ids. The group makes the OR chain combine with the base query as one condition. Matches 5
     * and 9 give base AND (product 5 OR product 9).
     */
    private RealmResults<FactoryInventoryRealm> filterFactoryInventory(String keyword) {
        List<AgroProductRealm> searchedProducts = agroProductDao
                .findAllProductAccordingToSearchedName(keyword);
        RealmQuery<FactoryInventoryRealm> query = factoryInventoryDao
                .findAllFactoryInventoriesGreaterThanZeroQuery();

        if (searchedProducts != null && searchedProducts.size() > 0) {
            query.beginGroup();
            for (int i = 0; i < searchedProducts.size(); i++) {
                AgroProductRealm agroProductRealm = searchedProducts.get(i);
                if (i == 0) {
                    query.equalTo("product", agroProductRealm.getId());
                } else {
                    query.or();
                    query.equalTo("product", agroProductRealm.getId());
                }
            }
            query.endGroup();
        } else {
            // With no matching product, it adds an id equal to 0 condition instead of leaving the
            // stock query unfiltered.
            query.equalTo("id", 0);
        }
        query.sort("quantity", Sort.DESCENDING);
        return query.findAll();
    }

    /**
     * Searches the same inventory source that initData lists for the type, then pushes the results
     * to that source's adapter.
     */
    private void filter(String text) {
        if (BookingType.NEW_BOOKING == type || BookingType.EDIT_BOOKING == type) {
            factoryInventoryRealms = filterFactoryInventory(text);
            initFactoryInventory();
        } else {
            coopInventories = filterCoopInventory(text);
            initCoopInventory();
        }
    }

    @Override
    public void onDeleteProduct(String breakdownTSyncId, int position) {

    }

    /**
     * In new and edit bookings, the dialog opens only once the input request is loaded. Quantities
     * are checked against the factory stock for the tapped product.
     */
    @Override
    public void onProductListEdit(String inventoryTsyncId, int position) {

        if (BookingType.NEW_BOOKING == type || BookingType.EDIT_BOOKING == type) {
            final FactoryInventoryRealm selectedInventory = this.realm.where(FactoryInventoryRealm.class)
                    .equalTo("tsync_id", inventoryTsyncId).findFirst();
            if (inputRequestRealm != null) {
                String tsyncId = inputRequestRealm.getTsync_id();
                FactoryInventoryRealm factoryInventoryRealm = factoryInventoryDao
                        .findFactoryInventoryUsingProductId(selectedInventory.getProduct());
                alertDialog.showSaleOfInputInventoryDialog(selectedInventory, tsyncId, new InventoryAdjustDialog.DialogListenerStock() {
                    @Override
                    public void onClickAccept(BreakdownRealm breakdownRealm) {
                    }

                    @Override
                    public boolean isQuantityValid(long enteredQty) {

                        // Accepts up to the stock on hand. With 30 in stock, 30 passes, while 31
                        // shows a toast with the stock figure and is refused.
                        if (enteredQty <= factoryInventoryRealm.getQuantity()) {
                            return true;
                        }

                        Toast.makeText(getActivity(), getString(R.string.quantity_exceeds_factory_stock,
                                factoryInventoryRealm.getQuantity()), Toast.LENGTH_LONG).show();
                        return false;
                    }
                });
            }
            return;
        }

        // The other flows work on coop inventory. The dialog saves against the owner's tsync id:
        // the transaction when one is loaded, otherwise the input request, otherwise an empty
        // string.
        final CoopInventoryRealm coopInventoryRealm = this.realm.where(CoopInventoryRealm.class)
                .equalTo("tsync_id", inventoryTsyncId).findFirst();

        if (coopInventoryRealm != null) {
            String tsyncID = "";
            if (BookingType.REQUEST_TO_COOP == type) {
                if (transactionRealm == null) {
                    if (inputRequestRealm != null) {
                        tsyncID = inputRequestRealm.getTsync_id();
                    }
                } else {
                    tsyncID = transactionRealm.getTsync_id();
                }

            } else {
                if (BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type) {
                    if (transactionRealm == null) {
                        if (inputRequestRealm != null) {
                            tsyncID = inputRequestRealm.getTsync_id();
                        }
                    } else {
                        tsyncID = transactionRealm.getTsync_id();
                    }
                } else if (BookingType.BOOKING_BY_AGRONOMIST == type) {
                    tsyncID = inputRequestRealm.getTsync_id();
                } else {
                    // For any remaining type, nothing opens without an input request. If the
                    // factory has no record of the product, or its quantity is 0 or less, the user
                    // must confirm before the dialog opens.
                    if (inputRequestRealm == null) {
                        return;
                    }
                    tsyncID = inputRequestRealm.getTsync_id();
                    FactoryInventoryRealm factoryInventoryRealm = factoryInventoryDao.findFactoryInventoryUsingProductId(coopInventoryRealm.getProduct());
                    if (factoryInventoryRealm == null || factoryInventoryRealm.getQuantity() <= 0) {

                        String finalTSyncId = tsyncID;
                        alertDialog.showCommonDialog(getString(R.string.alert),
                                getString(R.string.no_factory_inventory_found),
                                "", "", new CommonDialog.CommonDialogListener() {
                                    @Override
                                    public void onClickGreen() {
                                        alertDialog.showRequestInputToCoopAcceptDialog
                                                (coopInventoryRealm, finalTSyncId, null);
                                    }

                                    @Override
                                    public void onClickWhite() {

                                    }
                                });
                        return;
                    }
                }
            }

            // Opened without a quantity listener, so no stock limit is applied here.
            alertDialog.showRequestInputToCoopAcceptDialog(coopInventoryRealm, tsyncID, null);
        }
    }

    /**
     * Opens the quantity dialog for an existing basket row, using the same owner-id rules as
     * onProductListEdit.
     */
    @Override
    public void onBusketListEdit(String breakdownTsyncId, int position) {

        final BreakdownRealm breakdownRealm = realm.where(BreakdownRealm.class)
                .equalTo("tsync_id", breakdownTsyncId).findFirst();

        String tsyncID = "";
        if (breakdownRealm != null) {

            if (BookingType.REQUEST_TO_COOP == type) {
                if (transactionRealm == null) {
                    if (inputRequestRealm != null) {
                        tsyncID = inputRequestRealm.getTsync_id();
                    }
                } else {
                    tsyncID = transactionRealm.getTsync_id();
                }
            } else {
                if (BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type) {
                    if (transactionRealm == null) {
                        if (inputRequestRealm != null) {
                            tsyncID = inputRequestRealm.getTsync_id();
                        }
                    } else {
                        tsyncID = transactionRealm.getTsync_id();
                    }

                } else {
                    // New and edit bookings check the entered quantity against the factory stock
                    // for the row's product. A missing factory record shows a toast and opens no
                    // dialog. A missing input request returns without any message.
                    if (BookingType.NEW_BOOKING == type || BookingType.EDIT_BOOKING == type) {

                        FactoryInventoryRealm factoryInventoryRealm = factoryInventoryDao
                                .findFactoryInventoryUsingProductId(breakdownRealm.getProduct());
                        if (inputRequestRealm != null && factoryInventoryRealm != null) {

                            tsyncID = inputRequestRealm.getTsync_id();

                            alertDialog.showRequestInputToCoopAcceptDialog(breakdownRealm, tsyncID,
                                    new InventoryAdjustDialog.DialogListenerStock() {
                                        @Override
                                        public boolean isQuantityValid(long enteredQty) {

                                            // Same limit as for product taps: the entered quantity
                                            // may not exceed the factory quantity.
                                            if (enteredQty <= factoryInventoryRealm.getQuantity()) {
                                                return true;
                                            }

                                            Toast.makeText(getActivity(), getString(R.string.quantity_exceeds_factory_stock, factoryInventoryRealm.getQuantity()),
                                                    Toast.LENGTH_LONG).show();
                                            return false;
                                        }

                                        @Override
                                        public void onClickAccept(BreakdownRealm breakdownRealm) {

                                        }
                                    });
                            return;
                        } else if (factoryInventoryRealm == null) {
                            Toast.makeText(getActivity(), R.string.notify_factory_not_found, Toast.LENGTH_SHORT).show();
                        }
                        return;
                    } else if (inputRequestRealm != null) {
                        tsyncID = inputRequestRealm.getTsync_id();
                    }
                }
            }

            // Reached by the request-to-coop flows and the agronomist flow, with no quantity limit
            // applied.
            alertDialog.showRequestInputToCoopAcceptDialog(breakdownRealm, tsyncID, null);
        }
    }

    /**
     * Coop inventory list for the two request-to-coop flows.
     */
    private void setUpRecyclerViewProductForRequestToCoop() {
        recyclerViewProductList.setHasFixedSize(true);
        recyclerViewProductList.setLayoutManager(new LinearLayoutManager(getActivity()));
        coopInventoryAdapter = new GenericRealmRecyclerAdapter<>(coopInventories,
                getActivity(), DataType.COOP_INVENTORY, this);

        recyclerViewProductList.setAdapter(coopInventoryAdapter);
    }


    /**
     * Basket for the request-to-coop flows, drawn with the REQUEST_INPUT_TO_COOP row type.
     */
    private void setUpRecyclerViewBasketForRequestToCoop() {
        recyclerViewBasket.setHasFixedSize(true);
        recyclerViewBasket.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewBasket.setItemAnimator(new DefaultItemAnimator());
        requestInputToCoopAdapter = new GenericRealmRecyclerAdapter<>(breakdownRealms,
                getActivity(), DataType.REQUEST_INPUT_TO_COOP, this);
        recyclerViewBasket.setAdapter(requestInputToCoopAdapter);
    }

    /**
     * Coop inventory list for agronomist bookings, drawn with the booking-of-input row type.
     */
    private void setUpRecyclerViewForBookingOfInputInventory() {
        recyclerViewProductList.setHasFixedSize(true);
        recyclerViewProductList.setLayoutManager(new LinearLayoutManager(getActivity()));
        coopInventoryAdapter = new GenericRealmRecyclerAdapter<>(coopInventories,
                getActivity(), DataType.BOOKING_OF_INPUT_INVENTORY, this);
        recyclerViewProductList.setAdapter(coopInventoryAdapter);
    }

    private void setUpRecyclerViewBookingOfInputBasket() {
        recyclerViewBasket.setHasFixedSize(true);
        recyclerViewBasket.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewBasket.setItemAnimator(new DefaultItemAnimator());
        requestInputToCoopAdapter = new GenericRealmRecyclerAdapter<>(breakdownRealms,
                getActivity(), DataType.BOOKING_OF_INPUT_BASKET, this);
        recyclerViewBasket.setAdapter(requestInputToCoopAdapter);
    }

    /**
     * Order matters: initData loads inventory and may seed a basket row, the owner lookup then
     * loads the basket, and initBreakdown finally hands the basket to the adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTitle();
        initData();
        if (BookingType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK == type || BookingType.REQUEST_TO_COOP == type) {
            initInventoryTransactions();
        } else {
            initBookingOfInput();
        }

        initBreakdown();
    }

    @Override
    public void hide() {
        //nothing to do
    }

    /**
     * Closes the shared Realm; a later initRealm call opens a fresh one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void reload() {

    }

    /**
     * Only refreshes the title; data is reloaded in onResume.
     */
    @Override
    public void awake() {
        setTitle();
    }

    /**
     * Agronomist bookings navigate straight back to the farm visit list, farmer details, or the
     * previous screen without deleting the draft, unlike the Back button. Other types return false
     * and leave back handling to the caller.
     */
    @Override
    public boolean onBackPressed() {
        if (BookingType.BOOKING_BY_AGRONOMIST == type) {
            if (hasInBackStack(FarmVisitListFragment.class)){
               backtoFragment(FarmVisitListFragment.class);
               return true;
            } else if(hasInBackStack(FarmerDetails.class)){
                backtoFragment(FarmerDetails.class);
                return true;
            } else {
                goBack();
                return true;
            }

        } else {
            return false;
        }
    }

    /**
     * The passed id is used only when no transaction is loaded. It is then matched as the related
     * id of an unsynced request-to-coop transaction.
     */
    private void deleteTransaction(final String transactionTsyncId) {
        initRealm();
        if (transactionRealm == null) {
            transactionRealm = inventoryTransactionDao.
                    findUnsyncedInventoryTransactionByRelatedTSyncId(true, transactionTsyncId);
        }
        realm.executeTransaction(realm -> {
            if (transactionRealm != null) {
                transactionRealm.deleteFromRealm();
            }
        });
    }

    /**
     * Clears the request's breakdown list before deleting the request. The rows themselves are
     * deleted by deleteBreakdownForInput, which callers run first.
     */
    private void deleteInputRequest() {
        initRealm();
        if (inputRequestRealm == null) {
            inputRequestRealm = inputRequestDao
                    .findInputRequest(inputRequestTsyncId);
        }

        realm.executeTransaction(realm -> {
            if (inputRequestRealm != null) {
                inputRequestRealm.getBreakdown().clear();
                inputRequestRealm.deleteFromRealm();
            }
        });

    }

    /**
     * Prefers the request id from the arguments and falls back to the loaded request. Only
     * unsynced rows are deleted; with neither available, nothing is removed.
     */
    private void deleteBreakdownForInput() {
        initRealm();
        RealmResults<BreakdownRealm> breakdownRealmRequests;
        if (Validator.isStringValid(inputRequestTsyncId)) {
            breakdownRealmRequests = breakdownDao
                    .findAllUnsyncedBreakdownUsingRelatedTsyncId(inputRequestTsyncId);
        } else {
            if (inputRequestRealm == null) {
                breakdownRealmRequests = null;
            } else {
                breakdownRealmRequests = breakdownDao
                        .findAllUnsyncedBreakdownUsingRelatedTsyncId(inputRequestRealm.getTsync_id());
            }
        }
        realm.executeTransaction(realm -> {
            if (breakdownRealmRequests != null) {
                breakdownRealmRequests.deleteAllFromRealm();
            }
        });
    }

    /**
     * Deletes only unsynced rows linked to the loaded transaction. When no transaction is loaded,
     * it does nothing.
     */
    private void deleteBreakdownForTransaction() {
        initRealm();
        if (transactionRealm != null && transactionRealm.getTsync_id() != null) {
            RealmResults<BreakdownRealm> breakdownRealms = breakdownDao
                    .findAllUnsyncedBreakdownUsingRelatedTsyncId(transactionRealm.getTsync_id());

            realm.executeTransaction(realm -> {
                if (breakdownRealms != null) {
                    breakdownRealms.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Points the basket adapter at the current live results after onResume has found or created
     * the owner.
     */
    private void initBreakdown() {
        if (breakdownRealms != null && requestInputToCoopAdapter != null) {
            requestInputToCoopAdapter.updateData(breakdownRealms);
        }
    }

    /**
     * The adapter follows the type. When the matching adapter was never built, the results are
     * kept but not shown.
     */
    private void initFactoryInventory() {
        if (factoryInventoryRealms != null) {
            if (BookingType.NEW_BOOKING == type || BookingType.EDIT_BOOKING == type) {
                if (factoryInventoryAdapter == null) {
                    return;
                }
                factoryInventoryAdapter.updateData(factoryInventoryRealms);
            } else {
                if (requestToCoopFromAvailableStockAdapter == null) {
                    return;
                }
                requestToCoopFromAvailableStockAdapter.updateData(factoryInventoryRealms);
            }
        }
    }

    private void initCoopInventory() {
        if (coopInventories != null && coopInventoryAdapter != null) {
            coopInventoryAdapter.updateData(coopInventories);
        }
    }

    /**
     * Deletes every row now linked to the request, writes the snapshot back, and rebuilds the
     * request's list from the rows it finds again. If the snapshot held two rows and the user
     * added a third, all three are deleted and the two originals return with their saved values.
     */
    private void restoreBreakdownForInput() {
        initRealm();
        if (originalBreakdowns != null && originalBreakdowns.size() > 0 &&
                (inputRequestRealm != null || Validator.isStringValid(inputRequestTsyncId))) {

            InputRequestRealm inputRequest = inputRequestRealm;
            if (inputRequest == null) {
                inputRequest = inputRequestDao
                        .findInputRequest(inputRequestTsyncId);
            }

            // The delete, reinsert and relink share one write, so the request is never left with a
            // partial basket.
            realm.beginTransaction();
            RealmResults<BreakdownRealm> breakdownRealmRequests = breakdownDao
                    .findAllBreakdownUsingRelatedTsyncId(inputRequest.getTsync_id());

            if (breakdownRealmRequests != null) {
                breakdownRealmRequests.deleteAllFromRealm();
            }

            realm.copyToRealm(originalBreakdowns);

            inputRequest.getBreakdown().clear();
            inputRequest.getBreakdown().addAll(breakdownDao
                    .findAllBreakdownUsingRelatedTsyncId(inputRequest.getTsync_id()));

            realm.commitTransaction();
        }
    }

    /**
     * Makes the request's breakdown list match the current basket, then opens the summary in
     * EDIT_BOOKING mode. It navigates even when there was nothing to save.
     */
    private void saveUpdatedBooking() {
        initRealm();

        if(inputRequestRealm != null && breakdownRealms!=null){
            realm.beginTransaction();
            inputRequestRealm.getBreakdown().clear();
            inputRequestRealm.getBreakdown().addAll(breakdownRealms);
            realm.commitTransaction();
        }

        // find input request and add breakdown to it and send to confirmation
        gotoFragment(
                InvoiceSummaryFragment.newInstance(inputRequestTsyncId, BookingType.EDIT_BOOKING));
    }


}
