/*
 * Serves a changeable list of fragments as the pages of a ViewPager. Pages can be appended after
 * creation, and the pager is told to refresh each time.
 */
package com.dalrovex.ke.nkgcoffee.features.expenses.factory.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ExpensePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The list passed in by the caller is kept as is, so addPage also changes the caller's list.
     */
    private List<Fragment> fragments;

    public ExpensePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void addPage(Fragment page) {
        // A null list or a null page is ignored, leaving the page count as it was.
        if (this.fragments != null && page != null) {
            this.fragments.add(page);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are returned by index straight from the list, so position must be below getCount.
        return this.fragments.get(position);
    }

}
