/*
 * Robolectric tests of the delivery flow, each starting with startDelivery. It pairs a scale,
 * opens the drawer entry, picks a farmer and a processing factory, and stores the MainActivity in
 * the main field that draft later reads. Batches are added through addBatch, which waits for the
 * batch list's adapter to reach a row count. weighOnScale feeds a line to the scale and waits for
 * the weight field to show a given text. Results are checked on the screens and in the Realm rows
 * the app writes: the incomplete draft, then, after printing, the synced delivery and the
 * downloaded daily cache.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_deliveries;

import static com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.DeliveryKit.click;
import static com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.fragments.CoffeeDeliveryConfirmFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.fragments.CoffeeDeliveryStartFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.fragments.CoffeeDeliveryReportFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.fragments.DeliveryReportListFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.fragments.ReportDashboardFragment;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DateBasedDeliveryCacheRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.PipedInputStream;

import io.realm.Realm;

/**
 * A clerk records a farmer's delivery from the drawer's farmer list: batches weighed on the
 * Bluetooth scale or typed, then the receipt printed on the Bluetooth printer.
 */
@RunWith(RobolectricTestRunner.class)
public class CoffeeDeliveryTest {

    /**
     * Set only by startDelivery; draft reads it, so draft must not be called before startDelivery.
     */
    private MainActivity main;

    /** With the scale chosen in the technical settings. */
    private View startDelivery(String farmer) throws Exception {
        // Pairing happens before the drawer entry is opened, so the delivery screen finds the
        // scale already chosen.
        DeliveryKit.pair(DeliveryKit.SCALE, "Scale ST-1", "weight_scale_name", "weight_scale_mac_address");
        main = DeliveryKit.open("Coffee delivery");
        FarmersSteps.tapRow(screen(FarmerList.class).requireView().findViewById(R.id.recycler_view), farmer);
        View screen = screen(CoffeeDeliveryStartFragment.class).requireView();
        DeliveryKit.pick(screen.findViewById(R.id.sp_processing_factory), "Kiamwangi Pulping");
        return screen;
    }

    /**
     * rows is the expected row count after this add, not the number added; the wait times out
     * after 20 seconds if the batch is refused.
     */
    private void addBatch(View screen, String bags, int rows) {
        ((EditText) screen.findViewById(R.id.et_bags)).setText(bags);
        click(screen, R.id.iv_add_delivery);
        TestSession.waitUntil(() -> ((RecyclerView) screen.findViewById(R.id.rv_deliveries)).getAdapter().getItemCount() == rows);
    }

    /**
     * The test waits on the weight field's text, so shown must match the app's formatting exactly:
     * the line with +0012.50 must appear as 12.5.
     */
    private void weighOnScale(View screen, String line, String shown) throws Exception {
        DeliveryKit.scaleSends(line);
        TestSession.waitUntil(() -> shown.equals(((EditText) screen.findViewById(R.id.et_weight)).getText().toString()));
    }

    /**
     * copyFromRealm returns an unmanaged copy, so its getters can be read without going through
     * the live Realm object.
     */
    private CoffeeDeliveryRealm draft() {
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main));
        return realm.copyFromRealm(realm.where(CoffeeDeliveryRealm.class).equalTo("complete", false).findFirst());
    }

    @Test
    public void batchesFromTheScaleAndTypedByHandNeedApproval() throws Exception {
        View screen = startDelivery("Grace Wanjiru");
        // The first batch comes from the scale, 12.5 with 2 bags.
        weighOnScale(screen, "ST,GS,+0012.50,kg", "12.5");
        addBatch(screen, "2", 1);

        // Ticking manual input must enable the weight field for typing.
        click(screen, R.id.cb_manual_input);
        EditText weight = screen.findViewById(R.id.et_weight);
        assertTrue(weight.isEnabled());
        weight.setText("20");
        ((EditText) screen.findViewById(R.id.et_bags)).setText("0");
        // A zero bag count is refused with an alert rather than a new row.
        click(screen, R.id.iv_add_delivery);
        // the sisal bag's tare is taken per bag, so a bag count is required
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) alert.findViewById(R.id.tv_dialog_message)).getText().toString()
                .contains(main.getString(R.string.number_of_bags_required)));
        // The dialog is reached through the root view of its own button, since the alert is not
        // part of the fragment's view tree.
        click(alert.findViewById(R.id.btn_dialog_green).getRootView(), R.id.btn_dialog_green);
        weight.setText("20");
        addBatch(screen, "1", 2);

        RecyclerView batches = screen.findViewById(R.id.rv_deliveries);
        MainActivityTest.layout(batches);
        // Deletes the first row, the scale batch, and confirms the delete in its dialog, leaving
        // only the typed batch.
        click(batches.findViewHolderForAdapterPosition(0).itemView, R.id.llDelete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).getRootView(), R.id.btnOk);
        assertEquals(1, batches.getAdapter().getItemCount());

        click(screen, R.id.btn_next);
        screen(CoffeeDeliveryConfirmFragment.class);
        CoffeeDeliveryRealm delivery = draft();
        assertEquals(1, delivery.getBreakdown().size());
        assertEquals("20", delivery.getBreakdown().get(0).getTotal());
        // The typed 20 with 1 bag is stored as a weight of 19.0, so one is taken off for the bag.
        assertEquals("19.0", delivery.getBreakdown().get(0).getWeight());
        // The unit id 13 is what the test expects after Kiamwangi Pulping was picked in
        // startDelivery.
        assertEquals(Long.valueOf(13), delivery.getProcessing_infrastructure_unit());
        assertTrue(delivery.is_required_approval());
        assertEquals("PreApprovedCoffeeDelivery", delivery.getType());
        // A batch typed by hand makes the draft need approval, with reason "2"; the same-day case
        // below expects "1".
        assertEquals("2", delivery.getReason_for_approval());
    }

    @Test
    public void completeAndPrintTheReceiptOnTheBluetoothPrinter() throws Exception {
        // another farmer than the other tests': the upload stays on the server for the next test
        View screen = startDelivery("Peter Mwangi");
        weighOnScale(screen, "ST,GS,+0020.30,kg", "20.3");
        addBatch(screen, "2", 1);
        weighOnScale(screen, "ST,GS,+0020.35,kg", "20.35");
        addBatch(screen, "1", 2);
        click(screen, R.id.btn_next);
        View confirm = screen(CoffeeDeliveryConfirmFragment.class).requireView();
        // The figures fit one taken off per bag: the gross 20.3 + 20.35 = 40.65, less 3 bags,
        // gives the 37.65 shown here.
        assertEquals("37.65", ((TextView) confirm.findViewById(R.id.tvTotalTare)).getText().toString());
        assertEquals("3", ((TextView) confirm.findViewById(R.id.tvTotalBags)).getText().toString());

        // the printer was chosen in the technical settings; the scale goes off with the screen
        PipedInputStream printed = DeliveryKit.pair(DeliveryKit.PRINTER, "Printer BT-58", "printer_name", "printer_address");
        // Pairing returns a stream that receives the bytes the app sends, so the receipt text can
        // be read back after printing.
        click(confirm, R.id.btnNext);
        DeliveryKit.printOnPairedPrinter(main);

        String receipt = DeliveryKit.read(printed);
        // Splitting with limit -1 keeps trailing empty parts, so the part count less one is the
        // number of occurrences; the farmer line must appear exactly twice.
        assertEquals(2, receipt.split("Farmer: Peter Mwangi", -1).length - 1);
        assertTrue(receipt, receipt.contains("Gross value: 40.65 KES"));
        assertTrue(receipt, receipt.contains("Net value: 37.65 KES"));
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            // uploaded, then today's kilos at the factory downloaded as the server counts them
            TestSession.waitUntil(() -> realm.where(DateBasedDeliveryCacheRealm.class).equalTo("cumulated_weight", "37.65").count() == 1);
            // The completed delivery is found by this client sync id, and it must be synced, need
            // no approval, and carry the 37.65 total.
            CoffeeDeliveryRealm done = realm.where(CoffeeDeliveryRealm.class).equalTo("from_client_tsync_id", "farmer-22").findFirst();
            assertTrue(done.isSync());
            assertEquals("CoffeeDelivery", done.getType());
            assertFalse(done.is_required_approval());
            assertEquals("37.65", done.getTotal());
            // The receipt must contain the stored transaction identification, which ties the
            // printout to this record.
            assertTrue(receipt.contains(done.getTransaction_identification()));
        }
        // The flow must return to the farmer list after completion.
        screen(FarmerList.class);

        MainActivityTest.tapDrawer(main, "Coffee delivery report");
        click(screen(ReportDashboardFragment.class).requireView(), R.id.btnDailyReport);
        View daily = screen(DeliveryReportListFragment.class).requireView();
        MainActivityTest.layout(daily);
        // The daily report must show the net total uploaded above.
        assertTrue(FarmersSteps.findText(daily, "37.65") != null);
        click(daily, R.id.btn_back);
        // and Peter's season, downloaded from his history
        click(screen(ReportDashboardFragment.class).requireView(), R.id.btnFarmerReport);
        FarmersSteps.tapRow(screen(FarmerList.class).requireView().findViewById(R.id.recycler_view), "Peter Mwangi");
        View history = screen(CoffeeDeliveryReportFragment.class).requireView();
        click(history, R.id.btn_start_new);
        RecyclerView list = history.findViewById(R.id.rv_history);
        // The history is filled from a download, so the test waits for its single row before
        // laying out the list.
        TestSession.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        MainActivityTest.layout(list);
        assertTrue(FarmersSteps.findText(list, "37.65") != null);
    }

    @Test
    public void aSecondDeliveryOfTheSameCoffeeOnOneDayNeedsApproval() throws Exception {
        View screen = startDelivery("Grace Wanjiru");
        // Seeds a completed, synced delivery with coffee type 501, stamped with the current time
        // so it counts as today's.
        DeliveryKit.seed(main, CoffeeDeliveryRealm.class, "[{tsync_id:'earlier', id:700, from_client_tsync_id:'farmer-21',"
                + " coffee_type:501, type:'CoffeeDelivery', complete:true, sync:true, proxy_transaction_time:" + System.currentTimeMillis() + "}]");
        weighOnScale(screen, "ST,GS,+0008.00,kg", "8");
        addBatch(screen, "1", 1);

        click(screen, R.id.btn_next);
        View warning = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Going next with an earlier delivery already recorded today shows this warning, and
        // accepting it continues to the confirm screen.
        assertEquals(main.getString(R.string.msg_add_more_delivery), ((TextView) warning.findViewById(R.id.tvMessage)).getText().toString());
        click(warning, R.id.btnOk);

        screen(CoffeeDeliveryConfirmFragment.class);
        CoffeeDeliveryRealm delivery = draft();
        assertTrue(delivery.is_required_approval());
        assertEquals("PreApprovedCoffeeDelivery", delivery.getType());
        // The same-day case needs approval with reason "1".
        assertEquals("1", delivery.getReason_for_approval());
    }

    @Test
    public void theChosenCoffeeTypeStaysWhenTheDraftIsOpenedAgain() throws Exception {
        View screen = startDelivery("Grace Wanjiru");
        DeliveryKit.pick(screen.findViewById(R.id.sp_coffee_type), "Mbuni");
        weighOnScale(screen, "ST,GS,+0008.00,kg", "8");
        addBatch(screen, "1", 1);
        click(screen, R.id.btn_next);
        screen(CoffeeDeliveryConfirmFragment.class);

        // the clerk leaves the receipt unfinished and opens the farmer's delivery again
        main.onBackPressed();
        // The two back presses leave the confirm screen and then the start screen, returning to
        // the farmer list with the draft still incomplete.
        main.onBackPressed();
        TestSession.idle();
        FarmersSteps.tapRow(screen(FarmerList.class).requireView().findViewById(R.id.recycler_view), "Grace Wanjiru");
        View again = screen(CoffeeDeliveryStartFragment.class).requireView();
        // Reopening the farmer restores the draft's coffee type in the spinner.
        assertEquals("Mbuni", String.valueOf(((Spinner) again.findViewById(R.id.sp_coffee_type)).getSelectedItem()));
        // The draft stores Mbuni as coffee type 502.
        assertEquals(Long.valueOf(502), draft().getCoffee_type());
    }
}
