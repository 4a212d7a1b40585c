/*
 * Shared helpers for the coffee processing Robolectric tests: one builds the starting state, and
 * the rest find screens and work their views as a user would. openDashboard runs first. It logs in
 * through MainActivityTest, empties the ten processing tables, upserts reference records from
 * JSON, and opens the processing screen from the drawer. After that, seed and seedParchment add
 * records the same way, linked to one another by tsync_id strings such as run-1, wash-1 and pr-1.
 * Clicks and selections idle TestSession afterwards, so posted fragment transactions and dialogs
 * have run before the next lookup.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.CoffeeProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.StartOfProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.MultiSelectSpinner;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopConfigurablesRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DateBasedDeliveryCacheRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.HopperProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.PulpingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SkinDryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SoakingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.WashingProcessingRealm;


import org.json.JSONArray;
import org.json.JSONException;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Arrays;

/**
 * Opens the processing dashboard as a factory user does (login, first sync, drawer) on a factory
 * set up the way sync stores it: cherry/parchment products, a second factory of the coop, tanks,
 * tables, bins, a storage location, a weight category and yesterday's deliveries of two factories.
 */
final class ProcessingKit {

    /**
     * Product ids; the same numbers fill the cherry_type and parchment_type fields of seeded runs
     * and reports.
     */
    static final long CHERRY = 201, MBUNI = 202, PARCHMENT = 203;
    /**
     * Epoch millis one day back, 24 * 3600 * 1000 = 86,400,000 ms before class load, fixed once so
     * every seeded date and every expected date agree.
     */
    static final long YESTERDAY = System.currentTimeMillis() - 24 * 3600 * 1000L;

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ProcessingKit() {
    }

    static MainActivity openDashboard() {
        // Logs in and runs the first sync through MainActivityTest before any local reset.
        MainActivity main = MainActivityTest.loginAndSync(TestSession.USER, TestSession.PASSWORD);
        // The whole reset and seeding is one transaction, and the instance is closed before the UI
        // is used.
        try (Realm realm = realm(main)) {
            realm.executeTransaction(r -> {
                // the stores and the server stand-in outlive a test: start without earlier runs
                for (Class<? extends RealmModel> model : Arrays.asList(CoffeeProcessRealm.class, HopperProcessingRealm.class,
                        PulpingProcessingRealm.class, WashingProcessingRealm.class, ParchmentProcessingRealm.class,
                        SoakingProcessingRealm.class, SkinDryingProcessingRealm.class, DryingProcessingRealm.class,
                        ConditioningBinProcessingRealm.class, StorageProcessingRealm.class)) {
                    r.where(model).findAll().deleteAllFromRealm();
                }
                // Reference tables are not cleared; createOrUpdateAllFromJson overwrites rows with
                // matching ids, so reruns leave one copy. Product 204 is the parchment a Mbuni run
                // produces.
                all(r, AgroProductRealm.class, "["
                        + product(CHERRY, "Cherry", "CherryType", "Cherry") + "," + product(MBUNI, "Mbuni", "CherryType", "MBuni") + ","
                        + product(PARCHMENT, "Parchment 1", "ParchmentType", "Parchment") + ","
                        + product(204, "Mbuni parchment", "ParchmentType", "MBuni") + "]");
                // One configuration per type, all on factory 11; the stage tests use ids 302 to
                // 306.
                all(r, FactoryConfigRealm.class, "[" + config(301, "Tank A", "FermentationTank") + ","
                        + config(302, "Soak 1", "SoakingTank") + "," + config(303, "Skin table 1", "SkinDryingTable") + ","
                        + config(304, "Table 1", "DryingTable") + "," + config(305, "Bin 1", "ConditioningBin") + ","
                        + config(306, "Store 1", "StorageLocation") + "]");
                // Factory 13 shares parent 1 and gives the factory picker a second entry.
                all(r, FactoryRealm.class, "[{\"id\":13,\"tsync_id\":\"factory-13\",\"name\":\"Gatundu Factory\",\"parent\":1,\"category\":1}]");
                // Weight category 401 is the one seedParchment's washing record refers to.
                all(r, CoopConfigurablesRealm.class,
                        "[{\"id\":401,\"tsync_id\":\"cc-401\",\"name\":\"Grade A\",\"type\":\"CherryWeightCategory\"}]");
                // Yesterday's cherry from factories 11 and 13 is 80.5 + 39.5 = 120 kg. The 50 kg
                // is Mbuni, and the 999 kg cherry is dated four days back, so a run of yesterday
                // leaves both out.
                all(r, DateBasedDeliveryCacheRealm.class, "[" + delivery(1, CHERRY, 11, "80.5") + ","
                        + delivery(2, CHERRY, 13, "39.5") + "," + delivery(3, MBUNI, 11, "50")
                        + "," + delivery(4, CHERRY, 11, "999", YESTERDAY - 3 * 24 * 3600 * 1000L) + "]");
            });
        }
        // Navigation comes after seeding, so the dashboard opens on the seeded data.
        MainActivityTest.tapDrawer(main, "Coffee processing");
        return main;
    }

    /**
     * Product JSON with tsync_id ap- plus the id; values are joined unescaped, so names must not
     * contain quotes.
     */
    private static String product(long id, String name, String type, String code) {
        return "{\"id\":" + id + ",\"tsync_id\":\"ap-" + id + "\",\"name\":\"" + name + "\",\"type\":\"" + type + "\",\"assigned_code\":\"" + code + "\"}";
    }

    /**
     * Configuration JSON with tsync_id fc- plus the id; each entry is bound to factory 11.
     */
    private static String config(long id, String name, String type) {
        return "{\"id\":" + id + ",\"tsync_id\":\"fc-" + id + "\",\"name\":\"" + name + "\",\"type\":\"" + type + "\",\"factory\":11}";
    }

    /**
     * Delivery dated YESTERDAY, the date the start screen is expected to show.
     */
    private static String delivery(long id, long type, long factory, String kg) {
        return delivery(id, type, factory, kg, YESTERDAY);
    }

    private static String delivery(long id, long type, long factory, String kg, long date) {
        // cumulated_weight is written as a JSON string, while coffee_type and delivery_date are
        // numbers.
        return "{\"id\":" + id + ",\"tsync_id\":\"dc-" + id + "\",\"coffee_type\":" + type + ",\"factory\":" + factory
                + ",\"cumulated_weight\":\"" + kg + "\",\"delivery_date\":" + date + "}";
    }

    /** Stores records as the download stores them. */
    static void seed(MainActivity main, Class<? extends RealmModel> model, String json) {
        // Each call commits its own transaction on a fresh instance that is closed afterwards.
        try (Realm realm = realm(main)) {
            realm.executeTransaction(r -> all(r, model, json));
        }
    }

    /** A downloaded cherry run with its washing report and parchment report "pr-1" in this status. */
    static void seedParchment(MainActivity main, long status) {
        // Closes both the object and the array, and marks all three records complete and synced.
        String done = ",\"complete\":true,\"sync\":true}]";
        // Run run-1 holds kgs 120, which the summary's kilo label later shows.
        seed(main, CoffeeProcessRealm.class, "[{\"id\":900,\"tsync_id\":\"run-1\",\"cherry_type\":" + CHERRY
                + ",\"cherry_type_name\":\"Cherry\",\"kgs\":\"120\",\"draft_stage\":3,\"delivery_date\":" + YESTERDAY + done);
        // The washing points at run-1 through processing, and the parchment points at wash-1
        // through washing; only the status varies per test.
        seed(main, WashingProcessingRealm.class, "[{\"id\":910,\"tsync_id\":\"wash-1\",\"processing\":\"run-1\",\"cherry_type\":"
                + CHERRY + ",\"cherry_type_name\":\"Cherry Grade A\",\"weight_category\":401,\"washing_date\":" + YESTERDAY + done);
        seed(main, ParchmentProcessingRealm.class, "[{\"id\":950,\"tsync_id\":\"pr-1\",\"washing\":\"wash-1\",\"parchment_type\":"
                + PARCHMENT + ",\"parchment_name\":\"Parchment 1\",\"cherry_type_name\":\"Cherry Grade A\",\"status\":" + status
                + ",\"delivery_date\":" + YESTERDAY + done);
    }

    /**
     * Upserts each object of the array; a malformed literal becomes an IllegalArgumentException,
     * an unchecked exception the transaction lambdas are able to throw.
     */
    private static void all(Realm realm, Class<? extends RealmModel> model, String json) {
        try {
            realm.createOrUpdateAllFromJson(model, new JSONArray(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Each call returns an instance that must be closed; the callers in these tests use
     * try-with-resources.
     */
    static Realm realm(MainActivity main) {
        return Realm.getInstance(RealmUtility.getRealmConfig(main));
    }

    /** The shown screen of this class in the drawer's fragment stacks. */
    static <T extends Fragment> T screen(MainActivity main, Class<T> cls) {
        // Idles first so pending fragment transactions have run before the search; a missing
        // screen fails with the class name.
        TestSession.idle();
        T found = find(main.getSupportFragmentManager(), cls);
        if (found == null) throw new AssertionError(cls.getSimpleName() + " is not shown");
        return found;
    }

    /**
     * Searches depth-first over added fragments, checking each parent before its children, and
     * returns the first visible instance. A match that is not visible is skipped, but its child
     * fragments are still searched.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.isVisible()) return cls.cast(f);
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * The result type is inferred from the call site; findViewById gives null for an id that is
     * not in this screen's view.
     */
    static <T extends View> T view(Fragment screen, int id) {
        return screen.requireView().findViewById(id);
    }

    static void click(Fragment screen, int id) {
        // performClick runs the listener at once, and idling then runs any work it posted, such as
        // a fragment transaction.
        view(screen, id).performClick();
        TestSession.idle();
    }

    /**
     * Sets the text without idling, unlike click.
     */
    static void type(Fragment screen, int id, String text) {
        ((EditText) view(screen, id)).setText(text);
    }

    /** The dialog the DialogManager shows last. */
    static Dialog dialog(MainActivity main) {
        TestSession.idle();
        // A dialog fragment must be shown under this tag; otherwise the lookup yields null and
        // getDialog cannot be reached.
        DialogFragment fragment = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("pop_alert_dialog");
        return fragment.getDialog();
    }

    static <T extends View> T inDialog(MainActivity main, int id) {
        return dialog(main).findViewById(id);
    }

    /**
     * Like click, but the view is looked up in the tagged dialog.
     */
    static void clickInDialog(MainActivity main, int id) {
        inDialog(main, id).performClick();
        TestSession.idle();
    }

    /** Confirms the framework dialog shown last (date picker, factory list, alert). */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the positive button's handling finishes before the test reads any state.
        TestSession.idle();
    }

    /** Selects the spinner entry with this name, with the touch a user's pick starts with. */
    static void select(Spinner spinner, String name) {
        // A down event at (1,1) reaches the spinner before setSelection.
        long now = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Items are compared by toString and the first match wins; a missing name fails the test
        // with no selection made.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (name.equals(spinner.getAdapter().getItem(i).toString())) {
                spinner.setSelection(i);
                // Idling lets the spinner's posted selection callback run.
                TestSession.idle();
                return;
            }
        }
        throw new AssertionError("no " + name + " in spinner");
    }

    static RecyclerView.ViewHolder row(Fragment screen, int listId, int position) {
        RecyclerView list = view(screen, listId);
        TestSession.idle();
        // Measures and lays out the list at an exact 480 x 800 px so its rows get bound;
        // findViewHolderForAdapterPosition returns null for positions outside that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position);
    }

    static void clickRow(Fragment screen, int listId, int position, int partId) {
        // partId picks a view inside the row, such as its delete control, and that view is clicked
        // rather than the row.
        row(screen, listId, position).itemView.findViewById(partId).performClick();
        TestSession.idle();
    }

    static int rows(Fragment screen, int listId) {
        // Counts adapter items, including rows outside the laid-out area.
        return ((RecyclerView) view(screen, listId)).getAdapter().getItemCount();
    }

    /** Taps a row of a list that reports taps through a RecyclerTouchListener. */
    static void tapRow(Fragment screen, int listId, int position) {
        RecyclerView list = view(screen, listId);
        View child = row(screen, listId, position).itemView;
        // Row edges are relative to the list, so a point 2 px inside the row's top-left corner is
        // in the coordinates of the list that receives the events.
        float x = child.getLeft() + 2, y = child.getTop() + 2;
        long now = SystemClock.uptimeMillis();
        // A down and then an up at the same point 10 ms later, dispatched to the list rather than
        // the row, so touch listeners on the list see a short tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        TestSession.idle();
    }

    static String dialogText(MainActivity main, int id) {
        return ((TextView) inDialog(main, id)).getText().toString();
    }

    /** Position of the list row whose text view shows this text. */
    static int rowShowing(Fragment screen, int listId, int textId, String text) {
        // Each pass calls row, which lays the list out again; a row past the laid-out area has no
        // holder and fails with an exception rather than being skipped.
        for (int i = 0; i < rows(screen, listId); i++) {
            if (text.equals(text(row(screen, listId, i).itemView, textId))) return i;
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Fragment screen, int id) {
        return text(screen.requireView(), id);
    }

    /** From the dashboard: a new run of this cherry type from the factories at these list positions. */
    static StartOfProcessingFragment startWith(MainActivity main, String cherryType, int... factories) {
        // Factory positions are indices in the picker's list, not factory ids; each one is clicked
        // in the latest dialog before confirm presses its positive button.
        click(screen(main, CoffeeProcessingFragment.class), R.id.fab_newRecord);
        StartOfProcessingFragment start = screen(main, StartOfProcessingFragment.class);
        select(view(start, R.id.spCoffeeType), cherryType);
        ((MultiSelectSpinner) view(start, R.id.multiSelectSpinnerFactory)).performClick();
        for (int factory : factories) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(factory);
        confirm();
        return start;
    }
}
