/*
 * Runs the delivery report screens end to end under Robolectric. Each test logs in through
 * DeliveryKit.open, opens the report drawer item, walks from the dashboard into a list or a
 * farmer's history and asserts on the views it finds. The first test also registers a USB printer
 * with the shadow UsbManager so that the reprint dialog has a device to name.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report;

import static com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.DeliveryKit.click;
import static com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.DeliveryKit;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.fragments.CoffeeDeliveryConfirmFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.fragments.CoffeeDeliveryReportFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.fragments.DeliveryReportListFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.fragments.ReportDashboardFragment;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The delivery report drawer item: today's totals, the daily and 7-day lists with a reprint on
 * the USB printer, and a farmer's history downloaded from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryReportsTest {

    @Test
    public void todaysTotalsDailyAndWeeklyListsWithAReprintOnTheUsbPrinter() {
        // The printer is registered before the app is opened, so it is attached before any screen
        // starts.
        attachUsbPrinter();
        long now = System.currentTimeMillis();
        // One synced, complete delivery is stamped with the current time, so it falls in today's
        // totals and in both the daily and the 7-day lists. Its total of 28.00 is what the
        // dashboard shows as 28.00 kg.
        MainActivity main = DeliveryKit.open("Coffee delivery report", m -> DeliveryKit.seed(m, CoffeeDeliveryRealm.class,
                "[{tsync_id:'d-1', id:701, from_client_tsync_id:'farmer-21', farmerDetail:'Grace Wanjiru', coffee_type:501,"
                        + " coffee_type_name:'Cherry', type:'CoffeeDelivery', to_infrastructure_unit:11, total:'28.00', complete:true,"
                        + " sync:true, proxy_transaction_time:" + now + ", transaction_time:" + now + ", transaction_identification:'TX-701'}]"));
        View dashboard = screen(ReportDashboardFragment.class).requireView();
        assertEquals("1", ((TextView) dashboard.findViewById(R.id.tvNoOfDeliveries)).getText().toString());
        // The dashboard is laid out before the text search so that list rows, which RecyclerView
        // binds only during layout, can be found.
        MainActivityTest.layout(dashboard);
        assertTrue(FarmersSteps.findText(dashboard, "28.00 kg") != null);

        click(dashboard, R.id.btnDailyReport);
        View daily = screen(DeliveryReportListFragment.class).requireView();
        MainActivityTest.layout(daily);
        assertEquals(1, ((RecyclerView) daily.findViewById(R.id.rv_history)).getAdapter().getItemCount());
        assertTrue(FarmersSteps.findText(daily, "312.40") != null);
        // Back returns to the dashboard, whose fragment is fetched anew before the 7-day report is
        // tapped.
        click(daily, R.id.btn_back);

        click(screen(ReportDashboardFragment.class).requireView(), R.id.btn7DayReport);
        RecyclerView weekly = screen(DeliveryReportListFragment.class).requireView().findViewById(R.id.rv_history);
        MainActivityTest.layout(weekly);
        // The printer icon of the first row opens the print dialog. Choosing its USB entry opens a
        // second dialog that names the attached device by the product name given in
        // attachUsbPrinter.
        click(weekly.findViewHolderForAdapterPosition(0).itemView, R.id.llPrinter);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.usb_dialog_dialog_container);
        View usb = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Printer: POS-58", ((TextView) usb.findViewById(R.id.tvAlertMessage)).getText().toString());
        click(usb, R.id.btnGreen);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        // Tapping the row itself opens the delivery confirm screen for that saved delivery, where
        // the next button carries the print label.
        click(weekly.findViewHolderForAdapterPosition(0).itemView, R.id.llRoot);
        View summary = screen(CoffeeDeliveryConfirmFragment.class).requireView();
        assertEquals(main.getString(R.string.print_btn), ((TextView) summary.findViewById(R.id.btnNext)).getText().toString());
    }

    @Test
    public void aFarmersHistoryIsDownloadedFromTheServer() {
        // No deliveries are seeded, so the farmer's local history is empty and the no-record label
        // shows.
        DeliveryKit.open("Coffee delivery report");
        click(screen(ReportDashboardFragment.class).requireView(), R.id.btnFarmerReport);
        FarmersSteps.tapRow(screen(FarmerList.class).requireView().findViewById(R.id.recycler_view), "Grace Wanjiru");
        View history = screen(CoffeeDeliveryReportFragment.class).requireView();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_record_found).getVisibility());

        // Start new fetches the farmer's history from the server. The wait lets the response fill
        // exactly one row, which is laid out before its 312.40 text is searched.
        click(history, R.id.btn_start_new);
        RecyclerView list = history.findViewById(R.id.rv_history);
        TestSession.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        MainActivityTest.layout(list);
        assertTrue(FarmersSteps.findText(list, "312.40") != null);
    }

    /**
     * Builds a USB device with one configuration holding one printer-class interface and a single
     * bulk endpoint at address 0x01. By the USB rule that bit 7 of the address gives the
     * direction, this is an OUT endpoint. Passing true to addOrUpdateUsbDevice grants the app
     * permission for the device.
     */
    private static void attachUsbPrinter() {
        UsbInterface printer = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        printer.setEndpoints(new Parcelable[]{new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "printing", 0, 0);
        configuration.setInterfaces(new Parcelable[]{printer});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0416, 0x5011, 0, 0, 0, "Winbond", "POS-58", "1.0",
                new UsbConfiguration[]{configuration}, "SN1", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        // The serial reader answers with the same serial the builder was given.
                        return "SN1";
                    }
                });
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, true);
    }
}
