/*
 * Renders expense breakdown records as history rows with a creation date, an expense date, an
 * amount and supplier details. The RecyclerView asks getItemCount for the row count, inflates each
 * row in onCreateViewHolder and fills it in onBindExpenseHistory. Each field starts at a fallback
 * value and is replaced only when the record has usable data, so a partly filled record still
 * shows a complete row. updateData swaps the query result and redraws the list.
 */
package com.dalrovex.ke.nkgcoffee.features.expenses.factory.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseBreakdownRealm;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.RealmResults;

public class ExpenseHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A Realm query result, which is only readable while the Realm it came from stays open.
     */
    private RealmResults<ExpenseBreakdownRealm> data;
    private FragmentActivity context;

    public ExpenseHistoryAdapter(RealmResults<ExpenseBreakdownRealm> expenseBreakdownRealms, FragmentActivity context) {
        this.data = expenseBreakdownRealms;
        this.context = context;
    }

    private void onBindExpenseHistory(ExpenseHistoryViewHolder holder, int position) {
        ExpenseBreakdownRealm breakdown = data.get(position);
        // The label is set on every bind from a string resource with a colon appended.
        holder.tvSupplierDetailsLabel.setText(String.format("%s:", context.getString(R.string.supplier_details)));
        // Fallbacks: the amount shows "0" and the other fields show the not-available string when
        // the record is null or lacks that value.
        String amount = "0";
        String creationDate = context.getString(R.string.not_available);
        String expenseDate = context.getString(R.string.not_available);
        String supplierDetails = context.getString(R.string.not_available);
        if (breakdown != null) {
            // Only positive timestamps are formatted, so a time of 0 (never set) shows
            // not-available instead of a date near the epoch.
            if (breakdown.getTransaction_time() > 0)
                creationDate = DataFormatter.getFormattedDateTime(breakdown.getTransaction_time(), "dd/MM/yyyy");
            if (breakdown.getDate_of_expense() > 0)
                expenseDate = DataFormatter.getFormattedDateTime(breakdown.getDate_of_expense(), "dd/MM/yyyy");
            amount = String.valueOf(breakdown.getAmount());
            // The supplier details come from the expense field, used only when Validator accepts
            // the string.
            if (Validator.isStringValid(breakdown.getExpense()))
                supplierDetails = breakdown.getExpense();
        }
        holder.tvCreationDate.setText(creationDate);
        holder.tvExpenseDate.setText(expenseDate);
        holder.tvAmount.setText(amount);
        holder.tvSupplierDetails.setText(supplierDetails);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds ExpenseHistoryViewHolder.
        onBindExpenseHistory((ExpenseHistoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpenseHistoryViewHolder(
                LayoutInflater.from(context).inflate(R.layout.row_expense_history_item, parent, false));
    }

    public void updateData(RealmResults<ExpenseBreakdownRealm> data) {
        this.data = data;
        // Redraws all rows, because the new result set may differ in any position.
        notifyDataSetChanged();
    }

    protected class ExpenseHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView tvCreationDate, tvExpenseDate, tvAmount, tvSupplierDetailsLabel, tvSupplierDetails;

        ExpenseHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCreationDate = itemView.findViewById(R.id.tv_creation_date);
            tvExpenseDate = itemView.findViewById(R.id.tv_expense_date);
            tvAmount = itemView.findViewById(R.id.tv_expense_amount);
            tvSupplierDetailsLabel = itemView.findViewById(R.id.tv_supplier_details_label);
            tvSupplierDetails = itemView.findViewById(R.id.tv_supplier_details);

        }
    }
}
