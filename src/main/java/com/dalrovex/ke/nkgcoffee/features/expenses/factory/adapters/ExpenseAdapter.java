/*
 * Shows the cost breakdown rows of one expense as a list of label and amount pairs. The
 * RecyclerView asks getItemCount for the row count, builds each row with onCreateViewHolder and
 * fills it through onBindViewHolder, which hands off to onBindExpenseSummary. The ExpenseType
 * given at construction decides which field of each breakdown is used as the row label. updateData
 * swaps in a new list and redraws every row.
 */
package com.dalrovex.ke.nkgcoffee.features.expenses.factory.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.ExpenseType;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseBreakdownRealm;

import io.realm.RealmList;

public class ExpenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Can be null, in which case the list shows no rows.
     */
    private RealmList<ExpenseBreakdownRealm> data;
    private FragmentActivity context;
    /**
     * Picks the row label: FACTORY_EXPENSE uses the cost type, and every other type uses the
     * expense field.
     */
    private ExpenseType expenseType;

    public ExpenseAdapter(RealmList<ExpenseBreakdownRealm> expenseBreakdownRealms, FragmentActivity context, ExpenseType expenseType) {
        this.data = expenseBreakdownRealms;
        this.context = context;
        this.expenseType = expenseType;
    }

    private void onBindExpenseSummary(ExpenseSummaryViewHolder holder, int position) {
        // The title gets a trailing colon, so a cost type of "Fuel" shows as "Fuel:", and the
        // amount is printed unchanged through %s.
        ExpenseBreakdownRealm breakdown = data.get(position);
        holder.tvTitle.setText(String.format("%s:",
                ExpenseType.FACTORY_EXPENSE == expenseType ? breakdown.getCost_type() : breakdown.getExpense()));
        holder.tvCost.setText(String.format("%s", breakdown.getAmount()));
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast works because onCreateViewHolder only ever builds ExpenseSummaryViewHolder,
        // whatever the view type.
        onBindExpenseSummary((ExpenseSummaryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpenseSummaryViewHolder(
                LayoutInflater.from(context).inflate(R.layout.row_expense_summary_item, parent, false));
    }

    public void updateData(RealmList<ExpenseBreakdownRealm> data) {
        this.data = data;
        // Redraws every row, since there is no record of which items changed.
        notifyDataSetChanged();
    }

    protected class ExpenseSummaryViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvCost;

        ExpenseSummaryViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_expense_name);
            tvCost = itemView.findViewById(R.id.tv_expense_amount);
        }
    }
}
