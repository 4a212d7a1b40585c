/*
 * Runs the multi-page form for entering one expense, with one ExpensesFragment page per cost
 * breakdown. On creation it resumes the stored incomplete expense, or creates a new one tagged
 * with the ExpenseType from the arguments. It then builds a page for each completed breakdown and
 * opens on the last page. Right and left clicks from the pages move between pages. Right on the
 * last page copies the completed breakdowns and their total onto the expense and goes to the
 * invoice screen, while left on the first page offers to discard everything. All reads and writes
 * go through one Realm instance held by this fragment and closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.expenses.factory.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.Print;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.ExpenseType;
import com.dalrovex.ke.nkgcoffee.features.expenses.factory.adapters.ExpensePagerAdapter;
import com.dalrovex.ke.nkgcoffee.features.expenses.factory.listener.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.expenses.factory.listener.PageNavigationListener;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.SurveyViewPager;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_dao.ExpenseBreakdownDao;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_dao.ExpenseDao;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseBreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseRealm;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ExpenseContainerFragment extends FragmentNested implements AdapterView.OnItemClickListener, NavigationItemClickListener {
    SurveyViewPager pager;
    ExpensePagerAdapter pagerAdapter;
    /**
     * Holds the index of the page last shown, updated on each page change and each forward step.
     */
    int previousPage = 0;
    private ExpenseType expenseType;
    /**
     * Owned by this fragment: opened or reopened by initRealm and closed in onDestroy.
     */
    Realm realm;
    private ExpenseDao expenseDao;
    /**
     * The expense being edited, which all breakdown pages are linked to by its tsync id.
     */
    private ExpenseRealm expenseRealm;
    private ExpenseBreakdownDao expenseBreakdownDao;
    private static final String TAG = ExpenseContainerFragment.class.getSimpleName();
    private DialogManager alertDialog;

    public ExpenseContainerFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param expenseType bundle arg
     * @return A new instance of fragment ExpenseContainerFragment.
     */
    public static ExpenseContainerFragment newInstance(ExpenseType expenseType) {
        ExpenseContainerFragment fragment = new ExpenseContainerFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putSerializable("bundle_key_expense_type", expenseType);
        fragment.setArguments(args);
        return fragment;
    }

    private void initRealm() {
        // A Realm is opened only when none is held or the held one is closed, so repeated calls
        // reuse the open instance.
        if (realm == null || realm.isClosed())
            this.realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        // The DAOs are rebuilt on every call so they always point to the Realm held right now.
        if (realm != null) {
            expenseDao = new ExpenseDao(realm);
            expenseBreakdownDao = new ExpenseBreakdownDao(realm);
        }
    }

    private void initView(View v) {
        pager = v.findViewById(R.id.pager_wrapper);
        initPager();
    }

    private void initPager() {
        // Must run first so that expenseRealm exists before pages are made from its tsync id.
        initExpense();
        if (expenseRealm != null) {
            List<Fragment> fragments = new ArrayList<>();
            RealmResults<ExpenseBreakdownRealm> breakdowns = expenseBreakdownDao.findCompletedExpenseBreakdownByBreakdownNo(expenseRealm.getTsync_id());
            if (breakdowns != null && breakdowns.size() > 0) {
                for (ExpenseBreakdownRealm breakdown : breakdowns) {
                    // Each completed breakdown gets its own page, in result order, keyed by that
                    // breakdown's number.
                    ExpensesFragment fragment = ExpensesFragment.newInstance(this.expenseType, expenseRealm.getTsync_id(), breakdown.getBreakdown_no());
                    fragment.setListener(this);
                    fragments.add(fragment);
                }
            } else {
                // With no completed breakdowns, a single blank page is shown for breakdown number
                // 0.
                ExpensesFragment fragment = ExpensesFragment.newInstance(this.expenseType, expenseRealm.getTsync_id(), 0);
                fragment.setListener(this);
                fragments.add(fragment);
            }
            if (fragments.size() > 0) {
                pagerAdapter = new ExpensePagerAdapter(getChildFragmentManager(), fragments);
                pager.setAdapter(pagerAdapter);
                // Opens on the last page, so with three breakdowns the pager starts at index 2.
                pager.setCurrentItem(fragments.size() - 1);
                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Print.e(this, "onPageScrolled position: " + position);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        Print.e(this, "onPageSelected position: " + position);
                        // Tells the newly shown page its index and the page count.
                        handleCurrentFragment(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }

    private void initExpense() {
        initRealm();
        // An unfinished expense is resumed when one exists, so leaving the screen and coming back
        // continues the same expense.
        expenseRealm = expenseDao.getIncompleteExpense();
        if (expenseRealm == null) {
            realm.beginTransaction();
            expenseRealm = expenseDao.createNewExpense(getActivity());
            // The type is stored as the enum name, for example "FACTORY_EXPENSE".
            expenseRealm.setExpense_type(expenseType.name());
            realm.commitTransaction();
        }
    }

    private void completeTransaction() {
        initRealm();
        // Location, breakdown list and total are changed in one transaction, so they are saved
        // together.
        realm.executeTransaction(realm -> {
            if (expenseRealm != null) {
                expenseRealm.setLocation(LocationUtility.
                        getLocationRealm(realm, getActivity(), expenseRealm.getLocation(), getUpdatedLocation()));
                ExpenseBreakdownDao expenseBreakdownDao = new ExpenseBreakdownDao(realm);
                RealmResults<ExpenseBreakdownRealm> breakdownRealms =
                        expenseBreakdownDao.findCompletedExpenseBreakdown(expenseRealm.getTsync_id());
                // The breakdown list is cleared and refilled, so it ends up holding only the
                // completed breakdowns and no stale or repeated entries.
                expenseRealm.getBreakdown().clear();
                expenseRealm.getBreakdown().addAll(breakdownRealms);
                // The total is set after the list is rebuilt, because getTotalAmount is read from
                // the expense after the refill.
                expenseRealm.setTotal(expenseRealm.getTotalAmount());
            }
        });
        // Runs after the transaction has been committed, so the invoice screen reads the saved
        // totals.
        gotoFragment(ExpenseInvoiceFragment.newInstance(expenseRealm.getTsync_id(), this.expenseType));
    }

    private void createNewBreakdown() {
        initRealm();
        realm.beginTransaction();
        ExpenseBreakdownRealm expenseBreakdownRealm = expenseBreakdownDao.createNewExpenseBreakdown(getActivity());
        expenseBreakdownRealm.setRelated_tsync_id(expenseRealm.getTsync_id());
        // The new breakdown number equals the current page count: with 2 pages it is given number
        // 2 and becomes the page at index 2.
        expenseBreakdownRealm.setBreakdown_no((long) pagerAdapter.getCount());
        realm.commitTransaction();
        // The page is built before addPage, so the count passed here still equals the number
        // stored above.
        ExpensesFragment fragment = ExpensesFragment.newInstance(this.expenseType, expenseRealm.getTsync_id(), pagerAdapter.getCount());
        fragment.setListener(this);
        pagerAdapter.addPage(fragment);
        // Jumps to the page just added, with animation.
        pager.setCurrentItem(pagerAdapter.getCount() - 1, true);
    }

    private void setNextPager(int nextPage, int currentPager) {
        // Only moves forward when the current page is not the last one, so the index never runs
        // past the adapter.
        if (currentPager < pagerAdapter.getCount() - 1) {
            pager.setCurrentItem(nextPage, true);
            previousPage = currentPager;
            if (getActivity() != null) {
                BaseUtility.hideKeyBoard(getContext(), getActivity().getWindow().getCurrentFocus());
            }
        }
    }

    public void handleCurrentFragment(int position) {
        // Every page must implement PageNavigationListener for this cast to work.
        PageNavigationListener listener = (PageNavigationListener) pagerAdapter.getItem(position);
        listener.onCurrentPositions(position, pagerAdapter.getCount());
        previousPage = position;
    }

    private void setTitle() {
        // Only AGRONOMIST_EXPENSE gets the agronomist title. Every other type, including
        // FACTORY_EXPENSE, uses the CGM title.
        setTitle(getString(ExpenseType.AGRONOMIST_EXPENSE == expenseType ? R.string.agronomists_expenses : R.string.cgm_expenses));
    }

    private void deleteTransactions() {
        initRealm();
        if (expenseRealm != null) {
            try {
                realm.beginTransaction();
                // Removes every breakdown of this expense, not only the completed ones. Photos go
                // first, then the breakdowns, then the expense itself, all in one transaction.
                RealmResults<ExpenseBreakdownRealm> realmResults = expenseBreakdownDao.findExpenseBreakdown(expenseRealm.getTsync_id());
                if (realmResults != null && realmResults.size() > 0) {
                    for (ExpenseBreakdownRealm breakdownRealm : realmResults) {
                        if (breakdownRealm.getPhotos() != null && breakdownRealm.getPhotos().size() > 0)
                            breakdownRealm.getPhotos().deleteAllFromRealm();
                    }
                    realmResults.deleteAllFromRealm();
                }
                expenseRealm.deleteFromRealm();
                realm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns to FactoryExpenseFragment even when the delete threw.
        backtoFragment(FactoryExpenseFragment.class);
    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public void hide() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            expenseType = (ExpenseType) getArguments().getSerializable("bundle_key_expense_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_expense_container, container, false);
        // Created before initView, because the left-click handler needs it to show the discard
        // prompt.
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        initView(v);
        setTitle();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null)
            realm.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseUtility.hideKeyBoard(getContext(), getActivity().getWindow().getCurrentFocus());

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onBackPressed() {
        onClickLeft();
        // Always reports the back press as handled, so the left-click logic decides what happens.
        return true;
    }

    @Override
    public void onClickLeft() {
        int currentPosition = pager.getCurrentItem();
        // Steps back one page. Only the first page offers to discard.
        if (currentPosition > 0) {
            pager.setCurrentItem(currentPosition - 1);
        } else {
            alertDialog.showCommonDialog(
                    getString(R.string.discard_exit),
                    getString(R.string.discard_exit_msg),
                    "", "", new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onClickGreen() {
                            // Confirming discard deletes the expense and its breakdowns and leaves
                            // the screen. The other button just closes the dialog.
                            deleteTransactions();
                        }

                        @Override
                        public void onClickWhite() {

                        }
                    });
        }
    }

    @Override
    public void onClickRight() {
        int currentPosition = pager.getCurrentItem();
        // Right on the last page finishes the expense. On any other page it moves to the next
        // page.
        if (currentPosition == pager.getAdapter().getCount() - 1) {
            completeTransaction();
        } else {
            setNextPager(currentPosition + 1, currentPosition);
        }
    }

    @Override
    public void onClickNewExpense() {
        // Called by a page that wants one more breakdown added after the existing pages.
        createNewBreakdown();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
