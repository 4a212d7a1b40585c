/*
 * Shows one farmer's input booking, loaded by the tsync id and booking type passed through
 * newInstance. It lists the booking's product lines, total, payment method and the farmer's credit
 * limit, then moves the booking to its next status. The booking type and the stored status
 * together decide which buttons show, their labels and what each click does. Clicks go to
 * completeTransaction. It snapshots the booking and the farmer's sales credit limit, writes the
 * new status asynchronously, then either syncs and goes back or, for a Sold result, opens the
 * printer dialogs. Confirming a print finishes the sale through completeAndGoBack, and declining
 * restores the snapshot through revertToPreviousBookingStatus. One Realm instance is opened in
 * onCreateView or awake and closed in onDestroy, and the DAOs are rebuilt each time it is opened.
 */
package com.dalrovex.ke.nkgcoffee.features.transactions.fragment;

import static com.dalrovex.ke.nkgcoffee.enums.BookingType.BOOKING_BY_AGRONOMIST;
import static com.dalrovex.ke.nkgcoffee.enums.BookingType.EDIT_BOOKING;
import static com.dalrovex.ke.nkgcoffee.enums.BookingType.NEW_BOOKING;
import static com.dalrovex.ke.nkgcoffee.enums.BookingType.SALE_APPROVED_BOOKING;
import static com.dalrovex.ke.nkgcoffee.enums.BookingType.VIEW_BOOKING;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.HandleException;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRealmRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.BTPrinterDialog;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.PrinterSelectionDialog;
import com.dalrovex.ke.nkgcoffee.dialog.USBPrinterDialog;
import com.dalrovex.ke.nkgcoffee.enums.BookingInputRequestStatus;
import com.dalrovex.ke.nkgcoffee.enums.BookingType;
import com.dalrovex.ke.nkgcoffee.enums.PaymentType;
import com.dalrovex.ke.nkgcoffee.enums.PrinterData;
import com.dalrovex.ke.nkgcoffee.features.print.PrinterUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.InputRequestDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.smartconnect.print.model.Receipt;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmList;

import java.math.BigDecimal;
import java.util.List;

public class InvoiceSummaryFragment extends FragmentNested {

    private TextView tvTitle;
    private TextView tvDate;
    private TextView tvFarmerDetail;
    private TextView tvTotal;
    private TextView tvPaymentType;
    private TextView tvCreditLimit;
    private TextView tvAdjustAmount;
    private TextView tvPriceTitle;

    private CheckBox cbPayByCash;

    private Button btnBack;
    private Button btnBackSummary;
    private Button btnReject;
    private Button btnApprove;

    private LinearLayout layoutAdjustAmount;
    private LinearLayout llTotal;

    private RecyclerView recyclerView;

    private Realm realm;

    private FarmerRegistrationDao farmerRegistrationDao;
    private InputRequestDao inputRequestDao;

    private DialogManager dialogManager;
    /**
     * Live breakdown list of the loaded booking, set by initData and handed to the adapters and
     * price helpers.
     */
    private RealmList<BreakdownRealm> breakdownRealms;

    /**
     * Managed booking found on the UI realm by initData, and read by the click handlers to choose
     * a status transition.
     */
    private InputRequestRealm bookingRealm;
    /**
     * farmerTSyncId is set in initData only when the farmer record is found, so the later
     * credit-limit steps look up nothing while it is null.
     */
    private String bookingTSyncId, farmerTSyncId;
    private BookingType bookingType;
    /**
     * Set true by the PrePending confirmation dialogs just before completeTransaction, whose
     * background write then marks the booking as pre-pending.
     */
    private boolean isAgronomist = false;
    private boolean isCreditLimitExceeds = false;
    private String alertMessage = "";

    //--------------------------------------------   REQUIRED BLOCK    ---------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the keys written by newInstance. A missing id becomes "", and bookingType stays
        // null when no type was passed.
        if (getArguments() != null) {
            bookingTSyncId = getArguments().getString("tsync_id", "");
            bookingType = (BookingType) getArguments().getSerializable("bundle_key_booking_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The realm must be open before initView, because setTitle inside it queries through
        // inputRequestDao. The views must also be bound before the listeners and initData use
        // them.
        openRealm();
        View view = inflater.inflate(R.layout.fragment_input_summary, container, false);
        initView(view);
        onClickListener();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Closing only an open instance keeps this safe after openRealm has already reopened the
        // realm or it was never opened.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void awake() {
        // Runs when the fragment is shown again. It reopens the realm if it was closed and reloads
        // the view from the stored booking, so changes written while it was hidden are shown.
        setTitle();
        openRealm();
        initData();
    }

    @Override
    public void hide() {

    }

    @Override
    public void reload() {

    }

    @Override
    public boolean onBackPressed() {
        // For EDIT_BOOKING, system back jumps straight to SaleOfInputsStartFragment when it is in
        // the back stack and returns true to consume the event. Otherwise false leaves back
        // handling to the default.
        if (EDIT_BOOKING == bookingType) {
            if (hasInBackStack(SaleOfInputsStartFragment.class)) {
                backtoFragment(SaleOfInputsStartFragment.class);
                return true;
            }
        }
        return false;
    }

    //--------------------------------------------   REQUIRED BLOCK    ---------------------------------------------------------------------------

    //--------------------------------------------    INNER CODE      ---------------------------------------------------------------------------

    private void initData() {
        // When no booking matches the id, every view keeps its layout defaults and the labels set
        // in initView.
        bookingRealm = inputRequestDao.findInputRequest(bookingTSyncId);
        if (bookingRealm != null) {
            tvDate.setText(DataFormatter.getFormattedDateTime(bookingRealm.getTransaction_time(), "dd/MM/yyyy"));
            FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findById(bookingRealm.getFarmerId());
            breakdownRealms = bookingRealm.getBreakdown();
            if (farmerRegistrationRealm != null) {
                farmerTSyncId = farmerRegistrationRealm.getTsync_id();
                tvFarmerDetail.setText(String.format("%s - %s", farmerRegistrationRealm.getName(), farmerRegistrationRealm.getPublic_code()));
                // For new and edit bookings the title is hidden and the date row is reused to show
                // the farmer's credit limit in place of the date.
                if (NEW_BOOKING == bookingType || EDIT_BOOKING == bookingType) {
                    tvTitle.setVisibility(View.GONE);
                    tvDate.setText(String.format("%s %s", getString(R.string.credit_limit), Utilities.getCreditLimit(realm, farmerRegistrationRealm.getId())));
                }
                tvCreditLimit.setText(String.valueOf(DataFormatter.formatTwoBigDecimalPoint(Utilities.getCreditLimit(realm, farmerRegistrationRealm.getId()))));
            }
            // Picks the adapter mode. New, edit and view use SALE_INPUT_SUMMARY, and every other
            // type, including a null bookingType, uses INPUT_BOOKING_SUMMARY. A null type fails
            // each equals check and falls to the last branch, which hides the total row and price
            // title.
            if (EDIT_BOOKING.equals(bookingType) || NEW_BOOKING.equals(bookingType)) {
                tvPriceTitle.setVisibility(View.VISIBLE);
                llTotal.setVisibility(View.VISIBLE);
                setUpRecyclerView();
            } else if (BOOKING_BY_AGRONOMIST.equals(bookingType) || SALE_APPROVED_BOOKING.equals(bookingType)) {
                llTotal.setVisibility(View.VISIBLE);
                tvPriceTitle.setVisibility(View.VISIBLE);
                setUpRecyclerViewForBookingInput();
            } else if (VIEW_BOOKING.equals(bookingType)) {
                btnApprove.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                tvAdjustAmount.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                cbPayByCash.setVisibility(View.GONE);
                btnBack.setVisibility(View.GONE);
                btnBackSummary.setVisibility(View.VISIBLE);
                setUpRecyclerView();
            } else {
                llTotal.setVisibility(View.GONE);
                tvPriceTitle.setVisibility(View.GONE);
                setUpRecyclerViewForBookingInput();
            }

            // The total is the sum of credit prices for a credit booking and of cash prices for
            // any other payment method, matched case-insensitively.
            if (bookingRealm.getPayment_method().equalsIgnoreCase(PaymentType.CREDIT.name())) {
                tvTotal.setText(String.format("%s", DataFormatter.formatTwoDecimalPoint(Utilities.getProductCreditPrice(realm, breakdownRealms))));
            } else {
                tvTotal.setText(String.format("%s", DataFormatter.formatTwoDecimalPoint(Utilities.getProductCashPrice(realm, breakdownRealms))));
            }

            tvPaymentType.setText(bookingRealm.getPayment_method());

            // The status decides what the two action buttons mean, and the handlers in
            // onClickListener branch on the same status.
            switch (bookingRealm.getBookingStatus()) {
                // For Sold or Approved bookings in the sale flows the buttons are relabelled cash
                // and credit. Approve runs the credit and stock checks before selling, and reject
                // opens the product list for editing.
                case SoldFarmerBookingTransaction:
                case ApprovedFarmerBookingTransaction:
                    if (NEW_BOOKING == bookingType || EDIT_BOOKING == bookingType
                            || SALE_APPROVED_BOOKING == bookingType) {
                        btnReject.setText(R.string.cash);
                        btnApprove.setText(R.string.credit);
                        btnReject.setEnabled(true);
                        btnApprove.setEnabled(true);
                    } else {
                        btnReject.setEnabled(false);
                        btnApprove.setEnabled(false);
                    }
                    break;
                // View-only flows hide both actions and show the summary back button instead. The
                // other types, NEW_BOOKING among them, keep the Reject and Approve labels, which
                // move a Pending booking to Rejected or Approved.
                case PendingFarmerBookingTransaction:
                    if (VIEW_BOOKING == bookingType || BOOKING_BY_AGRONOMIST == bookingType
                            || EDIT_BOOKING == bookingType
                            || SALE_APPROVED_BOOKING == bookingType) {
                        btnApprove.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnBack.setVisibility(View.GONE);
                        btnBackSummary.setVisibility(View.VISIBLE);
                    } else {
                        btnApprove.setEnabled(true);
                        btnReject.setEnabled(true);
                    }
                    break;
                // Only an agronomist booking can act on a PrePending booking. Reject is relabelled
                // Back and approve Sold, and each opens a confirmation dialog before any write.
                case PrePendingFarmerBookingTransaction:
                    if (BOOKING_BY_AGRONOMIST == bookingType) {
                        btnReject.setText(getString(R.string.back));
                        btnApprove.setEnabled(true);
                        btnApprove.setText(getString(R.string.sold));
                        btnReject.setEnabled(true);
                    } else {
                        btnApprove.setEnabled(false);
                        btnReject.setEnabled(false);
                    }
                    break;
                // Every other status, such as Rejected, leaves the booking read-only here.
                default:
                    btnReject.setEnabled(false);
                    btnApprove.setEnabled(false);
                    break;
            }
        }
    }

    private void initView(View view) {
        setTitle();
        // The dialog manager is bound to the fragment manager here, so every alert and printer
        // dialog below depends on initView having run.
        dialogManager = DialogManager.createAlert(getFragmentManager());
        tvTitle = view.findViewById(R.id.tv_title);
        tvFarmerDetail = view.findViewById(R.id.tv_farmer_detail);
        tvDate = view.findViewById(R.id.tv_date);
        tvTotal = view.findViewById(R.id.tv_total);
        tvPaymentType = view.findViewById(R.id.tv_payment_type);
        tvCreditLimit = view.findViewById(R.id.tv_credit_limit);
        tvAdjustAmount = view.findViewById(R.id.tv_adjust_amount);
        layoutAdjustAmount = view.findViewById(R.id.layout_adjust_amount);
        cbPayByCash = view.findViewById(R.id.cb_pay_by_cash);
        btnBack = view.findViewById(R.id.btn_back);
        btnBackSummary = view.findViewById(R.id.btn_back_summary);
        btnReject = view.findViewById(R.id.btn_reject);
        btnApprove = view.findViewById(R.id.btn_approve);
        recyclerView = view.findViewById(R.id.rv_list);
        tvPriceTitle = view.findViewById(R.id.tv_price_title);
        llTotal = view.findViewById(R.id.ll_total);

        //default value
        btnReject.setText(getString(R.string.reject));
        // These defaults stay only when the status switch in initData does not relabel the
        // buttons.
        btnApprove.setText(getString(R.string.approve));
    }

    /**
     * The bundle keys must match the ones onCreate reads. The booking type travels as a
     * Serializable enum.
     */
    public static InvoiceSummaryFragment newInstance(String tSyncId, BookingType bookingType) {
        InvoiceSummaryFragment fragment = new InvoiceSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", tSyncId);
        bundle.putSerializable("bundle_key_booking_type", bookingType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onClickListener() {
        // For edit and sale-approved flows, back goes to SaleOfInputsStartFragment if present,
        // else to BookingInputListFragment, else one step back. Other types always go one step
        // back.
        btnBack.setOnClickListener(view -> {
            if (EDIT_BOOKING == bookingType || SALE_APPROVED_BOOKING == bookingType) {
                if (hasInBackStack(SaleOfInputsStartFragment.class)) {
                    backtoFragment(SaleOfInputsStartFragment.class);
                } else if (hasInBackStack(BookingInputListFragment.class)) {
                    backtoFragment(BookingInputListFragment.class);
                } else {
                    goBack();
                }
            } else {
                goBack();
            }
        });

        // Same navigation as btnBack. This button replaces btnBack in view-only states, where
        // initData hides btnBack.
        btnBackSummary.setOnClickListener(view -> {
            if (EDIT_BOOKING == bookingType || SALE_APPROVED_BOOKING == bookingType) {
                if (hasInBackStack(SaleOfInputsStartFragment.class)) {
                    backtoFragment(SaleOfInputsStartFragment.class);
                } else if (hasInBackStack(BookingInputListFragment.class)) {
                    backtoFragment(BookingInputListFragment.class);
                } else {
                    goBack();
                }
            } else {
                goBack();
            }
        });

        // Selling a Sold or Approved booking passes three checks in order, and the first failure
        // shows its alert and stops. First, an unsynced credit booking not yet Sold is blocked.
        // Next, credit above the limit is blocked, and then any stock shortage. Only then is Sold
        // written.
        btnApprove.setOnClickListener(view -> {
            if (bookingRealm != null && (bookingRealm.getBookingStatus() == BookingInputRequestStatus.SoldFarmerBookingTransaction ||
                    bookingRealm.getBookingStatus() == BookingInputRequestStatus.ApprovedFarmerBookingTransaction)) {
                FarmerRegistrationRealm farmerRegistrationRealm = new FarmerRegistrationDao(realm).findByTsyncId(farmerTSyncId);
                double totalCreditPrice = Utilities.getProductCreditPrice(realm, bookingRealm.getBreakdown());
                // The limit stays 0 when the farmer or their limit is missing, so any positive
                // credit total is refused. With a limit of 5000, a credit total of 5200 is refused
                // and 4800 passes.
                double creditLimit = 0;
                if (farmerRegistrationRealm != null) {
                    BigDecimal creditLimitPrice = Utilities.getCreditLimit(realm, farmerRegistrationRealm.getId());
                    if (creditLimitPrice != null) {
                        creditLimit = creditLimitPrice.doubleValue();
                    }
                }
                // The stock check is computed up front even when an earlier check ends the click.
                List<String> errorList = Utilities.getProductQuantityErrorMessages(getActivity(), realm, bookingRealm.getBreakdown());
                if (!bookingRealm.isSync() && bookingRealm.isCredit() && bookingRealm.getBookingStatus() != BookingInputRequestStatus.SoldFarmerBookingTransaction) {
                    dialogManager.showSimpleAlert(getString(R.string.error), getString(R.string.booking_sold_not_sync_error), null);
                } else if (bookingRealm.isCredit() && totalCreditPrice > creditLimit) {
                    dialogManager.showSimpleAlert(getString(R.string.error), getString(R.string.booking_credit_limit_exceed), null);
                } else if (errorList.size() > 0) {
                    // The alert is the header text, each product message appended as returned,
                    // then the closing text.
                    StringBuilder message = new StringBuilder();
                    message.append(getString(R.string.following_products_do_not_have_sufficient_stock));
                    for (String s : errorList) {
                        message.append(s);
                    }
                    message.append(getString(R.string.sale_cannot_be_completed));
                    dialogManager.showSimpleAlert(getString(R.string.error), message.toString(), null);
                } else {
                    completeTransaction(BookingInputRequestStatus.SoldFarmerBookingTransaction);
                }
            } else if (bookingRealm != null && bookingRealm.getBookingStatus() == BookingInputRequestStatus.PendingFarmerBookingTransaction) {
                completeTransaction(BookingInputRequestStatus.ApprovedFarmerBookingTransaction);
            } else if (bookingRealm != null && bookingRealm.getBookingStatus() == BookingInputRequestStatus.PrePendingFarmerBookingTransaction) {
                // Yes moves a PrePending booking to Pending and flags it as pre-pending. No leaves
                // the booking untouched.
                dialogManager.showCommonDialog(getString(R.string.error), getString(R.string.status_cannot_be_sold), getString(R.string.yes),
                        getString(R.string.no), new CommonDialog.CommonDialogListener() {
                            @Override
                            public void onClickGreen() {
                                isAgronomist = true;
                                completeTransaction(BookingInputRequestStatus.PendingFarmerBookingTransaction);
                            }

                            @Override
                            public void onClickWhite() {

                            }
                        });
            }
        });

        btnReject.setOnClickListener(view -> {
            // Yes moves a PrePending booking straight to Approved, flagging pre-pending only for
            // credit bookings.
            if (bookingRealm != null && bookingRealm.getBookingStatus() == BookingInputRequestStatus.PrePendingFarmerBookingTransaction) {
                dialogManager.showCommonDialog(getString(R.string.error), getString(R.string.status_cannot_be_cash), getString(R.string.yes),
                        getString(R.string.no), new CommonDialog.CommonDialogListener() {
                            @Override
                            public void onClickGreen() {
                                if (PaymentType.CREDIT.name().equalsIgnoreCase(bookingRealm.getPayment_method())) {
                                    isAgronomist = true;
                                }
                                completeTransaction(BookingInputRequestStatus.ApprovedFarmerBookingTransaction);
                            }

                            @Override
                            public void onClickWhite() {

                            }
                        });
            } else if (bookingRealm != null && bookingRealm.getBookingStatus() == BookingInputRequestStatus.PendingFarmerBookingTransaction) {
                // A Pending booking is rejected without confirmation.
                completeTransaction(BookingInputRequestStatus.RejectedFarmerBookingTransaction);
            } else if (bookingRealm != null && bookingRealm.getId() <= 0) {
                backtoFragment(ProductListFragment.class);
            } else if (bookingRealm != null) {
                gotoFragment(ProductListFragment.newInstance(EDIT_BOOKING, bookingRealm.getTsync_id(), null, null, 0L));
            }
        });
    }

    private void openRealm() {
        // An open instance is reused, and a closed or missing one is replaced with a fresh
        // instance from the app's realm configuration.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            // The DAOs are recreated on every call so they always hold the current instance and
            // never a closed one.
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
            inputRequestDao = new InputRequestDao(realm);
        }
    }

    private void setTitle() {
        // The lookup is skipped while inputRequestDao is null, and a null result counts as not
        // Pending or Rejected below.
        InputRequestRealm inputSaleTransaction = null;
        if (inputRequestDao != null) {
            inputSaleTransaction = inputRequestDao.findInputRequest(bookingTSyncId);
        }
        // New, edit and sale-approved flows get the sale summary title. So does VIEW_BOOKING
        // unless the stored type is Pending or Rejected, and every other type gets the view
        // summary title. For example, VIEW_BOOKING on a Rejected booking gets view summary, and
        // BOOKING_BY_AGRONOMIST always does.
        if (NEW_BOOKING == bookingType || EDIT_BOOKING == bookingType
                || SALE_APPROVED_BOOKING == bookingType || (VIEW_BOOKING == bookingType
                && (inputSaleTransaction == null
                || !(BookingInputRequestStatus.PendingFarmerBookingTransaction.name().equals(inputSaleTransaction.getType())
                || BookingInputRequestStatus.RejectedFarmerBookingTransaction.name().equals(inputSaleTransaction.getType()))))) {
            setTitle(Utilities.convertToCamelCase(getString(R.string.sale_summary)));
        } else {
            setTitle(Utilities.convertToCamelCase(getString(R.string.view_summary)));
        }
    }

    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initData runs again from awake, so without this count check each reload would stack
        // another divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Any payment method other than credit, matched case-insensitively, makes the adapter show
        // cash prices.
        PaymentType paymentType = PaymentType.CASH;
        if (PaymentType.CREDIT.name().equalsIgnoreCase(bookingRealm.getPayment_method())) {
            paymentType = PaymentType.CREDIT;
        }
        GenericRealmRecyclerAdapter genericRealmRecyclerAdapter = new GenericRealmRecyclerAdapter(breakdownRealms, getActivity(),
                DataType.SALE_INPUT_SUMMARY, paymentType);
        recyclerView.setAdapter(genericRealmRecyclerAdapter);
    }

    private void setUpRecyclerViewForBookingInput() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Same guard as setUpRecyclerView, because initData can call either setup method more than
        // once.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Same credit-or-cash rule as setUpRecyclerView. Only the adapter's DataType differs.
        PaymentType paymentType = PaymentType.CASH;
        if (PaymentType.CREDIT.name().equalsIgnoreCase(bookingRealm.getPayment_method())) {
            paymentType = PaymentType.CREDIT;
        }
        GenericRealmRecyclerAdapter genericRealmRecyclerAdapter = new GenericRealmRecyclerAdapter(breakdownRealms, getActivity(),
                DataType.INPUT_BOOKING_SUMMARY, paymentType);
        recyclerView.setAdapter(genericRealmRecyclerAdapter);
    }

    private void revertToPreviousBookingStatus(InputRequestRealm previousBooking, Double previousCreditLimit) {
        // A null snapshot, left when completeTransaction ran without a booking tsync id, makes
        // this a no-op.
        if (previousBooking != null) {
            // This is a synchronous write on the fragment's realm. copyToRealmOrUpdate overwrites
            // the stored booking with the detached snapshot, restoring its earlier status and
            // fields, and the farmer gets back the sales credit limit a credit sale reduced.
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(previousBooking);
            // The farmer is looked up again by tsync id. A null previous limit, recorded when the
            // farmer was missing at snapshot time, leaves the current limit as it is.
            FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(farmerTSyncId);
            if (farmerRegistrationRealm != null && previousCreditLimit != null) {
                farmerRegistrationRealm.setSales_credit_limit(previousCreditLimit);
            }
            realm.commitTransaction();
        }
    }

    private void completeAndGoBack(String bookingTSyncId, BookingType bookingType) {
        // Runs on a background realm, so the booking is fetched again there by tsync id. It
        // recomputes both stored prices from the breakdown, writes Sold and complete, and clears
        // the sync flag.
        realm.executeTransactionAsync(realm1 -> {
            final InputRequestDao inputRequestDao = new InputRequestDao(realm1);
            InputRequestRealm bookingRealm = inputRequestDao.findInputRequest(bookingTSyncId);
            if (bookingRealm != null) {
                bookingRealm.setCredit_price(String.valueOf(Utilities.getProductCreditPrice(realm1, bookingRealm.getBreakdown())));
                bookingRealm.setCash_price(String.valueOf(Utilities.getProductCashPrice(realm1, bookingRealm.getBreakdown())));
                bookingRealm.setType(BookingInputRequestStatus.SoldFarmerBookingTransaction.name());
                bookingRealm.setComplete(true);
                bookingRealm.setSync(false);
                bookingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
        }, () -> {
            Utilities.callInstantSync(getActivity());
            Class classType;
            if (bookingType == BOOKING_BY_AGRONOMIST || hasInBackStack(BookingInputListFragment.class)) {
                classType = BookingInputListFragment.class;
            } else if (hasInBackStack(SaleOfInputsStartFragment.class)) {
                classType = SaleOfInputsStartFragment.class;
            } else {
                classType = FactoryInventoryStartFragment.class;
            }
            backtoFragment(classType);
        }, Throwable::printStackTrace);
    }

    private void completeTransaction(final BookingInputRequestStatus bookingRequestStatus) {
        // Handlers can run after the realm was closed, so it is reopened before the snapshot and
        // the write.
        openRealm();
        // One timestamp feeds both the barcode and the stored transaction time, so the two stay
        // consistent.
        long transactionTime = System.currentTimeMillis();
        // Single-element arrays give the callbacks below effectively final holders for values
        // computed before the async write.
        final InputRequestRealm[] previousBookingRealm = {null};
        final Double[] previousCreditLimit = {null};
        // The barcode stays empty when there is no booking id.
        final String[] barCode = {""};
        if (bookingTSyncId != null) {
            InputRequestRealm inputSalesTransactionRealm = new InputRequestDao(realm).findInputRequest(bookingTSyncId);
            // The snapshot is detached with copyFromRealm before the async write changes the
            // record, and the farmer's sales credit limit is kept with it. Printer-dialog cancel
            // paths later write both back with revertToPreviousBookingStatus, so they must be
            // taken before executeTransactionAsync runs.
            previousBookingRealm[0] = realm.copyFromRealm(inputSalesTransactionRealm);
            FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(farmerTSyncId);
            previousCreditLimit[0] = farmerRegistrationRealm != null ? farmerRegistrationRealm.getSales_credit_limit() : null;
            barCode[0] = Utilities.generateBarcode(getContext(), transactionTime);
        }
        // The lambda's realm is the background transaction's own instance, so every record is
        // re-fetched there rather than taken from the UI-thread fields.
        realm.executeTransactionAsync(realm -> {
            try {
                if (bookingTSyncId != null) {
                    final InputRequestDao inputRequestDao = new InputRequestDao(realm);
                    final AgroProductDao agroProductDao = new AgroProductDao(realm);
                    InputRequestRealm bookingRealm = inputRequestDao.findInputRequest(bookingTSyncId);
                    if (bookingRealm != null) {
                        if (farmerTSyncId != null) {
                            // Selling a credit booking reduces the farmer's sales credit limit by
                            // the credit total, floored at 0. A limit of 5000 with a total of 3200
                            // leaves 1800. A total of 5000 or more makes isOverCost true and sets
                            // the limit to 0.
                            if (bookingRealm.isCredit() && bookingRequestStatus == BookingInputRequestStatus.SoldFarmerBookingTransaction) {
                                FarmerRegistrationRealm farmerRegistrationRealm = new FarmerRegistrationDao(realm).findByTsyncId(farmerTSyncId);
                                double totalCreditPrice = Utilities.getProductCreditPrice(realm, bookingRealm.getBreakdown());
                                if (farmerRegistrationRealm != null) {
                                    boolean isOverCost = totalCreditPrice - Utilities.getCreditLimit(realm, farmerRegistrationRealm.getId()).doubleValue() >= 0;
                                    double limit = isOverCost ? 0 : Utilities.getCreditLimit(realm, farmerRegistrationRealm.getId()).doubleValue() - totalCreditPrice;
                                    farmerRegistrationRealm.setSales_credit_limit(limit);
                                }
                            }
                        }
                        // The barcode is stored only when Validator.blankCheck passes for it.
                        if (Validator.blankCheck(barCode[0])) {
                            bookingRealm.setTransaction_identification(barCode[0]);
                        }
                        bookingRealm.setTransaction_time(transactionTime);
                        bookingRealm.setLocation(LocationUtility.getLocationRealm(realm, getActivity(), bookingRealm.getLocation(), getUpdatedLocation()));
                        // Each line total is recomputed as quantity times the product's current
                        // credit or cash price. For example, 3 units at a credit price of 450 give
                        // 1350. Lines whose product is not found keep their old total.
                        for (BreakdownRealm breakdownRealm : bookingRealm.getBreakdown()) {
                            AgroProductRealm agroProductRealm = agroProductDao.findById(breakdownRealm.getProduct());
                            if (agroProductRealm != null) {
                                breakdownRealm.setTotal(bookingRealm.isCredit() ? breakdownRealm.getQuantity() * agroProductRealm.getCredit_price() :
                                        breakdownRealm.getQuantity() * agroProductRealm.getCash_price());
                            }
                        }
                        bookingRealm.setType(bookingRequestStatus.name());
                        // New and edit bookings get only the status, line totals, time and
                        // location. Other flows are also stamped complete and unsynced, with fresh
                        // totals and an update time.
                        if (BookingType.NEW_BOOKING != bookingType && BookingType.EDIT_BOOKING != bookingType) {
                            if (isAgronomist) {
                                bookingRealm.setPrePending(true);
                            }
                            bookingRealm.setCredit_price(String.valueOf(Utilities.getProductCreditPrice(realm, bookingRealm.getBreakdown())));
                            bookingRealm.setCash_price(String.valueOf(Utilities.getProductCashPrice(realm, bookingRealm.getBreakdown())));
                            bookingRealm.setComplete(true);
                            bookingRealm.setSync(false);
                            bookingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                        }
                    }
                }
            } catch (Exception e) {
                // Rethrowing makes Realm cancel the transaction and run the error callback, so
                // none of the changes above are saved.
                throw new RuntimeException(e);
            }
        }, () -> {
            // Runs on the UI thread once the write commits, and reads the result again through the
            // fragment's realm.
            InputRequestRealm inputRequestRealm = new InputRequestDao(realm).findInputRequest(bookingTSyncId);
            if (inputRequestRealm != null) {
                // Printing is offered only when the booking is now Sold in one of the four sale
                // flows. Every other outcome syncs at once and goes to the booking list.
                if (BookingInputRequestStatus.SoldFarmerBookingTransaction.name().equals(inputRequestRealm.getType())
                        && (BookingType.NEW_BOOKING == bookingType || BookingType.EDIT_BOOKING == bookingType
                        || BookingType.BOOKING_BY_AGRONOMIST == bookingType || BookingType.SALE_APPROVED_BOOKING == bookingType)) {
                    dialogManager.showPrinterSelectionDialog(new PrinterSelectionDialog.PrinterSelectionListener() {
                        @Override
                        public void onClickBluetooth() {
                            // Confirming the print runs completeAndGoBack, which writes the sale
                            // as complete. Declining or cancelling restores the pre-transaction
                            // snapshot and credit limit, so the Sold status and the reduced limit
                            // do not persist unless printing is confirmed.
                            dialogManager.showPrinterDialog(bookingTSyncId, getString(R.string.error),
                                    getString(R.string.poor_internet_message), getString(R.string.no),
                                    getString(R.string.yes), PrinterData.INPUT_REQUEST.getPrinterData(), new BTPrinterDialog.PrinterDialogListener() {
                                        @Override
                                        public void onClickGreen(String tSyncId) {
                                            completeAndGoBack(tSyncId, bookingType);
                                        }

                                        @Override
                                        public void onClickWhite() {
                                            revertToPreviousBookingStatus(previousBookingRealm[0], previousCreditLimit[0]);
                                        }
                                    });
                        }

                        @Override
                        public void onClickCancel() {
                            // Closing printer selection restores the snapshot, undoing the Sold
                            // status and the credit reduction written above.
                            revertToPreviousBookingStatus(previousBookingRealm[0], previousCreditLimit[0]);
                        }

                        @Override
                        public void onClickUSB() {
                            // The receipt is built from the booking just written as Sold, before
                            // the USB dialog opens.
                            Receipt receipt = PrinterUtility.generateInputRequestReceipt(getActivity(), realm, bookingTSyncId);
                            dialogManager.showUSBPrinterDialog(bookingTSyncId, receipt, new USBPrinterDialog.Listener() {
                                @Override
                                public void onClickGreen(String tSyncId) {
                                    completeAndGoBack(tSyncId, bookingType);
                                }

                                @Override
                                public void onClickWhite() {
                                    // Declining the USB print restores the snapshot exactly as the
                                    // Bluetooth decline does.
                                    revertToPreviousBookingStatus(previousBookingRealm[0], previousCreditLimit[0]);
                                }
                            });
                        }
                    });
                } else {
                    Utilities.callInstantSync(getActivity());
                    backtoFragment(BookingInputListFragment.class);
                }
            }
        }, error -> HandleException.fullReport(new Exception(error)));
    }

}
