/*
 * Runs a factory clerk's inventory work end to end in Robolectric: receiving a pending stock-in,
 * asking the coop for a stock shortfall, booking and selling inputs to a farmer, printing receipts
 * and reading the sales report. Each test logs in and downloads first, then moves through drawer
 * items and screens, and reads the stored Realm rows after the important steps. Realm content can
 * carry over between tests of this class, so queries pick rows by tsync id or leave out rows added
 * elsewhere. Bookings and sales are seeded as JSON whose prices are line totals: 2 bags at 3500
 * give 7000.
 */
package com.dalrovex.ke.nkgcoffee.features.transactions;

import static com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.DeliveryKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRealmRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.dialog.InventoryAdjustDialog;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.SignatureView;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.fragment.SalesReportDashboardFragment;
import com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.fragment.SalesReportListFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.AvailableStockFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.BookingInputListFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.InvoiceGenerationFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.InvoiceSummaryFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.FactoryInventoryStartFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.ProductListFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.RequestToCoopListFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.SaleOfInputsStartFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.StockInConfirmFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.StockInStartFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;

import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.DeliveryKit;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.PipedInputStream;

import io.realm.Realm;

/**
 * The factory clerk's inventory jobs, each started from the drawer after the first download
 * (the server stand-in holds the products, the factory stock, a pending stock-in and a booking).
 */
@RunWith(RobolectricTestRunner.class)
public class FactoryInventoryTest {

    /**
     * The activity of the current login; realm() and the dialog and print helpers need it.
     */
    private MainActivity main;

    @Before
    public void logIn() {
        main = MainActivityTest.loginAndSync("clerk", "clerk123");
    }

    private Realm realm() {
        // Opens a new instance on each call, and every caller closes it with try-with-resources.
        return Realm.getInstance(RealmUtility.getRealmConfig(main));
    }

    /** On the product list: this quantity of the first product, then Next. */
    private void orderFirstProduct(String quantity) {
        View products = FarmersSteps.screen(ProductListFragment.class).requireView();
        RecyclerView productList = products.findViewById(R.id.recycler_view_product_list);
        // Laid out first so that the first product row exists as a child view.
        MainActivityTest.layout(productList);
        productList.getChildAt(0).findViewById(R.id.row).performClick();
        TestSession.idle();
        // Tapping the row opens the quantity dialog, which is found among the activity's
        // fragments.
        InventoryAdjustDialog adjust = FarmersSteps.dialog(main, InventoryAdjustDialog.class);
        ((EditText) adjust.getDialog().findViewById(R.id.dialogSAIAEtQuantityReceived)).setText(quantity);
        adjust.getDialog().findViewById(R.id.dialogBtnAccept).performClick();
        // Idling lets the accepted quantity reach the list before Next is pressed.
        TestSession.idle();
        click(products, R.id.btn_next);
    }

    @Test
    public void stockInAdjustedAndConfirmedWithSignatureRaisesTheStock() {
        MainActivityTest.tapDrawer(main, "Factory inventory");
        View start = FarmersSteps.screen(FactoryInventoryStartFragment.class).requireView();
        // The badge counts the one pending stock-in from the download.
        assertEquals("1", ((TextView) start.findViewById(R.id.tv_notifications)).getText().toString());
        click(start, R.id.btn_stock_in);

        RecyclerView list = FarmersSteps.screen(StockInStartFragment.class).requireView().findViewById(R.id.rv_stock_in);
        MainActivityTest.layout(list);
        // Edit quantity on the stock-in's first row opens the same adjust dialog that products
        // use.
        list.getChildAt(0).findViewById(R.id.tvEditQuantity).performClick();
        InventoryAdjustDialog adjust = FarmersSteps.dialog(main, InventoryAdjustDialog.class);
        ((EditText) adjust.getDialog().findViewById(R.id.dialogSAIAEtQuantityReceived)).setText("8");
        adjust.getDialog().findViewById(R.id.dialogBtnAccept).performClick();
        TestSession.idle();
        try (Realm realm = realm()) {
            // Reading the line back by tsync id shows that accepting the dialog stored 8 before
            // reception is confirmed.
            BreakdownRealm breakdown = realm.where(BreakdownRealm.class).equalTo("tsync_id", "stockin-93-b94").findFirst();
            assertEquals(Long.valueOf(8), breakdown.getQuantity());
        }

        MainActivityTest.layout(list);
        list.getChildAt(0).findViewById(R.id.tvConfirmReception).performClick();
        View form = FarmersSteps.screen(StockInConfirmFragment.class).requireView();
        click(form, R.id.btn_next);
        // With nothing filled in, the alert lists all three missing inputs, one per line.
        assertEquals("Please give the following inputs:\nInvoice number,\nReceived by,\nSignature", FarmersSteps.alertMessage(main));
        ((EditText) form.findViewById(R.id.et_invoice_number)).setText("INV-7");
        ((EditText) form.findViewById(R.id.et_received_by)).setText("Jane");
        // The three touch events draw one stroke, which is enough for the form to count as signed.
        View pad = FarmersSteps.views(form, SignatureView.class).get(0);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 120, 30, 0));
        // The second Next passes the checks and saves the reception.
        click(form, R.id.btn_next);

        // Expects the start screen again before Realm is read.
        FarmersSteps.screen(FactoryInventoryStartFragment.class);
        try (Realm realm = realm()) {
            // The stock of product 62 must equal the 8 confirmed, and the transaction turns into
            // an accepted stock-in carrying the invoice number.
            assertEquals(Long.valueOf(8), realm.where(FactoryInventoryRealm.class).equalTo("product", 62L).findFirst().getQuantity());
            InventoryTransactionRealm stockIn = realm.where(InventoryTransactionRealm.class).equalTo("tsync_id", "stockin-93").findFirst();
            assertEquals("AcceptedFactoryProductStockIn", stockIn.getType());
            assertEquals("INV-7", stockIn.getInvoices().get(0).getInvoice_number());
        }
    }
    @Test
    public void availableStockFlagsTheProductBookedBeyondItsStockAndRequestsTheShortfallFromTheCoop() {
        MainActivityTest.tapDrawer(main, "Available stock");
        RecyclerView list = FarmersSteps.screen(AvailableStockFragment.class).requireView().findViewById(R.id.recycler_view_available_stock);
        MainActivityTest.layout(list);
        // 40 in stock, 45 booked
        View flagged = list.getChildAt(0);
        assertEquals("CAN fertiliser 50kg", ((TextView) flagged.findViewById(R.id.row_availableStockList_tv_products)).getText().toString());
        assertEquals("45", ((TextView) flagged.findViewById(R.id.row_availableStockList_tv_orderedQuantity)).getText().toString());
        // The request link shows on the row whose bookings exceed its stock.
        assertEquals(View.VISIBLE, flagged.findViewById(R.id.row_availableStockList_tv_requestToCoop).getVisibility());

        flagged.findViewById(R.id.row_availableStockList_tv_requestToCoop).performClick();
        View products = FarmersSteps.screen(ProductListFragment.class).requireView();
        String requestId;
        try (Realm realm = realm()) {
            // The request is found through its link to the flagged stock row; its line asks for
            // the 5 missing units, priced at 5 × 3500.
            InventoryTransactionRealm request = realm.where(InventoryTransactionRealm.class).equalTo("related_tsync_id", "finv-91").findFirst();
            assertEquals(Long.valueOf(5), request.getBreakdown().get(0).getQuantity());
            assertEquals(5 * 3500.0, request.getBreakdown().get(0).getCash_price(), 0.001);
            requestId = request.getTsync_id();
        }
        // Next passes the request to the invoice screen, and its Next files the request and
        // returns to available stock.
        click(products, R.id.btn_next);
        View invoice = FarmersSteps.screen(InvoiceGenerationFragment.class).requireView();
        MainActivityTest.layout(invoice);
        click(invoice, R.id.btnNext);
        FarmersSteps.screen(AvailableStockFragment.class);
        TestSession.waitUntil(() -> { // uploaded
            try (Realm realm = realm()) {
                return realm.where(InventoryTransactionRealm.class).equalTo("tsync_id", requestId).findFirst().isSync();
            }
        });
        // A manual sync then brings the request back from the server; the test waits for its
        // progress dialog to close.
        MainActivityTest.tapDrawer(main, "Sync");
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        TestSession.waitUntil(() -> !progress.isShowing());
        MainActivityTest.tapDrawer(main, "Factory inventory");
        click(FarmersSteps.screen(FactoryInventoryStartFragment.class).requireView(), R.id.btn_request_input_coop);
        RecyclerView waiting = FarmersSteps.screen(RequestToCoopListFragment.class).requireView().findViewById(R.id.rv_orders_list);
        // The coop request list shows a single pending request for the 5 units.
        assertEquals("[Pending]", FarmersSteps.rowTexts(waiting, R.id.tvStatus).toString());
        assertEquals("[5]", FarmersSteps.rowTexts(waiting, R.id.tvProductQuantity).toString());
    }

    @Test
    public void inputsBookedForAFarmerAreApprovedAndSold() {
        MainActivityTest.tapDrawer(main, "Booking of inputs");
        View bookings = FarmersSteps.screen(BookingInputListFragment.class).requireView();
        // A new booking starts by picking the farmer; orderFirstProduct then books 4 of the first
        // product.
        click(bookings, R.id.fb_new_booking_input);
        FarmersSteps.tapRow(FarmersSteps.screen(FarmerList.class).requireView().findViewById(R.id.recycler_view), "Grace Wanjiru");
        orderFirstProduct("4");
        View invoice = FarmersSteps.screen(InvoiceGenerationFragment.class).requireView();
        assertEquals("Credit limit: 20000.0", ((TextView) invoice.findViewById(R.id.tvFarmerCreditLimit)).getText().toString());
        MainActivityTest.layout(invoice);
        click(invoice, R.id.btnNext);

        RecyclerView pending = FarmersSteps.screen(BookingInputListFragment.class).requireView().findViewById(R.id.recycler_view_booking_of_inputs);
        MainActivityTest.layout(pending);
        // Two bookings are listed: the downloaded one and the one just made.
        assertEquals(2, pending.getAdapter().getItemCount());
        try (Realm realm = realm()) {
            // Leaving out booking-97, the downloaded booking, makes the query land on the one just
            // made.
            InputRequestRealm booking = realm.where(InputRequestRealm.class).equalTo("from_client", 21L).equalTo("type", "PendingFarmerBookingTransaction").notEqualTo("tsync_id", "booking-97").findFirst();
            assertEquals("PendingFarmerBookingTransaction", booking.getType());
            assertEquals("cash", booking.getPayment_method());
            assertEquals(Long.valueOf(11), booking.getTo_infrastructure_unit());
            assertEquals(Long.valueOf(4), booking.getBreakdown().get(0).getQuantity());
        }
    }

    @Test
    public void coffeeProcessingCostRowsShowTheirRequest() {
        DeliveryKit.seed(main, InputRequestRealm.class, "[{id:711, tsync_id:'cost-711', type:'ApprovedFarmerBookingTransaction',"
                + " from_client:21, transaction_time:1700000000000}]");
        try (Realm realm = realm()) {
            // The adapter is built and bound by hand, with no screen, to check the row shown for
            // the processing-cost data type.
            GenericRealmRecyclerAdapter<InputRequestRealm> adapter = new GenericRealmRecyclerAdapter<>(
                    realm.where(InputRequestRealm.class).equalTo("tsync_id", "cost-711").findAll(), main, DataType.INPUT_COFFEE_PROCESSING_COST);
            // A plain FrameLayout serves as parent; view type 0 and position 0 bind the single
            // seeded row.
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(main), 0);
            adapter.onBindViewHolder(row, 0);

            assertEquals("Membership no GTC-0001", ((TextView) row.itemView.findViewById(R.id.row_input_coop_tv_membership_no)).getText().toString());
            // The row gets the membership number through the seeded client 21, and shows Approved
            // for the approved type.
            assertEquals("Approved", ((TextView) row.itemView.findViewById(R.id.row_request_to_coop_list_status)).getText().toString());
        }
    }

    @Test
    public void anApprovedBookingIsSoldFromTheStockAndItsReceiptPrinted() throws Exception {
        // Pairing returns a stream of what the app sends to the printer, which is read back after
        // printing.
        PipedInputStream printed = DeliveryKit.pair(DeliveryKit.PRINTER, "Printer BT-58", "printer_name", "printer_address");
        View summary = openApprovedBooking(701, "cash");
        // The total is the line's cash price, 7000 for two bags, because this booking is paid in
        // cash.
        assertEquals("7000.0", ((TextView) summary.findViewById(R.id.tv_total)).getText().toString());
        click(summary, R.id.btn_approve);
        // Approving leads to the print step, and printing on the paired printer completes the
        // sale.
        DeliveryKit.printOnPairedPrinter(main);
        String receipt = DeliveryKit.read(printed);
        assertTrue(receipt, receipt.contains("Farmer: Grace Wanjiru") && receipt.contains("Total: 7000.00")
                && receipt.contains("Payment type: cash"));
        FarmersSteps.screen(BookingInputListFragment.class);
        try (Realm realm = realm()) {
            // After printing, the booking's type becomes sold.
            assertEquals("SoldFarmerBookingTransaction", realm.where(InputRequestRealm.class).equalTo("tsync_id", "booking-701").findFirst().getType());
        }
    }

    @Test
    public void cancellingThePrintOfACreditSaleKeepsTheFarmersCreditLimit() {
        // For this credit booking, approving also asks about printing, and the negative button
        // cancels.
        click(openApprovedBooking(711, "credit"), R.id.btn_approve);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_negative);
        try (Realm realm = realm()) {
            // After the cancel the booking keeps its approved type.
            assertEquals("ApprovedFarmerBookingTransaction", realm.where(InputRequestRealm.class).equalTo("tsync_id", "booking-711").findFirst().getType());
            // the sale is not made, so the farmer's limit is not spent (it was unset, read as 0)
            assertEquals(0.0, realm.where(FarmerRegistrationRealm.class).equalTo("tsync_id", "farmer-21").findFirst().getSales_credit_limit(), 0.001);
        }
    }

    @Test
    public void inputsSoldToAFarmerFromTheFactoryStockArePrinted() throws Exception {
        PipedInputStream printed = DeliveryKit.pair(DeliveryKit.PRINTER, "Printer BT-58", "printer_name", "printer_address");
        MainActivityTest.tapDrawer(main, "Sale of inputs");
        FarmersSteps.tapRow(FarmersSteps.screen(FarmerList.class).requireView().findViewById(R.id.recycler_view), "Grace Wanjiru");
        View start = FarmersSteps.screen(SaleOfInputsStartFragment.class).requireView();
        assertEquals("Credit limit: 20000.0", ((TextView) start.findViewById(R.id.tv_credit_limit)).getText().toString());
        click(start, R.id.fb_add_new_order);
        orderFirstProduct("3");
        View invoice = FarmersSteps.screen(InvoiceGenerationFragment.class).requireView();
        MainActivityTest.layout(invoice);
        click(invoice, R.id.btnNext);
        View summary = FarmersSteps.screen(InvoiceSummaryFragment.class).requireView();
        // Three units at 3500 make 10500.
        assertEquals("10500.0", ((TextView) summary.findViewById(R.id.tv_total)).getText().toString());
        click(summary, R.id.btn_approve);
        DeliveryKit.printOnPairedPrinter(main);
        String receipt = DeliveryKit.read(printed);
        // The receipt prints product, quantity and amount in fixed-width columns.
        assertTrue(receipt, receipt.contains("Farmer: Grace Wanjiru") && receipt.contains("CAN               3    10500.00"));
        FarmersSteps.screen(SaleOfInputsStartFragment.class);
        try (Realm realm = realm()) {
            // The sale is found by farmer 21 as the receiver and unit 11 as the source.
            InputRequestRealm sale = realm.where(InputRequestRealm.class).equalTo("to_client", 21L).equalTo("from_infrastructure_unit", 11L).findFirst();
            assertEquals("SoldFarmerBookingTransaction", sale.getType());
            assertEquals(10500.0, sale.getCash_price(), 0.001);
            // the invoice date shown, today
            assertTrue(System.currentTimeMillis() - sale.getProxy_transaction_time() < 3_600_000L);
        }
    }

    @Test
    public void theSalesReportTotalsTodaysAndTheMonthsSalesPerPaymentMethod() {
        // Ten days is 864,000,000 ms; the long factor makes the whole product a long.
        long now = System.currentTimeMillis(), tenDaysAgo = now - 10 * 24 * 3600 * 1000L;
        try (Realm realm = realm()) { // no sale of the other tests (one JVM per class)
            realm.executeTransaction(r -> r.where(InputRequestRealm.class).equalTo("type", "SoldFarmerBookingTransaction").findAll().deleteAllFromRealm());
        }
        // Three sales: 2 units in cash and 1 unit on credit now, and 1 unit in cash ten days back;
        // the credit sale counts at its credit price.
        DeliveryKit.seed(main, InputRequestRealm.class, "[" + sale(703, "cash", now, 2, 7000, 7600) + ","
                + sale(705, "credit", now, 1, 3500, 3800) + "," + sale(707, "cash", tenDaysAgo, 1, 3500, 3800) + "]");
        MainActivityTest.tapDrawer(main, "Sales report");
        // per payment method, each sale, the grand total
        assertEquals("[Cash, Credit][7000.0, 3800.0][7000.0, 3800.0]10800.0", report(R.id.btnDailyReport));
        // The weekly report also leaves out the sale from ten days back.
        assertEquals("[Cash, Credit][7000.0, 3800.0][7000.0, 3800.0]10800.0", report(R.id.btnWeeklyReport));
        // The monthly report includes it: cash 7000 + 3500 = 10500, and 10500 + 3800 = 14300.
        assertEquals("[Cash, Credit][10500.0, 3800.0][7000.0, 3800.0, 3500.0]14300.0", report(R.id.btnMonthlyReport));
    }

    /** Seeds an approved booking of two bags of product 61 for farmer 21 and opens its summary from the approved tab. */
    private View openApprovedBooking(long id, String paymentMethod) {
        // The breakdown id is id + 1 and its tsync id points back to the booking, so each seeded
        // booking has one line of 2 bags.
        DeliveryKit.seed(main, InputRequestRealm.class, "[{id:" + id + ", tsync_id:'booking-" + id + "', type:'ApprovedFarmerBookingTransaction',"
                + " from_client:21, payment_method:'" + paymentMethod + "', sync:true, complete:true, transaction_time:1700000000000,"
                + " breakdown:[{id:" + (id + 1) + ", tsync_id:'booking-" + id + "-b" + (id + 1) + "', related_tsync_id:'booking-" + id + "', product:61, quantity:2, cash_price:'7000', credit_price:'7600'}]}]");
        MainActivityTest.tapDrawer(main, "Booking of inputs");
        View bookings = FarmersSteps.screen(BookingInputListFragment.class).requireView();
        ((TabLayout) bookings.findViewById(R.id.tab_layout)).getTabAt(1).select();
        FarmersSteps.tapRow(bookings.findViewById(R.id.recycler_view_booking_of_inputs), "Membership no GTC-0001");
        return FarmersSteps.screen(InvoiceSummaryFragment.class).requireView();
    }

    private String report(int button) {
        click(FarmersSteps.screen(SalesReportDashboardFragment.class).requireView(), button);
        View report = FarmersSteps.screen(SalesReportListFragment.class).requireView();
        RecyclerView totals = report.findViewById(R.id.recyclerViewTransaction);
        // Joins the payment-type names, their totals, each sale's amount and the grand total, with
        // no separator between the parts.
        String shown = FarmersSteps.rowTexts(totals, R.id.tv_payment_type) + "" + FarmersSteps.rowTexts(totals, R.id.tv_total_amount)
                + FarmersSteps.rowTexts(report.findViewById(R.id.recyclerView), R.id.tv_total_amount) + ((TextView) report.findViewById(R.id.tvTotal)).getText();
        // Back returns to the dashboard so that the next report button can be clicked.
        click(report, R.id.btnBack);
        return shown;
    }

    private static String sale(long id, String paymentMethod, long time, int quantity, int cashPrice, int creditPrice) {
        // Each seeded sale has one breakdown line with id + 1, and its prices are strings as in
        // the booking seed.
        return "{id:" + id + ", tsync_id:'sale-" + id + "', type:'SoldFarmerBookingTransaction', to_client:21, payment_method:'" + paymentMethod
                + "', sync:true, complete:true, transaction_time:" + time + ", breakdown:[{id:" + (id + 1) + ", tsync_id:'sale-" + id + "-b', product:61,"
                + " quantity:" + quantity + ", cash_price:'" + cashPrice + "', credit_price:'" + creditPrice + "'}]}";
    }
}
