/*
 * Shows a sales report menu whose three buttons each open the sales report list. Each button
 * passes a report type string, the name of a daily, weekly or monthly drawer menu constant, and
 * the list uses it to choose its time window. The screen title is set when the view is created and
 * again each time the fragment is awakened.
 */
package com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.DrawerMenu;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

public class SalesReportDashboardFragment extends FragmentNested
{

    private Button btnDailyReport;
    private Button btnWeeklyReport;
    private Button btnMonthlyReport;


    private void initView(View view)
    {
        btnDailyReport = view.findViewById(R.id.btnDailyReport);
        btnWeeklyReport = view.findViewById(R.id.btnWeeklyReport);
        btnMonthlyReport = view.findViewById(R.id.btnMonthlyReport);


        // Each button passes only the enum constant's name. The list fragment compares it
        // case-insensitively and treats any value it does not match as the monthly report.
        btnDailyReport.setOnClickListener((v) -> gotoFragment(SalesReportListFragment.newInstance(DrawerMenu.DAILY_SALES_REPORT.name())));
        btnWeeklyReport.setOnClickListener((v) -> gotoFragment(SalesReportListFragment.newInstance(DrawerMenu.WEEKLY_SALES_REPORT.name())));
        btnMonthlyReport.setOnClickListener((v) -> gotoFragment(SalesReportListFragment.newInstance(DrawerMenu.MONTHLY_SALES_REPORT.name())));
    }

    /**
     * The arguments bundle is left empty, because this screen takes no inputs.
     */
    public static SalesReportDashboardFragment newInstance()
    {
        Bundle args = new Bundle();
        SalesReportDashboardFragment fragment = new SalesReportDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void awake()
    {
        // The title is set here as well as in onCreateView, so it is restored when the fragment
        // becomes active again.
        setTitle(getString(R.string.label_sales_report));
    }

    @Override
    public void reload()
    {

    }

    @Override
    public void hide()
    {

    }

    @Override
    public boolean onBackPressed()
    {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_sales_report_dashboard, container, false);
        initView(view);
        setTitle(getString(R.string.label_sales_report));
        return view;
    }
}
