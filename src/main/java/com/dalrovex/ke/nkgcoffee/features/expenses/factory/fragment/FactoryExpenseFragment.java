/*
 * Entry screen for expenses that offers new-record, request-funds and history buttons, adjusted by
 * the expense type passed in the arguments. onCreate reads the type, then onCreateView binds the
 * buttons, sets their visibility and wires clicks that push child fragments.
 * ExpenseInvoiceFragment returns here after an expense is finished.
 */
package com.dalrovex.ke.nkgcoffee.features.expenses.factory.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.ExpenseType;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

public class FactoryExpenseFragment extends FragmentNested {

    private Button btnNewExpenseRecord, btnRequestFunds, btnExpenseHistory;
    private ExpenseType expenseType;

    public FactoryExpenseFragment() {
        // Required empty public constructor
    }

    @Override
    public void hide() {

    }

    @Override
    public void awake() {
        // Only the title is restored when the fragment becomes active again.
        setTitle();
    }

    @Override
    public void reload() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void initView(View view) {
        setTitle();
        btnNewExpenseRecord = (Button) view.findViewById(R.id.btnNewExpenseRecord);
        btnRequestFunds = (Button) view.findViewById(R.id.btnRequestFunds);
        btnExpenseHistory = (Button) view.findViewById(R.id.btnExpenseHistory);
        // Agronomist expenses hide the funds request. Any other type, including null, shows it
        // disabled and makes history visible.
        if (ExpenseType.AGRONOMIST_EXPENSE == expenseType) {
            btnRequestFunds.setVisibility(View.GONE);
        } else {
            btnRequestFunds.setVisibility(View.VISIBLE);
            btnRequestFunds = (Button) view.findViewById(R.id.btnRequestFunds);
            btnRequestFunds.setEnabled(false);
            btnExpenseHistory.setVisibility(View.VISIBLE);
        }
    }

    public static FactoryExpenseFragment newInstance(ExpenseType expenseType) {
        FactoryExpenseFragment fragment = new FactoryExpenseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_key_expense_type", expenseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onClickListener() {

        btnNewExpenseRecord.setOnClickListener(view -> {
            // The expense type is passed on, so the new-record flow uses the same type as this
            // screen.
            gotoFragment(ExpenseContainerFragment.newInstance(expenseType));
        });

        btnRequestFunds.setOnClickListener(view -> {
        });

        btnExpenseHistory.setOnClickListener(view -> {
            // The history screen is opened without the expense type.
            gotoFragment(ExpenseHistoryFragment.newInstance());
        });

    }

    private void setTitle() {
        // A null type gets the general expense title.
        setTitle(ExpenseType.AGRONOMIST_EXPENSE == expenseType ?
                getString(R.string.tv_text_agronomist_expense) : getString(R.string.tv_text_expense));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the type stays null and the non-agronomist layout is used.
            expenseType = (ExpenseType) getArguments().getSerializable("bundle_key_expense_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_factory_expense, container, false);
        // The buttons must be bound before onClickListener attaches handlers to them.
        initView(view);
        onClickListener();
        return view;
    }
}
