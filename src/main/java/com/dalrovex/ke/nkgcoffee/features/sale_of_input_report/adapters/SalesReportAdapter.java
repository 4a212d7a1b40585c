/*
 * Binds rows of the sale-of-input report to RecyclerView items, one row per SalesReportItemModel.
 * The adapter keeps its own list, filled in the constructor and replaced whole by updateData,
 * which then redraws every visible row. The report type decides only whether rows show a date:
 * daily reports hide it. Each view holder looks up its child views once, so binding only sets text
 * and visibility.
 */
package com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.DrawerMenu;
import com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.models.SalesReportItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SalesReportAdapter extends RecyclerView.Adapter<SalesReportAdapter.SalesReportViewHolder> {
    private Context context;
    /**
     * A private copy: later changes to the caller's list are not seen until updateData.
     */
    private List<SalesReportItemModel> salesReports = new ArrayList<>();
    private String reportType;

    public SalesReportAdapter(Context context, String reportType, List<SalesReportItemModel> salesReports) {
        this.context = context;
        this.reportType = reportType;
        this.salesReports.addAll(salesReports);
    }

    @Override
    public int getItemCount() {
        return salesReports == null ? 0 : salesReports.size();
    }

    @Override
    public void onBindViewHolder(SalesReportViewHolder holder, int position) {
        // Visibility is set in both branches because a recycled holder keeps the state of the row
        // it last showed. A null reportType compares unequal, so the date is shown.
        SalesReportItemModel item = salesReports.get(position);
        //Date
        if (DrawerMenu.DAILY_SALES_REPORT.name().equalsIgnoreCase(reportType)) {
            holder.layoutDate.setVisibility(View.GONE);
        } else {

            holder.layoutDate.setVisibility(View.VISIBLE);
            // Formats the date as day/month/four-digit year with slashes.
            holder.tvDate.setText(DataFormatter.getTimeInString("dd/MM/yyyy", item.getDate()));
        }

        //Products
        holder.tvProductTitle.setText(context.getResources().getQuantityString(R.plurals.quantity, item.getProducts()));
        // The plural resource picked from the count is the title, with one product and three
        // products getting different forms; the count itself goes in the name view. Below, the
        // payment method's first letter is upper-cased in the default locale, so "cash" becomes
        // "Cash", and an empty method throws StringIndexOutOfBoundsException.
        holder.tvProductName.setText(String.valueOf(item.getProducts()));
        //Payment
        holder.tvPaymentType.setText(String.format("%s%s", item.getPaymentMethod().substring(0, 1).toUpperCase(Locale.getDefault()), item.getPaymentMethod().substring(1)));
        //Amount
        holder.tvTotalAmount.setText(String.valueOf(item.getTotal()));
        //Farmer
        holder.tvFarmerName.setText(item.getFarmerName());
    }

    @Override
    public SalesReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new SalesReportViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sales_report, parent, false));
    }

    /**
     * Clears before adding, so the list is replaced rather than appended to; a null list makes
     * addAll throw.
     */
    public void updateData(List<SalesReportItemModel> salesReports) {
        this.salesReports.clear();
        this.salesReports.addAll(salesReports);
        // A full refresh that redraws every row without per-item change animations.
        notifyDataSetChanged();
    }


    static class SalesReportViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        TextView tvProductTitle;
        TextView tvProductName;
        TextView tvPaymentType;
        TextView tvTotalAmount;
        TextView tvFarmerName;
        /**
         * Hidden for daily reports and shown for all others.
         */
        LinearLayout layoutDate;

        SalesReportViewHolder(View view) {
            super(view);

            tvDate = view.findViewById(R.id.tv_date);
            tvProductTitle = view.findViewById(R.id.tv_product);
            tvProductName = view.findViewById(R.id.tv_products_name);
            tvPaymentType = view.findViewById(R.id.tv_payment_type);
            tvTotalAmount = view.findViewById(R.id.tv_total_amount);
            tvFarmerName = view.findViewById(R.id.tv_farmer_name);
            layoutDate = view.findViewById(R.id.layout_date);
        }
    }
}
