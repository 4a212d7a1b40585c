package com.dalrovex.ke.nkgcoffee.features.coffee_deliveries;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.menumanager.models.NavDrawerFragment;
import com.dalrovex.menumanager.models.NavDrawerItem;
import com.dalrovex.server.StandInServer;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.widgets.fragment_manager.FragmentParent;

import org.json.JSONArray;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Collections;
import java.util.UUID;
import java.util.function.Consumer;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Steps of the delivery tests: the factory clerk logged in after the first download, the coffee
 * types, tare and processing factory stored as the download stores them, Bluetooth devices paired
 * in the phone's settings (Robolectric's shadows: the last one paired owns the socket), taps and
 * the screen on top of the open drawer item.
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
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MainActivity open(String drawerTitle, Consumer<MainActivity> records) {
        // a test class runs in one JVM: no screen, preferences or server records of the test before
        NavDrawerFragment.currentParentFragment = null;
        try {
            Field preferences = PreferenceDB.class.getDeclaredField("instance");
            preferences.setAccessible(true);
            preferences.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        StandInServer.reset();
        MainActivity main = TestSession.login();
        TestSession.waitUntil(() -> PreferenceDB.getInstance(main).getBoolean(Utilities.FIRST_SYNC));
        seed(main, AgroProductRealm.class, "[{id:501, tsync_id:'ap-501', name:'Cherry', type:'CherryType', is_default:true},"
                + "{id:502, tsync_id:'ap-502', name:'Mbuni', type:'CherryType', is_default:false},"
                + "{id:511, tsync_id:'ap-511', name:'Sisal bag', type:'TarePacking', discount:'1', is_default:true}]");
        seed(main, FactoryRealm.class, "[{id:13, tsync_id:'factory-13', name:'Kiamwangi Pulping', category:2, parent:1}]");
        records.accept(main);
        RecyclerView drawer = main.findViewById(R.id.material_drawer_recycler_view);
        for (int i = 0; i < drawer.getAdapter().getItemCount(); i++) {
            IDrawerItem<?, ?> item = ((FastAdapter<IDrawerItem>) drawer.getAdapter()).getItem(i);
            if (item instanceof NavDrawerItem && drawerTitle.equals(((NavDrawerItem) item).getName().getText(main))) {
                drawer.scrollToPosition(i);
                layOut(drawer);
                drawer.findViewHolderForAdapterPosition(i).itemView.performClick();
                TestSession.idle();
                return main;
            }
        }
        throw new AssertionError("no drawer item " + drawerTitle);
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

    /** The screen on top of the open drawer item. */
    public static <T extends Fragment> T top(Class<T> type) {
        TestSession.idle();
        FragmentParent parent = NavDrawerFragment.currentParentFragment;
        Fragment shown = parent.getChildFragmentManager().findFragmentByTag(parent.getStackTopName());
        assertTrue("on top: " + shown, type.isInstance(shown));
        return type.cast(shown);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        TestSession.idle();
    }

    /** Taps the clickable view that shows this text. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no " + text, view != null);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestSession.idle();
    }

    /** A finger tap on the list row that shows this text, for lists that listen to touches. */
    public static void touchRow(RecyclerView list, String text) {
        layOut(list);
        View row = find(list, text);
        assertTrue("no row " + text, row != null);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        float x = row.getLeft() + 2, y = row.getTop() + 2;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        TestSession.idle();
    }

    public static void layOut(View view) {
        TestSession.idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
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

    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
