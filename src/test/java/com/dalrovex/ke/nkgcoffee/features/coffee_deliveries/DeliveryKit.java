package com.dalrovex.ke.nkgcoffee.features.coffee_deliveries;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Spinner;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;

import org.json.JSONArray;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Collections;
import java.util.UUID;
import java.util.function.Consumer;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Steps of the delivery tests (login, drawer and screens: MainActivityTest, FarmersSteps): the
 * factory clerk after the first download with the coffee types, tare and processing factory
 * stored as the download stores them, and Bluetooth devices paired in the phone's settings
 * (Robolectric's shadows: the last one paired owns the socket).
 */
public final class DeliveryKit {

    public static final String SCALE = "00:11:22:33:44:55", PRINTER = "00:11:22:33:44:66";

    private DeliveryKit() {
    }

    /** Logs in, waits for the first download, stores the delivery set-up and taps the drawer item. */
    public static MainActivity open(String drawerTitle) {
        return open(drawerTitle, main -> {
        });
    }

    /** The same, with more records stored before the drawer item opens. */
    public static MainActivity open(String drawerTitle, Consumer<MainActivity> records) {
        MainActivity main = MainActivityTest.loginAndSync("clerk", "clerk123");
        seed(main, AgroProductRealm.class, "[{id:501, tsync_id:'ap-501', name:'Cherry', type:'CherryType', is_default:true},"
                + "{id:502, tsync_id:'ap-502', name:'Mbuni', type:'CherryType', is_default:false},"
                + "{id:511, tsync_id:'ap-511', name:'Sisal bag', type:'TarePacking', discount:'1', is_default:true}]");
        seed(main, FactoryRealm.class, "[{id:13, tsync_id:'factory-13', name:'Kiamwangi Pulping', category:2, parent:1}]");
        records.accept(main);
        MainActivityTest.tapDrawer(main, drawerTitle);
        return main;
    }

    public static void seed(MainActivity main, Class<? extends RealmModel> model, String json) {
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            realm.executeTransaction(r -> {
                try {
                    r.createOrUpdateAllFromJson(model, new JSONArray(json));
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            });
        }
    }

    /**
     * Pairs a device in the phone's settings and, with keys, remembers it as the settings screens
     * remember the chosen one; returns what the app writes to it (up to 1 MB).
     */
    public static PipedInputStream pair(String mac, String name, String nameKey, String addressKey) throws Exception {
        ShadowBluetoothDevice.reset(); // a socket of its own
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        PipedInputStream written = new PipedInputStream(1 << 20);
        shadowOf(socket()).setOutputStream(new PipedOutputStream(written));
        if (nameKey != null) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(nameKey, name).putString(addressKey, mac).apply();
        }
        return written;
    }

    /** What the paired scale sends. */
    public static void scaleSends(String line) throws Exception {
        OutputStream scale = shadowOf(socket()).getInputStreamFeeder();
        scale.write((line + "\r\n").getBytes());
        scale.flush();
    }

    private static BluetoothSocket socket() throws Exception {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SCALE).createRfcommSocketToServiceRecord(UUID.randomUUID());
    }

    public static String read(PipedInputStream written) throws Exception {
        byte[] bytes = new byte[written.available()];
        written.read(bytes);
        return new String(bytes);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        TestSession.idle();
    }

    /** In the print dialog that a screen opened: the paired Bluetooth printer, and once it is connected, Print. */
    public static void printOnPairedPrinter(MainActivity main) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.usb_bt_dialog_container);
        View printer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestSession.waitUntil(() -> main.getString(R.string.title_printer_is_connected)
                .contentEquals(((TextView) printer.findViewById(R.id.tvTitle)).getText()));
        click(printer, R.id.btnGreen);
    }

    /** Taps the clickable view that shows this text. */
    public static void tap(View root, String text) {
        View view = FarmersSteps.findText(root, text);
        assertTrue("no " + text, view != null);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestSession.idle();
    }

    /** Picks the spinner entry with this name. */
    public static void pick(Spinner spinner, String name) {
        int position = 0;
        while (!name.equals(String.valueOf(spinner.getAdapter().getItem(position)))) {
            position++;
        }
        spinner.setSelection(position);
        TestSession.idle();
    }
}
