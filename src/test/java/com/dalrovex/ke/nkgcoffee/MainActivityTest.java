/*
 * Robolectric tests of the main screen after a login through TestSession. They cover which drawer
 * items each user gets, the titles shown after taps, the help desk dial, switching language (which
 * recreates the activity), logging out, going back from a nested page, and that LoadFragment adds
 * pages on the main thread. Most tests start with loginAndSync, which waits for the first sync and
 * a current drawer page. tapDrawer then finds an item by its shown title, scrolls it into a
 * laid-out position and clicks it. The tests read the static
 * NavDrawerFragment.currentParentFragment to learn which page and activity are current.
 */
package com.dalrovex.ke.nkgcoffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.login.AppLoginActivity;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.menumanager.manager.LoadFragment;
import com.dalrovex.menumanager.models.NavDrawerFragment;
import com.dalrovex.menumanager.models.NavDrawerItem;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void factoryUserGetsTheFactoryItemsAndATapShowsTheScreen() {
        MainActivity main = loginAndSync("clerk", "clerk123");

        // the server offers a newer release, so the update item leads
        assertEquals(Arrays.asList("Update the app", "Farmers", "Expenses", "Coffee processing", "Factory inventory", "Coffee delivery",
                "Coffee delivery report", "Technical settings", "Dormant farmers", "Available stock", "Booking of inputs",
                "Sync status", "Sale of inputs", "Sales report", "Help desk", "Sync", "Language", "Log out"), drawerTitles(main));
        // After the first sync, the stored REALM_LAST_VERSION equals RealmUtility's current schema
        // version, so the main screen has recorded it.
        assertEquals(RealmUtility.getSchemaVNow(), PreferenceDB.getInstance(main).getInt(MainActivity.REALM_LAST_VERSION));

        tapDrawer(main, "Coffee processing");
        assertEquals(main.getString(R.string.coffee_processing_title), main.getSupportActionBar().getTitle());
        tapDrawer(main, "Update the app");
        assertEquals(main.getString(R.string.label_app_updates), main.getSupportActionBar().getTitle());
    }

    @Test
    public void fieldUserGetsTheFieldItems() {
        MainActivity main = loginAndSync("agronomist", "agro123");

        assertEquals(Arrays.asList("Update the app", "Farmers", "Trainings", "Expenses", "Sync status", "Help desk", "Sync", "Language",
                "Log out"), drawerTitles(main));
        // The field user lands on the cooperatives page before any tap.
        assertEquals(main.getString(R.string.cooperatives), main.getSupportActionBar().getTitle());
        tapDrawer(main, "Expenses");
        assertEquals(main.getString(R.string.tv_text_agronomist_expense), main.getSupportActionBar().getTitle());
    }

    @Test
    public void helpDeskListsTheSyncedContactsAndATapDials() {
        MainActivity main = loginAndSync("clerk", "clerk123");

        tapDrawer(main, "Help desk");
        RecyclerView contacts = ShadowDialog.getLatestDialog().findViewById(R.id.helpdesk_recycler);
        // A RecyclerView creates its row views only during a layout pass, so without this step
        // getChildAt(0) would return null.
        layout(contacts);
        View row = contacts.getChildAt(0);
        assertEquals("Help desk", ((TextView) row.findViewById(R.id.row_help_desk_List_tv_help)).getText().toString());
        // This is a touch sequence on the row rather than performClick, so the tap passes through
        // the RecyclerView's touch dispatch.
        tap(contacts, row);

        Intent call = shadowOf(main).getNextStartedActivity();
        // The dial intent carries the synced contact's number as a tel: URI.
        assertEquals("tel:0700000100", call.getDataString());
    }

    @Test
    public void languageSwitchesToSwahiliAndBack() {
        MainActivity main = loginAndSync("clerk", "clerk123");

        // The language list is chosen by position: choice 1 stores sw under LANG in the default
        // preferences, and choice 0 stores en.
        main = chooseLanguage(main, "Language", 1);
        assertEquals("sw", PreferenceManager.getDefaultSharedPreferences(main).getString("LANG", ""));
        // main is now the recreated activity, so its drawer titles appear in Swahili.
        assertTrue(drawerTitles(main).contains("Lugha"));

        main = chooseLanguage(main, "Lugha", 0);
        assertEquals("en", PreferenceManager.getDefaultSharedPreferences(main).getString("LANG", ""));
        assertTrue(drawerTitles(main).contains("Language"));
    }

    @Test
    public void logoutReturnsToLoginAndForgetsTheToken() {
        MainActivity main = loginAndSync("clerk", "clerk123");

        tapDrawer(main, "Log out");

        // Logging out starts AppLoginActivity, finishes this activity, blanks the stored
        // login_token and leaves no pending job with id 2.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AppLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", PreferenceDB.getInstance(main).getToken("login_token"));
        assertNull(((JobScheduler) main.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(2));
    }

    @Test
    public void backReturnsToThePreviousScreen() {
        MainActivity main = loginAndSync("clerk", "clerk123");
        tapDrawer(main, "Technical settings");
        String settingsTitle = main.getString(R.string.tech_settings);
        assertEquals(settingsTitle, main.getSupportActionBar().getTitle());

        // a nested page with its own layout and title
        NavDrawerFragment.currentParentFragment.addFragment(new Child3());
        TestSession.idle();
        assertEquals("Child three", main.getSupportActionBar().getTitle());

        main.onBackPressed();
        TestSession.idle();
        // After the pop, both the title and the stack top name are back to the technical settings
        // page.
        assertEquals(settingsTitle, main.getSupportActionBar().getTitle());
        assertEquals("com.dalrovex.ke.nkgcoffee.features.tech_settings.TechSettingsFragment",
                NavDrawerFragment.currentParentFragment.getStackTopName());
    }

    /** A drawer page that notes the thread on which it is marked as added. */
    public static class ProbePage extends NavDrawerFragment {
        /**
         * Set in setFragmentAdded. It stays null if that method is never called.
         */
        Thread addedOn;

        @Override
        public void setFragmentAdded(boolean fragmentAdded) {
            addedOn = Thread.currentThread();
            super.setFragmentAdded(fragmentAdded);
        }
    }

    @Test
    public void theDrawerPagesAreAddedOnTheMainThread() throws Exception {
        // A bare FragmentActivity host, so this test needs no login and no drawer.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProbePage page = new ProbePage();
        LoadFragment task = new LoadFragment(new WeakReference<>(host), new ArrayList<>(List.of(page)), android.R.id.content);
        // execute starts the task and get blocks until its background step ends. The test checks
        // where the page was added only after TestSession.idle.
        task.execute();
        task.get();
        TestSession.idle();

        // The page must have been marked added on the main looper's thread, be shown, and have
        // become the current parent page.
        assertSame(Looper.getMainLooper().getThread(), page.addedOn);
        assertTrue(page.isAdded() && !page.isHidden());
        assertSame(page, NavDrawerFragment.currentParentFragment);
    }

    /**
     * Logs in through the launcher and waits for the first sync the main screen starts.
     */
    public static MainActivity loginAndSync(String user, String password) {
        MainActivity main = TestSession.login(user, password);
        // Blocks until FIRST_SYNC is true, a current parent page exists and that page's back stack
        // has a named top. The drawer and title checks in the tests rely on all three.
        TestSession.waitUntil(() -> PreferenceDB.getInstance(main).getBoolean(Utilities.FIRST_SYNC)
                && NavDrawerFragment.currentParentFragment != null
                && NavDrawerFragment.currentParentFragment.getStackTopName() != null);
        return main;
    }

    private static MainActivity chooseLanguage(MainActivity main, String item, int choice) {
        tapDrawer(main, item);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Selects row number choice in the dialog's list, passing that value as both position and
        // id, then confirms with the positive button.
        dialog.getListView().performItemClick(null, choice, choice);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the activity is made again in the new language
        TestSession.waitUntil(() -> NavDrawerFragment.currentParentFragment != null
                && NavDrawerFragment.currentParentFragment.getActivity() != main);
        // Returns the new activity taken from the current parent page. Later checks must use it,
        // since the main passed in is the old instance.
        return (MainActivity) NavDrawerFragment.currentParentFragment.getActivity();
    }

    private static List<String> drawerTitles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        FastAdapter<IDrawerItem> adapter = drawerAdapter(main);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only NavDrawerItem entries are collected, using their text in main's current
            // language. Other drawer item kinds are skipped, so the expected lists hold names
            // only.
            if (adapter.getItem(i) instanceof NavDrawerItem) {
                titles.add(((NavDrawerItem) adapter.getItem(i)).getName().getText(main));
            }
        }
        return titles;
    }

    public static void tapDrawer(MainActivity main, String title) {
        clickDrawer(main, title);
        TestSession.idle();
    }

    /** Taps the drawer item and returns at once, before the main looper runs what the tap posted. */
    public static void clickDrawer(MainActivity main, String title) {
        RecyclerView list = main.findViewById(R.id.material_drawer_recycler_view);
        FastAdapter<IDrawerItem> adapter = drawerAdapter(main);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            IDrawerItem item = adapter.getItem(i);
            if (item instanceof NavDrawerItem && title.equals(((NavDrawerItem) item).getName().getText(main))) {
                // Scrolling and then laying out binds the row at i, because
                // findViewHolderForAdapterPosition returns null for a position with no bound
                // holder.
                list.scrollToPosition(i);
                layout(list);
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // Reached only when no NavDrawerItem's text equals title, so a renamed or missing item
        // fails the test with that title in the message.
        throw new AssertionError("no drawer item " + title);
    }

    @SuppressWarnings("unchecked")
    private static FastAdapter<IDrawerItem> drawerAdapter(MainActivity main) {
        // The cast is unchecked, and the drawer's RecyclerView adapter is taken to be a
        // FastAdapter of IDrawerItem.
        return (FastAdapter<IDrawerItem>) ((RecyclerView) main.findViewById(R.id.material_drawer_recycler_view)).getAdapter();
    }

    public static void layout(View view) {
        // After TestSession.idle, the view is measured at exactly 1080 by 1920 and laid out at the
        // origin, whatever its own layout params ask for.
        TestSession.idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void tap(View parent, View child) {
        long now = SystemClock.uptimeMillis();
        // One pixel inside the child's top-left corner, in the parent's coordinates, so the touch
        // lands on that child.
        float x = child.getLeft() + 1, y = child.getTop() + 1;
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down by 10 ms at the same spot, which reads as a tap rather
        // than a drag or long press.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        TestSession.idle();
    }
}
