/*
 * Pages through a fixed, caller-supplied list of fragments, one page per fragment. The list is
 * used as passed, so its size is the page count and each position selects the fragment at that
 * index.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrovex.buzzdroid.utility.Print;

import java.util.ArrayList;
import java.util.List;

public class SurveyPagerAdapter extends FragmentStatePagerAdapter {

    List<Fragment> mFrags = new ArrayList<>();


    public SurveyPagerAdapter(FragmentManager fragmentManager, List<Fragment> frags) {
        super(fragmentManager);
        mFrags = frags;
    }

    @Override
    public int getCount() {
        return mFrags.size();
    }

    @Override
    public Fragment getItem(int position) {
        Print.d("pager", "position "+position);
        // The modulo maps any position back into the list. With 3 fragments, position 4 gives
        // index 1, but positions below getCount are returned unchanged.
        return mFrags.get(position % mFrags.size());
    }
}
