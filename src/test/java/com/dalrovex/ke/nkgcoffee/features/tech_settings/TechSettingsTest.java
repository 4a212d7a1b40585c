/*
 * Tests the technical settings screens with a Bluetooth device already paired through DeliveryKit.
 * Choosing a scale stores its address in the default shared preferences and shows the weight it
 * sends. Choosing a printer after a paper size prints a test page. Both tests use choosePaired,
 * which expects the given button to open the paired-device dialog.
 */
package com.dalrovex.ke.nkgcoffee.features.tech_settings;

import static com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.DeliveryKit.click;
import static com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.DeliveryKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.PipedInputStream;
import java.time.Duration;

/**
 * Technical settings: choosing the paired weight scale and the paired printer, the paper size and
 * a test print.
 */
@RunWith(RobolectricTestRunner.class)
public class TechSettingsTest {

    private static void choosePaired(View screen, int button, String name) {
        click(screen, button);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Lets delayed main-thread work run for 300 ms so that the device list is filled before it
        // is laid out and searched by name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        MainActivityTest.layout(dialog.findViewById(R.id.rvDeviceList));
        DeliveryKit.tap(dialog, name);
    }

    @Test
    public void theChosenScaleIsRememberedAndItsWeightShown() throws Exception {
        DeliveryKit.pair(DeliveryKit.SCALE, "Scale ST-1", null, null);
        DeliveryKit.open("Technical settings");
        click(screen(TechSettingsFragment.class).requireView(), R.id.btnWeightScale);
        View screen = screen(WeightScaleSettingsFragment.class).requireView();

        choosePaired(screen, R.id.btnPairDevice, "Scale ST-1");
        // The stored value must equal the address the scale was paired under; the empty default
        // makes a missing choice fail here.
        assertEquals(DeliveryKit.SCALE, PreferenceManager.getDefaultSharedPreferences(screen.getContext())
                .getString("weight_scale_mac_address", ""));
        // The scale sends +0003.25, and the field must show 3.25, without the sign or the leading
        // zeros.
        DeliveryKit.scaleSends("ST,GS,+0003.25,kg");
        TestSession.waitUntil(() -> "3.25".equals(((EditText) screen.findViewById(R.id.etWeight)).getText().toString()));
    }

    @Test
    public void theChosenPrinterPrintsATestPageOnThePaperSizeChosen() throws Exception {
        PipedInputStream printed = DeliveryKit.pair(DeliveryKit.PRINTER, "Printer BT-80", null, null);
        MainActivity main = DeliveryKit.open("Technical settings");
        click(screen(TechSettingsFragment.class).requireView(), R.id.btnPrinter);
        View screen = screen(PrinterSettingsFragment.class).requireView();
        DeliveryKit.pick(screen.findViewById(R.id.spPrinterPaperSize), "80 mm(3 inches)");
        // The paper size is saved as soon as it is picked, before any printer is chosen.
        assertEquals("80 mm(3 inches)", PreferenceManager.getDefaultSharedPreferences(main).getString("printer_paper_size", ""));

        choosePaired(screen, R.id.ivBluetooth, "Printer BT-80");
        // Next is tapped only after the status reads Connected; contentEquals compares the
        // CharSequence directly.
        TestSession.waitUntil(() -> "Connected".contentEquals(((TextView) screen.findViewById(R.id.tvStatus)).getText()));
        click(screen, R.id.btnNext);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.usb_bt_dialog_container);

        // the copies are written off the main thread
        StringBuilder written = new StringBuilder();
        // Each read returns only what has arrived so far, so the text is built up across polls
        // until both copies are in.
        TestSession.waitUntil(() -> {
            try {
                written.append(DeliveryKit.read(printed));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // A split limit of -1 keeps trailing empty parts, so the part count is the number of
            // occurrences plus one; more than two parts means two copies.
            return written.toString().split("Mary Clerk", -1).length > 2;
        });
        String page = written.toString();
        // two copies, centred on the 48 characters of 80 mm paper
        assertEquals(2, page.split("Mary Clerk", -1).length - 1);
        // Nineteen spaces on each side is the centring on 48 columns that the test text must get;
        // the whole page is the failure message.
        assertTrue(page, page.contains(" ".repeat(19) + main.getString(R.string.print_test) + " ".repeat(19)));
    }
}
