/*
 * Lists the payment transactions of a sales report, one item per TransactionItemModel, showing its
 * payment type and total. The adapter copies the given list when it is built. updateData swaps in
 * a new list and redraws all rows.
 */
package com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.models.TransactionItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SalesReportTransactionAdapter extends RecyclerView.Adapter<SalesReportTransactionAdapter.TransactionViewHolder> {
    private Context context;
    /**
     * A private copy, created here, so getItemCount never sees null.
     */
    private List<TransactionItemModel> transactions = new ArrayList<>();

    public SalesReportTransactionAdapter(Context context, List<TransactionItemModel> transactions) {
        this.context = context;
        this.transactions.addAll(transactions);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        // Below, the payment type's first character is upper-cased in the default locale, so
        // "card" becomes "Card". An empty type throws StringIndexOutOfBoundsException, and a null
        // one throws NullPointerException.
        TransactionItemModel item = transactions.get(position);
        //Payment
        holder.tvPaymentType.setText(String.format("%s%s", item.getPaymentType().substring(0, 1).toUpperCase(Locale.getDefault()), item.getPaymentType().substring(1)));
        //Amount
        holder.tvTotalAmount.setText(String.valueOf(item.getTotal()));
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new TransactionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction_sales_report, parent, false));
    }

    /**
     * Clears before adding, so the old transactions are replaced and not kept, then every row is
     * notified.
     */
    public void updateData(List<TransactionItemModel> transactionModels) {
        this.transactions.clear();
        this.transactions.addAll(transactionModels);
        notifyDataSetChanged();
    }


    static class TransactionViewHolder extends RecyclerView.ViewHolder {

        TextView tvPaymentType;
        TextView tvTotalAmount;

        TransactionViewHolder(View view) {
            super(view);
            tvPaymentType = view.findViewById(R.id.tv_payment_type);
            tvTotalAmount = view.findViewById(R.id.tv_total_amount);
        }
    }
}
