package com.dalrovex.ke.nkgcoffee.features.formBuilder.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The form pages' adapter is the survey pager adapter: one page per fragment, in list order.
 */
public class SurveyPagerAdapter extends com.dalrovex.ke.nkgcoffee.features.survey_module.adapters.SurveyPagerAdapter {

    public SurveyPagerAdapter(FragmentManager fragmentManager, List<Fragment> frags) {
        super(fragmentManager, frags);
    }
}
