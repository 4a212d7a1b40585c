/*
 * Shows the summary of one stored expense, found by the sync id it was created with, and lets the
 * user finish it. onCreate reads the id and expense type from the arguments, and onCreateView
 * binds the views, sets up the breakdown list, loads the record and attaches the button handlers.
 * onResume calls awake, so the record is loaded again each time the screen resumes. Finish asks
 * for confirmation, then an async Realm transaction marks the expense complete, starts a sync and
 * returns to FactoryExpenseFragment. The fragment's Realm is opened on demand by initRealm and
 * closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.expenses.factory.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.ExpenseType;
import com.dalrovex.ke.nkgcoffee.features.expenses.factory.adapters.ExpenseAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_dao.ExpenseDao;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;

public class ExpenseInvoiceFragment extends FragmentNested {

    private TextView tvDate, tvTotalText, tvTotalAmount, tvWashingStation;
    private Button btnNext, btnBack;
    private ExpenseDao expenseDao;
    private Realm realm;
    private DialogManager dialogManager;
    /**
     * Managed object read from the fragment's own Realm, so it is only valid while that instance
     * stays open.
     */
    private ExpenseRealm expenseRealm;
    /**
     * Read from the "tsync_id" argument and used as the lookup key both when loading and when
     * completing the expense.
     */
    private String expenseTSyncId;
    private RecyclerView recyclerView;
    private ExpenseAdapter adapter;
    /**
     * A null type takes the non-agronomist branch everywhere it is checked.
     */
    private ExpenseType expenseType;

    public ExpenseInvoiceFragment() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void awake() {
        // onCreateView also calls initData, so on first display the record is loaded twice.
        setTitle();
        initData();
    }

    @Override
    public void reload() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void completeTransaction() {
        initRealm();
        // The async transaction runs on a background thread with its own Realm, which is why it
        // builds a new ExpenseDao there instead of using the field bound to the UI thread's
        // instance.
        realm.executeTransactionAsync(realm -> {
            ExpenseRealm expense = new ExpenseDao(realm).findExpenseByTSyncID(expenseTSyncId);
            // If no record matches, the transaction changes nothing, but the success callback
            // still runs, so the sync and the navigation back still happen.
            if (expense != null) {
                expense.setTransaction_time(UserTrueTime.getCurrentTrueTime());
                // The complete and sync flags and both timestamps are set in one transaction, so
                // they commit together or not at all.
                expense.setComplete(true);
                expense.setSync(false);
                expense.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
        }, () -> {
            // Runs on the calling thread only after the commit succeeds, so the sync sees the
            // updated record.
            Utilities.callInstantSync(getActivity());
            backtoFragment(FactoryExpenseFragment.class);
        });

    }

    private void initData() {
        // Any exception during lookup or display is printed and swallowed, leaving the views as
        // they were.
        try {
            initRealm();
            expenseRealm = expenseDao.findExpenseByTSyncID(expenseTSyncId);
            if (expenseRealm != null) {
                updateUI();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initRealm() {
        // Reopens the instance if it was never opened or was closed in onDestroy, and then always
        // wraps it in a fresh DAO.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            expenseDao = new ExpenseDao(realm);
        }
    }

    private void initView(View view) {
        setTitle();
        // Needs the activity's fragment manager, so this only works while the fragment is
        // attached.
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        btnBack = (Button) view.findViewById(R.id.btnBack);
        btnNext = (Button) view.findViewById(R.id.btnNext);
        tvTotalText = (TextView) view.findViewById(R.id.tvTotalText);
        tvTotalAmount = (TextView) view.findViewById(R.id.tvTotalAmount);
        tvDate = (TextView) view.findViewById(R.id.tvDate);
        TextView tvExpenseLabel = (TextView) view.findViewById(R.id.tvExpenseLabel);
        tvWashingStation = (TextView) view.findViewById(R.id.tvWashingStation);
        btnNext.setText(getString(R.string.btn_text_finish));
        if (ExpenseType.AGRONOMIST_EXPENSE == expenseType) {
            tvExpenseLabel.setText(R.string.tv_text_expense_summary);
            tvExpenseLabel.setTypeface(Typeface.DEFAULT_BOLD);
            tvWashingStation.setVisibility(View.GONE);
        } else {
            tvExpenseLabel.setText(R.string.tv_text_bill_summary);
            tvWashingStation.setVisibility(View.VISIBLE);
        }
        // The date follows the washing station row, so it is hidden for agronomist expenses and
        // shown otherwise.
        tvDate.setVisibility(tvWashingStation.getVisibility());
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        setUpRecyclerView();
    }

    /**
     * The bundle keys must match those read in onCreate.
     */
    public static ExpenseInvoiceFragment newInstance(String tSyncId, ExpenseType expenseType) {
        ExpenseInvoiceFragment fragment = new ExpenseInvoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", tSyncId);
        bundle.putSerializable("bundle_key_expense_type", expenseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onClickListener() {

        btnBack.setOnClickListener(view -> goBack());

        btnNext.setOnClickListener(view -> {
            // Only the green choice does anything. The white one just returns without completing
            // the expense.
            dialogManager.showCommonDialog(getString(R.string.tv_txt_alert),
                    getString(R.string.tv_text_sure_to_finish_transaction),
                    "",
                    "",
                    new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onClickWhite() {

                        }

                        @Override
                        public void onClickGreen() {
                            completeTransaction();
                        }
                    }
            );
        });
    }

    private void setTitle() {
        setTitle(getString(R.string.expense));
    }

    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts with no data. updateUI supplies the breakdown through updateData.
        adapter = new ExpenseAdapter(null, getActivity(), expenseType);
        recyclerView.setAdapter(adapter);
    }

    private void updateUI() {
        // The station name comes from the user's factory-level assignment, looked up in the same
        // Realm.
        tvWashingStation.setText(String.format("%s: %s", getString(R.string.tv_txt_washing_station),
                Utilities.getUserFactoryName(realm, Utilities.getUserAssignedLevelId(getContext(), "Factory"))));
        // Shows today's device date as day/month/year, not the expense's own transaction time.
        tvDate.setText(String.format("%s", DataFormatter.getFormattedDateTime(System.currentTimeMillis(), "dd/MM/yyyy")));
        tvTotalText.setText(String.format("%s:", getString(R.string.tv_text_total_colon)));
        // Formatted with %s, so the total appears in its default string form.
        tvTotalAmount.setText(String.format("%s", expenseRealm.getTotal()));
        adapter.updateData(expenseRealm.getBreakdown());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both the id and the type stay null.
        if (getArguments() != null) {
            expenseTSyncId = getArguments().getString("tsync_id");
            expenseType = (ExpenseType) getArguments().getSerializable("bundle_key_expense_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_expense_invoice, container, false);
        setTitle();
        // Must run before initData, because updateUI writes to these views and to the adapter.
        initView(view);
        initData();
        onClickListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        awake();
    }

    @Override
    public void onDestroy() {
        // Closes only the fragment's instance. The async transaction opens and closes its own.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
