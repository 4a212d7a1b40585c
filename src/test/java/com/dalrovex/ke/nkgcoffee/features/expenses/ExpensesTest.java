/*
 * Drives the Expenses screens end to end under Robolectric. Each test logs in through
 * MainActivityTest.loginAndSync, opens Expenses from the drawer, and works the pages of the
 * ExpenseContainerFragment pager through their views. It then checks the Realm rows the app wrote.
 * The private helpers share the main field: newExpense or the history test's login sets it, and
 * realm(), dialog lookups and takeReceipt read it, so none of them may run before a login.
 */
package com.dalrovex.ke.nkgcoffee.features.expenses;

import static com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.DeliveryKit.click;
import static com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps.dialog;
import static com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps.rowTexts;
import static com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalrovex.capture.CameraOneActivity;
import com.dalrovex.capture.TestCameraDevice;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.SimpleAlert;
import com.dalrovex.ke.nkgcoffee.features.expenses.factory.fragment.ExpenseContainerFragment;
import com.dalrovex.ke.nkgcoffee.features.expenses.factory.fragment.ExpenseHistoryFragment;
import com.dalrovex.ke.nkgcoffee.features.expenses.factory.fragment.ExpenseInvoiceFragment;
import com.dalrovex.ke.nkgcoffee.features.expenses.factory.fragment.ExpensesFragment;
import com.dalrovex.ke.nkgcoffee.features.expenses.factory.fragment.FactoryExpenseFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_dao.ExpenseBreakdownDao;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseBreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.realm.Realm;

/**
 * Expenses as a factory clerk and an agronomist record them from the drawer: one page per item,
 * the bill, finishing it (upload) and the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestCameraDevice.class)
public class ExpensesTest {

    /**
     * Activity of the running test, replaced on each login; realm() builds its configuration from
     * it.
     */
    private MainActivity main;

    @Test
    public void clerkRecordsTwoItemsWithAReceiptAndSeesTheBill() throws Exception {
        // A clerk's first page names the washing station and hides the season row. The first item
        // gets an account, a name, an amount and a receipt photo before Add another is tapped.
        View page = newExpense("clerk", "clerk123");
        assertEquals("Washing station: Kiamwangi Factory", text(page, R.id.tv_washing_station));
        assertEquals(View.GONE, page.findViewById(R.id.ll_season).getVisibility());
        fill(page, "Transport", "Diesel", "150");
        takeReceipt(page);
        click(page, R.id.fab_add_another);

        // Add another must both grow the adapter to two pages and move to the new one, so the
        // current index becomes 1; the new page starts with an empty amount.
        ViewPager pager = pager();
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        page = currentPage();
        assertEquals("", text(page, R.id.et_amount));
        fill(page, "Factory running costs", "Gunny bags", "50.5");
        click(page, R.id.btn_next);

        View bill = screen(ExpenseInvoiceFragment.class).getView();
        assertEquals("Bill summary", text(bill, R.id.tvExpenseLabel));
        assertEquals("Total:", text(bill, R.id.tvTotalText));
        // The bill adds the items of all pages: 150 from the first and 50.5 from the second give
        // 200.5.
        assertEquals("200.5", text(bill, R.id.tvTotalAmount));
        RecyclerView rows = bill.findViewById(R.id.recyclerView);
        // Bill rows follow page order, each name with a trailing colon.
        assertEquals(java.util.Arrays.asList("Diesel:", "Gunny bags:"), rowTexts(rows, R.id.tv_expense_name));
        try (Realm realm = realm()) {
            // The Diesel item, found by cost_type, must carry the expected account and
            // infrastructure unit ids and exactly the one receipt photo taken above.
            ExpenseBreakdownRealm first = realm.where(ExpenseBreakdownRealm.class).equalTo("cost_type", "Diesel").findFirst();
            assertEquals(82L, (long) first.getAccount());
            assertEquals(11L, (long) first.getInfrastructure_unit());
            assertEquals(1, first.getPhotos().size());
            assertEquals(2, realm.where(ExpenseRealm.class).findFirst().getBreakdown().size());
            // the added page fills the item made for it: no empty item is left over
            assertEquals(2, realm.where(ExpenseBreakdownRealm.class).count());
        }
    }

    /**
     * The agronomist gets a simpler flow: one item, a summary, a confirmation, then completion and
     * upload.
     */
    @Test
    public void agronomistFinishesAnExpenseAndItIsUploaded() {
        View page = newExpense("agronomist", "agro123");
        // For an agronomist the same two spinner ids list activities and coops instead of accounts
        // and seasons, and the coffee processing header is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.layout_coffee_processing_header).getVisibility());
        select(page, R.id.sp_activity_or_account, "Farm visit");
        select(page, R.id.sp_coop_or_season, "Mathira Coop");
        ((EditText) page.findViewById(R.id.et_expense)).setText("Lunch");
        ((EditText) page.findViewById(R.id.et_amount)).setText("300");
        click(page, R.id.btn_next);

        View summary = screen(ExpenseInvoiceFragment.class).getView();
        assertEquals("Expense summary", text(summary, R.id.tvExpenseLabel));
        // With one item of 300 the total reads 300.0, and the label says Expense rather than Bill.
        assertEquals("300.0", text(summary, R.id.tvTotalAmount));
        click(summary, R.id.btnNext);
        // Next on the summary asks for confirmation in a CommonDialog, and its OK button starts
        // finishing the expense.
        dialog(main, CommonDialog.class).getDialog().findViewById(R.id.btnOk).performClick();
        // Upload finishes asynchronously, so the test polls until the expense is both complete and
        // synced. Each poll opens and closes its own Realm instance.
        TestSession.waitUntil(() -> {
            try (Realm realm = realm()) {
                ExpenseRealm done = realm.where(ExpenseRealm.class).findFirst();
                return done.isComplete() && done.isSync();
            }
        });
        // After the upload the app is back on the Expenses start screen.
        screen(FactoryExpenseFragment.class);
        try (Realm realm = realm()) {
            ExpenseRealm done = realm.where(ExpenseRealm.class).findFirst();
            // The stored expense type and the activity and unit ids come from the agronomist's
            // choices on the page.
            assertEquals("AGRONOMIST_EXPENSE", done.getExpense_type());
            assertEquals(48L, (long) done.getBreakdown().get(0).getActivity());
            assertEquals(2L, (long) done.getBreakdown().get(0).getInfrastructure_unit());
        }
    }

    @Test
    public void historyListsEveryItemNewestFirst() {
        // Two breakdown items are written directly in one transaction: a filled Diesel item, and a
        // bare one with nothing but a later transaction time.
        main = MainActivityTest.loginAndSync("manager", "manager123");
        try (Realm realm = realm()) {
            realm.executeTransaction(r -> {
                ExpenseBreakdownRealm older = new ExpenseBreakdownDao(r).createNewExpenseBreakdown(main);
                older.setExpense("Diesel");
                older.setAmount(150.0);
                older.setTransaction_time(1700000000000L);
                older.setDate_of_expense(1699876800000L);
                new ExpenseBreakdownDao(r).createNewExpenseBreakdown(main).setTransaction_time(1700100000000L);
            });
        }
        MainActivityTest.tapDrawer(main, "Expenses");
        click(screen(FactoryExpenseFragment.class).getView(), R.id.btnExpenseHistory);

        View history = screen(ExpenseHistoryFragment.class).getView();
        RecyclerView rows = history.findViewById(R.id.rv_expense_list);
        // Rows are sorted newest first by transaction time. The bare item (1700100000000 is later
        // than 1700000000000) comes first and shows Not available for name and date and 0.0 for
        // its amount.
        assertEquals(java.util.Arrays.asList("Not available", "Diesel"), rowTexts(rows, R.id.tv_supplier_details));
        assertEquals(java.util.Arrays.asList("0.0", "150.0"), rowTexts(rows, R.id.tv_expense_amount));
        assertEquals(java.util.Arrays.asList("Not available", "13/11/2023"), rowTexts(rows, R.id.tv_expense_date));
        // btn_left leaves the history for the Expenses start screen.
        click(history, R.id.btn_left);
        screen(FactoryExpenseFragment.class);
    }

    /** Save lists every missing field and saves nothing; the date is filled in already. */
    @Test
    public void requiredFieldsAreListedForAFactoryItem() {
        View page = newExpense("clerk", "clerk123");
        ((EditText) page.findViewById(R.id.et_expense)).setText("Diesel");
        // With only the item name typed, Next and Add another both list the same two missing
        // fields in one alert.
        click(page, R.id.btn_next);
        assertEquals("Please fill in:\nAccount\nAmount", alertMessage());
        click(page, R.id.fab_add_another);
        assertEquals("Please fill in:\nAccount\nAmount", alertMessage());
        // The refused Add another leaves a single page, and nothing has been marked complete.
        assertEquals(1, pager().getAdapter().getCount());
        try (Realm realm = realm()) {
            assertEquals(0, realm.where(ExpenseBreakdownRealm.class).equalTo("complete", true).count());
        }
    }

    /** An agronomist must name the activity, expense, coop and amount; back on the first page discards all. */
    @Test
    public void agronomistFieldsAreRequiredAndBackDiscardsTheExpense() {
        View page = newExpense("agronomist", "agro123");
        // An empty agronomist page lists its four required fields in form order.
        click(page, R.id.btn_next);
        assertEquals("Please fill in:\nActivity\nExpense\nCoop\nAmount", alertMessage());

        // Back on the first page asks to discard; once OK is tapped and the queue idles, no
        // expense and no item remain.
        click(page, R.id.btn_back);
        dialog(main, CommonDialog.class).getDialog().findViewById(R.id.btnOk).performClick();
        TestSession.idle();
        screen(FactoryExpenseFragment.class);
        try (Realm realm = realm()) {
            assertEquals(0, realm.where(ExpenseRealm.class).count());
            assertEquals(0, realm.where(ExpenseBreakdownRealm.class).count());
        }
    }

    /**
     * Logs in, installs the test camera device, opens Expenses, starts a new record and returns
     * the view of its first page.
     */
    private View newExpense(String user, String password) {
        main = MainActivityTest.loginAndSync(user, password);
        TestCameraDevice.install();
        MainActivityTest.tapDrawer(main, "Expenses");
        click(screen(FactoryExpenseFragment.class).getView(), R.id.btnNewExpenseRecord);
        return currentPage();
    }

    /** Reads the message of the alert the page shows and closes it. */
    private String alertMessage() {
        // Idles first so the alert fragment is attached. The alert is looked for among the
        // container's child fragments and dismissed before its message is read, so a later call
        // finds only a new alert. Fails when no alert is shown.
        TestSession.idle();
        for (androidx.fragment.app.Fragment shown : screen(ExpenseContainerFragment.class).getChildFragmentManager().getFragments()) {
            if (shown instanceof SimpleAlert) {
                ((SimpleAlert) shown).dismiss();
                return shown.getArguments().getString("dalrovex-dialog-message");
            }
        }
        throw new AssertionError("no alert shown");
    }

    private ViewPager pager() {
        return screen(ExpenseContainerFragment.class).getView().findViewById(R.id.pager_wrapper);
    }

    /**
     * The pager is laid out and the queue idled so the current page has a view. The test relies on
     * the adapter's getItem returning the fragment already shown, and asserts that its view
     * exists.
     */
    private View currentPage() {
        ViewPager pager = pager();
        MainActivityTest.layout(pager);
        TestSession.idle();
        ExpensesFragment page = (ExpensesFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertNotNull(page.getView());
        return page.getView();
    }

    /**
     * The account is chosen through select, which idles, before the two texts are typed.
     */
    private void fill(View page, String account, String item, String amount) {
        select(page, R.id.sp_activity_or_account, account);
        ((EditText) page.findViewById(R.id.et_expense)).setText(item);
        ((EditText) page.findViewById(R.id.et_amount)).setText(amount);
    }

    /**
     * Taps the photo area, captures with the test camera, saves and hands the result back to main;
     * the final idle lets the page store the photo.
     */
    private void takeReceipt(View page) throws InterruptedException {
        click(page, R.id.rlPhotoAndComment);
        CameraOneActivity camera = TestCameraDevice.open(main);
        TestCameraDevice.capture(camera);
        camera.findViewById(R.id.btnSave).performClick();
        TestCameraDevice.returnResult(main, camera);
        TestSession.idle();
    }

    /**
     * Finds the entry whose toString equals the name exactly, including case, selects it and idles
     * so selection listeners run; fails when no entry matches.
     */
    private static void select(View page, int spinnerId, String name) {
        Spinner spinner = page.findViewById(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (name.equals(spinner.getAdapter().getItem(i).toString())) {
                spinner.setSelection(i);
                TestSession.idle();
                return;
            }
        }
        throw new AssertionError("no " + name + " in the list");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Each call opens a new instance on the app's configuration, which the caller must close, as
     * the try-with-resources blocks here do.
     */
    private Realm realm() {
        return Realm.getInstance(RealmUtility.getRealmConfig(main));
    }
}
