/*
 * Shows every stored expense breakdown, newest first, as a scrolling history list, with a no-data
 * message when there are none. onCreateView opens the Realm, runs the query, then wires the
 * RecyclerView and adapter to the results. awake runs the query again and refreshes the list. The
 * Realm is closed in onDestroyView, which ends the life of the results the adapter holds.
 */
package com.dalrovex.ke.nkgcoffee.features.expenses.factory.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.expenses.factory.adapters.ExpenseHistoryAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseBreakdownRealm;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class ExpenseHistoryFragment extends FragmentNested {
    private RecyclerView rvHistory;
    private TextView tvNoData;
    private ExpenseHistoryAdapter historyAdapter;
    private Realm realm;
    /**
     * The live query result shared with the adapter. It is only valid while the Realm is open.
     */
    private RealmResults<ExpenseBreakdownRealm> expenseBreakdownRealms;
    private Button btnNext, btnBack;


    public ExpenseHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ExpenseHistoryFragment.
     */
    public static FragmentNested newInstance() {
        return new ExpenseHistoryFragment();
    }

    @Override
    public void awake() {
        setTitle();
        // Runs the query again and then pushes the new result into the adapter when the fragment
        // becomes visible.
        initList();
        setupList();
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_expense_history, container, false);
        // Must run before initView, because setUpRecyclerView hands this result to the adapter.
        initList();
        initView(v);
        setTitle();
        initRealm();
        return v;
    }

    private void initRealm() {
        if (realm == null || realm.isClosed())
            this.realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closed with the view, since the results and adapter belong to this view's lifetime.
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    @Override
    public boolean onBackPressed() {
        // Does not handle the back press, so the host's default handling applies.
        return false;
    }

    private void initList() {
        initRealm();
        // Covers every breakdown row, with no filter by expense, ordered by transaction_time with
        // the latest first.
        expenseBreakdownRealms = realm.where(ExpenseBreakdownRealm.class).sort("transaction_time", Sort.DESCENDING).findAll();
    }

    private void initView(View v) {
        setTitle();
        rvHistory = v.findViewById(R.id.rv_expense_list);
        tvNoData = v.findViewById(R.id.tv_no_data);
        btnBack = v.findViewById(R.id.btn_left);
        btnNext = v.findViewById(R.id.btn_right);
        // The history screen has no forward action, so only the back button stays visible.
        btnNext.setVisibility(View.GONE);
        setUpRecyclerView();
        onClickListener();
    }

    private void onClickListener() {
        btnBack.setOnClickListener(v -> goBack());
    }

    private void setTitle() {
        setTitle(getString(R.string.expense_history));
    }

    private void setUpRecyclerView() {
        rvHistory.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvHistory.setLayoutManager(layoutManager);
        historyAdapter = new ExpenseHistoryAdapter(expenseBreakdownRealms, getActivity());
        rvHistory.setAdapter(historyAdapter);
        setupList();
    }

    private void setupList() {
        // An empty or null result hides the list and shows the no-data text. Otherwise the adapter
        // gets the result and the list is shown.
        if (expenseBreakdownRealms != null && expenseBreakdownRealms.size() > 0) {
            historyAdapter.updateData(expenseBreakdownRealms);
            tvNoData.setVisibility(View.GONE);
            rvHistory.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvHistory.setVisibility(View.GONE);
        }
    }

}
